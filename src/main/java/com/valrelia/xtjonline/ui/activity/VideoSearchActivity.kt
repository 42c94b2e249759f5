/*
 * Runs a search screen for videos and users. The search field shows a clear icon while it has
 * text, and it reloads the saved history when it is emptied. A search starts from the keyboard's
 * search action or from a tap on a history entry. Either way, both page counters go back to 1 and
 * the view model is asked for video and user results. The history list lives in the view model's
 * historyData, and every value the observer receives is stored through setVideoHistory. The shared
 * searchActive flag must be set before historyData is reassigned, because onHistoryUpdated reads
 * it to choose which container to show.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.library.common.base.AppGlobals
import com.library.common.ext.getMmkv
import com.library.common.ext.hideActivityKeyboard
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.library.common.ext.setVideoHistory
import com.library.common.ext.toDisplayString
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityVideoSearchBinding
import com.valrelia.xtjonline.ext.bindColorTitleWideIndicator
import com.valrelia.xtjonline.ext.setupFragmentPagerActivity
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.VideoSearchHistoryAdapter
import com.valrelia.xtjonline.ui.fragment.VideoSearchClientFragment
import com.valrelia.xtjonline.ui.fragment.VideoSearchVideoFragment
import com.valrelia.xtjonline.viewmodel.VideoSearchViewModel

class VideoSearchActivity : BaseVmActivity<VideoSearchViewModel, ActivityVideoSearchBinding>() {
    /**
     * True after a search is submitted. It is cleared when the text is emptied, when the history
     * is cleared, or when an entry is removed, so the history container shows again.
     */
    var searchActive = false
    var fragments = arrayListOf<Fragment>()
    /**
     * The order must match the fragments list: the video fragment comes first and the user
     * fragment second.
     */
    var tabTitles = mutableListOf("视频", "用户")
    /**
     * Mirrors the edit text through afterTextChanged, and is also set directly when a history
     * entry is tapped.
     */
    var queryText = ""

    private fun createHistoryAdapter() = VideoSearchHistoryAdapter(arrayListOf())

    private val historyAdapter by lazy { createHistoryAdapter() }

    override fun getViewBinding(inflater: LayoutInflater): ActivityVideoSearchBinding {
        return ActivityVideoSearchBinding.inflate(inflater)
    }

    /**
     * Moves the keyword to the front and keeps at most 10 entries. For example, with 10 entries
     * that lack "cat", the last entry is dropped and "cat" goes to index 0, so the size stays 10.
     * If "cat" is already present, it is only moved, so there are no duplicates. Reassigning the
     * same list instance still notifies the observer.
     */
    private fun saveSearchHistory(keyword: String) {
        // 获取历史数据，为null时不处理；最多保留10条
        mViewModel.historyData.value?.let {historyData ->
            if (historyData.contains(keyword)) {
                historyData.remove(keyword)
            } else if (historyData.size >= 10) {
                historyData.removeAt(historyData.size - 1)
            }
            historyData.add(0, keyword)
            mViewModel.historyData.value = historyData

        }
    }

    /**
     * Bound to the layout through subBinding.click in initView.
     */
    inner class HistoryClickHandler{

        fun clearHistory() {
            searchActive = false
            // The observer then receives the empty list, writes it back through setVideoHistory,
            // and hides the history container.
            getMmkv().remove("video_history")
            mViewModel.historyData.value = ArrayList()
        }

        fun clearSearchText() {
            // Emptying the text runs the empty branch of afterTextChanged, which reloads the
            // history.
            subBinding.searchEt.setText("")
        }
    }

    private fun onBackClick() {
        finish()
    }

    override fun initListener() {
        super.initListener()
        subBinding.backBtn.setOnClickListener {
            onBackClick()
        }

        subBinding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                queryText = s.toString()
                if (queryText.isEmpty()) {
                    searchActive = false
                    subBinding.searchClearIcon.setGone()
                    mViewModel.loadHistoryData()
                } else {
                    subBinding.searchClearIcon.setVisible()
                }
            }
        })

        // Returning false leaves the default editor-action handling in place. An empty query only
        // shows a toast.
        subBinding.searchEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (queryText.isEmpty()) {
                    ToastUtils.showShort("请输入搜索词")
                } else {
                    // Set before saveSearchHistory, so the observer that call fires switches to
                    // the results container.
                    searchActive = true
                    mViewModel.queStr = queryText
                    saveSearchHistory(queryText)
                    mViewModel.videoPage = 1
                    mViewModel.clientPage = 1
                    mViewModel.getVideoSearchVideoData(mViewModel.queStr, mViewModel.videoPage)
                    mViewModel.getVideoSearchClientData(mViewModel.queStr, mViewModel.clientPage)

                    hideActivityKeyboard()
                }
            }
            false
        }
        // A tap on an item's clear_icon removes only that entry. A tap elsewhere on the item runs
        // the search again.
        historyAdapter.addChildClickViewIds(R.id.clear_icon)
        historyAdapter.setOnItemChildClickListener { _, _, position ->
            removeHistoryItem(historyAdapter, position)
        }

        historyAdapter.setOnItemClickListener { _, _, position ->
            onHistoryItemClick(position)
        }
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.historyData.observe(this){
            onHistoryUpdated(it)
        }
    }

    /**
     * When no search is active and the list is empty, only the history container is hidden, and
     * the results container keeps its visibility.
     */
    private fun onHistoryUpdated(list: MutableList<String>){
        setVideoHistory(list.toDisplayString())
        if (searchActive) {
            subBinding.searchHistoryContainer.setGone()
            subBinding.searchResultContainer.setVisible()
        } else {
            if (list.isEmpty()) {
                subBinding.searchHistoryContainer.setGone()
            } else {
                subBinding.searchHistoryContainer.setVisible()
                subBinding.searchResultContainer.setGone()
                // The adapter receives the same list instance held in historyData, so adapter
                // positions index that list directly.
                historyAdapter.setNewInstance(list)
                historyAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun removeHistoryItem(adapter: BaseQuickAdapter<*, *>, position: Int) {
        mViewModel.historyData.value?.let {
            // Looks up the tapped entry by adapter position and removes it by value, then
            // reassigns the list so the observer refreshes the view.
            if (it.contains((adapter as VideoSearchHistoryAdapter).data[position])) {
                searchActive = false
                it.remove(adapter.data[position])
                mViewModel.historyData.value = it
            }
        }
    }

    private fun onHistoryItemClick(position: Int) {
        mViewModel.historyData.value?.let {
            // The entry is read before saveSearchHistory moves it to the front.
            queryText = it[position]
            mViewModel.queStr = queryText
            searchActive = true
            saveSearchHistory(queryText)
            mViewModel.videoPage = 1
            mViewModel.clientPage = 1
            mViewModel.getVideoSearchVideoData(mViewModel.queStr, mViewModel.videoPage)
            mViewModel.getVideoSearchClientData(mViewModel.queStr, mViewModel.clientPage)

            // Setting non-empty text makes afterTextChanged show the clear icon.
            subBinding.searchEt.setText(queryText)
            // 点击历史记录后隐藏键盘
            hideActivityKeyboard()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.click = HistoryClickHandler()
        subBinding.searchHistoryRecyclerview.setupRecyclerView(layoutManager = LinearLayoutManager(AppGlobals.getApplication()), adapter = historyAdapter)
        // The observer registered in initObserver shows the loaded list, or hides the history
        // container if the list is empty.
        mViewModel.loadHistoryData()
        fragments.apply {
            add(VideoSearchVideoFragment.newInstance())
            add(VideoSearchClientFragment.newInstance())
        }
        // The pager hosts the video and user result fragments in the same order as tabTitles.
        subBinding.viewpager.setupFragmentPagerActivity(this, fragments)
        subBinding.magicIndicator.bindColorTitleWideIndicator(subBinding.viewpager, tabTitles, adjustMode = true)
    }

}
