/*
 * Binds a layout whose root is itself a single TextView, exposing it both as the binding root and
 * as tvTag. The inflate overloads inflate the layout and hand the result to bind.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dream.module_mine.R;

public final class MineItemTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Points at the same view as rootView, because bind casts the root instead of looking up a
   * child.
   */
  @NonNull
  public final TextView tvTag;

  private MineItemTagBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here; no child search is made, so
    // any TextView root binds.
    TextView tvTag = (TextView) rootView;

    return new MineItemTagBinding((TextView) rootView, tvTag);
  }
}
