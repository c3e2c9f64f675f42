/*
 * A stateless singleton callback that calls openVip only when the received flag is true; false
 * does nothing.
 */
package com.dream.module_home.ui.activity

import unnamed.ImagePreviewHelper

object ShareDismissHandler : (Boolean) -> Unit {

    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            ImagePreviewHelper.openVip()
        }
    }

}
