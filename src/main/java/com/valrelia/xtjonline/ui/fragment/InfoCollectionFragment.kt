/*
 * Shows a paged search of info-collection albums, filtered by keyword, province, album type and
 * exam types. initView reads the arguments, builds both adapters and the listeners, and asks the
 * view model for location, categories and areas. The initObserver observers handle the replies:
 * categories extend the type chips, a location reply sets the province and starts a search, and
 * each result page either replaces or extends the shared items list. Every filter change goes
 * through searchFromFirstPage. Changes the user makes are pushed to the host with syncStateToHost,
 * and changes from outside arrive through applyExternalFilters.
 */
package com.valrelia.xtjonline.ui.fragment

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
import com.library.common.base.bean.InfoCollectionBean
import com.library.common.base.bean.InfoCollectionCategoryBean
import com.library.common.base.bean.InfoCollectionItem
import com.library.common.base.bean.InfoLocBean
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.isLogin
import com.library.common.ext.setOnLoadMore
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.FragmentInfoCollectionLayoutBinding
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ui.activity.InfoAreaAndCollectionActivity
import com.valrelia.xtjonline.ui.activity.InfoCollectionDetailListActivity
import com.valrelia.xtjonline.ui.adapter.RvInfoCollectionListAdapter
import com.valrelia.xtjonline.ui.adapter.RvInfoTypeAdapter
import com.valrelia.xtjonline.ui.dialogfragment.InfoTypeDialogFragment
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.viewmodel.MainInfoCollectionViewModel
import com.valrelia.xtjonline.widget.searchpicker.AreaItem
import com.valrelia.xtjonline.widget.searchpicker.AreaPickerBottomSheet

/**
 * 信息总汇Fragment
 * 负责专辑搜索列表、省份选择等功能
 */
class InfoCollectionFragment : BaseVmFragment<MainInfoCollectionViewModel, FragmentInfoCollectionLayoutBinding>(), View.OnClickListener {

    
    /**
     * Built in initView over infoTypes itself, so categories appended to that list show up after
     * notifyDataSetChanged.
     */
    @JvmField
    var typeAdapter: RvInfoTypeAdapter? = null
    @JvmField
    var listAdapter: RvInfoCollectionListAdapter? = null
    /**
     * The first entry "全部" is the chip that clears the album type. Server categories are appended
     * after it.
     */
    val infoTypes = arrayListOf("全部")
    /**
     * The page number that searchFromFirstPage resets currentPage to.
     */
    @JvmField
    var firstPage = 1
    /**
     * The page last requested. Only the load-more handler increments it, and startSearch sends it
     * as it stands without resetting it.
     */
    @JvmField
    var currentPage = 1
    /**
     * Owned here and handed to listAdapter by reference, so every clear or add must be followed by
     * a notify on the adapter.
     */
    @JvmField
    var items = ArrayList<InfoCollectionItem>()
    /**
     * When true, the next result replaces items and scrolls to the top. Only the load-more handler
     * sets it to false, so later pages are appended.
     */
    @JvmField
    var isNewSearch = true
    
