/*
 * Binds layout busi_female_avatar_sample_dialog, a LinearLayout root holding an ImageView and a
 * TextView. The inflate overloads build the tree and pass it to bind, which checks ivSample before
 * tvUpload. It constructs the binding only when both exist and otherwise throws
 * NullPointerException with the missing child's resource name.
 */
package com.dream.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dream.business_base.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BusiFemaleAvatarSampleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSample;

  @NonNull
  public final TextView tvUpload;

  private BusiFemaleAvatarSampleDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSample, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.ivSample = ivSample;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusiFemaleAvatarSampleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params; the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusiFemaleAvatarSampleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes produce params; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.busi_female_avatar_sample_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusiFemaleAvatarSampleDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivSample;
      ImageView ivSample = ViewBindings.findChildViewById(rootView, id);
      if (ivSample == null) {
        break missingId;
      }

      // Reached only after ivSample was found; if both are absent, ivSample is the one named.
      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for another root type.
      return new BusiFemaleAvatarSampleDialogBinding((LinearLayout) rootView, ivSample, tvUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
