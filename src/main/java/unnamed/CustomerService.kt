package unnamed

import android.app.Activity
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn

/** The customer-service chat (Qiyu): opened from a page, named by [source] and [title]. */
object CustomerService {
    @JvmStatic
    fun open(activity: Activity, source: String, title: String) {
        Unicorn.openServiceActivity(activity, "客服", ConsultSource(source, title, null))
    }
}
