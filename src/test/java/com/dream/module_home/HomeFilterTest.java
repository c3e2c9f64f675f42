/*
 * Checks that confirming the home filter with only verified users switched on rebuilds the home
 * lists with that condition. Two women register, one is marked verified on the server's store, and
 * Tom signs in last so the lists are fetched as him. The test opens the main screen, waits for
 * both women, then taps the switch and confirms in the filter dialog. It expects a single-name
 * list, exactly one page-1 AnnexPeople request with is_real 1, and the same filter on the
 * recommend tab.
 */
package com.dream.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dream.panyue.TestApp;
import com.dream.panyue.host.MainActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.HomeFilterDialog;

/** The home filter: confirming it rebuilds the lists with the chosen conditions. */
@RunWith(RobolectricTestRunner.class)
public class HomeFilterTest {
    @Rule public final TestApp.Backend backend = new TestApp.Backend();

    @Test
    public void confirmingOnlyVerifiedUsersNarrowsTheList() {
        long verified = HomeKit.user(backend.server, "13900000001", 2, "Alice");
        HomeKit.user(backend.server, "13900000002", 2, "Betty");
        // Holding the store's monitor keeps this write from interleaving with other code that
        // synchronizes on the store.
        synchronized (backend.server.store) {
            HomeKit.stored(backend.server, verified).humanStatus = 1;
        }
        HomeKit.user(backend.server, "13900000009", 1, "Tom");
        MainActivity main = HomeKit.startMain();
        // await runs the app for up to about 30 s; both women appear before any filter is applied.
        assertTrue(HomeKit.await(() -> HomeKit.tabNames(main, 0).size() == 2));

        HomeKit.home(main).getBinding().ivFilter.performClick();
        TestApp.settle(200);
        HomeFilterDialog filter = (HomeFilterDialog) HomeKit.dialog();
        filter.binding.sSeeVerifyUser.performClick();
        filter.binding.tvConfirm.performClick();

        assertTrue(HomeKit.await(() -> HomeKit.tabNames(main, 0).equals(Collections.singletonList("Alice"))));
        // calls counts requests whose listed parameters match, so other parameters may differ;
        // exactly one page-1 request carried is_real 1.
        assertEquals(1, HomeKit.calls(backend.server, "AnnexPeople", "page", "1", "is_real", "1"));
        // the other tabs are built with the same filter
        HomeKit.home(main).getBinding().llMaleRecommend.performClick();
        assertTrue(HomeKit.await(() -> HomeKit.tabNames(main, 1).equals(Arrays.asList("Alice"))));
    }
}
