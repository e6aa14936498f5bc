/*
 * Binds the bonus-code dialog layout to typed fields. bind collects the background image, the
 * continue image, the code container, the code text and the title, checked in that order. The
 * first null lookup stops the chain and becomes a NullPointerException naming that id, so a partly
 * filled binding is never returned. inflate only loads the layout and forwards its root, and
 * getRoot holds all five views.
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

public final class DialogBonusCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivContinue;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvTitle;

  private DialogBonusCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivContinue, @NonNull RelativeLayout rlCode, @NonNull TextView tvCode,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivContinue = ivContinue;
    this.rlCode = rlCode;
    this.tvCode = tvCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBonusCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBonusCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; the addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bonus_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBonusCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivContinue;
      ImageView ivContinue = (ImageView) rootView.findViewById(id);
      if (ivContinue == null) {
        break missingId;
      }

      // The field rlCode maps to the id rl_code, so a rename on either side must keep the lookup
      // and the layout in step.
      id = R.id.rl_code;
      RelativeLayout rlCode = (RelativeLayout) rootView.findViewById(id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five views were found by this point; the cast requires the root itself to be a
      // RelativeLayout.
      return new DialogBonusCodeBinding((RelativeLayout) rootView, ivBg, ivContinue, rlCode, tvCode,
          tvTitle);
    }
    // Turns the int id back into a name of the form package:id/entry for the message, e.g. ending
    // in id/tvTitle if only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
