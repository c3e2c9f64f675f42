/*
 * Signs in a user, opens the nickname editor with the old name passed as an extra, and types
 * eleven characters. After saving, it checks that the field kept eight, the counter reads 8/8, and
 * the server holds the shortened name as a pending review under Name, with the screen finishing
 * with RESULT_OK.
 */
package com.dream.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dream.module_mine.ui.activity.EditNickNameActivity;
import com.dream.panyue.TestApp;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import server.Store;

/** Profile edits reaching the server: nickname. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {
    @Rule public final TestApp.Backend backend = new TestApp.Backend();
    private long me;

    @Before
    public void start() {
        me = TestApp.signIn(backend.server, "13900000021", 1, "Adam").getUid();
    }

    @Test
    public void nicknameOverEightCharactersIsHeldBack() {
        EditNickNameActivity activity = Robolectric.buildActivity(EditNickNameActivity.class,
                new Intent().putExtra("KEY_NICK_NAME", "Adam")).setup().get();
        activity.getBinding().etNickName.setText("abcdefghijk");
        // The field caps input at eight characters, so the 11-character "abcdefghijk" keeps only
        // its first 8, "abcdefgh".
        assertEquals("abcdefgh", activity.getBinding().etNickName.getText().toString());
        assertEquals("8/8", activity.getBinding().tvCountText.getText().toString());
        // onRightClick is the title bar's save action that sends the edit to the server.
        activity.onRightClick();
        TestApp.settle(1500);
        // The name is not written to the user directly; it waits in the user's reviews map under
        // the key Name.
        Store.Pending name = backend.server.store.users.get(me).reviews.get("Name");
        assertEquals("abcdefgh", name.value);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }
}
