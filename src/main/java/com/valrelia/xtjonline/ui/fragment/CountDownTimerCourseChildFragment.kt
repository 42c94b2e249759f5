/*
 * Lists the courses of one category in a vertical RecyclerView and opens LiveLessonActivity for
 * the tapped course. newInstance packs the list and category name into arguments, and initView
 * reads them back under the same keys. Both keys must match exactly.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.launchWithExtras
import com.valrelia.xtjonline.data.model.bean.GuoKaoCountDownTimerBeanCourse
import com.valrelia.xtjonline.databinding.CountDownTimerCourseChildFragmentBinding
import com.valrelia.xtjonline.ui.activity.LiveLessonActivity
import com.valrelia.xtjonline.ui.adapter.RvCountDownTimerGoodCourseAdapter
import com.valrelia.xtjonline.viewmodel.CourseChildViewModel

class CountDownTimerCourseChildFragment : BaseVmFragment<CourseChildViewModel, CountDownTimerCourseChildFragmentBinding>() {

    private var categoryName = ""
    /**
     * Readable from outside but replaced only in initView, so the adapter and the click handler
     * share the same list instance.
     */
    var courseList = arrayListOf<GuoKaoCountDownTimerBeanCourse>()
        private set
    private var adapter: RvCountDownTimerGoodCourseAdapter? = null

    companion object {

        fun newInstance(categoryName: String, courseList: ArrayList<GuoKaoCountDownTimerBeanCourse>): CountDownTimerCourseChildFragment =
            CountDownTimerCourseChildFragment().apply {
                val bundle = Bundle().apply {
                    putParcelableArrayList("COURSE_CATEGORY_LISTS", courseList)
                    putString("COURSE_CATEGORY_NAME", categoryName)
                }
                arguments = bundle
            }

    }

    fun initListener() {
    }

    override fun inflateBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): CountDownTimerCourseChildFragmentBinding =
        CountDownTimerCourseChildFragmentBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // If the name key is missing, getString gives null and toString turns it into "null".
            categoryName = it.getString("COURSE_CATEGORY_NAME").toString()
            // Uses the typed getParcelableArrayList on API 33+ and the untyped overload below it.
            // Either way, the cast throws if the list is absent, so arguments must come from
            // newInstance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                courseList = it.getParcelableArrayList("COURSE_CATEGORY_LISTS", GuoKaoCountDownTimerBeanCourse::class.java) as ArrayList<GuoKaoCountDownTimerBeanCourse>
            } else {
                courseList = it.getParcelableArrayList<GuoKaoCountDownTimerBeanCourse?>("COURSE_CATEGORY_LISTS") as ArrayList<GuoKaoCountDownTimerBeanCourse>
            }
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            // Adapter positions index this same courseList, which is what lets onItemClick look
            // items up by position.
            adapter = RvCountDownTimerGoodCourseAdapter(courseList)
            binding.recyclerView.adapter = adapter
            adapter?.setOnItemClickListener(object : RvCountDownTimerGoodCourseAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    val bundle = Bundle().apply {
                        // For example, course_id 42 is passed as the string "42" under "courseId".
                        putString("courseId", courseList[position].course_id.toString())
                    }
                    launchWithExtras(requireContext(), LiveLessonActivity::class.java, bundle)

                }
            })
        }
    }

    fun initData() {
    }
}
