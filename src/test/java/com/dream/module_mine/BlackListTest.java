/*
 * Checks the black-list screen against a test backend. Two users are put in the signed-in user's
 * blocked map with increasing times, and the list must show both with the later one first.
 * Removing that row through its button must drop it on the server, shrink the adapter and publish
 * one BlackEvent. A final refresh after clearing the server side shows the screen reloads from the
 * server rather than keeping its rows.
 */
package com.dream.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dream.module_home_export.event.BlackEvent;
import com.dream.module_mine.ui.activity.BlackListActivity;
import com.dream.module_mine_export.data.UserInfoData;
import com.dream.panyue.TestApp;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.EventBus;

/** The black list: the server's list shows, and removing a user takes them off the server's list and the screen. */
@RunWith(RobolectricTestRunner.class)
public class BlackListTest {
    @Rule public final TestApp.Backend backend = new TestApp.Backend();

    @Test
    public void removingAUserTakesThemOffTheServersList() {
        UserInfoData a = TestApp.signIn(backend.server, "13900000011", 2, "甲");
        UserInfoData b = TestApp.signIn(backend.server, "13900000012", 2, "乙");
        // Signed in last, so the screen loads for this user, whose blocked map the assertions
        // read.
        UserInfoData me = TestApp.signIn(backend.server, "13900000010", 1, "我");
        // The values serve as block times: b, at 2000, is newer than a, at 1000, so b is expected
        // at position 0.
        backend.server.store.user(me.getUid()).blocked.put(a.getUid(), 1000L);
        backend.server.store.user(me.getUid()).blocked.put(b.getUid(), 2000L);
        List<Object> events = new ArrayList<>();
        // Subscribed before the screen opens so the event from the removal is caught, and disposed
        // after the count check so it stops collecting.
        Disposable watch = EventBus.INSTANCE.toObservable(BlackEvent.class).subscribe(events::add);

        BlackListActivity activity = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        TestApp.settle(1500);
        RecyclerView list = activity.getBinding().recyclerView;
        // Without a measure and layout pass the RecyclerView binds no holders and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        // newest block first
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("乙", ((TextView) first.itemView.findViewById(R.id.tvNickName)).getText().toString());

        first.itemView.findViewById(R.id.tvRemoveBlack).performClick();
        TestApp.settle(1500);
        assertFalse(backend.server.store.user(me.getUid()).blocked.containsKey(b.getUid()));
        assertTrue(backend.server.store.user(me.getUid()).blocked.containsKey(a.getUid()));
        assertEquals(1, list.getAdapter().getItemCount());
        // Exactly one event is expected, so a second post for the same removal would fail here.
        assertEquals(1, events.size());
        watch.dispose();

        // unblocked elsewhere too: a refresh empties the screen
        backend.server.store.user(me.getUid()).blocked.remove(a.getUid());
        activity.getBinding().refreshLayout.autoRefresh();
        TestApp.settle(1500);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
