/*
 * Lists the user's prize-draw records page by page and lets a record open its course. initView
 * requests page 1, the load-more listener bumps pageNumber and requests the next page, and the
 * integralDrawRecord observer replaces or appends to the shared adapter depending on pageNumber. A
 * course lookup result is turned into extras for LiveLessonActivity.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.common.ext.launchNewTask
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.CourseInfoSearchBean
import com.valrelia.xtjonline.data.model.bean.IntegralDrawRecordContentItemBean
import com.valrelia.xtjonline.databinding.ActivityIntegralDrawRecordBinding
import com.valrelia.xtjonline.ext.setLoadMoreListener
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.IntegralDrawRecordAdapter
import com.valrelia.xtjonline.viewmodel.IntegralDrawRecordViewModel

/**
 * 积分->中奖记录
 */
class IntegralDrawRecordActivity :
    BaseVmActivity<IntegralDrawRecordViewModel, ActivityIntegralDrawRecordBinding>() {

    /**
     * Page last requested; the observer reads it to choose between replacing and appending, so it
     * must change before the request is sent.
     */
    private var pageNumber = 1

    override fun getViewBinding(inflater: LayoutInflater): ActivityIntegralDrawRecordBinding {
        return ActivityIntegralDrawRecordBinding.inflate(inflater)
    }

    override fun initListener() {
        super.initListener()

        subBinding.run {
            smartRefreshLayout.setLoadMoreListener {
                // Incremented before the call, so the first load-more asks for page 2 and its
                // result is appended.
                pageNumber++
                mViewModel.getIntegralDrawRecord(pageNumber)
            }

            include.backBtn.setOnClickListener {
                finish()
            }

            adapter.run {
                addChildClickViewIds(R.id.iv_to_look_course)
                // Only records with type 2 start a course lookup, sending their with_id as a
                // string; taps on other types do nothing.
                setOnItemChildClickListener { _, _, position ->
                    if (data[position].type == 2) mViewModel.courseInfoSearch(data[position].with_id.toString())
                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.run {
            integralDrawRecord.observe(this@IntegralDrawRecordActivity) {
                // Stops the load-more spinner for every result, including the first page.
                subBinding.smartRefreshLayout.finishLoadMore()
                // Any later page is appended as is, even when empty; only page 1 chooses between
                // the empty view and a fresh list.
                if (pageNumber > 1) {
                    (it.result.data as MutableList<IntegralDrawRecordContentItemBean>?)?.let { it1 -> adapter.addData(it1) }
                } else if (it.result.data.isNullOrEmpty()) {
                    noData()
                } else {
                    haveData()
                    adapter.setList(it.result.data as MutableList<IntegralDrawRecordContentItemBean>?)
                }
            }

            courseInfoSearchResult.observe(
                this@IntegralDrawRecordActivity,
                object : Observer<CourseInfoSearchBean> {
                    override fun onChanged(courseInfo: CourseInfoSearchBean) {
                        Bundle().apply {
                            // The looked-up course's fields become extras, with lessonId fixed to
                            // "0" and the normal view type.
                            putString("courseId", courseInfo.data.courseInfoSearch.id.toString())
                            putString(
                                "courseCategoryId",
                                courseInfo.data.courseInfoSearch.categoryId.toString()
                            )
                            putInt("liveState", courseInfo.data.courseInfoSearch.liveStatus)
                            putString("courseName", courseInfo.data.courseInfoSearch.courseName)
                            putString("lessonId", "0")
                            putInt("viewType", LiveLessonActivity.VIEW_TYPE_NORMAL)
                            launchNewTask(LiveLessonActivity::class.java, this)
                        }
                    }
                })
        }
    }

    private fun noData() {
        subBinding.emptyContainer.setVisible()
        // An empty first page also turns load-more off; haveData never turns it back on.
        subBinding.smartRefreshLayout.setEnableLoadMore(false)

        adapter.setList(ArrayList())
    }

    private fun haveData() {
        subBinding.emptyContainer.setGone()
    }

    /**
     * Lazy, so the listener setup and initView share one adapter whichever touches it first.
     */
    private val adapter by lazy { IntegralDrawRecordAdapter(ArrayList()) }

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.include.title.text = "中奖记录"

        subBinding.recyclerView.setupRecyclerView(LinearLayoutManager(this), adapter)

        pageNumber = 1
        mViewModel.getIntegralDrawRecord(pageNumber)
    }
}
