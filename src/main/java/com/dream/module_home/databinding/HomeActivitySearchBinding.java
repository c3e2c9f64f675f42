/*
 * Binds the search screen layout's six child views, including its refresh layout and list, to
 * typed final fields under a LinearLayout root. Both inflate overloads inflate the layout detached
 * and pass its root to bind. bind resolves the views in a fixed order and returns a binding only
 * when every one is present, throwing otherwise.
 */
package com.dream.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.base_ui.clear_edit.ClearEditText;
import com.dream.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout consSearch;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSearch;

  private HomeActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consSearch, @NonNull ClearEditText etSearch,
      @NonNull LinearLayout llSearch, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.consSearch = consSearch;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left for the caller to attach
    // using getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root rather than the parent; the view is added by
    // hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.consSearch;
      ConstraintLayout consSearch = ViewBindings.findChildViewById(rootView, id);
      if (consSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // If refreshLayout were absent, the break would leave id as R.id.refreshLayout, and rv and
      // tvSearch would never be looked up.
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

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Only reached with all six views found; the cast expects the layout root to be a
      // LinearLayout.
      return new HomeActivitySearchBinding((LinearLayout) rootView, consSearch, etSearch, llSearch,
          refreshLayout, rv, tvSearch);
    }
    // Turns the id kept at the failing lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
