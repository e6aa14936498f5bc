package com.umeng.socialize.bean;

/**
 * Stand-in for the Umeng share SDK's platform list; the app uses WeChat only.
 */
public enum SHARE_MEDIA {
    /**
     * Umeng's enum also lists QQ, Sina and other platforms; only WEIXIN exists here.
     */
    WEIXIN
}
