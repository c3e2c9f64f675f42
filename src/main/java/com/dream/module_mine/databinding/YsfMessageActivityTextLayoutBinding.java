/*
 * Binds layout ysf_message_activity_text_layout, a LinearLayout holding buttons, an audio-record
 * text, a message edit field, a send control and nested containers. Both inflate overloads end in
 * bind, which looks up nine child ids one after another and uses the root itself as
 * textMessageLayout. The first absent id makes bind throw a NullPointerException naming it, so
 * every field of a returned instance is set. No state is kept beyond these final references.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dream.module_mine.R;
import com.qiyukf.unicorn.widget.StylableTextView;

/**
 *  ysf_message_activity_text_layout 数据绑定一一映射的输入底部操作布局
 */
public final class YsfMessageActivityTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionListTriggerButton;

  @NonNull
  public final TextView audioRecord;

  @NonNull
  public final ImageView buttonAudioMessage;

  @NonNull
  public final ImageView buttonTextMessage;

  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final StylableTextView sendMessageButton;

  @NonNull
  public final FrameLayout switchLayout;

  @NonNull
  public final LinearLayout textMessageLayout;

  @NonNull
  public final LinearLayout ysfFlEditAndEmojiParent;

  /**
   * textMessageLayout receives the same object as rootView from bind.
   */
  private YsfMessageActivityTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionListTriggerButton, @NonNull TextView audioRecord,
      @NonNull ImageView buttonAudioMessage, @NonNull ImageView buttonTextMessage,
      @NonNull EditText editTextMessage, @NonNull ImageView emojiButton,
      @NonNull StylableTextView sendMessageButton, @NonNull FrameLayout switchLayout,
      @NonNull LinearLayout textMessageLayout, @NonNull LinearLayout ysfFlEditAndEmojiParent) {
    this.rootView = rootView;
    this.actionListTriggerButton = actionListTriggerButton;
    this.audioRecord = audioRecord;
    this.buttonAudioMessage = buttonAudioMessage;
    this.buttonTextMessage = buttonTextMessage;
    this.editTextMessage = editTextMessage;
    this.emojiButton = emojiButton;
    this.sendMessageButton = sendMessageButton;
    this.switchLayout = switchLayout;
    this.textMessageLayout = textMessageLayout;
    this.ysfFlEditAndEmojiParent = ysfFlEditAndEmojiParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsfMessageActivityTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so LayoutParams from the XML root are not applied until the caller
    // attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsfMessageActivityTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root for bind; attaching is a separate
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.ysf_message_activity_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsfMessageActivityTextLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the view that was not found.
    int id;
    // Nine lookups run in order, and any null one breaks to the error path after this block.
    missingId: {
      id = R.id.action_list_trigger_button;
      // The cast throws ClassCastException if the view with this id is not an ImageView.
      ImageView actionListTriggerButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionListTriggerButton == null) {
        break missingId;
      }

      id = R.id.audioRecord;
      TextView audioRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audioRecord == null) {
        break missingId;
      }

      id = R.id.buttonAudioMessage;
      ImageView buttonAudioMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonAudioMessage == null) {
        break missingId;
      }

      id = R.id.buttonTextMessage;
      ImageView buttonTextMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonTextMessage == null) {
        break missingId;
      }

      id = R.id.editTextMessage;
      EditText editTextMessage = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.emoji_button;
      ImageView emojiButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }

      id = R.id.send_message_button;
      // The send control must be a StylableTextView, or the cast throws ClassCastException.
      StylableTextView sendMessageButton = (StylableTextView) ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      id = R.id.switchLayout;
      FrameLayout switchLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      // Taken from the root directly, because findChildViewById searches only below the root and
      // would not return it; no null check applies.
      LinearLayout textMessageLayout = (LinearLayout) rootView;

      id = R.id.ysf_fl_edit_and_emoji_parent;
      LinearLayout ysfFlEditAndEmojiParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ysfFlEditAndEmojiParent == null) {
        break missingId;
      }

      // Reached only after all nine child lookups succeed; the root cast needs a LinearLayout at
      // the top of the layout.
      return new YsfMessageActivityTextLayoutBinding((LinearLayout) rootView,
          actionListTriggerButton, audioRecord, buttonAudioMessage, buttonTextMessage,
          editTextMessage, emojiButton, sendMessageButton, switchLayout, textMessageLayout,
          ysfFlEditAndEmojiParent);
    }
    // For a layout that has every id except switchLayout, the message ends with …:id/switchLayout,
    // and ysf_fl_edit_and_emoji_parent is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
