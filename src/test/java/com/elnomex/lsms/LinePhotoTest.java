/*
 * Works the line photo flows after a real login and order search: each test signs in through Host,
 * searches an order, and acts on the line rows of the main screen, reading each row's photo count
 * from tv_cart_count. Camera and gallery answers go back through Host.result, using the intents
 * the app started, which are collected in host.others. Gallery images are content URIs served by
 * Robolectric's resolver, and the Gallery shadow decodes them. The server's photo lists are seeded
 * and checked directly over HTTP with post, get and newest. Native graphics let JPEGs really
 * encode, decode and carry Exif, and the qualifiers fix the screen size for layout measures.
 */
package com.elnomex.lsms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnomex.lsms.common.dialog.LoadingDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Jobs 8 and 9: a line's photos taken by the camera or picked in the gallery, uploaded, shown in
 * the photo list and the detail screen, and deleted, against the back-end stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = LinePhotoTest.Gallery.class, qualifiers = "w411dp-h891dp")
public class LinePhotoTest {

    /**
     * camera() registers a resolver for ACTION_IMAGE_CAPTURE so the app finds a camera app to
     * start.
     */
    private final Host host = new Host().grantAll().camera();
    /**
     * Set by search. Every helper that reads rows or registers images uses it, so search must come
     * first in each test.
     */
    private MainActivity main;

    @Test
    public void cameraPhotoIsUploadedScaledAndTurned() throws Exception {
        search("cdc01", "8001234567");
        // Counts are compared with before + n, so photos already on the server from earlier runs
        // do not matter.
        int before = count("Half loaded");
        Intent capture = pick("Half loaded", "Take a Picture", MediaStore.ACTION_IMAGE_CAPTURE);
        // The file Uri the app hands to the camera; its last segment is the file's name under
        // external Pictures.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(main.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        assertEquals("content://com.elnomex.lsms/pictures/" + file.getName(), output.toString());
        assertTrue(file.exists());
        // The camera writes a 1600 x 1200 shot, held sideways (Exif: turn 90 degrees).
        Files.write(file.toPath(), jpeg(1600, 1200, Color.GREEN, ExifInterface.ORIENTATION_ROTATE_90));
        // The camera answers through the file, so the result carries RESULT_OK and no data.
        host.result(capture, Activity.RESULT_OK, null);

        assertTrue(host.until(() -> count("Half loaded") == before + 1));
        assertTrue(ShadowToast.showedToast("1 photo(s) saved"));
        // Once the upload has finished, the app deletes its temporary capture file.
        assertFalse(file.exists());
        // The stand-in holds it halved (inSampleSize 2) and upright: 600 x 800.
        Bitmap saved = decode(get(newest("8001234567", "02", 1)[0]));
        assertEquals(600, saved.getWidth());
        assertEquals(800, saved.getHeight());
    }

    @Test
    public void galleryPhotosAreUploadedTogether() throws Exception {
        search("plt01", "4500012345");
        int before = count("After loading");
        Intent gallery = pick("After loading", "Import Gallery", Intent.ACTION_GET_CONTENT);
        // The default of true means this passes only if the app sets the extra to false; the
        // answer below still returns two images in a ClipData.
        assertFalse(gallery.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));
        // Two gallery images with ids 1 and 2; the second carries an Exif turn of 270 degrees.
        host.result(gallery, Activity.RESULT_OK, clip(image(1, jpeg(400, 300, Color.RED, 0)),
                image(2, jpeg(400, 300, Color.BLUE, ExifInterface.ORIENTATION_ROTATE_270))));

