/*
 * Binds the mine_activity_label layout, rooted at a LinearLayout, to six child views: two
 * FlowLayouts, three TextViews and a plain View. inflate produces the tree and passes its root to
 * bind. bind requires all six IDs to resolve before the private constructor stores them; a missing
 * ID ends in a NullPointerException that names it.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dream.base_ui.flowlayout.FlowLayout;
import com.dream.module_mine.R;

public final class MineActivityLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flEveryDayTag;

  @NonNull
  public final FlowLayout flSpecificTag;

  @NonNull
  public final TextView tvChooseCount;

  @NonNull
  public final TextView tvEveryDay;

  @NonNull
  public final TextView tvSpecificTag;

  /**
   * Typed as plain View, so whatever view class carries this ID in the layout is accepted without
   * a cast failure.
   */
  @NonNull
  public final View viewLine;

  private MineActivityLabelBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flEveryDayTag, @NonNull FlowLayout flSpecificTag,
      @NonNull TextView tvChooseCount, @NonNull TextView tvEveryDay,
      @NonNull TextView tvSpecificTag, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flEveryDayTag = flEveryDayTag;
    this.flSpecificTag = flSpecificTag;
    this.tvChooseCount = tvChooseCount;
    this.tvEveryDay = tvEveryDay;
    this.tvSpecificTag = tvSpecificTag;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not the parent, is returned; attaching then happens by
    // hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_activity_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityLabelBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so that a missing view can be reported by name.
    int id;
    // The first null lookup leaves this block with id set to that view's ID. If only viewLine is
    // missing, the five FlowLayout and TextView lookups succeed first and the message names
    // viewLine.
    missingId: {
      id = R.id.flEveryDayTag;
      FlowLayout flEveryDayTag = ViewBindings.findChildViewById(rootView, id);
      if (flEveryDayTag == null) {
        break missingId;
      }

      id = R.id.flSpecificTag;
      FlowLayout flSpecificTag = ViewBindings.findChildViewById(rootView, id);
      if (flSpecificTag == null) {
        break missingId;
      }

      id = R.id.tvChooseCount;
      TextView tvChooseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCount == null) {
        break missingId;
      }

      id = R.id.tvEveryDay;
      TextView tvEveryDay = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryDay == null) {
        break missingId;
      }

      id = R.id.tvSpecificTag;
      TextView tvSpecificTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecificTag == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new MineActivityLabelBinding((LinearLayout) rootView, flEveryDayTag, flSpecificTag,
          tvChooseCount, tvEveryDay, tvSpecificTag, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
