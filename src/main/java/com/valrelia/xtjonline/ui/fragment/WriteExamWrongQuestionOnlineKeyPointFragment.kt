/*
 * Lets the user browse one exam category's wrong-question key points as a tree, filter them by
 * date, open a question list or export a selection. initView requests the categories, and the
 * category observer picks a category. That triggers the key-point request, whose observer rebuilds
 * the tree through refreshTree. Filters go into viewModel before every
 * getWriteExamWrongKeyPointNew call, because the fetch reads them from there. Export runs as a
 * chain of observers: the click builds title lists, the chosen type requests a task id, and the
 * URL is polled until a file path arrives, then confirmed and downloaded.
 */
package com.valrelia.xtjonline.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.bean.ExamWriteWrongQuestionCategoryData
import com.library.common.base.bean.ExamWriteWrongQuestionKeyPointData
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.FragmentExamWriteMyCollectWrongKeypointLayoutBinding
import com.valrelia.xtjonline.ui.activity.ExamWriteWrongQuestionListActivity
import com.valrelia.xtjonline.ui.adapter.WrongQuestionKeyPointViewHolder
import com.valrelia.xtjonline.ui.dialog.WriteExamWrongQuestionDateSelectorDialog
import com.valrelia.xtjonline.ui.dialogfragment.DownloadCollectionProgressDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.ExamWriteSelectCollectQuestionDownloadTypeDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.WrongQuestionCategoryPopup
import com.valrelia.xtjonline.ui.dialogfragment.WrongQuestionDatePopup
import com.valrelia.xtjonline.utils.DataDownloadHelper
import com.valrelia.xtjonline.utils.ExamWriteUtil
import com.valrelia.xtjonline.viewmodel.WriteExamWrongQuestionOnlineKeyPointFragmentViewModel
import com.valrelia.xtjonline.viewmodel.WriteExamWrongQuestionViewModel
import com.valrelia.xtjonline.widget.treeview.model.TreeNode
import com.valrelia.xtjonline.widget.treeview.view.AndroidTreeView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Shows the wrong-question key points of one category as a selectable tree, with a date filter and
 * export. Its own viewModel holds the query filters; wrongQuestionViewModel is shared with the
 * activity and carries the select-all, download-mode and download-click signals.
 */
