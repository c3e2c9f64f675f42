/*
 * Signs in a user before each test, then drives the album screen's view model to add two photo
 * URLs, price one of them and delete one through the first cell's close button. After each step it
 * checks both the user's album in the backend store and the list's adapter. The list holds one
 * cell beyond the photos, so two photos give three items and one photo gives two.
 */
package com.dream.module_mine;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dream.module_mine.ui.activity.MyAlbumActivity;
import com.dream.module_mine.vm.MyAlbumViewModel;
import com.dream.panyue.TestApp;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Store;

/** My album: uploaded photos join the album, a price is kept, a deleted photo leaves. */
@RunWith(RobolectricTestRunner.class)
public class MyAlbumTest {
    @Rule public final TestApp.Backend backend = new TestApp.Backend();
    private long me;

    @Before
    public void start() {
        // The uid is kept so the test can read this user's record straight from the backend store.
        me = TestApp.signIn(backend.server, "13900000031", 1, "Adam").getUid();
    }

    @Test
    public void twoPhotosPricedAndOneDeletedLeaveOne() {
        MyAlbumActivity activity = Robolectric.buildActivity(MyAlbumActivity.class).setup().get();
        // Lets the screen's first load finish before the view model is used.
        TestApp.settle(1000);
        MyAlbumViewModel vm = activity.getViewModel();
        // the uploaded files' URLs, as the upload hands them over
        vm.addImagesToAlbum(Arrays.asList("http://127.0.0.1/files/a.png", "http://127.0.0.1/files/b.png"), false, null);
        TestApp.settle(1500);
        Store.User u = backend.server.store.users.get(me);
        assertEquals(2, u.album.size());
        RecyclerView rv = activity.getBinding().rvAlbum;
        assertEquals(3, rv.getAdapter().getItemCount()); // two photos and the plus cell

        // The album holds integer ids keyed into the store's albums map; the first id is the one
        // priced here.
        int first = u.album.get(0);
        vm.setAlbumPrice(String.valueOf(first), "20");
        TestApp.settle(1500);
        assertEquals(20, backend.server.store.albums.get(first).price);

        // RecyclerView only creates view holders after measure and layout, so without these two
        // calls findViewHolderForAdapterPosition would return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // Tapping the close icon on the first cell deletes that photo; both the store's album and
        // the adapter must then lose one entry.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(com.dream.module_mine.R.id.ivClose).performClick();
        TestApp.settle(1500);
        assertEquals(1, u.album.size());
        // The remaining photo plus the trailing add cell.
        assertEquals(2, rv.getAdapter().getItemCount());
    }
}
