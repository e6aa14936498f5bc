package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for Umeng's analytics entry point (the served jar's bytecode does not pass the JVM
 * verifier under Robolectric). Events and sign-ins are written to the log instead of being sent.
 */
public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "event " + eventId);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Log.i(TAG, "event " + eventId + " " + map);
    }

    public static void onProfileSignIn(String provider, String puid) {
        Log.i(TAG, "sign in " + provider + " " + puid);
    }

    public static void onProfileSignIn(String puid) {
        Log.i(TAG, "sign in " + puid);
    }

    public static void onProfileSignOff() {
        Log.i(TAG, "sign off");
    }
}
