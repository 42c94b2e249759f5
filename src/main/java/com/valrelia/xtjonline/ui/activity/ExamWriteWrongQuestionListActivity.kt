/*
 * Shows a paged list of wrong answers from written exams, with pull-to-refresh, load-more, batch
 * delete and export of selected questions. Pages come from the view model into wrongQuestionList,
 * the same list the adapter was built on. The observers in initObserver then redraw the screen.
 * Three bottom bars (normal, delete, download) switch the adapter in and out of select mode.
 * Export is a chain of requests: a download type is picked, then a task id is fetched, then the
 * file URL is polled once a second until a path arrives, and finally a confirm dialog starts the
 * download.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.bean.ExamWriteWrongQuestionListBeanItem
import com.library.common.ext.setGone
import com.library.common.ext.setOnLoadMore
import com.library.common.ext.setVisible
import com.library.common.ext.isVisible
import com.valrelia.xtjonline.databinding.ActivityExamWriteWrongQuestionsListBinding
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ui.adapter.RvWriteExamWrongQuestionListAdapter
import com.valrelia.xtjonline.ui.dialogfragment.DownloadCollectionProgressDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.ExamWriteSelectCollectQuestionDownloadTypeDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.utils.DataDownloadHelper
import com.valrelia.xtjonline.viewmodel.ExamWriteWrongQuestionsListViewModel
import network.NetworkUtils

/**
 * 笔试错题列表
 */
