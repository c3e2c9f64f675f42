/*
 * Creates a new CountdownTimer on every call.
 */
package com.dream.module_mine.ui.activity

import unnamed.CountdownTimer

internal class CountdownTimerFactory : Function0<CountdownTimer> { override fun invoke(): CountdownTimer = CountdownTimer() }
