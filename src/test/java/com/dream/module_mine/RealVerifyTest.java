/*
 * Walks the real-person verification steps as a user whose avatar is still pending review. Each
 * step is one panel, viewVerify1 to viewVerify4, and tapping a step's button moves on to the next
 * panel once the server answers. The final submit sets the user's human status in the store and
 * finishes the screen. The user's store fields are edited before refreshUser and before open, so
 * the screen sees the filled profile. The second test clears the avatar and checks that the first
 * step does not move on.
 */
package com.dream.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.dream.module_mine.ui.activity.RealVerifyStepActivity;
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
import server.Store;

/** Real-person verification: avatar, the face check through the face SDK stand-in, profile, WeChat, then review. */
@RunWith(RobolectricTestRunner.class)
public class RealVerifyTest {
    @Rule public final TestApp.Backend backend = new TestApp.Backend();

    private RealVerifyStepActivity open() {
        Intent intent = new Intent().putExtra("PARAMS_FROM_VERIFY_CENTER", true);
        RealVerifyStepActivity step = Robolectric.buildActivity(RealVerifyStepActivity.class, intent).setup().get();
        TestApp.settle(300);
        return step;
    }

    @Test
    public void faceCheckAndStepsMoveTheStatusToReview() {
        UserInfoData me = TestApp.signIn(backend.server, "13900000090", 2, "她");
        Store.User u = backend.server.store.user(me.getUid());
        // the avatar is still under review: only icon_info holds it
        u.icon = "";
        // Clearing u.icon and then sending a new icon leaves the live icon empty with the new one
        // waiting, and the first step has to accept that case.
        TestApp.call(RxHttp.postEncryptForm("UpdateIcon").add("icon", "http://127.0.0.1/new.png"), Object.class);
        u.height = 165;
        u.weight = 50;
        u.figure = "匀称";
        u.makeFriendScope = "北京";
        u.career = "教师";
        u.tag = "温柔";
        // Comes after the store edits and before the screen opens; the second test keeps the same
        // order.
        TestApp.refreshUser();
        // Camera permission is granted before the face step is reached.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        RealVerifyStepActivity step = open();
        assertEquals(View.VISIBLE, step.getBinding().viewVerify1.getRoot().getVisibility());
        step.getBinding().viewVerify1.tvNextStep1.performClick();
        // the face-check panel shows while the check runs
        assertEquals(View.VISIBLE, step.getBinding().viewVerify2.getRoot().getVisibility());
        assertEquals(View.GONE, step.getBinding().viewVerify1.getRoot().getVisibility());
        TestApp.settle(1500);
        // faceQueried shows the server was asked for the face result before the third panel
        // appears.
        assertTrue(u.faceQueried);
        assertEquals(View.VISIBLE, step.getBinding().viewVerify3.getRoot().getVisibility());

        step.getBinding().viewVerify3.tvNextStep3.performClick();
        TestApp.settle(1500);
        assertEquals(View.VISIBLE, step.getBinding().viewVerify4.getRoot().getVisibility());
        step.getBinding().viewVerify4.tvSubmit.performClick();
        TestApp.settle(1500);

        // 2 is the human status the store holds after the final submit.
        assertEquals(2, u.humanStatus);
        assertTrue(step.isFinishing());
    }

    @Test
    public void noAvatarStaysOnTheFirstStep() {
        UserInfoData me = TestApp.signIn(backend.server, "13900000091", 2, "她");
        backend.server.store.user(me.getUid()).icon = "";
        TestApp.refreshUser();

        RealVerifyStepActivity step = open();
        // With no avatar at all, the first step's button leaves the first panel showing and the
        // store records no face order.
        step.getBinding().viewVerify1.tvNextStep1.performClick();
        TestApp.settle(500);
        assertEquals(View.VISIBLE, step.getBinding().viewVerify1.getRoot().getVisibility());
        assertEquals("", backend.server.store.user(me.getUid()).faceOrder);
    }
}
