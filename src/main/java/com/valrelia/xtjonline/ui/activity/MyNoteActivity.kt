/*
 * Lists the courses that have user notes, loading them page by page, and opens a course's notes
 * when it is tapped. initView requests page 1, and each load-more gesture increments page and
 * requests the next page. The myNoteCourseBean observer writes results into the courses list,
 * which the adapter wraps directly, so every change to that list is followed by
 * notifyDataSetChanged. onRestart clears the list and reloads from page 1.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.MyNoteCourseBeanData
import com.valrelia.xtjonline.databinding.ActivityMyNoteBinding
import com.valrelia.xtjonline.ext.setLoadMoreListener
import com.valrelia.xtjonline.ui.adapter.RvNoteAdapter
import com.valrelia.xtjonline.viewmodel.MyNoteModel

class MyNoteActivity : BaseVmActivity<MyNoteModel, ActivityMyNoteBinding>(), View.OnClickListener {

    /**
     * Backing list shared with RvNoteAdapter. The observer and onRestart change it directly and
     * then notify the adapter.
     */
    private val courses = mutableListOf<MyNoteCourseBeanData>()

    private val adapter: RvNoteAdapter by lazy { RvNoteAdapter(courses) }

    /**
     * Last requested page. It is incremented before each load-more request, so the first load-more
     * asks for page 2.
     */
    private var page = 1

    override fun getViewBinding(inflater: LayoutInflater): ActivityMyNoteBinding {
        return ActivityMyNoteBinding.inflate(inflater)
    }

    override fun initListener() {
        super.initListener()

        subBinding.include.backBtn.setOnClickListener(this)
        subBinding.smartRefreshLayout.setLoadMoreListener {
            mViewModel.getMyNoteCourse(++page)
        }
        adapter?.setOnItemClickListener(object : RvNoteAdapter.OnNoteItemClickListener{
            override fun onItemClick(position: Int) {
                // The position indexes courses directly because the adapter wraps the same list.
                courses[position].let {
                    Intent(this@MyNoteActivity, CourseNoteActivity::class.java).apply {
                        putExtra("courseId", it.course_id.toString())
                        putExtra("courseName", it.course_name)
                        putExtra("courseImg", it.cover_img)
                        // course_count is passed under the key "courseNoteCount".
                        putExtra("courseNoteCount", it.course_count)
                    }.run {
                        startActivity(this)
                    }
                }
            }
        })
    }

    override fun initObserver() {
        super.initObserver()

        mViewModel.run {
            myNoteCourseBean.observe(this@MyNoteActivity) {
                // Stops the load-more indicator whichever branch runs next.
                subBinding.smartRefreshLayout.finishLoadMore()
                // Later pages are appended without an emptiness check, so the empty view keeps
                // whatever state page 1 left it in.
                if (page > 1) {
                    courses.addAll(it.data as MutableList<MyNoteCourseBeanData>)
                    adapter.notifyDataSetChanged()
                } else if (it.data.isNotEmpty()) {
                    subBinding.emptyInclude.emptyContainer.setGone()
                    courses.addAll(it.data as MutableList<MyNoteCourseBeanData>)
                    adapter.notifyDataSetChanged()
                } else {
                    subBinding.emptyInclude.emptyContainer.setVisible()
                    subBinding.emptyInclude.emptyIv.setImageResource(R.drawable.empty_page_icon)
                    subBinding.emptyInclude.emptyTv.setText("暂无笔记")
                    courses.clear()
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.include.title.setText("我的笔记")

        subBinding?.rvCourse?.layoutManager = LinearLayoutManager(this)
        subBinding?.rvCourse?.adapter = adapter
        mViewModel.getMyNoteCourse(page)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_btn -> finish()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads only when something is already listed. The list is cleared first so reloaded
        // entries are not duplicated, and page goes back to 1 so the observer takes its first-page
        // branches.
        if (courses.isNotEmpty()) {
            courses.clear()
            adapter.notifyDataSetChanged()
            page = 1
            mViewModel.getMyNoteCourse(page)
        }
    }

}
