/*
 * Gives typed access to the busi_base_dialog_gold_recharge layout: a ConstraintLayout root with a
 * LinearLayout, a RecyclerView and a TextView. The inflate methods create the tree and pass it to
 * bind, which checks the three ids in turn and builds the binding only when all are present, so
 * each public field is non-null.
 */
package com.dream.business_base.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.business_base.R;

public final class BusiBaseDialogGoldRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvGold;

  @NonNull
  public final TextView tvGoldBalance;

  private BusiBaseDialogGoldRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rvGold, @NonNull TextView tvGoldBalance) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rvGold = rvGold;
    this.tvGoldBalance = tvGoldBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusiBaseDialogGoldRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusiBaseDialogGoldRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater, so it returns this layout's root; parent,
    // if given, only shapes its layout params, and a true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.busi_base_dialog_gold_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusiBaseDialogGoldRechargeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found; with llTitle
    // present but rvGold absent, the error names rvGold.
    missingId: {
      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rvGold;
      RecyclerView rvGold = ViewBindings.findChildViewById(rootView, id);
      if (rvGold == null) {
        break missingId;
      }

      id = R.id.tvGoldBalance;
      TextView tvGoldBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldBalance == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, else this cast throws a ClassCastException.
      return new BusiBaseDialogGoldRechargeBinding((ConstraintLayout) rootView, llTitle, rvGold,
          tvGoldBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
