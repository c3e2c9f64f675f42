/*
 * Builds a screen for writing a text post, attaching photos or one video, and publishing it to the
 * server. Listeners set in initView keep the typed text and the switch state in fields. The items
 * list backs the picture grid, starts with one tile whose url is "xxx", and gets uploaded URLs
 * inserted before its last entry. A debounced publish click checks the text and works out videoUrl
 * or imageUrls from the real items. It then checks real-person status, asks checkRequirement for
 * the fee and free count, and may show a dialog before publishDynamic sends SendMoments.
 */
package com.dream.module_dynamic.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.dream.base_core.base.BaseActivity
import com.dream.base_ui.R
import com.dream.http.base.getMsg
import com.dream.module_dynamic.databinding.DynamicActivityDynamicPublishBinding
import com.dream.module_dynamic.ui.adapter.DynamicItemBody
import com.dream.module_dynamic.ui.adapter.DynamicItemListAdapter
import com.dream.module_dynamic_export.event.PublishDynamicEvent
import com.dream.module_mine_export.data.MediaData
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.ClickUtils
import unnamed.DialogManager
import unnamed.ExchangeViewModel
import unnamed.ToastUtil
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.param.RxHttp
import com.dream.http.proccsor.ResponseParser
import rxhttp.toAwait

@Route(path = "/dynamic/publishDynamic")
@OptIn(ExperimentalStdlibApi::class)
class PublishDynamicActivity : BaseActivity<DynamicActivityDynamicPublishBinding, ExchangeViewModel>() {

    /**
     * Stays null until the first edit, so the empty check on publish also catches an untouched
     * field.
     */
    private var text: String? = null
    /**
     * Like videoUrl, this is set only inside the publish click and read later by publishDynamic.
     */
    private var imageUrls: String? = null  //图片地址，多个合并为一个字符串
    private var videoUrl: String? = null  //视频地址
    /**
     * Holds only 1 or null, driven by the switch; publishDynamic sends it only when it is 1.
     */
    private var hideSameSex: Int? = null  //是否屏蔽同性 1屏蔽

    /**
     * The adapter is handed this same list, so changes here show up after a notify or setNewData;
     * every real-item lookup filters out the "xxx" tile.
     */
    val items = ArrayList<DynamicItemBody<*>>()
    private val adapter: DynamicItemListAdapter by lazy { DynamicItemListAdapter() }

    companion object {}

