/*
 * Wraps a set of backend calls: each method launches a coroutine in the caller's scope, posts one
 * named form request through RxHttp, and awaits the outcome as a Kotlin Result. On success, the
 * response is either parsed straight into a model or read field by field from a JSON string with
 * JsonUtils, then handed to a callback. On failure, almost every method shows the error message as
 * a toast and skips its success callback. The object keeps no state of its own. Only
 * loadBeVisitedFriends chains two requests, and only reportLocation calls back on both outcomes.
 */
package unnamed

import kotlin.Unit

import android.app.Activity
import com.dream.base_core.util.ThirdPayData
import com.dream.business_base.model.AliOssUploadData
import com.dream.business_base.model.GoldData
import com.dream.business_base.model.VersionData
import com.dream.http.base.getMsg
import com.dream.module_home_export.model.data.LocationData
import com.dream.module_mine_export.data.FriendCountData
import com.dream.module_mine_export.data.FriendData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File
import rxhttp.awaitResult
import rxhttp.delay
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse
import com.dream.base_core.base.BaseActivity

object UserRepository {
    /** 获取微信解锁的剩余查看次数、总查看次数。 */
    fun loadWeChatUnlockConfig(scope: CoroutineScope, callback: (Int, Int) -> Unit) {
        scope.launch {
            RxHttp.postEncryptForm("UnlockUserWeChatConfig").toResponse<String>().awaitResult()
                .onSuccess { str ->
                    val limit = JsonUtils.getInt(str, "limit", 0)
                    // The first argument is the remaining count, limit minus view_num. For
                    // example, limit 5 and view_num 2 give callback(3, 5). JsonUtils falls back to
                    // 0 for a missing key, so an absent view_num reports the full limit as
                    // remaining.
                    callback(limit - JsonUtils.getInt(str, "view_num", 0), limit)
                }
                .onFailure { t -> ToastUtil.show(t.getMsg()) }
        }
    }

    /**
     * Asks the server for version data and passes it, possibly null, to callback. On failure the
     * same message goes first to the optional errorCallback and is then shown as a toast, so
     * callers with an errorCallback still get the toast.
     */
    fun checkVersion(
        scope: CoroutineScope,
        callback: (VersionData?) -> Unit,
        errorCallback: ((String?) -> Unit)? = null
    ) {
        scope.launch {
            // The result passes through delay(1600) before either callback runs.
            RxHttp.postEncryptForm("GetVersionData").toResponse<VersionData?>()
                .delay(1600)
                .awaitResult()
                .onSuccess {
                    callback(it)
                }
                .onFailure { t ->
                    t.getMsg().let {
                        // errorCallback runs before the toast, and both receive the identical
                        // message, which may be null.
                        errorCallback?.invoke(it)
                        ToastUtil.show(it)
                    }

                }
        }
    }

    /** 删除相册。 */
    fun deleteUserAlbum(scope: CoroutineScope, id: Int?, deleteSuccessCallback: () -> Unit) {
        // A null or non-positive id returns before any request is made, so neither toast nor
        // callback happens. For example, id 0 does nothing.
        if (id == null || id <= 0) return
        scope.launch {
            // On success the confirmation toast is shown first and deleteSuccessCallback runs
            // after it.
            RxHttp.postEncryptForm("DelUserAlbum").add("id", id).toResponse<Any>().awaitResult()
                .onSuccess { ToastUtil.show("删除成功"); deleteSuccessCallback() }
                .onFailure { t -> ToastUtil.show(t.getMsg()) }
        }
    }

    /**
     * Sends pf and pay_id and picks the payment SDK path by comparing pf to "alipay". Any other
     * value, including null, takes the second branch.
     */
    fun doPayOrder(scope: CoroutineScope, pf: String?, payId: Int?) {
        scope.launch {
            RxHttp.postEncryptForm("DoPayOrder")
                .add("pf", pf)
                .add("pay_id", payId)
                .toResponse<String>()
                .awaitResult()
                .onSuccess { json ->
                    if (pf == "alipay") {
                        // The data field of the response is passed on unparsed. The activity is
                        // whatever ActivityUtils reports as topmost when the response arrives, not
                        // when the call was made.
                        PayUtil.aliPay(ActivityUtils.getTopActivity(), json.getString("data"))
                    } else {
                        // For the non-alipay branch, the same data field is converted to
                        // ThirdPayData before it is handed to PayUtil.wxPay.
                        val data: ThirdPayData? = json.getString("data").fromJson()
                        PayUtil.wxPay(
                            ActivityUtils.getTopActivity(),
                            data!!
                        )
                    }
                }
                .onFailure { t -> ToastUtil.show(t.getMsg()) }
        }
    }

