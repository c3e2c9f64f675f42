/*
 * Gives direct, typed access to the ten children of layout msg_activity_detail_chat and its
 * ConstraintLayout root, so callers avoid repeated id searches. Both inflate overloads end in
 * bind. bind looks up each id once, in a fixed order, and passes the views to the private
 * constructor; the fields never change after that. The consUnlockWechat child is exposed as a
 * nested MsgItemUnlockWechatViewBinding rather than as a raw view. If any required id is absent,
 * bind throws instead of returning a partly filled object.
 */
package com.dream.module_msg.databinding;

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

import com.dream.module_msg.R;
import com.dream.module_msg.ui.widget.MarqueeTextView;

public final class MsgActivityDetailChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by running MsgItemUnlockWechatViewBinding.bind on the child found under
   * R.id.consUnlockWechat; its inner views are reached through this object.
   */
  @NonNull
  public final MsgItemUnlockWechatViewBinding consUnlockWechat;

  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMoreOperate;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final MarqueeTextView tvChatAlert;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to create an instance; bind has already null-checked every
   * argument, which backs the NonNull marks on the fields.
   */
  private MsgActivityDetailChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsgItemUnlockWechatViewBinding consUnlockWechat,
      @NonNull FrameLayout flFragmentContainer, @NonNull FrameLayout flTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivMoreOperate, @NonNull ImageView ivOnline,
      @NonNull ImageView ivVerify, @NonNull ImageView ivVipTag, @NonNull MarqueeTextView tvChatAlert,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.consUnlockWechat = consUnlockWechat;
    this.flFragmentContainer = flFragmentContainer;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivMoreOperate = ivMoreOperate;
    this.ivOnline = ivOnline;
    this.ivVerify = ivVerify;
    this.ivVipTag = ivVipTag;
    this.tvChatAlert = tvChatAlert;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The type is ConstraintLayout because bind casts the root to it; a layout with another root
    // type fails inside bind, not here.
    return rootView;
  }

  @NonNull
  public static MsgActivityDetailChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater cannot resolve the root's layout_ attributes against a
    // container; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgActivityDetailChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved, and attach is forced
    // off. Attaching then happens once, through addView. If attachToParent is true, parent must
    // not be null, or addView throws.
    View root = inflater.inflate(R.layout.msg_activity_detail_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgActivityDetailChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is set before each search. The first null breaks out of the block, which skips the later
    // lookups and the constructor, so id then names exactly the absent view.
    missingId: {
      id = R.id.consUnlockWechat;
      View consUnlockWechat = ViewBindings.findChildViewById(rootView, id);
      if (consUnlockWechat == null) {
        break missingId;
      }
      // The nested bind runs at once, so any exception it throws surfaces before the later ids are
      // checked.
      MsgItemUnlockWechatViewBinding binding_consUnlockWechat = MsgItemUnlockWechatViewBinding.bind(consUnlockWechat);

      id = R.id.flFragmentContainer;
      // The cast expects this id to be a FrameLayout in the layout; any other class throws
      // ClassCastException rather than the missing-view error.
      FrameLayout flFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.flTitle;
      FrameLayout flTitle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMoreOperate;
      ImageView ivMoreOperate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOperate == null) {
        break missingId;
      }

      id = R.id.ivOnline;
      ImageView ivOnline = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.ivVerify;
      ImageView ivVerify = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.ivVipTag;
      ImageView ivVipTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.tvChatAlert;
      MarqueeTextView tvChatAlert = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChatAlert == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new MsgActivityDetailChatBinding((ConstraintLayout) rootView, binding_consUnlockWechat,
          flFragmentContainer, flTitle, ivBack, ivMoreOperate, ivOnline, ivVerify, ivVipTag,
          tvChatAlert, tvName);
    }
    // Ids are checked in alphabetical order of field name, so the first missing one is reported.
    // For example, with ivOnline and tvName both absent, id is still R.id.ivOnline and the message
    // ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
