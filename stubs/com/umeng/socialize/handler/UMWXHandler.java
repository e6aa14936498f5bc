package com.umeng.socialize.handler;

import com.umeng.socialize.UMAuthListener;

/**
 * Stand-in for the Umeng share SDK's WeChat handler. The stand-in's sign-in answer comes from
 * UMShareAPI.getPlatformInfo alone; a handler made on its own answers nothing, so a caller that
 * passes the same listener to both (Utils.weixinAuth) signs in once.
 */
public class UMWXHandler {

    public void authorize(UMAuthListener listener) {
    }
}
