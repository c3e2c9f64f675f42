/*
 * Binds the views of the mine_activity_wechat_set layout, whose root is a LinearLayout, and
 * exposes seven of its child views as final fields so callers need no repeated lookups. Either
 * inflate overload loads the layout and passes its root to bind. bind can also be called directly
 * on a view already inflated from that layout. bind finds each child by ID and hands them all to
 * the private constructor, so a returned instance holds only non-null references. A missing child
 * aborts binding with a NullPointerException that names its ID.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.module_mine.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class MineActivityWechatSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout consWechatAccount;

  @NonNull
  public final EditText etWechatAccount;

  @NonNull
  public final ImageView ivWechatApprove;

  @NonNull
  public final ShapeableImageView ivWechatQrCode;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvWechatAccount;

  @NonNull
  public final TextView tvWechatQrCode;

  private MineActivityWechatSetBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consWechatAccount, @NonNull EditText etWechatAccount,
      @NonNull ImageView ivWechatApprove, @NonNull ShapeableImageView ivWechatQrCode,
      @NonNull TextView tvRejectReason, @NonNull TextView tvWechatAccount,
      @NonNull TextView tvWechatQrCode) {
    this.rootView = rootView;
    this.consWechatAccount = consWechatAccount;
    this.etWechatAccount = etWechatAccount;
    this.ivWechatApprove = ivWechatApprove;
    this.ivWechatQrCode = ivWechatQrCode;
    this.tvRejectReason = tvRejectReason;
    this.tvWechatAccount = tvWechatAccount;
    this.tvWechatQrCode = tvWechatQrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityWechatSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityWechatSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater would return parent
    // instead of the layout root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.mine_activity_wechat_set, parent, false);
    // Attaching is done by calling parent.addView directly, so a true attachToParent requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityWechatSetBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the throw below can report which view was absent after
    // a break.
    int id;
    // Each lookup in turn either succeeds or breaks out of this labelled block, skipping the
    // constructor; e.g. if tvRejectReason is absent, id still equals R.id.tvRejectReason and that
    // name ends up in the exception.
    missingId: {
      id = R.id.consWechatAccount;
      ConstraintLayout consWechatAccount = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consWechatAccount == null) {
        break missingId;
      }

      id = R.id.etWechatAccount;
      EditText etWechatAccount = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etWechatAccount == null) {
        break missingId;
      }

      id = R.id.ivWechatApprove;
      ImageView ivWechatApprove = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWechatApprove == null) {
        break missingId;
      }

      id = R.id.ivWechatQrCode;
      ShapeableImageView ivWechatQrCode = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWechatQrCode == null) {
        break missingId;
      }

      id = R.id.tvRejectReason;
      TextView tvRejectReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tvWechatAccount;
      TextView tvWechatAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWechatAccount == null) {
        break missingId;
      }

      id = R.id.tvWechatQrCode;
      TextView tvWechatQrCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWechatQrCode == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new MineActivityWechatSetBinding((LinearLayout) rootView, consWechatAccount,
          etWechatAccount, ivWechatApprove, ivWechatQrCode, tvRejectReason, tvWechatAccount,
          tvWechatQrCode);
    }
    // getResourceName yields the full package:type/entry name, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
