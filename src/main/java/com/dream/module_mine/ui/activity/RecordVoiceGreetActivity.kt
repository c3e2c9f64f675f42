/*
 * Lets the user record a voice greeting of five to thirty seconds, play it back, upload it, and
 * see the review status passed in by the caller. Each tap on the main button goes through a
 * permission request and then toggleRecordState. That method moves recordState through four
 * stages: idle, recording, recorded and playing. prepareRecorder builds the MediaRecorder and
 * output file that the timer, reset and error paths share. Once a recording is kept, voicePath
 * holds its path, and uploadVoice sends the file and then posts its URL. A review event from the
 * event bus either redraws the status or closes the screen.
 */
package com.dream.module_mine.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.net.toUri
import androidx.core.view.isVisible
import com.dream.base_core.base.BaseActivity
import com.dream.http.base.getMsg
import com.dream.module_mine.R
import com.dream.module_mine.databinding.MineActivityGreetVoiceRecordBinding
import com.dream.module_mine_export.event.SayHelloVoiceApproveEvent
import java.io.File
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import unnamed.AppLogger
import rxhttp.wrapper.param.RxHttp
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ClickUtils
import androidx.lifecycle.lifecycleScope
import unnamed.DialogManager
import unnamed.DialogUtil
import unnamed.EventBus
import unnamed.ExchangeViewModel
import unnamed.MediaUploader
import com.dream.http.proccsor.ResponseParser
import unnamed.CountdownTimer
import unnamed.bindLifecycle
import kotlinx.coroutines.launch
import io.rong.imkit.manager.IAudioPlayListener
import io.rong.imkit.manager.AudioPlayManager
import unnamed.AccountManager
import unnamed.PermissionHelper
import unnamed.ToastUtil
import rxhttp.toAwait

class RecordVoiceGreetActivity : BaseActivity<MineActivityGreetVoiceRecordBinding, ExchangeViewModel>() {

    /**
     * Output of the current recorder. prepareRecorder swaps in a new timestamp-named file each
     * time it runs, so each attempt writes to its own file.
     */
    private var audioFile: File? = null
    private var recorder: MediaRecorder? = null
    /**
     * Counted up once per timer tick, not read from the file. It enforces the minimum and maximum
     * lengths and is appended to the uploaded URL, so 12 seconds gives url?sec=12.
     */
    var recordedSeconds = 0
    /**
     * Set from the intent, where a missing extra gives 0, or from a refetched profile. A value of
     * 1 makes saving ask for confirmation first.
     */
    private var approveStatus: Int? = null
    private var rejectMsg: String? = null

    private var recordState = 1 // 1待唱 2唱中 3待听 4试听中

    private val minSeconds = 5
    private val maxSeconds = 30

    /**
     * Empty until a recording of enough length is stopped. uploadVoice returns at once while it is
     * empty, and each reset clears it again.
     */
    private var voicePath = ""
    private val timer: CountdownTimer by lazy { CountdownTimer() }

