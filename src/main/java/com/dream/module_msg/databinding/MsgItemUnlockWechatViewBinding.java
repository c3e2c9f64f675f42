/*
 * Binds the views of the msg_item_unlock_wechat_view layout to typed fields, so callers reach the
 * root and its four required children without repeated lookups. Callers either call inflate, which
 * builds the layout and passes its root to bind, or call bind on a root they already have. bind
 * checks that every required child exists before it builds the object, so the fields can be
 * declared non-null.
 */
package com.dream.module_msg.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dream.module_msg.R;

public final class MsgItemUnlockWechatViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEncryptWechat;

  @NonNull
  public final TextView tvWechatOperate;

  /**
   * Private, so the only way to get an instance is through bind, which has already confirmed that
   * every argument is non-null.
   */
  private MsgItemUnlockWechatViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llWechat, @NonNull TextView tvDesc, @NonNull TextView tvEncryptWechat,
      @NonNull TextView tvWechatOperate) {
    this.rootView = rootView;
    this.llWechat = llWechat;
    this.tvDesc = tvDesc;
    this.tvEncryptWechat = tvEncryptWechat;
    this.tvWechatOperate = tvWechatOperate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemUnlockWechatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives a detached root without parent-derived layout params,
    // which the caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItemUnlockWechatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, with attachment deferred, lets the root take layout params from parent.
    // When attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.msg_item_unlock_wechat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemUnlockWechatViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the error path. Because id always
    // holds the last id tried, the message names the first missing view in lookup order: if tvDesc
    // is absent, id is R.id.tvDesc when the break runs.
    missingId: {
      id = R.id.llWechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvEncryptWechat;
      TextView tvEncryptWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvEncryptWechat == null) {
        break missingId;
      }

      id = R.id.tvWechatOperate;
      TextView tvWechatOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatOperate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new MsgItemUnlockWechatViewBinding((ConstraintLayout) rootView, llWechat, tvDesc,
          tvEncryptWechat, tvWechatOperate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
