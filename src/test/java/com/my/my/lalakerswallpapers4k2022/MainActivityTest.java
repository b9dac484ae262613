/*
 * Drives MainActivity under Robolectric and checks what a user sees: the toolbar, ad log lines,
 * network toasts, the 90-item wallpaper grid, the drawer and options menus, the exit dialog, and
 * the store and share links. The helpers start screens and record their controllers so that
 * stopScreens can stop each one after a test. Other helpers open and settle the drawer, pick menu
 * items, answer the exit dialog and count log lines with tag Ads. Some tests sleep in real time
 * before idling the main looper, so a full run takes over a minute.
 */
package com.my.my.lalakerswallpapers4k2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The app's package id, used to build the store and share links that the screen must produce.
     */
    private static final String PACKAGE = "com.my.my.lalakerswallpapers4k2022";

    /**
     * Holds every controller that start() creates so stopScreens can stop it; a test that builds
     * its own controller must stop that controller itself.
     */
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    private MainActivity start() {
        // setup() runs create, start and resume and does a first layout, so the toolbar and grid
        // exist when this returns.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(controller);
        return controller.get();
    }

    @After
    public void stopScreens() {
        // A screen left running would keep its interstitial ticks going into the next test.
        for (ActivityController<MainActivity> controller : started) {
            controller.pause().stop();
        }
    }

    private void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes later starts in the same test take their offline path, which
        // the toast checks below rely on.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    private int adsLogged(String message) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            // Matching by prefix lets "interstitial shown" count lines that also carry the ad unit
            // id.
            if (item.msg.startsWith(message)) {
                count++;
            }
        }
        return count;
    }

    private void chooseOption(MainActivity activity, int id) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Asserting first makes a missing item fail here; performIdentifierAction would otherwise
        // just return false.
        assertNotNull(toolbar.getMenu().findItem(id));
        toolbar.getMenu().performIdentifierAction(id, 0);
    }

    private DrawerLayout openDrawer(MainActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ArrayList<View> toggle = new ArrayList<>();
        // The drawer toggle has no id, so it is found by its content description, the
        // navigation_drawer_open string.
        toolbar.findViewsWithText(toggle, activity.getString(R.string.navigation_drawer_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        toggle.get(0).performClick();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        return drawer;
    }

    /** Runs the drawer's slide to its end, as the frames that Robolectric does not draw would. */
    private void settle(DrawerLayout drawer) {
        // 100 steps of 10 ms advance one second of looper time, and computeScroll after each step
        // moves the slide forward.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            drawer.computeScroll();
        }
    }

    private void chooseDrawerItem(MainActivity activity, int id) {
        DrawerLayout drawer = openDrawer(activity);
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        navigationView.getMenu().performIdentifierAction(id, 0);
        settle(drawer);
        // Choosing an item must also close the drawer, which is checked only after the slide has
        // settled.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    private void answerExitDialog(int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Checking the message first means a different latest dialog fails here instead of being
        // answered.
        assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        // The button click posts the dialog's dismissal, so the looper must idle before isShowing
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void startShowsToolbarBannerAndNetworkToast() {
        MainActivity activity = start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());
        // Exactly one banner load per start; AdView.loadAd logs "banner loaded" under tag Ads.
        assertEquals(1, adsLogged("banner loaded"));
        assertEquals("Loading..", ShadowToast.getTextOfLatestToast());

        // A second start after going offline must show the other toast.
        goOffline();
        start();
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gridShowsNinetyWallpapersInTwoColumnsEachLoadingItsOwnUrl() throws Exception {
        RecyclerView grid = start().findViewById(R.id.recyclerview);
        assertEquals(90, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        // Position 1 is already bound because setup laid out the grid; the cast relies on the
        // cell's root being the ImageView.
        ImageView second = (ImageView) grid.getLayoutManager().findViewByPosition(1);
        // Glide keeps the view's current request as a tag under this id, and its text names the
        // model URL.
        Request request = (Request) second.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(request.toString().contains("[model=https://i.ibb.co/HhVcrGG/f7cd2cc4369263fe4675b281f5aaa221.jpg,"));
        // Offline the load fails; the placeholder stays.
        for (int i = 0; i < 200 && request.isRunning(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Neither running nor complete means the load ended without success, yet the ImageView
        // must still hold a drawable.
        assertFalse(request.isRunning() || request.isComplete());
        assertNotNull(second.getDrawable());
    }

    @Test
    public void interstitialShownEvery25SecondsOnlyWhileVisible() throws Exception {
        // Built directly rather than through start(), so this test stops it at the end itself.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Ticks start again with onStart after a stop.
        controller.pause().stop().restart().resume();
        // After 26 s of real time, idling runs what the first 25 s tick posted, and exactly one
        // interstitial must be logged.
        Thread.sleep(26000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, adsLogged("interstitial shown"));

        // The tick at 50 s is already posted when the screen stops, and is not shown.
        Thread.sleep(25000);
        // The screen is stopped before the looper idles, so the posted tick runs after onStop and
        // the count must stay at one.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, adsLogged("interstitial shown"));
    }

    @Test
    public void drawerToggleOpensItAndBackClosesItBeforeLeaving() {
        MainActivity activity = start();
        DrawerLayout drawer = openDrawer(activity);
        // The first back press only closes the open drawer; the second, with the drawer closed,
        // finishes the screen.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerItemsRebuildGridOpenSettingsRateAndShare() {
        MainActivity activity = start();
        // Reads MainActivity's adapter field directly; choosing the wallpaper item must replace it
        // with a new adapter.
        RecyclerView.Adapter before = activity.adapter;
        chooseDrawerItem(activity, R.id.wallpaper);
        assertNotSame(before, activity.adapter);
        assertEquals(90, ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount());

        chooseDrawerItem(activity, R.id.Settings);
        // getNextStartedActivity removes the intent it returns, so each later check sees the next
        // start.
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        chooseDrawerItem(activity, R.id.rate_us);
        assertEquals(Uri.parse("market://details?id=" + PACKAGE), shadowOf(activity).getNextStartedActivity().getData());

        chooseDrawerItem(activity, R.id.shere);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent is carried inside the chooser as EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("http://play.google.com/store/apps/details?id=" + PACKAGE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void exitDialogsFinishOnYesAndStayOnNo() {
        MainActivity activity = start();
        chooseDrawerItem(activity, R.id.exit);
        answerExitDialog(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        chooseDrawerItem(activity, R.id.exit);
        answerExitDialog(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());

        // A fresh screen is needed because the yes answer finished the first one.
        activity = start();
        chooseOption(activity, R.id.action_exit);
        answerExitDialog(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        chooseOption(activity, R.id.action_exit);
        answerExitDialog(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void optionsOpenSettingsAndRefreshRestartsTheScreen() {
        MainActivity activity = start();
        chooseOption(activity, R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        RecyclerView.Adapter before = activity.adapter;
        // action_search acts as a refresh: the screen finishes, starts MainActivity again and has
        // a new adapter.
        chooseOption(activity, R.id.action_search);
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNotSame(before, activity.adapter);

        // Offline, the same item still finishes the screen but shows the not-connected toast
        // instead.
        goOffline();
        activity = start();
        chooseOption(activity, R.id.action_search);
        assertTrue(activity.isFinishing());
        assertEquals("Internet Not Connected!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Registers a browser activity for exactly this view intent, so that with activity checks on,
     * this URL resolves; returns the intent so its data can be compared.
     */
    private Intent browsable(String url) {
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        return web;
    }

    @Test
    public void moreAppOpensDeveloperPageAndStoreLinksFallBackToWeb() {
        MainActivity activity = start();
        // MoreApp is public and is called directly, with no menu item involved.
        activity.MoreApp();
        assertEquals(Uri.parse("market://developer?id=Account Name!"), shadowOf(activity).getNextStartedActivity().getData());

        // Without a store app only web pages can open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent developer = browsable("https://play.google.com/store/apps/developer?id=Account Name!");
        Intent details = browsable("http://play.google.com/store/apps/details?id=" + PACKAGE);
        activity.MoreApp();
        assertEquals(developer.getData(), shadowOf(activity).getNextStartedActivity().getData());
        chooseDrawerItem(activity, R.id.rate_us);
        assertEquals(details.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }
}
