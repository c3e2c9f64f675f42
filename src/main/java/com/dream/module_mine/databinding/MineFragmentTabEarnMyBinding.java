/*
 * Holds the RecyclerView and the bottom TextView of mine_fragment_tab_earn_my, under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and pass the root to bind,
 * which finds both views and builds the binding.
 */
package com.dream.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dream.module_mine.R;

/**
 * Binds mine_fragment_tab_earn_my: the exchange options (rv) and the bottom button
 * (tvBottomOperate).
 */
public final class MineFragmentTabEarnMyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rv;

  public final TextView tvBottomOperate;

  /**
   * Only bind calls this, after both views were found.
   */
  private MineFragmentTabEarnMyBinding(ConstraintLayout rootView, RecyclerView rv, TextView tvBottomOperate) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvBottomOperate = tvBottomOperate;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MineFragmentTabEarnMyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent for layout params but attaches only when asked; attachToParent true with a
   * null parent throws NullPointerException at addView.
   */
  public static MineFragmentTabEarnMyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_fragment_tab_earn_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both lookups run before the single check, so the message cannot say which view was missing.
   * rootView must be a ConstraintLayout, or the cast throws.
   */
  public static MineFragmentTabEarnMyBinding bind(View rootView) {
    RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
    TextView tvBottomOperate = ViewBindings.findChildViewById(rootView, R.id.tvBottomOperate);
    if (rv == null || tvBottomOperate == null) {
      throw new NullPointerException("Missing required view in mine_fragment_tab_earn_my");
    }
    return new MineFragmentTabEarnMyBinding((ConstraintLayout) rootView, rv, tvBottomOperate);
  }
}
