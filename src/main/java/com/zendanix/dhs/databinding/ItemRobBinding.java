/*
 * Binds the item_rob layout, exposing a RoundedImageView, an ImageView and five text views beneath
 * a RelativeLayout root. Callers either inflate through one of the inflate overloads or wrap an
 * existing view with bind, and both paths end in bind. bind finds each child by id, stops at the
 * first one that is missing and throws a NullPointerException naming it.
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

public final class ItemRobBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the library's RoundedImageView, so the cast in bind throws ClassCastException if the
   * view under this id is a plain ImageView.
   */
  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRob;

  @NonNull
  public final TextView tvTimes;

  private ItemRobBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView cover,
      @NonNull ImageView ivStatus, @NonNull TextView tvName, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvRob, @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.cover = cover;
    this.ivStatus = ivStatus;
    this.tvName = tvName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvRob = tvRob;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRobBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRobBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each findViewById so that, after a break, it names the missing view.
    // The labeled block lets one shared error path below serve all seven lookups.
    missingId: {
      id = R.id.cover;
      RoundedImageView cover = (RoundedImageView) rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = (ImageView) rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOriginPrice;
      TextView tvOriginPrice = (TextView) rootView.findViewById(id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRob;
      TextView tvRob = (TextView) rootView.findViewById(id);
      if (tvRob == null) {
        break missingId;
      }

      id = R.id.tvTimes;
      TextView tvTimes = (TextView) rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      return new ItemRobBinding((RelativeLayout) rootView, cover, ivStatus, tvName, tvOriginPrice,
          tvPrice, tvRob, tvTimes);
    }
    // Runs only when a lookup returned null. The resource name, for example package:id/tvPrice,
    // makes the missing view plain in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
