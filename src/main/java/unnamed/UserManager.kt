/*
 * Gives one entry point to the session kept in SessionStore: uid, user info, login data and token,
 * plus flags derived from the user info. fetchUserInfo requests a user's info over HTTP in a
 * coroutine. When the request is for the current user, it saves the result, notifies
 * UserInfoNotifier and reports the user to AppHub.msg(). Saving user info also writes its uid, and
 * saving login data also writes the uid and token.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package unnamed

import kotlin.Unit

import com.dream.http.base.getMsg
import com.dream.http.proccsor.ResponseParser
import com.dream.module_mine_export.data.LoginData
import com.dream.module_mine_export.data.UserInfoData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

object UserManager {

    // 当前用户的 UID（未登录则返回 null）
    fun getCurrentUid(): Long? {
        // -1 is the stored value for no uid and is returned as null.
        return SessionStore.INSTANCE.getUid().takeIf { it != -1L }
    }

    // 获取用户信息对象
    fun getUserInfo(): UserInfoData? {
        return SessionStore.INSTANCE.getUserInfo()
    }

    // 获取登录返回信息（包含 token 等）
    fun getLoginData(): LoginData? {
        return SessionStore.INSTANCE.getLoginData()
    }

    /**
     * Needs both a positive uid and sex > 0; missing info yields false.
     */
    val isLoggedIn: Boolean get() = getUserInfo()?.uid?.let { it > 0L && (getUserInfo()?.sex ?: 0) > 0 } == true


    /**
     * 拉取用户信息
     * @param scope 协程作用域（为 null 时使用 MainScope）
     * @param toUid 查询目标用户（0或null表示自己）
     * @param onSuccess 成功回调
     * @param onFail 错误回调
     */
    fun fetchUserInfo(
        scope: CoroutineScope? = null,
        toUid: Long? = 0L,
        onSuccess: ((UserInfoData?) -> Unit)? = null,
        onFail: ((String) -> Unit)? = null
    ) {
        // Without a caller scope, a new MainScope is created for this call.
        val actualScope = scope ?: MainScope()
        // A request for one's own uid is sent as 0. For example, current uid 42 and toUid 42 give
        // 0. When logged out with toUid null, null == null also gives 0.
        val actualUid = if (toUid == getCurrentUid()) 0L else toUid
        actualScope.launch {
            runCatching {
                RxHttp.postEncryptForm("GetUserInfo")
                    .add("to_uid", actualUid)
                    .toAwait(ResponseParser<UserInfoData?>(typeOf<UserInfoData?>().javaType))
                    .await()
            }.onSuccess { info ->
                // 当查询的是自己时才本地保存（避免被别人的信息覆盖）
                if(isUserValid(actualUid)) {
                    saveUserInfo(info)
                    UserInfoNotifier.notifyUpdated()
                    AppHub.msg().report(info?.uid?.toString() ?: "", info?.name ?: "", info?.icon ?: "")
                }
                // onSuccess receives the info for both self and other-user requests.
                onSuccess?.invoke(info)
            }.onFailure {
                // getMsg turns the failure into the text passed to onFail.
                onFail?.invoke(getMsg(it))
            }
        }
    }

    fun getToken(): String? {
        return SessionStore.INSTANCE.getToken()
    }

    fun isMale(): Boolean {
        return getUserInfo()?.sex == 1
    }

    fun isRealCardValid(): Boolean {
        return getUserInfo()?.is_real ?: false
    }

    /**
     * Returns true for null, 0 and negatives, the values fetchUserInfo uses for the current user.
     */
    fun isUserValid(actualUid: Long?): Boolean = actualUid == null || actualUid <= 0L

    fun isVipMember(): Boolean {
        return getUserInfo()?.vip_info?.is_vip ?: false
    }

    fun clear() {
        SessionStore.INSTANCE.clear()
    }

    fun saveUserInfo(userInfo: UserInfoData?) {
        SessionStore.INSTANCE.saveUserInfo(userInfo)
        // A null userInfo also stores a null uid.
        SessionStore.INSTANCE.saveUid(userInfo?.uid)
    }

    fun saveLoginData(loginData: LoginData?) {
        SessionStore.INSTANCE.saveLoginData(loginData)
        SessionStore.INSTANCE.saveUid(loginData?.Uid)
        SessionStore.INSTANCE.saveToken(loginData?.Token)
    }
}
