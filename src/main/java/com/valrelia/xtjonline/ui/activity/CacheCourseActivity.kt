/*
 * Lets the user pick lessons of one course to cache offline at a chosen quality, then hands the
 * picks to CourseDownloadHelper. initView reads the course from intent extras and starts two view
 * model requests. When the course info result arrives, its observer fetches the combined chapter
 * data on an IO coroutine, and that result becomes the expandable chapter/lesson tree shown by the
 * adapter. Selection changes come back through selectedCourseSecondNodeList and cacheTotalSize,
 * whose observers redraw the select-all box, the download button and the storage line. The
 * download click rechecks the network and free space before enqueueing, then closes the page in a
 * way chosen by innerType.
 */
package com.valrelia.xtjonline.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.core.bean.CourseCategoryIdBean
import com.library.common.core.bean.CourseDataBean
import com.library.common.ext.getColorLegacy
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.App
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityCacheCourseBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.tree.CacheCourseNodeTreeAdapter
import com.valrelia.xtjonline.ui.dialogfragment.ChangeArticulationDialogFragment
import com.valrelia.xtjonline.utils.CourseDownloadHelper
import com.valrelia.xtjonline.viewmodel.LiveLessonViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.entity.node.BaseNode
import network.NetworkUtils
import app.util.FileSizeUtil
import app.course.provider.CacheCourseSecondProvider

/**
 * Implements View.OnClickListener itself, so initListener registers this for all five clickable
 * views and onClick dispatches them by view id.
 */
