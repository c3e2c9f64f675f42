/*
 * Sends profile edits and avatar changes to the server as encrypted form posts, each run in a
 * viewModelScope coroutine and wrapped in showLoadingDialog and hideLoadingDialog. saveUserInfo
 * builds its request from only the filled-in fields, and isMale decides which extra fields are
 * sent. On success it clears a guide preference and sets isInfoSave. updateIcon posts a single
 * icon value and runs the caller's callback on success. Any failure in either method shows the
 * message taken from getMsg on the thrown error.
 */
package com.dream.module_mine.vm

import androidx.lifecycle.viewModelScope
import com.dream.http.base.getMsg
import com.dream.module_mine.model.data.UserEditInfoData
import kotlinx.coroutines.launch
import unnamed.ExchangeViewModel
import rxhttp.wrapper.param.RxHttp
import com.blankj.utilcode.util.SPUtils
import com.dream.http.proccsor.ResponseParser
import unnamed.ToastUtil
import rxhttp.toAwait

class UserInfoEditViewModel : ExchangeViewModel() {
    /**
     * This is set to true only after a successful saveUserInfo, and nothing here resets it, so it
     * stays true for the rest of this ViewModel's life.
     */
    var isInfoSave = false

    fun saveUserInfo(isMale: Boolean, info: UserEditInfoData) {
        showLoadingDialog()
        viewModelScope.launch {
            // Only non-empty fields are sent
            val request = RxHttp.postEncryptForm("UpdateUserInfo")
            if (info.age?.isNotEmpty() == true)
                request.add("age", info.age)
            if (info.career?.isNotEmpty() == true)
                request.add("career", info.career)
            if (info.height?.isNotEmpty() == true)
                request.add("height", info.height)
            if (info.weight?.isNotEmpty() == true)
                request.add("weight", info.weight)
            if (info.friendScope?.isNotEmpty() == true)
                request.add("make_friend_scope", info.friendScope)
            if (info.personalTag?.isNotEmpty() == true)
                request.add("tag", info.personalTag)
            // When isMale is true, friendship_activities and like_tag may be sent. Otherwise only
            // figure may be sent, taken from material, so each call sends one set of gender fields
            // or the other.
            if (isMale) {
                if (info.friendActivity?.isNotEmpty() == true)
                    request.add("friendship_activities", info.friendActivity)
                if (info.likeGirlTag?.isNotEmpty() == true)
                    request.add("like_tag", info.likeGirlTag)
            } else {
                if (info.material?.isNotEmpty() == true)
                    request.add("figure", info.material)
            }
            // Only the awaitable call is built here. The network request runs at call.await(),
            // inside runCatching, so a thrown error goes to onFailure and does not cancel the
            // coroutine's scope.
            val call = request.toAwait(ResponseParser<Any>(Any::class.java))
            kotlin.runCatching {
                call.await()
            }.onSuccess {
                // The guide flag is written only after the server accepts the save, so a failed
                // save leaves it unchanged.
                SPUtils.getInstance().put("IS_FIRST_SHOW_GUIDE_USER_EDIT", false)
                isInfoSave = true
                hideLoadingDialog()
                ToastUtil.show("保存信息成功")
            }.onFailure {
                // The loading dialog is hidden on failure as well as on success, after the earlier
                // showLoadingDialog().
                hideLoadingDialog()
                ToastUtil.show(it.getMsg())
            }
        }
    }

    fun updateIcon(icon: String, callback: () -> Unit) {
        showLoadingDialog()
        viewModelScope.launch {
            val request = RxHttp.postEncryptForm("UpdateIcon")
            request.add("icon", icon)
            val call = request.toAwait(ResponseParser<Any>(Any::class.java))
            kotlin.runCatching {
                call.await()
            }.onSuccess {
                hideLoadingDialog()
                // The callback runs only on success, after the dialog is hidden; on failure the
                // caller gets just a toast.
                callback()
            }.onFailure {
                hideLoadingDialog()
                ToastUtil.show(it.getMsg())
            }
        }
    }
}
