/*
 * Robolectric tests of the app's start-up flow, driven the way a user would go through it: the
 * privacy dialog on a first launch, what agreeing, disagreeing and pressing back do to it, and how
 * later launches skip it and reach MainActivity with or without the splash ad. startApp is static
 * and takes the running test, so other tests can reach a set-up MainActivity through the same
 * first-launch path. The first-launch and agreed flags and the fetched config are read through
 * Utils.
 */
package com.zendanix.dhs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import com.zendanix.dhs.ui.activity.MainActivity;
import com.zendanix.dhs.ui.activity.SplashActivity;
import com.zendanix.dhs.util.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTest {

    /**
     * A first launch as the user goes through it: the splash shows the privacy dialog (and fetches
     * the server's config meanwhile), "同意" asks for storage and then opens MainActivity.
     */
    static ActivityController<MainActivity> startApp(AppTest t) {
        SplashActivity splash = launch(SplashActivity.class);
        // The config request runs while the dialog is still up, so the flow waits for it here and
        // the stored config is in place before anything further happens.
        waitUntil(() -> Utils.getConfig(t.app) != null);
        AlertDialog dialog = privacyDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // Robolectric only records the permission request as a started intent and shows no system
        // UI, so the test checks the request by its action alone.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, t.nextStarted().getAction());
        // Nobody answers the request under Robolectric, so the result is delivered by hand with
        // request code 1 and empty arrays, and the splash must then be finishing.
        splash.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertTrue(splash.isFinishing());
        // Robolectric records the intent that starts MainActivity but does not run it, so the
        // activity is built from that intent and taken through create, start and resume here.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, t.nextStarted()).setup();
        settle();
        return main;
    }

    /**
     * The cast gives null when no dialog has been shown, and the isShowing check then fails the
     * test; the title check tells the privacy dialog apart from any other dialog.
     */
    private static AlertDialog privacyDialog() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("个人信息保护指引", shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    @Test
    public void firstLaunchAgreeOpensMain() {
        assertTrue(Utils.isFirstLaunch(app));
        startApp(this);
        // Agreeing must clear the first-launch flag and record the consent, or the dialog would
        // come back on the next launch.
        assertFalse(Utils.isFirstLaunch(app));
        assertTrue(Utils.isAgreed(app));
    }

    @Test
    public void backKeepsTheDialogAndDisagreeClosesTheApp() {
        SplashActivity splash = launch(SplashActivity.class);
        // privacyDialog is asked again afterwards, so the test fails unless the same dialog is
        // still showing after back.
        privacyDialog().onBackPressed(); // only the two buttons answer it
        settle();
        privacyDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertTrue(splash.isFinishing());
        // Disagreeing starts nothing and keeps the first-launch flag, so the dialog comes back on
        // the next launch.
        assertNull(nextStarted());
        assertTrue(Utils.isFirstLaunch(app));
    }

    /** Later launches skip the dialog; the stored config decides whether the splash ad plays first. */
    @Test
    public void laterLaunchGoesToMainThroughTheAdWhenShown() {
        startApp(this);
        // Clears the dialogs recorded during startApp, so the null check below sees only what the
        // second launch shows.
        ShadowDialog.reset();

        SplashActivity again = launch(SplashActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // This launch still goes without an ad; the config it fetches turns ads on for the next.
        server.setShowAd(true);
        launch(SplashActivity.class);
        // Takes this launch's intent to MainActivity off the record, so the later checks see only
        // the ad launch's intents.
        nextStarted();
        waitUntil(() -> Utils.getConfig(app).isShowAd());

        // Only created, not resumed, so the check below proves that MainActivity is not started
        // before the ad has had its turn on resume.
        ActivityController<SplashActivity> withAd = Robolectric.buildActivity(SplashActivity.class).create();
        assertNull("main opens only after the ad", nextStarted());
        withAd.start().resume();
        settle();
        assertTrue(withAd.get().isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
