package com.dream.panyue.host

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dream.base_core.base.BaseActivity
import com.dream.module_mine_export.event.ShowMyTabRedDotEvent
import com.dream.panyue.R
import com.dream.panyue.databinding.ActivityMainBinding
import io.reactivex.disposables.CompositeDisposable
import unnamed.ActivityConfig
import unnamed.EventBus
import unnamed.HomeFragment
import unnamed.ImagePreviewHelper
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
        else -> null
    }

    /** Shows the messages tab's unread count; 0 hides it. */
    fun showMsgUnreadCount(count: Int) {
        binding.rlMsgUnread.visibility = if (count > 0) View.VISIBLE else View.GONE
        binding.tvMsgUnreadCount.text = if (count > 99) "99+" else count.toString()
    }

    companion object {
        const val TAB_COUNT = 4
        private val ICONS = intArrayOf(R.drawable.ic_home, R.drawable.ic_dynamic, R.drawable.ic_msg, R.drawable.ic_mine)
        private val SELECTED_ICONS = intArrayOf(
            R.drawable.ic_home_select, R.drawable.ic_dynamic_select, R.drawable.ic_msg_select, R.drawable.ic_mine_select,
        )
    }
}
