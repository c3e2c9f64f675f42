/*
 * Gives typed access to the busi_base_dialog_with_head_img_vertical layout: a FrameLayout root
 * holding an ImageView, a CircleImageView and four TextViews. Inflating and binding a supplied
 * tree both end in bind. bind finds the six ids one at a time and constructs the binding only once
 * all are present, leaving every public field non-null.
 */
package com.dream.business_base.databinding;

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

import com.dream.base_core.widget.CircleImageView;
import com.dream.business_base.R;

public final class BusiBaseDialogWithHeadImgVerticalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvButton1;

  @NonNull
  public final TextView tvButton2;

  @NonNull
  public final TextView tvContent;

  private BusiBaseDialogWithHeadImgVerticalBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull CircleImageView ivHead,
      @NonNull TextView tvBottomTips, @NonNull TextView tvButton1, @NonNull TextView tvButton2,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.tvBottomTips = tvBottomTips;
    this.tvButton1 = tvButton1;
    this.tvButton2 = tvButton2;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusiBaseDialogWithHeadImgVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusiBaseDialogWithHeadImgVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps it from attaching and makes it return the layout's root,
    // not parent; the block below attaches by hand and throws a NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.busi_base_dialog_with_head_img_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusiBaseDialogWithHeadImgVerticalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the same error path, and since id is written
    // before each search it names the first missing view; if only tvContent were absent, the
    // message would name tvContent.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // The generic lookup is checked against CircleImageView only by this assignment's implicit
      // cast, so a view of another class under ivHead throws a ClassCastException.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvBottomTips;
      TextView tvBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = R.id.tvButton1;
      TextView tvButton1 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton1 == null) {
        break missingId;
      }

      id = R.id.tvButton2;
      TextView tvButton2 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton2 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new BusiBaseDialogWithHeadImgVerticalBinding((FrameLayout) rootView, ivClose, ivHead,
          tvBottomTips, tvButton1, tvButton2, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
