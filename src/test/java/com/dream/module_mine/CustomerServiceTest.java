package com.dream.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dream.module_mine.ui.activity.MediatorActivity;
import com.dream.panyue.TestApp;
import com.dream.panyue.host.MainActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.msg.MessageService;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ImageAction;
import unnamed.MineFragment;

/** Customer service (the Qiyu stand-in): opened from the mine tab and from its notification, with the image action. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {
    @Rule public final TestApp.Backend backend = new TestApp.Backend();

    @Test
    public void mineTabOpensTheChatWithTheImageAction() {
        TestApp.signIn(backend.server, "13900000050", 1, "我");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("PARAMS_SHELL_HOME_INDEX", 3)).setup().get();
        TestApp.settle(2000);
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("tab3");

        mine.getBinding().consCustomer.performClick();
        assertEquals("Mine", Unicorn.getLastSource().uri);
        assertEquals(1, Unicorn.getActions().size());
        assertTrue(Unicorn.getActions().get(0) instanceof ImageAction);
        assertSame(main, Unicorn.getActions().get(0).getActivity());
    }

    @Test
    public void aNotificationTapGoesThroughTheMediatorToTheChat() {
        assertSame(MediatorActivity.class, Unicorn.getOptions().statusBarNotificationConfig.notificationEntrance);
        Intent tap = new Intent().putExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT", "msg");
        MediatorActivity mediator = Robolectric.buildActivity(MediatorActivity.class, tap).create().get();

        assertEquals("Mediator", Unicorn.getLastSource().uri);
        assertTrue(mediator.isFinishing());
    }

    @Test
    public void theImageActionSendsOnlyThePickedImages() {
        MessageService.getSentMessages().clear();
        LocalMedia photo = new LocalMedia();
        photo.setPath("/sdcard/a.jpg");
        photo.setMimeType("image/jpeg");
        LocalMedia clip = new LocalMedia();
        clip.setPath("/sdcard/b.mp4");
        clip.setMimeType("video/mp4");

        new ImageAction(0, "图片").sendImages(Arrays.asList(photo, clip));
        assertEquals(1, MessageService.getSentMessages().size());
        assertEquals("/sdcard/a.jpg", MessageService.getSentMessages().get(0).getFile().getPath());
    }
}
