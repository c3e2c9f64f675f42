/*
 * Shows the "about" tab of a user profile whose UserInfoData arrives as a Serializable argument.
 * initView fills the signature, uid, career, height and weight, figure, friend scope and tag
 * chips, using "秘密" when a value is missing. Clicking the voice-signature row toggles playback
 * through AudioPlayManager. During playback, the play-effect animation runs and a shared countdown
 * timer rewrites the duration label, and isPlaying records which branch the next click takes.
 * onDestroy stops both the playback and the timer.
 */
package unnamed

import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.util.TypedValue
import android.view.View
import com.blankj.utilcode.util.ObjectUtils
import io.rong.imkit.manager.AudioPlayManager
import io.rong.imkit.manager.IAudioPlayListener
import com.dream.base_core.R as BaseCoreR
import com.dream.base_ui.R as BaseUiR
import com.dream.module_home.R as ModuleHomeR
import com.dream.base_ui.flowlayout.FlowLayout
import com.dream.module_home.databinding.HomeFragmentUserDetailAboutTaBinding
import com.dream.module_mine_export.data.UserInfoData

class UserDetailAboutFragment : BaseBindingFragment<HomeFragmentUserDetailAboutTaBinding, ExchangeViewModel>() {
    /**
     * Set from the arguments in initView and null before that; the click handler reads
     * voice_signature from it.
     */
    var userInfo: UserInfoData? = null
    companion object {
        /**
         * A null data still produces a fragment, but initView then returns early and leaves the
         * layout's own defaults.
         */
        fun newInstance(data: UserInfoData?): UserDetailAboutFragment {
            val bp = UserDetailAboutFragment()

            val bundle = Bundle()
            bundle.putSerializable("KEY_OTHER_SIDE_USER_INFO", data)
            bp.arguments = bundle
            return bp
        }
    }

    /**
     * Set only by the IAudioPlayListener callbacks and the pause branch; the click handler uses it
     * to choose between stopping and playing.
     */
    var isPlaying:Boolean = false
    /**
     * Seconds shown on the label while idle, and the base of the countdown length.
     */
    var voiceDuration:Int = 0
    /**
     * Created lazily, so one instance is shared by the click handler, the playback callbacks and
     * onDestroy; it is cancelled before each restart.
     */
    private val timer by lazy {
        CountdownTimer()
    }
    private fun formatSeconds(s: Long): String {
        return "${s}s"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping here keeps the playback callbacks and timer ticks from running after the
        // fragment is destroyed.
        AudioPlayManager.getInstance().stopPlay()
        timer.cancel()
    }

    override fun initListener() {
        binding.llSoundSignature.setOnClickListener {
            // The timer is cancelled on every click, before the code decides whether to stop or to
            // play.
            timer.cancel()
            if (isPlaying) {
                try {
                    binding.tvDuration.text = formatSeconds(voiceDuration.toLong())
                    isPlaying = false
                    binding.ivVoice.setImageResource(BaseUiR.drawable.ui_ic_voice_pause)
                    val animationDrawable = binding.ivPlayEffect.background as AnimationDrawable
                    animationDrawable.stop()
                    AudioPlayManager.getInstance().stopPlay()

                } catch (e: Exception) {
                    AppLogger.error("异常：${e.message}")
                }
            } else {
                playVoice(userInfo?.voice_signature)
            }


        }
    }



