/*
 * Builds and posts the app-update notifications: a progress bar during download, a tappable one
 * that starts DownloadService, a plain one, and one that opens the APK installer. Every show
 * method posts under the same id, DownloadManager's notifyId or else 1011, so each replaces
 * whatever update notification is currently showing. buildNotification takes its channel id from
 * getChannelId, which follows the same rule as createChannel. On Android O and later this puts
 * each notification on the channel that was just created. The abstract class holds only companion
 * functions.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.azhon.appupdate.manager.DownloadManager
import com.azhon.appupdate.service.DownloadService
import com.azhon.appupdate.util.ApkUtil
import java.io.File

abstract class UpdateNotifier {
    companion object {

        fun createChannel(manager: NotificationManager) {
            // A channel supplied by DownloadManager takes precedence; otherwise a low-importance
            // "appUpdate" channel is used. Creating an existing channel id again does not change
            // its importance.
            val channel = DownloadManager.getInstance()?.notificationChannel ?: NotificationChannel(
                "appUpdate",
                "AppUpdate",
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                enableLights(true)
                setShowBadge(true)
            }
            manager.createNotificationChannel(channel)
        }

        fun buildNotification(
            context: Context,
            icon: Int,
            title: String?,
            content: String?
        ): NotificationCompat.Builder {
            // Before Android O the channel id is ignored by the platform, so an empty string is
            // enough.
            val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getChannelId()
            } else {
                ""
            }
            // The base builder is ongoing and not auto-cancelled. Callers that need the
            // notification to be dismissible override this or set the flag afterwards.
            return NotificationCompat.Builder(context, channelId)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setWhen(System.currentTimeMillis())
                .setContentText(content)
                .setAutoCancel(false)
                .setOngoing(true)
        }

        fun cancelNotification(context: Context) {
            val manager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Uses the same id rule as the show methods, so it removes whichever update
            // notification is showing.
            manager.cancel(DownloadManager.getInstance()?.notifyId ?: 1011)
        }

        fun getChannelId(): String {
            // This must keep the same choice as createChannel; otherwise notifications would
            // target a channel that was never created.
            val notificationChannel = DownloadManager.getInstance()?.notificationChannel
            if (notificationChannel == null) {
                return "appUpdate"
            }
            return notificationChannel.id
        }

        fun isNotificationEnabled(context: Context): Boolean {
            // This reflects the user's app-wide notification switch, not the setting of a single
            // channel.
            return NotificationManagerCompat.from(context).areNotificationsEnabled()
        }

        @Suppress("DEPRECATION")
        fun showInstallNotification(
            context: Context,
            icon: Int,
            title: String,
            content: String,
            authorities: String,
            apk: File
        ) {
            val manager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel is created on every call. Repeating this for an existing id is
                // harmless, as noted in createChannel.
                createChannel(manager)
            }
            // Cancelling first removes the ongoing progress notification before the install
            // notification is posted under the same id.
            manager.cancel(DownloadManager.getInstance()?.notifyId ?: 1011)
            val intent = ApkUtil.createInstallIntent(
                context,
                authorities,
                apk
            )
            val pendingIntent: PendingIntent?
            pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT)
            }
            val notification = buildNotification(context, icon, title, content)
                .setContentIntent(pendingIntent)
                .build()
            // The base builder turned auto-cancel off, so the flag is OR'd in after build. This
            // dismisses the notification on tap while keeping its other flags, such as ongoing.
            notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
            manager.notify(DownloadManager.getInstance()?.notifyId ?: 1011, notification)
        }

        @Suppress("DEPRECATION")
        fun showDownloadNotification(
            context: Context,
            icon: Int,
            title: String,
            content: String
        ) {
            val manager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel(manager)
            }
            // Tapping this notification starts DownloadService again, not an activity.
            val intent = Intent(context, DownloadService::class.java)
            val pendingIntent: PendingIntent?
            pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getService(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_ONE_SHOT)
            }
            // Overrides the base builder so this notification can be swiped away and disappears on
            // tap. PRIORITY_HIGH only has an effect before O, where priority is set per
            // notification rather than per channel.
            val notification = buildNotification(context, icon, title, content)
                .setAutoCancel(true)
                .setOngoing(false)
                .setContentIntent(pendingIntent)
                .setPriority(Notification.PRIORITY_HIGH)
                .build()
            manager.notify(DownloadManager.getInstance()?.notifyId ?: 1011, notification)
        }

        fun showSimpleNotification(
            context: Context,
            icon: Int,
            title: String,
            content: String
        ) {
            val manager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel(manager)
            }
            val notification = buildNotification(context, icon, title, content)
                .setPriority(Notification.PRIORITY_HIGH)
                .build()
            manager.notify(DownloadManager.getInstance()?.notifyId ?: 1011, notification)
        }

        /**
         * Meant to be called repeatedly; each call replaces the previous bar under the same id. It
         * creates no channel itself, so on O and later createChannel must already have run for it
         * to appear. A maxProgress of -1 makes the bar indeterminate; for example, 100 and 40 show
         * a bar at 40 percent.
         */
        fun showProgressNotification(
            context: Context,
            icon: Int,
            title: String,
            content: String,
            maxProgress: Int,
            progress: Int
        ) {
            val manager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notification = buildNotification(context, icon, title, content)
                .setProgress(maxProgress, progress, maxProgress == -1)
                .build()
            manager.notify(DownloadManager.getInstance()?.notifyId ?: 1011, notification)
        }
    }
}
