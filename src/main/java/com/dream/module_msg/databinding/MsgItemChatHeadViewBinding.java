/*
 * Binds layout msg_item_chat_head_view, whose root is a LinearLayout, to sixteen typed child
 * references. The children come in two parallel sets of eight with matching types: Service and
 * WhoSeeMe. Each set has a ConstraintLayout, a CircleImageView, two ImageViews, a RelativeLayout,
 * two TextViews and a plain View. Either inflate overload leads to bind. bind searches each id
 * once, in alphabetical order of field name, and then calls the private constructor. Because the
 * ids interleave, a layout missing an entire set fails on that set's ConstraintLayout, which is
 * checked first. The fields are final, so the binding keeps the views found at bind time.
 */
package com.dream.module_msg.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dream.base_core.widget.CircleImageView;
import com.dream.module_msg.R;

public final class MsgItemChatHeadViewBinding implements ViewBinding {
  /**
   * bind's last step casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout consService;

  @NonNull
  public final ConstraintLayout consWhoSeeMe;

  /**
   * bind casts to com.dream.base_core.widget.CircleImageView; an element of a class that is not
   * that type fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivServiceAvatar;

  @NonNull
  public final ImageView ivServiceEnter;

  @NonNull
  public final ImageView ivServiceUnreadNumBg;

  @NonNull
  public final CircleImageView ivWhoSeeMeAvatar;

  @NonNull
  public final ImageView ivWhoSeeMeEnter;

  @NonNull
  public final ImageView ivWhoSeeMeUnreadNumBg;

  /**
   * The avatar RelativeLayouts are looked up separately from the CircleImageViews; bind does not
   * check whether one is nested inside the other.
   */
  @NonNull
  public final RelativeLayout rlServiceAvatar;

  @NonNull
  public final RelativeLayout rlWhoSeeMeAvatar;

  @NonNull
  public final TextView tvServiceContent;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvWhoSeeMeContent;

  @NonNull
  public final TextView tvWhoSeeMeTitle;

  /**
   * The divider fields are plain View, so bind only checks that they exist, with no cast.
   */
  @NonNull
  public final View viewServiceDivider;

  @NonNull
  public final View viewWhoSeeMeDivider;

