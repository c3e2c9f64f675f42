/*
 * Gives typed access to the views of the home_fragment_tab layout: a ConstraintLayout root with a
 * SmartRefreshLayout and a RecyclerView below it. inflate builds the tree and passes it to bind.
 * bind finds both children and then constructs the binding, or throws a NullPointerException
 * naming the first missing id.
 */
package com.dream.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFragmentTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consSub;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private HomeFragmentTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consSub, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.consSub = consSub;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can derive layout parameters, but the root is not
    // attached here. addView below does that, and it needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.home_fragment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      // consSub is the root itself, taken by a cast, so it and getRoot return the same object and
      // no lookup can fail for it.
      ConstraintLayout consSub = (ConstraintLayout) rootView;

      // refreshLayout is checked before rv, so when both are absent the error names refreshLayout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new HomeFragmentTabBinding((ConstraintLayout) rootView, consSub, refreshLayout, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
