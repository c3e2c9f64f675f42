/*
 * Runs the home screen: three swipeable HomeTabFragment lists in a ViewPager2, a tab header styled
 * by gender, a banner, a filter dialog and the location permission flow. The first display calls
 * lazyLoad, which leads either to requestLocation and then onLocationReceived, or to
 * onLocationUnavailable. Both paths load the banner and end in setupViewPager. filterData is the
 * shared state: each page is built with it, and every change to it (dialog confirm, picked spot,
 * closed point, new coordinates, a BlackEvent) rebuilds all pages. currentTabIndex records the
 * selected page so a rebuild can return to it.
 */
package unnamed

import kotlin.Lazy

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.dream.base_core.R as base_R
import com.dream.base_ui.R as BaseUiR
import com.dream.module_home.databinding.HomeFragmentHomeBinding
import com.dream.module_home.model.data.HomeFilterData
import com.dream.module_home.model.data.ManuallyAddressData
import com.dream.module_home.ui.activity.GaodeMapPickSpotActivity
import com.dream.module_home.vm.HomeViewModel
import com.dream.module_home_export.event.BlackEvent
import com.dream.module_home_export.model.data.LocationData
import com.dream.module_mine_export.data.BannerData
import com.hjq.permissions.XXPermissions
import com.youth.banner.indicator.CircleIndicator
import io.reactivex.disposables.CompositeDisposable
import me.yokeyword.fragmentation.SupportActivity

