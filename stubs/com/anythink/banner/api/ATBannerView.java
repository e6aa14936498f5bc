package com.anythink.banner.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;

/**
 * Stand-in for the TopOn ad SDK's banner view: an empty view whose loadAd() succeeds at once,
 * reporting loaded and then shown to its listener on the main thread.
 */
public class ATBannerView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    /**
     * The placement id is ignored here; in the TopOn SDK it chooses the placement that loadAd()
     * requests.
     */
    public void setPlacementId(String placementId) {
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (listener != null) {
                listener.onBannerLoaded();
                listener.onBannerShow(new ATAdInfo());
            }
        });
    }
}
