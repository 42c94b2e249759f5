/*
 * Runs a course search screen. The user types a keyword, taps a history or hot entry, or confirms
 * a region, start-time or course-type filter, and each of these paths ends in showResultView,
 * which starts a fresh search(true). Pull-to-refresh and load-more also call search. initView
 * builds the lists and asks SearchViewModel for hot words, history and filter options, and
 * initObserver routes each LiveData result to a handler in the companion object. The handlers and
 * the click logic share the activity's state through an explicit activity argument: the three
 * selected filters, searchKeyword, lastSearchKeyword and selectedFilterType. When a count of zero
 * comes back, a recommendation list replaces the results.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.library.common.base.AppGlobals
import com.library.common.ext.getMmkv
import com.library.common.ext.hideActivityKeyboard
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setHistory
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.library.common.ext.isVisible
import com.library.common.ext.toDisplayString
import com.library.net.entity.base.ListDataUiState
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.CourseFilterAddressBeanData
import com.valrelia.xtjonline.data.model.bean.CourseInfo
import com.valrelia.xtjonline.data.model.bean.CourseSearchFilterBean
import com.valrelia.xtjonline.data.model.bean.SearchFilter
import com.valrelia.xtjonline.data.model.bean.SearchHotBean
import com.valrelia.xtjonline.databinding.ActivitySearchBinding
import com.valrelia.xtjonline.ext.setLoadMoreListener
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.CourseFilterAddressAdapter
import com.valrelia.xtjonline.ui.adapter.CourseFilterOpenTimeAdapter
import com.valrelia.xtjonline.ui.adapter.CourseFilterTypeAdapter
import com.valrelia.xtjonline.ui.adapter.RvMultiCourseItemAdapter
import com.valrelia.xtjonline.ui.adapter.SearchHistoryAdapter
import com.valrelia.xtjonline.ui.adapter.SearchHotAdapter
import com.valrelia.xtjonline.utils.AnalyticsTracker
import com.valrelia.xtjonline.utils.AnimUtils
import com.valrelia.xtjonline.utils.DeviceUtils
import com.valrelia.xtjonline.utils.JsonFormat
import com.valrelia.xtjonline.utils.VibratorUtils
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.viewmodel.SearchViewModel

/**
 * The activity is the single View.OnClickListener for the eight views registered in initListener,
 * and each click is routed by view id to the companion onClick.
 */
