/*
 * Binds layout mine_vip_center_item_head to five typed child fields plus its ConstraintLayout
 * root. Inflating always ends in bind, which looks up each id in order, casts the result and
 * builds the instance through the private constructor. A layout missing any of the ids makes bind
 * throw a NullPointerException naming the first absent id, so no instance ever holds a null field.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.iwgang.countdownview.CountdownView;

import com.dream.module_mine.R;

public final class MineVipCenterItemHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountdownView cdvNew;

  @NonNull
  public final FrameLayout flNewCountDown;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvNewUnlockTips1;

  @NonNull
  public final TextView tvOpenStatus;

  private MineVipCenterItemHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownView cdvNew, @NonNull FrameLayout flNewCountDown,
      @NonNull ImageView ivBg, @NonNull TextView tvNewUnlockTips1,
      @NonNull TextView tvOpenStatus) {
    this.rootView = rootView;
    this.cdvNew = cdvNew;
    this.flNewCountDown = flNewCountDown;
    this.ivBg = ivBg;
    this.tvNewUnlockTips1 = tvNewUnlockTips1;
    this.tvOpenStatus = tvOpenStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineVipCenterItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent, so the caller must add it to a container before it
    // is laid out.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVipCenterItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; the parent only shapes the root's LayoutParams, and attaching
    // is done by addView so bind gets the layout root.
    View root = inflater.inflate(R.layout.mine_vip_center_item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVipCenterItemHeadBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup below breaks to the error path after this block, with id still set to
    // the view that was sought.
    missingId: {
      id = R.id.cdvNew;
      // The cast assumes the view with this id is a CountdownView and throws ClassCastException
      // otherwise.
      CountdownView cdvNew = (CountdownView) ViewBindings.findChildViewById(rootView, id);
      if (cdvNew == null) {
        break missingId;
      }

      id = R.id.flNewCountDown;
      FrameLayout flNewCountDown = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flNewCountDown == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvNewUnlockTips1;
      TextView tvNewUnlockTips1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewUnlockTips1 == null) {
        break missingId;
      }

      id = R.id.tvOpenStatus;
      TextView tvOpenStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenStatus == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast needs a ConstraintLayout at the
      // top of the layout.
      return new MineVipCenterItemHeadBinding((ConstraintLayout) rootView, cdvNew,
          flNewCountDown, ivBg, tvNewUnlockTips1, tvOpenStatus);
    }
    // For a layout without tvOpenStatus, the message ends with the resource name
    // …:id/tvOpenStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
