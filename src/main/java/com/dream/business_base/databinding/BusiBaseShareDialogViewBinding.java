/*
 * Binds layout busi_base_share_dialog_view: a root ConstraintLayout plus a FrameLayout, an
 * ImageView, three LinearLayout rows and a TextView, each exposed as a non-null public field.
 * Inflation runs through either inflate overload into bind, or bind is called on a view that
 * already exists, as BusiBaseSharePosterDialogViewBinding does for its included panel. The six
 * children are looked up in order, and the binding is built only when all are present.
 */
package com.dream.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dream.business_base.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BusiBaseShareDialogViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDownloadPoster;

  @NonNull
  public final LinearLayout llShareFriendCircle;

  @NonNull
  public final LinearLayout llShareWechat;

  @NonNull
  public final TextView tvTitle;

  private BusiBaseShareDialogViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivClose,
      @NonNull LinearLayout llDownloadPoster, @NonNull LinearLayout llShareFriendCircle,
      @NonNull LinearLayout llShareWechat, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivClose = ivClose;
    this.llDownloadPoster = llDownloadPoster;
    this.llShareFriendCircle = llShareFriendCircle;
    this.llShareWechat = llShareWechat;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusiBaseShareDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: the root is left unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusiBaseShareDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added by hand below, so a
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.busi_base_share_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also called from BusiBaseSharePosterDialogViewBinding.bind on its consBottomShare child, so a
   * child missing here surfaces as that outer bind's exception, naming the child's id.
   */
  @NonNull
  public static BusiBaseShareDialogViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets every null check jump to one shared error path; id always holds the
    // last looked-up id, which is the missing one when a break happens.
    missingId: {
      id = R.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llDownloadPoster;
      LinearLayout llDownloadPoster = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadPoster == null) {
        break missingId;
      }

      id = R.id.llShareFriendCircle;
      LinearLayout llShareFriendCircle = ViewBindings.findChildViewById(rootView, id);
      if (llShareFriendCircle == null) {
        break missingId;
      }

      id = R.id.llShareWechat;
      LinearLayout llShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (llShareWechat == null) {
        break missingId;
      }

      // Checked last, so tvTitle is reported only when the five earlier lookups succeeded; with
      // both ivClose and tvTitle absent, ivClose is the one named.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new BusiBaseShareDialogViewBinding((ConstraintLayout) rootView, flTitle, ivClose,
          llDownloadPoster, llShareFriendCircle, llShareWechat, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
