/*
 * Receives the upload signing data requested by MediaUploader.uploadFileToServer and continues the
 * same file's upload. It calls uploadToOss with the scope, upload type, activity, file and batch
 * callback captured at construction. As a one-argument Kotlin function, its generic invoke casts
 * the argument to AliOssUploadData and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;

import com.dream.business_base.model.AliOssUploadData;

import java.io.File;

public final class OssDataHandler extends Lambda
        implements Function1 {
    final CoroutineScope scope;
    final String uploadType;
    final Activity activity;
    final File file;
    final Function2 uploadCallback;

    public OssDataHandler(CoroutineScope uploadScope, String str, Activity activity, File file, Function2 faceResultCallback) {
        super(1);
        this.scope = uploadScope;
        this.uploadType = str;
        this.activity = activity;
        this.file = file;
        this.uploadCallback = faceResultCallback;
    }

    @Override
    public Object invoke(Object object) {
        // An argument of any other type throws ClassCastException here.
        invoke((AliOssUploadData) object);
        return Unit.INSTANCE;
    }

    public final void invoke(AliOssUploadData ossData) {
        MediaUploader.uploadOssFileStatic(
                MediaUploader.INSTANCE,
                this.scope,
                this.uploadType,
                this.activity,
                this.file,
                ossData,
                this.uploadCallback
        );
    }
}
