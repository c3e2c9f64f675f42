package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.dream.business_base.databinding.BusiBaseSharePosterDialogViewBinding

/**
 * The invite poster: the share bar under it sends the page with the invite code to a WeChat chat
 * or the moments.
 */
class InvitePosterDialog(context: Context) : Dialog(context) {
    private lateinit var binding: BusiBaseSharePosterDialogViewBinding
    private var inviteCode: String = ""
    private var downloadLink: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BusiBaseSharePosterDialogViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
        binding.banner.visibility = View.GONE
        binding.consBottomShare.llDownloadPoster.visibility = View.GONE
        binding.consBottomShare.ivClose.setOnClickListener { dismiss() }
        binding.consBottomShare.llShareWechat.setOnClickListener { share(0) }
        binding.consBottomShare.llShareFriendCircle.setOnClickListener { share(1) }
    }

    /** The invite code and the download page the poster shares. */
    fun setPosterData(inviteCode: String, downloadLink: String) {
        this.inviteCode = inviteCode
        this.downloadLink = downloadLink
    }

    private fun share(scene: Int) {
        dismiss()
        WeChatShare.INSTANCE.shareWebpage(
            downloadLink, scene, context.getString(com.dream.panyue.R.string.app_name) + " 邀请码 $inviteCode",
            "快速邂逅的真人交友APP，附近小圈子品质社交平台", com.dream.base_core.R.drawable.base_ic_app_logo
        )
    }
}
