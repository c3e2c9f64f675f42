/*
 * Holds typed references to the views of the home_fragment_home layout so callers can reach them
 * without doing their own lookups. The static inflate overloads build the view tree from that
 * layout and pass its root to bind. bind finds each required child by id, checks that it is
 * present, and only then calls the private constructor with every reference. A missing child ends
 * binding with a NullPointerException that names the first absent id, so a constructed instance
 * has all of its fields set. Instances keep no state beyond these final references.
 */
package com.dream.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dream.module_home.R;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding so generic code can reach the inflated tree through getRoot. Every view
 * field is public final and is set once, in the constructor.
 */
public final class HomeFragmentHomeBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind also passes this same object as
   * consHome, so both names reach one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout consGaodeSelectPoint;

  @NonNull
  public final CoordinatorLayout consHome;

  @NonNull
  public final ConstraintLayout consOpenLocation;

  @NonNull
  public final ConstraintLayout consTopMenu;

  @NonNull
  public final ImageView ivClosePoint;

  @NonNull
  public final ImageView ivFeMaleNearby;

  @NonNull
  public final ImageView ivFemaleActive;

  @NonNull
  public final ImageView ivFemaleNew;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivLocationTag;

  @NonNull
  public final ImageView ivMaleNearBy;

  @NonNull
  public final ImageView ivMaleNew;

  @NonNull
  public final ImageView ivMaleRecommend;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llFeMaleNearby;

  @NonNull
  public final LinearLayout llFeMaleTab;

  @NonNull
  public final LinearLayout llFemaleActive;

  @NonNull
  public final LinearLayout llFemaleNew;

  @NonNull
  public final LinearLayout llMaleNearby;

  @NonNull
  public final LinearLayout llMaleNew;

  @NonNull
  public final LinearLayout llMaleRecommend;

  @NonNull
  public final LinearLayout llMaleTab;

  @NonNull
  public final TextView tvFeMaleNearby;

  @NonNull
  public final TextView tvFemaleActive;

  @NonNull
  public final TextView tvFemaleNew;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMaleNearby;

  @NonNull
  public final TextView tvMaleNew;

  @NonNull
  public final TextView tvMaleRecommend;

  @NonNull
  public final TextView tvOpenLocation;

  @NonNull
  public final ViewPager2 vp;

  private HomeFragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Banner banner, @NonNull ConstraintLayout consGaodeSelectPoint,
      @NonNull CoordinatorLayout consHome, @NonNull ConstraintLayout consOpenLocation,
      @NonNull ConstraintLayout consTopMenu, @NonNull ImageView ivClosePoint,
      @NonNull ImageView ivFeMaleNearby, @NonNull ImageView ivFemaleActive,
      @NonNull ImageView ivFemaleNew, @NonNull ImageView ivFilter, @NonNull ImageView ivLocationTag,
      @NonNull ImageView ivMaleNearBy, @NonNull ImageView ivMaleNew,
      @NonNull ImageView ivMaleRecommend, @NonNull ImageView ivSearch, @NonNull ImageView ivShare,
      @NonNull LinearLayout llFeMaleNearby, @NonNull LinearLayout llFeMaleTab,
      @NonNull LinearLayout llFemaleActive, @NonNull LinearLayout llFemaleNew,
      @NonNull LinearLayout llMaleNearby, @NonNull LinearLayout llMaleNew,
      @NonNull LinearLayout llMaleRecommend, @NonNull LinearLayout llMaleTab,
      @NonNull TextView tvFeMaleNearby, @NonNull TextView tvFemaleActive,
      @NonNull TextView tvFemaleNew, @NonNull TextView tvLocation, @NonNull TextView tvMaleNearby,
      @NonNull TextView tvMaleNew, @NonNull TextView tvMaleRecommend,
      @NonNull TextView tvOpenLocation, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.consGaodeSelectPoint = consGaodeSelectPoint;
    this.consHome = consHome;
    this.consOpenLocation = consOpenLocation;
    this.consTopMenu = consTopMenu;
    this.ivClosePoint = ivClosePoint;
    this.ivFeMaleNearby = ivFeMaleNearby;
    this.ivFemaleActive = ivFemaleActive;
    this.ivFemaleNew = ivFemaleNew;
    this.ivFilter = ivFilter;
    this.ivLocationTag = ivLocationTag;
    this.ivMaleNearBy = ivMaleNearBy;
    this.ivMaleNew = ivMaleNew;
    this.ivMaleRecommend = ivMaleRecommend;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.llFeMaleNearby = llFeMaleNearby;
    this.llFeMaleTab = llFeMaleTab;
    this.llFemaleActive = llFemaleActive;
    this.llFemaleNew = llFemaleNew;
    this.llMaleNearby = llMaleNearby;
    this.llMaleNew = llMaleNew;
    this.llMaleRecommend = llMaleRecommend;
    this.llMaleTab = llMaleTab;
    this.tvFeMaleNearby = tvFeMaleNearby;
    this.tvFemaleActive = tvFemaleActive;
    this.tvFemaleNew = tvFemaleNew;
    this.tvLocation = tvLocation;
    this.tvMaleNearby = tvMaleNearby;
    this.tvMaleNew = tvMaleNew;
    this.tvMaleRecommend = tvMaleRecommend;
    this.tvOpenLocation = tvOpenLocation;
    this.vp = vp;
  }

  /**
   * Returns the root that bind received, typed as CoordinatorLayout because bind casts it to that
   * class.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere. It is the same as calling the three-argument form with null and false.
   */
  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters suited to that
    // parent while leaving the attach to the step below. In both cases the object passed to bind
    // is the layout's own root.
    View root = inflater.inflate(R.layout.home_fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere as well as on one from inflate. rootView must be the
   * layout's CoordinatorLayout root, otherwise the casts below throw ClassCastException.
   */
  @NonNull
  public static HomeFragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Each lookup writes its id into id before searching and breaks out of this labeled block on
    // null, so after the block id holds the view that was missing. The return at the end of the
    // block is the only way to skip the throw. For example, if appBar is found but banner is not,
    // id equals R.id.banner when control reaches the code after the block.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the views below rootView rather than rootView itself, which is
      // why the root is taken further down by a cast instead of a lookup.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      // The generic result is cast to Banner at this assignment, so a view of another class under
      // this id throws ClassCastException instead of being reported as missing.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.consGaodeSelectPoint;
      ConstraintLayout consGaodeSelectPoint = ViewBindings.findChildViewById(rootView, id);
      if (consGaodeSelectPoint == null) {
        break missingId;
      }

      // The root itself is bound as consHome by casting rather than by searching, so this step
      // cannot end in a missing id. It throws ClassCastException if the root is of another class.
      CoordinatorLayout consHome = (CoordinatorLayout) rootView;

      id = R.id.consOpenLocation;
      ConstraintLayout consOpenLocation = ViewBindings.findChildViewById(rootView, id);
      if (consOpenLocation == null) {
        break missingId;
      }

      id = R.id.consTopMenu;
      ConstraintLayout consTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (consTopMenu == null) {
        break missingId;
      }

      id = R.id.ivClosePoint;
      ImageView ivClosePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePoint == null) {
        break missingId;
      }

      id = R.id.ivFeMaleNearby;
      ImageView ivFeMaleNearby = ViewBindings.findChildViewById(rootView, id);
      if (ivFeMaleNearby == null) {
        break missingId;
      }

      id = R.id.ivFemaleActive;
      ImageView ivFemaleActive = ViewBindings.findChildViewById(rootView, id);
      if (ivFemaleActive == null) {
        break missingId;
      }

      id = R.id.ivFemaleNew;
      ImageView ivFemaleNew = ViewBindings.findChildViewById(rootView, id);
      if (ivFemaleNew == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivLocationTag;
      ImageView ivLocationTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationTag == null) {
        break missingId;
      }

      id = R.id.ivMaleNearBy;
      ImageView ivMaleNearBy = ViewBindings.findChildViewById(rootView, id);
      if (ivMaleNearBy == null) {
        break missingId;
      }

      id = R.id.ivMaleNew;
      ImageView ivMaleNew = ViewBindings.findChildViewById(rootView, id);
      if (ivMaleNew == null) {
        break missingId;
      }

      id = R.id.ivMaleRecommend;
      ImageView ivMaleRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivMaleRecommend == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llFeMaleNearby;
      LinearLayout llFeMaleNearby = ViewBindings.findChildViewById(rootView, id);
      if (llFeMaleNearby == null) {
        break missingId;
      }

      id = R.id.llFeMaleTab;
      LinearLayout llFeMaleTab = ViewBindings.findChildViewById(rootView, id);
      if (llFeMaleTab == null) {
        break missingId;
      }

      id = R.id.llFemaleActive;
      LinearLayout llFemaleActive = ViewBindings.findChildViewById(rootView, id);
      if (llFemaleActive == null) {
        break missingId;
      }

      id = R.id.llFemaleNew;
      LinearLayout llFemaleNew = ViewBindings.findChildViewById(rootView, id);
      if (llFemaleNew == null) {
        break missingId;
      }

      id = R.id.llMaleNearby;
      LinearLayout llMaleNearby = ViewBindings.findChildViewById(rootView, id);
      if (llMaleNearby == null) {
        break missingId;
      }

      id = R.id.llMaleNew;
      LinearLayout llMaleNew = ViewBindings.findChildViewById(rootView, id);
      if (llMaleNew == null) {
        break missingId;
      }

      id = R.id.llMaleRecommend;
      LinearLayout llMaleRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llMaleRecommend == null) {
        break missingId;
      }

      id = R.id.llMaleTab;
      LinearLayout llMaleTab = ViewBindings.findChildViewById(rootView, id);
      if (llMaleTab == null) {
        break missingId;
      }

      id = R.id.tvFeMaleNearby;
      TextView tvFeMaleNearby = ViewBindings.findChildViewById(rootView, id);
      if (tvFeMaleNearby == null) {
        break missingId;
      }

      id = R.id.tvFemaleActive;
      TextView tvFemaleActive = ViewBindings.findChildViewById(rootView, id);
      if (tvFemaleActive == null) {
        break missingId;
      }

      id = R.id.tvFemaleNew;
      TextView tvFemaleNew = ViewBindings.findChildViewById(rootView, id);
      if (tvFemaleNew == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMaleNearby;
      TextView tvMaleNearby = ViewBindings.findChildViewById(rootView, id);
      if (tvMaleNearby == null) {
        break missingId;
      }

      id = R.id.tvMaleNew;
      TextView tvMaleNew = ViewBindings.findChildViewById(rootView, id);
      if (tvMaleNew == null) {
        break missingId;
      }

      id = R.id.tvMaleRecommend;
      TextView tvMaleRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvMaleRecommend == null) {
        break missingId;
      }

      id = R.id.tvOpenLocation;
      TextView tvOpenLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLocation == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The arguments follow the
      // constructor's parameter order, so adding a view means adding it in both places at the
      // matching position.
      return new HomeFragmentHomeBinding((CoordinatorLayout) rootView, appBar, banner,
          consGaodeSelectPoint, consHome, consOpenLocation, consTopMenu, ivClosePoint,
          ivFeMaleNearby, ivFemaleActive, ivFemaleNew, ivFilter, ivLocationTag, ivMaleNearBy,
          ivMaleNew, ivMaleRecommend, ivSearch, ivShare, llFeMaleNearby, llFeMaleTab,
          llFemaleActive, llFemaleNew, llMaleNearby, llMaleNew, llMaleRecommend, llMaleTab,
          tvFeMaleNearby, tvFemaleActive, tvFemaleNew, tvLocation, tvMaleNearby, tvMaleNew,
          tvMaleRecommend, tvOpenLocation, vp);
    }
    // getResourceName turns the numeric id into its readable package:type/name form so the message
    // names the view. In the banner case above, the name ends in id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers that handle binding errors must
    // catch that type. No partly bound instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
