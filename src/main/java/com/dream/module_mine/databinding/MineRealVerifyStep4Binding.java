/*
 * Binds the views of layout mine_real_verify_step4 to typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind finds eleven child views by id, casts each to its declared type and hands them with the
 * root to the private constructor. If any id is not found, bind stops at the first gap and throws
 * rather than return a partly filled binding. An instance holds no other state.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dream.module_mine.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class MineRealVerifyStep4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consWechatAccount;

  @NonNull
  public final EditText etWechatAccount;

  @NonNull
  public final ImageView ivVerifyStep;

  @NonNull
  public final ImageView ivWechatApprove;

  @NonNull
  public final ShapeableImageView ivWechatQrCode;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvWechatAccount;

  @NonNull
  public final TextView tvWechatQrCode;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found and is non-null.
   */
  private MineRealVerifyStep4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consWechatAccount, @NonNull EditText etWechatAccount,
      @NonNull ImageView ivVerifyStep, @NonNull ImageView ivWechatApprove,
      @NonNull ShapeableImageView ivWechatQrCode, @NonNull TextView tvRejectReason,
      @NonNull TextView tvSubmit, @NonNull TextView tvTips1, @NonNull TextView tvTips2,
      @NonNull TextView tvWechatAccount, @NonNull TextView tvWechatQrCode) {
    this.rootView = rootView;
    this.consWechatAccount = consWechatAccount;
    this.etWechatAccount = etWechatAccount;
    this.ivVerifyStep = ivVerifyStep;
    this.ivWechatApprove = ivWechatApprove;
    this.ivWechatQrCode = ivWechatQrCode;
    this.tvRejectReason = tvRejectReason;
    this.tvSubmit = tvSubmit;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvWechatAccount = tvWechatAccount;
    this.tvWechatQrCode = tvWechatQrCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineRealVerifyStep4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false. The root stays detached, and with no parent
    // to generate them, its XML layout_ attributes are not turned into LayoutParams until a caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRealVerifyStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent only supplies the root's
    // LayoutParams, and the explicit addView attaches it. This way bind always receives the layout
    // root, not the parent that LayoutInflater would return if it attached the view itself.
    View root = inflater.inflate(R.layout.mine_real_verify_step4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineRealVerifyStep4Binding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below, and only a run that
    // finds all eleven views reaches the return inside.
    missingId: {
      id = R.id.consWechatAccount;
      // findChildViewById searches below the root, not the root itself. The cast throws
      // ClassCastException if the view with this id has another type.
      ConstraintLayout consWechatAccount = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consWechatAccount == null) {
        break missingId;
      }

      id = R.id.etWechatAccount;
      EditText etWechatAccount = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etWechatAccount == null) {
        break missingId;
      }

      id = R.id.ivVerifyStep;
      ImageView ivVerifyStep = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyStep == null) {
        break missingId;
      }

      id = R.id.ivWechatApprove;
      ImageView ivWechatApprove = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWechatApprove == null) {
        break missingId;
      }

      id = R.id.ivWechatQrCode;
      ShapeableImageView ivWechatQrCode = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWechatQrCode == null) {
        break missingId;
      }

      id = R.id.tvRejectReason;
      TextView tvRejectReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTips1;
      TextView tvTips1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tvWechatAccount;
      TextView tvWechatAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWechatAccount == null) {
        break missingId;
      }

      id = R.id.tvWechatQrCode;
      TextView tvWechatQrCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWechatQrCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new MineRealVerifyStep4Binding((ConstraintLayout) rootView, consWechatAccount,
          etWechatAccount, ivVerifyStep, ivWechatApprove, ivWechatQrCode, tvRejectReason, tvSubmit,
          tvTips1, tvTips2, tvWechatAccount, tvWechatQrCode);
    }
    // Maps the numeric id to its resource name, in the form package:id/entry. Lookups run in the
    // order above, so a layout lacking both tvSubmit and tvTips2 reports only the first: Missing
    // required view with ID: …:id/tvSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
