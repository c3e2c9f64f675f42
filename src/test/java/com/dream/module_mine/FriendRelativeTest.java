/*
 * Checks the follow and fan lists of FriendRelativeActivity on a test backend. start signs in
 * three users, with me last, adds a follow from fan to me straight in the store, and has me follow
 * liked through the app's own FollowedUser call. openList builds the screen for a FRIEND_TYPE and
 * lays its list out so rows bind. The tests check each list's single row, and that following a fan
 * back updates both the server and the row's label.
 */
package com.dream.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dream.module_mine.ui.activity.FriendRelativeActivity;
import com.dream.module_mine_export.data.UserInfoData;
import com.dream.panyue.TestApp;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rxhttp.wrapper.param.RxHttp;

/** The relation lists (FRIEND_TYPE 1 follows, 2 fans) against the follows the server holds. */
@RunWith(RobolectricTestRunner.class)
public class FriendRelativeTest {
    @Rule public final TestApp.Backend backend = new TestApp.Backend();
    private UserInfoData liked;
    private UserInfoData fan;
    private UserInfoData me;

    @Before
    public void start() {
        liked = TestApp.signIn(backend.server, "13900000031", 2, "被关注");
        fan = TestApp.signIn(backend.server, "13900000032", 2, "粉丝");
        // Signed in last, so the FollowedUser call and both screens act as this user.
        me = TestApp.signIn(backend.server, "13900000030", 1, "我");
        // the fan follows me (through the store), and I follow the other one through the app's own call
        backend.server.store.user(fan.getUid()).following.put(me.getUid(), 1000L);
        TestApp.call(RxHttp.postEncryptForm("FollowedUser").add("to_uid", liked.getUid()), Object.class);
    }

    private static RecyclerView openList(int friendType) {
        FriendRelativeActivity activity = Robolectric.buildActivity(FriendRelativeActivity.class,
                new Intent().putExtra("FRIEND_TYPE", friendType)).setup().get();
        TestApp.settle(1500);
        RecyclerView list = activity.getBinding().recyclerView;
        list.measure(0, 0);
        // A layout pass with room for the rows binds them, so findViewHolderForAdapterPosition can
        // return them.
        list.layout(0, 0, 1080, 2400);
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void followsAndFansListTheirUsers() {
        RecyclerView follows = openList(1);
        assertEquals(1, follows.getAdapter().getItemCount());
        assertEquals("被关注", text(follows, 0, R.id.tvNickName));
        assertEquals("已关注", text(follows, 0, R.id.tvOperate));

        RecyclerView fans = openList(2);
        assertEquals(1, fans.getAdapter().getItemCount());
        assertEquals("粉丝", text(fans, 0, R.id.tvNickName));
        assertEquals("回关", text(fans, 0, R.id.tvOperate));
    }

    @Test
    public void followingBackAFanMakesItMutual() {
        RecyclerView fans = openList(2);
        // Clicking the label on the fan row sends a follow for that fan; the settle lets the call
        // finish and the row rebind.
        fans.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvOperate).performClick();
        TestApp.settle(1000);

        assertTrue(backend.server.store.user(me.getUid()).following.containsKey(fan.getUid()));
        // Both users now follow each other, and the same row's label switches to the mutual text.
        assertEquals("互相关注", text(fans, 0, R.id.tvOperate));
    }
}
