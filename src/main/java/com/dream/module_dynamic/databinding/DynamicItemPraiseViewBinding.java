/*
 * Binds the views of the dynamic_item_praise_view layout to typed fields: an avatar, a nickname
 * and a time text inside a ConstraintLayout root. The inflate methods create the layout and pass
 * its root to bind. bind looks up each child by id and builds the instance only when all three are
 * found; otherwise it throws with the missing id's name.
 */
package com.dream.module_dynamic.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dream.base_core.widget.CircleImageView;
import com.dream.module_dynamic.R;

public final class DynamicItemPraiseViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  /**
   * Holds the root itself, not a separate child, because bind assigns the cast root to it.
   */
  @NonNull
  public final ConstraintLayout consTimeAndPraise;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  private DynamicItemPraiseViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ConstraintLayout consTimeAndPraise,
      @NonNull TextView tvNickName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.consTimeAndPraise = consTimeAndPraise;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicItemPraiseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicItemPraiseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a true attachToParent then
    // adds it to the parent by hand, which therefore must be non-null.
    View root = inflater.inflate(R.layout.dynamic_item_praise_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicItemPraiseViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break means the view whose id was stored last was not found; lookups
    // stop at the first miss.
    missingId: {
      id = R.id.civAvatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws.
      ConstraintLayout consTimeAndPraise = (ConstraintLayout) rootView;

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new DynamicItemPraiseViewBinding((ConstraintLayout) rootView, civAvatar,
          consTimeAndPraise, tvNickName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
