/*
 * Binds the views of the msg_ry_item_unlock_album_view layout to typed fields: avatar, album area,
 * tag images and three text fields. Its fields match the common tips binding except for the praise
 * row. inflate builds the layout and calls bind, or bind can be used on an existing root. bind
 * looks up each required child in a fixed order and throws a NullPointerException naming the first
 * one that is missing. consCommonItem is taken from the root itself, so it and getRoot refer to
 * the same view.
 */
package com.dream.module_msg.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dream.base_core.widget.CircleImageView;
import com.dream.base_ui.round_image.RoundedImageView;
import com.dream.module_msg.R;

public final class MsgRyItemUnlockAlbumViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ConstraintLayout consAlbum;

  /**
   * Holds the same object as rootView; bind fills it by casting the root, not by searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout consCommonItem;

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
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance passes through bind's presence checks first.
   */
  private MsgRyItemUnlockAlbumViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ConstraintLayout consAlbum,
      @NonNull ConstraintLayout consCommonItem, @NonNull ImageView ivRecharge,
      @NonNull RoundedImageView ivShowPic, @NonNull ImageView ivVerify, @NonNull ImageView ivVideo,
      @NonNull ImageView ivVipTag, @NonNull TextView tvContent, @NonNull TextView tvNickName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.consAlbum = consAlbum;
    this.consCommonItem = consCommonItem;
    this.ivRecharge = ivRecharge;
    this.ivShowPic = ivShowPic;
    this.ivVerify = ivVerify;
    this.ivVideo = ivVideo;
    this.ivVipTag = ivVipTag;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgRyItemUnlockAlbumViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgRyItemUnlockAlbumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachment is deferred; addView runs only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.msg_ry_item_unlock_album_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgRyItemUnlockAlbumViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block routes every failed lookup to the single error path below. id is updated
    // before each search, so it identifies the first absent view. If civAvatar is present but
    // consAlbum is not, the message names consAlbum and nothing after it is searched.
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

      // No lookup here: the root itself is the item container, so id still holds R.id.consAlbum
      // and this step cannot trigger the missing-view path. A root of another type fails with
      // ClassCastException.
      ConstraintLayout consCommonItem = (ConstraintLayout) rootView;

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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all ten child lookups have succeeded.
      return new MsgRyItemUnlockAlbumViewBinding((ConstraintLayout) rootView, civAvatar, consAlbum,
          consCommonItem, ivRecharge, ivShowPic, ivVerify, ivVideo, ivVipTag, tvContent, tvNickName,
          tvTime);
    }
    // Converts the numeric id to its resource name so the exception identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
