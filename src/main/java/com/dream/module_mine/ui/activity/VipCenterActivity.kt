/*
 * Runs a VIP membership screen. It loads the VIP plans and the payment-channel settings, shows the
 * plans in a list, and lets the user buy the selected plan with diamonds or with money. Picking a
 * plan runs applyConfig, which copies that plan's price, id and diamond cost into fields. The
 * exchange and payment handlers then read those fields, so they act on whichever plan was applied
 * last. A successful exchange or a VipStateEvent calls refreshData, which reloads user info and
 * then the plan list; request failures here show the error's msg in a toast.
 */
package com.dream.module_mine.ui.activity

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import com.dream.module_mine_export.service.MineService
import com.dream.base_core.R as BaseCoreR
import com.dream.base_core.base.BaseActivity
import com.dream.base_core.util.ThirdPayData
import com.dream.base_ui.R
import com.dream.http.base.msg
import com.dream.module_mine.databinding.MineActivityCenterVipBinding
import com.dream.module_mine.model.data.GoldData
import com.dream.module_mine.model.data.VipConfigData
import com.dream.module_mine.model.data.VipConfigUiData
import com.dream.module_mine.ui.adapter.MineItemBody
import com.dream.module_mine.ui.adapter.MineItemListAdapter
import com.dream.module_mine_export.event.VipStateEvent
import kotlinx.coroutines.launch
import unnamed.AccountManager
import unnamed.CurrencyFormat
import rxhttp.wrapper.param.RxHttp
import unnamed.getColor
import unnamed.DialogHelper
import unnamed.EventBus
import unnamed.ExchangeViewModel
import com.dream.http.proccsor.ResponseParser
import unnamed.CustomerService
import unnamed.PayUtil
import unnamed.PrivacyAgreements
import unnamed.ToastUtil
import unnamed.ImagePreviewHelper
import rxhttp.toAwait

/**
 * ARouter registers the screen under this path, so other modules open it by path rather than by
 * class.
 */
@Route(path = "/mine/vipCenter")
class VipCenterActivity : BaseActivity<MineActivityCenterVipBinding, ExchangeViewModel>() {
    /**
     * Shared by initView, refreshUserInfo and onRetry, each of which replaces its whole data set
     * through setNewData.
     */
    private val adapter by lazy { MineItemListAdapter() }
    /**
     * Set by applyConfig: the renewal price when the plan has isCheckReRecharge set, otherwise its
     * normal price, and null when no plan is applied.
     */
    private var price: Double? = 0.0
    /**
     * Filled from ali_pay_type once loadGoldData succeeds; until then it stays 1.
     */
    private var aliPayType: Int? = 1
    private var wxPayType: Int? = 1
    /**
     * Diamond cost of the applied plan, or 0 when there is none; it is shown in the exchange
     * dialog.
     */
    private var exchangeDiamond = 0
    /**
     * Id of the applied plan as a string. It is sent as vip_id in the exchange and order requests
     * and put into the web pay URL; it is null before any plan is applied.
     */
    private var vipId: String? = null
    /**
     * Holds the event-bus subscription made in onViewReady so that onDestroy can release it.
     */
    private val disposables = CompositeDisposable()

    override fun onRightClick() {
        CustomerService.open(this, "Vip Center", VipCenterActivity::class.java.simpleName)
    }

    /**
     * 兑换vip
     */
    fun diamondExchange() {
        showProgressState()
        lifecycleScope.launch {
            val request = RxHttp.postEncryptForm("DiamondExchangeVip")
                .add("vip_id", vipId)
                .toAwait(object : ResponseParser<Any>() {})
            // The await sits inside try so that a failed request first hides the progress dialog
            // before the coroutine returns; otherwise the dialog would stay up.
            try {
                request.await()
            } catch (e: Throwable) {
                dismissProgressDialog()
                ToastUtil.show(e.msg)
                return@launch
            }
            dismissProgressDialog()
            ToastUtil.show("兑换成功")
            LogUtils.i(
                "coder",
                "diamondExchangeVip: 金币解锁进行刷新 "
            )
            // Reloads user info and then the plans, so the screen picks up the new VIP state after
            // the exchange.
            refreshData()
        }
    }

