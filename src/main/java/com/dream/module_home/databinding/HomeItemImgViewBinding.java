/*
 * Wraps the home_item_img_view layout, a FrameLayout root with two ImageViews, a RoundedImageView
 * and a TextView inside it, in an object with a field for each. The inflate overloads both funnel
 * into bind. bind checks the four children in order, ivRecharge, ivVideo, riv, tvImgCount, and
 * returns the filled binding. If any child is absent it throws a NullPointerException naming the
 * first one missing. The root is exposed twice, through getRoot and as flIv.
 */
package com.dream.module_home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.module_home.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dream.base_ui.round_image.RoundedImageView;

public final class HomeItemImgViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flIv;

  @NonNull
  public final ImageView ivRecharge;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RoundedImageView riv;

  @NonNull
  public final TextView tvImgCount;

  private HomeItemImgViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flIv,
      @NonNull ImageView ivRecharge, @NonNull ImageView ivVideo, @NonNull RoundedImageView riv,
      @NonNull TextView tvImgCount) {
    this.rootView = rootView;
    this.flIv = flIv;
    this.ivRecharge = ivRecharge;
    this.ivVideo = ivVideo;
    this.riv = riv;
    this.tvImgCount = tvImgCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root whose XML layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps it from
    // adding the view so the check below controls attaching.
    View root = inflater.inflate(R.layout.home_item_img_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemImgViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // flIv is the root view itself; this cast fails if the layout's root is not a FrameLayout.
      FrameLayout flIv = (FrameLayout) rootView;

      // Lookups run in a fixed order, so if ivRecharge and riv are both absent the error names
      // ivRecharge.
      id = R.id.ivRecharge;
      ImageView ivRecharge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecharge == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.riv;
      // The cast relies on the XML using RoundedImageView for riv; any other class under this id
      // throws ClassCastException instead of the missing-view error.
      RoundedImageView riv = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (riv == null) {
        break missingId;
      }

      id = R.id.tvImgCount;
      TextView tvImgCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImgCount == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views, so every @NonNull field is
      // filled.
      return new HomeItemImgViewBinding((FrameLayout) rootView, flIv, ivRecharge, ivVideo, riv,
          tvImgCount);
    }
    // id still holds the failed lookup's id; getResourceName turns it into a readable name of the
    // form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
