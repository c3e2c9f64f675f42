package com.dream.module_dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dream.module_dynamic.ui.activity.DynamicDetailActivity;
import com.dream.module_dynamic.ui.activity.PublishDynamicActivity;
import com.dream.module_dynamic_export.R;
import com.dream.module_dynamic_export.model.data.DynamicItemData;
import com.dream.module_mine_export.data.UserInfoData;
import com.dream.panyue.TestApp;
import com.dream.panyue.host.MainActivity;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import rxhttp.wrapper.param.RxHttp;
import unnamed.DynamicTabFragment;

/** The moment detail opened from the feed, and publishing a moment. */
@RunWith(RobolectricTestRunner.class)
public class DynamicDetailAndPublishTest {
    @Rule public final TestApp.Backend backend = new TestApp.Backend();

    @Test
    public void detailOpensByIdFromTheFeedWithItsLikes() {
        int id = DynamicFeedTest.post(backend.server, "13800000001", "Alice", "广州市", "今天去爬山");
        TestApp.signIn(backend.server, "13800000002", 1, "Bob");
        TestApp.call(RxHttp.postEncryptForm("LikeMoments").add("moments_id", id), Object.class);
        TestApp.signIn(backend.server, "13800000009", 1, "Tom");

        DynamicTabFragment tab = DynamicFeedTest.openFeedTab(new MainActivity[1]);
        tab.getBinding().rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.consItemDynamic).performClick();
        TestApp.settle(300); // routes pass ARouter's interceptors on a worker thread first
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DynamicDetailActivity.class.getName(), intent.getComponent().getClassName());

        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class, intent).setup().get();
        TestApp.settle(1000);
        assertEquals(String.valueOf(id), detail.momentsId);
        View item = detail.getBinding().dynamicDetailItem;
        assertEquals("Alice", ((TextView) item.findViewById(R.id.tvNickName)).getText().toString());
        assertEquals("今天去爬山", ((TextView) item.findViewById(R.id.etvContent)).getText().toString());
        assertEquals("点赞（1）", detail.getBinding().tvPraiseCount.getText().toString());
        assertEquals(1, detail.getBinding().rvPraise.getAdapter().getItemCount());

        item.findViewById(R.id.llPraise).performClick();
        TestApp.settle(1800);
        assertEquals(2, backend.server.store.moments.get(id).likeNum);
        assertEquals("2", ((TextView) item.findViewById(R.id.tvPraise)).getText().toString());
        assertEquals("点赞（2）", detail.getBinding().tvPraiseCount.getText().toString());
    }

    private static TextView findText(View view, String prefix) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), prefix);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Types [text], adds the [pictures] (made here) through the add tile, taps publish and pays with gold in the dialog that follows. */
    private PublishDynamicActivity publishPaying(String text, String... pictures) {
        PublishDynamicActivity activity = Robolectric.buildActivity(PublishDynamicActivity.class).setup().get();
        TestApp.settle(500);
        assertEquals("会员免费，非会员需支付10金币/次", activity.getBinding().tvTips.getText().toString());
        activity.getBinding().etDynamic.setText(text);
        if (pictures.length > 0) {
            Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA);
            RecyclerView tiles = activity.getBinding().rvDynamicPic;
            tiles.measure(0, 0);
            tiles.layout(0, 0, 1080, 400);
            tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(com.dream.base_ui.R.id.flPic).performClick();
            TestApp.answerPicker(activity, pictures);
            assertEquals(pictures.length + 1, activity.getItems().size());
        }
        activity.getBinding().tvPublishDynamic.performClick();
        TestApp.settle(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView pay = findText(dialog.getWindow().getDecorView(), "直接发布");
        assertNotNull(pay);
        assertEquals("直接发布（10金币）", pay.getText().toString());
        pay.performClick();
        TestApp.settle(800);
        return activity;
    }

    @Test
    public void publishedMomentWithAPictureReachesTheFeed() {
        UserInfoData me = TestApp.signIn(backend.server, "13800000009", 1, "Tom");
        backend.server.store.users.get(me.getUid()).gold = 15;
        backend.server.store.users.get(me.getUid()).humanStatus = 1; // publishing is for real-person verified users
        TestApp.refreshUser();

        PublishDynamicActivity activity = publishPaying("周末一起看电影", "movie.jpg");
        assertTrue(activity.isFinishing());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals(5, backend.server.store.users.get(me.getUid()).gold);
        String image = backend.server.store.moments.values().iterator().next().images;
        assertTrue(image, image.startsWith(backend.server.baseUrl() + "files/") && image.endsWith("movie.jpg"));
        assertTrue(backend.server.store.reviewedResources.contains("1|" + image));

        backend.server.store.approveAll();
        TestApp.signIn(backend.server, "13800000002", 2, "Amy");
        DynamicTabFragment tab = DynamicFeedTest.openFeedTab(new MainActivity[1]);
        List<?> rows = ((com.dream.module_dynamic.ui.adapter.DynamicItemListAdapter) tab.getBinding().rv.getAdapter()).getData();
        assertEquals(1, rows.size());
        DynamicItemData row = (DynamicItemData) ((com.dream.module_dynamic.ui.adapter.DynamicItemBody<?>) rows.get(0)).getData();
        assertEquals("周末一起看电影", row.getText());
        assertEquals("Tom", row.getName());
        assertEquals(image, row.getImages());
        View shown = tab.getBinding().rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvPhotoOrVideo);
        assertEquals(1, ((RecyclerView) shown).getAdapter().getItemCount());
    }

    @Test
    public void publishingIsRefusedWithTheServersMessageWhenGoldIsShort() {
        UserInfoData me = TestApp.signIn(backend.server, "13800000009", 1, "Tom");
        backend.server.store.users.get(me.getUid()).gold = 3;
        backend.server.store.users.get(me.getUid()).humanStatus = 1;
        TestApp.refreshUser();

        PublishDynamicActivity activity = publishPaying("周末一起看电影", "movie.jpg");
        assertFalse(activity.isFinishing());
        assertEquals("金币不足，请先充值", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.server.store.moments.isEmpty());

        // with the picture taken off and gold topped up, the text goes out alone
        backend.server.store.users.get(me.getUid()).gold = 15;
        activity.getBinding().rvDynamicPic.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.dream.base_ui.R.id.ivClose).performClick();
        activity.getBinding().tvPublishDynamic.performClick();
        TestApp.settle(500);
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "直接发布").performClick();
        TestApp.settle(800);
        assertTrue(activity.isFinishing());
        assertEquals("", backend.server.store.moments.values().iterator().next().images);
    }
}
