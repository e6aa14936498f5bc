/*
 * Binds the views of the header_goods_detail layout to typed final fields so callers can use them
 * without their own lookups. inflate builds the view tree from the layout and passes its root to
 * bind. bind finds each required view by id, binds the nested rule layout through
 * IncludeRuleBinding, and throws a NullPointerException naming the first id it cannot find.
 * getRoot returns the inflated RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendanix.dhs.R;

public final class HeaderGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView avatars;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout rlAvatars;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * Wraps the included rule layout as its own binding rather than a plain view, so its children
   * are reached through this object's fields.
   */
  @NonNull
  public final IncludeRuleBinding rule;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTimes;

  private HeaderGoodsDetailBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView avatars,
      @NonNull ImageView ivCover, @NonNull RelativeLayout rlAvatars, @NonNull RelativeLayout rlHead,
      @NonNull IncludeRuleBinding rule, @NonNull TextView tvName, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.avatars = avatars;
    this.ivCover = ivCover;
    this.rlAvatars = rlAvatars;
    this.rlHead = rlHead;
    this.rule = rule;
    this.tvName = tvName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand afterwards, so the returned view is always the
    // layout root and never the parent. parent still supplies layout params for the root. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.header_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderGoodsDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, to name it in the error if it is missing.
    int id;
    // Each lookup sets id before it runs and breaks out of this block on null, so the code after
    // the block reports the first missing view in lookup order. Only the path where every view is
    // found reaches the return.
    missingId: {
      id = R.id.avatars;
      RecyclerView avatars = rootView.findViewById(id);
      if (avatars == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rl_avatars;
      RelativeLayout rlAvatars = rootView.findViewById(id);
      if (rlAvatars == null) {
        break missingId;
      }

      id = R.id.rlHead;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rule;
      View rule = rootView.findViewById(id);
      if (rule == null) {
        break missingId;
      }
      // Binding the included layout can itself throw, and that error names an id inside
      // include_rule rather than one of this layout's ids.
      IncludeRuleBinding binding_rule = IncludeRuleBinding.bind(rule);

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOriginPrice;
      TextView tvOriginPrice = rootView.findViewById(id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTimes;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new HeaderGoodsDetailBinding((RelativeLayout) rootView, avatars, ivCover, rlAvatars,
          rlHead, binding_rule, tvName, tvOriginPrice, tvPrice, tvTimes);
    }
    // For example, if only tvPrice is absent, id still holds R.id.tvPrice and the message ends
    // with that id's full resource name, of the form package:id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