  /**
   * Private; bind is its only caller, after all sixteen children were found. That is why each
   * parameter is NonNull.
   */
  private MsgItemChatHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consService, @NonNull ConstraintLayout consWhoSeeMe,
      @NonNull CircleImageView ivServiceAvatar, @NonNull ImageView ivServiceEnter,
      @NonNull ImageView ivServiceUnreadNumBg, @NonNull CircleImageView ivWhoSeeMeAvatar,
      @NonNull ImageView ivWhoSeeMeEnter, @NonNull ImageView ivWhoSeeMeUnreadNumBg,
      @NonNull RelativeLayout rlServiceAvatar, @NonNull RelativeLayout rlWhoSeeMeAvatar,
      @NonNull TextView tvServiceContent, @NonNull TextView tvServiceTitle,
      @NonNull TextView tvWhoSeeMeContent, @NonNull TextView tvWhoSeeMeTitle,
      @NonNull View viewServiceDivider, @NonNull View viewWhoSeeMeDivider) {
    this.rootView = rootView;
    this.consService = consService;
    this.consWhoSeeMe = consWhoSeeMe;
    this.ivServiceAvatar = ivServiceAvatar;
    this.ivServiceEnter = ivServiceEnter;
    this.ivServiceUnreadNumBg = ivServiceUnreadNumBg;
    this.ivWhoSeeMeAvatar = ivWhoSeeMeAvatar;
    this.ivWhoSeeMeEnter = ivWhoSeeMeEnter;
    this.ivWhoSeeMeUnreadNumBg = ivWhoSeeMeUnreadNumBg;
    this.rlServiceAvatar = rlServiceAvatar;
    this.rlWhoSeeMeAvatar = rlWhoSeeMeAvatar;
    this.tvServiceContent = tvServiceContent;
    this.tvServiceTitle = tvServiceTitle;
    this.tvWhoSeeMeContent = tvWhoSeeMeContent;
    this.tvWhoSeeMeTitle = tvWhoSeeMeTitle;
    this.viewServiceDivider = viewServiceDivider;
    this.viewWhoSeeMeDivider = viewWhoSeeMeDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, unchanged.
    return rootView;
  }

  @NonNull
  public static MsgItemChatHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItemChatHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach off lets addView below do any attaching exactly once.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.msg_item_chat_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemChatHeadViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each search first writes its id to id; the first null breaks out, so the code after the
    // block reports that id and nothing later is searched.
    missingId: {
      id = R.id.consService;
      ConstraintLayout consService = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consService == null) {
        break missingId;
      }

      id = R.id.consWhoSeeMe;
      ConstraintLayout consWhoSeeMe = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consWhoSeeMe == null) {
        break missingId;
      }

      id = R.id.ivServiceAvatar;
      // ViewBindings.findChildViewById searches only the children of rootView, not rootView
      // itself.
      CircleImageView ivServiceAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivServiceAvatar == null) {
        break missingId;
      }

      id = R.id.ivServiceEnter;
      ImageView ivServiceEnter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivServiceEnter == null) {
        break missingId;
      }

      id = R.id.ivServiceUnreadNumBg;
      ImageView ivServiceUnreadNumBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivServiceUnreadNumBg == null) {
        break missingId;
      }

      id = R.id.ivWhoSeeMeAvatar;
      CircleImageView ivWhoSeeMeAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWhoSeeMeAvatar == null) {
        break missingId;
      }

      id = R.id.ivWhoSeeMeEnter;
      ImageView ivWhoSeeMeEnter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWhoSeeMeEnter == null) {
        break missingId;
      }

      id = R.id.ivWhoSeeMeUnreadNumBg;
      ImageView ivWhoSeeMeUnreadNumBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWhoSeeMeUnreadNumBg == null) {
        break missingId;
      }

      id = R.id.rlServiceAvatar;
      RelativeLayout rlServiceAvatar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlServiceAvatar == null) {
        break missingId;
      }

      id = R.id.rlWhoSeeMeAvatar;
      RelativeLayout rlWhoSeeMeAvatar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWhoSeeMeAvatar == null) {
        break missingId;
      }

      id = R.id.tvServiceContent;
      TextView tvServiceContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceContent == null) {
        break missingId;
      }

      id = R.id.tvServiceTitle;
      TextView tvServiceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tvWhoSeeMeContent;
      TextView tvWhoSeeMeContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWhoSeeMeContent == null) {
        break missingId;
      }

      id = R.id.tvWhoSeeMeTitle;
      TextView tvWhoSeeMeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWhoSeeMeTitle == null) {
        break missingId;
      }

      id = R.id.viewServiceDivider;
      // No cast is applied, so any view class with this id satisfies the lookup.
      View viewServiceDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceDivider == null) {
        break missingId;
      }

      id = R.id.viewWhoSeeMeDivider;
      View viewWhoSeeMeDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewWhoSeeMeDivider == null) {
        break missingId;
      }

      // Reached only if all sixteen lookups returned views of the cast types.
      return new MsgItemChatHeadViewBinding((LinearLayout) rootView, consService, consWhoSeeMe,
          ivServiceAvatar, ivServiceEnter, ivServiceUnreadNumBg, ivWhoSeeMeAvatar, ivWhoSeeMeEnter,
          ivWhoSeeMeUnreadNumBg, rlServiceAvatar, rlWhoSeeMeAvatar, tvServiceContent, tvServiceTitle,
          tvWhoSeeMeContent, tvWhoSeeMeTitle, viewServiceDivider, viewWhoSeeMeDivider);
    }
    // Because the order is alphabetical, a layout missing both ivServiceEnter and tvWhoSeeMeTitle
    // reports ivServiceEnter. The name comes back in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
