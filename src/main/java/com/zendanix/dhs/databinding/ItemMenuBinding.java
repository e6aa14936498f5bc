/*
 * Holds typed references to the views of the item_menu layout so callers can reach them without
 * repeated lookups. Both inflate overloads build the layout and hand its root to bind. bind looks
 * up the two images and the text view by id, and if any of them is absent it throws at once with
 * that id's resource name.
 */
package com.zendanix.dhs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendanix.dhs.R;

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView ivv5;

  @NonNull
  public final TextView tvTitle;

  private ItemMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv5,
      @NonNull ImageView ivv5, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv5 = iv5;
    this.ivv5 = ivv5;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params suited to the parent
    // without attaching it. Attaching happens next only when asked, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before the null check, so a break leaves id holding the first
    // missing view, checked in the order iv5, ivv5, tvTitle.
    missingId: {
      id = R.id.iv5;
      ImageView iv5 = (ImageView) rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.ivv5;
      ImageView ivv5 = (ImageView) rootView.findViewById(id);
      if (ivv5 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMenuBinding((RelativeLayout) rootView, iv5, ivv5, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
