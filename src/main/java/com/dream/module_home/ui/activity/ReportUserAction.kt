/*
 * Reports the user shown on the detail page through ImagePreviewHelper, identified by
 * otherSideUid.
 */
package com.dream.module_home.ui.activity

import unnamed.ImagePreviewHelper

class ReportUserAction(private val activity: UserDetailActivity) : () -> Unit {

    override fun invoke() {
        ImagePreviewHelper.reportUser(activity.otherSideUid)
    }

}
