/*
 * Coordinates picking media and uploading files through a signed OSS upload followed by a review
 * step, keeping all batch state in static fields shared with the helper classes. A batch starts
 * when a caller resets successCount and failCount, sets totalCount and clears selectedFiles and
 * selectedPaths. Each file then goes through uploadFileToServer, OssDataHandler, uploadToOss and
 * OssUploadListener. It ends in a handler that bumps one counter and, once success plus failure
 * equals totalCount, invokes the batch callback with the files and paths. Only one batch can be
 * tracked at a time, since a new reset overwrites the counters.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;

import com.dream.business_base.model.AliOssUploadData;
import com.dream.business_base.util.CompressInfo;
import com.blankj.utilcode.util.ThreadUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class MediaUploader {

    public static final MediaUploader INSTANCE = new MediaUploader();

    /**
     * UploadSuccessHandler appends to this list and selectedPaths together, so index i in both
     * lists refers to the same upload.
     */
    public static List<File> selectedFiles = new ArrayList<>();

    public static List<String> selectedPaths = new ArrayList<>();

    /**
     * A batch is complete when totalCount equals successCount + failCount. For a total of 2, one
     * success then one failure gives 1 + 1 = 2 and fires the callback.
     */
    public static int totalCount;

    public static int failCount;

    public static int successCount;

    /**
     * Fills defaults from the mask before calling pickVideos. Bit 8 sets i2 (minDuration) to 1,
     * and bit 16 sets i3 (maxDuration) to the UploadConstants default. A mask of 24 replaces both,
     * and other bits change nothing.
     */
    public static void pickVideos$default(MediaUploader mediaUploader, Activity activity, boolean z, int i, int i2, int i3, Function1 booleanCallback, int i4, Object obj) {
        if ((i4 & 8) != 0) {
            i2 = 1;
        }
        int i5 = i2;
        if ((i4 & 16) != 0) {
            i3 = UploadConstants.getDefaultMaxDuration();
        }
        mediaUploader.pickVideos(activity, z, i, i5, i3, booleanCallback);
    }

    public static final List<File> getSelectedFiles() {
        return selectedFiles;
    }

    public static final int getTotalCount() {
        return totalCount;
    }

    public static final int getFailCount() {
        return failCount;
    }

    public static final int getSuccessCount() {
        return successCount;
    }

    public static final List<String> getSelectedPaths() {
        return selectedPaths;
    }

    public static final void setTotalCount(int i) {
        totalCount = i;
    }

    public static final void setFailCount(int i) {
        failCount = i;
    }

    public static final void setSuccessCount(int i) {
        successCount = i;
    }

    public static final void uploadFileStatic(MediaUploader uploader, CoroutineScope scope, String uploadType, Activity activity, File file, Function2 uploadCallback) {
        uploader.uploadFileToServer(scope, uploadType, activity, file, uploadCallback);
    }

    public static final void uploadOssFileStatic(MediaUploader uploader, CoroutineScope scope, String uploadType, Activity activity, File file, AliOssUploadData ossData, Function2 uploadCallback) {
        uploader.uploadToOss(scope, uploadType, activity, file, ossData, uploadCallback);
    }

    /**
     * Logs the real path and checks it with ImageLoadHelper. A null media item or null path is
     * checked as an empty string.
     */
    public final boolean isMediaValid(LocalMedia localMedia) {
        AppLogger.INSTANCE.log("data?.realPath：" + (localMedia == null ? null : localMedia.getRealPath()));
        ImageLoadHelper imageLoadHelper = ImageLoadHelper.INSTANCE;
        String realPath = localMedia == null ? null : localMedia.getRealPath();
        return imageLoadHelper.isFileValid(realPath == null ? "" : realPath);
    }

    /**
     * Shows the loading dialog, then asks UserRepository for upload signing data. OssDataHandler
     * receives that data and continues with uploadToOss for the same file. The dialog is closed by
     * the batch completion check.
     */
    public final void uploadFileToServer(CoroutineScope scope, String uploadType, Activity activity, File file, Function2 uploadCallback) {
        DialogUtil.showLoading(activity, "上传中，请稍等…");
        UserRepository.INSTANCE.fetchOssUploadSign(scope, uploadType, activity, file, new OssDataHandler(scope, uploadType, activity, file, uploadCallback));
    }

    /**
     * Uploads one file as a batch of one. onUploaded hears (file, url) once the file is uploaded
     * and passed review; a failure is counted and shown as in a batch, and onUploaded is not called.
     */
    public final void uploadSingleFile(CoroutineScope scope, String uploadType, Activity activity, File file, Function2 onUploaded) {
        // Resets the shared state to a batch of one, so the completion check fires after this
        // single result.
        successCount = 0;
        failCount = 0;
        totalCount = 1;
        selectedFiles.clear();
        selectedPaths.clear();
        uploadFileToServer(scope, uploadType, activity, file, (files, paths) -> {
            // Only UploadSuccessHandler adds to paths, so the list is empty when the upload
            // failed. On success it holds the one returned path, which is passed on as the url.
            List<?> urls = (List<?>) paths;
            if (!urls.isEmpty()) onUploaded.invoke(file, urls.get(0));
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Hands every field of the signing data, plus the file and activity, to OssUploader.
     * OssUploadListener receives the outcome and keeps the scope, type, callback and file for the
     * review step.
     */
    public final void uploadToOss(CoroutineScope scope, String uploadType, Activity activity, File file, AliOssUploadData ossData, Function2 uploadCallback) {
        OssUploader.INSTANCE.upload(ossData.getAccess_key_secret(), ossData.getAccess_key_id(), ossData.getSecurity_token(), ossData.getBucket_name(), ossData.getObject_key(), ossData.getRegion(), ossData.getCdn_url(), ossData.getCallback_body(), ossData.getCallback_url(), file, activity, new OssUploadListener(scope, uploadType, uploadCallback, file));
    }

    public final void compressAndUpload(final CoroutineScope scope, final String uploadType, final Activity activity, final String realPath, final Function2 callback) {
        // Compressed output goes under the root path in match/<user id>, which is created if
        // missing. The file name is the current time in milliseconds plus .mp4.
        File file = new File(PathUtil.getRootPath() + "/match/" + AccountManager.getInstance().getUserId());
        if (!file.exists()) {
            file.mkdirs();
        }
        String str = file.getAbsolutePath() + "/" + System.currentTimeMillis() + ".mp4";
        AppLogger.INSTANCE.log("inputPath: " + realPath + "    outputPath: " + str);
        // VideoCompressHelper makes the compress decision with the "upload720p" preset. When no
        // compression is needed, the original file at realPath is uploaded directly. Otherwise
        // VideoCompressTask compresses on an IO thread and uploads its output.
        final CompressInfo compressInfo = VideoCompressHelper.Companion.getCompressInfo(realPath, "upload720p");
        if (!compressInfo.needCompress) {
            AppLogger.INSTANCE.log("无需压缩，直接上传...");
            uploadFileToServer(scope, uploadType, activity, new File(realPath), callback);
        } else
            ThreadUtils.executeByIo(new VideoCompressTask(activity, realPath, str, compressInfo, scope, uploadType, callback));
    }

    public final void selectAndUploadImages(CoroutineScope scope, String uploadType, Activity activity, int maxSelectNum, Function2 uploadCallback) {
        // Fixes the first two picker options to true and 1 and passes maxSelectNum last. See
        // pickImages for where each one lands.
        pickImages(scope, uploadType, activity, true, 1, maxSelectNum, uploadCallback);
    }

    public final void pickImages(final CoroutineScope scope, final String uploadType, final Activity activity, final boolean isPortrait, final int screenOrientation, final int maxSelectNum, final Function2 callback) {
        // Argument order matters: isPortrait, screenOrientation and maxSelectNum become the
        // listener's multiSelect, maxCount and minCount. Nothing happens until the permission is
        // granted.
        PermissionHelper.INSTANCE.requestCameraAndStorage(activity, new ImagePickPermissionListener(activity, isPortrait, screenOrientation, maxSelectNum, scope, uploadType, callback));
    }

    public final void pickVideos(Activity activity, final boolean isPortrait, final int screenOrientation, final int minDuration, final int maxDuration, final Function1 callback) {
        // The same positional mapping applies to videos: isPortrait, screenOrientation,
        // minDuration and maxDuration become multiSelect, maxCount, minCount and maxSize.
        PermissionHelper.INSTANCE.requestCameraAndStorage(activity, new VideoPickPermissionListener(activity, isPortrait, screenOrientation, minDuration, maxDuration, callback));
    }

    public final void uploadMediaList(CoroutineScope scope, String uploadType, Activity activity, ArrayList<LocalMedia> mediaList, Function2 uploadCallback) {
        // Does not reset the batch state, so the completion check compares against whatever
        // totalCount already holds. A null list uploads nothing.
        if (mediaList != null) {
            for (LocalMedia localMedia : mediaList) {
                String compressPath = localMedia != null ? localMedia.getCompressPath() : null;
                // Same path choice as ImagePickResultCallback: the compressed path if non-empty,
                // otherwise the plain path.
                String path = (compressPath == null || compressPath.length() == 0) ? localMedia != null ? localMedia.getPath() : null : localMedia != null ? localMedia.getCompressPath() : null;
                File file = new File(path == null ? "" : path);
                // A missing file counts as a failure, so the batch still ends.
                if (file.exists()) {
                    INSTANCE.uploadFileToServer(scope, uploadType, activity, file, uploadCallback);
                } else {
                    AppLogger.INSTANCE.log("imgFile: " + file + " not exist");
                    new UploadFailureHandler(uploadCallback).invoke("imgFile: " + file + " not exist");
                }
            }
        }
    }

    public final void uploadVideoList(CoroutineScope scope, String uploadType, Activity activity, ArrayList<LocalMedia> mediaList, Function2 callback) {
        if (mediaList != null) {
            for (LocalMedia localMedia : mediaList) {
                // A null entry is skipped with neither a success nor a failure counted.
                if (localMedia != null) {
                    String absolutePath = new File(localMedia.getRealPath()).getAbsolutePath();
                    // The duration is divided by 1000 with truncation. For example, 4999 gives 4
                    // and is rejected, while 15999 gives 15 and passes.
                    long duration = localMedia.getDuration() / 1000;
                    if (duration < 5) {
                        ToastUtil.show("您选择的视频时间过短，请上传5～15秒以内的视频");
                        // A rejected video counts as a failure and the loop goes on, so the batch
                        // still ends.
                        new UploadFailureHandler(callback).invoke("duration " + duration);
                        continue;
                    } else if (duration > 15) {
                        ToastUtil.show("您选择的视频时间过长，请把视频裁剪到5～15秒以内再尝试上传");
                        new UploadFailureHandler(callback).invoke("duration " + duration);
                        continue;
                    } else if (localMedia.getSize() > 104857600) {
                        ToastUtil.show("您选择的视频文件超出限制，请缩短视频时长或者降低视频质量后再上传");
                        new UploadFailureHandler(callback).invoke("size " + localMedia.getSize());
                        continue;
                    } else {
                        // VideoCompressTask closes this dialog when compression finishes. When no
                        // compression is needed, uploadFileToServer shows its own loading dialog
                        // right after.
                        DialogUtil.showLoading(activity, "上传视频需要时间稍长，\n请耐心等待…");
                        INSTANCE.compressAndUpload(scope, uploadType, activity, absolutePath, callback);
                    }
                }
            }
        }
    }
}
