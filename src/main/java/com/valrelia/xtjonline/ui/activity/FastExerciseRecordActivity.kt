/*
 * Shows a paged list of past fast-practice answers, filtered by a module tab, a question-type chip
 * row, a date and a wrong-answers-only toggle. Each filter is written onto the view model, then
 * reloadRecords resets paging and asks the view model for data. The view model posts a
 * FastExerciseRecordBean, and onFastExerciseRecordLoaded maps it into adapter beans that either
 * replace or extend fastExerciseRecords, depending on isRefreshing. That list instance is shared
 * with the record adapter, so every change to it is followed by a notify. Tapping a record stores
 * it on AppGlobals.eventViewModel and opens a detail screen chosen by isPoliticsQuestion and
 * quickExerciseType.
 */
package com.valrelia.xtjonline.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.library.common.base.AppGlobals
import com.library.common.base.bean.FastExerciseRecordAdapterBean
import com.library.common.base.bean.FastExerciseRecordBean
import com.library.common.base.bean.WriteExamBean
import com.library.common.base.bean.WriteExamContent
import com.library.common.core.bean.DataFastCalcQuestionsItem
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setInvisible
import com.library.common.ext.setOnLoadMore
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityFastExerciseRecordLayoutBinding
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ui.adapter.RvFastExerciseRecordQuestionTypeAdapter
import com.valrelia.xtjonline.ui.adapter.RvFastPracticeRecordAdapter
import com.valrelia.xtjonline.ui.dialogfragment.FastExerciseRecordDateDialogFragment
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.FastExerciseRecordViewModel

/**
 * 快练记录页，负责筛选、分页加载以及查看不同题型的记录。
 */
