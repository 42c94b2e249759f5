/*
 * Checks whether the logged-in user's mobile number fails a simple phone pattern, and can push a
 * flag to the dialog event.
 */
package com.valrelia.xtjonline.viewmodel

import com.blankj.utilcode.util.RegexUtils
import com.library.common.ext.getUser

private suspend fun MyCourseViewModel.showLoginWrongDialog(isShowLoginWrongHint: Boolean) {
    showLoginWrongDialogEvent.value = isShowLoginWrongHint
}

/** 登录账号的手机号不是有效手机号时提示（去修改资料绑定手机号） */
fun MyCourseViewModel.isShowLoginWrongHint(): Boolean =
    !RegexUtils.isMobileSimple(getUser()?.data?.loginByAccount?.mobile.orEmpty())
