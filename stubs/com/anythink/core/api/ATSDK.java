package com.anythink.core.api;

import android.content.Context;

/**
 * Stand-in for the TopOn ad SDK's start-up class: the app's calls are accepted and do nothing,
 * since the stand-in ads need no account, network or channel.
 */
public class ATSDK {

    public static void setNetworkLogDebug(boolean debug) {
    }

    public static String getSDKVersionName() {
        return "stand-in";
    }

    public static void integrationChecking(Context context) {
    }

    public static void init(Context context, String appId, String appKey) {
    }

    public static void setChannel(String channel) {
    }
}
