package com.valrelia.xtjonline.viewmodel

private suspend fun MyCourseViewModel.showLoginWrongDialog(isShowLoginWrongHint: Boolean) {
    // Nothing here suspends; the event is set directly by the calling coroutine.
    showLoginWrongDialogEvent.value = isShowLoginWrongHint
}
