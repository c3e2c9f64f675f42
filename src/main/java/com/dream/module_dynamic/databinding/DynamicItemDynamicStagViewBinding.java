/*
 * Binds the views of the dynamic_item_dynamic_stag_view layout to typed fields, so callers reach
 * the avatar, nickname, content text, picture, video icon and praise views without repeated
 * lookups. The inflate methods build the layout and pass its root to bind; bind can also be called
 * directly on a root that is already inflated. bind fetches every required child by id and builds
 * an instance only when all are present. Otherwise it throws, naming the first missing id. The
 * fields are final and set once in the private constructor, so an instance stays tied to one view
 * tree.
 */
package com.dream.module_dynamic.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.dream.base_core.widget.CircleImageView;
import com.dream.base_ui.round_image.RoundedImageView;
import com.dream.module_dynamic.R;

public final class DynamicItemDynamicStagViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ConstraintLayout consItemDynamicStag;

  @NonNull
  public final ConstraintLayout consTimeAndPraise;

  @NonNull
  public final ExpandableTextView etvContent;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final RoundedImageView ivShowPic;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPraise;

  private DynamicItemDynamicStagViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ConstraintLayout consItemDynamicStag,
      @NonNull ConstraintLayout consTimeAndPraise, @NonNull ExpandableTextView etvContent,
      @NonNull ImageView ivPraise, @NonNull RoundedImageView ivShowPic, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llPraise, @NonNull TextView tvNickName, @NonNull TextView tvPraise) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.consItemDynamicStag = consItemDynamicStag;
    this.consTimeAndPraise = consTimeAndPraise;
    this.etvContent = etvContent;
    this.ivPraise = ivPraise;
    this.ivShowPic = ivShowPic;
    this.ivVideo = ivVideo;
    this.llPraise = llPraise;
    this.tvNickName = tvNickName;
    this.tvPraise = tvPraise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicItemDynamicStagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicItemDynamicStagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs. The parent is still passed so its layout params apply, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.dynamic_item_dynamic_stag_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicItemDynamicStagViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the view that was not found. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.civAvatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException instead of the missing-view error.
      ConstraintLayout consItemDynamicStag = (ConstraintLayout) rootView;

      id = R.id.consTimeAndPraise;
      ConstraintLayout consTimeAndPraise = ViewBindings.findChildViewById(rootView, id);
      if (consTimeAndPraise == null) {
        break missingId;
      }

      id = R.id.etvContent;
      ExpandableTextView etvContent = ViewBindings.findChildViewById(rootView, id);
      if (etvContent == null) {
        break missingId;
      }

      id = R.id.ivPraise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.ivShowPic;
      RoundedImageView ivShowPic = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPic == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.llPraise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPraise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      // Reached only when all nine child lookups returned non-null.
      return new DynamicItemDynamicStagViewBinding((ConstraintLayout) rootView, civAvatar,
          consItemDynamicStag, consTimeAndPraise, etvContent, ivPraise, ivShowPic, ivVideo, llPraise,
          tvNickName, tvPraise);
    }
    // Turns the failed id into its resource name for the message; for example, a missing praise
    // counter gives a name ending in id/tvPraise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
