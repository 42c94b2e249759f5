/*
 * Shows a paged, filterable list of jobs for one notice. All filter state lives in the
 * activity-scoped InfoDetailViewModel: selected major, area, filter codes and keywords. Each user
 * action (search, area picker, major dialog, filter chips and dialog, pull-to-refresh) writes that
 * state and then calls loadJobs, which goes back to the first page and fetches again. Load-more
 * instead raises currentPage and clears isRefreshing. The list observer reads isRefreshing to
 * decide whether a response replaces or extends jobList, the same list object the adapter draws. A
 * result from the job detail screen patches one row's collect state, matched by job_id.
 */
package com.valrelia.xtjonline.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.bean.InfoDetailJobListItem
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setOnLoadMore
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutFragmentInfoDetailJobListBinding
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ui.activity.InfoJobDetailActivity
import com.valrelia.xtjonline.ui.adapter.RvJobListAdapter
import com.valrelia.xtjonline.ui.adapter.RvJobListFilterAdapter
import com.valrelia.xtjonline.ui.dialogfragment.InfoDetailJobFiltersDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.InfoDetailJobMajorSelectDialogFragment
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.InfoDetailJobListViewModel
import com.valrelia.xtjonline.viewmodel.InfoDetailViewModel
import com.valrelia.xtjonline.widget.searchpicker.AreaItem
import com.valrelia.xtjonline.widget.searchpicker.AreaLevel2
import com.valrelia.xtjonline.widget.searchpicker.AreaLevel3
import com.valrelia.xtjonline.widget.searchpicker.AreaPickerBottomSheet
import network.NetworkUtils

