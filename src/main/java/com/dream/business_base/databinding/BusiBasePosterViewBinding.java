/*
 * Holds typed references to the poster layout's root FrameLayout and its five named children, so
 * callers reach them without their own view lookups. Either inflate overload builds the tree from
 * layout busi_base_poster_view and passes it to bind, which can also be called directly on a view
 * inflated elsewhere. bind resolves the children in a fixed order and calls the private
 * constructor only once every lookup has returned a view, so every public field is non-null for
 * the binding's whole life.
 */
package com.dream.business_base.databinding;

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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BusiBasePosterViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivInviteQrCode;

  @NonNull
  public final ImageView ivPosterBg;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteCodeTag;

  private BusiBasePosterViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivInviteQrCode, @NonNull ImageView ivPosterBg,
      @NonNull LinearLayout llInvite, @NonNull TextView tvInviteCode,
      @NonNull TextView tvInviteCodeTag) {
    this.rootView = rootView;
    this.ivInviteQrCode = ivInviteQrCode;
    this.ivPosterBg = ivPosterBg;
    this.llInvite = llInvite;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteCodeTag = tvInviteCodeTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusiBasePosterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent and the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusiBasePosterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it; attaching
    // is always left to the explicit addView below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.busi_base_poster_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusiBasePosterViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivInviteQrCode;
      ImageView ivInviteQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteQrCode == null) {
        break missingId;
      }

      // If ivPosterBg and tvInviteCode were both absent, the break at this check happens first, so
      // id still holds R.id.ivPosterBg and that name is reported.
      id = R.id.ivPosterBg;
      ImageView ivPosterBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterBg == null) {
        break missingId;
      }

      id = R.id.llInvite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tvInviteCodeTag;
      TextView tvInviteCodeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCodeTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, even when every child
      // was found.
      return new BusiBasePosterViewBinding((FrameLayout) rootView, ivInviteQrCode, ivPosterBg,
          llInvite, tvInviteCode, tvInviteCodeTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
