/*
 * Shows the user's collected written-exam questions as a horizontal strip of categories, with the
 * selected category's keypoint hierarchy drawn as a tree below it. Content arrives through the
 * fragment's own view model; onContentLoaded keeps only categories that have keypoints and selects
 * one, which fills keypointsList and rebuilds the tree. Outside select mode a tree click opens
 * ExamWriteCollectQuestionActivity with the keypoint path; inside it, the click toggles the node
 * and keeps its ancestors in step. An activity-scoped view model drives select mode, select-all
 * and the download button. Download builds keypoint path strings, requests a task id, then asks
 * again every second until a file URL arrives, confirms with the user and starts the download.
 */
package com.valrelia.xtjonline.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.bean.ExamWriteMyCollectQuestionContent
import com.library.common.base.bean.ExamWriteMyCollectQuestionContentData
import com.library.common.base.bean.GetExamWriteCollectQuestionDownloadTaskId
import com.library.common.base.bean.GetExamWriteCollectQuestionDownloadTaskUrlBean
import com.library.common.base.bean.KeypointsAnalyse
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.FragmentExamWriteMyCollectQuestionLayoutBinding
import com.valrelia.xtjonline.ui.activity.ExamWriteCollectQuestionActivity
import com.valrelia.xtjonline.ui.adapter.KeypointsAnalyseViewHolder
import com.valrelia.xtjonline.ui.adapter.RvMyCollectExamWriteQuestionCategoryAdapter
import com.valrelia.xtjonline.ui.dialogfragment.DownloadCollectionProgressDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.ExamWriteSelectCollectQuestionDownloadTypeDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.utils.DataDownloadHelper
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.ExamWriteMyCollectQuestionViewModel
import com.valrelia.xtjonline.viewmodel.MyCollectWriteExamViewModel
import com.valrelia.xtjonline.widget.treeview.model.TreeNode
import com.valrelia.xtjonline.widget.treeview.view.AndroidTreeView

