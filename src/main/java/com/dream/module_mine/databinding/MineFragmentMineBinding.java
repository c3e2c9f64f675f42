/*
 * Holds typed references to the views of the mine_fragment_mine layout: a ScrollView root
 * containing the avatar, profile text, counters and a set of ConstraintLayout entries. Both
 * inflate overloads inflate the layout and pass its root to bind, which looks up every view by id
 * and hands them all to the private constructor. bind can also be called on a view tree that was
 * inflated elsewhere. A binding exists only when every required view was found, and its fields
 * never change afterwards, so callers can read the public fields without null checks.
 */
package com.dream.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.base_core.widget.CircleImageView;
import com.dream.module_mine.R;

/** View holder for the mine tab (mine_fragment_mine), written like the generated bindings. */
public final class MineFragmentMineBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot; it is the same object bind received, cast
   * to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;
  /**
   * CircleImageView comes from the base_core module; bind's generic lookup takes its type from the
   * local declaration, so the view with this id must really be one or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView civAvatar;
  @NonNull
  public final ConstraintLayout consAlbum;
  @NonNull
  public final ConstraintLayout consCustomer;
  @NonNull
  public final ConstraintLayout consDynamic;
  @NonNull
  public final ConstraintLayout consFeedback;
  @NonNull
  public final ConstraintLayout consInvite;
  @NonNull
  public final ConstraintLayout consPurse;
  @NonNull
  public final ConstraintLayout consSetting;
  @NonNull
  public final ConstraintLayout consVerify;
  @NonNull
  public final FrameLayout flAvatar;
  @NonNull
  public final ImageView ivHeadBg;
  @NonNull
  public final ImageView ivIconApproveStatus;
  @NonNull
  public final ImageView ivSex;
  @NonNull
  public final ImageView ivTag;
  @NonNull
  public final ImageView ivVipGuide;
  @NonNull
  public final LinearLayout llInviteFriend;
  @NonNull
  public final TextView tvAgeCityCareer;
  @NonNull
  public final TextView tvAlbumCount;
  @NonNull
  public final TextView tvEditUserInfo;
  @NonNull
  public final TextView tvGold;
  @NonNull
  public final TextView tvId;
  @NonNull
  public final TextView tvLikeMeAddCount;
  /**
   * Despite the tv prefix, this is a LinearLayout, matching the type declared in bind;
   * tvLookMeGroup and tvMeLikeGroup are typed the same way, so none of the three offers setText.
   */
  @NonNull
  public final LinearLayout tvLikeMeGroup;
  @NonNull
  public final TextView tvLikeMeNum;
  @NonNull
  public final LinearLayout tvLookMeGroup;
  @NonNull
  public final LinearLayout tvMeLikeGroup;
  @NonNull
  public final TextView tvMeLikeNum;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvSeeMeAddCount;
  @NonNull
  public final TextView tvSeeMeCount;
  @NonNull
  public final TextView tvVipExpireTime;
  /**
   * Only bind calls this constructor, after checking each view for null, so every public field is
   * non-null. Arguments must follow declaration order: swapping two of the same type, such as two
   * ConstraintLayouts, still compiles but binds the wrong views.
   */
  private MineFragmentMineBinding(@NonNull ScrollView rootView, @NonNull CircleImageView civAvatar, @NonNull ConstraintLayout consAlbum, @NonNull ConstraintLayout consCustomer, @NonNull ConstraintLayout consDynamic, @NonNull ConstraintLayout consFeedback, @NonNull ConstraintLayout consInvite, @NonNull ConstraintLayout consPurse, @NonNull ConstraintLayout consSetting, @NonNull ConstraintLayout consVerify, @NonNull FrameLayout flAvatar, @NonNull ImageView ivHeadBg, @NonNull ImageView ivIconApproveStatus, @NonNull ImageView ivSex, @NonNull ImageView ivTag, @NonNull ImageView ivVipGuide, @NonNull LinearLayout llInviteFriend, @NonNull TextView tvAgeCityCareer, @NonNull TextView tvAlbumCount, @NonNull TextView tvEditUserInfo, @NonNull TextView tvGold, @NonNull TextView tvId, @NonNull TextView tvLikeMeAddCount, @NonNull LinearLayout tvLikeMeGroup, @NonNull TextView tvLikeMeNum, @NonNull LinearLayout tvLookMeGroup, @NonNull LinearLayout tvMeLikeGroup, @NonNull TextView tvMeLikeNum, @NonNull TextView tvName, @NonNull TextView tvSeeMeAddCount, @NonNull TextView tvSeeMeCount, @NonNull TextView tvVipExpireTime) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.consAlbum = consAlbum;
    this.consCustomer = consCustomer;
    this.consDynamic = consDynamic;
    this.consFeedback = consFeedback;
    this.consInvite = consInvite;
    this.consPurse = consPurse;
    this.consSetting = consSetting;
    this.consVerify = consVerify;
    this.flAvatar = flAvatar;
    this.ivHeadBg = ivHeadBg;
    this.ivIconApproveStatus = ivIconApproveStatus;
    this.ivSex = ivSex;
    this.ivTag = ivTag;
    this.ivVipGuide = ivVipGuide;
    this.llInviteFriend = llInviteFriend;
    this.tvAgeCityCareer = tvAgeCityCareer;
    this.tvAlbumCount = tvAlbumCount;
    this.tvEditUserInfo = tvEditUserInfo;
    this.tvGold = tvGold;
    this.tvId = tvId;
    this.tvLikeMeAddCount = tvLikeMeAddCount;
    this.tvLikeMeGroup = tvLikeMeGroup;
    this.tvLikeMeNum = tvLikeMeNum;
    this.tvLookMeGroup = tvLookMeGroup;
    this.tvMeLikeGroup = tvMeLikeGroup;
    this.tvMeLikeNum = tvMeLikeNum;
    this.tvName = tvName;
    this.tvSeeMeAddCount = tvSeeMeAddCount;
    this.tvSeeMeCount = tvSeeMeCount;
    this.tvVipExpireTime = tvVipExpireTime;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers get the scroll container
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to produce layout
   * params; use the three-argument overload when the result goes into a known ViewGroup.
   */
  @NonNull
  public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params of the parent's type
    // without adding the view; adding happens below only when asked.
    View root = inflater.inflate(R.layout.mine_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths end in bind, so an inflated layout that lacks a required id fails here with the
    // same NullPointerException.
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each id; the root itself is not matched. rootView
   * must be this layout's ScrollView, or the final cast throws ClassCastException.
   */
  @NonNull
  public static MineFragmentMineBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Any break in this labeled block skips the return and falls through to the error code below.
    // The label and the later String missingId share a name legally, because labels live in their
    // own namespace.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so when several ids are absent,
      // only the first one in this sequence is reported.
      id = R.id.civAvatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.consAlbum;
      ConstraintLayout consAlbum = ViewBindings.findChildViewById(rootView, id);
      if (consAlbum == null) {
        break missingId;
      }

      id = R.id.consCustomer;
      ConstraintLayout consCustomer = ViewBindings.findChildViewById(rootView, id);
      if (consCustomer == null) {
        break missingId;
      }

      id = R.id.consDynamic;
      ConstraintLayout consDynamic = ViewBindings.findChildViewById(rootView, id);
      if (consDynamic == null) {
        break missingId;
      }

      id = R.id.consFeedback;
      ConstraintLayout consFeedback = ViewBindings.findChildViewById(rootView, id);
      if (consFeedback == null) {
        break missingId;
      }

      id = R.id.consInvite;
      ConstraintLayout consInvite = ViewBindings.findChildViewById(rootView, id);
      if (consInvite == null) {
        break missingId;
      }

      id = R.id.consPurse;
      ConstraintLayout consPurse = ViewBindings.findChildViewById(rootView, id);
      if (consPurse == null) {
        break missingId;
      }

      id = R.id.consSetting;
      ConstraintLayout consSetting = ViewBindings.findChildViewById(rootView, id);
      if (consSetting == null) {
        break missingId;
      }

      id = R.id.consVerify;
      ConstraintLayout consVerify = ViewBindings.findChildViewById(rootView, id);
      if (consVerify == null) {
        break missingId;
      }

      id = R.id.flAvatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.ivHeadBg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.ivIconApproveStatus;
      ImageView ivIconApproveStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivIconApproveStatus == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ivVipGuide;
      ImageView ivVipGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivVipGuide == null) {
        break missingId;
      }

      id = R.id.llInviteFriend;
      LinearLayout llInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (llInviteFriend == null) {
        break missingId;
      }

      id = R.id.tvAgeCityCareer;
      TextView tvAgeCityCareer = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeCityCareer == null) {
        break missingId;
      }

      id = R.id.tvAlbumCount;
      TextView tvAlbumCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumCount == null) {
        break missingId;
      }

      id = R.id.tvEditUserInfo;
      TextView tvEditUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditUserInfo == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvLikeMeAddCount;
      TextView tvLikeMeAddCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeMeAddCount == null) {
        break missingId;
      }

      id = R.id.tvLikeMeGroup;
      LinearLayout tvLikeMeGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeMeGroup == null) {
        break missingId;
      }

      id = R.id.tvLikeMeNum;
      TextView tvLikeMeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeMeNum == null) {
        break missingId;
      }

      id = R.id.tvLookMeGroup;
      LinearLayout tvLookMeGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMeGroup == null) {
        break missingId;
      }

      id = R.id.tvMeLikeGroup;
      LinearLayout tvMeLikeGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvMeLikeGroup == null) {
        break missingId;
      }

      id = R.id.tvMeLikeNum;
      TextView tvMeLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMeLikeNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSeeMeAddCount;
      TextView tvSeeMeAddCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMeAddCount == null) {
        break missingId;
      }

      id = R.id.tvSeeMeCount;
      TextView tvSeeMeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMeCount == null) {
        break missingId;
      }

      // This is the last of the 31 lookups; reaching the return means every view was found.
      id = R.id.tvVipExpireTime;
      TextView tvVipExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipExpireTime == null) {
        break missingId;
      }

      // This cast is the only check on the root's type, and it runs only after all lookups
      // succeed.
      return new MineFragmentMineBinding((ScrollView) rootView, civAvatar, consAlbum, consCustomer, consDynamic, consFeedback, consInvite, consPurse, consSetting, consVerify, flAvatar, ivHeadBg, ivIconApproveStatus, ivSex, ivTag, ivVipGuide, llInviteFriend, tvAgeCityCareer, tvAlbumCount, tvEditUserInfo, tvGold, tvId, tvLikeMeAddCount, tvLikeMeGroup, tvLikeMeNum, tvLookMeGroup, tvMeLikeGroup, tvMeLikeNum, tvName, tvSeeMeAddCount, tvSeeMeCount, tvVipExpireTime);
    }
    // Turns the failing numeric id into its full resource name, in the form package:id/entry, so
    // the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and bind declare nothing; a caller that wants to
    // survive a mismatched layout must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
