/*
 * Binds the inflated view tree of activity_about to typed fields in one pass. inflate always
 * inflates without attaching and then adds the root itself if asked, so bind sees the same tree
 * either way. bind looks up each id in order, wraps the included header in IncludeHeaderBinding,
 * and on the first missing id throws an exception that names it.
 */
package com.zendanix.dhs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendanix.dhs.R;

/**
 * Typed handles to the views of activity_about: the title bar, the app name and the version.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeHeaderBinding toolbar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeHeaderBinding toolbar, @NonNull TextView tvAppName,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvAppName = tvAppName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the returned view is the layout's own root and not
    // the parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, to name it in the error if it is missing.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view, so the code
    // after the block runs only on failure.
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // toolbar is an included layout, so it is wrapped in its own binding rather than cast.
      IncludeHeaderBinding binding_toolbar = IncludeHeaderBinding.bind(toolbar);

      id = R.id.tvAppName;
      TextView tvAppName = (TextView) rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = (TextView) rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, binding_toolbar, tvAppName,
          tvVersion);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
