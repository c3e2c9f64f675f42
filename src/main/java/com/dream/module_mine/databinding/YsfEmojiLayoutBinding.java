/*
 * Binds layout ysf_emoji_layout, a RelativeLayout whose fields cover divider lines, a tab strip, a
 * pager, bottom rows and load-empty and load-fail panels. inflate always ends in bind, which
 * resolves twelve ids in turn and takes the root itself as the thirteenth field. Any absent id
 * aborts bind with a NullPointerException naming it. The instance keeps the found views in final
 * fields and has no other state.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dream.module_mine.R;
import com.qiyukf.unicorn.widget.ViewPagerFixed;

/**
 * YsfEmojiLayout 数据绑定一一映射的emoj表情布局
 */
public final class YsfEmojiLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomDividerLine;

  @NonNull
  public final Button btnLoadFailReload;

  @NonNull
  public final LinearLayout emojTabView;

  @NonNull
  public final HorizontalScrollView emojTabViewContainer;

  @NonNull
  public final RelativeLayout emojiLayout;

  @NonNull
  public final ViewPagerFixed emotionIconPager;

  @NonNull
  public final LinearLayout layoutScrBottom;

  @NonNull
  public final LinearLayout llEmojiLayoutBottomParent;

  @NonNull
  public final LinearLayout llLoadEmptyParent;

  @NonNull
  public final LinearLayout llLoadFailParent;

  @NonNull
  public final View topDividerLine;

  @NonNull
  public final TextView tvLoadAndFailMessage;

  @NonNull
  public final TextView ysfTvNetworkErrorPic;

  /**
   * emojiLayout and rootView are passed the same object by bind, so both fields refer to the root.
   */
  private YsfEmojiLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomDividerLine, @NonNull Button btnLoadFailReload,
      @NonNull LinearLayout emojTabView, @NonNull HorizontalScrollView emojTabViewContainer,
      @NonNull RelativeLayout emojiLayout, @NonNull ViewPagerFixed emotionIconPager,
      @NonNull LinearLayout layoutScrBottom, @NonNull LinearLayout llEmojiLayoutBottomParent,
      @NonNull LinearLayout llLoadEmptyParent, @NonNull LinearLayout llLoadFailParent,
      @NonNull View topDividerLine, @NonNull TextView tvLoadAndFailMessage,
      @NonNull TextView ysfTvNetworkErrorPic) {
    this.rootView = rootView;
    this.bottomDividerLine = bottomDividerLine;
    this.btnLoadFailReload = btnLoadFailReload;
    this.emojTabView = emojTabView;
    this.emojTabViewContainer = emojTabViewContainer;
    this.emojiLayout = emojiLayout;
    this.emotionIconPager = emotionIconPager;
    this.layoutScrBottom = layoutScrBottom;
    this.llEmojiLayoutBottomParent = llEmojiLayoutBottomParent;
    this.llLoadEmptyParent = llLoadEmptyParent;
    this.llLoadFailParent = llLoadFailParent;
    this.topDividerLine = topDividerLine;
    this.tvLoadAndFailMessage = tvLoadAndFailMessage;
    this.ysfTvNetworkErrorPic = ysfTvNetworkErrorPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsfEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from the XML until a caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsfEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, which bind needs. Attaching, when
    // asked, is done separately by addView.
    View root = inflater.inflate(R.layout.ysf_emoji_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsfEmojiLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null result below breaks out of this block; the code after it reports the id that was
    // being sought.
    missingId: {
      id = R.id.bottom_divider_line;
      // Kept as a plain View with no cast, so any view type carrying this id is accepted.
      View bottomDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerLine == null) {
        break missingId;
      }

      id = R.id.btn_load_fail_reload;
      Button btnLoadFailReload = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLoadFailReload == null) {
        break missingId;
      }

      id = R.id.emoj_tab_view;
      LinearLayout emojTabView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emojTabView == null) {
        break missingId;
      }

      id = R.id.emoj_tab_view_container;
      HorizontalScrollView emojTabViewContainer = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (emojTabViewContainer == null) {
        break missingId;
      }

      // The root's own id cannot be found with findChildViewById, which searches only below the
      // root. The root is therefore taken directly, and this field has no null check and cannot be
      // reported missing.
      RelativeLayout emojiLayout = (RelativeLayout) rootView;

      id = R.id.emotion_icon_pager;
      // The cast throws ClassCastException unless the view with this id is a ViewPagerFixed.
      ViewPagerFixed emotionIconPager = (ViewPagerFixed) ViewBindings.findChildViewById(rootView, id);
      if (emotionIconPager == null) {
        break missingId;
      }

      id = R.id.layout_scr_bottom;
      LinearLayout layoutScrBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutScrBottom == null) {
        break missingId;
      }

      id = R.id.ll_emoji_layout_bottom_parent;
      LinearLayout llEmojiLayoutBottomParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmojiLayoutBottomParent == null) {
        break missingId;
      }

      id = R.id.ll_load_empty_parent;
      LinearLayout llLoadEmptyParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLoadEmptyParent == null) {
        break missingId;
      }

      id = R.id.ll_load_fail_parent;
      LinearLayout llLoadFailParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLoadFailParent == null) {
        break missingId;
      }

      id = R.id.top_divider_line;
      // Like bottomDividerLine, taken as a plain View without a cast.
      View topDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (topDividerLine == null) {
        break missingId;
      }

      id = R.id.tv_load_and_fail_message;
      TextView tvLoadAndFailMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoadAndFailMessage == null) {
        break missingId;
      }

      id = R.id.ysf_tv_network_error_pic;
      TextView ysfTvNetworkErrorPic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ysfTvNetworkErrorPic == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout again for rootView; both this cast and the one for
      // emojiLayout fail the same way on another root type.
      return new YsfEmojiLayoutBinding((RelativeLayout) rootView, bottomDividerLine,
          btnLoadFailReload, emojTabView, emojTabViewContainer, emojiLayout, emotionIconPager,
          layoutScrBottom, llEmojiLayoutBottomParent, llLoadEmptyParent, llLoadFailParent,
          topDividerLine, tvLoadAndFailMessage, ysfTvNetworkErrorPic);
    }
    // Lookups run from bottom_divider_line to ysf_tv_network_error_pic. A layout missing both
    // ll_load_fail_parent and top_divider_line is reported only as …:id/ll_load_fail_parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
