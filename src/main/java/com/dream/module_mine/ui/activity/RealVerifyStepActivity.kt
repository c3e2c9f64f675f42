/*
 * Runs a four-step real-person verification flow in one screen by showing one of four included
 * panels according to the step field: avatar, face check, basic profile, then WeChat account and
 * QR code. Unless opened with fromVerifyCenter set, initView first asks the server for the
 * human-auth status and shows a panel only when that status lets the user go on. Each step's
 * button moves step forward and calls updateStepView, which hides the other panels and binds the
 * current panel's values and listeners. Profile picks are written both to userInfo, which the
 * checks read, and to editInfo, which is uploaded. The last submit sends the WeChat data, then
 * CommitHumanAuth, posts HumanApproveEvent and closes the screen.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.dream.module_mine.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dream.base_core.base.BaseActivity
import com.dream.base_ui.flowlayout.FlowLayout
import com.dream.http.base.getCode
import com.dream.http.base.getMsg
import com.dream.module_mine.R
import com.dream.module_mine.databinding.MineActivityStepVerifyRealBinding
import com.dream.module_mine.model.data.TencentFaceConfigData
import com.dream.module_mine.model.data.UserEditInfoData
import com.dream.module_mine_export.data.UserInfoData
import com.dream.module_mine_export.event.HumanApproveEvent
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import unnamed.AccountManager
import unnamed.ActivityLauncher
import rxhttp.wrapper.param.RxHttp
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ClickUtils
import unnamed.ConfigManager
import unnamed.DensityUtils
import unnamed.DialogHelper
import unnamed.EventBus
import unnamed.ExchangeViewModel
import unnamed.FaceVerifyLauncher
import com.dream.http.proccsor.ResponseParser
import unnamed.ImageLoader
import java.io.File
import unnamed.MediaUploader
import unnamed.getInt
import unnamed.getString
import unnamed.OptionPicker
import unnamed.PermissionHelper
import rxhttp.toAwait
import unnamed.SessionStore
import unnamed.ToastUtil
import unnamed.UserManager

/**
 * Opened through ARouter by this path; the Autowired extra below decides whether the status check
 * runs first.
 */
