package com.dream.panyue.host

import androidx.lifecycle.MutableLiveData
import com.dream.module_mine_export.data.DeviceConfigData
import unnamed.ExchangeViewModel

/** Shared by the splash and the main screen: the device config the server gives this install. */
class MainViewModel : ExchangeViewModel() {
    private val deviceConfigLiveData = MutableLiveData<DeviceConfigData>()

    fun getDeviceConfigLiveData(): MutableLiveData<DeviceConfigData> = deviceConfigLiveData

    fun getDeviceConfig() {
    }
}
