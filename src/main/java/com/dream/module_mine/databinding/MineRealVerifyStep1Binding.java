/*
 * Maps the first real-verify step layout onto seven typed child views under a ConstraintLayout
 * root. inflate creates the layout and delegates to bind. bind resolves the children one by one
 * and either returns a fully populated binding or throws on the first absent id, so callers never
 * receive a binding with a null field. The root is kept privately and exposed through getRoot.
 */
package com.dream.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.module_mine.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class MineRealVerifyStep1Binding implements ViewBinding {
  /**
   * Exposed only through getRoot; the child fields are public final and set once in the
   * constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRule;

  /**
   * The lookup asks for a ShapeableImageView, so the view carrying this id in the layout must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivShowPicOrCamera;

  @NonNull
  public final ImageView ivVerifyStep;

  @NonNull
  public final TextView tvAvatarRuleTips;

  @NonNull
  public final TextView tvNextStep1;

  @NonNull
  public final TextView tvUploadPicTips1;

  @NonNull
  public final TextView tvUploadPicTips2;

  /**
   * Private: bind is the only caller and supplies arguments in this exact order. ivRule and
   * ivVerifyStep share a type, as do the four TextViews, so reordering would compile but mislabel
   * fields.
   */
  private MineRealVerifyStep1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRule,
      @NonNull ShapeableImageView ivShowPicOrCamera, @NonNull ImageView ivVerifyStep,
      @NonNull TextView tvAvatarRuleTips, @NonNull TextView tvNextStep1,
      @NonNull TextView tvUploadPicTips1, @NonNull TextView tvUploadPicTips2) {
    this.rootView = rootView;
    this.ivRule = ivRule;
    this.ivShowPicOrCamera = ivShowPicOrCamera;
    this.ivVerifyStep = ivVerifyStep;
    this.tvAvatarRuleTips = tvAvatarRuleTips;
    this.tvNextStep1 = tvNextStep1;
    this.tvUploadPicTips1 = tvUploadPicTips1;
    this.tvUploadPicTips2 = tvUploadPicTips2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineRealVerifyStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the returned root has no
    // LayoutParams from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRealVerifyStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; when attachToParent is true, the addView below
    // attaches the view instead, after inflation has finished.
    View root = inflater.inflate(R.layout.mine_real_verify_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineRealVerifyStep1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Any break jumps past the return to the throw, so the constructor runs only after all seven
    // lookups have returned non-null views.
    missingId: {
      // The id variable is set before the search so that a failed lookup leaves it naming the view
      // that was not found.
      id = R.id.ivRule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      // When the view with this id is missing, the lookup yields null and the break below reports
      // this id.
      id = R.id.ivShowPicOrCamera;
      ShapeableImageView ivShowPicOrCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPicOrCamera == null) {
        break missingId;
      }

      id = R.id.ivVerifyStep;
      ImageView ivVerifyStep = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyStep == null) {
        break missingId;
      }

      id = R.id.tvAvatarRuleTips;
      TextView tvAvatarRuleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarRuleTips == null) {
        break missingId;
      }

      id = R.id.tvNextStep1;
      TextView tvNextStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep1 == null) {
        break missingId;
      }

      id = R.id.tvUploadPicTips1;
      TextView tvUploadPicTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPicTips1 == null) {
        break missingId;
      }

      id = R.id.tvUploadPicTips2;
      TextView tvUploadPicTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPicTips2 == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a ConstraintLayout fails with
      // ClassCastException only after every child lookup has succeeded.
      return new MineRealVerifyStep1Binding((ConstraintLayout) rootView, ivRule, ivShowPicOrCamera,
          ivVerifyStep, tvAvatarRuleTips, tvNextStep1, tvUploadPicTips1, tvUploadPicTips2);
    }
    // getResourceName gives the "package:type/entry" form of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
