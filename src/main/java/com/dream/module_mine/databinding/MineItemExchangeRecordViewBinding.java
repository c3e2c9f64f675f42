/*
 * Binds the mine_item_exchange_record_view layout: a ConstraintLayout root with an llRight
 * LinearLayout, four TextViews and a viewLine separator view. inflate turns the layout resource
 * into views and hands the root to bind. bind walks the six ids in a fixed order and stops at the
 * first that resolves to null, reporting its resource name. Otherwise it builds a binding whose
 * fields never change afterwards.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dream.module_mine.R;

public final class MineItemExchangeRecordViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout llRight;

  public final TextView tvApproveStatus;

  public final TextView tvCostDiamond;

  public final TextView tvTime;

  public final TextView tvTitle;

  public final View viewLine;

  private MineItemExchangeRecordViewBinding(ConstraintLayout rootView,
      LinearLayout llRight, TextView tvApproveStatus,
      TextView tvCostDiamond, TextView tvTime, TextView tvTitle,
      View viewLine) {
    this.rootView = rootView;
    this.llRight = llRight;
    this.tvApproveStatus = tvApproveStatus;
    this.tvCostDiamond = tvCostDiamond;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MineItemExchangeRecordViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MineItemExchangeRecordViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so inflate returns the layout root itself rather than
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.mine_item_exchange_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MineItemExchangeRecordViewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // llRight is checked first, so a layout missing both llRight and tvTime reports llRight.
      id = R.id.llRight;
      LinearLayout llRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tvApproveStatus;
      TextView tvApproveStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApproveStatus == null) {
        break missingId;
      }

      id = R.id.tvCostDiamond;
      TextView tvCostDiamond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCostDiamond == null) {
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
      // Kept as a plain View with no cast, so only its presence is checked.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Unlike some layouts, no public field aliases the root here; it is reachable only through
      // getRoot.
      return new MineItemExchangeRecordViewBinding((ConstraintLayout) rootView, llRight,
          tvApproveStatus, tvCostDiamond, tvTime, tvTitle, viewLine);
    }
    // Only the first missing id is named, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
