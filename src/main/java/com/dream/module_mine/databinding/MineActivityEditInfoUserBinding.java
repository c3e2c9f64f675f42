/*
 * Gives typed, non-null access to the root and sixty-eight child views of the
 * mine_activity_edit_info_user layout so screen code can reach them without repeated lookups.
 * Either inflate overload builds the view tree and passes its root to bind. bind finds each
 * required child by ID in a fixed order and either builds the binding through the private
 * constructor or throws, naming the first ID it could not find. All fields are final and are set
 * once in the constructor, so a binding stays tied to the one view tree it was built from.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dream.base_core.widget.CircleImageView;
import com.dream.base_ui.flowlayout.FlowLayout;
import com.dream.module_mine.R;

/**
 * Immutable holder: each public field is a direct reference into one inflated view tree, and
 * nothing here re-queries or replaces them after construction.
 */
public final class MineActivityEditInfoUserBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; its
   * type matches the cast that bind applies to the layout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  /**
   * Second CircleImageView, looked up right after civAvatar; if both are missing, the error names
   * civAvatar because lookups stop at the first failure.
   */
  @NonNull
  public final CircleImageView civCameraLogo;

  /**
   * First of fourteen ConstraintLayout children; these are separate from the root, which is also a
   * ConstraintLayout but is held in rootView.
   */
  @NonNull
  public final ConstraintLayout consAge;

  @NonNull
  public final ConstraintLayout consCareer;

  @NonNull
  public final ConstraintLayout consFriendActivity;

  @NonNull
  public final ConstraintLayout consFriendScope;

  @NonNull
  public final ConstraintLayout consHeight;

  @NonNull
  public final ConstraintLayout consLikeGirlTag;

  @NonNull
  public final ConstraintLayout consMaterial;

  @NonNull
  public final ConstraintLayout consNickName;

  @NonNull
  public final ConstraintLayout consPersonalTag;

  @NonNull
  public final ConstraintLayout consSignature;

  @NonNull
  public final ConstraintLayout consSoundSayHello;

  @NonNull
  public final ConstraintLayout consTextSayHello;

  @NonNull
  public final ConstraintLayout consWechatAccount;

  @NonNull
  public final ConstraintLayout consWeight;

  /**
   * Only FrameLayout child in the layout; bind looks it up after all ConstraintLayout children.
   */
  @NonNull
  public final FrameLayout flAvatar;

  /**
   * flLikeGirlTag and flPersonalTag use the FlowLayout widget from base_ui, so bind's cast needs
   * the layout to declare that exact class or a subclass for these IDs.
   */
  @NonNull
  public final FlowLayout flLikeGirlTag;

  @NonNull
  public final FlowLayout flPersonalTag;

  /**
   * First of twenty-two ImageView fields; they are stored in the same order in which bind looks
   * them up and passes them to the constructor.
   */
  @NonNull
  public final ImageView ivAgeRightArrow;

  @NonNull
  public final ImageView ivCareerRightArrow;

  @NonNull
  public final ImageView ivFriendActivityArrow;

  @NonNull
  public final ImageView ivFriendScopeRightArrow;

  @NonNull
  public final ImageView ivHeightRightArrow;

  @NonNull
  public final ImageView ivIconApproveStatus;

  @NonNull
  public final ImageView ivLikeGirlTagRightArrow;

  @NonNull
  public final ImageView ivMaterialRightArrow;

  @NonNull
  public final ImageView ivNickNameApprove;

  @NonNull
  public final ImageView ivNickNameRightArrow;

  @NonNull
  public final ImageView ivPersonalTagRightArrow;

  @NonNull
  public final ImageView ivPlayEffect;

  @NonNull
  public final ImageView ivSignatureApprove;

  @NonNull
  public final ImageView ivSignatureRightArrow;

  @NonNull
  public final ImageView ivSoundSayHelloApprove;

  @NonNull
  public final ImageView ivSoundSayHelloRightArrow;

  @NonNull
  public final ImageView ivTextSayHelloApprove;

  @NonNull
  public final ImageView ivTextSayHelloRightArrow;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivWechatAccountRightArrow;

  @NonNull
  public final ImageView ivWechatApprove;

  @NonNull
  public final ImageView ivWeightRightArrow;

  /**
   * First of five LinearLayout fields; llSoundSignature and llSoundSignatureParent are separate
   * references, and nothing here records how they are nested.
   */
  @NonNull
  public final LinearLayout llLikeGirlTag;

  @NonNull
  public final LinearLayout llPersonalTag;

  @NonNull
  public final LinearLayout llSoundRecordTag;

  @NonNull
  public final LinearLayout llSoundSignature;

  @NonNull
  public final LinearLayout llSoundSignatureParent;

  /**
   * First of twenty-two TextView fields, which are the last group bind resolves before it
   * constructs the binding.
   */
  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAvatarRejectReason;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvCareer;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFriendActivity;

  @NonNull
  public final TextView tvFriendScope;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvLikeGirlTag;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNickNameTag;

  @NonNull
  public final TextView tvPersonalTag;

  /**
   * Held as a plain TextView reference; any click handling or text for it must be attached by the
   * code that owns the binding.
   */
  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSignatureTag;

  @NonNull
  public final TextView tvSoundSignature;

  @NonNull
  public final TextView tvTextSayHello;

  @NonNull
  public final TextView tvTextSayHelloTag;

  @NonNull
  public final TextView tvWechatAccount;

  @NonNull
  public final TextView tvWechatTag;

  /**
   * Last field and last lookup in bind, so a failure on this ID means every earlier view was
   * found.
   */
  @NonNull
  public final TextView tvWeight;

  /**
   * Reachable only through bind, which passes the found views positionally; many parameters share
   * a type, so swapping two of the same type would still compile but would wire a field to the
   * wrong view.
   */
  private MineActivityEditInfoUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull CircleImageView civCameraLogo,
      @NonNull ConstraintLayout consAge, @NonNull ConstraintLayout consCareer,
      @NonNull ConstraintLayout consFriendActivity, @NonNull ConstraintLayout consFriendScope,
      @NonNull ConstraintLayout consHeight, @NonNull ConstraintLayout consLikeGirlTag,
      @NonNull ConstraintLayout consMaterial, @NonNull ConstraintLayout consNickName,
      @NonNull ConstraintLayout consPersonalTag, @NonNull ConstraintLayout consSignature,
      @NonNull ConstraintLayout consSoundSayHello, @NonNull ConstraintLayout consTextSayHello,
      @NonNull ConstraintLayout consWechatAccount, @NonNull ConstraintLayout consWeight,
      @NonNull FrameLayout flAvatar, @NonNull FlowLayout flLikeGirlTag,
      @NonNull FlowLayout flPersonalTag, @NonNull ImageView ivAgeRightArrow,
      @NonNull ImageView ivCareerRightArrow, @NonNull ImageView ivFriendActivityArrow,
      @NonNull ImageView ivFriendScopeRightArrow, @NonNull ImageView ivHeightRightArrow,
      @NonNull ImageView ivIconApproveStatus, @NonNull ImageView ivLikeGirlTagRightArrow,
      @NonNull ImageView ivMaterialRightArrow, @NonNull ImageView ivNickNameApprove,
      @NonNull ImageView ivNickNameRightArrow, @NonNull ImageView ivPersonalTagRightArrow,
      @NonNull ImageView ivPlayEffect, @NonNull ImageView ivSignatureApprove,
      @NonNull ImageView ivSignatureRightArrow, @NonNull ImageView ivSoundSayHelloApprove,
      @NonNull ImageView ivSoundSayHelloRightArrow, @NonNull ImageView ivTextSayHelloApprove,
      @NonNull ImageView ivTextSayHelloRightArrow, @NonNull ImageView ivVoice,
      @NonNull ImageView ivWechatAccountRightArrow, @NonNull ImageView ivWechatApprove,
      @NonNull ImageView ivWeightRightArrow, @NonNull LinearLayout llLikeGirlTag,
      @NonNull LinearLayout llPersonalTag, @NonNull LinearLayout llSoundRecordTag,
      @NonNull LinearLayout llSoundSignature, @NonNull LinearLayout llSoundSignatureParent,
      @NonNull TextView tvAge, @NonNull TextView tvAvatarRejectReason,
      @NonNull TextView tvBaseInfo, @NonNull TextView tvCareer, @NonNull TextView tvDuration,
      @NonNull TextView tvFriendActivity, @NonNull TextView tvFriendScope,
      @NonNull TextView tvHeight, @NonNull TextView tvLikeGirlTag, @NonNull TextView tvMaterial,
      @NonNull TextView tvNickName, @NonNull TextView tvNickNameTag, @NonNull TextView tvPersonalTag,
      @NonNull TextView tvSave, @NonNull TextView tvSignature, @NonNull TextView tvSignatureTag,
      @NonNull TextView tvSoundSignature, @NonNull TextView tvTextSayHello,
      @NonNull TextView tvTextSayHelloTag, @NonNull TextView tvWechatAccount,
      @NonNull TextView tvWechatTag, @NonNull TextView tvWeight) {
    // The root is stored as the same object bind received, cast to ConstraintLayout, so getRoot
    // returns the exact view the caller inflated or passed in.
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.civCameraLogo = civCameraLogo;
    this.consAge = consAge;
    this.consCareer = consCareer;
    this.consFriendActivity = consFriendActivity;
    this.consFriendScope = consFriendScope;
    this.consHeight = consHeight;
    this.consLikeGirlTag = consLikeGirlTag;
    this.consMaterial = consMaterial;
    this.consNickName = consNickName;
    this.consPersonalTag = consPersonalTag;
    this.consSignature = consSignature;
    this.consSoundSayHello = consSoundSayHello;
    this.consTextSayHello = consTextSayHello;
    this.consWechatAccount = consWechatAccount;
    this.consWeight = consWeight;
    this.flAvatar = flAvatar;
    this.flLikeGirlTag = flLikeGirlTag;
    this.flPersonalTag = flPersonalTag;
    this.ivAgeRightArrow = ivAgeRightArrow;
    this.ivCareerRightArrow = ivCareerRightArrow;
    this.ivFriendActivityArrow = ivFriendActivityArrow;
    this.ivFriendScopeRightArrow = ivFriendScopeRightArrow;
    this.ivHeightRightArrow = ivHeightRightArrow;
    this.ivIconApproveStatus = ivIconApproveStatus;
    this.ivLikeGirlTagRightArrow = ivLikeGirlTagRightArrow;
    this.ivMaterialRightArrow = ivMaterialRightArrow;
    this.ivNickNameApprove = ivNickNameApprove;
    this.ivNickNameRightArrow = ivNickNameRightArrow;
    this.ivPersonalTagRightArrow = ivPersonalTagRightArrow;
    this.ivPlayEffect = ivPlayEffect;
    this.ivSignatureApprove = ivSignatureApprove;
    this.ivSignatureRightArrow = ivSignatureRightArrow;
    this.ivSoundSayHelloApprove = ivSoundSayHelloApprove;
    this.ivSoundSayHelloRightArrow = ivSoundSayHelloRightArrow;
    this.ivTextSayHelloApprove = ivTextSayHelloApprove;
    this.ivTextSayHelloRightArrow = ivTextSayHelloRightArrow;
    this.ivVoice = ivVoice;
    this.ivWechatAccountRightArrow = ivWechatAccountRightArrow;
    this.ivWechatApprove = ivWechatApprove;
    this.ivWeightRightArrow = ivWeightRightArrow;
    this.llLikeGirlTag = llLikeGirlTag;
    this.llPersonalTag = llPersonalTag;
    this.llSoundRecordTag = llSoundRecordTag;
    this.llSoundSignature = llSoundSignature;
    this.llSoundSignatureParent = llSoundSignatureParent;
    this.tvAge = tvAge;
    this.tvAvatarRejectReason = tvAvatarRejectReason;
    this.tvBaseInfo = tvBaseInfo;
    this.tvCareer = tvCareer;
    this.tvDuration = tvDuration;
    this.tvFriendActivity = tvFriendActivity;
    this.tvFriendScope = tvFriendScope;
    this.tvHeight = tvHeight;
    this.tvLikeGirlTag = tvLikeGirlTag;
    this.tvMaterial = tvMaterial;
    this.tvNickName = tvNickName;
    this.tvNickNameTag = tvNickNameTag;
    this.tvPersonalTag = tvPersonalTag;
    this.tvSave = tvSave;
    this.tvSignature = tvSignature;
    this.tvSignatureTag = tvSignatureTag;
    this.tvSoundSignature = tvSoundSignature;
    this.tvTextSayHello = tvTextSayHello;
    this.tvTextSayHelloTag = tvTextSayHelloTag;
    this.tvWechatAccount = tvWechatAccount;
    this.tvWechatTag = tvWechatTag;
    this.tvWeight = tvWeight;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored reference without any lookup, so repeated calls give the same instance.
    return rootView;
  }

  /**
   * Convenience overload for building a detached tree, for example before passing getRoot to
   * setContentView.
   */
  @NonNull
  public static MineActivityEditInfoUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent from which to generate layout params for
    // the root, so the root's layout attributes only take effect once it is later added to a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; the parent is still used to build
   * the root's layout params when it is given.
   */
  @NonNull
  public static MineActivityEditInfoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so LayoutInflater returns the layout root itself
    // rather than the parent; bind needs that root to find children and to cast it.
    View root = inflater.inflate(R.layout.mine_activity_edit_info_user, parent, false);
    // Attaching happens here, after inflation, instead of inside LayoutInflater; with
    // attachToParent true and a null parent, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only after the root is already in
    // the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree has the expected IDs and types, whether it came from inflate or
   * from an existing hierarchy; it returns a binding or throws, and never returns null.
   */
  @NonNull
  public static MineActivityEditInfoUserBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the lookup with an error.
    int id;
    // The labeled block gives one exit for every failed lookup: each break skips the constructor
    // call and lands on the error code below, with id still holding the ID that failed.
    missingId: {
      // id is assigned before each lookup so it always names the view being sought; if civAvatar
      // is found but civCameraLogo is not, id equals R.id.civCameraLogo at the break and the
      // message names that view.
      id = R.id.civAvatar;
      // The cast runs on the lookup result, so a view with this ID but the wrong class fails with
      // ClassCastException instead of the missing-view error; only a null result takes the break.
      CircleImageView civAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      // A null result stops the whole bind; later views are not searched, so one bad ID hides any
      // others that are also missing.
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.civCameraLogo;
      CircleImageView civCameraLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (civCameraLogo == null) {
        break missingId;
      }

      // The ConstraintLayout group follows, in the same order as the fields and constructor
      // parameters, which keeps the final argument list aligned.
      id = R.id.consAge;
      ConstraintLayout consAge = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consAge == null) {
        break missingId;
      }

      id = R.id.consCareer;
      ConstraintLayout consCareer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consCareer == null) {
        break missingId;
      }

      id = R.id.consFriendActivity;
      ConstraintLayout consFriendActivity = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consFriendActivity == null) {
        break missingId;
      }

      id = R.id.consFriendScope;
      ConstraintLayout consFriendScope = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consFriendScope == null) {
        break missingId;
      }

      id = R.id.consHeight;
      ConstraintLayout consHeight = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consHeight == null) {
        break missingId;
      }

      // Each check in this series follows the same pattern: set id, look up, cast, and break on
      // null, so a failure here reports consLikeGirlTag and skips all later lookups.
      id = R.id.consLikeGirlTag;
      ConstraintLayout consLikeGirlTag = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consLikeGirlTag == null) {
        break missingId;
      }

      id = R.id.consMaterial;
      ConstraintLayout consMaterial = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consMaterial == null) {
        break missingId;
      }

      id = R.id.consNickName;
      ConstraintLayout consNickName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consNickName == null) {
        break missingId;
      }

      id = R.id.consPersonalTag;
      ConstraintLayout consPersonalTag = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consPersonalTag == null) {
        break missingId;
      }

      id = R.id.consSignature;
      ConstraintLayout consSignature = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consSignature == null) {
        break missingId;
      }

      id = R.id.consSoundSayHello;
      ConstraintLayout consSoundSayHello = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consSoundSayHello == null) {
        break missingId;
      }

      id = R.id.consTextSayHello;
      ConstraintLayout consTextSayHello = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consTextSayHello == null) {
        break missingId;
      }

      id = R.id.consWechatAccount;
      ConstraintLayout consWechatAccount = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consWechatAccount == null) {
        break missingId;
      }

      id = R.id.consWeight;
      ConstraintLayout consWeight = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consWeight == null) {
        break missingId;
      }

      // Moving from the ConstraintLayout children to the FrameLayout; the lookup order sets which
      // ID is reported when several are missing, not how the views are laid out.
      id = R.id.flAvatar;
      FrameLayout flAvatar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      // The cast to FlowLayout needs the layout to use that widget class for this ID; a plain
      // ViewGroup here would throw ClassCastException.
      id = R.id.flLikeGirlTag;
      FlowLayout flLikeGirlTag = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLikeGirlTag == null) {
        break missingId;
      }

      id = R.id.flPersonalTag;
      FlowLayout flPersonalTag = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPersonalTag == null) {
        break missingId;
      }

      // Start of the ImageView lookups; an ImageView subclass in the layout passes the cast, since
      // the cast only checks assignability.
      id = R.id.ivAgeRightArrow;
      ImageView ivAgeRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAgeRightArrow == null) {
        break missingId;
      }

      id = R.id.ivCareerRightArrow;
      ImageView ivCareerRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCareerRightArrow == null) {
        break missingId;
      }

      id = R.id.ivFriendActivityArrow;
      ImageView ivFriendActivityArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFriendActivityArrow == null) {
        break missingId;
      }

      id = R.id.ivFriendScopeRightArrow;
      ImageView ivFriendScopeRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFriendScopeRightArrow == null) {
        break missingId;
      }

      id = R.id.ivHeightRightArrow;
      ImageView ivHeightRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeightRightArrow == null) {
        break missingId;
      }

      id = R.id.ivIconApproveStatus;
      ImageView ivIconApproveStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIconApproveStatus == null) {
        break missingId;
      }

      id = R.id.ivLikeGirlTagRightArrow;
      ImageView ivLikeGirlTagRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLikeGirlTagRightArrow == null) {
        break missingId;
      }

      id = R.id.ivMaterialRightArrow;
      ImageView ivMaterialRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialRightArrow == null) {
        break missingId;
      }

      id = R.id.ivNickNameApprove;
      ImageView ivNickNameApprove = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNickNameApprove == null) {
        break missingId;
      }

      id = R.id.ivNickNameRightArrow;
      ImageView ivNickNameRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNickNameRightArrow == null) {
        break missingId;
      }

      id = R.id.ivPersonalTagRightArrow;
      ImageView ivPersonalTagRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalTagRightArrow == null) {
        break missingId;
      }

      // Like every lookup here, this is required; the layout must keep this ID even if the view is
      // hidden at runtime, or bind fails for the whole screen.
      id = R.id.ivPlayEffect;
      ImageView ivPlayEffect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayEffect == null) {
        break missingId;
      }

      id = R.id.ivSignatureApprove;
      ImageView ivSignatureApprove = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSignatureApprove == null) {
        break missingId;
      }

      id = R.id.ivSignatureRightArrow;
      ImageView ivSignatureRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSignatureRightArrow == null) {
        break missingId;
      }

      id = R.id.ivSoundSayHelloApprove;
      ImageView ivSoundSayHelloApprove = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSoundSayHelloApprove == null) {
        break missingId;
      }

      id = R.id.ivSoundSayHelloRightArrow;
      ImageView ivSoundSayHelloRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSoundSayHelloRightArrow == null) {
        break missingId;
      }

      id = R.id.ivTextSayHelloApprove;
      ImageView ivTextSayHelloApprove = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTextSayHelloApprove == null) {
        break missingId;
      }

      id = R.id.ivTextSayHelloRightArrow;
      ImageView ivTextSayHelloRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTextSayHelloRightArrow == null) {
        break missingId;
      }

      // A view that exists but is set to GONE or INVISIBLE is still found, because visibility does
      // not affect the lookup.
      id = R.id.ivVoice;
      ImageView ivVoice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ivWechatAccountRightArrow;
      ImageView ivWechatAccountRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWechatAccountRightArrow == null) {
        break missingId;
      }

      id = R.id.ivWechatApprove;
      ImageView ivWechatApprove = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWechatApprove == null) {
        break missingId;
      }

      id = R.id.ivWeightRightArrow;
      ImageView ivWeightRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWeightRightArrow == null) {
        break missingId;
      }

      // Start of the LinearLayout lookups; llSoundSignature and llSoundSignatureParent are
      // resolved separately, so each must carry its own ID.
      id = R.id.llLikeGirlTag;
      LinearLayout llLikeGirlTag = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLikeGirlTag == null) {
        break missingId;
      }

      id = R.id.llPersonalTag;
      LinearLayout llPersonalTag = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPersonalTag == null) {
        break missingId;
      }

      id = R.id.llSoundRecordTag;
      LinearLayout llSoundRecordTag = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSoundRecordTag == null) {
        break missingId;
      }

      id = R.id.llSoundSignature;
      LinearLayout llSoundSignature = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSoundSignature == null) {
        break missingId;
      }

      // Found on its own ID, not as the parent of llSoundSignature; the binding does not check how
      // the two are related.
      id = R.id.llSoundSignatureParent;
      LinearLayout llSoundSignatureParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSoundSignatureParent == null) {
        break missingId;
      }

      // Start of the TextView lookups; a subclass of TextView in the layout still passes this
      // cast.
      id = R.id.tvAge;
      TextView tvAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvAvatarRejectReason;
      TextView tvAvatarRejectReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarRejectReason == null) {
        break missingId;
      }

      id = R.id.tvBaseInfo;
      TextView tvBaseInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      id = R.id.tvCareer;
      TextView tvCareer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCareer == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvFriendActivity;
      TextView tvFriendActivity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFriendActivity == null) {
        break missingId;
      }

      id = R.id.tvFriendScope;
      TextView tvFriendScope = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFriendScope == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvLikeGirlTag;
      TextView tvLikeGirlTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLikeGirlTag == null) {
        break missingId;
      }

      id = R.id.tvMaterial;
      TextView tvMaterial = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvNickNameTag;
      TextView tvNickNameTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameTag == null) {
        break missingId;
      }

      id = R.id.tvPersonalTag;
      TextView tvPersonalTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalTag == null) {
        break missingId;
      }

      // If this ID is missing, the message names tvSave and the TextView lookups after it are not
      // tried.
      id = R.id.tvSave;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSignature;
      TextView tvSignature = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tvSignatureTag;
      TextView tvSignatureTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureTag == null) {
        break missingId;
      }

      id = R.id.tvSoundSignature;
      TextView tvSoundSignature = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSoundSignature == null) {
        break missingId;
      }

      id = R.id.tvTextSayHello;
      TextView tvTextSayHello = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTextSayHello == null) {
        break missingId;
      }

      id = R.id.tvTextSayHelloTag;
      TextView tvTextSayHelloTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTextSayHelloTag == null) {
        break missingId;
      }

      id = R.id.tvWechatAccount;
      TextView tvWechatAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWechatAccount == null) {
        break missingId;
      }

      id = R.id.tvWechatTag;
      TextView tvWechatTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWechatTag == null) {
        break missingId;
      }

      // Final required lookup; passing this check means every field can be filled with a non-null
      // view.
      id = R.id.tvWeight;
      TextView tvWeight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast needs the layout's top element to
      // be a ConstraintLayout, and the argument order must match the constructor's parameter order
      // one to one.
      return new MineActivityEditInfoUserBinding((ConstraintLayout) rootView, civAvatar,
          civCameraLogo, consAge, consCareer, consFriendActivity, consFriendScope, consHeight,
          consLikeGirlTag, consMaterial, consNickName, consPersonalTag, consSignature,
          consSoundSayHello, consTextSayHello, consWechatAccount, consWeight, flAvatar,
          flLikeGirlTag, flPersonalTag, ivAgeRightArrow, ivCareerRightArrow, ivFriendActivityArrow,
          ivFriendScopeRightArrow, ivHeightRightArrow, ivIconApproveStatus, ivLikeGirlTagRightArrow,
          ivMaterialRightArrow, ivNickNameApprove, ivNickNameRightArrow, ivPersonalTagRightArrow,
          ivPlayEffect, ivSignatureApprove, ivSignatureRightArrow, ivSoundSayHelloApprove,
          ivSoundSayHelloRightArrow, ivTextSayHelloApprove, ivTextSayHelloRightArrow, ivVoice,
          ivWechatAccountRightArrow, ivWechatApprove, ivWeightRightArrow, llLikeGirlTag,
          llPersonalTag, llSoundRecordTag, llSoundSignature, llSoundSignatureParent, tvAge,
          tvAvatarRejectReason, tvBaseInfo, tvCareer, tvDuration, tvFriendActivity, tvFriendScope,
          tvHeight, tvLikeGirlTag, tvMaterial, tvNickName, tvNickNameTag, tvPersonalTag, tvSave,
          tvSignature, tvSignatureTag, tvSoundSignature, tvTextSayHello, tvTextSayHelloTag,
          tvWechatAccount, tvWechatTag, tvWeight);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full
    // package:type/entry name, so the message points at a layout ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null return, so a caller that does not catch
    // it fails at bind time instead of when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
