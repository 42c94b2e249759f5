/*
 * Shows a course's handouts as a tree of groups and children so the user can pick the ones not yet
 * cached and start a batch download. On startup, initView reads the course extras and marks
 * handouts whose PDF is already in the course's download folder as cached. It then posts the
 * result to the view model, and the observers fill the adapter, store the course's category ids,
 * and keep the bottom button, the select-all checkbox and the size label in step with the
 * selection. toggleSelectAll changes selection flags on the nodes in place and reports them to the
 * view model. The download button passes URL and size lists to HandoutDownloadService and closes
 * the screen.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.core.bean.CourseCategoryIdBean
import com.valrelia.xtjonline.App
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.CourseFenLei
import com.valrelia.xtjonline.data.model.bean.HandoutDataBean.DataHandoutBean
import com.valrelia.xtjonline.data.model.bean.HandoutDataBean.DataHandoutBean.HandoutListBean.HandoutListItem
import com.valrelia.xtjonline.data.model.bean.HandoutDataBean.DataHandoutBean.HandoutListBean.HandoutListItem.HandoutBean
import com.valrelia.xtjonline.databinding.ActivityCacheInformationBinding
import com.valrelia.xtjonline.db.download.service.HandoutDownloadService
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.tree.CacheInformationAdapter
import com.valrelia.xtjonline.utils.AnalyticsTracker
import com.valrelia.xtjonline.viewmodel.LiveLessonInformationViewModel
import app.lesson.db.HandoutDao
import com.chad.library.adapter.base.entity.node.BaseNode
import network.NetworkUtils
import app.course.provider.CacheSecondProvider
import app.util.FileSizeUtil
import java.io.File
import java.util.ArrayList

/**
 * 缓存讲义
 */
class CacheInformationActivity : BaseVmActivity<LiveLessonInformationViewModel, ActivityCacheInformationBinding>(),View.OnClickListener {
    /**
     * Extension helpers that take the activity as receiver, so they can reach its private fields
     * such as courseId, adapter and the DAO; each one is called from an observer in initObserver.
     */
    companion object {
        /**
         * Joins the category ids into a comma string and stores it once per course. Each id goes
         * through toInt(), so data [67, 62] gives "67,62" and an empty list gives "". If a row
         * already exists for courseId, it is left as it is and never updated.
         */
        private fun CacheInformationActivity.handleCourseFenLei(lei: CourseFenLei) {
            // 分类id以逗号形式加入字符串中，例如67，62
            val stringBuffer = StringBuffer()
            for (j in lei.data.indices) {
                // The comma goes only between ids, so the last id is added without one.
                if (j == lei.data.size - 1) { // 如果j是等于最后一个元素
                    stringBuffer.append(lei.data[j].toInt())
                } else { // 如果j不等于最后一个元素
                    stringBuffer.append(lei.data[j].toInt())
                    stringBuffer.append(",")
                }
            }
            if (courseCategoryIdDao.findByCourseId(courseId) == null) {
                val bean = CourseCategoryIdBean()
                bean.courseId = courseId
                bean.categoryIdStr = stringBuffer.toString()
                courseCategoryIdDao.insert(bean) // 将分类id缓存进数据库
            }
        }

        /**
         * Prepares the loaded handout tree for the adapter and counts the handouts that can still
         * be downloaded. handoutsTotalNum is reset first because this runs on every new value of
         * handoutDataBeanResult. For example, a group of three handouts with one cached adds 2.
         * Only the first group starts expanded, and each group's handouts are copied into a new
         * list assigned to nodeList.
         */
        private fun CacheInformationActivity.handleHandoutData(model: LiveLessonInformationViewModel, bean: DataHandoutBean) {
            model.handoutsTotalNum = 0
            for (i in bean.handoutList.handoutList.indices) {
                val handoutListItem: HandoutListItem = bean.handoutList.handoutList[i]
                if (i == 0) {
                    handoutListItem.isExpanded = true
                }
                val secondNodeList: MutableList<HandoutBean> =
                    ArrayList()
                for (j in handoutListItem.handout.indices) {
                    if (!handoutListItem.handout[j].isCache) {
                        // Cached handouts are left out of the total, so the total matches what
                        // select-all can pick.
                        model.handoutsTotalNum++
                    }
                    secondNodeList.add(handoutListItem.handout[j])
                    handoutListItem.nodeList = secondNodeList
                }
            }
            // setList replaces the adapter's previous data, so loading again does not duplicate
            // groups.
            adapter.setList(bean.handoutList.handoutList)
        }

        /**
         * Redraws the bottom button and the select-all checkbox from the view model counters
         * whenever the selected list changes. With at least one handout selected, the button shows
         * the count in the formatted label in the active blue style. With none selected, it shows
         * the plain label in grey on the disabled background.
         */
        private fun CacheInformationActivity.updateBottomButton(model: LiveLessonInformationViewModel, list: List<Any>?) {
            if (model.handoutsSelectedTotalNum > 0) {
                subBinding.bottomJoinCourse.text = String.format(getString(R.string.choose_download_action_now_label), model.handoutsSelectedTotalNum.toString())
                subBinding.bottomJoinCourse.setTextColor(ContextCompat.getColor(this, R.color.white))
                subBinding.bottomJoinCourse.setBackgroundResource(R.drawable.drawable_blue_22)
            } else {
                subBinding.bottomJoinCourse.text = "立即下载"
                subBinding.bottomJoinCourse.setTextColor(ContextCompat.getColor(this, R.color.color_B9B9B9))
                subBinding.bottomJoinCourse.setBackgroundResource(R.drawable.drawable_blue_22_disabled)
            }
            // Only the counts are compared, so when nothing is downloadable (total 0, selected 0)
            // the checkbox shows as fully selected with the "取消全选" label. toggleSelectAll branches
            // on that label, so the next tap runs its clear branch.
            if (model.handoutsSelectedTotalNum == model.handoutsTotalNum) {
                subBinding.checkbox.setImageResource(R.mipmap.check_box_selected_blue_icon)
                subBinding.checkboxTip.text = "取消全选"
            } else {
                subBinding.checkbox.setImageResource(R.mipmap.check_box_unselected_grey_icon)
                subBinding.checkboxTip.text = "全选"
            }
        }

        /**
         * Shows the byte total from cacheTotalSize in the size label, formatted by FileSizeUtil.
         */
        private fun CacheInformationActivity.updateCacheSizeText(l: Long) {
            subBinding.memoryTv.text = String.format(getString(R.string.choose_download_size_total), FileSizeUtil.formatSize(l))
        }
    }
    /**
     * These course extras stay "" when the starting intent does not carry them.
     */
    private var courseId = ""
    private var courseCategoryId = ""
    private var courseName = ""
    /**
     * Assigned in initView, and it must be set before loadCachedHandouts reads it.
     */
    private lateinit var dataHandoutBeanDao: HandoutDao
    /**
     * Obtained when the activity object is constructed.
     */
    private val courseCategoryIdDao = App.cacheDatabase.courseCategoryIdDao()

