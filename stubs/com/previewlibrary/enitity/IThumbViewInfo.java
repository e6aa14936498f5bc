package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * Stand-in for ZoomPreviewPicture's preview item (the library's package name is spelled
 * "enitity"): an image URL, the on-screen bounds of its thumbnail and an optional video URL.
 * The stand-in preview uses the URL.
 */
public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    @Nullable
    String getVideoUrl();
}
