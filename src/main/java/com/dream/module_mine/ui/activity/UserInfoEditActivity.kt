/*
 * Shows and edits the signed-in user's profile. The profile is loaded as UserInfoData through the
 * mine service, and bindUserInfo spreads it across the views. Each field row opens either a
 * sub-editor activity through ActivityLauncher, a picker or a dialog. Their results go two ways:
 * some are written straight into both userInfo and userEditInfo, and others trigger a fresh fetch
 * handled by a ProfileDataApplier callback. userEditInfo tracks unsaved changes, and both saving
 * and the back/left-click guard check its isModify(). A voice greeting preview plays through
 * AudioPlayManager, with countdownTimer ticking once per second while isVoicePlaying is set.
 */
package com.dream.module_mine.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.dream.base_core.base.BaseActivity
import com.dream.base_ui.flowlayout.FlowLayout
import com.dream.module_mine.R
import com.dream.module_mine.databinding.MineActivityEditInfoUserBinding
import com.dream.module_mine.model.data.ItemData
import com.dream.module_mine.model.data.UserEditInfoData
import com.dream.module_mine.ui.widget.PersonalInfoMultiChoiceWithTagDialog
import com.dream.module_mine.vm.UserInfoEditViewModel
import com.dream.module_mine_export.data.UserInfoData
import com.dream.module_mine_export.event.IconApproveEvent
import com.dream.module_mine_export.event.NameApproveEvent
import com.dream.module_mine_export.event.SayHelloTextApproveEvent
import com.dream.module_mine_export.event.SayHelloVoiceApproveEvent
import com.dream.module_mine_export.event.SignatureApproveEvent
import com.dream.module_mine_export.event.UpdateUserInfoEvent
import com.dream.module_mine_export.event.WechatApproveEvent
import unnamed.AccountManager
import unnamed.ActivityLauncher
import unnamed.AppLogger
import com.blankj.utilcode.util.ThreadUtils
import io.rong.imkit.manager.AudioPlayManager
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ClickUtils
import unnamed.CountdownTimer
import unnamed.DensityUtils
import unnamed.EventBus
import unnamed.GuideDialogManager
import unnamed.ImageLoader
import unnamed.bindLifecycle
import androidx.lifecycle.lifecycleScope
import unnamed.MediaUploader
import unnamed.OptionPicker
import io.rong.imkit.manager.IAudioPlayListener
import com.blankj.utilcode.util.SPUtils
import unnamed.SessionStore
import android.app.Dialog
import com.blankj.utilcode.util.ObjectUtils
import unnamed.ToastUtil
import unnamed.ImagePreviewHelper
import com.dream.base_core.R as CoreR
import com.dream.base_ui.R as UiR

@Route(path = "/mine/userInfoEdit")
class UserInfoEditActivity : BaseActivity<MineActivityEditInfoUserBinding, UserInfoEditViewModel>() {

    /**
     * Set in the player's onStart callback and cleared on complete, stop or manual stop. The
     * sound-signature click uses it to choose between starting and stopping playback.
     */
    private var isVoicePlaying = false
    /**
     * Seconds read from the "sec" query parameter of the voice URL. It is restored to the label
     * whenever playback ends.
     */
    private var voiceDuration = 0

    /**
     * The pickers are built in initListener. Each starts from the text its label shows at that
     * moment.
     */
    private var age: OptionPicker? = null
    private var career: OptionPicker? = null
    private var height: OptionPicker? = null
    private var weight: OptionPicker? = null
    private var material: OptionPicker? = null
    private var friendActivityDialog: PersonalInfoMultiChoiceWithTagDialog? = null
    /**
     * The last profile snapshot. It is replaced by bindUserInfo and UpdateUserInfoEvent, and edit
     * results mutate it in place.
     */
    private var userInfo: UserInfoData? = null
    /**
     * Holds whichever guide or save-tip dialog was last created, so the next back press can
     * dismiss it before showing another.
     */
    private var commonDialog: Dialog? = null
    private val launcher = ActivityLauncher(this)

    /**
     * Created on first access. It collects the edited fields, and its isModify() gates saving and
     * the exit dialogs.
     */
    val userEditInfo: UserEditInfoData by lazy(EmptyEditInfoProvider())
    val countdownTimer: CountdownTimer by lazy(CountdownTimerFactory())
    /**
     * These lists are filled from comma-separated server strings in bindUserInfo.
     * friendActivityList is also handed to the multi-choice dialog as its current selection.
     */
    private val tagList = arrayListOf<String>()
    private val likeTagList = arrayListOf<String>()
    private val friendActivityList = arrayListOf<String>()

