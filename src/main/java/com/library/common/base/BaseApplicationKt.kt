package com.library.common.base

import com.library.common.core.viewmodel.AppViewModel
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

/**
 * The application-scoped AppViewModel, the same instance BaseVmActivity.appViewModel returns.
 */
val appViewModel: AppViewModel
    @JvmName("appViewModel") get() = BaseApplication.instance.appViewModelProvider[AppViewModel::class.java]

fun getAppViewModel() = appViewModel
