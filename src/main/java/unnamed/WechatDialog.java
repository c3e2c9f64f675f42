/*
 * Binds a contact dialog that shows an avatar, a name and the wechat string, with close, copy and
 * send actions. Copy puts the wechat string on the clipboard and toasts without closing the
 * dialog. Send dismisses the dialog and then runs the optional callback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.dream.business_base.R;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.base_core.widget.CircleImageView;

public final class WechatDialog extends DialogBinder {
   public final Activity activity;
   public final String headImg;
   public final String name;
   public final String wechat;
   public final Function0 callback;

   public WechatDialog(Activity activity, String headImg, String name, String wechat, Function0 callback, int layoutId) {
      super(layoutId);
      this.activity = activity;
      this.headImg = headImg;
      this.name = name;
      this.wechat = wechat;
      this.callback = callback;
   }

   private static final void onCloseClicked(CommonDialog $dialog, View it) {
      Intrinsics.checkNotNullParameter($dialog, "$dialog");
      $dialog.dismiss();
   }

   /**
    * The dialog stays open after copying, so send can still be chosen afterwards.
    */
   public static final void onCopyWechatClicked(String $wechat, View view) {
      Intrinsics.checkNotNullParameter($wechat, "$wechat");
      ClipboardUtils.copy($wechat);
      ToastUtil.show("复制成功");
   }

   /**
    * Dismissal comes before the callback; with a null callback this button only closes the dialog.
    */
   private static final void onSendWechatClicked(CommonDialog $dialog, Function0 $callback, View view) {
      Intrinsics.checkNotNullParameter($dialog, "$dialog");
      $dialog.dismiss();
      if ($callback != null) {
         $callback.invoke();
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
      TextView tvName = (TextView)v.findViewById(R.id.tvName);
      TextView tvWechat = (TextView)v.findViewById(R.id.tvWechat);
      TextView tvCopy = (TextView)v.findViewById(R.id.tvCopy);
      TextView tvSendMyWechat = (TextView)v.findViewById(R.id.tvSendMyWechat);
      // The avatar always goes through loadSimpleImage here, with no choice of loader.
      ImageLoader.loadSimpleImage(this.activity, this.headImg, ivHead);
      tvName.setText(this.name);
      tvWechat.setText(this.wechat);
      ivClose.setOnClickListener(view -> onCloseClicked(dialog, view));
      tvCopy.setOnClickListener(view -> onCopyWechatClicked(this.wechat, view));
      tvSendMyWechat.setOnClickListener(view -> onSendWechatClicked(dialog, this.callback, view));
   }
}
