/*
 * Shows one written-exam subject: a banner, a paged row of shortcut buttons, a knowledge-point
 * tree for free practice, and an exam-room area with three sub-modes (one point, several points,
 * or a whole paper). initView copies the fragment arguments into the view model, wires the click
 * and refresh listeners, and requests the first page of papers and the exam-mode count. onResume
 * requests the button counts once and the key points on every resume. The observers in
 * initObserver rebuild the trees, the paper list and the button row, and open ExamingWriteActivity
 * once a log id arrives. currentMode, the three tree views and newsItems are shared state, and
 * updateStartExamState turns them into isCanStartExam and hintMessage after every change.
 */
package com.valrelia.xtjonline.ui.fragment

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.library.common.base.AppGlobals
import com.library.common.base.bean.ExamWriteBannerBeanDataItem
import com.library.common.base.bean.ExamWriteKeyPointBean
import com.library.common.base.bean.ExamWriteKeyPointBeanData
import com.library.common.base.bean.ExamWriteNewsWeekBeanDataItem
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.dismissLoading
import com.library.common.ext.dpToPx
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.isLogin
import com.library.common.ext.setOnLoadMore
import com.library.common.ext.showLoading
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.ExamWriteMiddleButtonBean
import com.valrelia.xtjonline.data.model.bean.ExamWriteRoomModeKeyPointBean
import com.valrelia.xtjonline.data.model.bean.ExamWriteRoomModeKeyPointUploadBean
import com.valrelia.xtjonline.databinding.FragmentMainExamWritChildBinding
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ui.activity.ExamWriteExercisesListActivity
import com.valrelia.xtjonline.ui.activity.ExamWriteFastPracticeActivity
import com.valrelia.xtjonline.ui.activity.ExamWriteNewsActivity
import com.valrelia.xtjonline.ui.activity.ExamWriteNewsCollectionListActivity
import com.valrelia.xtjonline.ui.activity.ExamingWriteActivity
import com.valrelia.xtjonline.ui.activity.WriteExamEveryDayPracticeActivity
import com.valrelia.xtjonline.ui.activity.WriteExamHistoryAreaActivity
import com.valrelia.xtjonline.ui.activity.WriteExamMockAreaActivity
import com.valrelia.xtjonline.ui.adapter.ExamRoomModeMixedWritTreeViewHolder
import com.valrelia.xtjonline.ui.adapter.ExamRoomModeZhuanXiangWritTreeViewHolder
import com.valrelia.xtjonline.ui.adapter.ExamWritTreeViewHolder
import com.valrelia.xtjonline.ui.adapter.RvExamRoomModeQuantaoAdapter
import com.valrelia.xtjonline.ui.adapter.RvWriteExamMiddleButtonBannerAdapter
import com.valrelia.xtjonline.ui.dialogfragment.ExamWriteChangeQuestionNumAndTimeDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.ExamWriteChangeQuestionNumDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.NormalHintDialogFragment
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.viewmodel.MainExamWritChildViewModel
import com.valrelia.xtjonline.viewmodel.MainExamWritViewModel
import com.valrelia.xtjonline.widget.treeview.model.TreeNode
import com.valrelia.xtjonline.widget.treeview.view.AndroidTreeView
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import app.util.ClickGuard
import network.NetworkUtils

/**
 * Implements OnBannerListener for banner taps and View.OnClickListener for the tabs, the mode
 * cards and the start button. onClick tells those views apart by comparing the clicked view with
 * the binding's views.
 */
