/*
 * Binds the native-ad dialog layout. bind finds the ATNativeAdView and then the close image, and
 * throws a NullPointerException naming the first one missing. inflate loads the layout and
 * delegates to bind, so both entry points give the same checked result, with getRoot returning the
 * RelativeLayout that contains both views.
 */
package com.zendanix.dhs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.zendanix.dhs.R;

public final class DialogNativeAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ATNativeAdView adView;

  @NonNull
  public final ImageView ivClose;

  private DialogNativeAdBinding(@NonNull RelativeLayout rootView, @NonNull ATNativeAdView adView,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.adView = adView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that callers attach themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true with no parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNativeAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adView;
      // The view under adView must be an ATNativeAdView or a subclass of it; any other class
      // throws ClassCastException here.
      ATNativeAdView adView = (ATNativeAdView) rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogNativeAdBinding((RelativeLayout) rootView, adView, ivClose);
    }
    // Only reached by a break, so id names whichever of adView or ivClose was absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
