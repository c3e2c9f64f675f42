/*
 * Drives the main screen's dynamic tab under Robolectric against the backend server held by the
 * TestApp.Backend rule. post signs an author in, edits that author's city and gold on the server's
 * store, sends a moment, approves it and returns its id. openFeedTab then starts MainActivity on
 * shell index 1 and returns the fragment tagged "f0", and rows reads the feed's items back from
 * its adapter. The tests check feed order, that a like toggles the count on the server and in the
 * list, and that the city filter narrows the feed to the held city.
 */
package com.dream.module_dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.dream.module_dynamic.ui.adapter.DynamicItemBody;
import com.dream.module_dynamic.ui.adapter.DynamicItemListAdapter;
import com.dream.module_dynamic_export.R;
import com.dream.module_dynamic_export.model.data.DynamicItemData;
import com.dream.module_home_export.model.data.LocationData;
import com.dream.module_mine_export.data.UserInfoData;
import com.dream.panyue.TestApp;
import com.dream.panyue.host.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import rxhttp.wrapper.param.RxHttp;
import server.BackendServer;
import unnamed.DynamicTabFragment;
import unnamed.LocationCache;
import unnamed.LocationFilterDialog;

/** The dynamic tab of the main screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DynamicFeedTest {
    @Rule public final TestApp.Backend backend = new TestApp.Backend();

    /** A user of [city] posts [text]; the review passes it. */
    static int post(BackendServer server, String phone, String name, String city, String text) {
        UserInfoData author = TestApp.signIn(server, phone, 2, name);
        // The author's record is changed directly on the server before the SendMoments call, so
        // the moment is sent by a user already living in this city and holding 100 gold.
        server.store.users.get(author.getUid()).city = city;
        server.store.users.get(author.getUid()).gold = 100;
        TestApp.call(RxHttp.postEncryptForm("SendMoments").add("text", text), Object.class);
        // approveAll approves every moment in the store, not only this one, so earlier posts pass
        // review too.
        server.store.approveAll();
        // The id is found by matching text and the first match is returned, so each test gives its
        // posts distinct texts.
        for (server.Store.Moment m : server.store.moments.values()) {
            if (m.text.equals(text)) return m.id;
        }
        // Reached when no stored moment carries the text, for example when the SendMoments call
        // failed.
        throw new AssertionError("not posted: " + text);
    }

    /**
     * The one-element array is an output slot that hands the built activity back beside the
     * fragment; settle(1500) lets the first page arrive before the caller reads rows.
     */
    static DynamicTabFragment openFeedTab(MainActivity[] out) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("PARAMS_SHELL_HOME_INDEX", 1)).setup().get();
        out[0] = activity;
        TestApp.settle(1500);
        return (DynamicTabFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
    }

    /**
     * Builds a new list on each call, so a check made after a click calls rows again instead of
     * reusing an earlier result.
     */
    private static List<DynamicItemData> rows(DynamicTabFragment tab) {
        DynamicItemListAdapter adapter = (DynamicItemListAdapter) tab.getBinding().rv.getAdapter();
        List<DynamicItemData> out = new ArrayList<>();
        for (DynamicItemBody<?> body : adapter.getData()) out.add((DynamicItemData) body.getData());
        return out;
    }

    @Test
    public void newestTabListsMomentsAndLikeChangesTheCountOnTheServer() {
        // Posted in this order, the second moment is newer and must head the feed; Tom signs in
        // last, so the feed is fetched as him.
        int first = post(backend.server, "13800000001", "Alice", "广州市", "第一条");
        int second = post(backend.server, "13800000002", "Bella", "深圳市", "第二条");
        TestApp.signIn(backend.server, "13800000009", 1, "Tom");

        DynamicTabFragment tab = openFeedTab(new MainActivity[1]);
        List<DynamicItemData> rows = rows(tab);
        assertEquals(2, rows.size());
        assertEquals(second, (int) rows.get(0).getMoments_id());
        assertEquals("第一条", rows.get(1).getText());

        RecyclerView rv = tab.getBinding().rv;
        // Position 1 holds the older moment "第一条", whose id is first, so the server-side count is
        // read from store.moments.get(first).
        View row = rv.findViewHolderForAdapterPosition(1).itemView;
        row.findViewById(R.id.llPraise).performClick();
        TestApp.settle(800);
        assertEquals(1, backend.server.store.moments.get(first).likeNum);
        assertEquals(1, (int) rows(tab).get(1).getLike_num());

        // The view holder is looked up again because the row may have been rebound after the first
        // like; a second tap removes the like, taking the count from 1 back to 0.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llPraise).performClick();
        TestApp.settle(800);
        assertEquals(0, backend.server.store.moments.get(first).likeNum);
        assertEquals(0, (int) rows(tab).get(1).getLike_num());
    }

    @Test
    public void cityFilterSendsTheHeldCity() {
        int guangzhou = post(backend.server, "13800000001", "Alice", "广州市", "广州的");
        post(backend.server, "13800000002", "Bella", "深圳市", "深圳的");
        TestApp.signIn(backend.server, "13800000009", 1, "Tom");
        // The held location is saved before the activity opens, so the filter dialog shows it as
        // the current location.
        LocationCache.INSTANCE.save(new LocationData("23.1", "113.3", "广州市", "广东省", "020"));

        MainActivity[] activity = new MainActivity[1];
        DynamicTabFragment tab = openFeedTab(activity);
        assertEquals(2, rows(tab).size());

        // ivFilter comes from this module's R, while llPraise above comes from the export module's
        // R.
        activity[0].findViewById(com.dream.module_dynamic.R.id.ivFilter).performClick();
        LocationFilterDialog dialog = (LocationFilterDialog) ShadowDialog.getLatestDialog();
        assertEquals("广州市", dialog.binding.tvCurrentLocation.getText().toString());
        // Tapping the current location selects it, and confirming then refetches the feed with
        // that city, leaving only the Guangzhou moment.
        dialog.binding.tvCurrentLocation.performClick();
        dialog.binding.tvConfirm.performClick();
        TestApp.settle(1000);

        List<DynamicItemData> rows = rows(tab);
        assertEquals(1, rows.size());
        assertEquals(guangzhou, (int) rows.get(0).getMoments_id());
        assertTrue(!dialog.isShowing());
    }
}
