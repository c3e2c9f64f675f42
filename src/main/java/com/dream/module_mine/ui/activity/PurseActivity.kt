/*
 * Runs the wallet screen: it loads gold, diamond and cash balances from the encrypted "GetMoney"
 * request and keeps the gold and diamond figures current from EventBus events. For male accounts
 * it also loads a recharge price list and the Alipay and WeChat options from "GetSysPayData". The
 * selected price's payId is sent with "DoPayOrder", or put into a web-pay URL. initView fixes the
 * layout, builds the price list and only then starts the balance request. The subscriptions made
 * in onViewReady are cleared in onDestroy, and the opt-in covers the typeOf(...).javaType calls
 * that build each response parser.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.dream.module_mine.ui.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dream.base_core.R as BaseR
import com.dream.base_core.base.BaseActivity
import com.dream.base_core.util.ThirdPayData
import com.dream.business_base.event.DiamondEvent
import com.dream.business_base.event.GoldEvent
import com.dream.http.base.msg
import com.dream.module_mine.R
import com.dream.module_mine.databinding.MineActivityPurseBinding
import com.dream.module_mine.model.data.GoldData
import com.dream.module_mine.model.data.SysRechargeData
import com.dream.module_mine.ui.adapter.MineItemBody
import com.dream.module_mine.ui.adapter.MineItemListAdapter
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import unnamed.AccountManager
import com.dream.http.proccsor.ResponseParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.toAwait
import unnamed.EventBus
import io.reactivex.disposables.CompositeDisposable
import unnamed.ChannelStrategyHelper
import unnamed.ConfigManager
import unnamed.CurrencyFormat
import unnamed.DeliverManager
import unnamed.ExchangeViewModel
import unnamed.ImageLoader
import com.google.gson.Gson
import com.blankj.utilcode.util.JsonUtils
import unnamed.ImagePreviewHelper
import unnamed.PayUtil
import unnamed.PrivacyAgreements
import unnamed.ToastUtil

/**
 * 钱包
 */
