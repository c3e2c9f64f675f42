/*
 * Binds layout busi_base_young_mode_dialog: a root FrameLayout and four children, two ImageViews
 * and two TextViews, which bind resolves in the order ivClose, ivHead, tvGotIt, tvYongModeOperate.
 * Both inflate overloads end in bind, and the private constructor runs only after all four lookups
 * return non-null, so no field is ever null.
 */
package com.dream.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dream.business_base.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BusiBaseYoungModeDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public fields are final and assigned once in the constructor, so callers may keep
   * references to them for the binding's lifetime.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvGotIt;

  @NonNull
  public final TextView tvYongModeOperate;

  private BusiBaseYoungModeDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivHead, @NonNull TextView tvGotIt, @NonNull TextView tvYongModeOperate) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.tvGotIt = tvGotIt;
    this.tvYongModeOperate = tvYongModeOperate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusiBaseYoungModeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusiBaseYoungModeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it only on request, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.busi_base_young_mode_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusiBaseYoungModeDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If only tvYongModeOperate is absent, the first three checks pass, id is left at
    // R.id.tvYongModeOperate, and the thrown message ends with that resource's name.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvGotIt;
      TextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tvYongModeOperate;
      TextView tvYongModeOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvYongModeOperate == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for any other root type, after all child
      // checks have passed.
      return new BusiBaseYoungModeDialogBinding((FrameLayout) rootView, ivClose, ivHead, tvGotIt,
          tvYongModeOperate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
