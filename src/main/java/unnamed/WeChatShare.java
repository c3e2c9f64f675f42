/*
 * Sends images and webpages to WeChat through the IWXAPI held by WeChatApiHolder. sendMessage is
 * the single exit: it picks the scene and issues the request. shareImage picks one of two image
 * paths. On Android 11 or later with a sufficient WeChat API level, the bitmap is compressed to a
 * JPEG on the io scheduler, and ImageSaveCallback receives the File on the main thread and shares
 * it by FileProvider URI. Otherwise the bitmap itself goes into the message. Webpage shares attach
 * a thumbnail decoded from a resource id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.Utils;
import com.dream.base_core.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class WeChatShare {

    public static final WeChatShare INSTANCE = new WeChatShare();

    public final boolean isAndroid11OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public final boolean isTimelineSupported() {
        IWXAPI api = WeChatApiHolder.INSTANCE.getApi();
        // False when no API object is registered; otherwise the support level that the installed
        // WeChat app reports must reach the given constant.
        return (api != null && api.getWXAppSupportAPI() >= 654314752);
    }

    public final String getFileUri(Context context, File file) {
        if (file != null && file.exists()) {
            // FileProvider.getUriForFile throws IllegalArgumentException unless a provider with
            // this authority covers the file's directory. Read access is then granted to the
            // WeChat package so that it can open the URI.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".wechatShare", file);
            context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return uri.toString();
        }
        return null;
    }

    public final Observable createBitmapObservable(final Context context, final Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        // Nothing runs until a subscription arrives; the compression then happens on an io thread.
        Observable observable = Observable.create(emitter -> compressAndSaveBitmap(context, bitmap, emitter)).subscribeOn(Schedulers.io());
        return observable;
    }

    public static final void compressAndSaveBitmap(Context context, Bitmap bitmap, ObservableEmitter emitter) {
        OutputStream emitThrowable = null;

        try {
            String fileName = "img_" + System.currentTimeMillis() + ".jpg";
            // Every plain file already in shareData is deleted before writing, so the directory
            // keeps only the newest image; subdirectories are left alone.
            File shareData = new File(context.getExternalFilesDir(null), "shareData");
            if (!shareData.exists()) {
                shareData.mkdirs();
            } else {
                File[] files = shareData.listFiles();
                Intrinsics.checkNotNull(files);
                for (File file : files) {
                    if (file.isFile()) {
                        file.delete();
                    }
                }
            }
            File file = new File(shareData, fileName);
            BufferedOutputStream fos = new BufferedOutputStream(new FileOutputStream(file));
            emitThrowable = fos;
            // Writes JPEG at quality 90. Flushing before onNext means the file is complete when
            // subscribers read it.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            emitThrowable.flush();
            emitter.onNext(file);
            emitter.onComplete();
        } catch (IOException e) {
            emitter.onError(e);
        } finally {
            // The stream is closed on every outcome, and a failure to close is only logged.
            if (emitThrowable != null) {
                try {
                    emitThrowable.close();
                } catch (IOException e) {
                    AppLogger.INSTANCE.error("Failed to close OutputStream.");
                }
            }

        }

    }

    public final void shareBitmapToTimeline(Context context, Bitmap bitmap, int scene) {
        if (bitmap == null) {
            return;
        }

        Observable observable = createBitmapObservable(context, bitmap);

        if (observable != null) {
            // The result is delivered on the main thread before ImageSaveCallback runs, so the
            // WeChat send happens on the UI thread.
            Observable observeOnMain = observable.observeOn(AndroidSchedulers.mainThread());
            if (observeOnMain != null) {
                observeOnMain.subscribe(new ImageSaveCallback(context, scene));
            }
        }
    }

    public final void sendMessage(WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Scene 1 selects the timeline; every other value sends to a chat session.
        if (scene == 1) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }

        IWXAPI api = WeChatApiHolder.INSTANCE.getApi();
        // Throws NullPointerException if WeChatApiHolder holds no API.
        Intrinsics.checkNotNull(api);
        api.sendReq(req);
    }

    public final void shareImage(Context context, Bitmap bitmap, int scene) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Both conditions are needed for the file-based path. Otherwise the bitmap is embedded
        // directly in a WXImageObject and sent at once.
        if (this.isTimelineSupported() && this.isAndroid11OrLater()) {
            this.shareBitmapToTimeline(context, bitmap, scene);
        } else {
            WXImageObject imageObj = new WXImageObject(bitmap);
            WXMediaMessage message = new WXMediaMessage();
            message.mediaObject = imageObj;
            this.sendMessage(message, scene);
        }

    }

    public final void shareWebpage(String webpageUrl, int scene, String title, String description, int imageResId) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = webpageObject;
        msg.title = title;
        msg.description = description;
        // The thumbnail is decoded from the application's resources.
        Bitmap bitmap = BitmapFactory.decodeResource(Utils.getApp().getResources(), imageResId);
        msg.setThumbImage(bitmap);
        this.sendMessage(msg, scene);
    }

    // Uses the app logo as thumbnail when bit 0x10 of the mask is set.
    public static void shareWebpage$default(WeChatShare share, String webpageUrl, int scene, String title, String description, int imageResId, int mask, Object marker) {
        // Bit 0x10 stands for the fifth parameter, so mask 0x10 discards the passed imageResId
        // while mask 0 keeps it; the marker argument is ignored.
        share.shareWebpage(webpageUrl, scene, title, description, (mask & 0x10) != 0 ? R.drawable.base_ic_app_logo : imageResId);
    }
}
