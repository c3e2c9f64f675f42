package unnamed;

import android.app.Activity;

import com.dream.business_base.model.AliOssUploadData;

import java.io.File;

/**
 * Receives the OSS signing data for one file and starts the upload with the context captured when
 * the request was made.
 */
public final class OssDataHandler extends Lambda
        implements BooleanCallback {
    final UploadScope scope;
    final String uploadType;
    final Activity activity;
    final File file;
    final FaceResultCallback uploadCallback;

    public OssDataHandler(UploadScope uploadScope, String str, Activity activity, File file, FaceResultCallback faceResultCallback) {
        super(1);
        this.scope = uploadScope;
        this.uploadType = str;
        this.activity = activity;
        this.file = file;
        this.uploadCallback = faceResultCallback;
    }

    @Override
    public Object invoke(Object object) {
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