        assertTrue(host.until(() -> count("After loading") == before + 2));
        assertTrue(ShadowToast.showedToast("2 photo(s) saved"));
        // Each is quartered, the second turned upright by its Exif.
        String[] urls = newest("4500012345", "02", 2);
        Bitmap red = decode(get(urls[0])), blue = decode(get(urls[1]));
        // 400 x 300 sampled by 4 gives 100 x 75. The blue image's turn swaps it to 75 x 100, and
        // its colour is read at the centre pixel.
        assertEquals("100x75 red", red.getWidth() + "x" + red.getHeight() + " " + colour(red));
        assertEquals("75x100 blue", blue.getWidth() + "x" + blue.getHeight() + " " + colour(blue));
    }

    @Test
    public void photosAreShownEnlargedAndDeleted() throws Exception {
        byte[] red = jpeg(320, 240, Color.RED, 0), blue = jpeg(320, 240, Color.BLUE, 0);
        save("cdc01", "3100", "8001234567", "04", red, blue);
        search("cdc01", "8001234567");
        int before = count("Sealed");
        assertTrue(before >= 2);
        // Tapping the photo count opens the photo list dialog.
        host.tap(row("Sealed").findViewById(R.id.fl_photo_count));
        Dialog list = host.dialog();
        RecyclerView grid = list.findViewById(R.id.recyclerView);
        // Waits until the adapter holds every photo of the row and at least two cells are laid
        // out, so the column check below has two cells to compare.
        assertTrue(host.until(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == before
                && grid.getChildCount() > 1));
        // Two columns 18 px apart (GridSpacingItemDecoration).
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());
        // The same top means both cells share a row; the gap between them depends on the fixed
        // screen qualifiers.
        assertEquals(18, grid.getChildAt(1).getLeft() - grid.getChildAt(0).getRight());
        // The newest two are ours, each loaded from the stand-in by Glide.
        grid.scrollToPosition(before - 1);
        assertTrue(host.until(() -> cell(grid, before - 1) != null && photo(cell(grid, before - 1)) != null
                && photo(cell(grid, before - 2)) != null));
        View first = cell(grid, before - 2), second = cell(grid, before - 1);
        assertEquals("red", colour(photo(first)));
        assertEquals("blue", colour(photo(second)));

        // Maximize opens ImageDetailActivity with the photo's URL on its intent.
        host.tap(first.findViewById(R.id.fl_maximize));
        assertTrue(host.until(() -> host.top() instanceof ImageDetailActivity && photo(host.top().getWindow().getDecorView()) != null));
        Activity detail = host.top();
        assertTrue(host.texts().contains("Image Detail"));
        assertEquals("red", colour(photo(detail.getWindow().getDecorView())));
        String url = detail.getIntent().getStringExtra(ImageDetailActivity.KEY_PHOTO_URL);
        // The URL passed to the detail screen serves exactly the bytes that were saved.
        assertArrayEquals(red, get(url));
        host.tap(detail.findViewById(R.id.fl_title_close));
        // Closing the detail screen finishes it, and Host's step pops it and resumes the main
        // screen underneath.
        assertTrue(host.until(() -> host.top() == main && !loading()));

        assertTrue(list.isShowing());
        host.tap(first.findViewById(R.id.fl_delete_check));
        host.tap(second.findViewById(R.id.fl_delete_check));
        // Deleting with two cells ticked closes the dialog, drops the count by 2, and makes the
        // URL answer 404, which get turns into null.
        host.tap(list.findViewById(R.id.ll_delete_button));
        assertFalse(list.isShowing());
        assertTrue(host.until(() -> count("Sealed") == before - 2));
        assertTrue(ShadowToast.showedToast("2 photo(s) deleted"));
        assertNull(get(url));
    }

    @Test
    public void cameraNeedsBothPermissionsAndCancelUploadsNothing() throws Exception {
        search("cdc01", "8001234567");
        // With both permissions denied, picking the camera starts no capture and asks for CAMERA
        // first.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertNull(pick("Half loaded", "Take a Picture", MediaStore.ACTION_IMAGE_CAPTURE));
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        host.grant(Manifest.permission.CAMERA);
        // Once CAMERA is granted, the next attempt asks for storage: the permissions are requested
        // one at a time.
        assertNull(pick("Half loaded", "Take a Picture", MediaStore.ACTION_IMAGE_CAPTURE));
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        host.grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int before = count("Half loaded");
        Intent capture = pick("Half loaded", "Take a Picture", MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(main.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                ((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment());
        // The capture file is created before the camera starts.
        assertTrue(file.exists());
        // Meanwhile another phone adds a photo; the list shown on return has it, and only it.
        save("cdc01", "3100", "8001234567", "02", jpeg(40, 30, Color.RED, 0));
        // On cancel the app deletes its capture file, uploads nothing and shows no saved toast.
        host.result(capture, Activity.RESULT_CANCELED, null);
        assertFalse(file.exists());
        assertTrue(host.until(() -> count("Half loaded") == before + 1 && !loading()));
        assertFalse(ShadowToast.showedToast("1 photo(s) saved"));
        // With n 0, newest returns every URL, so the server holds exactly one more photo than
        // before.
        assertEquals(before + 1, newest("8001234567", "02", 0).length);
    }

    @Test
    public void galleryCountsAndRefusals() throws Exception {
        search("plt01", "4500012345");
        int before = count("After loading");
        byte[] shot = jpeg(40, 40, Color.RED, 0);
        Uri video = Uri.parse("content://media/external/video/media/9");
        Uri[] six = new Uri[6];
        for (int i = 0; i < 6; i++) {
            // Six gallery URIs, ids 10 to 15, all serving the same small image.
            six[i] = image(10 + i, shot);
        }
        // Each refusal pairs an answer with its toast: no data, a single video, a clip with only a
        // video, and six images where the limit is five.
        String[][] refusals = {
                {null, "There is no picture selected. Please select a picture."},
                {"single", "Files other than images cannot be uploaded."},
                {"clip", "Videos cannot be uploaded."},
                {"six", "You can select up to 5 photos."}};
        for (String[] refusal : refusals) {
            Intent gallery = pick("After loading", "Import Gallery", Intent.ACTION_GET_CONTENT);
            Intent data = refusal[0] == null ? null : refusal[0].equals("single") ? new Intent().setData(video)
                    : refusal[0].equals("clip") ? clip(video) : clip(six);
            host.result(gallery, Activity.RESULT_OK, data);
            assertEquals(refusal[1], host.toast());
        }
        // After the refusals, time on the looper shows that nothing was uploaded.
        host.run(500);
        assertEquals(before, count("After loading"));

        // One picked image alone, one in a ClipData, then five of which one is a video: 1 + 1 + 4.
        Intent[] picks = {new Intent().setData(six[0]), clip(six[1]), clip(six[2], six[3], video, six[4], six[5])};
        int[] saved = {1, 1, 4};
        int expected = before;
        for (int i = 0; i < picks.length; i++) {
            // Reset on every pick so that showedToast only sees this pick's toasts.
            ShadowToast.reset();
            Intent gallery = pick("After loading", "Import Gallery", Intent.ACTION_GET_CONTENT);
            host.result(gallery, Activity.RESULT_OK, picks[i]);
            // The compound assignment advances expected, and also yields a variable the lambda can
            // capture, because expected itself changes.
            int now = expected += saved[i];
            assertTrue(host.until(() -> count("After loading") == now && !loading()));
            assertTrue(ShadowToast.showedToast(saved[i] + " photo(s) saved"));
        }
        // Toasts were reset before the last pick, so this one came from the mixed clip.
        assertTrue(ShadowToast.showedToast("Videos cannot be uploaded."));
    }

    @Test
    public void photoListRefusesEmptyLinesAndEmptySelections() throws Exception {
        save("plt01", "2100", "4500012345", "02", jpeg(40, 30, Color.BLUE, 0));
        StringBuilder old = new StringBuilder();
        for (String url : newest("4500012345", "01", 0)) {
            old.append(old.length() > 0 ? "," : "").append(Uri.parse(url).getLastPathSegment());
        }
        if (old.length() > 0) {
            post("deleteImg.do", "order_no", "4500012345", "line_id", "01", "img_file_name", old.toString());
        }
        search("plt01", "4500012345");
        assertEquals(0, count("Before loading"));
        host.tap(row("Before loading").findViewById(R.id.fl_photo_count));
        // An empty line opens no list dialog, only the toast.
        assertEquals("The image does not exist.", host.toast());
        assertTrue(host.dialog() == null || !host.dialog().isShowing());

        int before = count("After loading");
        host.tap(row("After loading").findViewById(R.id.fl_photo_count));
        Dialog list = host.dialog();
        RecyclerView grid = list.findViewById(R.id.recyclerView);
        assertTrue(host.until(() -> grid.getChildCount() > 0));
        host.tap(list.findViewById(R.id.ll_delete_button));
        assertEquals("No picture selected.", host.toast());
        // Ticked, then unticked: still nothing to delete.
        host.tap(grid.getChildAt(0).findViewById(R.id.fl_delete_check));
        // The second tap clears the tick, so there is again nothing to delete.
        host.tap(grid.getChildAt(0).findViewById(R.id.fl_delete_check));
        // Reset so that the toast checked next comes from this second delete.
        ShadowToast.reset();
        host.tap(list.findViewById(R.id.ll_delete_button));
        assertEquals("No picture selected.", host.toast());
        assertTrue(list.isShowing());
        host.tap(list.findViewById(R.id.ll_cancel_button));
        assertFalse(list.isShowing());
        host.run(500);
        assertEquals(before, count("After loading"));
        // Cancel deletes nothing, both in the shown count and on the server.
        assertEquals(before, newest("4500012345", "02", 0).length);
    }

    // ------------------------------------------------------------------ a user's steps

    /** Logs in, types the order number and taps the search icon; waits for its lines. */
    private void search(String user, String order) throws Exception {
        // Each test account's password is its id followed by "pass".
        main = (MainActivity) host.login(user, user + "pass");
        ((EditText) main.findViewById(R.id.et_order_number)).setText(order);
        host.tap(main.findViewById(R.id.iv_order_search));
        // Waits for rows to be laid out and for the loading dialog to close, so the row helpers
        // find something.
        assertTrue(host.until(() -> ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildCount() > 0 && !loading()));
    }

    /**
     * Taps the line's load-type button and, in the upload dialog, the choice; returns the intent
     * for the other app with that action, or null when none was started.
     */
    private Intent pick(String line, String choice, String action) throws Exception {
        assertTrue(host.until(() -> !loading()));
        // Cleared so that only intents started by this pick are searched below.
        host.others.clear();
        host.tap(row(line).findViewById(R.id.ll_ldtype_button));
        // The upload dialog's title names the line that was tapped.
        assertTrue(host.texts().contains("Take a picture of " + line));
        for (String item : new String[] {"Take a Picture", "Import Gallery"}) {
            // Each choice's icon is the first child of its label's parent; the check makes sure an
            // image was set on it.
            View icon = ((ViewGroup) host.find(item).getParent()).getChildAt(0);
            assertNotNull(((ImageView) icon).getDrawable());
        }
        host.tap(host.find(choice));
        // Lets step move the intents that were just started into others.
        host.run(100);
        for (Intent intent : host.others) {
            if (action.equals(intent.getAction())) {
                return intent;
            }
        }
        // Null when a permission request stopped the pick before any other app was started.
        return null;
    }

    private boolean loading() {
        // dialog() returns the latest dialog shown, so loading means that this one is a
        // LoadingDialog still on screen.
        return host.dialog() instanceof LoadingDialog && host.dialog().isShowing();
    }

    private View row(String line) {
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Only laid-out children are searched, so a line that is scrolled off yields null.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (line.contentEquals(((TextView) row.findViewById(R.id.tv_line_no)).getText())) {
                return row;
            }
        }
        return null;
    }

    private int count(String line) {
        View row = row(line);
        // -1 when the row is not laid out; otherwise the number the row shows.
        return row == null ? -1 : Integer.parseInt(((TextView) row.findViewById(R.id.tv_cart_count)).getText().toString());
    }

    private static View cell(RecyclerView grid, int position) {
        // Null while the position is not bound to a view.
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The picture Glide put in the view's iv_photo, or null while there is none. */
    private static Bitmap photo(View view) {
        Drawable d = ((ImageView) view.findViewById(R.id.iv_photo)).getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    private static String colour(Bitmap bitmap) {
        int c = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        // The centre pixel, with loose thresholds to allow for JPEG loss; any other colour comes
        // back as hex for the failure message.
        return Color.red(c) > 200 && Color.blue(c) < 60 ? "red" : Color.blue(c) > 200 && Color.red(c) < 60 ? "blue" : Integer.toHexString(c);
    }

    // ------------------------------------------------------------------ the device's part

    /** A photo as a camera writes it: a plain JPEG, with an Exif orientation when not 0. */
    private static byte[] jpeg(int width, int height, int color, int orientation) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // ExifInterface edits files by path, so the JPEG goes through a temporary file that is
        // deleted once it has been read back.
        File file = File.createTempFile("shot", ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        if (orientation != 0) {
            ExifInterface exif = new ExifInterface(file.getPath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
            exif.saveAttributes();
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        file.delete();
        return bytes;
    }

    /** A gallery image: a media content Uri the app's resolver can read. */
    private Uri image(int id, byte[] jpeg) {
        Uri uri = Uri.parse("content://media/external/images/media/" + id);
        // Registered on main's resolver, so image() needs search to have run; the supplier gives a
        // new stream on each open.
        shadowOf(main.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(jpeg));
        return uri;
    }

    private static Intent clip(Uri... uris) {
        // The first Uri goes into the constructor and the rest are appended; at least one Uri is
        // needed.
        ClipData clip = new ClipData("picked", new String[] {"image/jpeg"}, new ClipData.Item(uris[0]));
        for (int i = 1; i < uris.length; i++) {
            clip.addItem(new ClipData.Item(uris[i]));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        return data;
    }

    /** The platform's own getBitmap (it reads the Uri's stream), for Robolectric's blank one. */
    @Implements(MediaStore.Images.Media.class)
    public static class Gallery {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            try (InputStream in = resolver.openInputStream(uri)) {
                // Decodes the real stream, so size and Exif tests see actual pixels; try closes
                // the stream.
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    private static Bitmap decode(byte[] jpeg) {
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    // ------------------------------------------------------------------ the stand-in, as another phone

    /** Uploads photos to a line as another phone does. */
    private static void save(String user, String plant, String order, String line, byte[]... jpegs) throws IOException {
        StringBuilder images = new StringBuilder();
        for (byte[] jpeg : jpegs) {
            // Each image is Base64 without line breaks, and the images are comma-joined in one
            // photoImg field.
            images.append(images.length() > 0 ? "," : "").append(Base64.encodeToString(jpeg, Base64.NO_WRAP));
        }
        assertTrue(post("savePhoto.do", "user_id", user, "plant_id", plant, "order_no", order, "line_id", line,
                "ldtype", "LOADING", "photoImg", images.toString()).contains("\"success\""));
    }

    /** The URLs of a line's photos on the stand-in, the newest n (all when n is 0), oldest first. */
    private static String[] newest(String order, String line, int n) throws IOException {
        JsonArray files = new JsonParser().parse(post("getImg.do", "order_no", order, "line_id", line, "ldtype", "LOADING"))
                .getAsJsonObject().getAsJsonObject("rs").getAsJsonObject("entity").getAsJsonArray("fileList");
        n = n == 0 ? files.size() : n;
        String[] urls = new String[n];
        for (int i = 0; i < n; i++) {
            // Takes the last n entries, oldest first. n must not exceed the list's size, or the
            // index goes negative.
            urls[i] = "https://images.example/" + files.get(files.size() - n + i).getAsJsonObject().get("img_full_path").getAsString();
        }
        return urls;
    }

    private static String post(String service, String... pairs) throws IOException {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < pairs.length; i += 2) {
            // pairs alternate name and value; only values are URL-encoded, and an odd count runs
            // past the array's end.
            form.append(i > 0 ? "&" : "").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL("https://api.example/hklsms/lsms/" + service).openConnection();
        // Enabling output makes the request a POST carrying the form.
        c.setDoOutput(true);
        c.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
        return new String(read(c.getInputStream()), StandardCharsets.UTF_8);
    }

    /** GET of a photo URL; null when the stand-in has no such photo. */
    private static byte[] get(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // 404 turns into null; HttpURLConnection throws from getInputStream for other error codes.
        return c.getResponseCode() == 404 ? null : read(c.getInputStream());
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Copies the whole body into memory, then closes the stream.
        in.transferTo(out);
        in.close();
        return out.toByteArray();
    }
}
