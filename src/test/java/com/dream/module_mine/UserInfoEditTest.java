/*
 * Drives the profile editor against the test backend. Each row tap opens a list dialog, pick taps
 * one of its items by its text, and the test then reads the user's record in the server's store.
 * The career row needs two picks in a row, a field and then a job. The toolbar-back test checks
 * that an unsaved weight is offered for saving, and that confirming it saves the weight without
 * closing the page.
 */
package com.dream.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.dream.module_mine.ui.activity.UserInfoEditActivity;
import com.dream.panyue.TestApp;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import server.Store;

/** The profile editor: picked age, height, weight and career reach the server. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoEditTest {
    @Rule public final TestApp.Backend backend = new TestApp.Backend();
    private long me;
    private UserInfoEditActivity activity;

    @Before
    public void start() {
        // The signed-in user's record is the one the save writes; me keeps its uid so the record
        // can be read back.
        me = TestApp.signIn(backend.server, "13900000031", 1, "Bob").getUid();
        activity = Robolectric.buildActivity(UserInfoEditActivity.class).setup().get();
        // Gives the editor's initial profile load time to finish before any row is tapped.
        TestApp.settle(1500);
    }

    /** Taps the picker's item [text] in the dialog showing now. */
    private static void pick(String text) {
        // Reads the newest AlertDialog, so each pick acts on the dialog that the tap before it
        // opened.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        CharSequence[] items = Shadows.shadowOf(dialog).getItems();
        for (int i = 0; i < items.length; i++) {
            // contentEquals compares characters, so a styled CharSequence item still matches a
            // plain String.
            if (text.contentEquals(items[i])) {
                Shadows.shadowOf(dialog).clickOnItem(i);
                TestApp.settle(100);
                return;
            }
        }
        // Fails with the wanted text when the dialog doesn't offer it, instead of tapping some
        // other item.
        throw new AssertionError(text + " not offered");
    }

    @Test
    public void pickedAgeHeightAndCareerAreSaved() {
        activity.getBinding().consAge.performClick();
        pick("25岁");
        activity.getBinding().consHeight.performClick();
        pick("175CM");
        activity.getBinding().consCareer.performClick();
        // The career dialog is given time to appear before its first list is read.
        TestApp.settle(500);
        // The first pick chooses a field and brings up a second list, and the job is picked from
        // that list; only the job is shown in tvCareer.
        pick("教育");
        pick("教师");
        assertEquals("教师", activity.getBinding().tvCareer.getText().toString());

        activity.getBinding().tvSave.performClick();
        TestApp.settle(1500);
        Store.User user = backend.server.store.users.get(me);
        assertEquals(25, user.age);
        assertEquals(175, user.height);
        assertEquals("教师", user.career);
    }

    @Test
    public void toolbarBackWithUnsavedEditOffersToSave() {
        activity.getBinding().consWeight.performClick();
        pick("60KG");
        // Sends the toolbar's home item straight to the handler, as a tap on the toolbar's back
        // arrow would.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        AlertDialog tip = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Positive button of the save prompt; the checks after it show the weight is saved and the
        // activity stays open.
        tip.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.settle(1500);
        assertEquals(60, backend.server.store.users.get(me).weight);
        assertFalse(activity.isFinishing());
    }
}
