/*
 * Binds the base_dialog_loading layout, a RelativeLayout root that holds a LinearLayout, a
 * ProgressBar and a TextView. Both inflate overloads end in bind. bind resolves each child by id
 * in a fixed order and stores the results in final fields, so a holder always carries all four
 * views or is not created at all. The root is exposed twice, through getRoot and through
 * dialogLoadingContentLayout.
 */
package com.dream.base_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.base_core.R;

public final class BaseDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for it.
   */
  @NonNull
  public final RelativeLayout dialogLoadingContentLayout;

  @NonNull
  public final LinearLayout dialogLoadingLayout;

  @NonNull
  public final ProgressBar dialogLoadingProgress;

  @NonNull
  public final TextView dialogLoadingText;

  private BaseDialogLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogLoadingContentLayout,
      @NonNull LinearLayout dialogLoadingLayout, @NonNull ProgressBar dialogLoadingProgress,
      @NonNull TextView dialogLoadingText) {
    this.rootView = rootView;
    this.dialogLoadingContentLayout = dialogLoadingContentLayout;
    this.dialogLoadingLayout = dialogLoadingLayout;
    this.dialogLoadingProgress = dialogLoadingProgress;
    this.dialogLoadingText = dialogLoadingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view is returned instead of the parent. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.base_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogLoadingBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      RelativeLayout dialogLoadingContentLayout = (RelativeLayout) rootView;

      // Children are checked in this order and the first missing one is reported. For example, if
      // both the layout and the text are absent, the message names dialog_loading_layout.
      id = R.id.dialog_loading_layout;
      LinearLayout dialogLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingLayout == null) {
        break missingId;
      }

      id = R.id.dialog_loading_progress;
      ProgressBar dialogLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingProgress == null) {
        break missingId;
      }

      id = R.id.dialog_loading_text;
      TextView dialogLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingText == null) {
        break missingId;
      }

      return new BaseDialogLoadingBinding((RelativeLayout) rootView, dialogLoadingContentLayout,
          dialogLoadingLayout, dialogLoadingProgress, dialogLoadingText);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
