/*
 * Holds typed references to ten required child views of the personal-info pick layout, whose root
 * is a LinearLayout. The inflate overloads create that layout and hand the new root to bind, and
 * bind also accepts a root inflated elsewhere. bind searches for each child by id in a fixed
 * order, stops at the first one that is absent and throws a NullPointerException naming it, and
 * otherwise passes all ten, plus the root, to the private constructor. Every field is final, so a
 * binding keeps pointing at the views found when it was made.
 */
package com.dream.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.dream.base_ui.flowlayout.FlowLayout;
import com.dream.module_mine.R;

public final class MinePersonalInfoPickViewBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; it is the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flTag;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  /**
   * A child found by its own id, not the root, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared only as View, so the lookup accepts whatever widget class the layout uses for this id
   * without a narrower cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * The ten child arguments must arrive in the same order that bind passes them. Several share a
   * type, so swapping two of them would still compile but cross the fields.
   */
  private MinePersonalInfoPickViewBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flTag, @NonNull WheelView options1, @NonNull WheelView options2,
      @NonNull WheelView options3, @NonNull LinearLayout optionspicker,
      @NonNull RecyclerView rvItem, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flTag = flTag;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.rvItem = rvItem;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePersonalInfoPickViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePersonalInfoPickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build LayoutParams for the new root; attaching
    // happens separately through addView.
    View root = inflater.inflate(R.layout.mine_personal_info_pick_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePersonalInfoPickViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // break leaves this labelled block and lands on the throw below; reaching the return means all
    // ten lookups succeeded.
    missingId: {
      // findChildViewById is generic, so if a view with this id has a class other than the
      // declared local type, the failure is a ClassCastException at the assignment, not the
      // missing-view error.
      id = R.id.flTag;
      FlowLayout flTag = ViewBindings.findChildViewById(rootView, id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last lookup; if it fails, the id variable still holds this id when control reaches the
      // throw.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast is not checked until this line, so a root that is not a LinearLayout passes
      // all ten lookups and then fails here with ClassCastException.
      return new MinePersonalInfoPickViewBinding((LinearLayout) rootView, flTag, options1, options2,
          options3, optionspicker, rvItem, tvCancel, tvConfirm, tvTitle, viewLine);
    }
    // The id variable holds the last id assigned before the break, so exactly one missing view is
    // reported even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
