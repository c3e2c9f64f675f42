/*
 * Binds the cash-exchange layout, including an included sub-layout at id bindAccount that gets its
 * own MineItemBindAccountViewBinding. bind resolves that view first and binds it through the
 * nested class. It then looks up eleven more required descendants and passes everything, with the
 * ConstraintLayout root, to the private constructor. The first id that resolves to null ends
 * binding with a NullPointerException naming it. If that failure comes after bindAccount, the
 * nested binding has already been built.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dream.module_mine.R;

public final class MineActivityExchangeCashBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding object rather than a View; bind builds it from the view found at
   * R.id.bindAccount.
   */
  @NonNull
  public final MineItemBindAccountViewBinding bindAccount;

  @NonNull
  public final ImageView ivAccountApprove;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llAliCount;

  @NonNull
  public final LinearLayout llBottomTips;

  @NonNull
  public final LinearLayout llDiamond;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvAliAccount;

  @NonNull
  public final TextView tvChangeAccount;

  @NonNull
  public final TextView tvConfirmExchange;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTab;

  /**
   * Parameter order matches the lookup order in bind, with the nested binding second, after the
   * root.
   */
  private MineActivityExchangeCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull MineItemBindAccountViewBinding bindAccount, @NonNull ImageView ivAccountApprove,
      @NonNull ImageView ivBg, @NonNull LinearLayout llAliCount,
      @NonNull LinearLayout llBottomTips, @NonNull LinearLayout llDiamond,
      @NonNull LinearLayout llPrice, @NonNull TextView tvAliAccount,
      @NonNull TextView tvChangeAccount, @NonNull TextView tvConfirmExchange,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceTab) {
    this.rootView = rootView;
    this.bindAccount = bindAccount;
    this.ivAccountApprove = ivAccountApprove;
    this.ivBg = ivBg;
    this.llAliCount = llAliCount;
    this.llBottomTips = llBottomTips;
    this.llDiamond = llDiamond;
    this.llPrice = llPrice;
    this.tvAliAccount = tvAliAccount;
    this.tvChangeAccount = tvChangeAccount;
    this.tvConfirmExchange = tvConfirmExchange;
    this.tvPrice = tvPrice;
    this.tvPriceTab = tvPriceTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityExchangeCashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityExchangeCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, so bind works on it. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.mine_activity_exchange_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityExchangeCashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Example: if bindAccount and ivAccountApprove resolve but ivBg does not, the break leaves id
    // at R.id.ivBg, so the message names ivBg and the nine later lookups are skipped.
    missingId: {
      id = R.id.bindAccount;
      // Found as a plain View because it is used only as the root handed to the nested bind call.
      View bindAccount = ViewBindings.findChildViewById(rootView, id);
      if (bindAccount == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Anything this call throws propagates directly and is
      // not reported through the missingId path below.
      MineItemBindAccountViewBinding bindAccountBinding = MineItemBindAccountViewBinding.bind(bindAccount);

      id = R.id.ivAccountApprove;
      ImageView ivAccountApprove = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountApprove == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.llAliCount;
      LinearLayout llAliCount = ViewBindings.findChildViewById(rootView, id);
      if (llAliCount == null) {
        break missingId;
      }

      id = R.id.llBottomTips;
      LinearLayout llBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTips == null) {
        break missingId;
      }

      id = R.id.llDiamond;
      LinearLayout llDiamond = ViewBindings.findChildViewById(rootView, id);
      if (llDiamond == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tvAliAccount;
      TextView tvAliAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAliAccount == null) {
        break missingId;
      }

      id = R.id.tvChangeAccount;
      TextView tvChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAccount == null) {
        break missingId;
      }

      id = R.id.tvConfirmExchange;
      TextView tvConfirmExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmExchange == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTab;
      TextView tvPriceTab = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTab == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The nested binding is passed here in place of the raw
      // bindAccount view.
      return new MineActivityExchangeCashBinding((ConstraintLayout) rootView, bindAccountBinding,
          ivAccountApprove, ivBg, llAliCount, llBottomTips, llDiamond, llPrice, tvAliAccount,
          tvChangeAccount, tvConfirmExchange, tvPrice, tvPriceTab);
    }
    // Reached only through a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
