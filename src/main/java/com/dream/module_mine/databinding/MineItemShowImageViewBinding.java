/*
 * Binds one inflated item layout whose root is a FrameLayout and exposes that root, an ImageView,
 * a ShapeableImageView and a TextView as final fields. Both inflate overloads end in bind, and a
 * view inflated elsewhere can be passed to bind directly. bind resolves each child once. The
 * resulting object only holds references, so it can be kept next to the view and reused instead of
 * searching again.
 */
package com.dream.module_mine.databinding;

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

import com.dream.module_mine.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class MineItemShowImageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView. bind casts the root itself rather than searching for a
   * child, so this field needs no lookup and can never be the missing one.
   */
  @NonNull
  public final FrameLayout flPic;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final TextView tvBottomTips;

  private MineItemShowImageViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPic, @NonNull ImageView ivClose, @NonNull ShapeableImageView ivPic,
      @NonNull TextView tvBottomTips) {
    this.rootView = rootView;
    this.flPic = flPic;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
    this.tvBottomTips = tvBottomTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemShowImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemShowImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is left to
    // the next step. Attaching through the inflater would return the parent rather than the
    // inflated root. With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.mine_item_show_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemShowImageViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // A root that is not a FrameLayout throws ClassCastException here, before any child lookup
      // runs.
      FrameLayout flPic = (FrameLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvBottomTips;
      TextView tvBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTips == null) {
        break missingId;
      }

      return new MineItemShowImageViewBinding((FrameLayout) rootView, flPic, ivClose, ivPic,
          tvBottomTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
