/*
 * Builds and shows the app's standard dialogs. Each show method creates a CommonDialog, attaches
 * the matching binder with a fixed layout, applies settings such as mask colour, cancelability or
 * animations, and shows it on the given activity. The binders hold the texts and callbacks and
 * wire the clicks when the dialog binds its view. Each static *Default method takes a bit mask in
 * which a set bit replaces one argument with a fixed default before calling the matching show
 * method. Slide verification uses SlideVerifyDialog directly instead of a binder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;

import com.dream.base_ui.R;

/**
 * 对话框辅助类
 * 主要实现各种对话框的显示和布局绑定
 */
public final class DialogHelper {
    /**
     * Shared instance. The class holds no other fields, so every call is independent of earlier
     * ones.
     */
    public static final DialogHelper INSTANCE = new DialogHelper();

    /**
     * 底部多按钮对话框
     */
    public final CommonDialog showBottomMoreDialog(
            Activity activity,
            String button1Text,
            String button2Text,
            String button3Text,
            boolean showButton3,
            Function0 onButton1,
            Function0 onButton2,
            Function0 onButton3,
            Function0 onCancel
    ) {
        // Only activity is checked here. The texts and callbacks may be null and are handed to the
        // binder unchanged.
        Intrinsics.checkNotNullParameter(activity, "activity");

        CommonDialog commonDialog = CommonDialog.build();

        // Binder, slide animations and mask colour are set before show. setAlign is then called on
        // the value that show returns, and that value is what this method returns.
        CommonDialog align = commonDialog.setViewBinder(
        new BottomMoreBinder(
                button1Text,
                button2Text,
                button3Text,
                showButton3,
                onButton1,
                onButton2,
                onButton3,
                onCancel,
                R.layout.ui_common_bottom_more_dialog))
        .setAnimations(R.anim.ui_slide_in_bottom,R.anim.ui_slide_out_bottom)
        .setMaskColor(ColorResolverKt.getColor(R.color.ui_80000000))
        .show(activity)
        .setAlign(CommonDialog.Align.BOTTOM);

        // Throws if the chain produced null, so callers always receive a non-null dialog.
        Intrinsics.checkNotNullExpressionValue(align, "setAlign(...)");

        return align;
    }

    /**
     * 确认对话框
     */
    public final CommonDialog showConfirmDialog(
            Activity activity,
            String title,
            boolean showTitle,
            String content,
            String cancelText,
            String confirmText,
            Function1 callback,
            boolean isTouchOutSide
    ) {
        // The texts must be non-null here. callback may be null, in which case both buttons only
        // close the dialog.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(cancelText, "cancelText");
        Intrinsics.checkNotNullParameter(confirmText, "confirmText");

        CommonDialog commonDialog = CommonDialog.build();

        // isTouchOutSide is passed to setCancelable. The binder reports confirm as true and cancel
        // as false.
        CommonDialog show = commonDialog.setViewBinder(
                new ConfirmBinder(
                        showTitle,
                        title,
                        content,
                        cancelText,
                        confirmText,
                        callback,
                        R.layout.ui_common_dialog)).setCancelable(isTouchOutSide)
                .setMaskColor(ColorResolverKt.getColor(R.color.ui_80000000)).show(activity);

        Intrinsics.checkNotNullExpressionValue(show, "show(...)");

        return show;
    }

    /**
     * 单按钮提示框
     *
     * @param activity          activity
     * @param title             标题
     * @param content           内容描述
     * @param confirmText       按钮文本
     * @param isTouchOutSide    点击非弹窗区是否关闭弹窗
     * @param textAlign         文本内容对其方式
     * @param callback          回调
     */
    public final CommonDialog showSingleButtonDialog(
            Activity activity,
            String title,
            String content,
            String confirmText,
            boolean isTouchOutSide,
            int textAlign,
            Function1 callback
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(confirmText, "confirmText");

        CommonDialog commonDialog = CommonDialog.build();

        // OneButtonBinder applies textAlign as the gravity of the content text only.
        CommonDialog show = commonDialog.setViewBinder(
                new OneButtonBinder(
                        title,
                        content,
                        textAlign,
                        confirmText,
                        callback,
                        R.layout.ui_common_one_btn_dialog)).setCancelable(isTouchOutSide)
                .setMaskColor(ColorResolverKt.getColor(R.color.ui_80000000)).show(activity);

        Intrinsics.checkNotNullExpressionValue(show, "show(...)");

        return show;
    }

