/*
 * Callback that sets the shared UserInfoData to friend_status 0, redraws the activity's adapter,
 * and changes the bottom-left label only when data.sex is 1.
 */
package com.dream.module_home.ui.activity

class UnfollowStateUpdater(
    private val userInfo: com.dream.module_mine_export.data.UserInfoData,
    private val activity: com.dream.module_home.ui.activity.UserDetailActivity,
    private val data: com.dream.module_mine_export.data.UserInfoData,
) : kotlin.jvm.internal.Lambda<Unit>(
    0,
) , () -> Unit {
    override fun invoke() {
         // The field is set before notifyDataSetChanged so that the redraw shows 0. Other holders
         // of this same object see the change too.
         userInfo.friend_status =  0
        com.dream.module_home.ui.activity.UserDetailActivity.getAdapter(activity).notifyDataSetChanged()
        // Any sex value other than 1 leaves the button text untouched.
        if (data.sex ==  1) {
            com.dream.module_home.ui.activity.UserDetailActivity.getBindingOf(activity).tvBottomLeftBtn.setText("关注")
        }
    }
}
