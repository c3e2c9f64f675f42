/*
 * Checks the daily free-view gate on profiles opened through ImagePreviewHelper, with the server's
 * view limit set to one. The first open shows a notice saying one free view is left. Closing that
 * notice goes on to the profile, which fetches that user's info once. The second open shows a
 * used-up notice. Closing it starts no activity and fetches nothing for that user.
 */
package com.dream.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.dream.module_home.ui.activity.UserDetailActivity;
import com.dream.panyue.TestApp;
import com.dream.panyue.host.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ImagePreviewHelper;

/** The gate on a woman's profile for men without VIP: a few free views a day. */
@RunWith(RobolectricTestRunner.class)
public class ViewQuotaTest {
    @Rule public final TestApp.Backend backend = new TestApp.Backend();

    @Test
    public void withNoFreeViewLeftTheProfileStaysShutAndClosingTheNoticeEndsTheRoute() {
        // One free view per day, set before any user is seeded.
        backend.server.store.config.viewLimit = 1;
        long alice = HomeKit.user(backend.server, "13900000001", 2, "Alice");
        long betty = HomeKit.user(backend.server, "13900000002", 2, "Betty");
        HomeKit.user(backend.server, "13900000009", 1, "Tom");
        MainActivity main = HomeKit.startMain();
        // Waits for the two listed users, so the main screen has loaded before a profile is
        // opened.
        assertTrue(HomeKit.await(() -> HomeKit.tabNames(main, 0).size() == 2));

        // the day's one free view: the notice counts it; closing the notice goes on to the profile
        ImagePreviewHelper.INSTANCE.openProfile(alice);
        assertTrue(HomeKit.await(() -> HomeKit.dialog() != null
                && HomeKit.texts(HomeKit.dialog().getWindow().getDecorView()).contains("开通会员")));
        // The notice's line about free views is the second text in the dialog's view order, index
        // 1.
        assertTrue(HomeKit.texts(HomeKit.dialog().getWindow().getDecorView()).get(1).startsWith("今日您还有1次免费查看机会"));
        HomeKit.dialog().findViewById(com.dream.base_ui.R.id.ivClose).performClick();
        TestApp.settle(1000);
        // After settling, the started intent is the profile. One GetUserInfo for that uid shows
        // the profile loaded.
        UserDetailActivity first = HomeKit.show(HomeKit.started(main), UserDetailActivity.class);
        assertTrue(HomeKit.await(() -> HomeKit.calls(backend.server, "GetUserInfo", "to_uid", String.valueOf(alice)) == 1));
        first.finish();

        ImagePreviewHelper.INSTANCE.openProfile(betty);
        // A second ViewRemainingNum request shows the second open also went through the quota
        // check.
        assertTrue(HomeKit.await(() -> HomeKit.calls(backend.server, "ViewRemainingNum") == 2));
        assertTrue(HomeKit.await(() -> HomeKit.dialog() != null
                && HomeKit.texts(HomeKit.dialog().getWindow().getDecorView()).contains("开通会员")));
        Dialog notice = HomeKit.dialog();
        assertTrue(HomeKit.texts(notice.getWindow().getDecorView()).get(1).startsWith("今日免费查看机会已用完"));
        notice.findViewById(com.dream.base_ui.R.id.ivClose).performClick();
        TestApp.settle(1000);
        // No activity started and no GetUserInfo for the second user: the route ended at the
        // notice.
        assertNull(HomeKit.started(main));
        assertEquals(0, HomeKit.calls(backend.server, "GetUserInfo", "to_uid", String.valueOf(betty)));
    }
}