    private fun openLikeTagEditor(view: View) {
        // KEY_TYPE_TAG 2 picks the liked-tag mode of LabelActivity; the personal editor passes 1.
        // The current comma-joined string goes in as the preselection.
        launcher.launch(
            LabelActivity::class.java,
            bundleOf(
                "KEY_TYPE_TAG" to 2,
                "KEY_SELECTED_TAG_LIST" to userInfo?.like_tag
            )
        ) { code, data ->
            onLikeTagResult(code, data)
        }
    }

    /**
     * On RESULT_OK, the chosen list is joined once for the snapshot and once for the pending edit,
     * then redrawn into the liked-tag flow layout. Any other result code leaves everything
     * untouched.
     */
    private fun onLikeTagResult(code: Int, intent: Intent?) {
        if (code == Activity.RESULT_OK) {
            val selectTagList = intent?.getStringArrayListExtra("KEY_SELECTED_TAG_LIST")
            userInfo?.like_tag = joinTags(selectTagList)
            userEditInfo.likeGirlTag = joinTags(selectTagList)
            renderTags(selectTagList as ArrayList<String>, binding.flLikeGirlTag)
        }
    }

    private fun openPersonalTagEditor(view: View) {
        launcher.launch(
            LabelActivity::class.java,
            bundleOf(
                "KEY_TYPE_TAG" to 1,
                "KEY_SELECTED_TAG_LIST" to userInfo?.tag
            )
        ) { code, data ->
            onPersonalTagResult(code, data)
        }
    }

    /**
     * Mirrors onLikeTagResult, but writes the personal tag field and redraws flPersonalTag.
     */
    private fun onPersonalTagResult(code: Int, intent: Intent?) {
        if (code == Activity.RESULT_OK) {
            val selectTagList = intent?.getStringArrayListExtra("KEY_SELECTED_TAG_LIST")
            userInfo?.tag = joinTags(selectTagList)
            userEditInfo.personalTag = joinTags(selectTagList)
            renderTags(selectTagList as ArrayList<String>, binding.flPersonalTag)
        }
    }

    /**
     * Returns "" for a null or empty list. Otherwise it appends a comma after every item and cuts
     * at the last comma. For example, ["a","b"] becomes "a,b," and then "a,b".
     */
    private fun joinTags(list: ArrayList<String>?): String {
        if (list.isNullOrEmpty()) {
            return ""
        }

        return buildString {
            list.forEach {
                append(it)
                append(",")
            }
        }.let {
            it.substring(0, it.lastIndexOf(","))
        }
    }

