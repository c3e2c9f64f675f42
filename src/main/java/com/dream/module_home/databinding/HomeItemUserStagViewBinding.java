/*
 * Binds the views of layout home_item_user_stag_view: inflate inflates it, optionally adds it to
 * parent and calls bind. bind first takes the root itself as consUserItemStag and then looks up
 * twelve descendants by id in field order. At the first one that is absent it breaks to the error
 * path and throws with that view's resource name. Only when all twelve are found does it build the
 * binding, whose fields are final and non-null for its lifetime.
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

import com.dream.base_ui.round_image.RoundedImageView;

public final class HomeItemUserStagViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind sets it to the root, so it and getRoot refer to the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout consUserItemStag;

  /**
   * Must be a RoundedImageView in the layout; a view of another class under this id makes bind
   * throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RoundedImageView ivShowAvatar;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final LinearLayout llNameAndVipTag;

  @NonNull
  public final LinearLayout llOnLineStatus;

  @NonNull
  public final LinearLayout llPhotoCount;

  @NonNull
  public final TextView tvActiveStatus;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonalTag;

  @NonNull
  public final TextView tvPhotoCount;

  @NonNull
  public final View viewOnlineStatus;

  /**
   * Private, so bindings come only from bind after every view has been found; rootView and
   * consUserItemStag receive the same object.
   */
  private HomeItemUserStagViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consUserItemStag, @NonNull RoundedImageView ivShowAvatar,
      @NonNull ImageView ivVerify, @NonNull ImageView ivVipTag,
      @NonNull LinearLayout llNameAndVipTag, @NonNull LinearLayout llOnLineStatus,
      @NonNull LinearLayout llPhotoCount, @NonNull TextView tvActiveStatus,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvPersonalTag,
      @NonNull TextView tvPhotoCount, @NonNull View viewOnlineStatus) {
    this.rootView = rootView;
    this.consUserItemStag = consUserItemStag;
    this.ivShowAvatar = ivShowAvatar;
    this.ivVerify = ivVerify;
    this.ivVipTag = ivVipTag;
    this.llNameAndVipTag = llNameAndVipTag;
    this.llOnLineStatus = llOnLineStatus;
    this.llPhotoCount = llPhotoCount;
    this.tvActiveStatus = tvActiveStatus;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPersonalTag = tvPersonalTag;
    this.tvPhotoCount = tvPhotoCount;
    this.viewOnlineStatus = viewOnlineStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemUserStagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemUserStagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only the root's layout params; the addView below attaches by hand, so a true
    // flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.home_item_user_stag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemUserStagViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before a missing child could be reported.
      ConstraintLayout consUserItemStag = (ConstraintLayout) rootView;

      // Lookups run in field order and stop at the first gap, leaving id on that view for the
      // throw after the block.
      id = R.id.ivShowAvatar;
      RoundedImageView ivShowAvatar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.llNameAndVipTag;
      LinearLayout llNameAndVipTag = ViewBindings.findChildViewById(rootView, id);
      if (llNameAndVipTag == null) {
        break missingId;
      }

      id = R.id.llOnLineStatus;
      LinearLayout llOnLineStatus = ViewBindings.findChildViewById(rootView, id);
      if (llOnLineStatus == null) {
        break missingId;
      }

      id = R.id.llPhotoCount;
      LinearLayout llPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoCount == null) {
        break missingId;
      }

      id = R.id.tvActiveStatus;
      TextView tvActiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveStatus == null) {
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

      id = R.id.tvPersonalTag;
      TextView tvPersonalTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalTag == null) {
        break missingId;
      }

      id = R.id.tvPhotoCount;
      TextView tvPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCount == null) {
        break missingId;
      }

      // Declared as plain View, so any view class with this id passes.
      id = R.id.viewOnlineStatus;
      View viewOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlineStatus == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as consUserItemStag, matching the
      // assignment at the top of the block.
      return new HomeItemUserStagViewBinding((ConstraintLayout) rootView, consUserItemStag,
          ivShowAvatar, ivVerify, ivVipTag, llNameAndVipTag, llOnLineStatus, llPhotoCount,
          tvActiveStatus, tvLocation, tvName, tvPersonalTag, tvPhotoCount, viewOnlineStatus);
    }
    // Example: if the layout lacks tvName, the eight lookups before it succeed, id still holds
    // R.id.tvName after the break, and the message ends with a name of the form package:id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
