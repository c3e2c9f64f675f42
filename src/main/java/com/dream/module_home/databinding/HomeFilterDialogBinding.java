/*
 * Builds a typed holder for the views of the home_filter_dialog layout, so callers reach its
 * switches, age range bar, labels, icons and containers through fields instead of repeated id
 * lookups. Both inflate overloads create the view tree and hand its root to bind. bind looks up
 * every child id in a fixed order and calls the private constructor only when all of them resolve;
 * otherwise it throws and names the first id it could not find. Each instance holds references
 * into one inflated tree. Its fields are final and set once, so a new tree needs a new binding.
 */
package com.dream.module_home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dream.module_home.R;
import com.jaygoo.widget.RangeSeekBar;

/**
 * Implementing ViewBinding makes getRoot the shared entry point, so generic code can take any
 * binding and attach its root without knowing the concrete fields.
 */
public final class HomeFilterDialogBinding implements ViewBinding {
  /**
   * Kept private and read only through getRoot. Its type is LinearLayout because bind casts the
   * root it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nine ConstraintLayout fields follow. Each holds a row container that bind has already checked
   * for null and cast, so callers can toggle visibility or set click listeners without checking
   * first.
   */
  @NonNull
  public final ConstraintLayout consActive;

  @NonNull
  public final ConstraintLayout consFemaleActive;

  @NonNull
  public final ConstraintLayout consFemalePriorityOnline;

  @NonNull
  public final ConstraintLayout consFemalePriorityVip;

  @NonNull
  public final ConstraintLayout consLocation;

  @NonNull
  public final ConstraintLayout consPriorityDistance;

  @NonNull
  public final ConstraintLayout consPriorityOnline;

  @NonNull
  public final ConstraintLayout consSeeVerifyUser;

  @NonNull
  public final ConstraintLayout consTitle;

  /**
   * Two FrameLayout fields. Like every view field here, they are resolved from the same root, so
   * they are siblings or descendants within one tree and never come from two inflations.
   */
  @NonNull
  public final FrameLayout flLinear;

  @NonNull
  public final FrameLayout flStag;

  @NonNull
  public final ImageView ivCareerRightArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLinear;

  @NonNull
  public final ImageView ivStag;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final LinearLayout llFemaleVipOption;

  @NonNull
  public final LinearLayout llHighFilter;

  @NonNull
  public final LinearLayout llMaleVipOptionAndLocation;

  @NonNull
  public final LinearLayout llRangeAge;

  /**
   * The only field typed as the RangeSeekBar library class. The cast happens once in bind, so
   * callers use its range API directly.
   */
  @NonNull
  public final RangeSeekBar rangeSbAge;

  /**
   * Seven Switch fields. A switch's checked state lives in the view itself, so it lasts only as
   * long as this inflated tree and is lost when the layout is inflated again.
   */
  @NonNull
  public final Switch sActive;

  @NonNull
  public final Switch sFemaleActive;

  @NonNull
  public final Switch sFemalePriorityOnline;

  @NonNull
  public final Switch sFemalePriorityVip;

  @NonNull
  public final Switch sPriorityDistance;

  @NonNull
  public final Switch sPriorityOnline;

  @NonNull
  public final Switch sSeeVerifyUser;

  /**
   * Nine TextView fields. They are non-null for as long as the binding exists, because bind never
   * builds an instance with a missing one.
   */
  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeTag;

  @NonNull
  public final TextView tvCommonFilterTips;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHighFilterTips;

  @NonNull
  public final TextView tvLinear;

  @NonNull
  public final TextView tvModifyLocation;

  @NonNull
  public final TextView tvModifyLocationTag;

  @NonNull
  public final TextView tvStag;

  /**
   * These three fields are plain View because bind applies no cast to them. Any view class
   * carrying these ids is accepted, and callers get only the base View API.
   */
  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineCommonFilterBottom;

  @NonNull
  public final View viewLineCommonFilterTop;

