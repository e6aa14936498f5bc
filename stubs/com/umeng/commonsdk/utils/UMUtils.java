package com.umeng.commonsdk.utils;

import android.app.Application;
import android.content.Context;
import android.os.Build;

/**
 * Stand-in for Umeng's process helper (the served jar's bytecode does not pass the JVM verifier
 * under Robolectric): the main process is the one named after the package.
 */
public class UMUtils {
    public static boolean isMainProgress(Context context) {
        // Application.getProcessName exists only from API 28, so below that this stub counts every
        // process as the main one.
        String name = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
        return name == null || name.equals(context.getPackageName());
    }
}
