package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context

/** The profile editor's leaving prompts; each dialog is returned unshown. */
object GuideDialogManager {

    /** Asks to go on filling in the profile: [callback] gets true to stay, false to leave. */
    fun createGuideDialog(isMale: Boolean, context: Context, callback: (Boolean) -> Unit): Dialog =
        AlertDialog.Builder(context)
            .setTitle("温馨提示")
            .setMessage(if (isMale) "完善资料，让更多女生认识你" else "完善资料，让更多男生认识你")
            .setPositiveButton("继续完善") { _, _ -> callback(true) }
            .setNegativeButton("残忍离开") { _, _ -> callback(false) }
            .create()

    /** Asks to save unsaved edits: [callback] gets true to save, false to leave without saving. */
    fun createSaveTipDialog(context: Context, callback: (Boolean) -> Unit): Dialog =
        AlertDialog.Builder(context)
            .setTitle("温馨提示")
            .setMessage("资料已修改，是否保存？")
            .setPositiveButton("保存") { _, _ -> callback(true) }
            .setNegativeButton("不保存") { _, _ -> callback(false) }
            .create()
}
