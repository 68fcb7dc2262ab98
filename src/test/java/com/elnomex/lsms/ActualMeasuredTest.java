/*
 * Robolectric tests that drive the actual-measured screens as a user would: they log in, tap, fill
 * fields and pick photos, then check toasts, texts and list counts. The Host field taps views,
 * waits for conditions and finds dialogs and texts. The helpers answer the screen's outgoing
 * intents themselves: camera writes JPEG files where each capture intent asks, and gallery returns
 * content Uris that read back the jpeg bytes. Photo counts come from the adapter of the top
 * screen's RecyclerView, and camera files are counted in the app's external pictures directory.
 */
package com.elnomex.lsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnomex.lsms.databinding.ActivityActualMeasuredInputBinding;
import com.elnomex.lsms.databinding.ActivityMainBinding;
import com.elnomex.lsms.net.RetrofitBaseApiService;
import com.elnomex.lsms.net.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Base64;

/**
 * Jobs 10 and 11: the actual-measured list and detail, and the CDC input screen, run from a login
 * against the back-end stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ActualMeasuredTest {

    /**
     * JUnit creates a new test instance for each test method, so every test gets its own Host.
     */
    private final Host host = new Host().grantAll().camera();
    private final Application app = RuntimeEnvironment.getApplication();

    /** Job 10: Main's button for a CDC user on a LOADING order, the list, a row's detail, a photo. */
    @Test
    public void listDetailAndPhoto() throws Exception {
        // one photo for the measured item, sent as the input screen sends it, keeping its values
        RetrofitClient.getInstance(app);
        // getInstance has to run first, because createBaseApi reads the Retrofit instance built
        // there.
        RetrofitBaseApiService api = RetrofitClient.createBaseApi();
        String photo = Base64.getEncoder().encodeToString(jpeg());
        // Saves one NEW photo for material 1012345 directly through the API, so the list later
        // shows Photos 1 for that row and the detail has one image row.
        assertEquals("success", api.updInfoImgActualMeasuredUpd("{\"user_id\":\"cdc01\",\"mcode\":\"1012345\",\"ctr_type\":\"40HC\","
                + "\"load_type\":\"FLOOR\",\"zlayer\":\"6\",\"zrow\":\"10\",\"zrowa\":\"11\",\"zparts\":\"4\",\"zline\":\"8\","
                + "\"zlineb\":\"9\",\"total\":\"484\"}", "[{\"img_flag\":\"NEW\",\"img_byte\":\"" + photo + "\"}]")
                .execute().body().rs.status);

        ActivityMainBinding main = DataBindingUtil.findBinding(host.login("cdc01", "cdc01pass").findViewById(R.id.et_order_number));
        main.etOrderNumber.setText("8001234568");
        host.tap(main.ivOrderSearch);
        assertTrue(host.until(() -> "8001234568".equals(main.tvOrderNo.getText().toString())));
        assertFalse(main.llActualMeasuredButton.isShown());             // an UNLOADING order has none
        main.etOrderNumber.setText("8001234567");
        host.tap(main.ivOrderSearch);
        assertTrue(host.until(() -> main.llActualMeasuredButton.isShown()));
        host.tap(main.llActualMeasuredButton);
        assertTrue(host.until(() -> host.top() instanceof ActualMeasuredActivity && rows() == 3));
        assertEquals("8001234567 40HC 780 1", text(R.id.tv_order_no) + " " + text(R.id.tv_container_type) + " "
                + text(R.id.tv_total_qty) + " " + text(R.id.tv_total_measured));
        assertTrue(host.texts().containsAll(Arrays.asList("1012345", "Measured 1", "Photos 1", "1023456", "Measured 0")));

        host.tap(host.find("1023456"));                                   // not measured
        assertEquals("No data.", host.toast());
        host.tap(host.find("1012345"));
        assertTrue(host.until(() -> host.top() instanceof ActualMeasuredDetailActivity && "6".equals(text(R.id.tv_layer_value))));
        assertEquals("1012345 205/55R16 PCR FLOOR 6 10 11 4 8 9 3100", String.join(" ", text(R.id.tv_material_value),
                text(R.id.tv_size_value), text(R.id.tv_group_value), text(R.id.tv_loading_value), text(R.id.tv_layer_value),
                text(R.id.tv_row_value), text(R.id.tv_row_plus_alpha_value), text(R.id.tv_partial_sum_value),
                text(R.id.tv_line_value), text(R.id.tv_line_plus_beta_value), text(R.id.tv_whs_hq_value)));
        // The detail's photo list fills after its values, with the single photo sent at the start
        // of this test.
        assertTrue(host.until(() -> rows() == 1));
        host.tap(recycler().getChildAt(0).findViewById(R.id.iv_photo));
        assertTrue(host.until(() -> host.top() instanceof ActualMeasuredDetailImageDetailActivity));
        assertTrue(host.top().getIntent().getStringExtra("photo_url").startsWith("https://images.example/measured/1012345_FLOOR_40HC/1012345_"));
        host.tap(host.top().findViewById(R.id.fl_title_close));
        assertTrue(host.until(() -> host.top() instanceof ActualMeasuredDetailActivity));
    }

    /** Job 11: a CDC user looks up a material, edits its values and photos, uploads, and looks it up again. */
    @Test
    public void inputSearchPhotosUploadAndSearchAgain() throws Exception {
        ActivityActualMeasuredInputBinding b = openInput();
        host.tap(b.rlSelectLoadType);
        assertTrue(host.texts().containsAll(Arrays.asList("Floor loading", "Pallet loading", "Rack loading")));
        host.tap(host.find("Rack loading"));
        search(b, null, "1023456");
        assertEquals("SUV KR All-season tyre 235/65R17 104H", b.tvMcodeGroup.getText() + " " + b.tvMcodeOrigin.getText()
                + " " + b.tvMcodeDescription.getText());
        // rows() counts one row besides the photos, since deleting every photo in photoBookkeeping
        // leaves rows() - 1 at 0; so rows() - 1 is the photo count.
        int before = rows() - 1;
        String[] values = {"5", "7", "8", "2", "6", "7", "310"};
        for (int i = 0; i < values.length; i++) {
            fields(b)[i].setText(values[i]);
        }
        // Two camera shots plus two gallery picks add 4 photo rows, and only the shots leave
        // files, so pictures() is 2.
        camera(2);
        gallery(uri(1), uri(2));
        assertEquals(before + 4, rows() - 1);
        assertEquals(2, pictures());
        // Child 0 is the non-photo row, so child 1 is the first photo; confirming with OK removes
        // it, leaving before + 3.
        host.tap(recycler().getChildAt(1).findViewById(R.id.fl_delete));
        host.tap(host.find("OK"));
        assertEquals(before + 3, rows() - 1);

        // After a successful upload the screen resets: material empty, load type back to its
        // prompt, camera files gone, and etCtrType filled with 40HC again.
        upload("AC3101", "Kim");
        assertTrue(host.until(() -> "Upload successful.".equals(host.toast())));
        assertTrue(host.until(() -> "40HC".equals(b.etCtrType.getText().toString()) && !host.dialog().isShowing()));
        assertEquals("|Select Load Type|0", b.etMaterial.getText() + "|" + b.tvSelectLoadType.getText() + "|" + pictures());
        // A new search reloads the seven saved values and the three photos that were kept.
        search(b, "Rack loading", "1023456");
        for (int i = 0; i < values.length; i++) {
            assertEquals(values[i], fields(b)[i].getText().toString());
        }
        assertEquals(before + 3, rows() - 1);
        host.tap(recycler().getChildAt(1).findViewById(R.id.fl_maximize));    // a saved photo, full screen
        assertTrue(host.until(() -> host.top() instanceof ActualMeasuredDetailImageDetailActivity));
        assertTrue(host.top().getIntent().getStringExtra("photo_url").startsWith("https://lsms.example/measured/1023456_RACK_40HC/"));
    }

    /** A search needs a material code of 7 characters, a container type and a load type; an unknown code finds nothing. */
    @Test
    public void searchRefusesMissingInput() throws Exception {
        ActivityActualMeasuredInputBinding b = openInput();
        // Each case is material, container type and expected toast. The last has both filled but
        // no load type picked, so the prompt text comes back as the toast.
        String[][] cases = {{"", "40HC", "Please enter the material number."}, {"12345", "40HC", "Please put in a 7 digit material number."},
                {"1012345", "", "Please enter the container type."}, {"1012345", "40HC", "Select Load Type"}};
        for (String[] c : cases) {
            b.etMaterial.setText(c[0]);
            b.etCtrType.setText(c[1]);
            host.tap(b.llSearchButton);
            assertEquals(c[2], host.toast());
            // The data panel has to stay hidden after every refusal.
            assertFalse(b.llActualMeasuredData.isShown());
        }
        // With all inputs valid, the unknown code gets a toast and the No data. text instead of
        // the panel.
        search(b, "Pallet loading", "1099999");
        assertEquals("Material 1099999 not found", host.toast());
        assertEquals("No data.", b.tvActualMeasuredData.getText().toString());
        assertFalse(b.llActualMeasuredData.isShown());
    }

    /** Upload asks for an admin code allowed "measure_modify", then a name of 2 characters and a total; nothing is saved before. */
    @Test
    public void uploadRefusals() throws Exception {
        ActivityActualMeasuredInputBinding b = openInput();
        search(b, "Pallet loading", "1034567");
        // Only the layer is filled, so the total check refuses last. The search at the end shows
        // the layer empty, which proves nothing was saved.
        b.etLayerValue.setText("3");
        host.tap(b.llUploadButton);
        Dialog admin = host.dialog();
        // OK with an empty admin code is refused by a toast.
        host.tap(host.find("OK"));
        assertEquals("Please enter the admin code.", host.toast());
        this.<TextView>in(admin, R.id.et_confirm_name).setText("AC3102");      // a known user without the feature
        host.tap(in(admin, R.id.ll_right_button));
        // A known code without the feature keeps the admin dialog open for another try.
        assertTrue(host.until(() -> "cdc02 may not use measure_modify".equals(host.toast())));
        assertTrue(admin.isShowing());
        this.<TextView>in(admin, R.id.et_confirm_name).setText("AC9999");      // no such admin code
        host.tap(in(admin, R.id.ll_right_button));
        // An unknown code opens a second dialog, closed with its OK, while the admin dialog stays
        // open for the next code.
        assertTrue(host.until(() -> host.dialog() != admin && host.find("Unknown admin code") != null));
        host.tap(host.find("OK"));
        this.<TextView>in(admin, R.id.et_confirm_name).setText("AC3101");
        host.tap(in(admin, R.id.ll_right_button));
        assertTrue(host.until(() -> !admin.isShowing() && host.find("Stand upright") != null));   // comment from the material
        Dialog name = host.dialog();
        this.<TextView>in(name, R.id.et_confirm_name).setText("K");
        host.tap(host.find("Upload"));
        // One character is too short; the name needs at least 2.
        assertEquals("Please enter at least 2 characters for the name.", host.toast());
        this.<TextView>in(name, R.id.et_confirm_name).setText("Kim");
        host.tap(host.find("Upload"));
        assertEquals("Please enter the total value.", host.toast());
        search(b, null, "1034567");
        assertEquals("", b.etLayerValue.getText().toString());
    }

    /** Photos: a deleted server photo goes as DEL once, even after a refused upload, a new one as NEW; cancel keeps; over 5 picks refused; back removes the shots. */
    @Test
    public void photoBookkeeping() throws Exception {
        ActivityActualMeasuredInputBinding b = openInput();
        search(b, "Rack loading", "1012345");
        int before = rows() - 1;
        b.etTotalValue.setText("100");
        // The shot stays a file until the upload succeeds, which empties the pictures directory.
        camera(1);
        assertEquals(1, pictures());
        upload("AC3101", "Kim");
        assertTrue(host.until(() -> "Upload successful.".equals(host.toast()) && pictures() == 0));
        search(b, "Rack loading", "1012345");
        // The uploaded shot is now a server photo, one more than before.
        assertEquals(before + 1, rows() - 1);
        host.tap(recycler().getChildAt(1).findViewById(R.id.fl_delete));
        // Cancel on the delete confirmation keeps the row.
        host.tap(host.find("Cancel"));
        assertEquals(before + 1, rows() - 1);
        for (int n = before + 1; n > 0; n--) {                          // delete each server photo
            host.tap(recycler().getChildAt(1).findViewById(R.id.fl_delete));
            host.tap(host.find("OK"));
        }
        // After before + 1 deletions only the non-photo row is left.
        assertEquals(0, rows() - 1);
        gallery(uri(3));
        // Six picks at once pass the 5-photo limit, so the whole pick is refused and the count
        // stays at the 1 from uri(3).
        gallery(uri(4), uri(5), uri(6), uri(7), uri(8), uri(9));
        assertEquals("You can select up to 5 photos.", host.toast());
        assertEquals(1, rows() - 1);
        b.etTotalValue.setText("");                                     // refused once, then sent
        upload("AC3101", "Kim");
        assertEquals("Please enter the total value.", host.toast());
        b.etTotalValue.setText("100");
        upload("AC3101", "Kim");
        assertTrue(host.until(() -> "Upload successful.".equals(host.toast()) && !host.dialog().isShowing()));
        search(b, "Rack loading", "1012345");
        assertEquals(1, rows() - 1);                                    // the old ones deleted, the new one added

        camera(1);
        assertEquals(1, pictures());
        Activity input = host.top();
        // Going back from the input screen deletes the unsaved shot, so the directory is empty
        // again once Main is on top.
        input.onBackPressed();
        assertTrue(host.until(() -> host.top() instanceof MainActivity));
        assertEquals(0, pictures());
    }

    /** The entries are for CDC users: a plant user sees neither, even on a LOADING order. */
    @Test
    public void entriesHiddenForPlantUser() throws Exception {
        ActivityMainBinding main = DataBindingUtil.findBinding(host.login("plt01", "plt01pass").findViewById(R.id.et_order_number));
        assertFalse(main.flActualMeasureInput.isShown());
        main.etOrderNumber.setText("4500012345");
        host.tap(main.ivOrderSearch);
        assertTrue(host.until(() -> "4500012345".equals(main.tvOrderNo.getText().toString())));
        assertFalse(main.llActualMeasuredButton.isShown());
    }

    // ---------------------------------------------------------------- the user's part and the device's

    private ActivityActualMeasuredInputBinding openInput() throws Exception {
        // Logs in as a CDC user, opens the input screen from Main and waits until the container
        // type is filled with 40HC, so every caller starts with that field set.
        ActivityMainBinding main = DataBindingUtil.findBinding(host.login("cdc01", "cdc01pass").findViewById(R.id.et_order_number));
        host.tap(main.flActualMeasureInput);
        assertTrue(host.until(() -> host.top() instanceof ActualMeasuredInputActivity));
        ActivityActualMeasuredInputBinding b = DataBindingUtil.findBinding(host.top().findViewById(R.id.et_material));
        assertTrue(host.until(() -> "40HC".equals(b.etCtrType.getText().toString())));
        return b;
    }

    /** Picks the load type (unless null) in LoadTypeListDialog, types the material code and searches. */
    private void search(ActivityActualMeasuredInputBinding b, String loadType, String mcode) throws Exception {
        // With null, the load type picked earlier stays selected, as the repeat searches in the
        // tests rely on.
        if (loadType != null) {
            host.tap(b.rlSelectLoadType);
            host.tap(host.find(loadType));
        }
        b.etMaterial.setText(mcode);
        host.tap(b.llSearchButton);
        // Waits until the newest dialog is closed, which marks the search as answered.
        assertTrue(host.until(() -> !host.dialog().isShowing()));
    }

    /**
     * Order matches the values arrays in the tests, from layer to total.
     */
    private static TextView[] fields(ActivityActualMeasuredInputBinding b) {
        return new TextView[]{b.etLayerValue, b.etRowValue, b.etRowPlusAlphaValue, b.etPartialSumValue, b.etLineValue,
                b.etLinePlusBetaValue, b.etTotalValue};
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V in(Dialog dialog, int id) {
        return (V) dialog.findViewById(id);
    }

    /** Upload, the admin code and the name, as a user types them. */
    private void upload(String code, String name) throws Exception {
        host.tap(host.top().findViewById(R.id.ll_upload_button));
        Dialog admin = host.dialog();
        this.<TextView>in(admin, R.id.et_confirm_name).setText(code);
        host.tap(in(admin, R.id.ll_right_button));
        // The name step is recognised as the dialog holding et_confirm_comment, which opens only
        // after the admin dialog has closed.
        assertTrue(host.until(() -> !admin.isShowing() && host.dialog().findViewById(R.id.et_confirm_comment) != null));
        this.<TextView>in(host.dialog(), R.id.et_confirm_name).setText(name);
        host.tap(host.find("Upload"));
    }

    /** The device's camera app: each shot written as a JPEG to EXTRA_OUTPUT; the last capture is cancelled. */
    private void camera(int shots) throws Exception {
        choose(0);                                                      // Take a Picture
        // Runs shots + 1 times, because the screen asks again after each accepted shot and the
        // last request is cancelled to stop it. For example, camera(2) answers two RESULT_OK
        // results and then one RESULT_CANCELED.
        for (int i = 0; i <= shots; i++) {
            assertTrue(host.until(() -> !host.others.isEmpty()));
            Intent shot = host.others.remove(0);
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
            if (i < shots) {
                Uri target = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);        // the app's FileProvider, pictures/
                // The file is named after the Uri's last segment inside the pictures directory,
                // which is where pictures() counts.
                try (OutputStream out = new FileOutputStream(new File(pictureDir(), target.getLastPathSegment()))) {
                    out.write(jpeg());
                }
            }
            shadowOf(host.top()).receiveResult(shot, i < shots ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
            host.run(50);
        }
    }

    /** The device's gallery: the picked images as content Uris (one through getData, more through ClipData). */
    private void gallery(Uri... picked) throws Exception {
        choose(1);                                                      // Import Gallery
        assertTrue(host.until(() -> !host.others.isEmpty()));
        Intent pick = host.others.remove(0);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // One Uri goes in getData; with more, ClipData carries all of them starting with the
        // first. For example, gallery(uri(1), uri(2)) sends uri(1) in both places and uri(2) only
        // in the clip.
        Intent data = new Intent().setData(picked[0]);
        if (picked.length > 1) {
            ClipData clip = ClipData.newRawUri("", picked[0]);
            for (int i = 1; i < picked.length; i++) {
                clip.addItem(new ClipData.Item(picked[i]));
            }
            data.setClipData(clip);
        }
        shadowOf(host.top()).receiveResult(pick, Activity.RESULT_OK, data);
        host.run(50);
    }

    /** Add photo, then a line of the ImageUploadDialog (its title repeats the first line). */
    private void choose(int line) throws Exception {
        host.tap(host.find("Add photo"));
        host.tap(this.<RecyclerView>in(host.dialog(), R.id.recyclerView).getChildAt(line));
    }

    private Uri uri(int n) {
        Uri uri = Uri.parse("content://media/external/images/media/" + n);
        // Each open of the Uri gets a fresh stream of the same JPEG bytes.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> new java.io.ByteArrayInputStream(jpeg()));
        return uri;
    }

    /** Camera files the screen keeps until upload, a new search or back. */
    private int pictures() {
        File[] files = pictureDir().listFiles();
        // listFiles returns null when the directory does not exist, which counts as 0.
        return files == null ? 0 : files.length;
    }

    private File pictureDir() {
        return app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
    }

    private RecyclerView recycler() {
        return host.top().findViewById(R.id.recyclerView);
    }

    private int rows() {
        RecyclerView list = recycler();
        // Gives 0 until the list has an adapter.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private String text(int id) {
        return ((TextView) host.top().findViewById(id)).getText().toString();
    }

    static byte[] jpeg() {
        // A 64x48 bitmap filled with one colour and compressed as JPEG at quality 90 gives small,
        // valid image bytes.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
