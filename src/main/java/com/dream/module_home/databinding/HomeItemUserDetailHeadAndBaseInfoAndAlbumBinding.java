/*
 * Gives typed, non-null references to the views of layout
 * home_item_user_detail_head_and_base_info_and_album, so callers do not need repeated id lookups.
 * Both inflate methods inflate that layout and pass the root to bind, and a caller that already
 * holds an inflated root can call bind directly. bind looks up twenty-five descendants by id in a
 * fixed order and throws at the first one it cannot find, using that id's resource name. Only when
 * all of them are present does it build the binding through the private constructor; after that
 * every field is final and getRoot returns the ConstraintLayout root.
 */
package com.dream.module_home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.module_home.R;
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

import com.dream.base_ui.round_image.RoundedImageView;

public final class HomeItemUserDetailHeadAndBaseInfoAndAlbumBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; every public view field below is a descendant that bind found
   * under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundedImageView, so the view with id ivBg must be that class or a subclass;
   * otherwise the assignment in bind fails with ClassCastException instead of reaching the
   * missing-view error.
   */
  @NonNull
  public final RoundedImageView ivBg;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivShowAvatar;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final ImageView ivWechatApprove;

  @NonNull
  public final LinearLayout llAlbumEmpty;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final LinearLayout llOnLineStatus;

  @NonNull
  public final LinearLayout llSexAndAge;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final TextView tvActiveStatus;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAlbumTag;

  @NonNull
  public final TextView tvEncryptWechat;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvWechatOperate;

  /**
   * Declared as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View viewOnlineStatus;

  /**
   * Private, so instances come only from bind after it has found every view; the constructor
   * stores the references and checks nothing itself.
   */
  private HomeItemUserDetailHeadAndBaseInfoAndAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivBg, @NonNull ImageView ivBlur, @NonNull ImageView ivLocation,
      @NonNull ImageView ivSex, @NonNull ImageView ivShowAvatar, @NonNull ImageView ivVerify,
      @NonNull ImageView ivVipTag, @NonNull ImageView ivWechatApprove,
      @NonNull LinearLayout llAlbumEmpty, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llLock, @NonNull LinearLayout llOnLineStatus,
      @NonNull LinearLayout llSexAndAge, @NonNull LinearLayout llWechat,
      @NonNull RecyclerView rvAlbum, @NonNull TextView tvActiveStatus, @NonNull TextView tvAge,
      @NonNull TextView tvAlbumTag, @NonNull TextView tvEncryptWechat, @NonNull TextView tvLocation,
      @NonNull TextView tvName, @NonNull TextView tvOperate, @NonNull TextView tvUnlock,
      @NonNull TextView tvWechatOperate, @NonNull View viewOnlineStatus) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBlur = ivBlur;
    this.ivLocation = ivLocation;
    this.ivSex = ivSex;
    this.ivShowAvatar = ivShowAvatar;
    this.ivVerify = ivVerify;
    this.ivVipTag = ivVipTag;
    this.ivWechatApprove = ivWechatApprove;
    this.llAlbumEmpty = llAlbumEmpty;
    this.llLocation = llLocation;
    this.llLock = llLock;
    this.llOnLineStatus = llOnLineStatus;
    this.llSexAndAge = llSexAndAge;
    this.llWechat = llWechat;
    this.rvAlbum = rvAlbum;
    this.tvActiveStatus = tvActiveStatus;
    this.tvAge = tvAge;
    this.tvAlbumTag = tvAlbumTag;
    this.tvEncryptWechat = tvEncryptWechat;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvOperate = tvOperate;
    this.tvUnlock = tvUnlock;
    this.tvWechatOperate = tvWechatOperate;
    this.viewOnlineStatus = viewOnlineStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent to turn them into layout params,
   * and the root is not attached anywhere.
   */
  @NonNull
  public static HomeItemUserDetailHeadAndBaseInfoAndAlbumBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemUserDetailHeadAndBaseInfoAndAlbumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attachToRoot is
    // false so inflate returns the new root itself rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.home_item_user_detail_head_and_base_info_and_album, parent, false);
    // Attaching is done by hand; a true flag with a null parent throws NullPointerException here,
    // so callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Inflates nothing: the given root must already contain the layout's views, and the result is
   * either a complete binding or an exception.
   */
  @NonNull
  public static HomeItemUserDetailHeadAndBaseInfoAndAlbumBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, leaving id set to
    // the view that was not found; the return at the end is the only normal exit.
    missingId: {
      // Lookups run in field order and stop at the first gap, so only one missing id is reported
      // even when several are absent.
      id = R.id.ivBg;
      // findChildViewById searches below the root and yields null when no view has this id; a view
      // that exists but has another class fails here with ClassCastException instead.
      RoundedImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBlur;
      ImageView ivBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ivShowAvatar;
      ImageView ivShowAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivShowAvatar == null) {
        break missingId;
      }

      id = R.id.ivVerify;
      ImageView ivVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.ivVipTag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.ivWechatApprove;
      ImageView ivWechatApprove = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatApprove == null) {
        break missingId;
      }

      id = R.id.llAlbumEmpty;
      LinearLayout llAlbumEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llAlbumEmpty == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llLock;
      LinearLayout llLock = ViewBindings.findChildViewById(rootView, id);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.llOnLineStatus;
      LinearLayout llOnLineStatus = ViewBindings.findChildViewById(rootView, id);
      if (llOnLineStatus == null) {
        break missingId;
      }

      id = R.id.llSexAndAge;
      LinearLayout llSexAndAge = ViewBindings.findChildViewById(rootView, id);
      if (llSexAndAge == null) {
        break missingId;
      }

      id = R.id.llWechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.rvAlbum;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.tvActiveStatus;
      TextView tvActiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveStatus == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvAlbumTag;
      TextView tvAlbumTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumTag == null) {
        break missingId;
      }

      id = R.id.tvEncryptWechat;
      TextView tvEncryptWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvEncryptWechat == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOperate;
      TextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.tvWechatOperate;
      TextView tvWechatOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatOperate == null) {
        break missingId;
      }

      // Last required lookup; reaching the next line means all twenty-five views were found.
      id = R.id.viewOnlineStatus;
      View viewOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlineStatus == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all lookups have succeeded.
      return new HomeItemUserDetailHeadAndBaseInfoAndAlbumBinding((ConstraintLayout) rootView, ivBg,
          ivBlur, ivLocation, ivSex, ivShowAvatar, ivVerify, ivVipTag, ivWechatApprove,
          llAlbumEmpty, llLocation, llLock, llOnLineStatus, llSexAndAge, llWechat, rvAlbum,
          tvActiveStatus, tvAge, tvAlbumTag, tvEncryptWechat, tvLocation, tvName, tvOperate,
          tvUnlock, tvWechatOperate, viewOnlineStatus);
    }
    // Example: if llLock is absent, the lookups from ivBg through llLocation succeed, id still
    // holds R.id.llLock after the break, and getResourceName turns it into a name of the form
    // package:id/llLock.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch a failed bind get a NullPointerException whose message carries that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
