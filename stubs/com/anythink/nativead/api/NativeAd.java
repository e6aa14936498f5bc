package com.anythink.nativead.api;

import android.view.View;

import com.anythink.nativead.unitgroup.a;

/**
 * Stand-in for the TopOn ad SDK's loaded native ad: renderAdView asks the renderer for the ad's
 * view, puts it into the container and lets the renderer fill it from the (empty) material.
 */
public class NativeAd {
    private final a material = new a();

    @SuppressWarnings("unchecked")
    public void renderAdView(ATNativeAdView adView, ATNativeAdRenderer renderer) {
        View view = renderer.createView(adView.getContext(), 0);
        if (view != null) {
            adView.removeAllViews();
            adView.addView(view);
        }
        renderer.renderAdView(view, material);
    }
}