class WriteExamWrongQuestionOnlineKeyPointFragment :
    BaseVmFragment<WriteExamWrongQuestionOnlineKeyPointFragmentViewModel, FragmentExamWriteMyCollectWrongKeypointLayoutBinding>(), View.OnClickListener {

    /**
     * Scoped to the activity, so this fragment, the activity and sibling pages all observe and
     * post to the same instance.
     */
    private val wrongQuestionViewModel: WriteExamWrongQuestionViewModel by activityViewModels()
    /**
     * Replaced in full on each successful key-point response. It is the source for the tree, and
     * its top-level names are compared when the export exclude list is built.
     */
    private var keyPointList: ArrayList<ExamWriteWrongQuestionKeyPointData> = ArrayList()
    /**
     * The category observer only appends to this list, so reloadCategories clears it before
     * refetching. The category popup is given this list once, when it is first created.
     */
    private var categoryList: ArrayList<ExamWriteWrongQuestionCategoryData> = ArrayList()
    /**
     * Set when a task-id response arrives, and reused by each delayed URL poll.
     */
    private var downloadTaskId: String = ""

    /**
     * The date filter compares labels by value. The last entry of dateLabels is overwritten with a
     * custom range text and reset to customLabel when another entry is picked.
     */
    val unlimitedLabel = "不限"
    val lastSevenDaysLabel = "7天内"
    val lastThirtyDaysLabel = "30天内"
    val customLabel = "自定义"
    val dateLabels = arrayListOf(unlimitedLabel, lastSevenDaysLabel, lastThirtyDaysLabel, customLabel)

    /**
     * Stays null until the first key-point response, so the select-all, download-mode and
     * download-click observers do nothing before then. It is replaced on every refreshTree.
     */
    private var treeView: AndroidTreeView? = null

    /**
     *选择的分类信息
     * */
    private var selectedCategory: ExamWriteWrongQuestionCategoryData? = null
    /**
     * Both popups are created on first use and reused afterwards. Their select and dismiss
     * listeners are set again on each open.
     */
    var categoryPopup: WrongQuestionCategoryPopup? = null
    var datePopup: WrongQuestionDatePopup? = null

    var dateSelectorDialog: WriteExamWrongQuestionDateSelectorDialog? = null

    companion object {
        /**
         * Passes an empty arguments bundle; the category and filters come from the category
         * request, not from arguments.
         */
        fun createInstance(): WriteExamWrongQuestionOnlineKeyPointFragment {
            return WriteExamWrongQuestionOnlineKeyPointFragment().apply {
                arguments = Bundle().apply {}
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentExamWriteMyCollectWrongKeypointLayoutBinding {
        // attachToParent is false, so the fragment machinery adds the root view itself.
        return FragmentExamWriteMyCollectWrongKeypointLayoutBinding.inflate(inflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only categories are requested here. Key points are fetched after the category observer
        // selects a category.
        viewModel.getExamWriteWrongQuestionCategory()
        binding.llCategory.setOnClickListener(this)
        binding.llDate.setOnClickListener(this)
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        // The date popup is anchored below llCategory, like the category popup. The mask shown
        // here is hidden again by the dismiss listener.
        if (v == binding.llDate) {
            if (datePopup == null) {
                datePopup = WrongQuestionDatePopup(binding.llCategory.context, dateLabels)
            }
            binding.viewMask.setVisible()
            datePopup?.showAsDropDown(binding.llCategory)
            datePopup?.setOnSelectTypeListener(object : WrongQuestionDatePopup.DateSelectListener {
                override fun onDateSelected(index: Int) {
                    // For example, index 1 shows "7天内" and takes the seven-day branch.
                    binding.tvSelectDate.text = dateLabels[index]
                    // 时间筛选逻辑
                    when (dateLabels[index]) {
                        unlimitedLabel -> {
                            viewModel.startTime = ""
                            viewModel.endTime = ""
                            // Drops any custom range text from the last entry, so the popup shows
                            // the plain custom label again.
                            dateLabels[dateLabels.size - 1] = customLabel
                        }
                        lastSevenDaysLabel, lastThirtyDaysLabel -> {
                            dateLabels[dateLabels.size - 1] = customLabel
                            // For "7天内", start is midnight seven days before now and end is today
                            // at 23:59:59. Only the day part is formatted, so the time fields set
                            // here do not reach the view model.
                            val calendar = Calendar.getInstance()
                            val days = if (dateLabels[index] == lastSevenDaysLabel) -7 else -30
                            calendar.add(Calendar.DAY_OF_YEAR, days)
                            calendar.set(Calendar.HOUR_OF_DAY, 0)
                            calendar.set(Calendar.MINUTE, 0)
                            calendar.set(Calendar.SECOND, 0)
                            val startDate = calendar.time
                            val endCalendar = Calendar.getInstance() // 结束时间为当天 23:59:59
                            endCalendar.set(Calendar.HOUR_OF_DAY, 23)
                            endCalendar.set(Calendar.MINUTE, 59)
                            endCalendar.set(Calendar.SECOND, 59)
                            val endDate = endCalendar.time
                            // Dates only: the view model adds 00:00:00 and 23:59:59 itself.
                            val sdf =
                                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            viewModel.startTime = sdf.format(startDate)
                            viewModel.endTime = sdf.format(endDate)
                        }
                        else -> {
                            // Reached for customLabel and also for a previously stored range text,
                            // because both sit at the last index.
                            if (dateSelectorDialog == null) {
                                dateSelectorDialog =
                                    WriteExamWrongQuestionDateSelectorDialog(binding.llDate.context)
                            }
                            // The listener is replaced on each custom pick, so only the latest
                            // callback writes the filters.
                            dateSelectorDialog?.onSelectWriteExamWrongQuestionDateSelectListener = 
                                object : WriteExamWrongQuestionDateSelectorDialog.OnDateSelectListener {
                                    @SuppressLint("SetTextI18n")
                                    override fun onDateSelected(startDate: String, endDate: String) {
                                        viewModel.startTime = startDate
                                        viewModel.endTime = endDate
                                        // Fetches with the range the user picked. The fetch after
                                        // the when block has already run with the older startTime
                                        // and endTime.
                                        viewModel.getWriteExamWrongKeyPointNew()
                                        binding.tvSelectDate.text = "${startDate}至$endDate"
                                        // Keeps the range as the last label, so reopening the
                                        // popup shows it, e.g. "A至B".
                                        dateLabels[dateLabels.size - 1] = "${startDate}至$endDate"
                                        datePopup?.dismiss()
                                    }
                                }
                            dateSelectorDialog?.show()
                        }
                    }
                    // Runs for every branch. For the custom entry it runs before the dialog
                    // returns, using whatever filters viewModel already holds.
                    viewModel.getWriteExamWrongKeyPointNew()
                    datePopup?.dismiss()
                }
            })
            datePopup?.setOnDismissListener {
                binding.ivSelectDateArrow.setImageResource(R.drawable.icon_search_data_category_arrow_down)
                binding.viewMask.setGone()
            }
            binding.ivSelectDateArrow.setImageResource(R.drawable.icon_search_data_category_arrow_up)
        }
        if (v == binding.llCategory) {
            // Clicks are ignored while no categories have loaded, so an empty popup is never
            // shown.
            if (categoryList.isNotEmpty()) {
                if (categoryPopup == null) {
                    categoryPopup =
                        WrongQuestionCategoryPopup(binding.llCategory.context, categoryList)
                }
                binding.viewMask.setVisible()
                categoryPopup?.showAsDropDown(binding.llCategory)
                categoryPopup?.setOnSelectTypeListener(object : WrongQuestionCategoryPopup.CategorySelectListener {
                    override fun onCategorySelected(index: Int) {
                        // Writes the chosen category's three fields into viewModel and fetches
                        // again; see selectCategory.
                        selectCategory(index)
                        categoryPopup?.dismiss()
                    }
                })
                categoryPopup?.setOnDismissListener {
                    binding.ivSelectCategoryArrow.setImageResource(R.drawable.icon_search_data_category_arrow_down)
                    binding.viewMask.setGone()
                }
                binding.ivSelectCategoryArrow.setImageResource(R.drawable.icon_search_data_category_arrow_up)
            }
        }
    }

    /**
     * Copies the category into viewModel before fetching, because the fetch reads its filters from
     * viewModel. position must be a valid index into categoryList.
     */
    fun selectCategory(position: Int) {
        // All three fields are needed: the restore loop in the category observer and the list
        // activity both identify a category by this triple.
        viewModel.examCategory = categoryList[position].exam_category
        viewModel.examChildCategory = categoryList[position].exam_child_category
        viewModel.subjectCategory = categoryList[position].subject_category
        binding.tvSelectCategoryName.text =
            ExamWriteUtil.joinCategories(
                viewModel.examCategory,
                viewModel.examChildCategory,
                viewModel.subjectCategory
            )
        // Remembered so a later category reload can restore it, and so clicks and export know
        // which category is current.
        selectedCategory = categoryList[position]
        // 在选择分类后，重新获取错题知识点
        viewModel.getWriteExamWrongKeyPointNew()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserver() {
        super.initObserver()

        // Only code 0 is handled; any other response leaves the current tree and empty view as
        // they are.
        viewModel.examWriteWrongQuestionKeyPointBeanLiveData.observe(this) {
            if (it.code == 0) {
                if (it.data.isNullOrEmpty()) {
                    binding.emptyGroup.setVisible()
                } else {
                    binding.emptyGroup.setGone()
                }
                keyPointList.clear()
                keyPointList.addAll(it.data)
                // Rebuilds the whole tree, which also turns download mode off; see refreshTree.
                refreshTree()
            }
        }
        // An empty result hides the category bar and its shadow as well as showing the empty view.
        // The fragment then has nothing to filter.
        viewModel.examWriteWrongQuestionCategoryBeanLiveData.observe(this) {
            if (it.code == 0) {
                if (it.data.isNullOrEmpty()) {
                    binding.emptyGroup.setVisible()
                    binding.llCategory.setGone()
                    binding.shadowLayout.setGone()
                } else {
                    binding.emptyGroup.setGone()
                    binding.llCategory.setVisible()
                    binding.shadowLayout.setVisible()
                    categoryList.addAll(it.data)
                    if (categoryList.isNotEmpty()) {
                        // Restores the earlier choice by matching all three category fields. For
                        // example, if it now sits at index 2, selectCategory(2) runs. If no entry
                        // matches, index 0 is used, and each path fetches key points once.
                        if (selectedCategory != null) {
                            var isExist = false
                            for (i in this.categoryList.indices) {
                                val data = categoryList[i]
                                if (data.exam_category == selectedCategory?.exam_category && data.exam_child_category == selectedCategory?.exam_child_category && data.subject_category == selectedCategory?.subject_category) {
                                    isExist = true
                                    selectCategory(i)
                                    break
                                }
                            }
                            if (!isExist) {
                                selectCategory(0)
                            }
                        } else {
                            selectCategory(0)
                        }
                    }
                }
            }
        }
        viewModel.loadingHideEvent.observe(this) {
            binding.loadingProgress.setGone()
        }
        // A non-empty task id starts polling for the file URL; an empty id leaves the spinner
        // shown.
        viewModel.examWriteMyCollectQuestionDownloadTaskIdCategoryLiveData.observe(this) {
            if (it.code == 0) {
                if (!it.data.isNullOrEmpty()) {
                    downloadTaskId = it.data
                    viewModel.getExamWriteCollectionQuestionDownloadUrl(it.data)
                }
            }
        }
        // While oss_file_path is empty, the same task id is polled again after 1000 ms. The loop
        // ends only when a path arrives or a response has a non-zero code.
        viewModel.getQuestionDownloadBeanLiveData.observe(this) {
            if (it.code == 0) {
                if (it.data.oss_file_path.isNullOrEmpty()) {
                    // 继续请求文件地址
                    binding.treeRootView.postDelayed({
                        viewModel.getExamWriteCollectionQuestionDownloadUrl(downloadTaskId)
                    }, 1000)
                } else {
                    viewModel.loadingHideEvent.value = true
                    confirmAndDownload(it.data.oss_file_path)
                }
            }
        }

        // true selects every node and false clears every node; there is no partial state here.
        wrongQuestionViewModel.isSelectOrUnSelectAllLiveData.observe(this) {
            treeView?.apply {
                if (it) {
                    selectAll()
                } else {
                    deselectAll()
                }
            }
        }

        // The stored flag is read by buildTreeNode for new holders and by the tree click listener
        // to choose between navigating and toggling.
        wrongQuestionViewModel.isShowDownloadMode.observe(this) {
            treeView?.apply {
                // Every node comes from buildTreeNode, so each holder is a
                // WrongQuestionKeyPointViewHolder.
                val allNodes = this.allNodes
                allNodes?.forEach { node ->
                    val viewHolder = node.viewHolder as WrongQuestionKeyPointViewHolder
                    viewHolder.applyChecked(it)
                }
            }
            viewModel.isInSelectMode = it
        }
        // The click event is shared by all pages, so it is handled only when both pager indexes
        // are 0, the position this fragment checks for.
        wrongQuestionViewModel.clickDownloadEvent.observe(this) {
            if (wrongQuestionViewModel.viewPagerCurrentIndex == 0 && wrongQuestionViewModel.onlineViewPagerCurrentIndex == 0) {
                treeView?.apply {
                    val selectPaths = ArrayList<String>()
                    val selectedKeyPoints = LinkedHashSet<String>()
                    // Each selected node is walked up to the root. A name is recorded when its
                    // parent still has unselected children, or when the node is at level 1.
                    // Example: A with children B and C. If only B is selected, the path is "A-B".
                    // If both are selected, A is selected too, and B and A both give "A".
                    selected?.forEach { node ->
                        val path = ArrayList<String>()
                        var levelNode = node

                        // 从选中节点向上遍历到根节点。
                        while (levelNode.parent != null) {
                            // 获取父节点下未选中的节点。
                            val child = getUnselectedChildren(levelNode.parent)

                            // 父节点下存在未选中节点，或当前节点level为1时，记录当前节点。
                            if (!child.isNullOrEmpty() || levelNode.level == 1) {
                                // 将当前节点的关键点名称添加到路径中。
                                path.add((levelNode.value as ExamWriteWrongQuestionKeyPointData).name)
                                // 将当前节点的关键点名称添加到已选关键点集合中。
                                selectedKeyPoints += (levelNode.value as ExamWriteWrongQuestionKeyPointData).name
                            }
                            // 移动到父节点
                            levelNode = levelNode.parent
                        }

                        // 逆转顺序以便从根节点开始。
                        path.reverse()

                        // 将路径转换为字符串，使用分隔符连接。
                        val pathStr = path.joinToString(separator = "-")
                        // Duplicates come from nodes of one fully selected subtree all collapsing
                        // to the same path.
                        if (!selectPaths.contains(pathStr)) {
                            selectPaths.add(pathStr)
                            selectedKeyPoints += pathStr
                        }
                    }
                    if (selectPaths.isEmpty()) {
                        ToastUtils.showShort("请选择要导出的试题")
                    } else {
                        // Comma-joined paths, e.g. "A,B-C". This is sent as keyPointsTitles.
                        val selectedPathsText = buildString {
                            for (i in selectPaths.indices) {
                                append(selectPaths[i])
                                if (i != selectPaths.size - 1) {
                                    append(",")
                                }
                            }
                        }

                        // Only top-level names of keyPointList are checked. A top-level entry
                        // lands here only when no walk above recorded its name.
                        val notSelectKeyPoints = ArrayList<String>()
                        keyPointList.forEach { kp ->
                            if (!selectedKeyPoints.contains(kp.name)) {
                                notSelectKeyPoints.add(kp.name)
                            }
                        }

                        val et = buildString {
                            for (i in notSelectKeyPoints.indices) {
                                append(notSelectKeyPoints[i])
                                if (i != notSelectKeyPoints.size - 1) {
                                    append(",")
                                }
                            }
                        }

                        // Without a selected category nothing is sent, even though paths were
                        // built.
                        selectedCategory?.let {
                            // Example file name: exam_category "X" and subject_category "Y" give
                            // "X·Y".
                            viewModel.fileName = "${it.exam_category}·${it.subject_category}"
                            viewModel.examCategory = it.exam_category
                            viewModel.examChildCategory = it.exam_child_category
                            viewModel.subjectCategory = it.subject_category
                            viewModel.keyPointsTitles = selectedPathsText
                            viewModel.excludeKeyPointsTitles = et
                            // The titles and category were written to viewModel just before,
                            // because the task-id request reads them from there.
                            val dialog = ExamWriteSelectCollectQuestionDownloadTypeDialogFragment.newInstance()
                            dialog.show(childFragmentManager, "")
                            dialog.onSelectTypeListener = object : ExamWriteSelectCollectQuestionDownloadTypeDialogFragment.OnSelectTypeListener {
                                override fun onContainsAnalysisSelected() {
                                    binding.loadingProgress.setVisible()
                                    // The two options map to 1 and 0 for the same request, and
                                    // both show the spinner until the URL poll finishes.
                                    viewModel.getExamWriteWrongQuestionDownloadTaskIdInCategory(1)
                                }

                                override fun onOnlyQuestionsSelected() {
                                    binding.loadingProgress.setVisible()
                                    viewModel.getExamWriteWrongQuestionDownloadTaskIdInCategory(0)
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called once a file path exists. Downloading starts only after the user confirms.
     */
    private fun confirmAndDownload(ossFilePath: String) {
        val dialogFragment = NormalMessageDialogFragment.create("试题已导出完毕，确定要下载吗?")
        dialogFragment.show(childFragmentManager, "")
        dialogFragment.onClickSureListener = object : NormalMessageDialogFragment.OnSureClickListener {
            override fun onSureClick() {
                // If the fragment has no context, the download is not started, but the progress
                // dialog below is still shown.
                context?.apply {
                    DataDownloadHelper.startDownload(this, ossFilePath, "试题")
                }
                DownloadCollectionProgressDialogFragment.createInstance(ossFilePath).show(childFragmentManager, "")
            }
        }
    }

    /**
     * The root node holds only the top-level entries; deeper levels come from the recursion in
     * buildTreeNode.
     */
    private fun buildTree(rootNodes: ArrayList<ExamWriteWrongQuestionKeyPointData>): TreeNode {
        val root = TreeNode.root()
        rootNodes.forEach { data ->
            root.addChild(buildTreeNode(data))
        }
        return root
    }

    fun buildTreeNode(data: ExamWriteWrongQuestionKeyPointData): TreeNode {
        val node = TreeNode(data).setViewHolder(WrongQuestionKeyPointViewHolder(context, viewModel.isInSelectMode))
        // 递归构建子节点
        data.children?.forEach { childData ->
            node.addChild(buildTreeNode(childData))
        }
        return node
    }

    /**
     * 刷新树形结构以响应数据变化。
     * 方法步骤：
     * 1. 构建树的根节点，其中包含从知识点列表转换的树节点。
     * 2. 创建AndroidTreeView实例关联到当前上下文，用于展示树形结构。
     * 3. 定义节点点击事件处理逻辑，根据不同视图ID执行相应的操作，如导航跳转等。
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshTree() {
        // 设置展示下载的模式为不展示
        wrongQuestionViewModel.isShowDownloadMode.value = false

        // The old tree view is removed from treeRootView so that the rebuilt tree replaces it
        // rather than stacking below it.
        if (treeView != null) {
            // 如果已有treeView，则先清空根视图的所有子视图
            binding.treeRootView.removeAllViews()
        }

        // 创建新的树形视图
        treeView = AndroidTreeView(this.context, buildTree(keyPointList)).apply {
            // 添加树形视图到根视图
            binding.treeRootView.addView(this.view)
            // Enables selection on the tree, which selectAll, selectNode and selected in the
            // observers above work with.
            setSelectionModeEnabled(true)

            // 设置节点点击事件
            setDefaultViewHolderClickListener { node, value, view ->
                val currentId = view.id
                val viewHolder = value as ExamWriteWrongQuestionKeyPointData

                // The same holder views act differently by mode: name, count and icon open the
                // list outside select mode, and only the status icon toggles inside it.
                if (!viewModel.isInSelectMode) {
                    // 非选择模式下处理常规点击事件
                    if (currentId == R.id.iv_write || currentId == R.id.tv_name || currentId == R.id.tv_nums) {
                            // Builds names from level 1 down to the clicked node. Clicking C under
                            // B under A gives [A, B, C].
                            val keyPoints = ArrayList<String>().apply {
                                add((node.value as ExamWriteWrongQuestionKeyPointData).name)
                                var level = node
                                while (level.level > 1) {
                                    level = level.parent
                                    add((level.value as ExamWriteWrongQuestionKeyPointData).name)
                                }
                                reverse()
                            }
                            val category = selectedCategory
                            // Without a selected category no list is opened.
                            if (category != null) {
                                val count = (node.value as ExamWriteWrongQuestionKeyPointData).count
                                val intent = Intent(
                                    this@WriteExamWrongQuestionOnlineKeyPointFragment.context,
                                    ExamWriteWrongQuestionListActivity::class.java
                                )
                                intent.putExtra("keyPoints", keyPoints)
                                intent.putExtra("examCategory", category.exam_category)
                                intent.putExtra("examChildCategory", category.exam_child_category)
                                intent.putExtra("subjectCategory", category.subject_category)
                                intent.putExtra("questionCount", count)
                                startActivity(intent)
                            }
                    }
                } else {
                    // 选择模式下处理节点选中状态的切换
                    if (view.id == R.id.iv_selected_status) {
                        // The old state decides the direction: ancestors are cleared after a
                        // deselect and re-checked after a select.
                        val isSelected = node.isSelected
                        treeView?.selectNode(node, !node.isSelected)
                        if (isSelected) {
                            // 当前节点已选中，取消选择其父节点
                            var levelNode = node.parent
                            // Stops below the tree root, so the root's own selection is never
                            // changed here.
                            while (levelNode.parent != null) {
                                treeView?.selectNode(levelNode, false)
                                levelNode = levelNode.parent
                            }
                        } else {
                            // 当前节点未选中，尝试选择其父节点
                            var levelNode = node.parent
                            // An ancestor becomes selected once all its children are. Example: A
                            // has B and C and C is already selected; selecting B selects A.
                            while (levelNode.parent != null) {
                                if (treeView?.getUnselectedChildren(levelNode).isNullOrEmpty()) {
                                    treeView?.selectNode(levelNode, true)
                                }
                                levelNode = levelNode.parent
                            }
                        }
                        // Reports all-selected when no top-level node is unselected, so the
                        // activity can update its select-all control.
                        treeView?.let { tree ->
                            wrongQuestionViewModel.isFragmentAllSelected.value =
                                tree.getUnselectedChildren(tree.root).isNullOrEmpty()
                        }
                    }
                }
            }
        }
    }

    fun reloadCategories() {
        // Clearing first matters because the category observer appends; the previous choice is
        // then restored by field match.
        categoryList.clear()
        viewModel.getExamWriteWrongQuestionCategory()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the date dialog is cancelled here; the popups and child dialogs are not touched.
        dateSelectorDialog?.cancel()
    }
}
