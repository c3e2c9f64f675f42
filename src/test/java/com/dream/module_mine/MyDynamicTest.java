/*
 * Each test signs in a user and posts moments through the same encrypted form request the app
 * sends, then opens the my-dynamics screen and inspects its fragment's list. One test taps the
 * first row and checks that the detail screen starts with the newest moment's id. The other opens
 * that row's more menu, taps the delete entry, and checks the store's deleted flag and the row
 * count. postAsMe has to run before openList, because the list loads from the server when the
 * screen is set up.
 */
package com.dream.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dream.module_dynamic.ui.activity.DynamicDetailActivity;
import com.dream.module_mine.ui.activity.MyDynamicActivity;
import com.dream.module_mine_export.data.UserInfoData;
import com.dream.panyue.TestApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import rxhttp.wrapper.param.RxHttp;
import unnamed.MyDynamicFragment;

/** My dynamics: my own moments, listed once; a row opens the moment's detail; the menu deletes one. */
@RunWith(RobolectricTestRunner.class)
public class MyDynamicTest {
    @Rule public final TestApp.Backend backend = new TestApp.Backend();

    /** Signs in a woman who posts [texts] (left pending review, as my own list shows them); returns the newest id. */
    private int postAsMe(String... texts) {
        UserInfoData me = TestApp.signIn(backend.server, "13900000020", 2, "我");
        backend.server.store.user(me.getUid()).gold = 100;
        for (String text : texts) TestApp.call(RxHttp.postEncryptForm("SendMoments").add("text", text), Object.class);
        // The largest moment id in the store is returned as the newest; both tests treat it as the
        // moment shown at position 0, so they rely on the list putting the largest id first.
        int newest = 0;
        for (server.Store.Moment m : backend.server.store.moments.values()) newest = Math.max(newest, m.id);
        return newest;
    }

    private static RecyclerView openList() {
        MyDynamicActivity activity = Robolectric.buildActivity(MyDynamicActivity.class).setup().get();
        TestApp.settle(1500);
        // The list lives in the fragment placed in flFragmentContainer, not in the activity's own
        // binding.
        MyDynamicFragment fragment = (MyDynamicFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer);
        RecyclerView list = fragment.getBinding().rv;
        // Measure and layout make the list create its view holders; without them
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2400);
        return list;
    }

    @Test
    public void myMomentsAreListedOnceAndARowOpensItsDetail() {
        int newest = postAsMe("第一条", "第二条");

        RecyclerView list = openList();
        // Two posts must give exactly two rows, which is the listed-once check: a doubled load
        // would show four.
        assertEquals(2, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestApp.settle(300); // routes pass ARouter's interceptors on a worker thread first
        // getNextStartedActivity pops Robolectric's queue of started intents, so this is the first
        // activity started after the click.
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DynamicDetailActivity.class.getName(), started.getComponent().getClassName());
        // The row at position 0 is the newest moment, and its id travels as a string extra.
        assertEquals(String.valueOf(newest), started.getStringExtra("KEY_PARAMS_MOMENTS_ID"));
    }

    @Test
    public void deletingFromTheMenuRemovesTheMomentOnTheServerAndTheList() {
        int newest = postAsMe("留下", "删掉");

        RecyclerView list = openList();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivMoreOperate).performClick();
        // The more button shows a PopupWindow whose content is a LinearLayout of TextView entries;
        // Robolectric keeps the latest one shown.
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        LinearLayout entries = (LinearLayout) menu.getContentView();
        View delete = null;
        // Each child is cast to TextView and the last one whose text is 删除 is kept; if none
        // matches, delete stays null and the click below ends the test with a
        // NullPointerException.
        for (int i = 0; i < entries.getChildCount(); i++) {
            if ("删除".contentEquals(((TextView) entries.getChildAt(i)).getText())) delete = entries.getChildAt(i);
        }
        delete.performClick();
        TestApp.settle(1000);

        // The store only flags the moment as deleted, so get still finds it; newest is the moment
        // that sat at position 0.
        assertTrue(backend.server.store.moments.get(newest).deleted);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
