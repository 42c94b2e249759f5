/*
 * Runs a keyword search over data collections: hot keywords and stored search history appear as
 * wrapping chips, and submitting a keyword hides them and shows a paged result list. Requests go
 * through the view model, and their answers come back through LiveData observers to the handle
 * methods. Each answer arrives after the click that caused it. Fields such as refreshing,
 * addingPosition, removingPosition, selectedResult and copyOnly hold the click-time context until
 * the matching handler reads it. Each result row can open its detail screen, copy a share link,
 * start a download or toggle its collected state.
 */
package com.valrelia.xtjonline.ui.activity

import com.valrelia.xtjonline.utils.IntResultCallback
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.gyf.immersionbar.ImmersionBar
import com.library.common.base.bean.AddCollectionPackageResultBean
import com.library.common.base.bean.CollectionPackageDownloadBoxEntry
import com.library.common.base.bean.DataCollectionDownloadPathIdBean
import com.library.common.base.bean.RemoveCollectionPackageResultBean
import com.library.common.base.bean.SearchCollectionResultBean
import com.library.common.base.bean.SearchCollectionResultBeanData
import com.library.common.ext.getDataCollectionHistory
import com.library.common.ext.setDataCollectionHistory
import com.library.common.ext.setGone
import com.library.common.ext.setOnLoadMore
import com.library.common.ext.setVisible
import com.library.common.ext.toDisplayString
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivitySearchDataCollectionBinding
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ui.adapter.RvMainDataCollectionSearchHistoryAdapter
import com.valrelia.xtjonline.ui.adapter.RvMainDataCollectionSearchHotKeyAdapter
import com.valrelia.xtjonline.ui.adapter.RvSearchDataCollectionResultAdapter
import com.valrelia.xtjonline.ui.dialogfragment.DownloadCollectionDataHintMessageDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.DownloadCollectionProgressDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.utils.ClipboardUtils
import com.valrelia.xtjonline.utils.DataDownloadHelper
import com.valrelia.xtjonline.utils.DataUtil
import com.valrelia.xtjonline.viewmodel.SearchDataCollectionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Screen controller and also the click listener for the back button, the search clear icon and the
 * history clear icon, which onClick tells apart by comparing the view.
 */
