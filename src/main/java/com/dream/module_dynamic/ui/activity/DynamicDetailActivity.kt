/*
 * Shows the detail page of one moment. It loads the moment by id through an encrypted form post
 * and fills the author, text, media grid and like state into the included item layout. It then
 * fetches the users who liked it and lists them below. Control runs initView, then loadDetail,
 * then bindDetail and loadPraiseList, then showPraiseList, and onRetry runs the same chain again.
 * Tapping like goes through the view model, changes the shared data object, posts a PraiseEvent
 * and reloads the likers list a second later; review-status events from the bus refresh the status
 * label.
 */
package com.dream.module_dynamic.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.dream.base_core.base.BaseActivity
import com.dream.base_core.widget.CircleImageView
import com.dream.http.base.getMsg
import com.dream.module_dynamic.databinding.DynamicActivityDetailDynamicBinding
import com.dream.module_dynamic.model.data.DynamicDetailData
import com.dream.module_dynamic.model.data.PraiseData
import com.dream.module_dynamic.ui.adapter.DynamicItemBody
import com.dream.module_dynamic.ui.adapter.DynamicItemListAdapter
import com.dream.module_dynamic.vm.DynamicTabViewModel
import com.dream.module_dynamic_export.R
import com.dream.module_dynamic_export.adapter.PhotoOrVideoShowAdapter
import com.dream.module_dynamic_export.event.PraiseEvent
import com.dream.module_mine_export.event.MomentApproveEvent
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ThreadUtils
import kotlinx.coroutines.launch
import unnamed.UserManager
import rxhttp.wrapper.param.RxHttp
import com.dream.http.proccsor.ResponseParser
import unnamed.getColor
import rxhttp.toAwait
import unnamed.EventBus
import unnamed.ImageLoader
import unnamed.bindLifecycle
import unnamed.AppLogger
import unnamed.ImagePreviewHelper
import unnamed.ReportMenu
import unnamed.ToastUtil
import java.util.ArrayList
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@Route(path = "/dynamic/dynamicDetail")
@OptIn(ExperimentalStdlibApi::class)
class DynamicDetailActivity : BaseActivity<DynamicActivityDetailDynamicBinding, DynamicTabViewModel>() {
    /**
     * Id of the moment, declared for ARouter injection; it is sent as moments_id in both the
     * detail request and the likers request.
     */
    @JvmField
    @Autowired(name = "KEY_PARAMS_MOMENTS_ID")
    var momentsId: String = ""
    /**
     * Numeric id taken from the loaded detail. It stays null until a detail response arrives with
     * a non-null object, so approve events received before that are ignored.
     */
    private var momentId: Int? = null

    /**
     * Created lazily, so the report popup is only built on the first tap of the more button.
     */
    private val moreMenu by lazy {
        ReportMenu(this)
    }

    /**
     * Each header view is looked up once inside the included dynamicDetailItem layout; the `!!`
     * makes the first access throw if that id is absent from the layout.
     */
    private val avatarView by lazy { binding.dynamicDetailItem.findViewById<CircleImageView>(R.id.civAvatar)!! }
    private val nickNameView by lazy { binding.dynamicDetailItem.findViewById<TextView>(R.id.tvNickName)!! }
    private val realTagView by lazy { binding.dynamicDetailItem.findViewById<ImageView>(R.id.ivRealOrGoddessTag)!! }
    private val vipTagView by lazy { binding.dynamicDetailItem.findViewById<ImageView>(R.id.ivVipTag)!! }
    private val statusView by lazy { binding.dynamicDetailItem.findViewById<TextView>(R.id.tvStatus)!! }
    private val moreOperateView by lazy { binding.dynamicDetailItem.findViewById<ImageView>(R.id.ivMoreOperate)!! }
    private val sexView by lazy { binding.dynamicDetailItem.findViewById<ImageView>(R.id.ivSex)!! }
    private val ageView by lazy { binding.dynamicDetailItem.findViewById<TextView>(R.id.tvAge)!! }
    private val locationView by lazy { binding.dynamicDetailItem.findViewById<TextView>(R.id.tvLocation)!! }
    private val contentView by lazy { binding.dynamicDetailItem.findViewById<ExpandableTextView>(R.id.etvContent)!! }
    private val photoRecycler by lazy { binding.dynamicDetailItem.findViewById<RecyclerView>(R.id.rvPhotoOrVideo)!! }
    private val timeView by lazy { binding.dynamicDetailItem.findViewById<TextView>(R.id.tvTime)!! }
    private val praiseCountView by lazy { binding.dynamicDetailItem.findViewById<TextView>(R.id.tvPraise)!! }
    private val praiseIconView by lazy { binding.dynamicDetailItem.findViewById<ImageView>(R.id.ivPraise)!! }
    private val praiseLayout by lazy { binding.dynamicDetailItem.findViewById<LinearLayout>(R.id.llPraise)!! }

