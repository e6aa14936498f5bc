package com.bytedance.applog;

import android.content.Context;

/**
 * Stand-in for ByteDance's AppLog analytics SDK: the page-session calls are accepted and nothing
 * is recorded or sent.
 */
public class AppLog {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
