/*
 * Builds a typed holder for the settings screen's layout. inflate loads the layout resource and
 * hands its root to bind, which finds the list, the included header and the logout text by id and
 * throws if any of them is absent. The header is wrapped in its own IncludeHeaderBinding, so its
 * children are reached through toolbar rather than directly.
 */
package com.zendanix.dhs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendanix.dhs.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeHeaderBinding toolbar;

  @NonNull
  public final TextView tvLogout;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull IncludeHeaderBinding toolbar,
      @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, and the caller must attach
    // it, e.g. through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout params be resolved against parent without
    // attaching it, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The header's own child lookups happen inside IncludeHeaderBinding.bind, so a view missing
      // from the included layout throws there rather than below.
      IncludeHeaderBinding binding_toolbar = IncludeHeaderBinding.bind(toolbar);

      id = R.id.tvLogout;
      TextView tvLogout = (TextView) rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ActivitySettingsBinding((LinearLayout) rootView, recyclerView, binding_toolbar,
          tvLogout);
    }
    // Reached only by a break, with id holding the first lookup that returned null; a layout
    // without tvLogout yields a message ending in that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
