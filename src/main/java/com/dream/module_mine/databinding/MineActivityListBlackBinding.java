/*
 * Binds the mine_activity_list_black layout, whose root element is itself a SmartRefreshLayout, to
 * a RecyclerView found by ID. bind resolves that single ID and throws a NullPointerException
 * naming it if it is absent. Otherwise it exposes the root both through getRoot and through the
 * refreshLayout field.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MineActivityListBlackBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as rootView. bind fills it by casting the root rather than by an ID lookup, so
   * it cannot be missing, only of the wrong type.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private MineActivityListBlackBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityListBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityListBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attachToRoot false keeps the return value as the
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_activity_list_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityListBlackBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so that a missing view can be reported by name.
    int id;
    // recyclerView is the only lookup that can fail, so it is the only ID this block can report as
    // missing.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A non-SmartRefreshLayout root fails this cast with ClassCastException before the binding
      // is built.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new MineActivityListBlackBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
