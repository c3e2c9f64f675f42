/*
 * Binds the mine_activity_show_image layout, rooted at a ConstraintLayout, to eight typed views: a
 * Banner, a VideoView, two FrameLayouts, three ImageViews and a TextView. inflate produces the
 * root and passes it to bind. bind resolves each id in order and builds the instance only when all
 * eight are found; otherwise it throws a NullPointerException that names the first missing id.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dream.module_mine.R;
import com.youth.banner.Banner;

import xyz.doikki.videoplayer.player.VideoView;

public final class MineActivityShowImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final FrameLayout flVideo;

  /**
   * Field names and ids differ in form here: ivBack is bound to iv_back and ivPlayVideo to
   * iv_play_video. A search of the layout for the field name alone will not find either view.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMoreOperate;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final TextView tvBannerIndicator;

  @NonNull
  public final VideoView videoView;

  /**
   * Called only from bind, with every view already checked for null. The three ImageView
   * parameters sit side by side, so their order must match bind's call.
   */
  private MineActivityShowImageBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout flTitle, @NonNull FrameLayout flVideo, @NonNull ImageView ivBack,
      @NonNull ImageView ivMoreOperate, @NonNull ImageView ivPlayVideo,
      @NonNull TextView tvBannerIndicator, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.banner = banner;
    this.flTitle = flTitle;
    this.flVideo = flVideo;
    this.ivBack = ivBack;
    this.ivMoreOperate = ivMoreOperate;
    this.ivPlayVideo = ivPlayVideo;
    this.tvBannerIndicator = tvBannerIndicator;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout, so callers need no cast to use layout-specific methods on the
    // root.
    return rootView;
  }

  @NonNull
  public static MineActivityShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. addView below does the attaching, so bind always
    // receives the ConstraintLayout root, and a non-null parent is needed whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.mine_activity_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityShowImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.banner;
      // Library view types such as Banner and VideoView go through the same generic lookup as
      // platform views. A view with this id but of another class fails with ClassCastException at
      // this assignment.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.flVideo;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMoreOperate;
      ImageView ivMoreOperate = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOperate == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.tvBannerIndicator;
      TextView tvBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerIndicator == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all eight lookups succeed, and it matches
      // getRoot's return type.
      return new MineActivityShowImageBinding((ConstraintLayout) rootView, banner, flTitle, flVideo,
          ivBack, ivMoreOperate, ivPlayVideo, tvBannerIndicator, videoView);
    }
    // id still holds the failed lookup's value, for example R.id.iv_back if only that view is
    // missing, after three lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
