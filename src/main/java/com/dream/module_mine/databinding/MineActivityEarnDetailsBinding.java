/*
 * Binds the earnings-details layout. inflate reads R.layout.mine_activity_earn_details and calls
 * bind, which resolves eleven required descendants in declaration order and builds the instance
 * around the ConstraintLayout root. The views are three ImageView, LinearLayout and TextView sets
 * (diamond, exchange record, gold), plus the llTab row and the ViewPager2 vp. The first missing id
 * stops binding with a NullPointerException naming it.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.dream.module_mine.R;

public final class MineActivityEarnDetailsBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivExchangeRecord;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final LinearLayout llDiamond;

  @NonNull
  public final LinearLayout llExchangeRecord;

  @NonNull
  public final LinearLayout llGold;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvExchangeRecord;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private so that only bind can create an instance, and only after all eleven lookups have
   * succeeded.
   */
  private MineActivityEarnDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDiamond, @NonNull ImageView ivExchangeRecord,
      @NonNull ImageView ivGold, @NonNull LinearLayout llDiamond,
      @NonNull LinearLayout llExchangeRecord, @NonNull LinearLayout llGold,
      @NonNull LinearLayout llTab, @NonNull TextView tvDiamond,
      @NonNull TextView tvExchangeRecord, @NonNull TextView tvGold,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ivDiamond = ivDiamond;
    this.ivExchangeRecord = ivExchangeRecord;
    this.ivGold = ivGold;
    this.llDiamond = llDiamond;
    this.llExchangeRecord = llExchangeRecord;
    this.llGold = llGold;
    this.llTab = llTab;
    this.tvDiamond = tvDiamond;
    this.tvExchangeRecord = tvExchangeRecord;
    this.tvGold = tvGold;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityEarnDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityEarnDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root for bind. The separate addView attaches it
    // only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_activity_earn_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityEarnDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id unchanged. For example, with the three ImageViews
    // found but llDiamond absent, the message names llDiamond and the seven later lookups are
    // skipped.
    missingId: {
      id = R.id.ivDiamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.ivExchangeRecord;
      ImageView ivExchangeRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeRecord == null) {
        break missingId;
      }

      id = R.id.ivGold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.llDiamond;
      LinearLayout llDiamond = ViewBindings.findChildViewById(rootView, id);
      if (llDiamond == null) {
        break missingId;
      }

      id = R.id.llExchangeRecord;
      LinearLayout llExchangeRecord = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeRecord == null) {
        break missingId;
      }

      id = R.id.llGold;
      LinearLayout llGold = ViewBindings.findChildViewById(rootView, id);
      if (llGold == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvExchangeRecord;
      TextView tvExchangeRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRecord == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.vp;
      // The view at this id must be a ViewPager2. The generic result is cast to the declared type
      // on assignment, so a different widget class fails with ClassCastException.
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, else ClassCastException.
      return new MineActivityEarnDetailsBinding((ConstraintLayout) rootView, ivDiamond,
          ivExchangeRecord, ivGold, llDiamond, llExchangeRecord, llGold, llTab, tvDiamond,
          tvExchangeRecord, tvGold, vp);
    }
    // Reached only through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
