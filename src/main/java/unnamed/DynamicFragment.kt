package unnamed

import android.graphics.Typeface
import android.view.View

import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ScreenUtils

import com.dream.base_ui.R
import com.dream.base_core.R as BaseCoreR
import com.dream.module_dynamic.databinding.DynamicFragmentBinding
import com.dream.module_dynamic.vm.DynamicViewModel
import com.dream.module_home_export.event.BlackEvent
import com.dream.module_mine_export.data.BannerData
import com.dream.module_msg_export.event.RefreshTotalUnreadCountEvent
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

/**
 * Hosts three tabs whose position numbers are shared by the page fragments, the click handlers and
 * the page-change styling: 0, 1 and 2, in the order the header comments list them.
 */
class DynamicFragment : BaseBindingFragment<DynamicFragmentBinding, DynamicViewModel>() {

    /**
     * Rebuilt on every setupViewPager call, so onFilterClick always indexes the fragments held by
     * the current adapter.
     */
    private val tabFragments = mutableListOf<DynamicTabFragment>()

    // 当前选中的Tab：0广场、1推荐、2关注
    private var selectedTab = 0

    override fun initListener() {
        binding.run {
            llSqure.setOnClickListener { onSquareClick(it) }
            llRecommend.setOnClickListener { onRecommendClick(it) }
            llFollow.setOnClickListener { onFollowClick(it) }
            ivFilter.setOnClickListener { onFilterClick(it) }
            civPublishDynamic.setOnClickListener { onPublishClick(it) }
        }
    }

    override fun observeData() {
        EventBus.toObservable(RefreshTotalUnreadCountEvent::class.java).bindLifecycle(this)
            .subscribe {
                // Takes the count straight from getTotalUnreadCount, unlike initView, which
                // subtracts getUnreadCount first.
                AppStateManager.getMsgService().getTotalUnreadCount { the -> updateMsgCount(the) }
            }

        // 拉黑事件后重建Tab页
        EventBus.toObservable(BlackEvent::class.java)
            .bindLifecycle(this)
            .subscribe { setupViewPager() }
    }

    override fun initView() {
        StatusBarHelper.fitTitleBar(binding.consDynamic)
        // The badge shows the observed total minus getUnreadCount; updateMsgCount hides it when
        // the result is zero or below.
        AppStateManager.getMsgService().observeTotalUnreadCount(this) { total ->
            AppStateManager.getMsgService().getUnreadCount { noReadCount ->
                val totalNoReadCount = total - noReadCount
                updateMsgCount(totalNoReadCount)
            }
        }

        initContent()
    }

