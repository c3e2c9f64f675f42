package unnamed

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.blankj.utilcode.util.Utils
import com.dream.business_base.util.DownloadWorker
import java.io.File

/**
 * The server's configuration images, kept as local files named by their config key in
 * [getDownloadDir]. [downloadAll] has DownloadWorker fetch them whenever the system config
 * arrives; until a key's file is there, it is a file that does not exist, which the image loaders
 * show as their error placeholder.
 */
object ConfigManager {

    /** The keys the screens load through [getFile]. */
    private val KEYS = listOf(
        "MINE_HOME_HEAD_BG", "VIP_XF", "MINE_HOME_OPEN_VIP", "VIP_BG", "BIG_CORNERS_BG", "VERIFY_BG",
        "MY_EARN_HEAD_BG", "VIP_GUIDE_OPEN_VIP", "SHARE_BANNER", "FRIEND_BG", "MINE_IC_VERIFY_AVATAR_RULE",
        "FEMALE_PICTURE_RULE",
    )

    /** The folder the configuration files are downloaded to; made on first use. */
    fun getDownloadDir(): File = File(Utils.getApp().filesDir, "config").apply { mkdirs() }

    /** The local file of the configuration image [key], e.g. "FEMALE_PICTURE_RULE". */
    fun getFile(key: String): File = File(getDownloadDir(), key)

    /**
     * One background download per key (replacing an unfinished one of an older config). The code names no URL per key:
     * the path "<H5 base>/config/<KEY>" (PrivacyAgreements.getConfigUrl) is ours.
     */
    fun downloadAll(context: Context) {
        for (key in KEYS) {
            val input = Data.Builder().putString("DOWNLOAD_URL", PrivacyAgreements.getConfigUrl(key))
                .putString("FILE_NAME", key).build()
            WorkManager.getInstance(context).enqueueUniqueWork("config_$key", ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(DownloadWorker::class.java).setInputData(input).build())
        }
    }
}
