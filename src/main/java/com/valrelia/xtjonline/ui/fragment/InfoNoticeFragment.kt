/*
 * Shows a paged, searchable list of notice items, filtered by region, keyword, info type, exam
 * types and sort order, with the filter state kept in MainInfoNoticeViewModel. initView reads the
 * create() arguments and starts a search straight away when a province was passed in; otherwise it
 * asks the view model for the location, and the location observer starts the search. Every filter
 * change goes through reloadSearch, which restarts at the first page, while load-more increments
 * pageIndex. The searchInfoNoticeLiveData observer reads the shared isRefresh flag to decide
 * whether to replace or append recommendItems. Filters changed here are pushed up to the parent
 * MainInfoFragment or the hosting InfoAreaAndCollectionActivity, and updateFilters lets the parent
 * push them back down.
 */
package com.valrelia.xtjonline.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.bean.InfoRecommendListItem
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.isLogin
import com.library.common.ext.setGone
import com.library.common.ext.setOnLoadMore
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.FragmentInfoNoticeLayoutBinding
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ui.activity.InfoAreaAndCollectionActivity
import com.valrelia.xtjonline.ui.activity.InfoDetailActivity
import com.valrelia.xtjonline.ui.adapter.RvInfoRecommendListAdapter
import com.valrelia.xtjonline.ui.adapter.RvInfoTypeAdapter
import com.valrelia.xtjonline.ui.dialogfragment.InfoTypeDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.SortTypePopup
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.viewmodel.MainInfoNoticeViewModel
import com.valrelia.xtjonline.widget.searchpicker.AreaItem
import com.valrelia.xtjonline.widget.searchpicker.AreaLevel2
import com.valrelia.xtjonline.widget.searchpicker.AreaLevel3
import com.valrelia.xtjonline.widget.searchpicker.AreaPickerBottomSheet

class InfoNoticeFragment : BaseVmFragment<MainInfoNoticeViewModel, FragmentInfoNoticeLayoutBinding>(), View.OnClickListener {
    /**
     * The info-type adapter's click position indexes this list directly, and index 0 ("全部") maps
     * to an empty infoTypeName rather than to its own text.
     */
    val typeNames = arrayListOf("全部", "招考公告", "通知公示")
    private var infoTypeAdapter: RvInfoTypeAdapter? = null
    private var sortPopup: SortTypePopup? = null

    private var recommendAdapter: RvInfoRecommendListAdapter? = null    // 推荐列表适配器
    /**
     * The page number that reloadSearch resets pageIndex to.
     */
    private val firstPage = 1
    private var pageIndex = 1                                   // 当前加载页
    private val recommendItems = ArrayList<InfoRecommendListItem>()    // 搜索列表项
    /**
     * It is set true before every first-page request and false before every load-more request, and
     * the result observer reads it to decide between replacing the list and appending to it.
     */
    private var isRefresh = true                // 是否为刷新操作
    private var isFirstLaunch = true                           // 是否为首次启动fragment

