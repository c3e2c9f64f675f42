/*
 * Opens another user's profile from the home list and checks what it shows and what its actions do
 * against the test backend. setUp turns on auto-approval and seeds a user with a two-image album,
 * a signature, a career, gold and a posted moment. It then seeds the viewing user, whose store
 * entry the gold, unlock and blacklist checks read. openFromHome taps the named row in the first
 * home tab and waits for the server's view-quota request. It then shows the started detail
 * activity once its list contains the name. The tests then exercise the album, about and moments
 * pages, the gold-paid WeChat unlock, the invite poster and blocking.
 */
package com.dream.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.module_home.ui.activity.UserDetailActivity;
import com.dream.panyue.TestApp;
import com.dream.panyue.host.MainActivity;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import rxhttp.wrapper.param.RxHttp;
import unnamed.InvitePosterDialog;
import unnamed.UserDetailAboutFragment;
import unnamed.UserDynamicFragment;

/** Another user's profile, opened from the home list, and what can be done there. */
@RunWith(RobolectricTestRunner.class)
public class UserDetailTest {
    @Rule public final TestApp.Backend backend = new TestApp.Backend();
    /**
     * Ids from HomeKit.user, used to read users back from the server store.
     */
    private long alice;
    private long tom;

    @Before
    public void setUp() {
        // Set before anything is seeded, so it is in force for every user and item added below.
        backend.server.store.config.autoApprove = true;
        alice = HomeKit.user(backend.server, "13900000001", 2, "Alice");
        HomeKit.album("http://127.0.0.1/a1.jpg", "http://127.0.0.1/a2.jpg");
        // The store is shared with the server, so its fields are edited while holding the store's
        // monitor.
        synchronized (backend.server.store) {
            HomeKit.stored(backend.server, alice).sign = "喜欢旅行和摄影";
            HomeKit.stored(backend.server, alice).career = "设计师";
            HomeKit.stored(backend.server, alice).gold = 100;
        }
        // The moment is posted through the app's HTTP layer before the viewer is seeded. The
        // moments check later looks for its text on this profile.
        TestApp.call(RxHttp.postEncryptForm("SendMoments").add("text", "周末去爬山"), Object.class);
        tom = HomeKit.user(backend.server, "13900000009", 1, "Tom");
    }

    /** Taps Alice in the home list and shows the page that opens. */
    private UserDetailActivity openAliceFromHome() {
        return openFromHome("Alice");
    }

    /** Taps the user [name] in the home list and shows the page that opens. */
    private UserDetailActivity openFromHome(String name) {
        MainActivity main = HomeKit.startMain();
        // The row index is taken from the tab's current names, so the tap works whatever order the
        // list uses.
        assertTrue(HomeKit.await(() -> HomeKit.tabNames(main, 0).contains(name)));
        RecyclerView list = HomeKit.tab(main, 0).getBinding().rv;
        list.findViewHolderForAdapterPosition(HomeKit.tabNames(main, 0).indexOf(name)).itemView.performClick();
        // A ViewRemainingNum request shows the tap went through the view-quota check before the
        // page opens.
        assertTrue(HomeKit.await(() -> HomeKit.calls(backend.server, "ViewRemainingNum") > 0));
        TestApp.settle(500);
        // The started intent is read only after settling, once the activity start has been
        // recorded.
        UserDetailActivity detail = HomeKit.show(HomeKit.started(main), UserDetailActivity.class);
        assertTrue(HomeKit.await(() -> HomeKit.texts(detail.getBinding().rvUserDetail).contains(name)));
        return detail;
    }

    private static View wechatButton(UserDetailActivity detail) {
        // Looked up afresh on each call, because the profile reloads after an unlock and its rows
        // are bound again.
        return detail.getBinding().rvUserDetail.findViewById(com.dream.module_home.R.id.tvWechatOperate);
    }

    @Test
    public void profileShowsTheAlbumTheAboutTextAndTheMoments() {
        UserDetailActivity detail = openAliceFromHome();
        assertEquals(alice, (long) detail.getOtherSideUid());
        List<String> shown = HomeKit.texts(detail.getBinding().rvUserDetail);
        // The album header carries the count, 2, from the two images setUp added.
        assertTrue(shown.contains("相册（2）"));
        RecyclerView album = detail.getBinding().rvUserDetail.findViewById(com.dream.module_home.R.id.rvAlbum);
        assertEquals(2, album.getAdapter().getItemCount());
        // below the head: the about page
        detail.getBinding().rvUserDetail.scrollToPosition(1);
        TestApp.settle(500);
        UserDetailAboutFragment about = null;
        // Any UserDetailAboutFragment in the manager will do; the last one found is kept.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserDetailAboutFragment) about = (UserDetailAboutFragment) f;
        }
        assertNotNull(about);
        // Copied to an effectively final local so the lambda below can use it.
        UserDetailAboutFragment shownAbout = about;
        // The fragment can be attached before its view exists, so the bindings are read only after
        // this wait.
        assertTrue(HomeKit.await(() -> shownAbout.getView() != null));
        assertEquals("喜欢旅行和摄影", shownAbout.getBinding().tvSignature.getText().toString());
        assertEquals("设计师", shownAbout.getBinding().tvCareer.getText().toString());

