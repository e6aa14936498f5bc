/*
 * Gives typed access to the views of this dialog's layout. bind finds an arrow image and two text
 * views, dismiss and go, and throws a NullPointerException naming the first one missing. inflate
 * only reads the layout and forwards its root to bind. Callers reach each view through the public
 * final fields and the whole tree through getRoot.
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

public final class DialogGoTaobaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvGo;

  private DialogGoTaobaoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView tvDismiss, @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.tvDismiss = tvDismiss;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoTaobaoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoTaobaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping the inflater's attach flag false matters, since with true it would return parent
    // rather than the layout's root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_go_taobao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoTaobaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = (ImageView) rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.tvDismiss;
      TextView tvDismiss = (TextView) rootView.findViewById(id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = (TextView) rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      // Arrow, dismiss and go were all found; the root must be a RelativeLayout or the cast fails.
      return new DialogGoTaobaoBinding((RelativeLayout) rootView, arrow, tvDismiss, tvGo);
    }
    // id still holds the failing lookup, e.g. tvGo if that is the only absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
