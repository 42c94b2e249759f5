/*
 * Shows a paged list of collected writing-exam questions and lets the user select some and export
 * them as a downloadable file. initRefresh sends the first list request. Pull-to-refresh, the
 * network-error retry and onRestart go through reloadList, which goes back to page 1, and
 * load-more asks for the next page. The list observer fills dataList, the same list object the
 * adapter shows. Exporting runs in order: a task id request, then a request for the download URL
 * that repeats every second until a file path comes back, then a confirm dialog that starts the
 * download.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.bean.ExamWriteCollectQuestionListBeanItem
import com.library.common.ext.setGone
import com.library.common.ext.setOnLoadMore
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.ActivityExamWriteCollectQuestionsListBinding
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ui.adapter.RvWriteExamCollectQuestionListAdapter
import com.valrelia.xtjonline.ui.dialogfragment.DownloadCollectionProgressDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.ExamWriteSelectCollectQuestionDownloadTypeDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.utils.DataDownloadHelper
import com.valrelia.xtjonline.viewmodel.ExamWriteCollectQuestionsListViewModel
import network.NetworkUtils

class ExamWriteCollectQuestionActivity :
    BaseVmActivity<ExamWriteCollectQuestionsListViewModel, ActivityExamWriteCollectQuestionsListBinding>(),
    View.OnClickListener {

    /**
     * Created in initView; nullable, so every use goes through a safe call.
     */
    private var adapter: RvWriteExamCollectQuestionListAdapter? = null
    private val pageSize = 20
    private val firstPage = 1
    /**
     * Raised only by load-more and set back to firstPage by reloadList.
     */
    private var currentPage = 1
    /**
     * Handed to the adapter in initView and only cleared or appended in place, so the adapter sees
     * each change without a new list.
     */
    private var dataList = arrayListOf<ExamWriteCollectQuestionListBeanItem>()
    /**
     * Tells the list observer whether a response replaces dataList (true) or is added after it
     * (false, set only by load-more).
     */
    private var isRefresh = true
    /**
     * Kept so the one-second poll can ask again for the same export task.
     */
    private var downloadTaskId = ""

    override fun getViewBinding(inflater: LayoutInflater): ActivityExamWriteCollectQuestionsListBinding {
        return ActivityExamWriteCollectQuestionsListBinding.inflate(inflater)
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.getExamWriteCollectQuestionDownloadTaskIdLiveData.observe(this) {
            // A failed response or an empty task id stops the export here, and no URL request is
            // sent.
            if (it.code == 0 && !it.data.isNullOrEmpty()) {
                downloadTaskId = it.data
                mViewModel.getExamWriteCollectionQuestionDownloadUrl(it.data)
            }
        }
        mViewModel.getQuestionDownloadBeanLiveData.observe(this) {
            if (it.code == 0) {
                if (!it.data.oss_file_path.isNullOrEmpty()) {
                    // The spinner shown when the export began is hidden only once a file path has
                    // arrived.
                    mViewModel.loadingHideEvent.value = true
                    showDownloadConfirm(it.data.oss_file_path)
                } else {
                    // The export is not ready yet; ask again after a second
                    subBinding.tvNoMore.postDelayed({
                        // Polling goes on while responses have code 0 and no path; any other code
                        // ends it silently.
                        mViewModel.getExamWriteCollectionQuestionDownloadUrl(downloadTaskId)
                    }, 1000)
                }
            }
        }
        // Example with total_count 45 and pageSize 20: the pages bring dataList to 20, then 40,
        // then 45, which equals the total, so the "no more" text appears and load-more is turned
        // off.
        mViewModel.examWriteCollectQuestionListBeanLiveData.observe(this) {
            subBinding.netErrorGroup.setGone()
            subBinding.smartRefreshLayout.finishRefresh()
            subBinding.smartRefreshLayout.finishLoadMore()
            // The empty view appears only when nothing has been loaded at all; an empty later page
            // keeps the rows already shown.
            if (it.data.list.isNullOrEmpty() && dataList.isEmpty()) {
                showEmptyState(true)
                subBinding.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                showEmptyState(false)
                if (isRefresh) {
                    dataList.clear()
                }
                dataList.addAll(it.data.list)
                // Any selection is cleared after each load, because the rows it referred to may
                // have changed.
                adapter?.clearSelection()
            }
            // The total_count > 0 check keeps the "no more" text hidden for a result that is
            // empty.
            if (dataList.size == it.data.total_count && it.data.total_count > 0) {
                subBinding.tvNoMore.setVisible()
                subBinding.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                subBinding.tvNoMore.setGone()
            }
        }
        mViewModel.loadingHideEvent.observe(this) {
            subBinding.loadingProgress.setGone()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Missing extras fall back to empty values; all four are set before initRefresh() sends
        // the first list request.
        mViewModel.examCategory = intent.getStringExtra("examCategory") ?: ""
        mViewModel.examChildCategory = intent.getStringExtra("examChildCategory") ?: ""
        mViewModel.subjectCategory = intent.getStringExtra("subjectCategory") ?: ""
        mViewModel.keyPoints = intent.getStringArrayListExtra("keyPoints") ?: arrayListOf()
        subBinding.tvStartDownloadQuestions.setOnClickListener(this)
        subBinding.tvStartDownloadQuestionsNow.setOnClickListener(this)
        subBinding.tvCancelDownloadQuestions.setOnClickListener(this)
        subBinding.tvSelectAll.setOnClickListener(this)
        subBinding.include.backBtn.setOnClickListener {
            finish()
        }
        subBinding.include.title.text = mViewModel.subjectCategory
        subBinding.layoutNetErrorRefresh.setOnClickListener(this)
        // Stays visible until loadingHideEvent fires.
        subBinding.loadingProgress.setVisible()

        initRefresh()

        val binding = subBinding
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)

        // Shares dataList with this activity rather than holding its own copy.
        adapter = RvWriteExamCollectQuestionListAdapter(dataList)
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ExamWriteCollectQuestionActivity.adapter
        }

        adapter?.setOnSelectChangeListener(object :
            RvWriteExamCollectQuestionListAdapter.CollectQuestionSelectListener {
            // Keeps the select-all label in step when single rows are toggled.
            override fun onSelectChanged() {
                adapter?.let { adapter ->
                    binding.tvSelectAll.text = if (adapter.isAllSelected()) "取消全选" else "全选"
                }
            }
        })

        // Only switches the error view; the list request from initRefresh is still sent either
        // way.
        if (!NetworkUtils.isConnected(this)) {
            subBinding.netErrorGroup.setVisible()
        } else {
            subBinding.netErrorGroup.setGone()
        }
    }

    override fun onClick(v: View?) {
        subBinding.run {
            when (v) {
                layoutNetErrorRefresh -> {
                    reloadList()
                }

                // Enters select mode with nothing selected and shows the edit bar in place of the
                // start button.
                tvStartDownloadQuestions -> {
                    llEdit.setVisible()
                    tvStartDownloadQuestions.setGone()
                    adapter?.run {
                        selectMode = true
                        clearSelection()
                    }
                }

                // Leaves select mode and drops any selection, putting the start button back.
                tvCancelDownloadQuestions -> {
                    llEdit.setGone()
                    tvStartDownloadQuestions.setVisible()
                    adapter?.run {
                        selectMode = false
                        clearSelection()
                    }
                }

                // Works as a toggle: when every row is selected it clears them all, otherwise it
                // selects them all.
                tvSelectAll -> {
                    adapter?.let {
                        if (it.isAllSelected()) {
                            it.clearSelection()
                            tvSelectAll.text = "全选"
                        } else {
                            it.selectAll()
                            tvSelectAll.text = "取消全选"
                        }
                    }
                }

                tvStartDownloadQuestionsNow -> {
                    val select = adapter?.selectedItems
                    // An empty selection only shows a toast, and no export starts.
                    if (select?.isEmpty() == true) {
                        ToastUtils.showShort("请选择要导出的试题")
                        return
                    }
                    val questionList = arrayListOf<String>()
                    adapter?.selectedItems?.forEach {
                        questionList.add(it.question_id)
                    }
                    // For example, ids "12", "15" and "31" become "12,15,31".
                    val ids = questionList.joinToString(",")
                    ExamWriteSelectCollectQuestionDownloadTypeDialogFragment.newInstance()
                        .apply {
                            show(supportFragmentManager, "")
                            onSelectTypeListener = object :
                                ExamWriteSelectCollectQuestionDownloadTypeDialogFragment.OnSelectTypeListener {
                                override fun onOnlyQuestionsSelected() {
                                    this@ExamWriteCollectQuestionActivity.subBinding.loadingProgress.setVisible()
                                    // Type 0 exports only the questions; type 1 below also
                                    // includes the analysis.
                                    this@ExamWriteCollectQuestionActivity.mViewModel.getExamWriteCollectionQuestionDownloadTaskId(
                                        0,
                                        ids
                                    )
                                }

                                override fun onContainsAnalysisSelected() {
                                    this@ExamWriteCollectQuestionActivity.subBinding.loadingProgress.setVisible()
                                    this@ExamWriteCollectQuestionActivity.mViewModel.getExamWriteCollectionQuestionDownloadTaskId(
                                        1,
                                        ids
                                    )
                                }

                            }
                        }
                }
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Coming back to this screen reloads from page 1, so any change made elsewhere is shown.
        reloadList()
    }

    private fun initRefresh() {
        isRefresh = true
        // Sends the first request using currentPage, which starts at 1.
        mViewModel.getExamWriteCollectQuestionList(currentPage, pageSize)
        with(subBinding) {
            smartRefreshLayout.setRefreshListener {
                reloadList()
            }
            smartRefreshLayout.setOnLoadMore {
                isRefresh = false
                mViewModel.getExamWriteCollectQuestionList(
                    ++currentPage,
                    pageSize
                )
            }
        }
    }

    private fun reloadList() {
        // Load-more may have been turned off by an empty or complete list, so it is turned back on
        // before starting again.
        subBinding.smartRefreshLayout.setEnableLoadMore(true)
        isRefresh = true
        dataList.clear()
        // Clearing and notifying here empties the list on screen right away, before the new page
        // arrives.
        adapter?.notifyDataSetChanged()
        currentPage = firstPage
        mViewModel.getExamWriteCollectQuestionList(
            currentPage,
            pageSize
        )
    }

    private fun showEmptyState(isEmpty: Boolean) {
        with(subBinding) {
            if (isEmpty) {
                recyclerView.setGone()
                emptyGroup.setVisible()
            } else {
                recyclerView.setVisible()
                emptyGroup.setGone()
            }
        }
    }

    /**
     * Called only once the export has a file path; confirming starts the download and opens a
     * progress dialog for the same path.
     */
    fun showDownloadConfirm(path: String) {
        NormalMessageDialogFragment.create("收藏试题已导出完毕，确定要下载吗?")
            .apply {
                show(supportFragmentManager, "")
                onClickSureListener = object : NormalMessageDialogFragment.OnSureClickListener {
                    override fun onSureClick() {
                        DataDownloadHelper.startDownload(
                            this@ExamWriteCollectQuestionActivity,
                            path,
                            "收藏试题"
                        )
                        DownloadCollectionProgressDialogFragment.createInstance(path)
                            .show(supportFragmentManager, "")
                    }
                }
            }
    }
}