    /**
     * 使用h5支付
     */
    private fun openPayPage() {
        // The URL is webPayUrl, then the plan id, then a fixed 2; for example, vipId "5" gives a
        // path ending in "/5/2".
        ImagePreviewHelper.openWeb(
            "${PrivacyAgreements.webPayUrl()}/${vipId}" + "/" + 2
        )
    }

    /**
     * 下单并发起支付
     */
    private fun payByType(pf: String) {
        // pf is "alipay" or "weixin". The order reply is read as a JSON string, and its "data"
        // field goes to Alipay unchanged or is parsed into ThirdPayData for WeChat.
        showProgressState()
        lifecycleScope.launch {
            val request = RxHttp.postEncryptForm("DoVipOrder")
                .add("pf", pf)
                .add("vip_id", vipId)
                .toAwait(object : ResponseParser<String>() {})
            val data = try {
                request.await()
            } catch (e: Throwable) {
                dismissProgressDialog()
                ToastUtil.show(e.msg)
                return@launch
            }
            dismissProgressDialog()
            if (pf == "alipay") {
                PayUtil.aliPay(this@VipCenterActivity, JsonUtils.getString(data, "data"))
            } else {
                val thirdPayData = Gson().fromJson(JsonUtils.getString(data, "data"), ThirdPayData::class.java)
                PayUtil.wxPay(this@VipCenterActivity, thirdPayData!!)
            }
        }
    }

    /**
     * 兑换vip msg
     */
    private fun getExchangeMsg(): String {
        return "花费：" + CurrencyFormat.format(exchangeDiamond) + "钻石"
    }

    /**
     * 兑换弹窗标题
     */
    private fun getExchangeTitle(): String {
        return "兑换Vip"
    }

    /**
     * The callback runs only on success. On failure only a toast appears, so aliPayType and
     * wxPayType keep their starting value of 1.
     */
    private fun loadGoldData(callback: (GoldData?) -> Unit) {
        lifecycleScope.launch {
            val request = RxHttp.postEncryptForm("GetSysPayData").toAwait(object : ResponseParser<GoldData>() {})
            val data = try {
                request.await()
            } catch (e: Throwable) {
                ToastUtil.show(e.msg)
                return@launch
            }
            callback(data)
        }
    }

    private fun onExchangeClick(v: View) {
        // The dialog's callback receives true on confirm, and only then is the exchange request
        // sent.
        DialogHelper.showTipsDefault(
            DialogHelper.INSTANCE, this,
            R.drawable.ui_ic_head_gold,
            getExchangeTitle(),
            getExchangeMsg(), null,
            "确认兑换",
            { it: Boolean ->
                if (it) {
                    diamondExchange()
                }
            }, false, 144, null
        )
    }

    private fun onMoneyOpenClick(v: View) {
        // WeChat is offered only when wx_pay_type is 0. Until loadGoldData succeeds the field
        // stays at 1, so WeChat stays hidden. A null price is shown as 0.0.
        // wx_pay_type 0: no WeChat pay (as the purse and the recharge dialog read it)
        DialogHelper.INSTANCE.showSlideVerify(
            this,
            price ?: 0.0, true,
            wxPayType == 0
        ) { type: Boolean ->
            if (type) {
                // Only an ali_pay_type of exactly 2 routes Alipay to the web page; null, 1 or any
                // other value places an in-app order.
                if (aliPayType == null || aliPayType != 2) {
                    payByType("alipay")
                } else {
                    openPayPage()
                }
            } else {
                // A false result from the dialog means the user chose WeChat.
                payByType("weixin")
            }
        }
    }

    private fun refreshData() {
        showLoadingState()
        // 延迟1秒再刷新
        ThreadUtils.runOnUiThreadDelayed({ refreshUserInfo() }, 1000L)
    }

    private fun refreshUserInfo() {
        // Calls the default-argument variant of getUserInfoDataFromHttp. On success it reloads the
        // plan list; on failure it switches to the retry state.
        MineService.DefaultImpls.`getUserInfoDataFromHttp$default`(AccountManager.getMineService(), lifecycleScope, null, { _: Any? ->
            loadConfig {
                adapter.setNewData(it)
            }
        }, { _: Any? ->
            showRetryState()
        }, 2, null)
    }