class CacheCourseActivity : BaseVmActivity<LiveLessonViewModel, ActivityCacheCourseBinding>(),
    View.OnClickListener {


    /**
     * The quality codes 100, 101 and 102 are the values carried by articulationEvent and stored in
     * mViewModel.articulationType.
     */
    companion object {
        // 标清
        const val BIAO_QING_TYPE = 100
        // 高清
        const val GAO_QING_TYPE = 101
        // 超清
        const val CHAO_QING_TYPE = 102


        /**
         * Default innerType: after enqueueing, the page posts the selected count to
         * cacheCourseDialogEvent and finishes.
         */
        const val INNER_TYPE_COURSE = 103


        /**
         * After enqueueing, the page posts to cacheBackVideoDownloadOneEvent and closes both
         * CourseCacheDownloadActivity and itself.
         */
        const val INNER_TYPE_CACHE = 104

        /**
         * Holds the three quality codes in the order standard, high, super, matching the constants
         * above.
         */
        val QUALITY_TYPES: Array<Int> =
            arrayOf(
                BIAO_QING_TYPE,
                GAO_QING_TYPE,
                CHAO_QING_TYPE
            )

    }

    /**
     * Written only by updateStorageDisplay and false until that first runs, so the download button
     * starts with its disabled look; onClick refreshes this flag before reading it.
     */
    private var storageEnough: Boolean = false
    /**
     * Read from the "isBuy" extra, false when absent, and passed to getCombinedCourseDate.
     */
    var isBuy: Boolean = false
    /**
     * Compared with chapterItem.id.toString() when chapter data arrives; only the matching chapter
     * is expanded.
     */
    private var nowWatchingChapterId: String = ""

    // 如果说点击了跳转的时候，{nowWatchingLessonId}{nowWatchingChapterId}不为空，直接展开当前播放的章节
    private var nowWatchingLessonId: String = ""
    /**
     * Keys the view model requests, the category record in cacheDao and the enqueued download.
     */
    private var courseId: String = ""
    private var courseCategoryId: String = ""
    private var courseName: String = ""
    private var courseCoverImg: String = ""
    /**
     * Overwritten from the "innerType" extra; a value other than the two INNER_TYPE codes makes
     * the download click enqueue without closing the page.
     */
    private var innerType = INNER_TYPE_COURSE

    /**
     * Stores at most one comma-joined category id record per course, checked by courseId before
     * inserting.
     */
    private val cacheDao = App.instance.courseCategoryIdDao()

    // IO 协程作用域，页面销毁时取消
    private var scope = CoroutineScope(Dispatchers.IO)

    // 空实现，点击不做处理
    private class EmptyNodeListener : CacheCourseSecondProvider.ClickListener {
        override fun onItemClick(data: BaseNode, position: Int) {}
    }
    /**
     * Given to the adapter so clicks on lesson rows trigger nothing here.
     */
    private val nodeListener = EmptyNodeListener()

    /**
     * Lazy, so it is built with mViewModel on first use in initView.
     */
    private val adapter: CacheCourseNodeTreeAdapter by lazy {
        CacheCourseNodeTreeAdapter(mViewModel, nodeListener)
    }

    /**
     * 判断课时的下载地址是否不可用：低清地址为空、m3u8 地址缺少下一级清晰度地址，
     * 或高清地址为 m3u8 时返回 true
     */
    private fun isM3u8Only(lesson: CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean): Boolean {
        // Example: low "a.mp4" with normal and high null passes every check and gives false, so
        // the lesson is usable; low "x.m3u8" with normal "" gives true at the second check.
        val vd = lesson.videoDownload
        if (vd.lowQualityUrl.isNullOrEmpty()) return true
        if (vd.lowQualityUrl.contains("m3u8") && vd.normalQualityUrl.isNullOrEmpty()) return true
        if (vd.normalQualityUrl?.contains("m3u8") == true && vd.highQualityUrl.isNullOrEmpty()) return true
        return vd.highQualityUrl?.contains("m3u8") == true
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityCacheCourseBinding {
        return ActivityCacheCourseBinding.inflate(inflater)
    }

    /**
     * The checkbox and its text label share one handler, and both reach toggleSelectAll.
     */
    override fun initListener() {
        super.initListener()
        subBinding.include.backBtn.setOnClickListener(this)
        subBinding.articulationContainer.setOnClickListener(this)
        subBinding.bottomJoinCourse.setOnClickListener(this)
        subBinding.checkboxTip.setOnClickListener(this)
        subBinding.checkbox.setOnClickListener(this)
    }

    override fun initObserver() {
        super.initObserver()
        // Runs the chapter fetch on scope, off the main thread; the job is cancelled together with
        // scope in onDestroy.
        mViewModel.courseInfoSearchResult.observe(this) {
            // 获取课程数据
            scope.launch(Dispatchers.IO) {
                mViewModel.getCombinedCourseDate(
                    courseId,
                    isUsedInCacheActivity = true,
                    isBuy = isBuy
                )
            }
        }
        mViewModel.courseCategoryIdResult.observe(this) {
            // 本地没有记录时存入本地
            val stringBuffer = StringBuffer()
            // Joins the ids with commas and no trailing comma, so [3, 15] becomes "3,15"; an empty
            // list yields an empty string, which is still stored.
            for (index in it.data.indices) {
                if (index == it.data.size - 1) {
                    stringBuffer.append(it.data[index].toInt())
                } else {
                    stringBuffer.append(it.data[index].toInt())
                    stringBuffer.append(",")
                }
            }
            // Inserts only when the course has no record yet, so an existing record is never
            // replaced.
            if (cacheDao.findByCourseId(courseId) == null) {
                cacheDao.insert(
                    CourseCategoryIdBean().apply {
                        this.courseId = this@CacheCourseActivity.courseId
                        this.categoryIdStr = stringBuffer.toString()
                    }
                )
            }

        }
        // 课程章节数据
        mViewModel.courseDataBeanResult.observe(this) { courseCombined ->
            mViewModel.courseTotalNum = 0

            // Keeps the last lesson marked selected, so the list can scroll to it after setList.
            var selectedSecondNode: CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean? =
                null


            // Rebuilds selection state each time data arrives: courseTotalNum is reset to 0 just
            // above and recounted in this loop.
            for (indexChapter in 0 until courseCombined.data.chapterList.chapter.size) {
                val chapterItem = courseCombined.data.chapterList.chapter[indexChapter]
                // 如果章节id相同，就展开,只展开当前播放的章节
                chapterItem.isExpanded = nowWatchingChapterId == chapterItem.id.toString()
                val secondAdapterList = ArrayList<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean>()
                for (secondPosition in 0 until chapterItem.chapterLesson.size) {
                    val secondItem = chapterItem.chapterLesson[secondPosition]
                    // 当前播放的课时，未缓存且直播状态不为 1 时选中
                    secondItem.selected = nowWatchingLessonId == secondItem.id.toString()
                            && secondItem.cache != true && secondItem.liveStatus != 1

                    if (secondItem.selected) {
                        // The chapter name is copied onto the lesson before the view model
                        // receives it.
                        secondItem.chapterName = chapterItem.chapterName

                        // Hands the preselected lesson to the view model with true, the same flag
                        // toggleSelectAll uses when selecting.
                        mViewModel.getSelectedCourseSecondNode(secondItem, true)
                        selectedSecondNode = secondItem
                    }
                    // 计算可选总数：排除已缓存、直播状态为 1/2、未购买及下载地址不可用的课时
                    if (!secondItem.cache && secondItem.liveStatus != 1 && secondItem.liveStatus != 2
                        && secondItem.isBuy && !isM3u8Only(secondItem))
                        // Example: a lesson with cache false, liveStatus 0, isBuy true and a
                        // non-m3u8 low URL plus a normal URL counts; the same lesson with
                        // liveStatus 2 does not.
                        mViewModel.courseTotalNum += 1

                    secondAdapterList.add(chapterItem.chapterLesson[secondPosition])
                    // nodeList ends up holding every lesson of the chapter, including the ones
                    // excluded from courseTotalNum; those are only kept out of selection.
                    chapterItem.nodeList = secondAdapterList
                }
            }
            // Replaces the whole tree with the freshly flagged chapters, so earlier selection
            // flags on old rows are discarded.
            adapter.setList(courseCombined.data.chapterList.chapter)
            if (selectedSecondNode != null) {
                val position = adapter.getItemPosition(selectedSecondNode)
                // position > 0 skips both a lesson not found and one already at the top. Otherwise
                // the row above it is placed 60 px below the top: for example, position 5 puts row
                // 4 at offset 60.
                if (position > 0) {
                    (subBinding.recyclerView.layoutManager as LinearLayoutManager?)?.apply {
                        scrollToPositionWithOffset(position - 1, 60)
                    }

                }

            }

        }
        // The selected count is compared with the selectable total; when both are 0 the box still
        // shows the "取消全选" state.
        mViewModel.selectedCourseSecondNodeList.observe(this) {
            updateBottomButton()
            // 渲染全选按钮状态
            val total = mViewModel.courseSelectedTotalNum
            if (total == mViewModel.courseTotalNum) {
                subBinding.checkbox.setImageResource(R.mipmap.check_box_selected_blue_icon)
                subBinding.checkboxTip.text = "取消全选"
            } else {
                subBinding.checkbox.setImageResource(R.mipmap.check_box_unselected_grey_icon)
                subBinding.checkboxTip.text = "全选"
            }
        }
        // Each size change recomputes free space, which also refreshes the button through
        // updateStorageDisplay.
        mViewModel.cacheTotalSize.observe(this) {
            updateStorageDisplay()
        }
        // 清晰度变更事件
        AppGlobals.eventViewModel.articulationEvent.observe(this) {
            // A code outside the three leaves articulationType and the label unchanged, but sizes
            // are still recalculated and rows redrawn.
            when (it) {
                BIAO_QING_TYPE -> {
                    mViewModel.articulationType = BIAO_QING_TYPE
                    subBinding.articulationTv.text = "标清"
                }

                GAO_QING_TYPE -> {
                    mViewModel.articulationType = GAO_QING_TYPE
                    subBinding.articulationTv.text = "高清"
                }

                CHAO_QING_TYPE -> {
                    mViewModel.articulationType = CHAO_QING_TYPE
                    subBinding.articulationTv.text = "超清"
                }

            }
            // Recalculates sizes for the new quality before every row is redrawn.
            mViewModel.changeQingXiDuCaculateSize()

            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Missing string extras keep the empty defaults; isBuy and innerType fall back to false and
     * INNER_TYPE_COURSE.
     */
    override fun initView(savedInstanceState: Bundle?) {
        intent.getStringExtra("courseId")?.let {
            this.courseId = it
        }
        intent.getStringExtra("nowWatchingChapterId")?.let {
            this.nowWatchingChapterId = it
        }
        intent.getStringExtra("nowWatchingLessonId")?.let {
            this.nowWatchingLessonId = it
        }
        intent.getStringExtra("courseCategoryId")?.let {
            this.courseCategoryId = it
        }
        intent.getStringExtra("courseName")?.let {
            this.courseName = it
        }
        isBuy = intent.getBooleanExtra("isBuy", false)

        intent.getStringExtra("courseCoverImg")?.let {
            this.courseCoverImg = it
        }
        innerType = intent.getIntExtra("innerType", INNER_TYPE_COURSE)

        subBinding.include.title.text = "选择缓存课程"
        // Starts the selected-size text at zero; updateStorageDisplay rewrites it when
        // cacheTotalSize changes.
        subBinding.memoryTv.text =
            String.format(
                getString(R.string.choose_download_size_total),
                FileSizeUtil.formatSize(0L)
            )
        // Shows the raw free space before anything is selected; later values from
        // updateStorageDisplay subtract the selected total.
        subBinding.totalFreeCache.text =
            FileSizeUtil.formatSizeFloat(
                com.valrelia.xtjonline.utils.ExternalSdCardUtil.getAvailableStorageMb()
            )
        subBinding.totalFreeCacheTitle.text =
            com.valrelia.xtjonline.utils.ExternalSdCardUtil.getStorageTypeName() + "剩余 "
        // Change animations are turned off on the next line, so the frequent notifyDataSetChanged
        // calls redraw rows without cross-fading.
        subBinding.recyclerView.setupRecyclerView(LinearLayoutManager(this), adapter)
        (subBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The chapter list arrives in two steps: courseInfoSearchResult's observer launches the
        // combined data fetch.
        mViewModel.courseInfoSearch(courseId)
        // 获取分类缓存数据
        mViewModel.getCourseFenLeiData(courseId)

    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.checkbox, R.id.checkbox_tip -> {
                toggleSelectAll()
            }
            // 返回
            R.id.back_btn -> {
                finish()
            }
            // Opened with the current articulationType; quality changes are handled by the
            // articulationEvent observer in initObserver.
            R.id.articulation_container -> {

                ChangeArticulationDialogFragment.newInstance(  mViewModel.articulationType).show(
                    supportFragmentManager, ""
                )

            }

            R.id.bottom_join_course -> {
                // The network is checked first, so no storage work is done while offline.
                if (!NetworkUtils.isNetworkAvailable(AppGlobals.application)) {
                    ToastUtils.showShort(R.string.no_network_tip)
                    return
                }
                // Refreshes free space now, so the check below uses current storage rather than
                // the value from the last size change.
                updateStorageDisplay()
                // 检查空间是否不足：本次需下载总大小 > 可用空间
                if (!storageEnough) {
                    ToastUtils.showShort(com.valrelia.xtjonline.utils.ExternalSdCardUtil.getStorageTypeName() + "剩余空间不足！")
                    return
                }
                // 开始缓存
                val selectedList = mViewModel.selectedCourseSecondNodeList.value
                // When the list is null, nothing is enqueued and the page stays open.
                if (selectedList != null) {
                    CourseDownloadHelper.enqueueCourseDownload(
                        chapterLessonBeans = selectedList,
                        courseName = courseName,
                        courseImg = courseCoverImg,
                        courseCategoryId = courseCategoryId,
                        myCourseId = courseId,
                        selectedQuality = mViewModel.articulationType,
                        context = this
                    )
                    // 关闭当前页面计数弹框
                    when (innerType) {
                        // The lesson count is read again from the LiveData after enqueueing.
                        INNER_TYPE_COURSE -> {
                            AppGlobals.eventViewModel.cacheCourseDialogEvent.value =
                                mViewModel.selectedCourseSecondNodeList.value?.size
                            finish()
                        }
                        INNER_TYPE_CACHE -> {
                            AppGlobals.eventViewModel.cacheBackVideoDownloadOneEvent.value = true
                            com.blankj.utilcode.util.ActivityUtils.finishActivity(CourseCacheDownloadActivity::class.java)
                            finish()
                        }
                    }
                }


            }
        }

    }



    /**
     * The checkbox label text is the state here: "全选" selects, and any other text clears the
     * selection.
     */
    private fun toggleSelectAll() {
        val allData = adapter.data
        val allSelected = ArrayList<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean>()

        if (subBinding.checkboxTip.text == "全选") {
            // 全选：跳过已缓存、已选中、直播状态为 1/2、未购买及下载地址不可用的课时
            for (item in allData) {
                when (item) {
                    is CourseDataBean.DataBean.ChapterListBean.ChapterBean -> {
                        // Chapters already selected or cached are skipped entirely, together with
                        // their lessons.
                        if (item.selected || item.cache) {
                            continue
                        }
                        // Selected chapters were skipped above, so this always sets selected to
                        // true.
                        item.selected = !item.selected
                        if (item.selected) {
                            // Counts the eligible lessons into selectedNum using the same filter
                            // as the child loop below.
                            item.chapterLesson.forEach {
                                if (it.cache || it.selected || it.liveStatus == 1 || it.liveStatus == 2 || !it.isBuy) {
                                    return@forEach
                                }
                                if (isM3u8Only(it)) return@forEach
                                item.selectedNum += 1
                            }
                        }
                        // Lessons already selected are skipped, so only newly selected ones are
                        // collected into allSelected.
                        item.childNode?.forEach {
                            val second =
                                (it as CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean)
                            if (second.cache || second.selected || second.liveStatus == 1 || second.liveStatus == 2 || !second.isBuy) {
                                return@forEach
                            }
                            if (isM3u8Only(second)) return@forEach
                            second.selected = item.selected
                            second.chapterName = item.chapterName
                            allSelected.add(second)
                        }
                    }
                }
            }
            // Only the newly collected lessons are passed, with true.
            mViewModel.getSelectedCourseSecondNodeAll(allSelected, true)
            subBinding.checkbox.setImageResource(R.mipmap.check_box_selected_blue_icon)
            subBinding.checkboxTip.text = "取消全选"
        } else {
            if (subBinding.checkboxTip.text == "取消全选") {
                // 取消全选
                for (item in allData) {
                    when (item) {
                        is CourseDataBean.DataBean.ChapterListBean.ChapterBean -> {
                            // Cached chapters keep their state; every other chapter is cleared
                            // along with its counter.
                            if (item.cache) {
                                continue
                            }
                            item.selected = false
                            item.selectedNum = 0
                            item.childNode?.forEach {
                                val second =
                                    (it as CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean)
                                if (second.cache || second.liveStatus == 1 || second.liveStatus == 2 || !second.isBuy) {
                                    return@forEach
                                }
                                if (isM3u8Only(second)) return@forEach
                                // item.selected is false at this point, so each eligible lesson is
                                // deselected.
                                second.selected = item.selected
                                second.chapterName = item.chapterName
                                allSelected.add(second)
                            }
                        }
                    }
                }
            }
            // Always sends an empty list with false, whatever the label held.
            mViewModel.getSelectedCourseSecondNodeAll(arrayListOf(), false)
            subBinding.checkbox.setImageResource(R.mipmap.check_box_unselected_grey_icon)
            subBinding.checkboxTip.text = "全选"
        }

        // Selection flags changed on many rows at once, so the whole list is redrawn.
        adapter.notifyDataSetChanged()
    }

    /**
     * Cancels scope before super, so a chapter fetch still running stops along with the page.
     */
    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /**
     * 更新底部下载按钮状态
     */
    @SuppressLint("SetTextI18n")
    private fun updateBottomButton() {
        // Only changes the look; onClick does its own network and storage checks.
        if (mViewModel.courseSelectedTotalNum > 0 && storageEnough) {
            subBinding.bottomJoinCourse.text =
                String.format(
                    getString(R.string.choose_download_action_now_label),
                    mViewModel.courseSelectedTotalNum.toString()
                )
            subBinding.bottomJoinCourse.setTextColor(
                ContextCompat.getColor(this, R.color.white)
            )
            subBinding.bottomJoinCourse.setBackgroundResource(R
                .drawable
                .drawable_blue_22)
        } else {
            subBinding.bottomJoinCourse.text = "立即下载"
            subBinding.bottomJoinCourse.setTextColor(
                ContextCompat.getColor(
                    this, R.color.color_B9B9B9
                )
            )
            subBinding.bottomJoinCourse.setBackgroundResource(R
                .drawable
                .drawable_blue_22_disabled)
        }
    }

    /**
     * 更新存储显示（已选总大小 + 可用空间）
     */
    @SuppressLint("SetTextI18n")
    private fun updateStorageDisplay() {
        // Example: 500 available and 620 selected gives -120, so storageEnough turns false and the
        // warning replaces the free-space text.
        val binding = subBinding
        val totalMb = mViewModel.cacheTotalSize.value ?: 0f
        val availableMb = com.valrelia.xtjonline.utils.ExternalSdCardUtil.getAvailableStorageMb() - totalMb
        if (availableMb < 0) {
            storageEnough = false
            binding.totalFreeCache.text = "${com.valrelia.xtjonline.utils.ExternalSdCardUtil.getStorageTypeName()}剩余空间不足"
            binding.totalFreeCache.setTextColor(getColorLegacy(R.color.red_radio))
            setGone(binding.tvCanUseStorage)
            setGone(binding.totalFreeCacheTitle)
        } else {
            storageEnough = true
            binding.totalFreeCache.text = FileSizeUtil.formatSizeFloat(availableMb)
            binding.totalFreeCache.setTextColor(getColorLegacy(R.color.color_0054FF))
            com.library.common.ext.setVisible(binding.tvCanUseStorage)
            com.library.common.ext.setVisible(binding.totalFreeCacheTitle)
        }

        // Called after storageEnough is set, because the button's look depends on it.
        updateBottomButton()
        binding.memoryTv.text = String.format(
            getString(R.string.choose_download_size_total),
            FileSizeUtil.formatSizeFloat(totalMb)
        )
    }


}
