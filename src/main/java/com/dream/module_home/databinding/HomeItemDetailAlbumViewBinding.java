/*
 * Wraps the home_item_detail_album_view layout in an object whose fields are its root and three
 * required child views: two ImageViews and a RoundedImageView. Each inflate overload ends in bind,
 * which looks up ivRecharge, ivShowPic and ivVideo in that order. It stops at the first one absent
 * and throws a NullPointerException naming it. The root is a ConstraintLayout and is also exposed
 * as consAlbum, so getRoot and consAlbum return the same view.
 */
package com.dream.module_home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.module_home.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dream.base_ui.round_image.RoundedImageView;

public final class HomeItemDetailAlbumViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consAlbum;

  @NonNull
  public final ImageView ivRecharge;

  @NonNull
  public final RoundedImageView ivShowPic;

  @NonNull
  public final ImageView ivVideo;

  private HomeItemDetailAlbumViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consAlbum, @NonNull ImageView ivRecharge,
      @NonNull RoundedImageView ivShowPic, @NonNull ImageView ivVideo) {
    this.rootView = rootView;
    this.consAlbum = consAlbum;
    this.ivRecharge = ivRecharge;
    this.ivShowPic = ivShowPic;
    this.ivVideo = ivVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemDetailAlbumViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemDetailAlbumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the view is added to parent by hand instead,
    // which needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.home_item_detail_album_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemDetailAlbumViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // consAlbum needs no lookup because it is the root; a root that is not a ConstraintLayout
      // throws ClassCastException before any child is checked.
      ConstraintLayout consAlbum = (ConstraintLayout) rootView;

      // id always holds the id being looked up, so whichever lookup fails, the value left here is
      // the id reported below.
      id = R.id.ivRecharge;
      ImageView ivRecharge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecharge == null) {
        break missingId;
      }

      id = R.id.ivShowPic;
      // The cast to RoundedImageView assumes the XML declares that class for ivShowPic; a view of
      // another class under this id makes this line throw ClassCastException.
      RoundedImageView ivShowPic = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShowPic == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // All three children are now non-null, which keeps the @NonNull promise on every public
      // field.
      return new HomeItemDetailAlbumViewBinding((ConstraintLayout) rootView, consAlbum, ivRecharge,
          ivShowPic, ivVideo);
    }
    // Reached only by a break; for example, if only ivVideo is missing, id is R.id.ivVideo and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
