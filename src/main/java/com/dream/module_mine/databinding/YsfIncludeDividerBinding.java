/*
 * Binds layout ysf_include_divider, whose root is itself the only bound view, so no id lookup
 * takes place and bind cannot fail on an absent child.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dream.module_mine.R;

/**
 * ysf_include_divider 数据绑定一一映射的分割线
 */
public final class YsfIncludeDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View ysfMessageIncludeDivider;

  private YsfIncludeDividerBinding(@NonNull View rootView,
      @NonNull View ysfMessageIncludeDivider) {
    this.rootView = rootView;
    this.ysfMessageIncludeDivider = ysfMessageIncludeDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YsfIncludeDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsfIncludeDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ysf_include_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsfIncludeDividerBinding bind(@NonNull View rootView) {
    // Explicit check, because with no child lookups nothing else here would fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold the same object, the root.
    View ysfMessageIncludeDivider = rootView;
    return new YsfIncludeDividerBinding(rootView, ysfMessageIncludeDivider);
  }
}
