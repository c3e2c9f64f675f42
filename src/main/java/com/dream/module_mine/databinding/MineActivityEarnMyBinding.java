/*
 * Binds the "my earnings" layout, whose root is a NestedScrollView rather than a ConstraintLayout.
 * inflate reads R.layout.mine_activity_earn_my and passes the root to bind. bind resolves thirteen
 * required descendants in declaration order: four ImageViews, four LinearLayouts, four TextViews
 * and the ViewPager2 vp. The private constructor runs only after all thirteen are found, so every
 * public field on a returned instance is non-null.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.dream.module_mine.R;

public final class MineActivityEarnMyBinding implements ViewBinding {

  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivExchangeGold;

  @NonNull
  public final ImageView ivExchangeMoney;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final LinearLayout llDiamond;

  @NonNull
  public final LinearLayout llExchangeGold;

  @NonNull
  public final LinearLayout llExchangeMoney;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tvDiamondBalance;

  @NonNull
  public final TextView tvDiamondValueRmb;

  @NonNull
  public final TextView tvExchangeGold;

  @NonNull
  public final TextView tvExchangeMoney;

  /**
   * A ViewPager2 inside the scrolling root; this class only holds the reference and sets no
   * adapter.
   */
  @NonNull
  public final ViewPager2 vp;

  /**
   * Arguments arrive in the same order in which bind looked them up.
   */
  private MineActivityEarnMyBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivExchangeGold, @NonNull ImageView ivExchangeMoney,
      @NonNull ImageView ivExplain, @NonNull LinearLayout llDiamond,
      @NonNull LinearLayout llExchangeGold, @NonNull LinearLayout llExchangeMoney,
      @NonNull LinearLayout llTab, @NonNull TextView tvDiamondBalance,
      @NonNull TextView tvDiamondValueRmb, @NonNull TextView tvExchangeGold,
      @NonNull TextView tvExchangeMoney, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivExchangeGold = ivExchangeGold;
    this.ivExchangeMoney = ivExchangeMoney;
    this.ivExplain = ivExplain;
    this.llDiamond = llDiamond;
    this.llExchangeGold = llExchangeGold;
    this.llExchangeMoney = llExchangeMoney;
    this.llTab = llTab;
    this.tvDiamondBalance = tvDiamondBalance;
    this.tvDiamondValueRmb = tvDiamondValueRmb;
    this.tvExchangeGold = tvExchangeGold;
    this.tvExchangeMoney = tvExchangeMoney;
    this.vp = vp;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityEarnMyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityEarnMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the NestedScrollView itself, and attachment is a separate
    // step, so bind always gets the layout root. If attachToParent is true and parent is null,
    // addView fails.
    View root = inflater.inflate(R.layout.mine_activity_earn_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityEarnMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null result at any step breaks here, keeping the failing id. For example, if everything up
    // to tvDiamondBalance is found but tvDiamondValueRmb is missing, the tenth lookup fails, the
    // message names tvDiamondValueRmb and the last three are not tried.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivExchangeGold;
      ImageView ivExchangeGold = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeGold == null) {
        break missingId;
      }

      id = R.id.ivExchangeMoney;
      ImageView ivExchangeMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeMoney == null) {
        break missingId;
      }

      id = R.id.ivExplain;
      ImageView ivExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivExplain == null) {
        break missingId;
      }

      id = R.id.llDiamond;
      LinearLayout llDiamond = ViewBindings.findChildViewById(rootView, id);
      if (llDiamond == null) {
        break missingId;
      }

      id = R.id.llExchangeGold;
      LinearLayout llExchangeGold = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeGold == null) {
        break missingId;
      }

      id = R.id.llExchangeMoney;
      LinearLayout llExchangeMoney = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeMoney == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tvDiamondBalance;
      TextView tvDiamondBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondBalance == null) {
        break missingId;
      }

      id = R.id.tvDiamondValueRmb;
      TextView tvDiamondValueRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondValueRmb == null) {
        break missingId;
      }

      id = R.id.tvExchangeGold;
      TextView tvExchangeGold = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeGold == null) {
        break missingId;
      }

      id = R.id.tvExchangeMoney;
      TextView tvExchangeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeMoney == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root; a layout with another root type throws
      // ClassCastException here.
      return new MineActivityEarnMyBinding((NestedScrollView) rootView, ivBg, ivExchangeGold,
          ivExchangeMoney, ivExplain, llDiamond, llExchangeGold, llExchangeMoney, llTab,
          tvDiamondBalance, tvDiamondValueRmb, tvExchangeGold, tvExchangeMoney, vp);
    }
    // getResourceName gives the readable package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
