package unnamed

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.dream.business_base.databinding.BusiBasePosterViewBinding

/**
 * The invite poster offered for extra free chats: the user's invite code, and the download link
 * copied with a tap on the invite row. (The poster-share dialog of the share module is the same
 * dialog: InvitePosterDialog.setPosterData.)
 */
class InviteShareDialog(activity: Activity) : Dialog(activity) {
    private val binding = BusiBasePosterViewBinding.inflate(activity.layoutInflater)
    private var link = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.tvInviteCodeTag.text = "邀请码"
        binding.llInvite.setOnClickListener {
            ClipboardUtils.copy(link)
            ToastUtil.show("下载链接已复制")
        }
    }

    /** The code shown on the poster and the link it shares. */
    fun setInviteInfo(code: String, link: String) {
        this.link = link
        binding.tvInviteCode.text = code
    }
}
