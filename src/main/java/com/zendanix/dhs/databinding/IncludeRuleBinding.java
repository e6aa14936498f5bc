/*
 * Binds the include_rule layout to four child views and its RelativeLayout root.
 * HeaderGoodsDetailBinding calls bind on an included copy of this layout. inflate builds the tree
 * and passes its root to bind, which throws a NullPointerException naming the first required id
 * that is absent.
 */
package com.zendanix.dhs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendanix.dhs.R;

public final class IncludeRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  /**
   * Bound from id rl_rule, while rlRule1 is bound from the separate id rlRule. The two ids differ
   * only in case and an underscore, so renaming either one in the layout changes which field gets
   * which view.
   */
  @NonNull
  public final RelativeLayout rlRule;

  @NonNull
  public final RelativeLayout rlRule1;

  @NonNull
  public final RecyclerView rvMyCode;

  private IncludeRuleBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull RelativeLayout rlRule, @NonNull RelativeLayout rlRule1,
      @NonNull RecyclerView rvMyCode) {
    this.rootView = rootView;
    this.ll = ll;
    this.rlRule = rlRule;
    this.rlRule1 = rlRule1;
    this.rvMyCode = rvMyCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRuleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, to name it in the error if it is missing.
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rl_rule;
      RelativeLayout rlRule = rootView.findViewById(id);
      if (rlRule == null) {
        break missingId;
      }

      // This looks up rlRule, not rl_rule. If the layout has only one of the two ids, bind throws
      // either here or at the lookup above.
      id = R.id.rlRule;
      RelativeLayout rlRule1 = rootView.findViewById(id);
      if (rlRule1 == null) {
        break missingId;
      }

      id = R.id.rvMyCode;
      RecyclerView rvMyCode = rootView.findViewById(id);
      if (rvMyCode == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a RelativeLayout for the
      // cast.
      return new IncludeRuleBinding((RelativeLayout) rootView, ll, rlRule, rlRule1, rvMyCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