    override fun initObserver() {
        super.initObserver()

        // 自动定位信息
        viewModel.infoLocInfoLiveData.observe(this) { infoLocInfoBean ->
            if (infoLocInfoBean == null) return@observe
            // The located province becomes the search filter and the label. The location is only
            // requested when no province arrived in the arguments, so this is the deferred start
            // of the first search.
            viewModel.userProvince = infoLocInfoBean.provinceS
            binding.tvLoc.text = infoLocInfoBean.provinceS
            startSearch()
        }
        // 地区列表
        viewModel.infoAreaLiveData
            .observe(this) {
            }

        // 招考公告 / 通知公示列表
        viewModel.searchInfoNoticeLiveData
            .observe(this) {
                // A single result handler serves refresh and load-more alike, so both spinners are
                // stopped whichever request this response answers.
                if (it == null) return@observe
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                // The empty view appears only when this page is empty and nothing was loaded
                // before. An empty load-more page with, say, 20 rows already shown takes the else
                // branch and appends nothing.
                if (it.data.list.isNullOrEmpty() && recommendItems.isEmpty()) {
                    updateEmptyState(true)
                    binding.smartRefreshLayout.setEnableLoadMore(false)
                } else {
                    // The count shows the server's total_count, not the number of rows loaded so
                    // far.
                    binding.tvSearchResultNum.text = it.data.total_count.toString()
                    updateEmptyState(false)
                    // startSearch does not clear the list itself, so this clear keeps the first
                    // page from being appended to stale rows.
                    if (isRefresh) recommendItems.clear()
                    recommendItems.addAll(it.data.list)
                    // The adapter receives the keyword currently in the search box along with the
                    // new data.
                    recommendAdapter?.searchKey = binding.etSearch.text.toString()
                    recommendAdapter?.notifyDataSetChanged()
                    // 滚动到顶部
                    if (isRefresh) {
                        // After a refresh the scroll view jumps back to the top. After load-more
                        // the position is kept.
                        binding.nestedScrollView.scrollTo(0, 0)
                    }
                }
                // 是否已经加载全部
                if (recommendItems.size == it.data.total_count && it.data.total_count > 0) {
                    setVisible(binding.tvNoMore)
                    binding.smartRefreshLayout.setEnableLoadMore(false)
                } else {
                    setGone(binding.tvNoMore)
                }
            }
    }

    /**
     * Requests the current pageIndex (1 on first use) and installs the pull-to-refresh and
     * load-more handlers. It is called from initView when a province was passed in, and from the
     * location observer.
     */
    private fun startSearch() {
        // 加载列表
        isRefresh = true
        viewModel.getInfoNoticeSearchList(binding.etSearch.text.toString(), pageIndex)
        // 设置刷新监听
        binding.smartRefreshLayout.setRefreshListener {
            reloadSearch()
        }
        // 加载更多
        binding.smartRefreshLayout.setOnLoadMore {
            // The flag is cleared before the request so that the observer appends. The page
            // advances first, so the first load-more asks for page 2.
            isRefresh = false
            pageIndex++
            viewModel.getInfoNoticeSearchList(binding.etSearch.text.toString(), pageIndex)
        }
    }

    /**
     * Load-more is re-enabled here because the empty and all-loaded branches turn it off. The list
     * is cleared and redrawn at once, so old rows do not stay visible while the request is
     * pending.
     */
    private fun reloadSearch() {
        binding.smartRefreshLayout.setEnableLoadMore(true)
        isRefresh = true
        recommendItems.clear()
        recommendAdapter?.notifyDataSetChanged()

        pageIndex = firstPage
        viewModel.getInfoNoticeSearchList(binding.etSearch.text.toString(), pageIndex)
    }

    /**
     * Stores the list in the view model and sets the filter label. [] and ["全部"] both show "筛选",
     * ["A"] shows "A", and ["A","B"] shows "A,B".
     */
    private fun applyExamTypes(list: ArrayList<String>) {
        when (list.size) {
            0 -> {
                viewModel.examTypes = list
                binding.tvExamType.text = "筛选"
            }
            1 -> {
                if (list.first() == "全部") {
                    binding.tvExamType.text = "筛选"
                    viewModel.examTypes = list
                } else {
                    viewModel.examTypes = list
                    binding.tvExamType.text = list.first()
                }
            }
            else -> {
                viewModel.examTypes = list
                binding.tvExamType.text = list.joinToString(",")
            }
        }
    }

