/*
 * Binds the home fragment layout. bind looks up ten views under a CoordinatorLayout root: two
 * images, three RelativeLayout sections, a TabLayout, three text views and a ViewPager2. It throws
 * a NullPointerException naming the first one missing. inflate loads the layout and delegates to
 * bind, and all fields are final and set once in the constructor, so a binding never changes which
 * views it holds.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zendanix.dhs.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlLottery;

  @NonNull
  public final RelativeLayout rlRule;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Parameters follow the lookup order in bind, with the root first, so a new view has to be added
   * to the field list, this constructor and bind together.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlLottery,
      @NonNull RelativeLayout rlRule, @NonNull TabLayout tabLayout, @NonNull TextView tvCoupon,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.rlHeader = rlHeader;
    this.rlLottery = rlLottery;
    this.rlRule = rlRule;
    this.tabLayout = tabLayout;
    this.tvCoupon = tvCoupon;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, so the caller attaches it, as a fragment does when it returns
    // getRoot from onCreateView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but never attaching keeps root as the layout's top view, which bind
    // then casts to CoordinatorLayout.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = (ImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = (ImageView) rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      // This id is spelled rl_header while the other sections use ids such as rlLottery, but the
      // field is rlHeader either way.
      id = R.id.rl_header;
      RelativeLayout rlHeader = (RelativeLayout) rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rlLottery;
      RelativeLayout rlLottery = (RelativeLayout) rootView.findViewById(id);
      if (rlLottery == null) {
        break missingId;
      }

      id = R.id.rlRule;
      RelativeLayout rlRule = (RelativeLayout) rootView.findViewById(id);
      if (rlRule == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = (TextView) rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = (TextView) rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = (TextView) rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = (ViewPager2) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // By now all ten lookups returned views; the root must be a CoordinatorLayout for this cast.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, iv1, iv2, rlHeader, rlLottery,
          rlRule, tabLayout, tvCoupon, tvName1, tvName2, viewpager);
    }
    // The check order decides the name: if both tvName1 and viewpager are absent, the message
    // names tvName1, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
