package unnamed;

/** What OssUploader tells about one upload: progress, the uploaded URL, or the failure. */
public interface UploadListener {
    void onProgress(long currentSize, long totalSize, String ratio);

    void onSuccess(int status, String url, String message);

    void onFailure(int status, String message);
}
