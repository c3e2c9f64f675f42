/*
 * Returns a new UserEditInfoData from its default constructor on every call.
 */
package com.dream.module_mine.ui.activity

import com.dream.module_mine.model.data.UserEditInfoData

internal class EmptyEditInfoProvider : Function0<UserEditInfoData> { override fun invoke(): UserEditInfoData = UserEditInfoData() }
