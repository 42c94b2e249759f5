/*
 * Drives a search screen for data resources. Each text change sends a hint request whose answers
 * fill a dropdown. A submitted keyword (from the keyboard, a hint, a hot key or a history entry)
 * is saved to history, hides the history/hot panel and loads page 1, with pull-to-refresh and
 * load-more paging after that. All requests go through SearchDataViewModel, and the LiveData
 * observers set in initObserver refill the lists the adapters were built with. Result rows can be
 * opened, shared, downloaded, collected or uncollected and printed; the pending* fields tie each
 * collect request to the row its response must update.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.gyf.immersionbar.ImmersionBar
import com.library.common.base.bean.CollectPackageListBeanData
import com.library.common.base.bean.DataCateResultBeanData
import com.library.common.base.bean.DataRankBeanDataItem
import com.library.common.base.bean.IsDataCanPrintBeanData
import com.library.common.base.bean.SearchDataHintBeanData
import com.library.common.base.bean.SearchDataResultBeanData
import com.library.common.ext.getDataHistory
import com.library.common.ext.setDataHistory
import com.library.common.ext.setGone
import com.library.common.ext.setOnLoadMore
import com.library.common.ext.setVisible
import com.library.common.ext.toDisplayString
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivitySearchDataBinding
import com.valrelia.xtjonline.db.download.MultiDataTaskDownloader
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ui.adapter.RvDataSearchHintAdapter
import com.valrelia.xtjonline.ui.adapter.RvDataSearchResultAdapter
import com.valrelia.xtjonline.ui.adapter.RvMainDataCollectionSearchHistoryAdapter
import com.valrelia.xtjonline.ui.adapter.RvMainDataSearchHotKeyAdapter
import com.valrelia.xtjonline.ui.adapter.RvSearchDataRankAdapter
import com.valrelia.xtjonline.ui.dialogfragment.DataSelectPackageDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.SearchDataCategoryDialogFragment
import com.valrelia.xtjonline.utils.DataDownloadHelper
import com.valrelia.xtjonline.utils.DataUtil
import com.valrelia.xtjonline.utils.FileUtils
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.viewmodel.SearchDataViewModel

class SearchDataActivity: BaseVmActivity<SearchDataViewModel, ActivitySearchDataBinding>(), View.OnClickListener {

    /**
     * Set just before the keyword is written into the field by code, so the TextWatcher consumes
     * it once and sends no hint request for that change.
     */
    private var skipNextHintQuery = false
    /**
     * The PDF row whose printability is being checked; the isDataCanPrintBean observer matches
     * response items against its res_id, and only a cart response with code 200 clears it.
     */
    private var selectedPrintData: SearchDataResultBeanData? = null
    var dataSelectPackageDialogFragment: DataSelectPackageDialogFragment?=null
    private var searchHintAdapter: RvDataSearchHintAdapter? = null
    private var hotKeyAdapter: RvMainDataSearchHotKeyAdapter? =null
    private var searchHistoryAdapter: RvMainDataCollectionSearchHistoryAdapter? =null
    private var searchResultAdapter: RvDataSearchResultAdapter?=null
    private var readRankAdapter: RvSearchDataRankAdapter?=null
    private var collectRankAdapter: RvSearchDataRankAdapter?=null
    private var shareRankAdapter: RvSearchDataRankAdapter?=null
    /**
     * Raised on a keyboard search so the next hint response keeps the dropdown hidden; the
     * searchDataHintBean observer lowers it again.
     */
    var isClickKeyboardSearch = false
    /**
     * The three rank lists are the same objects handed to their adapters, so they are only filled
     * in place and never reassigned.
     */
    var lookRankBeans = arrayListOf<DataRankBeanDataItem>()
    var shareRankBeans = arrayListOf<DataRankBeanDataItem>()
    var collectRankBeans = arrayListOf<DataRankBeanDataItem>()
    /**
     * Fixed hot keywords shown above the history; a tap on one runs searchKeyword with that text.
     */
    val searchHotKeys = arrayListOf("公务员面试","公务员")
    /**
     * Must stay the list object given to the history adapter; refreshHistory refills it in place
     * from storage.
     */
    var searchHistorys = arrayListOf<String>()
    var searchHintBeans = arrayListOf<SearchDataHintBeanData>()
    /**
     * Accumulated result pages; every row callback and pending position indexes into this list.
     */
    private var searchResults = arrayListOf<SearchDataResultBeanData>()
    /**
     * Paging state: a new search resets currentPage to firstPage, and load-more pre-increments it,
     * so after page 1 the next two load-mores ask for pages 2 and 3; isRefresh decides whether a
     * response replaces or extends searchResults.
     */
    private var pageSize = 10
    private var firstPage = 1
    private var currentPage = 1
    private var isRefresh = true
    /**
     * Row opened last, or -1 for none; onRestart redraws it when the screen comes back.
     */
    private var clickedPosition = -1
    /**
     * Row positions waiting for an uncollect or collect response, or -1 for none; each is set
     * before its request and reset by the observer.
     */
    private var pendingRemovePosition = -1
    private var pendingCollectPosition = -1

    /**
     * Shows either the result list or the empty group, never both.
     */
    private fun updateEmptyView(show: Boolean) {
        val binding = subBinding
        if (show) {
            binding.rvSearchResult.setGone()
            binding.emptyGroup.setVisible()
        } else {
            binding.rvSearchResult.setVisible()
            binding.emptyGroup.setGone()
        }
    }


    /**
     * The keyword is added only if absent, and it is persisted before refreshHistory, because
     * refreshHistory reloads the list from storage and would drop an unsaved entry. The search
     * then starts from page 1 and the keyboard is closed.
     */
    private fun performSearch() {
        if(!searchHistorys.contains(subBinding.etSearch.text.toString())){
            searchHistorys.add(subBinding.etSearch.text.toString())
            setDataHistory(searchHistorys.toDisplayString())
            refreshHistory()
        }
        subBinding.smartRefreshLayoutSearchResult.setVisible()
        subBinding.scrollviewHistoryHot.setGone()
        searchFromFirstPage()
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * Used by hint, hot key and history taps: the flag stops the setText below from firing a hint
     * request, and the cursor is moved to the end of the keyword before searching.
     */
    fun searchKeyword(keyword: String) {
        skipNextHintQuery = true
        subBinding.etSearch.setText(keyword)
        subBinding.etSearch.setSelection(keyword.length)
        performSearch()
    }
    /**
     * The list never scrolls by itself and takes no part in nested scrolling or focus, so it lays
     * out all its rows inside its parent.
     */
    fun setupNonScrollList(rv: RecyclerView) {
        rv.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically() = false
        }
        rv.setHasFixedSize(true)
        rv.isNestedScrollingEnabled = false
        rv.isFocusable = false
    }

    /**
     * Clears and refills the same list object so the adapter sees the stored history; the history
     * group shows only when entries remain.
     */
    fun refreshHistory() {
        searchHistorys.clear()
        searchHistorys.addAll(getDataHistory())
        searchHistoryAdapter?.notifyDataSetChanged()
        if (searchHistorys.isNotEmpty()) {
            subBinding.groupSearchHistory.setVisible()
        } else {
            subBinding.groupSearchHistory.setGone()
        }
    }

    /**
     * The rank type goes out as the "rank_type" extra; onClick passes 1 for the look list, 2 for
     * share and 3 for collect, the same numbers given to the rank adapters.
     */
    fun openRankList(rankType: Int) {
        val intent = Intent(this, DataRankActivity::class.java)
        intent.putExtra("rank_type", rankType)
        startActivity(intent)
    }

    override fun initToolbar() {
        ImmersionBar.with(this).barColor(R.color.color_f7f8fc).init()
    }

    override fun initListener() {
        super.initListener()
        val binding = subBinding
        binding.ivBack.setOnClickListener(this)
        binding.tvCategory.setOnClickListener(this)
        binding.ivCategory.setOnClickListener(this)
        subBinding.searchClearIcon.setOnClickListener(this)
        subBinding.ivHistoryClear.setOnClickListener(this)
        subBinding.tvRankLookMore.setOnClickListener(this)
        subBinding.tvRankShareMore.setOnClickListener(this)
        subBinding.tvRankCollectMore.setOnClickListener(this)
        // Only afterTextChanged does any work; the other two callbacks are empty.
        binding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Empty text, typed or set by the clear icon, returns the screen to the
                // history/hot state.
                val empty = s.toString().isEmpty()
                if (empty) {
                    // 立即清空结果 & 关闭搜索列表视图
                    searchResults.clear()
                    searchResultAdapter?.notifyDataSetChanged()
                    binding.smartRefreshLayoutSearchResult.setGone()
                    binding.scrollviewHistoryHot.setVisible()
                    subBinding.searchClearIcon.setGone()
                    // 隐藏联想 UI
                    searchHintBeans.clear()
                    searchHintAdapter?.notifyDataSetChanged()
                    subBinding.rvSearchHint.setGone()
                } else {
                    // 显示清除按钮
                    subBinding.searchClearIcon.setVisible()

                    // 用户选择联想项时，本次操作不触发请求
                    if (skipNextHintQuery) {
                        skipNextHintQuery = false
                    } else {
                        // One hint request per text change, sent with the current categoryId; the
                        // searchDataHintBean observer handles the reply.
                        mViewModel.getSearDataHint(categoryId, binding.etSearch.text.toString())
                    }
                }
            }

        })
        // Acts only on IME_ACTION_SEARCH with non-empty text; returning false leaves the action
        // unconsumed.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.etSearch.text.isNotEmpty()) {
                    // 用户点击键盘搜索 —— 这里就处理实际搜索
                    isClickKeyboardSearch = true
                    performSearch()
                }
            }
            false
        }


    }

    override fun initObserver() {
        super.initObserver()

        // A download task whose url equals exactly one result's res_url redraws that row;
        // singleOrNull yields null when no row, or more than one row, has that url, and then
        // nothing is redrawn.
        MultiDataTaskDownloader.tasksLiveData.observe(this) { tasks ->
            tasks.forEach { task ->
                val itemData = searchResults.singleOrNull { it.res_url == task.url }
                if (itemData != null) {
                    searchResultAdapter?.notifyItemChanged(searchResults.indexOf(itemData))
                }
            }
        }

        // Each rank observer appends a non-empty list and shows its RecyclerView; a null or empty
        // list shows that rank's empty group instead. The share and collect observers below follow
        // the same pattern.
        mViewModel.dataRankLookBean.observe(this){
            if(!it?.data?.list.isNullOrEmpty()){
                lookRankBeans.addAll(it.data.list)
                readRankAdapter?.notifyDataSetChanged()
                subBinding.emptyGroupReadRank.setGone()
                subBinding.rvReadRank.setVisible()
            }else{
                subBinding.emptyGroupReadRank.setVisible()
                subBinding.rvReadRank.setGone()
            }
        }
        mViewModel.dataRankShareBean.observe(this){
            if(!it?.data?.list.isNullOrEmpty()){
                shareRankBeans.addAll(it.data.list)
                shareRankAdapter?.notifyDataSetChanged()
                subBinding.emptyGroupShareRank.setGone()
                subBinding.rvRankShare.setVisible()
            }else{
                subBinding.emptyGroupShareRank.setVisible()
                subBinding.rvRankShare.setGone()
            }
        }
        mViewModel.dataRankCollectBean.observe(this){
            if(!it?.data?.list.isNullOrEmpty()){
                collectRankBeans.addAll(it.data.list)
                collectRankAdapter?.notifyDataSetChanged()
                subBinding.emptyGroupCollectRank.setGone()
                subBinding.rvCollectRank.setVisible()
            }else{
                subBinding.emptyGroupCollectRank.setVisible()
                subBinding.rvCollectRank.setGone()
            }
        }

        // The hint list is replaced on every response, and it shows only when it has entries and
        // the response does not follow a keyboard search.
        mViewModel.searchDataHintBean.observe(this){
            searchHintBeans.clear()
            if(!it.data.isNullOrEmpty()){
                searchHintBeans.addAll(it.data)
            }
            searchHintAdapter?.notifyDataSetChanged()
            if (searchHintBeans.isNotEmpty() && !isClickKeyboardSearch) subBinding.rvSearchHint.setVisible()
            else subBinding.rvSearchHint.setGone()
            isClickKeyboardSearch = false
        }
        // The print check finds the response item with selectedPrintData's res_id; is_print 1 adds
        // that resource to the cart, any other value shows a toast, and no match does nothing.
        mViewModel.isDataCanPrintBean.observe(this){
            val canPrintBeanData: IsDataCanPrintBeanData? =
                it.data.singleOrNull { item -> item.res_id == selectedPrintData?.res_id }
            if(canPrintBeanData!=null){
                if(canPrintBeanData.is_print==1){
                    selectedPrintData?.let {
                        mViewModel.addDataShopCart(it.res_id)
                    }
                }else{
                    ToastUtils.showShort("${selectedPrintData?.title_name}不支持打印")
                }

            }
        }
        // Success here is code 200, while the collection observers test 0; on success a notice is
        // shown whose confirm button opens the print mark through WxMiniProgramShare.
        mViewModel.addDataShopCartResultBean.observe(this){
            if(it.code==200){
                val addShopCartTipDialogFragment =
                    NormalMessageDialogFragment.create("您预约打印的资料已加入打印店购物车，您可以继续添加其他打印资料或直接前往打印店下单")
                addShopCartTipDialogFragment.show(supportFragmentManager,"")
                addShopCartTipDialogFragment.onClickSureListener = (object : NormalMessageDialogFragment.OnSureClickListener{
                    override fun onSureClick() {
                        WxMiniProgramShare.openPrintingMark()
                    }
                })
                addShopCartTipDialogFragment.onDismissListener = (object : NormalMessageDialogFragment.OnDismissListener{
                    override fun onDismiss() {

                    }

                })
                selectedPrintData=null
            }

        }
        // Marks the row uncollected only on code 0 and only while the pending position still
        // exists; for example, pending 3 with two results after a new search is skipped.
        mViewModel.removeCollectionPackageResultBean.observe(this) {
            if (it.code == 0 && pendingRemovePosition != -1 && searchResults.size > pendingRemovePosition) {
                searchResults[pendingRemovePosition].is_collect = false
                searchResultAdapter?.notifyItemChanged(pendingRemovePosition)
                pendingRemovePosition = -1
            }
        }
        // The package dialog closes on every response. A row is flipped to collected only if a
        // pending position was set, and that happens only for the default folder, so saving to
        // another folder just shows the toast.
        mViewModel.addCollectionPackageResultBean.observe(this) {
            dataSelectPackageDialogFragment?.dismiss()
            if (it.code == 0) {
                if (pendingCollectPosition != -1 && searchResults.size > pendingCollectPosition) {
                    searchResults[pendingCollectPosition].is_collect = true
                    searchResultAdapter?.notifyItemChanged(pendingCollectPosition)
                    pendingCollectPosition = -1
                }
                ToastUtils.showShort("收藏成功")
            } else {
                pendingCollectPosition = -1
                ToastUtils.showShort(it.message)
            }
        }
        // Hides the progress bar and ends both refresh and load-more animations, whatever the
        // outcome.
        mViewModel.loadingHideEvent.observe(this) {
            subBinding.loadingProgress.setGone()
            subBinding.smartRefreshLayoutSearchResult.finishRefresh()
            subBinding.smartRefreshLayoutSearchResult.finishLoadMore()
        }
        // The empty view shows only when the response has no data and nothing is loaded yet;
        // otherwise a refresh replaces the list and scrolls to the top, and a load-more appends.
        mViewModel.searchDataResult.observe(this) {
            subBinding.rvSearchHint.setGone()
            subBinding.smartRefreshLayoutSearchResult.finishRefresh()
            subBinding.smartRefreshLayoutSearchResult.finishLoadMore()
            if ((it.data.isNullOrEmpty()) && searchResults.isEmpty()) {
                updateEmptyView(true)
                subBinding.smartRefreshLayoutSearchResult.setEnableLoadMore(false)

            } else {
                updateEmptyView(false)
                if (isRefresh) searchResults.clear()
                searchResults.addAll(it.data)
                searchResultAdapter?.notifyDataSetChanged()
                if (isRefresh) {
                    subBinding.nestedScrollView.scrollTo(0, 0)
                }
            }
            // Paging ends when the accumulated size equals the response's count: with count 23 and
            // page size 10, pages 1 to 3 give 23 rows, so "no more" shows and load-more is
            // switched off until searchFromFirstPage enables it again.
            if (searchResults.size==it.count&&it.count>0) {
                subBinding.tvNoMore.setVisible()
                subBinding.smartRefreshLayoutSearchResult.setEnableLoadMore(false)
            }else{
                subBinding.tvNoMore.setGone()
            }


        }
    }


    /**
     * Builds the adapters on the field lists, wires their taps, loads the history and then
     * requests the collect package list and the three rank lists.
     */
    override fun initView(savedInstanceState: Bundle?) {
        hotKeyAdapter = RvMainDataSearchHotKeyAdapter(searchHotKeys)
        // onCollectClick later looks up the default folder in this package list, so it has to be
        // loaded before an uncollect.
        mViewModel.getCollectPackageList()
        // The hot key and history lists wrap their items into rows with flexbox and don't scroll
        // vertically.
        val layoutManager = object : FlexboxLayoutManager(this) {
            override fun canScrollVertically(): Boolean = false
        }
        layoutManager.apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        subBinding.rvHotSearchKeys.layoutManager = layoutManager
        subBinding.rvHotSearchKeys.adapter = hotKeyAdapter
        searchHistoryAdapter = RvMainDataCollectionSearchHistoryAdapter(searchHistorys)
        val historyLayoutManager = object : FlexboxLayoutManager(this) {
            override fun canScrollVertically(): Boolean = false
        }
        historyLayoutManager.apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        subBinding.rvSearchHistory.layoutManager = historyLayoutManager
        subBinding.rvSearchHistory.adapter = searchHistoryAdapter
        val binding = subBinding
        binding.apply {
            setupNonScrollList(rvReadRank)
            setupNonScrollList(rvCollectRank)
            setupNonScrollList(rvRankShare)
            rvSearchHint.layoutManager = LinearLayoutManager(this@SearchDataActivity)
            searchHintAdapter = RvDataSearchHintAdapter(searchHintBeans)
            rvSearchHint.adapter = searchHintAdapter
            // A hint tap searches its title_name through searchKeyword, so no new hint request
            // follows.
            searchHintAdapter?.onItemClickListener = (object : IntResultCallback {
                override fun onIntResult(position: Int) {
                    searchKeyword(searchHintBeans[position].title_name)
                }
            })
        }
        // The second argument is the same rank type number that openRankList uses: 1 look, 3
        // collect, 2 share.
        readRankAdapter = RvSearchDataRankAdapter(lookRankBeans,1)
        subBinding.rvReadRank.adapter = readRankAdapter
        readRankAdapter?.setOnItemClickListener(object : IntResultCallback {
            override fun onIntResult(position: Int) {
                openRankItem(lookRankBeans[position])
            }
        })
        collectRankAdapter = RvSearchDataRankAdapter(collectRankBeans,3)
        subBinding.rvCollectRank.adapter = collectRankAdapter
        collectRankAdapter?.setOnItemClickListener(object : IntResultCallback {
            override fun onIntResult(position: Int) {
                openRankItem(collectRankBeans[position])
            }
        })
        shareRankAdapter = RvSearchDataRankAdapter(shareRankBeans,2)
        subBinding.rvRankShare.adapter = shareRankAdapter
        shareRankAdapter?.setOnItemClickListener(object : IntResultCallback {
            override fun onIntResult(position: Int) {
                openRankItem(shareRankBeans[position])
            }
        })
        // Change animations are turned off so notifyItemChanged, called often from download
        // updates, redraws rows without a cross-fade.
        val rv = subBinding.rvSearchResult
        (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        searchResultAdapter=RvDataSearchResultAdapter(searchResults)
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = searchResultAdapter
        hotKeyAdapter?.onItemClickListener = (object : IntResultCallback {
            override fun onIntResult(position: Int) {
                searchKeyword(searchHotKeys[position])
            }
        })
        searchHistoryAdapter?.onItemClickListener = (object : IntResultCallback {
            override fun onIntResult(position: Int) {
                searchKeyword(searchHistorys[position])
            }
        })
        // Runs after the history adapter exists, because refreshHistory notifies it.
        refreshHistory()

        searchResultAdapter?.onClickRvSingleDataListener = (object :
            RvDataSearchResultAdapter.OnSingleDataClickListener {
            override fun onItemClick(p: Int) {
                val itemData = searchResults[p]
                // The position is recorded so onRestart can redraw this row after the opened
                // resource is closed.
                clickedPosition=p
                DataUtil.openResource(itemData.res_url,itemData.title_name,itemData.res_id,this@SearchDataActivity,itemData.id)

            }

            override fun onShareClick(p: Int) {
                // Shares the local path that DataDownloadHelper gives for this row's res_url.
                FileUtils.shareFile(
                    this@SearchDataActivity,
                    DataDownloadHelper.getLocalFilePath(searchResults[p].res_url)
                )
            }

            override fun onDownloadClick(p: Int) {
                DataDownloadHelper.startDownload(
                    this@SearchDataActivity,
                    searchResults[p].res_url,
                    searchResults[p].title_name
                )
            }

            override fun onCollectClick(p: Int) {
                if (searchResults[p].is_collect) {
                    // Uncollecting uses the folder named "默认收藏夹" with can_amend 1; if the package
                    // list is not loaded, has no such folder or has more than one, singleOrNull
                    // yields null and nothing happens.
                    val dataCollection = mViewModel.collectPackageList.value?.data?.singleOrNull {
                        it.favorite_name == "默认收藏夹"&&it.can_amend==1
                    }
                    dataCollection?.let {
                        val updateDataCollectDialogFragment =
                            NormalMessageDialogFragment.create("确定取消收藏吗?")
                        updateDataCollectDialogFragment.show(supportFragmentManager, "")
                        updateDataCollectDialogFragment.onClickSureListener = (object :
                            NormalMessageDialogFragment.OnSureClickListener {
                            override fun onSureClick() {
                                // The position is stored before the request so the
                                // removeCollectionPackageResultBean observer knows which row to
                                // update.
                                pendingRemovePosition = p
                                mViewModel.removeListDataCollect(
                                    searchResults[p].id.toString(),
                                    it.id,
                                    0
                                )
                            }

                        })
                    }
                } else {
                    dataSelectPackageDialogFragment = DataSelectPackageDialogFragment.newInstance()
                    dataSelectPackageDialogFragment?.show(supportFragmentManager, "")
                    dataSelectPackageDialogFragment?.setOnSelectPackageListener(object :
                        DataSelectPackageDialogFragment.OnPackageSelectedListener {
                        override fun onPackageSelected(selectPackageBean: CollectPackageListBeanData) {
                            // Only the default folder marks the row for a local update; any other
                            // folder is still saved by the request below.
                            if(selectPackageBean.favorite_name == "默认收藏夹"&&selectPackageBean.can_amend==1)
                                pendingCollectPosition = p
                            mViewModel.addListDataCollect(searchResults[p].id, selectPackageBean.id, 0)
                        }

                    })
                }


            }

            override fun onPrintClick(p: Int) {
                // Archives open like an item tap, PDFs go through the server print check, and
                // other files get a toast.
                if (DataUtil.isArchive(searchResults[p].res_url)) {
                    onItemClick(p)
                } else {
                    if(DataUtil.isPdf(searchResults[p].res_url)){
                        selectedPrintData = searchResults[p]
                        selectedPrintData?.let {
                            mViewModel.getIsDataCanPrint(it.res_id)
                        }

                    }else{
                        ToastUtils.showShort("此文件暂不支持打印")
                    }

                }


            }
        })

        // Pull-to-refresh repeats the current keyword and category from page 1.
        subBinding.smartRefreshLayoutSearchResult.setRefreshListener {
            searchFromFirstPage()
        }

        subBinding.smartRefreshLayoutSearchResult.setOnLoadMore {
            // Clearing isRefresh makes the observer append this page, and the pre-increment asks
            // for the page after the last one loaded.
            isRefresh = false
            mViewModel.searchData(subBinding.etSearch.text.toString(),categoryId, ++currentPage, pageSize)
        }
        mViewModel.getDataRankShareBean()
        mViewModel.getDataRankLookBean()
        mViewModel.getDataRankCollectBean()
    }

    /**
     * Load-more is switched back on, the list is emptied and the page is reset before the request,
     * so the response replaces the rows.
     */
    private fun searchFromFirstPage() {
        subBinding.smartRefreshLayoutSearchResult.setEnableLoadMore(true)
        searchResults.clear()
        searchResultAdapter?.notifyDataSetChanged()
        isRefresh = true
        currentPage = firstPage
        mViewModel.searchData(subBinding.etSearch.text.toString(),categoryId, currentPage, pageSize)
    }

    /**
     * Starts at -1 and is replaced by the id of the category picked in the dialog; hint, search
     * and page requests all send it.
     */
    private var categoryId = -1

    /**
     * Opens a rank entry the same way a result row is opened, using data_name and data_id in place
     * of title_name and id.
     */
    fun openRankItem(item: DataRankBeanDataItem) {
        DataUtil.openResource(item.res_url,item.data_name,item.res_id,this,item.data_id)


    }

    override fun getViewBinding(inflater: LayoutInflater): ActivitySearchDataBinding {
        return ActivitySearchDataBinding.inflate(inflater)
    }

    /**
     * The three "more" links open DataRankActivity with rank types 1, 2 and 3.
     */
    override fun onClick(v: View?) {
        when(v){
            subBinding.tvRankLookMore->{
                openRankList(1)
            }
            subBinding.tvRankShareMore->{
                openRankList(2)
            }
            subBinding.tvRankCollectMore->{
                openRankList(3)
            }
            subBinding.ivBack->{
                finish()
            }
            subBinding.searchClearIcon->{
                // Clearing the text runs the empty branch of the TextWatcher, which brings back
                // the history/hot panel.
                subBinding.etSearch.setText("")
            }
            subBinding.ivHistoryClear->{
                val searchDataDeleteHistoryDialogFragment =
                    NormalMessageDialogFragment.create("是否删除搜索历史")
                searchDataDeleteHistoryDialogFragment.show(supportFragmentManager,"")
                searchDataDeleteHistoryDialogFragment.onClickSureListener = (object : NormalMessageDialogFragment.OnSureClickListener{
                    override fun onSureClick() {
                        // Overwrites the stored history and reloads it, so the list and its group
                        // follow what is stored.
                        setDataHistory("")
                        refreshHistory()
                    }
                })

            }
            subBinding.tvCategory,subBinding.ivCategory->{
                // The arrow points up while the category dialog is open and turns back down when
                // it is dismissed.
                subBinding.ivCategory.setImageResource(R.drawable.icon_search_data_category_arrow_up)
                val searchDataCategoryDialogFragment =
                    SearchDataCategoryDialogFragment.create(categoryId)
                searchDataCategoryDialogFragment?.show(supportFragmentManager,"")
                searchDataCategoryDialogFragment.onDismissListener = (object : SearchDataCategoryDialogFragment.OnDismissListener{
                    override fun onDismiss() {
                        subBinding.ivCategory.setImageResource(R.drawable.icon_search_data_category_arrow_down)
                    }

                })
                searchDataCategoryDialogFragment.onSelectCategoryListener = (object : SearchDataCategoryDialogFragment.OnSelectCategoryListener{
                    override fun onCategorySelected(selectCategory: DataCateResultBeanData) {
                        subBinding.tvCategory.setText(selectCategory.categoryName)
                        categoryId = selectCategory.id
                        // A new category re-runs the search only when a keyword is present;
                        // otherwise it just applies to the next request.
                        if(!subBinding.etSearch.text.isNullOrEmpty()) searchFromFirstPage()

                    }

                })
            }
        }
    }
    override fun onRestart() {
        super.onRestart()
        // The redraw happens only if the recorded row still exists in the current results.
        if (clickedPosition != -1 && clickedPosition < searchResults.size) {
            searchResultAdapter?.notifyItemChanged(clickedPosition)

        }
    }

    companion object


}
