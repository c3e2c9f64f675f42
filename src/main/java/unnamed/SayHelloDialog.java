/*
 * Binds a greeting dialog with an avatar, an optional greeting heading, an input, an optional tips
 * line, and close and send buttons. The input starts with content and uses hintText as its hint.
 * Send trims the input: if nothing remains it toasts the hint, otherwise it dismisses the dialog
 * and passes the trimmed text to the callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.dream.business_base.R;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.base_core.widget.CircleImageView;

public final class SayHelloDialog extends DialogBinder {
   public final Activity activity;
   public final String headImg;
   public final String hintText;
   /**
    * content is placed in the input as editable starting text; sayHelloText and bottomTips must be
    * non-null, and empty means hidden.
    */
   public final String content;
   public final String sayHelloText;
   public final String bottomTips;
   public final Function1 callback;

   public SayHelloDialog(Activity activity, String headImg, String hintText, String content, String sayHelloText, String bottomTips, Function1 callback, int layoutId) {
      super(layoutId);
      this.activity = activity;
      this.headImg = headImg;
      this.hintText = hintText;
      this.content = content;
      this.sayHelloText = sayHelloText;
      this.bottomTips = bottomTips;
      this.callback = callback;
   }

   private static final void onCloseClicked(CommonDialog $dialog, View it) {
      Intrinsics.checkNotNullParameter($dialog, "$dialog");
      $dialog.dismiss();
   }

   public static final void onConfirmClicked(EditText $etInputContent, String $hintText, CommonDialog $dialog, Function1 $callback, View it) {
      Intrinsics.checkNotNullParameter($hintText, "$hintText");
      Intrinsics.checkNotNullParameter($dialog, "$dialog");
      // Leading and trailing whitespace is removed before the check, so "  hi " sends "hi" and "
      // " counts as empty.
      CharSequence msg = StringsKt.trim($etInputContent.getText().toString()).toString();
      if (msg.length() == 0) {
         // On empty input the dialog stays open and the hint text doubles as the toast message.
         ToastUtil.show($hintText);
      } else {
         $dialog.dismiss();
         // The callback receives the trimmed string after dismissal; with a null callback, send
         // just closes the dialog.
         if ($callback != null) {
            $callback.invoke(msg);
         }
      }

   }

   @Override
   public void onBind(Object dialog, View v) {
      this.bindView((CommonDialog)dialog, v);
   }

   public void bindView(CommonDialog dialog, View v) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      Intrinsics.checkNotNullParameter(v, "v");
      CircleImageView ivHead = (CircleImageView)v.findViewById(R.id.ivHead);
      ImageView ivClose = (ImageView)v.findViewById(R.id.ivClose);
      TextView tvSayHello = (TextView)v.findViewById(R.id.tvSayHello);
      EditText etInputContent = (EditText)v.findViewById(R.id.etInputContent);
      TextView tvSend = (TextView)v.findViewById(R.id.tvSend);
      TextView tvBottomTips = (TextView)v.findViewById(R.id.tvBottomTips);
      ImageLoader.loadSimpleImage(this.activity, this.headImg, ivHead);
      etInputContent.setHint(this.hintText);
      etInputContent.setText(this.content);
      ivClose.setOnClickListener(view -> onCloseClicked(dialog, view));
      if (this.sayHelloText.length() == 0) {
         tvSayHello.setVisibility(View.GONE);
      } else {
         tvSayHello.setVisibility(View.VISIBLE);
         tvSayHello.setText(this.sayHelloText);
      }

      // The listener reads the EditText at tap time, so the text as edited after binding is what
      // gets sent.
      tvSend.setOnClickListener(view -> onConfirmClicked(etInputContent, this.hintText, dialog, this.callback, view));
      if (this.bottomTips.length() == 0) {
         tvBottomTips.setVisibility(View.GONE);
      } else {
         tvBottomTips.setVisibility(View.VISIBLE);
         tvBottomTips.setText(this.bottomTips);
      }

   }
}