    private val emptyItemClickListener = EmptyItemClickListener()
    /**
     * Lazy, so the adapter and its read of mViewModel are created on first use in initView.
     */
    private val adapter: CacheInformationAdapter by lazy { CacheInformationAdapter(mViewModel, emptyItemClickListener) }

    /**
     * 点击讲义后的回调
     */
    class EmptyItemClickListener : CacheSecondProvider.CacheSecondProviderClickListener {
        /**
         * Does nothing, so clicking a handout row triggers no action through this listener.
         */
        override fun onChildClick(data: BaseNode, position: Int) {

        }
    }

    //根据下载链接改为下载的pdf文件名
    private fun toPdfFileName(url: String): String {
        // Takes the text after the last "/", or the whole string when there is no slash, and adds
        // ".pdf" if it is missing. So ".../files/lesson1" gives "lesson1.pdf" and ".../a/b.pdf"
        // gives "b.pdf". loadCachedHandouts compares this name with the file names in the course's
        // pdf folder.
        var name = url.substring(url.lastIndexOf("/") + 1)
        if (!name.endsWith(".pdf")) {
            name += ".pdf"
        }
        return name
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityCacheInformationBinding {
        return ActivityCacheInformationBinding.inflate(inflater)
    }

    /**
     * Sends clicks on the back button, the download button, the checkbox icon and its label to
     * onClick.
     */
    override fun initListener() {
        super.initListener()
        subBinding.include.backBtn.setOnClickListener(this)
        subBinding.bottomJoinCourse.setOnClickListener(this)
        subBinding.checkbox.setOnClickListener(this)
        subBinding.checkboxTip.setOnClickListener(this)
    }

    /**
     * Connects the four view model results to the companion helpers. The handout observer skips
     * null values and leaves the list as it was.
     */
    override fun initObserver() {
        super.initObserver()
        val viewModel = mViewModel
        viewModel.run {
            courseCategoryIdResult.observe(this@CacheInformationActivity) {
                handleCourseFenLei(it)
            }
            handoutDataBeanResult.observe(this@CacheInformationActivity) {
                it?.let { handleHandoutData(this, it) }
            }
            selectedHandoutsSecondNodeList.observe(this@CacheInformationActivity) {
                updateBottomButton(this, it)
            }
            cacheTotalSize.observe(this@CacheInformationActivity) {
                updateCacheSizeText(it)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Each extra is copied only when present, so a missing one keeps the "" default.
        intent.getStringExtra("courseId")?.let {
            courseId = it
        }
        intent.getStringExtra("courseCategoryId")?.let {
            courseCategoryId = it
        }
        intent.getStringExtra("courseName")?.let {
            courseName = it
        }

        subBinding.include.title.text = "批量缓存讲义"
        // Shows a zero size until the first cacheTotalSize value arrives.
        subBinding.memoryTv.text = String.format(getString(R.string.choose_download_size_total),FileSizeUtil.formatSize(0))

        (subBinding.recyclerView.itemAnimator as SimpleItemAnimator).run {
            // Turns off change animations so rows redrawn in place after notifyDataSetChanged do
            // not cross-fade.
            supportsChangeAnimations = false
        }
        subBinding.recyclerView.setupRecyclerView(
            LinearLayoutManager(this),
            adapter
        )

        dataHandoutBeanDao = App.cacheDatabase.handoutDao()
        // Loads the handout tree before requesting the category ids; both results come back
        // through the observers set up in initObserver.
        loadCachedHandouts(courseId)
        // 获取课程分类id
        mViewModel.getCourseFenLeiData(courseId)
    }

    /**
     * Selects or clears every downloadable handout, choosing the direction from the checkbox label
     * text rather than from a stored flag. Only entries of type HandoutListItem in adapter.data
     * are processed, and their children are reached through childNode.
     */
    fun toggleSelectAll() {
        val childNodeList: List<BaseNode> = adapter.data
        val selectedNodeList: MutableList<HandoutBean> =
            ArrayList()
        if (subBinding.checkboxTip.text == "全选") {
            for (baseNode in childNodeList) {
                if (baseNode is HandoutListItem) {
                    val listItem = baseNode as HandoutListItem?
                    if (!listItem!!.selected and !listItem.isCache) {
                        listItem.selected = !listItem.selected
                        val isSelected = listItem.selected
                        if (isSelected) {
                            // selectedNum grows by the number of children that are neither cached
                            // nor already selected. For example, a group of four handouts, one
                            // cached and one already chosen, gains 2.
                            for (handoutBean: HandoutBean? in listItem.handout) {
                                if (handoutBean!!.isCache or handoutBean.selected) {
                                    continue
                                }
                                listItem.selectedNum += 1
                            }
                        }

                        // Uses the same filter as the count above, so exactly the children added
                        // to selectedNum are marked and collected.
                        for (childNode in listItem.childNode!!) {
                            val handoutBean: HandoutBean = childNode as HandoutBean
                            if (handoutBean.isCache or handoutBean.selected) {
                                continue
                            }
                            handoutBean.selected = listItem.selected
                            selectedNodeList.add(handoutBean)
                        }
                    }
                }
            }
            // Reports only the newly selected children, with true.
            mViewModel.getSelectedInformationSecondNodeAll(
                selectedNodeList,
                true
            )
            subBinding.checkbox.setImageResource(R.mipmap.check_box_selected_blue_icon)
            subBinding.checkboxTip.text = "取消全选"
        } else {
            // In the clear branch, every group that is not fully cached has its selected flag
            // flipped and selectedNum set to 0. Its uncached children then take the group's new
            // flag.
            if (subBinding.checkboxTip.text == "取消全选") {
                for (baseNode in childNodeList) {
                    if (baseNode is HandoutListItem) {
                        val listItem = baseNode as HandoutListItem?
                        if (listItem != null && !listItem.isCache) {
                            listItem.selected = !listItem.selected
                            val isSelected = listItem.selected
                            if (isSelected) {
                                listItem.selectedNum = 0
                            } else {
                                listItem.selectedNum = 0
                            }

                            for (childNode in listItem.childNode!!) {
                                val secondNode: HandoutBean = childNode as HandoutBean
                                if (!secondNode.isCache) {
                                    secondNode.selected = listItem.selected
                                    selectedNodeList.add(secondNode)
                                }
                            }
                        }
                    }
                }
            }
            // Passes an empty list with false, regardless of the nodes collected above.
            mViewModel.getSelectedInformationSecondNodeAll(
                ArrayList(),
                false
            )
            subBinding.checkbox.setImageResource(R.mipmap.check_box_unselected_grey_icon)
            subBinding.checkboxTip.text = "全选"
        }

        // The flags were changed in place on the adapter's own objects, so a full refresh is
        // needed to redraw the rows.
        adapter.notifyDataSetChanged()
    }

    /**
     * 加载讲义缓存
     */
    private fun loadCachedHandouts(courseId: String) {
        // getExternalFilesDir may return null. The "" fallback then gives a File whose list() is
        // null, which takes the empty-folder branch.
        val pdfDir = AppGlobals.getApplication().getExternalFilesDir("Download/pdf/$courseId")
        val pdfDirPath = pdfDir?.path ?: ""
        val file = File(pdfDirPath)
        // With no files present, the stored bean is posted with the cache flags it was saved with.
        if (file.list().isNullOrEmpty()) { // 如果该目录是空目录
            mViewModel.handoutDataBeanResult.value =
                dataHandoutBeanDao.findByCourseId(courseId)
        } else {
            val bean = dataHandoutBeanDao.findByCourseId(courseId)
            // Every file name is compared with the derived name of every handout, so the work is
            // files × handouts. A match sets isCache, and nothing here ever clears it.
            for (name in file.list()!!) {
                for (handoutListItem in bean.handoutList.handoutList) {
                    for (handoutBean in handoutListItem.handout) {
                        val handoutUrl = handoutBean.url
                        if (name == toPdfFileName(handoutUrl)) {
                            handoutBean.isCache = true
                        }
                    }
                }
            }
            for (listItem in bean.handoutList.handoutList) {
                var handoutCacheNum = 0
                for (ii in listItem.handout) {
                    if (ii.isCache) {
                        handoutCacheNum++
                    }
                }

                // A group counts as cached only when all its handouts are. For example, 3 of 3
                // gives true and 2 of 3 gives false. A group with no handouts gives 0 == 0, which
                // is true.
                listItem.isCache =
                    handoutCacheNum == listItem.handout.size
            }
            // Setting the value sends the bean to handleHandoutData through the observer.
            mViewModel.handoutDataBeanResult.value =
                bean
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Tapping either the icon or its label toggles the selection.
            R.id.checkbox, R.id.checkbox_tip -> toggleSelectAll()

            R.id.back_btn -> finish()

            R.id.bottom_join_course -> {
                //立即下载
                if (!NetworkUtils.isConnected(AppGlobals.getApplication())) {
                    ToastUtils.showShort(R.string.no_network_tip)
                    return
                }

                // With nothing selected, the tap does nothing.
                if (mViewModel.selectedHandoutsSecondNodeList.value.isNullOrEmpty()) {
                    return
                }

                mViewModel.selectedHandoutsSecondNodeList.value?.let {
                    val urlList = ArrayList<String>()
                    val fileSizeList = ArrayList<String>()
                    // Builds two parallel lists, URL and byte size as text, in the same order so
                    // that position i in one matches position i in the other. courseId.toLong()
                    // throws NumberFormatException when the id is not numeric, including the ""
                    // default.
                    for (it in it) {
                        urlList.add(it.url)

                        fileSizeList.add(it.sizeByte.toString())
                        AnalyticsTracker.trackHandoutDownload(
                            courseId.toLong(),
                            courseName,
                            it.id,
                            it.name.toString()
                        )
                    }

                    // The service receives the course ids and both lists as extras. startService
                    // returns at once, so the screen finishes without waiting for it.
                    val intent = Intent(this@CacheInformationActivity, HandoutDownloadService::class.java)
                    intent.putExtra("courseCategoryId", courseCategoryId) // 课程分类id
                    intent.putExtra("courseId", courseId) // 课程id
                    intent.putExtra("handoutList", urlList) // 讲义的下载链接
                    intent.putExtra("sizeByteList", fileSizeList) // 讲义的大小
                    startService(intent)

                    // Posts the number of selected handouts to the app-wide event holder before
                    // the screen closes.
                    AppGlobals.getEventViewModel().cacheHandoutDialogEvent.value =
                        mViewModel.selectedHandoutsSecondNodeList.value?.size

                    finish()
                }
            }
        }
    }
}