    /**
     * Fills every header view from one loaded detail and wires clicks that capture this same data
     * object, so later taps act on its current fields.
     */
    private fun bindDetail(data: DynamicDetailData) {
        ImageLoader.loadSimpleImage(context, data.icon, avatarView)
        avatarView.setOnClickListener { ImagePreviewHelper.openProfile(data.uid) }
        nickNameView.text = data.name
        // Goddess is checked before real, so a user flagged as both shows only the goddess icon.
        when {
            data.is_goddess == true -> {
                realTagView.visibility = View.VISIBLE
                realTagView.setImageResource(com.dream.base_ui.R.drawable.ui_ic_goddess)
            }
            data.is_real == true -> {
                realTagView.visibility = View.VISIBLE
                realTagView.setImageResource(com.dream.base_ui.R.drawable.ui_ic_real_tag)
            }
            else -> {
                realTagView.visibility = View.GONE
            }
        }
        vipTagView.visibility = if (data.is_vip == true) View.VISIBLE else View.GONE
        showApproveStatus(data.moments_status)
        // The report action uses the uid captured from this data, not a value read at tap time.
        moreOperateView.setOnClickListener {
            moreMenu.showAt(it)
            moreMenu.addMenuItem("匿名举报")
            moreMenu.setOnReportClick {
                ImagePreviewHelper.reportUser(data.uid)
            }
        }

        // Only sex 1 gets the male icon; any other value, including null, gets the female icon.
        sexView.setImageResource(
            if (data.sex == 1) com.dream.base_ui.R.drawable.ui_ic_male_select
            else com.dream.base_ui.R.drawable.ui_ic_female_select
        )
        ageView.text = "${data.age} · "
        locationView.text = if (data.city.isNullOrEmpty()) "未知" else data.city
        contentView.setContent(data.text)
        // A video takes precedence: if a video URL is present only it is shown and images are
        // ignored. Otherwise the comma-separated image string is split, so "a,b,c" gives three
        // entries.
        val showList = ArrayList<String>()
        if (!data.video.isNullOrEmpty()) {
            showList.add(data.video!!)
        } else {
            if (!data.images.isNullOrEmpty()) {
                data.images?.split(",")?.forEach {
                    showList.add(it)
                }
            }
        }
        AppLogger.log(showList)
        if (showList.isNotEmpty()) {
            photoRecycler.visibility = View.VISIBLE
            photoRecycler.apply {
                val gridLayoutManager = GridLayoutManager(this@DynamicDetailActivity.context, 3)
                // The span count is 1 for a single item, 2 for two or four items, and 3 otherwise.
                when (showList.size) {
                    1 -> {
                        gridLayoutManager.spanCount = 1
                    }

                    // Example: four images give a 2x2 grid, while five images use three columns
                    // and fill one row of three and one of two.
                    2, 4 -> {
                        gridLayoutManager.spanCount = 2
                    }

                    else -> {
                        gridLayoutManager.spanCount = 3
                    }
                }

                // Nested scrolling is turned off so the grid does not take scroll gestures away
                // from the page around it.
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                layoutManager = gridLayoutManager
                adapter = PhotoOrVideoShowAdapter(showList).apply {
                    // Child-view clicks open the preview at the tapped position over the whole
                    // showList, so the user can swipe through every item.
                    setOnItemChildClickListener { adapter, view, position ->
                        ImagePreviewHelper.preview(position, showList)
                    }
                }
            }
        } else {
            photoRecycler.visibility = View.GONE
        }
        timeView.text = data.pub_time_format
        // Like state is drawn last, and the click handler passes the same data object that
        // onLikeClick mutates, so repeated taps see the toggled is_like.
        bindLikeState(data)
        praiseLayout.setOnClickListener {
            onLikeClick(data)
        }
    }

    private fun bindLikeState(data: DynamicDetailData) {
        if (data.is_like == true) {
            praiseIconView.setImageResource(R.drawable.dynamic_ic_praise_select)
        } else {
            praiseIconView.setImageResource(R.drawable.dynamic_ic_praise)
        }
        praiseCountView.text = data.like_num.toString()
    }

    /**
     * A null list leaves both the count label and the list as they were, while an empty list hides
     * them. Each non-empty call builds a fresh adapter whose items all have type 302 and wrap one
     * liker each.
     */
    private fun showPraiseList(data: MutableList<PraiseData>?) {
        if (data != null) {
            if (data.size > 0) {
                binding.tvPraiseCount.visibility = View.VISIBLE
                binding.rvPraise.visibility = View.VISIBLE
                binding.tvPraiseCount.text = "点赞（${data.size}）"
                binding.rvPraise.adapter = DynamicItemListAdapter().apply {
                    val items = arrayListOf<DynamicItemBody<*>>()
                    data.forEach {
                        items.add(
                            DynamicItemBody<PraiseData>().apply {
                                // 点赞用户条目的类型
                                type = 302
                                this.data = it
                            }
                        )
                    }
                    setNewData(items)
                    setOnItemClickListener { adapter, view, position ->
                        val item = (getItem(position) as? DynamicItemBody<*>)?.data
                        ImagePreviewHelper.openProfile((item as? PraiseData)?.uid)
                    }
                }
            } else {
                binding.tvPraiseCount.visibility = View.GONE
                binding.rvPraise.visibility = View.GONE
            }
        }
    }