    /**
     * An empty list hides the layout. A non-empty one clears the old chips before adding new ones,
     * so calling it again replaces the chips rather than appending.
     */
    private fun renderTags(list: ArrayList<String>, layout: FlowLayout) {
        if (list.isEmpty()) {
            layout.visibility = View.GONE
        } else {
            layout.visibility = View.VISIBLE
            layout.removeAllViews()
            list.forEach { tag ->
                layout.addView(
                    createTagView(tag, R.drawable.mine_shape_tag_bg, getColor(CoreR.color.base_white)),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    /**
     * Builds one chip: 12sp centred text with 12dp horizontal and 6dp vertical padding, converted
     * to pixels by DensityUtils.
     */
    private fun createTagView(text: String, bgRes: Int, textColor: Int): TextView =
        TextView(this).apply {
            setBackgroundResource(bgRes)
            setTextColor(textColor)
            gravity = Gravity.CENTER
            includeFontPadding = false
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setPadding(
                DensityUtils.dp2px(12f),
                DensityUtils.dp2px(6f),
                DensityUtils.dp2px(12f),
                DensityUtils.dp2px(6f)
            )
            this.text = text
        }

    /**
     * Each subscription is bound to the activity lifecycle. UpdateUserInfoEvent only swaps the
     * snapshot without re-rendering. Every approval event refetches the profile with the same 0L
     * argument but a different success callback, and passes no error callback.
     */
    override fun onViewReady() {
        EventBus.toObservable(UpdateUserInfoEvent::class.java).bindLifecycle(this).subscribe { event ->
            this.userInfo = event.userInfoData
        }
        EventBus.toObservable(IconApproveEvent::class.java).bindLifecycle(this).subscribe {
            AccountManager.getMineService().getUserInfoDataFromHttp(lifecycleScope, 0L, ProfileDataApplierA(this), null)
        }
        EventBus.toObservable(SayHelloVoiceApproveEvent::class.java).bindLifecycle(this).subscribe {
            AccountManager.getMineService().getUserInfoDataFromHttp(lifecycleScope, 0L, ProfileDataApplierD(this), null)
        }
        EventBus.toObservable(SayHelloTextApproveEvent::class.java).bindLifecycle(this).subscribe {
            AccountManager.getMineService().getUserInfoDataFromHttp(lifecycleScope, 0L, ProfileDataApplierF(this), null)
        }
        EventBus.toObservable(NameApproveEvent::class.java).bindLifecycle(this).subscribe {
            AccountManager.getMineService().getUserInfoDataFromHttp(lifecycleScope, 0L, ProfileDataApplierB(this), null)
        }
        EventBus.toObservable(SignatureApproveEvent::class.java).bindLifecycle(this).subscribe {
            AccountManager.getMineService().getUserInfoDataFromHttp(lifecycleScope, 0L, ProfileDataApplierC(this), null)
        }
        EventBus.toObservable(WechatApproveEvent::class.java).bindLifecycle(this).subscribe {
            AccountManager.getMineService().getUserInfoDataFromHttp(lifecycleScope, 0L, ProfileDataApplierE(this), null)
        }
    }

    /**
     * Starts the first profile load as part of building the screen. The toolbar's right text opens
     * the profile preview in onRightClick.
     */
    override fun initView() {
        setToolbarTitle("编辑资料")
        initData()
        setToolbarRightText("预览", UiR.color.ui_E9C482)
    }

    /**
     * Shows the loading state first. On success, a null profile still switches to content, just
     * without binding. On failure it shows the retry state, and onRetry comes back here.
     */
    private fun initData() {
        showLoadingState()
        AccountManager.getMineService().getUserInfoDataFromHttp(lifecycleScope, 0L, { it: UserInfoData? ->
            if (it != null) bindUserInfo(it)
            showContentState()
        }, { _: Any? ->
            showRetryState()
        })
    }

    /**
     * Saves only when userEditInfo reports a change; otherwise it shows a toast instead. The sex
     * flag is passed along with the edits.
     */
    private fun saveUserInfo(view: View) {
        if (userEditInfo.isModify()) {
            viewModel.saveUserInfo(isMaleSex(userInfo?.sex), userEditInfo)
        } else {
            ToastUtil.show("请修改资料后在保存")
        }
    }

    override fun initListener() {
        // The avatar tap is debounced. It asks MediaUploader for one image with the "3" argument,
        // and AvatarSelectedHandler receives the outcome.
        ClickUtils.applySingleDebouncing(binding.flAvatar) {
            MediaUploader.INSTANCE.selectAndUploadImages(lifecycleScope, "3", this, 1, AvatarSelectedHandler(this))
        }

        ClickUtils.applySingleDebouncing(binding.llSoundSignature) {
            // Any running countdown is cancelled before toggling. This keeps a stale tick from
            // touching the label while playback restarts or stops.
            countdownTimer.cancel()
            if (isVoicePlaying) {
                stopVoicePreview()
            } else {
                startVoicePreview()
            }
        }

        // Passes the current voice approval status and message, either of which may be null, to
        // the recording screen.
        binding.consSoundSayHello.setOnClickListener {
            val voice = userInfo?.say_hello_language_voice_info
            launcher.launch(
                RecordVoiceGreetActivity::class.java,
                bundleOf(
                    "KEY_SAY_HELLO_VOICE_APPROVE_STATUS" to voice?.status,
                    "KEY_SAY_HELLO_VOICE_APPROVE_ERROR_MSG" to voice?.msg
                )
            ) { code, data ->
                onSoundSayHelloResult(code, data)
            }
        }

        binding.consTextSayHello.setOnClickListener {
            launcher.launch(
                EditSayHelloTextActivity::class.java,
                bundleOf(
                    "KEY_SAY_HELLO_TEXT" to userInfo?.say_hello_language_text_info?.text,
                    "KEY_NICK_NAME_APPROVE_STATUS" to userInfo?.say_hello_language_text_info?.status,
                    "KEY_NICK_NAME_APPROVE_ERROR_MSG" to userInfo?.say_hello_language_text_info?.msg
                )
            ) { code, data ->
                if (code == Activity.RESULT_OK) {
                    // A saved text greeting is not returned in the result intent. The profile is
                    // refetched instead.
                    AccountManager.getMineService().getUserInfoDataFromHttp(lifecycleScope, 0L, ProfileDataApplierF2(this), null)
                }
            }
        }

        binding.consNickName.setOnClickListener {
            // Falls back to userInfo.name only when nick_name_info.name exists and is empty. If
            // nick_name_info or its name is null, the length comparison is false, so null is
            // passed as the nickname.
            val name = if (userInfo?.nick_name_info?.name?.length == 0) {
                userInfo?.name
            } else {
                userInfo?.nick_name_info?.name
            }
            launcher.launch(
                EditNickNameActivity::class.java,
                bundleOf(
                    "KEY_NICK_NAME" to name,
                    "KEY_NICK_NAME_APPROVE_STATUS" to userInfo?.nick_name_info?.status,
                    "KEY_NICK_NAME_APPROVE_ERROR_MSG" to userInfo?.nick_name_info?.msg
                )
            ) { code, data ->
                onNickNameSaved(code, data)
            }
        }

        binding.consSignature.setOnClickListener {
            launcher.launch(
                SignatureActivity::class.java,
                bundleOf(
                    "KEY_SIGNATURE" to userInfo?.sign_info?.sign,
                    "KEY_SIGNATURE_APPROVE_STATUS" to userInfo?.sign_info?.status,
                    "KEY_SIGNATURE_APPROVE_ERROR_MSG" to userInfo?.sign_info?.msg
                )
            ) { code, data ->
                onSignatureSaved(code, data)
            }
        }

        binding.consWechatAccount.setOnClickListener {
            launcher.launch(
                SetWechatAccountActivity::class.java,
                bundleOf(
                    "KEY_WECHAT_ACCOUNT" to userInfo?.we_chat_info?.we_chat,
                    "KEY_WECHAT_QR_CODE" to userInfo?.we_chat_info?.we_chat_url,
                    "KEY_WECHAT_STATUS1" to userInfo?.we_chat_info?.status,
                    "KEY_WECHAT_REJECT_REASON1" to userInfo?.we_chat_info?.msg
                )
            ) { code, data ->
                onWechatSaved(code, data)
            }
        }

        // The age picker is preselected with whatever tvAge shows when listeners are attached.
        age = OptionPicker(OptionPicker.ageOptions(), binding.tvAge.text.toString())
        binding.consAge.setOnClickListener { age?.let { pickerAge -> pickerAge.show(this, "选择年龄", 1, AgeChangedHandler(this)) } }

        binding.consCareer.setOnClickListener {
            // Career options are prepared off the main thread. CareerPickerHandler reaches the
            // picker field through the companion's careerPicker/setCareerPicker.
            ThreadUtils.executeByIo(CareerPickerHandler(this))
        }

        height = OptionPicker(OptionPicker.heightOptions(), binding.tvHeight.text.toString())
        binding.consHeight.setOnClickListener { height?.let { pickerHeight ->
            pickerHeight.show(this, "选择身高", 1, HeightChangedHandler(this))
        } }

        weight = OptionPicker(OptionPicker.weightOptions(), binding.tvWeight.text.toString())
        binding.consWeight.setOnClickListener { weight?.let { pickerWeight ->
            pickerWeight.show(this, "选择体重", 1, WeightChangedHandler(this))
        } }

        // If the system config or its figure_enum is absent, the figure picker gets an empty
        // option list.
        val materialList = SessionStore.INSTANCE.getSystemConfig()?.figure_enum ?: arrayListOf()
        material = OptionPicker(materialList, binding.tvMaterial.text.toString())
        binding.consMaterial.setOnClickListener {
            material?.let { pickerMaterial ->
                pickerMaterial.show(this, "选择身材", 1, FigureChangedHandler(this))
            }
        }

        binding.consFriendScope.setOnClickListener {
            launcher.launch(
                FriendScopeChooseActivity::class.java,
                bundleOf("KEY_FRIEND_SCOPE_CITIES" to userInfo?.make_friend_scope)
            ) { code, data ->
                onFriendScopeResult(code, data)
            }
        }

        // buildFriendActivityItems runs before openFriendActivityDialog because it is the
        // argument. It also recreates friendActivityDialog, so the dialog always exists by the
        // time show() is called.
        binding.consFriendActivity.setOnClickListener { openFriendActivityDialog(it, buildFriendActivityItems()) }
        binding.consPersonalTag.setOnClickListener { openPersonalTagEditor(it) }
        binding.consLikeGirlTag.setOnClickListener { openLikeTagEditor(it) }
        ClickUtils.applySingleDebouncing(binding.tvSave) { saveUserInfo(it) }
    }

    /**
     * Stores the snapshot, then renders every section. The sex flag decides the layout: a value of
     * 1 hides the voice and greeting rows, and anything else, including null, shows them and fills
     * them in. Numeric fields of null or 0 leave the label's placeholder text in place, and so do
     * empty strings.
     */
    private fun bindUserInfo(v1: UserInfoData) {
        userInfo = v1
        refreshAvatar(v1)
        if (isMaleSex(v1.sex)) {
            hideVoiceSection()
        } else {
            showVoiceSection()
            refreshSayHelloVoice(v1)
            refreshSayHelloText(v1)
        }
        refreshNickName(v1)
        refreshSignature(v1)
        refreshWechat(v1)
        if (v1.age != null && v1.age != 0) {
            binding.tvAge.text = "${v1.age}岁"
        }
        if (!v1.career.isNullOrEmpty()) {
            binding.tvCareer.text = v1.career
        }
        if (v1.height != null && v1.height!! > 0) {
            binding.tvHeight.text = "${v1.height}CM"
        }
        if (v1.weight != null && v1.weight!! > 0) {
            binding.tvWeight.text = "${v1.weight}KG"
        }
        if (!v1.figure.isNullOrEmpty()) {
            binding.tvMaterial.text = v1.figure
        }
        if (!v1.make_friend_scope.isNullOrEmpty()) {
            binding.tvFriendScope.text = v1.make_friend_scope
        }
        // The comma-separated activities string is split into friendActivityList, which marks the
        // dialog's preselected items.
        if (!v1.friendship_activities.isNullOrEmpty()) {
            binding.tvFriendActivity.text = v1.friendship_activities
            v1.friendship_activities?.let { list ->
                list.split(",").forEach { friendActivityList.add(it) }
            }
        }

        // Splitting happens only for a non-empty string, so an empty tag string neither adds an
        // empty chip nor calls renderTags.
        if (!v1.tag.isNullOrEmpty()) {
            v1.tag?.let { list ->
                list.split(",").forEach { tagList.add(it) }
            }
            renderTags(tagList, binding.flPersonalTag)
        }

        if (!v1.like_tag.isNullOrEmpty()) {
            v1.like_tag?.let { list ->
                list.split(",").forEach { likeTagList.add(it) }
            }
            renderTags(likeTagList, binding.flLikeGirlTag)
        }
    }

    /**
     * Status 0 and 2 show the badge with different drawables, and 2 also shows the rejection
     * message. Status 1 hides the badge. Those three branches load icon_info.icon; any other
     * status, including a missing icon_info, loads the top-level icon.
     */
    fun refreshAvatar(data: UserInfoData) {
        when (data.icon_info?.status) {
            0 -> {
                binding.ivIconApproveStatus.visibility = View.VISIBLE
                binding.ivIconApproveStatus.setImageResource(R.drawable.mine_ic_avatar_approving)
                ImageLoader.loadSimpleImage(this, data.icon_info?.icon, binding.civAvatar)
                binding.tvAvatarRejectReason.visibility = View.GONE
            }
            2 -> {
                binding.ivIconApproveStatus.visibility = View.VISIBLE
                binding.ivIconApproveStatus.setImageResource(R.drawable.mine_ic_avatar_approve_reject)
                ImageLoader.loadSimpleImage(this, data.icon_info?.icon, binding.civAvatar)
                binding.tvAvatarRejectReason.visibility = View.VISIBLE
                binding.tvAvatarRejectReason.text = data.icon_info?.msg
            }
            1 -> {
                binding.ivIconApproveStatus.visibility = View.GONE
                ImageLoader.loadSimpleImage(this, data.icon_info?.icon, binding.civAvatar)
                binding.tvAvatarRejectReason.visibility = View.GONE
            }
            else -> {
                binding.ivIconApproveStatus.visibility = View.GONE
                ImageLoader.loadSimpleImage(this, data.icon, binding.civAvatar)
                binding.tvAvatarRejectReason.visibility = View.GONE
            }
        }
    }

    /**
     * Used for sex value 1. The voice block, the account row and the figure row are hidden, while
     * the friend-activity and liked-tag rows are shown.
     */
    fun hideVoiceSection() {
        binding.llSoundSignatureParent.visibility = View.GONE
        val baseInfoParams = binding.tvBaseInfo.layoutParams
        // anchor the base info title directly below the avatar
        (baseInfoParams as ConstraintLayout.LayoutParams).topToBottom = R.id.flAvatar
        binding.consWechatAccount.visibility = View.GONE
        binding.consMaterial.visibility = View.GONE
        binding.consFriendActivity.visibility = View.VISIBLE
        binding.llLikeGirlTag.visibility = View.VISIBLE
    }

    /**
     * The reverse layout. The account row stays hidden when the system config sets shield_we_chat.
     * Otherwise the signature row gets the solid background, presumably so the rows above the
     * account row stay visually joined.
     */
    fun showVoiceSection() {
        binding.llSoundSignatureParent.visibility = View.VISIBLE
        val baseInfoParams = binding.tvBaseInfo.layoutParams
        // anchor the base info title below the voice signature block
        (baseInfoParams as ConstraintLayout.LayoutParams).topToBottom = R.id.llSoundSignatureParent
        if (AccountManager.getMineService().getSystemConfigData()?.shield_we_chat == true) {
            binding.consWechatAccount.visibility = View.GONE
        } else {
            binding.consSignature.setBackgroundColor(getColor(CoreR.color.base_color_1F1F1F))
            binding.consWechatAccount.visibility = View.VISIBLE
        }
        binding.consWeight.setBackgroundColor(getColor(CoreR.color.base_color_1F1F1F))
        binding.consMaterial.visibility = View.VISIBLE
        binding.llPersonalTag.setBackgroundResource(R.drawable.mine_shape_corners_bottom_10_solid_color_1f1f1f)
        binding.consFriendActivity.visibility = View.GONE
        binding.llLikeGirlTag.visibility = View.GONE
    }

    override fun onRightClick() {
        val uid = userInfo?.uid
        ImagePreviewHelper.openProfile(uid)
    }

    /**
     * Statuses 0, 1 and 2 all show nick_name_info.name and differ only in the badge. Any other
     * status shows the plain name.
     */
    fun refreshNickName(data: UserInfoData) {
        when (data.nick_name_info?.status) {
            0 -> {
                binding.ivNickNameApprove.visibility = View.VISIBLE
                binding.ivNickNameApprove.setImageResource(UiR.drawable.ui_ic_approve)
                binding.tvNickName.text = data.nick_name_info?.name
            }
            2 -> {
                binding.ivNickNameApprove.visibility = View.VISIBLE
                binding.ivNickNameApprove.setImageResource(UiR.drawable.ui_ic_approve_reject)
                binding.tvNickName.text = data.nick_name_info?.name
            }
            1 -> {
                binding.ivNickNameApprove.visibility = View.GONE
                binding.tvNickName.text = data.nick_name_info?.name
            }
            else -> {
                binding.ivNickNameApprove.visibility = View.GONE
                binding.tvNickName.text = data.name
            }
        }
    }

    /**
     * When the text is null or empty, the greeting row shows the placeholder string instead of the
     * stored text.
     */
    fun refreshSayHelloText(data: UserInfoData) {
        when (data.say_hello_language_text_info?.status) {
            0 -> {
                binding.ivTextSayHelloApprove.visibility = View.VISIBLE
                binding.ivTextSayHelloApprove.setImageResource(UiR.drawable.ui_ic_approve)
            }
            2 -> {
                binding.ivTextSayHelloApprove.visibility = View.VISIBLE
                binding.ivTextSayHelloApprove.setImageResource(UiR.drawable.ui_ic_approve_reject)
            }
            1 -> binding.ivTextSayHelloApprove.visibility = View.GONE
            else -> binding.ivTextSayHelloApprove.visibility = View.GONE
        }
        val text = data.say_hello_language_text_info?.text
        if (text.isNullOrEmpty()) {
            binding.tvTextSayHello.text = "您还没有设置文字招呼语哦"
        } else {
            binding.tvTextSayHello.text = data.say_hello_language_text_info?.text
        }
    }

    /**
     * With no URL, the playable row is hidden and the duration is not parsed. For example, a URL
     * ending in "?sec=15" sets voiceDuration to 15 and the label to "15s". A missing parameter
     * gives 0. A non-numeric value throws; the exception is caught and the previous voiceDuration
     * is kept.
     */
    fun refreshSayHelloVoice(data: UserInfoData) {
        when (data.say_hello_language_voice_info?.status) {
            0 -> {
                binding.ivSoundSayHelloApprove.visibility = View.VISIBLE
                binding.ivSoundSayHelloApprove.setImageResource(UiR.drawable.ui_ic_approve)
            }
            2 -> {
                binding.ivSoundSayHelloApprove.visibility = View.VISIBLE
                binding.ivSoundSayHelloApprove.setImageResource(UiR.drawable.ui_ic_approve_reject)
            }
            1 -> binding.ivSoundSayHelloApprove.visibility = View.GONE
            else -> binding.ivSoundSayHelloApprove.visibility = View.GONE
        }

        val url = data.say_hello_language_voice_info?.url
        if (url.isNullOrEmpty()) {
            binding.llSoundSignature.visibility = View.GONE
            return
        }

        binding.llSoundSignature.visibility = View.VISIBLE
        try {
            // the voice length in seconds is carried in the "sec" query parameter
            val duration = Uri.parse(data.say_hello_language_voice_info?.url).getQueryParameter("sec")
            voiceDuration = if (duration != null) Integer.parseInt(duration) else 0
            binding.tvDuration.text = formatSeconds(voiceDuration.toLong())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Status 0 and 2 show a badge. An empty or missing sign leaves the current label text
     * unchanged.
     */
    fun refreshSignature(data: UserInfoData) {
        when (data.sign_info?.status) {
            0 -> {
                binding.ivSignatureApprove.visibility = View.VISIBLE
                binding.ivSignatureApprove.setImageResource(UiR.drawable.ui_ic_approve)
            }
            2 -> {
                binding.ivSignatureApprove.visibility = View.VISIBLE
                binding.ivSignatureApprove.setImageResource(UiR.drawable.ui_ic_approve_reject)
            }
            else -> binding.ivSignatureApprove.visibility = View.GONE
        }

        val sign = data.sign_info?.sign
        if (!sign.isNullOrEmpty()) {
            binding.tvSignature.text = data.sign_info?.sign
        }
    }

    /**
     * Same badge rule as the signature. An empty account value keeps the label's existing text.
     */
    fun refreshWechat(data: UserInfoData) {
        when (data.we_chat_info?.status) {
            0 -> {
                binding.ivWechatApprove.visibility = View.VISIBLE
                binding.ivWechatApprove.setImageResource(UiR.drawable.ui_ic_approve)
            }
            2 -> {
                binding.ivWechatApprove.visibility = View.VISIBLE
                binding.ivWechatApprove.setImageResource(UiR.drawable.ui_ic_approve_reject)
            }
            else -> binding.ivWechatApprove.visibility = View.GONE
        }

        val weChat = data.we_chat_info?.we_chat
        if (!weChat.isNullOrEmpty()) {
            binding.tvWechatAccount.text = data.we_chat_info?.we_chat
        }
    }

    /**
     * Refuses to play with an empty URL. The playing flag, the animation and the one-second
     * countdown start only in onStart, not when startPlay is called.
     */
    fun startVoicePreview() {
        if (!ObjectUtils.isNotEmpty(userInfo?.say_hello_language_voice_info?.url)) {
            ToastUtil.showError("播放地址为空")
            return
        }
        try {
            AudioPlayManager.getInstance().startPlay(this, Uri.parse(userInfo?.say_hello_language_voice_info?.url), object : IAudioPlayListener {
                override fun onStart(uri: Uri?) {
                    AppLogger.debug("AudioPlayManager onStart")
                    try {
                        (binding.ivPlayEffect.background as AnimationDrawable).start()
                        binding.ivVoice.setImageResource(UiR.drawable.ui_ic_voice_play)
                        isVoicePlaying = true
                        countdownTimer.start(1000L, CountdownTickListener(this@UserInfoEditActivity))
                    } catch (e: Exception) {
                        AppLogger.error("异常：${e.message}")
                    }
                }

                // Restores the full duration label and resets the icon and animation. This way the
                // next tap starts a new playback.
                override fun onComplete(uri: Uri?) {
                    AppLogger.debug("AudioPlayManager onComplete")
                    countdownTimer.cancel()
                    binding.tvDuration.text = formatSeconds(voiceDuration.toLong())
                    try {
                        isVoicePlaying = false
                        (binding.ivPlayEffect.background as AnimationDrawable).stop()
                        binding.ivVoice.setImageResource(UiR.drawable.ui_ic_voice_pause)
                    } catch (e: Exception) {
                        AppLogger.error("异常：${e.message}")
                    }
                }

                // Only the flag is cleared here. The UI reset happens in stopVoicePreview, which
                // triggers this callback through stopPlay.
                override fun onStop(uri: Uri?) {
                    AppLogger.debug("AudioPlayManager onStop")
                    isVoicePlaying = false
                }
            })
        } catch (e: Exception) {
            AppLogger.error("异常：${e.message}")
        }
    }

    /**
     * Resets the label, flag, icon and animation before stopping the player. The background is
     * cast to AnimationDrawable, and a failure there is only logged.
     */
    fun stopVoicePreview() {
        try {
            binding.tvDuration.text = formatSeconds(voiceDuration.toLong())
            isVoicePlaying = false
            binding.ivVoice.setImageResource(UiR.drawable.ui_ic_voice_pause)
            (binding.ivPlayEffect.background as AnimationDrawable).stop()
            AudioPlayManager.getInstance().stopPlay()
        } catch (e: Exception) {
            AppLogger.error("异常：${e.message}")
        }
    }

    private fun formatSeconds(seconds: Long): String = "${seconds}s"

    /**
     * Only the value 1 counts as male; null or any other value returns false.
     */
    fun isMaleSex(sex: Int?): Boolean = sex == 1

    /**
     * Builds the options from the system config, marking those already in friendActivityList. As a
     * side effect it replaces friendActivityDialog. The dialog's callback writes the chosen string
     * to the snapshot and the pending edits, but updates the label only when the string is
     * non-empty.
     */
    fun buildFriendActivityItems(): List<ItemData> {
        val list = arrayListOf<ItemData>()
        SessionStore.INSTANCE.getSystemConfig()?.friendship_activities?.forEach {
            list.add(ItemData().apply {
                name = it
                isSelected = friendActivityList.contains(it)
            })
        }

        friendActivityDialog = PersonalInfoMultiChoiceWithTagDialog(this, friendActivityList) {
            userInfo?.friendship_activities = it
            userEditInfo.friendActivity = it
            if (it.isNotEmpty()) {
                binding.tvFriendActivity.text = it
            }
        }
        return list
    }

    /**
     * Shows the dialog before pushing the title and items into it.
     */
    private fun openFriendActivityDialog(view: View, targetDataList: List<ItemData>) {
        friendActivityDialog?.show()
        friendActivityDialog?.updateContent("交友活动", targetDataList)
    }

    /**
     * The returned cities string is stored even when null or empty, but the label changes only for
     * a non-empty value.
     */
    private fun onFriendScopeResult(code: Int, intent: Intent?) {
        if (code == Activity.RESULT_OK) {
            val cities = intent?.getStringExtra("KEY_FRIEND_SCOPE_CITIES")
            userInfo?.make_friend_scope = cities
            userEditInfo.friendScope = cities
            if (ObjectUtils.isNotEmpty(cities)) {
                binding.tvFriendScope.text = cities
            }
        }
    }

    /**
     * A new voice greeting is not returned in the intent. The profile is refetched, and
     * SoundSignatureVisibilityHandler receives it.
     */
    private fun onSoundSayHelloResult(code: Int, intent: Intent?) {
        if (code == Activity.RESULT_OK) {
            AccountManager.getMineService().getUserInfoDataFromHttp(lifecycleScope, 0L, SoundSignatureVisibilityHandler(this), null)
        }
    }

    private fun onSignatureSaved(code: Int, intent: Intent?) {
        if (code == Activity.RESULT_OK) {
            AccountManager.getMineService().getUserInfoDataFromHttp(lifecycleScope, 0L, ProfileDataApplierC2(this), null)
        }
    }

    private fun onWechatSaved(code: Int, intent: Intent?) {
        if (code == Activity.RESULT_OK) {
            AccountManager.getMineService().getUserInfoDataFromHttp(lifecycleScope, 0L, ProfileDataApplierE2(this), null)
        }
    }

    private fun onNickNameSaved(code: Int, intent: Intent?) {
        if (code == Activity.RESULT_OK) {
            AccountManager.getMineService().getUserInfoDataFromHttp(lifecycleScope, 0L, ProfileDataApplierB2(this), null)
        }
    }

    override fun onRetry() {
        initData()
    }

    /**
     * Only a back-key ACTION_DOWN is intercepted, and it is consumed when handleGuideDialogs shows
     * a dialog. Every other key event goes to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean =
        if (event.keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_DOWN) {
            super.onKeyDown(keyCode, event)
        } else if (handleGuideDialogs()) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }

    /**
     * Cancels the countdown and any running preview, so audio does not keep playing while the
     * activity is not visible.
     */
    override fun onStop() {
        super.onStop()
        countdownTimer.cancel()
        if (isVoicePlaying) {
            stopVoicePreview()
        }
    }

    /**
     * Dismisses any open dialog so two never stack. With no edits, it shows the guide dialog once
     * the first-show preference (true when absent) is set. With edits not yet saved, it offers the
     * save prompt. Returning false lets the caller close normally. The dialog callbacks call
     * super.onLeftClick directly, which keeps them from re-entering this check.
     */
    fun handleGuideDialogs(): Boolean {
        if (commonDialog?.isShowing() == true) {
            commonDialog?.dismiss()
        }
        if (!userEditInfo.isModify() && SPUtils.getInstance().getBoolean("IS_FIRST_SHOW_GUIDE_USER_EDIT", true)) {
            commonDialog = GuideDialogManager.createGuideDialog(isMaleSex(userInfo?.sex), this) { keepOpen ->
                if (!keepOpen) {
                    super.onLeftClick()
                }
            }
            commonDialog?.show()
            return true
        }
        if (userEditInfo.isModify() && !viewModel.isInfoSave) {
            commonDialog = GuideDialogManager.createSaveTipDialog(this) { confirm ->
                if (confirm) {
                    viewModel.saveUserInfo(isMaleSex(userInfo?.sex), userEditInfo)
                } else {
                    super.onLeftClick()
                }
            }
            commonDialog?.show()
            return true
        }
        return false
    }

    /**
     * Shares the back-key guard, so the toolbar's left button and the hardware back key behave the
     * same.
     */
    override fun onLeftClick() {
        if (!handleGuideDialogs()) {
            super.onLeftClick()
        }
    }

    companion object {
        // Static access for the split handler classes (ProfileDataApplier*, *ChangedHandler, Career*, Avatar*).
        fun binding(activity: UserInfoEditActivity): MineActivityEditInfoUserBinding = activity.binding
        /**
         * These accessors expose private state to the separate handler classes. countdownSeconds,
         * for example, hands them voiceDuration as a Long.
         */
        fun userInfo(activity: UserInfoEditActivity): UserInfoData? = activity.userInfo
        fun setUserInfo(activity: UserInfoEditActivity, userInfo: UserInfoData?) { activity.userInfo = userInfo }
        fun editInfo(activity: UserInfoEditActivity): UserEditInfoData = activity.userEditInfo
        fun careerPicker(activity: UserInfoEditActivity): OptionPicker? = activity.career
        fun setCareerPicker(activity: UserInfoEditActivity, picker: OptionPicker?) { activity.career = picker }
        fun refreshAvatar(activity: UserInfoEditActivity, data: UserInfoData) = activity.refreshAvatar(data)
        fun countdownSeconds(activity: UserInfoEditActivity): Long = activity.voiceDuration.toLong()
        fun countdownTimer(activity: UserInfoEditActivity): CountdownTimer = activity.countdownTimer
    }
}
