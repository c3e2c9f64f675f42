/*
 * Wraps the home_item_location_view layout in an object whose fields are its ConstraintLayout root
 * and five required children: an icon, a LinearLayout, two TextViews and a divider. Either inflate
 * overload ends in bind. bind looks up ivAddress, llAddress, tvAddress, tvDetailAddress and
 * viewDivider in that order. It returns the binding once all are found, or throws a
 * NullPointerException naming the first absent id. Unlike several sibling layouts, the root has no
 * field of its own and is reached only through getRoot.
 */
package com.dream.module_home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.module_home.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


public final class HomeItemLocationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDetailAddress;

  /**
   * Held as a plain View, so the layout may use any view class for the divider without breaking a
   * cast.
   */
  @NonNull
  public final View viewDivider;

  private HomeItemLocationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddress, @NonNull LinearLayout llAddress, @NonNull TextView tvAddress,
      @NonNull TextView tvDetailAddress, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivAddress = ivAddress;
    this.llAddress = llAddress;
    this.tvAddress = tvAddress;
    this.tvDetailAddress = tvDetailAddress;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLocationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view joins parent through addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_location_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemLocationViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // No child is taken from the root itself here, so the block starts straight with the first
    // lookup and the root is cast only on success.
    missingId: {
      // Each step stores the id before its lookup, so a failure leaves the matching id behind for
      // the message.
      id = R.id.ivAddress;
      ImageView ivAddress = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDetailAddress;
      TextView tvDetailAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // No cast is needed because the field is typed View; only absence can fail this step.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // All five children are non-null at this point; the root cast can still throw
      // ClassCastException if the root is not a ConstraintLayout.
      return new HomeItemLocationViewBinding((ConstraintLayout) rootView, ivAddress, llAddress,
          tvAddress, tvDetailAddress, viewDivider);
    }
    // Reached only through a break, for example with id equal to R.id.tvAddress when that view is
    // the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
