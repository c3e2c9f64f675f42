/*
 * Binds layout ysf_message_activity_bottom_layout, a LinearLayout holding an emoticon picker and a
 * bottom container. inflate feeds the root to bind, which looks up the two child ids in order,
 * reuses the root as messageActivityBottomLayout and builds the instance. A missing child id makes
 * bind throw a NullPointerException with that id's resource name.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dream.module_mine.R;
import com.qiyukf.uikit.session.emoji.EmoticonPickerView;
import com.qiyukf.uikit.session.module.input.MessageBottomContainer;

/**
 * ysf_message_activity_bottom_layout 数据绑定一一映射的底部操作布局
 */
public final class YsfMessageActivityBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  @NonNull
  public final LinearLayout messageActivityBottomLayout;

  @NonNull
  public final MessageBottomContainer nimMessageEmoticonContainer;

  private YsfMessageActivityBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EmoticonPickerView emoticonPickerView,
      @NonNull LinearLayout messageActivityBottomLayout,
      @NonNull MessageBottomContainer nimMessageEmoticonContainer) {
    this.rootView = rootView;
    this.emoticonPickerView = emoticonPickerView;
    this.messageActivityBottomLayout = messageActivityBottomLayout;
    this.nimMessageEmoticonContainer = nimMessageEmoticonContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsfMessageActivityBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Root is returned detached; its XML layout_ attributes take effect only once a caller adds it
    // under a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsfMessageActivityBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ysf_message_activity_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsfMessageActivityBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Failed lookups break out of this block to the error path, leaving id set to the view that
    // was not found.
    missingId: {
      id = R.id.emoticon_picker_view;
      EmoticonPickerView emoticonPickerView = (EmoticonPickerView) ViewBindings.findChildViewById(rootView, id);
      if (emoticonPickerView == null) {
        break missingId;
      }

      // Taken from the root directly, because findChildViewById does not match the root itself;
      // this field can never be missing.
      LinearLayout messageActivityBottomLayout = (LinearLayout) rootView;

      id = R.id.nim_message_emoticon_container;
      // The cast throws ClassCastException if the view with this id is not a
      // MessageBottomContainer.
      MessageBottomContainer nimMessageEmoticonContainer = (MessageBottomContainer) ViewBindings.findChildViewById(rootView, id);
      if (nimMessageEmoticonContainer == null) {
        break missingId;
      }

      return new YsfMessageActivityBottomLayoutBinding((LinearLayout) rootView,
          emoticonPickerView, messageActivityBottomLayout, nimMessageEmoticonContainer);
    }
    // If emoticon_picker_view is absent, the message names …:id/emoticon_picker_view and the
    // container is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
