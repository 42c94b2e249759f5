/*
 * Shows an exam-information calendar: a month view marked with each day's exam count, plus a paged
 * list of exams for the selected day, narrowed by location, exam type and a status filter.
 * initView copies intent extras into the view model and requests areas, location, filters and exam
 * types. When the filter list arrives, the calendar listeners are bound and the first list page
 * and month marks are requested. The list lives in infoItems, which the adapter shares, and page
 * plus refreshing decide whether a response replaces or extends it. Leaving by either back path
 * returns the chosen province and city as the result.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.library.common.base.AppGlobals
import com.library.common.ext.dismissLoading
import com.library.common.ext.getColorById
import com.library.common.ext.isLogin
import com.library.common.ext.setGone
import com.library.common.ext.setOnLoadMore
import com.library.common.ext.setVisible
import com.library.common.ext.showLoading
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.CalendarInfoItem
import com.valrelia.xtjonline.data.model.bean.InfoCalenderFilterData
import com.valrelia.xtjonline.databinding.ActivityInfoCalendarBinding
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ui.adapter.RvInfoCalendarListAdapter
import com.valrelia.xtjonline.ui.dialogfragment.CalendarFilterPopupWindow
import com.valrelia.xtjonline.ui.dialogfragment.InfoExamTypePopupWindow
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.viewmodel.InfoCalendarViewModel
import com.valrelia.xtjonline.widget.searchpicker.AreaItem
import com.valrelia.xtjonline.widget.searchpicker.AreaLevel2
import com.valrelia.xtjonline.widget.searchpicker.AreaPickerBottomSheet
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList

/**
 * 信息日历
 */
