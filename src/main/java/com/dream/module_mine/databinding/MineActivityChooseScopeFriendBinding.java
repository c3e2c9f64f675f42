/*
 * Binds the friend-scope chooser layout. inflate reads R.layout.mine_activity_choose_scope_friend
 * and calls bind, which finds five required descendants (a LinearLayout, two RecyclerViews, a
 * TextView and a plain View). The private constructor stores them with the ConstraintLayout root.
 * The first lookup that fails stops binding and raises a NullPointerException naming that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.module_mine.R;

public final class MineActivityChooseScopeFriendBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSelectCity;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvProvince;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Typed as a plain View, so any view class at this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private MineActivityChooseScopeFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSelectCity, @NonNull RecyclerView rvCity,
      @NonNull RecyclerView rvProvince, @NonNull TextView tvConfirm, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llSelectCity = llSelectCity;
    this.rvCity = rvCity;
    this.rvProvince = rvProvince;
    this.tvConfirm = tvConfirm;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityChooseScopeFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityChooseScopeFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, and attaching is done separately
    // below, so bind always receives the layout root. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mine_activity_choose_scope_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityChooseScopeFriendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, llSelectCity through viewLine, and a null result breaks out
    // with id still set. If rvCity is missing, the message names rvCity and rvProvince, tvConfirm
    // and viewLine are never searched.
    missingId: {
      id = R.id.llSelectCity;
      LinearLayout llSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCity == null) {
        break missingId;
      }

      id = R.id.rvCity;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rvProvince;
      RecyclerView rvProvince = ViewBindings.findChildViewById(rootView, id);
      if (rvProvince == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout or this cast throws ClassCastException.
      return new MineActivityChooseScopeFriendBinding((ConstraintLayout) rootView, llSelectCity,
          rvCity, rvProvince, tvConfirm, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
