/*
 * Returns the activity's viewModelStore, so ViewModels obtained through it live in that activity's
 * store and are cleared with it.
 */
package com.dream.module_home.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : kotlin.jvm.internal.Lambda<ViewModelStore>(
    0,
) , () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
