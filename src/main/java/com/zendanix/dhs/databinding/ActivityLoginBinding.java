/*
 * Binds the phone-and-code login form of activity_login to typed fields. inflate builds the tree
 * without attaching it, attaches it by hand when asked, and delegates to bind. bind checks the
 * seven ids in alphabetical order, wraps the included toolbar in IncludeHeaderBinding, and throws
 * a NullPointerException naming the first missing id, so a partial binding is never returned.
 */
package com.zendanix.dhs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendanix.dhs.R;

/**
 * Typed handles to the views of activity_login. bind either fills every field or throws, so no
 * field is ever null.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final IncludeHeaderBinding toolbar;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvWeixin;

  @NonNull
  public final TextView tvYouke;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull IncludeHeaderBinding toolbar,
      @NonNull TextView tvGetCode, @NonNull TextView tvLogin, @NonNull TextView tvWeixin,
      @NonNull TextView tvYouke) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.toolbar = toolbar;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvWeixin = tvWeixin;
    this.tvYouke = tvYouke;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes root the layout's LinearLayout, the type bind casts to.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // parent is required here even though it is marked nullable for the unattached case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, to name it in the error if it is missing.
    int id;
    missingId: {
      id = R.id.etCode;
      // The explicit cast throws ClassCastException if the id belongs to another view class. A
      // missing id is caught by the null check instead.
      EditText etCode = (EditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // toolbar is an included layout. IncludeHeaderBinding.bind looks up the header's own views
      // under this included root.
      IncludeHeaderBinding binding_toolbar = IncludeHeaderBinding.bind(toolbar);

      id = R.id.tvGetCode;
      TextView tvGetCode = (TextView) rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = (TextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvWeixin;
      TextView tvWeixin = (TextView) rootView.findViewById(id);
      if (tvWeixin == null) {
        break missingId;
      }

      id = R.id.tvYouke;
      TextView tvYouke = (TextView) rootView.findViewById(id);
      if (tvYouke == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, which follows the ids
      // alphabetically.
      return new ActivityLoginBinding((LinearLayout) rootView, etCode, etPhone, binding_toolbar,
          tvGetCode, tvLogin, tvWeixin, tvYouke);
    }
    // Reached only by a break. getResourceName gives the full name of the first id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
