/*
 * Binds the mine_fragment_list_layout layout, whose ConstraintLayout root contains a
 * SmartRefreshLayout and a RecyclerView. Callers go through either inflate overload, or call bind
 * on an existing root. bind checks both children and builds a holder of final fields, or throws
 * NullPointerException carrying the missing ID's resource name.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.module_mine.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MineFragmentListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, the same instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout consDynamic;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private MineFragmentListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consDynamic, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.consDynamic = consDynamic;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root; addView below attaches it when
    // asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.mine_fragment_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast instead of a lookup, which throws ClassCastException if bind
      // receives a view of another type.
      ConstraintLayout consDynamic = (ConstraintLayout) rootView;

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only if refreshLayout was found; if rv is absent, id now holds R.id.rv and the
      // throw below reports that name.
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new MineFragmentListLayoutBinding((ConstraintLayout) rootView, consDynamic,
          refreshLayout, rv);
    }
    // Runs only after a break and turns the int ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