    /**
     * The optional callback carries no data; it only signals that the request succeeded.
     */
    fun sharePoster(scope: CoroutineScope, callback: (() -> Unit)? = null) {
        scope.launch {
            RxHttp.postEncryptForm("SharePoster").toResponse<Any>().awaitResult()
                .onSuccess {
                    callback?.invoke()
                }
                .onFailure { t -> ToastUtil.show(t.getMsg()) }
        }
    }

    /** 获取免费开通的剩余次数、总次数及分享数。 */
    fun fetchFreeOpenCount(scope: CoroutineScope, countCallback: ((Int, Int, Int) -> Unit)?) {
        // Arguments arrive in the order remaining_times, limit, share_num. share_num defaults to
        // -1 rather than 0, so a missing share count can be told apart from a real zero.
        scope.launch {
            RxHttp.postEncryptForm("WoManOpenPrivateFreeNum").toResponse<String>().awaitResult()
                .onSuccess { str ->
                    countCallback?.invoke(
                        JsonUtils.getInt(str, "remaining_times", 0),
                        JsonUtils.getInt(str, "limit", 0),
                        JsonUtils.getInt(str, "share_num", -1))
                }
                .onFailure { t -> ToastUtil.show(t.getMsg()) }
        }
    }

    /**
     * The raw response string is passed through without any parsing; callers must read fields
     * themselves.
     */
    fun getMoney(scope: CoroutineScope, callback: (String) -> Unit) {
        scope.launch {
            RxHttp.postEncryptForm("GetMoney").toResponse<String>().awaitResult()
                .onSuccess { str ->
                    callback(str)
                }
                .onFailure { t -> ToastUtil.show(t.getMsg()) }
        }
    }

    /**
     * RxHttp maps the response straight to FriendCountData. loadBeVisitedFriends depends on this
     * method for its second request.
     */
    fun getFriendCountInfo(
        scope: CoroutineScope,
        callback: ((FriendCountData?) -> Unit)?
    ) {
        scope.launch {
            RxHttp.postEncryptForm("GetFriendCountInfo").toResponse<FriendCountData>().awaitResult()
                .onSuccess { info ->
                    callback?.invoke(info)
                }
                .onFailure { t -> ToastUtil.show(t.getMsg()) }
        }
    }

    /**
     * The response is mapped directly to GoldData and given to callback without further checks.
     */
    fun getSysPayData(scope: CoroutineScope, callback: (GoldData) -> Unit) {
        scope.launch {
            RxHttp.postEncryptForm("GetSysPayData").toResponse<GoldData>().awaitResult()
                .onSuccess { data ->
                    callback(data)
                }
                .onFailure { t -> ToastUtil.show(t.getMsg()) }
        }
    }

    fun getInviteCode(scope: CoroutineScope, callback: (String) -> Unit, failCallback: ((String?) -> Unit)?) {
        scope.launch {
            RxHttp.postEncryptForm("GetInviteCode").toResponse<String>().awaitResult()
                .onSuccess {
                    // Only the "code" field of the response is forwarded.
                    callback(JsonUtils.getString(it, "code", ""))
                }
                .onFailure { t ->
                    t.getMsg().let {
                        // The optional failCallback is invoked before the toast, mirroring
                        // checkVersion.
                        failCallback?.invoke(it)
                        ToastUtil.show(it)
                    }

                }
        }
    }

    /** 最近谁看过我 */
    fun loadBeVisitedFriends(scope: CoroutineScope, callback: ((FriendData?) -> Unit)?) {
        scope.launch {
            // The list and its elements are both nullable, so an empty or null response is not
            // treated as a failure.
            RxHttp.postEncryptForm("GetBeVisitedList").toResponse<List<FriendData?>?>().awaitResult()
                .onSuccess { list ->
                    val friendData = list?.firstOrNull()
                    // A second request is issued inside the first one's success handler, in the
                    // same scope. The callback fires only after both succeed; if the count request
                    // fails, its own toast appears and callback never runs.
                    getFriendCountInfo(scope) { r ->
                        friendData?.addBeVisitedNum = r?.add_be_visited_num ?: 0
                        friendData?.addLikeMeNum = r?.add_fans_num ?: 0
                        FriendCache.update(friendData)
                        callback?.invoke(friendData)
                    }
                }
                .onFailure { t -> ToastUtil.show(t.getMsg()) }
        }
    }

