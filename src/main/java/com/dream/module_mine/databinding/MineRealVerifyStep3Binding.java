/*
 * Wraps the third real-verify step layout, a ConstraintLayout root with twenty-four required
 * children, in one object of public final fields. Both inflate overloads build the view tree and
 * hand its root to bind. bind runs twenty-four lookups in a fixed order and passes the results,
 * together with the root, to the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming the first missing id instead. Because each call repeats every
 * search, a caller that keeps the returned binding avoids redoing them.
 */
package com.dream.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.base_ui.flowlayout.FlowLayout;
import com.dream.module_mine.R;

public final class MineRealVerifyStep3Binding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout, and returned by getRoot; it is not one of
   * the six ConstraintLayout children below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Six ConstraintLayout children, each found by its own id beneath the root rather than taken
   * from the root itself.
   */
  @NonNull
  public final ConstraintLayout consCareer;

  @NonNull
  public final ConstraintLayout consFriendScope;

  @NonNull
  public final ConstraintLayout consHeight;

  @NonNull
  public final ConstraintLayout consMaterial;

  @NonNull
  public final ConstraintLayout consPersonalTag;

  @NonNull
  public final ConstraintLayout consWeight;

  /**
   * Looked up as FlowLayout, so the view with this id must be that class or a subclass, or bind
   * fails with ClassCastException at its assignment.
   */
  @NonNull
  public final FlowLayout flPersonalTag;

  /**
   * Seven ImageView fields follow; all are required, so removing any of these ids from the layout
   * makes bind throw.
   */
  @NonNull
  public final ImageView ivCareerRightArrow;

  @NonNull
  public final ImageView ivFriendScopeRightArrow;

  @NonNull
  public final ImageView ivHeightRightArrow;

  @NonNull
  public final ImageView ivMaterialRightArrow;

  @NonNull
  public final ImageView ivPersonalTagRightArrow;

  @NonNull
  public final ImageView ivVerifyStep;

  @NonNull
  public final ImageView ivWeightRightArrow;

  @NonNull
  public final LinearLayout llPersonalTag;

  /**
   * Nine TextView fields follow; like every field here, each is assigned once in the constructor
   * and never reassigned.
   */
  @NonNull
  public final TextView tvCareer;

  @NonNull
  public final TextView tvFriendScope;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvNextStep3;

  @NonNull
  public final TextView tvPersonalTag;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvWeight;

  /**
   * Takes the root plus twenty-four children in the order bind passes them. Most share a type with
   * neighbours (six ConstraintLayouts, seven ImageViews, nine TextViews), so swapping, for
   * example, tvTips1 and tvTips2 in the call would compile but cross those fields.
   */
  private MineRealVerifyStep3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consCareer, @NonNull ConstraintLayout consFriendScope,
      @NonNull ConstraintLayout consHeight, @NonNull ConstraintLayout consMaterial,
      @NonNull ConstraintLayout consPersonalTag, @NonNull ConstraintLayout consWeight,
      @NonNull FlowLayout flPersonalTag, @NonNull ImageView ivCareerRightArrow,
      @NonNull ImageView ivFriendScopeRightArrow, @NonNull ImageView ivHeightRightArrow,
      @NonNull ImageView ivMaterialRightArrow, @NonNull ImageView ivPersonalTagRightArrow,
      @NonNull ImageView ivVerifyStep, @NonNull ImageView ivWeightRightArrow,
      @NonNull LinearLayout llPersonalTag, @NonNull TextView tvCareer,
      @NonNull TextView tvFriendScope, @NonNull TextView tvHeight, @NonNull TextView tvMaterial,
      @NonNull TextView tvNextStep3, @NonNull TextView tvPersonalTag, @NonNull TextView tvTips1,
      @NonNull TextView tvTips2, @NonNull TextView tvWeight) {
    // Assignments mirror the parameter list one to one; a new child view needs a field, a
    // parameter, an assignment here and a lookup in bind.
    this.rootView = rootView;
    this.consCareer = consCareer;
    this.consFriendScope = consFriendScope;
    this.consHeight = consHeight;
    this.consMaterial = consMaterial;
    this.consPersonalTag = consPersonalTag;
    this.consWeight = consWeight;
    this.flPersonalTag = flPersonalTag;
    this.ivCareerRightArrow = ivCareerRightArrow;
    this.ivFriendScopeRightArrow = ivFriendScopeRightArrow;
    this.ivHeightRightArrow = ivHeightRightArrow;
    this.ivMaterialRightArrow = ivMaterialRightArrow;
    this.ivPersonalTagRightArrow = ivPersonalTagRightArrow;
    this.ivVerifyStep = ivVerifyStep;
    this.ivWeightRightArrow = ivWeightRightArrow;
    this.llPersonalTag = llPersonalTag;
    this.tvCareer = tvCareer;
    this.tvFriendScope = tvFriendScope;
    this.tvHeight = tvHeight;
    this.tvMaterial = tvMaterial;
    this.tvNextStep3 = tvNextStep3;
    this.tvPersonalTag = tvPersonalTag;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no LayoutParams from the XML and stays
   * unattached.
   */
  @NonNull
  public static MineRealVerifyStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRealVerifyStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag; attaching is done explicitly afterwards
    // with addView.
    View root = inflater.inflate(R.layout.mine_real_verify_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so the same checks apply whether or not it was
    // attached.
    return bind(root);
  }

  @NonNull
  public static MineRealVerifyStep3Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Every break exits this labelled block and skips the return, so the constructor is called
    // only when all twenty-four lookups succeed.
    missingId: {
      // Lookups run in alphabetical order of id name, and only the first failure is reported. For
      // example, if both consWeight and tvHeight are absent, consWeight fails first and is the one
      // named.
      id = R.id.consCareer;
      ConstraintLayout consCareer = ViewBindings.findChildViewById(rootView, id);
      if (consCareer == null) {
        break missingId;
      }

      id = R.id.consFriendScope;
      ConstraintLayout consFriendScope = ViewBindings.findChildViewById(rootView, id);
      if (consFriendScope == null) {
        break missingId;
      }

      id = R.id.consHeight;
      ConstraintLayout consHeight = ViewBindings.findChildViewById(rootView, id);
      if (consHeight == null) {
        break missingId;
      }

      id = R.id.consMaterial;
      ConstraintLayout consMaterial = ViewBindings.findChildViewById(rootView, id);
      if (consMaterial == null) {
        break missingId;
      }

      id = R.id.consPersonalTag;
      ConstraintLayout consPersonalTag = ViewBindings.findChildViewById(rootView, id);
      if (consPersonalTag == null) {
        break missingId;
      }

      id = R.id.consWeight;
      ConstraintLayout consWeight = ViewBindings.findChildViewById(rootView, id);
      if (consWeight == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view with this id whose class is not a FlowLayout fails
      // with ClassCastException here, not with the missing-view error.
      id = R.id.flPersonalTag;
      FlowLayout flPersonalTag = ViewBindings.findChildViewById(rootView, id);
      if (flPersonalTag == null) {
        break missingId;
      }

      id = R.id.ivCareerRightArrow;
      ImageView ivCareerRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCareerRightArrow == null) {
        break missingId;
      }

      id = R.id.ivFriendScopeRightArrow;
      ImageView ivFriendScopeRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendScopeRightArrow == null) {
        break missingId;
      }

      id = R.id.ivHeightRightArrow;
      ImageView ivHeightRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHeightRightArrow == null) {
        break missingId;
      }

      id = R.id.ivMaterialRightArrow;
      ImageView ivMaterialRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialRightArrow == null) {
        break missingId;
      }

      id = R.id.ivPersonalTagRightArrow;
      ImageView ivPersonalTagRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalTagRightArrow == null) {
        break missingId;
      }

      // The only ImageView lookup not ending in RightArrow, but it is just as required as the
      // others.
      id = R.id.ivVerifyStep;
      ImageView ivVerifyStep = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyStep == null) {
        break missingId;
      }

      id = R.id.ivWeightRightArrow;
      ImageView ivWeightRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightRightArrow == null) {
        break missingId;
      }

      // Looked up as a LinearLayout, so the view carrying this id must be a LinearLayout or a
      // subclass.
      id = R.id.llPersonalTag;
      LinearLayout llPersonalTag = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalTag == null) {
        break missingId;
      }

      id = R.id.tvCareer;
      TextView tvCareer = ViewBindings.findChildViewById(rootView, id);
      if (tvCareer == null) {
        break missingId;
      }

      id = R.id.tvFriendScope;
      TextView tvFriendScope = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendScope == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvMaterial;
      TextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tvNextStep3;
      TextView tvNextStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep3 == null) {
        break missingId;
      }

      id = R.id.tvPersonalTag;
      TextView tvPersonalTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalTag == null) {
        break missingId;
      }

      id = R.id.tvTips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      // The last lookup; if it succeeds, every local holds a non-null view and control reaches the
      // return.
      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The root cast is checked only here, so a root of another class passes all twenty-four
      // lookups and then throws ClassCastException.
      return new MineRealVerifyStep3Binding((ConstraintLayout) rootView, consCareer,
          consFriendScope, consHeight, consMaterial, consPersonalTag, consWeight, flPersonalTag,
          ivCareerRightArrow, ivFriendScopeRightArrow, ivHeightRightArrow, ivMaterialRightArrow,
          ivPersonalTagRightArrow, ivVerifyStep, ivWeightRightArrow, llPersonalTag, tvCareer,
          tvFriendScope, tvHeight, tvMaterial, tvNextStep3, tvPersonalTag, tvTips1, tvTips2,
          tvWeight);
    }
    // The id variable still holds the value assigned just before the failed lookup, and
    // getResourceName renders it as "package:type/entry" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
