/*
 * Gives typed access to the six child views of the second real-verify step layout, rooted in a
 * ConstraintLayout. The inflate overloads produce the root and call bind. bind looks up each child
 * by id, stops at the first one that is absent with a NullPointerException naming it, and
 * otherwise constructs an immutable binding. Some id names here, such as ivRule and ivVerifyStep,
 * also appear in the step-one binding; each bind searches only beneath the root it is given.
 */
package com.dream.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.module_mine.R;

public final class MineRealVerifyStep2Binding implements ViewBinding {
  /**
   * Returned unchanged by every getRoot call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLiveDetectAvatar;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivVerifyStep;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final TextView tvLiveDetectBottomTips1;

  @NonNull
  public final TextView tvNextStep2;

  /**
   * Called only from bind. The three ImageView parameters share a type, so their order must match
   * the call in bind or the fields would point at the wrong views without a compile error.
   */
  private MineRealVerifyStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLiveDetectAvatar, @NonNull ImageView ivRule,
      @NonNull ImageView ivVerifyStep, @NonNull LinearLayout llRule,
      @NonNull TextView tvLiveDetectBottomTips1, @NonNull TextView tvNextStep2) {
    this.rootView = rootView;
    this.ivLiveDetectAvatar = ivLiveDetectAvatar;
    this.ivRule = ivRule;
    this.ivVerifyStep = ivVerifyStep;
    this.llRule = llRule;
    this.tvLiveDetectBottomTips1 = tvLiveDetectBottomTips1;
    this.tvNextStep2 = tvNextStep2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineRealVerifyStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRealVerifyStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching stays under the caller's flag; parent, when
    // non-null, only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.mine_real_verify_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineRealVerifyStep2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // The labelled block lets each failed lookup break straight to the shared throw instead of
    // repeating it six times.
    missingId: {
      // Each assignment to the id variable precedes its lookup, so after a break it holds exactly
      // the id that came back null.
      id = R.id.ivLiveDetectAvatar;
      ImageView ivLiveDetectAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveDetectAvatar == null) {
        break missingId;
      }

      id = R.id.ivRule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.ivVerifyStep;
      ImageView ivVerifyStep = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyStep == null) {
        break missingId;
      }

      id = R.id.llRule;
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.tvLiveDetectBottomTips1;
      TextView tvLiveDetectBottomTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDetectBottomTips1 == null) {
        break missingId;
      }

      id = R.id.tvNextStep2;
      TextView tvNextStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep2 == null) {
        break missingId;
      }

      // Reached only when all six children were found; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new MineRealVerifyStep2Binding((ConstraintLayout) rootView, ivLiveDetectAvatar, ivRule,
          ivVerifyStep, llRule, tvLiveDetectBottomTips1, tvNextStep2);
    }
    // Converts the failed numeric id into its resource name so the exception message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
