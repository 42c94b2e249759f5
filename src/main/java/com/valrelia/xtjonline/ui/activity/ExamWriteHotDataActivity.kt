/*
 * Shows a list of hot data entries fetched through ExamWriteHotDataViewModel and keeps its rows in
 * step with the shared download task list. initView starts the fetch and builds the adapter over
 * hotDataItems. initObserver watches the fetch result, which either replaces the list or shows the
 * empty state. It also watches MultiDataTaskDownloader.tasksLiveData, whose updates redraw the
 * rows whose content_url matches a task. Row taps open, share or download the item's content_url
 * through DataUtil and DataDownloadHelper.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.gyf.immersionbar.ImmersionBar
import com.library.common.base.bean.ExamWriteHotDataResultBean
import com.library.common.base.bean.ExamWriteHotDataResultBeanItem
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.ActivityExamWriteHotDataBinding
import com.valrelia.xtjonline.db.download.DataDownloadTask
import com.valrelia.xtjonline.db.download.MultiDataTaskDownloader
import com.valrelia.xtjonline.ui.adapter.RvExamWriteHotDataAdapter
import com.valrelia.xtjonline.utils.DataDownloadHelper
import com.valrelia.xtjonline.utils.DataUtil
import com.valrelia.xtjonline.viewmodel.ExamWriteHotDataViewModel

class ExamWriteHotDataActivity : BaseVmActivity<ExamWriteHotDataViewModel, ActivityExamWriteHotDataBinding>() {

    /**
     * The single backing list, shared by reference with the adapter; positions from adapter
     * callbacks index straight into it.
     */
    private val hotDataItems: ArrayList<ExamWriteHotDataResultBeanItem> = ArrayList()
    private var hotDataAdapter: RvExamWriteHotDataAdapter? = null

    override fun getViewBinding(inflater: LayoutInflater): ActivityExamWriteHotDataBinding = ActivityExamWriteHotDataBinding.inflate(inflater)

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .init()
    }

    override fun initObserver() {
        // Both observers are bound to this activity's lifecycle, so LiveData stops delivering
        // updates once it is destroyed.
        MultiDataTaskDownloader.tasksLiveData.observe(this) { updateDownloadStates(it!!) }
        mViewModel.examWriteHotDataResultBeanLiveData.observe(this) { showHotDataResult(it) }
        super.initObserver()
    }

    // 刷新下载状态变化的条目（仅当链接唯一匹配时）
    private fun updateDownloadStates(list: ArrayList<DataDownloadTask>) {
        // Each task scans every item, so the work grows with tasks times items. indexOf then
        // searches again for the matched item's row, and the safe call skips the refresh if the
        // adapter is not yet built.
        list.forEach { task ->
            val item = hotDataItems.singleOrNull { it.content_url == task.url }
            if (item != null) {
                hotDataAdapter?.notifyItemChanged(hotDataItems.indexOf(item))
            }
        }
    }

    private fun showHotDataResult(bean: ExamWriteHotDataResultBean) {
        // A non-zero code or a null or empty list shows the empty state. Previously loaded items
        // stay in hotDataItems, but the list is hidden.
        if (bean.code == 0 && !bean.data.list.isNullOrEmpty()) {
            subBinding.emptyGroup.setGone()
            subBinding.rvContent.setVisible()
            // Clearing and refilling keeps the same list instance the adapter holds, which is why
            // a full redraw follows instead of a new adapter.
            hotDataItems.clear()
            hotDataItems.addAll(bean.data.list)
            hotDataAdapter?.notifyDataSetChanged()
        } else {
            subBinding.emptyGroup.setVisible()
            subBinding.rvContent.setGone()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.ivBack.setOnClickListener { finish() }

        // The fetch starts before the adapter exists; showHotDataResult reaches the adapter only
        // through a safe call.
        mViewModel.getExamWriteHotData()

        (subBinding.rvContent.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        subBinding.rvContent.layoutManager = LinearLayoutManager(this)
        hotDataAdapter = RvExamWriteHotDataAdapter(hotDataItems)
        subBinding.rvContent.adapter = hotDataAdapter
        hotDataAdapter?.onClickRvSingleDataListener = object : RvExamWriteHotDataAdapter.OnClickRvSingleDataListener {
            override fun onItemClick(position: Int) {
                val item = hotDataItems[position]
                DataUtil.openResource(item.content_url, item.title, 0, this@ExamWriteHotDataActivity, -1)
            }

            override fun onShareClick(position: Int) {
                DataUtil.openOrCopyUrl(hotDataItems[position].content_url, this@ExamWriteHotDataActivity)
            }

            override fun onDownloadClick(position: Int) {
                // Uses the tapped row's content_url and title; if the download then appears in
                // tasksLiveData, updateDownloadStates redraws this row.
                DataDownloadHelper.startDownload(this@ExamWriteHotDataActivity, hotDataItems[position].content_url, hotDataItems[position].title)
            }
        }
    }
}
