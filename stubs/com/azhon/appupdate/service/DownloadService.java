// Stand-in for azhon AppUpdate's DownloadService (io.github.azhon:appupdate is not served): the
// download runs in the DownloadManager stand-in, so this service is only the target the update
// notification names.
package com.azhon.appupdate.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class DownloadService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
