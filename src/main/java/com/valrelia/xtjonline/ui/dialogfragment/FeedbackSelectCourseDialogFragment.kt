/*
 * Shows a bottom sheet listing courses from the user's watch history so that one can be picked.
 * newInstance stores the current course's id, name and cover in the arguments; initView reads them
 * back and asks the view model for the history, and the observer rebuilds courseList from each
 * response, with duplicate courseIds removed and the current course placed first. updateList then
 * binds a fresh adapter or shows the empty view. Tapping a row records the position, reports it to
 * the listener set through setOnSelectCourseListener and closes the dialog, so that listener must
 * be set before the user picks.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.SimpleSelectCourseBean
import com.valrelia.xtjonline.databinding.LayoutFeedbackSelectCourseDialogFragmentBinding
import com.valrelia.xtjonline.ui.adapter.RvFeedbackSelectCourseAdapter
import com.valrelia.xtjonline.viewmodel.FeedBackSelectCourseViewModel
import java.util.Collections

class FeedbackSelectCourseDialogFragment : BaseDialogFragment<FeedBackSelectCourseViewModel, LayoutFeedbackSelectCourseDialogFragmentBinding>() {
    companion object {
        fun newInstance(courseId: Int, courseName: String, coverImg: String): FeedbackSelectCourseDialogFragment {
            val args = Bundle()
            args.putInt("courseId", courseId)
            args.putString("courseName", courseName)
            args.putString("coverImg", coverImg)
            val fragment = FeedbackSelectCourseDialogFragment()
            fragment.arguments = args
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }
    }
    /**
     * Receives the chosen row's position in the reordered list together with its course, and is
     * called before the dialog dismisses itself.
     */
    interface OnSelectCourseListener {
        fun onSelectCourse(position: Int, courseInfo: SimpleSelectCourseBean)
    }


    inner class ClickHandler {
        fun onCloseClick() {
            dismiss()
        }
    }

    override fun layoutId(): Int {
        return R.layout.layout_feedback_select_course_dialog_fragment
    }

    private var coverImg = ""
    private var courseName = ""
    private var courseId = 0
    /**
     * Stays -1 until a row is chosen or a caller presets it through setSelectedIndex.
     */
    private var selectedIndex = -1
    private var courseList = arrayListOf<SimpleSelectCourseBean>()
    private var listener: OnSelectCourseListener? = null
    private var adapter: RvFeedbackSelectCourseAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // Missing keys fall back to 0 and to the empty strings above; an empty courseName
            // later means no current course is pinned, whatever courseId holds.
            courseId = it.getInt("courseId", 0)
            courseName = it.getString("courseName", courseName)
            coverImg = it.getString("coverImg", coverImg)
        }
        binding.click = ClickHandler()
        binding.rvSelectCourse.layoutManager = LinearLayoutManager(context)
        // The result arrives through the observer registered in initObserver, which fills and
        // shows the list.
        viewModel.fetchSearchWatchCourseHistoryListBeans()
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initObserver() {
        super.initObserver()

        viewModel.searchWatchCourseHistoryListBeans.observe(this) { bean ->
            if (bean.data.data.searchWatchCourseHistoryList.watchCourseHistory.isNotEmpty()) {
                if (courseList.isNotEmpty())
                    courseList.clear()
                for (watchCourseHistory in bean.data.data.searchWatchCourseHistoryList.watchCourseHistory) {
                    // Keeps only the first history entry for each courseId, so history ids 5, 7, 5
                    // give a list of 5, 7.
                    if (courseList.isEmpty() || courseList.filter { it.courseId == watchCourseHistory.courseId }.isEmpty())
                        courseList.add(
                            SimpleSelectCourseBean(
                                watchCourseHistory.courseId,
                                watchCourseHistory.courseInfo.courseName,
                                watchCourseHistory.courseInfo.coverImg
                            )
                        )
                }
                // Move the passed-in course to the top, or insert it there if it is not in the history
                if (courseName.isNotEmpty()) {
                    if (courseList.any { it.courseId == courseId }) {
                        // Because duplicates were removed, at most one index matches. Swapping
                        // exchanges that row with the head, so ids 5, 7, 9 with courseId 9 become
                        // 9, 7, 5.
                        courseList.withIndex().forEach { (index, value) ->
                            if (value.courseId == courseId)
                                Collections.swap(courseList, index, 0)
                        }
                    } else {
                        courseList.add(
                            0,
                            SimpleSelectCourseBean(courseId, courseName, coverImg)
                        )
                    }
                }
                updateList()
            } else {
                // With no history, the list holds only the current course, or nothing when no
                // course name was passed, in which case the empty view is shown.
                courseList.clear()
                if (courseName.isNotEmpty()) {
                    courseList.add(0, SimpleSelectCourseBean(courseId, courseName, coverImg))
                }
                updateList()
            }
        }
    }

    private fun updateList() {
        if (courseList.isEmpty()) {
            binding.emptyContainer.setVisible()
            binding.rvSelectCourse.setGone()
        } else {
            // A new adapter and a new listener are built on every update instead of refreshing the
            // old adapter in place.
            adapter = RvFeedbackSelectCourseAdapter(courseList)
            binding.rvSelectCourse.adapter = adapter
            adapter?.onSelectCourseListener = object : RvFeedbackSelectCourseAdapter.OnSelectCourseListener {
                override fun onCourseSelected(position: Int, courseInfo: SimpleSelectCourseBean) {
                    // The choice is recorded before the listener is told and the dialog is
                    // dismissed, so getSelectedIndex already returns it inside the callback.
                    this@FeedbackSelectCourseDialogFragment.selectedIndex = position
                    getOnSelectCourseListener()?.onSelectCourse(position, courseInfo)
                    dismiss()
                }
            }
            binding.emptyContainer.setGone()
            binding.rvSelectCourse.setVisible()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        val attributes = window?.attributes

        // Makes the window a full-width sheet as tall as its content, pinned to the bottom, with
        // the screen behind dimmed to 60 percent.
        attributes?.let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.gravity = Gravity.BOTTOM
            it.dimAmount = 0.6f
            it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }

        window?.attributes = attributes
    }
    fun getSelectedIndex(): Int{
        return selectedIndex
    }
    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
    }
    fun getOnSelectCourseListener(): OnSelectCourseListener? {
        return listener
    }
    fun setOnSelectCourseListener(listener: OnSelectCourseListener?) {
        this.listener = listener
    }
}
