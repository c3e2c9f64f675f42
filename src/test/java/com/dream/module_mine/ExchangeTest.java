/*
 * Drives a diamonds-to-gold exchange through MyEarnActivity on a test backend, then reads the
 * balances back through PurseActivity. The open helper passes the diamond count in the intent,
 * with a tenth of it as the RMB value. The page helper lays out the pager and finds the
 * ExchangeFragment whose exchange type matches. The test picks the second of three options,
 * confirms the dialog, and checks both the server's numbers and the purse's.
 */
package com.dream.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.module_mine.ui.activity.MyEarnActivity;
import com.dream.module_mine_export.data.UserInfoData;
import com.dream.panyue.TestApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ExchangeFragment;

/** Earnings: exchanging diamonds to gold takes diamonds and gives gold; the earnings screen then reads the new balance. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeTest {
    @Rule public final TestApp.Backend backend = new TestApp.Backend();

    private MyEarnActivity open(double diamond) {
        // DIAMOND_VALUE_RMB is diamond / 10, so 1000 gives 100.0; the balance view shows the
        // double diamond count as 1000.0.
        Intent intent = new Intent().putExtra("DIAMOND", diamond).putExtra("DIAMOND_VALUE_RMB", diamond / 10);
        MyEarnActivity earn = Robolectric.buildActivity(MyEarnActivity.class, intent).setup().get();
        TestApp.settle(1500);
        return earn;
    }

    private static ExchangeFragment page(MyEarnActivity earn, int index) {
        // The pager creates its fragments only after a measure and layout, and the settle lets
        // them attach before the fragment manager is searched.
        earn.getBinding().vp.measure(0, 0);
        earn.getBinding().vp.layout(0, 0, 1080, 1400);
        TestApp.settle(300);
        for (Fragment f : earn.getSupportFragmentManager().getFragments()) {
            // Comparing through Integer.equals makes a null exchange type fail to match instead of
            // throwing.
            if (f instanceof ExchangeFragment && Integer.valueOf(index).equals(((ExchangeFragment) f).getExchangeType())) return (ExchangeFragment) f;
        }
        throw new AssertionError("no exchange page " + index);
    }

    @Test
    public void exchangingDiamondsToGoldChangesBothBalances() {
        UserInfoData me = TestApp.signIn(backend.server, "13900000070", 2, "她");
        backend.server.store.user(me.getUid()).diamond = 1000;
        backend.server.store.user(me.getUid()).gold = 5;
        // humanStatus 1 is the value the cash test lets through; refreshUser loads these numbers
        // into the cached profile before the screen opens.
        backend.server.store.user(me.getUid()).humanStatus = 1;
        TestApp.refreshUser();

        MyEarnActivity earn = open(1000);
        assertEquals("1000.0", earn.getBinding().tvDiamondBalance.getText().toString());
        earn.getBinding().llExchangeGold.performClick();
        // Index 1 is the gold exchange type, shown after the gold entry is clicked.
        ExchangeFragment gold = page(earn, 1);
        RecyclerView options = gold.getBinding().rv;
        options.measure(0, 0);
        options.layout(0, 0, 1080, 800);
        assertEquals(3, options.getAdapter().getItemCount());
        // the second option: 500 diamonds for 500 gold
        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("兑换500金币", gold.getGoldExchangeText());
        gold.getBinding().tvBottomOperate.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm button belongs to the base UI module's dialog layout, hence that module's R.
        confirm.findViewById(com.dream.base_ui.R.id.tvConfirm).performClick();
        TestApp.settle(1500);

        // 1000 - 500 leaves 500 diamonds, and 5 + 500 gives 505 gold.
        assertEquals(500, backend.server.store.user(me.getUid()).diamond);
        assertEquals(505, backend.server.store.user(me.getUid()).gold);
        // the balance the app reads again
        com.dream.module_mine.ui.activity.PurseActivity purse = Robolectric.buildActivity(com.dream.module_mine.ui.activity.PurseActivity.class).setup().get();
        TestApp.settle(1500);
        assertEquals("500", purse.getBinding().tvDiamond.getText().toString());
        assertEquals("505", purse.getBinding().tvGoldBalance.getText().toString());
    }
}
