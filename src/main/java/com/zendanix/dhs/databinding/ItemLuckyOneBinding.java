/*
 * Binds the item_lucky_one layout: a RelativeLayout root with a divider View, a RoundedImageView
 * ivAvatar, an ImageView ivGoodsCover and five TextViews. Either inflate overload ends in bind,
 * which looks up all eight children and constructs the binding only if every one is found. After
 * that, the public final fields are never null.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.zendanix.dhs.R;

public final class ItemLuckyOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain View type, so only View methods apply without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivGoodsCover;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvLuckyCode;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRob;

  private ItemLuckyOneBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivGoodsCover,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice, @NonNull TextView tvLuckyCode,
      @NonNull TextView tvNickname, @NonNull TextView tvRob) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.ivGoodsCover = ivGoodsCover;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvLuckyCode = tvLuckyCode;
    this.tvNickname = tvNickname;
    this.tvRob = tvRob;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and no attachment, so the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lucky_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyOneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups run divider, ivAvatar, ivGoodsCover, tvGoodsName, tvGoodsPrice, tvLuckyCode,
    // tvNickname, tvRob and stop at the first null. If tvGoodsPrice is the first one missing, id
    // is R.id.tvGoodsPrice at the break, the last three lookups never run, and only tvGoodsPrice
    // is named even when others are missing too.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivGoodsCover;
      ImageView ivGoodsCover = rootView.findViewById(id);
      if (ivGoodsCover == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvLuckyCode;
      TextView tvLuckyCode = rootView.findViewById(id);
      if (tvLuckyCode == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvRob;
      TextView tvRob = rootView.findViewById(id);
      if (tvRob == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeed. The root cast here throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ItemLuckyOneBinding((RelativeLayout) rootView, divider, ivAvatar, ivGoodsCover,
          tvGoodsName, tvGoodsPrice, tvLuckyCode, tvNickname, tvRob);
    }
    // id names the view that broke out of the block; getResourceName gives its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
