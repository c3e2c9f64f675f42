/*
 * Binds the mine_item_friend_layout layout: a ConstraintLayout root, also exposed as
 * consItemFriend, plus the ivHead CircleImageView, four ImageViews and four TextViews.
 * Construction goes from inflate to bind to the private constructor. bind casts the root, then
 * resolves the nine children one after another. It returns only when every child was found, so
 * callers may use every field without null checks.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dream.base_core.widget.CircleImageView;
import com.dream.module_mine.R;

public final class MineItemFriendLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView; bind takes it from the cast root, not from a lookup.
   */
  public final ConstraintLayout consItemFriend;

  public final ImageView ivGoddessTag;

  public final CircleImageView ivHead;

  public final ImageView ivRealTag;

  public final ImageView ivSex;

  public final ImageView ivVipTag;

  public final TextView tvAgeCityCareer;

  public final TextView tvNickName;

  public final TextView tvOperate;

  public final TextView tvTime;

  private MineItemFriendLayoutBinding(ConstraintLayout rootView,
      ConstraintLayout consItemFriend, ImageView ivGoddessTag,
      CircleImageView ivHead, ImageView ivRealTag, ImageView ivSex,
      ImageView ivVipTag, TextView tvAgeCityCareer,
      TextView tvNickName, TextView tvOperate, TextView tvTime) {
    this.rootView = rootView;
    this.consItemFriend = consItemFriend;
    this.ivGoddessTag = ivGoddessTag;
    this.ivHead = ivHead;
    this.ivRealTag = ivRealTag;
    this.ivSex = ivSex;
    this.ivVipTag = ivVipTag;
    this.tvAgeCityCareer = tvAgeCityCareer;
    this.tvNickName = tvNickName;
    this.tvOperate = tvOperate;
    this.tvTime = tvTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MineItemFriendLayoutBinding inflate(LayoutInflater inflater) {
    // Leaves the view detached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  public static MineItemFriendLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching happens separately, so the returned root
    // is the inflated view rather than parent.
    View root = inflater.inflate(R.layout.mine_item_friend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MineItemFriendLayoutBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast first, so a root that is not a ConstraintLayout fails with ClassCastException before
      // any child is searched.
      ConstraintLayout consItemFriend = (ConstraintLayout) rootView;

      id = R.id.ivGoddessTag;
      ImageView ivGoddessTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGoddessTag == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // The cast throws ClassCastException if the view under this id has another type. A null
      // result is not a type error; it leads to the message below.
      CircleImageView ivHead = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivRealTag;
      ImageView ivRealTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRealTag == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ivVipTag;
      ImageView ivVipTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.tvAgeCityCareer;
      TextView tvAgeCityCareer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgeCityCareer == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvOperate;
      TextView tvOperate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbouring
      // parameters share a type, so a swap would still compile.
      return new MineItemFriendLayoutBinding((ConstraintLayout) rootView, consItemFriend,
          ivGoddessTag, ivHead, ivRealTag, ivSex, ivVipTag, tvAgeCityCareer, tvNickName, tvOperate,
          tvTime);
    }
    // For example, if ivSex and tvTime are both missing, id still holds ivSex, the earlier check,
    // so only its name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
