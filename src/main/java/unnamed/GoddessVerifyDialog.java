/*
 * Shows two verification requirements, consecutive login days and album photo count, each with a
 * met or unmet image, plus close and confirm buttons. bindView compares each requirement with the
 * user's current value, and confirm dismisses the dialog before running the optional callback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


public final class GoddessVerifyDialog extends DialogBinder {
   /**
    * These four counts are filled by DialogManager in a different order from its own parameters,
    * so check the mapping there before reordering them.
    */
   public final int requiredCount;
   public final int loginDays;
   public final int loginRequirement;
   public final int albumCount;
   public final Function0 callback;

   public GoddessVerifyDialog(int requiredCount, int loginDays, int loginRequirement, int albumCount, Function0 callback, int layoutId) {
      super(layoutId);
      this.requiredCount = requiredCount;
      this.loginDays = loginDays;
      this.loginRequirement = loginRequirement;
      this.albumCount = albumCount;
      this.callback = callback;
   }

   private static final void onCloseClicked(CommonDialog $dialog, View it) {
      Intrinsics.checkNotNullParameter($dialog, "$dialog");
      $dialog.dismiss();
   }

   private static final void onConfirmClicked(CommonDialog $dialog, Function0 $callback, View it) {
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
      ImageView ivClose = (ImageView)v.findViewById(com.dream.business_base.R.id.ivClose);
      TextView tvLoginDay = (TextView)v.findViewById(com.dream.business_base.R.id.tvLoginDay);
      TextView tvAlbumSize = (TextView)v.findViewById(com.dream.business_base.R.id.tvAlbumSize);
      ImageView ivLoginDay = (ImageView)v.findViewById(com.dream.business_base.R.id.ivLoginDay);
      ImageView ivAlbumSize = (ImageView)v.findViewById(com.dream.business_base.R.id.ivAlbumSize);
      TextView tvGoddessVerify = (TextView)v.findViewById(com.dream.business_base.R.id.tvGoddessVerify);
      ivClose.setOnClickListener(view -> onCloseClicked(dialog, view));
      // The text states the requirement, not the user's current count.
      tvLoginDay.setText("1、已连续登录" + this.loginRequirement + "天");
      // A requirement counts as met when the needed value is at most the actual one. For example,
      // loginRequirement 3 with loginDays 5 shows the selected image, while 7 against 5 shows the
      // plain one.
      if (this.loginRequirement <= this.loginDays) {
         ivLoginDay.setImageResource(com.dream.base_ui.R.drawable.ui_ic_pay_method_select);
      } else {
         ivLoginDay.setImageResource(com.dream.base_ui.R.drawable.ui_ic_pay_method);
      }

      tvAlbumSize.setText("2、相册内至少" + this.requiredCount + "张照片");
      // Same rule for photos: requiredCount 6 with albumCount 4 shows the unselected image.
      if (this.requiredCount <= this.albumCount) {
         ivAlbumSize.setImageResource(com.dream.base_ui.R.drawable.ui_ic_pay_method_select);
      } else {
         ivAlbumSize.setImageResource(com.dream.base_ui.R.drawable.ui_ic_pay_method);
      }

      // Confirm is wired whether or not the requirements are met; with a null callback a tap only
      // closes the dialog.
      tvGoddessVerify.setOnClickListener(view -> onConfirmClicked(dialog, this.callback, view));
   }
}
