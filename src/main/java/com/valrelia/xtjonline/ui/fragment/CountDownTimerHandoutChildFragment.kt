/*
 * Lists a category's handout packs in a vertical RecyclerView. Tapping an item shows a
 * confirmation dialog, and confirming opens the mini program share page for that item. newInstance
 * stores the list and name in arguments, and initView reads them back with the same keys. The
 * layout binding is shared with the course list fragment.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.valrelia.xtjonline.data.model.bean.DataPackX
import com.valrelia.xtjonline.databinding.CountDownTimerCourseChildFragmentBinding
import com.valrelia.xtjonline.ui.adapter.RvCountDownTimerGoodHandoutAdapter
import com.valrelia.xtjonline.ui.dialogfragment.JumpMiniProgramDialogFragment
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.viewmodel.CourseChildViewModel

class CountDownTimerHandoutChildFragment : BaseVmFragment<CourseChildViewModel, CountDownTimerCourseChildFragmentBinding>() {

    private var categoryName = ""
    var courseList = arrayListOf<DataPackX>()
        private set
    private var adapter: RvCountDownTimerGoodHandoutAdapter? = null

    companion object {

        fun newInstance(categoryName: String, courseList: ArrayList<DataPackX>): CountDownTimerHandoutChildFragment =
            CountDownTimerHandoutChildFragment().apply {
                val bundle = Bundle().apply {
                    putParcelableArrayList("COURSE_HANDOUT_LISTS", courseList)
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
            categoryName = it.getString("COURSE_CATEGORY_NAME").toString()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The typed overload is used on API 33+. On both branches the cast throws if
                // "COURSE_HANDOUT_LISTS" is missing.
                courseList = it.getParcelableArrayList("COURSE_HANDOUT_LISTS", DataPackX::class.java) as ArrayList<DataPackX>
            } else {
                courseList = it.getParcelableArrayList<DataPackX?>("COURSE_HANDOUT_LISTS") as ArrayList<DataPackX>
            }
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            // The adapter gets the same list instance, so click positions map directly onto
            // courseList.
            adapter = RvCountDownTimerGoodHandoutAdapter(courseList)
            binding.recyclerView.adapter = adapter
            adapter?.setOnItemClickListener(object : RvCountDownTimerGoodHandoutAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // Items whose data_info is null ignore taps, and no dialog appears.
                    courseList[position].data_info?.let {
                        JumpMiniProgramDialogFragment.newInstance(106).apply {
                            // Explicitly qualified because inside apply `this` is the dialog,
                            // whose own childFragmentManager would be the wrong host.
                            show(this@CountDownTimerHandoutChildFragment.childFragmentManager, "")
                            // Assigned right after show(); the dialog's transaction commits later,
                            // so the listener is in place before the user can confirm.
                            onClickSureListener = object : JumpMiniProgramDialogFragment.JumpMiniSureListener {
                                override fun onSure() {
                                    // Reads data_info again when the user confirms instead of
                                    // reusing the value captured at tap time, and only a non-null
                                    // entry supplies res_id.
                                    courseList[position].data_info?.let { data ->
                                        WxMiniProgramShare.openSharePage(data.res_id)
                                    }
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    fun initData() {
    }
}