class FastExerciseRecordActivity :
    BaseVmActivity<FastExerciseRecordViewModel, ActivityFastExerciseRecordLayoutBinding>(),
    View.OnClickListener {

    // 数据字段
    var isOnlyLookWrongQuestion = false
    /**
     * Tab order matters: the tab index plus one becomes moduleType, so "公考快练" sends 1 and "时政速练"
     * sends 2. updateQuestionTypeList also maps index 0 to the normal types and every other index
     * to the politics types.
     */
    val titles = arrayListOf("公考快练","时政速练")
    var rvFastExerciseRecordQuestionTypeAdapter: RvFastExerciseRecordQuestionTypeAdapter? = null
    /**
     * The 1 in each entry matches the moduleType of the first tab. The "全部" entry's 0 matches the
     * secondModuleType reset that happens on every tab change.
     */
    val normalQuestionTypes = arrayListOf(
        FastExerciseRecordTypeBean("全部", 1, 0),
        FastExerciseRecordTypeBean("数资速算", 1, 1),
        FastExerciseRecordTypeBean("资料速算进阶版", 1, 2),
        FastExerciseRecordTypeBean("资料找数", 1, 3),
        FastExerciseRecordTypeBean("言语高频成语", 1, 4),
        FastExerciseRecordTypeBean("言语高频实词", 1, 5)
    )

    /**
     * The 2 in each entry matches the moduleType of the second tab.
     */
    val politicsQuestionTypes = arrayListOf(
        FastExerciseRecordTypeBean("全部", 2, 0),
        FastExerciseRecordTypeBean("时政模考", 2, 7),
        FastExerciseRecordTypeBean("时政试题", 2, 8)
    )

    /**
     * This is the same list instance handed to the chip adapter, so updateQuestionTypeList refills
     * it in place and never reassigns it. It is filled for tab 0 in initView before the adapter
     * exists, so the adapter starts with the normal types.
     */
    var selectedQuestionTypes = arrayListOf<FastExerciseRecordTypeBean>()
    var fastExerciseRecordDateDialog: FastExerciseRecordDateDialogFragment? = null
    /**
     * The list is owned here and shared with RvFastPracticeRecordAdapter. It is cleared and
     * appended to, never replaced, so the adapter keeps seeing the same instance.
     */
    private var fastExerciseRecords = arrayListOf<FastExerciseRecordAdapterBean>()
    var rvFastPracticeRecordAdapter: RvFastPracticeRecordAdapter? = null
    /**
     * When true, the next response replaces the shown records. Load-more sets it to false, so the
     * next page is appended instead.
     */
    private var isRefreshing = true
    // 数据速算快速结果映射
    val dataFastCalcKeyValue = listOf(
        mapOf(22 to "基期量计算"),
        mapOf(23 to "现期量计算"),
        mapOf(24 to "增长率计算"),
        mapOf(25 to "增长量计算"),
        mapOf(26 to "多个数相加减"),
        mapOf(27 to "平均值"),
        mapOf(28 to "间隔增长率"),
        mapOf(29 to "分数比较-简单分数比较"),
        mapOf(37 to "分数比较-进阶分数比较"),
        mapOf(38 to "分数比较-多个分数比较"),
        mapOf(30 to "百化分-基础积累"),
        mapOf(39 to "百化分-进阶提升"),
        mapOf(31 to "平均增长率"),
        mapOf(32 to "基期和差"),
        mapOf(33 to "两期比重差"),
        mapOf(34 to "比值增长率"),
        mapOf(35 to "混合增长率"),
        mapOf(36 to "基期比重")
    )
    override fun getViewBinding(inflater: LayoutInflater): ActivityFastExerciseRecordLayoutBinding {
        return ActivityFastExerciseRecordLayoutBinding.inflate(inflater)
    }

    /**
     * Loading is hidden through its own event, separately from the data callback. Every posted
     * record bean is routed to onFastExerciseRecordLoaded.
     */
    override fun initObserver() {
        super.initObserver()
        // 观察隐藏Loading
        mViewModel.loadingHideEvent.observe(this){
            hideLoadingProgress()
        }
        mViewModel.fastExerciseRecordBeanLiveData.observe(this){
            onFastExerciseRecordLoaded(it)
        }
    }
    private fun hideLoadingProgress(){
        subBinding.loadingProgress.setGone()
    }

    /**
     * Turns one response page into adapter rows and then updates the empty view, the list and the
     * end-of-list state. Refresh and load-more are both finished first, whichever of them started
     * the request.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onFastExerciseRecordLoaded(bean: FastExerciseRecordBean){
        subBinding.netErrorGroup.setGone()
        subBinding.smartRefreshLayout.finishRefresh()
        subBinding.smartRefreshLayout.finishLoadMore()
        val list = arrayListOf<FastExerciseRecordAdapterBean>()
        // There are two response shapes, and list wins if both are non-empty. Rows from list are
        // marked non-politics and get their null options dropped. Rows from current_list are
        // marked politics, use date as the time, reuse question_type as the quick exercise type,
        // get cost time 0 and carry both analysis fields.
        if(!bean.data?.list.isNullOrEmpty()){
            bean.data.list.forEach {
                list.add(FastExerciseRecordAdapterBean(
                    it.question_id,
                    it.question_content,
                    ArrayList(it.question_options.filterNotNull()),
                    it.question_type,
                    it.user_answer,
                    it.question_answer,
                    it.create_time,
                    it.quick_exercise_type,
                    false,
                    it.data_search,
                    it.cost_time,
                    it.words,
                    null,
                    null
                ))
            }
        }else if(!bean.data?.current_list.isNullOrEmpty()){
            // Politics rows pass question_options through unfiltered, and the answer is read from
            // user_anser.
            bean.data.current_list.forEach {
                list.add(
                    FastExerciseRecordAdapterBean(
                        it.question_id,
                        it.question_content,
                        it.question_options,
                        it.question_type,
                        it.user_anser,
                        it.question_answer,
                        it.date,
                        it.question_type,
                        true,
                        null,
                        0,
                        null,
                        it.xtj_analysis,
                        it.question_analysis
                    )
                )
            }
        }

        // The empty state shows only when this page is empty and nothing is already shown. Since
        // reloadRecords clears the list first, an empty first page gives the empty view and turns
        // off load-more. An empty later page just leaves the existing rows.
        if(list.isEmpty() && fastExerciseRecords.isEmpty()){
            // 无数据
            showEmptyState(true)
            subBinding.smartRefreshLayout.setEnableLoadMore(false)
        }else{
            showEmptyState(false)
            // reloadRecords already clears the list, but clearing here too keeps refresh responses
            // as a replacement rather than an append.
            if(isRefreshing){
                fastExerciseRecords.clear()
            }
            fastExerciseRecords.addAll(list)
            rvFastPracticeRecordAdapter?.notifyDataSetChanged()
        }

        // For example, with total 25 the "no more" label appears and load-more turns off once the
        // accumulated rows reach 25. A total of 0 never shows the label, because the empty state
        // covers that case.
        if (fastExerciseRecords.size == bean.data.total.toInt() && bean.data.total.toInt() > 0){
            subBinding.tvNoMore.setVisible()
            subBinding.smartRefreshLayout.setEnableLoadMore(false)
        }else{
            subBinding.tvNoMore.setGone()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.include.title.text = "快练记录"
        // 返回
        subBinding.include.backBtn.setOnClickListener {
            finish()
        }
        // 只看错题
        subBinding.tvOnlyLookWrongQuestion.setOnClickListener(this)
        // Each tab uses a custom view that starts gray; updateTabSelection recolors it. Adding the
        // first tab selects it in TabLayout before the listener below is registered.
        titles.forEachIndexed { index, title ->
            val view = LayoutInflater.from(this).inflate(R.layout.item_tab_my_collect_exam_child_title, null)
            val tvTen = view.findViewById<TextView>(R.id.tv_tab_text)
            tvTen.setTextColor(ColorUtils.getColor(R.color.color_999999))
            tvTen.text = title
            val tab = subBinding.tablayout.newTab()
            tab.customView = view
            subBinding.tablayout.addTab(tab)
        }

        subBinding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val position = it.position
                    // For example, tab 1 gives moduleType 2. Setting secondModuleType to 0 matches
                    // the "全部" chip, which updateQuestionTypeList marks as selected again.
                    mViewModel.moduleType = position + 1
                    mViewModel.secondModuleType = 0
                    reloadRecords()
                    updateQuestionTypeList(position)
                    updateTabSelection(it, true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabSelection(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // 选择第一个作为初始选项
        if (subBinding.tablayout.tabCount > 0) {
            subBinding.tablayout.getTabAt(0)?.let { tab ->
                tab.select()
                updateTabSelection(tab, true)
            }
            
            // 确保初始化第一个tab时也更新底部类型信息
            updateQuestionTypeList(0)
            mViewModel.moduleType = 1
            mViewModel.secondModuleType = 0
            reloadRecords()
        }
        // 题型切换
        subBinding.rvQuestionType.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        rvFastExerciseRecordQuestionTypeAdapter = RvFastExerciseRecordQuestionTypeAdapter(selectedQuestionTypes)
        subBinding.rvQuestionType.adapter = rvFastExerciseRecordQuestionTypeAdapter
        rvFastExerciseRecordQuestionTypeAdapter?.onItemClickListener = object : RvFastExerciseRecordQuestionTypeAdapter.OnCategoryClickListener{
            override fun onCategoryClick(position: Int) {
                // The code reads from the list the chip adapter currently shows, so on the
                // politics tab "时政模考" sends 7.
                mViewModel.secondModuleType = selectedQuestionTypes[position].secondModuleType
                reloadRecords()
            }
        }
        subBinding.tvSelectDate.setOnClickListener(this)
       subBinding.ivArrowTop.setOnClickListener(this)
        // 重新加载点击事件
        subBinding.layoutNetErrorRefresh.setOnClickListener(this)
        // 加载中效果
        subBinding.loadingProgress.setVisible()
        // 下拉刷新设置
        setupRefresh()
        // 设置adapter
        (subBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The adapter is bound to fastExerciseRecords, the shared list that the loader and
        // reloadRecords mutate.
        rvFastPracticeRecordAdapter = RvFastPracticeRecordAdapter(fastExerciseRecords)
        subBinding.recyclerView.layoutManager = LinearLayoutManager(subBinding.recyclerView.context)
        subBinding.recyclerView.adapter = rvFastPracticeRecordAdapter
        rvFastPracticeRecordAdapter?.onItemClickListener = object : IntResultCallback{
            override fun onIntResult(position: Int) {
                // A position from a click that arrives after the list was cleared or shrunk is
                // ignored.
                if(fastExerciseRecords.size <= position){
                    return
                }
                val any = fastExerciseRecords[position]
                // The tapped record reaches every destination through the global event view model.
                // The intents below carry only titles and type numbers.
                AppGlobals.eventViewModel.fastExerciseRecordAdapterBean = any
                if(any.isPoliticsQuestion){
                    // 政治
                    startActivity(Intent(this@FastExerciseRecordActivity,FastPracticePoliticsRecordDetailActivity::class.java))
                }else{
                    // Types 10, 11, 1, 13, 14, 4, 15 and 16 open the choice-style record with a
                    // prompt and a title. Types 2, 3 and 12 open the input-style record. Type 21
                    // opens data search, and 5 and 6 open the high-frequency detail. Types 22 to
                    // 39 go to the calc result. Any other value does nothing.
                    if(any.quickExerciseType == 10){
                        // 倍数特性
                        openCalcChildRecord("下列式子能被整除吗？","倍数特性")
                    }else if(any.quickExerciseType == 11){
                        // 奇偶判定
                        openCalcChildRecord("下面“____”处是奇数还是偶数？","奇偶判定")
                    }else if(any.quickExerciseType == 1){
                        // 首位计算
                        openCalcChildRecord("请选择答案", "首位计算")
                    }else if(any.quickExerciseType == 13){
                        // 次位计算
                        openCalcChildRecord("根据下列式子，选择最接近的数字", "次位计算")
                    }else if(any.quickExerciseType == 14){
                        // 较精确计算
                        openCalcChildRecord("根据下列式子，选择最接近的数字", "较精确计算")
                    }else if(any.quickExerciseType == 4){
                        // 简单分数比较
                        openCalcChildRecord("比较下列分数的大小","简单分数比较")
                    }else if(any.quickExerciseType == 15){
                        // 复杂分数比较
                        openCalcChildRecord("比较下列分数的大小","复杂分数比较")
                    }else if(any.quickExerciseType == 16){
                        // 多个分数比较
                        openCalcChildRecord("请选择下列分数中最大的一个","多个分数比较")
                    }else if(any.quickExerciseType == 2){
                        // 尾数计算
                        openInputRecord("请输入答案个位","尾数计算")
                    }else if(any.quickExerciseType == 3){
                        openInputRecord("请输入答案","请输入答案")
                    }else if(any.quickExerciseType == 12){
                        openInputRecord("请输入答案","请输入答案")
                    }else if(any.quickExerciseType == 21){
                        // 资料找数
                        startActivity(Intent(this@FastExerciseRecordActivity,DataFindNumRecordActivity::class.java))
                    }else if(any.quickExerciseType == 5){
                        // 高频成语
                        openHighFrequencyDetail("高频成语",any.quickExerciseType)
                    }else if(any.quickExerciseType == 6){
                        // 高频实词
                        openHighFrequencyDetail("高频实词",any.quickExerciseType)
                    }else if(any.quickExerciseType != 40 && any.quickExerciseType in 22..40){
                        // 数据速算
                        val title = dataFastCalcKeyValue.flatMap { it.entries }.associate { it.toPair() }[any.quickExerciseType]
                        // The title comes from flattening dataFastCalcKeyValue into one map. For
                        // example, type 24 gives "增长率计算". Every value from 22 to 39 that can reach
                        // this branch has an entry.
                        val i = Intent(this@FastExerciseRecordActivity, DataFastCalcResultActivity::class.java)
                        // The result screen opens in review mode, with the next-exercise button
                        // hidden.
                        i.putExtra("isShowStartNextExerciseButton",false)
                        val resultList = arrayListOf<DataFastCalcQuestionsItem>()
                        // A single result item is rebuilt from the record: the answer, the
                        // converted content, the id, a one-element title list, the options, the
                        // type, the user answer and the cost time. The remaining fields are blank,
                        // zero or false.
                        resultList.add(DataFastCalcQuestionsItem(
                            "",
                            "",
                            "",
                            "",
                            "",
                            true,
                            0,
                            false,
                            false,
                            any.question_answer,
                            toWriteExamBean(any.question_content),
                            0,
                            any.question_id,
                            arrayListOf(title ?: ""),
                            any.question_options ?: arrayListOf(),
                            any.question_type,
                            "",
                            "",
                            any.userAnswer,
                            "",
                            "",
                            "",
                            null,
                            0,
                            any.cost_time
                        ))
                        // The list is stored on the global event view model before the activity
                        // starts, so it is in place when the result screen opens.
                        AppGlobals.eventViewModel.dataFastCalcQuestionResultBean = resultList
                        startActivity(i)
                    }
                }
            }
        }


    }

    override fun onClick(v: View?) {
        // The toggle flips between userAnswerStatus 0 (all) and -1 (wrong only), restyles the
        // button, and reloads from the first page.
        if(v == subBinding.tvOnlyLookWrongQuestion){
            if(isOnlyLookWrongQuestion){
                // 看全部
                subBinding.tvOnlyLookWrongQuestion.setTextColor(getColorById(R.color.color_8a8b8f))
                subBinding.tvOnlyLookWrongQuestion.setBackgroundResource(R.drawable.drawable_f6f6f6_8_bg)
                isOnlyLookWrongQuestion = false
                mViewModel.userAnswerStatus = 0
                reloadRecords()
            }else{
                // 看错题
                subBinding.tvOnlyLookWrongQuestion.setTextColor(getColorById(R.color.color_3366FF))
                subBinding.tvOnlyLookWrongQuestion.setBackgroundResource(R.drawable.drawable_3366ff_e7f2ff_8_bg)
                isOnlyLookWrongQuestion = true
                mViewModel.userAnswerStatus = -1
                reloadRecords()
            }
        }else if(v == subBinding.tvSelectDate || v == subBinding.ivArrowTop){
            // 点击选择日期
            // 显示日期弹窗
            if(fastExerciseRecordDateDialog == null){
                fastExerciseRecordDateDialog = FastExerciseRecordDateDialogFragment.create()
            }
            fastExerciseRecordDateDialog?.show(supportFragmentManager,"fastExerciseRecordDateDialog")
            fastExerciseRecordDateDialog?.onSelectDateListener = object : FastExerciseRecordDateDialogFragment.DateSelectListener{
                override fun onDateSelected(dateString: String) {
                    subBinding.tvSelectDate.text = dateString
                    // The date string shown in the label is also the filter value sent to the view
                    // model.
                    mViewModel.quickExerciseDate = dateString
                    reloadRecords()
                    fastExerciseRecordDateDialog?.dismiss()
                }
            }
        }
    }

    /**
     * Issues a request with isRefreshing set to true, then wires the gestures. Pull-to-refresh
     * uses reloadRecords(true), so the center progress stays hidden while the header spinner
     * shows.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setupRefresh(){// 下拉刷新逻辑
        isRefreshing = true
        mViewModel.getFastExerciseRecord()
        subBinding.smartRefreshLayout.setRefreshListener({
            // 刷新
            reloadRecords(true)
        })
        subBinding.smartRefreshLayout.setOnLoadMore {
            // 加载更多
            isRefreshing = false
            // The page number is advanced before the fetch, so the view model requests the next
            // page. Because isRefreshing is false, that page is appended.
            mViewModel.pageNum++
            mViewModel.getFastExerciseRecord()
        }
    }

    /**
     * 重新加载快速练习记录。
     * @param keepProgressBar 为true时不显示加载进度条。
     */
    fun reloadRecords(keepProgressBar: Boolean = false) {
        // Load-more is re-enabled because reaching the end or an empty result turns it off. The
        // list is cleared and the adapter notified before the request so stale rows disappear at
        // once. Paging then restarts from firstPageNum.
        if (!keepProgressBar) {
            subBinding.loadingProgress.setVisible()
        }
        subBinding.smartRefreshLayout.setEnableLoadMore(true)
        isRefreshing = true
        fastExerciseRecords.clear()
        rvFastPracticeRecordAdapter?.notifyDataSetChanged()
        mViewModel.pageNum = mViewModel.firstPageNum
        mViewModel.getFastExerciseRecord()
    }

    /**
     * Swaps between the record list and the empty group, so only one of them is shown.
     */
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
     * Only text, type and content are carried over. Key and latex are left empty, and a null
     * content becomes an empty list.
     */
    fun toWriteExamBean(questionContent: WriteExamContent): WriteExamBean {
        // style gets a new plain Any() object; all other fields follow the comment above.
        return WriteExamBean(
            key = "",
            latex = "",
            style = Any(),
            text = questionContent.text,
            type = questionContent.type,
            content = questionContent.content ?: arrayListOf()
        )

    }

    /**
     * Only the prompt text and the screen title are passed; the record itself travels through
     * AppGlobals.eventViewModel.
     */
    fun openCalcChildRecord(name:String,typeName:String){
        val intent = Intent(this@FastExerciseRecordActivity, MathDataFastCalcChildRecordActivity::class.java)
        intent.putExtra("questionTitle",name)
        intent.putExtra("title",typeName)
        startActivity(intent)
    }
    /**
     * exerciseType is 5 for idioms or 6 for content words, taken straight from the record.
     */
    fun openHighFrequencyDetail(titleStr:String,type:Int){
        val i = Intent(this@FastExerciseRecordActivity,HighFrequencyChineseExerciseQuestionRecordDetailActivity::class.java)
        i.putExtra("title",titleStr)
        i.putExtra("exerciseType",type)
        startActivity(i)
    }
    /**
     * This is the input-answer variant of openCalcChildRecord, using the same two extra keys.
     */
    fun openInputRecord(qTitle:String,typeName:String){
        val intent = Intent(this@FastExerciseRecordActivity, MathDataFastCalcInputRecordChildActivity::class.java)
        intent.putExtra("questionTitle",qTitle)
        intent.putExtra("title",typeName)
        startActivity(intent)
    }

    /**
     * Does nothing for a null tab or a tab without a custom view. A selected tab gets blue text
     * and a visible underline. An unselected tab turns gray and its underline becomes invisible,
     * which keeps its space so the text does not shift.
     */
    private fun updateTabSelection(tab: TabLayout.Tab?, isSelected: Boolean) {
        tab?.customView?.let { view ->
            // 更新文本颜色
            view.findViewById<TextView>(R.id.tv_tab_text)?.apply {
                if (isSelected) {
                    setTextColor(getColorById(R.color.color_0054FF))
                } else {
                    setTextColor(getColorById(R.color.color_999999))
                }
            }
            
            // 更新下划线可见性
            view.findViewById<View>(R.id.view_under_line)?.apply {
                if (isSelected) {
                    setVisible()
                } else {
                    setInvisible()
                }
            }
        }
    }

    /**
     * Refills the shared chip list for the tab and moves the chip highlight back to 0. This keeps
     * the highlight in step with the secondModuleType of 0 that the tab handler sets.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateQuestionTypeList(tabPosition: Int) {
        // 清空当前列表并根据选中的tab更新类型
        selectedQuestionTypes.clear()
        
        // tabPosition = 0 对应公考快练(normal)，其余对应时政速练(politics)
        if (tabPosition == 0) {
            // 公考快练
            selectedQuestionTypes.addAll(normalQuestionTypes)
        } else {
            // 时政速练  
            selectedQuestionTypes.addAll(politicsQuestionTypes)
        }
        
        // 重置选中状态并通知适配器更新
        rvFastExerciseRecordQuestionTypeAdapter?.selectedPosition = 0
        rvFastExerciseRecordQuestionTypeAdapter?.notifyDataSetChanged()
    }

}
