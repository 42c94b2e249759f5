/*
 * Exposes an Int event via UnPeekLiveData, which withholds earlier values from later observers.
 */
package com.valrelia.xtjonline.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * 知识中心 viewModel
 */

class KnowledgeActivityViewModel : BaseActivityViewModel() {

    var changeViewPagerIndexEvent = UnPeekLiveData<Int>()
}
