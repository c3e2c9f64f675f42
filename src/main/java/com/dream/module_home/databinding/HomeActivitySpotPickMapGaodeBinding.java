/*
 * Binds the map location picker layout's six child views to typed final fields under a
 * ConstraintLayout root; among them are a MapView, a search field, a location list and two text
 * views. inflate creates the layout detached and hands its root to bind. bind checks each view in
 * a fixed order and throws, naming the first absent one, instead of returning a partial binding.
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

import com.amap.api.maps.MapView;
import com.dream.base_ui.clear_edit.ClearEditText;
import com.dream.module_home.R;

public final class HomeActivitySpotPickMapGaodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final MapView gaodeMap;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvLocationList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChange;

  /**
   * Private; bind is the only caller, after every lookup has succeeded, and the fields keep these
   * views for the binding's lifetime.
   */
  private HomeActivitySpotPickMapGaodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull MapView gaodeMap, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvLocationList, @NonNull TextView tvCancel, @NonNull TextView tvChange) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.gaodeMap = gaodeMap;
    this.llSearch = llSearch;
    this.rvLocationList = rvLocationList;
    this.tvCancel = tvCancel;
    this.tvChange = tvChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivitySpotPickMapGaodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivitySpotPickMapGaodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind receives the layout root; the parent, when given, only
    // supplies layout params, and a true attachToParent then adds the root by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_activity_spot_pick_map_gaode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivitySpotPickMapGaodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etSearch;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // The MapView is found and stored like any other view; this class calls none of its
      // lifecycle methods.
      id = R.id.gaodeMap;
      MapView gaodeMap = ViewBindings.findChildViewById(rootView, id);
      if (gaodeMap == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rvLocationList;
      RecyclerView rvLocationList = ViewBindings.findChildViewById(rootView, id);
      if (rvLocationList == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new HomeActivitySpotPickMapGaodeBinding((ConstraintLayout) rootView, etSearch, gaodeMap,
          llSearch, rvLocationList, tvCancel, tvChange);
    }
    // id still holds the lookup that failed, for example R.id.tvCancel when only tvCancel is
    // absent, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