    /**
     * 成功对话框
     * <p>
     * 初始化成功对话框
     * <p>
     * 注：tips2可以为空
     * <p>
     * 注：duration默认为3000毫秒(三秒)，自动关闭弹窗时间
     *
     * @param activity          activity
     * @param imgResId          成功的图片
     * @param tips1             文本提示1
     * @param tips2             文本提示2
     * @param duration          弹窗显示时间
     */
    public final void showSuccessDialog(
            Activity activity,
            int imgResId,
            String tips1,
            String tips2,
            long duration
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(tips1, "tips1");
        // tips2 must be non-null because SuccessBinder calls length() on it. An empty string hides
        // the second line.
        Intrinsics.checkNotNullParameter(tips2, "tips2");

        CommonDialog commonDialog = CommonDialog.build();

        // This dialog is always cancelable and, unlike the others here, no mask colour is set.
        CommonDialog show = commonDialog.setViewBinder(
                new SuccessBinder(
                        imgResId,
                        tips1,
                        tips2,
                        R.layout.ui_success_dialog)).setCancelable(true)
                .show(activity);

        // The auto-close is posted on the dialog's own view to run after duration milliseconds.
        // For example, duration 3000 closes it three seconds after show, unless dismissIfShowing
        // finds it already closed.
        show.getDialogView().postDelayed(() -> {
            dismissIfShowing(show);
        }, duration);
    }

    /**
     * 提示对话框
     * <p>
     * 初始化提示对话框
     *
     * @param activity          activity
     * @param imgResId          头部图片
     * @param tips1             文本提示1
     * @param tips2             文本提示2
     * @param cancelText        取消按钮文本
     * @param confirmText       确定按钮文本
     * @param callback          回调
     * @param isTouchOutSide    点击非弹窗区是否关闭弹窗
     */
    public final CommonDialog showTipsDialog(
            Activity activity,
            int imgResId,
            String tips1,
            String tips2,
            String cancelText,
            String confirmText,
            Function1 callback,
            boolean isTouchOutSide
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(tips1, "tips1");
        Intrinsics.checkNotNullParameter(tips2, "tips2");
        Intrinsics.checkNotNullParameter(cancelText, "cancelText");
        Intrinsics.checkNotNullParameter(confirmText, "confirmText");

        CommonDialog commonDialog = CommonDialog.build();

        // Same flow as the confirm dialog but with a header image resource. callback receives true
        // for confirm and false for cancel.
        CommonDialog show = commonDialog.setViewBinder(
                new TipsBinder(
                        imgResId,
                        tips1,
                        tips2,
                        cancelText,
                        confirmText,
                        callback,
                        R.layout.ui_common_dialog_with_head_img)).setCancelable(isTouchOutSide)
                .setMaskColor(ColorResolverKt.getColor(R.color.ui_80000000)).show(activity);

        Intrinsics.checkNotNullExpressionValue(show, "show(...)");

        return show;
    }

    /**
     * 滑动验证
     *
     * @param tolerance 容差
     */
    public final void showSlideVerify(
            Context context,
            double tolerance,
            boolean showProgress,
            boolean isAuto,
            Function1 callback
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        // callback is required here, unlike in the binder-based dialogs, and SlideVerifyDialog
        // receives it as is.
        Intrinsics.checkNotNullParameter(callback, "callback");

        SlideVerifyDialog slideVerifyDialog = new SlideVerifyDialog(context);

        // The dialog is shown first. The callback and the tolerance, progress and auto settings
        // are then applied to the already shown dialog.
        slideVerifyDialog.show();
        slideVerifyDialog.setCallback(callback);
        slideVerifyDialog.configure(tolerance, showProgress, isAuto);
    }

    /**
     * 真人认证对话框
     * <p>
     * title默认：真人认证
     * <p>
     * verifyText默认：真人认证
     *
     * @param activity          activity
     * @param title             提示内容
     * @param verifyText        按钮文本
     * @param isTouchOutSide    点击非弹窗区是否关闭弹窗
     * @param callback          回调
     */
    public final void showVerifyDialog(
            Activity activity,
            String title,
            String verifyText,
            boolean isTouchOutSide,
            Function1 callback
    ) {
        // Nothing is returned, so callers have no handle to dismiss this dialog. VerifyBinder
        // reports the close icon as false and the verify button as true.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(verifyText, "verifyText");

        CommonDialog commonDialog = CommonDialog.build();

        commonDialog.setViewBinder(
                new VerifyBinder(
                        title,
                        verifyText,
                        callback,
                        R.layout.ui_verify_dialog)).setCancelable(isTouchOutSide)
                .setMaskColor(ColorResolverKt.getColor(R.color.ui_80000000))
                .show(activity);
    }


    public static CommonDialog showBottomMoreDefault(DialogHelper dialogHelper, Activity activity, String button1Text, String button2Text, String button3Text, boolean showButton3, Function0 onButton1, Function0 onButton2, Function0 onButton3, Function0 onCancel, int mask, Object marker) {
        // Bit 2 sets button1Text to "", bit 4 sets button2Text to "", and bit 8 sets button3Text
        // to "". Bit 16 forces showButton3 to false, and bits 32, 64, 128 and 256 null the four
        // callbacks; activity is always passed through. Example: mask 18 (2 + 16) gives an empty
        // first button and hides the third, passing every other argument unchanged.
        return dialogHelper.showBottomMoreDialog(activity, (mask & 2) != 0 ? "" : button1Text, (mask & 4) != 0 ? "" : button2Text, (mask & 8) == 0 ? button3Text : "", (mask & 16) != 0 ? false : showButton3, (mask & 32) != 0 ? null : onButton1, (mask & 64) != 0 ? null : onButton2, (mask & 128) != 0 ? null : onButton3, (mask & 256) == 0 ? onCancel : null);
    }

