/*
 * Binds the mine_item_black_view layout: a ConstraintLayout root, exposed both as getRoot and as
 * consItemBlack, plus the ivHead and ivVerify images and the tvNickName and tvRemoveBlack texts.
 * inflate creates the view tree and always ends in bind. bind fetches the four children by id and
 * throws, naming the first one not found.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dream.base_core.widget.CircleImageView;
import com.dream.module_mine.R;

public final class MineItemBlackViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  public final ConstraintLayout consItemBlack;

  public final CircleImageView ivHead;

  public final ImageView ivVerify;

  public final TextView tvNickName;

  public final TextView tvRemoveBlack;

  private MineItemBlackViewBinding(ConstraintLayout rootView,
      ConstraintLayout consItemBlack, CircleImageView ivHead,
      ImageView ivVerify, TextView tvNickName,
      TextView tvRemoveBlack) {
    this.rootView = rootView;
    this.consItemBlack = consItemBlack;
    this.ivHead = ivHead;
    this.ivVerify = ivVerify;
    this.tvNickName = tvNickName;
    this.tvRemoveBlack = tvRemoveBlack;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MineItemBlackViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MineItemBlackViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching, not inflate, so parent must be non-null only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mine_item_black_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MineItemBlackViewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child is present.
      ConstraintLayout consItemBlack = (ConstraintLayout) rootView;

      id = R.id.ivHead;
      CircleImageView ivHead = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivVerify;
      ImageView ivVerify = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvRemoveBlack;
      TextView tvRemoveBlack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveBlack == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new MineItemBlackViewBinding((ConstraintLayout) rootView, consItemBlack, ivHead,
          ivVerify, tvNickName, tvRemoveBlack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
