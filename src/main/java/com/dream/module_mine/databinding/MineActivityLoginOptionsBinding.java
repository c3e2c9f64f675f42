/*
 * Gives typed access to the views of the login options layout: a logo ImageView and two TextViews
 * under a ConstraintLayout root. Both inflate overloads inflate that layout and hand its root to
 * bind. bind can also be called on a view already inflated from the layout. It looks up every
 * child by id and throws on the first one it cannot find, so any instance it returns has all
 * fields non-null.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dream.module_mine.R;

public final class MineActivityLoginOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvOneClickLogin;

  @NonNull
  public final TextView tvVerifyCodeLogin;

  private MineActivityLoginOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull TextView tvOneClickLogin,
      @NonNull TextView tvVerifyCodeLogin) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvOneClickLogin = tvOneClickLogin;
    this.tvVerifyCodeLogin = tvVerifyCodeLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityLoginOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because the attach step below calls
   * addView on it.
   */
  @NonNull
  public static MineActivityLoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout's own root, which bind needs,
    // rather than parent. parent still supplies the layout params, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.mine_activity_login_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityLoginOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break, id holds the first view that
    // was not found. For example, if ivLogo is found but tvOneClickLogin is absent, the exception
    // names tvOneClickLogin.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvOneClickLogin;
      TextView tvOneClickLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOneClickLogin == null) {
        break missingId;
      }

      id = R.id.tvVerifyCodeLogin;
      TextView tvVerifyCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCodeLogin == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MineActivityLoginOptionsBinding((ConstraintLayout) rootView, ivLogo,
          tvOneClickLogin, tvVerifyCodeLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
