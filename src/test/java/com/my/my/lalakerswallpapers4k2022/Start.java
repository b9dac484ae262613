/*
 * Finds the launcher activity through the package manager's launch intent rather than by class
 * name, so it follows whatever the manifest declares. The loop sleeps 100 ms of wall time, then
 * advances the main looper by 100 ms, so posted delays run close to real time. Each new toast is
 * printed as it appears. After the screen is paused, stopped and destroyed, every log line with
 * tag Ads is printed.
 */
package com.my.my.lalakerswallpapers4k2022;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The README's start command, not a test: launches the manifest's launcher activity in Robolectric,
 * runs its main looper in real time for -Dseconds (30 if not given), stops it, and prints the
 * toasts shown and what the stand-in ads logged.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        System.out.println("Started " + launcher.getSimpleName());

        int toasts = printNewToast(0);
        // Long.getLong reads the seconds system property; for example, -Dseconds=5 gives a run of
        // 5000 ms.
        long end = System.currentTimeMillis() + 1000L * Long.getLong("seconds", 30);
        while (System.currentTimeMillis() < end) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            toasts = printNewToast(toasts);
        }
        controller.pause().stop().destroy();
        System.out.println("Stopped " + launcher.getSimpleName());

        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            System.out.println("Ads: " + item.msg);
        }
    }

    private int printNewToast(int toasts) {
        // Compares the shown count with the last count seen; when several toasts arrive within one
        // step, only the latest text is printed, and the returned count becomes the new baseline.
        if (ShadowToast.shownToastCount() > toasts) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        return ShadowToast.shownToastCount();
    }
}
