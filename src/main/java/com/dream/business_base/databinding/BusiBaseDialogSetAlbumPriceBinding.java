/*
 * Gives typed access to the busi_base_dialog_set_album_price layout: a FrameLayout root with an
 * ImageView, a CircleImageView and two TextViews. Callers inflate through one of the inflate
 * methods or bind an existing tree. Either way, bind confirms all four ids exist before
 * constructing the binding, whose public fields are then non-null.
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

public final class BusiBaseDialogSetAlbumPriceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvAlbumPrice;

  @NonNull
  public final TextView tvConfirm;

  private BusiBaseDialogSetAlbumPriceBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull CircleImageView ivHead,
      @NonNull TextView tvAlbumPrice, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.tvAlbumPrice = tvAlbumPrice;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusiBaseDialogSetAlbumPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusiBaseDialogSetAlbumPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout's root instead of parent; the
    // manual addView below handles attaching and throws on a null parent.
    View root = inflater.inflate(R.layout.busi_base_dialog_set_album_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusiBaseDialogSetAlbumPriceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss; the id assigned just before that
    // lookup is what the error reports, e.g. tvAlbumPrice when ivClose and ivHead exist but it
    // does not.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvAlbumPrice;
      TextView tvAlbumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumPrice == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type fails this cast with a
      // ClassCastException.
      return new BusiBaseDialogSetAlbumPriceBinding((FrameLayout) rootView, ivClose, ivHead,
          tvAlbumPrice, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
