/*
 * Binds the item_lottery_history layout: a RelativeLayout root holding a divider View, the
 * LinearLayout ll_code and eight TextViews, seven named one through seven plus tvNo. inflate
 * builds the tree, and bind looks up all ten children in a fixed order before constructing the
 * binding. The fields are final and set only by the private constructor, so each is non-null for
 * the life of the binding.
 */
package com.zendanix.dhs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendanix.dhs.R;

public final class ItemLotteryHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView five;

  @NonNull
  public final TextView four;

  /**
   * Looked up through R.id.ll_code, an id spelled differently from this field.
   */
  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView seven;

  @NonNull
  public final TextView six;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView two;

  private ItemLotteryHistoryBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull TextView five, @NonNull TextView four, @NonNull LinearLayout llCode,
      @NonNull TextView one, @NonNull TextView seven, @NonNull TextView six,
      @NonNull TextView three, @NonNull TextView tvNo, @NonNull TextView two) {
    this.rootView = rootView;
    this.divider = divider;
    this.five = five;
    this.four = four;
    this.llCode = llCode;
    this.one = one;
    this.seven = seven;
    this.six = six;
    this.three = three;
    this.tvNo = tvNo;
    this.two = two;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lottery_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups go in the order written below, not layout order, and stop at the first miss. For
    // example, if divider and five exist but four does not, id is R.id.four at the break and the
    // seven lookups after it never run.
    missingId: {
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

      id = R.id.three;
      TextView three = rootView.findViewById(id);
      if (three == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.two;
      TextView two = rootView.findViewById(id);
      if (two == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root is cast to RelativeLayout here, so a
      // root of another type fails with ClassCastException.
      return new ItemLotteryHistoryBinding((RelativeLayout) rootView, divider, five, four, llCode,
          one, seven, six, three, tvNo, two);
    }
    // getResourceName resolves the failed id to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
