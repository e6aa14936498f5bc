/*
 * Binds the goods-list fragment layout, whose root is a SwipeRefreshLayout holding a
 * RecyclerViewInViewPager2. bind needs only one lookup, the list, and swipeRefresh and getRoot
 * return the same object. inflate loads the layout and passes its root to bind.
 */
package com.zendanix.dhs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zendanix.dhs.R;
import com.zendanix.dhs.wdigets.RecyclerViewInViewPager2;

public final class FragmentGoodsListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerViewInViewPager2 recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentGoodsListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerViewInViewPager2 recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so the returned view is the layout's own root, which
    // bind casts to SwipeRefreshLayout; attaching is left to addView.
    View root = inflater.inflate(R.layout.fragment_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // The cast requires the list under this id to be the RecyclerViewInViewPager2 class or a
      // subclass, not a plain RecyclerView.
      RecyclerViewInViewPager2 recyclerView =
          (RecyclerViewInViewPager2) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself is the swipe-refresh layout.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // Both arguments are the same root object, so a root that is not a SwipeRefreshLayout has
      // already failed at the earlier cast.
      return new FragmentGoodsListBinding((SwipeRefreshLayout) rootView, recyclerView,
          swipeRefresh);
    }
    // With only one lookup in the block, the name reported here is always the recycler view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
