/*
 * Shows a paged list of writing-exam practice records, filtered by category and by year-month, and
 * opens an exam screen or a report screen when a record is tapped. Requests go through the view
 * model, and its LiveData observers fill the shared items list, which the adapter holds by
 * reference. A filter change writes the view model's filter fields and then calls resetAndReload,
 * which goes through reloadFirstPage to request page one. Load-more raises pageCurrent and clears
 * isPullDownRefresh so the next page is appended, and every first-page path sets both back.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.library.common.base.bean.ExamWriteNewsWeekTestLogBean
import com.library.common.base.bean.ExamWritePracticeRecordBean
import com.library.common.base.bean.ExamWritePracticeRecordBeanItem
import com.library.common.base.bean.ExamWritePracticeRecordCategoryBeanData
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setOnLoadMore
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityWriteExamPracticeRecordBinding
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ui.adapter.RvWriteExamPracticeRecordAdapter
import com.valrelia.xtjonline.ui.dialogfragment.ExamWritePracticeRecordCategoryPopupWindow
import com.valrelia.xtjonline.utils.DateUtil
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.ExamWritePracticeRecordViewModel
import com.valrelia.xtjonline.widget.pickerview.TimePickerBuilder
import com.valrelia.xtjonline.widget.pickerview.TimePickerView
import network.NetworkUtils
import java.util.Calendar
import java.util.Date

/**
 * 做题记录
 */
class ExamWritePracticeRecordActivity:BaseVmActivity<ExamWritePracticeRecordViewModel, ActivityWriteExamPracticeRecordBinding>(),View.OnClickListener {

    /**
     * Built on the first type-filter click and reused after that; its listeners are set again on
     * each open.
     */
    var popupWindowType: ExamWritePracticeRecordCategoryPopupWindow? = null
    private var pickerView: TimePickerView? = null
    /**
     * Filled by initTimePicker with one year per entry, from 2022 through next year, and each year
     * gets the same month list in monthOptions; if the current year is 2025 that gives five
     * entries.
     */
    private var years: ArrayList<Int> = ArrayList()
    private val months = arrayListOf(
        "1月",
        "2月",
        "3月",
        "4月",
        "5月",
        "6月",
        "7月",
        "8月",
        "9月",
        "10月",
        "11月",
        "12月"
    )
    private val monthOptions = arrayListOf<List<String>>()
    /**
     * Both stay -1 until a date is confirmed in the picker; selectMonth is 1-based.
     */
    var selectYear = -1
    var selectMonth = -1

    private var pageSize = 20//分页size
    private var pageFirst = 1//第一页
    /**
     * Set back to pageFirst on every first-page reload and raised only by load-more.
     */
    private var pageCurrent = 1//当前页
    /**
     * The adapter is given this same list, so the code changes it in place and then calls
     * notifyDataSetChanged; replacing it with a new list would cut the adapter off.
     */
    private var items: ArrayList<ExamWritePracticeRecordBeanItem> = arrayListOf()

    /**
     * When true the next record response replaces items, and when false it is appended.
     */
    private var isPullDownRefresh: Boolean = true // 下拉刷新

    /**
     * Stored when a tap asks for a new log, then read when the log response arrives so that the
     * exam screen gets the matching review id.
     */
    private var reviewId=""

    /**
     * Null means no category filter.
     */
    var selectCategoryBean: ExamWritePracticeRecordCategoryBeanData?=null//类型不限

    private var adapter: RvWriteExamPracticeRecordAdapter? = null


    override fun getViewBinding(inflater: LayoutInflater): ActivityWriteExamPracticeRecordBinding  = ActivityWriteExamPracticeRecordBinding.inflate(inflater)

