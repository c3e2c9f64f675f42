/*
 * Binds the mine_activity_login_code_verify layout, rooted at a LinearLayout, to eight child
 * views, including an EditText and a VerificationCodeInputView. inflate creates the tree and
 * passes its root to bind. bind looks the eight IDs up in order and constructs the binding only
 * when all are present; otherwise it throws a NullPointerException naming the first one missing.
 * The private constructor is reached only from bind, so each child field is non-null once an
 * instance exists.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dream.module_mine.R;
import com.wynsbin.vciv.VerificationCodeInputView;

public final class MineActivityLoginCodeVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final LinearLayout llInputPhone;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VerificationCodeInputView verifyInputView;

  /**
   * The parameter order must match bind's argument order. Two LinearLayouts and three TextViews
   * sit next to each other, so a swap among them would compile but attach the wrong views.
   */
  private MineActivityLoginCodeVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPhone, @NonNull ImageView ivRule, @NonNull LinearLayout llInputPhone,
      @NonNull LinearLayout llRule, @NonNull TextView tvContent,
      @NonNull TextView tvGetVerifyCode, @NonNull TextView tvTitle,
      @NonNull VerificationCodeInputView verifyInputView) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivRule = ivRule;
    this.llInputPhone = llInputPhone;
    this.llRule = llRule;
    this.tvContent = tvContent;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvTitle = tvTitle;
    this.verifyInputView = verifyInputView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityLoginCodeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityLoginCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; attachToRoot false makes inflate return
    // the root, and attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_activity_login_code_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityLoginCodeVerifyBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so that a missing view can be reported by name.
    int id;
    // A null lookup exits this block early. For example, if verifyInputView, the last lookup, is
    // absent, the seven earlier views were already found and are discarded when the exception is
    // thrown.
    missingId: {
      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivRule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.llInputPhone;
      LinearLayout llInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (llInputPhone == null) {
        break missingId;
      }

      id = R.id.llRule;
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGetVerifyCode;
      TextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verifyInputView;
      // The generic result is cast to VerificationCodeInputView on assignment, so a view of
      // another class with this ID raises ClassCastException instead of taking the missing-view
      // path.
      VerificationCodeInputView verifyInputView = ViewBindings.findChildViewById(rootView, id);
      if (verifyInputView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new MineActivityLoginCodeVerifyBinding((LinearLayout) rootView, etPhone, ivRule,
          llInputPhone, llRule, tvContent, tvGetVerifyCode, tvTitle, verifyInputView);
    }
    // The resource name, of the form package:id/entry, replaces the numeric ID so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
