/*
 * Gives typed access to the password and young-mode settings layout: two LinearLayout sections, a
 * VerificationCodeInputView and five TextViews, under a LinearLayout root. inflate creates the
 * view tree and passes its root to bind. bind looks up all eight children by id and returns a
 * fully populated instance. If any child is absent, bind throws a NullPointerException naming the
 * first missing id. Fields are final and assigned once in the private constructor, which only bind
 * calls.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dream.module_mine.R;
import com.wynsbin.vciv.VerificationCodeInputView;

public final class MineActivityPwdYoungSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSetPwd;

  @NonNull
  public final LinearLayout llYoungMode;

  /**
   * Typed as the library's VerificationCodeInputView. The layout must declare a view of this type
   * under this id, because the lookup result is assigned to this type.
   */
  @NonNull
  public final VerificationCodeInputView pwdInputView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvPwdOperate;

  @NonNull
  public final TextView tvSetPwdTips;

  @NonNull
  public final TextView tvYoungModeOperate;

  @NonNull
  public final TextView tvYoungModeStatus;

  /**
   * Takes the root and the eight children in the same order bind looks them up.
   */
  private MineActivityPwdYoungSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSetPwd, @NonNull LinearLayout llYoungMode,
      @NonNull VerificationCodeInputView pwdInputView, @NonNull TextView tv1,
      @NonNull TextView tvPwdOperate, @NonNull TextView tvSetPwdTips,
      @NonNull TextView tvYoungModeOperate, @NonNull TextView tvYoungModeStatus) {
    this.rootView = rootView;
    this.llSetPwd = llSetPwd;
    this.llYoungMode = llYoungMode;
    this.pwdInputView = pwdInputView;
    this.tv1 = tv1;
    this.tvPwdOperate = tvPwdOperate;
    this.tvSetPwdTips = tvSetPwdTips;
    this.tvYoungModeOperate = tvYoungModeOperate;
    this.tvYoungModeStatus = tvYoungModeStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates to the three-argument inflate with no parent, returning a detached root.
   */
  @NonNull
  public static MineActivityPwdYoungSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityPwdYoungSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout's own root. bind then searches beneath it
    // rather than beneath parent.
    View root = inflater.inflate(R.layout.mine_activity_pwd_young_set, parent, false);
    // Attaching is done here instead of by inflate, so a null parent is only allowed when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityPwdYoungSetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id and breaks on null. The code after the block reports the id
    // recorded last, which is always the first view not found.
    missingId: {
      id = R.id.llSetPwd;
      LinearLayout llSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (llSetPwd == null) {
        break missingId;
      }

      id = R.id.llYoungMode;
      LinearLayout llYoungMode = ViewBindings.findChildViewById(rootView, id);
      if (llYoungMode == null) {
        break missingId;
      }

      id = R.id.pwdInputView;
      VerificationCodeInputView pwdInputView = ViewBindings.findChildViewById(rootView, id);
      if (pwdInputView == null) {
        break missingId;
      }

      // tv1 is required like the others. A layout without a view under this id fails binding even
      // if every other view is present.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvPwdOperate;
      TextView tvPwdOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdOperate == null) {
        break missingId;
      }

      id = R.id.tvSetPwdTips;
      TextView tvSetPwdTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPwdTips == null) {
        break missingId;
      }

      id = R.id.tvYoungModeOperate;
      TextView tvYoungModeOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvYoungModeOperate == null) {
        break missingId;
      }

      id = R.id.tvYoungModeStatus;
      TextView tvYoungModeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvYoungModeStatus == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null. The cast assumes the layout's root
      // is a LinearLayout.
      return new MineActivityPwdYoungSetBinding((LinearLayout) rootView, llSetPwd, llYoungMode,
          pwdInputView, tv1, tvPwdOperate, tvSetPwdTips, tvYoungModeOperate, tvYoungModeStatus);
    }
    // Converts the failed id to its resource name so the message shows an identifier instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
