/*
 * Drives the search screen that the home tab's search button opens. Each test seeds users on the
 * test backend, types a query, taps the search button and reads names from the results adapter.
 * The first test checks that a partial name returns only the matching users and that the first
 * results page is asked for once. It then follows one result, checked both on the server and on
 * the row's button. The second test runs a query with no match after an earlier hit and checks
 * that the earlier rows are gone.
 */
package com.dream.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dream.module_home.ui.activity.SearchActivity;
import com.dream.module_home.ui.adapter.HomeItemListAdapter;
import com.dream.panyue.TestApp;
import com.dream.panyue.host.MainActivity;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** Searching users from the home tab's search button, and following one from the results. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule public final TestApp.Backend backend = new TestApp.Backend();

    /** Starts the main screen and opens the search from the home tab's search button. */
    private static SearchActivity openSearch() {
        MainActivity main = HomeKit.startMain();
        HomeKit.home(main).getBinding().ivSearch.performClick();
        // Gives the search activity's start time to be recorded before HomeKit.started reads the
        // intent.
        TestApp.settle(300);
        return HomeKit.show(HomeKit.started(main), SearchActivity.class);
    }

    @Test
    public void searchFindsUsersByNameAndFollowsFromAResult() {
        long alice = HomeKit.user(backend.server, "13900000001", 2, "Alice");
        HomeKit.user(backend.server, "13900000002", 2, "Alina");
        HomeKit.user(backend.server, "13900000003", 2, "Betty");
        long tom = HomeKit.user(backend.server, "13900000009", 1, "Tom");
        SearchActivity search = openSearch();

        search.getBinding().etSearch.setText("Ali");
        search.getBinding().tvSearch.performClick();
        HomeItemListAdapter results = (HomeItemListAdapter) search.getBinding().rv.getAdapter();
        // Waits for any results first. The names are then compared as sets, because row order is
        // not part of the check.
        assertTrue(HomeKit.await(() -> !HomeKit.names(results).isEmpty()));
        assertEquals(new HashSet<>(Arrays.asList("Alice", "Alina")), new HashSet<>(HomeKit.names(results)));
        // The row is found by name in the list itself, so the follow button tapped below belongs
        // to that user.
        int row = HomeKit.names(results).indexOf("Alice");
        // One request for page 1 with search "Ali" shows that the tap searched once and sent the
        // query as typed.
        assertEquals(1, HomeKit.calls(backend.server, "SearchUserInfo", "search", "Ali", "page", "1"));

        // tvOperate is looked up in the row just found, whose holder is bound because the results
        // were already shown.
        TextView follow = search.getBinding().rv.findViewHolderForAdapterPosition(row).itemView
                .findViewById(com.dream.module_home.R.id.tvOperate);
        follow.performClick();
        // Checked on the server: the viewer's stored following map must gain the followed user's
        // id.
        assertTrue(HomeKit.await(() -> HomeKit.stored(backend.server, tom).following.containsKey(alice)));
        // the list may be re-laid out meanwhile: a row not bound yet counts as not there
        assertTrue(HomeKit.await(() -> {
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = search.getBinding().rv.findViewHolderForAdapterPosition(row);
            // The button must switch to the label 已关注; a holder that is null during re-layout
            // makes the wait keep polling.
            return holder != null && "已关注".equals(((TextView) holder.itemView.findViewById(com.dream.module_home.R.id.tvOperate)).getText().toString());
        }));
    }

    @Test
    public void aSearchWithNoMatchLeavesNoRows() {
        HomeKit.user(backend.server, "13900000001", 2, "Alice");
        HomeKit.user(backend.server, "13900000009", 1, "Tom");
        SearchActivity search = openSearch();
        search.getBinding().etSearch.setText("Ali");
        search.getBinding().tvSearch.performClick();
        // Waits for the first search to show its hit in the view tree before starting the second.
        assertTrue(HomeKit.await(() -> HomeKit.texts(search.getBinding().rv).contains("Alice")));

        TestApp.settle(1500); // the search button ignores a second tap within a second
        search.getBinding().etSearch.setText("Zorro");
        search.getBinding().tvSearch.performClick();
        // Both conditions are required together: the new query reached the server and the adapter
        // emptied. The first search's list alone cannot satisfy this.
        assertTrue(HomeKit.await(() -> HomeKit.calls(backend.server, "SearchUserInfo", "search", "Zorro") > 0
                && HomeKit.names((HomeItemListAdapter) search.getBinding().rv.getAdapter()).isEmpty()));
        TestApp.settle(300);
        // Checks the view tree as well as the adapter, after a further settle, so no stale row
        // still shows the earlier match.
        assertFalse(HomeKit.texts(search.getBinding().rv).contains("Alice"));
    }
}
