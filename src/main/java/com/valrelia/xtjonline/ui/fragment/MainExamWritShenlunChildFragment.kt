/*
 * Drives a written-exam screen with two modes: a random mode built around a tree of key points,
 * and a pick mode that lists questions filtered by category. On its first onResume it copies its
 * arguments into the shared view model and requests a review count; every onResume then reloads
 * the key points. The LiveData observers registered in initObserver rebuild the tree, the category
 * strip and the question list as results arrive. Tapping a tree node either reuses that node's
 * stored log id or requests a new one for the node's root-first title path, and a successful reply
 * opens ShenlunExamActivity. Most entry points check login first and otherwise call
 * OneKeyLoginUtil.switchLoginType.
 */
package com.valrelia.xtjonline.ui.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.bean.ExamWriteKeyPointBean
import com.library.common.base.bean.ExamWriteKeyPointBeanData
import com.library.common.base.bean.ShenlunPickQuestionBeanItem
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.dismissLoading
import com.library.common.ext.getColorById
import com.library.common.ext.isLogin
import com.library.common.ext.launchNewTask
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.library.common.ext.showLoading
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.FragmentMainExamWritShenlunChildBinding
import com.valrelia.xtjonline.ui.activity.ExamWriteHotDataActivity
import com.valrelia.xtjonline.ui.activity.ExamWriteNewsCollectionListActivity
import com.valrelia.xtjonline.ui.activity.ShenlunExamActivity
import com.valrelia.xtjonline.ui.activity.WriteExamHistoryAreaActivity
import com.valrelia.xtjonline.ui.activity.WriteExamMockAreaActivity
import com.valrelia.xtjonline.ui.activity.WriteExamStandardExpressActivity
import com.valrelia.xtjonline.ui.adapter.ExamWritTreeViewHolder
import com.valrelia.xtjonline.ui.adapter.RvPickQuestionCategoryAdapter
import com.valrelia.xtjonline.ui.adapter.RvPickQuestionContentAdapter
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.MainExamWritChildViewModel
import com.valrelia.xtjonline.viewmodel.MainExamWritViewModel
import com.valrelia.xtjonline.widget.treeview.model.TreeNode
import com.valrelia.xtjonline.widget.treeview.view.AndroidTreeView

