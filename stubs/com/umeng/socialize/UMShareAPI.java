package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Umeng share SDK's WeChat sign-in. No WeChat is asked: getPlatformInfo reports
 * the start, then (on the main thread) completes with a fixed TEST profile, the same every time,
 * under the keys the SDK's profile map uses (uid, name, iconurl, gender "1"/"2", province, city).
 * The avatar URL is empty, so nothing is fetched for it.
 */
public class UMShareAPI {
    private static UMShareAPI instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * Activity and platform are ignored; onStart runs on the calling thread before this returns,
     * onComplete only later from the main looper.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        Map<String, String> profile = new HashMap<>();
        profile.put("uid", "stub-wx-uid-0001");
        profile.put("name", "微信测试用户");
        profile.put("iconurl", "");
        profile.put("gender", "1");
        profile.put("province", "广东");
        profile.put("city", "深圳");
        // 2: the action number of "get profile"
        handler.post(() -> listener.onComplete(platform, 2, profile));
    }
}
