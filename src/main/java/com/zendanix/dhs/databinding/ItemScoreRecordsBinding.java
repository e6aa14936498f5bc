/*
 * Binds the item_score_records layout, exposing a divider, a nested RelativeLayout and four text
 * views under a RelativeLayout root. Both inflate overloads and direct calls to bind meet in bind.
 * bind fetches each child by id and throws with the missing view's resource name at the first
 * lookup that returns null.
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

public final class ItemScoreRecordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so any view type under this id is accepted without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * The field name is the camel-case form of the layout id ll_code.
   */
  @NonNull
  public final RelativeLayout llCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  private ItemScoreRecordsBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout llCode, @NonNull TextView tvDate, @NonNull TextView tvScore,
      @NonNull TextView tvSource, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.llCode = llCode;
    this.tvDate = tvDate;
    this.tvScore = tvScore;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; addView below attaches the root only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_score_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreRecordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // This lookup uses R.id.ll_code, so renaming that id in the layout must be matched here or
      // bind will fail at this step.
      id = R.id.ll_code;
      RelativeLayout llCode = (RelativeLayout) rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      // The remaining text views are checked in the order tvDate, tvScore, tvSource, tvTime. If
      // only tvTime is absent, the first five lookups pass and id ends as R.id.tvTime.
      id = R.id.tvDate;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = (TextView) rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = (TextView) rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemScoreRecordsBinding((RelativeLayout) rootView, divider, llCode, tvDate,
          tvScore, tvSource, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
