package com.library.common.base

import com.library.common.core.viewmodel.EventViewModel

/**
 * The running application, read each time so it is always the current one.
 */
val appContext: BaseApplication
    @JvmName("appContext") get() = BaseApplication.instance

/**
 * The application-scoped EventViewModel, so every caller shares this one instance.
 */
val eventViewModel: EventViewModel
    @JvmName("eventViewModel") get() = BaseApplication.getViewModel()

fun getAppContext() = appContext

fun getEventViewModel() = eventViewModel
