/*
 * Shows and toggles young mode. initView hides the password panel, shows the mode panel, and
 * fetches the current status with an encrypted form POST in lifecycleScope. The request is
 * cancelled with the activity. On success, the "young_model" value from the string response,
 * defaulting to 0, decides the labels and what the operate button does. On failure, a toast shows
 * the error message.
 */
package com.dream.module_mine.ui.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dream.base_core.base.BaseActivity
import com.dream.http.base.getMsg
import com.dream.module_mine.databinding.MineActivityPwdYoungSetBinding
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.RxHttp
import unnamed.ExchangeViewModel
import com.dream.http.proccsor.ResponseParser
import unnamed.ImagePreviewHelper
import unnamed.getInt
import rxhttp.toAwait
import unnamed.ToastUtil

class YoungModeActivity : BaseActivity<MineActivityPwdYoungSetBinding, ExchangeViewModel>() {

    override fun initView() {
        setToolbarTitle("青少年模式")
        binding.llSetPwd.visibility = View.GONE
        binding.llYoungMode.visibility = View.VISIBLE
        fetchYoungModeStatus()
    }

    fun fetchYoungModeStatus() {
        lifecycleScope.launch {
            runCatching {
                RxHttp.postEncryptForm("GetYoungModel")
                    .toAwait(ResponseParser<String>(String::class.java)).await()
            }.onSuccess {
                updateYoungModeUi(it.getInt("young_model", 0))
            }.onFailure {
                ToastUtil.show(it.getMsg())
            }
        }
    }

    fun updateYoungModeUi(status: Int) {
        // Only 1 counts as enabled; 0, the default when the key is absent, and any other value
        // show the disabled labels.
        if (status == 1) {
            binding.tvYoungModeStatus.setText("青少年模式已开启")
            binding.tvYoungModeOperate.setText("关闭青少年模式")
        } else {
            binding.tvYoungModeStatus.setText("青少年模式未开启")
            binding.tvYoungModeOperate.setText("开启青少年模式")
        }
        // The listener is replaced on every update and captures this status, so a status of 1
        // makes the tap call setYoungMode(false).
        binding.tvYoungModeOperate.setOnClickListener {
            ImagePreviewHelper.setYoungMode(status != 1)
        }
    }

    companion object
}