    /**
     * Builds two rows: type 103 holds the plan data with the first plan preselected, and type 104
     * carries no data. applyConfig(first) also rewrites the activity's fields and bottom views.
     * With a null or empty list it clears them: price becomes null, vipId null, exchangeDiamond 0,
     * and the discount tag is hidden.
     */
    private fun buildItems(data: MutableList<VipConfigData>?): MutableList<MineItemBody<*>> {
        return mutableListOf<MineItemBody<*>>().apply {
            add(MineItemBody<VipConfigUiData>().apply {
                this.data = VipConfigUiData().apply {
                    // 默认选中第一个配置
                    val first = data?.firstOrNull()
                    first?.isSelected = true
                    applyConfig(first)
                    this.configDataList = data
                    data?.forEach {
                        // With countdowns [0, 300, null], newPeopleCountdown becomes 300; if
                        // several are positive, the last one wins.
                        if ((it.new_people_countdown ?: 0L) > 0L) {
                            this.newPeopleCountdown = it.new_people_countdown
                        }
                    }
                }
                type = 103
            })
            add(MineItemBody<String>().apply {
                type = 104
            })
        }
    }

    private fun loadConfig(callback: (MutableList<MineItemBody<*>>) -> Unit) {
        showLoadingState()
        lifecycleScope.launch {
            val request = RxHttp.postEncryptForm("GetVIPRechargeConfig")
                .toAwait(object : ResponseParser<MutableList<VipConfigData>>() {})
            val data = try {
                request.await()
            } catch (e: Throwable) {
                showRetryState()
                ToastUtil.show(e.msg)
                return@launch
            }
            // The list is filled before the content state is shown, so the content never appears
            // empty after a successful load.
            callback(buildItems(data))
            showContentState()
        }
    }

    override fun initListener() {
        binding.tvDiamondExchangeVip.setOnClickListener {
            onExchangeClick(it)
        }
        binding.tvMoneyOpenVip.setOnClickListener {
            onMoneyOpenClick(it)
        }
    }

    override fun initView() {
        setToolbarTitle("会员中心")
        setToolbarRightText("联系客服", BaseCoreR.color.base_color_E9C482)
        binding.rvVip.adapter = adapter
        // The adapter reports the tapped plan, and applyConfig makes it the target of the next
        // exchange or payment.
        adapter.setListener {
            applyConfig(it as VipConfigData?)
        }

        // 获取vip config配置
        loadConfig {
            adapter.setNewData(it)
        }
        // 获取 金币 配置
        loadGoldData {
            aliPayType = it?.ali_pay_type
            wxPayType = it?.wx_pay_type
        }
        setupAgreement()

    }

    private fun setupAgreement() {
        // Only the bracketed agreement text is colored and clickable.
        SpanUtils.with(binding.tvVipRule).append("成为会员，即代表您已同意").append("《会员服务协议》").setForegroundColor(
            getColor(
                BaseCoreR.color.base_color_E9C482
            )
        ).setClickSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ImagePreviewHelper.openWeb(PrivacyAgreements.getVipRule(), false)
            }

            // Overriding without calling super keeps ClickableSpan's default link color and
            // underline from being applied.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = getColor(BaseCoreR.color.base_color_E9C482)
            }
        }).create()
    }

    private fun applyConfig(it: VipConfigData?) {
        binding.tvMoneyOpenVip.text = it?.bottom_desc
        // When it is null, exclusive_tag reads as null, so the tag is hidden.
        if (!it?.exclusive_tag.isNullOrEmpty()) {
            binding.tvDiscount.visibility = View.VISIBLE
            binding.tvDiscount.text = it?.exclusive_tag
        } else {
            binding.tvDiscount.visibility = View.GONE
        }
        // For example, with price 30, renew_price 25 and isCheckReRecharge true, price becomes 25.
        price = if (it != null && it.isCheckReRecharge) {
            it.renew_price
        } else {
            it?.price
        }
        vipId = it?.id?.toString()
        exchangeDiamond = it?.exchange_diamond ?: 0
    }


    override fun onViewReady() {
        // Events are observed on the main thread because refreshData changes the view state.
        disposables.add(EventBus.toObservable(VipStateEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                LogUtils.i("coder", "initObserver: 收到Vip事件后在进行刷新操作")
                refreshData()
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the subscription stops events that arrive after destruction from triggering a
        // refresh.
        disposables.clear()
        adapter.refreshProviders()
    }

    override fun onRetry() {
        // Retry reloads only the plan list; user info and the payment settings are not fetched
        // again.
        loadConfig {
            adapter.setNewData(it)
        }
    }
}
