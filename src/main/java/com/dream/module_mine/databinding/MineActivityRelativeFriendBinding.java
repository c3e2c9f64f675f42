/*
 * Gives typed access to a list-screen layout under a ConstraintLayout root: a background
 * ImageView, a LinearLayout, a RecyclerView, a SmartRefreshLayout and a TextView. inflate builds
 * the view tree and forwards its root to bind. bind finds each of the five children by id in
 * order. It builds the instance only when every lookup succeeds, otherwise it throws a
 * NullPointerException with the resource name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dream.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MineActivityRelativeFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWhoSeeMeBg;

  @NonNull
  public final LinearLayout llGuideOpenVip;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the refresh library's SmartRefreshLayout. The view declared under this id must be of
   * that type, because the lookup result is assigned to it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so the non-null guarantee on every field rests on the checks in bind.
   */
  private MineActivityRelativeFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWhoSeeMeBg, @NonNull LinearLayout llGuideOpenVip,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivWhoSeeMeBg = ivWhoSeeMeBg;
    this.llGuideOpenVip = llGuideOpenVip;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, by delegating to the overload below.
   */
  @NonNull
  public static MineActivityRelativeFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityRelativeFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the result is the layout's root, not parent. Optional
    // attaching is handled separately below.
    View root = inflater.inflate(R.layout.mine_activity_relative_friend, parent, false);
    // parent is dereferenced only in this branch, so it may be null exactly when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityRelativeFriendBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit. id carries the failing id out of
    // the block.
    missingId: {
      id = R.id.ivWhoSeeMeBg;
      ImageView ivWhoSeeMeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWhoSeeMeBg == null) {
        break missingId;
      }

      id = R.id.llGuideOpenVip;
      LinearLayout llGuideOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (llGuideOpenVip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // All five children were found to get here. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new MineActivityRelativeFriendBinding((ConstraintLayout) rootView, ivWhoSeeMeBg,
          llGuideOpenVip, recyclerView, refreshLayout, tvTips);
    }
    // For example, if recyclerView is missing while ivWhoSeeMeBg and llGuideOpenVip were found,
    // the message names recyclerView. refreshLayout and tvTips are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