    /**
     * Toggles between the result list and the empty group. The result-count/sort bar appears only
     * when a keyword is present, so a plain browse hides it.
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            setGone(binding.recyclerView)
            setGone(binding.layoutSearchNumSort)
            setVisible(binding.emptyGroup)
        } else {
            val infoText = binding.etSearch.text
            if (infoText.isNullOrEmpty()) setGone(binding.layoutSearchNumSort) else setVisible(binding.layoutSearchNumSort)
            setVisible(binding.recyclerView)
            setGone(binding.emptyGroup)
        }
    }

    /** 将地区、搜索和考试类型的筛选状态回传至上层页面 */
    private fun pushFiltersToParent() {
        // When nested, the parent fragment is cast to MainInfoFragment. Otherwise, when the host
        // is an activity, it is cast to InfoAreaAndCollectionActivity. The county (userDistinct)
        // is not passed on either path.
        if (parentFragment != null) {
            (parentFragment as MainInfoFragment).applyCityFilter(
                viewModel.userProvince,
                viewModel.userCity,
                binding.etSearch.text.toString(),
                viewModel.examTypes)
        } else if (host is Activity) {
            (activity as InfoAreaAndCollectionActivity).updateSelectProvinceFromInfoFragment(
                viewModel.userProvince,
                viewModel.userCity,
                binding.etSearch.text.toString(),
                viewModel.examTypes
            )
        }
    }

    /**
     * Only the province is sent, and only to a parent fragment. Activity hosts get nothing here.
     */
    private fun pushProvinceToParent() {
        if (parentFragment != null) {
            (parentFragment as MainInfoFragment).updateRecommendProvince(viewModel.userProvince)
        }
    }

    companion object {
        @JvmStatic
        fun create(selectProvinceName: String, mCityName: String, searchKeys: String, examTypes: ArrayList<String>): InfoNoticeFragment {
            val infoNoticeFragment = InfoNoticeFragment()
            val bundle = Bundle().also {
                it.putString("selectProvinceName", selectProvinceName)
                it.putString("selectCityName", mCityName)
                it.putString("searchKeys", searchKeys)
                it.putStringArrayList("examTypes", examTypes)
            }
            infoNoticeFragment.arguments = bundle
            return infoNoticeFragment
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentInfoNoticeLayoutBinding {
        // Inflates without the container, so the root is not attached here.
        return FragmentInfoNoticeLayoutBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 初始化数据
        arguments?.also {
            // Missing arguments become empty strings. An empty province skips the direct search,
            // and the location lookup below takes over.
            val userProvinceName = it.getString("selectProvinceName") ?: ""
            val userCityName = it.getString("selectCityName") ?: ""
            binding.etSearch.setText(it.getString("searchKeys") ?: "")
            viewModel.examTypes = it.getStringArrayList("examTypes") ?: ArrayList()
            // The exam types restored from the arguments also set the filter label before any
            // search runs.
            applyExamTypes(viewModel.examTypes)
            // 传入了省份时直接按其搜索
            if (userProvinceName.isNotEmpty()) {
                viewModel.userProvince = userProvinceName
                // The location label prefers the city when one is given and falls back to the
                // province.
                if (userCityName.isNotEmpty()) {
                    viewModel.userCity = userCityName
                    binding.tvLoc.text = userCityName
                } else {
                    binding.tvLoc.text = userProvinceName
                }
                startSearch()
            }
        }
        // Runs after the argument handling, so the location is requested only when no province was
        // supplied. Area data is always requested because the location picker needs it.
        if (viewModel.userProvince.isNullOrEmpty()) viewModel.getInfoLoc()
        // 加载地区数据
        viewModel.getAreas()

        val infoTypeListRecyclerView = binding.rvInfoType

        infoTypeListRecyclerView.layoutManager = LinearLayoutManager(
            infoTypeListRecyclerView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        infoTypeAdapter = RvInfoTypeAdapter(typeNames)
        // Picking a type sets infoTypeName and restarts the search from page 1.
        infoTypeAdapter!!.onItemClickListener = (object : IntResultCallback {
            override fun onIntResult(i: Int) {
                val s = typeNames[i]
                if (s != "全部") {
                    viewModel.infoTypeName = s
                } else {
                    viewModel.infoTypeName = ""
                }
                reloadSearch()
            }
        })
        infoTypeListRecyclerView.adapter = infoTypeAdapter

        binding.llLoc.setOnClickListener(this)
        binding.llExamType.setOnClickListener(this)
        binding.ivSearchClear.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
        binding.llSort.setOnClickListener(this)

        // The keyboard search action reloads, syncs the filters upward and hides the keyboard.
        // Returning false leaves the event to the default handling.
        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    reloadSearch()
                    // 回传筛选数据到上层页面
                    pushFiltersToParent()

                    KeyboardUtils.hideSoftInput(binding.etSearch)
                }
                return false
            }
        })