    @JvmField
    var keyword = ""

    
    override fun initObserver() {
        super.initObserver()
        // Categories are added only when code is 0 and data is non-empty. Each such emission
        // appends to infoTypes after what is already there.
        viewModel.infoCollectionCategoryLiveData.observe(this) { infoCollectionCategoryBean: InfoCollectionCategoryBean ->
            if (infoCollectionCategoryBean.code == 0) {
                if (!infoCollectionCategoryBean.data.isNullOrEmpty()) {
                    infoTypes.addAll(infoCollectionCategoryBean.data as Collection<String>)
                    typeAdapter?.notifyDataSetChanged()
                }
            }
        }
        
        // The location reply sets the province and calls startSearch, which also installs the
        // refresh and load-more handlers.
        viewModel.infoLocInfoLiveData.observe(this) { infoLocBean: InfoLocBean ->
            viewModel.userProvince = infoLocBean.provinceS
            binding.tvLoc.text = infoLocBean.provinceS
            startSearch()
        }
        
        // Both refresh and load-more are finished first, whichever one triggered this reply.
        viewModel.infoCollectionBeanLiveData.observe(this) { infoCollectionBean: InfoCollectionBean ->
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            
            val collectionData = infoCollectionBean.data
            // The empty state shows only when the new page is empty and nothing is loaded yet.
            // searchFromFirstPage clears items before requesting, so a new search with no hits
            // reaches this branch.
            if (collectionData.list.isNullOrEmpty() && items.isEmpty()) {
                updateResultVisibility(true)
                binding.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                binding.tvSearchResultNum.text = collectionData.total_count.toString()
                updateResultVisibility(false)
                if (isNewSearch) {
                    items.clear()
                }
                items.addAll(collectionData.list)
                // The adapter gets the text currently in the search box, read when the reply
                // arrives.
                listAdapter?.keyword = binding.etSearch.text.toString()
                listAdapter?.notifyDataSetChanged()
                if (isNewSearch) binding.nestedScrollView.scrollTo(0,0)
            }
            
            // 处理全部加载完成的情况
            if (items.size == collectionData.total_count && collectionData.total_count > 0) {
                // With total_count 25, pages of 20 and then 5 bring items to 25, so "no more"
                // shows and load-more is disabled. The total_count > 0 check keeps an empty result
                // (0 == 0) from showing it.
                binding.tvNoMore.setVisible()
                binding.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                binding.tvNoMore.setGone()
            }
        }
    }

    
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentInfoCollectionLayoutBinding { return FragmentInfoCollectionLayoutBinding.inflate(inflater) }

    
    /**
     * A non-empty province argument starts a search right away. It also sets userProvince, so
     * getInfoLoc below is skipped.
     */
    override fun initView(savedInstanceState: Bundle?) {
        
        // 获取传递的参数
        arguments?.let { args ->
            val selectProvinceName = args.getString("selectProvinceName", "")
            // The text watcher that toggles the clear icon is registered later in this method, so
            // this initial text does not update the icon.
            binding.etSearch.setText(args.getString("searchKeys", ""))
            // A missing list becomes an empty list, which applyExamTypes labels as "筛选".
            viewModel.examTypes = args.getStringArrayList("examTypes") ?: ArrayList()
            applyExamTypes(viewModel.examTypes)
            if (selectProvinceName.isNotEmpty()) {
                viewModel.userProvince = selectProvinceName
                binding.tvLoc.text = selectProvinceName
                startSearch()
            }
        }

        // 初始化信息类型RecyclerView
        binding.rvInfoType.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            typeAdapter = RvInfoTypeAdapter(infoTypes).apply {
                onItemClickListener = (object : IntResultCallback {
                    override fun onIntResult(position: Int) {
                        // Picking "全部" stores an empty albumType, and any other chip stores its
                        // own text. Either way the search restarts from the first page without
                        // notifying the host.
                        val type = infoTypes[position]
                        if (type != "全部") {
                            viewModel.albumType = type
                        } else {
                            viewModel.albumType = ""
                        }

                        // 重置并开始新搜索
                        searchFromFirstPage()
                    }
                })
            }
            adapter = typeAdapter
        }