    override fun initListener() {

        ClickUtils.applySingleDebouncing(binding.ivReRecordVoice) {
            resetRecording()
        }
        ClickUtils.applySingleDebouncing(binding.ivRecordOrPlay) {
            // Permission is checked on every tap. A recorder is built only if none exists, for
            // example when the request at start-up was refused and later granted.
            PermissionHelper.INSTANCE.requestRecordAudio(this, object : PermissionHelper.PermissionListener{
                override fun onPermissionGranted() {
                    if (recorder == null) {
                        prepareRecorder()
                    }
                    toggleRecordState()
                }

                override fun onPermissionDenied(show: Boolean) {

                }
            })

        }
        ClickUtils.applySingleDebouncing(binding.ivSaveVoice) {
            // Status 1 asks for confirmation before replacing the greeting. Any other status, null
            // included, uploads straight away.
            if (approveStatus != 1){
                // 上传
                uploadVoice()
            }else{
                DialogManager.INSTANCE.showTextDialog(this, "确定要修改语音招呼语吗？", "温馨提示", true, com.dream.base_ui.R.drawable.ui_ic_vip, false,
                    "确定", "取消", true, false, false) { ok: Any? -> if (ok == true)
                    uploadVoice()
                }
            }
        }
    }
    override fun initView() {
        // 获取状态字段，整数转换为Int类型
        setToolbarTitle("语音招呼语")
        approveStatus = intent.getIntExtra("KEY_SAY_HELLO_VOICE_APPROVE_STATUS",0)
        rejectMsg = intent.getStringExtra("KEY_SAY_HELLO_VOICE_APPROVE_ERROR_MSG")
        refreshApproveView()
        // Prepares the recorder up front once permission is granted, so the first tap can start
        // recording. If permission is denied nothing happens here, and the tap handler asks again.
        PermissionHelper.INSTANCE.requestRecordAudio(this, object : PermissionHelper.PermissionListener {
            override fun onPermissionGranted() {
                prepareRecorder()
            }
            override fun onPermissionDenied(show: Boolean) {
            }
        })
    }
    /**
     * Wherever an older recorder exists, the callers shown release it before calling this, because
     * the field is overwritten.
     */
    private fun prepareRecorder(){
        recorder = MediaRecorder().apply {
            setAudioChannels(1)
            // MediaRecorder needs the audio source set before the output format, and the format
            // before the encoder. In any other order it throws IllegalStateException.
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setAudioSamplingRate(1)
            setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            setAudioSamplingRate(44100)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setAudioEncodingBitRate(96000)

        }
        // The current millisecond time names the file, so a later prepare never reuses an earlier
        // file.
        audioFile = File(getExternalFilesDir(Environment.DIRECTORY_MUSIC), "${System.currentTimeMillis()}.aac")
        // A failure to create the directory or the file is only logged, and setup goes on.
        try {
            if (ObjectUtils.isNotEmpty(audioFile!!.parentFile)) {//在父路径下的子路径也要创建
                if(!audioFile!!.parentFile!!.exists()){
                    audioFile!!.parentFile!!.mkdirs()
                }
            }
            audioFile!!.createNewFile()
        } catch (e: Exception) {
            AppLogger.log(e.message)
        }
        // The File overload of setOutputFile exists from API 26; older versions get the path
        // string.
        if (Build.VERSION.SDK_INT >= 26) {
            recorder?.setOutputFile(audioFile)
        } else {
            recorder?.setOutputFile(audioFile!!.absolutePath)
        }
        // On a recorder error the timer stops and a new recorder and file replace the failed ones.
        // The count and labels then return to idle.
        recorder?.setOnErrorListener { _, _, _ ->
            ToastUtil.show("录音出错了哦")
            timer.cancel()
            recorder?.release()
            prepareRecorder()
            recordState = 1
            recordedSeconds = 0
            binding.tvTime.text = "0s"
            binding.ivRecordOrPlay.setImageResource(R.drawable.mine_ic_voice_record)
            binding.tvBottomTips1.text = "点击录制"
        }
    }
    override fun onViewReady() {
        // bindLifecycle ties the subscription to the activity. Result 2 re-reads the status from
        // the profile and redraws, result 1 reports success and closes, and any other value is
        // ignored.
        EventBus.toObservable(SayHelloVoiceApproveEvent::class.java).bindLifecycle(this).subscribe {
            when (it.result) {
                2 -> {
                    // A null profile or missing voice info sets both status and message to null,
                    // and refreshApproveView then hides the badge and the reason.
                    AccountManager.getMineService().getUserInfoDataFromHttp(lifecycleScope, 0L, { data: Any? -> data as com.dream.module_mine_export.data.UserInfoData?
                        approveStatus = data?.say_hello_language_voice_info?.status
                        rejectMsg = data?.say_hello_language_voice_info?.msg
                        refreshApproveView()
                    }, null)
                }
                1 -> {
                    ToastUtil.show("您的语音招呼语审核已通过")
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }
    /**
     * Playback, timer and recorder are stopped here so that none of them keeps running after the
     * screen closes.
     */
    override fun onDestroy() {
        if(AudioPlayManager.getInstance().isPlaying()){
            AudioPlayManager.getInstance().stopPlay()
        }
        timer.cancel()
        recorder?.release()
        super.onDestroy()
    }
    @SuppressLint("SetTextI18n")
    private fun resetRecording() {
        if(AudioPlayManager.getInstance().isPlaying()){
            AudioPlayManager.getInstance().stopPlay()
        }
        recorder?.apply {
            reset() // 重置录制器状态
            release()
            prepareRecorder()
        }
        timer.cancel()
        binding.ivReRecordVoice.isVisible = false
        binding.ivSaveVoice.isVisible = false
        recordState = 1
        voicePath = ""
        recordedSeconds = 0
        binding.tvTime.text = "录制一段${minSeconds}～${maxSeconds}秒的声音"
        binding.ivRecordOrPlay.setImageResource(R.drawable.mine_ic_voice_record)
        binding.tvBottomTips1.text = "点击录制"
    }
    /**
     * The string "5" is passed through to the uploader as it stands. If the file has gone missing
     * since recording, a toast asks for a new recording.
     */
    private fun uploadVoice() {
        if(ObjectUtils.isEmpty(voicePath))return
        val file = File(voicePath!!)
        if (file.exists()) {
            MediaUploader.INSTANCE.uploadSingleFile(lifecycleScope, "5", this, file) { _: Any?, url: Any? ->
                uploadVoiceUrl("$url?sec=${recordedSeconds}")
            }
        } else {
            ToastUtil.show("文件不存在，请重新录制")
        }
    }
    @OptIn(ExperimentalStdlibApi::class)
    private fun uploadVoiceUrl(voiceUrl:String){
        lifecycleScope.launch {
            val request = RxHttp.postEncryptForm("SetSayHelloLanguage")
                .add("content", voiceUrl)
                .add("type",2)
                .toAwait(
                    ResponseParser<Any>(typeOf<Any>().javaType)
                )
            // runCatching sends any failure, parse errors included, to onFailure. Both branches
            // dismiss the loading dialog.
            runCatching {
                request.await()
            }.onSuccess {
                DialogUtil.dismissLoading()
                // The caller gets the full URL, with its sec query, under VOICE_URL.
                val intent = Intent()
                intent.putExtra("VOICE_URL",voiceUrl)
                setResult(RESULT_OK,intent)
                finish()
            }.onFailure { t ->
                DialogUtil.dismissLoading()
                ToastUtil.show(t.getMsg())
            }
        }
    }
    @SuppressLint("SetTextI18n")
    private fun toggleRecordState() {
        when (recordState) {
            1 -> {
                recordState = 2
                binding.tvBottomTips1.text = "录制中,点击完成"
                binding.ivRecordOrPlay.setImageResource(R.drawable.mine_ic_voice_recording)
                recordedSeconds = 0
                binding.ivReRecordVoice.isVisible = false
                binding.ivSaveVoice.isVisible = false
                // prepare runs only here, on a recorder whose source, format and output file
                // prepareRecorder already set.
                recorder?.prepare()
                recorder?.start()
                // Ticks every 1000 ms. With maxSeconds at 30, the count reaches 30 on the
                // thirtieth tick. The thirty-first tick then ends the recording the way a manual
                // stop of enough length does, plus a toast about the limit.
                timer.start(1000, object : CountdownTimer.Listener {
                    override fun onTick(param: Long) {
                        if (recordedSeconds < maxSeconds) {
                            recordedSeconds++
                            binding.tvTime.text = "${recordedSeconds}s"
                        }else{
                            ToastUtil.show("最多录制${maxSeconds}秒")
                            recorder?.reset()
                            recordState = 3
                            binding.ivRecordOrPlay.setImageResource(com.dream.base_ui.R.drawable.ui_ic_voice_pause)
                            binding.tvBottomTips1.text = "点击试听"
                            voicePath = audioFile?.absolutePath ?: ""
                            binding.ivReRecordVoice.isVisible = true
                            binding.ivSaveVoice.isVisible = true
                            timer.cancel()
                            // Leaves onTick once the timer is cancelled, so no further tick
                            // changes the state.
                            return
                        }
                    }
                })
            }
            2 -> {
                recorder?.reset()
                timer.cancel()
                // With minSeconds at 5, stopping at 5 seconds or more keeps the file. Stopping at
                // 4 discards it, rebuilds the recorder and file, and returns to idle with a toast.
                if(recordedSeconds >= minSeconds){
                    binding.ivReRecordVoice.isVisible = true
                    binding.ivSaveVoice.isVisible = true
                    voicePath = audioFile?.absolutePath?:""
                    recordState = 3
                    binding.ivRecordOrPlay.setImageResource(com.dream.base_ui.R.drawable.ui_ic_voice_pause)
                    binding.tvBottomTips1.text = "点击试听"
                }else{

                    recorder?.release()
                    prepareRecorder()
                    ToastUtil.show("为了更好的展现自己，请录制${minSeconds}秒以上的招呼语音")
                    binding.ivReRecordVoice.isVisible = false
                    binding.ivSaveVoice.isVisible = false
                    recordState = 1
                    voicePath = ""
                    recordedSeconds = 0
                    binding.tvTime.text = "0s"
                    binding.ivRecordOrPlay.setImageResource(R.drawable.mine_ic_voice_record)
                    binding.tvBottomTips1.text = "点击录制"
                }
            }
            3 -> {
                recordState = 4
                binding.ivRecordOrPlay.setImageResource(com.dream.base_ui.R.drawable.ui_ic_voice_play)
                binding.tvBottomTips1.text = "试听中"
                // Playback goes through the shared AudioPlayManager. When the clip ends,
                // onComplete puts the screen back in state 3.
                if(ObjectUtils.isNotEmpty(voicePath)){
                    AudioPlayManager.getInstance().startPlay(this,voicePath.toUri(),object : IAudioPlayListener {
                        override fun onStart(t: Uri) {

                        }

                        override fun onComplete(t: Uri) {

                            binding.tvTime.text = "${recordedSeconds}s"
                            binding.ivRecordOrPlay.setImageResource(com.dream.base_ui.R.drawable.ui_ic_voice_pause)
                            binding.tvBottomTips1.text = "点击试听"
                            recordState = 3
                        }

                        override fun onStop(t: Uri) {

                        }

                    })
                }
            }
            // A tap sets state 3 here itself, because onStop is empty.
            4-> {
                recordState = 3
                binding.ivRecordOrPlay.setImageResource(com.dream.base_ui.R.drawable.ui_ic_voice_pause)
                binding.tvBottomTips1.text = "点击试听"
                AudioPlayManager.getInstance().stopPlay()
            }
        }
    }
    @SuppressLint("SetTextI18n")
    private fun refreshApproveView(){
        when(approveStatus){
            0->{
                binding.ivSayHelloVoiceApprove.isVisible = true
                binding.ivSayHelloVoiceApprove.setImageResource(com.dream.base_ui.R.drawable.ui_ic_approve)
                binding.tvRejectReason.isVisible = false
            }
            2->{
                binding.ivSayHelloVoiceApprove.isVisible =true
                binding.ivSayHelloVoiceApprove.setImageResource(com.dream.base_ui.R.drawable.ui_ic_approve_reject)
                if(rejectMsg.isNullOrEmpty()){
                    binding.tvRejectReason.isVisible = false
                }else{
                    binding.tvRejectReason.isVisible = true
                    binding.tvRejectReason.text = rejectMsg
                }
            }
            else->{
                binding.ivSayHelloVoiceApprove.isVisible = false
                binding.tvRejectReason.isVisible = false
            }
        }
    }
}
