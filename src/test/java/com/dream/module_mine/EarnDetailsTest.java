/*
 * Checks the earnings details screen against a test backend. Two DiamondExchange calls made
 * straight through RxHttp create two diamond log rows and two exchange records. The screen's
 * income page and exchange-record page must then each show both rows. The list helper polls the
 * fragments until the wanted page is resumed and has rows, and text reads one bound row's
 * TextView.
 */
package com.dream.module_mine;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.module_mine.ui.activity.EarnDetailsActivity;
import com.dream.module_mine_export.data.UserInfoData;
import com.dream.panyue.TestApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rxhttp.wrapper.param.RxHttp;
import unnamed.ExchangeRecordPage;
import unnamed.IncomeTabs;

/** Earnings details: the diamond income log and the exchange records are the server's rows. */
@RunWith(RobolectricTestRunner.class)
public class EarnDetailsTest {
    @Rule public final TestApp.Backend backend = new TestApp.Backend();

    /**
     * Polls up to 50 rounds of settle(200), returning the first resumed fragment of the given
     * class whose rv has rows; an empty list keeps polling, and running out throws an
     * AssertionError naming the page.
     */
    private static RecyclerView list(EarnDetailsActivity details, Class<? extends Fragment> page) {
        // the pager scrolls to the page smoothly and the page loads over HTTP: wait for its rows
        for (int step = 0; step < 50; step++) {
            TestApp.settle(200);
            for (Fragment f : details.getSupportFragmentManager().getFragments()) {
                // getView() is checked because a fragment without a created view has nothing to
                // search.
                if (page.isInstance(f) && f.isResumed() && f.getView() != null) {
                    RecyclerView rv = f.getView().findViewById(R.id.rv);
                    if (rv.getAdapter().getItemCount() > 0) return rv;
                }
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /**
     * Needs the row to be bound: an unbound position gives a null holder and a
     * NullPointerException.
     */
    private static String text(RecyclerView rv, int position, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void detailsListTheServersIncomeAndExchangeRows() {
        UserInfoData me = TestApp.signIn(backend.server, "13900000095", 2, "她");
        // The two exchanges together take 600 of these 1000 diamonds, leaving the 400 shown on the
        // newest row.
        backend.server.store.user(me.getUid()).diamond = 1000;
        // two exchanges to gold: two diamond rows and two exchange records on the server
        TestApp.call(RxHttp.postEncryptForm("DiamondExchange").add("config_id", 11), Object.class);
        TestApp.call(RxHttp.postEncryptForm("DiamondExchange").add("config_id", 12), Object.class);

        EarnDetailsActivity details = Robolectric.buildActivity(EarnDetailsActivity.class).setup().get();
        RecyclerView diamonds = list(details, IncomeTabs.class);
        assertEquals(2, diamonds.getAdapter().getItemCount());
        // newest first, with the balance after it
        assertEquals("兑换500金币", text(diamonds, 0, R.id.tvTitle));
        assertEquals("剩余：400钻石", text(diamonds, 0, R.id.tvRest));

        details.getBinding().llExchangeRecord.performClick();
        RecyclerView records = list(details, ExchangeRecordPage.class);
        assertEquals(2, records.getAdapter().getItemCount());
        // Position 1 holds the older record, the one from the first call.
        assertEquals("兑换100金币", text(records, 1, R.id.tvTitle));
        assertEquals("已到账", text(records, 1, R.id.tvApproveStatus));
    }
}