    public static CommonDialog showConfirmDefault(DialogHelper dialogHelper, Activity activity, String title, boolean showTitle, String content, String cancelText, String confirmText, Function1 callback, boolean isTouchOutSide, int mask, Object marker) {
        // Bits 2, 4, 16, 32, 64 and 128 set defaults for, in order, title, showTitle (true),
        // cancelText, confirmText, callback (null) and isTouchOutSide (false). content has no bit
        // and is always passed through. Example: mask 2 replaces only the title with its fixed
        // default text.
        return dialogHelper.showConfirmDialog(activity, (mask & 2) != 0 ? "温馨提示" : title, (mask & 4) != 0 ? true : showTitle, content, (mask & 16) != 0 ? "取消" : cancelText, (mask & 32) != 0 ? "确定" : confirmText, (mask & 64) != 0 ? null : callback, (mask & 128) != 0 ? false : isTouchOutSide);
    }

    public static CommonDialog showTipsDefault(DialogHelper dialogHelper, Activity activity, int imgResId, String tips1, String tips2, String cancelText, String confirmText, Function1 callback, boolean isTouchOutSide, int mask, Object marker) {
        // Bits 2 to 128 replace, in order, the image with the gold head drawable, then tips1,
        // tips2, cancelText and confirmText with fixed texts, then callback with null and
        // isTouchOutSide with false. Example: mask 192 (64 + 128) gives a non-cancelable dialog
        // with no callback.
        return dialogHelper.showTipsDialog(activity, (mask & 2) != 0 ? R.drawable.ui_ic_head_gold : imgResId, (mask & 4) != 0 ? "提示1" : tips1, (mask & 8) != 0 ? "提示2" : tips2, (mask & 16) != 0 ? "取消" : cancelText, (mask & 32) != 0 ? "确定" : confirmText, (mask & 64) != 0 ? null : callback, (mask & 128) != 0 ? false : isTouchOutSide);
    }


    public static CommonDialog showSingleButtonDefault(DialogHelper dialogHelper, Activity activity, String title, String content, String confirmText, boolean isTouchOutSide, int textAlign, Function1 callback, int mask, Object marker) {
        // content has no bit. Bit 2 defaults the title, bit 8 confirmText, bit 16 sets
        // isTouchOutSide to false, bit 32 replaces textAlign with the constant 8388611, and bit 64
        // nulls the callback. Example: mask 34 (2 + 32) changes only the title and the gravity.
        return dialogHelper.showSingleButtonDialog(activity, (mask & 2) != 0 ? "温馨提示" : title, content, (mask & 8) != 0 ? "确定" : confirmText, (mask & 16) != 0 ? false : isTouchOutSide, (mask & 32) != 0 ? 8388611 : textAlign, (mask & 64) != 0 ? null : callback);
    }


    public static void showSlideVerifyDefault(DialogHelper dialogHelper, Context context, double tolerance, boolean showProgress, boolean isAuto, Function1 callback, int mask, Object marker) {
        // Only showProgress (bit 4, becomes true) and isAuto (bit 8, becomes false) have defaults.
        // tolerance and callback are always passed, and callback must not be null.
        dialogHelper.showSlideVerify(context, tolerance, (mask & 4) != 0 ? true : showProgress, (mask & 8) != 0 ? false : isAuto, callback);
    }


    public static void showSuccessDefault(DialogHelper dialogHelper, Activity activity, int imgResId, String tips1, String tips2, long duration, int mask, Object marker) {
        // Bit 2 selects the ui_ic_success drawable, bits 4 and 8 set fixed texts, and bit 16 sets
        // duration to 3000 ms. Example: mask 30 (2 + 4 + 8 + 16) keeps only the activity from the
        // caller.
        dialogHelper.showSuccessDialog(activity, (mask & 2) != 0 ? R.drawable.ui_ic_success : imgResId, (mask & 4) != 0 ? "提示文案1" : tips1, (mask & 8) != 0 ? "提示文案2" : tips2, (mask & 16) != 0 ? 3000L : duration);
    }


    /**
     * Runs from the delayed task in showSuccessDialog. Checking isShowing first skips the dismiss
     * when the user has already closed the dialog.
     */
    public static final void dismissIfShowing(CommonDialog commonDialog) {
        if (commonDialog.isShowing()) {
            commonDialog.dismiss();
        }
    }


    public static void showVerifyDefault(DialogHelper dialogHelper, Activity activity, String title, String verifyText, boolean isTouchOutSide, Function1 callback, int mask, Object marker) {
        // Bits 2 and 4 both default to the same fixed text, for title and verifyText. Bit 8 makes
        // the dialog non-cancelable, and bit 16 nulls the callback.
        dialogHelper.showVerifyDialog(activity, (mask & 2) != 0 ? "真人认证" : title, (mask & 4) != 0 ? "真人认证" : verifyText, (mask & 8) != 0 ? false : isTouchOutSide, (mask & 16) != 0 ? null : callback);
    }
}
