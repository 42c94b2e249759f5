/*
 * Shows the user's collected written exam papers, filtered by a horizontal category list and
 * loaded page by page into a refreshable list. Categories load first; the first one becomes the
 * default filter and triggers the first page request. Selection mode, select-all and the download
 * button come from a view model shared with the host activity, and selection changes are reported
 * back through it. Exporting requests a task id for the selected paper ids, then polls for a file
 * path once a second until one is returned, and finally asks the user to confirm the download.
 */
package com.valrelia.xtjonline.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.bean.GetExamWriteCollectQuestionDownloadTaskId
import com.library.common.base.bean.GetExamWriteCollectQuestionDownloadTaskUrlBean
import com.library.common.base.bean.WriteExamCollectExamBean
import com.library.common.base.bean.WriteExamCollectExamBeanItem
import com.library.common.base.bean.WriteExamCollectExamCategoryBean
import com.library.common.base.bean.WriteExamCollectExamCategoryBeanData
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.setGone
import com.library.common.ext.setOnLoadMore
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.FragmentExamWriteMyCollectExamLayoutBinding
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ui.activity.ExamingWriteActivity
import com.valrelia.xtjonline.ui.activity.WriteExamReportActivity
import com.valrelia.xtjonline.ui.adapter.RvMyCollectExamWriteExamCategoryAdapter
import com.valrelia.xtjonline.ui.adapter.RvWriteExamCollectExamsAdapter
import com.valrelia.xtjonline.ui.dialogfragment.DownloadCollectionProgressDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.ExamWriteSelectCollectQuestionDownloadTypeDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.utils.DataDownloadHelper
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.ExamWriteMyCollectExamViewModel
import com.valrelia.xtjonline.viewmodel.MyCollectWriteExamViewModel
import network.NetworkUtils

/**
 * Two view models are used: the fragment's own for network requests and paging filters, and the
 * activity-scoped one for state shared with the surrounding screen.
 */
class ExamWriteMyCollectExamFragment : BaseVmFragment<ExamWriteMyCollectExamViewModel, FragmentExamWriteMyCollectExamLayoutBinding>() {

    private var categoryAdapter: RvMyCollectExamWriteExamCategoryAdapter? = null

    private var examsAdapter: RvWriteExamCollectExamsAdapter? = null

    /**
     * The category adapter holds this same list, so adding to it and then notifying the adapter
     * updates the category row.
     */
    private var categoryList = arrayListOf<WriteExamCollectExamCategoryBeanData>()

    /**
     * Scoped to the host activity, so every fragment in that activity observes and writes the same
     * instance.
     */
    private val myCollectViewModel by activityViewModels<MyCollectWriteExamViewModel>()

