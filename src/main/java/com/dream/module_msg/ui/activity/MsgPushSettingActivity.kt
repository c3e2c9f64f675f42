/*
 * Shows four message-push toggles, fills them from the server when the view is set up, and sends
 * each change back. initView fetches a JSON string through loadPushSwitch and checks a switch only
 * when its key reads 1. Each row click flips its switch first, then posts the new 0 or 1 through
 * savePushSwitch. A failed request only shows a toast and leaves the switch as it was flipped.
 */
package com.dream.module_msg.ui.activity

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.dream.base_core.base.BaseActivity
import com.dream.http.base.msg
import com.dream.module_msg.databinding.MsgActivitySettingPushMsgBinding
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import unnamed.ExchangeViewModel
import rxhttp.wrapper.param.RxHttp
import com.dream.http.proccsor.ResponseParser
import unnamed.ToastUtil
import com.blankj.utilcode.util.JsonUtils
import rxhttp.toAwait

@Route(path = "/msg/pushSetting")
class MsgPushSettingActivity :
    BaseActivity<MsgActivitySettingPushMsgBinding, ExchangeViewModel>() {

    companion object {}

    override fun initView() {
        setToolbarTitle("消息推送设置")

        loadPushSwitch {
            // A missing key defaults to 1, so it shows as on; for example {"album":0} turns only
            // the album switch off.
            val wechatSwitch = JsonUtils.getInt(it, "we_chat", 1)
            val albumSwitch = JsonUtils.getInt(it, "album", 1)
            val seeFollowSwitch = JsonUtils.getInt(it, "view_follow", 1)
            val praiseSwitch = JsonUtils.getInt(it, "like", 1)

            binding.sWechatUnlock.isChecked = wechatSwitch == 1
            binding.sAlbumUnlock.isChecked = albumSwitch == 1
            binding.sSeeFollow.isChecked = seeFollowSwitch == 1
            binding.sPraise.isChecked = praiseSwitch == 1
        }
    }

    override fun initListener() {
        binding.flWechatUnlock.setOnClickListener {
            // The flip happens before the value is read, so the request carries the new state: a
            // checked switch becomes unchecked and sends 0.
            binding.sWechatUnlock.isChecked = !binding.sWechatUnlock.isChecked
            savePushSwitch("we_chat", if (binding.sWechatUnlock.isChecked) 1 else 0)
        }
        binding.flAlbumUnlock.setOnClickListener {
            binding.sAlbumUnlock.isChecked = !binding.sAlbumUnlock.isChecked
            savePushSwitch("album", if (binding.sAlbumUnlock.isChecked) 1 else 0)
        }
        binding.flSeeFollow.setOnClickListener {
            binding.sSeeFollow.isChecked = !binding.sSeeFollow.isChecked
            savePushSwitch("view_follow", if (binding.sSeeFollow.isChecked) 1 else 0)
        }
        binding.flPraise.setOnClickListener {
            binding.sPraise.isChecked = !binding.sPraise.isChecked
            savePushSwitch("like", if (binding.sPraise.isChecked) 1 else 0)
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun loadPushSwitch(callback: (String) -> Unit) {
        // The coroutine is tied to the activity's lifecycle, so the callback does not run after
        // the activity is destroyed.
        lifecycleScope.launch {
            val request = RxHttp.postEncryptForm("GetMsgPushSwitch")
                .toAwait(ResponseParser<String>(typeOf<String>().javaType))
            runCatching {
                request.await()
            }.onSuccess {
                callback(it)
            }.onFailure {
                ToastUtil.show(it.msg)
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun savePushSwitch(type: String, status: Int) {
        lifecycleScope.launch {
            val request = RxHttp.postEncryptForm("MsgPushSwitch")
                .add("type", type)
                .add("switch", status)
                .toAwait(ResponseParser<Any>(typeOf<Any>().javaType))
            runCatching {
                // The response value is not used; success has no visible effect.
                request.await()
            }.onSuccess {
            }.onFailure {
                ToastUtil.show(it.msg)
            }
        }
    }
}
