/*
 * Signs in a user with 30 gold, turns off WeChat pay in the server config and listens on the event
 * bus for pay-success events, then opens the purse and checks the balance, the package list and
 * the hidden WeChat option. Choosing the second package and paying with Alipay must create one
 * unpaid order, show the unfinished toast, post no event and leave the balance unchanged. Only
 * after the test marks that order paid does a newly opened purse show the raised balance. open
 * sets up a new activity each time, so every call reads the balance from the server again.
 */
package com.dream.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dream.module_mine.ui.activity.PurseActivity;
import com.dream.module_mine_export.data.UserInfoData;
import com.dream.panyue.TestApp;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;
import unnamed.EventBus;
import unnamed.PaySuccessEvent;

/** The purse: packages and balance from the server; an Alipay purchase stays unpaid; a paid order (set by the test) raises the balance shown. */
@RunWith(RobolectricTestRunner.class)
public class PurseTest {
    @Rule public final TestApp.Backend backend = new TestApp.Backend();

    private PurseActivity open() {
        // A new activity each time means the balance comes from a fresh server load, not from the
        // screen opened earlier.
        PurseActivity purse = Robolectric.buildActivity(PurseActivity.class).setup().get();
        TestApp.settle(1500);
        RecyclerView list = purse.getBinding().rvGoldBalance;
        // Measure and layout make the list create its view holders so rows can be found by
        // position.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return purse;
    }

    @Test
    public void aPurchaseStaysUnpaidUntilTheOrderIsPaid() {
        UserInfoData me = TestApp.signIn(backend.server, "13900000050", 1, "他");
        backend.server.store.user(me.getUid()).gold = 30;
        // With pay type 0 the WeChat row is hidden, as the assertion below expects.
        backend.server.store.config.wxPayType = 0;
        List<Object> paid = new ArrayList<>();
        // Collects every pay-success event posted during the test; it is disposed at the end so
        // the subscription does not outlive the test.
        Disposable watch = EventBus.INSTANCE.toObservable(PaySuccessEvent.class).subscribe(paid::add);

        PurseActivity purse = open();
        assertEquals("30", purse.getBinding().tvGoldBalance.getText().toString());
        assertEquals(View.VISIBLE, purse.getBinding().llMale.getVisibility());
        assertEquals(View.GONE, purse.getBinding().llWechatPay.getVisibility());
        RecyclerView list = purse.getBinding().rvGoldBalance;
        assertEquals(backend.server.store.config.goldPackages.size(), list.getAdapter().getItemCount());
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        // The second package costs ¥30, which is the rmb later stored on the order.
        assertEquals("¥30", ((TextView) second.itemView.findViewById(R.id.tvRmb)).getText().toString());

        // the second package is chosen and ordered with Alipay: the stand-in answers unpaid
        second.itemView.performClick();
        // The click changes which row is selected; laying the list out again lets the rebound rows
        // show it before isSelected is read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llGoldPackage).isSelected());
        assertFalse(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llGoldPackage).isSelected());
        purse.getBinding().llAlipay.performClick();
        TestApp.settle(2000);
        assertEquals(1, backend.server.store.orders.size());
        Store.Order order = backend.server.store.orders.get(0);
        assertEquals("alipay", order.pf);
        assertEquals(30, order.rmb);
        assertFalse(order.paid);
        // Without payment the app shows the unfinished toast, posts no success event, and the gold
        // stays at 30 both in the store and on a reopened purse.
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertTrue(paid.isEmpty());
        assertEquals(30, backend.server.store.user(me.getUid()).gold);
        assertEquals("30", open().getBinding().tvGoldBalance.getText().toString());

        // only the test marks it paid; the purse then reads the raised balance
        synchronized (backend.server.store) {
            order.paid = true;
        }
        // 360 is the 30 gold from before plus 330 added for the paid ¥30 package.
        assertEquals("360", open().getBinding().tvGoldBalance.getText().toString());
        watch.dispose();
    }
}
