/*
 * Gives typed access to the views of the busi_base_dialog_goddess_verify layout, whose root is a
 * FrameLayout holding three ImageViews, two LinearLayouts and three TextViews. Both inflate
 * methods build the view tree and then hand it to bind, which is also the entry point for a tree
 * that already exists. bind checks each required id before calling the private constructor, so
 * every public field of a returned binding is non-null. A tree lacking any of the ids makes bind
 * throw instead.
 */
package com.dream.business_base.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dream.business_base.R;

public final class BusiBaseDialogGoddessVerifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAlbumSize;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLoginDay;

  @NonNull
  public final LinearLayout llAlbumSize;

  @NonNull
  public final LinearLayout llLoginDay;

  @NonNull
  public final TextView tvAlbumSize;

  @NonNull
  public final TextView tvGoddessVerify;

  @NonNull
  public final TextView tvLoginDay;

  /**
   * Private, so instances are made only by bind once all eight child views have been found.
   */
  private BusiBaseDialogGoddessVerifyBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAlbumSize, @NonNull ImageView ivClose, @NonNull ImageView ivLoginDay,
      @NonNull LinearLayout llAlbumSize, @NonNull LinearLayout llLoginDay,
      @NonNull TextView tvAlbumSize, @NonNull TextView tvGoddessVerify,
      @NonNull TextView tvLoginDay) {
    this.rootView = rootView;
    this.ivAlbumSize = ivAlbumSize;
    this.ivClose = ivClose;
    this.ivLoginDay = ivLoginDay;
    this.llAlbumSize = llAlbumSize;
    this.llLoginDay = llLoginDay;
    this.tvAlbumSize = tvAlbumSize;
    this.tvGoddessVerify = tvGoddessVerify;
    this.tvLoginDay = tvLoginDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusiBaseDialogGoddessVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusiBaseDialogGoddessVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, and parent only supplies layout params; attaching, if wanted, happens by hand below.
    View root = inflater.inflate(R.layout.busi_base_dialog_goddess_verify, parent, false);
    // Asking to attach with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusiBaseDialogGoddessVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so on a break id names the first missing view in
    // this order; if ivAlbumSize and ivClose exist but ivLoginDay does not, the message reports
    // ivLoginDay and the later ids are never checked.
    missingId: {
      id = R.id.ivAlbumSize;
      ImageView ivAlbumSize = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumSize == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLoginDay;
      ImageView ivLoginDay = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginDay == null) {
        break missingId;
      }

      id = R.id.llAlbumSize;
      LinearLayout llAlbumSize = ViewBindings.findChildViewById(rootView, id);
      if (llAlbumSize == null) {
        break missingId;
      }

      id = R.id.llLoginDay;
      LinearLayout llLoginDay = ViewBindings.findChildViewById(rootView, id);
      if (llLoginDay == null) {
        break missingId;
      }

      id = R.id.tvAlbumSize;
      TextView tvAlbumSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumSize == null) {
        break missingId;
      }

      id = R.id.tvGoddessVerify;
      TextView tvGoddessVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvGoddessVerify == null) {
        break missingId;
      }

      id = R.id.tvLoginDay;
      TextView tvLoginDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDay == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws a ClassCastException here, after all lookups
      // succeeded.
      return new BusiBaseDialogGoddessVerifyBinding((FrameLayout) rootView, ivAlbumSize, ivClose,
          ivLoginDay, llAlbumSize, llLoginDay, tvAlbumSize, tvGoddessVerify, tvLoginDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
