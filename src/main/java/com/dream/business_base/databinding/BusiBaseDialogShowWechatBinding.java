/*
 * Gives typed access to the busi_base_dialog_show_wechat layout, a FrameLayout root with an
 * ImageView, a CircleImageView, a LinearLayout and four TextViews. Both inflate methods end in
 * bind, which also accepts a tree inflated elsewhere. bind checks the seven ids in a fixed order
 * and returns a binding only when all are found; otherwise it throws and no binding exists. The
 * root is reachable through getRoot and each child through its public final field.
 */
package com.dream.business_base.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dream.base_core.widget.CircleImageView;
import com.dream.business_base.R;

public final class BusiBaseDialogShowWechatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendMyWechat;

  @NonNull
  public final TextView tvWechat;

  private BusiBaseDialogShowWechatBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull CircleImageView ivHead,
      @NonNull LinearLayout llWechat, @NonNull TextView tvCopy, @NonNull TextView tvName,
      @NonNull TextView tvSendMyWechat, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.llWechat = llWechat;
    this.tvCopy = tvCopy;
    this.tvName = tvName;
    this.tvSendMyWechat = tvSendMyWechat;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusiBaseDialogShowWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusiBaseDialogShowWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false for the inflater, so the layout's own root comes back; parent only
    // contributes layout params, and attachToParent true adds the root to it by hand, failing on a
    // null parent.
    View root = inflater.inflate(R.layout.busi_base_dialog_show_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusiBaseDialogShowWechatBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before every search, a break leaves the first missing id; with
    // ivClose through tvCopy present and tvName absent, the exception names tvName, and
    // tvSendMyWechat and tvWechat are not looked up.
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

      id = R.id.llWechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSendMyWechat;
      TextView tvSendMyWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMyWechat == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      return new BusiBaseDialogShowWechatBinding((FrameLayout) rootView, ivClose, ivHead, llWechat,
          tvCopy, tvName, tvSendMyWechat, tvWechat);
    }
    // getResourceName yields the full package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
