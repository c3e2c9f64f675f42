/*
 * Binds the msg_ry_item_wechat_card_view layout, whose LinearLayout root also serves as the
 * consWechatCardItem field, plus one required TextView, tvWechat. inflate builds the layout and
 * passes the root to bind, and bind throws a NullPointerException naming tvWechat if that child is
 * absent.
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

import com.dream.module_msg.R;

public final class MsgRyItemWechatCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout consWechatCardItem;

  @NonNull
  public final TextView tvWechat;

  private MsgRyItemWechatCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout consWechatCardItem, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.consWechatCardItem = consWechatCardItem;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgRyItemWechatCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgRyItemWechatCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the root is attached only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.msg_ry_item_wechat_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgRyItemWechatCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the card container, so it is cast rather than looked up and has no null check.
      // A root that is not a LinearLayout fails with ClassCastException.
      LinearLayout consWechatCardItem = (LinearLayout) rootView;

      id = R.id.tvWechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      return new MsgRyItemWechatCardViewBinding((LinearLayout) rootView, consWechatCardItem,
          tvWechat);
    }
    // The only break in this block comes from the tvWechat lookup, so id is always R.id.tvWechat
    // when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
