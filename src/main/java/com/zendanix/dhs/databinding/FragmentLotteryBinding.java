/*
 * Binds the views of the fragment_lottery layout to typed, final fields so callers reach them
 * without their own lookups. Either inflate overload inflates R.layout.fragment_lottery,
 * optionally adds the result to a parent, and hands the root to bind; bind can also be called
 * directly on a view that was inflated elsewhere. bind looks up 44 views by resource id in a fixed
 * order, stops at the first one that is absent and throws, and otherwise passes every view to the
 * private constructor. The resulting object holds no other state and never changes after
 * construction.
 */
package com.zendanix.dhs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.githang.statusbar.StatusBarView;
import com.zendanix.dhs.R;

/**
 * Instances exist only through bind, because the constructor is private, so every public field is
 * non-null once an object is returned.
 */
public final class FragmentLotteryBinding implements ViewBinding {
  /**
   * The layout root, typed RelativeLayout because bind casts the given view to that class; exposed
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * city1 through city7 are seven separate RelativeLayout fields looked up by ids of the same
   * names; each is required, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final RelativeLayout city1;

  @NonNull
  public final RelativeLayout city2;

  @NonNull
  public final RelativeLayout city3;

  @NonNull
  public final RelativeLayout city4;

  @NonNull
  public final RelativeLayout city5;

  @NonNull
  public final RelativeLayout city6;

  @NonNull
  public final RelativeLayout city7;

  /**
   * Declared as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View divider;

  /**
   * one through seven are separate TextView fields, not an array, so code that picks one by
   * position has to map each name by hand.
   */
  @NonNull
  public final TextView five;

  @NonNull
  public final TextView four;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQuestion;

  /**
   * Bound to R.id.ll_code: the field name is the snake_case id written in camel case.
   */
  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextView one;

  @NonNull
  public final RelativeLayout rlCitySpeed;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvLucky;

  @NonNull
  public final RecyclerView rvMyCode;

  @NonNull
  public final TextView seven;

  @NonNull
  public final TextView six;

  /**
   * Typed as the StatusBarView class from the com.githang.statusbar library; bind assigns the
   * found view to that type.
   */
  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView tvCity1;

  @NonNull
  public final TextView tvCity2;

  @NonNull
  public final TextView tvCity3;

  @NonNull
  public final TextView tvCity4;

  @NonNull
  public final TextView tvCity5;

  @NonNull
  public final TextView tvCity6;

  @NonNull
  public final TextView tvCity7;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvHistory;

  /**
   * Bound to R.id.tvLabel; the similarly named tvLabel1 comes from a different id.
   */
  @NonNull
  public final TextView tvLabel;

  /**
   * Bound to R.id.tv_label. Both tv_label and tvLabel turn into tvLabel in camel case, so the
   * suffix 1 keeps the two fields apart; swapping them would point code at the other view with no
   * error.
   */
  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvMyNo;

  @NonNull
  public final TextView tvSpeed1;

  @NonNull
  public final TextView tvSpeed2;

  @NonNull
  public final TextView tvSpeed3;

  @NonNull
  public final TextView tvSpeed4;

  @NonNull
  public final TextView tvSpeed5;

  @NonNull
  public final TextView tvSpeed6;

  @NonNull
  public final TextView tvSpeed7;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView two;

