/*
 * RxJava consumer that turns a saved image File into a WeChat image share. WeChatShare.getFileUri
 * maps the file to a FileProvider URI, which becomes a WXImageObject path sent with the scene
 * given at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import io.reactivex.functions.Consumer;

import java.io.File;

public final class ImageSaveCallback implements io.reactivex.functions.Consumer {

    public final Context context;

    public final int scene;

    public ImageSaveCallback(Context context, int scene) {
        this.context = context;
        this.scene = scene;
    }

    public final void onImageFileSaved(File it) {
        Intrinsics.checkNotNullParameter(it, "it");
        WeChatShare share = WeChatShare.INSTANCE;
        // getFileUri yields null for a missing file, which leaves imagePath null.
        String fileUri = share.getFileUri(this.context, it);
        WXImageObject imageObj = new WXImageObject();
        imageObj.imagePath = fileUri;
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObj;
        share.sendMessage(mediaMessage, this.scene);
    }

    @Override
    public void accept(Object value) {
        // A value that is not a File fails the cast.
        this.onImageFileSaved((File)value);
    }
}
