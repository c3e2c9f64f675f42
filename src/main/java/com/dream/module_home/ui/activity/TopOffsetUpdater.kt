/*
 * Runnable that recomputes rvUserDetail's top offset from current measurements each time it runs.
 * It reads the binding through UserDetailActivity.getBindingOf.
 */
package com.dream.module_home.ui.activity

/**
 * 将列表的顶部偏移设为状态栏高度加上给定 view 的测量高度。
 */
class TopOffsetUpdater(
    private val view: android.view.View,
    private val activity: com.dream.module_home.ui.activity.UserDetailActivity,
) : Runnable {
    override fun run() {
        val binding = com.dream.module_home.ui.activity.UserDetailActivity.getBindingOf(activity)
        // measuredHeight is 0 until the view has been measured, so the offset is only right after
        // layout. For example, a 24 px status bar plus a 56 px view gives a top offset of 80.
        val top =
            com.blankj.utilcode.util.BarUtils.getStatusBarHeight() + view.measuredHeight
        binding.rvUserDetail.setTopOffset(top)
    }
}
