/*
 * Drives MainActivity under Robolectric against the in-process backend that TestApp provides. Each
 * test seeds the server's store, builds the activity, and lets queued work run through
 * TestApp.settle. It then reads dialogs, toasts and the store back. The recharge test follows a
 * refused album unlock into the gold panel and an Alipay order that is left unpaid. The version
 * test covers the update prompt, its ignore setting and the APK download, and the last test covers
 * the young-mode notice.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.appupdate.manager.DownloadManager;
import com.dream.business_base.R;
import com.dream.module_mine_export.data.UserInfoData;
import com.dream.panyue.TestApp;
import com.dream.panyue.host.MainActivity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** Gold recharge offered when the server refuses a payment for want of gold; the version prompt on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class RechargeAndUpdateTest {
    /**
     * Every test seeds backend.server.store before building MainActivity, so the activity's first
     * requests already see that state.
     */
    @Rule public final TestApp.Backend backend = new TestApp.Backend();

    @Test
    public void rechargeShowsBalanceAndPackagesAndAnAlipayOrderStaysUnpaid() {
        UserInfoData her = TestApp.signIn(backend.server, "13900000002", 2, "她");
        backend.server.store.user(her.getUid()).albumPrice = 50;
        // This user signs in second, and the order checks below expect this user's uid as the
        // payer.
        UserInfoData me = TestApp.signIn(backend.server, "13900000001", 1, "他");
        backend.server.store.user(me.getUid()).gold = 30;
        List<Object> paid = new ArrayList<>();
        // The subscription starts before any payment flow so that a PaySuccessEvent could not be
        // missed. The list must still be empty at the end, and the subscription is disposed there.
        Disposable watch = EventBus.toObservable(PaySuccessEvent.class).subscribe(paid::add);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.settle(2000);

        // unlocking her album costs 50 gold: the server refuses, and the recharge panel opens
        UserRepository.INSTANCE.unlockUserAlbum(LifecycleOwnerKt.getLifecycleScope(activity), 0, her.getUid(), () -> Unit.INSTANCE);
        TestApp.settle(1500);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof GoldRechargeDialog);
        GoldRechargeDialog recharge = (GoldRechargeDialog) shown;
        assertEquals("余额：30金币", recharge.binding.tvGoldBalance.getText().toString());
        RecyclerView list = recharge.binding.rvGold;
        // RecyclerView creates view holders only after measure and layout. Without these two
        // calls, findViewHolderForAdapterPosition(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        // One row per package the server config lists.
        assertEquals(backend.server.store.config.goldPackages.size(), recharge.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("60", ((TextView) first.itemView.findViewById(R.id.tvGold)).getText().toString());
        TextView price = first.itemView.findViewById(R.id.tvRmb);
        assertEquals("¥6", price.getText().toString());

        // the package's price opens the pay chooser; Alipay orders it, and the SDK answers unpaid
        price.performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser instanceof SlideVerifyDialog);
        assertEquals("¥6", ((TextView) chooser.findViewById(com.dream.base_ui.R.id.tvPayAmount)).getText().toString());
        // Ordering goes through the server and then the payment SDK's answer. The 2000 ms settle
        // lets both finish before the store is read.
        chooser.findViewById(com.dream.base_ui.R.id.tvPay).performClick();
        TestApp.settle(2000);
        assertEquals(1, backend.server.store.orders.size());
        assertEquals("alipay", backend.server.store.orders.get(0).pf);
        // The cast makes Java pick assertEquals(long, long) instead of the ambiguous boxed
        // overload.
        assertEquals((long) me.getUid(), backend.server.store.orders.get(0).uid);
        assertFalse(backend.server.store.orders.get(0).paid);
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertTrue(paid.isEmpty());
        // An unpaid order leaves the 30 gold that was seeded above untouched.
        assertEquals(30, backend.server.store.user(me.getUid()).gold);
        watch.dispose();
    }

    @Test
    public void newerServerVersionIsOfferedUntilTheUserIgnoresItAndDownloads() throws java.io.IOException {
        TestApp.signIn(backend.server, "13900000003", 1, "他");
        // The server now advertises a version other than the app's, so startup should build a
        // prompt.
        backend.server.store.config.currVersion = "9.9.9";
        Robolectric.buildActivity(MainActivity.class).setup();
        TestApp.settle(2500);
        // DownloadManager is a singleton that keeps the last dialog it built. Comparing that
        // dialog by identity below shows whether a later start built a new one.
        AlertDialog prompt = DownloadManager.getInstance().getDialog();
        assertNotNull(prompt);
        assertTrue(prompt.isShowing());
        assertEquals("", FriendCache.INSTANCE.getIgnoreVersion());

        // The negative button stores the offered version as ignored, as the next assert reads
        // back.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestApp.settle(200);
        assertEquals("9.9.9", FriendCache.INSTANCE.getIgnoreVersion());

        // the ignored version is not offered again on the next start; a newer one is
        Robolectric.buildActivity(MainActivity.class).setup();
        TestApp.settle(2500);
        // The same dialog object means this start built no prompt for the ignored 9.9.9.
        assertSame(prompt, DownloadManager.getInstance().getDialog());
        backend.server.store.config.currVersion = "9.9.10";
        Robolectric.buildActivity(MainActivity.class).setup();
        TestApp.settle(2500);
        // 9.9.10 differs from the ignored 9.9.9, so a new dialog is built and shown.
        assertTrue(DownloadManager.getInstance().getDialog() != prompt && DownloadManager.getInstance().getDialog().isShowing());

        // 升级 downloads the file the version config names
        DownloadManager.getInstance().getDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls at most 50 times, 100 ms apart (about 5 s of settled time), until the download
        // reports a file.
        for (int i = 0; i < 50 && DownloadManager.getInstance().getDownloadedApk() == null; i++) TestApp.settle(100);
        // The downloaded bytes must equal the server's app.apk exactly.
        assertArrayEquals(backend.server.store.files.get("app.apk"), java.nio.file.Files.readAllBytes(DownloadManager.getInstance().getDownloadedApk().toPath()));
    }

    @Test
    public void youngModeNoticeOffersToSwitchTheModeTheServerReports() {
        UserInfoData me = TestApp.signIn(backend.server, "13900000004", 2, "她");
        backend.server.store.user(me.getUid()).youngMode = 1;
        com.dream.module_mine_export.data.SystemConfigData config = new com.dream.module_mine_export.data.SystemConfigData();
        // The local system config must enable young mode, or the notice is not offered at all.
        config.setOpen_young_model(true);
        SessionStore.INSTANCE.saveSystemConfig(config);
        Robolectric.buildActivity(MainActivity.class).setup();
        TestApp.settle(1000);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof YoungModeDialog);
        // The server reports young mode as on (youngMode = 1), so the dialog offers to turn it
        // off.
        assertEquals("关闭青少年模式", ((YoungModeDialog) shown).binding.tvYongModeOperate.getText().toString());
        ((YoungModeDialog) shown).binding.tvGotIt.performClick();
        assertFalse(shown.isShowing());
    }
}
