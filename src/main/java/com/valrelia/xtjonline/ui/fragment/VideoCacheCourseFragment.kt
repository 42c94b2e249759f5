/*
 * Shows the cached courses of one category and keeps the list in step with app-wide events from
 * AppGlobals.eventViewModel. refreshList binds the adapter to a list in the activity-scoped
 * MyCacheViewModel, chosen by categoryName. The observers then update item status, speed, counts,
 * and edit and selection flags, and call the adapter's notify methods. Selection lives in
 * myCacheViewModel.videoCacheDeleteList, and each change is republished through
 * updatePageCopyVideoCacheDeleteEvent so that selectedCourses holds a copy of it. A
 * deleteCacheDataEvent of 100 makes deleteLocalCourses remove the selected rows and run the
 * database and download-task cleanup on the IO dispatcher.
 */
package com.valrelia.xtjonline.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.core.bean.CourseDataBean
import com.library.common.ext.dismissLoading
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.library.common.ext.showLoading
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.VideoCacheCourseBean
import com.valrelia.xtjonline.databinding.VideoCacheCourseFragmentBinding
import com.valrelia.xtjonline.db.download.CourseTaskDownloader
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.activity.CourseCacheDownloadActivity
import com.valrelia.xtjonline.ui.adapter.VideoCacheCourseAdapter
import com.valrelia.xtjonline.viewmodel.MyCacheViewModel
import com.valrelia.xtjonline.viewmodel.VideoCacheCourseViewModel
import com.valrelia.xtjonline.widget.WrapContentLinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoCacheCourseFragment : BaseVmFragment<VideoCacheCourseViewModel,VideoCacheCourseFragmentBinding>(){

    /**
     * Scoped to the host activity, so the cached lists, the delete list and the speed map read
     * here are the same objects that other fragments of that activity see and change.
     */
    private val myCacheViewModel by activityViewModels<MyCacheViewModel>()

    /**
     * Set in onResume and cleared in onPause. The edit-on and select-all events act only while it
     * is true, so pages that are not resumed ignore them.
     */
    private var isResumed: Boolean = false

    private val adapter by lazy {
        // Starts with an empty list; refreshList gives it the ViewModel list for this category.
        VideoCacheCourseAdapter(mutableListOf())
    }

    /**
     * Read from the arguments in initView. An empty or unknown name matches no branch in
     * refreshList, so the adapter keeps its empty list.
     */
    private var categoryName: String = ""

    companion object {
        /**
         * The "categoryName" key must match the key that initView reads back.
         */
        fun newInstance(categoryName: String): VideoCacheCourseFragment {
            val fragment = VideoCacheCourseFragment()
            val args = Bundle()
            args.putString("categoryName", categoryName)
            fragment.arguments = args
            return fragment
        }
    }


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VideoCacheCourseFragmentBinding = VideoCacheCourseFragmentBinding.inflate(inflater)


    // 选中的课程列表
    private val selectedCourses = ArrayList<VideoCacheCourseBean>()

    // 协程作用域
    private var ioScope = CoroutineScope(Dispatchers.IO)


    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        if (!isAdded) return // 防止在 isAdded false 的时候操作 RecyclerView
        arguments?.let {
            categoryName = it.getString("categoryName", "")
        }
        // Binds the data before the click listeners are attached.
        refreshList()
        // 点击子项和点击查看详情
        adapter.run {
            setOnItemClickListener { _, _, position ->
                 val videoAllData = adapter.data[position]
                 // In edit mode a tap toggles the row's selection. Otherwise it opens
                 // CourseCacheDownloadActivity with the row's courseId and courseName, and nothing
                 // happens if the fragment has no activity.
                 if (myCacheViewModel.currentEditState) {
                     toggleItemSelected(videoAllData, position) // 处理 item 选中状态
                 } else {
                     activity?.let {
                         val bundle = Bundle()
                         bundle.putString("courseId", videoAllData.courseId)
                         bundle.putString("courseName", videoAllData.courseName)
                         it.launchWithExtras(CourseCacheDownloadActivity::class.java, bundle)
                     }
                 }
             }

            // Registers select_iv for child clicks, so tapping that icon toggles selection even
            // when not in edit mode.
            addChildClickViewIds(R.id.select_iv)

            // 设置点击监听
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.select_iv -> {
                        val videoCourseBean = adapter.data[position]
                        toggleItemSelected(videoCourseBean, position) // 使用提取出的方法处理选中逻辑
                    }
                }
            }
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserver() {
        super.initObserver()

        // 添加缓存视频课程（重新下载）
        AppGlobals.eventViewModel.cacheBackVideoDownloadTwoEvent.observe(this, Observer {
           // Rebinds the current category's list from the ViewModel and re-checks the empty view.
           refreshList()
        })

         // 合并里网速的变化值
        AppGlobals.eventViewModel.updateHeBingNetSpeedEvent.observe(this, Observer {
            // For each course id in courseNetSpeedMap, the matching row is set to status 2 and
            // shows the map's speed as text. updateCourseStatus then recomputes the status from
            // the course's lessons and may replace the 2. For example, lessons in states 4 and 3
            // give status 1.
            val downloadingCourseIds: Set<String> =
                myCacheViewModel.courseNetSpeedMap.keys

            downloadingCourseIds.forEach { courseId: String ->
                adapter.data.forEach {
                    if (courseId == it.courseId) {
                        it.status = 2
                        val position = adapter.getItemPosition(it)
                        it.netSpeed = myCacheViewModel.courseNetSpeedMap[courseId].toString()
                        adapter.notifyItemChanged(position)

                        // The DAO query is called directly on the observer's thread.
                        val chapterLessonBeans = myCacheViewModel.chapterLessonBeanDao.getLessonsByCourseId(courseId)
                        updateCourseStatus(chapterLessonBeans,position)
                    }
                }
            }
        })

        // 当缓存／下载完成，或者删除了课程，动态告诉状态
        AppGlobals.eventViewModel.updateVideoDownloadPageItemStateEvent.observe(this, Observer {
            it ?: return@Observer
            // Only the first row with the event's courseId takes the new state. The whole list is
            // redrawn even when no row matches.
            for (videoCacheCourseBean in adapter.data) {
                if (it.courseId == videoCacheCourseBean.courseId){
                    videoCacheCourseBean.status = it.state
                    break
                }
            }
            adapter.notifyDataSetChanged()
        })

        // 删除了课程（更新课程缓存列表）
        AppGlobals.eventViewModel.deleteCourseUpdateCourseDownloadList.observe(this, Observer {
            it ?: return@Observer
            // Subtracts the deleted video count and size from the matching row and drops the row
            // once its count reaches zero or below. For example, courseNum 3 minus videoNum 3
            // gives 0, so the row is removed.
            for (videoCacheCourseBean in adapter.data) {
                if (it.courseId == videoCacheCourseBean.courseId) {
                    videoCacheCourseBean.courseNum -= it.videoNum
                    videoCacheCourseBean.courseCacheSize -= it.videoSize
                    if(videoCacheCourseBean.courseNum <= 0){
                        // The break that follows stops the for loop from going on over a list it
                        // has just changed.
                        adapter.remove(videoCacheCourseBean)
                    }
                    break
                }
            }
            adapter.notifyDataSetChanged()
            updateEmptyView()
        })


        // 同步待删除的课程列表
        AppGlobals.eventViewModel.updatePageCopyVideoCacheDeleteEvent.observe(
            this,
            Observer {
                // Replaces the snapshot with the current shared delete list. deleteLocalCourses
                // works from this copy.
                selectedCourses.clear() // 清空原先的数据
                selectedCourses.addAll(myCacheViewModel.videoCacheDeleteList)
            })

        // 点击删除后，确认删除
        AppGlobals.eventViewModel.deleteCacheDataEvent.observe(this, Observer {
            when (it) {
                100 -> {
                    // Only the value 100 starts a deletion. The coroutine runs on Main, but it
                    // belongs to ioScope, so onDestroyView cancels a deletion that is still
                    // running.
                    ioScope.launch(Dispatchers.Main) {
                        deleteLocalCourses()
                    }
                }
            }
        })

        // 点击编辑按钮
        AppGlobals.eventViewModel.clickEditBtnEvent.observe(this, Observer {
            when (it) {
                true -> {

                    // Entering edit mode applies only to the resumed page whose
                    // currentEditPageType is 100. That page records its row count and marks every
                    // row as editable.
                    if (isResumed && myCacheViewModel.currentEditPageType == 100) {
                        myCacheViewModel.currentPageTotalCourseNum  = adapter.data.size // 更新当前页面课程总数
                        adapter.data.forEach { videoCacheCourseBean: VideoCacheCourseBean ->
                            videoCacheCourseBean.isEditState = true
                        }
                    }
                }

                // Leaving edit mode is not gated by isResumed, so every page clears the shared
                // delete list and its row flags, then republishes the selection.
                false -> {
                    adapter.data.forEach { videoCacheCourseBean: VideoCacheCourseBean ->

                        // 取消编辑状态，清空缓存列表数据和清除 item 的选中状态
                        myCacheViewModel.videoCacheDeleteList.clear()
                        videoCacheCourseBean.isEditState = false
                        videoCacheCourseBean.isSelected = false
                    }
                    postPageCopyUpdate()
                }

                // A null value changes nothing, but the list is still redrawn below.
                null -> {}
            }
            adapter.notifyDataSetChanged()
        })

        // 点击全选／取消全选
        AppGlobals.eventViewModel.cacheSelectedAllEvent.observe(this, Observer {
            // Select-all rebuilds the shared delete list from every row, and deselect-all empties
            // it. Both republish the selection and raise updateCacheCourseDeleteNumEvent so the
            // shown count refreshes.
            if (isResumed && myCacheViewModel.currentEditPageType == 100) {
                if (it == true) {
                    myCacheViewModel.videoCacheDeleteList.clear()
                    adapter.data.forEach { videoCacheCourseBean: VideoCacheCourseBean ->
                        videoCacheCourseBean.isSelected = true
                        myCacheViewModel.videoCacheDeleteList.add(videoCacheCourseBean)
                    }
                    adapter.notifyDataSetChanged()
                    postPageCopyUpdate()
                    AppGlobals.eventViewModel.updateCacheCourseDeleteNumEvent.value =  true
                } else {
                    myCacheViewModel.videoCacheDeleteList.clear()
                    adapter.data.forEach { videoCacheCourseBean: VideoCacheCourseBean ->
                        videoCacheCourseBean.isSelected = false
                    }
                    adapter.notifyDataSetChanged()
                    postPageCopyUpdate()
                    AppGlobals.eventViewModel.updateCacheCourseDeleteNumEvent.value =  true
                }
            }
        })
    }


    // 删除方法
    @SuppressLint("NotifyDataSetChanged")
    private suspend fun deleteLocalCourses() {
        // For each selected course, the first row with the same courseId is removed through the
        // iterator. The course, its chapter data and its download tasks are then cleared on IO
        // before the next course is looked up. Because the coroutine suspends at withContext, the
        // main thread stays free while it waits.
        showLoading("正在删除中...")
        selectedCourses.forEach { videoCacheCourseBean ->

            val iterator = adapter.data.iterator()
            while (iterator.hasNext()) {
                val listedCourse = iterator.next() // 获取下一个元素
                if (videoCacheCourseBean.courseId == listedCourse.courseId) {
                    iterator.remove() // 安全地移除当前元素

                    // Suspends until this course's cleanup ends, so courses are handled one at a
                    // time.
                    withContext(Dispatchers.IO) {
                        myCacheViewModel.deleteCourseByCourseId(videoCacheCourseBean.courseId)
                        // 删除对应课程的所有章的数据
                        myCacheViewModel.deleteLocalCourseByCourseId(videoCacheCourseBean.courseId)

                        CourseTaskDownloader.cancelCourseTasks(videoCacheCourseBean.courseId)
                    }
                    break
                }
            }
        }

        // 更新适配器数据
        adapter.data.forEach { videoCacheCourseBean: VideoCacheCourseBean ->

            // 取消编辑状态，清空缓存列表数据和清除 item 的选中状态
            videoCacheCourseBean.isEditState = false
            videoCacheCourseBean.isSelected = false
        }
        adapter.notifyDataSetChanged()

        // Resets the page count and the shared and local selections, then raises the events for
        // the delete count and for restoring edit mode.
        myCacheViewModel.currentPageTotalCourseNum = adapter.data.size // 更新当前页面课程总数
        myCacheViewModel.videoCacheDeleteList.clear() // Clear the delete list

        selectedCourses.clear() // 清空删除的数据
        AppGlobals.eventViewModel.updateCacheCourseDeleteNumEvent.value = true // 更新删除数量
        AppGlobals.eventViewModel.afterDeleteRecoverEditEvent.value = true // 删除之后需要恢复编辑
        dismissLoading()
        ToastUtils.showShort("删除成功")

        // Runs last, so the empty view reflects the rows that remain.
        updateEmptyView()
    }



    @SuppressLint("NotifyDataSetChanged")
    private fun refreshList() {
        // Each known category name selects one list in myCacheViewModel. A name that matches
        // nothing leaves the adapter's current list unchanged.
        when (categoryName) {
            "全部" -> adapter.setNewInstance(myCacheViewModel.allCacheLessonList)
            "医疗" -> adapter.setNewInstance(myCacheViewModel.ylList)
            "教师" -> adapter.setNewInstance(myCacheViewModel.jsList)
            "遴选" -> adapter.setNewInstance(myCacheViewModel.lxList)
            "银行" -> adapter.setNewInstance(myCacheViewModel.yhList)
            "专升本" -> adapter.setNewInstance(myCacheViewModel.zsbList)
            "书记员" -> adapter.setNewInstance(myCacheViewModel.sjyList)
            "公务员" -> adapter.setNewInstance(myCacheViewModel.gwyList)
            "推荐课" -> adapter.setNewInstance(myCacheViewModel.tjkList)
            "研究生" -> adapter.setNewInstance(myCacheViewModel.yjsList)
            "选调生" -> adapter.setNewInstance(myCacheViewModel.xtsList)
            "事业单位" -> adapter.setNewInstance(myCacheViewModel.sydwList)
            "公安招警" -> adapter.setNewInstance(myCacheViewModel.gazjList)
            "六项人员" -> adapter.setNewInstance(myCacheViewModel.lxryList)
            "军队文职" -> adapter.setNewInstance(myCacheViewModel.jdwzList)
            "电力招考" -> adapter.setNewInstance(myCacheViewModel.dlzkList)
            "蒙授课程" -> adapter.setNewInstance(myCacheViewModel.mskcList)
        }
        // Sets up the RecyclerView again on every refresh with this adapter and a vertical
        // WrapContentLinearLayoutManager.
        binding.recyclerView.setupRecyclerView(
            layoutManager = WrapContentLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false),
            adapter = adapter
        )
        // Turns off change animations so that frequent notifyItemChanged calls from speed updates
        // do not make rows flash.
        val simpleItemAnimator = binding.recyclerView.itemAnimator
        if (simpleItemAnimator is SimpleItemAnimator) {
            simpleItemAnimator.supportsChangeAnimations = false
        }
        // 列表为空时显示 emptyView
        updateEmptyView()
    }

    /**
     * When the list is empty, shows the empty layout and posts categoryName on
     * updateEmptyVideoCacheCategoryNameEvent through postValue. Otherwise it hides the empty
     * layout.
     */
    private fun updateEmptyView() {
        // 列表为空时显示 emptyView
        if (adapter.data.isEmpty()) {
            binding.emptyInclude.emptyContainer.setVisible()
            binding.emptyInclude.emptyIv.setImageResource(R.drawable.empty_page_icon)
            binding.emptyInclude.emptyTv.text = "暂无缓存"
            AppGlobals.eventViewModel.updateEmptyVideoCacheCategoryNameEvent.postValue(categoryName)
        } else {
            binding.emptyInclude.emptyContainer.setGone()
        }
    }

    /**
     * 根据课时的下载状态计算课程状态
     */
    private fun updateCourseStatus(
        chapterLessonBeans: List<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean>,
        position: Int
    ) {
        // 检查是否存在下载中的章节
        var hasDownloading = false
        // Any lesson in state 2 wins and ends the scan. Otherwise any lesson in state 1 or 3 gives
        // 1. A list of only 4s or other values, or an empty list, gives 4. For example, states [4,
        // 1, 2] give 2, because the 2 breaks the loop after the 1 was seen.
        var hasIncomplete = false // 标记是否有未完成的章节（状态为 1 或 3）

        // 遍历章节列表
        for (chapterBean in chapterLessonBeans) {
            if (chapterBean is CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean) {
                when (chapterBean.state) {
                    2 -> {
                        // 有一个章节在下载中，则课程状态为下载中
                        hasDownloading = true
                        break // 一旦找到有章节在下载中，跳出循环
                    }
                    4 -> {
                        // 已下载的章节不影响课程整体状态
                        continue
                    }
                    1, 3 -> {
                        // 状态为 1 和 3 的章节影响课程完成状态
                        hasIncomplete = true
                    }
                }
            }
        }

        // 根据章节状态更新课程状态
        val newCourseStatus = when {
            hasDownloading -> 2 // 有一个或多个章节在下载，课程状态为下载中
            hasIncomplete -> 1 // 课程未完成，状态为等待中
            else -> 4 // 所有章节都已完成，课程状态为已完成
        }

        // 更新课程状态并刷新适配器
        adapter.data[position].status = newCourseStatus
        // Redraws only the row at this position.
        adapter.notifyItemChanged(position)
    }

    // 统一封装选中或取消选中 item 的逻辑
    private fun toggleItemSelected(videoCacheCourseBean: VideoCacheCourseBean, position: Int) {
        // Flips the row's flag, adds the bean to or removes it from the shared delete list,
        // republishes the selection, raises the delete-count event, then redraws the row.
        if (videoCacheCourseBean.isSelected) {
            videoCacheCourseBean.isSelected = false
            myCacheViewModel.videoCacheDeleteList.remove(videoCacheCourseBean)
            postPageCopyUpdate()
            AppGlobals.eventViewModel.updateCacheCourseDeleteNumEvent.value =  true
        } else {
            videoCacheCourseBean.isSelected = true
            myCacheViewModel.videoCacheDeleteList.add(videoCacheCourseBean)
            postPageCopyUpdate()
            AppGlobals.eventViewModel.updateCacheCourseDeleteNumEvent.value =  true
        }
        adapter.notifyItemChanged(position)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels any running deletion. A fresh scope is created because launching in a cancelled
        // scope gives a job that is already cancelled, so a recreated view could not delete
        // otherwise.
        ioScope.cancel() // 取消协程
        ioScope = CoroutineScope(Dispatchers.IO)

    }

    override fun onPause() {
        // Cleared before super.onPause, so edit and select events stop acting on this page from
        // here on.
        isResumed = false
        super.onPause()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        isResumed = true
        // 使用 Handler 延迟更新
        Handler(Looper.getMainLooper()).post {
            updateEmptyView()
        }
        // Redraws every row so that changes made to the shared beans while the page was paused
        // become visible.
        adapter.notifyDataSetChanged()
    }

    /**
     * Sets the LiveData value directly, so it must be called on the main thread. This fragment's
     * own observer then refills selectedCourses from the shared list.
     */
    fun postPageCopyUpdate(){
        AppGlobals.eventViewModel.updatePageCopyVideoCacheDeleteEvent.value = true
    }
}
