/*
 * Wraps the item_my_code layout, whose root RelativeLayout is the only view it exposes. inflate
 * builds the layout and bind casts the root, so a root of any other type raises
 * ClassCastException.
 */
package com.zendanix.dhs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendanix.dhs.R;

public final class ItemMyCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemMyCodeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCodeBinding bind(@NonNull View rootView) {
    // No child lookups dereference rootView here, so this explicit check is what turns a null
    // argument into a NullPointerException named after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMyCodeBinding((RelativeLayout) rootView);
  }
}
