package com.umeng.socialize;

/**
 * Stand-in for the Umeng share SDK's platform keys: the WeChat app id/secret and file provider
 * are accepted and not used, since the stand-in neither talks to WeChat nor shares files.
 */
public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }
}
