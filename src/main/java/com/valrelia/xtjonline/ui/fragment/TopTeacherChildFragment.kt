/*
 * Shows a five-column grid of teachers passed in through its arguments, and opens
 * TeacherDetailsActivity when one is tapped. newInstance stores the list under "top_teacher_list",
 * and initView reads it back and hands it to the adapter. Each tap sends the tapped teacher's id
 * with course, lesson and chapter ids from the activity-shared LiveLessonViewModel. All extras are
 * sent as strings.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.launchWithExtras
import com.valrelia.xtjonline.data.model.bean.TeacherInfo
import com.valrelia.xtjonline.databinding.TopTeacherChildFragmentBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.activity.TeacherDetailsActivity
import com.valrelia.xtjonline.ui.adapter.TopTeacherChildAdapter
import com.valrelia.xtjonline.viewmodel.LiveLessonViewModel
import com.valrelia.xtjonline.viewmodel.LiveViewModel

class TopTeacherChildFragment : BaseVmFragment<LiveViewModel, TopTeacherChildFragmentBinding>() {
    companion object {
        /**
         * Use this factory: if the fragment has arguments but no list under the key, initView
         * fails at the !!.
         */
        fun newInstance(list: ArrayList<TeacherInfo>): TopTeacherChildFragment {
            return TopTeacherChildFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("top_teacher_list", list)
                }
            }
        }
    }

    /**
     * 顶部老师列表
     */
    private lateinit var topTeacherList : ArrayList<TeacherInfo>

    /**
     * 获取直播课程viewmodel
     */
    private val liveLessonViewModel: LiveLessonViewModel by activityViewModels()

    /**
     * 顶部老师列表适配器
     */
    val adapter: TopTeacherChildAdapter by lazy {
        // Created empty on first use; the real list is set at the end of initView.
        TopTeacherChildAdapter(ArrayList())
    }

    /**
     * Nothing is observed here; the list comes only from the arguments.
     */
    override fun initObserver() {

    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): TopTeacherChildFragmentBinding {
        return TopTeacherChildFragmentBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let { bundle ->
            topTeacherList = if (Build.VERSION.SDK_INT >= 33) {
                bundle
                    .getParcelableArrayList(
                        "top_teacher_list",
                        TeacherInfo::class.java
                    )
            } else {
                bundle.getParcelableArrayList("top_teacher_list")
            }!!
        }
        binding.let { binding ->
            val gridLayoutManager = GridLayoutManager(context, 5)
            binding.recyclerView.setupRecyclerView(
                gridLayoutManager,
                adapter
            )
            adapter.setOnItemClickListener { _, _, position ->
                activity?.launchWithExtras(TeacherDetailsActivity::class.java, Bundle().apply {
                    // position indexes the adapter's current data, which is the list set below.
                    putString("teacherId", adapter.data[position].id.toString())
                    putString("courseId", liveLessonViewModel.courseId)
                    putString(
                        "lessonId",
                        liveLessonViewModel.nowWatchChapterLessonBean?.id?.toString() ?: "0"
                    )
                    putString(
                        "chapterId",
                        liveLessonViewModel.nowWatchChapterLessonBean?.chapterId?.toString() ?: "0"
                    )
                })
            }

            // Called after the click listener is set, so every item shown is clickable.
            adapter.setNewInstance(topTeacherList)
        }
    }

}
