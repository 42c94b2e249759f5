/*
 * Lets the user toggle course categories in a three-column grid shown in a dialog at the bottom of
 * the screen. The categories come from the activity-scoped MainVmShareViewModel, and the adapter
 * shows the same Cate objects, so a tap changes isSelected on the shared data directly. initData
 * records which categories were selected when the dialog opened. onDismiss compares that record
 * with the current selection and calls uploadExamTypeId only when the two lists differ.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.library.common.base.AppGlobals
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.setSelectedExitType
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.Cate
import com.valrelia.xtjonline.databinding.LayoutCourseTypeDialogFragmentBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.CourseTypeSelectedAdapter
import com.valrelia.xtjonline.viewmodel.MainVm
import com.valrelia.xtjonline.viewmodel.MainVmShareViewModel

class CourseTypeDialogFragment : BaseDialogFragment<MainVm, LayoutCourseTypeDialogFragmentBinding>(),
    View.OnClickListener {

    companion object {

        fun newInstance(): CourseTypeDialogFragment {
            val args = Bundle()
            val fragment = CourseTypeDialogFragment()
            fragment.arguments = args
            fragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }
    }

    /**
     * Scoped to the host activity, so the category list and its selection state outlive this
     * dialog and are the same instance that other fragments of that activity get.
     */
    private val shareViewModel: MainVmShareViewModel by activityViewModels()
    private val adapter by lazy { CourseTypeSelectedAdapter(arrayListOf()) }

    /**
     * Holds the categories that were selected when initData ran; onDismiss compares the
     * dismiss-time selection against it.
     */
    private var selectedCates : MutableList<Cate> = arrayListOf()

    inner class ClickHandler {
        fun close() {
            dismiss()
        }
    }

    override fun layoutId(): Int {
        return R.layout.layout_course_type_dialog_fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.onClick = ClickHandler()

        binding.recyclerView.setupRecyclerView(GridLayoutManager(context, 3), adapter, false)
    }

    override fun initListener() {
        // Flips isSelected on the tapped Cate and redraws only that row; nothing is uploaded until
        // the dialog is dismissed.
        adapter.setOnItemClickListener { _, _, position ->
            this.adapter.data[position].also {
                if (it.isSelected){
                    it.isSelected = false
                }else{
                    it.isSelected = true
                }
                this.adapter.notifyItemChanged(position)
            }
        }
    }

    override fun initData() {
        shareViewModel.courseCategoryResult.value?.let {
            // The recommended category is not offered for selection
            for (cate in it) {
                if (cate.categoryName=="推荐课") {
                    // Removing the category from the shared list keeps it gone for every other
                    // reader of the view model. The break right after the removal stops iterating
                    // a list that was just modified, which could otherwise throw a
                    // ConcurrentModificationException.
                    shareViewModel.courseCategoryResult.value?.remove(cate)
                    break
                }
            }
            // Example: if A and B are selected now, this holds [A, B]. Tapping C makes the
            // dismiss-time list [A, B, C], which differs and triggers the upload, while tapping C
            // twice restores [A, B] and skips it.
            selectedCates.addAll(shareViewModel.courseCategoryResult.value?.toMutableList()?.filter { f -> f.isSelected }?: arrayListOf())
            adapter.setList(shareViewModel.courseCategoryResult.value)
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.location_btn -> {
                // Dismissing here also runs onDismiss, so a changed selection is still uploaded on
                // this path.
                AppGlobals.eventViewModel.courseTypeOpenLocation.value = true
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.let {
            val windowParams = it.attributes
            windowParams?.let { attributes ->
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
                attributes.gravity = Gravity.BOTTOM
                attributes.dimAmount = 0.6f
                attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
            it.attributes = windowParams
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        val determineSelectRecommended =
            shareViewModel.courseCategoryResult.value?.filter { f -> f.isSelected }?.toMutableList()
        // Runs on every dismissal, before the selection comparison.
        setSelectedExitType(true)
        if (selectedCates!=determineSelectRecommended){
            shareViewModel.uploadExamTypeId()
        }
        super.onDismiss(dialog)
    }
}