    /** 获取上传图片的签名 */
    fun fetchOssUploadSign(
        scope: CoroutineScope,
        uploadType: String,
        activity: Activity,
        imgFile: File,
        callback: (AliOssUploadData) -> Unit
    ) {
        // Requests upload signing data for imgFile's name and uploadType, and fills in the
        // endpoint before passing the data to callback.
        scope.launch {
            RxHttp.postEncryptForm("GetAliOssUploadSign")
                .add("uploadType", uploadType)
                .add("file_name", imgFile.name)
                .toResponse<AliOssUploadData>()
                .awaitResult()
                .onSuccess { data ->
                    data.endpoint = "https://oss-${data.region}.aliyuncs.com"
                    // endpoint was just rebuilt from data.region, overwriting whatever value the
                    // response carried, so callback always sees a region-derived host.
                    callback(data)
                }
                .onFailure { t -> t.getMsg().toast(); DialogUtil.dismissLoading() }
        }
    }

    /** 检测是否为青少年模式。 */
    fun getYoungModel(scope: CoroutineScope, callback: (Int) -> Unit) {
        // Passes the young_model field as an int, with 0 when the field is absent.
        scope.launch {
            RxHttp.postEncryptForm("GetYoungModel").toResponse<String>().awaitResult()
                .onSuccess { str ->
                    callback(JsonUtils.getInt(str, "young_model", 0))
                }
                .onFailure { t -> ToastUtil.show(t.getMsg()) }
        }
    }

    /**
     * Sends to_uid (possibly null) and reports is_view, which defaults to false. On failure,
     * callback is not invoked at all.
     */
    fun isViewingUserInfo(scope: CoroutineScope, toUid: Long?, callback: (Boolean) -> Unit) {
        scope.launch {
            RxHttp.postEncryptForm("IsViewGetUserInfo")
                .add("to_uid", toUid)
                .toResponse<String>()
                .awaitResult()
                .onSuccess { str ->
                    callback(JsonUtils.getBoolean(str, "is_view", false))
                }
                .onFailure { t -> ToastUtil.show(t.getMsg()) }
        }
    }

    /** 同步地理位置。 */
    fun reportLocation(scope: CoroutineScope, data: LocationData?, reportCallback: (() -> Unit)? = null) {
        // When data is null, every field is sent as null. reportCallback runs on success and on
        // failure alike, with no toast, so the caller proceeds whatever the outcome.
        scope.launch {
            RxHttp.postEncryptForm("ReportLocation")
                .add("latitude", data?.latitude)
                .add("longitude", data?.longitude)
                .add("provin", data?.province)
                .add("city", data?.city)
                .toResponse<Any>()
                .awaitResult()
                .onSuccess { reportCallback?.invoke() }
                .onFailure { reportCallback?.invoke() }
        }
    }

    fun submitResourceReview(
        scope: CoroutineScope,
        uploadType: String,
        filePath: String,
        successCallback: (String) -> Unit,
        failureCallback: ((String) -> Unit)?
    ) {
        // On success the callback receives the same filePath that was submitted, not anything
        // taken from the response.
        scope.launch {
            RxHttp.postEncryptForm("ResourceReview")
                .add("uploadType", uploadType)
                .add("filePath", filePath)
                .toResponse<Any>()
                .awaitResult()
                .onSuccess { successCallback(filePath) }
                .onFailure { t -> (t.getMsg() ?: "图片审核不通过").let { str ->
                    failureCallback?.invoke(str)
                    // The message falls back to the fixed text when getMsg returns null.
                    // failureCallback gets it first, then it is toasted.
                    ToastUtil.show(str)
                } }
        }
    }

    /**
     * id and price are sent as given, with no null or format check here. On success a toast is
     * shown, then callback runs.
     */
    fun setAlbumPrice(scope: CoroutineScope, id: String?, price: String?, callback: () -> Unit) {
        scope.launch {
            RxHttp.postEncryptForm("SetUserAlbumPrice")
                .add("id", id)
                .add("price", price)
                .toResponse<Any>()
                .awaitResult()
                .onSuccess { ToastUtil.show("设置成功"); callback() }
                .onFailure { t -> ToastUtil.show(t.getMsg()) }
        }
    }

