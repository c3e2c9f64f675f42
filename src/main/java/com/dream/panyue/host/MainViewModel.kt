package com.dream.panyue.host

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dream.http.proccsor.ResponseParser
import com.dream.module_mine_export.data.DeviceConfigData
import com.dream.module_mine_export.data.SystemConfigData
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.blankj.utilcode.util.Utils
import unnamed.AppLogger
import unnamed.ConfigManager
import unnamed.ExchangeViewModel
import unnamed.SessionStore

/**
 * Shared by the splash and the main screen: the device and system config the server gives this
 * install, kept in SessionStore.
 */
class MainViewModel : ExchangeViewModel() {
    private val deviceConfigLiveData = MutableLiveData<DeviceConfigData>()

    fun getDeviceConfigLiveData(): MutableLiveData<DeviceConfigData> = deviceConfigLiveData

    /** Fetches both configs; the device config is posted either way, the stored one on failure. */
    fun getDeviceConfig() {
        viewModelScope.launch {
            runCatching {
                RxHttp.postEncryptForm("GetSystemConfig")
                    .toAwait(ResponseParser<SystemConfigData>(SystemConfigData::class.java)).await()
            }.onSuccess {
                SessionStore.INSTANCE.saveSystemConfig(it)
                ConfigManager.downloadAll(Utils.getApp())
            }
                .onFailure { AppLogger.error("GetSystemConfig: $it") }
            runCatching {
                RxHttp.postEncryptForm("GetDeviceConfig")
                    .toAwait(ResponseParser<DeviceConfigData>(DeviceConfigData::class.java)).await()
            }.onSuccess {
                SessionStore.INSTANCE.saveDeviceConfig(it)
                deviceConfigLiveData.value = it
            }.onFailure {
                AppLogger.error("GetDeviceConfig: $it")
                deviceConfigLiveData.value = SessionStore.INSTANCE.getDeviceConfig()
            }
        }
    }
}
