/*
 * WorkManager job that downloads a file over HTTP and writes it under the download directory that
 * ConfigManager reports. doWork reads the DOWNLOAD_URL and FILE_NAME input keys, fails at once if
 * either is absent, and otherwise calls downloadFile. Any exception from downloadFile becomes a
 * failure result. downloadFile runs a blocking OkHttp call on the worker thread and streams the
 * body to disk, closing the streams through Kotlin's closeFinally helpers.
 */
package com.dream.business_base.util;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import unnamed.ConfigManager;
public final class DownloadWorker extends Worker {
    public DownloadWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
    }

    @Override
    public ListenableWorker.Result doWork() {
        String downloadUrl = getInputData().getString("DOWNLOAD_URL");
        // Missing input ends as failure() rather than retry(), since a rerun with the same input
        // data cannot succeed.
        if (downloadUrl == null) {
            ListenableWorker.Result result = ListenableWorker.Result.failure();
            Intrinsics.checkNotNullExpressionValue(result, "failure(...)");
            return result;
        }
        String fileName = getInputData().getString("FILE_NAME");
        if (fileName == null) {
            ListenableWorker.Result result2 = ListenableWorker.Result.failure();
            Intrinsics.checkNotNullExpressionValue(result2, "failure(...)");
            return result2;
        }
        try {
            downloadFile(downloadUrl, fileName);
            ListenableWorker.Result success = ListenableWorker.Result.success();
            Intrinsics.checkNotNull(success);
            return success;
        } catch (Exception e) {
            ListenableWorker.Result result3 = ListenableWorker.Result.failure();
            Intrinsics.checkNotNull(result3);
            return result3;
        }
    }

    public final void downloadFile(String downloadUrl, String fileName) throws Exception {
        // A new client is built for each download, so no connection pool is shared with other
        // requests.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(downloadUrl).build();
        // execute() blocks the calling thread, which Worker.doWork runs off the main thread.
        Response response = client.newCall(request).execute();
        if (!response.isSuccessful()) {
            // The response is closed before throwing so its connection is released; message()
            // still returns the status text after the close.
            response.close();
            throw new Exception("Download failed: " + response.message());
        }
        // FileOutputStream replaces an existing file of the same name in that directory.
        File file = new File(ConfigManager.INSTANCE.getDownloadDir(), fileName);
        ResponseBody body = response.body();
        InputStream inputStream = body != null ? body.byteStream() : null;
        FileOutputStream fileOutputStream;
        try {
            fileOutputStream = new FileOutputStream(file);
        } catch (Exception e) {
            // If the file cannot be opened, nothing else holds the response, so it is closed here
            // before the error is passed on.
            response.close();
            throw e;
        }
        if (inputStream != null) {
            // Close the output first, then the input; a failure is passed on so it can be attached as suppressed
            try {
                try {
                    // Copies in chunks of Kotlin's default buffer size, 8 KiB, until the input
                    // stream ends.
                    ByteStreamsKt.copyTo(inputStream, fileOutputStream, ConstantsKt.DEFAULT_BUFFER_SIZE);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(fileOutputStream, e);
                    throw e;
                }
                CloseableKt.closeFinally(fileOutputStream, null);
            } catch (Throwable e) {
                CloseableKt.closeFinally(inputStream, e);
                throw e;
            }
            CloseableKt.closeFinally(inputStream, null);
        } else {
            // With no body, the file is still created or truncated, so an empty file is left in
            // place.
            fileOutputStream.close();
        }
    }
}
