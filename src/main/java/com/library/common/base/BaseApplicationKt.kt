package com.library.common.base

import com.library.common.core.viewmodel.EventViewModel

/**
 * Resolved on the first call to getAppContext and then kept for reuse.
 */
private val appContext: BaseApplication by lazy {
    BaseApplication.instance
}

/**
 * Fetched once on first call, so every caller shares this one EventViewModel.
 */
private val eventViewModel: EventViewModel by lazy {
    BaseApplication.getViewModel()
}
fun getAppContext() = appContext

fun getEventViewModel() = eventViewModel
