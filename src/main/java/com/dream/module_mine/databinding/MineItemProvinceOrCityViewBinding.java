/*
 * Binds the mine_item_province_or_city_view layout: a ConstraintLayout root, exposed both as
 * getRoot and as consProvinceOrCity, with one TextView, tvName. inflate creates the views and
 * calls bind, which needs only that single child.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dream.module_mine.R;

public final class MineItemProvinceOrCityViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout consProvinceOrCity;

  public final TextView tvName;

  private MineItemProvinceOrCityViewBinding(ConstraintLayout rootView,
      ConstraintLayout consProvinceOrCity, TextView tvName) {
    this.rootView = rootView;
    this.consProvinceOrCity = consProvinceOrCity;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MineItemProvinceOrCityViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MineItemProvinceOrCityViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_province_or_city_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MineItemProvinceOrCityViewBinding bind(View rootView) {
    // With just one required child, bind checks it directly instead of using a labeled block. This
    // root cast still runs first and throws ClassCastException if the root is a different type.
    ConstraintLayout consProvinceOrCity = (ConstraintLayout) rootView;

    int id = R.id.tvName;
    TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
    // A null here means tvName is absent, and the message names it by its resource name.
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both root arguments are the same object.
    return new MineItemProvinceOrCityViewBinding((ConstraintLayout) rootView, consProvinceOrCity,
        tvName);
  }
}
