/*
 * Binds the two required views of layout home_item_user_detail_head_pic. inflate inflates that
 * layout and passes the root to bind. bind finds ivShowAvatar and then tvActiveStatus, and either
 * builds the binding or throws naming the first id it could not find.
 */
package com.dream.module_home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.module_home.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


public final class HomeItemUserDetailHeadPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShowAvatar;

  @NonNull
  public final TextView tvActiveStatus;

  private HomeItemUserDetailHeadPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShowAvatar, @NonNull TextView tvActiveStatus) {
    this.rootView = rootView;
    this.ivShowAvatar = ivShowAvatar;
    this.tvActiveStatus = tvActiveStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemUserDetailHeadPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemUserDetailHeadPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; attaching happens on the next lines, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_user_detail_head_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemUserDetailHeadPicBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw below with id still naming the missing view; if
    // both views are absent, only ivShowAvatar is reported.
    missingId: {
      id = R.id.ivShowAvatar;
      ImageView ivShowAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivShowAvatar == null) {
        break missingId;
      }

      id = R.id.tvActiveStatus;
      TextView tvActiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveStatus == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if the top view of the hierarchy is not a
      // ConstraintLayout.
      return new HomeItemUserDetailHeadPicBinding((ConstraintLayout) rootView, ivShowAvatar,
          tvActiveStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