class MainExamWritChildFragment :
    BaseVmFragment<MainExamWritChildViewModel, FragmentMainExamWritChildBinding>(),
    OnBannerListener<ExamWriteBannerBeanDataItem>, View.OnClickListener {

    /**
     * Holds the last positive question count reported by the question-number observer. It starts
     * as the initial value of the change-count dialog and stays 0 until a response with a count
     * above 0 arrives.
     */
    private var questionCount = 0

    /**
     * Stored next to questionCount. A value of 0 or less is shown as "自定义"; any other value N is
     * shown as "近N年".
     */
    private var limitYear = 0

    //特殊练习
    private var specialPracticeTreeView: AndroidTreeView? = null

    //0：特殊训练，1：混合训练，2：套题演练
    var modeSpecial = 0
        /**
         * No assignment in this class changes it, so it stays 0. currentMode is compared with it,
         * with modeMix (1) and with modeQuantao (2) to pick the sub-mode.
         */
        private set

    /**
     * Multi-select tree for the mixed sub-mode. setupMixedTree replaces it on every key-point
     * response. Each node selected in it becomes one entry of the list sent to the dialog.
     */
    private var mixedTreeView: AndroidTreeView? = null

    /**
     * Tree for the single-point sub-mode. Its click handler deselects everything before selecting
     * a node, so at most one node is chosen through taps.
     */
    private var zhuanxiangTreeView: AndroidTreeView? = null

    //考试按钮是否能够点击
    var isCanStartExam = false

    /**
     * Adapter built over newsItems. The observers change newsItems and then call
     * notifyDataSetChanged. A selectedPosition of -1 means no paper is chosen, and
     * updateStartExamState reads it for that reason.
     */
    private var quantaoAdapter: RvExamRoomModeQuantaoAdapter? = null

    //试卷练习数量
    private var paperExerciseCount: Int? = null

    //模拟试卷
    private var reviewCount: Int? = null

    /**
     * These titles are put into the button beans and are also the keys that onButtonClick compares
     * against to choose the activity to open.
     */
    val everyDayTitle = "每日一练"

    val newsTitle = "最新时政"

    val historyExamTitle = "历年试卷"

    /**
     * The fast-practice button is added only when examCategory is one of fastPracticeCategories.
     */
    val fastPracticeTitle = "快练刷题"

    /**
     * This button is appended only after paperExerciseCount has arrived with a value above 0.
     */
    val exercisesTitle = "套题练习"

    /**
     * This button is appended only after reviewCount has arrived with a value above 0.
     */
    val mockExamTitle = "模拟试卷"

    /**
     * Drawable for each middle button, paired with the title above it when the beans are built.
     */
    val everyDayIconRes = R.drawable.exam_write_every_day_practice

    val newsIconRes = R.drawable.exam_write_news

    val historyIconRes = R.drawable.exam_write_history_exam

    val fastPracticeIconRes = R.drawable.icon_write_exam_fast_practice

    val paperExercisesIconRes = R.drawable.icon_paper_exercises

    val mockIconRes = R.drawable.exam_write_simulated_test_paper

    /**
     * Button beans in display order: the three fixed ones, then fast practice if it applies, then
     * the counted ones. buildMiddleButtons splits this list into pages of five.
     */
    private var middleButtons = ArrayList<ExamWriteMiddleButtonBean>()

    //Middle 上面有快练按钮的职业
    val fastPracticeCategories = arrayListOf(
        "公务员",
        "事业单位",
        "教师招聘",
        "教师资格证",
        "专升本",
    )

    /**
     * Makes onResume do the one-time count requests and the banner visibility check only on the
     * first resume.
     */
    private var firstResume = true

    /**
     * Shared with the host activity. The banner data, the question count and year, and banner
     * clicks pass through it.
     */
    private val mainExamViewModel: MainExamWritViewModel by activityViewModels()

    //log title
    private val logTitles = ArrayList<String>()

    /**
     * Saved state of the special-practice tree, taken in onResume. After the tree is rebuilt from
     * fresh key points, it is passed to selectKeywords.
     */
    private var selectedKeyword = ""

    /**
     * Value of currentMode for the mixed sub-mode, which needs at least two selected points.
     */
    val modeMix = 1

    /**
     * Value of currentMode for the whole-paper sub-mode, which uses the selected row of
     * quantaoAdapter.
     */
    val modeQuantao = 2

    /**
     * Starts at modeSpecial (0). Only the three mode-card clicks in onClick change it.
     */
    private var currentMode = modeSpecial

    /**
     * Set by updateStartExamState for the current mode and shown as a toast when start is tapped
     * while disabled.
     */
    var hintMessage = ""

    /**
     * Number of papers asked for in each page request.
     */
    private var pageSize = 20

    private var firstPage = 1

    /**
     * Load more raises it by one. refreshNews sets it back to firstPage.
     */
    private var currentPage = firstPage

    /**
     * Papers listed in the whole-paper sub-mode. The review_id of the selected item is sent when
     * that mode starts.
     */
    private var newsItems = ArrayList<ExamWriteNewsWeekBeanDataItem>()

    /**
     * When true, the next paper response replaces newsItems. When false (load more), the response
     * is appended.
     */
    private var isRefresh = true

    /**
     * Records the review_id of the paper last sent for a room-mode log id.
     */
    private var selectedReviewId = ""

    companion object {
        /**
         * Puts the four strings under keys that initView and onResume read back. A key changed
         * here must also be changed in both places, or the read gives "".
         */
        fun newInstance(
            examCategory: String,
            examChildCategory: String,
            subjectCategory: String,
            selectArea: String
        ): MainExamWritChildFragment {
            val fragment = MainExamWritChildFragment()
            val bundle = Bundle()
            bundle.putString("examCategory", examCategory)
            bundle.putString("examChildCategory", examChildCategory)
            bundle.putString("subjectCategory", subjectCategory)
            bundle.putString("selectArea", selectArea)
            // The values are stored as arguments, so the system can restore them when it recreates
            // the fragment.
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Registers every LiveData observer with the fragment as owner. Room-mode starts, the paper
     * list, counts, banner data and key points all arrive here.
     */
    override fun initObserver() {
        super.initObserver()
        // A room-mode log id opens the exam with isExamRoomMode set. A null response or a non-zero
        // code is dropped with no message.
        viewModel.getWriteExamRoomModeLogIdLiveData.observe(this) {
            if (it != null && it.code == 0) {
                val intent = Intent(context, ExamingWriteActivity::class.java)
                intent.putExtra("logId", it.data.log_id)
                intent.putExtra("isExamRoomMode", true)
                startActivity(intent)
            }
        }
        // Each paper response hides the network error group and ends both the refresh and
        // load-more animations, whatever data came back. The empty state is shown only when the
        // response and the list held so far are both empty, so an empty later page keeps the items
        // already shown.
        viewModel.examWriteNewsWeekBeanLiveData.observe(this) {
            binding.netErrorGroup.setGone()
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            if (it.data.list.isNullOrEmpty() && newsItems.isEmpty()) {
                showEmptyState(true)
                binding.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                showEmptyState(false)
                // On a refresh, the old items are dropped before the page is added, so papers are
                // not listed twice.
                if (isRefresh) {
                    newsItems.clear()
                }
                newsItems.addAll(it.data.list)
                quantaoAdapter?.notifyDataSetChanged()
            }
            // Example: total_count 45 with pages of 20 gives sizes 20, 40 and then 45. Only at 45
            // does the "no more" label appear and load more turn off. A total of 0 never reaches
            // this branch.
            if (newsItems.size == it.data.total_count && it.data.total_count > 0) {
                binding.tvNoMore.setVisible()
                binding.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                binding.tvNoMore.setGone()
            }
        }
        // Both loadingHideEvent and hideProgressLiveData close the loading dialog that was opened
        // before a request.
        viewModel.loadingHideEvent.observe(this) {
            dismissLoading()
        }
        viewModel.examModeTimesBeanLiveData.observe(this) {
            if (it.code == 0) {
                // Shows how many room-mode exams have been logged.
                binding.tvRoomModeExamTimes.text = it.data.log_count.toString()
            }
        }
        viewModel.paperExerciseCountBeanLiveData.observe(this) {
            if (it.code == 0) {
                // Stores the count and rebuilds the row. refreshMiddleButtons appends nothing
                // until reviewCount has arrived too.
                paperExerciseCount = it.data
                refreshMiddleButtons()
            }
        }
        viewModel.reviewCountBeanLiveData.observe(this) {
            if (it.code == 0) {
                // Mirror of the paper-count observer. Whichever of the two counts arrives second
                // makes the counted buttons appear.
                reviewCount = it.data.review_count
                refreshMiddleButtons()
            }
        }
        viewModel.hideProgressLiveData.observe(this) {
            dismissLoading()
        }
        // Handles the log id requested by tapping a special-practice node. On success, every
        // node's log_id is cleared first, then the id is stored on the nodes still selected (the
        // tapped node and its ancestors). Only that path keeps an id, so tapping it again resumes
        // without a new request.
        viewModel.getWriteExamLogIdLiveData.observe(this) {
            if (it.code == 0) {
                //清除上次点击的记录
                specialPracticeTreeView?.allNodes?.forEach { tree ->
                    val bean = tree.value as ExamWriteKeyPointBeanData
                    bean.log_id = ""
                    val holder = tree.viewHolder as ExamWritTreeViewHolder
                    holder.hideContinueGroup()
                }
                //标记当前点击这一项有log_id
                specialPracticeTreeView?.selected?.forEach { tree ->
                    val bean = tree.value as ExamWriteKeyPointBeanData
                    bean.log_id = it.data.log_id
                    val holder = tree.viewHolder as ExamWritTreeViewHolder
                    holder.refreshContinueGroup()
                }
                // The selection only marked which path receives the id, so it is removed before
                // the exam opens.
                specialPracticeTreeView?.deselectAll()
                //获取到试题id以后跳转到答题页面
                startExamWithLogId(it.data.log_id)
            } else {
                // A failure with no message from the server shows a generic toast. Otherwise the
                // server's message is shown.
                if (it.message.isNullOrEmpty()) {
                    ToastUtils.showShort("题目获取失败，请稍后再试")
                } else {
                    ToastUtils.showShort(it.message)
                }
            }
        }
        //更新题数以后刷新
        mainExamViewModel.examWriteUpdateQuestionNumResultBeanLiveData.observe(this) {
            // After the count and year are saved on the server, they are fetched again so the
            // label shows the stored values.
            if (it.code == 0) {
                mainExamViewModel.getExamWriteQuestionNumAndYear()
            }
        }
        //更新试卷数量和时间范围
        mainExamViewModel.examWriteQuestionNumAndYearLiveData.observe(this) {
            // Null data counts as 0. A count of 0 leaves the earlier values and label in place.
            if (it.code == 0) {
                val questionCount = it.data?.question_count ?: 0
                val limitYear = it.data?.limit_year ?: 0
                if (questionCount > 0) {
                    updateQuestionNumAndYear(questionCount, limitYear)
                }
            }
        }
        //banner数据
        mainExamViewModel.examWriteBannerBeanLiveData.observe(this) {
            // Ignores null, a non-zero code and an empty list. Any other emission rebuilds the
            // adapter and listeners, including the one re-sent by onConfigurationChanged.
            if (it != null && it.code == 0) {
                if (!it.data.list.isNullOrEmpty()) {
                    adjustBannerHeight()
                    // Copies the items into a new list that is handed to the adapter.
                    val bannerList = ArrayList<ExamWriteBannerBeanDataItem>()
                    it.data.list.forEach { item ->
                        bannerList.add(item)
                    }
                    binding.bannerContainer.setAdapter(object :
                        BannerImageAdapter<ExamWriteBannerBeanDataItem>(bannerList) {
                        override fun onBindView(
                            holder: BannerImageHolder,
                            data: ExamWriteBannerBeanDataItem,
                            position: Int,
                            size: Int
                        ) {
                            // Center-crop fills the banner height set by adjustBannerHeight,
                            // whatever the image's aspect ratio.
                            holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                            Glide.with(holder.itemView)
                                .load(data.banner_img)
                                .into(holder.imageView)
                        }
                    })
                        .addBannerLifecycleObserver(this)
                        .setOnBannerListener(this)
                        .addOnPageChangeListener(object : OnPageChangeListener {
                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                            ) {

                            }

                            override fun onPageSelected(position: Int) {
                                // Positions start at 0, so page 0 of 4 reads "1/4".
                                binding.tvBannerIndex.text = "${position + 1}/${it.data.list.size}"
                            }

                            override fun onPageScrollStateChanged(state: Int) {
                            }
                        })
                    // Sets the label for the first page, because no page has been selected yet.
                    binding.tvBannerIndex.text = "1/${it.data.list.size}"
                }
            }
        }
        //重点知识
        viewModel.examWriteKeyPointBeanLiveData.observe(this) {
            // Builds three trees from the same key points: the special-practice tree, the mixed
            // tree and the single-point tree. A response with no data leaves the earlier trees in
            // place.
            if (it.code == 0) {
                if (!it.data.isNullOrEmpty()) {
                    // Removes the previous tree's view so that only the new one is shown.
                    binding.treeViewSpecialPracticeRoot.removeAllViews()
                    specialPracticeTreeView =
                        AndroidTreeView(activity, buildSpecialPracticeTree(it))
                            .apply {
                                setDefaultAnimation(true)
                            }
                    binding.treeViewSpecialPracticeRoot.addView(specialPracticeTreeView?.view)
                    // A plain node click only casts the value. Practice is started by the
                    // view-holder listener below.
                    specialPracticeTreeView?.setDefaultNodeClickListener { node, value ->
                        val bean = value as ExamWriteKeyPointBeanData
                    }
                    specialPracticeTreeView?.setDefaultViewHolderClickListener { node, value, view ->
                        val bean = value as ExamWriteKeyPointBeanData
                        // Only the icon, name and count views start practice. Taps on other views
                        // of the row are not acted on here.
                        if (view.id == R.id.iv_write || view.id == R.id.tv_name || view.id == R.id.tv_nums) {
                            if (isLogin()) {
                                // With no stored log_id, the node and each ancestor are selected,
                                // so the log id observer later stores the id on exactly this path.
                                if (bean.log_id.isNullOrEmpty()) {
                                    specialPracticeTreeView?.deselectAll()
                                    // The loading dialog is closed by hideProgressLiveData or
                                    // loadingHideEvent.
                                    showLoading("加载中...", false, true)
                                    //点击以后再获取log_id
                                    //查找title，根据title请求log id
                                    logTitles.clear()
                                    specialPracticeTreeView?.selectNode(node, true)
                                    logTitles.add(bean.title)
                                    var parent: TreeNode = node
                                    // Walks up until a level-1 node. Example: tapping C under B
                                    // under A collects [C, B, A]. The reverse gives [A, B, C],
                                    // which is sent as the title path.
                                    while (parent.level > 1) {
                                        parent = parent.getParent()
                                        logTitles.add((parent.value as ExamWriteKeyPointBeanData).title)
                                        specialPracticeTreeView?.selectNode(parent, true)
                                    }
                                    logTitles.reverse()
                                    viewModel.getWriteExamLogId(
                                        viewModel.examCategory,
                                        viewModel.examChildCategory, viewModel.subjectCategory, logTitles
                                    )
                                } else {
                                    // A node that already has a log_id reopens that exam without a
                                    // new request.
                                    startExamWithLogId(bean.log_id)
                                }
                            } else {
                                // A user who is not logged in is sent to the login flow instead of
                                // practice.
                                OneKeyLoginUtil.switchLoginType(102)
                            }
                        }
                    }
                    // The room-mode trees are rebuilt as well, so their earlier selections are
                    // lost.
                    setupMixedTree(it)
                    setupZhuanxiangTree(it)
                    //选中记录的那一项
                    if (!selectedKeyword.isNullOrEmpty()) {
                        // Restores the state saved in onResume on the new special-practice tree.
                        specialPracticeTreeView?.selectKeywords(selectedKeyword)
                    }
                    // The rebuilt trees start with no room-mode selection, so the start button
                    // state is computed again.
                    updateStartExamState()
                }
            }
        }
    }

    /**
     * Copies the arguments into the view model. onResume copies them again on its first run, and
     * it is onResume that sends the count requests using them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            viewModel.examCategory = it.getString("examCategory") ?: ""
            viewModel.examChildCategory = it.getString("examChildCategory") ?: ""
            viewModel.subjectCategory = it.getString("subjectCategory") ?: ""
            viewModel.selectArea = it.getString("selectArea") ?: ""
        }
        // The count and year setting row is shown only to logged-in users.
        if (isLogin()) {
            binding.layoutSetExamNumYear.setVisible()
        } else {
            binding.layoutSetExamNumYear.setGone()
        }
        // Cleared first, so running initView again does not repeat the fixed buttons.
        middleButtons.clear()
        middleButtons.add(ExamWriteMiddleButtonBean(everyDayTitle, everyDayIconRes))
        middleButtons.add(ExamWriteMiddleButtonBean(newsTitle, newsIconRes))
        middleButtons.add(ExamWriteMiddleButtonBean(historyExamTitle, historyIconRes))
        binding.tvExamRoomModeNormal.setOnClickListener(this)
        binding.tvSpecialPracticeNormal.setOnClickListener(this)
        // Opens the dialog with the current count and year. The listener is attached after show,
        // and it is only used when the user confirms a choice.
        binding.layoutSetExamNumYear.setOnClickListener {
            val dialogFragment =
                ExamWriteChangeQuestionNumDialogFragment.newInstance(questionCount, limitYear)
            dialogFragment.show(childFragmentManager, "")
            dialogFragment.onSelectRandomQuestionNumListener = object :
                ExamWriteChangeQuestionNumDialogFragment.OnSelectRandomQuestionNumListener {
                // Saves the choice on the server. The update observer then fetches the values
                // again and updates the label.
                override fun onSelect(questionNum: Int, yearLimit: Int) {
                    //调用接口更新题量和年限数据
                    mainExamViewModel.updateExamWriteQuestionNumAndYear(
                        questionNum,
                        yearLimit
                    )
                }
            }
        }
        // For the subjectCategory "职测", the whole-paper group is hidden.
        if (viewModel.subjectCategory == "职测") {
            binding.groupQuantao.setGone()
        } else {
            binding.groupQuantao.setVisible()
        }
        if (fastPracticeCategories.contains(viewModel.examCategory)) {
            middleButtons.add(ExamWriteMiddleButtonBean(fastPracticeTitle, fastPracticeIconRes))
        }
        // The fixed buttons are built at once. The count observers rebuild the row once the counts
        // from onResume arrive.
        refreshMiddleButtons()
        // The start button and the mode cards share onClick, which dispatches by view.
        binding.layoutStartExam.setOnClickListener(this)
        binding.tvExamModeShouldKnow.setOnClickListener(this)
        binding.viewBgZhuanxiang.setOnClickListener(this)
        binding.viewBgMix.setOnClickListener(this)
        binding.viewBgQuantao.setOnClickListener(this)
        binding.layoutNetErrorRefresh.setOnClickListener(this)
        // Covers the first requests. The loading observers close it.
        showLoading()
        // Sends the page-1 paper request and attaches the pull-to-refresh and load-more listeners.
        setupRefresh()
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        // The adapter is created before any paper response can arrive, so the news observer's
        // notifyDataSetChanged reaches it.
        quantaoAdapter = RvExamRoomModeQuantaoAdapter(newsItems)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = quantaoAdapter
        // A paper tap stores its position, redraws every row so the mark moves, and recomputes
        // whether start is allowed.
        quantaoAdapter?.onItemClickListener = object : IntResultCallback {
            override fun onIntResult(result: Int) {
                quantaoAdapter?.selectedPosition = result
                quantaoAdapter?.notifyDataSetChanged()
                updateStartExamState()
            }
        }
        // Only shows the error group. The paper request has already been sent, and its response
        // hides the group again.
        if (!NetworkUtils.isConnected(requireContext())) {
            binding.netErrorGroup.setVisible()
        } else {
            binding.netErrorGroup.setGone()
        }
        // Result is shown by the exam-mode times observer.
        viewModel.getExamModeTimes()
    }

    /**
     * Banner clicks are handed to the activity view model, not handled here.
     */
    override fun OnBannerClick(item: ExamWriteBannerBeanDataItem?, position: Int) {
        mainExamViewModel.clickBannerEventLiveData.value = item
    }

    /**
     * Example: limitYear 3 shows "近3年". Zero or less shows "自定义".
     */
    private fun updateQuestionNumAndYear(questionCount: Int, limitYear: Int) {
        this.questionCount = questionCount
        this.limitYear = limitYear
        if (limitYear <= 0) {
            binding.tvSelectYear.text = "自定义"
        } else {
            binding.tvSelectYear.text = "近${limitYear}年"
        }
    }

    /**
     * Opens a practice session. Unlike the room-mode path, it sends no isExamRoomMode extra.
     */
    private fun startExamWithLogId(logId: String) {
        val intent = Intent(context, ExamingWriteActivity::class.java)
        intent.putExtra("logId", logId)
        startActivity(intent)
    }

    /**
     * Only top-level points with show_count above 0 are added.
     */
    private fun buildSpecialPracticeTree(bean: ExamWriteKeyPointBean): TreeNode {
        val root = TreeNode.root()
        bean.data.forEach {
            if (it.show_count > 0) {
                val node = buildSpecialNode(it)
                root.addChild(node)
            }
        }
        return root
    }

    /**
     * Recursive. A child whose show_count is 0 is dropped together with its whole subtree,
     * whatever its descendants hold.
     */
    private fun buildSpecialNode(data: ExamWriteKeyPointBeanData): TreeNode {
        val node = TreeNode(data).setViewHolder(ExamWritTreeViewHolder(context))
        data.child_category.forEach {
            if (it.show_count > 0) {
                val bean = buildSpecialNode(it)
                node.addChild(bean)
            }
        }
        return node
    }

    /**
     * The mixed tree lets the user select several points. Each checkbox tap flips that node's
     * selection.
     */
    private fun setupMixedTree(bean: ExamWriteKeyPointBean) {
        binding.mixedTreeRootView.removeAllViews()
        mixedTreeView = AndroidTreeView(context, buildMixedTree(bean, true)).apply {
            setDefaultAnimation(true)
        }
        binding.mixedTreeRootView.addView(mixedTreeView?.view)
        // Only the checkbox view counts. selectNode is called for this node with the opposite of
        // its current state.
        mixedTreeView?.setDefaultViewHolderClickListener { node, value, view ->
            val bean = value as ExamWriteKeyPointBeanData
            //点击checkbox
            if (view.id == R.id.iv_selected) {
                //选择自己
                mixedTreeView?.selectNode(node, !node.isSelected())
                // Mixed mode needs more than one selected point, so every toggle recomputes the
                // start state.
                updateStartExamState()
            }
        }
    }

    /**
     * Single-point tree. A tap on an unselected checkbox clears all selections and selects that
     * node. A tap on the selected node leaves it selected.
     */
    private fun setupZhuanxiangTree(bean: ExamWriteKeyPointBean) {
        binding.zhuanxiangTreeRootView.removeAllViews()
        zhuanxiangTreeView = AndroidTreeView(context, buildMixedTree(bean, false)).apply {
            setDefaultAnimation(true)
        }
        binding.zhuanxiangTreeRootView.addView(zhuanxiangTreeView?.view)
        zhuanxiangTreeView?.setDefaultViewHolderClickListener { node, value, view ->
            val bean = value as ExamWriteKeyPointBeanData
            //点击checkbox
            if (view.id == R.id.iv_selected) {
                //选择自己
                if (!node.isSelected()) {
                    zhuanxiangTreeView?.deselectAll()
                    zhuanxiangTreeView?.selectNode(node, true)
                }
                // Runs for every checkbox tap, even when the selection did not change.
                updateStartExamState()
            }
        }
    }

    /**
     * Same show_count filtering as the special-practice tree. isMix chooses the view-holder class
     * for every node.
     */
    private fun buildMixedTree(bean: ExamWriteKeyPointBean, isMix: Boolean): TreeNode {
        val root = TreeNode.root()
        bean.data.forEach {
            if (it.show_count > 0) {
                val node = buildMixedNode(it, isMix)
                root.addChild(node)
            }
        }
        return root
    }

    /**
     * Recursive. isMix is passed down, so one tree never mixes the two holder types.
     */
    private fun buildMixedNode(
        data: ExamWriteKeyPointBeanData,
        isMix: Boolean
    ): TreeNode {
        val node = TreeNode(data).setViewHolder(
            if (isMix) {
                ExamRoomModeMixedWritTreeViewHolder(context)
            } else {
                ExamRoomModeZhuanXiangWritTreeViewHolder(context)
            }
        )
        data.child_category.forEach {
            if (it.show_count > 0) {
                val bean = buildMixedNode(it, isMix)
                node.addChild(bean)
            }
        }
        return node
    }

    /**
     * Dispatches by identity against the binding's views. Views that match none of the branches
     * are ignored.
     */
    override fun onClick(view: View?) {
        // The room tab needs a login. Without one, the login flow starts and the tab does not
        // switch.
        if (view == binding.tvExamRoomModeNormal) {
            if (!isLogin()) {
                OneKeyLoginUtil.switchLoginType(102)
                return
            }
            binding.ivSpecialPracticeAndExamRoomModeTabs.setImageResource(R.drawable.icon_exam_room_tab_bg)
            binding.layoutStatusRoomModeSelect.setVisible()
            binding.layoutStatusSpecialSelect.setGone()
            binding.layoutSpecialPracticeContent.setGone()
            binding.layoutRoomModeContent.setVisible()
            // Shows the start button and content for whichever sub-mode was last chosen.
            updateModeView()
        } else if (view == binding.tvSpecialPracticeNormal) {
            // The start button belongs only to room mode, so it is hidden on the practice tab.
            binding.llBottomButtonExamMode.setGone()
            binding.ivSpecialPracticeAndExamRoomModeTabs.setImageResource(R.drawable.icon_special_tab_bg)
            binding.layoutStatusRoomModeSelect.setGone()
            binding.layoutStatusSpecialSelect.setVisible()
            binding.layoutRoomModeContent.setGone()
            binding.layoutSpecialPracticeContent.setVisible()
        } else if (view == binding.layoutStartExam) {
            // Repeated taps within the ClickGuard interval are dropped, so one tap sends one
            // request or opens one dialog.
            if (ClickGuard.isFastClick()) {
                return
            }
            if (isCanStartExam) {
                // Builds the title path of the last selected single-point node. The do-while adds
                // titles from the node upward and stops before the root. Example: C under B under
                // A collects [C, B, A]. examCount comes from the first node visited, which is the
                // selected one.
                if (currentMode == modeSpecial) {
                    var examCount = -1
                    var quTitle = ""
                    val yearList = ArrayList<String>()
                    zhuanxiangTreeView?.selected?.lastOrNull()?.let { treeNode ->
                        var parent: TreeNode = treeNode
                        // 从选中节点向上收集标题，不包含根节点
                        do {
                            yearList.add((parent.value as ExamWriteKeyPointBeanData).title)
                            if (examCount == -1) {
                                examCount = (parent.value as ExamWriteKeyPointBeanData).question_count
                            }
                            if (quTitle.isNullOrEmpty()) {
                                quTitle = (parent.value as ExamWriteKeyPointBeanData).title
                            }
                            parent = parent.getParent()
                        } while (parent.getParent() != null)
                    }
                    // Reverses the path to root-first order. A single title is left as it is.
                    val modifiedYearList = if (yearList.size > 1) {
                        yearList.reversed() as ArrayList<String>
                    } else {
                        yearList
                    }
                    val roomModeTagList = ExamWriteRoomModeKeyPointBean(
                        modifiedYearList,
                        0,
                        examCount
                    )
                    val localList = arrayListOf(roomModeTagList)
                    // The dialog gets a single entry. When the user confirms, its upload list and
                    // exam time are sent with the value 1, and the dialog closes.
                    val dialogFragment = ExamWriteChangeQuestionNumAndTimeDialogFragment.newInstance(localList)
                    dialogFragment.show(childFragmentManager, "")
                    dialogFragment.onSelectRandomQuestionNumAndTimeListener = object :
                        ExamWriteChangeQuestionNumAndTimeDialogFragment.OnSelectRandomQuestionNumAndTimeListener {
                        override fun onRandomSelected(
                            examTimes: Int,
                            list: ArrayList<ExamWriteRoomModeKeyPointUploadBean>
                        ) {
                            viewModel.getWriteExamRoomModeZhuanXiangQuanTaoLogIdNew(
                                viewModel.examCategory,
                                viewModel.examChildCategory,
                                viewModel.subjectCategory,
                                list,
                                1,
                                examTimes
                            )
                            dialogFragment.dismiss()
                        }
                    }
                } else if (currentMode == modeMix) {
                    // Mixed mode turns every selected node into its own root-first path and
                    // key-point bean, using the same upward walk as the single-point mode.
                    val examList = ArrayList<ArrayList<String>>()
                    val localList = ArrayList<ExamWriteRoomModeKeyPointBean>()
                    mixedTreeView?.selected?.forEach { treeNode ->
                        var examCount = -1
                        var quTitle = ""
                        val yearList = ArrayList<String>()
                        var parent: TreeNode = treeNode
                        // 从选中节点向上收集标题，不包含根节点
                        do {
                            yearList.add((parent.value as ExamWriteKeyPointBeanData).title)
                            if (examCount == -1) {
                                examCount = (parent.value as ExamWriteKeyPointBeanData).question_count
                            }
                            if (quTitle.isNullOrEmpty()) {
                                quTitle = (parent.value as ExamWriteKeyPointBeanData).title
                            }
                            parent = parent.getParent()
                        } while (parent.getParent() != null)
                        val modifiedYearList = if (yearList.size > 1) {
                            yearList.reversed() as ArrayList<String>
                        } else {
                            yearList
                        }
                        examList.add(modifiedYearList)
                        localList.add(
                            ExamWriteRoomModeKeyPointBean(
                                modifiedYearList,
                                0,
                                examCount
                            )
                        )
                    }
                    // The dialog lists one entry per selected point. When the user confirms, the
                    // request is sent with the value 2 instead of 1.
                    val dialogFragment = ExamWriteChangeQuestionNumAndTimeDialogFragment.newInstance(localList)
                    dialogFragment.show(childFragmentManager, "")
                    dialogFragment.onSelectRandomQuestionNumAndTimeListener = object :
                        ExamWriteChangeQuestionNumAndTimeDialogFragment.OnSelectRandomQuestionNumAndTimeListener {
                        override fun onRandomSelected(
                            examTimes: Int,
                            list: ArrayList<ExamWriteRoomModeKeyPointUploadBean>
                        ) {
                            viewModel.getWriteExamRoomModeZhuanXiangQuanTaoLogIdNew(
                                viewModel.examCategory,
                                viewModel.examChildCategory,
                                viewModel.subjectCategory, list, 2, examTimes
                            )
                            dialogFragment.dismiss()
                        }
                    }
                } else if (currentMode == modeQuantao) {
                    // isCanStartExam guarantees selectedPosition is not -1. refreshNews sets it
                    // back to -1 whenever newsItems is cleared, so the index points into the
                    // current list.
                    quantaoAdapter?.let { adapter ->
                        val currentPos = adapter.selectedPosition
                        showLoading()
                        selectedReviewId = newsItems[currentPos].review_id
                        // The log id returns through getWriteExamRoomModeLogIdLiveData, which
                        // opens the exam in room mode.
                        viewModel.getWriteExamRoomModeQuantaoLogId(
                            viewModel.examCategory, viewModel.examChildCategory,
                            viewModel.subjectCategory, newsItems[currentPos].review_id
                        )
                    }
                }
            } else {
                //弹出对应模式下提示
                ToastUtils.showShort(hintMessage)
            }
        } else if (view == binding.tvExamModeShouldKnow) {
            //弹出考试模式须知dialog
            val dialog =
                NormalHintDialogFragment.create(
                    dialogMsg = "1、考试一旦开始不可暂停\n2、考试时间和题目数量严格按照真实考试来设置\n",
                    title = "考试模式须知"
                )
            // Static notice explaining the room-mode rules.
            dialog.show(childFragmentManager, "")
        } else if (view == binding.layoutNetErrorRefresh) {
            //重新加载所有
            refreshNews()
        } else if (view == binding.viewBgZhuanxiang) {
            // Switching sub-mode keeps each tree's and the adapter's selection. updateModeView
            // recomputes the start state for the new mode.
            currentMode = modeSpecial
            updateModeView()
        } else if (view == binding.viewBgMix) {
            currentMode = modeMix
            updateModeView()
        } else if (view == binding.viewBgQuantao) {
            currentMode = modeQuantao
            updateModeView()
        }
    }

    /**
     * Inflated without the container, so the root gets no layout params from a parent at this
     * point.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMainExamWritChildBinding = FragmentMainExamWritChildBinding.inflate(inflater)

    /**
     * Appends the counted buttons only once both counts are non-null, adding each only when it is
     * above 0. It rebuilds the row in every case. Example: 3 exercises and 0 reviews adds only the
     * exercises button.
     */
    private fun refreshMiddleButtons() {
        if (paperExerciseCount != null && reviewCount != null) {
            if ((paperExerciseCount ?: 0) > 0) {
                middleButtons.add(
                    ExamWriteMiddleButtonBean(
                        exercisesTitle,
                        paperExercisesIconRes,
                        paperExerciseCount ?: 0
                    )
                )
            }
            if ((reviewCount ?: 0) > 0) {
                middleButtons.add(
                    ExamWriteMiddleButtonBean(
                        mockExamTitle,
                        mockIconRes,
                        reviewCount ?: 0
                    )
                )
            }
        }
        buildMiddleButtons()
    }

    /**
     * Hides every sub-mode view and mark, then shows the ones for currentMode. The bottom start
     * button is shown only when that mode has data to choose from.
     */
    private fun updateModeView() {
        binding.zhuanxiangTreeRootView.setGone()
        binding.mixedTreeRootView.setGone()
        binding.layoutQuantao.setGone()
        binding.ivSelectQuantao.setGone()
        binding.ivSelectMix.setGone()
        binding.ivSelectZhuanxiang.setGone()
        if (currentMode == modeSpecial) {
            binding.ivSelectZhuanxiang.setVisible()
            binding.zhuanxiangTreeRootView.setVisible()
            // Reads the key points held by the view model, not the tree views, to decide whether
            // the button is shown.
            if (!viewModel.examWriteKeyPointBeanLiveData.value?.data.isNullOrEmpty()) {
                binding.llBottomButtonExamMode.setVisible()
            } else {
                binding.llBottomButtonExamMode.setGone()
            }
        } else if (currentMode == modeMix) {
            binding.ivSelectMix.setVisible()
            binding.mixedTreeRootView.setVisible()
            if (!viewModel.examWriteKeyPointBeanLiveData.value?.data.isNullOrEmpty()) {
                binding.llBottomButtonExamMode.setVisible()
            } else {
                binding.llBottomButtonExamMode.setGone()
            }
        } else if (currentMode == modeQuantao) {
            binding.ivSelectQuantao.setVisible()
            binding.layoutQuantao.setVisible()
            // Whole-paper mode is judged by the papers already loaded.
            if (newsItems.isNotEmpty()) {
                binding.llBottomButtonExamMode.setVisible()
            } else {
                binding.llBottomButtonExamMode.setGone()
            }
        }
        updateStartExamState()
    }

    /**
     * Only tablets are resized: 300dp in landscape and 150dp in portrait. Other devices keep the
     * layout's own height.
     */
    private fun adjustBannerHeight() {
        val layoutParams = binding.bannerContainer.layoutParams
        if (AppGlobals.eventViewModel.isTablet) {
            layoutParams.height = if (resources.configuration.orientation ==
                Configuration.ORIENTATION_LANDSCAPE
            ) {
                // 横屏模式
                dpToPx(300f)
            } else {
                // 竖屏模式
                dpToPx(150f)
            }
        }
    }

    /**
     * Setting the LiveData to its own value emits it again. The banner observer then runs
     * adjustBannerHeight for the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 重新分发banner数据以按新方向调整高度
        mainExamViewModel.examWriteBannerBeanLiveData.value =
            mainExamViewModel.examWriteBannerBeanLiveData.value
    }

    /**
     * Splits middleButtons into pages of five. Each index divisible by 5 closes the previous
     * non-empty page. Example: 7 buttons give [0..4] and [5, 6]. With no buttons, one empty page
     * is added.
     */
    private fun buildMiddleButtons() {
        //先切成二维列表
        val middleButtonsList = ArrayList<ArrayList<ExamWriteMiddleButtonBean>>()
        middleButtonsList.clear()
        var tempList = ArrayList<ExamWriteMiddleButtonBean>()
        for ((index, s) in middleButtons.withIndex()) {
            if (index % 5 == 0) {
                if (tempList.isNotEmpty()) {
                    middleButtonsList.add(tempList)
                }
                tempList = ArrayList()
            }
            tempList.add(s)
        }
        if (!middleButtonsList.contains(tempList)) {
            middleButtonsList.add(tempList)
        }
        // A new adapter is made on every rebuild. A click is routed by comparing its title with
        // the title fields.
        val myAdapter = RvWriteExamMiddleButtonBannerAdapter(middleButtonsList)
        myAdapter.setOnClickWriteExamMiddleButtonListener(object :
            RvWriteExamMiddleButtonBannerAdapter.MiddleButtonClickListener {
            override fun onButtonClick(buttonBean: ExamWriteMiddleButtonBean) {
                if (buttonBean.title == everyDayTitle) {
                    //每日一练
                    val intent = Intent(context, WriteExamEveryDayPracticeActivity::class.java)
                    intent.putExtra("examCategory", viewModel.examCategory)
                    intent.putExtra("examChildCategory", viewModel.examChildCategory)
                    intent.putExtra("subjectCategory", viewModel.subjectCategory)
                    startActivity(intent)
                } else if (buttonBean.title == newsTitle) {
                    val intent = Intent(context, ExamWriteNewsActivity::class.java)
                    intent.putExtra("examCategory", viewModel.examCategory)
                    intent.putExtra("examChildCategory", viewModel.examChildCategory)
                    intent.putExtra("subjectCategory", viewModel.subjectCategory)
                    startActivity(intent)
                } else if (buttonBean.title == historyExamTitle) {
                    // When selectArea contains "联" and examCategory is "事业单位", the collection list
                    // opens with reviewType 3 and the history-area screen is skipped.
                    if (viewModel.selectArea.contains("联")
                        && viewModel.examCategory == "事业单位"
                    ) {
                        val intent =
                            Intent(context, ExamWriteNewsCollectionListActivity::class.java)
                        intent.putExtra("titleName", viewModel.selectArea)
                        intent.putExtra("reviewType", 3)
                        intent.putExtra("exam_category", viewModel.examCategory)
                        intent.putExtra("exam_child_category", viewModel.examChildCategory)
                        intent.putExtra("province", viewModel.selectArea)
                        intent.putExtra("subject_category", viewModel.subjectCategory)
                        intent.putExtra("reviewCategory", 0)
                        intent.putExtra("extra_category", arrayListOf(viewModel.selectArea))
                        startActivity(intent)
                        return
                    }
                    // Every other case opens the history-area screen with the four stored values.
                    val intent = Intent(context, WriteExamHistoryAreaActivity::class.java)
                    intent.putExtra("examCategory", viewModel.examCategory)
                    intent.putExtra("examChildCategory", viewModel.examChildCategory)
                    intent.putExtra("subjectCategory", viewModel.subjectCategory)
                    intent.putExtra("selectArea", viewModel.selectArea)
                    startActivity(intent)
                } else if (buttonBean.title == fastPracticeTitle) {
                    val intent = Intent(context, ExamWriteFastPracticeActivity::class.java)
                    intent.putExtra("exam_category", viewModel.examCategory)
                    intent.putExtra("exam_child_category", viewModel.examChildCategory)
                    intent.putExtra("subject_category", viewModel.subjectCategory)
                    startActivity(intent)
                } else if (buttonBean.title == exercisesTitle) {
                    val intent = Intent(context, ExamWriteExercisesListActivity::class.java)
                    intent.putExtra("exam_category", viewModel.examCategory)
                    intent.putExtra("exam_child_category", viewModel.examChildCategory)
                    intent.putExtra("subject_category", viewModel.subjectCategory)
                    startActivity(intent)
                } else if (buttonBean.title == mockExamTitle) {
                    val intent = Intent(context, WriteExamMockAreaActivity::class.java)
                    intent.putExtra("examCategory", viewModel.examCategory)
                    intent.putExtra("examChildCategory", viewModel.examChildCategory)
                    intent.putExtra("subjectCategory", viewModel.subjectCategory)
                    intent.putExtra("selectArea", viewModel.selectArea)
                    startActivity(intent)
                }
            }
        })
        // Applied on every rebuild: manual paging only, with fixed indicator colors, size and
        // spacing.
        binding.bannerMiddleButtons.addBannerLifecycleObserver(this)
            .setAdapter(myAdapter)
            .setIndicator(RectangleIndicator(context))
            .isAutoLoop(false)
            .setIndicatorNormalColor(getColorById(R.color.color_E6E6E6))
            .setIndicatorSelectedColor(getColorById(R.color.color_0054FF))
            .setIndicatorWidth(dpToPx(11.5f), dpToPx(6f))
            .setIndicatorSpace(dpToPx(2f))
    }

    /**
     * Requests page 1 before the listeners exist. Pull-to-refresh goes through refreshNews, and
     * load more asks for the next page in append mode.
     */
    private fun setupRefresh() {
        isRefresh = true
        viewModel.getExamWriteNewsWeek(
            currentPage,
            pageSize
        )
        binding.smartRefreshLayout.setRefreshListener {
            refreshNews()
        }
        binding.smartRefreshLayout.setOnLoadMore {
            isRefresh = false
            // Increased before the request. A failed load-more request gets no rollback here.
            currentPage += 1
            viewModel.getExamWriteNewsWeek(
                currentPage,
                pageSize
            )
        }
    }

    /**
     * Decides whether start is allowed and which hint to show. Single-point mode needs any
     * selection, mixed mode needs more than one, and paper mode needs a selected row. It then
     * colors the button.
     */
    private fun updateStartExamState() {
        if (currentMode == modeSpecial) {
            val isSelected = zhuanxiangTreeView != null && !zhuanxiangTreeView?.selected.isNullOrEmpty()
            isCanStartExam = isSelected
            hintMessage = "请选择对应模式下的知识点"
        } else if (currentMode == modeMix) {
            //只有选择两个或者两个以上的上的知识点
            var selectedSize = if (mixedTreeView == null || mixedTreeView?.selected == null) {
                // A missing tree or a null selection counts as 0 selected.
                0
            } else {
                mixedTreeView?.selected!!.size
            }
            // Example: one selected point gives false, two give true.
            isCanStartExam = selectedSize > 1
            hintMessage = "请至少选择两个知识点"
        } else if (currentMode == modeQuantao) {
            // -1 means nothing is selected. refreshNews and a fresh adapter both leave it there.
            isCanStartExam = quantaoAdapter?.selectedPosition != -1
            hintMessage = "请选择当前模式下的试卷"
        }
        // Blue with white text when enabled. Grey with grey text otherwise, and a tap then shows
        // hintMessage.
        if (isCanStartExam) {
            binding.layoutStartExam.setLayoutBackground(getColorById(R.color.color_3366FF))
            binding.tvStartExam.setTextColor(getColorById(R.color.white))
        } else {
            binding.layoutStartExam.setLayoutBackground(getColorById(R.color.color_f8f8f8))
            binding.tvStartExam.setTextColor(getColorById(R.color.color_999999))
        }
    }

    /**
     * Turns load more back on, since the end-of-list or empty state may have disabled it. It
     * clears the list and the selection together so no stale index remains, and asks for page 1
     * again.
     */
    private fun refreshNews() {
        binding.smartRefreshLayout.setEnableLoadMore(true)
        isRefresh = true
        newsItems.clear()
        quantaoAdapter?.selectedPosition = -1
        quantaoAdapter?.notifyDataSetChanged()
        updateStartExamState()
        currentPage = firstPage
        viewModel.getExamWriteNewsWeek(
            currentPage,
            pageSize
        )
    }

    /**
     * Swaps the list for the empty group. The news observer calls it for every response.
     */
    private fun showEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            binding.recyclerView.setGone()
            binding.emptyGroup.setVisible()
        } else {
            binding.recyclerView.setVisible()
            binding.emptyGroup.setGone()
        }
    }

    /**
     * Shorthand used for request loading, always with the same text.
     */
    private fun showLoading() {
        showLoading("加载中...")
    }

    /**
     * The first resume re-reads the arguments, requests the review and paper-exercise counts, and
     * hides the banner when subjectCategory is "申论". Every resume reloads the key points.
     */
    override fun onResume() {
        super.onResume()
        if (firstResume) {
            arguments?.let {
                viewModel.examCategory = it.getString("examCategory") ?: ""
                viewModel.examChildCategory = it.getString("examChildCategory") ?: ""
                viewModel.subjectCategory = it.getString("subjectCategory") ?: ""
                viewModel.selectArea = it.getString("selectArea") ?: ""
                viewModel.getExamWriteReviewCount(
                    1,
                    viewModel.selectArea,
                    viewModel.examCategory,
                    viewModel.examChildCategory,
                    viewModel.subjectCategory
                )
                viewModel.getPaperExerciseCount(
                    viewModel.examCategory,
                    viewModel.examChildCategory,
                    viewModel.subjectCategory
                )
            }
            if (viewModel.subjectCategory == "申论") {
                binding.bannerContainer.setGone()
            } else {
                binding.bannerContainer.setVisible()
            }
            firstResume = false
        }
        // Captured before the key-point request, because the response replaces this tree. On the
        // first resume the tree is null, so "" is stored.
        selectedKeyword = specialPracticeTreeView?.getSaveState() ?: ""
        viewModel.getExamWritePoint(
            viewModel.examCategory,
            viewModel.examChildCategory, viewModel.subjectCategory
        )
    }
}
