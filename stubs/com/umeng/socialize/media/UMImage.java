package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for the Umeng share SDK's image (a share's thumbnail); the stand-in's text share
 * carries no image.
 */
public class UMImage {

    public UMImage(Context context, int resId) {
    }
}
