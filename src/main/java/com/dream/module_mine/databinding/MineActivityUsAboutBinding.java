/*
 * Binds the mine_activity_us_about layout, rooted at a LinearLayout, to seven typed views: three
 * ConstraintLayout containers, two ImageViews and two TextViews. Callers either use inflate, which
 * by default inflates without attaching and hands the root to bind, or call bind on an existing
 * root. bind resolves the ids in field order and constructs the object only when none is missing.
 * Otherwise it throws a NullPointerException that carries the resource name of the first missing
 * id.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dream.module_mine.R;

public final class MineActivityUsAboutBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout consCurrentVersion;

  @NonNull
  public final ConstraintLayout consPrivateRule;

  @NonNull
  public final ConstraintLayout consUserRule;

  @NonNull
  public final ImageView ivPrivateRuleRightArrow;

  @NonNull
  public final ImageView ivUserRuleRightArrow;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCurrentVersion;

  /**
   * Called only from bind with non-null views. The three ConstraintLayout parameters come first
   * and must stay in the same order as bind's arguments, since a swap would still compile.
   */
  private MineActivityUsAboutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consCurrentVersion, @NonNull ConstraintLayout consPrivateRule,
      @NonNull ConstraintLayout consUserRule, @NonNull ImageView ivPrivateRuleRightArrow,
      @NonNull ImageView ivUserRuleRightArrow, @NonNull TextView tvAppName,
      @NonNull TextView tvCurrentVersion) {
    this.rootView = rootView;
    this.consCurrentVersion = consCurrentVersion;
    this.consPrivateRule = consPrivateRule;
    this.consUserRule = consUserRule;
    this.ivPrivateRuleRightArrow = ivPrivateRuleRightArrow;
    this.ivUserRuleRightArrow = ivUserRuleRightArrow;
    this.tvAppName = tvAppName;
    this.tvCurrentVersion = tvCurrentVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityUsAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityUsAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-derived LayoutParams while inflate
    // still returns the LinearLayout root for bind.
    View root = inflater.inflate(R.layout.mine_activity_us_about, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityUsAboutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Containers are checked before the image and text views. For example, if both consUserRule
      // and tvAppName were absent, only consUserRule would be reported, because the block is left
      // at the first failure.
      id = R.id.consCurrentVersion;
      ConstraintLayout consCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (consCurrentVersion == null) {
        break missingId;
      }

      id = R.id.consPrivateRule;
      ConstraintLayout consPrivateRule = ViewBindings.findChildViewById(rootView, id);
      if (consPrivateRule == null) {
        break missingId;
      }

      id = R.id.consUserRule;
      ConstraintLayout consUserRule = ViewBindings.findChildViewById(rootView, id);
      if (consUserRule == null) {
        break missingId;
      }

      id = R.id.ivPrivateRuleRightArrow;
      ImageView ivPrivateRuleRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateRuleRightArrow == null) {
        break missingId;
      }

      id = R.id.ivUserRuleRightArrow;
      ImageView ivUserRuleRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUserRuleRightArrow == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvCurrentVersion;
      TextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and runs only after all seven lookups succeed; any
      // other root type fails here with ClassCastException.
      return new MineActivityUsAboutBinding((LinearLayout) rootView, consCurrentVersion,
          consPrivateRule, consUserRule, ivPrivateRuleRightArrow, ivUserRuleRightArrow, tvAppName,
          tvCurrentVersion);
    }
    // Reached only through a break, so id holds the failed lookup, for example
    // R.id.tvCurrentVersion after six earlier lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
