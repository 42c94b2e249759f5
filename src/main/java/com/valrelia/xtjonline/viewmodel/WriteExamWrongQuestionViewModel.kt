/*
 * Holds state shared by the wrong-question screens: two pager positions that start at 0, and
 * UnPeekLiveData flags used as one-off events that are not replayed to observers who subscribe
 * later.
 */
package com.valrelia.xtjonline.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData

class WriteExamWrongQuestionViewModel: BaseActivityViewModel() {

    var onlineViewPagerCurrentIndex = 0
    var viewPagerCurrentIndex = 0

    var isFragmentAllSelected: UnPeekLiveData<Boolean> = UnPeekLiveData()
    var isShowDownloadMode: UnPeekLiveData<Boolean> = UnPeekLiveData()
    var isSelectOrUnSelectAllLiveData: UnPeekLiveData<Boolean> = UnPeekLiveData()
    var clickDownloadEvent: UnPeekLiveData<Boolean> = UnPeekLiveData()
    var clickIvSettingEvent: UnPeekLiveData<Boolean> = UnPeekLiveData()
}
