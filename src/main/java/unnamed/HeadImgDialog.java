/*
 * Binds the avatar-header dialog. It loads headImg into a circular view, shows the content text,
 * and sets up to two buttons and an optional tips line. Both buttons dismiss the dialog and report
 * through one callback, true for button 1 and false for button 2; the close icon dismisses without
 * calling it. The spacing above button 1 depends on whether button 2 is hidden and whether tips
 * are present.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.dream.business_base.R;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.base_core.widget.CircleImageView;

public final class HeadImgDialog extends DialogBinder {
   /**
    * When true the avatar uses loadSimpleImage; otherwise loadImage is called with an extra
    * argument of 50.
    */
   public final boolean simpleHead;
   public final Activity activity;
   public final String headImg;
   public final String content;
   public final boolean hideButton1;
   public final String button1Text;
   public final boolean hideButton2;
   /**
    * Must be non-null; an empty string hides the tips line and changes the spacing of button 1.
    */
   public final String bottomTips;
   public final String button2Text;
   public final Function1 callback;

   public HeadImgDialog(
      boolean simpleHead,
      Activity activity,
      String headImg,
      String content,
      boolean hideButton1,
      String button1Text,
      boolean hideButton2,
      String bottomTips,
      String button2Text,
      Function1 callback,
      int layoutId
   ) {
      super(layoutId);
      this.simpleHead = simpleHead;
      this.activity = activity;
      this.headImg = headImg;
      this.content = content;
      this.hideButton1 = hideButton1;
      this.button1Text = button1Text;
      this.hideButton2 = hideButton2;
      this.bottomTips = bottomTips;
      this.button2Text = button2Text;
      this.callback = callback;
   }

   private static final void onCloseClicked(CommonDialog $dialog, View it) {
      Intrinsics.checkNotNullParameter($dialog, "$dialog");
      $dialog.dismiss();
   }

   /**
    * Dismisses first, then invokes the callback with TRUE if one is set; its return value is
    * ignored.
    */
   private static final void onButton1Clicked(CommonDialog $dialog, Function1 $callback, View view) {
      Intrinsics.checkNotNullParameter($dialog, "$dialog");
      $dialog.dismiss();
      if ($callback != null) {
         $callback.invoke(Boolean.TRUE);
      }
   }

   /**
    * Same order as button 1, but reports FALSE.
    */
   private static final void onButton2Clicked(CommonDialog $dialog, Function1 $callback, View view) {
      Intrinsics.checkNotNullParameter($dialog, "$dialog");
      $dialog.dismiss();
      if ($callback != null) {
         $callback.invoke(Boolean.FALSE);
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
      TextView tvContent = (TextView)v.findViewById(R.id.tvContent);
      TextView tvButton1 = (TextView)v.findViewById(R.id.tvButton1);
      TextView tvButton2 = (TextView)v.findViewById(R.id.tvButton2);
      TextView tvBottomTips = (TextView)v.findViewById(R.id.tvBottomTips);
      if (this.simpleHead) {
         ImageLoader.loadSimpleImage(this.activity, this.headImg, ivHead);
      } else {
         ImageLoader.loadImage(this.activity, this.headImg, ivHead, 50);
      }

      ivClose.setOnClickListener(view -> onCloseClicked(dialog, view));
      tvContent.setText(this.content);
      // A hidden button gets no click listener, so its branch of the callback can never fire.
      if (this.hideButton1) {
         tvButton1.setVisibility(View.GONE);
      } else {
         tvButton1.setVisibility(View.VISIBLE);
         tvButton1.setText(this.button1Text);
         tvButton1.setOnClickListener(view -> onButton1Clicked(dialog, this.callback, view));
      }

      if (this.hideButton2) {
         tvButton2.setVisibility(View.GONE);
         // With button 2 gone, button 1 gets a top margin of 16 when tips follow and 0 otherwise;
         // bottomTips "" gives 0. When button 2 is visible the layout's margin is left alone.
         if (this.bottomTips.length() > 0) {
            ViewUtils.INSTANCE.setTopMargin(tvButton1, 16);
         } else {
            ViewUtils.INSTANCE.setTopMargin(tvButton1, 0);
         }
      } else {
         tvButton2.setVisibility(View.VISIBLE);
         tvButton2.setText(this.button2Text);
         tvButton2.setOnClickListener(view -> onButton2Clicked(dialog, this.callback, view));
      }

      if (this.bottomTips.length() > 0) {
         tvBottomTips.setVisibility(View.VISIBLE);
         tvBottomTips.setText(this.bottomTips);
      } else {
         tvBottomTips.setVisibility(View.GONE);
      }
   }
}
