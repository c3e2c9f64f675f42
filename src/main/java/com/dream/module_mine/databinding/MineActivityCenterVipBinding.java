/*
 * Binds the VIP-centre layout to typed view references. inflate reads
 * R.layout.mine_activity_center_vip and hands the inflated root to bind. bind looks up six
 * required descendants by id and passes them, with the root, to the private constructor. The
 * public fields are final, so a new view tree needs a new inflate or bind call.
 */
package com.dream.module_mine.databinding;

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

import com.dream.module_mine.R;

/**
 * Instances come only from bind, which returns one only after every lookup has succeeded, so each
 * field is non-null on a returned instance.
 */
public final class MineActivityCenterVipBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final TextView tvDiamondExchangeVip;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvMoneyOpenVip;

  @NonNull
  public final TextView tvVipRule;

  private MineActivityCenterVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rvVip,
      @NonNull TextView tvDiamondExchangeVip, @NonNull TextView tvDiscount,
      @NonNull TextView tvMoneyOpenVip, @NonNull TextView tvVipRule) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rvVip = rvVip;
    this.tvDiamondExchangeVip = tvDiamondExchangeVip;
    this.tvDiscount = tvDiscount;
    this.tvMoneyOpenVip = tvMoneyOpenVip;
    this.tvVipRule = tvVipRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityCenterVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityCenterVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root instead of parent,
    // and bind needs that root; parent is still used to build layout params. When attachToParent
    // is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.mine_activity_center_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityCenterVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, with id still
    // holding the failing id. For example, if llBottom and rvVip are found but
    // tvDiamondExchangeVip is not, the exception names tvDiamondExchangeVip and the last three
    // lookups never run.
    missingId: {
      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rvVip;
      RecyclerView rvVip = ViewBindings.findChildViewById(rootView, id);
      if (rvVip == null) {
        break missingId;
      }

      id = R.id.tvDiamondExchangeVip;
      TextView tvDiamondExchangeVip = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondExchangeVip == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvMoneyOpenVip;
      TextView tvMoneyOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyOpenVip == null) {
        break missingId;
      }

      id = R.id.tvVipRule;
      TextView tvVipRule = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRule == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MineActivityCenterVipBinding((ConstraintLayout) rootView, llBottom, rvVip,
          tvDiamondExchangeVip, tvDiscount, tvMoneyOpenVip, tvVipRule);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
