/*
 * Binds layout msg_fragment_msg to typed fields: a ConstraintLayout root and twelve children,
 * among them a ViewPager2 and two children kept as plain View. Both inflate overloads go through
 * bind. bind searches for each id once, stops at the first one it cannot find, and otherwise
 * builds the binding through the private constructor. The fields are final and set only there, so
 * a binding always refers to the views found when it was created.
 */
package com.dream.module_msg.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.dream.module_msg.R;

public final class MsgFragmentMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTitle;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivClearMsgCount;

  @NonNull
  public final ImageView ivPushSetting;

  @NonNull
  public final ImageView ivSystemMsg;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llSystemMsg;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvSystemMsg;

  /**
   * Held as a plain View, so bind does no cast here; any view class carrying this id is accepted.
   */
  @NonNull
  public final View viewChatUnreadBg;

  @NonNull
  public final View viewSystemUnreadBg;

  /**
   * Cast to androidx ViewPager2 in bind; the id must sit on that widget or a subclass.
   */
  @NonNull
  public final ViewPager2 vp;

  /**
   * Only bind calls this, passing views it has already checked for null, in the same order as the
   * fields.
   */
  private MsgFragmentMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTitle, @NonNull ImageView ivChat,
      @NonNull ImageView ivClearMsgCount, @NonNull ImageView ivPushSetting,
      @NonNull ImageView ivSystemMsg, @NonNull LinearLayout llChat,
      @NonNull LinearLayout llSystemMsg, @NonNull TextView tvChat, @NonNull TextView tvSystemMsg,
      @NonNull View viewChatUnreadBg, @NonNull View viewSystemUnreadBg, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.consTitle = consTitle;
    this.ivChat = ivChat;
    this.ivClearMsgCount = ivClearMsgCount;
    this.ivPushSetting = ivPushSetting;
    this.ivSystemMsg = ivSystemMsg;
    this.llChat = llChat;
    this.llSystemMsg = llSystemMsg;
    this.tvChat = tvChat;
    this.tvSystemMsg = tvSystemMsg;
    this.viewChatUnreadBg = viewChatUnreadBg;
    this.viewSystemUnreadBg = viewSystemUnreadBg;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the ConstraintLayout that bind was given, cast once; it is not looked up again.
    return rootView;
  }

  @NonNull
  public static MsgFragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; getRoot() must then be placed into a hierarchy by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgFragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. When attachToParent is true, addView
    // attaches the root afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.msg_fragment_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgFragmentMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // On each miss, break leaves the block with id set to the id being searched; the code after
    // the block turns it into an exception.
    missingId: {
      id = R.id.consTitle;
      ConstraintLayout consTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView ivChat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivClearMsgCount;
      ImageView ivClearMsgCount = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClearMsgCount == null) {
        break missingId;
      }

      id = R.id.ivPushSetting;
      ImageView ivPushSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPushSetting == null) {
        break missingId;
      }

      id = R.id.ivSystemMsg;
      ImageView ivSystemMsg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSystemMsg == null) {
        break missingId;
      }

      id = R.id.llChat;
      LinearLayout llChat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.llSystemMsg;
      LinearLayout llSystemMsg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSystemMsg == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvSystemMsg;
      TextView tvSystemMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMsg == null) {
        break missingId;
      }

      id = R.id.viewChatUnreadBg;
      // No cast follows, so only absence can make this step fail.
      View viewChatUnreadBg = ViewBindings.findChildViewById(rootView, id);
      if (viewChatUnreadBg == null) {
        break missingId;
      }

      id = R.id.viewSystemUnreadBg;
      View viewSystemUnreadBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSystemUnreadBg == null) {
        break missingId;
      }

      id = R.id.vp;
      // The lookup checks ViewPager2 last. A missing pager is reported only when every earlier id
      // is present.
      ViewPager2 vp = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // All twelve children are present and of the expected types; the root must itself be a
      // ConstraintLayout for this cast to succeed.
      return new MsgFragmentMsgBinding((ConstraintLayout) rootView, consTitle, ivChat,
          ivClearMsgCount, ivPushSetting, ivSystemMsg, llChat, llSystemMsg, tvChat, tvSystemMsg,
          viewChatUnreadBg, viewSystemUnreadBg, vp);
    }
    // For example, with only vp missing, id is R.id.vp, and the message ends with its
    // package:type/entry name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
