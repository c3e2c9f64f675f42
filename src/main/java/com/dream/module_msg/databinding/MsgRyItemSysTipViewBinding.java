/*
 * Binds the msg_ry_item_sys_tip_view layout, whose root is a LinearLayout holding a single
 * required TextView. inflate creates the layout and passes its root to bind, and bind either
 * returns the binding or throws a NullPointerException naming the missing view.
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

public final class MsgRyItemSysTipViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rcTextCotent;

  private MsgRyItemSysTipViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rcTextCotent) {
    this.rootView = rootView;
    this.rcTextCotent = rcTextCotent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgRyItemSysTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgRyItemSysTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is attached only when attachToParent is true; in
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.msg_ry_item_sys_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgRyItemSysTipViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so any failure here always reports rc_text_cotent.
      id = R.id.rc_text_cotent;
      TextView rcTextCotent = ViewBindings.findChildViewById(rootView, id);
      if (rcTextCotent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MsgRyItemSysTipViewBinding((LinearLayout) rootView, rcTextCotent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