class SearchDataCollectionActivity :
    BaseVmActivity<SearchDataCollectionViewModel, ActivitySearchDataCollectionBinding>(),
    View.OnClickListener {
    /**
     * Fixed keywords for the hot-search chips; the hot-key click callback indexes into this list
     * by position.
     */
    val searchHotKeys = arrayListOf("思维导图", "进阶指南", "时政")
    /**
     * Shared with the history adapter, so it is refilled in place rather than replaced.
     */
    var searchHistorys = arrayListOf<String>()
    /**
     * Backing list of the result adapter; it is changed in place and each change is followed by a
     * notify call.
     */
    private var searchResults = arrayListOf<SearchCollectionResultBeanData>()
    private var pageSize = 10
    private var firstPage = 1 //接口首页是从1开始的
    /**
     * Page last requested; load more pre-increments it, so after page 1 the next request asks for
     * page 2.
     */
    private var pageIndex = firstPage

    /**
     * True when the next search answer must replace the list, false when it must be appended after
     * a load more.
     */
    private var refreshing = true

    /**
     * Row waiting for an un-collect answer; -1 means none.
     */
    private var removingPosition = -1
    /**
     * Row waiting for a collect answer; -1 means none.
     */
    private var addingPosition = -1
    /**
     * Row whose download was requested; its title names the batch download once the path id
     * arrives.
     */
    private var selectedResult: SearchCollectionResultBeanData? = null
    /**
     * Chosen before the path id request; decides whether handleDownloadPath copies the link or
     * starts the download.
     */
    private var copyOnly = false
    private var downloadPath = ""
    /**
     * Kept so onDestroy can cancel a size check that is still running.
     */
    private var fileSizeJob: Job? = null

    private var hotKeyAdapter: RvMainDataCollectionSearchHotKeyAdapter? = null
    private var historyAdapter: RvMainDataCollectionSearchHistoryAdapter? = null
    private var resultAdapter: RvSearchDataCollectionResultAdapter? = null


    override fun getViewBinding(inflater: LayoutInflater): ActivitySearchDataCollectionBinding =
        ActivitySearchDataCollectionBinding.inflate(inflater)

    override fun initToolbar() {
        ImmersionBar.with(this)
            .barColor(R.color.color_f7f8fc)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.searchClearIcon.setOnClickListener(this)
        subBinding.ivHistoryClear.setOnClickListener(this)
        // Loaded up front because onCollectClick looks up the personal collection group in this
        // list; until the list arrives, the collect button does nothing.
        mViewModel.getCollectPackageList()
        // Flexbox wraps the chips into rows; vertical scrolling is turned off so the chip list
        // lays out all rows instead of scrolling by itself.
        val manager = object : FlexboxLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false;  //禁止上下滑动
            }
        }
        manager.flexDirection = FlexDirection.ROW
        manager.justifyContent = JustifyContent.FLEX_START
        hotKeyAdapter = RvMainDataCollectionSearchHotKeyAdapter(searchHotKeys)
        subBinding.rvHotSearchKeys.apply {
            layoutManager = manager
            adapter = hotKeyAdapter
        }
        val historyManager = object : FlexboxLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false;  //禁止上下滑动
            }
        }
        historyManager.flexDirection = FlexDirection.ROW
        historyManager.justifyContent = JustifyContent.FLEX_START
        historyAdapter = RvMainDataCollectionSearchHistoryAdapter(searchHistorys)
        subBinding.rvSearchHistory.apply {
            layoutManager = historyManager
            adapter = historyAdapter
        }

        (subBinding.rvSearchResult.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        // Row change animations are disabled just before this, so a collect toggle redraws its row
        // in place.
        resultAdapter = RvSearchDataCollectionResultAdapter(searchResults)
        subBinding.rvSearchResult.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = resultAdapter
        }

        resultAdapter?.setOnClickRvSingleDataListener(
            object : RvSearchDataCollectionResultAdapter.OnSingleDataClickListener {
                // Opens the detail screen for the row, passing its id as the "boxId" extra.
                override fun onTopClick(position: Int) {
                    startActivity(
                        Intent(
                            this@SearchDataCollectionActivity,
                            DataCollectionDetailActivity::class.java
                        ).apply {
                            putExtra("boxId", searchResults[position].id)
                        })
                }

                // Copies the box URL that DataUtil builds for this id; the second argument is the
                // toast text.
                override fun onShareClick(position: Int) {
                    ClipboardUtils.copyToClipboard(
                        DataUtil.getMaterialBoxUrl(searchResults[position].id),
                        "分享链接已复制到粘贴板"
                    )
                }

                // Gathers every file URL of the row, measures their total size, then requests a
                // batch path id; for large sets the user is first asked how to download.
                override fun onDownloadClick(position: Int) {
                    subBinding.loadingProgress.setVisible()

                    selectedResult = searchResults[position]
                    // Each entry pairs a URL with a save name built from the title and the URL's
                    // extension, e.g. title_name Notes and a res_url ending in a.pdf give
                    // Notes.pdf.
                    val filelist = arrayListOf<CollectionPackageDownloadBoxEntry>()
                    val downloads: ArrayList<String> = arrayListOf()

                    searchResults[position].box.forEach {
                        downloads.add(it.res_url)
                        filelist.add(
                            CollectionPackageDownloadBoxEntry(
                                it.res_url,
                                "${it.title_name}.${FileUtils.getFileExtension(it.res_url)}"
                            )
                        )
                    }
                    // Runs on the main dispatcher because the loading view and the dialog are
                    // touched after the size call returns.
                    fileSizeJob = CoroutineScope(Dispatchers.Main).launch {
                        val size = DataUtil.getFileSize(downloads)
                        subBinding.loadingProgress.setGone()
                        // Below 10 (the dialog shows the size in MB) the download starts directly;
                        // otherwise both dialog buttons request the path id, differing only in
                        // copyOnly.
                        if (size < 10) {
                            copyOnly = false
                            mViewModel.getCollectionDownloadPathId(filelist)
                        } else {
                            DownloadCollectionDataHintMessageDialogFragment.createInstance("当前文件${size}MB,请选择下载方式").run {
                                show(supportFragmentManager, "")
                                setOnClickDownloadCollectionDataHintListener(object :
                                    DownloadCollectionDataHintMessageDialogFragment.DownloadHintListener {
                                    override fun onConfirm() {
                                        copyOnly = true
                                        mViewModel.getCollectionDownloadPathId(filelist)
                                    }

                                    override fun onCancel() {
                                        copyOnly = false
                                        mViewModel.getCollectionDownloadPathId(filelist)
                                    }
                                })
                            }
                        }
                    }

                }

                // Toggles the collected state within the personal collection group, the single
                // group with type_code 1 and can_amend 1. singleOrNull gives null when none or
                // several groups match, or when the list isn't loaded. In those cases nothing
                // happens.
                override fun onCollectClick(position: Int) {
                    val personalCollectionGroupId =
                        mViewModel.collectPackageList.value?.data?.singleOrNull { it.type_code == 1 && it.can_amend == 1 }
                    personalCollectionGroupId?.let { collectionGroup ->
                        if (searchResults[position].is_collect) {
                            NormalMessageDialogFragment.create("确定取消收藏吗?").run {
                                show(supportFragmentManager, "")
                                onClickSureListener = (object :
                                    NormalMessageDialogFragment.OnSureClickListener {
                                    override fun onSureClick() {
                                        // Stored so handleRemoveCollectResult knows which row to
                                        // update when the answer arrives.
                                        removingPosition = position
                                        mViewModel.removeListDataCollect(
                                            searchResults[position].id.toString(),
                                            collectionGroup.id,
                                            1
                                        )
                                    }
                                })
                            }
                        } else {
                            // Stored the same way for the add answer, which handleAddCollectResult
                            // reads.
                            addingPosition = position
                            mViewModel.addListDataCollect(
                                searchResults[position].id,
                                collectionGroup.id,
                                1
                            )
                        }
                    }
                }
            })
        // Pull-to-refresh restarts from the first page; load more appends the next page for the
        // current text.
        subBinding.smartRefreshLayoutSearchResult.run {
            setRefreshListener {
                // Clears the adapter's row selection before the list is rebuilt.
                resultAdapter?.selectedPosition = -1
                searchFromFirstPage()
            }
            setOnLoadMore {
                // Switches to append mode, so handleSearchResult keeps the rows already shown.
                refreshing = false
                mViewModel.searchCollection(
                    subBinding.etSearch.text.toString(),
                    ++pageIndex,
                    pageSize
                )
            }
        }
        // Tapping a chip fills the box with that keyword and searches as if it had been typed.
        hotKeyAdapter?.onItemClickListener = IntResultCallback { position ->
            searchKeyword(searchHotKeys[position])
        }
        historyAdapter?.onItemClickListener = IntResultCallback { position ->
            searchKeyword(searchHistorys[position])
        }
        // Fills the history chips from storage on start.
        refreshSearchHistory()
    }


    override fun initListener() {
        super.initListener()
        subBinding.ivBack.setOnClickListener(this)
        subBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Emptying the box returns to the chips view and drops old results; any text shows the
            // clear icon.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    searchResults.clear()
                    resultAdapter?.notifyDataSetChanged()
                    subBinding.smartRefreshLayoutSearchResult.setGone()
                    subBinding.scrollviewHistoryHot.setVisible()
                    subBinding.searchClearIcon.setGone()
                } else {
                    subBinding.searchClearIcon.setVisible()
                }
            }
        })
        subBinding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search IME action with non-empty text submits; returning false leaves
                // the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (subBinding.etSearch.text.isNotEmpty()) {
                        submitSearch()
                    }
                }
                return false
            }

        })
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.run {
            // Each LiveData answer is routed to its handler; observing with the activity ties
            // these observers to its lifecycle.
            dataCollectionDownloadPathIdBean.observe(this@SearchDataCollectionActivity) {
                handleDownloadPath(it)
            }
            addCollectionPackageResultBean.observe(this@SearchDataCollectionActivity) {
                handleAddCollectResult(it)
            }
            removeCollectionPackageResultBean.observe(this@SearchDataCollectionActivity) {
                handleRemoveCollectResult(it)
            }
            loadingHideEvent.observe(this@SearchDataCollectionActivity) {
                handleLoadingHide(it)
            }
            searchCollectionResult.observe(this@SearchDataCollectionActivity) {
                handleSearchResult(it)
            }
        }
    }

    /**
     * Stops the refresh and load-more indicators, then merges the page. The empty state shows only
     * when the answer has no rows and nothing is listed yet. After searchFromFirstPage this means
     * the first page came back empty, and load more is then disabled. An empty later page leaves
     * the existing rows unchanged.
     */
    private fun handleSearchResult(result: SearchCollectionResultBean) {
        subBinding.smartRefreshLayoutSearchResult.finishRefresh()
        subBinding.smartRefreshLayoutSearchResult.finishLoadMore()
        if (result.data.isNullOrEmpty() && searchResults.isEmpty()) {
            showEmptyState(true)
            subBinding.smartRefreshLayoutSearchResult.setEnableLoadMore(false)
        } else {
            showEmptyState(false)
            if (refreshing)
                searchResults.clear()
            searchResults.addAll(result.data.orEmpty())
            resultAdapter?.notifyDataSetChanged()
        }
        // Every row is loaded once the list size equals the server count. For example, a count of
        // 23 with page size 10 reaches this after the third page (10, 20, 23). A count of 0 is
        // excluded so an empty search does not show the no-more label.
        if (searchResults.size == result.count && result.count > 0) {
            subBinding.tvNoMore.setVisible()
            subBinding.smartRefreshLayoutSearchResult.setEnableLoadMore(false)
        } else {
            subBinding.tvNoMore.setGone()
        }

    }

    /**
     * Called on the view model's loading-hide event; the value is ignored and all three indicators
     * are stopped.
     */
    private fun handleLoadingHide(loading: Boolean?) {
        subBinding.loadingProgress.setGone()
        subBinding.smartRefreshLayoutSearchResult.finishRefresh()
        subBinding.smartRefreshLayoutSearchResult.finishLoadMore()
    }

    private fun handleRemoveCollectResult(result: RemoveCollectionPackageResultBean) {
        // Acts only on code 0 and a recorded row still inside the list, since a new search may
        // have cleared the list in the meantime.
        if (result.code == 0 && removingPosition != -1 && searchResults.size > removingPosition) {
            searchResults[removingPosition].is_collect = false
            resultAdapter?.notifyItemChanged(removingPosition)
            removingPosition = -1
        }
    }

    /**
     * On success the row is marked collected, and the toast shows even when no row index is
     * recorded; a failure shows the server message.
     */
    private fun handleAddCollectResult(result: AddCollectionPackageResultBean) {
        if (result.code == 0) {
            if (addingPosition != -1 && searchResults.size > addingPosition) {
                searchResults[addingPosition].is_collect = true
                resultAdapter?.notifyItemChanged(addingPosition)
                addingPosition = -1
            }
            ToastUtils.showShort("收藏成功")
        } else {
            ToastUtils.showShort(result.message)
        }
    }

    /**
     * Builds the batch URL from the link id and the selected row's title, empty if there is no
     * selected row, then copies or downloads it according to copyOnly.
     */
    private fun handleDownloadPath(pathIdBean: DataCollectionDownloadPathIdBean) {
        val link_id = pathIdBean.link_id
        val title = selectedResult?.title ?: ""
        val url = DataUtil.getBatchDownloadUrl(link_id, title)
        downloadPath = url
        if (copyOnly) {
            ClipboardUtils.copyToClipboard(url, "复制成功，在任意浏览器粘贴即可下载")
        } else {
            DataDownloadHelper.startDownload(this, url, title)
            DownloadCollectionProgressDialogFragment.createInstance(downloadPath)
                .show(supportFragmentManager, "")
        }

    }

    /**
     * Resets paging to page 1 in replace mode and re-enables load more, which handleSearchResult
     * may have disabled. The list is cleared before the request, so the empty check in
     * handleSearchResult sees only the new answer.
     */
    private fun searchFromFirstPage() {
        subBinding.smartRefreshLayoutSearchResult.setEnableLoadMore(true)
        refreshing = true
        searchResults.clear()
        resultAdapter?.notifyDataSetChanged()
        pageIndex = firstPage
        mViewModel.searchCollection(subBinding.etSearch.text.toString(), pageIndex, pageSize)
    }

    private fun showEmptyState(empty: Boolean) {
        subBinding.run {
            if (empty) {
                rvSearchResult.setGone()
                emptyGroup.setVisible()
            } else {
                rvSearchResult.setVisible()
                emptyGroup.setGone()
            }
        }
    }

    /**
     * Reloads the history from storage so the chips show what was saved, and hides the history
     * group when the list is empty.
     */
    private fun refreshSearchHistory() {
        searchHistorys.clear()
        searchHistorys.addAll(getDataCollectionHistory())
        historyAdapter?.notifyDataSetChanged()
        if (searchHistorys.isNotEmpty()) {
            subBinding.groupSearchHistory.setVisible()
        } else {
            subBinding.groupSearchHistory.setGone()
        }
    }

    /**
     * Adds a keyword to history only if it is new and saves the whole list as one string. It then
     * switches to the result view, searches from page 1 and hides the keyboard.
     */
    private fun submitSearch() {
        if (!searchHistorys.contains(subBinding.etSearch.text.toString())) {
            searchHistorys.add(subBinding.etSearch.text.toString())
            setDataCollectionHistory(
                searchHistorys.toDisplayString()
            )
            refreshSearchHistory()
        }
        subBinding.smartRefreshLayoutSearchResult.setVisible()
        subBinding.scrollviewHistoryHot.setGone()
        searchFromFirstPage()
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * Puts the cursor after the keyword before submitting; setText also triggers afterTextChanged,
     * which shows the clear icon.
     */
    private fun searchKeyword(key: String) {
        subBinding.etSearch.run {
            setText(key)
            setSelection(key.length)
            submitSearch()
        }
    }

    /**
     * Cancels the pending size check so its callback does not touch views after the activity ends.
     */
    override fun onDestroy() {
        fileSizeJob?.cancel()
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        when (v) {
            subBinding.ivBack -> finish()
            // Setting empty text runs afterTextChanged, which clears the results and returns to
            // the chips view.
            subBinding.searchClearIcon -> subBinding.etSearch.setText("")
            subBinding.ivHistoryClear -> NormalMessageDialogFragment.create("是否删除搜索历史")
                .run {
                    show(supportFragmentManager, "")
                    onClickSureListener = (object : NormalMessageDialogFragment.OnSureClickListener {
                        override fun onSureClick() {
                            // After confirmation, the stored history is blanked and the chips are
                            // reloaded from storage.
                            setDataCollectionHistory("")
                            refreshSearchHistory()
                        }
                    })
                }
        }
    }
}