        // 搜索按钮点击事件
        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME search action is handled. Returning false lets the editor carry on
                // with its default handling, and an empty box is searched as is.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchFromFirstPage()
                    syncStateToHost();
                    KeyboardUtils.hideSoftInput(binding.etSearch)
                }
                return false
            }

        })
        // 初始化搜索结果列表
        binding.recyclerView.run {
            (this.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false;
            // The adapter lists the same items instance that the observer fills.
            listAdapter = RvInfoCollectionListAdapter(items)
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
            listAdapter?.onItemClickListener = (object : IntResultCallback {
                override fun onIntResult(position: Int) {
                    // A signed-out user gets the one-key login flow instead of the detail screen.
                    if (isLogin()) {
                        val item = items[position]
                        val intent = Intent(context, InfoCollectionDetailListActivity::class.java)
                        // The detail activity receives only the album id under "albumId".
                        intent.putExtra("albumId", item.id)
                        startActivity(intent)
                    } else {
                        OneKeyLoginUtil.switchLoginType(101)
                    }
                }
            })
        }
        //设置搜索框监听
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The clear icon is visible exactly while the box holds at least one character.
            override fun afterTextChanged(s: Editable?) {
                if ((s?.length ?: 0) > 0) {
                    binding.ivSearchClear.setVisible()
                } else {
                    binding.ivSearchClear.setGone()
                }
            }
        })
        //loc点击事件
        binding.llLoc.setOnClickListener(this)
        //examtype点击事件
        binding.llExamType.setOnClickListener(this)
        // These views are handled by onClick, matched by view identity.
        binding.ivSearchClear.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
        // 获取省份信息
        if (viewModel.userProvince.isNullOrEmpty()) {
            // The location is fetched only when no province came from the arguments or earlier
            // state.
            viewModel.getInfoLoc()
        }
        // 获取信息类型
        viewModel.getInfoCollectionCategory()
        // 预加载省市区数据
        viewModel.getAreas()
    }

    /**
     * Sets the exam-type label and stores the list on the view model in every branch. An empty
     * list or ["全部"] shows "筛选", a single other type shows its name, and ["A","B"] shows "A,B".
     */
    fun applyExamTypes(examTypes: ArrayList<String>) {
        binding.run {
            when (examTypes.size) {
                0 -> {
                    viewModel.examTypes = examTypes
                    tvExamType.text = "筛选"
                }
                1 -> {
                    if (examTypes.last() == "全部") {
                        tvExamType.text = "筛选"
                        viewModel.examTypes = examTypes
                    } else {
                        viewModel.examTypes = examTypes
                        tvExamType.text = examTypes.last()
                    }
                }
                else -> {
                    viewModel.examTypes = examTypes
                    tvExamType.text = examTypes.joinToString(",")
                }
            }
        }
    }

    
    override fun onClick(view: View?) {
        binding.run {
            when (view) {
                llLoc -> {
                    val provinces = viewModel.provinces
                    // Provinces come from getAreas. Until they have loaded, the click is ignored
                    // and the arrow is not rotated.
                    if (provinces.isNullOrEmpty()) return

                    // The arrow stays flipped while the picker is open and is reset on select or
                    // cancel.
                    ivLocArrow.rotation = 180f

                    // Each province name is used for both fields of its AreaItem.
                    val areaItems = ArrayList(provinces.map { AreaItem(it, it) })

                    val picker = AreaPickerBottomSheet.newInstance(
                        items = areaItems,
                        title = "选择地区",
                        selectedValue = viewModel.userProvince
                    )

                    // A chosen province restarts the search, syncs the host and also updates the
                    // parent's recommend province.
                    picker.setOnAreaSelected { result ->
                        viewModel.userProvince = result.province.name
                        tvLoc.text = viewModel.userProvince
                        searchFromFirstPage()
                        syncStateToHost()
                        notifyParentProvince()
                        ivLocArrow.rotation = 0f
                    }
                    picker.setOnCancel {
                        ivLocArrow.rotation = 0f
                    }

                    picker.show(childFragmentManager, "areaPicker")
                }
                llExamType -> {
                    ivExamTypeArrow.rotation = 180f
                    // The dialog opens with the current exam types preselected.
                    val infoTypeFragment = InfoTypeDialogFragment.newInstance(viewModel.examTypes)
                    infoTypeFragment.show(childFragmentManager, "")
                    infoTypeFragment.onSelectInfoTypeListener = (object : InfoTypeDialogFragment.OnSelectInfoTypeListener {
                        override fun onInfoTypesSelected(selectedTypes: ArrayList<String>) {
                            // applyExamTypes runs before syncStateToHost so that the host receives
                            // the new types.
                            applyExamTypes(selectedTypes)
                            syncStateToHost();
                            searchFromFirstPage()
                        }
                    })
                    infoTypeFragment.onDismissListener = (object : InfoTypeDialogFragment.OnDismissListener {
                        override fun onDismiss() {
                            ivExamTypeArrow.rotation = 0f
                        }
                    })
                }
                // Clearing empties the box, syncs the empty keyword to the host and searches again
                // with no keyword.
                ivSearchClear -> {
                    etSearch.setText("")
                    syncStateToHost();
                    KeyboardUtils.hideSoftInput(etSearch)
                    searchFromFirstPage()
                }
                tvSearch -> {
                    // Unlike the IME action and the clear icon, this button refuses an empty box
                    // and shows a toast.
                    if (etSearch.text.isNullOrEmpty()) {
                        ToastUtils.showShort("请输入搜索内容");
                    } else {
                        KeyboardUtils.hideSoftInput(etSearch)
                        syncStateToHost();
                        searchFromFirstPage()
                    }
                }
            }
        }
    }

    /**
     * 将当前省份、搜索词和考试类型同步回上层 Fragment 或 Activity
     */
    fun syncStateToHost() {
        // The casts need the parent to be a MainInfoFragment or, with no parent, the activity to
        // be an InfoAreaAndCollectionActivity. Any other host throws ClassCastException.
        if (parentFragment != null) {
            (parentFragment as MainInfoFragment).applyProvinceFilter(viewModel.userProvince, binding.etSearch.text.toString(), viewModel.examTypes)
        } else {
            (activity as InfoAreaAndCollectionActivity).updateSelectProvinceFromCollectionFragment(viewModel.userProvince, binding.etSearch.text.toString(), viewModel.examTypes)
        }
    }

    /**
     * 响应外部筛选条件变化
     */
    fun applyExternalFilters(provinceName: String, searchKeys: String, examTypes: ArrayList<String>) {
        // The binding is needed below, so calls made without a view are dropped. This method does
        // not push state back to the host.
        if (view == null) return
        binding.etSearch.setText(searchKeys)
        applyExamTypes(examTypes)
        viewModel.examTypes = examTypes
        viewModel.userProvince = provinceName
        binding.tvLoc.text = viewModel.userProvince
        searchFromFirstPage()
    }

    /**
     * 同步当前省份到父容器，保持联动
     */
    fun notifyParentProvince() {

        // Only a MainInfoFragment parent is told. An activity host gets nothing from this method.
        if (parentFragment != null) {
            (parentFragment as MainInfoFragment).updateRecommendProvince(viewModel.userProvince)
        }
    }

    /**
     * Requests currentPage as it is and then installs the refresh and load-more handlers.
     * Pull-to-refresh and load-more only work once this has run, from the province argument or the
     * location reply.
     */
    private fun startSearch() {
        isNewSearch = true
        viewModel.getInfoCollectionSearchList(binding.etSearch.text.toString(), currentPage)
        binding.smartRefreshLayout.apply {
            setRefreshListener {
                // 重置页码，重新搜索
                searchFromFirstPage()
            }
            setOnLoadMore({
                isNewSearch = false
                // After page 1, load-more asks for page 2 with isNewSearch false, so the observer
                // appends it.
                currentPage++
                viewModel.getInfoCollectionSearchList(binding.etSearch.text.toString(), currentPage)
            })
        }
    }

    /**
     * Re-enables load-more, which an empty or exhausted result disables. It also clears items and
     * the adapter before requesting page firstPage, so the observer sees an empty list.
     */
    private fun searchFromFirstPage() {
        binding.smartRefreshLayout.setEnableLoadMore(true)
        isNewSearch = true
        items.clear()
        listAdapter?.notifyDataSetChanged()
        currentPage = firstPage
        viewModel.getInfoCollectionSearchList(binding.etSearch.text.toString(), currentPage)
    }

    /**
     * 根据结果是否为空切换列表/缺省图展示
     */
    private fun updateResultVisibility(isEmpty: Boolean) {
        // With results, the count row is still hidden while the search box is empty.
        if (isEmpty) {
            binding.recyclerView.setGone()
            binding.layoutSearchNumSort.setGone()
            binding.emptyGroup.setVisible()
        } else {
            if (binding.etSearch.text.isNullOrEmpty()) {
                binding.layoutSearchNumSort.setGone()
            } else {
                binding.layoutSearchNumSort.setVisible()
            }
            binding.recyclerView.setVisible()
            binding.emptyGroup.setGone()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(selectProvinceName: String, searchKeys: String, examTypes: ArrayList<String>): InfoCollectionFragment {
            val fragment = InfoCollectionFragment()
            val args = Bundle()
            args.putString("selectProvinceName", selectProvinceName)
            args.putString("searchKeys", searchKeys)
            args.putStringArrayList("examTypes", examTypes)
            fragment.arguments = args
            return fragment
        }
    }
}