        val recommendRecyclerView = binding.recyclerView
        // 关闭Item变化动画
        (recommendRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // The adapter holds this same recommendItems list, so clearing or appending it and then
        // calling notifyDataSetChanged updates the rows.
        recommendAdapter = RvInfoRecommendListAdapter(recommendItems)

        recommendRecyclerView.layoutManager = LinearLayoutManager(recommendRecyclerView.context)
        recommendRecyclerView.adapter = recommendAdapter
        recommendAdapter?.setOnItemClickListener(object : IntResultCallback {
            override fun onIntResult(i: Int) {
                // The size check ignores a position that no longer exists after the list was
                // cleared. Logged-out users are sent to login instead of the detail page.
                if (recommendItems.size > i) {
                    if (isLogin()) {
                        val item = recommendItems[i]
                        val detailIntent = Intent(recommendRecyclerView.context, InfoDetailActivity::class.java)
                        detailIntent.putExtra("infoId", item.id)
                        startActivity(detailIntent)
                    } else {
                        OneKeyLoginUtil.switchLoginType(101)
                    }
                }
            }
        })

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon is visible only while the box contains text, including text set
                // from code by updateFilters or the clear button.
                if ((s?.length ?: 0) > 0) {
                    setVisible(binding.ivSearchClear)
                } else {
                    setGone(binding.ivSearchClear)
                }
            }
        })

        isFirstLaunch = false
    }

    /**
     * Routes clicks by comparing the view against each bound control.
     */
    override fun onClick(v: View?) {
        if (v == binding.llSort) {
            val currentContext = context
            if (currentContext != null) {
                binding.ivSortArrow.rotation = 180f

                // The popup is built once with the sortType current at that moment and reused
                // afterwards. Its dismiss and selection listeners are attached again on every
                // open.
                if (sortPopup == null && context != null) {
                    sortPopup = SortTypePopup(currentContext, viewModel.sortType)
                }
                sortPopup?.setOnDismissListener { binding.ivSortArrow.rotation = 0f }
                sortPopup?.showAsDropDown(binding.llSort)
                sortPopup?.setOnSelectInfoSortTypeListener(object: SortTypePopup.SortTypeSelectListener {
                    override fun onSortTypeSelected(selectedType: Int) {
                        sortPopup?.dismiss()
                        viewModel.sortType = selectedType
                        // Sort type 0 gets the "综合排序" label and any other value gets "发布时间排序". The
                        // search then restarts from page 1.
                        if (selectedType == 0) {
                            binding.tvSort.text = "综合排序"
                        } else {
                            binding.tvSort.text = "发布时间排序"
                        }
                        reloadSearch()
                    }
                })
            }
        } else if (v == binding.ivSearchClear) {
            // Clearing the text also hides the clear icon through the text watcher. The filters
            // are pushed up before the reload.
            binding.etSearch.setText("")
            KeyboardUtils.hideSoftInput(binding.etSearch)
            pushFiltersToParent()
            reloadSearch()

        } else if (v == binding.tvSearch) {
            // The search button needs a keyword. An empty box only shows a toast and starts no
            // search.
            if (binding.etSearch.text.isNullOrEmpty()) {
                ToastUtils.showShort("请输入搜索内容")
            } else {
                KeyboardUtils.hideSoftInput(binding.etSearch)
                pushFiltersToParent()
                reloadSearch()
            }

            // 展示地址选择框
        } else if (v == binding.llLoc) {
            // The picker opens only after the area request has delivered a non-empty province
            // list. Before that, the click does nothing.
            val code = viewModel.infoAreaLiveData.value
            val provinces = code?.data
            if (!provinces.isNullOrEmpty()) {
                binding.ivLocArrow.rotation = 180f
                // Converts the province/city/county tree into picker items, using each name as
                // both the label and the value.
                val widgetProvinces = provinces.map { p ->
                    AreaItem(
                        name = p.name,
                        value = p.name,
                        children = p.citys.map { c ->
                            AreaLevel2(
                                name = c.name,
                                value = c.name,
                                children = c.countys.map { d -> AreaLevel3(d.name, d.name) }
                            )
                        }
                    )
                }
                val initialProvinces = ArrayList(widgetProvinces)
                // The preselection picks the most specific real level. For example, an empty
                // district and a city of "全部" fall back to the province.
                val currentLoc = when {
                    viewModel.userDistinct.isNotEmpty() && viewModel.userDistinct != "全部" -> viewModel.userDistinct
                    viewModel.userCity.isNotEmpty() && viewModel.userCity != "全部" -> viewModel.userCity
                    else -> viewModel.userProvince
                }
                val sheet = AreaPickerBottomSheet.newInstance(
                    initialProvinces,
                    title = "选择地区",
                    selectedValue = currentLoc
                )
                sheet.setOnAreaSelected { result ->
                    viewModel.userProvince = result.province.name
                    viewModel.userCity = result.city?.name ?: ""
                    viewModel.userDistinct = result.county?.name ?: ""
                    // The label follows the same precedence as the preselection, skipping empty
                    // and "全部" levels.
                    if (viewModel.userDistinct.isNotEmpty() && viewModel.userDistinct != "全部") {
                        binding.tvLoc.text = viewModel.userDistinct
                    } else if (viewModel.userCity.isNotEmpty() && viewModel.userCity != "全部") {
                        binding.tvLoc.text = viewModel.userCity
                    } else {
                        binding.tvLoc.text = viewModel.userProvince
                    }
                    // The full filters go up first, then the province for the recommend tab, and
                    // the list reloads last.
                    pushFiltersToParent()
                    pushProvinceToParent()
                    reloadSearch()
                    binding.ivLocArrow.rotation = 0f
                }
                sheet.setOnCancel {
                    binding.ivLocArrow.rotation = 0f
                }
                sheet.show(childFragmentManager, "areaPicker")
            }
        } else if (v == binding.llExamType) {
            // The arrow flips while the dialog is open and resets in its dismiss listener. The
            // current examTypes are handed to the dialog as its starting selection.
            binding.ivExamTypeArrow.rotation = 180f
            val infoTypeDialog = InfoTypeDialogFragment.newInstance(viewModel.examTypes)
            infoTypeDialog.show(childFragmentManager, "")
            infoTypeDialog.onSelectInfoTypeListener = (object: InfoTypeDialogFragment.OnSelectInfoTypeListener{
                override fun onInfoTypesSelected(infoTypes: ArrayList<String>) {
                    // The selection updates the label and view model, is synced upward, and
                    // restarts the search.
                    applyExamTypes(infoTypes)
                    pushFiltersToParent()
                    reloadSearch()
                }
            })
            infoTypeDialog.onDismissListener = (object : InfoTypeDialogFragment.OnDismissListener{
                override fun onDismiss() {
                    binding.ivExamTypeArrow.rotation = 0f
                }
            })
        }
    }

    /**
     * Lets the parent apply filters chosen elsewhere. The label shows the city unless it is empty
     * or "全部", and never the county, even though the county is stored. Setting the text also
     * toggles the clear icon, and the search restarts at page 1.
     */
    fun updateFilters(provinceName: String, cityName: String, countyName: String, searchKeys: String, examTypes: ArrayList<String>){
        binding.etSearch.setText(searchKeys)
        applyExamTypes(examTypes)
        viewModel.userProvince = provinceName
        viewModel.userCity = cityName
        viewModel.userDistinct = countyName
        if (cityName.isEmpty() || cityName == "全部") {
            binding.tvLoc.text = provinceName
        } else {
            binding.tvLoc.text = cityName
        }
        reloadSearch()
    }
}