@Route(path = "/mine/realVerifyStep")
class RealVerifyStepActivity :
    BaseActivity<MineActivityStepVerifyRealBinding, ExchangeViewModel>() {

    companion object {
    }

    /**
     * Starts child screens and hands their result code and Intent back to a lambda; the
     * friend-scope and personal-tag pickers both use it.
     */
    private val activityLauncher = ActivityLauncher(this)

    /**
     * When true, initView goes straight to the first panel and skips the HumanAuthStatus request.
     */
    @Autowired(name = "PARAMS_FROM_VERIFY_CENTER")
    @JvmField
    var fromVerifyCenter: Boolean = false

    /**
     * Built each time step 3 is shown, seeded with the text currently displayed, so reopening a
     * picker starts at the last chosen value.
     */
    private var heightPicker: OptionPicker? = null
    private var weightPicker: OptionPicker? = null
    private var materialPicker: OptionPicker? = null
    /**
     * Unlike the other pickers, this one is rebuilt on every career click from options loaded off
     * the main thread.
     */
    private var careerPicker: OptionPicker? = null

    /**
     * Current panel, 1 to 4; updateStepView has no branch for any other value.
     */
    private var step = 1
    /**
     * Set from the cached user only when step 3 is shown; step 4 and the step 3 checks read this
     * copy, which picker callbacks update in place.
     */
    private var userInfo: UserInfoData? = null
    /**
     * Filled from the cached comma-separated tag string in step 3 and only added to.
     */
    private var personalTags = ArrayList<String>()
    /**
     * Holds only the fields picked on this screen; submitEditInfo sends just its non-empty fields.
     */
    private val editInfo = UserEditInfoData()

    /**
     * Prefilled in step 4 from userInfo, then replaced by the trimmed text on every edit of the
     * account field.
     */
    private var weChatAccount: String? = null
    private var weChatUrl: String? = null
    private var verifyToken: String? = null

    /**
     * Shows the warning dialog first, then either opens step 1 right away or waits for the status
     * check's answer.
     */
    override fun initView() {
        setToolbarTitle("真人认证")
        DialogHelper.showSingleButtonDefault(
            DialogHelper.INSTANCE, this@RealVerifyStepActivity, null,
            "认证过程中请勿退出流程，否则需重新进行认证",
            "知道了", false,
            17, null, 82, null
        )
        if (fromVerifyCenter) {
            updateStepView()
        } else {
            // A false answer closes the screen; for status 3 the answer comes only after the
            // rejection dialog is dismissed.
            checkHumanAuthStatus { shouldContinue ->
                if (shouldContinue) {
                    updateStepView()
                } else {
                    finish()
                }
            }
        }
    }

    override fun onViewReady() {
    }

    /**
     * A RESULT_OK with no data or no list clears the tag in both userInfo and editInfo to an empty
     * string and hides the tag container.
     */
    private fun onPersonalTagResult(resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            val list = data?.getStringArrayListExtra("KEY_SELECTED_TAG_LIST")
            userInfo?.tag = joinTags(list)
            editInfo.personalTag = joinTags(list)
            showTagViews(list ?: ArrayList(), binding.viewVerify3.flPersonalTag)
        }
    }

    /**
     * Every branch sets all four panel visibilities, so a step change never leaves two panels
     * visible.
     */
    private fun updateStepView() {
        when (step) {
            1 -> {
                binding.viewVerify1.root.visibility = View.VISIBLE
                binding.viewVerify2.root.visibility = View.GONE
                binding.viewVerify3.root.visibility = View.GONE
                binding.viewVerify4.root.visibility = View.GONE

                val cached = UserManager.getUserInfo()
                // Prefers the avatar in icon_info when it is non-empty, otherwise falls back to
                // the flat icon field; the view is left as is when both are empty.
                val avatarUrl = if (cached?.icon_info?.icon?.isNotEmpty() == true) {
                    UserManager.getUserInfo()?.icon_info?.icon
                } else {
                    UserManager.getUserInfo()?.icon
                }

                if (!avatarUrl.isNullOrEmpty()) {
                    ImageLoader.loadSimpleImage(
                        this@RealVerifyStepActivity,
                        avatarUrl,
                        binding.viewVerify1.ivShowPicOrCamera
                    )
                }
                // The rule illustration comes from a config file looked up by key, not from a
                // drawable resource.
                ImageLoader.loadFileImage(
                    this@RealVerifyStepActivity,
                    ConfigManager.getFile("MINE_IC_VERIFY_AVATAR_RULE"),
                    binding.viewVerify1.ivRule
                )
                // Debounced so a quick double tap cannot open the picker or start the face check
                // twice.
                ClickUtils.applySingleDebouncing(binding.viewVerify1.ivShowPicOrCamera) { onAvatarClick(it) }
                ClickUtils.applySingleDebouncing(binding.viewVerify1.tvNextStep1) { onNextStep1Click(it) }
            }

            2 -> {
                binding.viewVerify1.root.visibility = View.GONE
                binding.viewVerify2.root.visibility = View.VISIBLE
                binding.viewVerify3.root.visibility = View.GONE
                binding.viewVerify4.root.visibility = View.GONE
                // The step 2 button reuses the step 1 handler, so it checks the avatar again and
                // restarts the camera permission and face check.
                ClickUtils.applySingleDebouncing(binding.viewVerify2.tvNextStep2) { onNextStep1Click(it) }
            }

            3 -> {
                binding.viewVerify1.root.visibility = View.GONE
                binding.viewVerify2.root.visibility = View.GONE
                binding.viewVerify3.root.visibility = View.VISIBLE
                binding.viewVerify4.root.visibility = View.GONE

                // Prefills the profile rows from the cached user; height and weight show only when
                // above zero, so a 0 keeps the placeholder text.
                val cached = UserManager.getUserInfo()
                if (cached != null) {
                    userInfo = cached
                    if (cached.height != null && cached.height!! > 0) {
                        binding.viewVerify3.tvHeight.text = "${cached.height}CM"
                    }
                    if (cached.weight != null && cached.weight!! > 0) {
                        binding.viewVerify3.tvWeight.text = "${cached.weight}KG"
                    }
                    if (cached.figure.isNullOrEmpty().not()) {
                        binding.viewVerify3.tvMaterial.text = cached.figure
                    }
                    if (cached.make_friend_scope.isNullOrEmpty().not()) {
                        binding.viewVerify3.tvFriendScope.text = cached.make_friend_scope
                    }
                    if (cached.career.isNullOrEmpty().not()) {
                        binding.viewVerify3.tvCareer.text = cached.career
                    }
                    if (cached.tag.isNullOrEmpty().not()) {
                        // For example "music,travel" is split into two tags and appended to
                        // personalTags before they are drawn.
                        cached.tag?.split(",")?.let { tags ->
                            for (tag in tags) {
                                personalTags.add(tag)
                            }
                        }
                        showTagViews(personalTags, binding.viewVerify3.flPersonalTag)
                    }
                }

                // The picker's current value is the row's text, either a prefilled value such as
                // "170CM" or the layout's placeholder.
                heightPicker = OptionPicker(
                    OptionPicker.heightOptions(),
                    binding.viewVerify3.tvHeight.text.toString()
                )
                binding.viewVerify3.consHeight.setOnClickListener { onHeightClick(it) }

                weightPicker = OptionPicker(
                    OptionPicker.weightOptions(),
                    binding.viewVerify3.tvWeight.text.toString()
                )
                binding.viewVerify3.consWeight.setOnClickListener { onWeightClick(it) }

                // Body-type options come from the session's system config; a missing config gives
                // the picker an empty list.
                val systemConfig = SessionStore.INSTANCE.getSystemConfig()
                val materialList = systemConfig?.figure_enum ?: ArrayList()
                materialPicker = OptionPicker(
                    materialList,
                    binding.viewVerify3.tvMaterial.text.toString()
                )
                binding.viewVerify3.consMaterial.setOnClickListener { onMaterialClick(it) }
                binding.viewVerify3.consFriendScope.setOnClickListener { onFriendScopeClick(it) }
                binding.viewVerify3.consCareer.setOnClickListener { onCareerClick(it) }
                binding.viewVerify3.consPersonalTag.setOnClickListener { onPersonalTagClick(it) }
                ClickUtils.applySingleDebouncing(binding.viewVerify3.tvNextStep3) { onSubmitBasicInfoClick(it) }
            }

            4 -> {
                binding.viewVerify1.root.visibility = View.GONE
                binding.viewVerify2.root.visibility = View.GONE
                binding.viewVerify3.root.visibility = View.GONE
                binding.viewVerify4.root.visibility = View.VISIBLE

                // Prefills the account and QR code from userInfo so a user with saved WeChat data
                // can submit without editing.
                if (userInfo?.we_chat_info?.we_chat.isNullOrEmpty().not()) {
                    binding.viewVerify4.etWechatAccount.setText(
                        userInfo?.we_chat_info?.we_chat
                    )
                    weChatAccount = userInfo?.we_chat_info?.we_chat
                }
                if (userInfo?.we_chat_info?.we_chat_url.isNullOrEmpty().not()) {
                    ImageLoader.loadSimpleImage(
                        this@RealVerifyStepActivity,
                        userInfo?.we_chat_info?.we_chat_url,
                        binding.viewVerify4.ivWechatQrCode
                    )
                    weChatUrl = userInfo?.we_chat_info?.we_chat_url
                }

                // A missing status counts as 0 and shows the in-review badge and message; 2 shows
                // the reject badge with the server's msg; any other value hides the badge and says
                // the account is approved.
                when (userInfo?.we_chat_info?.status ?: 0) {
                    0 -> {
                        binding.viewVerify4.ivWechatApprove.visibility = View.VISIBLE
                        binding.viewVerify4.ivWechatApprove.setImageResource(com.dream.base_ui.R.drawable.ui_ic_approve)
                        binding.viewVerify4.tvRejectReason.visibility = View.VISIBLE
                        binding.viewVerify4.tvRejectReason.text = "当前微信正在审核中，可直接提交认证"
                    }

                    2 -> {
                        binding.viewVerify4.ivWechatApprove.visibility = View.VISIBLE
                        binding.viewVerify4.ivWechatApprove.setImageResource(com.dream.base_ui.R.drawable.ui_ic_approve_reject)
                        binding.viewVerify4.tvRejectReason.visibility = View.VISIBLE
                        binding.viewVerify4.tvRejectReason.text =
                            userInfo?.we_chat_info?.msg.toString() + "，请修改后在提交认证"
                    }

                    else -> {
                        binding.viewVerify4.ivWechatApprove.visibility = View.GONE
                        binding.viewVerify4.tvRejectReason.visibility = View.VISIBLE
                        binding.viewVerify4.tvRejectReason.text = "当前微信已审核通过，可直接提交认证"
                    }
                }
                // Keeps weChatAccount in step with the field, trimmed, so submitWeChatInfo checks
                // the latest text and not the prefilled value.
                binding.viewVerify4.etWechatAccount.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        weChatAccount = s?.trim()?.toString()
                    }

                })
                binding.viewVerify4.ivWechatQrCode.setOnClickListener { onWeChatQrClick(it) }
                ClickUtils.applySingleDebouncing(binding.viewVerify4.tvSubmit) { onWeChatSubmitClick(it) }
            }
        }
    }

    /**
     * Builds one pill-shaped tag label: 12sp centered text with 12dp side and 6dp top and bottom
     * padding on the given background.
     */
    private fun createTagView(content: String, bgResId: Int, textColor: Int): TextView {
        val textView = TextView(this)
        textView.setBackgroundResource(bgResId)
        textView.setTextColor(textColor)
        textView.gravity = Gravity.CENTER
        textView.includeFontPadding = false
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        textView.setPadding(
            DensityUtils.dp2px(12f),
            DensityUtils.dp2px(6f),
            DensityUtils.dp2px(12f),
            DensityUtils.dp2px(6f)
        )
        textView.text = content
        return textView
    }

    /**
     * An empty list only hides the container; otherwise old tags are removed before each tag is
     * added at wrap-content size.
     */
    private fun showTagViews(tags: ArrayList<String>, container: FlowLayout) {
        if (tags.isEmpty()) {
            container.visibility = View.GONE
        } else {
            container.visibility = View.VISIBLE
            container.removeAllViews()
            for (tag in tags) {
                val textView =
                    createTagView(
                        tag,
                        R.drawable.mine_shape_tag_bg,
                        getColor(com.dream.base_core.R.color.base_white)
                    )
                container.addView(textView, -2, -2)
            }
        }
    }

    /**
     * Joins with commas and cuts at the last comma, so ["a","b"] builds "a,b," and returns "a,b";
     * null or empty input returns "".
     */
    private fun joinTags(tags: ArrayList<String>?): String {
        if (tags == null || tags.isEmpty()) {
            return ""
        }
        val sb = StringBuilder()
        for (tag in tags) {
            sb.append(tag)
            sb.append(",")
        }
        return sb.substring(0, sb.lastIndexOf(","))
    }

    /**
     * Sends the uploaded avatar URL to UpdateIcon; on success it refreshes the user info from the
     * server, hides the progress dialog and runs callback, and on failure hides it and shows the
     * error message.
     */
    fun uploadIcon(icon: String, callback: () -> Unit) {
        showProgressState()
        lifecycleScope.launch {
            val awaitable = RxHttp.postEncryptForm("UpdateIcon").add("icon", icon)
                .toAwait(ResponseParser<Any>(typeOf<Any>().javaType))
            runCatching { awaitable.await() }
                .onSuccess {
                    AccountManager.getMineService().getUserInfoDataFromHttp(lifecycleScope, 0L, null, null)
                    dismissProgressDialog()
                    callback.invoke()
                }
                .onFailure {
                    dismissProgressDialog()
                    ToastUtil.show(getMsg(it))
                }
        }
    }

    /**
     * Picks one image, which the uploader turns into a local file and a URL; the URL is sent to
     * uploadIcon and only then is the local file shown in the avatar view.
     */
    private fun onAvatarClick(view: View) {
        MediaUploader.INSTANCE.pickImages(
            lifecycleScope,
            "3",
            this@RealVerifyStepActivity,
            false, 1, 1
        ) { fileList: List<File>, urlList: List<String> ->
            if (fileList.isNotEmpty() && urlList.isNotEmpty()) {
                // Both lists must be non-empty, so a cancelled or failed pick leaves the avatar
                // unchanged.
                uploadIcon(urlList[0]) {
                    ImageLoader.loadFileImage(
                        this@RealVerifyStepActivity,
                        fileList[0],
                        binding.viewVerify1.ivShowPicOrCamera
                    )
                }
            }
        }
    }

    private fun onNextStep1Click(view: View) {
        val cached = UserManager.getUserInfo()
        // An avatar still under review is in icon_info.icon; the flat icon holds only an approved
        // one.
        if (cached?.icon.isNullOrEmpty() && cached?.icon_info?.icon.isNullOrEmpty()) {
            ToastUtil.show("请上传头像")
        } else {
            // Step 2's panel shows while the face check runs; a successful check moves on to
            // step 3, and its button starts the check again.
            step = 2
            updateStepView()
            // A denied permission leaves the user on the step 2 panel, whose button asks for the
            // permission again.
            PermissionHelper.INSTANCE.requestCamera(this, object : PermissionHelper.PermissionListener {
                override fun onPermissionGranted() {
                    fetchFacialConfig()
                }

                override fun onPermissionDenied(showAgain: Boolean) {
                }
            })
        }
    }

    /**
     * Posted after every face check result, success or failure; neither outcome changes the
     * screen.
     */
    private fun queryFaceRecord() {
        lifecycleScope.launch {
            val awaitable = RxHttp.postEncryptForm("QueryFaceRecord")
                .toAwait(ResponseParser<String>(typeOf<String>().javaType))
            runCatching { awaitable.await() }
                .onSuccess { }
                .onFailure { }
        }
    }

    /**
     * Keeps the progress dialog up across the config request and the face check, dismissing it
     * only in the check's callback or on a request failure.
     */
    private fun fetchFacialConfig() {
        showProgressState()
        lifecycleScope.launch {
            val awaitable = RxHttp.postEncryptForm("GetTencentFacialInfo")
                .toAwait(ResponseParser<TencentFaceConfigData>(typeOf<TencentFaceConfigData>().javaType))
            runCatching { awaitable.await() }
                .onSuccess { result ->
                    val cfg = result as TencentFaceConfigData
                    // The callback's success flag alone decides whether the flow moves to step 3;
                    // on failure the step stays at 2 and msg is shown.
                    FaceVerifyLauncher.instance.startFaceVerify(this@RealVerifyStepActivity, cfg) { success: Boolean, msg: String? ->
                        dismissProgressDialog()
                        if (success) {
                            ToastUtil.show("校验成功")
                            verifyToken = ""
                            step = 3
                            updateStepView()
                            queryFaceRecord()
                        } else {
                            queryFaceRecord()
                            ToastUtil.show("校验失败：" + msg)
                        }
                    }
                }
                .onFailure {
                    dismissProgressDialog()
                    ToastUtil.show(getMsg(it))
                }
        }
    }

    /**
     * Posts the profile fields to UpdateUserInfo; on success it moves to step 4, then refreshes
     * the cached user.
     */
    fun submitEditInfo(editInfo: UserEditInfoData) {
        showProgressState()
        lifecycleScope.launch {
            val req = RxHttp.postEncryptForm("UpdateUserInfo")
            // Empty fields are left out of the request, so values that were prefilled from the
            // cache and not picked again are not resent.
            if (editInfo.height.isNullOrEmpty().not()) {
                req.add("height", editInfo.height)
            }
            if (editInfo.weight.isNullOrEmpty().not()) {
                req.add("weight", editInfo.weight)
            }
            if (editInfo.material.isNullOrEmpty().not()) {
                // The body-type pick is stored as material here but sent under the server's figure
                // key.
                req.add("figure", editInfo.material)
            }
            if (editInfo.friendScope.isNullOrEmpty().not()) {
                req.add(
                    "make_friend_scope",
                    editInfo.friendScope
                )
            }
            if (editInfo.career.isNullOrEmpty().not()) {
                req.add("career", editInfo.career)
            }
            if (editInfo.personalTag.isNullOrEmpty().not()) {
                req.add("tag", editInfo.personalTag)
            }
            val awaitable = req.toAwait(ResponseParser<Any>(typeOf<Any>().javaType))
            runCatching { awaitable.await() }
                .onSuccess {
                    dismissProgressDialog()
                    // Step 4 is drawn before fetchUserInfo is called, so it reads the userInfo
                    // copy taken in step 3, not the refreshed one.
                    step = 4
                    updateStepView()
                    UserManager.fetchUserInfo(lifecycleScope)
                }
                .onFailure {
                    dismissProgressDialog()
                    ToastUtil.show(getMsg(it))
                }
        }
    }

    /**
     * Both the account and the QR URL must be set before anything is sent; each missing one gets
     * its own toast.
     */
    private fun submitWeChatInfo() {
        if (weChatAccount.isNullOrEmpty()) {
            ToastUtil.show("请输入您的微信号")
        } else if (weChatUrl.isNullOrEmpty()) {
            ToastUtil.show("请上传您的微信二维码")
        } else {
            // The progress dialog shown here is dismissed either in this failure branch or by
            // commitHumanAuth.
            showProgressState()
            lifecycleScope.launch {
                val req = RxHttp.postEncryptForm("SetWeChatInfo")
                if (weChatAccount.isNullOrEmpty().not()) {
                    req.add("we_chat", weChatAccount)
                }
                if (weChatUrl.isNullOrEmpty().not()) {
                    req.add("we_chat_url", weChatUrl)
                }
                val awaitable = req.toAwait(ResponseParser<Any?>(typeOf<Any?>().javaType))
                runCatching { awaitable.await() }
                    .onSuccess {
                        commitHumanAuth()
                    }
                    .onFailure {
                        // A failure whose code is 4152 is treated like success and still goes on
                        // to commitHumanAuth.
                        if (getCode(it) == 4152) {
                            commitHumanAuth()
                        } else {
                            dismissProgressDialog()
                            ToastUtil.show(getMsg(it))
                        }
                    }
            }
        }
    }

    /**
     * Final request of the flow; on success it posts HumanApproveEvent(0) and finishes, on failure
     * it shows the error and keeps the screen open.
     */
    private fun commitHumanAuth() {
        lifecycleScope.launch {
            val awaitable = RxHttp.postEncryptForm("CommitHumanAuth")
                .toAwait(ResponseParser<Any>(typeOf<Any>().javaType))
            runCatching { awaitable.await() }
                .onSuccess {
                    dismissProgressDialog()
                    ToastUtil.show("提交成功，请耐心等待审核")
                    EventBus.post(HumanApproveEvent(0))
                    finish()
                }
                .onFailure {
                    dismissProgressDialog()
                    ToastUtil.show(getMsg(it))
                }
        }
    }

    /**
     * Reads status and msg from the returned string: 0 goes on, 1 and 2 show a toast and close, 3
     * shows the rejection reason and goes on after the dialog; a request failure closes the
     * screen.
     */
    private fun checkHumanAuthStatus(continueCallback: (Boolean) -> Unit) {
        lifecycleScope.launch {
            val awaitable = RxHttp.postEncryptForm("HumanAuthStatus")
                .toAwait(ResponseParser<String>(typeOf<String>().javaType))
            runCatching { awaitable.await() }
                .onSuccess { result ->
                    val status = result as String
                    val code = status.getInt("status")
                    val msg = status.getString("msg")
                    // A status outside 0 to 3 calls neither branch, so the callback is never
                    // invoked and no panel is set up.
                    when (code) {
                        0 -> {
                            continueCallback.invoke(true)
                        }

                        1 -> {
                            ToastUtil.show("您已审核通过")
                            continueCallback.invoke(false)
                        }

                        2 -> {
                            ToastUtil.show("审核中，请耐心等待")
                            continueCallback.invoke(false)
                        }

                        3 -> {
                            DialogHelper.showSingleButtonDefault(
                                DialogHelper.INSTANCE, this@RealVerifyStepActivity, null,
                                "您的审核被拒绝，原因：$msg",
                                "知道了", false,
                                17, { _: Boolean -> continueCallback.invoke(true) }, 18, null)
                        }
                    }
                }
                .onFailure {
                    ToastUtil.show(getMsg(it))
                    continueCallback.invoke(false)
                }
        }
    }

    /**
     * The picked label is shown as is, and the number before "CM" is saved: "170CM" gives "170" as
     * editInfo.height and 170 as userInfo.height.
     */
    private fun onHeightClick(view: View) {
        heightPicker?.let {
            it.show(
                this@RealVerifyStepActivity,
                "选择身高"
            ) { value ->
                binding.viewVerify3.tvHeight.text = value
                val heightValue =
                    value.substring(0, value.indexOf("CM"))
                userInfo?.height = heightValue.toInt()
                editInfo.height = heightValue
            }
        }
    }

    /**
     * Same as height with the "KG" suffix, so "60KG" stores "60" and 60.
     */
    private fun onWeightClick(view: View) {
        weightPicker?.let {
            it.show(
                this@RealVerifyStepActivity,
                "选择体重"
            ) { value ->
                binding.viewVerify3.tvWeight.text = value
                val weightValue = value.substring(
                    0,
                    value.indexOf("KG")
                )
                userInfo?.weight = weightValue.toInt()
                editInfo.weight = weightValue
            }
        }
    }

    /**
     * The body-type label is stored unchanged in userInfo.figure and editInfo.material.
     */
    private fun onMaterialClick(view: View) {
        materialPicker?.let {
            it.show(
                this@RealVerifyStepActivity,
                "选择身材"
            ) { value ->
                binding.viewVerify3.tvMaterial.text = value
                userInfo?.figure = value
                editInfo.material = value
            }
        }
    }

    /**
     * Passes the current scope to the chooser; on RESULT_OK its returned value replaces both
     * copies, and an empty one restores the placeholder and fails the step 3 check.
     */
    private fun onFriendScopeClick(view: View) {
        activityLauncher.launch(
            FriendScopeChooseActivity::class.java,
            bundleOf(
                "KEY_FRIEND_SCOPE_CITIES" to userInfo?.make_friend_scope
            )
        ) { resultCode, data ->
            if (resultCode == RESULT_OK) {
                val friendScope =
                    data?.getStringExtra("KEY_FRIEND_SCOPE_CITIES")
                userInfo?.make_friend_scope = friendScope
                editInfo.friendScope = friendScope
                if (!friendScope.isNullOrEmpty()) {
                    binding.viewVerify3.tvFriendScope.text =
                        friendScope
                } else {
                    binding.viewVerify3.tvFriendScope.text = "请选择您的交友范围"
                }
            }
        }
    }

    /**
     * Career options are loaded on an IO thread; the picker is built and shown in onSuccess, which
     * runs back on the main thread.
     */
    private fun onCareerClick(view: View) {
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Pair<List<String>, List<String>>>() {
            override fun doInBackground(): Pair<List<String>, List<String>> {
                return OptionPicker.loadCareerOptions(this@RealVerifyStepActivity)
            }

            override fun onSuccess(result: Pair<List<String>, List<String>>) {
                // Both lists of the loaded pair go to the picker, with the row's current text as
                // the starting value.
                careerPicker = OptionPicker(
                    result.first,
                    binding.viewVerify3.tvCareer.text.toString(),
                    result.second
                )
                careerPicker?.show(
                    this@RealVerifyStepActivity,
                    "选择职业",
                    2
                ) { value ->
                    binding.viewVerify3.tvCareer.text = value
                    userInfo?.career = value
                    editInfo.career = value
                }
            }
        })
    }

    /**
     * Opens the tag screen with type 1 and the current comma-joined tag string; the chosen list
     * comes back through onPersonalTagResult.
     */
    private fun onPersonalTagClick(view: View) {
        activityLauncher.launch(
            LabelActivity::class.java,
            bundleOf(
                "KEY_TYPE_TAG" to 1,
                "KEY_SELECTED_TAG_LIST" to userInfo?.tag
            )
        ) { resultCode, data -> onPersonalTagResult(resultCode, data) }
    }

    /**
     * Checks the fields in order and stops at the first missing one; height and weight must be
     * above zero, and the rest must be non-empty.
     */
    private fun onSubmitBasicInfoClick(view: View) {
        if (userInfo?.height == null || userInfo!!.height!! <= 0) {
            ToastUtil.show("请选择您的身高")
        } else if (userInfo?.weight == null || userInfo!!.weight!! <= 0) {
            ToastUtil.show("请选择您的体重")
        } else if (userInfo?.figure.isNullOrEmpty()) {
            ToastUtil.show("请选择您的身材")
        } else if (userInfo?.make_friend_scope.isNullOrEmpty()) {
            ToastUtil.show("请选择您的交友范围")
        } else if (userInfo?.career.isNullOrEmpty()) {
            ToastUtil.show("请选择您的职业")
        } else if (userInfo?.tag.isNullOrEmpty()) {
            ToastUtil.show("请选择您的个性标签")
        } else {
            submitEditInfo(editInfo)
        }
    }

    /**
     * Keeps the first uploaded URL and shows it; the local file list is ignored here.
     */
    private fun onWeChatQrClick(view: View) {
        MediaUploader.INSTANCE.pickImages(
            lifecycleScope, "12", this, false, 1, 1
        ) { _: List<File>, urls: List<String> ->
            weChatUrl = urls[0]
            ImageLoader.loadSimpleImage(
                this@RealVerifyStepActivity,
                weChatUrl,
                binding.viewVerify4.ivWechatQrCode
            )
        }
    }

    /**
     * Button handler that only forwards to submitWeChatInfo, where the checks and requests happen.
     */
    private fun onWeChatSubmitClick(view: View) {
        submitWeChatInfo()
    }

}
