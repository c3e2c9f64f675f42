/*
 * Binds the views of the user detail layout to typed final fields. Both inflate overloads end in
 * bind, which can also take an already inflated root. bind looks up fourteen child views in a
 * fixed order and either builds the binding from them or throws on the first absent one, so a
 * returned instance never holds a null field.
 */
package com.dream.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.base_core.widget.CircleImageView;
import com.dream.base_ui.nested_scrolling.NestedParentRecyclerView;
import com.dream.module_home.R;

public final class HomeActivityDetailUserBinding implements ViewBinding {
  /**
   * Top view of the layout, private and reached only through getRoot; bind casts it to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ConstraintLayout consTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottomLeftBtn;

  @NonNull
  public final ImageView ivBottomRightBtn;

  @NonNull
  public final ImageView ivMoreOperate;

  @NonNull
  public final LinearLayout llBottomLeftBtn;

  @NonNull
  public final LinearLayout llBottomRightBtn;

  @NonNull
  public final NestedParentRecyclerView rvUserDetail;

  @NonNull
  public final TextView tvBottomLeftBtn;

  @NonNull
  public final TextView tvBottomRightBtn;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewTitleBg;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each field is set
   * once here.
   */
  private HomeActivityDetailUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ConstraintLayout consTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivBottomLeftBtn,
      @NonNull ImageView ivBottomRightBtn, @NonNull ImageView ivMoreOperate,
      @NonNull LinearLayout llBottomLeftBtn, @NonNull LinearLayout llBottomRightBtn,
      @NonNull NestedParentRecyclerView rvUserDetail, @NonNull TextView tvBottomLeftBtn,
      @NonNull TextView tvBottomRightBtn, @NonNull TextView tvNickName,
      @NonNull View viewStatusBar, @NonNull View viewTitleBg) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.consTitle = consTitle;
    this.ivBack = ivBack;
    this.ivBottomLeftBtn = ivBottomLeftBtn;
    this.ivBottomRightBtn = ivBottomRightBtn;
    this.ivMoreOperate = ivMoreOperate;
    this.llBottomLeftBtn = llBottomLeftBtn;
    this.llBottomRightBtn = llBottomRightBtn;
    this.rvUserDetail = rvUserDetail;
    this.tvBottomLeftBtn = tvBottomLeftBtn;
    this.tvBottomRightBtn = tvBottomRightBtn;
    this.tvNickName = tvNickName;
    this.viewStatusBar = viewStatusBar;
    this.viewTitleBg = viewTitleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no parent layout params and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because bind must receive the layout root, and inflate would
    // return the parent instead if it attached; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.home_activity_detail_user, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDetailUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block before the return, so control falls to the throw below with id
    // holding the view that was not found.
    missingId: {
      // Checks run top to bottom: if both ivBack and tvNickName were absent, only ivBack, the
      // earlier one, would be named.
      id = R.id.civAvatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.consTitle;
      ConstraintLayout consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBottomLeftBtn;
      ImageView ivBottomLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLeftBtn == null) {
        break missingId;
      }

      id = R.id.ivBottomRightBtn;
      ImageView ivBottomRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomRightBtn == null) {
        break missingId;
      }

      id = R.id.ivMoreOperate;
      ImageView ivMoreOperate = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOperate == null) {
        break missingId;
      }

      id = R.id.llBottomLeftBtn;
      LinearLayout llBottomLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLeftBtn == null) {
        break missingId;
      }

      id = R.id.llBottomRightBtn;
      LinearLayout llBottomRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomRightBtn == null) {
        break missingId;
      }

      id = R.id.rvUserDetail;
      NestedParentRecyclerView rvUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvUserDetail == null) {
        break missingId;
      }

      id = R.id.tvBottomLeftBtn;
      TextView tvBottomLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLeftBtn == null) {
        break missingId;
      }

      id = R.id.tvBottomRightBtn;
      TextView tvBottomRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRightBtn == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.viewTitleBg;
      View viewTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBg == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast needs the layout root to be
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new HomeActivityDetailUserBinding((ConstraintLayout) rootView, civAvatar, consTitle,
          ivBack, ivBottomLeftBtn, ivBottomRightBtn, ivMoreOperate, llBottomLeftBtn,
          llBottomRightBtn, rvUserDetail, tvBottomLeftBtn, tvBottomRightBtn, tvNickName,
          viewStatusBar, viewTitleBg);
    }
    // getResourceName expands the numeric id into its package:type/entry name, so failing on the
    // last lookup gives a message ending in id/viewTitleBg.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and both inflate overloads are not forced to
    // handle a layout that lacks a listed view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
