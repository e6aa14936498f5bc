/*
 * Wraps the root of the include_three_dot_reverse layout as a ViewBinding with no child view
 * fields. Both inflate overloads end in bind, which null-checks the view and casts it to
 * LinearLayout.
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

public final class IncludeThreeDotReverseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeThreeDotReverseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeThreeDotReverseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeThreeDotReverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView below rather than passed to the inflater, so root
    // is always the layout itself, which bind must cast.
    View root = inflater.inflate(R.layout.include_three_dot_reverse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeThreeDotReverseBinding bind(@NonNull View rootView) {
    // This is the only check here, since there are no child ids to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeThreeDotReverseBinding((LinearLayout) rootView);
  }
}
