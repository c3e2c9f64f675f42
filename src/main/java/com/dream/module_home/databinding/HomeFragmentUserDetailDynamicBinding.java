/*
 * Wraps the home_fragment_user_detail_dynamic layout in an object whose fields point straight at
 * its views, so callers avoid repeated lookups. Both inflate overloads end in bind, and a caller
 * that already holds an inflated root can call bind directly. bind checks each required child by
 * id, in a fixed order. It returns the filled binding, or throws a NullPointerException naming the
 * first id it could not find. The root view is also exposed as consDynamic, so the layout's root
 * must be a ConstraintLayout.
 */
package com.dream.module_home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.module_home.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dream.base_ui.nested_scrolling.NestedChildRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFragmentUserDetailDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consDynamic;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedChildRecyclerView rv;

  private HomeFragmentUserDetailDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consDynamic, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedChildRecyclerView rv) {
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
  public static HomeFragmentUserDetailDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated standalone, so its layout_ attributes from the XML are
    // not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentUserDetailDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; parent is still passed so the root gets layout params
    // suited to that parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.home_fragment_user_detail_dynamic, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentUserDetailDynamicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // consDynamic is the root itself rather than a looked-up child, so a root of any other type
      // fails this cast with a ClassCastException.
      ConstraintLayout consDynamic = (ConstraintLayout) rootView;

      id = R.id.refreshLayout;
      // id is set before each lookup, so if refreshLayout and rv are both absent the error names
      // refreshLayout, the first one checked.
      SmartRefreshLayout refreshLayout =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      NestedChildRecyclerView rv =
          (NestedChildRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new HomeFragmentUserDetailDynamicBinding((ConstraintLayout) rootView, consDynamic,
          refreshLayout, rv);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