    /**
     * Errors are caught by runCatching and have no failure branch, so a failed request simply
     * leaves the current likers list in place.
     */
    private fun loadPraiseList() {
        lifecycleScope.launch {
            // The full generic type from typeOf is passed so the parser receives
            // MutableList<PraiseData> rather than only the erased list class.
            val result = RxHttp.postEncryptForm("LikeMomentsList").add("moments_id", momentsId).toAwait(
                ResponseParser<MutableList<PraiseData>>(typeOf<MutableList<PraiseData>>().javaType)
            )
            runCatching {
                result.await()
            }.onSuccess {
                showPraiseList(it)
            }
        }
    }

    private fun onLikeClick(data: DynamicDetailData) {
        // Only male users, or users whose real-card check is valid, may like; anyone else gets a
        // toast and no request is sent.
        if (!UserManager.isMale() && !UserManager.isRealCardValid()) {
            ToastUtil.show("未认证女性不可点赞")
            return
        }

        // isLike is the target state: true when the moment is not currently liked, where a null
        // is_like counts as not liked.
        val isLike = data.is_like != true
        viewModel.likeMoment(isLike, data.moments_id?.toString(), callback = {
            if (isLike) {
                // Counts change only inside the callback given to likeMoment. Example: liking with
                // like_num 5 sets it to 6 and posts type 1; unliking at 0 computes -1, clamps it
                // to 0 and posts type 2.
                data.like_num = (data.like_num ?: 0) + 1
                data.is_like = true
                EventBus.post(PraiseEvent(data.moments_id, 1, data.like_num))
            } else {
                val likeNum = (data.like_num ?: 0) - 1
                data.is_like = false
                data.like_num = if (likeNum >= 0) likeNum else 0
                EventBus.post(PraiseEvent(data.moments_id, 2, data.like_num))
            }
            // 1秒后刷新点赞列表
            ThreadUtils.runOnUiThreadDelayed({
                loadPraiseList()
            }, 1000)
            bindLikeState(data)
        })
    }

    /**
     * Shows the loading state, awaits the detail, and on success binds it if non-null. It then
     * loads the likers and switches to content even when the body was null. On failure it shows
     * the retry state and toasts the error message.
     */
    private fun loadDetail() {
        showLoadingState()
        lifecycleScope.launch {
            val result = RxHttp.postEncryptForm("MomentsDetails").add("moments_id", momentsId).toAwait(
                ResponseParser<DynamicDetailData>(typeOf<DynamicDetailData>().javaType)
            )
            val detail = runCatching {
                result.await()
            }

            detail.onSuccess {
                // Set before binding so approve events that arrive afterwards can be matched
                // against this moment.
                momentId = it?.moments_id
                if (it != null) {
                    bindDetail(it)
                }
                loadPraiseList()
                showContentState()
            }.onFailure {
                showRetryState()
                ToastUtil.show(it.getMsg())
            }
        }
    }

    /**
     * Sets the page title and starts the first detail load; onRetry repeats the load.
     */
    override fun initView() {
        setToolbarTitle("动态详情")
        loadDetail()
    }

    override fun onViewReady() {
        // The subscription is tied to this activity's lifecycle. Only events whose id equals the
        // loaded momentId update the label.
        EventBus.toObservable(MomentApproveEvent::class.java).bindLifecycle(this)
            .subscribe({ event ->
                if (momentId != null && event.id == momentId) {
                    showApproveStatus(event.result)
                }
            })
    }

    // 0：审核中，2：审核拒绝，其余不显示
    private fun showApproveStatus(status: Int?) {
        // Called both from bindDetail with the loaded status and from the event bus with
        // event.result, so the label shows whichever of the two arrived last.
        if (status == 0) {
            statusView.visibility = View.VISIBLE
            statusView.setTextColor(getColor(com.dream.base_core.R.color.base_white))
            statusView.text = "审核中"
        } else if (status == 2) {
            statusView.visibility = View.VISIBLE
            statusView.setTextColor(getColor(com.dream.base_core.R.color.base_color_83232E))
            statusView.text = "审核拒绝"
        } else {
            statusView.visibility = View.GONE
        }
    }

    /**
     * Reloads everything from scratch, showing the loading state again before the new request.
     */
    override fun onRetry() {
        loadDetail()
    }
}
