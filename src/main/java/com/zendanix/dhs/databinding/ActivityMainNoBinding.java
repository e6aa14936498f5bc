/*
 * Binds activity_main_no to the same two views as ActivityMainBinding: a ViewPager2 for the pages
 * and a BottomNavigationView to switch them. The ids and fields match that class, so the two
 * differ only in the layout they inflate. bind checks navView and then viewpager, and throws
 * naming the first missing one.
 */
package com.zendanix.dhs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zendanix.dhs.R;

/**
 * Typed handles to the views of activity_main_no, the layout used when the lottery is switched
 * off: the page pager and the bottom bar, whose menu leaves out the lottery and winners' tabs.
 */
public final class ActivityMainNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityMainNoBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView navView,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.navView = navView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is the LinearLayout that bind casts, whether or not it is
    // attached afterwards.
    View root = inflater.inflate(R.layout.activity_main_no, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, to name it in the error if it is missing.
    int id;
    // Leaving this block by break means the view under id was not found. Finishing it returns the
    // binding.
    missingId: {
      id = R.id.navView;
      BottomNavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Same cast as in ActivityMainBinding; the layout root must be a LinearLayout.
      return new ActivityMainNoBinding((LinearLayout) rootView, navView, viewpager);
    }
    // Runs only on failure, and names the first of navView and viewpager that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
