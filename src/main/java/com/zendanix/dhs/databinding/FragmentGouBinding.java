/*
 * Binds the layout of the gou fragment. bind finds a BannerViewPager, a TabLayout, a text view and
 * a ViewPager2 under a CoordinatorLayout root, in that order, and throws naming the first missing
 * one. inflate loads the layout and forwards the root. The fields only hold references, so wiring
 * the banner, the tabs and the pager together is left to the caller.
 */
package com.zendanix.dhs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zendanix.dhs.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentGouBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentGouBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BannerViewPager bannerViewPager, @NonNull TabLayout tabLayout,
      @NonNull TextView tvName1, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.tabLayout = tabLayout;
    this.tvName1 = tvName1;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGouBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root unattached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the layout's top view for bind's
    // CoordinatorLayout cast; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGouBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bannerViewPager;
      // The cast requires the view under this id to be a BannerViewPager or a subclass, otherwise
      // ClassCastException is thrown before the null check.
      BannerViewPager bannerViewPager = (BannerViewPager) rootView.findViewById(id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = (TextView) rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = (ViewPager2) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the root must be a CoordinatorLayout.
      return new FragmentGouBinding((CoordinatorLayout) rootView, bannerViewPager, tabLayout,
          tvName1, viewpager);
    }
    // For example, with only viewpager absent, the message ends in id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
