package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.blankj.utilcode.util.Utils

/** The system clipboard, as plain text. */
object ClipboardUtils {

    /** Puts [text] on the clipboard. */
    @JvmStatic
    fun copy(text: String?) {
        manager().setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }

    /** The clipboard's text, or "" when it holds none. */
    @JvmStatic
    fun read(): String {
        val clip = manager().primaryClip ?: return ""
        if (clip.itemCount == 0) return ""
        return clip.getItemAt(0).coerceToText(Utils.getApp())?.toString() ?: ""
    }

    private fun manager(): ClipboardManager =
        Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
}
