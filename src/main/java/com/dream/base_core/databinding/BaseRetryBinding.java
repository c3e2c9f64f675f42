/*
 * Binds the base_retry layout, whose ConstraintLayout root holds an AppCompatImageView and two
 * TextViews for a title and a subheading. inflate creates the view tree and hands it to bind. bind
 * checks the children by id in order and fails fast on the first one missing, so every field of a
 * built holder is a live view. errorLayout is the same object as the root.
 */
package com.dream.base_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.base_core.R;

public final class BaseRetryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView errorIcon;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final TextView errorTextSubheading;

  @NonNull
  public final TextView errorTextTitle;

  private BaseRetryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView errorIcon, @NonNull ConstraintLayout errorLayout,
      @NonNull TextView errorTextSubheading, @NonNull TextView errorTextTitle) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.errorLayout = errorLayout;
    this.errorTextSubheading = errorTextSubheading;
    this.errorTextTitle = errorTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the new root rather than parent. When attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.base_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRetryBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // error_icon is checked before the root cast. A wrong root type with no error_icon child
      // therefore reports the missing id rather than a ClassCastException.
      id = R.id.error_icon;
      AppCompatImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      ConstraintLayout errorLayout = (ConstraintLayout) rootView;

      // The subheading is checked before the title, so if both are missing the message names
      // error_text_subheading.
      id = R.id.error_text_subheading;
      TextView errorTextSubheading = ViewBindings.findChildViewById(rootView, id);
      if (errorTextSubheading == null) {
        break missingId;
      }

      id = R.id.error_text_title;
      TextView errorTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTextTitle == null) {
        break missingId;
      }

      return new BaseRetryBinding((ConstraintLayout) rootView, errorIcon, errorLayout,
          errorTextSubheading, errorTextTitle);
    }
    // Only reached through a break, with id set to the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
