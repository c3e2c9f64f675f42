/*
 * Gives typed access to the purse layout's thirteen child views under a NestedScrollView root:
 * three ImageViews, seven LinearLayouts, a RecyclerView and two TextViews. inflate creates the
 * view tree from the layout and passes its root to bind, or callers run bind on a root they
 * inflated themselves. bind resolves each child by id in field order and builds the instance only
 * when all thirteen exist. The first id that fails is turned into its resource name and thrown as
 * a NullPointerException, so no partly bound instance ever escapes. getRoot returns the root typed
 * as NestedScrollView, letting callers use scroll methods without a cast.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dream.module_mine.R;

/**
 * Instances hold no state beyond the view references set once in the constructor. Reading a field
 * is just a field access, with no lookup each time.
 */
public final class MineActivityPurseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivOpenVip;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llDiamond;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llGold;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final LinearLayout llWechatPay;

  @NonNull
  public final LinearLayout llWelfare;

  @NonNull
  public final RecyclerView rvGoldBalance;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvGoldBalance;

  /**
   * Private and reached only from bind, which passes thirteen child views already checked for
   * null.
   */
  private MineActivityPurseBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivOpenVip, @NonNull ImageView ivShare, @NonNull LinearLayout llAlipay,
      @NonNull LinearLayout llDiamond, @NonNull LinearLayout llFemale, @NonNull LinearLayout llGold,
      @NonNull LinearLayout llMale, @NonNull LinearLayout llWechatPay,
      @NonNull LinearLayout llWelfare, @NonNull RecyclerView rvGoldBalance,
      @NonNull TextView tvDiamond, @NonNull TextView tvGoldBalance) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivOpenVip = ivOpenVip;
    this.ivShare = ivShare;
    this.llAlipay = llAlipay;
    this.llDiamond = llDiamond;
    this.llFemale = llFemale;
    this.llGold = llGold;
    this.llMale = llMale;
    this.llWechatPay = llWechatPay;
    this.llWelfare = llWelfare;
    this.rvGoldBalance = rvGoldBalance;
    this.tvDiamond = tvDiamond;
    this.tvGoldBalance = tvGoldBalance;
  }

  /**
   * The return type is narrowed to NestedScrollView rather than View. This works because bind
   * casts the root to that type before building the instance.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent. The root carries no parent layout params
   * until the caller adds it.
   */
  @NonNull
  public static MineActivityPurseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityPurseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. If it were true, inflate would
    // return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.mine_activity_purse, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run top to bottom and stop at the first failure. With ivBg and ivOpenVip found but
   * ivShare absent, the remaining ten ids are never looked up, and the message names ivShare.
   */
  @NonNull
  public static MineActivityPurseBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block is the only way to reach the error code below the block.
    // The successful path returns from inside it.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivOpenVip;
      ImageView ivOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenVip == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llAlipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.llDiamond;
      LinearLayout llDiamond = ViewBindings.findChildViewById(rootView, id);
      if (llDiamond == null) {
        break missingId;
      }

      id = R.id.llFemale;
      LinearLayout llFemale = ViewBindings.findChildViewById(rootView, id);
      if (llFemale == null) {
        break missingId;
      }

      id = R.id.llGold;
      LinearLayout llGold = ViewBindings.findChildViewById(rootView, id);
      if (llGold == null) {
        break missingId;
      }

      id = R.id.llMale;
      LinearLayout llMale = ViewBindings.findChildViewById(rootView, id);
      if (llMale == null) {
        break missingId;
      }

      id = R.id.llWechatPay;
      LinearLayout llWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (llWechatPay == null) {
        break missingId;
      }

      id = R.id.llWelfare;
      LinearLayout llWelfare = ViewBindings.findChildViewById(rootView, id);
      if (llWelfare == null) {
        break missingId;
      }

      id = R.id.rvGoldBalance;
      RecyclerView rvGoldBalance = ViewBindings.findChildViewById(rootView, id);
      if (rvGoldBalance == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvGoldBalance;
      TextView tvGoldBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldBalance == null) {
        break missingId;
      }

      // All thirteen lookups succeeded to get here. The cast requires the layout's root to be a
      // NestedScrollView, or a ClassCastException is thrown.
      return new MineActivityPurseBinding((NestedScrollView) rootView, ivBg, ivOpenVip, ivShare,
          llAlipay, llDiamond, llFemale, llGold, llMale, llWechatPay, llWelfare, rvGoldBalance,
          tvDiamond, tvGoldBalance);
    }
    // id still holds the value from the failed step, so the resource name here is always the
    // missing view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
