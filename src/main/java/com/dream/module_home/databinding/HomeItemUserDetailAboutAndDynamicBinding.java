/*
 * Wraps the home_item_user_detail_about_and_dynamic layout in an object whose fields are its
 * CustomConstraintLayout root and seven required children. The children are two ImageViews, two
 * LinearLayouts, two TextViews and a ViewPager2. Both inflate overloads end in bind, which checks
 * ivAbout, ivDynamic, llAbout, llDynamic, tvAbout, tvDynamic and vp in that order. bind builds the
 * binding only when every child is present, otherwise it throws a NullPointerException naming the
 * first missing id. The root is returned by getRoot and also exposed as consAboutAndDynamic, so
 * both refer to the same view.
 */
package com.dream.module_home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.module_home.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.dream.module_home.ui.widget.CustomConstraintLayout;

public final class HomeItemUserDetailAboutAndDynamicBinding implements ViewBinding {
  /**
   * Typed as CustomConstraintLayout rather than a platform layout, so getRoot hands callers that
   * class directly without a cast.
   */
  @NonNull
  private final CustomConstraintLayout rootView;

  @NonNull
  public final CustomConstraintLayout consAboutAndDynamic;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final ImageView ivDynamic;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvDynamic;

  /**
   * vp is exposed only as the ViewPager2 widget; nothing here sets an adapter or a page, so
   * callers must configure it after binding.
   */
  @NonNull
  public final ViewPager2 vp;

  private HomeItemUserDetailAboutAndDynamicBinding(@NonNull CustomConstraintLayout rootView,
      @NonNull CustomConstraintLayout consAboutAndDynamic, @NonNull ImageView ivAbout,
      @NonNull ImageView ivDynamic, @NonNull LinearLayout llAbout, @NonNull LinearLayout llDynamic,
      @NonNull TextView tvAbout, @NonNull TextView tvDynamic, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.consAboutAndDynamic = consAboutAndDynamic;
    this.ivAbout = ivAbout;
    this.ivDynamic = ivDynamic;
    this.llAbout = llAbout;
    this.llDynamic = llDynamic;
    this.tvAbout = tvAbout;
    this.tvDynamic = tvDynamic;
    this.vp = vp;
  }

  @Override
  @NonNull
  public CustomConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemUserDetailAboutAndDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any container, so the root's XML layout_ attributes are not resolved
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemUserDetailAboutAndDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent still supplies layout params, and the addView
    // below does the attaching so bind always receives the new root.
    View root = inflater.inflate(R.layout.home_item_user_detail_about_and_dynamic, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemUserDetailAboutAndDynamicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // consAboutAndDynamic is the root, not a child, so a root of another class throws
      // ClassCastException before any lookup runs.
      CustomConstraintLayout consAboutAndDynamic = (CustomConstraintLayout) rootView;

      // id is reassigned before every lookup, so a failure at any of the seven steps leaves that
      // step's id for the error message.
      id = R.id.ivAbout;
      ImageView ivAbout = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAbout == null) {
        break missingId;
      }

      id = R.id.ivDynamic;
      ImageView ivDynamic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDynamic == null) {
        break missingId;
      }

      id = R.id.llAbout;
      LinearLayout llAbout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.llDynamic;
      LinearLayout llDynamic = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDynamic == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      TextView tvAbout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvDynamic;
      TextView tvDynamic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.vp;
      // The cast expects the XML to declare a ViewPager2 under this id; a view of any other class
      // throws ClassCastException rather than the missing-view error.
      ViewPager2 vp = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // All seven children were found non-null, which is what lets every public field carry
      // @NonNull.
      return new HomeItemUserDetailAboutAndDynamicBinding((CustomConstraintLayout) rootView,
          consAboutAndDynamic, ivAbout, ivDynamic, llAbout, llDynamic, tvAbout, tvDynamic, vp);
    }
    // Reached only by a break; if, say, only llDynamic and vp are absent, id is R.id.llDynamic
    // because it is checked first, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
