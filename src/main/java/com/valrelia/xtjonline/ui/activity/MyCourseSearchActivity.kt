/*
 * Searches the user's own courses by keyword, keeps a list of recent keywords, and pages through
 * the results. Each search takes two steps: searchMyCourse publishes a page to
 * searchMyCourseResult, and that observer asks searchCourseUnlockInfo about the page's course ids.
 * The unlock observer then copies each isUnlock flag into the page, appends the page to courseList
 * and hands courseList to the adapter. pageNum and courseList are shared by refresh, load-more and
 * doSearch, so each new search resets both before it asks for page 1.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.library.common.ext.getMmkv
import com.library.common.ext.setGone
import com.library.common.ext.hideActivityKeyboard
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setMyCourseHistory
import com.library.common.ext.toDisplayString
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.Course
import com.valrelia.xtjonline.databinding.ActivityMyCourseSearchBinding
import com.valrelia.xtjonline.ext.setLoadMoreListener
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.MyCourseSearchAdapter
import com.valrelia.xtjonline.ui.adapter.SearchHistoryAdapter
import com.valrelia.xtjonline.utils.VibratorUtils
import com.valrelia.xtjonline.viewmodel.MyCourseViewModel

class MyCourseSearchActivity :
        BaseVmActivity<MyCourseViewModel, ActivityMyCourseSearchBinding>(), View.OnClickListener {

    /**
     * Kept in step with the text field by the TextWatcher, so history taps and the keyboard search
     * action read this value rather than the field.
     */
    private var keyword = ""
    /**
     * Page numbers start at 1; refresh and doSearch reset to 1, and load-more increments before it
     * requests.
     */
    var pageNum = 1
    //搜索结果的数据集合
    var courseList = mutableListOf<Course>()

    private val historyAdapter by lazy { SearchHistoryAdapter(arrayListOf()) }

    private val courseAdapter by lazy { MyCourseSearchAdapter(arrayListOf()) }


    override fun getViewBinding(inflater: LayoutInflater): ActivityMyCourseSearchBinding {
        return ActivityMyCourseSearchBinding.inflate(inflater)
    }

    override fun getLoadingView(): View = subBinding.include.smartRefreshLayout

    override fun initListener() {
        // Clears courseList and the adapter's data before page 1 so the unlock observer does not
        // append the new results onto the old ones.
        subBinding.include.smartRefreshLayout.setRefreshListener {
            VibratorUtils.vibrate(this)
            courseList = mutableListOf() //重置数据集合
            courseAdapter.data.clear()
            pageNum = 1
            mViewModel.searchMyCourse(true, pageNum, keyword)
        }
        subBinding.include.smartRefreshLayout.setLoadMoreListener {
            // Asks for the following page; its courses are appended to courseList once their
            // unlock info arrives.
            pageNum++
            mViewModel.searchMyCourse(false, pageNum, keyword)
        }
        historyAdapter.setOnItemClickListener { _, _, position ->
            keyword = historyAdapter.data[position]
            saveHistory(keyword)
            doSearch()
        }
        courseAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle().apply {
                // courseId is sent as a String, and viewType tells LiveLessonActivity the screen
                // was opened from search.
                putString("courseId", courseAdapter.data[position].courseId.toString())
                putInt("viewType", LiveLessonActivity.VIEW_TYPE_SEARCH)
            }
            this.launchWithExtras(LiveLessonActivity::class.java, bundle)
        }
        //搜索框文案
        subBinding.searchEt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Also fires when doSearch or the clear icon calls setText, so keyword always
                // matches the field.
                keyword = s.toString()
                if (keyword.isEmpty()) subBinding.searchClearIcon.setGone()
                else subBinding.searchClearIcon.setVisible()
            }
        })
        subBinding.searchEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty keyword only shows a toast asking for a search term; nothing is
                // searched or saved.
                if (keyword.isEmpty()) {
                    ToastUtils.showShort("请输入搜索词")
                } else {
                    saveHistory(keyword)
                    doSearch()
                }
            }
            // Returning false leaves the editor action to its default handling as well.
            return@setOnEditorActionListener false
        }
    }

    override fun initObserver() {
        mViewModel.historyData.observe(this) {
            if (it.isEmpty()) {
                subBinding.historyContainerInner.setGone()
                subBinding.searchHistoryRecyclerview.setGone()
            } else {
                subBinding.historyContainerInner.setVisible()
                subBinding.searchHistoryRecyclerview.setVisible()
                historyAdapter.setList(it)
                // Persists the current list whenever it is non-empty; a cleared history is removed
                // from storage in onClick instead.
                setMyCourseHistory(it.toDisplayString())
            }
        }
        // Results are not shown yet; the list only updates after the unlock info for this page
        // comes back.
        mViewModel.searchMyCourseResult.observe(this) {
            subBinding.include.recyclerView.setVisible()
            subBinding.include.smartRefreshLayout.finishRefresh()
            subBinding.include.smartRefreshLayout.finishLoadMore()
            //查询搜索结果中各课程的解锁信息
            val tempList = arrayListOf<Int>()
            it.listData.map { course->course.courseId }.forEach { id->
                tempList.add(id)
            }
            mViewModel.searchCourseUnlockInfo(tempList)
        }
        mViewModel.searchCourseUnlockInfoResult.observe(this) {
            if (it == null) return@observe
            // Matches each course to its unlock entry by comparing courseId with unlockInfo.key;
            // for example, 10 courses and 10 entries make 100 comparisons.
            mViewModel.searchMyCourseResult.value?.apply {
                if (listData.isNotEmpty()) {
                    listData.forEach { course ->
                        it.data.myCourseUnlockInfo.unlockInfoList.forEach { unlockInfo ->
                            if (course.courseId == unlockInfo.key) {
                                course.courseInfo.isUnlock = unlockInfo.value.isUnlock
                            }
                        }
                    }
                    // Appending lets load-more pages accumulate; an empty page adds nothing.
                    courseList.addAll(listData)
                }
            }
            // The empty state appears only when no page so far has held any course, and the
            // adapter still gets the empty list.
            if (courseList.isEmpty()) {
                subBinding.emptyInclude.emptyContainer.setVisible()
                subBinding.emptyInclude.emptyIv.setImageResource(R.drawable.empty_page_icon)
                subBinding.emptyInclude.emptyTv.text = "暂无搜索内容"
                courseAdapter.setNewInstance(courseList)
            } else {
                subBinding.emptyInclude.emptyContainer.setGone()
                courseAdapter.setNewInstance(courseList)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.commonTitle.title.text = "搜索"
        subBinding.commonTitle.backBtn.setOnClickListener(this)
        subBinding.historyClear.setOnClickListener(this)
        subBinding.searchClearIcon.setOnClickListener(this)
        //历史记录
        val flexboxLayoutManager = FlexboxLayoutManager(this).apply {
            //方向 主轴为水平方向，起点在左端
            flexDirection = FlexDirection.ROW
            //左对齐
            justifyContent = JustifyContent.FLEX_START
        }
        subBinding.searchHistoryRecyclerview.setupRecyclerView(
                flexboxLayoutManager, historyAdapter, false
        )
        //搜索结果
        subBinding.include.recyclerView.setupRecyclerView(
                LinearLayoutManager(this), courseAdapter
        )
        // Loads the stored history, which fills or hides the history views through the historyData
        // observer.
        mViewModel.getHistoryData()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.back_btn -> {
                finish()
            }
            R.id.history_clear -> {
                // Deletes the stored history, then the empty list makes the observer hide the
                // history views.
                getMmkv().remove("my_course_history")
                mViewModel.historyData.value = mutableListOf()
            }
            R.id.search_clear_icon -> {
                // Clearing the text through the watcher empties keyword and hides this icon; the
                // screen then switches back to the history panel.
                subBinding.searchEt.setText("")
                subBinding.historyContainer.setVisible()
                subBinding.resultContainer.setGone()
                subBinding.include.recyclerView.setGone()
                showSuccessUi()
            }
        }
    }

    /**
     * Does nothing until historyData has a value. A word already in the list is moved to the front
     * without dropping anything. For a new word with 10 entries stored, the last entry is removed
     * and the new word goes to index 0, so the list stays at 10.
     */
    private fun saveHistory(keyword: String) {
        val historyList = mViewModel.historyData.value?.toMutableList()
        if (historyList != null) {
            if (historyList.contains(keyword)) {
                historyList.remove(keyword)
            } else {
                //最多存十条搜索历史
                if (historyList.size >= 10) {
                    historyList.removeAt(historyList.size - 1)
                }
            }
            //将最新的搜索历史添加到第一条位置
            historyList.add(0, keyword)
            mViewModel.historyData.value = historyList
        }
    }

    private fun doSearch() {
        // A fresh list means the next unlock result starts the display over instead of appending
        // to the previous search.
        courseList = mutableListOf()
        // Puts a history word into the field; the watcher then sets keyword to the same value.
        subBinding.searchEt.setText(keyword) //把历史记录填充进去
        hideActivityKeyboard()
        pageNum = 1
        mViewModel.searchMyCourse(true, pageNum, keyword)
        subBinding.historyContainer.setGone()
        subBinding.resultContainer.setVisible()
    }
}
