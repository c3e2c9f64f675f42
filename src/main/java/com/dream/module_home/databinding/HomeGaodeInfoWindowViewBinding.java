/*
 * Wraps the home_gaode_info_window_view layout, a FrameLayout root holding one required TextView,
 * in an object with direct references to both. Either inflate overload leads to bind, which finds
 * tvContent or throws a NullPointerException naming its id.
 */
package com.dream.module_home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.module_home.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public final class HomeGaodeInfoWindowViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvContent;

  private HomeGaodeInfoWindowViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGaodeInfoWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGaodeInfoWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent when one is given, but it is only added to parent
    // when attachToParent asks for it.
    View root = inflater.inflate(R.layout.home_gaode_info_window_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGaodeInfoWindowViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required child view that is missing.
    int id;
    missingId: {
      // tvContent is the only child checked, so id is assigned just on the failure path before
      // leaving the block.
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvContent);
      if (tvContent == null) {
        id = R.id.tvContent;
        break missingId;
      }

      // The FrameLayout cast happens only once the child is found, so a root of the wrong type
      // shows up as a ClassCastException, not as the missing-view error.
      return new HomeGaodeInfoWindowViewBinding((FrameLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
