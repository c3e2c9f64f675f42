/*
 * Binds the base_empty layout, whose ConstraintLayout root holds an AppCompatImageView and a
 * TextView. inflate builds the view tree and delegates to bind, which requires every child to be
 * present. It looks each child up by id, and if any is absent it throws with that id's resource
 * name instead of returning a partial holder. emptyContent and the root are the same view.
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

public final class BaseEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyContent;

  @NonNull
  public final AppCompatImageView emptyIcon;

  @NonNull
  public final TextView emptyTextTitle;

  private BaseEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyContent, @NonNull AppCompatImageView emptyIcon,
      @NonNull TextView emptyTextTitle) {
    this.rootView = rootView;
    this.emptyContent = emptyContent;
    this.emptyIcon = emptyIcon;
    this.emptyTextTitle = emptyTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value. parent only supplies layout
    // params unless attachToParent adds the view to it afterwards.
    View root = inflater.inflate(R.layout.base_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseEmptyBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The root must be a ConstraintLayout, since any other view type fails this cast with
      // ClassCastException before any child lookup.
      ConstraintLayout emptyContent = (ConstraintLayout) rootView;

      // empty_icon is checked before empty_text_title, so when both are missing the exception
      // names empty_icon.
      id = R.id.empty_icon;
      AppCompatImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.empty_text_title;
      TextView emptyTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextTitle == null) {
        break missingId;
      }

      return new BaseEmptyBinding((ConstraintLayout) rootView, emptyContent, emptyIcon,
          emptyTextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
