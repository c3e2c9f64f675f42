/*
 * On each tick, shows the seconds left and stops the timer at zero.
 */
package com.dream.module_mine.ui.activity

import unnamed.CountdownTimer

internal class CountdownTickListener(private val activity: UserInfoEditActivity) : CountdownTimer.Listener {
    override fun onTick(elapsedSeconds: Long) {
        // For example, a countdown of 60 with 45 elapsed shows "15s". At zero or below it shows
        // "0s" and cancels the timer.
        val remaining = UserInfoEditActivity.countdownSeconds(activity) - elapsedSeconds
        UserInfoEditActivity.binding(activity).tvDuration.text = "${if (remaining > 0) remaining else 0}s"
        if (remaining <= 0) UserInfoEditActivity.countdownTimer(activity).cancel()
    }
}