@Route(path = "/mine/purse")
class PurseActivity :
    BaseActivity<MineActivityPurseBinding, ExchangeViewModel>() {
    /**
     * Both values are null until the price list arrives, are set to its first item by
     * buildRechargeItems, and change in onRechargeItemClick; payId is what startPay and
     * launchWebPay send.
     */
    private var payRmb: Int? = null//这是需要充值的rmb
    private var payId: Int? = null//这是充值的rmb ID

    /**
     * Written only by updateBalance and read by onDiamondClick, which falls back to 0.0 if the
     * balance request has not succeeded yet.
     */
    private var diamondBalance: Double? = null
    private var rmbBalance: Double? = null

    /**
     * Both stay 1 until fetchRechargeData answers. For Alipay, 1 pays in the app, 2 opens a web
     * page and 0 hides the row; for WeChat only 0 is checked, and any other value pays in the app.
     */
    private var aliPayType: Int? = 1//1应用内支付 2跳H5支付
    private var wxPayType: Int? = 1//0不显示

    /**
     * Holds the two EventBus subscriptions made in onViewReady so that onDestroy can drop them
     * together.
     */
    private val disposables = CompositeDisposable()

    override fun onRightClick() {
        ImagePreviewHelper.openEarnDetail()
    }

    override fun initListener() {
        binding.llDiamond.setOnClickListener {
            onDiamondClick(it)
        }
    }

    private fun onDiamondClick(view: View) {
        ImagePreviewHelper.openMyEarn(diamondBalance ?: 0.0, rmbBalance ?: 0.0)
    }

    override fun initView() {
        setToolbarTitle("钱包")
        setToolbarRightText("明细", BaseR.color.base_color_E9C482)
        ImageLoader.loadFileImage(
            this@PurseActivity,
            ConfigManager.getFile("MY_EARN_HEAD_BG"),
            binding.ivBg
        )

        // This is the view's live LayoutParams object, so setting topToBottom below anchors the
        // welfare block under whichever gender block stays visible.
        val params: ConstraintLayout.LayoutParams =
            binding.llWelfare.layoutParams as ConstraintLayout.LayoutParams
        // Only the male branch requests the price list; on the female path payRmb and payId are
        // never set.
        if (AccountManager.getInstance().isMale()) {
            //男性
            params.topToBottom = R.id.llMale
            binding.llMale.visibility = View.VISIBLE
            binding.llFemale.visibility = View.GONE
            setupGoldList()
        } else {
            //女性
            params.topToBottom = R.id.llFemale
            binding.llMale.visibility = View.GONE
            binding.llFemale.visibility = View.VISIBLE
        }

        // A missing deliver config gives group id 0, which is then passed to isLimitGroup like any
        // other id.
        val deliverLimitGroupId =
            DeliverManager.deliverData?.getLimitGroupId() ?: 0
        // Outcomes: a limited VIP sees no welfare block, an unlimited VIP sees only the share
        // banner, a limited non-VIP sees only the open-VIP banner, and an unlimited non-VIP sees
        // both banners.
        if (ChannelStrategyHelper.isLimitGroup(deliverLimitGroupId) && AccountManager.getInstance().isVip()) {
            binding.llWelfare.visibility = View.GONE
        } else {//不限制显示福利
            if (AccountManager.getInstance().isVip()) {
                binding.llWelfare.visibility = View.VISIBLE
                binding.ivOpenVip.visibility = View.GONE
                binding.ivShare.visibility = View.VISIBLE
            } else {
                val deliverLimitGroupId =
                    DeliverManager.deliverData?.getLimitGroupId() ?: 0
                if (ChannelStrategyHelper.isLimitGroup(deliverLimitGroupId)) {
                    binding.llWelfare.visibility = View.VISIBLE
                    binding.ivOpenVip.visibility = View.VISIBLE
                    binding.ivShare.visibility = View.GONE
                } else {
                    binding.llWelfare.visibility = View.VISIBLE
                    binding.ivOpenVip.visibility = View.VISIBLE
                    binding.ivShare.visibility = View.VISIBLE
                }
            }
        }

        binding.ivOpenVip.setOnClickListener {
            onVipClick(it)
        }
        ImageLoader.loadFileImage(
            this@PurseActivity,
            ConfigManager.getFile("VIP_GUIDE_OPEN_VIP"),
            binding.ivOpenVip
        )

        binding.ivShare.setOnClickListener {
            onShareClick(it)
        }
        ImageLoader.loadFileImage(
            this@PurseActivity,
            ConfigManager.getFile("SHARE_BANNER"),
            binding.ivShare
        )

        // The balance request starts after setupGoldList, so on the male path the two requests run
        // in parallel and may finish in either order.
        initData()

    }

    private fun initData() {
        fetchMoney()
    }

    override fun onViewReady() {
        disposables.add(EventBus
            .toObservable(GoldEvent::class.java)
            .subscribe {
                // A zero event is ignored, so an event can never set the shown balance back to 0.
                if (it.gold == 0) {
                    return@subscribe
                }
                binding.tvGoldBalance.text = CurrencyFormat.format(it.gold)
            })

        disposables.add(EventBus
            .toObservable(DiamondEvent::class.java)
            .subscribe {
                if (it.diamond == 0) {
                    return@subscribe
                }
                binding.tvDiamond.text = CurrencyFormat.format(it.diamond)
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    /**
     * 修改钻石、余额
     */
    private fun updateBalance(str: String) {
        // 钻石
        val diamondCount: String =
            CurrencyFormat.format(JsonUtils.getInt(str, "diamond", 0))
        // The same "diamond" field is read twice, once for the label and once as a number, so 1200
        // shows in CurrencyFormat form and is stored as 1200.0.
        diamondBalance = JsonUtils.getInt(str, "diamond", 0).toDouble()

        // 余额
        rmbBalance = JsonUtils.getDouble(str, "rmb")

        // 金币
        binding.tvGoldBalance.text = CurrencyFormat.format(JsonUtils.getInt(str, "gold", 0))

        // 钻石
        binding.tvDiamond.text = diamondCount
    }

    //请求金额数据
    private fun fetchMoney() {
        // The loading state is cleared on both success and failure, so a failed request still
        // leaves the screen usable after the toast.
        showLoadingState()
        lifecycleScope.launch {
            // runCatching turns network and parsing errors into onFailure, where the msg extension
            // from com.dream.http.base supplies the toast text.
            runCatching {
                RxHttp
                    .postEncryptForm("GetMoney")
                    .toAwait(ResponseParser<String>(typeOf<String>().javaType))
                    .await()
            }.onSuccess {
                showContentState()
                updateBalance(it)
            }.onFailure {
                showContentState()
                ToastUtil.show(it.msg)
            }
        }
    }

    private fun setupGoldList() {
        val mAdapter = MineItemListAdapter()
        binding.rvGoldBalance.adapter = mAdapter
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            onRechargeItemClick(mAdapter, baseQuickAdapter, view, position)
        }
        // The block runs only after a successful response; on failure the list stays empty and the
        // payment rows keep their layout visibility.
        fetchRechargeData {
            mAdapter.setNewData(buildRechargeItems(it?.sys_recharge_data))
            // A null response keeps both types at 1, so both payment rows are shown.
            wxPayType = it?.wx_pay_type ?: 1
            aliPayType = it?.ali_pay_type ?: 1
            //类型为0时隐藏
            if (aliPayType == 0) {
                binding.llAlipay.visibility = View.GONE
            } else {
                binding.llAlipay.visibility = View.VISIBLE
            }
            // The click listeners are set only here, so the payment rows do nothing until the
            // price list has loaded.
            binding.llAlipay.setOnClickListener {
                onAlipayClick(it)
            }
            if (wxPayType == 0) {
                binding.llWechatPay.visibility = View.GONE
            } else {
                binding.llWechatPay.visibility = View.VISIBLE
            }
            binding.llWechatPay.setOnClickListener {
                onWechatPayClick(it)
            }
        }
    }

    //请求金额充值数据
    private fun fetchRechargeData(callback: ((data: GoldData?) -> Unit?)) {
        lifecycleScope.launch {
            runCatching {
                RxHttp
                    .postEncryptForm("GetSysPayData")
                    .toAwait(ResponseParser<GoldData>(typeOf<GoldData>().javaType))
                    .await()
            }.onSuccess {
                // This switches to the content state even though this request never showed a
                // loading state.
                showContentState()
                callback.invoke(it)
            }.onFailure {
                ToastUtil.show(it.msg)
            }
        }
    }

    private fun onAlipayClick(view: View) {
        // Any aliPayType other than 1 or 2 makes the tap do nothing.
        if (aliPayType == 1) {
            startPay("alipay")
        } else if (aliPayType == 2) {
            launchWebPay()
        }
    }

    private fun onWechatPayClick(view: View) {
        startPay("weixin")
    }

    //支付
    private fun startPay(pf: String) {
        // The progress state is dismissed in both branches before the toast or payment SDK call.
        showProgressState()
        lifecycleScope.launch {
            runCatching {
                RxHttp
                    .postEncryptForm("DoPayOrder")
                    .add("pf", pf)
                    .add("pay_id", payId)
                    .toAwait(ResponseParser<String>(typeOf<String>().javaType))
                    .await()
            }.onSuccess {
                dismissProgressDialog()
                // Alipay gets the raw "data" string as its order info, while WeChat gets "data"
                // parsed with Gson into a ThirdPayData object.
                if (pf == "alipay") {
                    PayUtil.aliPay(
                        this@PurseActivity,
                        JsonUtils.getString(it, "data")
                    )
                } else {
                    val data = Gson().fromJson(
                        JsonUtils.getString(
                            it,
                            "data"
                        ), ThirdPayData::class.java
                    )
                    PayUtil.wxPay(this@PurseActivity, data!!)
                }
            }.onFailure {
                dismissProgressDialog()
                ToastUtil.show(it.msg)
            }
        }
    }

    /**
     * Example: with three prices, the first is marked selected and its pay_rmb and pay_id become
     * current, and all three are wrapped as type 105 items; an empty list clears payRmb and payId
     * and returns an empty list, and null returns null.
     */
    private fun buildRechargeItems(listData: List<SysRechargeData>?): List<MineItemBody<Any>>? {
        // 默认选中第一项
        val first = listData?.firstOrNull()
        first?.isSelected = true
        payRmb = first?.pay_rmb
        payId = first?.pay_id
        val itemBodies: List<MineItemBody<Any>>? = listData?.map { bean ->
            MineItemBody<Any>().apply {
                type = 105
                data = bean
            }
        }
        return itemBodies
    }

    private fun onRechargeItemClick(
        mAdapter: MineItemListAdapter,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Clearing every flag before setting one keeps exactly one price selected, and
        // notifyDataSetChanged redraws all rows so the old highlight goes away.
        mAdapter.data.forEach {
            (it.data as SysRechargeData).isSelected = false
        }
        val item = mAdapter.data[position].data as SysRechargeData
        item.isSelected = true
        payRmb = item.pay_rmb
        payId = item.pay_id
        mAdapter.notifyDataSetChanged()
    }

    //跳网页支付
    private fun launchWebPay() {
        // Example: for payId 12 the address becomes the webPayUrl() base followed by "/12/1".
        val url = PrivacyAgreements.webPayUrl() + "/" + payId + "/" + 1
        ImagePreviewHelper.openWeb(url)
    }


    //开通会员
    private fun onVipClick(it: View) {
        // The tapped view is not used; the VIP screen opens the same way from any caller.
        ImagePreviewHelper.openVip()
    }

    //分享
    private fun onShareClick(it: View) {
        // The share page address comes only from PrivacyAgreements, with nothing taken from this
        // screen's state.
        val url = PrivacyAgreements.shareUrl()
        ImagePreviewHelper.openWeb(url, false)
    }
}
