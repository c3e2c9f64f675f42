/*
 * Drives image picking from the main screen: pickImages opens the picker, the test answers through
 * the picker's result listener, and the uploader then signs, stores and submits each file for
 * review on the local server. Each batch ends in one call of done, whose URL lists are collected
 * in batches. The tests check the count of batches, the stored bytes, the review records, the
 * uploader's success and failure counts, and that the loading dialog is closed.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwnerKt;

import com.dream.panyue.TestApp;
import com.dream.panyue.host.MainActivity;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


/** Picking images (permission, PictureSelector), then per file: upload sign, OSS put to the stand-in, review; the batch callback. */
@RunWith(RobolectricTestRunner.class)
public class MediaUploadTest {
    @Rule public final TestApp.Backend backend = new TestApp.Backend();
    private MainActivity activity;
    private final List<List<String>> batches = new ArrayList<>();
    /**
     * A copy of the URL list is kept, so the recorded batch does not depend on the list object
     * that was passed in.
     */
    private final Function2<List<File>, List<String>, Unit> done = (files, urls) -> {
        batches.add(new ArrayList<>(urls));
        return Unit.INSTANCE;
    };

    @Before
    public void start() throws ReflectiveOperationException {
        // PictureSelector ignores a second open within 600 ms of the last one; Robolectric's clock
        // starts over in each test, so the last test's open is forgotten here
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        // Signs in before the main screen is built, so the screen starts with a session.
        TestApp.signIn(backend.server, "13700000001", 2, "她");
        Application app = RuntimeEnvironment.getApplication();
        // With these permissions granted up front, pickImages goes straight to the picker instead
        // of requesting permissions.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Gives the main screen's startup work 2 s of looper time before picking.
        TestApp.settle(2000);
    }

    /** Picks through the app (permissions granted before): the picker opens and answers with [picked]. */
    private void pick(String... paths) {
        // The first argument is the tag the server records before each reviewed URL ("1|" + url);
        // the next arguments are false, then 9 and 9.
        MediaUploader.INSTANCE.pickImages(LifecycleOwnerKt.getLifecycleScope(activity), "1", activity, false, 9, 9, done);
        ShadowLooper.idleMainLooper();
        // A null here would mean the picker was never opened, for example because a permission was
        // missing.
        Intent picker = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(picker);
        assertEquals(PictureSelectorSupporterActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String path : paths) {
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            media.setRealPath(path);
            media.setMimeType("image/jpeg");
            picked.add(media);
        }
        // Calls the picker's result listener directly, in place of a choice made inside the picker
        // activity.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // 4000 ms covers the sign, store and review requests of every file.
        TestApp.settle(4000);
    }

    private File image(String name, String content) throws IOException {
        File file = new File(activity.getCacheDir(), name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static byte[] get(String url) throws IOException {
        // A separate client fetches the stored bytes; try-with-resources closes the response.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
            return response.body().bytes();
        }
    }

    @Test
    public void twoPickedImagesEndAsTwoReviewedUrls() throws IOException {
        File a = image("a.jpg", "first image");
        File b = image("b.jpg", "second image");
        pick(a.getPath(), b.getPath());

        assertEquals(1, batches.size());
        List<String> urls = batches.get(0);
        assertEquals(2, urls.size());
        List<String> contents = new ArrayList<>();
        for (String url : urls) {
            // Stored files are served under the "files" path that startBackend set as the storage
            // endpoint.
            assertTrue(url, url.startsWith(backend.server.baseUrl() + "files/"));
            assertTrue(backend.server.store.reviewedResources.contains("1|" + url));
            contents.add(new String(get(url), StandardCharsets.UTF_8));
        }
        // Upload order is not asserted, so the contents are checked only for membership.
        assertTrue(contents.contains("first image") && contents.contains("second image"));
        assertEquals(2, MediaUploader.getSuccessCount());
        assertFalse(DialogUtil.isShowing());
    }

    @Test
    public void aBatchWithAMissingFileStillFinishes() throws IOException {
        File a = image("a.jpg", "only image");
        // The second path is never written, so its upload fails; the batch still ends, with only
        // one URL.
        pick(a.getPath(), new File(activity.getCacheDir(), "gone.jpg").getPath());

        assertEquals(1, batches.size());
        assertEquals(1, batches.get(0).size());
        assertArrayEquals("only image".getBytes(StandardCharsets.UTF_8), get(batches.get(0).get(0)));
        assertEquals(1, MediaUploader.getFailCount());
        assertFalse(DialogUtil.isShowing());
    }

    @Test
    public void aRejectedVideoStillEndsItsBatch() {
        // No file exists at this path, and the video is 3000 ms long; the uploader is expected to
        // reject it.
        LocalMedia tooShort = new LocalMedia();
        tooShort.setPath("/nowhere/short.mp4");
        tooShort.setRealPath("/nowhere/short.mp4");
        tooShort.setDuration(3000);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(tooShort);
        new VideoPickResultCallback(list -> {
            // The tag "14" goes with video uploads, while "1" goes with the image picks.
            MediaUploader.INSTANCE.uploadVideoList(LifecycleOwnerKt.getLifecycleScope(activity), "14", activity, (ArrayList<LocalMedia>) list, done);
            return Unit.INSTANCE;
        }).onResult(picked);
        TestApp.settle(500);

        assertEquals(1, batches.size());
        // The batch callback still runs once, with an empty list, so the caller is not left
        // waiting.
        assertTrue(batches.get(0).isEmpty());
    }
}