    override fun initListener() {
        ClickUtils.applySingleDebouncing(binding.tvPublishDynamic) setClickListener@{
            val isRealMember = unnamed.UserManager.isRealCardValid()
            if (text.isNullOrEmpty()) {
                ToastUtil.show("请输入动态内容")
                return@setClickListener
            }
            // Both are cleared before being worked out again, so values from an earlier click with
            // different media are not sent.
            videoUrl = null
            imageUrls = null
            if (hasVideo()) {
                // Once a video exists, the picker allows only videos and the add tile refuses
                // more, so the first real item is the video.
                videoUrl = (getRealItems()[0].data as MediaData?)?.url
            } else {
                if (getRealItems().isNotEmpty()) {
                    // Items with a null url are joined as empty strings.
                    imageUrls = unnamed.CurrencyFormat.joinUrls(getRealItems().map { (it.data as MediaData?)?.url ?: "" })
                }
            }
            // When not verified as a real person, text alone is refused; at least one image or video is needed.
            if (!isRealMember && imageUrls.isNullOrEmpty() && videoUrl.isNullOrEmpty()) {
                ToastUtil.show("请添加图片或视频")
                return@setClickListener
            }

            // When the local flag says unverified, fresh user info decides. If is_real is true,
            // the post goes out at once without the fee check below. Otherwise a verify dialog
            // opens certification on pass.
            if (!unnamed.UserManager.isRealCardValid()) {
                unnamed.UserManager.fetchUserInfo(
                    lifecycleScope,
                    onSuccess = {
                        if (it?.is_real == true) {
                            publishDynamic()
                        } else {
                            unnamed.DialogHelper.INSTANCE.showVerifyDialog(this@PublishDynamicActivity, "真人认证", "真人认证", true) { isPass ->
                                if (isPass == true) {
                                    unnamed.ImagePreviewHelper.openCertification()
                                }
                            }
                        }
                    }
                )
                return@setClickListener
            }
            // 动态-需求-检查收费情况
            checkRequirement { gold, freeNum ->
                val isVip = unnamed.UserManager.isVipMember()
                if (isVip) {
                    // A VIP with free uses left publishes at once. With zero left, the dialog
                    // offers a paid publish whose button shows the gold price.
                    if (freeNum > 0) {
                        publishDynamic()
                    } else {
                        DialogManager.INSTANCE.showHeadImgDialog(this,
                            unnamed.UserManager.getUserInfo()?.icon ?: "",
                            "免费次数已用完",
                            "", "付费发布（${unnamed.CurrencyFormat.format(gold)}金币）", false, true, false, true, "",
                            { publishDynamic() })
                    }
                } else {
                    // For non-VIPs the dialog callback gets true to open the VIP page; any other
                    // value publishes at the gold price, e.g. gold 20 shows the formatted 20 on
                    // the button.
                    DialogManager.INSTANCE.showHeadImgDialog(this,
                        unnamed.UserManager.getUserInfo()?.icon ?: "",
                        "让更多女士主动联系你",
                        "开通会员，免费发布",
                        "直接发布（${unnamed.CurrencyFormat.format(gold)}金币）", false, true, false, false, "") {
                        if (it == true) {
                            unnamed.ImagePreviewHelper.openVip()
                        } else {
                            publishDynamic()
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        setToolbarTitle("发布动态")
        binding.etDynamic.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                text = s.toString()
            }

        })
        initAdapter()

        binding.sHideSameSex.setOnCheckedChangeListener { buttonView, isChecked ->
            hideSameSex = if (isChecked) 1 else null
        }

        // Verified users see the fee. Unverified users see the verify prompt.
        // Otherwise the tip is hidden.
        if (unnamed.UserManager.isRealCardValid()) {
            // The fee tip appears only after the server answers; on failure checkRequirement
            // toasts and the tip keeps its layout state.
            checkRequirement { gold, _ ->
                binding.tvTips.visibility = View.VISIBLE
                binding.tvTips.text = "会员免费，非会员需支付${unnamed.CurrencyFormat.format(gold)}金币/次"
            }
        } else if (!unnamed.UserManager.isRealCardValid()) {
            binding.tvTips.visibility = View.VISIBLE
            binding.tvTips.text = "立即认证，尊享免费发布特权！"
        } else {
            binding.tvTips.visibility = View.GONE
        }
    }

    private fun initAdapter() {
        // This tile's url "xxx" is what getRealItems and getUploadUrls skip, and tapping it opens
        // the picker.
        val defaultBody = DynamicItemBody<MediaData>().apply {
            type = 303
            data = MediaData("xxx")
        }
        items.add(defaultBody)

        binding.rvDynamicPic.adapter = adapter
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.flPic -> {
                    // Guards against a position that no longer exists in items after a removal.
                    if (position < items.size) {
                        if ((items[position].data as MediaData?)?.url == "xxx") {
                            // items.size counts the add tile too. With a video present, size is
                            // already at least 2, so the toast shows. For photos, six photos plus
                            // the tile make 7, which blocks a seventh.
                            if (hasVideo()) {
                                if (items.size < 2) openPicker()
                                else
                                    ToastUtil.show("最多选择1个视频")
                            } else {
                                if (items.size < 7) openPicker()
                                else
                                    ToastUtil.show("最多选择6张照片")
                            }
                        } else {
                            // Uploads are inserted before the last entry, so a real item's
                            // position matches its index in the filtered URL list given to the
                            // preview.
                            unnamed.ImagePreviewHelper.preview(position, getUploadUrls())
                        }
                    }
                }
                R.id.ivClose -> {
                    val data = adapter.getItem(position)
                    // The item is removed from the shared list, and only that row is notified
                    // instead of resetting the whole grid.
                    items.remove(data)
                    adapter.notifyItemRemoved(position)
                }
            }
        }
        adapter.setNewData(items)
    }

