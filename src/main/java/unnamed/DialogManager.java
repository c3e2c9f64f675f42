/*
 * Builds and shows the app's modal dialogs through one singleton. Each show method creates a
 * CommonDialog and attaches a DialogBinder subclass together with its layout resource. It then
 * applies the cancel flag and a shared mask color and shows the dialog on the given activity; most
 * of these methods return the dialog so the caller can dismiss it later. The static $default
 * methods take a bitmask whose set bits replace arguments with fixed defaults before delegating to
 * the matching show method. showVersionUpdateDialog works differently: it configures a
 * download-manager builder instead of a CommonDialog.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.graphics.Color;

import com.dream.business_base.model.VersionData;

import java.util.List;

public final class DialogManager {
   /**
    * Single shared instance through which callers and the $default helpers reach the show methods;
    * the class holds no other fields.
    */
   public static final DialogManager INSTANCE = new DialogManager();

   /**
    * Bit values follow parameter order after manager, with activity as 1 and content as 2, and
    * those two are never replaced. For example, mask 4 | 2048 = 2052 uses the default title and a
    * null callback, and every other argument is passed as given.
    */
   public static CommonDialog showTextDialog$default(
      DialogManager manager,
      Activity activity,
      String content,
      String title,
      boolean hasTitle,
      int image,
      boolean hasImage,
      String button1Text,
      String button2Text,
      boolean canceledOnTouchOutside,
      boolean hideButton2,
      boolean hideButton1,
      Function1 callback,
      int mask,
      Object marker
   ) {
      // The default title is only shown when hasTitle is true, which bit 8 also makes the default.
      if ((mask & 4) != 0) {
         title = "温馨提示";
      }

      if ((mask & 8) != 0) {
         hasTitle = true;
      }

      if ((mask & 16) != 0) {
         // The default image is a drawable id that is drawn only when hasImage is true; bit 32
         // defaults hasImage to false, so it stays hidden unless the caller passes hasImage.
         image = com.dream.base_ui.R.drawable.ui_ic_vip;
      }

      if ((mask & 32) != 0) {
         hasImage = false;
      }

      if ((mask & 64) != 0) {
         button1Text = "Button1";
      }

      if ((mask & 128) != 0) {
         button2Text = "Button2";
      }

      // Defaults are false for the cancel flag and both hide flags, so with no overrides
      // setCancelable gets false and both buttons are shown.
      if ((mask & 256) != 0) {
         canceledOnTouchOutside = false;
      }

      if ((mask & 512) != 0) {
         hideButton2 = false;
      }

      if ((mask & 1024) != 0) {
         hideButton1 = false;
      }

      // A null callback is accepted downstream because the button handlers check for null before
      // invoking it.
      if ((mask & 2048) != 0) {
         callback = null;
      }

      return manager.showTextDialog(activity, content, title, hasTitle, image, hasImage, button1Text, button2Text, canceledOnTouchOutside, hideButton2, hideButton1, callback);
   }

   /**
    * Same bit scheme: activity, headImg and content (values 1, 2 and 4) have no default, so the
    * first replaceable argument is button1Text at 8.
    */
   public static CommonDialog showHeadImgDialog$default(
      DialogManager manager,
      Activity activity,
      String headImg,
      String content,
      String button1Text,
      String button2Text,
      boolean isSimpleLoad,
      boolean canceledOnTouchOutside,
      boolean hideButton2,
      boolean hideButton1,
      String bottomTips,
      Function1 callback,
      int mask,
      Object marker
   ) {
      if ((mask & 8) != 0) {
         button1Text = "Button1";
      }

      if ((mask & 16) != 0) {
         button2Text = "Button2";
      }

      // isSimpleLoad defaults to true, which makes HeadImgDialog load the avatar with
      // loadSimpleImage instead of loadImage.
      if ((mask & 32) != 0) {
         isSimpleLoad = true;
      }

      if ((mask & 64) != 0) {
         canceledOnTouchOutside = false;
      }

      if ((mask & 128) != 0) {
         hideButton2 = false;
      }

      if ((mask & 256) != 0) {
         hideButton1 = false;
      }

      // An empty bottomTips hides the tips line in HeadImgDialog; it must not be null because the
      // binder calls length() on it.
      if ((mask & 512) != 0) {
         bottomTips = "";
      }

      if ((mask & 1024) != 0) {
         callback = null;
      }

      return manager.showHeadImgDialog(activity, headImg, content, button1Text, button2Text, isSimpleLoad, canceledOnTouchOutside, hideButton2, hideButton1, bottomTips, callback);
   }

   public static void showAvatarSampleDialog$default(
      DialogManager manager,
      Activity activity,
      boolean canceledOnTouchOutside,
      Function0 onUploadListener,
      int mask,
      Object marker
   ) {
      // Unlike the other helpers, the cancel flag defaults to true here; onUploadListener has no
      // default and must be non-null.
      if ((mask & 2) != 0) {
         canceledOnTouchOutside = true;
      }

      manager.showAvatarSampleDialog(activity, canceledOnTouchOutside, onUploadListener);
   }

   public static CommonDialog showGoddessVerifyDialog$default(
      DialogManager manager,
      Activity activity,
      int days,
      int needDays,
      int needAlbumSize,
      int albumSize,
      boolean canceledOnTouchOutside,
      Function0 callback,
      int mask,
      Object marker
   ) {
      // Only the cancel flag (32) and callback (64) can default; the four counts must always be
      // supplied, so mask 96 passes false and null.
      if ((mask & 32) != 0) {
         canceledOnTouchOutside = false;
      }

      if ((mask & 64) != 0) {
         callback = null;
      }

      return manager.showGoddessVerifyDialog(activity, days, needDays, needAlbumSize, albumSize, canceledOnTouchOutside, callback);
   }

   public static CommonDialog showSetAlbumPriceDialog$default(
      DialogManager manager,
      Activity activity,
      String headImg,
      String hintText,
      String text,
      List priceList,
      boolean canceledOnTouchOutside,
      Function1 callback,
      int mask,
      Object marker
   ) {
      // Defaults exist only for the cancel flag (32) and callback (64); priceList has no default.
      if ((mask & 32) != 0) {
         canceledOnTouchOutside = false;
      }

      if ((mask & 64) != 0) {
         callback = null;
      }

      return manager.showSetAlbumPriceDialog(activity, headImg, hintText, text, priceList, canceledOnTouchOutside, callback);
   }

   public static CommonDialog showSayHelloDialog$default(
      DialogManager manager,
      Activity activity,
      String headImg,
      String hintText,
      String sayHelloText,
      String content,
      String bottomTips,
      boolean canceledOnTouchOutside,
      Function1 onSendListener,
      int mask,
      Object marker
   ) {
      // sayHelloText (8) and bottomTips (32) default to empty strings, which SayHelloDialog treats
      // as hidden; hintText (4) and content (16) have no defaults.
      if ((mask & 8) != 0) {
         sayHelloText = "";
      }

      if ((mask & 32) != 0) {
         bottomTips = "";
      }

      if ((mask & 64) != 0) {
         canceledOnTouchOutside = false;
      }

      if ((mask & 128) != 0) {
         onSendListener = null;
      }

      return manager.showSayHelloDialog(activity, headImg, hintText, sayHelloText, content, bottomTips, canceledOnTouchOutside, onSendListener);
   }

   public static CommonDialog showWechatDialog$default(
      DialogManager manager,
      Activity activity,
      String headImg,
      String name,
      String wechat,
      boolean canceledOnTouchOutside,
      Function0 onSendMyWechatListener,
      int mask,
      Object marker
   ) {
      // Defaults are a false cancel flag (16) and a null listener (32); with no listener, the send
      // button in WechatDialog only dismisses.
      if ((mask & 16) != 0) {
         canceledOnTouchOutside = false;
      }

      if ((mask & 32) != 0) {
         onSendMyWechatListener = null;
      }

      return manager.showWechatDialog(activity, headImg, name, wechat, canceledOnTouchOutside, onSendMyWechatListener);
   }

   public final CommonDialog showTextDialog(
      Activity activity,
      String content,
      String title,
      boolean hasTitle,
      int image,
      boolean hasImage,
      String button1Text,
      String button2Text,
      boolean canceledOnTouchOutside,
      boolean hideButton2,
      boolean hideButton1,
      Function1 callback
   ) {
      // These checks run before any dialog is created, so a null string throws without showing
      // anything; callback may be null.
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(button1Text, "button1Text");
      Intrinsics.checkNotNullParameter(button2Text, "button2Text");
      CommonDialog commonDialog = CommonDialog.create();
      int layoutId = com.dream.business_base.R.layout.busi_base_dialog_vertical;
      // Arguments are reordered for TextDialog: hasTitle and title come first, then hasImage and
      // image, then content, and each hide flag comes before its button text. The mask uses the
      // ui_80000000 color resource, as every CommonDialog built here does.
      CommonDialog dialog = commonDialog.setBinder(new TextDialog(hasTitle, title, hasImage, image, content, hideButton1, button1Text, hideButton2, button2Text, callback, layoutId))
         .setCancelable(canceledOnTouchOutside)
         .setMaskColor(ColorResolverKt.getColor(com.dream.base_ui.R.color.ui_80000000))
         .show(activity);
      // Ensures show returned a non-null dialog before it is handed back; each other returning
      // show method ends with the same check.
      Intrinsics.checkNotNullExpressionValue(dialog, "show(...)");
      return dialog;
   }

   public final CommonDialog showHeadImgDialog(
      Activity activity,
      String headImg,
      String content,
      String button1Text,
      String button2Text,
      boolean isSimpleLoad,
      boolean canceledOnTouchOutside,
      boolean hideButton2,
      boolean hideButton1,
      String bottomTips,
      Function1 callback
   ) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(headImg, "headImg");
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(button1Text, "button1Text");
      Intrinsics.checkNotNullParameter(button2Text, "button2Text");
      Intrinsics.checkNotNullParameter(bottomTips, "bottomTips");
      CommonDialog commonDialog = CommonDialog.create();
      int layoutId = com.dream.business_base.R.layout.busi_base_dialog_with_head_img_vertical;
      // HeadImgDialog takes isSimpleLoad first and places bottomTips between hideButton2 and
      // button2Text, so the argument order matters when editing this call.
      CommonDialog dialog = commonDialog.setBinder(
            new HeadImgDialog(isSimpleLoad, activity, headImg, content, hideButton1, button1Text, hideButton2, bottomTips, button2Text, callback, layoutId)
         )
         .setCancelable(canceledOnTouchOutside)
         .setMaskColor(ColorResolverKt.getColor(com.dream.base_ui.R.color.ui_80000000))
         .show(activity);
      Intrinsics.checkNotNullExpressionValue(dialog, "show(...)");
      return dialog;
   }

   /**
    * Returns nothing, so callers cannot dismiss this dialog themselves; it is the only builder
    * here that sets bottom gravity.
    */
   public final void showAvatarSampleDialog(Activity activity, boolean canceledOnTouchOutside, Function0 onUploadListener) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(onUploadListener, "onUploadListener");
      CommonDialog commonDialog = CommonDialog.create();
      int layoutId = com.dream.business_base.R.layout.busi_female_avatar_sample_dialog;
      commonDialog.setBinder(new AvatarSampleDialog(activity, onUploadListener, layoutId))
         .setCancelable(canceledOnTouchOutside)
         .setMaskColor(ColorResolverKt.getColor(com.dream.base_ui.R.color.ui_80000000))
         .setGravity(CommonDialog.Gravity.BOTTOM)
         .show(activity);
   }

   /**
    * Only activity is null-checked. GoddessVerifyDialog receives needAlbumSize as requiredCount,
    * days as loginDays, needDays as loginRequirement and albumSize as albumCount.
    */
   public final CommonDialog showGoddessVerifyDialog(Activity activity, int days, int needDays, int needAlbumSize, int albumSize, boolean canceledOnTouchOutside, Function0 callback) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      CommonDialog commonDialog = CommonDialog.create();
      int layoutId = com.dream.business_base.R.layout.busi_base_dialog_goddess_verify;
      CommonDialog dialog = commonDialog.setBinder(new GoddessVerifyDialog(needAlbumSize, days, needDays, albumSize, callback, layoutId))
         .setCancelable(canceledOnTouchOutside)
         .setMaskColor(ColorResolverKt.getColor(com.dream.base_ui.R.color.ui_80000000))
         .show(activity);
      Intrinsics.checkNotNullExpressionValue(dialog, "show(...)");
      return dialog;
   }

   public final CommonDialog showSetAlbumPriceDialog(Activity activity, String headImg, String hintText, String text, List priceList, boolean canceledOnTouchOutside, Function1 callback) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(headImg, "headImg");
      Intrinsics.checkNotNullParameter(hintText, "hintText");
      Intrinsics.checkNotNullParameter(text, "text");
      CommonDialog commonDialog = CommonDialog.create();
      int layoutId = com.dream.business_base.R.layout.busi_base_dialog_set_album_price;
      // priceList is passed on unchecked and only used when the price field is tapped; text is the
      // preset price shown in that field.
      CommonDialog dialog = commonDialog.setBinder(
            new SetAlbumPriceDialog(activity, headImg, hintText, text, priceList, callback, layoutId)
         )
         .setCancelable(canceledOnTouchOutside)
         .setMaskColor(ColorResolverKt.getColor(com.dream.base_ui.R.color.ui_80000000))
         .show(activity);
      Intrinsics.checkNotNullExpressionValue(dialog, "show(...)");
      return dialog;
   }

   /**
    * 显示版本更新对话框
    *
    * @param canceledOnTouchOutside 是否可以点击外部关闭
    * @param versionData 版本数据
    * @param isForceUpdate 是否强制更新
    * @param ctx 上下文
    */
   public final void showVersionUpdateDialog(boolean canceledOnTouchOutside, VersionData versionData, boolean isForceUpdate, Activity ctx) {
    // Each versionData field read below may be null and is replaced by an empty string before it
    // reaches the builder.
    Intrinsics.checkNotNullParameter(versionData, "versionData");
    Intrinsics.checkNotNullParameter(ctx, "ctx");

    // 创建下载配置构建器
    com.azhon.appupdate.manager.DownloadManager.Builder updater = new com.azhon.appupdate.manager.DownloadManager.Builder(ctx);

    // the caller found a newer version: a code above the installed one makes the library prompt
    updater.apkVersionCode(com.blankj.utilcode.util.AppUtils.getAppVersionCode() + 1);
    updater.showNotification(true);

    updater.forcedUpgrade(isForceUpdate);   // 是否强制更新标识（强制更新时不允许取消）
    String linkUrl = versionData.getLink_url();
    // A null link_url becomes an empty apk URL rather than stopping the setup.
    updater.apkUrl(linkUrl == null ? "" : linkUrl);  // 下载地址
    updater.apkName("youer.apk");        // 下载的APK文件名
    updater.smallIcon(com.dream.base_ui.R.drawable.ui_ic_app_logo);
    updater.jumpInstallPage(true);

    // 版本信息
    String currVersion = versionData.getCurr_version();
    updater.apkVersionName(currVersion == null ? "" : currVersion);  // 版本名称
    String content = versionData.getContent();
    updater.apkDescription(content != null ? content : "");  // 更新描述

    updater.dialogButtonColor(Color.parseColor("#CA75FF"));  // 设置主题色

    // 更新监听器
    updater.onButtonClickListener(new VersionUpdateListener(versionData));

    // 构建并启动下载
    updater.build().download();
}

   public final CommonDialog showSayHelloDialog(Activity activity, String headImg, String hintText, String sayHelloText, String content, String bottomTips, boolean canceledOnTouchOutside, Function1 onSendListener) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(headImg, "headImg");
      Intrinsics.checkNotNullParameter(hintText, "hintText");
      Intrinsics.checkNotNullParameter(sayHelloText, "sayHelloText");
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(bottomTips, "bottomTips");
      CommonDialog commonDialog = CommonDialog.create();
      int layoutId = com.dream.business_base.R.layout.busi_base_dialog_say_hello;
      // SayHelloDialog takes content before sayHelloText, the reverse of this method's order;
      // every string must be non-null, and onSendListener may be null.
      CommonDialog dialog = commonDialog.setBinder(
            new SayHelloDialog(activity, headImg, hintText, content, sayHelloText, bottomTips, onSendListener, layoutId)
         )
         .setCancelable(canceledOnTouchOutside)
         .setMaskColor(ColorResolverKt.getColor(com.dream.base_ui.R.color.ui_80000000))
         .show(activity);
      Intrinsics.checkNotNullExpressionValue(dialog, "show(...)");
      return dialog;
   }

   public final CommonDialog showWechatDialog(Activity activity, String headImg, String name, String wechat, boolean canceledOnTouchOutside, Function0 onSendMyWechatListener) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(headImg, "headImg");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(wechat, "wechat");
      CommonDialog commonDialog = CommonDialog.create();
      int layoutId = com.dream.business_base.R.layout.busi_base_dialog_show_wechat;
      // headImg, name and wechat have been checked non-null above; the listener may be null.
      CommonDialog dialog = commonDialog.setBinder(new WechatDialog(activity, headImg, name, wechat, onSendMyWechatListener, layoutId))
         .setCancelable(canceledOnTouchOutside)
         .setMaskColor(ColorResolverKt.getColor(com.dream.base_ui.R.color.ui_80000000))
         .show(activity);
      Intrinsics.checkNotNullExpressionValue(dialog, "show(...)");
      return dialog;
   }
}
