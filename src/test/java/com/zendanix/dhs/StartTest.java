package com.zendanix.dhs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.zendanix.dhs.ui.activity.MainActivity;
import com.zendanix.dhs.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTest {
    @Test
    public void firstLaunchAgreeOpensMain() {
        SplashActivity splash = launch(SplashActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        splash.onRequestPermissionsResult(1, new String[0], new int[0]);
        MainActivity main = followNext();
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class, main.getClass());
    }
}
