/*
 * Supplies the CreationExtras used when a ViewModel is created, taking them from the given
 * producer when one exists and otherwise from the activity.
 */
package com.dream.module_home.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 优先使用 extrasProducer 提供的 CreationExtras，为空时退回到 Activity 的默认值。
 */
class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : kotlin.jvm.internal.Lambda<CreationExtras>(
    0,
) , () -> CreationExtras {
    /**
     * Each call runs the producer again, so nothing is cached here. The fallback is used only when
     * extrasProducer itself is null, because the producer's return type is non-null.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
