/*
 * Signs in against a fresh server, fetches the invite code the way the chat screen does, and shows
 * the poster dialog from the callback. It then checks that the code shown and the QR code's
 * decoded link match the server's stored code, and that sharing records one use and closes the
 * dialog.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.dream.business_base.R;
import com.dream.module_mine_export.data.UserInfoData;
import com.dream.panyue.TestApp;
import com.dream.panyue.host.MainActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** The invite poster as the chat screen offers it: the user's invite code from the server, its QR code, and a reported share. */
@RunWith(RobolectricTestRunner.class)
public class InvitePosterTest {
    /**
     * Each test gets its own server on a free port, with the SDKs already started.
     */
    @Rule public final TestApp.Backend backend = new TestApp.Backend();

    @Test
    public void posterCarriesTheInviteCodeAndLinkAndItsShareIsReported() throws Exception {
        UserInfoData me = TestApp.signIn(backend.server, "13600000001", 1, "他");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<InvitePosterDialog> dialogs = new ArrayList<>();
        // getInviteCode answers asynchronously; collecting the dialogs in a list lets the test
        // check that the callback ran exactly once.
        UserRepository.INSTANCE.getInviteCode(LifecycleOwnerKt.getLifecycleScope(activity), code -> {
            InvitePosterDialog dialog = new InvitePosterDialog(activity);
            dialog.show();
            dialog.setPosterData(code, backend.server.baseUrl() + "h5/friends/download/" + code);
            dialogs.add(dialog);
            return Unit.INSTANCE;
        }, null);
        TestApp.settle(2500);

        assertEquals(1, dialogs.size());
        InvitePosterDialog dialog = dialogs.get(0);
        // The expected code is read from the server's own store, not from the response.
        String code = backend.server.store.user(me.getUid()).inviteCode;
        assertEquals(code, dialog.currentPoster().getInviteCode());
        // The banner needs a measure and a layout pass, here 900×1600, before its pages exist and
        // their views can be found.
        dialog.binding.banner.measure(0, 0);
        dialog.binding.banner.layout(0, 0, 900, 1600);
        TestApp.settle(200);
        TextView shownCode = dialog.binding.banner.findViewById(R.id.tvInviteCode);
        assertNotNull(shownCode);
        assertEquals(code, shownCode.getText().toString());
        Bitmap qr = ((BitmapDrawable) ((ImageView) dialog.binding.banner.findViewById(R.id.ivInviteQrCode)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // PURE_BARCODE tells the reader the bitmap holds nothing but the code, so no search for
        // finder patterns is needed.
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))),
                java.util.Map.of(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        assertEquals(backend.server.baseUrl() + "h5/friends/download/" + code, decoded);

        // The share counter starts at zero, so the final check proves that exactly this click was
        // reported.
        assertEquals(0, backend.server.store.used(me.getUid(), "share"));
        dialog.binding.consBottomShare.llShareFriendCircle.performClick();
        TestApp.settle(1500);
        assertFalse(dialog.isShowing());
        assertEquals(1, backend.server.store.used(me.getUid(), "share"));
    }
}
