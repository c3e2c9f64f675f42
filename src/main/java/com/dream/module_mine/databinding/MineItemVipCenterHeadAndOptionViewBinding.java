/*
 * Binds a layout whose root is a ConstraintLayout holding an ImageView, a LinearLayout and a
 * RecyclerView. The inflate overloads inflate it and delegate to bind, which resolves the three
 * children or throws naming the first one it cannot find. The binding only holds view references,
 * so setting up rvPackage, such as its adapter and layout manager, is left to the caller.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.module_mine.R;

public final class MineItemVipCenterHeadAndOptionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivConfigOptionBg;

  @NonNull
  public final LinearLayout llVipPackageTips;

  @NonNull
  public final RecyclerView rvPackage;

  private MineItemVipCenterHeadAndOptionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivConfigOptionBg, @NonNull LinearLayout llVipPackageTips,
      @NonNull RecyclerView rvPackage) {
    this.rootView = rootView;
    this.ivConfigOptionBg = ivConfigOptionBg;
    this.llVipPackageTips = llVipPackageTips;
    this.rvPackage = rvPackage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemVipCenterHeadAndOptionViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemVipCenterHeadAndOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false and then calling addView keeps the return value as the
    // inflated ConstraintLayout. Attaching through the inflater would return the parent instead,
    // and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.mine_item_vip_center_head_and_option_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemVipCenterHeadAndOptionViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Example: if ivConfigOptionBg and llVipPackageTips are found but rvPackage is not, id is
    // R.id.rvPackage when the block breaks. The exception message then ends in id/rvPackage.
    missingId: {
      id = R.id.ivConfigOptionBg;
      ImageView ivConfigOptionBg = ViewBindings.findChildViewById(rootView, id);
      if (ivConfigOptionBg == null) {
        break missingId;
      }

      id = R.id.llVipPackageTips;
      LinearLayout llVipPackageTips = ViewBindings.findChildViewById(rootView, id);
      if (llVipPackageTips == null) {
        break missingId;
      }

      id = R.id.rvPackage;
      RecyclerView rvPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvPackage == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups succeed, so a root of another
      // type throws ClassCastException here rather than a missing-id error.
      return new MineItemVipCenterHeadAndOptionViewBinding((ConstraintLayout) rootView,
          ivConfigOptionBg, llVipPackageTips, rvPackage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
