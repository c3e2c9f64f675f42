/*
 * Holds references to a LinearLayout root and 41 descendants: 18 ImageViews, 20 TextViews and 3
 * LinearLayouts, all resolved once by bind. The inflate overloads create the layout and delegate
 * to bind, and bind also accepts a view inflated elsewhere. Binding is all or nothing: bind looks
 * up every id in a fixed order and either returns a fully populated object or throws on the first
 * id it cannot find, so no field is ever left null. Every ImageView field has a TextView field
 * with the same suffix; tvInfoUnlockTips and tvTips have no such partner.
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

import com.dream.module_mine.R;

public final class MineItemVipCenterEquityViewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout. It is the view handed to bind, not a looked-up child.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Six suffixes appear both with and without the Female prefix (Expose, PublishActivity,
   * SeeNewList, Stealth, VipLogo, WhoSeeMe). JoinActivity and UnlockPrivate appear only with it.
   * HighFilter, InfoUnlock, SameCityPriority and SeeForever appear only without it.
   */
  @NonNull
  public final ImageView ivExpose;

  @NonNull
  public final ImageView ivFemaleExpose;

  @NonNull
  public final ImageView ivFemaleJoinActivity;

  @NonNull
  public final ImageView ivFemalePublishActivity;

  @NonNull
  public final ImageView ivFemaleSeeNewList;

  @NonNull
  public final ImageView ivFemaleStealth;

  @NonNull
  public final ImageView ivFemaleUnlockPrivate;

  @NonNull
  public final ImageView ivFemaleVipLogo;

  @NonNull
  public final ImageView ivFemaleWhoSeeMe;

  @NonNull
  public final ImageView ivHighFilter;

  @NonNull
  public final ImageView ivInfoUnlock;

  @NonNull
  public final ImageView ivPublishActivity;

  @NonNull
  public final ImageView ivSameCityPriority;

  @NonNull
  public final ImageView ivSeeForever;

  @NonNull
  public final ImageView ivSeeNewList;

  @NonNull
  public final ImageView ivStealth;

  @NonNull
  public final ImageView ivVipLogo;

  @NonNull
  public final ImageView ivWhoSeeMe;

  /**
   * The three LinearLayout fields are found with the same descendant search as the leaf views.
   * They are therefore containers nested below the root, never the root itself.
   */
  @NonNull
  public final LinearLayout llFeMaleEquity;

  @NonNull
  public final LinearLayout llMaleEquity;

  /**
   * Resolved from R.id.llVipPackageTips, the same id constant that
   * MineItemVipCenterHeadAndOptionViewBinding looks up. Each binding searches only under the root
   * it was given, so sharing the id does not make one binding pick up the other's view.
   */
  @NonNull
  public final LinearLayout llVipPackageTips;

  @NonNull
  public final TextView tvExpose;

  @NonNull
  public final TextView tvFemaleExpose;

  @NonNull
  public final TextView tvFemaleJoinActivity;

  @NonNull
  public final TextView tvFemalePublishActivity;

  @NonNull
  public final TextView tvFemaleSeeNewList;

  @NonNull
  public final TextView tvFemaleStealth;

  @NonNull
  public final TextView tvFemaleUnlockPrivate;

  @NonNull
  public final TextView tvFemaleVipLogo;

  @NonNull
  public final TextView tvFemaleWhoSeeMe;

  @NonNull
  public final TextView tvHighFilter;

  @NonNull
  public final TextView tvInfoUnlock;

  @NonNull
  public final TextView tvInfoUnlockTips;

  @NonNull
  public final TextView tvPublishActivity;

  @NonNull
  public final TextView tvSameCityPriority;

  @NonNull
  public final TextView tvSeeForever;

  @NonNull
  public final TextView tvSeeNewList;

  @NonNull
  public final TextView tvStealth;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVipLogo;

  @NonNull
  public final TextView tvWhoSeeMe;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The 42 arguments are positional and share four types. Swapping two views of the same type here
   * or in the call in bind still compiles but wires views to the wrong fields, so fields,
   * parameters and lookups are kept in one order.
   */
  private MineItemVipCenterEquityViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpose, @NonNull ImageView ivFemaleExpose,
      @NonNull ImageView ivFemaleJoinActivity, @NonNull ImageView ivFemalePublishActivity,
      @NonNull ImageView ivFemaleSeeNewList, @NonNull ImageView ivFemaleStealth,
      @NonNull ImageView ivFemaleUnlockPrivate, @NonNull ImageView ivFemaleVipLogo,
      @NonNull ImageView ivFemaleWhoSeeMe, @NonNull ImageView ivHighFilter,
      @NonNull ImageView ivInfoUnlock, @NonNull ImageView ivPublishActivity,
      @NonNull ImageView ivSameCityPriority, @NonNull ImageView ivSeeForever,
      @NonNull ImageView ivSeeNewList, @NonNull ImageView ivStealth, @NonNull ImageView ivVipLogo,
      @NonNull ImageView ivWhoSeeMe, @NonNull LinearLayout llFeMaleEquity,
      @NonNull LinearLayout llMaleEquity, @NonNull LinearLayout llVipPackageTips,
      @NonNull TextView tvExpose, @NonNull TextView tvFemaleExpose,
      @NonNull TextView tvFemaleJoinActivity, @NonNull TextView tvFemalePublishActivity,
      @NonNull TextView tvFemaleSeeNewList, @NonNull TextView tvFemaleStealth,
      @NonNull TextView tvFemaleUnlockPrivate, @NonNull TextView tvFemaleVipLogo,
      @NonNull TextView tvFemaleWhoSeeMe, @NonNull TextView tvHighFilter,
      @NonNull TextView tvInfoUnlock, @NonNull TextView tvInfoUnlockTips,
      @NonNull TextView tvPublishActivity, @NonNull TextView tvSameCityPriority,
      @NonNull TextView tvSeeForever, @NonNull TextView tvSeeNewList, @NonNull TextView tvStealth,
      @NonNull TextView tvTips, @NonNull TextView tvVipLogo, @NonNull TextView tvWhoSeeMe) {
    // Plain reference assignments: the binding creates no views and copies no view state, so its
    // fields describe only the tree it was bound to.
    this.rootView = rootView;
    this.ivExpose = ivExpose;
    this.ivFemaleExpose = ivFemaleExpose;
    this.ivFemaleJoinActivity = ivFemaleJoinActivity;
    this.ivFemalePublishActivity = ivFemalePublishActivity;
    this.ivFemaleSeeNewList = ivFemaleSeeNewList;
    this.ivFemaleStealth = ivFemaleStealth;
    this.ivFemaleUnlockPrivate = ivFemaleUnlockPrivate;
    this.ivFemaleVipLogo = ivFemaleVipLogo;
    this.ivFemaleWhoSeeMe = ivFemaleWhoSeeMe;
    this.ivHighFilter = ivHighFilter;
    this.ivInfoUnlock = ivInfoUnlock;
    this.ivPublishActivity = ivPublishActivity;
    this.ivSameCityPriority = ivSameCityPriority;
    this.ivSeeForever = ivSeeForever;
    this.ivSeeNewList = ivSeeNewList;
    this.ivStealth = ivStealth;
    this.ivVipLogo = ivVipLogo;
    this.ivWhoSeeMe = ivWhoSeeMe;
    this.llFeMaleEquity = llFeMaleEquity;
    this.llMaleEquity = llMaleEquity;
    this.llVipPackageTips = llVipPackageTips;
    this.tvExpose = tvExpose;
    this.tvFemaleExpose = tvFemaleExpose;
    this.tvFemaleJoinActivity = tvFemaleJoinActivity;
    this.tvFemalePublishActivity = tvFemalePublishActivity;
    this.tvFemaleSeeNewList = tvFemaleSeeNewList;
    this.tvFemaleStealth = tvFemaleStealth;
    this.tvFemaleUnlockPrivate = tvFemaleUnlockPrivate;
    this.tvFemaleVipLogo = tvFemaleVipLogo;
    this.tvFemaleWhoSeeMe = tvFemaleWhoSeeMe;
    this.tvHighFilter = tvHighFilter;
    this.tvInfoUnlock = tvInfoUnlock;
    this.tvInfoUnlockTips = tvInfoUnlockTips;
    this.tvPublishActivity = tvPublishActivity;
    this.tvSameCityPriority = tvSameCityPriority;
    this.tvSeeForever = tvSeeForever;
    this.tvSeeNewList = tvSeeNewList;
    this.tvStealth = tvStealth;
    this.tvTips = tvTips;
    this.tvVipLogo = tvVipLogo;
    this.tvWhoSeeMe = tvWhoSeeMe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemVipCenterEquityViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no ViewGroup to turn the root's layout_ attributes into
    // layout params, so those attributes are dropped. Use the three-argument form when the view
    // will go into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemVipCenterEquityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Doing so would make the inflater return the
    // parent instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.mine_item_vip_center_equity_view, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is not found the exception is thrown with the root
    // already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static MineItemVipCenterEquityViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out, id holds
    // the id that failed. The successful path returns from inside the block, so the code after it
    // runs only on a miss.
    missingId: {
      id = R.id.ivExpose;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when the id is absent. The result is cast to the declared type, so a view of another class
      // under this id throws ClassCastException instead of reporting a missing id.
      ImageView ivExpose = ViewBindings.findChildViewById(rootView, id);
      if (ivExpose == null) {
        break missingId;
      }

      // Example: with ivExpose present and ivFemaleExpose absent, this lookup returns null and id
      // still holds R.id.ivFemaleExpose. bind then throws a NullPointerException whose message
      // ends in id/ivFemaleExpose, and no later lookup runs.
      id = R.id.ivFemaleExpose;
      ImageView ivFemaleExpose = ViewBindings.findChildViewById(rootView, id);
      if (ivFemaleExpose == null) {
        break missingId;
      }

      id = R.id.ivFemaleJoinActivity;
      ImageView ivFemaleJoinActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivFemaleJoinActivity == null) {
        break missingId;
      }

      id = R.id.ivFemalePublishActivity;
      ImageView ivFemalePublishActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivFemalePublishActivity == null) {
        break missingId;
      }

      id = R.id.ivFemaleSeeNewList;
      ImageView ivFemaleSeeNewList = ViewBindings.findChildViewById(rootView, id);
      if (ivFemaleSeeNewList == null) {
        break missingId;
      }

      id = R.id.ivFemaleStealth;
      ImageView ivFemaleStealth = ViewBindings.findChildViewById(rootView, id);
      if (ivFemaleStealth == null) {
        break missingId;
      }

      id = R.id.ivFemaleUnlockPrivate;
      ImageView ivFemaleUnlockPrivate = ViewBindings.findChildViewById(rootView, id);
      if (ivFemaleUnlockPrivate == null) {
        break missingId;
      }

      id = R.id.ivFemaleVipLogo;
      ImageView ivFemaleVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFemaleVipLogo == null) {
        break missingId;
      }

      id = R.id.ivFemaleWhoSeeMe;
      ImageView ivFemaleWhoSeeMe = ViewBindings.findChildViewById(rootView, id);
      if (ivFemaleWhoSeeMe == null) {
        break missingId;
      }

      id = R.id.ivHighFilter;
      ImageView ivHighFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivHighFilter == null) {
        break missingId;
      }

      id = R.id.ivInfoUnlock;
      ImageView ivInfoUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoUnlock == null) {
        break missingId;
      }

      id = R.id.ivPublishActivity;
      ImageView ivPublishActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishActivity == null) {
        break missingId;
      }

      id = R.id.ivSameCityPriority;
      ImageView ivSameCityPriority = ViewBindings.findChildViewById(rootView, id);
      if (ivSameCityPriority == null) {
        break missingId;
      }

      id = R.id.ivSeeForever;
      ImageView ivSeeForever = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeForever == null) {
        break missingId;
      }

      id = R.id.ivSeeNewList;
      ImageView ivSeeNewList = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeNewList == null) {
        break missingId;
      }

      id = R.id.ivStealth;
      ImageView ivStealth = ViewBindings.findChildViewById(rootView, id);
      if (ivStealth == null) {
        break missingId;
      }

      id = R.id.ivVipLogo;
      ImageView ivVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLogo == null) {
        break missingId;
      }

      id = R.id.ivWhoSeeMe;
      ImageView ivWhoSeeMe = ViewBindings.findChildViewById(rootView, id);
      if (ivWhoSeeMe == null) {
        break missingId;
      }

      // The containers are looked up after all ImageViews. An ImageView nested inside one of them
      // was still found earlier, because each search covers the whole subtree below the root.
      id = R.id.llFeMaleEquity;
      LinearLayout llFeMaleEquity = ViewBindings.findChildViewById(rootView, id);
      if (llFeMaleEquity == null) {
        break missingId;
      }

      id = R.id.llMaleEquity;
      LinearLayout llMaleEquity = ViewBindings.findChildViewById(rootView, id);
      if (llMaleEquity == null) {
        break missingId;
      }

      id = R.id.llVipPackageTips;
      LinearLayout llVipPackageTips = ViewBindings.findChildViewById(rootView, id);
      if (llVipPackageTips == null) {
        break missingId;
      }

      // TextViews are looked up after all ImageViews and containers. If both an ImageView and a
      // TextView are absent, the message names the ImageView.
      id = R.id.tvExpose;
      TextView tvExpose = ViewBindings.findChildViewById(rootView, id);
      if (tvExpose == null) {
        break missingId;
      }

      id = R.id.tvFemaleExpose;
      TextView tvFemaleExpose = ViewBindings.findChildViewById(rootView, id);
      if (tvFemaleExpose == null) {
        break missingId;
      }

      id = R.id.tvFemaleJoinActivity;
      TextView tvFemaleJoinActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvFemaleJoinActivity == null) {
        break missingId;
      }

      id = R.id.tvFemalePublishActivity;
      TextView tvFemalePublishActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvFemalePublishActivity == null) {
        break missingId;
      }

      id = R.id.tvFemaleSeeNewList;
      TextView tvFemaleSeeNewList = ViewBindings.findChildViewById(rootView, id);
      if (tvFemaleSeeNewList == null) {
        break missingId;
      }

      id = R.id.tvFemaleStealth;
      TextView tvFemaleStealth = ViewBindings.findChildViewById(rootView, id);
      if (tvFemaleStealth == null) {
        break missingId;
      }

      id = R.id.tvFemaleUnlockPrivate;
      TextView tvFemaleUnlockPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvFemaleUnlockPrivate == null) {
        break missingId;
      }

      id = R.id.tvFemaleVipLogo;
      TextView tvFemaleVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvFemaleVipLogo == null) {
        break missingId;
      }

      id = R.id.tvFemaleWhoSeeMe;
      TextView tvFemaleWhoSeeMe = ViewBindings.findChildViewById(rootView, id);
      if (tvFemaleWhoSeeMe == null) {
        break missingId;
      }

      id = R.id.tvHighFilter;
      TextView tvHighFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvHighFilter == null) {
        break missingId;
      }

      id = R.id.tvInfoUnlock;
      TextView tvInfoUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoUnlock == null) {
        break missingId;
      }

      id = R.id.tvInfoUnlockTips;
      TextView tvInfoUnlockTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoUnlockTips == null) {
        break missingId;
      }

      id = R.id.tvPublishActivity;
      TextView tvPublishActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishActivity == null) {
        break missingId;
      }

      id = R.id.tvSameCityPriority;
      TextView tvSameCityPriority = ViewBindings.findChildViewById(rootView, id);
      if (tvSameCityPriority == null) {
        break missingId;
      }

      id = R.id.tvSeeForever;
      TextView tvSeeForever = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeForever == null) {
        break missingId;
      }

      id = R.id.tvSeeNewList;
      TextView tvSeeNewList = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeNewList == null) {
        break missingId;
      }

      id = R.id.tvStealth;
      TextView tvStealth = ViewBindings.findChildViewById(rootView, id);
      if (tvStealth == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvVipLogo;
      TextView tvVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLogo == null) {
        break missingId;
      }

      // This is the last of 41 lookups, each a separate walk of the subtree. Calling bind again on
      // the same root repeats all of them, so keeping the returned binding with its view avoids
      // the cost.
      id = R.id.tvWhoSeeMe;
      TextView tvWhoSeeMe = ViewBindings.findChildViewById(rootView, id);
      if (tvWhoSeeMe == null) {
        break missingId;
      }

      // The LinearLayout cast is the only check on the root's type, and it runs only after every
      // lookup succeeds. A root of another type that has all the children throws
      // ClassCastException here.
      return new MineItemVipCenterEquityViewBinding((LinearLayout) rootView, ivExpose,
          ivFemaleExpose, ivFemaleJoinActivity, ivFemalePublishActivity, ivFemaleSeeNewList,
          ivFemaleStealth, ivFemaleUnlockPrivate, ivFemaleVipLogo, ivFemaleWhoSeeMe, ivHighFilter,
          ivInfoUnlock, ivPublishActivity, ivSameCityPriority, ivSeeForever, ivSeeNewList,
          ivStealth, ivVipLogo, ivWhoSeeMe, llFeMaleEquity, llMaleEquity, llVipPackageTips, tvExpose,
          tvFemaleExpose, tvFemaleJoinActivity, tvFemalePublishActivity, tvFemaleSeeNewList,
          tvFemaleStealth, tvFemaleUnlockPrivate, tvFemaleVipLogo, tvFemaleWhoSeeMe, tvHighFilter,
          tvInfoUnlock, tvInfoUnlockTips, tvPublishActivity, tvSameCityPriority, tvSeeForever,
          tvSeeNewList, tvStealth, tvTips, tvVipLogo, tvWhoSeeMe);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form, so the
    // message ends in id/ followed by the id's name as declared in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
