/*
 * Binds layout msg_activity_setting_push_msg. It holds its ConstraintLayout root and thirteen
 * children: four ConstraintLayouts, four FrameLayouts, four Switch controls and one TextView. A
 * caller gets an instance from either inflate overload or directly from bind on an existing view.
 * bind resolves every id exactly once and hands the views to the private constructor. After that,
 * all fields are final references, and nothing in the class reads or changes the widgets' state;
 * switch values and click handling belong to whoever holds the binding.
 */
package com.dream.module_msg.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dream.module_msg.R;

public final class MsgActivitySettingPushMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consAlbumUnlock;

  @NonNull
  public final ConstraintLayout consPraise;

  @NonNull
  public final ConstraintLayout consSeeFollow;

  @NonNull
  public final ConstraintLayout consWechatUnlock;

  @NonNull
  public final FrameLayout flAlbumUnlock;

  @NonNull
  public final FrameLayout flPraise;

  @NonNull
  public final FrameLayout flSeeFollow;

  @NonNull
  public final FrameLayout flWechatUnlock;

  /**
   * Cast to android.widget.Switch in bind, so the layout must use that class or a subclass of it.
   */
  @NonNull
  public final Switch sAlbumUnlock;

  @NonNull
  public final Switch sPraise;

  @NonNull
  public final Switch sSeeFollow;

  @NonNull
  public final Switch sWechatUnlock;

  @NonNull
  public final TextView tvPushMsgTips;

  /**
   * Reachable only from bind, after all thirteen lookups have returned non-null views.
   */
  private MsgActivitySettingPushMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consAlbumUnlock, @NonNull ConstraintLayout consPraise,
      @NonNull ConstraintLayout consSeeFollow, @NonNull ConstraintLayout consWechatUnlock,
      @NonNull FrameLayout flAlbumUnlock, @NonNull FrameLayout flPraise,
      @NonNull FrameLayout flSeeFollow, @NonNull FrameLayout flWechatUnlock,
      @NonNull Switch sAlbumUnlock, @NonNull Switch sPraise, @NonNull Switch sSeeFollow,
      @NonNull Switch sWechatUnlock, @NonNull TextView tvPushMsgTips) {
    this.rootView = rootView;
    this.consAlbumUnlock = consAlbumUnlock;
    this.consPraise = consPraise;
    this.consSeeFollow = consSeeFollow;
    this.consWechatUnlock = consWechatUnlock;
    this.flAlbumUnlock = flAlbumUnlock;
    this.flPraise = flPraise;
    this.flSeeFollow = flSeeFollow;
    this.flWechatUnlock = flWechatUnlock;
    this.sAlbumUnlock = sAlbumUnlock;
    this.sPraise = sPraise;
    this.sSeeFollow = sSeeFollow;
    this.sWechatUnlock = sWechatUnlock;
    this.tvPushMsgTips = tvPushMsgTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout instance that bind received, not a copy or a fresh lookup.
    return rootView;
  }

  @NonNull
  public static MsgActivitySettingPushMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the result is detached, and the caller
    // must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgActivitySettingPushMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that a requested attach happens exactly once, through addView
    // below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.msg_activity_setting_push_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgActivitySettingPushMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The labelled block is an early exit: each missing view breaks out with id still holding the
    // id being searched, which skips the constructor call.
    missingId: {
      id = R.id.consAlbumUnlock;
      // ViewBindings.findChildViewById searches only below rootView. If rootView is not a
      // ViewGroup, every search returns null, so the first id, consAlbumUnlock, is the one
      // reported.
      ConstraintLayout consAlbumUnlock = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consAlbumUnlock == null) {
        break missingId;
      }

      id = R.id.consPraise;
      ConstraintLayout consPraise = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consPraise == null) {
        break missingId;
      }

      id = R.id.consSeeFollow;
      ConstraintLayout consSeeFollow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consSeeFollow == null) {
        break missingId;
      }

      id = R.id.consWechatUnlock;
      ConstraintLayout consWechatUnlock = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consWechatUnlock == null) {
        break missingId;
      }

      id = R.id.flAlbumUnlock;
      FrameLayout flAlbumUnlock = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAlbumUnlock == null) {
        break missingId;
      }

      id = R.id.flPraise;
      FrameLayout flPraise = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPraise == null) {
        break missingId;
      }

      id = R.id.flSeeFollow;
      FrameLayout flSeeFollow = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSeeFollow == null) {
        break missingId;
      }

      id = R.id.flWechatUnlock;
      FrameLayout flWechatUnlock = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flWechatUnlock == null) {
        break missingId;
      }

      id = R.id.sAlbumUnlock;
      // A switch class that does not extend android.widget.Switch makes this cast throw
      // ClassCastException rather than the missing-view error.
      Switch sAlbumUnlock = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (sAlbumUnlock == null) {
        break missingId;
      }

      id = R.id.sPraise;
      Switch sPraise = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (sPraise == null) {
        break missingId;
      }

      id = R.id.sSeeFollow;
      Switch sSeeFollow = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (sSeeFollow == null) {
        break missingId;
      }

      id = R.id.sWechatUnlock;
      Switch sWechatUnlock = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (sWechatUnlock == null) {
        break missingId;
      }

      id = R.id.tvPushMsgTips;
      TextView tvPushMsgTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPushMsgTips == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a ConstraintLayout; the children have
      // already been checked for null and type.
      return new MsgActivitySettingPushMsgBinding((ConstraintLayout) rootView, consAlbumUnlock,
          consPraise, consSeeFollow, consWechatUnlock, flAlbumUnlock, flPraise, flSeeFollow,
          flWechatUnlock, sAlbumUnlock, sPraise, sSeeFollow, sWechatUnlock, tvPushMsgTips);
    }
    // Lookups run in alphabetical field order, so with sPraise and tvPushMsgTips both missing, the
    // message names sPraise. getResourceName gives the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
