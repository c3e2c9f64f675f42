/*
 * Binds the views of the home_fragment_user_detail_about_ta layout, whose root is a LinearLayout,
 * to public final fields that screen code can fill. The inflate overloads produce the tree and
 * pass it to bind. bind searches below the root for each of the twenty required children in a
 * fixed order and constructs the binding only when all are present. If any is absent, it throws a
 * NullPointerException carrying the resource name of the first one not found, so a half-filled
 * binding is never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.base_ui.flowlayout.FlowLayout;
import com.dream.module_home.R;

public final class HomeFragmentUserDetailAboutTaBinding implements ViewBinding {
  /**
   * Unlike the other fields, the root is not one of the looked-up children. bind takes it by
   * casting the view it was given, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * FlowLayout comes from the project's own base_ui package. bind obtains it the same way as the
   * platform widgets, by id below the root.
   */
  @NonNull
  public final FlowLayout flPersonalTag;

  @NonNull
  public final ImageView ivPlayEffect;

  @NonNull
  public final ImageView ivSignatureApprove;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llCareer;

  @NonNull
  public final LinearLayout llFriendScope;

  @NonNull
  public final LinearLayout llHeightAndWeight;

  @NonNull
  public final LinearLayout llMaterial;

  @NonNull
  public final LinearLayout llPersonalTag;

  @NonNull
  public final LinearLayout llSoundSignature;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvCareer;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFriendScope;

  @NonNull
  public final TextView tvHeightAndWeight;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSignatureTag;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView tvVoiceSignature;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * null-checked there. Parameters come grouped by widget class, in the same order bind looks them
   * up.
   */
  private HomeFragmentUserDetailAboutTaBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flPersonalTag, @NonNull ImageView ivPlayEffect,
      @NonNull ImageView ivSignatureApprove, @NonNull ImageView ivVoice,
      @NonNull LinearLayout llCareer, @NonNull LinearLayout llFriendScope,
      @NonNull LinearLayout llHeightAndWeight, @NonNull LinearLayout llMaterial,
      @NonNull LinearLayout llPersonalTag, @NonNull LinearLayout llSoundSignature,
      @NonNull TextView tvBottomTips, @NonNull TextView tvCareer, @NonNull TextView tvDuration,
      @NonNull TextView tvFriendScope, @NonNull TextView tvHeightAndWeight,
      @NonNull TextView tvMaterial, @NonNull TextView tvSignature, @NonNull TextView tvSignatureTag,
      @NonNull TextView tvUid, @NonNull TextView tvVoiceSignature) {
    this.rootView = rootView;
    this.flPersonalTag = flPersonalTag;
    this.ivPlayEffect = ivPlayEffect;
    this.ivSignatureApprove = ivSignatureApprove;
    this.ivVoice = ivVoice;
    this.llCareer = llCareer;
    this.llFriendScope = llFriendScope;
    this.llHeightAndWeight = llHeightAndWeight;
    this.llMaterial = llMaterial;
    this.llPersonalTag = llPersonalTag;
    this.llSoundSignature = llSoundSignature;
    this.tvBottomTips = tvBottomTips;
    this.tvCareer = tvCareer;
    this.tvDuration = tvDuration;
    this.tvFriendScope = tvFriendScope;
    this.tvHeightAndWeight = tvHeightAndWeight;
    this.tvMaterial = tvMaterial;
    this.tvSignature = tvSignature;
    this.tvSignatureTag = tvSignatureTag;
    this.tvUid = tvUid;
    this.tvVoiceSignature = tvVoiceSignature;
  }

  /**
   * Returns the view given to bind, cast to LinearLayout. A root of any other class would already
   * have failed in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, which leaves the root's layout
   * parameters unset until a container adds it.
   */
  @NonNull
  public static HomeFragmentUserDetailAboutTaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentUserDetailAboutTaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater read the root's layout attributes against
    // that parent, while any attach happens on the next line. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.home_fragment_user_detail_about_ta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose children carry these ids, provided rootView itself is a LinearLayout,
   * as the final cast requires.
   */
  @NonNull
  public static HomeFragmentUserDetailAboutTaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Uses the same labeled-block pattern: id is overwritten before each search, and a null result
    // jumps past the return to the throw. For example, if the first nine lookups succeed and
    // llSoundSignature is null, id stays R.id.llSoundSignature and the message names that view.
    // Views later in the list are never searched.
    missingId: {
      id = R.id.flPersonalTag;
      FlowLayout flPersonalTag = ViewBindings.findChildViewById(rootView, id);
      if (flPersonalTag == null) {
        break missingId;
      }

      id = R.id.ivPlayEffect;
      ImageView ivPlayEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayEffect == null) {
        break missingId;
      }

      id = R.id.ivSignatureApprove;
      ImageView ivSignatureApprove = ViewBindings.findChildViewById(rootView, id);
      if (ivSignatureApprove == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.llCareer;
      LinearLayout llCareer = ViewBindings.findChildViewById(rootView, id);
      if (llCareer == null) {
        break missingId;
      }

      id = R.id.llFriendScope;
      LinearLayout llFriendScope = ViewBindings.findChildViewById(rootView, id);
      if (llFriendScope == null) {
        break missingId;
      }

      id = R.id.llHeightAndWeight;
      LinearLayout llHeightAndWeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeightAndWeight == null) {
        break missingId;
      }

      id = R.id.llMaterial;
      LinearLayout llMaterial = ViewBindings.findChildViewById(rootView, id);
      if (llMaterial == null) {
        break missingId;
      }

      id = R.id.llPersonalTag;
      LinearLayout llPersonalTag = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalTag == null) {
        break missingId;
      }

      id = R.id.llSoundSignature;
      LinearLayout llSoundSignature = ViewBindings.findChildViewById(rootView, id);
      if (llSoundSignature == null) {
        break missingId;
      }

      id = R.id.tvBottomTips;
      TextView tvBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = R.id.tvCareer;
      TextView tvCareer = ViewBindings.findChildViewById(rootView, id);
      if (tvCareer == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvFriendScope;
      TextView tvFriendScope = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendScope == null) {
        break missingId;
      }

      id = R.id.tvHeightAndWeight;
      TextView tvHeightAndWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightAndWeight == null) {
        break missingId;
      }

      id = R.id.tvMaterial;
      TextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tvSignature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tvSignatureTag;
      TextView tvSignatureTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureTag == null) {
        break missingId;
      }

      id = R.id.tvUid;
      TextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.tvVoiceSignature;
      TextView tvVoiceSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceSignature == null) {
        break missingId;
      }

      // This cast is the first point where the root's class is checked. A root that is some other
      // ViewGroup class passes every lookup above and throws ClassCastException here.
      return new HomeFragmentUserDetailAboutTaBinding((LinearLayout) rootView, flPersonalTag,
          ivPlayEffect, ivSignatureApprove, ivVoice, llCareer, llFriendScope, llHeightAndWeight,
          llMaterial, llPersonalTag, llSoundSignature, tvBottomTips, tvCareer, tvDuration,
          tvFriendScope, tvHeightAndWeight, tvMaterial, tvSignature, tvSignatureTag, tvUid,
          tvVoiceSignature);
    }
    // Turns the numeric id into its resource name so the message is readable. The id always comes
    // from R, so it names a defined resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
