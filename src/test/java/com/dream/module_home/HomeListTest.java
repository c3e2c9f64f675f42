/*
 * Checks the home tab as the app opens on it, with its lists fetched from the backend by tab and
 * page. The first test sets a page size of two and places three women at growing distances from
 * HomeKit's device position (23.12, 113.26). It adds a man and signs Tom in last, then expects the
 * nearby tab to page nearest-first and the new tab to list newest registrations first, women only.
 * The second test signs in an unverified woman and expects tapping follow in the list layout to
 * show a toast and send no FollowedUser request.
 */
package com.dream.module_home;

import android.view.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dream.panyue.TestApp;
import com.dream.panyue.host.MainActivity;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.HomeTabFragment;

/** The home tab as the app opens on it: its lists come from the backend by tab and page. */
@RunWith(RobolectricTestRunner.class)
public class HomeListTest {
    @Rule public final TestApp.Backend backend = new TestApp.Backend();

    @Test
    public void listShowsNearbyWomenByPageAndNewcomersOnTheirTab() {
        // A page of two means the three women need two pages, which the load-more step below
        // relies on.
        backend.server.store.config.pageSize = 2;
        long near = HomeKit.user(backend.server, "13900000001", 2, "Alice");
        long middle = HomeKit.user(backend.server, "13900000002", 2, "Betty");
        long far = HomeKit.user(backend.server, "13900000003", 2, "Cindy");
        HomeKit.user(backend.server, "13900000004", 1, "Dave");
        synchronized (backend.server.store) {
            // Alice sits 0.001 degrees from the device, Betty about 0.08 and 0.04 away, Cindy
            // about 0.88 and 0.74 away, so the distance order is Alice, Betty, Cindy.
            HomeKit.stored(backend.server, near).latitude = "23.121";
            HomeKit.stored(backend.server, near).longitude = "113.261";
            HomeKit.stored(backend.server, middle).latitude = "23.2";
            HomeKit.stored(backend.server, middle).longitude = "113.3";
            HomeKit.stored(backend.server, far).latitude = "24.0";
            HomeKit.stored(backend.server, far).longitude = "114.0";
        }
        // Signed in last, Tom is the viewer; as a man his nearby tab lists women only.
        HomeKit.user(backend.server, "13900000009", 1, "Tom");

        MainActivity main = HomeKit.startMain();
        assertTrue(HomeKit.await(() -> HomeKit.tabNames(main, 0).size() == 2));
        // the nearby tab (a man's first): women only, nearest first, one page of two
        assertEquals(Arrays.asList("Alice", "Betty"), HomeKit.tabNames(main, 0));
        // the server's two banners above the tabs
        assertEquals(View.VISIBLE, HomeKit.home(main).getBinding().banner.getVisibility());
        assertEquals(2, HomeKit.home(main).getBinding().banner.getRealCount());
        // the first page is asked for once, with the device's position
        assertEquals(1, HomeKit.calls(backend.server, "AnnexPeople", "page", "1"));
        // await feeds a GPS fix on each round, so at least one ReportLocation is expected.
        assertTrue(HomeKit.calls(backend.server, "ReportLocation") >= 1);

        HomeTabFragment nearby = HomeKit.tab(main, 0);
        // pullToLoadMore calls the listener the app gave the refresh layout, which should request
        // page 2 and append Cindy as the third row.
        HomeKit.pullToLoadMore(nearby.getBinding().refreshLayout);
        assertTrue(HomeKit.await(() -> HomeKit.tabNames(main, 0).size() == 3));
        assertEquals("Cindy", HomeKit.tabNames(main, 0).get(2));
        assertEquals(1, HomeKit.calls(backend.server, "AnnexPeople", "page", "2"));

        // llMaleNew opens tab type 2, whose page is read through tabNames(main, 2).
        HomeKit.home(main).getBinding().llMaleNew.performClick();
        assertTrue(HomeKit.await(() -> HomeKit.tabNames(main, 2).size() == 2));
        // newest registrations first
        assertEquals(Arrays.asList("Cindy", "Betty"), HomeKit.tabNames(main, 2));
        assertFalse(HomeKit.tabNames(main, 2).contains("Dave"));
    }

    @Test
    public void aWomanNotVerifiedCannotFollowFromTheList() {
        HomeKit.user(backend.server, "13900000001", 1, "Tom");
        // Alice signs in last, so the viewer is an unverified woman and Tom appears in her nearby
        // list.
        HomeKit.user(backend.server, "13900000002", 2, "Alice");
        MainActivity main = HomeKit.startMain();
        // Closes the dialogs put up on start, such as the real-person verification prompt, so they
        // don't cover the list.
        HomeKit.dismissDialogs();
        assertTrue(HomeKit.await(() -> HomeKit.tabNames(main, 0).contains("Tom")));
        HomeTabFragment tab = HomeKit.tab(main, 0);
        // the list layout (the one with the follow button)
        HomeKit.home(main).getFilterDialog().show();
        // Choosing flLinear and confirming rebuilds the tab, so the await below waits for a
        // different HomeTabFragment instance that lists Tom.
        HomeKit.home(main).getFilterDialog().bindFilterData(0, null);
        HomeKit.home(main).getFilterDialog().binding.flLinear.performClick();
        HomeKit.home(main).getFilterDialog().binding.tvConfirm.performClick();
        assertTrue(HomeKit.await(() -> HomeKit.tab(main, 0) != tab && HomeKit.tabNames(main, 0).contains("Tom")));
        HomeKit.tab(main, 0).getBinding().rv.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.dream.module_home.R.id.tvOperate).performClick();
        TestApp.settle(500);
        // The tap is refused on the client: the toast shows and the follow endpoint is never
        // called.
        assertEquals("未认证女性不可关注他人", ShadowToast.getTextOfLatestToast());
        assertEquals(0, HomeKit.calls(backend.server, "FollowedUser"));
    }
}