class ExamWriteWrongQuestionListActivity :
    BaseVmActivity<ExamWriteWrongQuestionsListViewModel, ActivityExamWriteWrongQuestionsListBinding>(),
    View.OnClickListener {
    /**
     * Created in initView, so every use goes through a null-safe call.
     */
    private var adapter: RvWriteExamWrongQuestionListAdapter? = null

    private val pageSize = 20
    /**
     * One-based page number sent with each request. Load-more increments it and reloadList resets
     * it to startPage.
     */
    private var pageIndex = 1
    private var startPage = 1
    /**
     * Backing list shared with the adapter. It is mutated in place and never reassigned, so the
     * adapter keeps seeing the current data.
     */
    private var wrongQuestionList = arrayListOf<ExamWriteWrongQuestionListBeanItem>()
    /**
     * Tells the list observer whether a response replaces the list (true: first load,
     * pull-to-refresh, reload) or is appended to it (false: load-more).
     */
    private var isRefreshing = true
    /**
     * Kept so the one-second retry in mBindingPostRetry can poll again with the same task.
     */
    private var downloadTaskId = ""

    private fun setupRefreshLayout() {
        isRefreshing = true
        // Issues the first page request before the listeners are attached, so the first response
        // is treated as a refresh.
        mViewModel.getExamWriteWrongQuestionListBean(pageSize, pageIndex)
        subBinding.smartRefreshLayout.apply {
            setRefreshListener {
                reloadList()
            }
            setOnLoadMore {
                this@ExamWriteWrongQuestionListActivity.isRefreshing = false
                // Pre-increment, so after pages 1 and 2 are loaded the next request asks for page
                // 3.
                mViewModel.getExamWriteWrongQuestionListBean(pageSize, ++pageIndex)
            }
        }
    }

    private fun reloadList() {
        // Re-enables load-more, which the observer turns off when the list is empty or fully
        // loaded.
        subBinding.smartRefreshLayout.setEnableLoadMore(true)
        isRefreshing = true
        wrongQuestionList.clear()
        // Notifies right after clearing so the RecyclerView does not keep rows for items that were
        // just removed.
        adapter?.notifyDataSetChanged()
        pageIndex = startPage
        mViewModel.getExamWriteWrongQuestionListBean(pageSize, pageIndex)
    }

    private fun showEmptyState(isEmpty: Boolean) {
        subBinding.apply {
            if (isEmpty) {
                recyclerView.setGone()
                emptyGroup.setVisible()
            } else {
                recyclerView.setVisible()
                emptyGroup.setGone()
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityExamWriteWrongQuestionsListBinding =
        ActivityExamWriteWrongQuestionsListBinding.inflate(inflater)

    override fun initObserver() {
        super.initObserver()
        mViewModel.getExamWriteCollectQuestionDownloadTaskIdLiveData.observe(
            this,
            Observer {
                // Ignores failed responses and empty ids, so the export chain simply stops there.
                if (it.code == 0 && !it.data.isNullOrEmpty()) {
                    downloadTaskId = it.data
                    mViewModel.getExamWriteCollectionQuestionDownloadUrl(it.data)
                }
            }
        )
        mViewModel.getQuestionDownloadBeanLiveData.observe(
            this,
            Observer {
                if (it.code == 0) {
                    if (!it.data.oss_file_path.isNullOrEmpty()) {
                        //隐藏加载框
                        mViewModel.loadingHideEvent.value = true
                        showDownloadConfirmDialog(it.data.oss_file_path)
                    } else {
                        // An empty path means the export file is not ready yet. The URL request is
                        // repeated until a path comes back. A non-zero code ends polling without a
                        // message.
                        mBindingPostRetry()
                    }
                }
            }
        )
        mViewModel.examWriteWrongQuestionListBeanLiveData.observe(
            this,
            Observer {
                // Any delivered page hides the network error group that initView may have shown.
                subBinding.netErrorGroup.setGone()
                subBinding.smartRefreshLayout.finishRefresh()
                subBinding.smartRefreshLayout.finishLoadMore()
                // The empty state is shown only when the response has no items and nothing is
                // loaded yet. An empty load-more page after earlier pages keeps the existing rows.
                if (it.data.list.isNullOrEmpty() && wrongQuestionList.isEmpty()) {
                    showEmptyState(true)
                    subBinding.smartRefreshLayout.setEnableLoadMore(false)
                } else {
                    showEmptyState(false)
                    // When refreshing, the list is cleared before adding, so a refresh replaces
                    // the list instead of duplicating it.
                    if (isRefreshing) {
                        wrongQuestionList.clear()
                    }
                    wrongQuestionList.addAll(it.data.list)
                    // New data drops any current selection so the select-all label and the
                    // selected items stay consistent.
                    adapter?.clearSelection()
                }
                // Ends paging once every item is loaded. Example: total_count 45 with pageSize 20
                // gives 20, 40 and then 45 items, and the third page shows tvNoMore and disables
                // load-more. A total of 0 never matches, so tvNoMore stays hidden.
                if (wrongQuestionList.size == it.data.total_count && it.data.total_count > 0) {
                    subBinding.tvNoMore.setVisible()
                    subBinding.smartRefreshLayout.setEnableLoadMore(false)
                } else {
                    subBinding.tvNoMore.setGone()
                }
            }
        )
        mViewModel.writeExamDeleteWrongQuestionLiveData.observe(
            this,
            Observer {
                if (it.code == 0) {
                    ToastUtils.showShort("删除成功")
                    subBinding.apply {
                        // A successful delete returns the screen to the normal bar.
                        layoutEditNormal.setVisible()
                        layoutEditDelete.setGone()
                        layoutEditDownload.setGone()
                    }
                    //adapter处理删除
                    adapter?.let { adapter ->
                        adapter.selectedItems.forEach { bean ->
                            val index = adapter.beans.indexOf(bean)
                            // Selected items no longer in beans are skipped instead of failing.
                            if (index != -1) {
                                adapter.beans.removeAt(index)
                                adapter.notifyItemRemoved(index)
                                // Rebinds every row after the removed one because their positions
                                // shifted. Example: with 5 beans, removing index 1 leaves 4, so
                                // the range is (1, 3).
                                adapter.notifyItemRangeChanged(index, adapter.beans.size - index)
                            }
                        }
                        adapter.selectMode = false
                        adapter.clearSelection()
                        adapter.beans.let {
                            // If the delete emptied the visible list, the first page is requested
                            // again, which also shows the empty state when the server has nothing
                            // left.
                            if (it.isEmpty()) {
                                reloadList()
                            }
                        }
                    }
                    mViewModel.writeExamWrongQuestionAfterDeleteRefresh()
                }
            }
        )
        // Hides the progress bar on any emitted value, whatever it holds.
        mViewModel.loadingHideEvent.observe(
            this,
            Observer {
                //隐藏加载框
                subBinding.loadingProgress.setGone()
            }
        )
    }

    private fun mBindingPostRetry() {
        // The view is used only as a handler for posting. The request runs on the main thread 1000
        // ms later with the stored task id.
        subBinding.tvNoMore.postDelayed({
            //需要重新请求
            mViewModel.getExamWriteCollectionQuestionDownloadUrl(downloadTaskId)
        }, 1000)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.apply {
            // Missing extras fall back to an empty string, an empty list or 0. The view model's
            // filter fields are therefore never null.
            intent.getStringExtra("examCategory").also {
                examCategory = it ?: ""
            }
            intent.getStringExtra("examChildCategory").also {
                examChildCategory = it ?: ""
            }
            intent.getStringExtra("subjectCategory").also {
                subjectCategory = it ?: ""
            }
            intent.getStringArrayListExtra("keyPoints").also {
                keyPoints = it ?: arrayListOf()
            }
            intent.getIntExtra("questionCount", 0).also {
                questionCount = it
            }
        }
        subBinding.apply {
            layoutPracticeAgain.setOnClickListener(this@ExamWriteWrongQuestionListActivity)
            layoutBatchDeletes.setOnClickListener(this@ExamWriteWrongQuestionListActivity)
            layoutDownloadQuestions.setOnClickListener(this@ExamWriteWrongQuestionListActivity)
            layoutDeleteCancel.setOnClickListener(this@ExamWriteWrongQuestionListActivity)
            layoutDeleteSelectAll.setOnClickListener(this@ExamWriteWrongQuestionListActivity)
            layoutDeleteStart.setOnClickListener(this@ExamWriteWrongQuestionListActivity)
            layoutDownloadCancel.setOnClickListener(this@ExamWriteWrongQuestionListActivity)
            layoutDownloadSelectAll.setOnClickListener(this@ExamWriteWrongQuestionListActivity)
            layoutDownloadStart.setOnClickListener(this@ExamWriteWrongQuestionListActivity)
            include.backBtn.setOnClickListener {
                finish()
            }
            // The title shows the subject category, or stays blank when that extra is missing.
            include.title.text = mViewModel.subjectCategory
            // 设置重试按钮点击事件
            layoutNetErrorRefresh.setOnClickListener(this@ExamWriteWrongQuestionListActivity)
            //显示加载进度条
            loadingProgress.setVisible()
            setupRefreshLayout()
            recyclerView.apply {
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                // Constructed on wrongQuestionList, so the observers only need to mutate that list
                // and notify.
                this@ExamWriteWrongQuestionListActivity.adapter = RvWriteExamWrongQuestionListAdapter(wrongQuestionList)
                layoutManager = LinearLayoutManager(context)
                this.adapter = this@ExamWriteWrongQuestionListActivity.adapter
            }
            this@ExamWriteWrongQuestionListActivity.adapter?.setOnSelectChangeListener(object :
                RvWriteExamWrongQuestionListAdapter.SelectChangeListener {
                // Keeps the select-all button label in step with the adapter's selection after
                // each tap on an item.
                override fun onSelectChanged() {
                    this@ExamWriteWrongQuestionListActivity.adapter?.let { adapter ->
                        if (adapter.isAllSelected()) {
                            setSelectText("取消全选")
                        } else {
                            setSelectText("全选")
                        }
                    }
                }
            })
            // 检查网络状态
            if (!NetworkUtils.isConnected(this@ExamWriteWrongQuestionListActivity)) {
                netErrorGroup.setVisible()
            } else {
                netErrorGroup.setGone()
            }
        }
    }

    override fun onClick(v: View?) {
        subBinding.apply {
            // Matches by view identity against the binding's views.
            when (v) {
                layoutPracticeAgain -> {
                    //再学一遍
                    mViewModel.apply {
                        Intent(
                            this@ExamWriteWrongQuestionListActivity,
                            ExamWriteAnalysisWrongQuestionsReDoActivity::class.java
                        ).apply {
                            putExtra("isCanDo", true)
                            // Passes only the pages loaded so far, not the full server total.
                            putExtra("wrongQuestionBeans", wrongQuestionList)
                            putExtra("keyPoints", keyPoints)
                            putExtra("examCategory", examCategory)
                            putExtra("examChildCategory", examChildCategory)
                            putExtra("subjectCategory", subjectCategory)
                            putExtra("questionCount", questionCount)
                            startActivity(this)
                        }
                    }
                }

                // Enters select mode with an empty selection and shows the delete bar.
                layoutBatchDeletes -> {
                    //批量删除
                    layoutEditNormal.setGone()
                    layoutEditDownload.setGone()
                    layoutEditDelete.setVisible()
                    adapter?.apply {
                        selectMode = true
                        clearSelection()
                    }
                }

                // Same as batch delete but shows the download bar. The two modes share the
                // adapter's select mode and differ only by which bar is visible.
                layoutDownloadQuestions -> {
                    //导出试题
                    layoutEditNormal.setGone()
                    layoutEditDelete.setGone()
                    layoutEditDownload.setVisible()
                    adapter?.apply {
                        selectMode = true
                        clearSelection()
                    }
                }

                layoutDeleteCancel, layoutDownloadCancel -> {
                    //取消删除或下载
                    layoutEditNormal.setVisible()
                    layoutEditDelete.setGone()
                    layoutEditDownload.setGone()
                    adapter?.apply {
                        selectMode = false
                        clearSelection()
                    }
                }

                layoutDeleteStart -> {
                    //确认删除
                    adapter?.selectedItems?.let {
                        if (it.isEmpty()) {
                            ToastUtils.showShort("请选择要导出的试题")
                            return
                        }
                    }
                    // Two parallel lists are built in selectedItems order and joined with commas.
                    // Example: question ids 7 and 9 with log ids 3 and 4 give "7,9" and "3,4".
                    val experienceRoIds = mutableListOf<Any?>()
                    val ynListsIds = mutableListOf<Any?>()
                    adapter?.selectedItems?.forEach {
                        ynListsIds.add(it.mistakes_log_id)
                        experienceRoIds.add(it.question_id)
                    }
                    mViewModel.writeExamDeleteWrongQuestion(
                        experienceRoIds.joinToString(","), ynListsIds.joinToString(",")
                    )
                }

                // Toggles between selecting all and clearing the selection. Both bars share this
                // branch, and setSelectText labels whichever bar is visible.
                layoutDeleteSelectAll, layoutDownloadSelectAll -> {
                    //全选或取消全选
                    adapter?.let {
                        if (it.isAllSelected()) {
                            it.clearSelection()
                            setSelectText("全选")
                        } else {
                            it.selectAll()
                            setSelectText("取消全选")
                        }
                    }
                }

                layoutDownloadStart -> {
                    adapter?.selectedItems?.let {
                        if (it.isEmpty()) {
                            ToastUtils.showShort("请选择要导出的试题")
                            return
                        }
                    }

                    // 获取选中的题目ID列表
                    val selectedQuestionIds = mutableListOf<Any?>()
                    adapter?.selectedItems?.forEach {
                        selectedQuestionIds.add(it.question_id)
                    }

                    // 将选中的题目ID转换为逗号分隔的字符串
                    val questionIdsStr = selectedQuestionIds.joinToString(",")

                    // 显示下载类型选择对话框
                    val selectDialog = ExamWriteSelectCollectQuestionDownloadTypeDialogFragment.newInstance()
                    // The callback picks the download type (0 for questions only, 1 with
                    // analysis), and the task id observer then continues the export chain.
                    selectDialog.show(supportFragmentManager, "")

                    // 设置选择结果回调
                    selectDialog.onSelectTypeListener = object :
                        ExamWriteSelectCollectQuestionDownloadTypeDialogFragment.OnSelectTypeListener {
                        override fun onOnlyQuestionsSelected() {
                            // 显示加载框
                            subBinding.loadingProgress.setVisible()
                            // 用户选择只有题目，type=0
                            mViewModel.getExamWriteWrongQuestionDownloadTaskIdInList(0, questionIdsStr)
                        }

                        override fun onContainsAnalysisSelected() {
                            // 显示加载框
                            subBinding.loadingProgress.setVisible()
                            // 用户选择包含题目和解析，type=1
                            mViewModel.getExamWriteWrongQuestionDownloadTaskIdInList(1, questionIdsStr)
                        }
                    }
                }
            }
        }
    }

    /**
     * Coming back to this screen reloads from the first page, so changes made in other screens
     * show up.
     */
    override fun onRestart() {
        super.onRestart()
        reloadList()
    }

    /**
     * 设置全选文本
     */
    fun setSelectText(text: String) {
        // Updates the label of whichever edit bar is visible, download first. If neither bar is
        // visible, nothing changes.
        subBinding.let {
            if (it.layoutEditDownload.isVisible()) {
                it.layoutDownloadSelectAll.text = text
            } else if (it.layoutEditDelete.isVisible()) {
                it.layoutDeleteSelectAll.text = text
            }
        }
    }

    /**
     * 显示下载确认对话框
     */
    private fun showDownloadConfirmDialog(ossFilePath: String) {
        // Shown once the export path is known. Nothing is downloaded until the user confirms.
        val dialog = NormalMessageDialogFragment.create("试题已导出完毕，确定要下载吗?")
        dialog.show(supportFragmentManager, "")
        dialog.onClickSureListener = object : NormalMessageDialogFragment.OnSureClickListener {
            override fun onSureClick() {
                // 使用下载工具类开始下载
                DataDownloadHelper.startDownload(this@ExamWriteWrongQuestionListActivity, ossFilePath, "试题")

                // 显示下载进度对话框
                val progressDialog = DownloadCollectionProgressDialogFragment.createInstance(ossFilePath)
                progressDialog.show(supportFragmentManager, "")
            }
        }
    }
}
