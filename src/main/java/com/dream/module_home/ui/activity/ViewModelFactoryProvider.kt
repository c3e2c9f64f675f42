/*
 * Returns the activity's defaultViewModelProviderFactory on every call, so ViewModels looked up
 * with it are built by the activity's own default factory.
 */
package com.dream.module_home.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : kotlin.jvm.internal.Lambda<ViewModelProvider.Factory>(
    0,
) , () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
