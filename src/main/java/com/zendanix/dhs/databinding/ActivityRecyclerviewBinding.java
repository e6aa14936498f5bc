/*
 * Binds activity_recyclerview to typed fields: a list inside a SwipeRefreshLayout and an included
 * title bar. inflate inflates it without attaching, attaches the root when asked, and calls bind.
 * bind looks up recyclerView, swipeRefresh and toolbar in that order, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.zendanix.dhs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zendanix.dhs.R;

/**
 * Typed handles to the views of activity_recyclerview: a title bar above a pull-to-refresh list.
 * The title bar stays outside the refresh area.
 */
public final class ActivityRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final IncludeHeaderBinding toolbar;

  private ActivityRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull IncludeHeaderBinding toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is the layout's LinearLayout.
    View root = inflater.inflate(R.layout.activity_recyclerview, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break out of this block leaves id on the missing view. Falling through to the return means
    // all three were found.
    missingId: {
      id = R.id.recyclerView;
      // The generic findViewById needs no cast. A view of another class under this id fails with
      // ClassCastException at the assignment.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its view gets its own binding.
      IncludeHeaderBinding binding_toolbar = IncludeHeaderBinding.bind(toolbar);

      // Arguments follow the constructor's order; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityRecyclerviewBinding((LinearLayout) rootView, recyclerView, swipeRefresh,
          binding_toolbar);
    }
    // Example: if swipeRefresh is missing, recyclerView has already been found, and the message
    // names swipeRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
