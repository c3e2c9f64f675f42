/*
 * Opens the VIP center with WeChat pay switched off in the server config, checks the plans the
 * server sends, and then buys the second plan with Alipay. The outer list is laid out by hand so
 * that its rows exist, and the plan list nested in its first row is laid out the same way before
 * its rows are read. After the pay tap the test reads the single order in the store and checks
 * that the user's VIP expiry is unchanged.
 */
package com.dream.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dream.module_mine.ui.activity.VipCenterActivity;
import com.dream.module_mine_export.data.UserInfoData;
import com.dream.panyue.TestApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;
import unnamed.SlideVerifyDialog;

/** The VIP center: plans from the server; the pay chooser hides WeChat when wx_pay_type is 0; an Alipay VIP order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class VipCenterTest {
    @Rule public final TestApp.Backend backend = new TestApp.Backend();

    @Test
    public void plansShowAndAVipOrderStaysUnpaid() {
        UserInfoData me = TestApp.signIn(backend.server, "13900000060", 1, "他");
        // wx_pay_type 0 must hide the WeChat row in the pay chooser, as checked below.
        backend.server.store.config.wxPayType = 0;
        VipCenterActivity vip = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        TestApp.settle(1500);
        RecyclerView list = vip.getBinding().rvVip;
        // Measured and laid out by hand so the adapter's rows are bound;
        // findViewHolderForAdapterPosition returns null for rows that were never laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        // Two outer rows, and the first of them holds the nested plan list.
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView plans = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvPackage);
        plans.measure(0, 0);
        plans.layout(0, 0, 1080, 400);
        // One plan row for each plan configured in the store, so this count follows
        // config.vipPlans.
        assertEquals(backend.server.store.config.vipPlans.size(), plans.getAdapter().getItemCount());
        assertEquals("1个月", ((TextView) plans.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvVipTime)).getText().toString());

        // the second plan is chosen; Alipay orders it and the stand-in answers unpaid
        plans.findViewHolderForAdapterPosition(1).itemView.performClick();
        vip.getBinding().tvMoneyOpenVip.performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser instanceof SlideVerifyDialog);
        // The WeChat row must be GONE, not just invisible.
        assertEquals(View.GONE, chooser.findViewById(com.dream.base_ui.R.id.llWxPay).getVisibility());
        chooser.findViewById(com.dream.base_ui.R.id.tvPay).performClick();
        TestApp.settle(2000);
        // Exactly one order is made, of kind vip with pf alipay. It stays unpaid, so the toast
        // reports an unfinished payment and vipExpire stays 0.
        assertEquals(1, backend.server.store.orders.size());
        Store.Order order = backend.server.store.orders.get(0);
        assertEquals("vip", order.kind);
        assertEquals("alipay", order.pf);
        assertEquals(90, order.vipDays);
        assertFalse(order.paid);
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.server.store.user(me.getUid()).vipExpire);
    }
}
