/*
 * Drives the app from its launcher activity through a Host, covering the version check, the login
 * rules and the stored user, the update offer and its download, the stops for a denied permission
 * or a missing network, and the crash report. Each test gets a new Host, so it starts without a
 * stored login. It grants permissions where the start needs them, then launches and steps the main
 * looper with until() until the expected screen, toast or dialog appears. Launches within one test
 * share the app's preferences and files, which the tests read back through Utils. The default
 * uncaught exception handler found at construction is put back after each test.
 */
package com.elnomex.lsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.provider.Settings;

import androidx.databinding.DataBindingUtil;

import com.elnomex.lsms.common.Utils;
import com.elnomex.lsms.databinding.ActivityLoginBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 1 (start and version check), 2 (login) and 13 (crash report), from the launcher on. */
@RunWith(RobolectricTestRunner.class)
public class IntroLoginTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Host host = new Host();
    /**
     * Read when the test instance is built, before any launch can replace the default handler.
     */
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    /** Each test ends with the default handler it found (IntroActivity installs the crash handler). */
    @After
    public void restoreHandler() {
        // Without this, the handler installed during a test would remain the JVM default for the
        // tests that run after it.
        Thread.setDefaultUncaughtExceptionHandler(previous);
    }

    private LoginActivity loginScreen() throws Exception {
        host.launch();
        // If 20 s pass without LoginActivity on top, until returns false and the test fails here,
        // before the cast below.
        assertTrue(host.until(() -> host.top() instanceof LoginActivity));
        return (LoginActivity) host.top();
    }

    private ActivityLoginBinding binding() {
        // The binding is reached through one of its views, so it belongs to whichever screen is on
        // top; callers must have the login screen there.
        return DataBindingUtil.findBinding(host.top().findViewById(R.id.ed_login_id));
    }

    /** Types into the login screen on top (a null id: the shown one stays) and taps Login. */
    private void submit(String id, String password, boolean autoLogin) throws Exception {
        ActivityLoginBinding b = binding();
        // A null id leaves the field as it is, so the second start can check the id that was
        // stored and shown.
        if (id != null) {
            b.edLoginId.setText(id);
        }
        b.edPassword.setText(password);
        // Set on every call so that an earlier submit's checkbox state does not carry over.
        b.cbAutoLogin.setChecked(autoLogin);
        // tap first lets 700 ms pass, so consecutive submits in a loop are each clicked rather
        // than swallowed by the click guard.
        host.tap(b.llLoginButton);
    }

    private boolean dialogShows(String text) {
        Dialog d = host.dialog();
        // Matched by prefix against every visible text, the screen's as well as the dialog's; the
        // check holds only while the latest dialog is showing.
        return d != null && d.isShowing() && host.texts().stream().anyMatch(t -> t.startsWith(text));
    }

    @Test
    public void startWithNewestVersionOpensLogin() throws Exception {
        host.grantAll();
        loginScreen();
        assertTrue(host.texts().contains("V2.3.6"));
        // A new Host leaves no stored login, so the id field starts empty.
        assertEquals("", binding().edLoginId.getText().toString());
    }

    @Test
    public void loginStoresTheUserAndTheNextStartsFollowIt() throws Exception {
        host.grantAll();
        loginScreen();
        submit("cdc01", "cdc01pass", false);
        assertTrue(host.until(() -> host.top() instanceof MainActivity));
        assertEquals("Login successful.", host.toast());
        // Read back from storage after the successful login: login id, user id, plant, role and
        // type, in that order.
        assertEquals(Arrays.asList("cdc01", "cdc01", "3100", "LDMGR", "CDC"), Arrays.asList(Utils.getLoginID(app),
                Utils.getUserID(app), Utils.getPlantID(app), Utils.getUserRole(app), Utils.getUserType(app)));

        // second start: the login screen again, with the stored id; this time auto login is checked
        loginScreen();
        // Comes from the first login, because this Host is not recreated between the two launches
        // and the preferences survive.
        assertEquals("cdc01", binding().edLoginId.getText().toString());
        submit(null, "cdc01pass", true);
        assertTrue(host.until(() -> host.top() instanceof MainActivity));

        // third start: straight to the main screen
        Activity intro = host.launch();
        assertTrue(host.until(() -> host.top() != intro));
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void loginRulesRefuseBeforeSendingAndShowTheServersError() throws Exception {
        host.grantAll();
        LoginActivity login = loginScreen();
        // Each case gives id, password and the expected toast. " c " is three characters long yet
        // is refused as too short, so spaces do not count toward the length.
        String[][] cases = {
                {"", "cdc01pass", "Please enter your ID."},
                {" c ", "cdc01pass", "Please enter at least 2 characters for your ID."},
                {"cdc01", "", "Please enter your password."},
                {"cdc01", "c", "Please enter at least 2 characters for your password."}};
        // Every request shows a loading dialog, so an unchanged count of shown dialogs at the end
        // proves none of the four entries was sent.
        int dialogs = ShadowDialog.getShownDialogs().size();
        for (String[] c : cases) {
            submit(c[0], c[1], false);
            assertEquals(c[2], host.toast());
        }
        assertEquals("no request (its loading dialog) for a refused entry", dialogs, ShadowDialog.getShownDialogs().size());
        submit("cdc01", "wrongpass", false);
        // The server's error text comes back as the toast; until waits because the answer arrives
        // over the network.
        assertTrue(host.until(() -> "Wrong password for cdc01".equals(host.toast())));
        assertEquals(login, host.top());
        // A failed login leaves the login screen on top and stores no user id.
        assertEquals(null, Utils.getUserID(app));
    }

    @Test
    public void olderVersionOffersTheUpdateLaterFinishesUpdateNowInstalls() throws Exception {
        host.grantAll();
        // Lowers the installed version name so that the version check finds a newer release and
        // offers the update.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "V2.3.0";
        // The offer text ends with the installed version name, which is set just above.
        String offer = "A new version has been released. Please update the app.\nV2.3.0";
        Activity intro = host.launch();
        assertTrue(host.until(() -> dialogShows(offer)));
        host.tap(host.find("Later"));
        assertTrue(intro.isFinishing());

        Activity second = host.launch();
        assertTrue(host.until(() -> dialogShows(offer)));
        host.tap(host.find("Update Now"));
        // The download runs off the main looper. The installer intent ends up in others because it
        // is not addressed to this app's package.
        assertTrue(host.until(() -> !host.others.isEmpty()));
        // Taken from every dialog ever shown, because the progress dialog is already dismissed by
        // now; it stays at 100 after a full download.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof ProgressDialog).findFirst().get();
        assertFalse(progress.isShowing());
        assertEquals(100, progress.getProgress());
        Intent installer = host.others.get(0);
        File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "LSMS.APK");
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        // The downloaded file is exposed through FileProvider under the app's authority and the
        // downloads path, and the read grant lets the installer open it.
        assertEquals("content://com.elnomex.lsms/downloads/LSMS.APK", installer.getData().toString());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertTrue((installer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The saved file begins with the served package's header text, so the bytes came from the
        // download.
        assertTrue(new String(Files.readAllBytes(apk.toPath())).startsWith("LSMS update package V2.3.6"));
        assertTrue(second.isFinishing());

        // the network drops during the download: no installer, the start goes on to login
        host.others.clear();
        host.launch();
        assertTrue(host.until(() -> dialogShows(offer)));
        // Routing HTTPS through this proxy makes the download's connection fail. The properties
        // are cleared in finally so later requests reach the network.
        System.setProperty("https.proxyHost", "127.0.0.1");            // nothing listens there
        System.setProperty("https.proxyPort", "9");
        try {
            host.tap(host.find("Update Now"));
            // When the download fails, no installer is started and the start goes on to the login
            // screen.
            assertTrue(host.until(() -> host.top() instanceof LoginActivity));
        } finally {
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }
        assertTrue(host.others.isEmpty());
    }

    @Test
    public void withoutCameraPermissionOrNetworkTheStartStops() throws Exception {
        // No permissions are granted, so the intro screen asks for CAMERA alone.
        Activity intro = host.launch();
        ShadowActivity.PermissionsRequest asked = shadowOf(intro).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(asked.requestedPermissions));
        // The denial is delivered by calling the activity's callback directly, as the system does
        // after its permission dialog.
        intro.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(host.toast().startsWith("퍼미션이 거부되었습니다."));
        assertTrue(intro.isFinishing());

        host.grantAll();
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so that it can be restored when the user comes back from
        // settings.
        NetworkInfo online = network.getActiveNetworkInfo();
        // A null active network reads as offline to the app.
        shadowOf(network).setActiveNetworkInfo(null);
        String problem = "There was a problem with the network connection.";
        Activity offline = host.launch();
        // Checked straight after launch without stepping: the problem dialog is already shown by
        // the time setup ends.
        assertTrue(dialogShows(problem));
        // After 2.5 s on the looper the intro screen is still on top, so the start did not go on.
        host.run(2500);
        assertEquals("no version check", offline, host.top());
        host.tap(host.find("Settings"));
        // Settings belongs to another app, so its intent is the latest one added to others.
        Intent settings = host.others.get(host.others.size() - 1);
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, settings.getAction());
        shadowOf(network).setActiveNetworkInfo(online);                 // turned on there, then back
        // Coming back from settings with the network restored, the intro screen resumes and
        // continues to login.
        host.result(settings, Activity.RESULT_CANCELED, null);
        assertTrue(host.until(() -> host.top() instanceof LoginActivity));
        shadowOf(network).setActiveNetworkInfo(null);
        Activity closed = host.launch();
        assertTrue(dialogShows(problem));
        host.tap(host.find("Close"));
        assertTrue(closed.isFinishing());
    }

    @Test
    public void uncaughtExceptionWritesTheTraceAndOpensMailBeforeTheDefaultHandler() throws Exception {
        List<String> seen = new ArrayList<>();
        File trace = new File(app.getFilesDir(), "stack.trace");
        // The app's crash handler hands on to this one. It records the message, whether the trace
        // file exists yet, and the action of the activity started but not yet taken, which checks
        // that the trace is written and the chooser started before the default handler runs.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> seen.add(e.getMessage() + " " + trace.exists()
                + " " + shadowOf(app).peekNextStartedActivity().getAction()));
        host.grantAll().launch();
        // The crash is thrown on a separate thread, so the test thread survives; join makes sure
        // the handlers have run before the asserts.
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("crash report test");
        });
        worker.start();
        worker.join();
        assertEquals(Arrays.asList("crash report test true " + Intent.ACTION_CHOOSER), seen);
        assertTrue(new String(Files.readAllBytes(trace.toPath())).startsWith("java.lang.IllegalStateException: crash report test"));
        // A short run lets step move the started chooser intent into others.
        host.run(50);
        // The chooser carries the mail intent in EXTRA_INTENT.
        Intent mail = host.others.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Error Report - LSMS", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("crash report test"));
    }
}
