/*
 * Compresses one video on a background thread to the width, height and bitrate chosen by
 * VideoCompressHelper, then uploads the output. doInBackground runs VideoProcessor from inputPath
 * to outputPath and reports true or false. onSuccess closes the loading dialog and, on true,
 * passes the output file to uploadFileToServer with the same scope, upload type and batch
 * callback.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;

import com.blankj.utilcode.util.ThreadUtils;
import com.dream.business_base.util.CompressInfo;
import com.hw.videoprocessor.VideoProcessor;

import java.io.File;

public final class VideoCompressTask extends ThreadUtils.SimpleTask<Boolean> {
    public final Activity activity;
    public final CompressInfo info;
    public final String inputPath;
    public final String outputPath;
    public final Function2 callback;
    public final CoroutineScope scope;
    public final String uploadType;

    public VideoCompressTask(Activity activity,
                             String inputPath,
                             String outputPath,
                             CompressInfo info,
                             CoroutineScope scope,
                             String uploadType,
                             Function2 callback) {
        super();
        this.activity = activity;
        this.inputPath = inputPath;
        this.outputPath = outputPath;
        this.info = info;
        this.scope = scope;
        this.uploadType = uploadType;
        this.callback = callback;
    }

    @Override
    public Boolean doInBackground() {
        try {
            // Any exception from the processor is caught and turned into false, so a failed
            // compression still reaches onSuccess.
            VideoProcessor.processor(activity)
                    .input(inputPath)
                    .output(outputPath)
                    .outWidth(info.outWidth)
                    .outHeight(info.outHeight)
                    .bitrate(info.outBitRate)
                    .progressListener(VideoCompressTask::logCompressProgress)
                    .process();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onSuccess(Boolean result) {
        AppLogger.INSTANCE.log("压缩结果：" + result);
        // The dialog is dismissed before branching. On true, uploadFileToServer shows its own
        // loading dialog again.
        DialogUtil.dismissLoading();
        // Only a true result uploads outputPath. Any other result shows a toast.
        if (Boolean.TRUE.equals(result)) {
            MediaUploader.uploadFileStatic(
                    MediaUploader.INSTANCE, scope, uploadType, activity, new File(outputPath), callback
            );
        } else
            ToastUtil.show("视频压缩失败，请重试");
    }

    /**
     * Receives the processor's progress value and only logs it.
     */
    public static final void logCompressProgress(float progress) {
        AppLogger.INSTANCE.log("压缩进度：" + progress);
    }
}
