/*
 * Shared state for a paged screen in select mode: the current ViewPager index, plus UnPeekLiveData
 * events for select mode, select-all toggling, download clicks and whether a fragment's list is
 * fully selected.
 */
package com.valrelia.xtjonline.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData

class MyCollectWriteExamViewModel:BaseActivityViewModel() {
    //ViewPager当前页索引
    var viewPagerCurrentIndex = 0

    //是否处于顶部多选状态
    var isInSelectModeLiveData = UnPeekLiveData<Boolean>()

    //是否处于全选状态
    var isSelectOrUnSelectAllLiveData = UnPeekLiveData<Boolean>()

    //下载按钮点击
    var clickDownloadEvent =  UnPeekLiveData<Boolean>()
    //fragment列表是否全选
    var isFragmentAllSelected = UnPeekLiveData<Boolean>()

}
