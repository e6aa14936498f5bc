/*
 * Binds the header_my_menu layout: a RelativeLayout root with seventeen child views held in final
 * fields. inflate creates the tree and passes the root to bind. bind looks up each id in
 * declaration order and builds the binding only if every lookup succeeds. Otherwise it throws a
 * NullPointerException with the resource name of the first id it did not find.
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

public final class HeaderMyMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * iv1 through iv5, ivv1 through ivv5 and rl1 through rl5 form three groups of five, and each
   * field is bound to the id of the same name.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView ivv1;

  @NonNull
  public final ImageView ivv2;

  @NonNull
  public final ImageView ivv3;

  @NonNull
  public final ImageView ivv4;

  @NonNull
  public final ImageView ivv5;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvPhone;

  private HeaderMyMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull ImageView ivv1, @NonNull ImageView ivv2, @NonNull ImageView ivv3,
      @NonNull ImageView ivv4, @NonNull ImageView ivv5, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4,
      @NonNull RelativeLayout rl5, @NonNull TextView tv2, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.ivv1 = ivv1;
    this.ivv2 = ivv2;
    this.ivv3 = ivv3;
    this.ivv4 = ivv4;
    this.ivv5 = ivv5;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.tv2 = tv2;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the return value is the inflated root. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.header_my_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMyMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, to name it in the error if it is missing.
    int id;
    // A labelled block replaces seventeen nested ifs. Any null lookup breaks out with id still set
    // to that lookup's id, and only the path where all seventeen views are found reaches the
    // return inside the block.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      // The ivv ids are looked up only after all five iv ids have been found, so a layout missing
      // both iv3 and ivv3 reports iv3.
      id = R.id.ivv1;
      ImageView ivv1 = rootView.findViewById(id);
      if (ivv1 == null) {
        break missingId;
      }

      id = R.id.ivv2;
      ImageView ivv2 = rootView.findViewById(id);
      if (ivv2 == null) {
        break missingId;
      }

      id = R.id.ivv3;
      ImageView ivv3 = rootView.findViewById(id);
      if (ivv3 == null) {
        break missingId;
      }

      id = R.id.ivv4;
      ImageView ivv4 = rootView.findViewById(id);
      if (ivv4 == null) {
        break missingId;
      }

      id = R.id.ivv5;
      ImageView ivv5 = rootView.findViewById(id);
      if (ivv5 == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = rootView.findViewById(id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl4;
      RelativeLayout rl4 = rootView.findViewById(id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl5;
      RelativeLayout rl5 = rootView.findViewById(id);
      if (rl5 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Most arguments
      // share a type, so swapping two of them would still compile but would wire the wrong view to
      // a field.
      return new HeaderMyMenuBinding((RelativeLayout) rootView, iv1, iv2, iv3, iv4, iv5, ivv1,
          ivv2, ivv3, ivv4, ivv5, rl1, rl2, rl3, rl4, rl5, tv2, tvPhone);
    }
    // getResourceName turns the int id into a readable name for the message, and it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
