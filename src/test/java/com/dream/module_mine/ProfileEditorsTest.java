/*
 * Drives the profile's sub-editor screens against the backend rule, with a user signed in before
 * each test. The text editors are saved through onRightClick and checked in the user's pending
 * reviews map by key. The voice recorder is opened with audio permissions granted and driven by
 * record; its take gets a file body, is saved, and is checked by its upload URL. The label screen
 * builds its tags from a system config that is fetched and saved to the session first, and
 * clickText finds dialog buttons by their visible text.
 */
package com.dream.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.dream.module_mine.ui.activity.EditSayHelloTextActivity;
import com.dream.module_mine.ui.activity.LabelActivity;
import com.dream.module_mine.ui.activity.RecordVoiceGreetActivity;
import com.dream.module_mine.ui.activity.SignatureActivity;
import com.dream.module_mine_export.data.SystemConfigData;
import com.dream.panyue.TestApp;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import rxhttp.wrapper.param.RxHttp;
import server.Store;
import unnamed.SessionStore;

/** The profile's sub-editors: signature, greeting text, voice greeting, labels. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditorsTest {
    @Rule public final TestApp.Backend backend = new TestApp.Backend();
    private long me;

    @Before
    public void start() {
        me = TestApp.signIn(backend.server, "13900000061", 1, "Bob").getUid();
    }

    /**
     * Returns the pending review stored under key, or null when nothing was sent under it; the
     * approved-signature test relies on that null.
     */
    private Store.Pending pending(String key) {
        return backend.server.store.users.get(me).reviews.get(key);
    }

    @Test
    public void signatureIsSentForReview() {
        SignatureActivity activity = Robolectric.buildActivity(SignatureActivity.class,
                new Intent().putExtra("KEY_SIGNATURE", "old").putExtra("KEY_SIGNATURE_APPROVE_STATUS", 0)).setup().get();
        // Surrounding spaces are counted but dropped before sending: seven characters plus two
        // spaces on each side give 11 of 30 on the counter, while the stored value is the trimmed
        // seven.
        activity.getBinding().etSignature.setText("  爱旅行，爱生活  ");
        assertEquals("11/30", activity.getBinding().tvCountText.getText().toString());
        activity.onRightClick();
        TestApp.settle(1500);
        assertEquals("爱旅行，爱生活", pending("Sign").value);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }

    @Test
    public void replacingAnApprovedSignatureAsksFirst() {
        // Status 1 is the approved case named by the test; saving over it must ask before anything
        // is sent.
        SignatureActivity activity = Robolectric.buildActivity(SignatureActivity.class,
                new Intent().putExtra("KEY_SIGNATURE", "old").putExtra("KEY_SIGNATURE_APPROVE_STATUS", 1)).setup().get();
        activity.getBinding().etSignature.setText("new one");
        activity.onRightClick();
        TestApp.settle(300);
        // Nothing is pending while the dialog waits for an answer.
        assertNull(pending("Sign"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // Confirming in the dialog's view tree is what finally sends the new signature.
        clickText(dialog.getWindow().getDecorView(), "确定");
        TestApp.settle(1500);
        assertEquals("new one", pending("Sign").value);
    }

    @Test
    public void greetingTextIsSentForReview() {
        EditSayHelloTextActivity activity = Robolectric.buildActivity(EditSayHelloTextActivity.class,
                new Intent().putExtra("KEY_SAY_HELLO_TEXT", "hi")).setup().get();
        // The counter starts from the text passed in: "hi" gives 2 of the 20 allowed.
        assertEquals("2/20", activity.getBinding().tvCountText.getText().toString());
        activity.getBinding().etSayHelloText.setText("你好，交个朋友吧");
        activity.onRightClick();
        TestApp.settle(1500);
        assertEquals("你好，交个朋友吧", pending("SayHelloLanguageText").value);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }

    private RecordVoiceGreetActivity openRecorder() {
        // Both audio permissions are granted before setup, so the screen starts with them already
        // held.
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO);
        RecordVoiceGreetActivity activity = Robolectric.buildActivity(RecordVoiceGreetActivity.class, new Intent()).setup().get();
        TestApp.settle(300);
        return activity;
    }

    /** Taps record, lets [seconds] pass on the screen's clock, taps again to stop. */
    private void record(RecordVoiceGreetActivity activity, int seconds) {
        activity.getBinding().ivRecordOrPlay.performClick();
        // The tip switches to the recording prompt as soon as recording starts.
        assertEquals("录制中,点击完成", activity.getBinding().tvBottomTips1.getText().toString());
        // For 6 seconds this settles 6200 ms.
        TestApp.settle(seconds * 1000L + 200); // also more than the button's 1 s debounce in real time
        activity.getBinding().ivRecordOrPlay.performClick();
    }

    @Test
    public void voiceGreetingIsRecordedAndUploaded() throws IOException {
        RecordVoiceGreetActivity activity = openRecorder();
        record(activity, 6);
        // A 6-second take passes the 5-second minimum, so the screen offers playback and shows the
        // save button.
        assertEquals("点击试听", activity.getBinding().tvBottomTips1.getText().toString());
        assertEquals(View.VISIBLE, activity.getBinding().ivSaveVoice.getVisibility());
        // the shadowed MediaRecorder writes nothing: put in the file what the recorder would have
        File[] takes = activity.getExternalFilesDir(Environment.DIRECTORY_MUSIC).listFiles();
        assertEquals(1, takes.length);
        // Any bytes will do; they give the upload a non-empty body.
        Files.write(takes[0].toPath(), new byte[]{(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x80, 1, 2, 3});

        activity.getBinding().ivSaveVoice.performClick();
        // The long settle covers the upload and the server calls that follow it.
        TestApp.settle(5000);

        String url = pending("SayHelloLanguageVoice").value;
        // The URL must sit under the backend's files path, end with the take's file name, and
        // carry the 6-second length as ?sec=6.
        assertTrue(url, url.startsWith(backend.server.baseUrl() + "files/") && url.endsWith(takes[0].getName() + "?sec=6"));
        // Reviewed resources are kept as a number, a bar and the URL without its ?sec= query; for
        // this voice the entry starts with 5|.
        assertTrue(backend.server.store.reviewedResources.contains("5|" + url.substring(0, url.indexOf("?sec="))));
        assertTrue(activity.isFinishing());
        // The same URL, query included, is handed back to the caller as VOICE_URL.
        assertEquals(url, Shadows.shadowOf(activity).getResultIntent().getStringExtra("VOICE_URL"));
    }

    @Test
    public void takeShorterThanFiveSecondsIsDiscarded() {
        RecordVoiceGreetActivity activity = openRecorder();
        record(activity, 3);
        // A 3-second take falls under the minimum, so the screen returns to its start state: timer
        // at 0s and no save button.
        assertEquals("点击录制", activity.getBinding().tvBottomTips1.getText().toString());
        assertEquals("0s", activity.getBinding().tvTime.getText().toString());
        assertEquals(View.GONE, activity.getBinding().ivSaveVoice.getVisibility());
    }

    @Test
    public void chosenLabelsAreHandedBackAtMostSix() {
        // LabelActivity builds its tags from the saved system config, so the config is fetched and
        // saved before the screen is set up.
        SessionStore.INSTANCE.saveSystemConfig(TestApp.call(RxHttp.postEncryptForm("GetSystemConfig"), SystemConfigData.class));
        // One tag is already chosen on entry, and it must come back first in the result.
        LabelActivity activity = Robolectric.buildActivity(LabelActivity.class,
                new Intent().putExtra("KEY_TYPE_TAG", 1).putExtra("KEY_SELECTED_TAG_LIST", "阳光")).setup().get();
        List<TextView> tags = new ArrayList<>();
        for (android.view.ViewGroup flow : Arrays.asList(activity.getBinding().flEveryDayTag, activity.getBinding().flSpecificTag)) {
            // Tags from both flow layouts are gathered in order, everyday tags first, so the last
            // entry is the last specific tag.
            for (int i = 0; i < flow.getChildCount(); i++) tags.add((TextView) flow.getChildAt(i));
        }
        // a man: his own label set and his traits set, as the server configures them
        assertEquals(backend.server.store.config.manLabel.size() + backend.server.store.config.manTraitsLabel.size(), tags.size());
        for (TextView tag : tags) {
            // Every unselected tag is tapped; once six are chosen, further taps leave tags
            // unselected, which is why the last tag stays off.
            if (!tag.isSelected()) tag.performClick();
        }
        assertEquals("已选择6/6", activity.getBinding().tvChooseCount.getText().toString());
        assertFalse(tags.get(tags.size() - 1).isSelected());

        activity.onRightClick();
        ArrayList<String> chosen = Shadows.shadowOf(activity).getResultIntent().getStringArrayListExtra("KEY_SELECTED_TAG_LIST");
        // The result holds exactly six entries, with the preselected tag kept at index 0.
        assertEquals(6, chosen.size());
        assertEquals("阳光", chosen.get(0));
    }

    /**
     * Depth-first search that clicks every shown TextView whose text matches exactly; a match ends
     * only its own branch, so a matching view in another branch is clicked too, and isShown skips
     * hidden views with the same text.
     */
    private static void clickText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            root.performClick();
            return;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) clickText(group.getChildAt(i), text);
        }
    }
}
