/*
 * Binds the mine_activity_feedback layout to typed fields. inflate builds the view tree from the
 * layout and hands its root to bind. bind looks up ten child views by ID in a fixed order and
 * passes them, with the root, to the private constructor. Instances are created only through bind,
 * so every public child field holds a view that passed a null check. If any ID is absent, bind
 * makes no binding and throws instead, naming the first missing ID.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.base_ui.flowlayout.FlowLayout;
import com.dream.module_mine.R;

public final class MineActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editReason;

  @NonNull
  public final FlowLayout flContentTag;

  @NonNull
  public final LinearLayout llInputReason;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvCountText;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvReasonTips;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so an instance can only be obtained through bind, which has already rejected a null
   * for each child view passed in.
   */
  private MineActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editReason, @NonNull FlowLayout flContentTag,
      @NonNull LinearLayout llInputReason, @NonNull RecyclerView rvPic,
      @NonNull TextView tvBottomTips, @NonNull TextView tvCountText, @NonNull TextView tvFeedback,
      @NonNull TextView tvPic, @NonNull TextView tvReasonTips, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editReason = editReason;
    this.flContentTag = flContentTag;
    this.llInputReason = llInputReason;
    this.rvPic = rvPic;
    this.tvBottomTips = tvBottomTips;
    this.tvCountText = tvCountText;
    this.tvFeedback = tvFeedback;
    this.tvPic = tvPic;
    this.tvReasonTips = tvReasonTips;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-based layout parameters and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to that container, but
    // attachToRoot stays false so inflate returns the root itself rather than the parent.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mine_activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityFeedbackBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call and falling
    // through to the throw below with id still holding the ID that failed.
    missingId: {
      id = R.id.editReason;
      EditText editReason = ViewBindings.findChildViewById(rootView, id);
      if (editReason == null) {
        break missingId;
      }

      id = R.id.flContentTag;
      FlowLayout flContentTag = ViewBindings.findChildViewById(rootView, id);
      if (flContentTag == null) {
        break missingId;
      }

      id = R.id.llInputReason;
      LinearLayout llInputReason = ViewBindings.findChildViewById(rootView, id);
      if (llInputReason == null) {
        break missingId;
      }

      id = R.id.rvPic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tvBottomTips;
      TextView tvBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = R.id.tvCountText;
      TextView tvCountText = ViewBindings.findChildViewById(rootView, id);
      if (tvCountText == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvPic;
      TextView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tvReasonTips;
      TextView tvReasonTips = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTips == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // raises ClassCastException here.
      return new MineActivityFeedbackBinding((ConstraintLayout) rootView, editReason, flContentTag,
          llInputReason, rvPic, tvBottomTips, tvCountText, tvFeedback, tvPic, tvReasonTips,
          tvSubmit);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry. If tvSubmit
    // is missing, the message is "Missing required view with ID: " followed by a name ending in
    // id/tvSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
