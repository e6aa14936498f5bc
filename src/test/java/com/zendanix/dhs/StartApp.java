/*
 * Boots the app as a printed walkthrough rather than a set of checks. It starts StubServer and
 * sets the dhs.baseUrl system property to its base url before any activity is built, then builds
 * SplashActivity. On a first launch it accepts the dialog and reports every permission asked as
 * granted. It then builds whatever activity the splash started and selects each bottom-navigation
 * tab, printing every screen's visible texts. The server is stopped in finally, so a failure
 * midway does not leave it running.
 */
package com.zendanix.dhs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zendanix.dhs.server.StubServer;
import com.zendanix.dhs.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: runs the stand-in server, boots the app from its launcher activity as Android would
 * (MyApplication, then SplashActivity), and prints each screen it reaches. On a first launch it
 * answers the privacy dialog with "同意" and grants the storage permissions it asks for.
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty("dhs.baseUrl", server.baseUrl());
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            settle();
            // The dialog appears only on a first launch; when none is showing, the splash itself
            // is printed and the permission step is skipped.
            Dialog dialog = ShadowDialog.getLatestDialog();
            print(splash, dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : splash.getWindow().getDecorView());
            // The positive button is clicked through a cast to the platform AlertDialog, so any
            // other dialog type would throw here.
            if (dialog != null && dialog.isShowing()) {
                ((android.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
                settle();
                // getLastRequestedPermission is null when nothing was asked, hence the null check
                // before reading the permission names.
                String[] asked = shadowOf(splash).getLastRequestedPermission() == null ? null
                        : shadowOf(splash).getLastRequestedPermission().requestedPermissions;
                if (asked != null) {
                    int[] granted = new int[asked.length];
                    java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                    // Every asked permission is reported as granted by calling the activity's
                    // result callback directly with a same-length array.
                    splash.onRequestPermissionsResult(1, asked, granted);
                    settle();
                }
            }
            Intent next = shadowOf(splash).getNextStartedActivity();
            // No started activity means the splash moved on to nothing; the run ends there, and
            // the server is still stopped.
            if (next == null) return;
            // The class named in the intent is built with that intent, so its extras reach the new
            // activity as on a real start.
            Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            settle();
            print(main, main.getWindow().getDecorView());
            BottomNavigationView nav = main.findViewById(R.id.navView);
            for (int i = 0; i < nav.getMenu().size(); i++) {
                nav.setSelectedItemId(nav.getMenu().getItem(i).getItemId());
                settle();
                // the pager's page i is the view holder at position i of its inner RecyclerView
                RecyclerView pages = (RecyclerView) ((ViewPager2) main.findViewById(R.id.viewpager)).getChildAt(0);
                RecyclerView.ViewHolder page = pages.findViewHolderForAdapterPosition(i);
                System.out.println("-- tab " + nav.getMenu().getItem(i).getTitle());
                // A page whose view holder has not been created yet is skipped instead of printed.
                if (page != null) print(main, page.itemView);
            }
        } finally {
            server.stop();
        }
    }

    /** Runs the main looper until the background requests have answered. */
    static void settle() throws InterruptedException {
        // Forty rounds of idling plus a 25 ms sleep give background threads about one second in
        // all to post their answers; the final idle runs whatever they posted after the last
        // sleep.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(Activity activity, View root) {
        System.out.println("== " + activity.getClass().getSimpleName());
        // Newlines are flattened so that each text stays on one output line.
        for (String t : AppTest.texts(root)) System.out.println("   " + t.replace('\n', ' '));
    }
}
