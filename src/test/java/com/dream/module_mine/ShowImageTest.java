/*
 * Drives the full-screen photo page against a test backend whose store the tests read and write
 * directly. start signs in the owner, uploads one photo, prices it at 30 on the server and then
 * signs in the viewer. openAlicesPhoto builds the page from an intent that carries a one-entry
 * album for that photo. unlockInDialog finds the unlock button by its visible text and taps it.
 * Each test then compares the viewer's gold, the viewer's unlocked set and the page's own album
 * entry.
 */
package com.dream.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dream.module_mine.ui.activity.ShowImageActivity;
import com.dream.module_mine_export.data.UserAlbumData;
import com.dream.panyue.TestApp;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import rxhttp.wrapper.param.RxHttp;
import server.Store;

/** Another user's priced photo, shown full screen: unlocking spends gold, and is refused without it. */
@RunWith(RobolectricTestRunner.class)
public class ShowImageTest {
    @Rule public final TestApp.Backend backend = new TestApp.Backend();
    private long alice;
    private long tom;
    private int photo;

    @Before
    public void start() {
        // With auto-approval on, the uploaded photo enters the owner's album at once, so
        // album.get(0) below finds it.
        backend.server.store.config.autoApprove = true;
        alice = TestApp.signIn(backend.server, "13900000041", 2, "Alice").getUid();
        TestApp.call(RxHttp.postEncryptForm("SetUserAlbum").add("url", "http://127.0.0.1/files/p.png"), Object.class);
        photo = backend.server.store.users.get(alice).album.get(0);
        // The price of 30 is written under the store's lock; the album entry built in
        // openAlicesPhoto carries the same 30.
        synchronized (backend.server.store) {
            backend.server.store.albums.get(photo).price = 30;
        }
        // The viewer signs in after the upload, so the upload ran as the owner and the unlock
        // later runs as the viewer, whose gold the tests check.
        tom = TestApp.signIn(backend.server, "13900000042", 1, "Tom").getUid();
    }

    private ShowImageActivity openAlicesPhoto() {
        ArrayList<UserAlbumData> album = new ArrayList<>();
        // A one-entry album built by hand with the stored photo's id and price; the page reads it
        // from the intent extras under the key userAlbumList.
        album.add(new UserAlbumData(photo, "http://127.0.0.1/files/p.png", 30, false, 1, "", 1));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowImageActivity.class)
                .putExtra("position", 0).putExtra("userAlbumList", album)
                .putExtra("otherUid", alice).putExtra("otherSex", 2).putExtra("otherAvatar", "");
        // setup runs the activity through create, start and resume, and the settle gives its
        // startup work time to finish before the caller acts.
        ShowImageActivity activity = Robolectric.buildActivity(ShowImageActivity.class, intent).setup().get();
        TestApp.settle(500);
        return activity;
    }

    /** Taps "直接解锁" in the unlock dialog the page put up. */
    private static void unlockInDialog() {
        // The latest dialog must be the one requestUnlock put up; the assertion fails the test if
        // no dialog is open.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d != null && d.isShowing());
        // The button is found by searching the whole decor view of the dialog's window.
        View button = withText(d.getWindow().getDecorView(), "直接解锁");
        assertTrue(button != null);
        button.performClick();
        TestApp.settle(1500);
    }

    /**
     * Depth-first search that checks a view before its children, and children in index order. It
     * returns the first shown TextView whose text equals text, or null when none does, so a
     * matching label under a hidden parent is never returned.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = withText(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    @Test
    public void unlockingAPricedPhotoSpendsGold() {
        // 100 gold against the price of 30, so a charged unlock leaves exactly 100 − 30 = 70.
        synchronized (backend.server.store) {
            backend.server.store.users.get(tom).gold = 100;
        }
        ShowImageActivity activity = openAlicesPhoto();
        activity.requestUnlock();
        unlockInDialog();
        Store.User me = backend.server.store.users.get(tom);
        assertTrue(me.photoUnlocked.contains(photo));
        assertEquals(70, me.gold);
        // The page's own list entry must show as unlocked too, not only the server's record.
        assertTrue(activity.userAlbumList.get(0).is_unlock());
    }

    @Test
    public void unlockingWithoutGoldIsRefused() {
        // No gold is set here, so the viewer holds only what signIn leaves, and the test expects
        // the server to refuse the unlock.
        ShowImageActivity activity = openAlicesPhoto();
        activity.requestUnlock();
        unlockInDialog();
        Store.User me = backend.server.store.users.get(tom);
        assertFalse(me.photoUnlocked.contains(photo));
        // After the refusal the page's entry must stay locked as well.
        assertFalse(activity.userAlbumList.get(0).is_unlock());
    }
}
