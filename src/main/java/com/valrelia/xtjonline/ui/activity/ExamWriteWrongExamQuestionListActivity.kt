/*
 * Shows a paged list of wrong exam questions for the exam, category and subject passed in the
 * intent, and lets the user practise them again, batch-delete them or export a selection. initView
 * copies the intent extras into the view model, wires every button to onClick and starts the first
 * load; each view model result comes back through a LiveData observed in initObserver and is
 * handled by a matching provider method. Export is a chain: the type dialog requests a task id,
 * providerTaskId stores it and asks for the file URL, and providerQuestionDownloadUrl polls every
 * second until a path arrives and then offers the download. questionList backs the adapter,
 * isRefresh tells the list handler whether to replace or append, and the three edit bars (normal,
 * delete, download) are shown one at a time alongside the adapter's selection mode.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.bean.ExamWriteWrongExamQuestionListBean
import com.library.common.base.bean.ExamWriteWrongExamQuestionListBeanItem
import com.library.common.base.bean.GetExamWriteCollectQuestionDownloadTaskId
import com.library.common.base.bean.GetExamWriteCollectQuestionDownloadTaskUrlBean
import com.library.common.base.bean.WriteExamDeleteWrongQuestionResultBean
import com.library.common.ext.isVisible
import com.library.common.ext.setGone
import com.library.common.ext.setOnLoadMore
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.ActivityExamWriteWrongExamQuestionsListBinding
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ui.adapter.RvWriteExamWrongExamQuestionListAdapter
import com.valrelia.xtjonline.ui.dialogfragment.DownloadCollectionProgressDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.ExamWriteSelectCollectQuestionDownloadTypeDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.utils.DataDownloadHelper
import com.valrelia.xtjonline.viewmodel.ExamWriteWrongExamQuestionsListViewModel
import network.NetworkUtils

class ExamWriteWrongExamQuestionListActivity :
    BaseVmActivity<ExamWriteWrongExamQuestionsListViewModel, ActivityExamWriteWrongExamQuestionsListBinding>(),
    View.OnClickListener {
    /**
     * Created in initView; null until then, so every use goes through a safe call.
     */
    private var adapter: RvWriteExamWrongExamQuestionListAdapter? = null
    private val pageSize = 20
    private val initialPage = 1
    private var currentPage = initialPage
    /**
     * Handed to the adapter's constructor; refreshes clear it and each list result appends to it.
     */
    private val questionList = ArrayList<ExamWriteWrongExamQuestionListBeanItem>()
    /**
     * True for the first load and for pull-to-refresh, false for load-more;
     * providerWrongExamQuestionListBean reads it to decide whether to clear before appending.
     */
    private var isRefresh = true
    /**
     * Keeps the last non-empty task id so the delayed poll can ask again about the same export.
     */
    private var downloadTaskId = ""

    override fun getViewBinding(inflater: LayoutInflater): ActivityExamWriteWrongExamQuestionsListBinding {
        return ActivityExamWriteWrongExamQuestionsListBinding.inflate(inflater)
    }

    override fun initObserver() {
        super.initObserver()
        // Each result is observed with this activity as lifecycle owner and routed to its provider
        // method.
        with(mViewModel) {
            getExamWriteCollectQuestionDownloadTaskIdLiveData.observe(this@ExamWriteWrongExamQuestionListActivity) { providerTaskId(it) }
            getQuestionDownloadBeanLiveData.observe(this@ExamWriteWrongExamQuestionListActivity) { providerQuestionDownloadUrl(it) }
            examWriteWrongQuestionListBeanLiveData.observe(this@ExamWriteWrongExamQuestionListActivity) { providerWrongExamQuestionListBean(it) }
            writeExamDeleteWrongQuestionLiveData.observe(this@ExamWriteWrongExamQuestionListActivity) { providerWriteExamDeleteWrongQuestion(it) }
            // This event only hides the spinner; providerQuestionDownloadUrl sets it once the
            // export file is ready.
            loadingHideEvent.observe(this@ExamWriteWrongExamQuestionListActivity) { providerBatchDownloadQuestionEvent(it) }
        }
    }

    private fun initRefreshLayout() {
        // The initial request is treated as a refresh, so its page replaces rather than appends.
        isRefresh = true
        mViewModel.getExamWriteWrongExamQuestionListBean()
        subBinding.smartRefreshLayout.setRefreshListener {
            refreshList()
        }

        subBinding.smartRefreshLayout.setOnLoadMore {
            // Marked as a load-more so the coming page is appended to what is already shown.
            isRefresh = false
            mViewModel.getExamWriteWrongExamQuestionListBean()
        }
    }

    private fun refreshList() {
        // Load-more may have been switched off when the end was reached or the list was empty, so
        // a refresh turns it back on.
        subBinding.smartRefreshLayout.setEnableLoadMore(true)
        isRefresh = true
        // Cleared before the request so the empty check in the result handler sees only the new
        // data.
        questionList.clear()
        currentPage = initialPage
        mViewModel.getExamWriteWrongExamQuestionListBean()
    }

    private fun providerWrongExamQuestionListBean(result: ExamWriteWrongExamQuestionListBean) {
        subBinding.netErrorGroup.setGone()
        subBinding.smartRefreshLayout.finishRefresh()
        subBinding.smartRefreshLayout.finishLoadMore()
        subBinding.apply {
            // The empty state is shown only when both the new page and the loaded rows are empty;
            // a load-more that returns nothing after 20 rows keeps the list on screen.
            if (result.data.list.isNullOrEmpty() && questionList.isNullOrEmpty()) {
                showEmptyState(true)
                subBinding.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                showEmptyState(false)
                if (isRefresh) {
                    questionList.clear()
                }
                questionList.addAll(result.data.list)
                // Selection is dropped whenever rows change, since the selected items may no
                // longer match what is shown.
                adapter?.clearSelection()
            }
            // Example: total_count 45 and pages of 20, 20 and 5 give size 45, so "no more" shows
            // and load-more stops. With total_count 0 the check fails, tvNoMore stays hidden and
            // the empty state covers the screen.
            if (questionList.size == result.data.total_count && result.data.total_count > 0) {
                tvNoMore.setVisible()
                subBinding.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                tvNoMore.setGone()
            }
        }
    }

    private fun providerBatchDownloadQuestionEvent(event: Boolean?) {
        subBinding.loadingProgress.setGone()
    }

    /**
     * Only code 0 leaves delete mode and removes the rows; any other code leaves the selection and
     * the delete bar as they are.
     */
    private fun providerWriteExamDeleteWrongQuestion(result: WriteExamDeleteWrongQuestionResultBean) {
        if (result.code == 0) {
            ToastUtils.showShort("删除成功")
            subBinding.apply {
                layoutEditNormal.setVisible()
                layoutEditDelete.setGone()
                layoutEditDownload.setGone()
            }
            adapter?.let { adapter ->
                adapter.selectedItems.forEach { selectedItem ->
                    val position = adapter.dataList.indexOf(selectedItem)
                    // Items not found in dataList give -1 and are skipped.
                    if (position != -1) {
                        adapter.dataList.removeAt(position)
                        adapter.notifyItemRemoved(position)
                        // Rows after the removed one are rebound so their contents match their new
                        // positions.
                        adapter.notifyItemRangeChanged(position, adapter.dataList.size - position)
                    }
                }
                // Selection is cleared only after the loop, because the loop walks selectedItems
                // itself.
                adapter.isSelectionMode = false
                adapter.clearSelection()
            }
        }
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

    /**
     * An empty path with code 0 posts the same request again after 1000 ms, so polling goes on
     * until a path arrives or the code is non-zero; tvNoMore is used here only as a view to post
     * on.
     */
    private fun providerQuestionDownloadUrl(result: GetExamWriteCollectQuestionDownloadTaskUrlBean) {
        if (result.code == 0) {
            if (result.data.oss_file_path.isNullOrEmpty()) {
                // The export is not ready yet; ask again after a second.
                subBinding.tvNoMore.postDelayed({
                    mViewModel.getExamWriteCollectionQuestionDownloadUrl(downloadTaskId)
                }, 1000L)
            } else {
                // Setting true fires the observer that hides loadingProgress.
                mViewModel.loadingHideEvent.value = true
                val fileUrl = result.data.oss_file_path
                showDownloadConfirmDialog(fileUrl)
            }
        }
    }

    /**
     * On confirm the download starts through DataDownloadHelper and a progress dialog for the same
     * URL is shown; dismissing does nothing.
     */
    private fun showDownloadConfirmDialog(fileUrl: String) {
        NormalMessageDialogFragment.create("试题已导出完毕，确定要下载吗?")
            .apply {
                onClickSureListener = object : NormalMessageDialogFragment.OnSureClickListener {
                    override fun onSureClick() {
                        DataDownloadHelper.startDownload(
                            this@ExamWriteWrongExamQuestionListActivity, fileUrl, "试题"
                        )
                        DownloadCollectionProgressDialogFragment.createInstance(fileUrl)
                            .show(
                                supportFragmentManager, ""
                            )
                    }
                }
            }
            .show(supportFragmentManager, "")
    }

    /**
     * Only code 0 with a non-empty id starts polling; otherwise the result is ignored.
     */
    private fun providerTaskId(taskIdBean: GetExamWriteCollectQuestionDownloadTaskId) {
        if (taskIdBean.code == 0) {
            if (!taskIdBean.data.isNullOrEmpty()) {
                downloadTaskId = taskIdBean.data
                mViewModel.getExamWriteCollectionQuestionDownloadUrl(taskIdBean.data)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Missing extras become empty strings rather than null.
        mViewModel.examCategory = intent.getStringExtra("examCategory") ?: ""
        mViewModel.subjectCategory = intent.getStringExtra("subjectCategory") ?: ""
        mViewModel.examId = intent.getStringExtra("examId") ?: ""

        subBinding.apply {
            layoutPracticeAgain.setOnClickListener(this@ExamWriteWrongExamQuestionListActivity)
            layoutBatchDeletes.setOnClickListener(this@ExamWriteWrongExamQuestionListActivity)
            layoutDownloadQuestions.setOnClickListener(this@ExamWriteWrongExamQuestionListActivity)

            layoutDeleteCancel.setOnClickListener(this@ExamWriteWrongExamQuestionListActivity)
            layoutDeleteSelectAll.setOnClickListener(this@ExamWriteWrongExamQuestionListActivity)
            layoutDeleteStart.setOnClickListener(this@ExamWriteWrongExamQuestionListActivity)

            layoutDownloadCancel.setOnClickListener(this@ExamWriteWrongExamQuestionListActivity)
            layoutDownloadSelectAll.setOnClickListener(this@ExamWriteWrongExamQuestionListActivity)
            layoutDownloadStart.setOnClickListener(this@ExamWriteWrongExamQuestionListActivity)

            include.backBtn.setOnClickListener { finish() }
            include.title.text = mViewModel.subjectCategory
            layoutNetErrorRefresh.setOnClickListener(this@ExamWriteWrongExamQuestionListActivity)
            // In this class the spinner is hidden only by the loadingHideEvent observer.
            loadingProgress.setVisible()
        }
        initRefreshLayout()

        subBinding.recyclerView.apply {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Inside recyclerView.apply the bare name means the RecyclerView's adapter, so the
            // activity field is set through a qualified this.
            adapter = RvWriteExamWrongExamQuestionListAdapter(questionList).also {
                this@ExamWriteWrongExamQuestionListActivity.adapter = it
            }
            layoutManager = LinearLayoutManager(context)
        }
        // Keeps the select-all label in step when the user toggles single rows.
        this.adapter?.setOnSelectChangeListener(object : RvWriteExamWrongExamQuestionListAdapter.SelectChangeListener {
            override fun onSelectChanged() {
                this@ExamWriteWrongExamQuestionListActivity.adapter?.let {
                    if (it.isAllSelected()) {
                        setSelectText("取消全选")
                    } else {
                        setSelectText("全选")
                    }
                }
            }
        })

        // Network state is checked once at start; a later successful list result hides the error
        // group.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            subBinding.netErrorGroup.setVisible()
        } else {
            subBinding.netErrorGroup.setGone()
        }
    }

    override fun onClick(v: View?) {
        with(subBinding) {
            when (v) {
                layoutPracticeAgain -> {
                    // Practice uses the ids of every loaded row, not only selected ones.
                    val filteredQuestionId = questionList.map { it.question_id }
                    val intent = Intent(
                        this@ExamWriteWrongExamQuestionListActivity,
                        ExamWriteAnalysisActivity::class.java
                    ).apply {
                        putExtra("questionIds", ArrayList(filteredQuestionId))
                        putExtra("isCanDo", true)
                    }
                    startActivity(intent)
                }

                layoutBatchDeletes -> {
                    layoutEditNormal.setGone()
                    layoutEditDownload.setGone()
                    layoutEditDelete.setVisible()

                    adapter?.apply {
                        isSelectionMode = true
                        clearSelection()
                    }
                }

                layoutDownloadQuestions -> {
                    layoutEditNormal.setGone()
                    layoutEditDelete.setGone()
                    layoutEditDownload.setVisible()
                    adapter?.apply {
                        isSelectionMode = true
                        clearSelection()
                    }
                }

                // Both cancel buttons return to the normal bar and leave selection mode.
                layoutDeleteCancel, layoutDownloadCancel -> {
                    layoutEditNormal.setVisible()
                    layoutEditDelete.setGone()
                    layoutEditDownload.setGone()

                    adapter?.apply {
                        isSelectionMode = false
                        clearSelection()
                    }
                }

                // An empty selection stops here with a toast and nothing is sent.
                layoutDeleteStart -> {
                    if (adapter?.selectedItems?.isEmpty() == true) {
                        ToastUtils.showShort("请选择要导出的试题")
                        return
                    }
                    val mistakesLogIdList = ArrayList<String>()
                    val questionIdList = ArrayList<String>()
                    adapter?.selectedItems?.forEach {
                        mistakesLogIdList.add(it.mistakes_log_id)
                        questionIdList.add(it.question_id)
                    }
                    // Both id lists are built in one pass over the selection, so the n-th question
                    // id and the n-th log id belong to the same item.
                    mViewModel.writeExamDeleteWrongQuestion(
                        questionIdList.joinToString(","), mistakesLogIdList.joinToString(",")
                    )
                }

                // Acts as a toggle: a full selection is cleared, anything less selects all, and
                // the label is swapped to match.
                layoutDownloadSelectAll, layoutDeleteSelectAll -> {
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
                    if (adapter?.selectedItems?.isEmpty() == true) {
                        ToastUtils.showShort("请选择要导出的试题")
                        return
                    }
                    val questionIdList = ArrayList<String>()
                    adapter?.selectedItems?.forEach {
                        questionIdList.add(it.question_id)
                    }
                    val questionIds = questionIdList.joinToString(",")
                    // The dialog's choice becomes the first argument: 1 with analysis, 0 questions
                    // only; both show the spinner and start the export chain.
                    ExamWriteSelectCollectQuestionDownloadTypeDialogFragment.newInstance()
                        .apply {
                            onSelectTypeListener = object : ExamWriteSelectCollectQuestionDownloadTypeDialogFragment.OnSelectTypeListener {
                                override fun onContainsAnalysisSelected() {
                                    loadingProgress.setVisible()
                                    mViewModel.getExamWriteWrongQuestionDownloadTaskIdInList(
                                        1, questionIds
                                    )
                                }

                                override fun onOnlyQuestionsSelected() {
                                    loadingProgress.setVisible()
                                    mViewModel.getExamWriteWrongQuestionDownloadTaskIdInList(
                                        0, questionIds
                                    )
                                }
                            }
                        }
                        .show(supportFragmentManager, "")
                }
            }
        }
    }

    /**
     * Writes to the select-all label of whichever edit bar is visible, checking the download bar
     * first; if neither is visible nothing changes.
     */
    fun setSelectText(text: String) {
        if (subBinding.layoutEditDownload.isVisible()) {
            subBinding.layoutDownloadSelectAll.text = text
        } else if (subBinding.layoutEditDelete.isVisible()) {
            subBinding.layoutDeleteSelectAll.text = text
        }
    }
}
