package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

import com.anythink.nativead.unitgroup.a;

/**
 * Stand-in for the TopOn ad SDK's native ad renderer: the app makes the ad's view and fills it
 * from the ad material. Its bound erases to the material class "a", as BaseFragment's raw
 * anonymous renderer needs.
 */
public interface ATNativeAdRenderer<T extends a> {
    View createView(Context context, int networkFirmId);

    void renderAdView(View view, T ad);
}
