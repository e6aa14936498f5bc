package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for ZoomPreviewPicture's load target: the image loader tells the preview whether the
 * image loaded, or failed (with an error drawable, or null for none).
 */
public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