class MainExamWritShenlunChildFragment :
    BaseVmFragment<MainExamWritChildViewModel, FragmentMainExamWritShenlunChildBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * Stores the four strings under the same keys that onResume reads back; a key that is
         * missing there becomes an empty string.
         */
        fun newInstance(
            examCategory: String,
            examChildCategory: String,
            subjectCategory: String,
            selectArea: String
        ): MainExamWritShenlunChildFragment {
            val fragment = MainExamWritShenlunChildFragment()
            val args = Bundle()
            args.putString("examCategory", examCategory)
            args.putString("examChildCategory", examChildCategory)
            args.putString("subjectCategory", subjectCategory)
            args.putString("selectArea", selectArea)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * activityViewModels scopes this to the hosting activity, so fragments in the same activity
     * share one MainExamWritViewModel instance; this class reads it only through getExamViewModel.
     */
    private val viewModelLazy by activityViewModels<MainExamWritViewModel>()

    /**
     * 申论题目类目列表
     */
    private var categoryNames = ArrayList<String>()
    /**
     * Starts as "不限", the same entry the key-point observer puts first in categoryNames; the
     * category click handler replaces it.
     */
    private var selectedCategory = "不限"
    /**
     * RvPickQuestionContentAdapter holds this same list, so it is refilled in place with clear and
     * addAll rather than reassigned.
     */
    private var pickQuestions = ArrayList<ShenlunPickQuestionBeanItem>()

    /**
     * Filled from the clicked node upward and then reversed to root-first. Example: clicking C
     * under B under A first gives [C, B, A], which is sent as [A, B, C].
     */
    private val keyPointPath = ArrayList<String>()

    /**随机出题还是选题*/
    private var randomMode = true
    /**
     * Makes the first switch to pick mode load the "不限" questions once; later loads come only from
     * category clicks.
     */
    private var pickNotLoaded = true

    private var categoryAdapter: RvPickQuestionCategoryAdapter? = null
    private var contentAdapter: RvPickQuestionContentAdapter? = null

    private var treeView: AndroidTreeView? = null

    /**
     * Arguments are copied into the view model only on the first onResume, so later returns to
     * this fragment do not overwrite the category fields.
     */
    private var initialArgsPending = true

    override fun initObserver() {
        super.initObserver()
        // Hides the loading bar that is shown before each pick-question request.
        viewModel.hideProgressLoadPickQuestionEvent.observe(this,
            Observer { binding.progressLoadPickQuestions.setGone() })
        // A log id for a picked question opens the exam directly; a non-zero code or an empty log
        // id is ignored without any message.
        viewModel.shenLunPickQuestionWriteExamLogIdLiveData.observe(this, Observer {
            if (it.code == 0) {
                if (!it.data.log_id.isNullOrEmpty()) {
                    val intent = Intent(context, ShenlunExamActivity::class.java)
                    intent.putExtra("logId", it.data.log_id)
                    startActivity(intent)
                }
            }
        })
        viewModel.shenlunPickQuestionLiveData.observe(this, Observer {
            if (it.code == 0) {
                // A null or empty list leaves the questions already shown unchanged.
                if (!it.data.list.isNullOrEmpty()) {
                    pickQuestions.clear()
                    pickQuestions.addAll(it.data.list)
                    contentAdapter?.notifyDataSetChanged()
                }
            }
        })
        viewModel.hideProgressLiveData.observe(this, Observer { dismissLoading() })
        // On success, every node's log id is first cleared and its continue group hidden. The id
        // is then written to the selected nodes (the clicked node and its ancestors) and their
        // continue group is refreshed, so only the latest path shows as resumable. The selection
        // is cleared before the exam opens.
        viewModel.getWriteExamLogIdLiveData.observe(this, Observer {
            if (it.code == 0) {
                treeView?.getAllNodes()?.forEach { selectedNode ->
                    (selectedNode.getValue() as ExamWriteKeyPointBeanData).apply {
                        log_id = ""
                        (selectedNode.getViewHolder() as ExamWritTreeViewHolder).hideContinueGroup()
                    }
                }
                treeView?.getSelected()?.forEach { selectedNode ->
                    (selectedNode.getValue() as ExamWriteKeyPointBeanData).apply {
                        log_id = it.data.log_id
                        (selectedNode.getViewHolder() as ExamWritTreeViewHolder).refreshContinueGroup()
                    }
                }
                treeView?.deselectAll()
                startShenlunExam(it.data.log_id)
            } else {
                // On failure only a short toast is shown, and the tree selection stays as it was.
                ToastUtils.showShort("题目获取失败，请稍后再试")
            }
        })
        val model = viewModel
        // Each successful, non-empty result rebuilds the tree from scratch and refills the
        // categories with "不限" followed by every top-level title. The category strip therefore
        // lists items whose show_count is zero, although buildKeyPointTree leaves those items out
        // of the tree.
        model.examWriteKeyPointBeanLiveData.observe(this, Observer {
            if (it.code == 0) {
                val data = it.data
                if (data.isNullOrEmpty().not()) {
                    binding.treeRootView.removeAllViews()
                    categoryNames.clear()
                    model.examWriteKeyPointBeanLiveData.value?.data?.let { dataList ->
                        categoryNames.add("不限")
                        dataList.forEach { dataBean ->
                            categoryNames.add(dataBean.title)
                        }
                        categoryAdapter?.notifyDataSetChanged()
                    }
                    // A new AndroidTreeView replaces the previous one, whose view was removed from
                    // treeRootView above, so the selection mode and listeners are set again on
                    // every rebuild.
                    treeView = AndroidTreeView(activity, buildKeyPointTree(it))
                    treeView?.setSelectionModeEnabled(true)
                    binding.treeRootView.addView(treeView?.getView())
                    treeView?.setDefaultNodeClickListener { _, value ->
                        val dataBean = value as ExamWriteKeyPointBeanData
                    }
                    // Only the icon, name and count views react; clicks on any other view fall to
                    // the empty else branch.
                    treeView?.setDefaultViewHolderClickListener { node, value, view ->
                        val dataBean = value as ExamWriteKeyPointBeanData
                        when (view.id) {
                            R.id.iv_write, R.id.tv_name, R.id.tv_nums -> {
                                if (isLogin()) {
                                    // A node that already holds a log id resumes that exam without
                                    // a new request.
                                    if (!dataBean.log_id.isNullOrEmpty()) {
                                        startShenlunExam(dataBean.log_id)
                                    } else {
                                        // The tree is deselected before the path is selected, so
                                        // getSelected in the log-id observer returns only this
                                        // path.
                                        treeView?.deselectAll()
                                        showLoading("加载中...", false, true)
                                        keyPointPath.clear()
                                        treeView?.selectNode(node, true)
                                        val rootValue = (node.getValue() as ExamWriteKeyPointBeanData)
                                        keyPointPath.add(rootValue.title)
                                        var tmpNode = node
                                        // 向上逐级收集父节点标题并选中
                                        while (tmpNode.getLevel() > 1) {
                                            tmpNode = tmpNode.getParent()
                                            keyPointPath.add((tmpNode.getValue() as ExamWriteKeyPointBeanData).title)
                                            treeView?.selectNode(tmpNode, true)
                                        }
                                        keyPointPath.reverse()
                                        // Sends the path together with the three category fields
                                        // that onResume stored in the view model.
                                        viewModel.getWriteExamLogId(
                                            model.examCategory,
                                            model.examChildCategory,
                                            model.subjectCategory,
                                            keyPointPath
                                        )
                                    }
                                } else {
                                    // When the user is not logged in, the login flow starts
                                    // instead and no loading dialog is shown.
                                    OneKeyLoginUtil.switchLoginType(102)
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
        })
    }

    /**
     * Only top-level items with show_count above zero become children of the root, and
     * buildKeyPointNode applies the same rule recursively. An item that is left out therefore
     * drops its whole subtree, even children with positive counts.
     */
    private fun buildKeyPointTree(categoryBean: ExamWriteKeyPointBean): TreeNode {
        val root = TreeNode.root()
        categoryBean.data.forEach { dataBean ->
            when {
                dataBean.show_count > 0 -> {
                    val node = buildKeyPointNode(dataBean)
                    root.addChild(node)
                }
                else -> {}
            }
        }
        return root
    }

    /**
     * Each node carries its own ExamWritTreeViewHolder and its bean as value; the observers cast
     * to these two types when they update log ids and continue groups.
     */
    private fun buildKeyPointNode(dataBean: ExamWriteKeyPointBeanData): TreeNode {
        val node = TreeNode(dataBean).setViewHolder(
            ExamWritTreeViewHolder(context)
        )
        dataBean.child_category.forEach { childDataBean ->
            when {
                childDataBean.show_count > 0 -> {
                    node.addChild(buildKeyPointNode(childDataBean))
                }
                else -> {}
            }
        }
        return node
    }

    private fun getExamViewModel(): MainExamWritViewModel = viewModelLazy

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMainExamWritShenlunChildBinding {
        return FragmentMainExamWritShenlunChildBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.layoutHotData.setOnClickListener(this)
        binding.layoutStandardExpress.setOnClickListener(this)
        binding.layoutHistoryExam.setOnClickListener(this)
        binding.layoutSimulatedTestPaper.setOnClickListener(this)

        // 模块类目切换
        binding.layoutRandomQuestions.setOnClickListener(this)
        binding.layoutPickQuestion.setOnClickListener(this)

        binding.rvQuestionPickCategories.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The adapter shares the categoryNames list, so notifyDataSetChanged in the key-point
            // observer is enough to refresh it.
            categoryAdapter = RvPickQuestionCategoryAdapter(categoryNames)
            adapter = categoryAdapter
            categoryAdapter?.setOnItemClickListener(object : IntResultCallback {
                override fun onIntResult(position: Int) {
                    // Checks the position against the current list size before reading, since the
                    // list is cleared and refilled on every key-point reload.
                    if (categoryNames.size > position) {
                        selectedCategory = categoryNames[position]
                        binding.progressLoadPickQuestions.setVisible()
                        // Shows the loading bar, which hideProgressLoadPickQuestionEvent hides;
                        // the results arrive through shenlunPickQuestionLiveData.
                        viewModel.getShenlunPickQuestion(selectedCategory)
                    }
                }
            })
        }
        binding.rvQuestionPickQuestions.apply {
            layoutManager = LinearLayoutManager(context)
            contentAdapter = RvPickQuestionContentAdapter(pickQuestions)
            adapter = contentAdapter
            contentAdapter?.setOnItemClickListener(object : IntResultCallback {
                override fun onIntResult(position: Int) {
                    // Sends the question's question_keypoints as the category along with its id;
                    // the shenLunPickQuestionWriteExamLogIdLiveData observer handles the reply.
                    val question = pickQuestions[position]
                    viewModel.getShenlunPickQuestionLogId(
                        category = question.question_keypoints,
                        questionId = question.id
                    )
                }
            })
        }
    }

    /**
     * Shared by both tree paths: resuming a stored log id and starting the exam after a new log id
     * arrives.
     */
    private fun startShenlunExam(logId: String) {
        val intent = Intent(
            context, ShenlunExamActivity::class.java
        )
        intent.putExtra("logId", logId)
        startActivity(intent)
    }

    /**
     * Key points are requested again on every resume, so returning from an exam rebuilds the tree
     * and its stored log ids.
     */
    override fun onResume() {
        super.onResume()
        val model = viewModel
        if (initialArgsPending) {
            arguments?.apply {
                model.examCategory = getString("examCategory") ?: ""
                model.examChildCategory = getString("examChildCategory") ?: ""
                model.subjectCategory = getString("subjectCategory") ?: ""
                model.selectArea = getString("selectArea") ?: ""
                // The review count, with reviewType 1, is requested only inside the arguments
                // block, so it is skipped when the fragment has no arguments.
                viewModel.getExamWriteReviewCount(
                    reviewType = 1,
                    province = model.selectArea,
                    examCategory = model.examCategory,
                    examChildCategory = model.examChildCategory,
                    subjectCategory = model.subjectCategory
                )
            }
            initialArgsPending = false
        }
        viewModel.getExamWritePoint(
            model.examCategory,
            model.examChildCategory,
            model.subjectCategory
        )
    }

    /**
     * Reads randomMode, so callers set the flag first. The active tab gets a white background,
     * bold text, its background image and its content panel; the other tab gets a transparent
     * background, normal text, and its image and panel hidden.
     */
    private fun updateModeTabs() {
        if (randomMode) {
            binding.layoutRandomQuestions.setLayoutBackground(getColorById(R.color.white))
            binding.layoutPickQuestion.setLayoutBackground(getColorById(R.color.transparent))
            binding.layoutQuestionContentRandom.setVisible()
            binding.layoutQuestionContentPick.setGone()
            binding.ivRandomQuestionBg.setVisible()
            binding.ivPickQuestionsBg.setGone()
            binding.tvRandomQuestion.setTypeface(null, Typeface.BOLD)
            binding.tvPickQuestions.setTypeface(null, Typeface.NORMAL)
        } else {
            binding.layoutRandomQuestions.setLayoutBackground(getColorById(R.color.transparent))
            binding.layoutPickQuestion.setLayoutBackground(getColorById(R.color.white))
            binding.layoutQuestionContentRandom.setGone()
            binding.layoutQuestionContentPick.setVisible()
            binding.ivRandomQuestionBg.setGone()
            binding.ivPickQuestionsBg.setVisible()
            binding.tvRandomQuestion.setTypeface(null, Typeface.NORMAL)
            binding.tvPickQuestions.setTypeface(null, Typeface.BOLD)
        }
    }

    /**
     * Views are matched by equality against the binding's views, and every branch requires login
     * before it acts.
     */
    override fun onClick(view: View?) {
        if (view == binding.layoutRandomQuestions) {
            if (isLogin()) {
                randomMode = true
                updateModeTabs()
            } else {
                OneKeyLoginUtil.switchLoginType(102)
            }
        } else if (view == binding.layoutPickQuestion) {
            if (isLogin()) {
                randomMode = false
                updateModeTabs()
                // Runs only on the first switch to pick mode; the flag is cleared right after the
                // request is made.
                if (pickNotLoaded) {
                    binding.progressLoadPickQuestions.setVisible()
                    viewModel.getShenlunPickQuestion("不限")
                    pickNotLoaded = false
                }
            } else {
                OneKeyLoginUtil.switchLoginType(102)
            }
        } else if (view == binding.layoutSimulatedTestPaper) {
            if (isLogin()) {
                val intent = Intent(
                    context,
                    WriteExamMockAreaActivity::class.java
                )
                intent.putExtra("examCategory", viewModel.examCategory)
                intent.putExtra("examChildCategory", viewModel.examChildCategory)
                intent.putExtra("subjectCategory", viewModel.subjectCategory)
                intent.putExtra("selectArea", viewModel.selectArea)
                startActivity(intent)
            } else {
                OneKeyLoginUtil.switchLoginType(102)
            }
        } else if (view == binding.layoutHotData) {
            if (isLogin()) {
                startActivity(
                    Intent(
                        context,
                        ExamWriteHotDataActivity::class.java
                    )
                )
            } else {
                OneKeyLoginUtil.switchLoginType(102)
            }
        } else if (view == binding.layoutHistoryExam) {
            if (isLogin()) {
                val model = viewModel
                // When selectArea contains "联" and examCategory is "事业单位", opens the news
                // collection list with reviewType 3, using the area as the title, the province and
                // the only extra category. Any other combination opens the history area screen
                // with the four category fields.
                if (model.selectArea.contains("联") && model.examCategory == "事业单位") {
                    val intent = Intent(context, ExamWriteNewsCollectionListActivity::class.java)
                    intent.putExtra("titleName", model.selectArea)
                    intent.putExtra("reviewType", 3)
                    intent.putExtra("exam_category", model.examCategory)
                    intent.putExtra("exam_child_category", model.examChildCategory)
                    intent.putExtra("province", model.selectArea)
                    intent.putExtra("subject_category", model.subjectCategory)
                    intent.putExtra("reviewCategory", 0)
                    intent.putExtra("extra_category", arrayListOf(model.selectArea))
                    startActivity(intent)
                } else {
                    val intent = Intent(
                        context,
                        WriteExamHistoryAreaActivity::class.java
                    )
                    intent.putExtra("examCategory", model.examCategory)
                    intent.putExtra("examChildCategory", model.examChildCategory)
                    intent.putExtra("subjectCategory", model.subjectCategory)
                    intent.putExtra("selectArea", model.selectArea)
                    startActivity(intent)
                }
            } else {
                OneKeyLoginUtil.switchLoginType(102)
            }
        } else if (view == binding.layoutStandardExpress) {
            if (isLogin()) {
                // Opened through launchNewTask instead of startActivity, and no category extras
                // are passed.
                launchNewTask(WriteExamStandardExpressActivity::class.java)
            } else {
                OneKeyLoginUtil.switchLoginType(102)
            }
        }
    }
}
