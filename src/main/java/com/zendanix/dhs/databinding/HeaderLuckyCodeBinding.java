/*
 * Binds the three text views of the header_lucky_code layout to fields. inflate builds the tree
 * and passes its root to bind, which looks up each view by id and throws a NullPointerException
 * naming the first one that is missing.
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

public final class HeaderLuckyCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLuckyCount;

  @NonNull
  public final TextView tvMyNo;

  private HeaderLuckyCodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvLabel,
      @NonNull TextView tvLuckyCount, @NonNull TextView tvMyNo) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvLuckyCount = tvLuckyCount;
    this.tvMyNo = tvMyNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLuckyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLuckyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.header_lucky_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLuckyCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, to name it in the error if it is missing.
    int id;
    missingId: {
      // The id here is tv_label with an underscore, while the field is tvLabel; the layout must
      // use this exact id spelling.
      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLuckyCount;
      TextView tvLuckyCount = rootView.findViewById(id);
      if (tvLuckyCount == null) {
        break missingId;
      }

      id = R.id.tvMyNo;
      TextView tvMyNo = rootView.findViewById(id);
      if (tvMyNo == null) {
        break missingId;
      }

      // Lookups run in the order tv_label, tvLuckyCount, tvMyNo, so if the last two are both
      // absent the error names tvLuckyCount. The root must be a RelativeLayout for this cast to
      // succeed.
      return new HeaderLuckyCodeBinding((RelativeLayout) rootView, tvLabel, tvLuckyCount, tvMyNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
