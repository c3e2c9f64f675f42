/*
 * Gives typed access to the greeting-text editing layout: an EditText, an ImageView, a
 * LinearLayout and two TextViews under a LinearLayout root. inflate creates the view tree from the
 * layout and passes its root to bind. bind resolves each child by id and fails fast on the first
 * one it cannot find. It throws a NullPointerException carrying that id's resource name, so a
 * returned instance always has all five fields set.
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

public final class MineActivitySayHelloTextEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSayHelloText;

  @NonNull
  public final ImageView ivSayHelloTextApprove;

  @NonNull
  public final LinearLayout llSayHelloText;

  @NonNull
  public final TextView tvCountText;

  @NonNull
  public final TextView tvRejectReason;

  /**
   * Private so that only bind, after checking each view for null, can create instances.
   */
  private MineActivitySayHelloTextEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSayHelloText, @NonNull ImageView ivSayHelloTextApprove,
      @NonNull LinearLayout llSayHelloText, @NonNull TextView tvCountText,
      @NonNull TextView tvRejectReason) {
    this.rootView = rootView;
    this.etSayHelloText = etSayHelloText;
    this.ivSayHelloTextApprove = ivSayHelloTextApprove;
    this.llSayHelloText = llSayHelloText;
    this.tvCountText = tvCountText;
    this.tvRejectReason = tvRejectReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent and no attach. The returned root is detached.
   */
  @NonNull
  public static MineActivitySayHelloTextEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivitySayHelloTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view as the inflated root. bind expects that root,
    // because it searches beneath the view it is given.
    View root = inflater.inflate(R.layout.mine_activity_say_hello_text_edit, parent, false);
    // Attaching requires a non-null parent, since addView is called on it only in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivitySayHelloTextEditBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup so that a break leaves the failing id behind for the error
    // path.
    missingId: {
      id = R.id.etSayHelloText;
      EditText etSayHelloText = ViewBindings.findChildViewById(rootView, id);
      if (etSayHelloText == null) {
        break missingId;
      }

      id = R.id.ivSayHelloTextApprove;
      ImageView ivSayHelloTextApprove = ViewBindings.findChildViewById(rootView, id);
      if (ivSayHelloTextApprove == null) {
        break missingId;
      }

      id = R.id.llSayHelloText;
      LinearLayout llSayHelloText = ViewBindings.findChildViewById(rootView, id);
      if (llSayHelloText == null) {
        break missingId;
      }

      // This is the same id name used in the nickname layout. Each class resolves it only within
      // its own root, so the two do not clash.
      id = R.id.tvCountText;
      TextView tvCountText = ViewBindings.findChildViewById(rootView, id);
      if (tvCountText == null) {
        break missingId;
      }

      id = R.id.tvRejectReason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      // Every lookup succeeded to get here. The cast assumes the layout's root is a LinearLayout,
      // matching getRoot.
      return new MineActivitySayHelloTextEditBinding((LinearLayout) rootView, etSayHelloText,
          ivSayHelloTextApprove, llSayHelloText, tvCountText, tvRejectReason);
    }
    // Reached only by a break, with id holding the first child not found, for example
    // ivSayHelloTextApprove when only etSayHelloText was present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
