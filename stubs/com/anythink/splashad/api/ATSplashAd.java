package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;

/**
 * Stand-in for the TopOn ad SDK's splash ad: loadAd() succeeds at once (onAdLoaded on the main
 * thread, after the caller has kept the returned ad); show() reports the ad shown and then
 * dismissed. onDestory() (the SDK's spelling) drops callbacks not yet delivered.
 */
public class ATSplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> listener.onAdLoaded(false));
    }

    /**
     * The activity and container go unused, so nothing is drawn; the TopOn SDK renders the splash
     * into the container it is given.
     */
    public void show(Activity activity, ViewGroup container) {
        ATAdInfo info = new ATAdInfo();
        listener.onAdShow(info);
        handler.post(() -> listener.onAdDismiss(info, null));
    }

    public void onDestory() {
        handler.removeCallbacksAndMessages(null);
    }
}
