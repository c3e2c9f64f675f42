/*
 * Wraps a layout whose root ConstraintLayout is the only view kept. With no child lookups, binding
 * succeeds for any ConstraintLayout root.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dream.module_mine.R;

public final class MineActivityEarnExplainBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds only the root, so callers reach any children through getRoot().
   */
  private MineActivityEarnExplainBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityEarnExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityEarnExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_earn_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityEarnExplainBinding bind(@NonNull View rootView) {
    // Guards against null explicitly, because no lookup would catch it and the cast below lets
    // null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MineActivityEarnExplainBinding((ConstraintLayout) rootView);
  }
}
