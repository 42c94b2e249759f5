/*
 * Redeems a course by code. RedeemHandler.submitRedeem, bound to the layout in initView, sends
 * inputEdit's text to courseRedeem. Each courseRedeemResult then opens a success dialog built from
 * the returned course info.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.gyf.immersionbar.ImmersionBar
import com.library.common.base.presentation.activity.BaseVmActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.valrelia.xtjonline.databinding.ActivityCourseConversionBinding
import com.valrelia.xtjonline.ui.dialogfragment.CourseConversionSuccessDialogFragment
import com.valrelia.xtjonline.viewmodel.CourseConversionViewModel

// 课程兑换
class CourseConversionActivity :
    BaseVmActivity<CourseConversionViewModel, ActivityCourseConversionBinding>() {

    override fun initListener() {
        super.initListener()
        subBinding.titleBinding.backButton.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Every emitted result opens a new dialog. The id and categoryId are converted to strings
        // and liveStatus is passed unchanged; the fragment tag is an empty string.
        mViewModel.courseRedeemResult.observe(this) {
            CourseConversionSuccessDialogFragment.newInstance(
                it.data.courseRedeem.courseInfo.id.toString(),
                it.data.courseRedeem.courseInfo.courseName,
                it.data.courseRedeem.courseInfo.categoryId.toString(),
                it.data.courseRedeem.courseInfo.liveStatus
            )
                .show(supportFragmentManager, "")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.setListener(RedeemHandler())
        subBinding.titleBinding.titleText.text = "课程兑换"

        // keyboardEnable(true) lets ImmersionBar adjust the layout when the soft keyboard opens,
        // so the input field is not covered.
        ImmersionBar.with(this).keyboardEnable(true).init()
    }

    inner class RedeemHandler {

        fun submitRedeem() {
            // The text is sent exactly as typed. There is no trimming or empty check before
            // courseRedeem.
            mViewModel.courseRedeem((subBinding.inputEdit.text.toString()))
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityCourseConversionBinding {
        return ActivityCourseConversionBinding.inflate(inflater)
    }
}
