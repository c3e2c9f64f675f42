/*
 * Lets the user pick a spot on an AMap map and returns it to the caller as a ManuallyAddressData
 * result. The map centers on the passed-in coordinates, or on a one-shot device location fix, and
 * a marker stays pinned at the screen center. Each time the camera stops, the shared addressData
 * gets the center's coordinates, and a reverse geocode fills in its address and city. Keyword POI
 * search results move the camera the same way. Returning the spot first asks the server for the
 * remaining free unlocks, then needs a successful MapPay request before the result is set and the
 * activity finishes.
 */
package com.dream.module_home.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.animation.TranslateAnimation
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.dream.base_core.base.BaseActivity
import com.dream.base_ui.R as UiR
import com.dream.http.base.msg
import com.dream.module_home.R
import com.dream.module_home.databinding.HomeActivitySpotPickMapGaodeBinding
import com.dream.module_home.model.data.ManuallyAddressData
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.sqrt
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AccountManager
import unnamed.ActivityConfig
import rxhttp.wrapper.param.RxHttp
import unnamed.AppLogger
import unnamed.CoordinateFormatter
import unnamed.CurrencyFormat
import unnamed.DensityUtils
import unnamed.DialogManager
import unnamed.ImagePreviewHelper
import unnamed.ExchangeViewModel
import unnamed.LocationHelper
import unnamed.MarkerInfoWindowAdapter
import com.dream.http.proccsor.ResponseParser
import unnamed.ToastUtil
import unnamed.getColor
import rxhttp.toAwait

/**
 * Acts as the map's LocationSource and as the listener for location, geocode and POI search
 * callbacks, so every SDK result arrives in the overrides at the end of this class.
 */
