/*
 * Binds the mine_activity_info_regsiter_complete layout, whose root is a NestedScrollView, to
 * fourteen typed child views. inflate builds the tree and passes its root to bind. bind looks up
 * each ID in a fixed order and stops at the first one that is absent; otherwise it hands all
 * fourteen views to the private constructor, which stores them in final fields. Because only bind
 * constructs instances, callers get either a binding whose child fields are all non-null or a
 * NullPointerException naming the missing ID.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.dream.base_core.widget.CircleImageView;
import com.dream.base_ui.clear_edit.ClearEditText;
import com.dream.module_mine.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class MineActivityInfoRegsiterCompleteBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final CircleImageView civCameraLogo;

  @NonNull
  public final ClearEditText etInviteCode;

  @NonNull
  public final ClearEditText etNickName;

  @NonNull
  public final ClearEditText etWechat;

  @NonNull
  public final FrameLayout flAge;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ShapeableImageView ivWechatQrCode;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvFeMale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatUrl;

  /**
   * The parameter order must match the argument order in bind's constructor call. Neighbouring
   * parameters share types (two CircleImageView, three ClearEditText, two FrameLayout, six
   * TextView), so a swap within a group would still compile but bind the wrong views.
   */
  private MineActivityInfoRegsiterCompleteBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView civAvatar, @NonNull CircleImageView civCameraLogo,
      @NonNull ClearEditText etInviteCode, @NonNull ClearEditText etNickName,
      @NonNull ClearEditText etWechat, @NonNull FrameLayout flAge, @NonNull FrameLayout flAvatar,
      @NonNull ShapeableImageView ivWechatQrCode, @NonNull TextView tvAge,
      @NonNull TextView tvComplete, @NonNull TextView tvFeMale, @NonNull TextView tvMale,
      @NonNull TextView tvWechat, @NonNull TextView tvWechatUrl) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.civCameraLogo = civCameraLogo;
    this.etInviteCode = etInviteCode;
    this.etNickName = etNickName;
    this.etWechat = etWechat;
    this.flAge = flAge;
    this.flAvatar = flAvatar;
    this.ivWechatQrCode = ivWechatQrCode;
    this.tvAge = tvAge;
    this.tvComplete = tvComplete;
    this.tvFeMale = tvFeMale;
    this.tvMale = tvMale;
    this.tvWechat = tvWechat;
    this.tvWechatUrl = tvWechatUrl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityInfoRegsiterCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityInfoRegsiterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root fitting layout
    // parameters, yet makes inflate return the root instead of the parent. When attachToParent is
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.mine_activity_info_regsiter_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityInfoRegsiterCompleteBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block, so the constructor call is skipped and
    // control reaches the throw, with id naming the view that was not found.
    missingId: {
      id = R.id.civAvatar;
      // The generic return of findChildViewById is cast to CircleImageView on assignment. A view
      // carrying this ID but of another class causes ClassCastException here rather than the
      // missing-view path.
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.civCameraLogo;
      CircleImageView civCameraLogo = ViewBindings.findChildViewById(rootView, id);
      if (civCameraLogo == null) {
        break missingId;
      }

      id = R.id.etInviteCode;
      ClearEditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.etNickName;
      ClearEditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.etWechat;
      ClearEditText etWechat = ViewBindings.findChildViewById(rootView, id);
      if (etWechat == null) {
        break missingId;
      }

      id = R.id.flAge;
      FrameLayout flAge = ViewBindings.findChildViewById(rootView, id);
      if (flAge == null) {
        break missingId;
      }

      id = R.id.flAvatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.ivWechatQrCode;
      ShapeableImageView ivWechatQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatQrCode == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvFeMale;
      TextView tvFeMale = ViewBindings.findChildViewById(rootView, id);
      if (tvFeMale == null) {
        break missingId;
      }

      id = R.id.tvMale;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tvWechatUrl;
      TextView tvWechatUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatUrl == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a NestedScrollView.
      return new MineActivityInfoRegsiterCompleteBinding((NestedScrollView) rootView, civAvatar,
          civCameraLogo, etInviteCode, etNickName, etWechat, flAge, flAvatar, ivWechatQrCode, tvAge,
          tvComplete, tvFeMale, tvMale, tvWechat, tvWechatUrl);
    }
    // For example, if etWechat were missing, civAvatar through etNickName would already be found,
    // later IDs would be unchecked, and the message would end with a resource name of the form
    // package:id/etWechat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