class InfoCalendarActivity : BaseVmActivity<InfoCalendarViewModel, ActivityInfoCalendarBinding>(),
    View.OnClickListener {
    /**
     * Built on the first tap of the exam-type bar and reused afterwards, so it keeps its own
     * selection between openings.
     */
    private var examTypePopup: InfoExamTypePopupWindow ?=null
    /**
     * Same lazy, reused pattern as examTypePopup, for the status filter.
     */
    private var filterPopup: CalendarFilterPopupWindow?=null
    private var adapter: RvInfoCalendarListAdapter? = null
    /**
     * Page number that reloadFirstPage resets page to.
     */
    private var firstPage = 1
    /**
     * Last page requested; load-more increments it before each request.
     */
    private var page = 1
    /**
     * Backing list handed to the adapter at construction, so it is only changed in place and
     * followed by notifyDataSetChanged.
     */
    private var infoItems = arrayListOf<CalendarInfoItem>()
    /**
     * True means the next list response replaces infoItems; load-more sets it false so the
     * response is appended.
     */
    var refreshing = true

    override fun initObserver() {
        super.initObserver()
        // The loading flag drives a blocking dialog; the mark observer clears it.
        mViewModel.loadingLiveData.observe(this) {
            if (it) {
                showLoading("加载中...")
            } else {
                dismissLoading()
            }
        }
        // A missing city becomes "全部", and the label shows the city or "全部", never the province.
        mViewModel.infoLocInfoLiveData.observe(this) { res ->
            mViewModel.userProvince = res.provinceS
            mViewModel.userCity = res.cityS ?: "全部"
            updateLocationText(res.cityS ?: "全部")
        }
        // Ignored unless the response succeeded with at least one filter, so a failed request
        // leaves the listeners unbound and nothing loaded.
        mViewModel.infoCalendarFilterBeanLiveData.observe(this) { res ->
            if (res.code == 0 && !res.data.isNullOrEmpty()) {
                val data = res.data.first()
                // The first filter becomes the default only when the intent supplied neither a
                // name nor a code (-1), so a passed-in selection survives.
                if (mViewModel.filterTypeName.isEmpty() && mViewModel.filterTypeCode == -1) {
                    mViewModel.filterTypeCode = data.code
                    mViewModel.filterTypeName = data.name
                    updateStatusText()
                }
                bindCalendarListeners()
            // setupRefresh also sends the first list request, so the list only loads once filters
            // exist.
            setupRefresh()
                val calendarView = subBinding.calendarView
                // Marks are requested for the month currently shown.
                mViewModel.getCalendarExamBean(calendarView.curYear, calendarView.curMonth)
            }
        }
        // Old marks are cleared first so those from another month or filter do not linger.
        mViewModel.calendarExamBeanLiveData.observe(this) { data ->
            subBinding.calendarView.clearSchemeDate()
            if (data.code == 0) {
                if (!data.data.isNullOrEmpty()) {
                    val map = hashMapOf<String, Calendar>()
                    for (datum in data.data) {
                        try {
                            // For example "2024-03-05" yields year 2024, month 3, day 5; a date
                            // that fails to parse is caught and only that entry is skipped.
                            val spf = SimpleDateFormat("yyyy-MM-dd")
                            val da = spf.parse(datum.date)
                            val yearF: DateFormat = SimpleDateFormat("yyyy")
                            val monthF: DateFormat = SimpleDateFormat("M")
                            val day: DateFormat = SimpleDateFormat("d")
                            val year: Int = yearF.format(da).toInt()
                            val month: Int = monthF.format(da).toInt()
                            val dayN: Int = day.format(da).toInt()
                            // A count of 12000 is shown as "9999+场"; 42 is shown as "42场".
                            val countText = if (datum.num > 9999) "9999+" else datum.num.toString()
                            val calendar = createCalendarMark(year, month, dayN, "${countText}场")
                            // Keyed by the Calendar's string form, so two entries for the same
                            // date leave only the last one.
                            map[calendar.toString()] = calendar
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (map.isNotEmpty()) {
                        subBinding.calendarView.setSchemeDate(map)
                    }
                }
            }
            // Cleared whether or not the response succeeded.
            mViewModel.loadingLiveData.value = false
        }
        mViewModel.calendarInfoBeanLiveData.observe(this) {
            // Both animations are stopped because the same observer serves pull-to-refresh and
            // load-more.
            subBinding.smartRefreshLayout.finishRefresh()
            subBinding.smartRefreshLayout.finishLoadMore()
            // The empty view appears only when the response is empty and nothing is already
            // listed. Since reloadFirstPage clears the list first, an empty first page shows it,
            // while an empty later page just adds nothing.
            if (it.data.list.isNullOrEmpty() && infoItems.isEmpty()) {
                updateEmptyState(true)
                subBinding.smartRefreshLayout.setEnableLoadMore(false)
                subBinding.tvInfoNums.text = ""
            }else{
                subBinding.tvInfoNums.text = "共找到" + it.data.total_count + "场考试"
                updateEmptyState(false)
                if (refreshing) {
                    infoItems.clear()
                }
                infoItems.addAll(it.data.list)
                adapter?.notifyDataSetChanged()
                // After a refresh the outer scroll view jumps back to the top.
                if (refreshing) {
                    subBinding.nestedScrollView.scrollTo(0, 0)
                }
            }
            // Example: total_count 25 with all 25 items loaded shows the no-more footer and stops
            // load-more. A total of 0 hides the footer.
            if (infoItems.size == it.data.total_count && it.data.total_count > 0) {
                subBinding.tvNoMore.setVisible()
                subBinding.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                subBinding.tvNoMore.setGone()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Extras seed the view model; a missing filterTypeCode becomes -1, meaning no filter
        // chosen yet.
        mViewModel.userProvince = intent.getStringExtra("mProvince") ?: ""
        mViewModel.userCity = intent.getStringExtra("mCity") ?: ""
        mViewModel.examTypeName = intent.getStringExtra("examTypeName") ?: "全部"
        mViewModel.filterTypeName = intent.getStringExtra("filterTypeName") ?: ""
        mViewModel.filterTypeCode = intent.getIntExtra("filterTypeCode", -1)
        updateStatusText()
        updateExamTypeText()
        // Storing the initial selection makes it non-null, so non-click selection callbacks are
        // ignored by the check in the select listener.
        AppGlobals.eventViewModel.mLastSelectDay = subBinding.calendarView.selectedCalendar
        // Sets the header and the filter date from the initially selected day.
        subBinding.calendarView.selectedCalendar?.let {
            updateYearMonthText(it.year, it.month)
            updateFilterDate(it.year, it.month,it.day)
        }
        subBinding.includeTitle.title.text = "报考日历"
        subBinding.includeTitle.backBtn.setOnClickListener {
            finishAndTransProvinceCity()
        }
        subBinding.llLoc.setOnClickListener(this)
        subBinding.llExamType.setOnClickListener(this)
        subBinding.llStatus.setOnClickListener(this)
        subBinding.tvToday.setOnClickListener(this)
        subBinding.ivSelectDateLast.setOnClickListener(this)
        subBinding.ivSelectDateNext.setOnClickListener(this)

        updateExamTypeText()

        (subBinding.recyclerview.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = RvInfoCalendarListAdapter(infoItems)
        val layoutManager = LinearLayoutManager(this@InfoCalendarActivity.subBinding.recyclerview.context)
        subBinding.recyclerview.layoutManager = layoutManager
        subBinding.recyclerview.setHasFixedSize(true)
        subBinding.recyclerview.isNestedScrollingEnabled = false
        subBinding.recyclerview.adapter = adapter
        // Opening a detail page needs a login; otherwise the one-key login flow starts with type
        // 101 and nothing opens.
        adapter?.onItemClickListener = (object : IntResultCallback{
            override fun onIntResult(position: Int) {
                if (isLogin()) {
                    val item = infoItems[position]
                    val intent = Intent(subBinding.recyclerview.context, InfoDetailActivity::class.java)
                    intent.putExtra("infoId", item.id)
                    startActivity(intent)
                }else{
                    OneKeyLoginUtil.switchLoginType(101)
                }
            }
        })

        // Areas feed the location picker, which stays closed until they have loaded.
        mViewModel.getAreas()

        // Label priority is a specific city, then the province, and otherwise a location request
        // whose observer sets both.
        if (mViewModel.userCity.isNotEmpty() && mViewModel.userCity != "全部") {
            updateLocationText(mViewModel.userCity.toString())
        } else if (mViewModel.userProvince.isNotEmpty()) {
            updateLocationText(mViewModel.userProvince.toString())
        } else {
            mViewModel.getInfoLoc()
        }

        // Its response binds the calendar listeners and starts the first loads.
        mViewModel.getInfoCalendarFilterBean()
        mViewModel.getCalendarExamType()

        // The system back press takes the same exit as the title back button, so the caller always
        // gets the location.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishAndTransProvinceCity()
            }
        })
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityInfoCalendarBinding {
        return ActivityInfoCalendarBinding.inflate(inflater)
    }

    private fun bindCalendarListeners() {
        subBinding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {}
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                // Only a user click, or a selection after the Today button cleared the global,
                // updates the filter date and reloads the list. Other selections pass through
                // silently.
                if (AppGlobals.eventViewModel.mLastSelectDay == null || isClick) {
                    calendar ?.let {
                        updateFilterDate(calendar.year, calendar.month, calendar.day)
                    }
                    if (calendar?.isCurrentDay == true) {
                        subBinding.tvToday.setGone()
                    } else {
                        subBinding.tvToday.setVisible()
                    }
                    reloadFirstPage()
                    // Recording the day makes later non-click selections skip the reload again.
                    AppGlobals.eventViewModel.mLastSelectDay = calendar
                }
            }
        })
        subBinding.calendarView.setOnMonthChangeListener { year, month ->
            updateYearMonthText(year, month)
            // Today stays hidden only when the shown month is the current one and the selected day
            // is today.
            if (subBinding.calendarView.curYear == year && subBinding.calendarView.curMonth ==month && subBinding.calendarView.selectedCalendar.isCurrentDay) {
                subBinding.tvToday.setGone()
            } else {
                subBinding.tvToday.setVisible()
            }
            // Each month change fetches marks for that month; the list is not reloaded here.
            mViewModel.getCalendarExamBean(year, month)
        }
    }

    override fun onClick(v: View?) {
        if (v == subBinding.ivSelectDateLast) {
            // Scrolling the calendar fires the month-change listener, which loads the new month's
            // marks.
            subBinding.calendarView.scrollToPre(true)
        }else if(v == subBinding.ivSelectDateNext){
            subBinding.calendarView.scrollToNext(true)
        }else if(v == subBinding.llLoc){
            val resAreas = mViewModel.infoAreaLiveData.value
            val areas = resAreas?.data
            // Nothing opens until areas have loaded. The arrow flips while the sheet is open and
            // is reset on selection or cancel.
            if (areas != null && areas.isNotEmpty()) {
                subBinding.ivLocArrow.rotation = 180f
                // Builds two levels of choices, using each name as both label and value.
                val areaItems = ArrayList(
                    areas.map {
                        AreaItem(
                            name = it.name,
                            value = it.name,
                            children = it.citys.map { city -> AreaLevel2(city.name, city.name) }
                        )
                    }
                )
                val sheet = AreaPickerBottomSheet.newInstance(
                    items = areaItems,
                    title = "选择地区",
                    selectedValue = if (mViewModel.userCity.isNotEmpty() && mViewModel.userCity != "全部") mViewModel.userCity else mViewModel.userProvince
                )
                sheet.setOnAreaSelected {  res->
                    mViewModel.userProvince = res.province.name
                    // No city picked means the whole province; the label then falls back to the
                    // province.
                    mViewModel.userCity = res.city?.name ?: ""
                    if (mViewModel.userCity.isNotEmpty() && mViewModel.userCity != "全部") {
                        updateLocationText(mViewModel.userCity)
                    } else {
                        updateLocationText(mViewModel.userProvince)
                    }
                    val calendar = subBinding.calendarView.selectedCalendar
                    // Marks are reloaded for the selected day's month, which may differ from the
                    // month on screen.
                    mViewModel.getCalendarExamBean(calendar.year, calendar.month)
                    reloadFirstPage()
                    subBinding.ivLocArrow.rotation = 0f
                }
                sheet.setOnCancel { subBinding.ivLocArrow.rotation = 0f }
                sheet.show(supportFragmentManager, "areaPicker")
            }
        }  else if (v == subBinding.llExamType) {
            // Does nothing until exam types have loaded. "全部" counts as no selection, so nothing
            // is preselected then.
            if (!mViewModel.calendarInfoExamTypes.isNullOrEmpty()) {
                subBinding.ivExamTypeArrow.rotation = 180f
                if(null == examTypePopup){
                    examTypePopup = InfoExamTypePopupWindow(this@InfoCalendarActivity, mViewModel.calendarInfoExamTypes)
                    if ("全部" != mViewModel.examTypeName) {
                        examTypePopup?.selectExamType(mViewModel.examTypeName)
                    }
                    examTypePopup?.setOnSelectInfoExamTypeListener(object : InfoExamTypePopupWindow.OnExamTypeSelectListener{
                        override fun onExamTypeSelected(examType: String) {
                            mViewModel.examTypeName = examType
                            updateExamTypeText()
                            subBinding.ivExamTypeArrow.rotation = 0f
                            val calendar = subBinding.calendarView.selectedCalendar
                            mViewModel.getCalendarExamBean(calendar.year, calendar.month)
                            reloadFirstPage()
                        }
                    })
                }
                // A popup from an earlier tap is simply shown again, listener and selection
                // intact.
                examTypePopup ?.showAsDropDown(subBinding.llExamType, 0, 0)
            }
        }else if(v == subBinding.llStatus) {
            // Uses the last filter response; the bar does nothing until a non-empty one has
            // arrived.
            val filters = mViewModel.infoCalendarFilterBeanLiveData.value?.data
            if (filters != null && filters.isNotEmpty()) {
                subBinding.ivStatusArrow.rotation = 180f
                if(null == filterPopup){
                    filterPopup = CalendarFilterPopupWindow(this@InfoCalendarActivity, filters)
                    // A code of -1 means no filter, so nothing is preselected.
                    if (mViewModel.filterTypeCode != -1) {
                        filterPopup?.selectFilterByCode(mViewModel.filterTypeCode)
                    }
                    filterPopup?.setOnSelectInfoFilterTypeListener(object : CalendarFilterPopupWindow.OnFilterTypeSelectListener {
                        override fun onFilterTypeSelected(filter: InfoCalenderFilterData) {
                            mViewModel.filterTypeCode = filter.code
                            mViewModel.filterTypeName = filter.name
                            updateStatusText()
                            subBinding.ivStatusArrow.rotation = 0f
                            val calendar = subBinding.calendarView.selectedCalendar
                            mViewModel.getCalendarExamBean(calendar.year, calendar.month)
                            reloadFirstPage()
                        }
                    })
                }
                filterPopup ?.showAsDropDown(subBinding.llStatus, 0, 0)
            }
        }else if(v == subBinding.tvToday) {
            // Clearing the global lets the selection made by scrolling to today pass the check in
            // the select listener and reload the list.
            AppGlobals.eventViewModel.mLastSelectDay = null
            subBinding.calendarView.scrollToCurrent(true)
        }
    }

    override fun onDestroy() {
        // The global outlives this activity, so it is cleared to keep the next instance from
        // inheriting a stale day.
        AppGlobals.eventViewModel.mLastSelectDay = null
        super.onDestroy()
    }

    /**
     * "全部" is shown in neutral colours; any specific type is highlighted in blue.
     */
    private fun updateExamTypeText() {
        subBinding.tvExamType.text = mViewModel.examTypeName
        if(mViewModel.examTypeName == "全部") {
            subBinding.tvExamType.setTextColor(getColorById(R.color.color_333333))
            subBinding.ivExamTypeArrow.setColorFilter(getColorById(R.color.black))
        }else {
            subBinding.tvExamType.setTextColor(getColorById(R.color.color_0054FF))
            subBinding.ivExamTypeArrow.setColorFilter(getColorById(R.color.color_0054FF))
        }
    }

    /**
     * Same colour rule as the exam-type label, keyed on the text "全部".
     */
    private fun updateLocationText(text: String) {
        subBinding.tvLoc.text = text
        if (text == "全部") {
            subBinding.tvLoc.setTextColor(getColorById(R.color.color_333333))
            subBinding.ivLocArrow.setColorFilter(getColorById(R.color.black))
        } else {
            subBinding.tvLoc.setTextColor(getColorById(R.color.color_0054FF))
            subBinding.ivLocArrow.setColorFilter(getColorById(R.color.color_0054FF))
        }
    }

    /**
     * The status label is always highlighted, since a filter is always chosen once filters load.
     */
    private fun updateStatusText() {
        subBinding.tvStatus.text = mViewModel.filterTypeName
        subBinding.tvStatus.setTextColor(getColorById(R.color.color_0054FF))
        subBinding.ivStatusArrow.setColorFilter(getColorById(R.color.color_0054FF))
    }

    /**
     * Month is zero-padded: 2024 and 3 give "2024年03月".
     */
    private fun updateYearMonthText(year: Int, month: Int) {
        subBinding.tvSelectYearMonth.text = "$year" + "年" + (if (month < 10) {
            "0$month"
        }else{
            month
        } ) + "月"
    }

    /**
     * Builds the request date with padding: 2024, 3, 5 gives "2024-03-05".
     */
    private fun updateFilterDate(year: Int,  month: Int,  day: Int) {
        mViewModel.filterDate = "$year-" + (if (month < 10) {
            "0$month"
        }else{
            month.toString()
        }) + "-" + (if (day < 10) {
            "0$day"
        }else{
            day.toString()
        })
    }

    private fun setupRefresh() {
        // Starts from the current page, which is 1 unless load-more ran before this is called
        // again on a later filter response.
        refreshing = true
        mViewModel.getCalendarInfos(page)
        subBinding.smartRefreshLayout.setRefreshListener {
            reloadFirstPage()
        }
        subBinding.smartRefreshLayout.setOnLoadMore{
            // Appending mode is set before the page increments, so the observer adds rather than
            // replaces.
            refreshing = false
            page++
            mViewModel.getCalendarInfos(page)
        }
    }

    fun reloadFirstPage() {
        // Load-more is re-enabled because reaching the end of the previous query disabled it.
        subBinding.smartRefreshLayout.setEnableLoadMore(true)
        refreshing = true
        // The list is cleared before the request, so old results vanish at once and an empty reply
        // leads to the empty view.
        infoItems.clear()
        adapter?.notifyDataSetChanged()
        page = firstPage
        mViewModel.getCalendarInfos(page)
    }

    /**
     * Switches between the list with its count and the empty group; the two are never shown
     * together.
     */
    private fun updateEmptyState(isEmpty: Boolean){
        if (isEmpty) {
            subBinding.recyclerview.setGone()
            subBinding.tvInfoNums.setGone()
            subBinding.emptyGroup.setVisible()
        }else{
            subBinding.tvInfoNums.setVisible()
            subBinding.recyclerview.setVisible()
            subBinding.emptyGroup.setGone()
        }
    }

    private fun createCalendarMark(year: Int, month: Int, day: Int, schemeStr: String?): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        // The scheme text is what the day cell shows, such as "42场".
        calendar.scheme = schemeStr
        //自定义一个标记
        calendar.addScheme(Calendar.Scheme())
        return calendar
    }

    /**
     * Hands the current province and city back to the caller with RESULT_OK before closing.
     */
    private fun finishAndTransProvinceCity(){
        val intent= Intent()
        intent.putExtra("mProvince", mViewModel.userProvince)
        intent.putExtra("mCity", mViewModel.userCity)
        setResult(RESULT_OK, intent)
        finish()
    }
}