    /**
     * Clears the layout first so repeated calls don't stack chips, then adds one chip per
     * non-empty comma piece, each with a 4dp start margin; "a,,b" gives chips "a" and "b", and a
     * null input only clears.
     */
    private fun addTagViews(layout: FlowLayout, input: String?) {
        layout.removeAllViews() // 清除旧标签

        input?.split(",")?.filter { it.isNotEmpty() }?.forEach { item ->
            val tagView = createTagView(item, ModuleHomeR.drawable.home_shape_corners_3_solid_33e9c482,getColor(BaseCoreR.color.base_color_E9C482))
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = DensityUtils.dp2px(4f) // 起始间距 4dp
            }
            layout.addView(tagView, params)
        }
    }

    /** 创建标签视图 */
    private fun createTagView(text: String, backgroundRes: Int, textColor: Int): TextView {
        // Builds a centred 12sp chip with 4dp horizontal and 2dp vertical padding and no extra
        // font padding.
        return TextView(requireContext()).apply {
            setBackgroundResource(backgroundRes)
            setTextColor(textColor)
            gravity = android.view.Gravity.CENTER
            includeFontPadding = false
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f) // ✅ 标签字号 12sp
            setPadding(DensityUtils.dp2px(4f), DensityUtils.dp2px(2f), DensityUtils.dp2px(4f), DensityUtils.dp2px(2f))
            setText(text)
        }
    }
    private fun playVoice(playUrl: String?) {
        // A null or empty URL only shows a toast; otherwise the listener drives the UI state as
        // playback proceeds.
        if (ObjectUtils.isNotEmpty(playUrl)) {
            try {
                AudioPlayManager.getInstance().startPlay(
                    context,
                    Uri.parse(playUrl),
                    object : IAudioPlayListener {
                        override fun onStart(uri: Uri?) {
                            AppLogger.info("AudioPlayManager onStart")
                            try {
                                val animationDrawable: AnimationDrawable? = binding.ivPlayEffect.background as AnimationDrawable
                                animationDrawable?.start()
                                binding.ivVoice.setImageResource(BaseUiR.drawable.ui_ic_voice_play)
                                isPlaying = true
                                // The countdown lasts one second longer than voiceDuration: 15
                                // gives 16000 ms at 1000 ms steps, and each tick shows whole
                                // seconds by integer division, so 15400 ms displays "15s".
                                timer
                                    .setTotal(((voiceDuration) + 1) * 1000L)
                                    .setInterval(1000L)
                                    ?.onTick { millisUntilFinished: Long ->
                                        binding.tvDuration.text = "${millisUntilFinished / 1000}s"
                                    }
                                    ?.onFinish { timer.cancel() }
                                    ?.start()


                            } catch (e: Exception) {
                                AppLogger.error("异常：${e.message}")
                            }
                        }

                        override fun onComplete(uri: Uri?) {
                            AppLogger.info("AudioPlayManager onComplete")
                            // Cancels the timer before resetting the label to the full duration,
                            // so a late tick cannot overwrite it.
                            timer.cancel()
                            binding.tvDuration.text = formatSeconds(voiceDuration.toLong())
                            try {
                                isPlaying = false
                                val animationDrawable: AnimationDrawable? = binding.ivPlayEffect.background as AnimationDrawable
                                animationDrawable?.stop()
                                binding.ivVoice.setImageResource(BaseUiR.drawable.ui_ic_voice_pause)
                            } catch (e: Exception) {
                                AppLogger.error("异常：${e.message}")
                            }


                        }

                        override fun onStop(uri: Uri?) {
                            AppLogger.info("AudioPlayManager onStop")
                            // Only the flag is cleared here; the animation, icon and label are
                            // left as they are.
                            isPlaying = false
                        }

                    })
            } catch (e: Exception) {
                AppLogger.error("异常：${e.message}")
            }

        } else {
            ToastUtil.show("播放地址为空")
        }
    }

    override fun initView() {
        // The safe cast yields null for a missing or wrongly typed argument, and the method then
        // returns before touching any view.
        val data: UserInfoData? = arguments?.getSerializable("KEY_OTHER_SIDE_USER_INFO") as? UserInfoData
        this.userInfo = data
        if (data == null){
            return
        }
        // Both voice views are hidden here, and nothing in this fragment makes them visible again.
        binding.tvVoiceSignature.visibility = View.GONE // 隐藏语音签名文案
        binding.llSoundSignature.visibility = View.GONE // 隐藏语音按钮
        // For the logged-in user's own profile, the signature comes from sign_info along with its
        // status icon; for anyone else it comes from sign.
        val isSelf = data.uid == AccountManager.getInstance().uid
        if (isSelf){
            // 是自己
            val status = data.sign_info?.status
            // Status 0 shows the approve icon and 2 shows the reject icon; any other value,
            // including null, hides it.
            if (status == 0){
                binding.ivSignatureApprove.visibility = View.VISIBLE
                binding.ivSignatureApprove.setImageResource(BaseUiR.drawable.ui_ic_approve)
            } else if (status == 2){
                binding.ivSignatureApprove.visibility = View.VISIBLE
                binding.ivSignatureApprove.setImageResource(BaseUiR.drawable.ui_ic_approve_reject)
            } else {
                binding.ivSignatureApprove.visibility = View.GONE
            }
            binding.tvSignature.visibility = View.VISIBLE
            // Only an empty, non-null sign gets the placeholder text; a null sign_info or null
            // sign falls through and shows an empty string.
            if (data.sign_info?.sign?.isEmpty() == true) {
                // Any sex other than 1, including null, gets the first placeholder.
                if (data.sex != 1){
                    binding.tvSignature.text = "不知道写什么耶，哥哥帮我想想～"
                } else {
                    binding.tvSignature.text = "小姐姐你好呀!"
                }
            } else {
                binding.tvSignature.text = data.sign_info?.sign ?: ""
            }


        } else {
            binding.tvSignature.visibility = View.VISIBLE
            if (data.sign.isNullOrEmpty()) {
                if (data.sex != 1){
                    binding.tvSignature.text = "不知道写什么耶，哥哥帮我想想～"
                } else {
                    binding.tvSignature.text = "小姐姐你好呀!"
                }
            } else {
                binding.tvSignature.text = data.sign
            }


        }
        // A null uid renders as an empty label.
        binding.tvUid.text = "${data.uid ?: ""}"
        if (data.career.isNullOrEmpty()) {
            binding.tvCareer.text = "秘密"
        } else {
            binding.tvCareer.text = data.career
        }
        // Null height or weight counts as 0, and each non-positive side becomes "秘密"; height 170
        // with weight null gives "170CM·秘密".
        if ((data.height ?: 0) > 0 && (data.weight?:0) > 0){
            binding.tvHeightAndWeight.text = "${data.height}CM·${data.weight}KG"
        }else if ((data.height ?: 0) > 0){
            binding.tvHeightAndWeight.text = "${data.height}CM·秘密"
        }else if ((data.weight?:0) > 0){
            binding.tvHeightAndWeight.text = "秘密·${data.weight}KG"
        }else{
            binding.tvHeightAndWeight.text = "秘密·秘密"
        }
        if (data.figure.isNullOrEmpty()) {
            binding.tvMaterial.text = "秘密"
        } else {
            binding.tvMaterial.text = data.figure ?: ""
        }
        if (data.make_friend_scope.isNullOrEmpty()) {
            binding.tvFriendScope.text = "秘密"
        } else {
            binding.tvFriendScope.text = data.make_friend_scope ?: ""
        }
        if (data.tag.isNullOrEmpty()){
            // This writes the placeholder back into the shared UserInfoData, so later readers of
            // userInfo also see "秘密", which becomes a single chip.
            data.tag = "秘密"
        }
        addTagViews(binding.flPersonalTag, data.tag)
    }




}
