/*
 * Sends a named API call as an encrypted form POST and reports the outcome as a map. callApi turns
 * the JSON string into form fields, waits for the response as a String through ResponseParser, and
 * then sets dataForH5LiveData. The map always holds apiName and success, plus data on success or
 * errorMsg on failure.
 */
package com.dream.module_h5.vm

import androidx.lifecycle.viewModelScope
import rxhttp.wrapper.param.RxHttp
import unnamed.ExchangeViewModel
import unnamed.AppLogger
import com.dream.http.proccsor.ResponseParser
import com.blankj.utilcode.util.StringUtils
import unnamed.ToastUtil
import rxhttp.toAwait
import com.dream.http.base.getMsg
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import androidx.lifecycle.MutableLiveData
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class H5ViewModel: ExchangeViewModel() {

    val dataForH5LiveData = MutableLiveData<HashMap<String, Any>>()

    @OptIn(ExperimentalStdlibApi::class)
    fun callApi(json: String, apiName: String){
        viewModelScope.launch {
            val apiRequest = RxHttp.postEncryptForm(apiName)
            // An empty json skips parsing, and the request is still sent with no fields.
            if (!StringUtils.isEmpty(json)) {
                try {
                    // Malformed JSON is only logged, and the request still goes out without those
                    // fields.
                    val jsonObject = JSONObject(json)
                    val iterator = jsonObject.keys()
                    while (iterator.hasNext()) {
                        val key = iterator.next()
                        // getString turns each value into text, so {"page":1} is sent as page="1".
                        val value = jsonObject.getString(key)
                        apiRequest.add(key, value)
                    }
                } catch (e: JSONException) {
                    AppLogger.debug("异常：${e.message}")
                }
            }
            // A new map is built for each call, so every value given to observers is a separate
            // object.
            val hashMap = HashMap<String, Any>()
            hashMap["apiName"] = apiName
            // runCatching catches network and parsing errors, so a failure reaches onFailure and
            // does not end the coroutine.
            apiRequest.toAwait(ResponseParser<String>(typeOf<String>().javaType)).runCatching {
                await()
            }.onSuccess { dataForH5 ->
                hashMap["success"] = true
                hashMap["data"] = dataForH5
                // Setting value directly is fine here because viewModelScope runs on the main
                // dispatcher.
                dataForH5LiveData.value = hashMap
            }.onFailure {
                // On failure the user sees a toast, and the same message is sent to observers as
                // errorMsg.
                ToastUtil.show(it.getMsg())
                hashMap["success"] = false
                hashMap["errorMsg"] = it.getMsg()
                dataForH5LiveData.value = hashMap
            }
        }
    }
}
