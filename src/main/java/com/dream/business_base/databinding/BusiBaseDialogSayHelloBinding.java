/*
 * Gives typed access to the busi_base_dialog_say_hello layout: a FrameLayout root containing an
 * EditText, an ImageView, a CircleImageView and three TextViews. Inflating and binding an existing
 * tree both end in bind. bind looks the six ids up one by one and constructs the binding only when
 * every view is found, so callers can use each public field without null checks.
 */
package com.dream.business_base.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dream.base_core.widget.CircleImageView;
import com.dream.business_base.R;

public final class BusiBaseDialogSayHelloBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvSayHello;

  @NonNull
  public final TextView tvSend;

  private BusiBaseDialogSayHelloBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etInputContent, @NonNull ImageView ivClose,
      @NonNull CircleImageView ivHead, @NonNull TextView tvBottomTips,
      @NonNull TextView tvSayHello, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etInputContent = etInputContent;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.tvBottomTips = tvBottomTips;
    this.tvSayHello = tvSayHello;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusiBaseDialogSayHelloBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and so no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusiBaseDialogSayHelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the layout's root is returned and added to parent by hand only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.busi_base_dialog_say_hello, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusiBaseDialogSayHelloBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed, since id is assigned before each search; etInputContent is
    // checked first, so its absence is reported even if others are missing too.
    missingId: {
      id = R.id.etInputContent;
      EditText etInputContent = ViewBindings.findChildViewById(rootView, id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // findChildViewById is generic, so the view's class is checked only by the implicit cast on
      // this assignment; a view of another class under ivHead throws a ClassCastException rather
      // than yielding null.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvBottomTips;
      TextView tvBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = R.id.tvSayHello;
      TextView tvSayHello = ViewBindings.findChildViewById(rootView, id);
      if (tvSayHello == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new BusiBaseDialogSayHelloBinding((FrameLayout) rootView, etInputContent, ivClose,
          ivHead, tvBottomTips, tvSayHello, tvSend);
    }
    // Builds the message from the id's full resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
