/*
 * Binds the mine_activity_signature layout, rooted at a LinearLayout, to five typed views: an
 * EditText, an ImageView, a nested LinearLayout and two TextViews. inflate creates the root and
 * delegates to bind. bind checks each id in order and throws a NullPointerException naming the
 * first one absent, so a returned instance has every field set.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dream.module_mine.R;

public final class MineActivitySignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSignature;

  @NonNull
  public final ImageView ivSignatureApprove;

  /**
   * A LinearLayout found beneath the root. It is a separate view from rootView even though both
   * share a type, and getRoot returns the outer one.
   */
  @NonNull
  public final LinearLayout llSignature;

  @NonNull
  public final TextView tvCountText;

  @NonNull
  public final TextView tvRejectReason;

  /**
   * Reached only through bind, after all five lookups succeed. The two TextView parameters are
   * adjacent, so their order must match bind's call.
   */
  private MineActivitySignatureBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSignature, @NonNull ImageView ivSignatureApprove,
      @NonNull LinearLayout llSignature, @NonNull TextView tvCountText,
      @NonNull TextView tvRejectReason) {
    this.rootView = rootView;
    this.etSignature = etSignature;
    this.ivSignatureApprove = ivSignatureApprove;
    this.llSignature = llSignature;
    this.tvCountText = tvCountText;
    this.tvRejectReason = tvRejectReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the LinearLayout root as the value handed to bind.
    // Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivitySignatureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.etSignature;
      EditText etSignature = ViewBindings.findChildViewById(rootView, id);
      if (etSignature == null) {
        break missingId;
      }

      id = R.id.ivSignatureApprove;
      ImageView ivSignatureApprove = ViewBindings.findChildViewById(rootView, id);
      if (ivSignatureApprove == null) {
        break missingId;
      }

      id = R.id.llSignature;
      LinearLayout llSignature = ViewBindings.findChildViewById(rootView, id);
      if (llSignature == null) {
        break missingId;
      }

      id = R.id.tvCountText;
      TextView tvCountText = ViewBindings.findChildViewById(rootView, id);
      if (tvCountText == null) {
        break missingId;
      }

      id = R.id.tvRejectReason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and is reached only once all five views are found.
      return new MineActivitySignatureBinding((LinearLayout) rootView, etSignature,
          ivSignatureApprove, llSignature, tvCountText, tvRejectReason);
    }
    // Worked case: if only tvCountText is absent, three lookups pass before the break, and id
    // still holds R.id.tvCountText here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
