/*
 * Checks the verify center against review states held in the test backend's store. Each test
 * writes the user's status fields straight into the store and calls refreshUser so the app's
 * cached profile picks them up, then builds the page. review on the store settles a pending
 * request as an approval would. The first test follows a real-person approval into the app's
 * stored profile and then to the goddess dialog. The second checks that the goddess conditions
 * dialog prints the server's configured limits and that confirming it puts the request under
 * review.
 */
package com.dream.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.dream.module_mine.ui.activity.VerifyCenterActivity;
import com.dream.module_mine_export.data.UserInfoData;
import com.dream.panyue.TestApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import unnamed.RongImManager;
import unnamed.UserManager;


/** The verify center: the server's review states; goddess verification shows the server's conditions and sends the request. */
@RunWith(RobolectricTestRunner.class)
public class VerifyCenterTest {
    @Rule public final TestApp.Backend backend = new TestApp.Backend();

    @Test
    public void realPersonApprovalOnTheServerReachesTheStoredProfile() {
        UserInfoData me = TestApp.signIn(backend.server, "13900000081", 2, "她");
        // humanStatus 2 is written before the page loads; the assertion after the page loads shows
        // that this state does not yet count as real.
        backend.server.store.user(me.getUid()).humanStatus = 2;
        TestApp.refreshUser();
        // The approval below comes to the app as a server push, so IM is connected with this
        // user's token before the review.
        RongImManager.instance.connect(backend.server.store.user(me.getUid()).ryToken);
        VerifyCenterActivity center = Robolectric.buildActivity(VerifyCenterActivity.class).setup().get();
        TestApp.settle(1500);
        assertFalse(UserManager.INSTANCE.getUserInfo().is_real());

        // Approves the pending real-person review on the server; the settle gives its push time to
        // update the stored profile.
        backend.server.store.review(me.getUid(), "HumanStatus", true, "");
        TestApp.settle(1500);
        assertTrue(UserManager.INSTANCE.getUserInfo().is_real());
        // the goddess entry now goes on to the server's conditions
        center.getBinding().tvGoddessToVerify.performClick();
        TestApp.settle(1500);
        // Finding the confirm button of the conditions dialog shows that the goddess entry opened
        // it.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(com.dream.business_base.R.id.tvGoddessVerify));
    }

    @Test
    public void goddessRequestGoesToReviewAfterTheConditionsDialog() {
        UserInfoData me = TestApp.signIn(backend.server, "13900000080", 2, "她");
        // humanStatus 1 is the state the avatar row shows as verified, checked after the page
        // loads.
        backend.server.store.user(me.getUid()).humanStatus = 1;
        // Five login days against a required three, and an album minimum of 0, so this user meets
        // both conditions.
        backend.server.store.config.goddessLoginDays = 3;
        backend.server.store.config.goddessAlbumNum = 0;
        backend.server.store.user(me.getUid()).loginDays = 5;
        TestApp.refreshUser();

        VerifyCenterActivity center = Robolectric.buildActivity(VerifyCenterActivity.class).setup().get();
        TestApp.settle(1500);
        assertEquals("已认证", center.getBinding().tvAvatarToVerify.getText().toString());
        assertEquals("去认证", center.getBinding().tvGoddessToVerify.getText().toString());

        center.getBinding().tvGoddessToVerify.performClick();
        TestApp.settle(1500);
        Dialog conditions = ShadowDialog.getLatestDialog();
        // the limits the server asks for, not the user's own counts
        assertEquals("1、已连续登录3天", ((TextView) conditions.findViewById(com.dream.business_base.R.id.tvLoginDay)).getText().toString());
        assertEquals("2、相册内至少0张照片", ((TextView) conditions.findViewById(com.dream.business_base.R.id.tvAlbumSize)).getText().toString());
        conditions.findViewById(com.dream.business_base.R.id.tvGoddessVerify).performClick();
        TestApp.settle(1500);
        // goddessStatus 0 is the value the store holds once the request is sent, while the row's
        // label switches to the under-review text.
        assertEquals(0, backend.server.store.user(me.getUid()).goddessStatus);
        assertEquals("审核中", center.getBinding().tvGoddessToVerify.getText().toString());
    }
}
