/*
 * Gives typed access to the phone binding layout: two ClearEditText inputs, a LinearLayout
 * container and two TextViews, under a LinearLayout root. Callers get an instance from inflate,
 * which inflates the layout and delegates to bind, or from bind on an existing root. bind checks
 * the five children in a fixed order and stops at the first one absent. It reports that one by
 * resource name in a NullPointerException.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dream.base_ui.clear_edit.ClearEditText;
import com.dream.module_mine.R;

/**
 * Every public field is final and non-null once built. Holders can read the views directly without
 * null checks.
 */
public final class MineActivityPhoneBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetVerifyCode;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private MineActivityPhoneBindBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etCode, @NonNull ClearEditText etPhone, @NonNull LinearLayout llCode,
      @NonNull TextView tvConfirm, @NonNull TextView tvGetVerifyCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.llCode = llCode;
    this.tvConfirm = tvConfirm;
    this.tvGetVerifyCode = tvGetVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is detached.
   */
  @NonNull
  public static MineActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The call therefore returns the inflated root itself, which
    // bind needs as the view to search.
    View root = inflater.inflate(R.layout.mine_activity_phone_bind, parent, false);
    // Adding to parent only when asked keeps the two inflate overloads on one path. It also
    // requires parent to be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityPhoneBindBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup so the error path after the block knows which view
    // failed.
    int id;
    missingId: {
      id = R.id.etCode;
      ClearEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // This is the last required view. If it is missing while the earlier four were found, the
      // message names tvGetVerifyCode.
      id = R.id.tvGetVerifyCode;
      TextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, matching getRoot's return type.
      return new MineActivityPhoneBindBinding((LinearLayout) rootView, etCode, etPhone, llCode,
          tvConfirm, tvGetVerifyCode);
    }
    // Control reaches this only through a break, so id is always the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