  /**
   * Private, so instances come only from bind, which is where the non-null guarantee is enforced.
   * The constructor itself checks nothing. Its parameter order matches the order of bind's lookups
   * and of the final call that passes them in.
   */
  private HomeFilterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consActive, @NonNull ConstraintLayout consFemaleActive,
      @NonNull ConstraintLayout consFemalePriorityOnline,
      @NonNull ConstraintLayout consFemalePriorityVip, @NonNull ConstraintLayout consLocation,
      @NonNull ConstraintLayout consPriorityDistance, @NonNull ConstraintLayout consPriorityOnline,
      @NonNull ConstraintLayout consSeeVerifyUser, @NonNull ConstraintLayout consTitle,
      @NonNull FrameLayout flLinear, @NonNull FrameLayout flStag,
      @NonNull ImageView ivCareerRightArrow, @NonNull ImageView ivClose, @NonNull ImageView ivLinear,
      @NonNull ImageView ivStag, @NonNull ImageView ivVipTag,
      @NonNull LinearLayout llFemaleVipOption, @NonNull LinearLayout llHighFilter,
      @NonNull LinearLayout llMaleVipOptionAndLocation, @NonNull LinearLayout llRangeAge,
      @NonNull RangeSeekBar rangeSbAge, @NonNull Switch sActive, @NonNull Switch sFemaleActive,
      @NonNull Switch sFemalePriorityOnline, @NonNull Switch sFemalePriorityVip,
      @NonNull Switch sPriorityDistance, @NonNull Switch sPriorityOnline,
      @NonNull Switch sSeeVerifyUser, @NonNull TextView tvAge, @NonNull TextView tvAgeTag,
      @NonNull TextView tvCommonFilterTips, @NonNull TextView tvConfirm,
      @NonNull TextView tvHighFilterTips, @NonNull TextView tvLinear,
      @NonNull TextView tvModifyLocation, @NonNull TextView tvModifyLocationTag,
      @NonNull TextView tvStag, @NonNull View viewLineBottom,
      @NonNull View viewLineCommonFilterBottom, @NonNull View viewLineCommonFilterTop) {
    // Each parameter is stored as is, with no copy, so a field and the live view in the hierarchy
    // are the same object.
    this.rootView = rootView;
    this.consActive = consActive;
    this.consFemaleActive = consFemaleActive;
    this.consFemalePriorityOnline = consFemalePriorityOnline;
    this.consFemalePriorityVip = consFemalePriorityVip;
    this.consLocation = consLocation;
    this.consPriorityDistance = consPriorityDistance;
    this.consPriorityOnline = consPriorityOnline;
    this.consSeeVerifyUser = consSeeVerifyUser;
    this.consTitle = consTitle;
    this.flLinear = flLinear;
    this.flStag = flStag;
    this.ivCareerRightArrow = ivCareerRightArrow;
    this.ivClose = ivClose;
    this.ivLinear = ivLinear;
    this.ivStag = ivStag;
    this.ivVipTag = ivVipTag;
    this.llFemaleVipOption = llFemaleVipOption;
    this.llHighFilter = llHighFilter;
    this.llMaleVipOptionAndLocation = llMaleVipOptionAndLocation;
    this.llRangeAge = llRangeAge;
    this.rangeSbAge = rangeSbAge;
    this.sActive = sActive;
    this.sFemaleActive = sFemaleActive;
    this.sFemalePriorityOnline = sFemalePriorityOnline;
    this.sFemalePriorityVip = sFemalePriorityVip;
    this.sPriorityDistance = sPriorityDistance;
    this.sPriorityOnline = sPriorityOnline;
    this.sSeeVerifyUser = sSeeVerifyUser;
    this.tvAge = tvAge;
    this.tvAgeTag = tvAgeTag;
    this.tvCommonFilterTips = tvCommonFilterTips;
    this.tvConfirm = tvConfirm;
    this.tvHighFilterTips = tvHighFilterTips;
    this.tvLinear = tvLinear;
    this.tvModifyLocation = tvModifyLocation;
    this.tvModifyLocationTag = tvModifyLocationTag;
    this.tvStag = tvStag;
    this.viewLineBottom = viewLineBottom;
    this.viewLineCommonFilterBottom = viewLineCommonFilterBottom;
    this.viewLineCommonFilterTop = viewLineCommonFilterTop;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root is therefore created without layout params from any
   * parent and is not attached. The caller must add it somewhere or hand it to a host that does.
   */
  @NonNull
  public static HomeFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params suited to that parent type.
   * attachToParent decides whether the root is then added as the parent's last child.
   */
  @NonNull
  public static HomeFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. With true, LayoutInflater.inflate returns the parent rather than
    // the new root, and bind would then cast the parent instead of this layout's own root.
    View root = inflater.inflate(R.layout.home_filter_dialog, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent fails here with a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure inside bind comes after inflation and after the optional attach. If a lookup
    // fails, the root stays in the parent even though no binding is returned.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout or an equivalent LinearLayout holding every id below.
   * Any other root class fails at the final cast with a ClassCastException, and only after all
   * lookups have passed.
   */
  @NonNull
  public static HomeFilterDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it below.
    int id;
    // id always holds the most recently attempted resource id. That is why it is declared outside
    // the labelled block: the code after the block reads it to build the error message.
    missingId: {
      // Lookups run in the same order as the field declarations. For example, if consActive
      // resolves but consFemaleActive does not, the break leaves id equal to
      // R.id.consFemaleActive, and the exception names that id even if later ids are also missing.
      id = R.id.consActive;
      // A null result takes the break path. A view that exists under this id but is not a
      // ConstraintLayout instead throws a ClassCastException here, which the missing-id report
      // does not cover.
      ConstraintLayout consActive = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consActive == null) {
        break missingId;
      }

      id = R.id.consFemaleActive;
      ConstraintLayout consFemaleActive = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consFemaleActive == null) {
        break missingId;
      }

      id = R.id.consFemalePriorityOnline;
      ConstraintLayout consFemalePriorityOnline = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consFemalePriorityOnline == null) {
        break missingId;
      }

      id = R.id.consFemalePriorityVip;
      ConstraintLayout consFemalePriorityVip = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consFemalePriorityVip == null) {
        break missingId;
      }

      id = R.id.consLocation;
      ConstraintLayout consLocation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consLocation == null) {
        break missingId;
      }

      id = R.id.consPriorityDistance;
      ConstraintLayout consPriorityDistance = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consPriorityDistance == null) {
        break missingId;
      }

      id = R.id.consPriorityOnline;
      ConstraintLayout consPriorityOnline = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consPriorityOnline == null) {
        break missingId;
      }

      id = R.id.consSeeVerifyUser;
      ConstraintLayout consSeeVerifyUser = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consSeeVerifyUser == null) {
        break missingId;
      }

      id = R.id.consTitle;
      ConstraintLayout consTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.flLinear;
      FrameLayout flLinear = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLinear == null) {
        break missingId;
      }

      id = R.id.flStag;
      FrameLayout flStag = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flStag == null) {
        break missingId;
      }

      id = R.id.ivCareerRightArrow;
      ImageView ivCareerRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCareerRightArrow == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLinear;
      ImageView ivLinear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLinear == null) {
        break missingId;
      }

      id = R.id.ivStag;
      ImageView ivStag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStag == null) {
        break missingId;
      }

      id = R.id.ivVipTag;
      ImageView ivVipTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.llFemaleVipOption;
      LinearLayout llFemaleVipOption = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFemaleVipOption == null) {
        break missingId;
      }

      id = R.id.llHighFilter;
      LinearLayout llHighFilter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHighFilter == null) {
        break missingId;
      }

      id = R.id.llMaleVipOptionAndLocation;
      LinearLayout llMaleVipOptionAndLocation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMaleVipOptionAndLocation == null) {
        break missingId;
      }

      id = R.id.llRangeAge;
      LinearLayout llRangeAge = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRangeAge == null) {
        break missingId;
      }

      id = R.id.rangeSbAge;
      // This cast needs the view in the tree to be the RangeSeekBar class itself or a subclass of
      // it. A plain SeekBar with this id would fail the cast rather than reach the null check.
      RangeSeekBar rangeSbAge = (RangeSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (rangeSbAge == null) {
        break missingId;
      }

      id = R.id.sActive;
      Switch sActive = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (sActive == null) {
        break missingId;
      }

      id = R.id.sFemaleActive;
      Switch sFemaleActive = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (sFemaleActive == null) {
        break missingId;
      }

      id = R.id.sFemalePriorityOnline;
      Switch sFemalePriorityOnline = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (sFemalePriorityOnline == null) {
        break missingId;
      }

      id = R.id.sFemalePriorityVip;
      Switch sFemalePriorityVip = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (sFemalePriorityVip == null) {
        break missingId;
      }

      id = R.id.sPriorityDistance;
      Switch sPriorityDistance = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (sPriorityDistance == null) {
        break missingId;
      }

      id = R.id.sPriorityOnline;
      Switch sPriorityOnline = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (sPriorityOnline == null) {
        break missingId;
      }

      id = R.id.sSeeVerifyUser;
      Switch sSeeVerifyUser = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (sSeeVerifyUser == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvAgeTag;
      TextView tvAgeTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgeTag == null) {
        break missingId;
      }

      id = R.id.tvCommonFilterTips;
      TextView tvCommonFilterTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommonFilterTips == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvHighFilterTips;
      TextView tvHighFilterTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHighFilterTips == null) {
        break missingId;
      }

      id = R.id.tvLinear;
      TextView tvLinear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLinear == null) {
        break missingId;
      }

      id = R.id.tvModifyLocation;
      TextView tvModifyLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModifyLocation == null) {
        break missingId;
      }

      id = R.id.tvModifyLocationTag;
      TextView tvModifyLocationTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModifyLocationTag == null) {
        break missingId;
      }

      id = R.id.tvStag;
      TextView tvStag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStag == null) {
        break missingId;
      }

      id = R.id.viewLineBottom;
      // No cast here, so only absence can fail for this id and the two after it.
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.viewLineCommonFilterBottom;
      View viewLineCommonFilterBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineCommonFilterBottom == null) {
        break missingId;
      }

      id = R.id.viewLineCommonFilterTop;
      View viewLineCommonFilterTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineCommonFilterTop == null) {
        break missingId;
      }

      // Reached only when all 40 lookups returned non-null, so the fields of every instance built
      // here are non-null. The root is cast at this point, not at entry.
      return new HomeFilterDialogBinding((LinearLayout) rootView, consActive, consFemaleActive,
          consFemalePriorityOnline, consFemalePriorityVip, consLocation, consPriorityDistance,
          consPriorityOnline, consSeeVerifyUser, consTitle, flLinear, flStag, ivCareerRightArrow,
          ivClose, ivLinear, ivStag, ivVipTag, llFemaleVipOption, llHighFilter,
          llMaleVipOptionAndLocation, llRangeAge, rangeSbAge, sActive, sFemaleActive,
          sFemalePriorityOnline, sFemalePriorityVip, sPriorityDistance, sPriorityOnline,
          sSeeVerifyUser, tvAge, tvAgeTag, tvCommonFilterTips, tvConfirm, tvHighFilterTips, tvLinear,
          tvModifyLocation, tvModifyLocationTag, tvStag, viewLineBottom,
          viewLineCommonFilterBottom, viewLineCommonFilterTop);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name of the form package:id/entry, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than a checked exception, so callers of inflate or bind
    // are not forced to handle it. A layout missing a required id fails at the first binding
    // attempt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
