package com.elnomex.lsms;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric (README): the host grants the permissions a user grants,
 * starts the manifest's launcher activity and keeps the main looper going; each screen the app
 * reaches is printed with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Host host = new Host().grantAll();
        Activity screen = host.launch();
        print(host);
        long end = System.currentTimeMillis() + Long.getLong("lsms.run.millis", 15000);
        while (System.currentTimeMillis() < end) {
            host.wait(java.time.Duration.ofMillis(500));
            if (host.top() != screen) {
                screen = host.top();
                print(host);
            }
        }
        print(host);
    }

    private static void print(Host host) {
        System.out.println("Screen: " + host.top().getClass().getSimpleName() + " " + host.texts());
    }
}
