package com.elnomex.lsms;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host's part under Robolectric, as a phone would do it: grants the permissions a user grants,
 * starts the activities the app asks for, keeps the main looper going while the network answers,
 * finishes screens the app closes, and lets a user tap views.
 */
public class Host {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    /**
     * A fresh install: the app's preferences singleton and FileProvider's cached roots outlive
     * Robolectric's per-test app (a stored auto login or an earlier test's folder would carry into
     * the next test), so each host starts without them.
     */
    public Host() {
        org.robolectric.util.ReflectionHelpers.setStaticField(com.elnomex.lsms.common.SharedPreferencesManager.class, "mInstance", null);
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
    }

    public Host grant(String... permissions) {
        shadowOf(app).grantPermissions(permissions);
        return this;
    }

    public Host grantAll() {
        return grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Starts the launcher activity of the manifest. */
    public Activity launch() throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        return start(new Intent(main).setClassName(app, info.activityInfo.name));
    }

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!screens.isEmpty() && !top().isFinishing()) {
            screens.peek().pause().stop();
        }
        screens.push(Robolectric.buildActivity(type, intent).setup());
        return top();
    }

    public Activity top() {
        return screens.peek().get();
    }

    /**
     * Runs the main looper for the given time, starting each activity of this app that was asked
     * for and closing each screen that finished, and returns the screen on top.
     */
    public Activity run(long millis) throws ClassNotFoundException {
        long end = System.currentTimeMillis() + millis;
        do {
            step();
        } while (System.currentTimeMillis() < end);
        return top();
    }

    /** Runs the main looper until the condition holds or 20 s pass; returns whether it holds. */
    public boolean until(BooleanSupplier condition) throws ClassNotFoundException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            step();
        }
        return true;
    }

    /** Lets the given time pass on the main looper (delayed tasks run). */
    public void wait(Duration time) throws ClassNotFoundException {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        step();
    }

    /** One tick of the phone: 10 ms pass on the main looper, as they do on the wall clock. */
    private void step() throws ClassNotFoundException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())
                    && !devices.contains(next.getComponent().getClassName())) {
                start(next);
            } else {
                others.add(next);
            }
        }
        while (screens.size() > 1 && top().isFinishing()) {
            screens.pop().pause().stop().destroy();
            screens.peek().restart().resume();
        }
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * A user's start and login: the app is launched, the login screen is reached after the version
     * check, the id and password are typed and Login is tapped; returns the screen on top then.
     */
    public Activity login(String id, String password) throws ClassNotFoundException {
        launch();
        until(() -> top() instanceof LoginActivity);
        LoginActivity login = (LoginActivity) top();
        com.elnomex.lsms.databinding.ActivityLoginBinding binding =
                androidx.databinding.DataBindingUtil.findBinding(login.findViewById(R.id.ed_login_id));
        binding.edLoginId.setText(id);
        binding.edPassword.setText(password);
        tap(binding.llLoginButton);
        until(() -> top() != login);
        return top();
    }

    /** The phone has a camera app for ACTION_IMAGE_CAPTURE. */
    public Host camera() {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera);
        return this;
    }

    /** Intents for other apps (installer, mail, settings, camera): the device's part. */
    public final List<Intent> others = new ArrayList<>();

    /**
     * App screens that need the device's hardware and cannot run here (a camera scanner): their
     * intents go to others too, and the host answers them as the device does.
     */
    public final java.util.Set<String> devices = new java.util.HashSet<>();

    /** A user's tap: waits past the double-tap guard of OnSingleClickListener, then clicks. */
    public void tap(View view) throws ClassNotFoundException {
        wait(Duration.ofMillis(700));
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        step();
    }

    public String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The texts a user sees on the screen, and in the dialog over it. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(top().getWindow().getDecorView(), texts);
        Dialog dialog = dialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /** The first shown view on the screen or the dialog over it with this text. */
    public View find(String text) {
        Dialog dialog = dialog();
        View found = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
        return found != null ? found : find(top().getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The answer of another app started for a result (camera, gallery): the screen on top was in
     * the background meanwhile, and on its return it gets the result, then is resumed, as on a phone.
     */
    public void result(Intent request, int resultCode, Intent data) throws ClassNotFoundException {
        ActivityController<? extends Activity> screen = screens.peek();
        screen.pause().stop().restart();
        shadowOf(top()).receiveResult(request, resultCode, data);
        screen.resume();
        step();
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