        // llDynamic switches to the moments page. The wait then looks for a UserDynamicFragment
        // whose view shows the moment posted in setUp.
        detail.getBinding().rvUserDetail.findViewById(com.dream.module_home.R.id.llDynamic).performClick();
        assertTrue(HomeKit.await(() -> {
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
                if (f instanceof UserDynamicFragment && f.getView() != null && HomeKit.texts(f.getView()).contains("周末去爬山")) return true;
            }
            return false;
        }));
    }

    @Test
    public void unlockingTheWeChatSpendsGoldAndShowsTheId() {
        synchronized (backend.server.store) {
            // The viewer gets 100 gold so the 50-gold choice below can be paid.
            HomeKit.stored(backend.server, tom).gold = 100;
        }
        UserDetailActivity detail = openAliceFromHome();
        assertEquals("解锁", ((TextView) wechatButton(detail)).getText().toString());
        assertFalse(HomeKit.texts(detail.getBinding().rvUserDetail).contains("wx_Alice"));

        wechatButton(detail).performClick();
        // The choice 直接联系（50金币） pays 50 gold, so the viewer keeps 100 − 50 = 50 on the server,
        // checked below.
        assertTrue(HomeKit.await(() -> HomeKit.tapInDialog("直接联系（50金币）")));
        assertTrue(HomeKit.await(() -> HomeKit.dialog() != null
                && HomeKit.texts(HomeKit.dialog().getWindow().getDecorView()).contains("wx_Alice")));
        assertEquals(50, HomeKit.stored(backend.server, tom).gold);
        // the profile reloads with the id in clear and the button copies it
        assertTrue(HomeKit.await(() -> "复制".equals(((TextView) wechatButton(detail)).getText().toString())));
    }

    @Test
    public void unlockingTheWeChatIsRefusedWithTooLittleGold() {
        synchronized (backend.server.store) {
            // 10 gold is below the 50 the unlock costs, so the server refuses it.
            HomeKit.stored(backend.server, tom).gold = 10;
        }
        UserDetailActivity detail = openAliceFromHome();
        wechatButton(detail).performClick();
        assertTrue(HomeKit.await(() -> HomeKit.tapInDialog("直接联系（50金币）")));
        assertTrue(HomeKit.await(() -> "金币不足，请先充值".equals(ShadowToast.getTextOfLatestToast())));
        // Nothing is taken, no unlock is recorded, and the button keeps its 解锁 label.
        assertEquals(10, HomeKit.stored(backend.server, tom).gold);
        assertFalse(HomeKit.stored(backend.server, tom).weChatUnlocked.contains(alice));
        assertEquals("解锁", ((TextView) wechatButton(detail)).getText().toString());
    }

    @Test
    public void aWomanWithNoFreeChatsLeftSharesTheInvitePoster() {
        // Set to 0 before the new user is seeded. She then opens another user's profile, so she is
        // the one acting.
        backend.server.store.config.womanRealPrivate = 0;
        long eve = HomeKit.user(backend.server, "13900000002", 2, "Eve");
        synchronized (backend.server.store) {
            // The status is changed in the store only. refreshUser makes the app load the user
            // again, so it sees the change.
            HomeKit.stored(backend.server, eve).humanStatus = 1;
        }
        TestApp.refreshUser();
        UserDetailActivity detail = openFromHome("Tom");
        // The bottom-right button leads to a dialog whose 去分享 choice opens the invite poster.
        detail.getBinding().llBottomRightBtn.performClick();
        assertTrue(HomeKit.await(() -> HomeKit.tapInDialog("去分享")));
        assertTrue(HomeKit.await(() -> HomeKit.dialog() instanceof InvitePosterDialog));
        InvitePosterDialog poster = (InvitePosterDialog) HomeKit.dialog();
        String code = HomeKit.stored(backend.server, eve).inviteCode;
        // The poster links to the server base URL plus h5/friends/download/ and the acting user's
        // invite code.
        assertEquals(backend.server.baseUrl() + "h5/friends/download/" + code, poster.currentPoster().getDownloadLinkUrl());
        // No share is counted until the WeChat share is tapped, then exactly one.
        assertEquals(0, backend.server.store.used(eve, "share"));
        poster.binding.consBottomShare.llShareWechat.performClick();
        assertTrue(HomeKit.await(() -> backend.server.store.used(eve, "share") == 1));
    }

    @Test
    public void blockingPutsTheUserOnTheBlackList() {
        UserDetailActivity detail = openAliceFromHome();
        detail.getBinding().ivMoreOperate.performClick();
        // Blocking takes two dialog taps: 拉黑, then 确定 to confirm.
        assertTrue(HomeKit.await(() -> HomeKit.tapInDialog("拉黑")));
        assertTrue(HomeKit.await(() -> HomeKit.tapInDialog("确定")));
        assertTrue(HomeKit.await(() -> HomeKit.stored(backend.server, tom).blocked.containsKey(alice)));
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> blackList = TestApp.call(RxHttp.postEncryptForm("GetBlackList").add("page", 1), List.class);
        assertEquals(1, blackList.size());
        assertEquals("Alice", blackList.get(0).get("name"));
        // the home lists are rebuilt without her
        assertTrue(HomeKit.calls(backend.server, "AnnexPeople", "page", "1") >= 2);
    }
}
