/*
 * Binds the mine_item_exchange_view layout: a LinearLayout root that doubles as llExchange, the
 * ivValue image and two texts, tvDiamond and tvValue. The static inflate and bind methods are the
 * only way to construct it. bind checks each required child and throws, naming the first missing
 * id.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dream.module_mine.R;

public final class MineItemExchangeViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivValue;

  /**
   * Aliases rootView, so a listener or state set on llExchange affects the view that getRoot
   * returns.
   */
  public final LinearLayout llExchange;

  public final TextView tvDiamond;

  public final TextView tvValue;

  private MineItemExchangeViewBinding(LinearLayout rootView,
      ImageView ivValue, LinearLayout llExchange,
      TextView tvDiamond, TextView tvValue) {
    this.rootView = rootView;
    this.ivValue = ivValue;
    this.llExchange = llExchange;
    this.tvDiamond = tvDiamond;
    this.tvValue = tvValue;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MineItemExchangeViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MineItemExchangeViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the layout root. addView then
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_item_exchange_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MineItemExchangeViewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivValue;
      ImageView ivValue = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivValue == null) {
        break missingId;
      }

      // The cast sits between lookups: a missing ivValue is reported before a wrong root type is
      // detected, while a missing tvDiamond is reported only if this cast succeeds.
      LinearLayout llExchange = (LinearLayout) rootView;

      id = R.id.tvDiamond;
      TextView tvDiamond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new MineItemExchangeViewBinding((LinearLayout) rootView, ivValue, llExchange,
          tvDiamond, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
