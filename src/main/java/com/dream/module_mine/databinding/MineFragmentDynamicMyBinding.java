/*
 * Binds a layout whose ConstraintLayout root holds a SmartRefreshLayout and a RecyclerView, and
 * exposes them as final fields. inflate loads mine_fragment_dynamic_my and passes the root to
 * bind. bind looks up the two children by ID and builds the binding, or throws
 * NullPointerException naming the first absent ID.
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

public final class MineFragmentDynamicMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root itself here rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout consDynamic;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private MineFragmentDynamicMyBinding(@NonNull ConstraintLayout rootView,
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
  public static MineFragmentDynamicMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentDynamicMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout root, not parent, is returned. Attaching
    // is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_fragment_dynamic_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentDynamicMyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout root doubles as consDynamic, so it needs no lookup or null check; a root that
      // is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout consDynamic = (ConstraintLayout) rootView;

      // Only refreshLayout and rv can be missing; the first null one breaks out with id still set
      // to its resource ID for the message below.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reached only when both children were found, so every field of the new binding is non-null.
      return new MineFragmentDynamicMyBinding((ConstraintLayout) rootView, consDynamic,
          refreshLayout, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