class FragmentInfoDetailJobList : BaseVmFragment<InfoDetailJobListViewModel, LayoutFragmentInfoDetailJobListBinding>(),
    View.OnClickListener {

    /** 与宿主 Activity 共享的 ViewModel */
    private val infoDetailViewModel: InfoDetailViewModel by activityViewModels()

    /**
     * Created in initView around jobList itself, so changes to jobList appear only after a notify
     * call on this adapter.
     */
    private var jobListAdapter: RvJobListAdapter? = null
    private var pageSize: Int = 20
    /**
     * Built on the first open from the latest list response and reused on every later open.
     */
    private var majorSelectDialog: InfoDetailJobMajorSelectDialogFragment? =
        null
    /**
     * Page asked for last; loadJobs resets it to firstPage and load-more increments it.
     */
    private var currentPage = 1
    /**
     * Rows gathered across pages. The adapter holds this same instance, so it is only changed in
     * place with clear and addAll, never reassigned.
     */
    private var jobList = arrayListOf<InfoDetailJobListItem>()
    private var filterAdapter: RvJobListFilterAdapter? = null
    private var filtersDialog: InfoDetailJobFiltersDialogFragment? =
        null
    /**
     * True means the next list response replaces jobList; false means it is appended. It is set
     * before every request.
     */
    private var isRefreshing = true
    private var firstPage = 1

    /** 从职位详情返回时同步收藏状态 */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK result that carries data is applied. A missing job_id becomes 0
                // and is looked up like any other id.
                result.data?.let { data ->
                    updateCollectStatus(
                        data.getIntExtra("job_id", 0),
                        data.getBooleanExtra("is_collected", false)
                    )
                }
            }
        }


    override fun onResume() {
        super.onResume()
    }

    /**
     * 刷新职位列表（如筛选变化、清除关键字）
     */
    private fun loadJobs() {
        // The color is updated here because every caller may just have changed the major or the
        // filter codes.
        updateFilterTextColor()
        // Load-more is switched back on because an empty or complete earlier result switched it
        // off.
        binding.smartRefreshLayout.setEnableLoadMore(true)
        isRefreshing = true
        // For example, after pages 1 to 3 are loaded, the next response replaces all 60 rows
        // instead of adding a fourth page.
        currentPage = firstPage
        // Only the page number is passed; major, area, filter codes and keywords are read from
        // view-model fields that callers set before this call.
        infoDetailViewModel.getInfoDetailJobList(currentPage)
    }

    /**
     * 弹出专业选择弹窗
     */
    private fun showMajorSelectDialog() {
        // Reads the last list response. If none has arrived, or it lacks major_lib_info, the click
        // does nothing.
        val bean = infoDetailViewModel.infoDetailJobListBeanLiveData.value
        bean?.data?.let { data ->
            data.major_lib_info?.let { info ->
                if (majorSelectDialog == null) {
                    majorSelectDialog = InfoDetailJobMajorSelectDialogFragment.newInstance(
                        info.major_lib_id,
                        info.major_lib_name,
                        info.education_group
                    )
                }
                majorSelectDialog?.show(childFragmentManager, "")
                // The selection is stored on the view model and announced through
                // updateSelectMajorEvent, whose observer updates the label and reloads.
                majorSelectDialog?.setOnSelectMajorIdAndNameListener(object : InfoDetailJobMajorSelectDialogFragment.OnSelectMajorListener {
                    override fun onMajorSelected(majorId: Int, majorName: String) {
                        infoDetailViewModel.selectMajorName = majorName
                        infoDetailViewModel.selectMajorId = majorId
                        infoDetailViewModel.updateSelectMajorEvent.value = true
                    }
                })
            }
        }
    }

    /**
     * 切换空状态视图
     */
    private fun toggleEmptyView(isEmpty: Boolean) {
        if (isEmpty) {
            binding.recyclerView.setGone()
            binding.emptyGroup.setVisible()
        } else {
            binding.recyclerView.setVisible()
            binding.emptyGroup.setGone()
        }
    }

    /**
     * 应用筛选条件并重新加载列表
     */
    private fun applyFilters() {
        val filtersBean = infoDetailViewModel.infoDetailJobFiltersBeanLiveData.value
        // Gathers the selected children (isSelectedLocal) from every filter group into one flat
        // list.
        val list = filtersBean?.data?.flatMap { data ->
            data.child.filter { it.isSelectedLocal }
        }
        // filterCode is rebuilt from scratch so deselected codes drop out, and code -23 is never
        // added. For example, selected codes 5, -23 and 7 give filterCode [5, 7].
        infoDetailViewModel.filterCode.clear()
        list?.forEach { item ->
            if (item.code != -23) {
                infoDetailViewModel.filterCode.add(item.code)
            }
        }
        // Applying filters also clears the search keyword and hides its chip, so the reload uses
        // filters only.
        infoDetailViewModel.keyWords = ""
        binding.etStartSearch.text.clear()
        binding.llSearchKeyResultAndClear.setGone()
        loadJobs()
    }

    /**
     * 设置下拉刷新、加载更多及数据回调
     */
    private fun setupRefresh() {
        // Sends the request for the starting page (1) right away, before the refresh and load-more
        // handlers are attached.
        isRefreshing = true
        infoDetailViewModel.getInfoDetailJobList(currentPage)
        binding.smartRefreshLayout.setRefreshListener {
            loadJobs()
        }
        binding.smartRefreshLayout.setOnLoadMore {
            // Load-more appends: with page 1 shown, this asks for page 2 and adds its rows below.
            isRefreshing = false
            currentPage++
            infoDetailViewModel.getInfoDetailJobList(currentPage)
        }
    }

    /**
     * 更新指定职位的收藏状态（局部刷新）
     */
    fun updateCollectStatus(jobId: Int, isCollected: Boolean) {
        // Linear search by job_id. A job that is not in the loaded pages is ignored.
        val index = jobList.indexOfFirst { it.job_id == jobId }
        if (index != -1) {
            jobList[index].is_collected = isCollected
            // Change animations are off on this RecyclerView, so only this row is redrawn in
            // place.
            jobListAdapter?.notifyItemChanged(index)
        }
    }

    /**
     * 更新筛选按钮文字颜色（有筛选条件时蓝色，否则默认色）
     */
    fun updateFilterTextColor() {
        // The filter label is highlighted when a major is chosen or at least one filter code is
        // set.
        if (infoDetailViewModel.selectMajorId != 0 || !infoDetailViewModel.filterCode.isNullOrEmpty()) {
            binding.tvFilters.setTextColor(getColorById(R.color.color_0054FF))
        } else {
            binding.tvFilters.setTextColor(getColorById(R.color.color_333333))
        }
    }

    override fun initObserver() {
        super.initObserver()
        // A toast shows only when the result code is 0. State 1 is a collect and any other state
        // an un-collect. The row's is_collected is not changed here.
        infoDetailViewModel.collectJobResultLiveData.observe(this) { result ->
            if (result.code == 0) {
                if (result.state == 1) {
                    ToastUtils.showShort("收藏成功")
                } else {
                    ToastUtils.showShort("取消收藏成功")
                }
            }
        }
        infoDetailViewModel.infoDetailJobListBeanLiveData.observe(this) { bean ->
            if (bean.code == 0) {
                // The major selector becomes clickable once a response has a non-empty
                // education_group. Later responses never remove the listener.
                if (!bean.data.major_lib_info.education_group.isNullOrEmpty()) {
                    binding.layoutSelectMajor.setOnClickListener(this)
                }
                binding.tvTotalNum.text = bean.data.total_count.toString()
                binding.tvResultNum.text = bean.data.filter_count.toString()
                binding.llSearchResultNum.setVisible()
                binding.netErrorGroup.setGone()
                // Both spinners are stopped whichever gesture started the request.
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                // An empty page clears the list and shows the empty view only on a refresh or
                // while nothing is loaded. An empty load-more page with rows already shown goes to
                // the else branch and adds nothing.
                if (bean.data.list.isNullOrEmpty() && (isRefreshing || jobList.isEmpty())) {
                    jobList.clear()
                    jobListAdapter?.notifyDataSetChanged()
                    toggleEmptyView(true)
                    binding.smartRefreshLayout.setEnableLoadMore(false)
                } else {
                    toggleEmptyView(false)
                    // For example, a refresh returning 20 rows replaces the list, while load-more
                    // of page 2 with 20 rows brings it to 40.
                    if (isRefreshing) {
                        jobList.clear()
                    }
                    jobList.addAll(bean.data.list)
                    jobListAdapter?.notifyDataSetChanged()
                }
                // "No more" appears once the loaded count reaches filter_count, e.g. 40 of 40. The
                // filter_count > 0 check keeps it hidden for an empty result, where 0 == 0 would
                // otherwise match.
                if (jobList.size == bean.data.filter_count && bean.data.filter_count > 0) {
                    binding.tvNoMore.setVisible()
                    binding.smartRefreshLayout.setEnableLoadMore(false)
                } else {
                    binding.tvNoMore.setGone()
                }
            }
        }
        // The chip adapter is rebuilt on every filters response, from infoJobsFiltersNameBeans
        // rather than from the emitted value.
        infoDetailViewModel.infoDetailJobFiltersBeanLiveData.observe(this) {
            filterAdapter = RvJobListFilterAdapter(
                infoDetailViewModel.infoJobsFiltersNameBeans
            )
            // Clicking any chip applies again every selected filter; the clicked position is not
            // used.
            filterAdapter?.onItemClickListener = (object : IntResultCallback {
                override fun onIntResult(position: Int) {
                    applyFilters()
                }
            })
            binding.rvJobListFilters.adapter = filterAdapter
        }
        infoDetailViewModel.getInfoDetailAreaLiveData.observe(this) { bean ->
            if (bean.code == 0 && !bean.data.level1.isNullOrEmpty()) {
                // 区域数据在点击选择地区时从 LiveData 中读取
            }
        }
        // An empty major name brings back the prompt text and hides the clear icon. Either way the
        // list reloads with the current major.
        infoDetailViewModel.updateSelectMajorEvent.observe(this) {
            if (infoDetailViewModel.selectMajorName.isNullOrEmpty()) {
                binding.ivClearMajor.setGone()
                binding.tvSelectMajor.text = "点击选择专业>>>"
            } else {
                binding.tvSelectMajor.text = infoDetailViewModel.selectMajorName
                binding.ivClearMajor.setVisible()
            }
            loadJobs()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Stops setup if the fragment is not attached, since the view model and binding need a
        // host.
        if (!isAdded) return
        // 触发 ViewModel 初始化
        infoDetailViewModel
        // Area and filter data are requested when the view is created. Area data is read only
        // later, when the area selector is clicked.
        infoDetailViewModel.getInfoDetailAreaBean(infoDetailViewModel.infoId)
        infoDetailViewModel.getInfoDetailJobFiltersBean()
        binding.tvResultNum.paintFlags = binding.tvResultNum.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.layoutSelectArea.setOnClickListener(this)
        binding.layoutSelectFilters.setOnClickListener(this)
        binding.rvJobListFilters.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        // Tapping the keyword chip clears the keyword, hides the search box and reloads without
        // it, the same as the clear icon below.
        binding.llSearchKeyResultAndClear.setOnClickListener {
            binding.etStartSearch.text.clear()
            binding.llSearchKeyResultAndClear.setGone()
            binding.layoutSearchInput.setGone()
            infoDetailViewModel.keyWords = ""
            loadJobs()
        }
        binding.layoutStartSearchIcon.setOnClickListener {
            binding.layoutSearchInput.setVisible()
        }
        binding.ivClearSearch.setOnClickListener {
            binding.etStartSearch.text.clear()
            binding.llSearchKeyResultAndClear.setGone()
            binding.layoutSearchInput.setGone()
            infoDetailViewModel.keyWords = ""
            loadJobs()
        }
        binding.ivClearMajor.setOnClickListener {
            infoDetailViewModel.unSelectMajor()
        }
        binding.etStartSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The clear icon shows only while the box holds text.
                if (s.toString().isEmpty()) {
                    binding.ivClearSearch.setGone()
                } else {
                    binding.ivClearSearch.setVisible()
                }
            }
        })
        binding.etStartSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME search action starts a search, and empty input only shows a toast.
                // Returning false leaves the editor's default action handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (binding.etStartSearch.text.isNotEmpty()) {
                        infoDetailViewModel.keyWords = binding.etStartSearch.text.toString()
                        loadJobs()
                        binding.layoutSearchInput.setGone()
                        binding.tvSearchKeyWords.text = binding.etStartSearch.text.toString()
                        binding.llSearchKeyResultAndClear.setVisible()
                        KeyboardUtils.hideSoftInput(binding.etStartSearch)
                    } else {
                        Toast.makeText(requireActivity(), "请输入搜索内容", Toast.LENGTH_SHORT).show()
                    }
                }
                return false
            }
        })
        binding.layoutNetErrorRefresh.setOnClickListener(this)
        // Sends the first page request and attaches the pull-to-refresh and load-more handlers.
        setupRefresh()
        binding.recyclerView.apply {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            jobListAdapter = RvJobListAdapter(jobList)
            layoutManager = LinearLayoutManager(context)
            adapter = jobListAdapter
        }
        jobListAdapter?.onItemClickListener = (object : IntResultCallback {
            override fun onIntResult(position: Int) {
                // The size check ignores positions beyond the rows currently loaded.
                if (jobList.size > position) {
                    Intent(requireActivity(), InfoJobDetailActivity::class.java).run {
                        putExtra("job_id", jobList[position].job_id)
                        putExtra("notice_id", infoDetailViewModel.infoId)
                        // Launched through the result launcher so the detail screen can send back
                        // job_id and is_collected.
                        activityResultLauncher.launch(this)
                    }
                }
            }
        })
        jobListAdapter?.onClickCollectJobItemListener = (object : RvJobListAdapter.OnCollectClickListener {
            override fun onCollect(position: Int) {
                if (jobList.size > position) {
                    val item = jobList[position]
                    // Sends 1 to collect an uncollected job and -1 to un-collect a collected one.
                    // The row is not toggled until updateCollectStatus is called.
                    var state: Int = -1
                    if (!item.is_collected) {
                        state = 1
                    }
                    infoDetailViewModel.startChangeJobCollectStatus(item.job_id, state)
                }
            }
        })
        // Sets the error view once at startup; a later successful list response hides it.
        if (!NetworkUtils.isConnected(requireActivity())) {
            binding.netErrorGroup.setVisible()
        } else {
            binding.netErrorGroup.setGone()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutFragmentInfoDetailJobListBinding {
        // Inflates without a parent; the base class decides where the root view goes.
        return LayoutFragmentInfoDetailJobListBinding.inflate(inflater)
    }

    override fun onClick(v: View?) {
        // Does nothing until area data with a non-empty level1 has been loaded.
        if (v == binding.layoutSelectArea) {
            val bean = infoDetailViewModel.getInfoDetailAreaLiveData.value
            if (bean != null && bean.data != null) {
                val allProvinces = bean.data.level1
                if (allProvinces.isNullOrEmpty()) return
                // 转换数据结构
                val areaItems = ArrayList(allProvinces.map { prov ->
                    AreaItem(
                        name = prov.name,
                        value = prov.cid.toString(),
                        children = prov.level2.map { city ->
                            AreaLevel2(
                                name = city.name,
                                value = city.cid.toString(),
                                children = city.level3.map { dist ->
                                    AreaLevel3(
                                        name = dist.name,
                                        value = dist.cid.toString()
                                    )
                                }
                            )
                        }
                    )
                })
                val sheet = AreaPickerBottomSheet.newInstance(
                    items = areaItems,
                    title = "选择地区",
                    selectedValue = infoDetailViewModel.selectAreaCidStr
                )
                sheet.setOnAreaSelected { result ->
                    // result.province: 省, result.city: 城市, result.county: 区县
                    infoDetailViewModel.selectProvinceName = result.province.name
                    infoDetailViewModel.selectCityName = result.city?.name ?: ""
                    infoDetailViewModel.selectCountyName = result.county?.name ?: ""
                    infoDetailViewModel.selectAreaCidStr = result.selectedValue
                    // 更新显示
                    if (infoDetailViewModel.selectCountyName.isNotEmpty() && infoDetailViewModel.selectCountyName != "全部") {
                        binding.tvArea.text = infoDetailViewModel.selectCountyName
                    } else if (infoDetailViewModel.selectCityName.isNotEmpty() && infoDetailViewModel.selectCityName != "全部") {
                        binding.tvArea.text = infoDetailViewModel.selectCityName
                    } else {
                        binding.tvArea.text = infoDetailViewModel.selectProvinceName
                    }
                    // A selectedValue that is not numeric becomes cid 0.
                    infoDetailViewModel.selectCid = result.selectedValue.toIntOrNull() ?: 0
                    // 重新加载岗位列表
                    loadJobs()
                }
                sheet.show(childFragmentManager, "areaPicker")
            }
        } else if (v == binding.layoutSelectMajor) {
            showMajorSelectDialog()
        } else if (v == binding.layoutSelectFilters) {
            // The dialog and its two listeners are created on the first click only and reused
            // afterwards.
            if (filtersDialog == null) {
                filtersDialog =
                    InfoDetailJobFiltersDialogFragment.create()
                filtersDialog?.setOnDismissListener(object : InfoDetailJobFiltersDialogFragment.OnDismissListener {
                    override fun dismiss() {
                        // Redraws the chip row after the dialog closes, so the chips show the
                        // filter data as it stands then.
                        filterAdapter?.notifyDataSetChanged()
                    }
                })
                filtersDialog?.filterChangeListener = (object : InfoDetailJobFiltersDialogFragment.OnFilterChangedListener {
                    override fun onFilterChanged() {
                        loadJobs()
                    }
                })
            }
            filtersDialog?.show(childFragmentManager, "InfoDetailJobFiltersDialog")
        } else if (v == binding.layoutNetErrorRefresh) {
            // Retry sends the same three requests as startup: area, filters and the first job
            // page.
            infoDetailViewModel.getInfoDetailAreaBean(infoDetailViewModel.infoId)
            infoDetailViewModel.getInfoDetailJobFiltersBean()
            loadJobs()
        }
    }

}
