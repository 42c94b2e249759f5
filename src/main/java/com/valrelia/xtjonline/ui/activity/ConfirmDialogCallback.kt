/*
 * Handles the confirm click for ExamingWriteActivity: it dismisses the settings popup, restarts
 * the countdown from the loaded exam's answer_time, and then resets the answers.
 */
package com.valrelia.xtjonline.ui.activity

import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment

/**
 * 确认弹窗回调
 */
class ConfirmDialogCallback(private val activity: ExamingWriteActivity) : NormalMessageDialogFragment.OnSureClickListener {
    override fun onSureClick() {
        activity.moreSettingPopupWindow?.dismiss()
        activity.mViewModel.writeExamingBeanLiveData?.value?.data?.let {
            activity.countDownTimer?.cancel()
            activity.timeLeftMillis = it.answer_time
            activity.startCountDown()
        }
        activity.resetAnswers()
    }
}