  /**
   * Stores each view as given. Most parameters share the type TextView, so the argument order in
   * bind must match this parameter order exactly; a swap still compiles and silently binds the
   * wrong view to a field.
   */
  private FragmentLotteryBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout city1,
      @NonNull RelativeLayout city2, @NonNull RelativeLayout city3, @NonNull RelativeLayout city4,
      @NonNull RelativeLayout city5, @NonNull RelativeLayout city6,
      @NonNull RelativeLayout city7, @NonNull View divider, @NonNull TextView five,
      @NonNull TextView four, @NonNull ImageView ivBack, @NonNull ImageView ivQuestion,
      @NonNull LinearLayout llCode, @NonNull TextView one, @NonNull RelativeLayout rlCitySpeed,
      @NonNull RelativeLayout rlHeader, @NonNull RecyclerView rvLucky,
      @NonNull RecyclerView rvMyCode, @NonNull TextView seven, @NonNull TextView six,
      @NonNull StatusBarView statusBarView, @NonNull TextView three, @NonNull TextView tvCity1,
      @NonNull TextView tvCity2, @NonNull TextView tvCity3, @NonNull TextView tvCity4,
      @NonNull TextView tvCity5, @NonNull TextView tvCity6, @NonNull TextView tvCity7,
      @NonNull TextView tvDesc, @NonNull TextView tvExpand, @NonNull TextView tvHistory,
      @NonNull TextView tvLabel, @NonNull TextView tvLabel1, @NonNull TextView tvMyNo,
      @NonNull TextView tvSpeed1, @NonNull TextView tvSpeed2, @NonNull TextView tvSpeed3,
      @NonNull TextView tvSpeed4, @NonNull TextView tvSpeed5, @NonNull TextView tvSpeed6,
      @NonNull TextView tvSpeed7, @NonNull TextView tvTitle, @NonNull TextView two) {
    this.rootView = rootView;
    this.city1 = city1;
    this.city2 = city2;
    this.city3 = city3;
    this.city4 = city4;
    this.city5 = city5;
    this.city6 = city6;
    this.city7 = city7;
    this.divider = divider;
    this.five = five;
    this.four = four;
    this.ivBack = ivBack;
    this.ivQuestion = ivQuestion;
    this.llCode = llCode;
    this.one = one;
    this.rlCitySpeed = rlCitySpeed;
    this.rlHeader = rlHeader;
    this.rvLucky = rvLucky;
    this.rvMyCode = rvMyCode;
    this.seven = seven;
    this.six = six;
    this.statusBarView = statusBarView;
    this.three = three;
    this.tvCity1 = tvCity1;
    this.tvCity2 = tvCity2;
    this.tvCity3 = tvCity3;
    this.tvCity4 = tvCity4;
    this.tvCity5 = tvCity5;
    this.tvCity6 = tvCity6;
    this.tvCity7 = tvCity7;
    this.tvDesc = tvDesc;
    this.tvExpand = tvExpand;
    this.tvHistory = tvHistory;
    this.tvLabel = tvLabel;
    this.tvLabel1 = tvLabel1;
    this.tvMyNo = tvMyNo;
    this.tvSpeed1 = tvSpeed1;
    this.tvSpeed2 = tvSpeed2;
    this.tvSpeed3 = tvSpeed3;
    this.tvSpeed4 = tvSpeed4;
    this.tvSpeed5 = tvSpeed5;
    this.tvSpeed6 = tvSpeed6;
    this.tvSpeed7 = tvSpeed7;
    this.tvTitle = tvTitle;
    this.two = two;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very view that was passed to bind, which for the inflate paths is the inflated
    // layout root.
    return rootView;
  }

  @NonNull
  public static FragmentLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root's layout_ attributes into layout
    // params, and the view is not attached anywhere; the caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets layout params of the parent's type, but always with
    // attachToRoot false: with true, LayoutInflater would return the parent instead of the new
    // view, and bind needs the new view.
    View root = inflater.inflate(R.layout.fragment_lottery, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The view is added before bind runs, so if bind throws the view stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a RelativeLayout and must hold every required id in its subtree;
   * findViewById also matches rootView itself.
   */
  @NonNull
  public static FragmentLotteryBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it still holds the id that was not
    // found.
    int id;
    // Every break leaves this labeled block and falls through to the throw below; only the full
    // success path returns from inside it.
    missingId: {
      id = R.id.city1;
      // findViewById returns whatever type the variable expects, so a view of another class under
      // this id throws ClassCastException here instead of the missing-view error.
      RelativeLayout city1 = rootView.findViewById(id);
      // Lookups run in field order, so when several ids are absent only the first one in this
      // sequence is reported.
      if (city1 == null) {
        break missingId;
      }

      id = R.id.city2;
      RelativeLayout city2 = rootView.findViewById(id);
      if (city2 == null) {
        break missingId;
      }

      id = R.id.city3;
      RelativeLayout city3 = rootView.findViewById(id);
      if (city3 == null) {
        break missingId;
      }

      id = R.id.city4;
      RelativeLayout city4 = rootView.findViewById(id);
      if (city4 == null) {
        break missingId;
      }

      id = R.id.city5;
      RelativeLayout city5 = rootView.findViewById(id);
      if (city5 == null) {
        break missingId;
      }

      id = R.id.city6;
      RelativeLayout city6 = rootView.findViewById(id);
      if (city6 == null) {
        break missingId;
      }

      id = R.id.city7;
      RelativeLayout city7 = rootView.findViewById(id);
      if (city7 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.five;
      TextView five = rootView.findViewById(id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      TextView four = rootView.findViewById(id);
      if (four == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = rootView.findViewById(id);
      if (one == null) {
        break missingId;
      }

      id = R.id.rlCitySpeed;
      RelativeLayout rlCitySpeed = rootView.findViewById(id);
      if (rlCitySpeed == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rvLucky;
      RecyclerView rvLucky = rootView.findViewById(id);
      if (rvLucky == null) {
        break missingId;
      }

      id = R.id.rvMyCode;
      RecyclerView rvMyCode = rootView.findViewById(id);
      if (rvMyCode == null) {
        break missingId;
      }

      id = R.id.seven;
      TextView seven = rootView.findViewById(id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.six;
      TextView six = rootView.findViewById(id);
      if (six == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.three;
      TextView three = rootView.findViewById(id);
      if (three == null) {
        break missingId;
      }

      id = R.id.tvCity1;
      TextView tvCity1 = rootView.findViewById(id);
      if (tvCity1 == null) {
        break missingId;
      }

      id = R.id.tvCity2;
      TextView tvCity2 = rootView.findViewById(id);
      if (tvCity2 == null) {
        break missingId;
      }

      id = R.id.tvCity3;
      TextView tvCity3 = rootView.findViewById(id);
      if (tvCity3 == null) {
        break missingId;
      }

      id = R.id.tvCity4;
      TextView tvCity4 = rootView.findViewById(id);
      if (tvCity4 == null) {
        break missingId;
      }

      id = R.id.tvCity5;
      TextView tvCity5 = rootView.findViewById(id);
      if (tvCity5 == null) {
        break missingId;
      }

      id = R.id.tvCity6;
      TextView tvCity6 = rootView.findViewById(id);
      if (tvCity6 == null) {
        break missingId;
      }

      id = R.id.tvCity7;
      TextView tvCity7 = rootView.findViewById(id);
      if (tvCity7 == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel1 = rootView.findViewById(id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tvMyNo;
      TextView tvMyNo = rootView.findViewById(id);
      if (tvMyNo == null) {
        break missingId;
      }

      id = R.id.tvSpeed1;
      TextView tvSpeed1 = rootView.findViewById(id);
      if (tvSpeed1 == null) {
        break missingId;
      }

      id = R.id.tvSpeed2;
      TextView tvSpeed2 = rootView.findViewById(id);
      if (tvSpeed2 == null) {
        break missingId;
      }

      id = R.id.tvSpeed3;
      TextView tvSpeed3 = rootView.findViewById(id);
      if (tvSpeed3 == null) {
        break missingId;
      }

      id = R.id.tvSpeed4;
      TextView tvSpeed4 = rootView.findViewById(id);
      if (tvSpeed4 == null) {
        break missingId;
      }

      id = R.id.tvSpeed5;
      TextView tvSpeed5 = rootView.findViewById(id);
      if (tvSpeed5 == null) {
        break missingId;
      }

      id = R.id.tvSpeed6;
      TextView tvSpeed6 = rootView.findViewById(id);
      if (tvSpeed6 == null) {
        break missingId;
      }

      id = R.id.tvSpeed7;
      TextView tvSpeed7 = rootView.findViewById(id);
      if (tvSpeed7 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.two;
      TextView two = rootView.findViewById(id);
      if (two == null) {
        break missingId;
      }

      // Reached only when all 44 lookups succeeded. The cast throws ClassCastException if rootView
      // is not a RelativeLayout, even though every child was found.
      return new FragmentLotteryBinding((RelativeLayout) rootView, city1, city2, city3, city4,
          city5, city6, city7, divider, five, four, ivBack, ivQuestion, llCode, one, rlCitySpeed,
          rlHeader, rvLucky, rvMyCode, seven, six, statusBarView, three, tvCity1, tvCity2, tvCity3,
          tvCity4, tvCity5, tvCity6, tvCity7, tvDesc, tvExpand, tvHistory, tvLabel, tvLabel1, tvMyNo,
          tvSpeed1, tvSpeed2, tvSpeed3, tvSpeed4, tvSpeed5, tvSpeed6, tvSpeed7, tvTitle, two);
    }
    // Example: if city1 and city2 are found but city3 is not, id still holds R.id.city3 and
    // getResourceName returns a name of the form package:id/city3, which names the view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the id name is the only failure signal; bind never returns a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
