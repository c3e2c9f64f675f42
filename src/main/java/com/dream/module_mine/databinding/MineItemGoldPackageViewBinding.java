/*
 * Binds the mine_item_gold_package_view layout: a ConstraintLayout root, also exposed as
 * consGoldPackage, the llGoldPackage LinearLayout and three TextViews (tvGoldBalance, tvRmb and
 * tvSpecificDiscount). inflate produces the tree and passes its root to bind. bind checks the four
 * children in order and either returns a binding holding all of them or throws, naming the first
 * missing id.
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

public final class MineItemGoldPackageViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot.
   */
  public final ConstraintLayout consGoldPackage;

  public final LinearLayout llGoldPackage;

  public final TextView tvGoldBalance;

  public final TextView tvRmb;

  public final TextView tvSpecificDiscount;

  private MineItemGoldPackageViewBinding(ConstraintLayout rootView,
      ConstraintLayout consGoldPackage, LinearLayout llGoldPackage,
      TextView tvGoldBalance, TextView tvRmb,
      TextView tvSpecificDiscount) {
    this.rootView = rootView;
    this.consGoldPackage = consGoldPackage;
    this.llGoldPackage = llGoldPackage;
    this.tvGoldBalance = tvGoldBalance;
    this.tvRmb = tvRmb;
    this.tvSpecificDiscount = tvSpecificDiscount;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MineItemGoldPackageViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MineItemGoldPackageViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. Passing parent lets the root's
    // layout attributes become LayoutParams of that parent's type.
    View root = inflater.inflate(R.layout.mine_item_gold_package_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MineItemGoldPackageViewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout consGoldPackage = (ConstraintLayout) rootView;

      id = R.id.llGoldPackage;
      LinearLayout llGoldPackage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGoldPackage == null) {
        break missingId;
      }

      id = R.id.tvGoldBalance;
      TextView tvGoldBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoldBalance == null) {
        break missingId;
      }

      id = R.id.tvRmb;
      TextView tvRmb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tvSpecificDiscount;
      // Last check; reaching the return means all four lookups found views.
      TextView tvSpecificDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpecificDiscount == null) {
        break missingId;
      }

      return new MineItemGoldPackageViewBinding((ConstraintLayout) rootView, consGoldPackage,
          llGoldPackage, tvGoldBalance, tvRmb, tvSpecificDiscount);
    }
    // The exception is a NullPointerException carrying the resource name, for example ending in
    // id/tvRmb when that text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
