/*
 * Binds the base_item_base_toolbar layout, in which the root is itself an androidx Toolbar holding
 * an ImageView and two TextViews. inflate creates the tree and calls bind. bind resolves each
 * child by id and casts the root, so rootView and the toolbar field end up referring to the same
 * view. A missing child stops binding with a NullPointerException naming its id, so a holder with
 * unset views is never returned.
 */
package com.dream.base_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.base_core.R;

public final class BaseItemBaseToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivToolbarRight;

  /**
   * Alias of rootView, set from the same cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarCenterTitle;

  @NonNull
  public final TextView tvToolbarRight;

  private BaseItemBaseToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView ivToolbarRight,
      @NonNull Toolbar toolbar, @NonNull TextView tvToolbarCenterTitle,
      @NonNull TextView tvToolbarRight) {
    this.rootView = rootView;
    this.ivToolbarRight = ivToolbarRight;
    this.toolbar = toolbar;
    this.tvToolbarCenterTitle = tvToolbarCenterTitle;
    this.tvToolbarRight = tvToolbarRight;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseItemBaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseItemBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the inflated Toolbar is returned rather than parent.
    // Setting attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.base_item_base_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseItemBaseToolbarBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups run ivToolbarRight, then tvToolbarCenterTitle, then tvToolbarRight. The first null
      // ends the block and leaves its id for the message.
      id = R.id.ivToolbarRight;
      ImageView ivToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarRight == null) {
        break missingId;
      }

      // Because the cast sits between lookups, a non-Toolbar root that has ivToolbarRight passes
      // that check and then fails here with ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tvToolbarCenterTitle;
      TextView tvToolbarCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarCenterTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarRight;
      TextView tvToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarRight == null) {
        break missingId;
      }

      return new BaseItemBaseToolbarBinding((Toolbar) rootView, ivToolbarRight, toolbar,
          tvToolbarCenterTitle, tvToolbarRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