class ExamWriteMyCollectQuestionFragment :
    BaseVmFragment<ExamWriteMyCollectQuestionViewModel, FragmentExamWriteMyCollectQuestionLayoutBinding>() {

    /**
     * Backing list handed to the category adapter at construction, so it is cleared and refilled
     * in place rather than replaced; it holds only categories whose keypoints_analyse is
     * non-empty.
     */
    private var contentList = arrayListOf<ExamWriteMyCollectQuestionContentData>()

    /**
     * Top-level keypoints of the category on screen; the tree is built from it and downloads
     * compare against it to find excluded titles.
     */
    private var keypointsList = arrayListOf<KeypointsAnalyse>()

    private var categoryAdapter: RvMyCollectExamWriteQuestionCategoryAdapter? = null

    private var treeView: AndroidTreeView? = null

    /**
     * Category remembered by refreshContent; onContentLoaded matches it by exam_category,
     * exam_child_category and subject_category to restore the selection after a reload.
     */
    private var selectedContent: ExamWriteMyCollectQuestionContentData? = null

    /**
     * Kept so the delayed retry in onDownloadUrlReceived can ask for the URL again with the same
     * task id.
     */
    private var downloadTaskId = ""

    /**
     * Scoped to the host activity, so its events and flags are shared with whatever else in that
     * activity uses the same view model.
     */
    private val myCollectViewModel: MyCollectWriteExamViewModel by activityViewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        root: ViewGroup?
    ): FragmentExamWriteMyCollectQuestionLayoutBinding {
        return FragmentExamWriteMyCollectQuestionLayoutBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            rvCategorys.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            categoryAdapter = RvMyCollectExamWriteQuestionCategoryAdapter(contentList).apply {
                // The callback receives a position in contentList and swaps the tree to that
                // category's keypoints.
                onItemCLickListener = object : IntResultCallback {
                    override fun onIntResult(result: Int) {
                        keypointsList.clear()
                        keypointsList.addAll(contentList[result].keypoints_analyse)
                        rebuildTreeView()
                    }
                }
            }
            rvCategorys.adapter = categoryAdapter
        }
        // The result arrives through examWriteMyCollectQuestionContentLiveData and is handled by
        // onContentLoaded.
        viewModel.getExamWriteMyCollectQuestionContent()
    }

    override fun initObserver() {
        viewModel.run {
            getQuestionDownloadBeanLiveData.observe(this@ExamWriteMyCollectQuestionFragment) {
                onDownloadUrlReceived(it)
            }
            // Fired from onDownloadUrlReceived once a file path is available, hiding the spinner
            // shown when a download type was picked.
            loadingHideEvent.observe(this@ExamWriteMyCollectQuestionFragment) { onLoadingHide() }
            examWriteMyCollectQuestionDownloadTaskIdLiveData.observe(this@ExamWriteMyCollectQuestionFragment) {
                onDownloadTaskIdReceived(it)
            }
        }

        myCollectViewModel.run {
            // Activity-level events: the shared download button, select-all toggling and entering
            // or leaving select mode.
            clickDownloadEvent.observe(this@ExamWriteMyCollectQuestionFragment) { onClickDownload() }
            isSelectOrUnSelectAllLiveData.observe(this@ExamWriteMyCollectQuestionFragment) { onSelectOrUnSelectAll(it) }
            isInSelectModeLiveData.observe(this@ExamWriteMyCollectQuestionFragment) { onInSelectModeChanged(it) }
        }

        viewModel.examWriteMyCollectQuestionContentLiveData.observe(this) { onContentLoaded(it) }

        super.initObserver()
    }

    /**
     * The returned root is never displayed itself; each top-level keypoint becomes one of its
     * children, and the rest of this class treats those children as level 1.
     */
    private fun buildRootNode(keypoints: ArrayList<KeypointsAnalyse>): TreeNode {

        val root: TreeNode = TreeNode.root()

        keypoints.forEach { keypointsAnalyse ->
            val node: TreeNode =
                buildTreeNode(keypointsAnalyse)
            root.addChild(node)
        }

        return root
    }

    /**
     * Recurses through child_keypoints, so tree depth follows the nesting of the data. Each holder
     * is given the current isInSelectMode, so a rebuilt tree opens in the mode already active.
     */
    private fun buildTreeNode(keypoints: KeypointsAnalyse): TreeNode {

        val node: TreeNode = TreeNode(keypoints).setViewHolder(
            KeypointsAnalyseViewHolder(
                context,
                viewModel.isInSelectMode
            )
        )

        keypoints.child_keypoints.forEach {
            node.addChild(buildTreeNode(it))
        }

        return node
    }

    // 记住当前选中的分类，重新加载后再选中它
    fun refreshContent() {
        // The bounds check covers a stale selectedPosition. The list is cleared before the request
        // because onContentLoaded appends to it.
        val adapter = categoryAdapter
        if (adapter != null && adapter.selectedPosition != -1 && contentList.size > adapter.selectedPosition) {
            selectedContent = contentList[adapter.selectedPosition]
        }
        contentList.clear()
        viewModel.getExamWriteMyCollectQuestionContent()
    }

    private fun rebuildTreeView() {
        // Old views are dropped only when a tree already exists; every rebuild creates fresh
        // nodes, so selections do not carry over between categories.
        if (treeView != null) {
            binding.treeRootView.removeAllViews()
        }

        treeView = AndroidTreeView(context, buildRootNode(keypointsList))
        binding.treeRootView.addView(treeView!!.view)
        // Selection tracking is switched on whatever the mode is; the view holders decide whether
        // the check marks are shown.
        treeView?.setSelectionModeEnabled(true)
        treeView?.setDefaultViewHolderClickListener { node, value, view ->
            onTreeNodeClick(node, value, view)
        }
    }

    /**
     * Clicks on the name, count or write icon open the question list when not in select mode; in
     * select mode only the status icon reacts.
     */
    private fun onTreeNodeClick(node: TreeNode, value: Any?, view: View) {
        value as KeypointsAnalyse
        if (!viewModel.isInSelectMode) {
            // 普通点击
            when (view.id) {
                R.id.iv_write, R.id.tv_name, R.id.tv_nums -> {
                    val keypoints = arrayListOf<String>()
                    // Collects titles from the clicked node up to level 1, then reverses them. For
                    // example, clicking C under B under A gathers [C, B, A], which becomes [A, B,
                    // C].
                    keypoints.add((node.value as KeypointsAnalyse).keypoints_title)
                    var node = node
                    while (node.level > 1) {
                        node = node.parent
                        keypoints.add((node.value as KeypointsAnalyse).keypoints_title)
                    }
                    keypoints.reverse()
                    // Falls back to category 0 when there is no adapter; the size check keeps the
                    // index inside contentList.
                    if (contentList.isNotEmpty() && contentList.size > (categoryAdapter?.selectedPosition
                            ?: 0)
                    ) {
                        val content =
                            contentList[categoryAdapter?.selectedPosition ?: 0]
                        val intent = Intent(context, ExamWriteCollectQuestionActivity::class.java)
                        intent.putExtra("keyPoints", keypoints)
                        intent.putExtra("examCategory", content.exam_category)
                        intent.putExtra("examChildCategory", content.exam_child_category)
                        intent.putExtra("subjectCategory", content.subject_category)
                        startActivity(intent)
                    }
                }
            }
        } else {
            if (view.id == R.id.iv_selected_status) {
                // Reads the state before toggling, so isSelected is true when this click deselects
                // the node.
                val isSelected = node.isSelected
                treeView?.selectNode(node, !node.isSelected)
                // Deselecting a node clears every ancestor up to, but not including, the invisible
                // root, since a parent can no longer be fully selected.
                if (isSelected) {
                    var parent: TreeNode? = node.parent
                    while (parent?.parent != null) {
                        treeView?.selectNode(parent, false)
                        parent = parent.parent
                    }
                } else {
                    // Selecting a node marks each ancestor selected once it has no unselected
                    // children. For example, with A holding B1 and B2 and B2 already selected,
                    // selecting B1 also selects A.
                    var parent: TreeNode? = node.parent
                    while (parent?.parent != null) {
                        if (treeView?.getUnselectedChildren(parent).isNullOrEmpty()) {
                            treeView?.selectNode(parent, true)
                        }
                        parent = parent.parent
                    }
                }
                treeView?.let {
                    val allList = it.getUnselectedChildren(it.root)
                    // Reports the fragment as fully selected when nothing under the root is
                    // unselected; a null result also counts as fully selected, because
                    // null?.isEmpty() != false is true.
                    myCollectViewModel.isFragmentAllSelected.value = allList?.isEmpty() != false
                }
            }
        }
    }

    /**
     * Acts only while the activity's pager is on index 0.
     */
    private fun onClickDownload() {
        when (myCollectViewModel.viewPagerCurrentIndex) {
            0 -> {
                treeView?.let {
                    val list = treeView!!.getSelected()
                    val pathList = arrayListOf<String>()
                    val requestPath = linkedSetOf<String>()
                    // Walking up from each selected node, a title is kept only when its parent
                    // still has unselected children or it is level 1, so a path collapses to the
                    // highest fully selected ancestor. With A holding B1 and B2: selecting just B1
                    // gives "A-B1", while selecting both gives "A" once, since duplicates are
                    // skipped.
                    list?.forEach { node ->
                        val keyPoints = arrayListOf<String>()
                        var nodeItm: TreeNode? = node
                        while (nodeItm?.parent != null) {
                            val children = it.getUnselectedChildren(nodeItm.parent)
                            if (!children.isNullOrEmpty() || nodeItm.level == 1) {
                                keyPoints.add((nodeItm.value as KeypointsAnalyse).keypoints_title)
                                requestPath.add((nodeItm.value as KeypointsAnalyse).keypoints_title)
                            }
                            nodeItm = nodeItm.parent
                        }
                        keyPoints.reverse()
                        // Paths are joined with "-" and deduplicated in pathList; requestPath also
                        // gathers the single titles, for the exclusion check below.
                        val path = keyPoints.joinToString("-")
                        if (!pathList.contains(path)) {
                            pathList.add(path)
                            requestPath.add(path)
                        }
                    }
                    if (pathList.isEmpty()) {
                        ToastUtils.showShort("请选择要导出的试题")
                        return
                    }

                    // 获取要排除的试题
                    val excludeRequestPath = arrayListOf<String>()
                    // Top-level keypoints whose titles never appear in requestPath had nothing
                    // selected. For example, with tops A, B and C and only "A-B1" chosen, B and C
                    // are excluded.
                    keypointsList.forEach { keyPoint ->
                        if (!requestPath.contains(keyPoint.keypoints_title)) {
                            excludeRequestPath.add(keyPoint.keypoints_title)
                        }
                    }

                    val adapter = categoryAdapter
                    if (adapter != null && adapter.selectedPosition != -1 && contentList.size > adapter.selectedPosition
                    ) {
                        val data = contentList[adapter.selectedPosition]
                        viewModel.run {
                            examCategory = data.exam_category
                            examChildCategory = data.exam_child_category
                            subjectCategory = data.subject_category
                            // Paths are sent comma-separated, together with the comma-separated
                            // excluded titles.
                            keyPointsTitles = pathList.joinToString(",")
                            excludeKeyPointsTitles = excludeRequestPath.joinToString(",")
                            // The chosen type is sent as 0 for questions only or 1 with analysis;
                            // the spinner is shown first and hidden through loadingHideEvent.
                            ExamWriteSelectCollectQuestionDownloadTypeDialogFragment.newInstance()
                                .apply {
                                    show(this@ExamWriteMyCollectQuestionFragment.childFragmentManager, "")
                                    onSelectTypeListener = object :
                                        ExamWriteSelectCollectQuestionDownloadTypeDialogFragment.OnSelectTypeListener {
                                        override fun onOnlyQuestionsSelected() {
                                            this@ExamWriteMyCollectQuestionFragment.binding.loadingProgress.setVisible()
                                            getExamWriteCollectionQuestionDownloadTaskIdInCategory(
                                                0
                                            )
                                        }

                                        override fun onContainsAnalysisSelected() {
                                            this@ExamWriteMyCollectQuestionFragment.binding.loadingProgress.setVisible()
                                            getExamWriteCollectionQuestionDownloadTaskIdInCategory(
                                                1
                                            )
                                        }

                                    }
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies to the whole current tree; nothing happens when no tree has been built yet.
     */
    private fun onSelectOrUnSelectAll(isSelectAll: Boolean) {
        treeView?.let {
            if (isSelectAll) {
                treeView!!.selectAll()
            } else {
                treeView!!.deselectAll()
            }
        }
    }

    /**
     * The cast holds because buildTreeNode gives every node it builds a
     * KeypointsAnalyseViewHolder. The flag is stored so trees built later start in this mode.
     */
    private fun onInSelectModeChanged(inSelectMode: Boolean) {
        treeView?.let {
            val list = treeView!!.allNodes
            list?.forEach { node ->
                (node.viewHolder as KeypointsAnalyseViewHolder).applyChecked(inSelectMode)
            }
        }
        viewModel.isInSelectMode = inSelectMode
    }

    /**
     * A code of 0 with an empty oss_file_path means the file is not ready yet: the same task is
     * asked about again after 1000 ms, posted through treeRootView, and this repeats until a path
     * is returned.
     */
    private fun onDownloadUrlReceived(bean: GetExamWriteCollectQuestionDownloadTaskUrlBean) {
        // 成功获取到下载链接
        if (bean.code == 0) {
            if (!bean.data.oss_file_path.isNullOrEmpty()) {
                viewModel.loadingHideEvent.value = true
                showDownloadConfirmDialog(bean.data.oss_file_path)
            } else {
                binding.treeRootView.postDelayed({
                    requestDownloadUrl()
                }, 1000)
            }
        }
    }

    private fun onLoadingHide() {
        binding.loadingProgress.setGone()
    }

    /**
     * Stores the id for later retries, then starts the first URL request.
     */
    private fun onDownloadTaskIdReceived(value: GetExamWriteCollectQuestionDownloadTaskId) {
        if (value.code == 0) {
            if (!value.data.isNullOrEmpty()) {
                downloadTaskId = value.data
                viewModel.getExamWriteCollectionQuestionDownloadUrl(value.data)
            }
        }
    }

    /**
     * Categories with no keypoints are dropped before selection, so every index later passed to
     * selectCategory has a tree to show.
     */
    private fun onContentLoaded(result: ExamWriteMyCollectQuestionContent) {
        if (result.code == 0) {
            if (!result.data.isNullOrEmpty()) {
                binding.emptyGroup.setGone()
                result.data.forEach { content ->
                    if (!content.keypoints_analyse.isNullOrEmpty()) {
                        contentList.add(content)
                    }
                }
                if (!contentList.isNullOrEmpty()) {
                    // When a remembered category matches, that index is selected and return@let
                    // stops the loop; when the loop reaches the last index without a match, index
                    // 0 is chosen. The elvis branch runs only when selectedContent is null,
                    // because let returns Unit otherwise.
                    selectedContent?.let { selectedC ->
                        contentList.forEachIndexed { index, contentData ->
                            if (contentData.exam_category == selectedC.exam_category
                                && contentData.exam_child_category == selectedC.exam_child_category
                                && contentData.subject_category == selectedC.subject_category
                            ) {
                                selectCategory(index)
                                return@let
                            } else if (index == contentList.size - 1) {
                                selectCategory(0)
                            }
                        }
                    } ?: selectCategory(0)
                }
            } else {
                // An empty or null data list shows the empty state and hides the category strip
                // and its shadow.
                binding.emptyGroup.setVisible()
                binding.rvCategorys.setGone()
                binding.shadowLayout.setGone()
            }
        }
    }

    /**
     * Reuses the task id saved by onDownloadTaskIdReceived.
     */
    private fun requestDownloadUrl() {
        viewModel.getExamWriteCollectionQuestionDownloadUrl(downloadTaskId)
    }

    /**
     * On confirm the file at pdfPath is handed to DataDownloadHelper under the title "收藏试题" and a
     * progress dialog for the same path is shown; cancelling does nothing.
     */
    private fun showDownloadConfirmDialog(pdfPath: String) {
        NormalMessageDialogFragment.create("收藏试题已导出完毕，确定要下载吗?")
            .apply {
                show(this@ExamWriteMyCollectQuestionFragment.childFragmentManager, "")
                onClickSureListener = object :
                    NormalMessageDialogFragment.OnSureClickListener {
                    override fun onSureClick() {
                        this@ExamWriteMyCollectQuestionFragment.context?.let {
                            DataDownloadHelper.startDownload(it, pdfPath, "收藏试题")
                        }
                        DownloadCollectionProgressDialogFragment.createInstance(pdfPath)
                            .show(this@ExamWriteMyCollectQuestionFragment.childFragmentManager, "")
                    }
                }
            }
    }

    /**
     * Highlights the position in the strip with a full adapter refresh, scrolls to it, then
     * rebuilds the tree from that category; position must be a valid index in contentList.
     */
    private fun selectCategory(position: Int) {
        categoryAdapter?.selectedPosition = position
        categoryAdapter?.notifyDataSetChanged()
        binding.rvCategorys.scrollToPosition(position)
        keypointsList.clear()
        keypointsList.addAll(contentList[position].keypoints_analyse)
        rebuildTreeView()
    }

    companion object {

        /**
         * Starts with an empty arguments bundle; no values are passed in.
         */
        fun newInstance() = ExamWriteMyCollectQuestionFragment().apply {
            arguments = Bundle()
        }
    }

}
