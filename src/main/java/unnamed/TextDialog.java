/*
 * Binds the general text dialog: optional title and icon, content text, a close icon and up to two
 * buttons. Button 1 reports true and button 2 reports false through one optional callback, each
 * after dismissing the dialog. The close icon dismisses without calling the callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.dream.business_base.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


public final class TextDialog extends DialogBinder {
   public final boolean showTitle;
   public final String title;
   public final boolean showIcon;
   /**
    * Drawable resource id, applied only when showIcon is true.
    */
   public final int iconRes;
   public final String content;
   public final boolean hideButton1;
   public final String button1Text;
   public final boolean hideButton2;
   public final String button2Text;
   public final Function1 callback;

   public TextDialog(
      boolean showTitle,
      String title,
      boolean showIcon,
      int iconRes,
      String content,
      boolean hideButton1,
      String button1Text,
      boolean hideButton2,
      String button2Text,
      Function1 callback,
      int layoutId
   ) {
      super(layoutId);
      this.showTitle = showTitle;
      this.title = title;
      this.showIcon = showIcon;
      this.iconRes = iconRes;
      this.content = content;
      this.hideButton1 = hideButton1;
      this.button1Text = button1Text;
      this.hideButton2 = hideButton2;
      this.button2Text = button2Text;
      this.callback = callback;
   }

   public static final void onCloseClicked(CommonDialog $dialog, View it) {
      Intrinsics.checkNotNullParameter($dialog, "$dialog");
      $dialog.dismiss();
   }

   /**
    * Dismisses first, then invokes the callback with TRUE only if one was given.
    */
   private static final void onButton1Clicked(CommonDialog $dialog, Function1 $callback, View view) {
      Intrinsics.checkNotNullParameter($dialog, "$dialog");
      $dialog.dismiss();
      if ($callback != null) {
         $callback.invoke(Boolean.TRUE);
      }
   }

   /**
    * Same order as button 1, reporting FALSE.
    */
   public static final void onButton2Clicked(CommonDialog $dialog, Function1 $callback, View it) {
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
      ImageView ivClose = (ImageView)v.findViewById(R.id.ivClose);
      TextView tvTitle = (TextView)v.findViewById(R.id.tvTitle);
      ImageView ivVip = (ImageView)v.findViewById(R.id.ivVip);
      TextView tvContent = (TextView)v.findViewById(R.id.tvContent);
      TextView tvButton1 = (TextView)v.findViewById(R.id.tvButton1);
      TextView tvButton2 = (TextView)v.findViewById(R.id.tvButton2);
      if (this.showTitle) {
         tvTitle.setVisibility(View.VISIBLE);
         tvTitle.setText(this.title);
      } else {
         tvTitle.setVisibility(View.GONE);
      }

      // iconRes is set only on the visible branch, so its value does not matter when showIcon is
      // false.
      if (this.showIcon) {
         ivVip.setVisibility(View.VISIBLE);
         ivVip.setImageResource(this.iconRes);
      } else {
         ivVip.setVisibility(View.GONE);
      }

      ivClose.setOnClickListener(view -> onCloseClicked(dialog, view));
      tvContent.setText(this.content);
      // A hidden button gets no listener, so the callback only ever receives values for visible
      // buttons.
      if (this.hideButton1) {
         tvButton1.setVisibility(View.GONE);
      } else {
         tvButton1.setVisibility(View.VISIBLE);
         tvButton1.setText(this.button1Text);
         tvButton1.setOnClickListener(view -> onButton1Clicked(dialog, this.callback, view));
      }

      if (this.hideButton2) {
         tvButton2.setVisibility(View.GONE);
         // With button 2 gone, button 1's top margin is reset to 0; otherwise the layout's margin
         // stays. Unlike HeadImgDialog, the spacing does not depend on tips.
         ViewUtils.INSTANCE.setTopMargin(tvButton1, 0);
      } else {
         tvButton2.setVisibility(View.VISIBLE);
         tvButton2.setText(this.button2Text);
         tvButton2.setOnClickListener(view -> onButton2Clicked(dialog, this.callback, view));
      }
   }
}
