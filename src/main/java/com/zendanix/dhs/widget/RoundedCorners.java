/*
 * Glide BitmapTransformation that rounds each corner separately. transform delegates to Glide's
 * TransformationUtils, while equals, hashCode and updateDiskCacheKey all depend on the four radii,
 * so Glide reuses memory and disk cache entries only for identical radii.
 */
package com.zendanix.dhs.widget;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation rounding each corner with its own radius (px); a radius of 0 leaves that
 * corner square.
 */
public class RoundedCorners extends BitmapTransformation {
    /**
     * The class name serves as an identifier. It is mixed into hashCode and the disk cache key, so
     * these entries cannot be confused with another transformation's.
     */
    private static final String ID = "com.zendanix.dhs.widget.RoundedCorners";
    private static final byte[] ID_BYTES = ID.getBytes(StandardCharsets.UTF_8);

    private final int topLeft;
    private final int topRight;
    private final int bottomLeft;
    private final int bottomRight;

    public RoundedCorners(int topLeft, int topRight, int bottomLeft, int bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // TransformationUtils takes the corners in the order top-left, top-right, bottom-right,
        // bottom-left, so the last two arguments are swapped relative to the constructor. outWidth
        // and outHeight are not used.
        return TransformationUtils.roundedCorners(pool, toTransform, topLeft, topRight, bottomRight, bottomLeft);
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof check also rejects null.
        if (!(o instanceof RoundedCorners)) return false;
        RoundedCorners other = (RoundedCorners) o;
        return topLeft == other.topLeft && topRight == other.topRight
                && bottomLeft == other.bottomLeft && bottomRight == other.bottomRight;
    }

    @Override
    public int hashCode() {
        // Glide needs equal objects to give equal hashes, so the hash is built from the same four
        // radii that equals compares, seeded with the ID.
        int result = ID.hashCode();
        result = 31 * result + topLeft;
        result = 31 * result + topRight;
        result = 31 * result + bottomLeft;
        result = 31 * result + bottomRight;
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // 16 bytes hold four 4-byte ints in field order. The key changes whenever any radius
        // changes, so bitmaps cached with other radii are never reused.
        messageDigest.update(ByteBuffer.allocate(16).putInt(topLeft).putInt(topRight)
                .putInt(bottomLeft).putInt(bottomRight).array());
    }
}