class SearchActivity : BaseVmActivity<SearchViewModel, ActivitySearchBinding>(),
    View.OnClickListener {

    /**
     * Label of the first "any" option in each filter list. onClick and the update*Label methods
     * compare selected names with it to decide that no real filter is chosen.
     */
    val unlimitedName = "不限"

    /**
     * These defaults carry the header titles ("地区", "开播时间", "课程类型") as their names, so the
     * update*Label methods treat both the title and unlimitedName as the unfiltered, gray state.
     * search reads their code and id fields for every request.
     */
    var selectedAddress = CourseFilterAddressBeanData(0, "地区", true)
    var selectedOpenTime = SearchFilter("开播时间", 1, 0, false)
    var selectedCourseType = SearchFilter("课程类型", 2, 0, false)

    /**
     * Records which filter header was tapped last. The sure button and dismissFilterPanel use it
     * to know which list to apply or close. With CLICK_NULL they only hide the container.
     */
    var selectedFilterType = CLICK_NULL

    /**
     * Address options are parsed from an asset file in initView. The open-time and course-type
     * lists below start with only the unlimited entry and receive server options in
     * handleCourseSearchFilter. The sure button reads isSelected from these same item objects, and
     * those flags are set by the panel adapters.
     */
    val addressFilters: ArrayList<CourseFilterAddressBeanData> = ArrayList()
    /**
     * time
     */
    val openTimeFilters: ArrayList<SearchFilter> =
        arrayListOf(
            SearchFilter(unlimitedName, 1, 0, true)
        )

    /**
     * type
     */
    val courseTypeFilters: ArrayList<SearchFilter> =
        arrayListOf(
            SearchFilter(unlimitedName, 2, 0, true)
        )

    /**
     * The adapters are created on first access. initView and initListener are the first callers,
     * and each adapter is bound to exactly one RecyclerView.
     */
    val hotAdapter: SearchHotAdapter by lazy { createHotAdapter() }
    val addressAdapter: CourseFilterAddressAdapter by lazy { createAddressAdapter() }
    val openTimeAdapter: CourseFilterOpenTimeAdapter by lazy { createOpenTimeAdapter() }
    val typeAdapter: CourseFilterTypeAdapter by lazy { createTypeAdapter() }
    private val historyAdapter: SearchHistoryAdapter by lazy { createHistoryAdapter() }
    val resultAdapter: RvMultiCourseItemAdapter by lazy { createResultAdapter() }
    val recommendAdapter: RvMultiCourseItemAdapter by lazy { createRecommendAdapter() }

    /**
     * Mirrors the search field through the TextWatcher. History and hot clicks set it first, and
     * showResultView then writes it back into the field.
     */
    var searchKeyword = ""

    /**
     * The keyword of the latest refresh search. load-more pages reuse it, so editing the field
     * without refreshing does not change which query gets paged.
     */
    private var lastSearchKeyword = ""

    /**
     * The visible list tells which filter panel is open, and the header click handlers use it to
     * toggle that panel closed or open.
     */
    val isOpenTimeVisible: Boolean
        get() = subBinding.openTimeRecyclerview.visibility == View.VISIBLE
    val isCourseTypeVisible: Boolean
        get() = subBinding.courseTypeRecyclerview.visibility == View.VISIBLE
    val isAddressVisible: Boolean
        get() = subBinding.addressRecyclerview.visibility == View.VISIBLE

    override fun getViewBinding(inflater: LayoutInflater): ActivitySearchBinding =
        ActivitySearchBinding.inflate(inflater)


    /**
     * The constants are the possible values of selectedFilterType. The helper functions take the
     * activity as a parameter instead of using this.
     */
    companion object {
        const val CLICK_ADDRESS = 100

        const val CLICK_OPEN_TIME = 101

        const val CLICK_TYPE = 102

        const val CLICK_NULL = 103

        private fun createHistoryAdapter(): SearchHistoryAdapter {
            return SearchHistoryAdapter(ArrayList())
        }

        private fun createHotAdapter(): SearchHotAdapter {
            return SearchHotAdapter(ArrayList())
        }

        private fun createResultAdapter(): RvMultiCourseItemAdapter {
            return RvMultiCourseItemAdapter(ArrayList())
        }

        private fun createRecommendAdapter(): RvMultiCourseItemAdapter {
            return RvMultiCourseItemAdapter(ArrayList())
        }

        private fun createAddressAdapter(): CourseFilterAddressAdapter {
            return CourseFilterAddressAdapter(ArrayList())
        }

        private fun createOpenTimeAdapter(): CourseFilterOpenTimeAdapter {
            return CourseFilterOpenTimeAdapter(ArrayList())
        }

        private fun createTypeAdapter(): CourseFilterTypeAdapter {
            return CourseFilterTypeAdapter(ArrayList())
        }

        // Opens the course page for the tapped recommendation, passing its id as a string under
        // "courseId" and the search view type.
        private fun onRecommendItemClick(
            activity: SearchActivity,
            adapter: RvMultiCourseItemAdapter,
            clickedAdapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            val bundle = Bundle()
            val data = adapter.data[position].id.toString()
            bundle.putString("courseId", data)
            bundle.putInt("viewType", LiveLessonActivity.VIEW_TYPE_SEARCH)
            launchWithExtras(activity, LiveLessonActivity::class.java, bundle)
        }

        // Puts the tapped history word into searchKeyword, moves it to the front of history
        // through recordSearchKeyword, and then runs a fresh search.
        private fun onHistoryItemClick(
            activity: SearchActivity,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            activity.searchKeyword = activity.historyAdapter.data[position]
            activity.recordSearchKeyword(activity.searchKeyword)
            activity.showResultView()
        }

        // Same flow as a history tap, except that the search is started before the keyword is
        // recorded.
        private fun onHotItemClick(
            activity: SearchActivity,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            activity.searchKeyword = activity.hotAdapter.data[position]
            activity.showResultView()
            activity.recordSearchKeyword(activity.searchKeyword)
        }

        // Reads the course id from resultAdapter at the tapped position and opens the course page
        // with the same extras as a recommendation tap.
        private fun onResultItemClick(
            activity: SearchActivity,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            val bundle = Bundle()
            val data = activity.resultAdapter.data[position].id.toString()
            bundle.putString("courseId", data)
            bundle.putInt("viewType", LiveLessonActivity.VIEW_TYPE_SEARCH)
            launchWithExtras(
                activity, LiveLessonActivity::class.java, bundle
            )
        }

        // Single-choice marking. Tapping position 2 of five items sets item 2 to selected and
        // clears items 0, 1, 3 and 4. Tapping the item that is already selected keeps it selected.
        // The choice is not applied until the sure button is pressed.
        private fun onAddressItemClick(
            adapter: CourseFilterAddressAdapter,
            clickedAdapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            for (i in adapter.data.indices) {
                if (i == position) {
                    adapter.data[position].isSelected = true
                } else {
                    adapter.data[i].isSelected = false
                }
            }
            adapter.notifyDataSetChanged()
        }

        // Same single-choice marking as onAddressItemClick, for open-time options.
        private fun onOpenTimeItemClick(
            adapter: CourseFilterOpenTimeAdapter,
            clickedAdapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            for (i in adapter.data.indices) {
                if (i == position) {
                    adapter.data[position].isSelected = true
                } else {
                    adapter.data[i].isSelected = false
                }
            }
            adapter.notifyDataSetChanged()
        }

        // Same single-choice marking as onAddressItemClick, for course-type options.
        private fun onCourseTypeItemClick(
            adapter: CourseFilterTypeAdapter,
            clickedAdapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            for (i in adapter.data.indices) {
                if (i == position) {
                    adapter.data[position].isSelected = true
                } else {
                    adapter.data[i].isSelected = false
                }
            }
            adapter.notifyDataSetChanged()
        }

        // Keeps only the items at indices 4 to 8. From 12 items it shows five (4 to 8), from 6
        // items it shows two (4 and 5), and with five or fewer items the list ends up empty.
        private fun handleRecommendList(activity: SearchActivity, state: ListDataUiState<CourseInfo>) {
            val list = ArrayList<CourseInfo>()
            val dataList = state.listData
            for (i in dataList.indices) {
                if (i in 4..8) {
                    list.add(state.listData[i])
                }
            }
            activity.recommendAdapter.setNewInstance(list)
        }

        // Appends options to the activity's own lists and only calls notify, so it relies on the
        // adapters showing these same lists, as set in initView. Each call appends again, so a
        // second delivery adds the options a second time.
        private fun handleCourseSearchFilter(
            activity: SearchActivity, bean: CourseSearchFilterBean
        ) {
            // 处理课程搜索过滤数据
            bean.data.courseSearchFilter.searchFilter.forEach {
                // filterType 1 goes to the open-time list and 2 to the course-type list. Any other
                // type is dropped.
                when (it.filterType) {
                    1 -> {
                        activity.openTimeFilters.add(it)
                    }

                    2 -> {
                        activity.courseTypeFilters.add(it)
                    }
                }
            }
            activity.openTimeAdapter.notifyDataSetChanged()
            activity.typeAdapter.notifyDataSetChanged()
           
        }

        // Replaces the hot-word list with the content list carried in the bean.
        private fun handleHotData(activity: SearchActivity, bean: SearchHotBean) {
            activity.hotAdapter.setList(bean.data.courseHotSearch.content)
        }

        // An empty list hides the whole history block. A non-empty list shows it, fills the chips
        // and passes the list's display string to setHistory.
        private fun handleHistoryData(activity: SearchActivity, list: List<String>) {
            val isEmpty = list.isEmpty()
            if (isEmpty) {
                activity.subBinding.historyContainerInner.setGone()
                activity.subBinding.searchHistoryRecyclerview.setGone()
            } else {
                activity.subBinding.historyContainerInner.setVisible()
                activity.subBinding.searchHistoryRecyclerview.setVisible()
                activity.historyAdapter.setList(list)
                setHistory(list.toDisplayString())
            }
        }

        // Ends both the refresh and the load-more indicators, because the same observer serves
        // both kinds of request.
        private fun handleSearchResultList(activity: SearchActivity, datas: ListDataUiState<CourseInfo>) {
            activity.subBinding.include.smartRefreshLayout.finishRefresh()
            activity.subBinding.include.smartRefreshLayout.finishLoadMore()
            // When isFirstEmpty is set, the adapter keeps its data. Otherwise a refresh replaces
            // the list and scrolls to the top, a later page appends to it, and both hide the
            // recommendations.
            if (!datas.isFirstEmpty) {
                if (datas.isRefresh) {
                    activity.subBinding.recommendScrollView.setGone()
                    activity.resultAdapter.setList(datas.listData)
                    activity.subBinding.include.recyclerView.smoothScrollToPosition(0)
                } else {
                    activity.subBinding.recommendScrollView.setGone()
                    activity.resultAdapter.addData(datas.listData)
                }
            }
            // Reports the field's current text together with the state's isEmpty flag, once for
            // each result delivery, pages included.
            AnalyticsTracker.trackSearch(activity.searchKeyword, datas.isEmpty)
        }

        // With count 7 it shows "检索到7条相关内容...". With 0 it requests page 1 of the course list using
        // the chosen region code, hides the results and shows the recommendation area.
        private fun handleSearchResultCount(activity: SearchActivity, count: Int) {
            if (count > 0) {
                activity.subBinding.recommendScrollView.setGone()
                activity.subBinding.searchResultCountContainer.setVisible()
                activity.subBinding.searchResultCount.text = "检索到${count}条相关内容..."
            } else {
                activity.mViewModel.getCourseList(
                    true,
                    1,
                    activity.selectedAddress.code.toString(),
                    "3"
                )
                activity.subBinding.resultContainer.setGone()
                activity.subBinding.recommendScrollView.setVisible()
            }
        }

        // Refresh gives a vibration and then reloads from the first page with the current field
        // text.
        private fun onRefresh(activity: SearchActivity) {
            VibratorUtils.vibrate(activity)
            activity.search(true)
        }

        // Load-more keeps lastSearchKeyword and the current filters.
        private fun onLoadMore(activity: SearchActivity) {
            activity.search(false)
        }

        // Handles every click registered in initListener, keyed by view id. Ids not listed here
        // are ignored.
        private fun onClick(activity: SearchActivity, v: View?) {
            when (v?.id) {
                // Tapping the dimmed area closes the panel without applying the marked option.
                R.id.selected_container -> {
                    activity.dismissFilterPanel()
                }

                // Applies the marked option of the open panel, updates its header text and color,
                // closes the list and then runs a new first-page search.
                R.id.selected_sure_btn -> {
                    activity.subBinding.selectedContainer.setGone()
                    when (activity.selectedFilterType) {
                        CLICK_ADDRESS -> {
                            // Takes the first selected item. If none is selected, the previous
                            // selectedAddress stays.
                            for (item in activity.addressFilters) {
                                if (item.isSelected) {
                                    activity.selectedAddress = item
                                    break
                                }
                            }
                            // The unlimited option shows the plain title "地区" again, and any other
                            // option shows its own name.
                            if (activity.selectedAddress.name == activity.unlimitedName) {
                                activity.subBinding.addressTv.text = "地区"
                            } else {
                                activity.subBinding.addressTv.text = activity.selectedAddress.name
                            }
                            activity.updateAddressLabel()
                            activity.subBinding.addressRecyclerview.setGone()
                            activity.subBinding.addressArrow.setImageResource(R.mipmap.course_fliter_gray_down_arrow_icon)
                        }

                        CLICK_OPEN_TIME -> {
                            for (item in activity.openTimeFilters) {
                                if (item.isSelected) {
                                    activity.selectedOpenTime = item
                                    break
                                }
                            }
                            if (activity.selectedOpenTime.filterName == activity.unlimitedName) {
                                activity.subBinding.openTv.text = "开播时间"
                            } else {
                                activity.subBinding.openTv.text =
                                    activity.selectedOpenTime.filterName
                            }
                            activity.updateOpenTimeLabel()
                            activity.subBinding.openTimeRecyclerview.setGone()
                            activity.subBinding.openArrow.setImageResource(R.mipmap.course_fliter_gray_down_arrow_icon)
                        }

                        CLICK_TYPE -> {
                            for (item in activity.courseTypeFilters) {
                                if (item.isSelected) {
                                    activity.selectedCourseType = item
                                    break
                                }
                            }
                            if (activity.selectedCourseType.filterName == activity.unlimitedName) {
                                activity.subBinding.typeTv.text = "课程类型"
                            } else {
                                activity.subBinding.typeTv.text =
                                    activity.selectedCourseType.filterName
                            }
                            activity.updateTypeLabel()
                            activity.subBinding.courseTypeRecyclerview.setGone()
                            activity.subBinding.typeArrow.setImageResource(R.mipmap.course_fliter_gray_down_arrow_icon)
                        }
                    }
                    // Runs for every selectedFilterType, including CLICK_NULL.
                    activity.showResultView()
                }

                // Marks address as the active filter and returns the other two headers to their
                // applied colors and gray arrows before toggling the address list.
                R.id.address_selected_container -> {
                    activity.selectedFilterType = CLICK_ADDRESS

                    activity.updateOpenTimeLabel()
                    activity.updateTypeLabel()

                    activity.subBinding.openArrow.setImageResource(R.mipmap.course_fliter_gray_down_arrow_icon)
                    activity.subBinding.typeArrow.setImageResource(R.mipmap.course_fliter_gray_down_arrow_icon)

                    // When the list is already open, this tap closes it: gray text, down arrow,
                    // animated hide. Otherwise it opens with blue text, an up arrow and the
                    // address list shown.
                    if (activity.isAddressVisible) {
                        activity.subBinding.addressTv.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.color_777777
                            )
                        )
                        activity.subBinding.addressArrow.setImageResource(R.mipmap.course_fliter_gray_down_arrow_icon)
                        activity.hideFilterPanel()
                    } else {
                        activity.subBinding.addressTv.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.color_0054FF
                            )
                        )
                        activity.subBinding.addressArrow.setImageResource(R.mipmap.course_filter_blue_up_arrow_icon)
                        activity.showFilterPanel(activity.subBinding.addressRecyclerview)
                    }
                }

                R.id.open_selected_container -> {
                    activity.selectedFilterType = CLICK_OPEN_TIME

                    activity.updateAddressLabel()
                    activity.updateTypeLabel()
                    activity.subBinding.addressArrow.setImageResource(R.mipmap.course_fliter_gray_down_arrow_icon)
                    activity.subBinding.typeArrow.setImageResource(R.mipmap.course_fliter_gray_down_arrow_icon)

                    if (activity.isOpenTimeVisible) {
                        activity.subBinding.openTv.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.color_777777
                            )
                        )

                        activity.subBinding.openArrow.setImageResource(R.mipmap.course_fliter_gray_down_arrow_icon)
                        activity.hideFilterPanel()
                    } else {
                        activity.subBinding.openTv.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.color_0054FF
                            )
                        )
                        activity.subBinding.openArrow.setImageResource(R.mipmap.course_filter_blue_up_arrow_icon)
                        activity.showFilterPanel(activity.subBinding.openTimeRecyclerview)
                    }
                }

                R.id.type_selected_container -> {
                    activity.selectedFilterType = CLICK_TYPE

                    activity.updateAddressLabel()
                    activity.updateOpenTimeLabel()
                    activity.subBinding.addressArrow.setImageResource(R.mipmap.course_fliter_gray_down_arrow_icon)
                    activity.subBinding.openArrow.setImageResource(R.mipmap.course_fliter_gray_down_arrow_icon)

                    if (activity.isCourseTypeVisible) {
                        activity.subBinding.typeTv.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.color_777777
                            )
                        )

                        activity.subBinding.typeArrow.setImageResource(R.mipmap.course_fliter_gray_down_arrow_icon)
                        activity.hideFilterPanel()
                    } else {
                        activity.subBinding.typeTv.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.color_0054FF
                            )
                        )
                        activity.subBinding.typeArrow.setImageResource(R.mipmap.course_filter_blue_up_arrow_icon)
                        activity.showFilterPanel(activity.subBinding.courseTypeRecyclerview)
                    }
                }

                // Clearing the text also hides the clear icon through the TextWatcher and returns
                // to the history view. The filters are left as they are.
                R.id.search_clear_icon -> {
                    activity.subBinding.searchEt.setText("")
                    activity.subBinding.historyContainer.setVisible()
                    activity.subBinding.resultContainer.setGone()
                    activity.subBinding.searchResultCountContainer.setGone()
                    activity.subBinding.recommendScrollView.setGone()
                }

                // Deletes the stored "history" key and posts an empty list, which hides the
                // history block through handleHistoryData.
                R.id.history_clear -> {
                    getMmkv().remove("history")
                    activity.mViewModel.historyData.setValue(ArrayList())
                }

                R.id.back_btn -> {
                    activity.finish()
                }
            }
        }
    }

    /**
     * Wires clicks to this activity, refresh and load-more to search, and the item clicks. The
     * activity reference is captured once so the lambdas can pass it to the companion handlers.
     */
    override fun initListener() {
        subBinding.commonTitle.backBtn.setOnClickListener(this)
        subBinding.historyClear.setOnClickListener(this)
        subBinding.searchClearIcon.setOnClickListener(this)
        subBinding.addressSelectedContainer.setOnClickListener(this)
        subBinding.openSelectedContainer.setOnClickListener(this)
        subBinding.typeSelectedContainer.setOnClickListener(this)
        subBinding.selectedSureBtn.setOnClickListener(this)
        subBinding.selectedContainer.setOnClickListener(this)
        val activity = this@SearchActivity

        subBinding.include.smartRefreshLayout.setRefreshListener {
            onRefresh(
                activity
            )
        }
        subBinding.include.smartRefreshLayout.setLoadMoreListener {
            onLoadMore(
                activity
            )
        }

        // History, hot, result and recommendation taps all lead either to a new search or to
        // opening a course page.
        historyAdapter.setOnItemClickListener { clickedAdapter, view, position ->
            onHistoryItemClick(activity, clickedAdapter, view, position)
        }
        hotAdapter.setOnItemClickListener { clickedAdapter, view, position ->
            onHotItemClick(activity, clickedAdapter, view, position)
        }
        resultAdapter.setOnItemClickListener { clickedAdapter, view, position ->
            onResultItemClick(
                activity, clickedAdapter, view, position
            )
        }
        recommendAdapter.setOnItemClickListener { clickedAdapter, view, position ->
            onRecommendItemClick(
                activity, recommendAdapter, clickedAdapter, view, position
            )
        }
        // Filter item taps only mark an option. Nothing is searched until the sure button is
        // pressed.
        addressAdapter.setOnItemClickListener { clickedAdapter, view, position ->
            onAddressItemClick(
                addressAdapter, clickedAdapter, view, position
            )
        }
        openTimeAdapter.setOnItemClickListener { clickedAdapter, view, position ->
            onOpenTimeItemClick(
                openTimeAdapter, clickedAdapter, view, position
            )
        }
        typeAdapter.setOnItemClickListener { clickedAdapter, view, position ->
            onCourseTypeItemClick(
                typeAdapter, clickedAdapter, view, position
            )
        }


        // Keeps searchKeyword equal to the field text and shows the clear icon only while the text
        // is non-empty.
        subBinding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                searchKeyword = editable.toString()
                if (searchKeyword.length == 0) {
                    subBinding.searchClearIcon.setGone()
                } else {
                    subBinding.searchClearIcon.setVisible()
                }

            }

        })
        // The IME search action records only a non-empty keyword but always starts a search, so an
        // empty field also triggers a refresh.
        subBinding.searchEt.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchKeyword.isNotEmpty()) {
                        recordSearchKeyword(searchKeyword)
                    }
                    showResultView()

                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false
            }

        })
    }

    /**
     * Writing searchKeyword into the field fires the TextWatcher with the same value. The method
     * then hides the keyboard, swaps history for results and starts page one.
     */
    private fun showResultView() {
        subBinding.searchEt.setText(searchKeyword)
        hideActivityKeyboard()
        subBinding.historyContainer.setGone()
        subBinding.recommendScrollView.setGone()
        subBinding.resultContainer.setVisible()
        search(true)
    }

    /**
     * Connects each LiveData to its companion handler, bound to this activity's lifecycle.
     */
    override fun initObserver() {
        val activity = this@SearchActivity
        //推荐课程数据
        mViewModel.recommendListData.observe(this) { state ->
            SearchActivity.handleRecommendList(activity, state)
        }
        //课程筛选数据
        mViewModel.courseSearchFilterData.observe(this) { bean ->
            SearchActivity.handleCourseSearchFilter(activity, bean)
        }

        mViewModel.hotData.observe(this) { bean ->
            SearchActivity.handleHotData(activity, bean)
        }

        mViewModel.historyData.observe(this) { list ->
            SearchActivity.handleHistoryData(activity, list)
        }

        mViewModel.searchResultData.observe(this) { datas ->
            SearchActivity.handleSearchResultList(activity, datas)
        }

        mViewModel.searchResultCount.observe(this) { it ->
            SearchActivity.handleSearchResultCount(activity, it)
        }


    }


    /**
     * Sets up the layouts: hot words in a vertical list, history as wrapping chips, results in a
     * grid and recommendations in a list. It then loads the filter options and fires the first
     * data requests.
     */
    override fun initView(savedInstanceState: Bundle?) {

        subBinding.commonTitle.title.text = "搜索"
        subBinding.hotRecyclerview.setupRecyclerView(
            LinearLayoutManager(this), hotAdapter, false
        )
        // A row-direction flexbox starting at the left makes history chips wrap onto new lines.
        val manager = FlexboxLayoutManager(this)
        manager.flexDirection = FlexDirection.ROW
        manager.justifyContent = JustifyContent.FLEX_START
        subBinding.searchHistoryRecyclerview.setupRecyclerView(
            manager, historyAdapter, false
        )

        // The grid gets two columns only when both the tablet flag and DeviceUtils.isPad are true,
        // and one column otherwise. onConfigurationChanged recomputes the same rule.
        subBinding.include.recyclerView.setupRecyclerView(
            GridLayoutManager(
                this,
                if (AppGlobals.eventViewModel.isTablet && DeviceUtils.isPad(this)) 2 else 1
            ), resultAdapter
        )
        subBinding.recommendRecyclerview.setupRecyclerView(
            LinearLayoutManager(this), recommendAdapter
        )

        // clear before addAll so the address list holds exactly the parsed options. The adapter
        // then gets the same list instance that the sure button scans.
        val jsonString = JsonFormat.readAssetFile("course_filter_address.json",this@SearchActivity)
        addressFilters.clear()
        addressFilters.addAll(JsonFormat.parseCourseFilterAddresses(jsonString))
        addressAdapter.setNewInstance(addressFilters)
        subBinding.addressRecyclerview.setupRecyclerView(GridLayoutManager(this, 3), addressAdapter)

        // Passing the activity's lists here lets handleCourseSearchFilter add options to them and
        // just call notify.
        openTimeAdapter.setNewInstance(openTimeFilters)
        subBinding.openTimeRecyclerview.setupRecyclerView(
            GridLayoutManager(this, 3), openTimeAdapter
        )

        typeAdapter.setNewInstance(courseTypeFilters)
        subBinding.courseTypeRecyclerview.setupRecyclerView(GridLayoutManager(this, 3), typeAdapter)

        mViewModel.loadHotData()
        mViewModel.loadHistoryData()
        mViewModel.getSearchFilterData()
        setupNoResultText()

        // Back closes an open filter panel first and only finishes the screen when no panel is
        // shown.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (subBinding.selectedContainer.visibility == View.VISIBLE) {
                    dismissFilterPanel()
                } else {
                    finish()
                }
            }
        })
    }

    /**
     * Colors and underlines its range, and on click opens customer service through
     * WxMiniProgramShare.
     */
    class ColorClickableSpan(private val color: Int) : ClickableSpan() {
        override fun onClick(view: View) {
            WxMiniProgramShare.openCustomerService()
        }

        /**
         * Keeps the default link drawing but overrides the color, forces the underline and clears
         * the background.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = color
            ds.isUnderlineText = true
            ds.bgColor = Color.TRANSPARENT
        }
    }


    /**
     * Builds the no-result hint: a gray lead-in followed by a blue, underlined, clickable tail.
     */
    private fun setupNoResultText() {
        val highlightColor = Color.parseColor("#0054FF")

        val fullText = "暂未搜到相关内容，星课堂为您推荐以下内容或咨询在线老师推荐课程>>"

        // The gray span ends at the fixed index 21, which is the length of the gray prefix and
        // also where indexOf finds the blue part. The blue part covers indices 21 to 33, ending at
        // the full text length. If the wording changes, 21 must change with it.
        val spannableString = SpannableString(fullText)

        // 设置"暂未搜到相关内容，星课堂为您推荐以下内容或"为灰色
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#7A7A7A")),
            0,
            21,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置"咨询在线老师推荐课程>>"为蓝色
        val highlightStartIndex = fullText.indexOf("咨询在线老师推荐课程>>")
        val highlightEndIndex = highlightStartIndex + "咨询在线老师推荐课程>>".length

        val clickableSpan = ColorClickableSpan(highlightColor)
        spannableString.setSpan(
            ForegroundColorSpan(highlightColor),
            highlightStartIndex,
            highlightEndIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The colored span and the clickable span cover the same range, so the visible blue text
        // is exactly the tappable text.
        spannableString.setSpan(
            clickableSpan,
            highlightStartIndex,
            highlightEndIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Line spacing adds 7 pixels per line with the multiplier kept at 1.
        subBinding.tvNoResult.setTextSize(14f)
        subBinding.tvNoResult.setLineSpacing(7f, 1.0f)
        subBinding.tvNoResult.text = spannableString
        subBinding.tvNoResult.movementMethod = LinkMovementMethod.getInstance() // 必须设置才能点击
        subBinding.tvNoResult.highlightColor = Color.TRANSPARENT // 可选：去掉点击时的背景高亮

    }

    /**
     * Delegates to the companion handler, passing this activity explicitly.
     */
    override fun onClick(v: View?) {
        return SearchActivity.onClick(this@SearchActivity, v)
    }

    /**
     * Closes the panel at once, with no animation, and without reading the marked option. The
     * label color comes from the applied selection, while the item flags marked in the adapter
     * stay as they were tapped.
     */
    fun dismissFilterPanel() {
        subBinding.selectedContainer.setGone()
        when (selectedFilterType) {
            CLICK_ADDRESS -> {
                updateAddressLabel()
                subBinding.addressRecyclerview.setGone()
                subBinding.addressArrow.setImageResource(R.mipmap.course_fliter_gray_down_arrow_icon)
            }

            CLICK_OPEN_TIME -> {
                updateOpenTimeLabel()
                subBinding.openTimeRecyclerview.setGone()
                subBinding.openArrow.setImageResource(R.mipmap.course_fliter_gray_down_arrow_icon)
            }

            CLICK_TYPE -> {
                updateTypeLabel()
                subBinding.courseTypeRecyclerview.setGone()
                subBinding.typeArrow.setImageResource(R.mipmap.course_fliter_gray_down_arrow_icon)
            }
        }
    }

    /**
     * Sends the keyword to the view model, then reorders the observed history list in place and
     * posts the same instance again so the observer refreshes the chips.
     */
    private fun recordSearchKeyword(searchKeyword: String) {
        mViewModel.uploadSearchStr(searchKeyword)

        // When history has not been loaded yet, the keyword is uploaded but not added locally.
        val currentList = mViewModel.historyData.value as MutableList<String>?
        if (currentList == null) return
        // A keyword already in history is moved to the front instead of being duplicated.
        if (currentList.contains(searchKeyword)) {
            currentList.remove(searchKeyword)
            currentList.add(0, searchKeyword)
            mViewModel.historyData.setValue(currentList)
        } else {
            // New keywords go in front. When the list already holds 10 entries, the last one is
            // dropped first, so with 10 entries and a new word the size stays 10.
            if (currentList.size < 10) {
                currentList.add(0, searchKeyword)
                mViewModel.historyData.setValue(currentList)
            } else if (currentList.size >= 10) {
                currentList.removeAt(currentList.size - 1)
                currentList.add(0, searchKeyword)
                mViewModel.historyData.setValue(currentList)
            }
        }
    }


    /**
     * Recomputes the column count on rotation or resize, using the same rule as initView. The cast
     * relies on initView having installed a GridLayoutManager.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (subBinding.include.recyclerView.layoutManager != null) {
            val i =
                if (AppGlobals.eventViewModel.isTablet && DeviceUtils.isPad(this@SearchActivity)) 2 else 1
            val layoutManager: GridLayoutManager =
                subBinding.include.recyclerView.layoutManager as GridLayoutManager
            layoutManager.spanCount = i
            resultAdapter.notifyDataSetChanged()
        }
    }

    override fun getLoadingView(): View = subBinding.include.smartRefreshLayout


    /**
     * The slide-in runs only when the panel is hidden, so switching between filters while open
     * does not replay it. Exactly one of the three lists is then made visible.
     */
    fun showFilterPanel(view: View) {
        if (!subBinding.llRealSelectContent.isVisible()) {
            subBinding.llRealSelectContent.let { AnimUtils.slideInFromTop(it) }
        }

        subBinding.viewMask.setVisible()
        subBinding.selectedContainer.setVisible()
        subBinding.addressRecyclerview.setGone()
        subBinding.openTimeRecyclerview.setGone()
        subBinding.courseTypeRecyclerview.setGone()
        view.setVisible()
    }

    /**
     * Slides the panel up by its own height over 200 ms. The lists and the container are hidden
     * only when the animation ends.
     */
    fun hideFilterPanel() {
        val animation =
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,  // fromXDelta
                Animation.RELATIVE_TO_SELF,
                0f,  // toXDelta
                Animation.RELATIVE_TO_SELF,
                0f,  // fromYDelta
                Animation.RELATIVE_TO_SELF,
                -1f // toYDelta
            )
        animation.setDuration(200) // Animation duration in milliseconds

        // The mask is hidden immediately, and onAnimationEnd uses it to detect whether the panel
        // was reopened meanwhile.
        subBinding.viewMask.setGone()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // No implementation required
            }

            override fun onAnimationRepeat(animation: Animation?) {
                // No implementation required
            }

            override fun onAnimationEnd(animation: Animation?) {
                // If showFilterPanel ran during the slide-out and made the mask visible again, the
                // panel must stay open, so nothing is hidden.
                if (subBinding.viewMask.isVisible()) return
                subBinding.llRealSelectContent.visibility = View.GONE
                subBinding.selectedContainer.setGone()
                subBinding.addressRecyclerview.setGone()
                subBinding.openTimeRecyclerview.setGone()
                subBinding.courseTypeRecyclerview.setGone()
            }
        })

        subBinding.llRealSelectContent.startAnimation(animation)
    }

    /**
     * Turns the applied filters into request parameters. Example: open-time id 5 and course-type
     * id 0 give filterCodes [5] plus the region code.
     */
    fun search(isRefresh: Boolean) {
        val region = selectedAddress.code
        val openTimeCode = selectedOpenTime.id
        val courseTypeCode = selectedCourseType.id
        // 组装 filterCodes
        val filterCodes = ArrayList<Int>()
        // An id of 0 means no code is sent for that filter.
        if (openTimeCode != 0) filterCodes.add(openTimeCode)
        if (courseTypeCode != 0) filterCodes.add(courseTypeCode)

        // Only a refresh takes the current field text. Later pages keep the keyword the refresh
        // used.
        if (isRefresh) lastSearchKeyword = searchKeyword
        mViewModel.getSearchData(
            isRefresh,
            lastSearchKeyword,
            region,
            filterCodes
        )
    }

    /**
     * Gray text when the applied region is the default title or the unlimited option, blue
     * otherwise.
     */
    fun updateAddressLabel() {
        if (selectedAddress.name == "地区" || selectedAddress.name == unlimitedName) {
            subBinding.addressTv.setTextColor(ContextCompat.getColor(this, R.color.color_777777))
        } else {
            subBinding.addressTv.setTextColor(ContextCompat.getColor(this, R.color.color_0054FF))
        }
    }

    /**
     * Same rule as updateAddressLabel, for the open-time header.
     */
    fun updateOpenTimeLabel() {
        if (selectedOpenTime.filterName == "开播时间" || selectedOpenTime.filterName == unlimitedName) {
            subBinding.openTv.setTextColor(ContextCompat.getColor(this, R.color.color_777777))
        } else {
            subBinding.openTv.setTextColor(ContextCompat.getColor(this, R.color.color_0054FF))
        }
    }

    /**
     * Same rule as updateAddressLabel, for the course-type header.
     */
    fun updateTypeLabel() {
        if (selectedCourseType.filterName == "课程类型" || selectedCourseType.filterName == unlimitedName) {
            subBinding.typeTv.setTextColor(ContextCompat.getColor(this, R.color.color_777777))
        } else {
            subBinding.typeTv.setTextColor(ContextCompat.getColor(this, R.color.color_0054FF))
        }
    }
}
