package com.alibaba.baichuan.trade.common.utils;

import android.util.Log;

/**
 * Stand-in for the Alibaba Baichuan trade SDK's logger: writes to the Android log.
 */
public class AlibcLogger {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