class HomeFragment
    : BaseBindingFragment<HomeFragmentHomeBinding, HomeViewModel>() {

    // Created with the fragment itself as a field initializer; only the map pick-spot flow in
    // registerFilterCallbacks uses it.
    private val activityLauncher = ActivityLauncher(this)

    // Asks for both coarse and fine location and reports back a single granted flag; two branches
    // of checkLocationPermission use it.
    private val permissionLauncher = RequestPermissionLauncher(this, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")

    // Holds the BlackEvent subscription. onDestroyView calls clear rather than dispose, so the
    // container can accept new subscriptions afterwards.
    private val disposables = CompositeDisposable()

    // The callback registered by the latest setupViewPager, kept so the next rebuild can
    // unregister it.
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    // The view lifecycle the banner observer was last added to.
    private var bannerObserverOwner: LifecycleOwner? = null


    //首次进入需要认证一次
    private var firstLaunch = true



    // 使用汇集 Fragment
    private val pageFragments = ArrayList<Fragment>()

    // The dialog needs requireActivity, so it must not be built before the fragment is attached;
    // initListener builds it through registerFilterCallbacks.
    private val filterDialogLazy = lazy {
        HomeFilterDialog(requireActivity(), )
    }
    // One object handed to every tab page. Its selectAddressData is changed in place by initView,
    // onLocationReceived, onClosePointClick and the pick-spot result, while a dialog confirm
    // replaces the whole object.
    private var filterData = HomeFilterData.createDefault()
    // Starts at page 0 for either gender; onPageSelected keeps it current, and both the filter
    // dialog and setupViewPager read it.
    private var currentTabIndex = if(AccountManager.getInstance().isMale()) 0 else 0



    // The share icon appears only when shield_we_chat is not true and the user is not male; share,
    // filter and close-point taps are debounced, tab taps are not.
    override fun initListener() {
        // 分享
        if (AccountManager.getInstance().getSystemConfig()?.shield_we_chat == true) {
            binding.ivShare.visibility = View.GONE
        } else {
            if (!AccountManager.getInstance().isMale()) {
                binding.ivShare.visibility = View.VISIBLE
                ClickUtils.applySingleDebouncing(binding.ivShare) { onShareClick(it) }
            } else {
                binding.ivShare.visibility = View.GONE
            }
        }
        // Each header button jumps the pager to a fixed index (male 0, 1, 2 for nearby, recommend,
        // new; female 0, 1, 2 for active, nearby, new); onPageSelected then restyles the header.
        binding.llMaleNearby.setOnClickListener { onMaleNearbyClick(it) }
        binding.llMaleRecommend.setOnClickListener { onMaleRecommendClick(it) }
        binding.llMaleNew.setOnClickListener { onMaleNewClick(it) }
        binding.llFemaleActive.setOnClickListener { onFemaleActiveClick(it) }
        binding.llFeMaleNearby.setOnClickListener { onFeMaleNearbyClick(it) }
        binding.llFemaleNew.setOnClickListener { onFemaleNewClick(it) }
        binding.ivSearch.setOnClickListener { onSearchClick(it) }
        ClickUtils.applySingleDebouncing(binding.ivFilter) { onFilterClick(it) }
        ClickUtils.applySingleDebouncing(binding.ivClosePoint) { onClosePointClick(it) }

        // Calling this here builds the filter dialog while the view is set up, not on the first
        // filter tap.
        registerFilterCallbacks()
    }

    // Each BlackEvent rebuilds all pages with the current filterData; the subscription lives in
    // disposables so onDestroyView ends it.
    override fun observeData() {

        disposables.add(EventBus.toObservable(BlackEvent::class.java)
            .subscribe {

                setupViewPager()
            })
    }
    // Confirm replaces filterData and rebuilds the pages. Pick-location first stores the dialog's
    // state, then opens the map picker with the current address. On RESULT_OK it attaches the
    // returned address and rebuilds; any other result keeps the stored state without a rebuild.
    fun registerFilterCallbacks() {
        getFilterDialog().setOnConfirmListener {
            // A null result resets to a fresh HomeFilterData, not to HomeFilterData.createDefault().
            filterData = (it as HomeFilterData?) ?: HomeFilterData()
            setupViewPager()
        }
        getFilterDialog().setOnPickLocationListener {
            // Taking the dialog's unconfirmed choices before leaving means the picked address is
            // attached to them, not to the older filter.
            filterData = (it as HomeFilterData?) ?: HomeFilterData()
            activityLauncher.launch(
                GaodeMapPickSpotActivity::class.java,
                bundleOf("KEY_PICK_SPOT_ADDRESS" to filterData.selectAddressData)
            ) { resultCode, result ->
                if (resultCode == Activity.RESULT_OK) {
                    // The result is read under the same key the picker was given, so it must be a
                    // ManuallyAddressData.
                    val data = result?.getSerializableExtra(
                        "KEY_PICK_SPOT_ADDRESS"
                    ) as ManuallyAddressData
                    filterData.selectAddressData = data
                    // The point bar is shown here for whichever tab is current; onPageSelected
                    // later decides its visibility per tab.
                    binding.consGaodeSelectPoint.visibility = View.VISIBLE
                    binding.tvLocation.text = filterData.selectAddressData.formatAddress
                    setupViewPager()
                }
            }
        }
    }

    // Seeds the filter coordinates from LocationCache before any new location arrives; with no
    // cached data both become null. Only one of the two tab headers is shown, chosen by isMale.
    override fun initView() {
        StatusBarHelper.fitTitleBar(binding.consHome)
        filterData.selectAddressData.latitude = (LocationCache.getLocationData()?.latitude)
        filterData.selectAddressData.longitude = (LocationCache.getLocationData()?.longitude)
        if (AccountManager.getInstance().isMale()) {
            binding.llMaleTab.visibility = View.VISIBLE
            binding.llFeMaleTab.visibility = View.GONE

        } else {
            binding.llMaleTab.visibility = View.GONE
            binding.llFeMaleTab.visibility = View.VISIBLE
        }
    }

    // Called from both requestLocation and onLocationUnavailable, so it can run again on the same
    // view; the observer check below depends on that.
    private fun loadBanners() {
        val banners = ArrayList<BannerData>()
        AccountManager.getInstance().getSystemConfig()?.sys_banner_data?.let { data ->
            data.forEach {
                // end_time is compared in whole seconds. For example, end_time = now + 60 is kept,
                // while a null end_time counts as 0 and is dropped for any current time.
                if ((it.end_time
                        ?: 0L) > System.currentTimeMillis() / 1000
                ) {
                    banners.add(it)
                }
            }

        }
        if (banners.isNotEmpty()){
            binding.banner.visibility = View.VISIBLE
            // Width is the screen minus 32 dp; height is width times the fixed factor, e.g. 1000
            // px gives 1000 × 0.20408164 = 204.08, truncated to 204.
            var width = ScreenUtils.getScreenWidth()-DensityUtils.dp2px(32f)
            binding.banner.layoutParams.width = width
            binding.banner.layoutParams.height = (width*0.20408164f).toInt()
            binding.banner
                .setAdapter(HomeBannerAdapter(banners))
                .apply {
                    // Adds the lifecycle observer once per view lifecycle, so repeat calls don't
                    // register the same owner twice. A view recreated after onDestroyView has a
                    // new owner and gets its own observer.
                    if (bannerObserverOwner !== viewLifecycleOwner) {
                        addBannerLifecycleObserver(viewLifecycleOwner)
                        bannerObserverOwner = viewLifecycleOwner
                    }
                }

                .setIndicator(CircleIndicator(requireActivity()))
                .setIndicatorSelectedColor(getColor(BaseUiR.color.ui_white))
                .setOnBannerListener { data, _ ->
                    data as BannerData
                    // Only target_type 1 reacts, opening target_content as a web page (empty
                    // string when null); other types do nothing on tap.
                    if (data.target_type==1){

                        ImagePreviewHelper.openWeb(data.target_content?:"")
                    }
                }
        }else{
            binding.banner.visibility = View.GONE
        }
    }


    private fun onMaleNearbyClick(view: View) {
        (binding.vp ).currentItem = 0
    }

    private fun onMaleRecommendClick(view: View) {
        (binding.vp ).currentItem = 1
    }

    private fun onMaleNewClick(view: View) {
        (binding.vp ).currentItem = 2
    }
    private fun onFemaleActiveClick(view: View) {
        (binding.vp ).currentItem = 0
    }

    private fun onFeMaleNearbyClick(view: View) {
        (binding.vp ).currentItem = 1
    }

    private fun onFemaleNewClick(view: View) {
        (binding.vp ).currentItem = 2
    }

    private fun onSearchClick(view: View) {
        ImagePreviewHelper.openSearch()
    }

    // Binding after show fills the dialog with the tab and filter as they are at the moment it
    // opens.
    private fun onFilterClick(view: View) {
        getFilterDialog().show()
        getFilterDialog().bindFilterData(currentTabIndex,filterData)
    }

    // Calls clear on the address object all pages share, then rebuilds so the lists no longer use
    // the manual point.
    private fun onClosePointClick(view: View) {
        binding.consGaodeSelectPoint.visibility = View.GONE
        filterData.selectAddressData.apply {
            clear()
        }
        setupViewPager()
    }

    private fun onShareClick(view: View) {
        // Opens h5_link, or an empty string when the config or link is missing.
        ImagePreviewHelper.openWeb(AccountManager.getInstance().getSystemConfig()?.h5_link ?: "")
    }

    // A tap on the location prompt runs the whole permission check again.
    private fun onOpenLocationClick(it: View) {
        checkLocationPermission()
    }


    // Discards and recreates all three pages, indexes 0 to 2, each with the same filterData; both
    // gender branches build the same list, and gender only changes how selections style the
    // header.
    private fun setupViewPager() {

        val viewPager = binding.vp
        pageFragments.clear()

        if (AccountManager.getInstance().isMale()) {

            pageFragments.add(
                HomeTabFragment.newInstance(0, filterData)
            )
            pageFragments.add(
                HomeTabFragment.newInstance(1, filterData)
            )
            pageFragments.add(
                HomeTabFragment.newInstance(2, filterData)
            )

        } else {
            pageFragments.add(
                HomeTabFragment.newInstance(0, filterData)
            )
            pageFragments.add(
                HomeTabFragment.newInstance(1, filterData)
            )
            pageFragments.add(
                HomeTabFragment.newInstance(2, filterData)
            )

        }
        // A new adapter each call makes every page start fresh with the latest filter.
        viewPager.adapter = HomeTabAdapter(requireActivity(), pageFragments)

        // The callback of the previous build is replaced, so each page selection is handled once.
        pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Updated on every selection, so the filter dialog and the next rebuild see the
                // page the user is on.
                currentTabIndex = position
                if (AccountManager.getInstance().isMale()) {
                    when (position) {

                        0 -> {
                            // On the male first tab the point bar is visible only when a formatted
                            // address exists; the other male tabs always hide it.
                            binding.consGaodeSelectPoint.visibility =
                                if (filterData.selectAddressData.formatAddress.isNullOrEmpty()){
                                    View.GONE
                                }else{
                                    View.VISIBLE
                                }
                            selectMaleNearbyTab()
                        }

                        1 -> {
                            binding.consGaodeSelectPoint.visibility = View.GONE
                            selectMaleRecommendTab()
                        }

                        else -> {
                            binding.consGaodeSelectPoint.visibility = View.GONE
                            selectMaleNewTab()
                        }
                    }
                } else {
                    // The female header never shows the point bar.
                    binding.consGaodeSelectPoint.visibility = View.GONE
                    when (position) {

                        0 -> {
                            selectFemaleActiveTab()
                        }

                        1 -> {
                            selectFeMaleNearbyTab()

                        }

                        else -> {
                            selectFemaleNewTab()
                        }
                    }
                    // While firstLaunch is true, each female page selection fetches user info. A
                    // verified user clears the flag silently; otherwise the dialog appears, and
                    // its callback clears the flag whatever the result.
                    if (firstLaunch) {
                        UserManager.fetchUserInfo(lifecycleScope, onSuccess = { data ->
                            if (data != null && data.is_real){
                                firstLaunch = false
                            }else{
                                DialogHelper.INSTANCE.showVerifyDialog(
                                    requireActivity(), "真人认证", "真人认证", false
                                ) {
                                        firstLaunch = false
                                        if (it == true){
                                            // A true dismiss result opens real-person
                                            // verification.
                                            ImagePreviewHelper.openRealVerify()
                                        }
                                    }
                            }
                        } )
                    }


                }

            }

        }.also { pageChangeCallback = it }
        )
        // Returns to the page selected before the rebuild, e.g. a filter confirm while on page 2
        // lands back on page 2.
        viewPager.currentItem = currentTabIndex

    }

    // Each selector styles its label bold and white and shows its indicator, and sets the other
    // two labels to the default grey with INVISIBLE indicators. INVISIBLE keeps their layout
    // space, so the labels don't shift.
    private fun selectMaleNearbyTab() {
        binding.tvMaleNearby.typeface = Typeface.DEFAULT_BOLD
        binding.tvMaleNearby.setTextColor(getColor(base_R.color.base_white))
        binding.ivMaleNearBy.visibility = View.VISIBLE
        binding.tvMaleRecommend.typeface = Typeface.DEFAULT
        binding.tvMaleRecommend.setTextColor(getColor(base_R.color.base_color_706f76))
        binding.ivMaleRecommend.visibility = View.INVISIBLE
        binding.tvMaleNew.typeface = Typeface.DEFAULT
        binding.tvMaleNew.setTextColor(getColor(base_R.color.base_color_706f76))
        binding.ivMaleNew.visibility = View.INVISIBLE
    }

    private fun selectMaleRecommendTab() {
        binding.tvMaleNearby.typeface = Typeface.DEFAULT
        binding.tvMaleNearby.setTextColor(getColor(base_R.color.base_color_706f76))
        binding.ivMaleNearBy.visibility = View.INVISIBLE
        binding.tvMaleRecommend.typeface = Typeface.DEFAULT_BOLD
        binding.tvMaleRecommend.setTextColor(getColor(base_R.color.base_white))
        binding.ivMaleRecommend.visibility = View.VISIBLE
        binding.tvMaleNew.typeface = Typeface.DEFAULT
        binding.tvMaleNew.setTextColor(getColor(base_R.color.base_color_706f76))
        binding.ivMaleNew.visibility = View.INVISIBLE

    }

    // Female counterpart of the male selectors, using the same bold, white and visible versus grey
    // and invisible pattern.
    private fun selectFemaleActiveTab() {
        binding.tvFemaleActive.typeface = Typeface.DEFAULT_BOLD
        binding.tvFemaleActive.setTextColor(getColor(base_R.color.base_white))
        binding.ivFemaleActive.visibility = View.VISIBLE
        binding.tvFeMaleNearby.typeface = Typeface.DEFAULT
        binding.tvFeMaleNearby.setTextColor(getColor(base_R.color.base_color_706f76))
        binding.ivFeMaleNearby.visibility = View.INVISIBLE
        binding.tvFemaleNew.typeface = Typeface.DEFAULT
        binding.tvFemaleNew.setTextColor(getColor(base_R.color.base_color_706f76))
        binding.ivFemaleNew.visibility = View.INVISIBLE

    }

    private fun selectFeMaleNearbyTab() {
        binding.tvFemaleActive.typeface = Typeface.DEFAULT
        binding.tvFemaleActive.setTextColor(getColor(base_R.color.base_color_706f76))
        binding.ivFemaleActive.visibility = View.INVISIBLE
        binding.tvFeMaleNearby.typeface = Typeface.DEFAULT_BOLD
        binding.tvFeMaleNearby.setTextColor(getColor(base_R.color.base_white))
        binding.ivFeMaleNearby.visibility = View.VISIBLE
        binding.tvFemaleNew.typeface = Typeface.DEFAULT
        binding.tvFemaleNew.setTextColor(getColor(base_R.color.base_color_706f76))
        binding.ivFemaleNew.visibility = View.INVISIBLE
    }

    private fun selectFemaleNewTab() {
        binding.tvFemaleActive.typeface = Typeface.DEFAULT
        binding.tvFemaleActive.setTextColor(getColor(base_R.color.base_color_706f76))
        binding.ivFemaleActive.visibility = View.INVISIBLE
        binding.tvFeMaleNearby.typeface = Typeface.DEFAULT
        binding.tvFeMaleNearby.setTextColor(getColor(base_R.color.base_color_706f76))
        binding.ivFeMaleNearby.visibility = View.INVISIBLE
        binding.tvFemaleNew.typeface = Typeface.DEFAULT_BOLD
        binding.tvFemaleNew.setTextColor(getColor(base_R.color.base_white))
        binding.ivFemaleNew.visibility = View.VISIBLE
    }

    private fun selectMaleNewTab() {
        binding.tvMaleNearby.typeface = Typeface.DEFAULT
        binding.tvMaleNearby.setTextColor(getColor(base_R.color.base_color_706f76))
        binding.ivMaleNearBy.visibility = View.INVISIBLE
        binding.tvMaleRecommend.typeface = Typeface.DEFAULT
        binding.tvMaleRecommend.setTextColor(getColor(base_R.color.base_color_706f76))
        binding.ivMaleRecommend.visibility = View.INVISIBLE
        binding.tvMaleNew.typeface = Typeface.DEFAULT_BOLD
        binding.tvMaleNew.setTextColor(getColor(base_R.color.base_white))
        binding.ivMaleNew.visibility = View.VISIBLE
    }

    // Combines LocationPermissionChecker.check with XXPermissions' grant state for both
    // permissions into four cases. Status 2 is stored before each requestLocation and 3 before
    // each onLocationUnavailable.
    fun checkLocationPermission() {
        // The host activity must be a SupportActivity or this cast throws.
        val fragmentActivity: SupportActivity = requireActivity() as SupportActivity
        val last = LocationPermissionChecker.check(fragmentActivity)

        val coarseFine = XXPermissions.isGranted(fragmentActivity, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")

        // Both checks pass: locate at once.
        if (last && coarseFine) {
            SPUtils.getInstance().put("KEY_PERMISSION_REJECT_STATUS", 2)
            requestLocation()
        } else if (!last && !coarseFine) {
            // Both fail: ask the system first, and on a grant still go through the explanation
            // dialog.
            permissionLauncher.request { granted ->
                if (granted) {
                    showLocationPermissionDialog()
                } else {
                    SPUtils.getInstance().put("KEY_PERMISSION_REJECT_STATUS", 3)
                    onLocationUnavailable()
                }
            }
        } else if (!coarseFine) {
            // Reached only when check passed but the permissions are not granted: go straight to
            // the explanation dialog.
            showLocationPermissionDialog()
        } else {
            // Reached only when the permissions are granted but check failed: request again, then
            // locate or fall back.
            permissionLauncher.request { granted ->
                if (granted) {
                    SPUtils.getInstance().put("KEY_PERMISSION_REJECT_STATUS", 2)
                    requestLocation()
                } else {
                    SPUtils.getInstance().put("KEY_PERMISSION_REJECT_STATUS", 3)
                    onLocationUnavailable()
                }
            }
        }
    }

    // 弹出地理位置权限说明并请求授权
    fun showLocationPermissionDialog() {
        // Denial and cancelling the explanation both store 3 and fall back; a grant stores 2 and
        // locates. The message is built from the app's name.
        PermissionHelper.INSTANCE.requestLocation(
            requireActivity(), true,
            object : PermissionHelper.PermissionListener {
                override fun onPermissionDenied(never: Boolean) {
                    AppLogger.log("location onPermissionDenied")
                    SPUtils.getInstance().put("KEY_PERMISSION_REJECT_STATUS", 3)
                    onLocationUnavailable()
                }

                override fun onPermissionGranted() {
                    SPUtils.getInstance().put("KEY_PERMISSION_REJECT_STATUS", 2)
                    requestLocation()
                }
            },
            {
                AppLogger.log("ration dialog cancel")

                SPUtils.getInstance().put("KEY_PERMISSION_REJECT_STATUS", 3)
                onLocationUnavailable()
            },
            "${AppUtils.getAppName()}需要您开启地理位置权限，以便为您提供附近的人，附近动态，聊天时发送位置信息等基于地理位置信息的相关功能。请在权限管理中开启地理位置权限。",
            false
        )
    }

    // 地理位置回调
    private fun onLocationReceived(it: LocationData?) {

        // Reports the location, writes its coordinates (null when no data) into the shared filter
        // and rebuilds pages. Stopping location afterwards keeps later fixes from triggering more
        // rebuilds.
        UserRepository.reportLocation(lifecycleScope, it)
        filterData.selectAddressData.latitude = it?.latitude
        filterData.selectAddressData.longitude = it?.longitude
        setupViewPager()
        LocationHelper.INSTANCE.stopAllLocations()
    }

    // 授权被拒绝回调
    fun onLocationUnavailable() {
        // The pages are still built, just with whatever coordinates filterData already holds.
        loadBanners()
        LocationCache.clear()
        showLocationPrompt()
        setupViewPager()
    }


    /**
     * 显示地理位置提示
     */
    fun showLocationPrompt() {
        binding.consOpenLocation.visibility = View.VISIBLE
        // setOnClickListener replaces any earlier listener, so repeated prompts leave one handler.
        binding.consOpenLocation.setOnClickListener { onOpenLocationClick(it) }


        // setForegroundColor applies to the segment appended just before it, so only the middle
        // phrase is coloured.
        SpanUtils.with(binding.tvOpenLocation)
            .append("未开启")
            .append("定位服务")
            .setForegroundColor(getColor(base_R.color.base_color_E9C482))
            .append("，无法计算你与其他用户之间的距离")
            .create()

    }

    /**
     * 请求地理位置浏览
     */
    fun requestLocation() {
        // Loads the banner and hides the prompt before locating; the fix arrives later through
        // onLocationReceived.
        loadBanners()

        binding.consOpenLocation.visibility = View.GONE
        LocationHelper.INSTANCE.requestLocation { onLocationReceived(it as LocationData?) }

    }

    // Every caller shares the one lazily built dialog, so listeners set in registerFilterCallbacks
    // stay attached.
    fun getFilterDialog(): HomeFilterDialog {
        return filterDialogLazy.value
    }

    /** The first time the tab shows: locate (or learn that we cannot), which then builds the lists. */
    override fun lazyLoad() {
        checkLocationPermission()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only subscriptions end here; filterData, the dialog and the page list outlive the view.
        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any location request still running, for example when no fix arrived before the
        // fragment was destroyed.
        LocationHelper.INSTANCE.stopAllLocations()
    }

    companion object
}
