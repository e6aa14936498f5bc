/*
 * Binds the item_luck_show layout: a RelativeLayout root and fifteen child views, namely a
 * NineGridLayout, a RoundedImageView, an ImageView, two LinearLayouts, a nested RelativeLayout
 * rlGoods and nine TextViews. inflate builds the view tree and passes its root to bind, which
 * resolves every child by id and only then calls the private constructor, so all public fields are
 * non-null. Callers read the children through those fields and attach the tree through getRoot.
 */
package com.zendanix.dhs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zendanix.dhs.R;
import com.zendanix.dhs.widget.NineGridLayout;

public final class ItemLuckShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as the NineGridLayout type from com.zendanix.dhs.widget, so its own methods are callable
   * without a cast.
   */
  @NonNull
  public final NineGridLayout imageGrid;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivGoodsCover;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llVerify;

  /**
   * A RelativeLayout nested under the root; findViewById searches the whole subtree, not only
   * direct children.
   */
  @NonNull
  public final RelativeLayout rlGoods;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRob;

  @NonNull
  public final TextView tvTime;

  private ItemLuckShowBinding(@NonNull RelativeLayout rootView, @NonNull NineGridLayout imageGrid,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivGoodsCover,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llVerify,
      @NonNull RelativeLayout rlGoods, @NonNull TextView tvCode, @NonNull TextView tvContent,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice, @NonNull TextView tvLabel,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvRob,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imageGrid = imageGrid;
    this.ivAvatar = ivAvatar;
    this.ivGoodsCover = ivGoodsCover;
    this.llLocation = llLocation;
    this.llVerify = llVerify;
    this.rlGoods = rlGoods;
    this.tvCode = tvCode;
    this.tvContent = tvContent;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvLabel = tvLabel;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvRob = tvRob;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied with addView afterwards, so the view passed to bind is always the
    // layout root and never the parent.
    View root = inflater.inflate(R.layout.item_luck_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckShowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The fifteen lookups run in the order below, and the first miss leaves the block, so a later
    // miss is never reported. For example, if imageGrid through rlGoods are all found but tvCode
    // is absent, id is R.id.tvCode at the break, the eight lookups after it are skipped, and the
    // message names tvCode.
    missingId: {
      id = R.id.imageGrid;
      // A missing view for any of these ids throws; none of the fifteen is treated as optional.
      NineGridLayout imageGrid = rootView.findViewById(id);
      if (imageGrid == null) {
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

      id = R.id.llLocation;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llVerify;
      LinearLayout llVerify = rootView.findViewById(id);
      if (llVerify == null) {
        break missingId;
      }

      id = R.id.rlGoods;
      RelativeLayout rlGoods = rootView.findViewById(id);
      if (rlGoods == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRob;
      TextView tvRob = rootView.findViewById(id);
      if (tvRob == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after every child is found. A root of
      // another type with all ids present fails with ClassCastException instead of the
      // NullPointerException below.
      return new ItemLuckShowBinding((RelativeLayout) rootView, imageGrid, ivAvatar, ivGoodsCover,
          llLocation, llVerify, rlGoods, tvCode, tvContent, tvGoodsName, tvGoodsPrice, tvLabel,
          tvLocation, tvName, tvRob, tvTime);
    }
    // Reached only by break, with id set to the first view that was not found; getResourceName
    // expands it to a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
