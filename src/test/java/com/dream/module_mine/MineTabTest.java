/*
 * Opens the mine tab inside MainActivity on a test backend and checks it against server state
 * built in start: 321 gold, one follow each way, one visitor, one new fan and a two-picture album.
 * The test also listens for ShowMyTabRedDotEvent on the EventBus to see the tab's red dot. Finally
 * it deletes one album photo on the server and posts DeleteImageEvent, and the album count must
 * follow.
 */
package com.dream.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dream.module_mine.databinding.MineFragmentMineBinding;
import com.dream.module_mine_export.event.DeleteImageEvent;
import com.dream.module_mine_export.event.ShowMyTabRedDotEvent;
import com.dream.panyue.TestApp;
import com.dream.panyue.host.MainActivity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rxhttp.wrapper.param.RxHttp;
import server.Store;
import unnamed.EventBus;
import unnamed.MineFragment;

/** The mine tab from the app's main screen: gold, relation counts, album number, red dot. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    @Rule public final TestApp.Backend backend = new TestApp.Backend();
    private long me;

    @Before
    public void start() {
        // other signs in first and me last, leaving the session on me for the calls that follow.
        long other = TestApp.signIn(backend.server, "13900000012", 2, "Bella").getUid();
        me = TestApp.signIn(backend.server, "13900000011", 1, "Adam").getUid();
        // Bella follows me and looked at my profile; I follow her
        TestApp.call(RxHttp.postEncryptForm("FollowedUser").add("to_uid", other), Object.class);
        // The store's users map is edited directly; the tab reads these values only when it loads
        // later.
        Store.User u = backend.server.store.users.get(me);
        u.gold = 321;
        // now() gives the store's own clock for the follow and visit times.
        backend.server.store.users.get(other).following.put(me, backend.server.store.now());
        u.visitors.put(other, backend.server.store.now());
        // One new fan is what the +1 badge and the showing red dot are checked against.
        u.newFans = 1;
        // The url value holds two comma-separated URLs, which the tab counts as two photos.
        TestApp.call(RxHttp.postEncryptForm("SetUserAlbum").add("url", "http://127.0.0.1/a.png,http://127.0.0.1/b.png"), Object.class);
    }

    /**
     * The caller subscribes before calling this, so red-dot events posted while the tab loads are
     * caught.
     */
    private MineFragmentMineBinding openMineTab(List<ShowMyTabRedDotEvent> dots) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("PARAMS_SHELL_HOME_INDEX", 3)).setup().get();
        TestApp.settle(2000);
        MineFragment fragment = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("tab3");
        return fragment.getBinding();
    }

    @Test
    public void mineTabShowsGoldCountsAndAlbumOfTheStoredUser() {
        List<ShowMyTabRedDotEvent> dots = new ArrayList<>();
        Disposable d = EventBus.toObservable(ShowMyTabRedDotEvent.class).subscribe(dots::add);
        MineFragmentMineBinding b = openMineTab(dots);
        assertEquals("321金币", b.tvGold.getText().toString());
        // The three counts each read 1, matching one follow each way and one visitor set up in
        // start.
        assertEquals("1", b.tvMeLikeNum.getText().toString());
        assertEquals("1", b.tvLikeMeNum.getText().toString());
        assertEquals("1", b.tvSeeMeCount.getText().toString());
        assertEquals("2张", b.tvAlbumCount.getText().toString());
        assertEquals("Adam", b.tvName.getText().toString());
        assertEquals("ID：" + me, b.tvId.getText().toString());
        // one new fan: the badge and the tab's red dot
        assertEquals(View.VISIBLE, b.tvLikeMeAddCount.getVisibility());
        assertEquals("+1", b.tvLikeMeAddCount.getText().toString());
        // The last event posted decides the dot's state, so only that one is checked.
        assertTrue(dots.get(dots.size() - 1).isShow());

        // a photo deleted elsewhere: the count follows
        int first = backend.server.store.users.get(me).album.get(0);
        TestApp.call(RxHttp.postEncryptForm("DelUserAlbum").add("id", first), Object.class);
        // The event is posted after the server deletion, so when the tab reacts it finds one photo
        // left and the count goes from 2张 to 1张.
        EventBus.post(new DeleteImageEvent(first));
        TestApp.settle(1000);
        assertEquals("1张", b.tvAlbumCount.getText().toString());
        d.dispose();
    }
}
