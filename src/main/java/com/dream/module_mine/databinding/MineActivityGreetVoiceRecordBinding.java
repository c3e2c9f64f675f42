/*
 * Binds the mine_activity_greet_voice_record layout to nine typed child-view fields plus its
 * ConstraintLayout root. Either inflate overload creates the view tree and delegates to bind,
 * which resolves the IDs one after another. bind builds the instance only when all nine are found,
 * and the private constructor just stores them. Because construction goes through bind alone, each
 * public field holds a non-null view for the life of the binding; a layout lacking one of the IDs
 * makes bind throw instead of returning.
 */
package com.dream.module_mine.databinding;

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

import com.dream.module_mine.R;

public final class MineActivityGreetVoiceRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReRecordVoice;

  @NonNull
  public final ImageView ivRecordOrPlay;

  @NonNull
  public final ImageView ivSaveVoice;

  @NonNull
  public final ImageView ivSayHelloVoiceApprove;

  @NonNull
  public final LinearLayout llTopGuide;

  @NonNull
  public final TextView tvBottomTips1;

  @NonNull
  public final TextView tvBottomTips2;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only from bind, after every view argument has passed its null check; the assignments
   * here do no checking of their own.
   */
  private MineActivityGreetVoiceRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReRecordVoice, @NonNull ImageView ivRecordOrPlay,
      @NonNull ImageView ivSaveVoice, @NonNull ImageView ivSayHelloVoiceApprove,
      @NonNull LinearLayout llTopGuide, @NonNull TextView tvBottomTips1,
      @NonNull TextView tvBottomTips2, @NonNull TextView tvRejectReason, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivReRecordVoice = ivReRecordVoice;
    this.ivRecordOrPlay = ivRecordOrPlay;
    this.ivSaveVoice = ivSaveVoice;
    this.ivSayHelloVoiceApprove = ivSayHelloVoiceApprove;
    this.llTopGuide = llTopGuide;
    this.tvBottomTips1 = tvBottomTips1;
    this.tvBottomTips2 = tvBottomTips2;
    this.tvRejectReason = tvRejectReason;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityGreetVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with no parent and attachToParent false, so the
    // returned root belongs to no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityGreetVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than the parent.
    // Attaching, when requested, is done by hand on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_activity_greet_voice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityGreetVoiceRecordBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null exits this block. For example, if
    // ivRecordOrPlay is absent, ivReRecordVoice has already been found, id equals
    // R.id.ivRecordOrPlay, and the remaining seven IDs are never looked up.
    missingId: {
      id = R.id.ivReRecordVoice;
      // findChildViewById is generic in its return type, so this assignment casts to ImageView. A
      // view with this ID but an unrelated class fails with ClassCastException rather than
      // yielding null.
      ImageView ivReRecordVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivReRecordVoice == null) {
        break missingId;
      }

      id = R.id.ivRecordOrPlay;
      ImageView ivRecordOrPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordOrPlay == null) {
        break missingId;
      }

      id = R.id.ivSaveVoice;
      ImageView ivSaveVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveVoice == null) {
        break missingId;
      }

      id = R.id.ivSayHelloVoiceApprove;
      ImageView ivSayHelloVoiceApprove = ViewBindings.findChildViewById(rootView, id);
      if (ivSayHelloVoiceApprove == null) {
        break missingId;
      }

      id = R.id.llTopGuide;
      LinearLayout llTopGuide = ViewBindings.findChildViewById(rootView, id);
      if (llTopGuide == null) {
        break missingId;
      }

      id = R.id.tvBottomTips1;
      TextView tvBottomTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTips1 == null) {
        break missingId;
      }

      id = R.id.tvBottomTips2;
      TextView tvBottomTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTips2 == null) {
        break missingId;
      }

      id = R.id.tvRejectReason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new MineActivityGreetVoiceRecordBinding((ConstraintLayout) rootView, ivReRecordVoice,
          ivRecordOrPlay, ivSaveVoice, ivSayHelloVoiceApprove, llTopGuide, tvBottomTips1,
          tvBottomTips2, tvRejectReason, tvTime);
    }
    // The failing ID is converted to its resource name so the message names the missing view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
