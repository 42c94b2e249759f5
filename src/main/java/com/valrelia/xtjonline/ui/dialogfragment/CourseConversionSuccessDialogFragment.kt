/*
 * Shows a centered, dimmed dialog that names a course and can open its live lesson. newInstance
 * packs the course id, name, category id and live status into the fragment arguments. initView
 * reads them back into fields, keeping each field's default when a string is absent, and puts the
 * name on screen. The layout reaches openLiveLesson and close through the ClickHandler bound in
 * initView, and onStart sizes the window once the dialog exists.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.launchWithExtras
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutCourseConversionSuccessDialogFragmentBinding
import com.valrelia.xtjonline.ui.activity.LiveLessonActivity
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

class CourseConversionSuccessDialogFragment : BaseDialogFragment<ChangeNameViewModel, LayoutCourseConversionSuccessDialogFragmentBinding>() {

    companion object {

        /**
         * Arguments and the dialog theme are set here, before the fragment is shown, so that
         * initView and the window pick them up.
         */
        fun newInstance(
            id: String,
            name: String,
            categoryId: String,
            liveStatus: Int
        ): CourseConversionSuccessDialogFragment {
            val args = Bundle()
            args.putString("id", id)
            args.putString("name", name)
            args.putString("categoryId", categoryId)
            args.putInt("liveStatus", liveStatus)
            val fragment = CourseConversionSuccessDialogFragment()
            fragment.arguments = args
            fragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }

    }

    /**
     * Keeps its default of "0" when the arguments carry no "id", and this is the value
     * openLiveLesson forwards.
     */
    private var courseId = "0"
    private var courseName = ""
    private var categoryId = ""
    private var liveStatus = 0

    inner class ClickHandler {

        /**
         * The launch runs only while the fragment is attached to an activity, but the dialog is
         * dismissed either way; the id read from key "id" is sent on under key "courseId".
         */
        fun openLiveLesson() {
            activity?.let {
                val bundle = Bundle().apply {
                    putString("courseId", courseId)
                }
                it.launchWithExtras(LiveLessonActivity::class.java, bundle)
            }
            dismiss()
        }

        fun close() {
            dismiss()
        }

    }

    override fun layoutId(): Int {
        return R.layout.layout_course_conversion_success_dialog_fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ClickHandler()
        arguments?.let {
            courseId = it.getString("id") ?: courseId
            courseName = it.getString("name") ?: courseName
            categoryId = it.getString("categoryId") ?: categoryId
            liveStatus = it.getInt("liveStatus")
        }

        binding.chaKanTv.text = courseName

    }

    override fun initListener() {

    }

    override fun initData() {

    }

    /**
     * Window attributes are applied in onStart because the dialog window exists by then. The
     * attributes are edited and assigned back so that full width, centered gravity and the 0.6 dim
     * take effect, and FLAG_DIM_BEHIND is OR-ed in so the existing flags are kept.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.let {
            val windowParams = it.attributes
            windowParams?.let { attributes ->
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
                attributes.gravity = Gravity.CENTER
                attributes.dimAmount = 0.6f
                attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
            it.attributes = windowParams
        }
    }

}
