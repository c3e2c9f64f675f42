/*
 * Singleton factory that holds no adapter and builds a fresh HomeItemListAdapter on every invoke,
 * so callers never share an instance through it.
 */
package com.dream.module_home.ui.activity

import com.dream.module_home.ui.adapter.HomeItemListAdapter

object HomeAdapterFactory : kotlin.jvm.internal.Lambda<HomeItemListAdapter>(
    0,
) , () -> HomeItemListAdapter {
    override fun invoke(): com.dream.module_home.ui.adapter.HomeItemListAdapter {
        return HomeItemListAdapter()
    }
}
