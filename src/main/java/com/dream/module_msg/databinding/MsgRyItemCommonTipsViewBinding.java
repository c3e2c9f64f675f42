/*
 * Binds the views of the msg_ry_item_common_tips_view layout to typed fields for one list item:
 * avatar, album area, praise row, several tag images and text fields. inflate builds the layout
 * and hands its root to bind, or bind can be called directly on an existing root. bind finds each
 * required child in a fixed order and stops at the first one that is missing, throwing a
 * NullPointerException that carries its resource name. consCommonItem is not looked up; it is the
 * root itself, so it refers to the same object that getRoot returns.
 */
package com.dream.module_msg.databinding;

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

import com.dream.base_core.widget.CircleImageView;
import com.dream.base_ui.round_image.RoundedImageView;
import com.dream.module_msg.R;

public final class MsgRyItemCommonTipsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ConstraintLayout consAlbum;

  /**
   * Holds the same object as rootView, because bind assigns it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout consCommonItem;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivRecharge;

  @NonNull
  public final RoundedImageView ivShowPic;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; instances come only from bind, after every child it looks up has been found.
   */
  private MsgRyItemCommonTipsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ConstraintLayout consAlbum,
      @NonNull ConstraintLayout consCommonItem, @NonNull ImageView ivPraise,
      @NonNull ImageView ivRecharge, @NonNull RoundedImageView ivShowPic,
      @NonNull ImageView ivVerify, @NonNull ImageView ivVideo, @NonNull ImageView ivVipTag,
      @NonNull LinearLayout llPraise, @NonNull TextView tvContent, @NonNull TextView tvNickName,
      @NonNull TextView tvPraise, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.consAlbum = consAlbum;
    this.consCommonItem = consCommonItem;
    this.ivPraise = ivPraise;
    this.ivRecharge = ivRecharge;
    this.ivShowPic = ivShowPic;
    this.ivVerify = ivVerify;
    this.ivVideo = ivVideo;
    this.ivVipTag = ivVipTag;
    this.llPraise = llPraise;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
    this.tvPraise = tvPraise;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgRyItemCommonTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller is responsible for adding
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgRyItemCommonTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false gives the root layout params from parent
    // without attaching it yet. The later addView runs only when attachToParent is true, and in
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.msg_ry_item_common_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgRyItemCommonTipsViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // was not found. For example, a layout lacking ivVideo passes the five checks before it and
    // breaks with id equal to R.id.ivVideo, so later views are never searched.
    missingId: {
      id = R.id.civAvatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.consAlbum;
      ConstraintLayout consAlbum = ViewBindings.findChildViewById(rootView, id);
      if (consAlbum == null) {
        break missingId;
      }

      // The root is the item container itself, so no lookup or null check is made here and the id
      // is left unchanged. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout consCommonItem = (ConstraintLayout) rootView;

      id = R.id.ivPraise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.ivRecharge;
      ImageView ivRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivRecharge == null) {
        break missingId;
      }

      id = R.id.ivShowPic;
      RoundedImageView ivShowPic = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPic == null) {
        break missingId;
      }

      id = R.id.ivVerify;
      ImageView ivVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ivVipTag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.llPraise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPraise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups have succeeded, so every field the
      // constructor receives is non-null.
      return new MsgRyItemCommonTipsViewBinding((ConstraintLayout) rootView, civAvatar, consAlbum,
          consCommonItem, ivPraise, ivRecharge, ivShowPic, ivVerify, ivVideo, ivVipTag, llPraise,
          tvContent, tvNickName, tvPraise, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
