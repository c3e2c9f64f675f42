/*
 * Gives typed access to the busi_base_item_gold_recharge_view layout: a ConstraintLayout root with
 * an ImageView and two TextViews. Inflation or an existing tree goes through bind, which checks
 * the three ids in order and builds the binding only if all are found.
 */
package com.dream.business_base.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dream.business_base.R;

public final class BusiBaseItemGoldRechargeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvRmb;

  private BusiBaseItemGoldRechargeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGold, @NonNull TextView tvGold, @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.ivGold = ivGold;
    this.tvGold = tvGold;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusiBaseItemGoldRechargeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusiBaseItemGoldRechargeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout's root is returned; with a parent and
    // attachToParent false the root gets the parent's layout params while staying detached, and
    // true adds it by hand.
    View root = inflater.inflate(R.layout.busi_base_item_gold_recharge_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusiBaseItemGoldRechargeViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each search, so a break reports the first missing view; with ivGold
    // found and tvGold absent, the error names tvGold and tvRmb is not checked.
    missingId: {
      id = R.id.ivGold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvRmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      // A root other than ConstraintLayout throws a ClassCastException at this cast.
      return new BusiBaseItemGoldRechargeViewBinding((ConstraintLayout) rootView, ivGold, tvGold,
          tvRmb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
