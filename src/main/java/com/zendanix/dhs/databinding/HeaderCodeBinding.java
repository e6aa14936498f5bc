/*
 * Binds the header_code layout to two TextViews, tvCode and tvMy, under a RelativeLayout root.
 * inflate loads the layout, optionally attaches it to a parent, and calls bind, which looks up
 * both ids and throws a NullPointerException naming the first missing one.
 */
package com.zendanix.dhs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendanix.dhs.R;

public final class HeaderCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCode;

  /**
   * Bound to R.id.tv_my, while tvCode comes from R.id.tvCode; the two ids follow different naming
   * styles but both map to camel-case field names.
   */
  @NonNull
  public final TextView tvMy;

  private HeaderCodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCode,
      @NonNull TextView tvMy) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvMy = tvMy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCode;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = rootView.findViewById(id);
      if (tvMy == null) {
        break missingId;
      }

      return new HeaderCodeBinding((RelativeLayout) rootView, tvCode, tvMy);
    }
    // id still holds the failed lookup's id here, so the message names tvCode if that is absent,
    // otherwise tv_my.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
