/*
 * Runs the main screen after a login under Robolectric and checks the toasts, views, RecyclerView
 * rows and dialogs the app shows for the back-end's answers. The tall h1200dp qualifier gives the
 * RecyclerView room to lay out every row, which the child-count checks rely on. Most tests log in
 * as the CDC user cdc01 or the plant user plt01, search an order and then tap, type or feed a scan
 * result. Timing comes only from host.run and host.until. Messages are read by counting
 * ShadowToast.shownToastCount around a tap. The order numbers, docks, reasons and texts expected
 * here are the ones the back-end serves, so changing that data changes these tests.
 */
package com.elnomex.lsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnomex.lsms.common.ZingActivity;
import com.google.zxing.integration.android.IntentIntegrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen jobs after a login, run as a user against the back-end stand-in: logout, order search
 * (typed and scanned) with its line list, dock, order comment, status check list and exit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MainScreenTest {

    /**
     * JUnit 4 makes a new test instance for each test method, so each test gets its own Host,
     * built with grantAll.
     */
    private final Host host = new Host().grantAll();

    @Test
    public void logoutTurnsAutoLoginOffAndShowsLoginWithId() throws Exception {
        // The launch starts from the login screen, and LoginActivity must be on top before its
        // fields are read or filled.
        host.launch();
        host.until(() -> host.top() instanceof LoginActivity);
        Activity login = host.top();
        ((CheckBox) login.findViewById(R.id.cb_auto_login)).setChecked(true);
        ((EditText) login.findViewById(R.id.ed_login_id)).setText("cdc01");
        ((EditText) login.findViewById(R.id.ed_password)).setText("cdc01pass");
        // Auto-login is checked before this login so that the later relaunch can show whether
        // logout turned it off.
        host.tap(login.findViewById(R.id.ll_login_button));
        assertTrue(host.until(() -> host.top() instanceof MainActivity));

        // The logout icon must go back to LoginActivity with the success toast and keep the last
        // login id, here cdc01.
        host.tap(host.top().findViewById(R.id.iv_logout));
        assertTrue(host.until(() -> host.top() instanceof LoginActivity));
        assertEquals("Logout successful.", host.toast());
        // The returned login screen is kept so the relaunch check below can tell a new
        // LoginActivity from this one.
        Activity back = host.top();
        assertEquals("cdc01", ((EditText) back.findViewById(R.id.ed_login_id)).getText().toString());
        // A fresh launch must stop on a new LoginActivity; the 500 ms run gives an auto-login, had
        // it stayed on, time to move on to MainActivity before the final check.
        host.launch();
        host.until(() -> host.top() instanceof LoginActivity && host.top() != back);
        host.run(500);
        assertTrue(host.top() instanceof LoginActivity);
    }

    @Test
    public void typedOrderListsItsLines() throws Exception {
        // search logs in, searches and returns only when tv_order_no shows the order and no dialog
        // is up.
        Activity main = search("cdc01", "8001234567");
        List<String> texts = host.texts();
        assertTrue(texts.containsAll(List.of("Order No.", "8001234567", "EXPORT", "Actual Measured",
                "Empty container", "Half loaded", "Fully loaded", "Sealed")));
        RecyclerView lines = main.findViewById(R.id.recyclerView);
        // Order 8001234567 has four lines, each a loading line with a numeric cart count and the
        // loading icon.
        assertEquals(4, lines.getChildCount());
        for (int i = 0; i < 4; i++) {
            View row = lines.getChildAt(i);
            assertEquals("LOADING", text(row, R.id.tv_ldtype));
            // A cart count such as "0" or "12" passes; empty text or any non-digit fails.
            assertTrue(text(row, R.id.tv_cart_count).matches("\\d+"));
            // resId compares the resource the drawable was created from, so a wrong icon fails
            // even if it looks alike.
            assertEquals(R.drawable.ic_img_loading, resId((ImageView) row.findViewById(R.id.iv_load_type)));
        }
        // the icon searches too; an unloading order has no actual-measured button
        type(main, "8001234568");
        // The magnifier icon, iv_order_search, must search just like the fl_order_search frame
        // used elsewhere.
        host.tap(main.findViewById(R.id.iv_order_search));
        host.until(() -> "8001234568".equals(text(main, R.id.tv_order_no)));
        // Only tv_order_no is waited on, so the 300 ms run covers the labels and rows read next.
        host.run(300);
        texts = host.texts();
        assertTrue(texts.containsAll(List.of("DOMESTIC", "Arrival", "Unloaded", "UNLOADING")));
        assertFalse(texts.contains("Actual Measured"));
        // The same RecyclerView object now holds the two unloading lines of 8001234568.
        assertEquals(2, lines.getChildCount());
        assertEquals(R.drawable.ic_img_unloading, resId((ImageView) lines.getChildAt(0).findViewById(R.id.iv_load_type)));
        // an order without lines: the earlier order's rows go
        type(main, "8001234570");
        host.tap(main.findViewById(R.id.iv_order_search));
        host.until(() -> "8001234570".equals(text(main, R.id.tv_order_no)));
        host.run(300);
        // Zero children after an order with no lines shows that the earlier rows were cleared, not
        // left in place.
        assertEquals(0, lines.getChildCount());
    }

    @Test
    public void searchRulesEmptyUnknownResumeAndPlantUser() throws Exception {
        // With an empty field, both search triggers give the same prompt toast.
        Activity main = host.login("cdc01", "cdc01pass");
        assertEquals("Please enter the order number.", toastAfterTap(main.findViewById(R.id.fl_order_search)));
        assertEquals("Please enter the order number.", toastAfterTap(main.findViewById(R.id.iv_order_search)));
        type(main, "4500012345");
        // plt01 opens 4500012345 later in this test, so this refusal comes from the plant check
        // and not from an unknown number.
        assertEquals("Order 4500012345 not found for plant 3100", toastAfterTap(main.findViewById(R.id.fl_order_search)));
        // A failed search leaves the order panel hidden.
        assertEquals(View.GONE, main.findViewById(R.id.ll_order_no).getVisibility());
        // resume reloads the order in the field: back from the actual-measured screen
        type(main, "8001234567");
        host.tap(main.findViewById(R.id.fl_order_search));
        host.until(() -> "8001234567".equals(text(main, R.id.tv_order_no)));
        // 8001234568 is only typed, not searched, so the order shown after resume must come from
        // the field text.
        type(main, "8001234568");
        host.tap(main.findViewById(R.id.ll_actual_measured_button));
        // The actual-measured button opens another activity on top of main.
        host.until(() -> host.top() != main);
        // Finishing that activity resumes main, which must reload the order now in the field.
        host.top().finish();
        assertTrue(host.until(() -> "8001234568".equals(text(main, R.id.tv_order_no))));
        // a plant user: no biz type, no actual-measured button, no dock
        host.top().finish();
        Activity plant = search("plt01", "4500012345");
        host.run(500);
        assertTrue(host.texts().containsAll(List.of("Before loading", "After loading")));
        // A plant user sees none of the biz type, the actual-measured button or the dock block.
        for (int id : new int[]{R.id.tv_biz_type, R.id.ll_actual_measured_button, R.id.inc_shipment_dock}) {
            assertEquals(View.GONE, plant.findViewById(id).getVisibility());
        }
    }

    @Test
    public void scannedOrderListsItsLines() throws Exception {
        Activity main = host.login("cdc01", "cdc01pass");
        // A 16-character code such as "8001234568LP0042" must leave only its first 10 characters,
        // "8001234568", in the field and start the search.
        scan(main, "8001234568LP0042");
        assertEquals("8001234568", text(main, R.id.et_order_number));
        assertTrue(host.until(() -> host.texts().containsAll(List.of("8001234568", "Arrival", "Unloaded"))));
    }

    @Test
    public void barcodeLengthRuleIsForCdcOnly() throws Exception {
        Activity main = host.login("cdc01", "cdc01pass");
        // The count is taken first so the next check can prove exactly one toast came from this
        // scan.
        int toasts = ShadowToast.shownToastCount();
        scan(main, "800123456");
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("The order number is not 10 digits.", host.toast());
        // A 9-digit scan for a CDC user gives the length toast and leaves the field empty.
        assertEquals("", text(main, R.id.et_order_number));
        scan(main, "8001234567");
        assertTrue(host.until(() -> "8001234567".equals(text(main, R.id.tv_order_no))));
        // Main is finished so the plant login below starts from its own screen.
        main.finish();
        Activity plant = host.login("plt01", "plt01pass");
        // For a plant user the 12-character code is kept whole and goes to the back-end, whose
        // not-found toast then appears.
        scan(plant, "4500012345XY");
        assertEquals("4500012345XY", text(plant, R.id.et_order_number));
        assertTrue(host.until(() -> "Order 4500012345XY not found".equals(host.toast())));
        // A 5-character code is not refused for length either; the back-end answers not found.
        scan(plant, "45000");
        assertTrue(host.until(() -> "Order 45000 not found".equals(host.toast())));
    }

    @Test
    public void dockIsChosenAndSaved() throws Exception {
        Activity main = search("cdc01", "8001234568");
        Spinner docks = main.findViewById(R.id.spinner);
        // The dock list arrives after the order, so the test waits for the spinner to have items.
        host.until(() -> docks.getCount() > 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.inc_shipment_dock).getVisibility());
        // Position 0 is the "SELECT" placeholder and the real docks follow it.
        assertEquals(List.of("SELECT", "Dock C-01", "Dock C-02"), items(docks));
        // The test picks the dock that is not already selected, so the save always changes
        // something: if position 1 is selected it picks 2, otherwise 1.
        int pick = docks.getSelectedItemPosition() == 1 ? 2 : 1;
        String label = (String) docks.getItemAtPosition(pick);
        docks.setSelection(pick);
        // The toast names the chosen label, for example "Dock C-02 saved for order 8001234568".
        assertEquals(label + " saved for order 8001234568", toastAfterTap(main.findViewById(R.id.ll_dock_save_button)));
        // A fresh search reloads the docks, which proves the choice was stored rather than only
        // kept in the spinner.
        reload(main, docks);
        assertEquals(pick, docks.getSelectedItemPosition());
        // "SELECT" saves nothing
        int toasts = ShadowToast.shownToastCount();
        // Position 0 is "SELECT"; saving it must show no toast and change nothing.
        docks.setSelection(0);
        host.tap(main.findViewById(R.id.ll_dock_save_button));
        // A full second with no new toast shows the tap did nothing.
        host.run(1000);
        assertEquals(toasts, ShadowToast.shownToastCount());
        reload(main, docks);
        assertEquals(pick, docks.getSelectedItemPosition());
    }

    /**
     * reload taps search and waits for a new adapter instance with no dialog showing, because the
     * spinner keeps its view while the adapter is replaced.
     */
    private void reload(Activity main, Spinner docks) throws Exception {
        Object before = docks.getAdapter();
        host.tap(main.findViewById(R.id.fl_order_search));
        assertTrue(host.until(() -> docks.getAdapter() != before && !host.dialog().isShowing()));
    }

    @Test
    public void commentIsSavedAndShownAgain() throws Exception {
        Activity main = search("cdc01", "8001234567");
        // nanoTime makes the text unique on each run, so the read-back cannot match a comment
        // saved by an earlier run.
        String comment = "Seal checked " + System.nanoTime();
        EditText field = openComment(main);
        field.setText("");
        // An empty comment gives a prompt, and the dialog must stay open for a second try.
        assertEquals("Please input a comment.", toastAfterTap(host.find("OK")));
        assertTrue(host.dialog().isShowing());
        field.setText(comment);
        assertEquals("Comment saved", toastAfterTap(host.find("OK")));
        // Reopening the dialog must show the saved text, which shows the comment was read back.
        assertEquals(comment, openComment(main).getText().toString());
    }

    @Test
    public void checkListIsSavedInOneRequestAndComesBack() throws Exception {
        Activity main = search("cdc01", "8001234567");
        openCheckList(main);
        // All items except the seal check carry the "*" mandatory mark in the first child of
        // ll_check.
        for (String item : List.of("Container clean and dry", "No holes or damage", "Seal number matches", "Empty space left")) {
            TextView mark = (TextView) ((ViewGroup) row(item).findViewById(R.id.ll_check)).getChildAt(0);
            assertEquals(item.startsWith("Seal") ? "" : "*", mark.getText().toString());
        }
        String detail = "Material: 1034567 " + System.nanoTime();
        tap("Container clean and dry", true);
        tap("No holes or damage", true);
        tap("Seal number matches", false);
        tap("Empty space left", true);
        View space = row("Empty space left");
        Spinner reasons = space.findViewById(R.id.spinner);
        assertEquals(List.of("SELECT", "Short shipment", "Weight limit reached", "Other (describe)"), items(reasons));
        // Position 3 is "Other (describe)", which fills the detail field with "Material: " for the
        // user to complete.
        reasons.setSelection(3);
        host.run(100);
        EditText info = space.findViewById(R.id.edt_detailinfo);
        assertEquals("Material: ", info.getText().toString());
        info.setText(detail);
        int toasts = ShadowToast.shownToastCount();
        assertEquals("4 check item(s) saved", toastAfterTap(host.find("Save")));
        // After a further 1.5 s there must still be only one new toast, so the save produced a
        // single result.
        host.run(1500);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());

        // The list is reopened so the saved answers, reason and detail are read back as loaded
        // data.
        openCheckList(main);
        assertEquals(R.drawable.check_on, resId(row("No holes or damage").findViewById(R.id.iv_status_check_slctbox_yes)));
        assertEquals(R.drawable.check_on, resId(row("Seal number matches").findViewById(R.id.iv_status_check_slctbox_no)));
        space = row("Empty space left");
        assertEquals("Other (describe)", ((Spinner) space.findViewById(R.id.spinner)).getSelectedItem());
        assertEquals(detail, text(space, R.id.edt_detailinfo));
    }

    @Test
    public void checkListRules() throws Exception {
        // mandatory marks, a reason for a Yes on empty space, no reason when the loading rate is met
        Activity plant = search("plt01", "4500012345");
        openCheckList(plant);
        // Saving with nothing answered names the first mandatory item.
        assertEquals("Container clean and dry is a mandatory check item.", toastAfterTap(host.find("Save")));
        tap("Container clean and dry", true);
        // A Yes on empty space shows the reason selection, and saving without a reason is refused.
        tap("Empty space left", true);
        assertEquals(View.VISIBLE, row("Empty space left").findViewById(R.id.ll_emptyspace_selection).getVisibility());
        assertEquals("Please select a code.", toastAfterTap(host.find("Save")));
        // Switching to No hides the selection again, and the save then goes through.
        tap("Empty space left", false);
        assertEquals(View.GONE, row("Empty space left").findViewById(R.id.ll_emptyspace_selection).getVisibility());
        assertEquals("2 check item(s) saved", toastAfterTap(host.find("Save")));
        // The plant screen is finished so the CDC search below starts from its own main screen.
        plant.finish();

        // a No on empty space under the loading rate: a reason, then the stand-in's question
        Activity main = search("cdc01", "8001234567");
        openCheckList(main);
        tap("Container clean and dry", true);
        tap("No holes or damage", true);
        tap("Empty space left", false);
        Spinner reasons = row("Empty space left").findViewById(R.id.spinner);
        // A No on empty space offers a different reason list from a Yes.
        assertEquals(List.of("SELECT", "Tall items on top", "Other (describe)"), items(reasons));
        reasons.setSelection(1);
        host.run(100);
        host.tap(host.find("Save"));
        // For 8001234567 the loading rate 0.931 is below the limit 0.942, so Save first asks this
        // question and OK confirms it.
        assertTrue(host.texts().contains("Loading rate 0.931 is below 0.942. Save anyway?"));
        assertEquals("4 check item(s) saved", toastAfterTap(host.find("OK")));

        // a list without the empty-space item saves too
        type(main, "8001234568");
        host.tap(main.findViewById(R.id.fl_order_search));
        host.until(() -> "8001234568".equals(text(main, R.id.tv_order_no)));
        openCheckList(main);
        tap("Container clean and dry", true);
        tap("No holes or damage", false);
        assertEquals("2 check item(s) saved", toastAfterTap(host.find("Save")));
        // The list closes after a successful save.
        assertFalse(host.dialog().isShowing());

        // a closed shipment shows its banner, is refused by the stand-in and closes by its button
        type(main, "8001234569");
        host.tap(main.findViewById(R.id.fl_order_search));
        host.until(() -> "8001234569".equals(text(main, R.id.tv_order_no)));
        Dialog list = openCheckList(main);
        assertTrue(host.texts().contains("This shipment is closed."));
        // A closed shipment shows gray check boxes and the closed banner, and its save is refused.
        assertEquals(R.drawable.img_checked_gray, resId(row("Container clean and dry").findViewById(R.id.iv_status_check_slctbox_yes)));
        assertEquals("Shipment 8001234569 is closed", toastAfterTap(host.find("Save")));
        list = openCheckList(main);
        // Only the close button is left to end the reopened closed list, and it must dismiss the
        // dialog.
        host.tap(list.findViewById(R.id.btn_dialog_close));
        assertFalse(list.isShowing());
    }

    @Test
    public void secondBackWithinTwoSecondsEndsTheApp() throws Exception {
        Activity main = host.login("cdc01", "cdc01pass");
        // The first back press only shows the exit hint.
        back(main);
        assertEquals("Press the back button once more to exit the app.", host.toast());
        // 2100 ms is past the two-second window, so the next press counts as a first press again.
        host.run(2100);
        // Toasts are reset so host.toast() can only return one shown after the reset.
        ShadowToast.reset();
        back(main);
        assertEquals("Press the back button once more to exit the app.", host.toast());
        assertFalse(main.isFinishing());
        ShadowToast.reset();
        // The previous manager is saved so it can be restored in finally, whatever the outcome.
        SecurityManager before = System.getSecurityManager();
        // This manager allows every permission but turns System.exit into a SecurityException, so
        // the test JVM keeps running and the exit status can be checked.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // This third press comes within two seconds of the second, so it must end the app;
            // reaching fail means no exit was called.
            back(main);
            fail("the app did not end");
        } catch (SecurityException ended) {
            // The message carries the status passed to System.exit, which must be 0.
            assertEquals("exit 0", ended.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // The activity is finishing before the exit, and no hint toast is shown for this press.
        assertTrue(main.isFinishing());
        assertNull(host.toast());
    }

    // ---------------------------------------------------------------- a user's steps

    private Activity search(String user, String order) throws Exception {
        // The password is the user id with "pass" appended, for example cdc01 gives cdc01pass.
        Activity main = host.login(user, user + "pass");
        type(main, order);
        host.tap(main.findViewById(R.id.fl_order_search));
        assertTrue(host.until(() -> order.equals(text(main, R.id.tv_order_no)) && !host.dialog().isShowing()));
        return main;
    }

    /**
     * type only sets the field; a search needs a separate tap.
     */
    private static void type(Activity main, String text) {
        ((EditText) main.findViewById(R.id.et_order_number)).setText(text);
    }

    /** The barcode icon, then the scanner (the device) answers with the code read. */
    private void scan(Activity main, String code) throws Exception {
        // The scanner activity is added to host.devices, and host.others is cleared so the first
        // intent recorded after the tap is the scanner request.
        host.devices.add(ZingActivity.class.getName());
        host.others.clear();
        host.tap(main.findViewById(R.id.iv_barcode));
        Intent request = host.others.get(0);
        assertEquals(ZingActivity.class.getName(), request.getComponent().getClassName());
        // The request must also be started for a result with IntentIntegrator.REQUEST_CODE, the
        // code the result is matched on.
        assertEquals(IntentIntegrator.REQUEST_CODE, shadowOf(main).getNextStartedActivityForResult().requestCode);
        // The result carries the code in the SCAN_RESULT extra, where the ZXing integrator reads
        // it.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
        host.run(100);
    }

    private EditText openComment(Activity main) throws Exception {
        host.tap(main.findViewById(R.id.iv_comment));
        assertTrue(host.until(() -> host.dialog().isShowing() && host.dialog().findViewById(R.id.et_comment) != null));
        return host.dialog().findViewById(R.id.et_comment);
    }

    private Dialog openCheckList(Activity main) throws Exception {
        host.tap(main.findViewById(R.id.iv_comment_type));
        // The dialog counts as open only once its "Status Check List" title is among the texts.
        assertTrue(host.until(() -> host.dialog().isShowing() && host.texts().contains("Status Check List")));
        host.run(100);
        return host.dialog();
    }

    /** A Yes or No tap in the check list row of this item. */
    private void tap(String item, boolean yes) throws Exception {
        host.tap(row(item).findViewById(yes ? R.id.ll_status_check_yes : R.id.ll_status_check_no));
        host.run(100);
    }

    /**
     * The climb stops at the direct child of the RecyclerView, the whole row; a text outside any
     * RecyclerView reaches a parent that is not a View, and the cast throws.
     */
    private View row(String text) {
        View view = host.find(text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Counting before the tap and waiting for a higher count makes sure the returned toast was
     * shown by this tap, not an older one.
     */
    private String toastAfterTap(View view) throws Exception {
        int shown = ShadowToast.shownToastCount();
        host.tap(view);
        assertTrue(host.until(() -> ShadowToast.shownToastCount() > shown));
        return host.toast();
    }

    private static void back(Activity main) {
        // Down and up are both sent because the activity handles back as a key pair, and a lone
        // down does not make a press.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static String text(Object in, int id) {
        // text accepts an Activity or a row View, so the same helper reads screen fields and row
        // fields.
        View view = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    private static int resId(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    private static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            items.add(String.valueOf(spinner.getItemAtPosition(i)));
        }
        return items;
    }
}
