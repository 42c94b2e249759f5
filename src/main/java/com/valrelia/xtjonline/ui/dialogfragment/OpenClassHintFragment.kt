/*
 * Shows a centered dialog about one course, either as a new-course notice or as a class-start
 * reminder, and lets the user open the lesson screen. newInstance puts the course details into the
 * fragment's arguments Bundle and sets the dialog style. initView reads those values back by the
 * same string keys into the public fields and fills the binding. ClickHandler, bound to the
 * layout, either closes the dialog or opens LiveLessonActivity with the course id. onStart sizes,
 * centers and dims the dialog window once it exists.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import coil.load
import coil.transform.RoundedCornersTransformation
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutOpenClassHintDialogFragmentBinding
import com.valrelia.xtjonline.ui.activity.LiveLessonActivity
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

class OpenClassHintFragment : BaseDialogFragment<ChangeNameViewModel, LayoutOpenClassHintDialogFragmentBinding>() {

    /**
     * These fields are filled from the arguments in initView and keep these defaults when
     * arguments are missing; onGoClick later reads courseId.
     */
    var courseId: Int = 0
    var courseType: Int = 0
    var courseName: String = ""
    var coverImg: String = ""
    var courseHour: String = ""
    var courseTag: String = ""

    companion object {

        fun newInstance(
            isCourseUpdate: Boolean,
            courseId: Int,
            courseName: String,
            courseType: Int,
            coverImg: String,
            courseHour: String,
            courseTag: String
        ): OpenClassHintFragment {
            // Arguments are kept by the framework when the fragment is recreated, so the data
            // travels in the Bundle rather than as constructor parameters.
            val fragment = OpenClassHintFragment()
            val bundle: Bundle = Bundle().apply {
                // Each key must match the key read in initView, or the dialog shows that value's
                // default.
                putBoolean("isCourseUpdate", isCourseUpdate)
                putInt("courseId", courseId)
                putString("courseName", courseName)
                putInt("courseType", courseType)
                putString("coverImg", coverImg)
                putString("courseHour", courseHour)
                putString("courseTag", courseTag)
            }
            fragment.arguments = bundle
            // The style has to be set before the dialog is created, so it is set here rather than
            // later.
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.layout_open_class_hint_dialog_fragment

    override fun initView(savedInstanceState: Bundle?) {
        // The layout's click expressions call this handler, so it is set before any tap can reach
        // them.
        binding.click = ClickHandler()

        arguments?.let { arguments ->
            val isCourseUpdate = arguments.getBoolean("isCourseUpdate", false)
            // A missing flag reads as false, which gives the reminder title and images.
            if (isCourseUpdate) {
                binding.tvHintTypeName.text = "课程上新"
                binding.ivHeadBg.setImageResource(R.mipmap.new_class_head_bg)
                binding.ivClassGo.setImageResource(R.mipmap.new_class_go_bg)
            } else {
                binding.tvHintTypeName.text = "开课提醒"
                binding.ivHeadBg.setImageResource(R.mipmap.open_class_hint_dialog_head_bg)
                binding.ivClassGo.setImageResource(R.mipmap.open_class_hint_dialog_go_bg)
            }
        }
        arguments?.let { args ->
            args.getString("courseName", "")?.let {
                courseName = it
            }
        }

        arguments?.let { args ->
            courseId = args.getInt("courseId", 0)
        }

        arguments?.let { args ->
            courseType = args.getInt("courseType", 0)
        }

        arguments?.let { args ->
            args.getString("coverImg", "")?.let {
                coverImg = it
            }
        }
        arguments?.let { args ->
            args.getString("courseHour", "")?.let {
                courseHour = it
            }
        }
        arguments?.let { args ->
            args.getString("courseTag", "")?.let {
                courseTag = it
            }
        }
        // Split the course name over up to three lines (14 / 19 / rest characters)
        if (courseName.length <= 14) {
            binding.tvCourseNameFirstLine.text = courseName
        } else if (courseName.length <= 33) {
            binding.tvCourseNameFirstLine.text = courseName.substring(0, 14)
            binding.tvCourseNameSecondLine.text = courseName.substring(14, courseName.length)

        } else {
            // Example: a 40-character name splits into 14, 19 and 7 characters across the three
            // lines.
            binding.tvCourseNameFirstLine.text = courseName.substring(0, 14)
            binding.tvCourseNameSecondLine.text = courseName.substring(14, 33)
            binding.tvCourseNameThirdLine.text = courseName.substring(33, courseName.length)
        }
        // The cover is loaded asynchronously, with three rounded corners and a square bottom-right
        // corner.
        binding.ivCourseImg.load(coverImg) {
            transformations(RoundedCornersTransformation(topLeft = 30f, topRight = 30f, bottomLeft = 30f, bottomRight = 0f))
        }
        // A courseType outside 1–5 leaves the label with whatever text the layout gives it.
        if (courseType == 1) {
            binding.tvClassType.text = "直播课"
        } else if (courseType == 2) {
            binding.tvClassType.text = "录播课"
        } else if (courseType == 3) {
            binding.tvClassType.text = "地面课"
        } else if (courseType == 4) {
            binding.tvClassType.text = "活动课"
        }else if (courseType == 5) {
            binding.tvClassType.text = "回放课"
        }
        // courseHour is appended as it is, so an empty value shows only the suffix.
        binding.tvLessonTimes.text = courseHour+"课时"

        // An empty tag hides the tag view; otherwise the view is shown with the tag text.
        if (courseTag.isEmpty()){
            binding.tvTag.setGone()
        }else{
            binding.tvTag.setVisible()
            binding.tvTag.text = courseTag
        }
    }
    override fun initListener() {}

    inner class ClickHandler {
        fun onCloseClick() {
            dismiss()
        }

        fun onGoClick() {
            // The course id is passed as a String under "courseId". With no context, nothing
            // launches and the dialog stays open.
            context?.let {context1 ->
                launchWithExtras(
                    context1,LiveLessonActivity::class.java,
                    Bundle().apply { putString("courseId", courseId.toString()) }
                )
                dismiss()
            }
        }
    }

    override fun initData() {}

    /**
     * The window exists only after super.onStart; assigning the edited attributes back to
     * window.attributes is what makes the window apply the size, gravity and dim.
     */
    override fun onStart() {
        super.onStart()

        dialog?.window?.let { window ->
            window.attributes.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
                dimAmount = 0.6f
                flags = this.flags.or(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window.attributes = this
            }
        }
    }
}