    companion object{
        fun createInstance(): ExamWriteMyCollectExamFragment {
            val fragment = ExamWriteMyCollectExamFragment()
            val bundle =  Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentExamWriteMyCollectExamLayoutBinding {
        return FragmentExamWriteMyCollectExamLayoutBinding.inflate(layoutInflater)
    }

    override fun initObserver() {
        // Observers use the fragment itself as lifecycle owner, not its view lifecycle.
        viewModel.getExamWriteCollectPaperTaskIdLiveData.observe(this,::onDownloadTaskId)
        viewModel.getQuestionDownloadBeanLiveData.observe(this,::onDownloadUrl)
        myCollectViewModel.clickDownloadEvent.observe(this,::onClickDownload)
        myCollectViewModel.isSelectOrUnSelectAllLiveData.observe(this,::onSelectAllChanged)
        myCollectViewModel.isInSelectModeLiveData.observe(this,::onSelectModeChanged)
        viewModel.writeExamCollectExamBeanLiveData.observe(this,::onExamsLoaded)
        viewModel.loadingHideEvent.observe(this,::onLoadingChanged)
        viewModel.writeExamCollectExamCategoryBeanLiveData.observe(this,::onCategoriesLoaded)
        super.initObserver()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvCategorys.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        categoryAdapter = RvMyCollectExamWriteExamCategoryAdapter(categoryList)
        binding.rvCategorys.adapter = categoryAdapter
        // A category tap copies its three filter fields into the view model before reloading, so
        // the page request uses the tapped category.
        categoryAdapter?.onItemCLickListener = object : IntResultCallback {
            override fun onIntResult(position: Int) {
                val categoryBean  = categoryList[position]
                viewModel.examCategory = categoryBean.exam_category
                viewModel.examChildCategory = categoryBean.exam_child_category
                viewModel.subjectCategory = categoryBean.subject_category
                requestFirstPage()
            }
        }
        val rv = binding.recyclerView
        //关闭局部刷新动画
        (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // examItems is declared further down but initialised with the instance, before initView
        // runs; the adapter shares this list, so changes to it followed by a notify are shown.
        examsAdapter =  RvWriteExamCollectExamsAdapter(examItems)
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = examsAdapter
        examsAdapter?.setOnItemClickListener(object : IntResultCallback {
            override fun onIntResult(position: Int) {
                val wrongExamReq = examItems[position]
                var intent: Intent?
                when (wrongExamReq.log_status) {
                    0 -> {
                        //进入模拟考试界面
                        intent = Intent(rv.context, ExamingWriteActivity::class.java)
                        intent.putExtra("logId", wrongExamReq.log_id)
                        intent.putExtra("reviewId", wrongExamReq.review_id)
                        startActivity(intent)
                    }
                    5 -> {
                        //查看试卷报告
                        intent = Intent(rv.context, WriteExamReportActivity::class.java)
                        intent.putExtra("logId", wrongExamReq.log_id)
                        intent.putExtra("reviewId", wrongExamReq.review_id)
                        startActivity(intent)
                    }
                }
            }
        })
        // Each selection change publishes whether every loaded paper is selected to the shared
        // view model.
        examsAdapter?.setOnSelectChangeListener(object : RvWriteExamCollectExamsAdapter.CollectExamsSelectListener{
            override fun onSelectChanged() {
                examsAdapter?.let {
                    //通知我的收藏 是否选择了全部试卷
                    myCollectViewModel.isFragmentAllSelected.value = it.isAllSelected()
                }

            }
        })

        // The network check only toggles the error views; the category request is sent either way.
        if (!NetworkUtils.isConnected(requireContext())) {
            binding.netErrorGroup.setVisible()
        } else {
            binding.netErrorGroup.setGone()
        }
        viewModel.getExamWriteMyCollectExamCategory()
    }

    /**
     * Paging state: page numbers start at firstPage and each request asks for pageSize items.
     */
    var pageSize = 20
    var firstPage = 1
    var currentPage = 1
    private var examItems = arrayListOf<WriteExamCollectExamBeanItem>()
    /**
     * Tells onExamsLoaded whether the incoming page replaces the list (true) or is appended
     * (false).
     */
    private var isRefresh = true
    /**
     * Kept so the delayed polling in requestDownloadUrl can ask for the same export again.
     */
    private var taskId  = ""


    /**
     * Public entry point that reloads the list from the first page.
     */
    fun refresh(){
        refreshExams()
    }



    /**
     * Unlike refreshExams, this keeps the current items on screen until the response arrives,
     * where isRefresh makes them be replaced; it also installs the pull-to-refresh and load-more
     * listeners, so those only work after a category has been chosen.
     */
    private fun requestFirstPage(){
        examsAdapter?.selectedItems?.clear()
        binding.smartRefreshLayout.setEnableLoadMore(true)
        isRefresh = true
        currentPage = firstPage
        viewModel.getWriteExamCollectExams(currentPage,pageSize)
        binding.smartRefreshLayout.setRefreshListener  {
            refreshExams()
        }
        binding.smartRefreshLayout.setOnLoadMore {
            loadMoreExams()
        }
    }

    /**
     * Clears the list and the selection at once, then requests the first page again.
     */
    private fun refreshExams(){
        examsAdapter?.selectedItems?.clear()
        binding.smartRefreshLayout.setEnableLoadMore(true)
        isRefresh = true
        examItems.clear()
        examsAdapter?.notifyDataSetChanged()
        currentPage = firstPage
        viewModel.getWriteExamCollectExams(currentPage,pageSize)
    }

    private fun loadMoreExams(){
        isRefresh = false
        // Pre-increment: with currentPage 1 this requests page 2 and leaves currentPage at 2.
        viewModel.getWriteExamCollectExams(++currentPage,pageSize)
    }



    private fun onExamsLoaded(writeExamCollectExamBean: WriteExamCollectExamBean){
        binding.netErrorGroup.setGone()
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        // The empty state shows when the new page is empty and either this is a refresh or the
        // accumulated list is empty. An empty later page keeps the items already shown.
        if (writeExamCollectExamBean.data?.list.isNullOrEmpty() && (isRefresh || examItems.isNullOrEmpty())){
            examItems.clear()
            examsAdapter?.notifyDataSetChanged()
            showEmptyState(true)
            binding.smartRefreshLayout.setEnableLoadMore(false)
        } else {
            showEmptyState(false)
            if (isRefresh) {
                examItems.clear()
            }
            examItems.addAll(writeExamCollectExamBean.data.list)
            examsAdapter?.notifyDataSetChanged()
        }
        // For example, with total_count 45 and pages of 20, 20 and 5, the list reaches 45 after
        // the third page, so the no-more label shows and load more is disabled; a total of 0 never
        // shows the label.
        if (examItems.size == writeExamCollectExamBean.data.total_count && writeExamCollectExamBean.data.total_count > 0){
            //加载完了
            binding.tvNoMore.setVisible()
            binding.smartRefreshLayout.setEnableLoadMore(false)
        } else {
            binding.tvNoMore.setGone()
        }

    }

    /**
     * Hides the loading indicator whatever value is emitted.
     */
    private fun onLoadingChanged(hide:Boolean){
        binding.loadingProgress.setGone()
    }


    /**
     * Responses with a non-zero code are ignored; on success the first category is applied as the
     * filter and highlighted as selected position 0.
     */
    private fun onCategoriesLoaded(bean: WriteExamCollectExamCategoryBean){
        if (bean.code == 0){
            if (bean.data.isNullOrEmpty()){
                showEmptyState(true)
            } else {
                val categoryBean = bean.data.first()
                viewModel.examCategory = categoryBean.exam_category
                viewModel.examChildCategory = categoryBean.exam_child_category
                viewModel.subjectCategory = categoryBean.subject_category
                categoryList.addAll(bean.data)
                categoryAdapter?.selectedPosition = 0
                categoryAdapter?.notifyDataSetChanged()
                requestFirstPage()
            }
        }
    }

    /**
     * 全选变更
     */
    private fun onSelectAllChanged(selectAll:Boolean){
        // Select-all from the shared view model is applied to the adapter's own selection.
        examsAdapter?.apply {
            if (selectAll){
                selectAll()
            } else {
                clearSelection()
            }
        }

    }




    /**
     * 下载按钮被点击
     */
    private fun onClickDownload(click:Boolean){
        // The download event is shared, so this fragment only handles it when the shared pager
        // index is 1; the selected papers' paper_id values are collected for the export request.
        if (myCollectViewModel.viewPagerCurrentIndex == 1){
            val selectedItems = examsAdapter?.selectedItems ?: return
            if (selectedItems.isEmpty()){
                ToastUtils.showShort("请选择要导出的试卷")
                return
            }
            val list = arrayListOf<String>()
            selectedItems.forEach {
                list.add(it.paper_id)
            }
            val dialog = ExamWriteSelectCollectQuestionDownloadTypeDialogFragment.newInstance()
            dialog.show(childFragmentManager,"")
            dialog.onSelectTypeListener = object : ExamWriteSelectCollectQuestionDownloadTypeDialogFragment.OnSelectTypeListener{
                override fun onContainsAnalysisSelected() {
                    binding.loadingProgress.setVisible()
                    // The first argument picks the export type, 1 with analysis and 0 with
                    // questions only; ids are sent as one comma-separated string, e.g. "a1,b2".
                    viewModel.getExamWriteCollectPaperTaskId(1,list.joinToString(","))
                }

                override fun onOnlyQuestionsSelected() {
                    binding.loadingProgress.setVisible()
                    viewModel.getExamWriteCollectPaperTaskId(0,list.joinToString(","))
                }

            }
        }
    }

    private fun onSelectModeChanged(selectMode:Boolean) {
        examsAdapter?.apply {
            // The mode is set before a full rebind so every row redraws in the new mode.
            this.selectMode = selectMode
            notifyDataSetChanged()
        }
    }






    private fun showEmptyState(show:Boolean){
        if (show){
            binding.recyclerView.setGone()
            binding.emptyGroup.setVisible()
        } else {
            binding.recyclerView.setVisible()
            binding.emptyGroup.setGone()
        }
    }

    /** ---------------------------------     通过taskId请求 oss路径  ---------------------------------*/

    /**
     *
     * 请求获取下载taskId
     */
    private fun onDownloadTaskId(bean: GetExamWriteCollectQuestionDownloadTaskId){
        // Only a successful, non-empty task id is stored, and it starts the first request for the
        // file path.
        if (bean.code == 0){
            if (bean.data.isNullOrEmpty()){
                return
            }
            taskId = bean.data
            viewModel.getExamWriteCollectionQuestionDownloadUrl(bean.data)
        }

    }

    private fun onDownloadUrl(bean: GetExamWriteCollectQuestionDownloadTaskUrlBean){
        if (bean.code == 0){

            // An empty path means the export is not ready: the same task is requested again after
            // 1000 ms, repeating until a path arrives or a response has a non-zero code.
            if (!bean.data.oss_file_path.isNullOrEmpty()) {
                // Emitting on loadingHideEvent runs onLoadingChanged, which hides the loading
                // indicator started in onClickDownload.
                viewModel.loadingHideEvent.value = true
                confirmDownload(bean.data.oss_file_path)
            } else {
                binding.rvCategorys.postDelayed({
                    requestDownloadUrl()
                },1000)
            }
        }
    }

    private fun requestDownloadUrl(){
        viewModel.getExamWriteCollectionQuestionDownloadUrl(taskId)
    }

    /**
     * 弹窗通知下载
     */
    private fun confirmDownload(url:String) {
        // On confirmation the download starts through DataDownloadHelper when the fragment still
        // has a context, and a progress dialog for the same URL is shown.
        val titleContent = "收藏试卷已导出完毕，确定要下载吗?"
        val dialog = NormalMessageDialogFragment.create(titleContent)
        dialog.show(childFragmentManager,"")
        dialog.onClickSureListener = object : NormalMessageDialogFragment.OnSureClickListener{
            override fun onSureClick() {
                context?.let {
                    DataDownloadHelper.startDownload(it,url,"收藏试卷")
                }
                DownloadCollectionProgressDialogFragment.createInstance(url).show(childFragmentManager,"")
            }

        }
    }
}
