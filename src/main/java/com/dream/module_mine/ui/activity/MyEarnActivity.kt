/*
 * Shows a diamond balance with its approximate RMB value above a two-page pager of exchange
 * options, page 0 for money and page 1 for gold. The balance first comes from route extras and is
 * fetched again from GetMoney whenever a DiamondEvent is posted. The exchange options come from
 * GetSysWithdrawData, whose result builds the pager and moves the screen from its loading state to
 * its content or retry state. Page changes restyle the two header tabs.
 */
package com.dream.module_mine.ui.activity

import android.graphics.Typeface
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dream.base_core.R
import com.dream.base_core.base.BaseActivity
import com.dream.business_base.event.DiamondEvent
import com.dream.http.base.getMsg
import com.dream.module_mine.databinding.MineActivityEarnMyBinding
import com.dream.module_mine_export.data.ExchangeParentData
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.RxHttp
import unnamed.AppLogger
import unnamed.ConfigManager
import unnamed.CurrencyFormat
import unnamed.EventBus
import unnamed.ExchangeFragment
import unnamed.ExchangePagerAdapter
import unnamed.ExchangeViewModel
import android.content.Intent
import com.blankj.utilcode.util.JsonUtils
import io.reactivex.disposables.CompositeDisposable
import com.dream.http.proccsor.ResponseParser
import unnamed.ImageLoader
import unnamed.ImagePreviewHelper
import unnamed.ToastUtil
import unnamed.getColor
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@Route(path = "/mine/myEarn")
class MyEarnActivity : BaseActivity<MineActivityEarnMyBinding, ExchangeViewModel>() {

    @JvmField
    @Autowired(name = "DIAMOND")
    var diamondBalance: Double = 0.0

    @JvmField
    @Autowired(name = "DIAMOND_VALUE_RMB")
    var diamondValueRmb: Double = 0.0

    /**
     * Index last reported by onPageSelected.
     */
    private var currentPage = 0

    /**
     * Holds the event-bus subscription from onViewReady until onDestroy clears it.
     */
    private val disposables = CompositeDisposable()

    /**
     * Retrying repeats only the exchange-data fetch; the balance is not reloaded here.
     */
    override fun onRetry() {
        loadExchangeData()
    }

    override fun initView() {
        setToolbarTitle("我的收益")
        setToolbarRightText("明细", R.color.base_color_E9C482)
        ImageLoader.loadFileImage(this, ConfigManager.getFile("MY_EARN_HEAD_BG"), binding.ivBg)
        // A Double always renders with a decimal part, so a balance of 12 shows as "12.0".
        binding.tvDiamondBalance.text = "$diamondBalance"
        binding.tvDiamondValueRmb.text = "钻石余额（约${diamondValueRmb}元）"
        loadExchangeData()
    }

    override fun initListener() {
        binding.ivExplain.setOnClickListener {
            startActivity(Intent(this, EarnExplainActivity::class.java))
        }
        binding.llExchangeMoney.setOnClickListener {
            // Only the page moves here; the tab styling follows from the pager's onPageSelected
            // callback.
            binding.vp.setCurrentItem(0)
        }
        binding.llExchangeGold.setOnClickListener {
            binding.vp.setCurrentItem(1)
        }
    }

    override fun onRightClick() {
        ImagePreviewHelper.openEarnDetail()
    }

    override fun onViewReady() {
        // Reload the balance whenever a diamond change is posted, for as long as this screen lives
        disposables.add(EventBus.toObservable(DiamondEvent::class.java)
            .subscribe {
                loadBalance()
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes the subscription, so later DiamondEvents no longer start loadBalance.
        disposables.clear()
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun loadBalance() {
        // lifecycleScope cancels the request with the activity; on failure the toast shows and
        // both fields keep their previous values.
        lifecycleScope.launch {
            runCatching {
                RxHttp.postEncryptForm("GetMoney")
                    .toAwait(ResponseParser<String>(typeOf<String>().javaType))
                    .await()
            }.onSuccess {
                updateBalance(it)
            }.onFailure {
                ToastUtil.show(it.getMsg())
            }
        }
    }

    /**
     * Keys missing from the JSON fall back to 0, so {"diamond":120} shows "120.0" and a value of
     * about 0.0 yuan.
     */
    private fun updateBalance(json: String) {
        diamondBalance = JsonUtils.getInt(json, "diamond", 0).toDouble()
        diamondValueRmb = JsonUtils.getDouble(json, "rmb", 0.0)
        binding.tvDiamondBalance.text = "$diamondBalance"
        binding.tvDiamondValueRmb.text = "钻石余额（约${diamondValueRmb}元）"
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun loadExchangeData() {
        // The loading state stays until the request settles into the content state or the retry
        // state.
        showLoadingState()
        lifecycleScope.launch {
            runCatching {
                RxHttp.postEncryptForm("GetSysWithdrawData")
                    .toAwait(ResponseParser<ExchangeParentData>(typeOf<ExchangeParentData>().javaType))
                    .await()
            }.onSuccess {
                setupPager(it)
                showContentState()
            }.onFailure {
                showRetryState()
                ToastUtil.show(it.getMsg())
            }
        }
    }

    /**
     * A null response or a null config list gives that page an empty list; page indices 0 and 1
     * match the header click targets.
     */
    private fun setupPager(data: ExchangeParentData?) {
        val vp = binding.vp
        val fragments = mutableListOf<ExchangeFragment>().apply {
            add(
                ExchangeFragment.newInstance(0, data?.diamond_rmb_config ?: arrayListOf())
            )
            add(
                ExchangeFragment.newInstance(1, data?.diamond_gold_config ?: arrayListOf())
            )
        }
        vp.adapter = ExchangePagerAdapter(this, fragments)
        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                AppLogger.debug("onPageSelected: $position")
                currentPage = position
                // Any other position leaves the header styling unchanged.
                when (position) {
                    0 -> selectMoneyTab()
                    1 -> selectGoldTab()
                }
            }
        })
        // With two fragments this keeps both pages alive off-screen.
        vp.offscreenPageLimit = fragments.size
        vp.setCurrentItem(0)
    }

    /**
     * The selected tab gets bold white text and a visible indicator, while the other tab is greyed
     * and its indicator is set INVISIBLE so it keeps its layout space; selectGoldTab mirrors this.
     */
    private fun selectMoneyTab() {
        binding.tvExchangeMoney.typeface = Typeface.DEFAULT_BOLD
        binding.tvExchangeMoney.setTextColor(getColor(R.color.base_white))
        binding.ivExchangeMoney.visibility= View.VISIBLE

        binding.tvExchangeGold.typeface = Typeface.DEFAULT
        binding.tvExchangeGold.setTextColor(getColor(R.color.base_color_706f76))
        binding.ivExchangeGold.visibility= View.INVISIBLE
    }

    private fun selectGoldTab() {
        binding.tvExchangeMoney.typeface = Typeface.DEFAULT
        binding.tvExchangeMoney.setTextColor(getColor(R.color.base_color_706f76))
        binding.ivExchangeMoney.visibility= View.INVISIBLE

        binding.tvExchangeGold.typeface = Typeface.DEFAULT_BOLD
        binding.tvExchangeGold.setTextColor(getColor(R.color.base_white))
        binding.ivExchangeGold.visibility= View.VISIBLE
    }

    companion object
}
