/*
 * Wraps the mine_item_bind_account_view layout: a LinearLayout root, five ClearEditText fields,
 * the llCode row and the tvGetVerifyCode text. Instances come only from inflate or bind, because
 * the constructor is private. inflate builds the view tree and hands it to bind. bind looks up
 * each required child by id and passes them all to the constructor. The root is stored twice, so
 * getRoot and llBindAli return the same object.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dream.base_ui.clear_edit.ClearEditText;
import com.dream.module_mine.R;

public final class MineItemBindAccountViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ClearEditText etAccount;

  public final ClearEditText etCode;

  public final ClearEditText etNo;

  public final ClearEditText etPhone;

  public final ClearEditText etRealName;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child.
   */
  public final LinearLayout llBindAli;

  public final LinearLayout llCode;

  public final TextView tvGetVerifyCode;

  private MineItemBindAccountViewBinding(LinearLayout rootView,
      ClearEditText etAccount, ClearEditText etCode,
      ClearEditText etNo, ClearEditText etPhone,
      ClearEditText etRealName, LinearLayout llBindAli,
      LinearLayout llCode, TextView tvGetVerifyCode) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etNo = etNo;
    this.etPhone = etPhone;
    this.etRealName = etRealName;
    this.llBindAli = llBindAli;
    this.llCode = llCode;
    this.tvGetVerifyCode = tvGetVerifyCode;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MineItemBindAccountViewBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes get no LayoutParams from a container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  public static MineItemBindAccountViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches with addView below; parent still
    // supplies the layout params. When attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.mine_item_bind_account_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MineItemBindAccountViewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order, so if both etCode and etPhone are missing, the error names
      // etCode, the first one reached.
      id = R.id.etAccount;
      ClearEditText etAccount = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etCode;
      ClearEditText etCode = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etNo;
      ClearEditText etNo = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNo == null) {
        break missingId;
      }

      id = R.id.etPhone;
      ClearEditText etPhone = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etRealName;
      ClearEditText etRealName = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (etRealName == null) {
        break missingId;
      }

      // This cast comes after five lookups, so a missing etAccount is reported before a root of
      // the wrong type would throw ClassCastException.
      LinearLayout llBindAli = (LinearLayout) rootView;

      id = R.id.llCode;
      LinearLayout llCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.tvGetVerifyCode;
      TextView tvGetVerifyCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      return new MineItemBindAccountViewBinding((LinearLayout) rootView, etAccount, etCode, etNo,
          etPhone, etRealName, llBindAli, llCode, tvGetVerifyCode);
    }
    // getResourceName returns the package:type/entry form, so a missing etNo gives a message
    // ending in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
