/*
 * Binds a layout whose root is itself the only referenced view. bind checks the root for null and
 * stores that same FrameLayout as both rootView and flFragmentContainer, with no child lookups.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dream.module_mine.R;

public final class MineActivityDynamicMyBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final FrameLayout flFragmentContainer;

  private MineActivityDynamicMyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFragmentContainer) {
    this.rootView = rootView;
    this.flFragmentContainer = flFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityDynamicMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityDynamicMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_dynamic_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityDynamicMyBinding bind(@NonNull View rootView) {
    // Explicit check because no lookup runs that would fail on a null root, and the casts below
    // let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout flFragmentContainer = (FrameLayout) rootView;

    return new MineActivityDynamicMyBinding((FrameLayout) rootView, flFragmentContainer);
  }
}
