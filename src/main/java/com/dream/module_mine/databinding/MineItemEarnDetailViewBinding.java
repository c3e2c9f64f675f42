/*
 * Binds the mine_item_earn_detail_view layout: a ConstraintLayout root holding four TextViews
 * (tvChange, tvRest, tvTime and tvTitle) and a plain View, viewLine. bind is the only path to an
 * instance, called directly or through inflate. It resolves all five children by id before the
 * private constructor stores them in public final fields.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dream.module_mine.R;

public final class MineItemEarnDetailViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvChange;

  public final TextView tvRest;

  public final TextView tvTime;

  public final TextView tvTitle;

  /**
   * Typed as View, so bind needs no cast here and accepts any widget type under that id.
   */
  public final View viewLine;

  private MineItemEarnDetailViewBinding(ConstraintLayout rootView,
      TextView tvChange, TextView tvRest, TextView tvTime,
      TextView tvTitle, View viewLine) {
    this.rootView = rootView;
    this.tvChange = tvChange;
    this.tvRest = tvRest;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MineItemEarnDetailViewBinding inflate(LayoutInflater inflater) {
    // With a null parent, the layout attributes on the root are not turned into LayoutParams, so
    // the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  public static MineItemEarnDetailViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_earn_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MineItemEarnDetailViewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvChange;
      TextView tvChange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvRest;
      TextView tvRest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRest == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A missing child is therefore
      // reported first, and a root that is not a ConstraintLayout then throws ClassCastException.
      return new MineItemEarnDetailViewBinding((ConstraintLayout) rootView, tvChange, tvRest, tvTime,
          tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
