/*
 * Parcelable image entry for the preview library. The public constructor sets only the URL and
 * leaves bounds null. The Parcel constructor, called through CREATOR, rebuilds both fields in the
 * order writeToParcel wrote them.
 */
package com.zendanix.dhs.model.ui;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * An image handed to the preview screen; only its URL is known, so the bounds stay empty.
 */
public class ImageInfo implements IThumbViewInfo {
    private String url;
    private Rect bounds;

    public ImageInfo(String url) {
        this.url = url;
    }

    protected ImageInfo(Parcel in) {
        url = in.readString();
        // Reads in the same order writeToParcel writes, url first and then bounds. Changing one
        // order without the other breaks the restored object.
        bounds = in.readParcelable(Rect.class.getClassLoader());
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    @Override
    public String getVideoUrl() {
        // Always null: this entry never offers a video URL.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        // writeParcelable accepts a null Rect, so an entry built from a URL alone still writes
        // without error.
        dest.writeParcelable(bounds, flags);
    }

    public static final Parcelable.Creator<ImageInfo> CREATOR = new Parcelable.Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel source) {
            return new ImageInfo(source);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };
}