    /**
     * Returns true on the first real item whose URL isVideoUrl accepts; an empty list gives false.
     */
    private fun hasVideo(): Boolean {
        getRealItems().forEach {
            if (unnamed.CurrencyFormat.isVideoUrl((it.data as MediaData?)?.url ?: "")) {
                return true
            }
        }
        return false
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun publishDynamic() {
        // Both the success and failure branches dismiss this progress state.
        showProgressState()
        lifecycleScope.launch {
            val params: RxHttp = RxHttp.postEncryptJson("SendMoments")
            params.add("text", text)
            // A video takes priority, so at most one of video or images is sent.
            if (!videoUrl.isNullOrEmpty()) {
                params.add("video", videoUrl)
            } else if (!imageUrls.isNullOrEmpty()) {
                params.add("images", imageUrls)
            }
            if (hideSameSex != null && hideSameSex == 1) {
                params.add("sex_hide", hideSameSex)
            }
            // Coordinates are sent only when the location cache has them.
            if (!unnamed.LocationCache.getLocationData()?.latitude.isNullOrEmpty()) {
                params.add("latitude", unnamed.LocationCache.getLocationData()?.latitude)
            }
            if (!unnamed.LocationCache.getLocationData()?.longitude.isNullOrEmpty()) {
                params.add("longitude", unnamed.LocationCache.getLocationData()?.longitude)
            }
            // The response body is parsed as Any and not used; only success or failure matters
            // here.
            val request = params.toAwait(ResponseParser<Any>(typeOf<Any>().javaType))
            // Network and parse errors land in onFailure and are shown through getMsg instead of
            // crashing the coroutine.
            runCatching {
                request.await()
            }.onSuccess {
                dismissProgressDialog()
                // The event is posted before finish so listeners can react to the new post.
                unnamed.EventBus.post(PublishDynamicEvent())
                ToastUtil.show("发布成功")
                finish()
            }.onFailure {
                dismissProgressDialog()
                ToastUtil.show(it.getMsg())
            }
        }
    }

    private fun openPicker() {
        // The picker limit comes from getRemainingSlots and the allowed media kind from
        // getSelectionMode.
        unnamed.MediaUploader.INSTANCE.pickVideos(this, false, getRemainingSlots(), getSelectionMode(), unnamed.UploadConstants.getDefaultMaxDuration()) { paths: Any? ->
            val media = paths as ArrayList<LocalMedia>?
            if (unnamed.MediaUploader.INSTANCE.isMediaValid(media?.get(0))) {
                unnamed.MediaUploader.INSTANCE.uploadVideoList(lifecycleScope, "14", this, media) { _: Any?, mediaUrlList: Any? ->
                    onPicsSelected(mediaUrlList as List<String>)
                }
            } else {
                unnamed.MediaUploader.INSTANCE.uploadMediaList(lifecycleScope, "1", this, media) { _: Any?, mediaUrlList: Any? ->
                    onPicsSelected(mediaUrlList as List<String>)
                }
            }
        }
    }

    /**
     * Returns URLs in grid order without the "xxx" tile; a null url becomes an empty string.
     */
    private fun getUploadUrls(): ArrayList<String> {
        val urls = ArrayList<String>()
        items.forEach {
            if ((it.data as MediaData?)?.url != "xxx") urls.add((it.data as MediaData?)?.url ?: "")
        }

        return urls
    }

    /**
     * Six photos at most, as the screen says: two real items leave 4 slots for the picker.
     */
    private fun getRemainingSlots(): Int = 6 - getRealItems().size

    /**
     * The first pick may be any kind. After that, a video allows only videos and photos allow only
     * images, so a post never mixes the two.
     */
    private fun getSelectionMode(): Int =
        if (getRealItems().isEmpty()) SelectMimeType.ofAll()
        else if (hasVideo()) SelectMimeType.ofVideo()
        else SelectMimeType.ofImage()

    @OptIn(ExperimentalStdlibApi::class)
    private fun checkRequirement(callback: (gold: Int, freeNum: Int) -> Unit) {
        lifecycleScope.launch {
            val params: RxHttp = RxHttp.postEncryptJson("SendMomentsRequirement")
            val request = params.toAwait(ResponseParser<String>(typeOf<String>().javaType))
            runCatching {
                request.await()
            }.onSuccess {
                // The body is a JSON string and missing keys default to 0. For example,
                // {"gold":20} gives gold 20 and freeNum 0, which a VIP sees as no free uses left.
                val json = org.json.JSONObject(it)
                val gold: Int = json.optInt("gold", 0)
                val freeNum: Int = json.optInt("free_num", 0)
                callback.invoke(gold, freeNum)
            }.onFailure {
                ToastUtil.show(it.getMsg())
            }
        }
    }

    /**
     * Builds a new list, so callers can filter or index it without touching items; the index is
     * unused.
     */
    private fun getRealItems(): List<DynamicItemBody<*>> {
        val urls = ArrayList<DynamicItemBody<*>>()
        items.forEachIndexed { index, body ->
            if ((body.data as MediaData?)?.url != "xxx") urls.add(body)
        }
        return urls
    }

    fun onPicsSelected(picUrl: List<String>) {
        picUrl.forEach {
            // Preloading warms the image cache so the new tile draws without a visible fetch.
            Glide.with(this).load(it).preload()
            val body = DynamicItemBody<MediaData>()
            body.type = 303
            body.data = MediaData(it)
            // Inserting at size - 1 keeps the last entry last: [a, xxx] plus b becomes [a, b,
            // xxx].
            items.add(items.size - 1, body)
        }
        // The full list is reset once after all inserts instead of notifying each insert.
        adapter.setNewData(items)
    }
}