    /** 解锁查看相册 */
    fun unlockUserAlbum(scope: CoroutineScope, id: Int? = 0, toUid: Long?, unlockSuccessCallback: () -> Unit) {
        // Unlike deleteUserAlbum, there is no id guard: the default 0 or a null id is sent as-is.
        scope.launch {
            RxHttp.postEncryptForm("UnlockUserAlbum")
                .add("id", id)
                .add("to_uid", toUid)
                .toResponse<Any>()
                .awaitResult()
                .onSuccess { ToastUtil.show("解锁成功"); unlockSuccessCallback() }
                .onFailure { t -> ToastUtil.show(t.getMsg()) }
        }
    }

    /** 获取总次数和已查看次数。 */
    fun getViewRemainingNum(
        scope: CoroutineScope,
        callback: (Int, Int) -> Unit
    ) {
        scope.launch {
            RxHttp.postEncryptForm("ViewRemainingNum").toResponse<String>().awaitResult()
                .onSuccess { str ->
                    val limit = JsonUtils.getInt(str, "limit", 0)
                    val viewNum = JsonUtils.getInt(str, "view_num", 0)
                    // Passes the raw values in the order limit, viewNum. This differs from the
                    // unlock config methods, which pass remaining first and limit second.
                    callback(limit, viewNum)
                }
                .onFailure { t -> ToastUtil.show(t.getMsg()) }
        }
    }

    /** 获取VIP解锁相册查看剩余次数、解锁次数。 */
    fun getVipUnlockAlbumRemaining(
        scope: CoroutineScope,
        countCallback: ((Int, Int) -> Unit)?
    ) {
        scope.launch {
            // Passes remaining_times then limit, each defaulting to 0.
            RxHttp.postEncryptForm("VIPUnlockUserAlbumRemainingTimes").toResponse<String>().awaitResult()
                .onSuccess { str ->
                    countCallback?.invoke(JsonUtils.getInt(str, "remaining_times", 0), JsonUtils.getInt(str, "limit", 0))
                }
                .onFailure { t -> ToastUtil.show(t.getMsg()) }
        }
    }

    /** 获取VIP解锁照片查看剩余次数、解锁次数。 */
    fun getVipUnlockPhotoRemaining(
        scope: CoroutineScope,
        countCallback: ((Int, Int) -> Unit)?
    ) {
        scope.launch {
            // Same field order and defaults as the album variant, only the endpoint differs.
            RxHttp.postEncryptForm("VIPUnlockUserPhotoRemainingTimes").toResponse<String>().awaitResult()
                .onSuccess { str ->
                    countCallback?.invoke(JsonUtils.getInt(str, "remaining_times", 0), JsonUtils.getInt(str, "limit", 0))
                }
                .onFailure { t -> ToastUtil.show(t.getMsg()) }
        }
    }

    /** 获取剩余查看次数、总查看次数。 */
    fun unlockUserPrivateConfig(scope: CoroutineScope, callback: (Int, Int) -> Unit) {
        scope.launch {
            RxHttp.postEncryptForm("UnlockUserPrivateConfig").toResponse<String>().awaitResult()
                .onSuccess { str ->
                    val limit = JsonUtils.getInt(str, "limit", 0)
                    // Remaining is computed as limit minus view_num, as in loadWeChatUnlockConfig.
                    // For example, limit 10 and view_num 10 give callback(0, 10).
                    callback(limit - JsonUtils.getInt(str, "view_num", 0), limit)
                }
                .onFailure { t -> ToastUtil.show(t.getMsg()) }
        }
    }

    /** 获取开通微聊相关VIP的剩余查看次数、总查看次数。 */
    fun unlockWeChatPrivateConfig(scope: CoroutineScope, callback: (Int, Int) -> Unit) {
        scope.launch {
            RxHttp.postEncryptForm("UnlockUserWeChatPrivateConfig").toResponse<String>().awaitResult()
                .onSuccess { str ->
                    val limit = JsonUtils.getInt(str, "limit", 0)
                    // Same subtraction. A missing limit and view_num yield callback(0, 0).
                    callback(limit - JsonUtils.getInt(str, "view_num", 0), limit)
                }
                .onFailure { t -> ToastUtil.show(t.getMsg()) }
        }
    }

    /** Opens the private chat with a user (OpenPrivate), then [onSuccess]. */
    fun unlockPrivateConfigForUser(scope: CoroutineScope, uid: Long?, onSuccess: () -> Unit) {
        scope.launch {
            // uid is sent as to_uid even when null. onSuccess takes no arguments.
            RxHttp.postEncryptForm("OpenPrivate").add("to_uid", uid).toResponse<Any>().awaitResult()
                .onSuccess { onSuccess() }
                .onFailure { t -> ToastUtil.show(t.getMsg()) }
        }
    }
}
