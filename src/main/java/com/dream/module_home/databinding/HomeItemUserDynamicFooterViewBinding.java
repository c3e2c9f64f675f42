/*
 * Binds layout home_item_user_dynamic_footer_view, whose root is itself the TextView tvBottomTips,
 * so bind does no id lookup and only casts the root. inflate inflates the layout and optionally
 * adds it to parent before binding.
 */
package com.dream.module_home.databinding;

import androidx.viewbinding.ViewBinding;

import com.dream.module_home.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public final class HomeItemUserDynamicFooterViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; getRoot and this field give back one TextView.
   */
  @NonNull
  public final TextView tvBottomTips;

  private HomeItemUserDynamicFooterViewBinding(@NonNull TextView rootView,
      @NonNull TextView tvBottomTips) {
    this.rootView = rootView;
    this.tvBottomTips = tvBottomTips;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemUserDynamicFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemUserDynamicFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_user_dynamic_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemUserDynamicFooterViewBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the missing-id path, since there is no lookup whose id
    // could be reported.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a TextView.
    TextView tvBottomTips = (TextView) rootView;

    return new HomeItemUserDynamicFooterViewBinding((TextView) rootView, tvBottomTips);
  }
}
