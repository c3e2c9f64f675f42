package com.dream.panyue.host

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.dream.base_core.base.BaseActivity
import com.dream.http.event.HttpErrorCodeEvent
import com.dream.module_mine_export.event.ShowMyTabRedDotEvent
import com.dream.module_msg.ui.fragment.MsgFragment
import com.dream.module_msg_export.event.RefreshTotalUnreadCountEvent
import com.dream.panyue.R
import com.dream.panyue.databinding.ActivityMainBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.rong.imlib.RongIMClient
import unnamed.ActivityConfig
import unnamed.DynamicFragment
import unnamed.DialogManager
import unnamed.EventBus
import unnamed.FriendCache
import unnamed.GoldRechargeDialog
import unnamed.HomeFragment
import unnamed.ImagePreviewHelper
import unnamed.MineFragment
import unnamed.SessionStore
import unnamed.UserManager
import unnamed.UserRepository
import unnamed.VersionParser
import unnamed.YoungModeDialog
import unnamed.getColor
import com.dream.base_core.R as BaseR

/** The main screen: four tabs (home, dynamic, messages, mine), switched by tap or by index. */
@Route(path = ImagePreviewHelper.PATH_MAIN)
class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {
    private val fragments = arrayOfNulls<Fragment>(TAB_COUNT)
    private val disposables = CompositeDisposable()
    var currentTab = -1
        private set

    override fun configure(mConfig: ActivityConfig) {
        mConfig.setShowToolbar(false)
    }

    override fun initView() {
        switchTab(intent.getIntExtra(ImagePreviewHelper.PARAMS_SHELL_HOME_INDEX, 0))
    }

    override fun initListener() {
        binding.llHome.setOnClickListener { switchTab(0) }
        binding.llDynamic.setOnClickListener { switchTab(1) }
        binding.llMsg.setOnClickListener { switchTab(2) }
        binding.llMine.setOnClickListener { switchTab(3) }
        disposables.add(EventBus.toObservable(ShowMyTabRedDotEvent::class.java).subscribe {
            runOnUiThread { binding.viewMineUnreadBg.visibility = if (it.isShow) View.VISIBLE else View.GONE }
        })
        // a gold payment the server refused for want of gold offers the recharge panel over the
        // screen that asked
        disposables.add(EventBus.toObservable(HttpErrorCodeEvent::class.java)
            .filter { it.code == CODE_NO_GOLD }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (com.blankj.utilcode.util.ActivityUtils.getTopActivity() as? AppCompatActivity)?.let { GoldRechargeDialog(it).show() } })
        disposables.add(EventBus.toObservable(RefreshTotalUnreadCountEvent::class.java).subscribe { refreshMsgUnreadCount() })
        refreshMsgUnreadCount()
    }

    /** A signed-in user's start: the update offer and the young-mode notice. */
    override fun onViewReady() {
        if (!UserManager.isLoggedIn) return
        checkVersion()
        showYoungModePrompt()
    }

    /**
     * Offers the update when the server's version is newer than this one, unless the user chose to
     * ignore that version; below the server's minimum version the update is forced.
     */
    private fun checkVersion() {
        UserRepository.checkVersion(lifecycleScope, { data ->
            val version = VersionParser.parse(AppUtils.getAppVersionName())
            if (data != null && !isFinishing && VersionParser.parse(data.curr_version) > version) {
                val forced = VersionParser.parse(data.min_version) > version
                if (forced || data.curr_version != FriendCache.getIgnoreVersion()) {
                    DialogManager.INSTANCE.showVersionUpdateDialog(!forced, data, forced, this)
                }
            }
        })
    }

    /** The young-mode notice, when the server's system config offers young mode. */
    private fun showYoungModePrompt() {
        if (SessionStore.INSTANCE.getSystemConfig()?.open_young_model != true) return
        UserRepository.getYoungModel(lifecycleScope) { youngModel ->
            if (!isFinishing) YoungModeDialog(this, youngModel).show()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (intent.hasExtra(ImagePreviewHelper.PARAMS_SHELL_HOME_INDEX)) {
            switchTab(intent.getIntExtra(ImagePreviewHelper.PARAMS_SHELL_HOME_INDEX, 0))
        }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /** Shows tab [index]: its fragment in the container and its icon and label selected. */
    fun switchTab(index: Int) {
        if (index !in 0 until TAB_COUNT || index == currentTab) return
        val transaction = supportFragmentManager.beginTransaction()
        fragments.getOrNull(currentTab)?.let { transaction.hide(it) }
        val fragment = fragments[index] ?: createTabFragment(index)?.also {
            fragments[index] = it
            transaction.add(R.id.flFragmentContainer, it, "tab$index")
        }
        fragment?.let { transaction.show(it) }
        transaction.commitAllowingStateLoss()
        currentTab = index
        val icons = listOf(binding.ivHome, binding.ivDynamic, binding.ivMsg, binding.ivMine)
        val labels = listOf(binding.tvHome, binding.tvDynamic, binding.tvMsg, binding.tvMine)
        for (i in 0 until TAB_COUNT) {
            selectTab(icons[i], labels[i], i, i == index)
        }
    }

    private fun selectTab(icon: ImageView, label: TextView, index: Int, selected: Boolean) {
        icon.setImageResource(if (selected) SELECTED_ICONS[index] else ICONS[index])
        label.setTextColor(getColor(if (selected) BaseR.color.base_color_E9C482 else BaseR.color.base_color_86848A))
        label.isSelected = selected
    }

    /** Each module's tab page, joined as its module comes into the app. */
    private fun createTabFragment(index: Int): Fragment? = when (index) {
        0 -> HomeFragment()
        1 -> DynamicFragment()
        2 -> MsgFragment()
        3 -> MineFragment()
        else -> null
    }

    /** The IM's total unread count to the messages tab's badge. */
    private fun refreshMsgUnreadCount() {
        RongIMClient.getInstance().getTotalUnreadCount(object : RongIMClient.ResultCallback<Int>() {
            override fun onSuccess(count: Int?) {
                runOnUiThread { showMsgUnreadCount(count ?: 0) }
            }

            override fun onError(e: RongIMClient.ErrorCode?) {
                runOnUiThread { showMsgUnreadCount(0) }
            }
        })
    }

    /** Shows the messages tab's unread count; 0 hides it. */
    fun showMsgUnreadCount(count: Int) {
        binding.rlMsgUnread.visibility = if (count > 0) View.VISIBLE else View.GONE
        binding.tvMsgUnreadCount.text = if (count > 99) "99+" else count.toString()
    }

    companion object {
        const val TAB_COUNT = 4
        /** The server's Code for a gold payment the balance does not cover. */
        const val CODE_NO_GOLD = "2001"
        private val ICONS = intArrayOf(R.drawable.ic_home, R.drawable.ic_dynamic, R.drawable.ic_msg, R.drawable.ic_mine)
        private val SELECTED_ICONS = intArrayOf(
            R.drawable.ic_home_select, R.drawable.ic_dynamic_select, R.drawable.ic_msg_select, R.drawable.ic_mine_select,
        )
    }
}
