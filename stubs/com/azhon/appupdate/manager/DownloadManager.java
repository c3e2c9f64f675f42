// Stand-in for azhon AppUpdate's DownloadManager (io.github.azhon:appupdate is not served): the
// called Builder members only. download() shows the update prompt when apkVersionCode is newer than
// the installed app (else it downloads at once, as the library does), and "升级" downloads the APK
// with OkHttp into the app's external cache folder.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.util.Log;

import com.azhon.appupdate.listener.OnButtonClickListener;
import com.blankj.utilcode.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class DownloadManager {
    private static DownloadManager instance;

    private final Activity activity;
    private final String apkUrl;
    private final String apkName;
    private final int apkVersionCode;
    private final String apkVersionName;
    private final String apkDescription;
    private final boolean forcedUpgrade;
    private final OnButtonClickListener onButtonClickListener;
    private AlertDialog dialog;
    private volatile File downloadedApk;
    private NotificationChannel notificationChannel;
    private int notifyId = 1011;

    private DownloadManager(Builder b) {
        activity = b.activity;
        apkUrl = b.apkUrl;
        apkName = b.apkName;
        apkVersionCode = b.apkVersionCode;
        apkVersionName = b.apkVersionName;
        apkDescription = b.apkDescription;
        forcedUpgrade = b.forcedUpgrade;
        onButtonClickListener = b.onButtonClickListener;
    }

    /** The manager built last, or null. */
    public static DownloadManager getInstance() {
        return instance;
    }

    public void download() {
        if (apkVersionCode == Integer.MIN_VALUE) {
            startDownload();
            return;
        }
        if (apkVersionCode <= AppUtils.getAppVersionCode()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + apkVersionName)
                .setMessage(apkDescription)
                .setCancelable(!forcedUpgrade)
                .setPositiveButton("升级", (d, w) -> {
                    click(OnButtonClickListener.UPDATE);
                    startDownload();
                });
        if (!forcedUpgrade) {
            builder.setNegativeButton("取消", (d, w) -> click(OnButtonClickListener.CANCEL));
        }
        dialog = builder.show();
    }

    /** The prompt while it is open. */
    public AlertDialog getDialog() {
        return dialog;
    }

    /** The channel of the update notifications; null: the library's default channel. */
    public NotificationChannel getNotificationChannel() {
        return notificationChannel;
    }

    /** The id every update notification is posted under. */
    public int getNotifyId() {
        return notifyId;
    }

    /** The downloaded file once the download finished, else null. */
    public File getDownloadedApk() {
        return downloadedApk;
    }

    private void click(int id) {
        if (onButtonClickListener != null) {
            onButtonClickListener.onButtonClick(id);
        }
    }

    /**
     * A failed download is only logged and leaves getDownloadedApk null, with no progress or
     * failure callback; AppUpdate reports progress and errors through its notification and
     * download listener.
     */
    private void startDownload() {
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        File target = new File(dir, apkName);
        new Thread(() -> {
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(apkUrl).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IllegalStateException("HTTP " + response.code());
                }
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                }
                downloadedApk = target;
            } catch (Exception e) {
                Log.w("AppUpdate", "download of " + apkUrl + " failed", e);
            }
        }, "AppUpdate-download").start();
    }

    public static final class Builder {
        private final Activity activity;
        private String apkUrl = "";
        private String apkName = "update.apk";
        private int apkVersionCode = Integer.MIN_VALUE;
        private String apkVersionName = "";
        private String apkDescription = "";
        private boolean forcedUpgrade;
        private OnButtonClickListener onButtonClickListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        public Builder apkVersionCode(int apkVersionCode) {
            this.apkVersionCode = apkVersionCode;
            return this;
        }

        public Builder apkVersionName(String apkVersionName) {
            this.apkVersionName = apkVersionName;
            return this;
        }

        public Builder apkDescription(String apkDescription) {
            this.apkDescription = apkDescription;
            return this;
        }

        /**
         * This icon is ignored, as are the showNotification, jumpInstallPage and dialogButtonColor
         * arguments below, so this stub posts no download notification and never opens the install
         * page; AppUpdate shows a progress notification and can open the installer when the
         * download ends.
         */
        public Builder smallIcon(int smallIcon) {
            return this;
        }

        public Builder showNotification(boolean showNotification) {
            return this;
        }

        public Builder jumpInstallPage(boolean jumpInstallPage) {
            return this;
        }

        public Builder forcedUpgrade(boolean forcedUpgrade) {
            this.forcedUpgrade = forcedUpgrade;
            return this;
        }

        public Builder dialogButtonColor(int color) {
            return this;
        }

        public Builder onButtonClickListener(OnButtonClickListener listener) {
            this.onButtonClickListener = listener;
            return this;
        }

        public DownloadManager build() {
            instance = new DownloadManager(this);
            return instance;
        }
    }
}
