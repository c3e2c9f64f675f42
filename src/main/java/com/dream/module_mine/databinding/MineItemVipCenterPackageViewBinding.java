/*
 * Holds typed references to the child views of the package item layout, so callers reach them
 * without repeated lookups. Both inflate overloads create the layout and pass the new root to
 * bind. bind can also be given a root that was inflated elsewhere. bind finds six children by id,
 * reuses the root itself as consPackage, and builds the binding only when every lookup succeeds;
 * otherwise it throws, naming the first id it could not find.
 */
package com.dream.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.module_mine.R;

public final class MineItemVipCenterPackageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind stores the root view here, so this field and getRoot() return the
   * same ConstraintLayout instance.
   */
  @NonNull
  public final ConstraintLayout consPackage;

  @NonNull
  public final LinearLayout llPackage;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyPerDay;

  @NonNull
  public final TextView tvOriginMoney;

  @NonNull
  public final TextView tvSaveMoney;

  @NonNull
  public final TextView tvVipTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private MineItemVipCenterPackageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consPackage, @NonNull LinearLayout llPackage,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyPerDay, @NonNull TextView tvOriginMoney,
      @NonNull TextView tvSaveMoney, @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.consPackage = consPackage;
    this.llPackage = llPackage;
    this.tvMoney = tvMoney;
    this.tvMoneyPerDay = tvMoneyPerDay;
    this.tvOriginMoney = tvOriginMoney;
    this.tvSaveMoney = tvSaveMoney;
    this.tvVipTime = tvVipTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root element's layout_* attributes are not turned into LayoutParams
   * and the view is left unattached.
   */
  @NonNull
  public static MineItemVipCenterPackageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemVipCenterPackageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies LayoutParams
    // here. The explicit addView below does the attaching, and bind then runs on the inflated root
    // rather than on parent.
    View root = inflater.inflate(R.layout.mine_item_vip_center_package_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemVipCenterPackageViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A break anywhere in this labelled block skips the return and falls through to the throw, so
    // the return is the only normal way out.
    missingId: {
      // The root must itself be a ConstraintLayout; any other root class fails here with
      // ClassCastException before any child is looked up.
      ConstraintLayout consPackage = (ConstraintLayout) rootView;

      // The id variable is overwritten before each lookup so that it still holds the failed id
      // after a break. For example, with llPackage and tvMoney found but tvMoneyPerDay absent, the
      // exception names tvMoneyPerDay.
      id = R.id.llPackage;
      LinearLayout llPackage = ViewBindings.findChildViewById(rootView, id);
      if (llPackage == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyPerDay;
      TextView tvMoneyPerDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyPerDay == null) {
        break missingId;
      }

      id = R.id.tvOriginMoney;
      TextView tvOriginMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginMoney == null) {
        break missingId;
      }

      id = R.id.tvSaveMoney;
      TextView tvSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveMoney == null) {
        break missingId;
      }

      id = R.id.tvVipTime;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      return new MineItemVipCenterPackageViewBinding((ConstraintLayout) rootView, consPackage,
          llPackage, tvMoney, tvMoneyPerDay, tvOriginMoney, tvSaveMoney, tvVipTime);
    }
    // getResourceName turns the numeric id into its "package:type/entry" form, so the message
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
