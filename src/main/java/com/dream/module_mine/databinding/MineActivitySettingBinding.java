/*
 * Holds typed references to the views of the mine_activity_setting layout, so callers reach them
 * without repeated id lookups. An instance comes from inflate, which inflates the layout and hands
 * its root to bind, or from bind called directly on a root that is already inflated. bind resolves
 * twenty-three child views by id and only then calls the private constructor, so every public
 * field of a returned instance is non-null. A missing view ends binding with a
 * NullPointerException that names the first absent id. The instance keeps no state beyond these
 * final references.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dream.module_mine.R;

/**
 * The class is final and its constructor private, so bind is the only way to obtain an instance,
 * whether directly or through inflate.
 */
public final class MineActivitySettingBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot, which returns it typed as a
   * ScrollView rather than a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is final and set once in the constructor, so a binding keeps pointing at the
   * views it was built from for its whole life.
   */
  @NonNull
  public final ConstraintLayout consAboutUs;

  @NonNull
  public final ConstraintLayout consBindPhone;

  @NonNull
  public final ConstraintLayout consBlackList;

  @NonNull
  public final ConstraintLayout consClearImgCache;

  @NonNull
  public final ConstraintLayout consDeleteAccount;

  @NonNull
  public final ConstraintLayout consFeedback;

  @NonNull
  public final ConstraintLayout consPushSet;

  @NonNull
  public final ConstraintLayout consSetYoung;

  @NonNull
  public final ImageView ivAboutUsRightArrow;

  @NonNull
  public final ImageView ivAlbumRightArrow;

  @NonNull
  public final ImageView ivBindPhoneRightArrow;

  @NonNull
  public final ImageView ivBlackListRightArrow;

  @NonNull
  public final ImageView ivClearImgCacheRightArrow;

  @NonNull
  public final ImageView ivFeedbackRightArrow;

  @NonNull
  public final ImageView ivPushSetRightArrow;

  @NonNull
  public final ImageView ivSetYoungRightArrow;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvAccountAndSecureTips;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvCacheManageTips;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPrivateSet;

  /**
   * Only bind calls this, after every lookup has succeeded. Many parameters share a type, so
   * swapping two of them here or in bind's return statement would still compile and silently bind
   * the wrong view.
   */
  private MineActivitySettingBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout consAboutUs, @NonNull ConstraintLayout consBindPhone,
      @NonNull ConstraintLayout consBlackList, @NonNull ConstraintLayout consClearImgCache,
      @NonNull ConstraintLayout consDeleteAccount, @NonNull ConstraintLayout consFeedback,
      @NonNull ConstraintLayout consPushSet, @NonNull ConstraintLayout consSetYoung,
      @NonNull ImageView ivAboutUsRightArrow, @NonNull ImageView ivAlbumRightArrow,
      @NonNull ImageView ivBindPhoneRightArrow, @NonNull ImageView ivBlackListRightArrow,
      @NonNull ImageView ivClearImgCacheRightArrow, @NonNull ImageView ivFeedbackRightArrow,
      @NonNull ImageView ivPushSetRightArrow, @NonNull ImageView ivSetYoungRightArrow,
      @NonNull TextView tvAboutUs, @NonNull TextView tvAccountAndSecureTips,
      @NonNull TextView tvBindPhone, @NonNull TextView tvCacheManageTips,
      @NonNull TextView tvCacheSize, @NonNull TextView tvLogout, @NonNull TextView tvPrivateSet) {
    this.rootView = rootView;
    this.consAboutUs = consAboutUs;
    this.consBindPhone = consBindPhone;
    this.consBlackList = consBlackList;
    this.consClearImgCache = consClearImgCache;
    this.consDeleteAccount = consDeleteAccount;
    this.consFeedback = consFeedback;
    this.consPushSet = consPushSet;
    this.consSetYoung = consSetYoung;
    this.ivAboutUsRightArrow = ivAboutUsRightArrow;
    this.ivAlbumRightArrow = ivAlbumRightArrow;
    this.ivBindPhoneRightArrow = ivBindPhoneRightArrow;
    this.ivBlackListRightArrow = ivBlackListRightArrow;
    this.ivClearImgCacheRightArrow = ivClearImgCacheRightArrow;
    this.ivFeedbackRightArrow = ivFeedbackRightArrow;
    this.ivPushSetRightArrow = ivPushSetRightArrow;
    this.ivSetYoungRightArrow = ivSetYoungRightArrow;
    this.tvAboutUs = tvAboutUs;
    this.tvAccountAndSecureTips = tvAccountAndSecureTips;
    this.tvBindPhone = tvBindPhone;
    this.tvCacheManageTips = tvCacheManageTips;
    this.tvCacheSize = tvCacheSize;
    this.tvLogout = tvLogout;
    this.tvPrivateSet = tvPrivateSet;
  }

  /**
   * Returns the same view that was passed to bind; after inflate with attachToParent false, this
   * is the view the caller still has to place on screen.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so no parent is available to turn the root's layout
   * attributes into LayoutParams.
   */
  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets parent supply LayoutParams for the root
    // while inflate still returns the layout's own root; with attach true, inflate would return
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.mine_activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root view. A view found under the right id but of another class fails with
   * ClassCastException at its assignment, not with the NullPointerException at the end.
   */
  @NonNull
  public static MineActivitySettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Leaving the labeled block with break skips the return, so code after the block runs only on
    // a failed lookup, and id then holds the id that was not found.
    missingId: {
      id = R.id.consAboutUs;
      // findChildViewById searches the children of rootView, so the root itself never matches one
      // of these ids.
      ConstraintLayout consAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (consAboutUs == null) {
        break missingId;
      }

      id = R.id.consBindPhone;
      ConstraintLayout consBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (consBindPhone == null) {
        break missingId;
      }

      id = R.id.consBlackList;
      ConstraintLayout consBlackList = ViewBindings.findChildViewById(rootView, id);
      if (consBlackList == null) {
        break missingId;
      }

      id = R.id.consClearImgCache;
      ConstraintLayout consClearImgCache = ViewBindings.findChildViewById(rootView, id);
      if (consClearImgCache == null) {
        break missingId;
      }

      id = R.id.consDeleteAccount;
      ConstraintLayout consDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (consDeleteAccount == null) {
        break missingId;
      }

      id = R.id.consFeedback;
      ConstraintLayout consFeedback = ViewBindings.findChildViewById(rootView, id);
      if (consFeedback == null) {
        break missingId;
      }

      id = R.id.consPushSet;
      ConstraintLayout consPushSet = ViewBindings.findChildViewById(rootView, id);
      if (consPushSet == null) {
        break missingId;
      }

      id = R.id.consSetYoung;
      ConstraintLayout consSetYoung = ViewBindings.findChildViewById(rootView, id);
      if (consSetYoung == null) {
        break missingId;
      }

      // Arrow image lookups start only after all eight containers were found. Any failure above
      // this point means none of these lookups run.
      id = R.id.ivAboutUsRightArrow;
      ImageView ivAboutUsRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutUsRightArrow == null) {
        break missingId;
      }

      id = R.id.ivAlbumRightArrow;
      ImageView ivAlbumRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumRightArrow == null) {
        break missingId;
      }

      id = R.id.ivBindPhoneRightArrow;
      ImageView ivBindPhoneRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBindPhoneRightArrow == null) {
        break missingId;
      }

      id = R.id.ivBlackListRightArrow;
      ImageView ivBlackListRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackListRightArrow == null) {
        break missingId;
      }

      id = R.id.ivClearImgCacheRightArrow;
      ImageView ivClearImgCacheRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivClearImgCacheRightArrow == null) {
        break missingId;
      }

      id = R.id.ivFeedbackRightArrow;
      ImageView ivFeedbackRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackRightArrow == null) {
        break missingId;
      }

      id = R.id.ivPushSetRightArrow;
      ImageView ivPushSetRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPushSetRightArrow == null) {
        break missingId;
      }

      id = R.id.ivSetYoungRightArrow;
      ImageView ivSetYoungRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSetYoungRightArrow == null) {
        break missingId;
      }

      // Text views are resolved last. Their lookup order only decides which missing id gets
      // reported first; it does not change the finished binding.
      id = R.id.tvAboutUs;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tvAccountAndSecureTips;
      TextView tvAccountAndSecureTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAndSecureTips == null) {
        break missingId;
      }

      id = R.id.tvBindPhone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tvCacheManageTips;
      TextView tvCacheManageTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheManageTips == null) {
        break missingId;
      }

      // Worked case: if only tvCacheSize is absent, the eight container, eight arrow and four
      // earlier text lookups all succeed, so twenty lookups pass before this break.
      id = R.id.tvCacheSize;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvPrivateSet;
      TextView tvPrivateSet = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateSet == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView. It runs only after all twenty-three
      // lookups succeed, so a root of another type fails here with ClassCastException.
      return new MineActivitySettingBinding((ScrollView) rootView, consAboutUs, consBindPhone,
          consBlackList, consClearImgCache, consDeleteAccount, consFeedback, consPushSet,
          consSetYoung, ivAboutUsRightArrow, ivAlbumRightArrow, ivBindPhoneRightArrow,
          ivBlackListRightArrow, ivClearImgCacheRightArrow, ivFeedbackRightArrow,
          ivPushSetRightArrow, ivSetYoungRightArrow, tvAboutUs, tvAccountAndSecureTips, tvBindPhone,
          tvCacheManageTips, tvCacheSize, tvLogout, tvPrivateSet);
    }
    // Converts the integer id into its resource name so the message is readable, for example a
    // name ending in id/consBindPhone when that lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
