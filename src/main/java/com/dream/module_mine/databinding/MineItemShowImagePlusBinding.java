/*
 * Binds the mine_item_show_image_plus layout, whose root is itself a ShapeableImageView exposed
 * both as getRoot and as ivPic. There are no children to look up, so bind only checks the root.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.module_mine.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class MineItemShowImagePlusBinding implements ViewBinding {
  private final ShapeableImageView rootView;

  public final ShapeableImageView ivPic;

  private MineItemShowImagePlusBinding(ShapeableImageView rootView,
      ShapeableImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  public ShapeableImageView getRoot() {
    return rootView;
  }

  public static MineItemShowImagePlusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MineItemShowImagePlusBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_show_image_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MineItemShowImagePlusBinding bind(View rootView) {
    // Needed because casting null succeeds without error; without this check, bind would return a
    // binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException here if the root is any other view type.
    ShapeableImageView ivPic = (ShapeableImageView) rootView;

    return new MineItemShowImagePlusBinding((ShapeableImageView) rootView, ivPic);
  }
}
