/*
 * Gives typed access to the nickname editing layout: an EditText, an ImageView, a nested
 * LinearLayout and two TextViews, all under a LinearLayout root. The inflate overloads inflate the
 * layout and pass its root to bind, which resolves every child by id and returns an instance only
 * when all five are present. Otherwise it throws a NullPointerException naming the first missing
 * id. The fields are final and set once in the private constructor, so bind is the only way an
 * instance is made.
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

public final class MineActivityNickNameEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView ivNickNameApprove;

  @NonNull
  public final LinearLayout llSignature;

  @NonNull
  public final TextView tvCountText;

  @NonNull
  public final TextView tvRejectReason;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private MineActivityNickNameEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNickName, @NonNull ImageView ivNickNameApprove,
      @NonNull LinearLayout llSignature, @NonNull TextView tvCountText,
      @NonNull TextView tvRejectReason) {
    this.rootView = rootView;
    this.etNickName = etNickName;
    this.ivNickNameApprove = ivNickNameApprove;
    this.llSignature = llSignature;
    this.tvCountText = tvCountText;
    this.tvRejectReason = tvRejectReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with no parent and no attach. The root then gets no
   * layout params from a parent until the caller adds it somewhere.
   */
  @NonNull
  public static MineActivityNickNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityNickNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root instead of parent. That matters
    // because bind searches below the view it receives.
    View root = inflater.inflate(R.layout.mine_activity_nick_name_edit, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityNickNameEditBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id keeps the last
    // id tried, which is the one that came back null.
    missingId: {
      id = R.id.etNickName;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.ivNickNameApprove;
      ImageView ivNickNameApprove = ViewBindings.findChildViewById(rootView, id);
      if (ivNickNameApprove == null) {
        break missingId;
      }

      id = R.id.llSignature;
      LinearLayout llSignature = ViewBindings.findChildViewById(rootView, id);
      if (llSignature == null) {
        break missingId;
      }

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

      // Reaching here means all five lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout.
      return new MineActivityNickNameEditBinding((LinearLayout) rootView, etNickName,
          ivNickNameApprove, llSignature, tvCountText, tvRejectReason);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which makes the
    // message readable. For example, a missing tvCountText is reported by that name rather than by
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