    override fun initObserver() {
        super.initObserver()
        // Hides the loading indicator that initView shows.
        mViewModel.loadingHideEvent.observe(this,Observer<Boolean> { _ ->
            subBinding.loadingProgress.setGone()
        })
        mViewModel.examWriteNewsWeekTestLogBeanLiveData.observe(this, Observer<ExamWriteNewsWeekTestLogBean> { examWriteNewsWeekTestLogBean ->
            if (examWriteNewsWeekTestLogBean.code==0&& !examWriteNewsWeekTestLogBean.data.log_id.isNullOrEmpty()) {
                val examIntent = Intent(this, ExamingWriteActivity::class.java)
                examIntent.putExtra("logId", examWriteNewsWeekTestLogBean.data.log_id)
                examIntent.putExtra("reviewId", reviewId)
                startActivity(examIntent)
            }
        })
        mViewModel.examWritePracticeRecordBeanLiveData.observe(this, Observer<ExamWritePracticeRecordBean> { examWritePracticeRecordBean ->
            subBinding.netErrorGroup.setGone()
            subBinding.smartRefreshLayout.finishRefresh()
            subBinding.smartRefreshLayout.finishLoadMore()
            // The empty state shows only when the response is empty and nothing is loaded yet, so
            // an empty later page keeps the rows already shown.
            if (examWritePracticeRecordBean.data.list.isNullOrEmpty() && items.isNullOrEmpty()){
                subBinding.recyclerView.setGone()
                subBinding.emptyGroup.setVisible()
                subBinding.smartRefreshLayout.setEnableLoadMore(false)
            }else {
                subBinding.recyclerView.setVisible()
                subBinding.emptyGroup.setGone()
                if (isPullDownRefresh){
                    items.clear()
                }
                items.addAll(examWritePracticeRecordBean.data.list)
                adapter?.notifyDataSetChanged()
            }
            // Detects the last page. With total_count 45 and pageSize 20, pages give 20+20+5=45
            // rows, so "no more" shows and load-more is turned off; a total_count of 0 takes the
            // else branch.
            if (items.size==examWritePracticeRecordBean.data.total_count&&examWritePracticeRecordBean.data.total_count>0){
                //最后一页
                subBinding.tvNoMore.setVisible()
                subBinding.smartRefreshLayout.setEnableLoadMore(false)
            }else{
                subBinding.tvNoMore.setGone()
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.getExamWritePracticeRecord()
        subBinding.include.title.text="练习记录"
        val clickListener = View.OnClickListener { finish() }
        subBinding.include.backBtn.setOnClickListener(clickListener)
        subBinding.llSelectType.setOnClickListener(this)
        subBinding.llSelectTime.setOnClickListener(this)
        // 初始化时间Picker
        initTimePicker()

        subBinding.layoutNetErrorRefresh.setOnClickListener(this)
        // Stays visible until loadingHideEvent fires.
        subBinding.loadingProgress.setVisible()
        //--- 下拉刷新 加载更多
        setupRefresh()
        // ----- 列表
        subBinding.run {
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            //适配器
            adapter = RvWriteExamPracticeRecordAdapter(items)
            val layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            adapter?.onItemClickListener=object:IntResultCallback{
                override fun onIntResult(position: Int) {
                    // Ignores positions past the end, for example a tap that arrives after a
                    // reload has cleared items.
                    if (items.size<=position) return
                    val item=items[position]
                    // Status 0 opens an exam screen and status 5 opens a report; any other status
                    // does nothing.
                    if (item.status==0){
                        // With no log yet, a log is requested for the review_id, and the observer
                        // in initObserver opens ExamingWriteActivity.
                        if (item.log_id.isNullOrEmpty()){
                            reviewId= items[position].review_id
                            mViewModel.getExamWriteNewsWeekTestLog(items[position].review_id)
                        }else{
                            // Records whose subject is 申论 use the Shenlun screens; every other
                            // subject uses the general write screens.
                            if (item.subject_category == "申论") {
                                val intent = Intent(recyclerView.context, ShenlunExamActivity::class.java)
                                intent.putExtra("logId", item.log_id)
                                intent.putExtra("reviewId", item.review_id)
                                startActivity(intent)
                            } else {
                                val intent = Intent(
                                    recyclerView.context,
                                    ExamingWriteActivity::class.java
                                )
                                intent.putExtra("logId", item.log_id)
                                intent.putExtra("reviewId", item.review_id)
                                startActivity(intent)
                            }
                        }
                    }else if (item.status==5){
                        if (item.subject_category == "申论") {
                            val intent = Intent(recyclerView.context, WriteExamShenLunReportActivity::class.java)
                            intent.putExtra("logId", item.log_id)
                            intent.putExtra("reviewId", items[position].review_id)
                            startActivity(intent)
                        }else{
                            val intent = Intent(recyclerView.context, WriteExamReportActivity::class.java)
                            intent.putExtra("logId", item.log_id)
                            intent.putExtra("reviewId", items[position].review_id)
                            startActivity(intent)
                        }
                    }
                }
            }
        }
        // The network is checked only here; any later record response hides the error group.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            subBinding.netErrorGroup.setVisible()
        }else{
            subBinding.netErrorGroup.setGone()
        }

    }

    fun initTimePicker() {
        val nowYear = DateUtil.getCurrentYear()
        // Years run from 2022 through next year, which matches the picker range set below.
        for (y in 2022..(nowYear + 1)) {
            years.add(y)
            monthOptions.add(months)
        }
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Calendar's month index starts at 0, so this range runs from January 1, 2022 to December
        // 31 of next year.
        startDate[2022, 0] = 1
        val endDate = Calendar.getInstance()
        endDate[nowYear + 1, 11] = 31
        // 初始化 年份月份 选择器
        pickerView = TimePickerBuilder(this) { date: Date, _: View ->
            val cal = Calendar.getInstance()
            cal.time = date
            selectYear=cal.get(Calendar.YEAR)
            // Calendar.MONTH starts at 0, so March reads as 2 and becomes 3 here.
            selectMonth=cal.get(Calendar.MONTH) + 1
            subBinding.tvSelectTime.setTypeface(null, Typeface.NORMAL)
            subBinding.ivSelectTime.setImageResource(R.drawable.icon_search_data_category_arrow_down)
            // Pads the month to two digits: 2024 and 3 give "2024-03", while 2024 and 11 give
            // "2024-11". The view model receives the same string as monthTime.
            val timeText=if (selectMonth<10){
                "$selectYear-0${selectMonth}"
            }else{
                "$selectYear-${selectMonth}"
            }
            subBinding.tvSelectTime.text=timeText
            mViewModel.monthTime = timeText
            resetAndReload()
        }.setOnClearListener { view ->
            mViewModel.monthTime = ""
            subBinding.tvSelectTime.text="不限"
            resetAndReload()
        }
            .setType(booleanArrayOf(true, true, false, false, false, false)) // 年月日时分秒 的显示与否
            .setClearText("不限")
            .setSubmitText("确定")
            .setSubmitTextSize(20)
            .setTitleText("")
            .setCancelable(true)
            .setCyclic(false)
            .setSubmitColor(getColorById(R.color.black))
            .setCancelColor(getColorById(R.color.black))
            .setTitleColor(getColorById(R.color.black))
            .setDividerColor(Color.WHITE)
            .setBgColor(getColorById(R.color.white))
            .setDate(selectedDate)
            .setRangeDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .isDialog(false)
            .build()
        // Sets the label back to normal with a down arrow whenever the picker closes, whether it
        // was confirmed or cancelled.
        pickerView?.setOnDismissListener { _ ->
            subBinding.tvSelectTime.setTypeface(null, Typeface.NORMAL)
            subBinding.ivSelectTime.setImageResource(R.drawable.icon_search_data_category_arrow_down)
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            subBinding.llSelectType -> {
                // The click does nothing until the category LiveData holds a non-empty list.
                val categoryList= mViewModel.examWritePracticeRecordCategoryBeanLiveData.value?.data
                if (categoryList.isNullOrEmpty()) return
                if (popupWindowType==null){
                    popupWindowType= ExamWritePracticeRecordCategoryPopupWindow(this, categoryList)
                }
                subBinding.viewMask.setVisible()
                popupWindowType?.showAsDropDown(subBinding.llSelectType)
                // The popup is reused, so these listeners are attached again on each open and
                // replace the earlier ones.
                popupWindowType?.setOnSelectTypeListener(object:ExamWritePracticeRecordCategoryPopupWindow.OnCategorySelectListener{
                    override fun onCategorySelected(data: ExamWritePracticeRecordCategoryBeanData?) {
                        selectCategoryBean=data
                        // A null selection clears all three category fields, which removes the
                        // filter.
                        if (data==null){
                            subBinding.tvSelectType.text="类型不限"
                            mViewModel.examCategory = ""
                            mViewModel.examChildCategory = ""
                            mViewModel.subjectCategory = ""
                        }else{
                                selectCategoryBean?.let {
                                    // Leaves out the child category when it is empty, so the label
                                    // has either two parts or three parts joined by dashes.
                                    val text=if (it.ExamChildCategory.isNullOrEmpty()){
                                        "${it.ExamCategory}-${it.SubjectCategory}"
                                    }else{
                                        "${it.ExamCategory}-${it.ExamChildCategory}-${it.SubjectCategory}"
                                    }
                                    subBinding.tvSelectType.text=text
                                    mViewModel.examCategory = it.ExamCategory
                                    mViewModel.examChildCategory = it.ExamChildCategory
                                    mViewModel.subjectCategory = it.SubjectCategory
                                }
                        }
                        // Reloads before closing; the dismiss listener then restores the label
                        // style and hides the mask.
                        resetAndReload()
                        popupWindowType?.dismiss()
                    }
                })
                popupWindowType?.setOnDismissListener {
                    subBinding.tvSelectType.setTypeface(null, Typeface.NORMAL)
                    subBinding.ivSelectType.setImageResource(R.drawable.icon_search_data_category_arrow_down)
                    subBinding.viewMask.setGone()
                }
                // Bold text and an up arrow mark the popup as open until it is dismissed.
                subBinding.tvSelectType.setTypeface(null, Typeface.BOLD)
                subBinding.ivSelectType.setImageResource(R.drawable.icon_search_data_category_arrow_up)
            }
            subBinding.llSelectTime -> {
                subBinding.tvSelectTime.setTypeface(null, Typeface.BOLD)
                subBinding.ivSelectTime.setImageResource(R.drawable.icon_search_data_category_arrow_up)
                pickerView?.show()
            }
            subBinding.layoutNetErrorRefresh -> {
                reloadFirstPage()
            }
        }
    }


    /**
     * Runs reloadFirstPage when the user comes back from the exam or report screens, so the
     * statuses it shows are up to date.
     */
    override fun onRestart() {
        super.onRestart()
        reloadFirstPage()
    }

    /**
     * Scrolls all three containers to the top before reloading, so filtered results start at the
     * first row.
     */
    fun resetAndReload(){
        subBinding.smartRefreshLayout.scrollTo(0,0)
        subBinding.recyclerView.layoutManager?.scrollToPosition(0)
        subBinding.nestedScrollView.scrollTo(0,0)
        reloadFirstPage()
    }

    //下拉刷新 加载更多
    private fun setupRefresh() {
        //首页
        isPullDownRefresh = true // 下拉刷新
        // This is the first page request for the screen, made from initView through setupRefresh.
        mViewModel.getExamWritePracticeRecordBeans(pageSize, pageCurrent)
        subBinding.smartRefreshLayout.setRefreshListener {
            reloadFirstPage()
        }
        subBinding.smartRefreshLayout.setOnLoadMore {
            // Load-more switches to append mode and asks for the page after the current one.
            isPullDownRefresh=false
            pageCurrent++
            mViewModel.getExamWritePracticeRecordBeans(pageSize, pageCurrent)
        }
    }

    private fun reloadFirstPage(){
        // Turns load-more back on, because reaching the last page or getting an empty result
        // turned it off.
        subBinding.smartRefreshLayout.setEnableLoadMore(true)
        isPullDownRefresh = true // 下拉刷新
        // Empties the list at once so old rows do not stay on screen while the new first page
        // loads.
        items.clear()
        adapter?.notifyDataSetChanged()
        pageCurrent = pageFirst
        mViewModel.getExamWritePracticeRecordBeans(pageSize, pageCurrent)
    }



}
