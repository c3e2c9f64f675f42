/*
 * Exercises the customer-service chat built on the Unicorn API. It is opened from the mine tab's
 * customer row, reached from a notification tap through MediatorActivity, and used to send text
 * and images. The sent-message list and Unicorn's last source and actions are read through static
 * calls, so tests that count messages clear the list first. The image path runs from the chat's
 * action button through ImageAction to the picture selector, whose result callback is invoked
 * directly to finish the send.
 */
package com.dream.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.dream.module_mine.ui.activity.MediatorActivity;
import com.dream.panyue.TestApp;
import com.dream.panyue.host.MainActivity;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.msg.MessageService;
import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ImageAction;
import unnamed.MineFragment;

/** Customer service (the Qiyu stand-in): opened from the mine tab and from its notification, with the image action. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {
    @Rule public final TestApp.Backend backend = new TestApp.Backend();

    /** The one visible view under [root] whose text holds [text]. */
    private static View shown(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        return found.get(0);
    }

    @Test
    public void mineTabOpensTheChatWhichSendsATextAndAPickedImage() throws Exception {
        // Cleared first so indexes 0 and 1 below are this test's text and image.
        MessageService.getSentMessages().clear();
        // Media and camera permissions are granted up front so the picture selector can open
        // without a permission prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA);
        TestApp.signIn(backend.server, "13900000050", 1, "我");
        // Home index 3 selects the mine tab, found below under the tag tab3.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("PARAMS_SHELL_HOME_INDEX", 3)).setup().get();
        TestApp.settle(2000);
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("tab3");

        mine.getBinding().consCustomer.performClick();
        // The customer row records its source as Mine; the notification path records Mediator
        // instead.
        assertEquals("Mine", Unicorn.getLastSource().uri);
        Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ServiceMessageActivity.class.getName(), opened.getComponent().getClassName());
        ServiceMessageActivity chat = Robolectric.buildActivity(ServiceMessageActivity.class, opened).setup().get();
        View page = chat.getWindow().getDecorView();
        shown(page, "客服");

        ((EditText) chat.findViewById(R.id.editTextMessage)).setText("你好");
        chat.findViewById(R.id.send_message_button).performClick();
        // The parent of the shown text bubble is taken as the message container, so its child
        // count covers every rendered message, 2 once the image is added.
        ViewGroup messages = (ViewGroup) shown(page, "你好").getParent();
        assertEquals("你好", MessageService.getSentMessages().get(0).getContent());

        chat.findViewById(R.id.action_list_trigger_button).performClick();
        assertTrue(Unicorn.getActions().get(0) instanceof ImageAction);
        // The action is bound to the chat activity that opened the action list.
        assertSame(chat, Unicorn.getActions().get(0).getActivity());
        ((View) shown(page, "图片").getParent()).performClick();
        // Idling the main looper runs the posted work that starts the picture selector.
        ShadowLooper.idleMainLooper();
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                Shadows.shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        File picture = new File(chat.getCacheDir(), "photo.jpg");
        // One byte is enough, since the check compares the File, not its content.
        Files.write(picture.toPath(), new byte[] {1});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setMimeType("image/jpeg");
        // Calling the selector's stored result listener directly delivers the pick without running
        // the selector activity.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        assertEquals(picture, MessageService.getSentMessages().get(1).getFile());
        assertEquals(2, messages.getChildCount());
        assertTrue(messages.getChildAt(1) instanceof ImageView);
    }

    @Test
    public void aNotificationTapGoesThroughTheMediatorToTheChat() {
        assertSame(MediatorActivity.class, Unicorn.getOptions().statusBarNotificationConfig.notificationEntrance);
        Intent tap = new Intent().putExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT", "msg");
        // Only create() runs, so recording the source and finishing both happen during onCreate.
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

        // Given one image and one video, only the image/jpeg item is sent: one message, with the
        // photo's path.
        new ImageAction(0, "图片").sendImages(Arrays.asList(photo, clip));
        assertEquals(1, MessageService.getSentMessages().size());
        assertEquals("/sdcard/a.jpg", MessageService.getSentMessages().get(0).getFile().getPath());
    }
}