class GaodeMapPickSpotActivity : BaseActivity<HomeActivitySpotPickMapGaodeBinding, ExchangeViewModel>(),
    LocationSource, GeocodeSearch.OnGeocodeSearchListener, AMapLocationListener, PoiSearchV2.OnPoiSearchListener {

    private lateinit var mMapView: MapView
    private lateinit var aMap: AMap
    private lateinit var geocoderSearch: GeocodeSearch
    /**
     * Center point for the next reverse geocode; it is set from camera moves, list taps and
     * location fixes.
     */
    private lateinit var searchLatlonPoint: LatLonPoint
    /**
     * Assigned only after the map has loaded, in addCenterMarker.
     */
    private lateinit var locationMarker: Marker
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    private var locationChangedListener: LocationSource.OnLocationChangedListener? = null
    private var ignoreLocationSearch = false
    /**
     * Subscription for the latest search text; it is replaced on each edit and disposed in
     * onDestroy.
     */
    private var searchDisposable: Disposable? = null
    private var searchKeyword = ""
    private var poiQuery: PoiSearchV2.Query? = null
    private var poiSearch: PoiSearchV2? = null
    /**
     * Holds the spot being edited and is the object returned to the caller; initData makes sure it
     * is non-null.
     */
    private var addressData: ManuallyAddressData? = null
    private val addressAdapter by lazy {
        ManuallyFillAddressAdapter()
    }

    /**
     * The search privacy flags are updated before PoiSearchV2 is built, since the AMap search
     * services need them first. A new poiQuery object is made on every call so that onPoiSearched
     * can drop results from earlier queries.
     */
    private fun triggerPoiSearch() {
        ServiceSettings.updatePrivacyShow(this, true, true)
        ServiceSettings.updatePrivacyAgree(this, true)
        // Empty type and city strings leave the search keyword-only; results are requested 10 per
        // page.
        poiQuery = PoiSearchV2.Query(searchKeyword, "", "")
        poiQuery!!.pageSize = 10
        poiSearch = PoiSearchV2(this, poiQuery)
        poiSearch?.setOnPoiSearchListener(this)
        poiSearch?.searchPOIAsyn()
    }

    private fun getMapPayText(): String {
        // Falls back to 0 when the system config or its map_pay_gold is missing, so the label
        // shows the formatted zero price.
        val price = AccountManager.getInstance().getSystemConfig()?.map_pay_gold ?: 0
        return "${CurrencyFormat.format(price)}金币"
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun payThen(action: () -> Unit) {
        lifecycleScope.launch {
            runCatching {
                RxHttp.postEncryptForm("MapPay")
                    .toAwait(ResponseParser<Any>(typeOf<Any>().javaType))
                    .await()
            }.onSuccess {
                lifecycleScope.launch(Dispatchers.Main) {
                    action()
                }
            }.onFailure {
                ToastUtil.show(it.msg)
            }
        }
    }

    /**
     * Sends back addressData under the same key initData reads, so the caller gets the latest
     * coordinates, address and city.
     */
    private fun returnPickedAddress() {
        val intent = Intent()
        intent.putExtra("KEY_PICK_SPOT_ADDRESS", addressData)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun checkUnlockThen(callback: (Int) -> Unit) {
        lifecycleScope.launch {
            runCatching {
                RxHttp.postEncryptForm("MapLimitNum")
                    .toAwait(ResponseParser<String>(typeOf<String>().javaType))
                    .await()
            }.onSuccess {
                callback.invoke(JsonUtils.getInt(it, "num", 0))
            }.onFailure {
                ToastUtil.show(it.msg)
            }
        }
    }

    /**
     * Empty text clears the keyword, hides the result list and restores the fully rounded search
     * bar. Non-empty text first disposes any pending subscription, so only the newest text reaches
     * triggerPoiSearch.
     */
    private fun onSearchTextChanged(s: String?) {
        if (!s.isNullOrEmpty()) {
            if (searchDisposable != null && !searchDisposable!!.isDisposed) {
                searchDisposable?.dispose()
            }
            // The subscriber runs on the main thread because it stores the keyword and starts the
            // search, whose results update views.
            searchDisposable = Observable.just(s.toString())
                .debounce(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    searchKeyword = it
                    triggerPoiSearch()
                })
        } else {
            searchKeyword = ""
            binding.rvLocationList.visibility = View.GONE
            binding.llSearch.setBackgroundResource(R.drawable.home_shape_white_corners_34)
        }
    }

    /**
     * Both VIP and non-VIP users first get their remaining free unlock count, and any count above
     * 0 shows the same unlock dialog. At 0, VIP users get a paid-unlock button only, while others
     * can also open membership. Every path that returns the spot goes through payThen, so a MapPay
     * success is always needed before the result is set.
     */
    private fun onChangeClick(view: View?) {
        if (AccountManager.getInstance().isVip()) {
            checkUnlockThen { count ->
                if (count > 0) {
                    DialogManager.INSTANCE.showHeadImgDialog(
                        this@GaodeMapPickSpotActivity,
                        AccountManager.getInstance().getUserInfo()?.icon ?: "",
                        "解锁当前位置",
                        "解锁", "",
                        true, false, true, false,
                        "今天还有${count}次免费解锁机会",
                        {
                            payThen {
                                returnPickedAddress()
                            }
                        }
                    )
                } else {
                    DialogManager.INSTANCE.showHeadImgDialog(
                        this@GaodeMapPickSpotActivity,
                        AccountManager.getInstance().getUserInfo()?.icon ?: "",
                        "免费解锁次数已用完",
                        "", "付费解锁（${getMapPayText()}）",
                        true, false, false, true, "",
                        {
                            payThen {
                                returnPickedAddress()
                            }
                        }
                    )
                }
            }
            // Keeps the non-VIP dialogs below from also running for VIP users.
            return
        }

        checkUnlockThen { count ->
            if (count > 0) {
                DialogManager.INSTANCE.showHeadImgDialog(
                    this@GaodeMapPickSpotActivity,
                    AccountManager.getInstance().getUserInfo()?.icon ?: "",
                    "解锁当前位置",
                    "解锁", "",
                    true, false, true, false,
                    "今天还有${count}次免费解锁机会",
                    {
                        payThen {
                            returnPickedAddress()
                        }
                    }
                )
            } else {
                DialogManager.INSTANCE.showHeadImgDialog(
                    this@GaodeMapPickSpotActivity,
                    AccountManager.getInstance().getUserInfo()?.icon ?: "",
                    "体验次数已用完\n开通会员可再次体验",
                    "开通会员",
                    "付费解锁（${getMapPayText()}）",
                    true, false, false, false, ""
                ) { isVipOpen ->
                    if (isVipOpen == true) {
                        ImagePreviewHelper.openVip()
                    } else {
                        payThen {
                            returnPickedAddress()
                        }
                    }
                }
            }
        }
        return
    }

    private fun onCancelClick(view: View?) {
        finish()
    }

    private fun initMap() {
        // aMap has to be assigned before setupMap, which uses it throughout.
        mMapView.map.also { aMap = it }
        this.setupMap()
        return
    }

    private fun setupMap() {
        aMap.setLocationSource(this)
        val locationStyle: MyLocationStyle = MyLocationStyle()
        // Turning my-location on makes the map call activate on this LocationSource, which starts
        // the one-shot fix.
        aMap.setMyLocationEnabled(true)
        locationStyle.myLocationType(2)
        aMap.setMyLocationStyle(locationStyle)
        // A missing coordinate becomes the "0.0" string before the validity check. Valid input
        // centers the camera there at zoom 16; otherwise only the zoom is set to 19 and the
        // position is left unchanged.
        val latitude = addressData?.latitude ?: "0.0"
        val longitude = addressData?.longitude ?: "0.0"
        if (CoordinateFormatter.isValid(latitude) && CoordinateFormatter.isValid(longitude)) {
            aMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        latitude.toDoubleOrNull() ?: 0.0,
                        longitude.toDoubleOrNull() ?: 0.0
                    ), 16.0f
                )
            )
        } else {
            aMap.moveCamera(CameraUpdateFactory.zoomTo(19.0f))
        }
        aMap.uiSettings.also {
            it.setZoomControlsEnabled(false)
            it.setScaleControlsEnabled(false)
            // The built-in location button is hidden, so recentering comes only from the automatic
            // fix.
            it.isMyLocationButtonEnabled = false
            it.setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_LEFT)
        }
        aMap.setInfoWindowAdapter(MarkerInfoWindowAdapter(this@GaodeMapPickSpotActivity))
    }

    private fun addCenterMarker() {
        // Called from the map-loaded listener, so the projection is ready. The marker is placed by
        // the screen pixel of the current center, so it stays on that screen point as the map pans
        // underneath.
        val mapCenter = aMap.cameraPosition.target
        val screenPoint = aMap.projection.toScreenLocation(mapCenter)
        locationMarker = aMap.addMarker(MarkerOptions())
        locationMarker.setPositionByPixels(screenPoint.x, screenPoint.y)
        // zIndex 1 draws the pin above other map overlays that use the default z-index.
        locationMarker.zIndex = 1.0f
    }

    fun reverseGeocodeCenter() {
        // Clearing the search text runs onSearchTextChanged with empty text, which hides the
        // result list before the new address arrives.
        binding.etSearch.setText("")
        // Looks up addresses within 200 m of searchLatlonPoint in AMap coordinates. The answer
        // arrives in onRegeocodeSearched.
        val query = RegeocodeQuery(searchLatlonPoint, 200.0f, "autonavi")
        geocoderSearch.getFromLocationAsyn(query)
    }

    fun animateMarkerUp() {
        val curPosition = locationMarker.position
        val screenPoint = aMap.projection.toScreenLocation(curPosition)
        // The target is 125 dp above the marker's current screen position, converted back to a
        // LatLng so the animation can use it.
        screenPoint.y -= DensityUtils.dp2px(125.0f)
        val targetLatLng = aMap.projection.fromScreenLocation(screenPoint)
        val animation = TranslateAnimation(targetLatLng)
        // Lets the marker jump up and fall back to its place
        animation.setInterpolator { t ->
            if (t <= 0.5) {
                (0.5f - 2 * (0.5 - t).let { it * it }).toFloat()
            } else {
                // The first half rises as 0.5 - 2(0.5 - t)², going from 0 at t=0 to 0.5 at t=0.5,
                // so the peak is about 62 dp up. The second half falls as 0.5 - √((t-0.5)(1.5-t)):
                // for example 0.067 at t=0.75, then 0 at t=1.
                0.5f - sqrt(((t - 0.5f) * (1.5f - t)).toDouble()).toFloat()
            }
        }
        animation.setDuration(600)
        locationMarker.setAnimation(animation)
        locationMarker.startAnimation()
    }

    /**
     * Uses geocoderSearch and aMap, so initView and initData must already have set them.
     */
    override fun initListener() {
        geocoderSearch.setOnGeocodeSearchListener(this)
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition) {
            }

            // Every camera stop ends up here, including stops after a list tap or a location fix.
            // The stop writes the formatted center into addressData, then starts the reverse
            // geocode and the marker hop.
            override fun onCameraChangeFinish(position: CameraPosition) {
                val center = position.target
                val lat = center.latitude
                val lng = center.longitude
                addressData?.latitude = CoordinateFormatter.format(lat)
                addressData?.longitude = CoordinateFormatter.format(lng)
                searchLatlonPoint = LatLonPoint(lat, lng)
                reverseGeocodeCenter()
                animateMarkerUp()
            }
        })
        // The center marker is added only after loading, because its pixel position comes from the
        // map projection.
        aMap.setOnMapLoadedListener {
            addCenterMarker()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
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
                onSearchTextChanged(s?.toString())
            }
        })
        binding.tvChange.setOnClickListener {
            onChangeClick(it)
        }
        binding.tvCancel.setOnClickListener {
            onCancelClick(it)
        }
    }

    /**
     * Each POI is mapped to a ManuallyAddressData. Its address joins province, city, adName,
     * businessArea and snippet with no separators, for example "A省" + "B市" + "C区" + "D" + "E路1号"
     * becomes "A省B市C区DE路1号". An empty list hides the list view and returns early.
     */
    private fun showPoiResults(pois: ArrayList<PoiItemV2>?) {
        val addressList = ArrayList<ManuallyAddressData>()
        pois?.forEach { poiItem ->
            addressList.add(
                ManuallyAddressData(
                    CoordinateFormatter.format(poiItem.latLonPoint.latitude),
                    CoordinateFormatter.format(poiItem.latLonPoint.longitude),
                    poiItem.title,
                    poiItem.provinceName + poiItem.cityName + poiItem.adName + poiItem.business.businessArea + poiItem.snippet
                )
            )
        }
        if (addressList.isEmpty()) {
            binding.rvLocationList.visibility = View.GONE
            binding.llSearch.setBackgroundResource(R.drawable.home_shape_white_corners_34)
            return
        }
        // With the list shown, the search bar switches to a shape with only the top corners
        // rounded.
        binding.llSearch.setBackgroundResource(R.drawable.home_shape_top_left_right_white_corners_17)
        binding.rvLocationList.visibility = View.VISIBLE
        binding.rvLocationList.adapter = addressAdapter
        // Receives the keyword that produced these results.
        addressAdapter.setKeyword(searchKeyword)
        // The click listener is set again on every result. A valid tapped item moves the camera,
        // and the camera stop then updates addressData and reverse geocodes.
        addressAdapter.setOnItemClickListener { _, _, position ->
            val latitude = addressAdapter.getItem(position)?.latitude ?: "0.0"
            val longitude = addressAdapter.getItem(position)?.longitude ?: "0.0"
            if (CoordinateFormatter.isValid(latitude) && CoordinateFormatter.isValid(longitude)) {
                val latLng = LatLng(
                    latitude.toDoubleOrNull() ?: 0.0,
                    longitude.toDoubleOrNull() ?: 0.0
                )
                searchLatlonPoint = LatLonPoint(latLng.latitude, latLng.longitude)
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0f))
            }
        }
        addressAdapter.setNewData(addressList)
    }

    override fun initView() {
        geocoderSearch = GeocodeSearch(this)
    }

    override fun configure(mConfig: ActivityConfig) {
        mConfig.setShowToolbar(false)
        mConfig.setFitsSystemWindows(false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        overridePendingTransition(UiR.anim.ui_slide_in_bottom, 0)
        // Any extra that is not a ManuallyAddressData is ignored, and a new empty one is used
        // instead.
        val pickedAddress = intent.getSerializableExtra("KEY_PICK_SPOT_ADDRESS")
        addressData = if (pickedAddress is ManuallyAddressData) pickedAddress else null
        if (addressData == null) {
            addressData = ManuallyAddressData()
        }

        // The map privacy flags are set before the MapView is created, and onCreate must get the
        // saved state before initMap reads the map.
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        binding.gaodeMap.also { mMapView = it }.onCreate(savedInstanceState)
        initMap()
    }

    override fun onAttachedToWindow() {
        BarUtils.setNavBarColor(this, getColor(android.R.color.transparent))
    }

    override fun onDestroy() {
        super.onDestroy()
        mMapView.onDestroy()
        locationClient?.onDestroy()

        // Stops a search subscription that is still pending, so it cannot run after the views are
        // gone.
        if (searchDisposable != null && !searchDisposable!!.isDisposed) {
            searchDisposable?.dispose()
        }
    }

    override fun onResume() {
        super.onResume()
        // MapView needs the host's resume, pause and save calls forwarded to it for its own
        // lifecycle.
        mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Shown as a bottom sheet covering 90% of the screen height
        val attributes: WindowManager.LayoutParams = window.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.gravity = Gravity.BOTTOM
        // On a 2000 px tall screen the window becomes 1800 px, anchored to the bottom.
        attributes.height = (ScreenUtils.getScreenHeight() * 0.9f).toInt()
        window.attributes = attributes
    }

    /**
     * The map calls this when my-location is enabled. It keeps the map's listener for drawing the
     * location and starts a single high-accuracy fix. Client construction errors are rethrown
     * unchecked, so a failure there ends the activity.
     */
    override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener?) {
        LogUtils.i("erdai", "activate: ")
        locationChangedListener = onLocationChangedListener
        try {
            AMapLocationClient.updatePrivacyShow(this, true, true)
            AMapLocationClient.updatePrivacyAgree(this, true)
            locationClient = AMapLocationClient(this)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
        locationOption = AMapLocationClientOption()
        locationClient?.setLocationListener(this)
        locationOption?.setOnceLocation(true)
        locationOption?.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        locationClient?.setLocationOption(locationOption)
        locationClient?.startLocation()
    }

    /**
     * Releases the client fully and nulls it, so a later activate builds a fresh one.
     */
    override fun deactivate() {
        LogUtils.i("erdai", "deactivate: ")
        locationChangedListener = null
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        locationClient = null
    }

    /**
     * A successful fix goes to the map's location listener and recenters the camera at zoom 16.
     * The camera stop then reverse geocodes the fix. Failed fixes are only logged, and a null
     * location is ignored.
     */
    override fun onLocationChanged(location: AMapLocation?) {
        if (location != null) {
            if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {
                LocationHelper.INSTANCE.toLocationData(location)
                locationChangedListener?.onLocationChanged(location)
                val targetLatLng = LatLng(location.latitude, location.longitude)
                searchLatlonPoint = LatLonPoint(targetLatLng.latitude, targetLatLng.longitude)
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(targetLatLng, 16.0f))
                ignoreLocationSearch = false
                // Clearing the text also hides any old search results.
                binding.etSearch.setText("")
            } else {
                val errText =
                    "定位失败," + location.errorCode + ": " + location.errorInfo
                AppLogger.log(errText)
            }
        }
    }

    /**
     * A success code with a formatted address stores the address and city in addressData and shows
     * the address on the center marker. A success without an address changes nothing; any other
     * code is shown as a long toast.
     */
    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result?.regeocodeAddress != null && result.regeocodeAddress.formatAddress != null) {
                val address = result.regeocodeAddress?.formatAddress
                val city = result.regeocodeAddress?.city
                addressData?.formatAddress = address
                addressData?.city = city
                locationMarker.setTitle(result.regeocodeAddress?.formatAddress)
                locationMarker.showInfoWindow()
            }
        } else {
            ToastUtil.showLong("error code is $rCode")
        }
    }

    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {

    }

    /**
     * Results whose query is not the latest poiQuery are ignored, so a slower older search cannot
     * replace newer results. Non-success codes show nothing.
     */
    override fun onPoiSearched(result: PoiResultV2?, rCode: Int) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result?.query != null) {
                if (result.query.equals(poiQuery)) {
                    if (result.pois != null && result.pois.size > 0) {
                        showPoiResults(result.pois)
                    } else {
                        ToastUtil.show("无搜索结果")
                    }
                }
            } else {
                ToastUtil.show("无搜索结果")
            }
        }
    }

    override fun onPoiItemSearched(poi: PoiItemV2?, rCode: Int) {

    }
}
