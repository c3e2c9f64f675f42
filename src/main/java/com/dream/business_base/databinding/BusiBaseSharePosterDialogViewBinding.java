/*
 * Binds the share-poster dialog layout: a root ConstraintLayout holding a Banner and an included
 * share panel. bind finds the Banner, then finds the panel's view and hands it to
 * BusiBaseShareDialogViewBinding.bind, so the panel's six children are reached through
 * consBottomShare rather than directly. The constructor runs only after both lookups and the
 * nested bind succeed.
 */
package com.dream.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dream.business_base.R;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BusiBaseSharePosterDialogViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Its getRoot() is the view found under the consBottomShare id, not a separately inflated tree.
   */
  @NonNull
  public final BusiBaseShareDialogViewBinding consBottomShare;

  private BusiBaseSharePosterDialogViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull BusiBaseShareDialogViewBinding consBottomShare) {
    this.rootView = rootView;
    this.banner = banner;
    this.consBottomShare = consBottomShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusiBaseSharePosterDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusiBaseSharePosterDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching is done by hand below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.busi_base_share_poster_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusiBaseSharePosterDialogViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.consBottomShare;
      // Looked up as a plain View because its concrete type is checked by the nested bind's
      // ConstraintLayout cast.
      View consBottomShare = ViewBindings.findChildViewById(rootView, id);
      if (consBottomShare == null) {
        break missingId;
      }
      // A child missing inside the panel throws from this nested call, naming that child's id
      // rather than consBottomShare.
      BusiBaseShareDialogViewBinding binding_consBottomShare = BusiBaseShareDialogViewBinding.bind(consBottomShare);

      return new BusiBaseSharePosterDialogViewBinding((ConstraintLayout) rootView, banner,
          binding_consBottomShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
