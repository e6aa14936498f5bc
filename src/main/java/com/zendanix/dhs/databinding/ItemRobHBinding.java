/*
 * Binds the item_rob_h layout, which holds the same cover and text views as item_rob but no status
 * image, under a RelativeLayout root. inflate creates the layout and passes it to bind. bind
 * resolves six children by id and throws with the resource name of the first one it cannot find.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.zendanix.dhs.R;

public final class ItemRobHBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView cover;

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

  private ItemRobHBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView cover,
      @NonNull TextView tvName, @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvRob, @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.cover = cover;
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
  public static ItemRobHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRobHBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Supplying parent while passing false still lets the inflater build layout params suited to
    // that parent. Attaching is then done by addView, and only if requested.
    View root = inflater.inflate(R.layout.item_rob_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRobHBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order cover, tvName, tvOriginPrice, tvPrice, tvRob, tvTimes. If tvName
    // and tvTimes are both missing, the error reports tvName because the break happens at the
    // first null.
    missingId: {
      id = R.id.cover;
      RoundedImageView cover = (RoundedImageView) rootView.findViewById(id);
      if (cover == null) {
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

      // The cast needs a RelativeLayout root; a different root type raises ClassCastException
      // instead of the missing-view error.
      return new ItemRobHBinding((RelativeLayout) rootView, cover, tvName, tvOriginPrice, tvPrice,
          tvRob, tvTimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