    private fun setupViewPager() {
        val vp = binding.vp
        // Clearing first keeps exactly three entries, so a rebuild after a block event does not
        // append a second set.
        tabFragments.clear()
        // The argument equals the page position, so a fragment's own index matches selectedTab.
        tabFragments.add(DynamicTabFragment.newInstance(0))
        tabFragments.add(DynamicTabFragment.newInstance(1))
        tabFragments.add(DynamicTabFragment.newInstance(2))

        vp.adapter = DynamicPagerAdapter(requireActivity(), tabFragments)

        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Every page change, by swipe, tab click or setCurrentItem, goes through here, so tab
            // styling lives in one place.
            override fun onPageSelected(position: Int) {
                AppLogger.log("onPageSelected: " + position)
                selectedTab = position
                // 同步更新Tab UI样式
                when (position) {
                    0 -> selectSquareTabStyle()
                    1 -> selectRecommendTabStyle()
                    else -> selectFollowTabStyle()
                }
            }
        })

        // 设置初始Tab
        vp.setCurrentItem(selectedTab)
    }

    private fun initContent() {
        // 加载Banner
        loadBanners()
        // 初始化ViewPager2
        setupViewPager()
    }

    private fun loadBanners() {
        var banners: MutableList<BannerData> = mutableListOf()
        val systemConfig = SessionStore.INSTANCE.getSystemConfig()
        // Banners are kept only if end_time, in seconds, is later than now; a missing end_time
        // counts as 0, so that banner is dropped.
        if (systemConfig?.sys_banner_data != null) {
            for (banner in systemConfig!!.sys_banner_data!!) {
                if ((banner.end_time ?: 0L) > (System.currentTimeMillis() / 1000)) {
                    banners.add(banner)
                }
            }
        }

        val banner = binding.banner
        if (!banners.isNullOrEmpty()) {
            banner.setVisibility(View.VISIBLE)
            val adapter = DynamicBannerAdapter(banners)

            // The banner is the screen width less 32 dp, with a fixed height ratio: a 1000 px
            // width gives a height of 204 px.
            val screenWidth = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(32f)
            binding.banner.layoutParams.width = screenWidth
            binding.banner.layoutParams.height = (screenWidth * 0.20408164f).toInt()

            binding.banner.setAdapter(adapter).addBannerLifecycleObserver(requireActivity()).setIndicator(CircleIndicator(requireActivity()))
                .setIndicatorSelectedColor(getColor(R.color.ui_white))
                .setOnBannerListener(
                    OnBannerListener<Any> { data, position ->
                        onBannerClicked(data, position)
                    })
        } else {
            banner.setVisibility(View.GONE)
        }
    }

    /**
     * Zero and negative counts both hide the badge; the click listener is set only while it is
     * shown.
     */
    private fun updateMsgCount(total: Int) {
        binding.run {
            if (total <= 0) {
                flMsg.setVisibility(View.GONE)
            } else {
                flMsg.setVisibility(View.VISIBLE)
                tvMsgUnreadCount.text = CurrencyFormat.formatCount(total)
                flMsg.setOnClickListener {
                    onMsgClick(it)
                }
            }
        }
    }

    // ==================== Tab 切换 ====================

    /**
     * 关注Tab：文字加粗变白
     */
    private fun selectFollowTabStyle() {
        binding.run {
            tvSquare.setTypeface(Typeface.DEFAULT)
            tvSquare.setTextColor(getColor(BaseCoreR.color.base_color_706f76))
            ivSquare.setVisibility(View.INVISIBLE)

            tvRecommend.setTypeface(Typeface.DEFAULT)
            tvRecommend.setTextColor(getColor(BaseCoreR.color.base_color_706f76))
            ivRecommend.setVisibility(View.INVISIBLE)

            tvFollow.setTypeface(Typeface.DEFAULT_BOLD)
            tvFollow.setTextColor(getColor(BaseCoreR.color.base_white))
            ivFollow.setVisibility(View.VISIBLE)
        }
    }

    /**
     * 推荐Tab：文字加粗变白
     */
    private fun selectRecommendTabStyle() {
        binding.run {
            tvSquare.setTypeface(Typeface.DEFAULT)
            tvSquare.setTextColor(getColor(BaseCoreR.color.base_color_706f76))
            ivSquare.setVisibility(View.INVISIBLE)

            tvRecommend.setTypeface(Typeface.DEFAULT_BOLD)
            tvRecommend.setTextColor(getColor(BaseCoreR.color.base_white))
            ivRecommend.setVisibility(View.VISIBLE)

            tvFollow.setTypeface(Typeface.DEFAULT)
            tvFollow.setTextColor(getColor(BaseCoreR.color.base_color_706f76))
            ivFollow.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * 广场Tab：文字加粗变白
     */
    private fun selectSquareTabStyle() {
        binding.run {
            tvSquare.setTypeface(Typeface.DEFAULT_BOLD)
            tvSquare.setTextColor(getColor(BaseCoreR.color.base_white))
            ivSquare.setVisibility(View.VISIBLE)

            tvRecommend.setTypeface(Typeface.DEFAULT)
            tvRecommend.setTextColor(getColor(BaseCoreR.color.base_color_706f76))
            ivRecommend.setVisibility(View.INVISIBLE)

            tvFollow.setTypeface(Typeface.DEFAULT)
            tvFollow.setTextColor(getColor(BaseCoreR.color.base_color_706f76))
            ivFollow.setVisibility(View.INVISIBLE)
        }
    }

    // ==================== 点击事件 ====================

    private fun onSquareClick(view: View) {
        // Clicks only move the pager; the tab style follows from onPageSelected.
        binding.vp.setCurrentItem(0)
    }

    private fun onRecommendClick(view: View) {
        binding.vp.setCurrentItem(1)
    }

    private fun onFollowClick(view: View) {
        binding.vp.setCurrentItem(2)
    }

    private fun onFilterClick(view: View) {
        // 直接调用当前Tab的筛选
        tabFragments[selectedTab].showLocationPicker()
    }

    private fun onPublishClick(view: View) {
        ImagePreviewHelper.startPublish()
    }

    private fun onMsgClick(view: View) {
        ImagePreviewHelper.switchTab(2)
    }

    companion object {
        private fun onBannerClicked(data: Any?, position: Int) {
            // The adapter is built only from BannerData, so the cast holds for clicks from this
            // banner.
            val entity = data as BannerData
            // Only target type 1 opens a link; other types do nothing on click.
            if (entity.target_type == 1) {
                ImagePreviewHelper.openWeb(entity.target_content ?: "", false)
            }
        }
    }
}
