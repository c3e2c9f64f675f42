/*
 * Submits feedback through MineFeedbackActivity on a test backend. The reasons shown as tags come
 * from a SystemConfigData saved into SessionStore before the screen opens. A submit without a
 * picture is refused with a toast. After TestApp.answerPicker supplies an uploaded picture, the
 * submit must store one Feedback with the user's id, toUid 0, the chosen reason and the picture
 * URL as JSON arrays, then finish the screen.
 */
package com.dream.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dream.module_mine.ui.activity.MineFeedbackActivity;
import com.dream.module_mine_export.data.SystemConfigData;
import com.dream.module_mine_export.data.UserInfoData;
import com.dream.panyue.TestApp;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;
import unnamed.SessionStore;

/** Feedback: a reason, a text and a screenshot picked and uploaded through the app reach the server; a report names its user. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @Rule public final TestApp.Backend backend = new TestApp.Backend();

    @Before
    public void start() throws ReflectiveOperationException {
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA);
    }

    @Test
    public void feedbackWithAScreenshotReachesTheServer() {
        UserInfoData me = TestApp.signIn(backend.server, "13900000040", 1, "我");
        SystemConfigData config = new SystemConfigData();
        config.setFeedback_reason(new ArrayList<>(Arrays.asList("闪退", "其他")));
        // Saved before the activity is built, because the tags are read as it opens; two reasons
        // give two tag views.
        SessionStore.INSTANCE.saveSystemConfig(config);
        MineFeedbackActivity page = Robolectric.buildActivity(MineFeedbackActivity.class).setup().get();
        TestApp.settle(500);
        assertEquals(2, page.getBinding().flContentTag.getChildCount());

        // without a screenshot nothing is sent
        page.getBinding().flContentTag.getChildAt(1).performClick();
        page.getBinding().editReason.setText("打不开相册");
        page.getBinding().tvSubmit.performClick();
        assertEquals("请上传证据截图", ShadowToast.getTextOfLatestToast());

        // the add cell picks a picture, which is uploaded and shown before the add cell
        RecyclerView pics = page.getBinding().rvPic;
        pics.measure(0, 0);
        pics.layout(0, 0, 1080, 400);
        // Position 0 is the add cell while there is no picture; after the pick the picture takes
        // position 0 and the add cell moves to 1, so the count is 2.
        pics.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flPic).performClick();
        TestApp.answerPicker(page, "shot.jpg"); // permissions granted before: the picker opens at once
        assertEquals(1, page.getPicUrls().size());
        assertEquals(2, pics.getAdapter().getItemCount());

        page.getBinding().tvSubmit.performClick();
        TestApp.settle(1500);
        assertEquals(1, backend.server.store.feedback.size());
        Store.Feedback sent = backend.server.store.feedback.get(0);
        // The cast selects assertEquals(long, long) so the uid is compared as a number.
        assertEquals((long) me.getUid(), sent.uid);
        assertEquals(0, sent.toUid);
        assertEquals("[\"其他\"]", sent.reason);
        assertEquals("打不开相册", sent.content);
        // Reason and image are both stored as JSON string arrays, so one chosen item gives a
        // one-element array.
        assertEquals("[\"" + page.getPicUrls().get(0) + "\"]", sent.image);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }
}
