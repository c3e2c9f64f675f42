/*
 * Shows one dialog of each kind over a fresh MainActivity, clicks a button and checks what the
 * callback received, with no backend involved. The shared results list records callback values and
 * "done" in arrival order, so each list assertion pins the order of the clicks before it. Dialogs
 * the show methods do not return are fetched with ShadowDialog.getLatestDialog after idling the
 * looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.panyue.host.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** One dialog of each family, shown through DialogManager / DialogHelper over the main screen. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private MainActivity activity;
    private final List<Object> results = new ArrayList<>();
    /**
     * Value callbacks append what they receive, so a button's result shows up as its position in
     * the expected list.
     */
    private final Function1<Object, Unit> report = v -> { results.add(v); return Unit.INSTANCE; };
    /**
     * Callbacks without an argument append the marker "done".
     */
    private final Function0<Unit> done = () -> { results.add("done"); return Unit.INSTANCE; };
    private final DialogManager manager = DialogManager.INSTANCE;
    private final DialogHelper helper = DialogHelper.INSTANCE;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The isShowing check makes a dialog that never appeared fail here rather than on a later
     * assertion; idling afterwards runs any dismissal or callback the click posted.
     */
    private View click(CommonDialog dialog, int id) {
        assertTrue(dialog.isShowing());
        View v = dialog.getDialogView().findViewById(id);
        v.performClick();
        ShadowLooper.idleMainLooper();
        return v;
    }

    /**
     * Drawables from the same resource share one ConstantState, so assertSame on it tells which
     * resource the ImageView shows.
     */
    private Drawable.ConstantState icon(CommonDialog dialog, int id) {
        return ((ImageView) dialog.getDialogView().findViewById(id)).getDrawable().getConstantState();
    }

    @Test
    public void dialogManagerButtonsReachTheirCallbacks() {
        // In a Kotlin $default call, bit i of the mask means parameter i takes its default:
        // 4|16|256|512|1024 = 1812 sets bits 2, 4, 8, 9 and 10, so the null, the 0 and the last
        // three false values passed are replaced by defaults.
        CommonDialog text = DialogManager.showTextDialog$default(manager, activity, "确定要修改昵称吗？", null, false, 0, false,
                "确定", "取消", false, false, false, report, 4 | 16 | 256 | 512 | 1024, null);
        // The first button reports true and, as the next assertion shows, also closes the dialog.
        click(text, com.dream.business_base.R.id.tvButton1);
        assertFalse(text.isShowing());
        click(manager.showHeadImgDialog(activity, "", "解锁私聊", "直接联系", "付费解锁", true, false, false, false, "今天还有2次免费联系机会", report),
                com.dream.business_base.R.id.tvButton2);
        CommonDialog hello = manager.showSayHelloDialog(activity, "", "请输入您要发送的内容", "和ta打个招呼吧", "", "", false, report);
        ((EditText) hello.getDialogView().findViewById(com.dream.business_base.R.id.etInputContent)).setText(" 你好 ");
        click(hello, com.dream.business_base.R.id.tvSend);
        // The preset price "50" is reported as a string, not as one of the Integer options.
        click(manager.showSetAlbumPriceDialog(activity, "", "请设置这张照片的付费价格", "50", Arrays.asList(10, 50, 100), false, report),
                com.dream.business_base.R.id.tvConfirm);
        assertEquals(Arrays.asList(true, false, "你好", "50"), results);

        CommonDialog wechat = manager.showWechatDialog(activity, "", "小美", "wx_xiaomei", false, done);
        click(wechat, com.dream.business_base.R.id.tvCopy);
        // Copying puts the account string passed to the dialog on the clipboard.
        assertEquals("wx_xiaomei", ClipboardUtils.read());
        click(wechat, com.dream.business_base.R.id.tvSendMyWechat);
        // Mask 2 sets bit 1, so the false at index 1 takes its default; done sits at index 2.
        DialogManager.showAvatarSampleDialog$default(manager, activity, false, done, 2, null);
        ShadowLooper.idleMainLooper();
        ((Dialog) ShadowDialog.getLatestDialog()).findViewById(com.dream.business_base.R.id.tvUpload).performClick();
        assertEquals(Arrays.asList(true, false, "你好", "50", "done", "done"), results);
    }

    @Test
    public void goddessVerifyShowsEachRequirementBesideItsOwnCount() {
        // logged in 5 of 7 days needed; 9 photos of 6 needed
        CommonDialog goddess = manager.showGoddessVerifyDialog(activity, 5, 7, 6, 9, false, done);
        View v = goddess.getDialogView();
        // The texts show the required amounts (7 days, 6 photos), not the user's own counts.
        assertEquals("1、已连续登录7天", ((TextView) v.findViewById(com.dream.business_base.R.id.tvLoginDay)).getText().toString());
        assertEquals("2、相册内至少6张照片", ((TextView) v.findViewById(com.dream.business_base.R.id.tvAlbumSize)).getText().toString());
        Drawable.ConstantState met = activity.getDrawable(com.dream.base_ui.R.drawable.ui_ic_pay_method_select).getConstantState();
        Drawable.ConstantState unmet = activity.getDrawable(com.dream.base_ui.R.drawable.ui_ic_pay_method).getConstantState();
        // 5 of 7 days falls short, so the login row gets the unselected icon; 9 photos against 6
        // needed gets the selected one.
        assertSame(unmet, icon(goddess, com.dream.business_base.R.id.ivLoginDay));
        assertSame(met, icon(goddess, com.dream.business_base.R.id.ivAlbumSize));
        click(goddess, com.dream.business_base.R.id.tvGoddessVerify);
        assertEquals(Arrays.asList("done"), results);
    }

    @Test
    public void dialogHelperButtonsReachTheirCallbacks() {
        click(helper.showConfirmDialog(activity, "温馨提示", true, "确定退出登录吗？", "取消", "确定", report, false),
                com.dream.base_ui.R.id.tvConfirm);
        // Closing with the close icon reports false, like the cancel button two calls later.
        click(helper.showSingleButtonDialog(activity, "温馨提示", "内容", "我知道了", false, 17, report), com.dream.base_ui.R.id.ivClose);
        click(helper.showTipsDialog(activity, com.dream.base_ui.R.drawable.ui_ic_head_gold, "金币不足", "去充值吧", "取消", "去充值", report, false),
                com.dream.base_ui.R.id.tvCancel);
        // Mask 2|4|8 sets bits 1 to 3, so both nulls and the false take their defaults; report is
        // at index 4.
        DialogHelper.showVerifyDefault(helper, activity, null, null, false, report, 2 | 4 | 8, null);
        ShadowLooper.idleMainLooper();
        ((Dialog) ShadowDialog.getLatestDialog()).findViewById(com.dream.base_ui.R.id.tvVerify).performClick();
        // Mask 8|16 sets bits 3 and 4, defaulting the third label and the flag. With only two
        // labels given, the third button row is hidden.
        CommonDialog more = DialogHelper.showBottomMoreDefault(helper, activity, "举报", "拉黑", null, false, done, done, null, null, 8 | 16, null);
        assertEquals(View.GONE, more.getDialogView().findViewById(com.dream.base_ui.R.id.tvButton3).getVisibility());
        click(more, com.dream.base_ui.R.id.tvButton2);

        // the pay-method chooser: WeChat picked, so the callback hears false
        helper.showSlideVerify(activity, 30, true, false, report);
        ShadowLooper.idleMainLooper();
        SlideVerifyDialog pay = (SlideVerifyDialog) ShadowDialog.getLatestDialog();
        // The amount 30 is shown with a currency sign in front.
        assertEquals("¥30", ((TextView) pay.findViewById(com.dream.base_ui.R.id.tvPayAmount)).getText().toString());
        pay.findViewById(com.dream.base_ui.R.id.llWxPay).performClick();
        pay.findViewById(com.dream.base_ui.R.id.tvPay).performClick();
        // The sequence is confirm true, close false, cancel false, verify true, more-menu "done",
        // then pay false.
        assertEquals(Arrays.asList(true, false, false, true, "done", false), results);

        // Mask 2|16 sets bits 1 and 4, so both 0 arguments take their defaults.
        DialogHelper.showSuccessDefault(helper, activity, 0, "认证成功", "", 0, 2 | 16, null);
        ShadowLooper.idleMainLooper();
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success.isShowing());
        // Advancing the looper clock by 3.1 s closes the dialog by itself, so its auto-dismiss
        // delay is no longer than that.
        ShadowLooper.idleMainLooper(3100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertFalse(success.isShowing());
    }
}
