/*
 * Wraps the include_three_dot layout and exposes only its LinearLayout root, through getRoot.
 * Unlike the RelativeLayout-rooted bindings beside it, its bind looks up no child views.
 */
package com.zendanix.dhs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendanix.dhs.R;

public final class IncludeThreeDotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeThreeDotBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeThreeDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeThreeDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when attachToParent is true, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.include_three_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeThreeDotBinding bind(@NonNull View rootView) {
    // A null root is the only failure bind checks for. A root that is not a LinearLayout throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeThreeDotBinding((LinearLayout) rootView);
  }
}
