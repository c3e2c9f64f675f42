/*
 * Binds the base_progress_loading_dialog layout, a LinearLayout root with a Lottie animation view
 * and a message TextView. inflate creates the tree and bind resolves both children by id. bind
 * returns a holder only when both children exist, and otherwise throws with the missing id's
 * resource name.
 */
package com.dream.base_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dream.base_core.R;

public final class BaseProgressLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final TextView message;

  private BaseProgressLoadingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieLoading, @NonNull TextView message) {
    this.rootView = rootView;
    this.lottieLoading = lottieLoading;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseProgressLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseProgressLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated LinearLayout as the return value. The parent, if given, only
    // contributes layout params unless attachToParent is set.
    View root = inflater.inflate(R.layout.base_progress_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseProgressLoadingDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Only the two children are looked up here; the root gets its type from the cast at
      // construction.
      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, but only after both
      // children were found.
      return new BaseProgressLoadingDialogBinding((LinearLayout) rootView, lottieLoading, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
