/*
 * Binds the view tree of activity_goods_detail to typed fields for the goods detail screen.
 * inflate builds the tree unattached, attaches it when asked, and then calls bind. bind looks up
 * ten views in a fixed order and fails fast: the first absent id stops the lookups and becomes the
 * message of a NullPointerException. Every view is found directly by id; none is an included
 * layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.skyfishjy.library.RippleBackground;
import com.zendanix.dhs.R;

/**
 * Typed handles to the views of activity_goods_detail: the detail list, the back and share
 * buttons over it, and the bottom bar with favourite, buy and rob. ripple is the animated
 * background behind the rob button.
 */
public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot for the activity's content. It is a RelativeLayout, as the cast in bind
   * requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RippleBackground ripple;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvQiang;

  @NonNull
  public final TextView tvQiangLabel;

  /**
   * Private: instances come only from bind, which has checked every argument for null.
   */
  private ActivityGoodsDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFavorite, @NonNull ImageView ivShare, @NonNull LinearLayout llBuy,
      @NonNull LinearLayout llFavorite, @NonNull RecyclerView recyclerView,
      @NonNull RippleBackground ripple, @NonNull TextView tvFavorite, @NonNull TextView tvQiang,
      @NonNull TextView tvQiangLabel) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFavorite = ivFavorite;
    this.ivShare = ivShare;
    this.llBuy = llBuy;
    this.llFavorite = llFavorite;
    this.recyclerView = recyclerView;
    this.ripple = ripple;
    this.tvFavorite = tvFavorite;
    this.tvQiang = tvQiang;
    this.tvQiangLabel = tvQiangLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is the layout's RelativeLayout and not parent.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Reaching the return at the end of this block means every view was found. Breaking out of it
    // means the view whose id is in id was not.
    missingId: {
      id = R.id.ivBack;
      // findViewById is generic, so no cast is written. A view of another class under this id
      // still fails with ClassCastException at this assignment.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = rootView.findViewById(id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llBuy;
      LinearLayout llBuy = rootView.findViewById(id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.llFavorite;
      LinearLayout llFavorite = rootView.findViewById(id);
      if (llFavorite == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ripple;
      // RippleBackground is a library view class, looked up by id like the platform views.
      RippleBackground ripple = rootView.findViewById(id);
      if (ripple == null) {
        break missingId;
      }

      id = R.id.tvFavorite;
      TextView tvFavorite = rootView.findViewById(id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tvQiang;
      TextView tvQiang = rootView.findViewById(id);
      if (tvQiang == null) {
        break missingId;
      }

      id = R.id.tvQiangLabel;
      TextView tvQiangLabel = rootView.findViewById(id);
      if (tvQiangLabel == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which is alphabetical by id. A new view must be
      // added in the same position in both places.
      return new ActivityGoodsDetailBinding((RelativeLayout) rootView, ivBack, ivFavorite, ivShare,
          llBuy, llFavorite, recyclerView, ripple, tvFavorite, tvQiang, tvQiangLabel);
    }
    // Runs only after a break. id names the first missing view: for example, a layout without
    // ivShare fails with that name even if later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
