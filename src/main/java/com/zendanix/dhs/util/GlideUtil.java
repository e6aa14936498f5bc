package com.zendanix.dhs.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.zendanix.dhs.R;
import com.zendanix.dhs.widget.RoundedCorners;

public class GlideUtil {

  /**
   * Default options shared by every call that passes placeholder 0. Never modify this object in
   * place.
   */
  private static final RequestOptions mRequestOptions =
          RequestOptions.placeholderOf(R.drawable.placeholder)
                  .diskCacheStrategy(DiskCacheStrategy.ALL);

  /**
   * load image with default parameters
   */
  public static void loadImageInto(Context context, String url, ImageView imageView) {
    loadImageIntoWithRadius(context, 0, url, imageView, null,
            0, 0, 0, 0);
  }

  /**
   * load image with default parameters
   */
  public static void loadImageInto(Context context, int placeholder, String url, ImageView imageView) {
    loadImageIntoWithRadius(context, placeholder, url, imageView, null,
            0, 0, 0, 0);
  }

  /**
   * load image with default parameters
   */
  public static void loadImageInto(Context context, String url, ImageView imageView, RequestListener<Drawable> listener) {
    loadImageIntoWithRadius(context, 0, url, imageView, listener,
            0, 0, 0, 0);
  }

  /**
   * load image into ImageView with Radius
   */
  public static void loadImageInto(Context context, String url, ImageView imageView, Radius radius) {
    loadImageIntoWithRadius(context, 0, url, imageView, null,
            radius.topLeft, radius.topRight, radius.bottomLeft, radius.bottomRight);
  }

  /**
   * load image into ImageView with radius
   * @param placeholder placeholder image resource id, if 0, use default placeholder.
   * @param listener RequestListener
   * @param topLeft top-left corner
   * @param topRight top-right corner
   * @param bottomLeft bottom-left corner
   * @param bottomRight bottom-right corner
   */
  public static void loadImageIntoWithRadius(Context context, int placeholder, String imageUrl,
                                              ImageView imageView, RequestListener<Drawable> listener,
                                              int topLeft, int topRight, int bottomLeft, int bottomRight) {

    if(!imageUrl.startsWith("http")){
      imageUrl = "https:" + imageUrl;
    }

    RequestOptions options = mRequestOptions;
    // A placeholder of 0 means "use the default". Any other id gets fresh options with the same
    // disk cache strategy.
    if(placeholder != 0){
      options = RequestOptions.placeholderOf(placeholder)
              .diskCacheStrategy(DiskCacheStrategy.ALL);
    }
    // Any single positive corner turns on rounding. When all four are zero or negative, the image
    // is loaded unrounded.
    if(topLeft > 0 || topRight > 0 || bottomLeft > 0 || bottomRight > 0){
      // clone so the shared default options are not changed
      options = options.clone().apply(RequestOptions.bitmapTransform(new RoundedCorners(topLeft, topRight, bottomLeft, bottomRight)));
    }

    Glide.with(context)
            .load(imageUrl)
            .apply(options)
            .addListener(listener)
            .into(imageView);
  }

  /**
   * Corner radii handed unchanged to RoundedCorners, in the order topLeft, topRight, bottomLeft,
   * bottomRight.
   */
  public static class Radius {
    int topLeft;
    int topRight;
    int bottomLeft;
    int bottomRight;

    public Radius(int topLeft, int topRight, int bottomLeft, int bottomRight) {
      this.topLeft = topLeft;
      this.topRight = topRight;
      this.bottomLeft = bottomLeft;
      this.bottomRight = bottomRight;
    }
  }
}
