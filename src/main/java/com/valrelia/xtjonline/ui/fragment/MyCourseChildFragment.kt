/*
 * Shows one course list, chosen by the "id" argument, with pull-to-refresh, paging, a keyword
 * search and swipe menus that pin, unpin or hide a course. initView wires the views and listeners,
 * and the observers in initObserver apply each view model result to one of two adapters and two
 * RecyclerViews. listMode records which list is showing, so load-more pages the right one. The
 * normal and search lists keep separate page counters, each reset to 1 on a refresh or a new
 * search. Pinning and hiding change the adapter's data at once, next to the matching view model
 * call.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.setGone
import com.library.common.ext.launchFromContext
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.MyCourseChildFragmentBinding
import com.valrelia.starway.util.hideKeyboard
import com.valrelia.xtjonline.ext.setLoadMoreListener
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.activity.HideCourseActivity
import com.valrelia.xtjonline.ui.activity.LiveLessonActivity
import com.valrelia.xtjonline.ui.activity.MyCollectActivity
import com.valrelia.xtjonline.ui.adapter.MyCourseAdapter
import com.valrelia.xtjonline.ui.adapter.MyCourseSearchAdapter
import com.valrelia.xtjonline.utils.VibratorUtils
import com.valrelia.xtjonline.viewmodel.MyCourseViewModel
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.OnItemMenuClickListener

class MyCourseChildFragment : BaseVmFragment<MyCourseViewModel, MyCourseChildFragmentBinding>(), View.OnClickListener {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MyCourseChildFragmentBinding
            = MyCourseChildFragmentBinding.inflate(inflater)

    //===========课程列表===============
    private var courseListId:String? = null
    /**
     * Page of the normal list: set to 1 on every refresh or reload and raised by one on each
     * load-more in NORMAL mode.
     */
    private var page = 1
    /**
     * Page of the search list: set to 1 when a search is submitted and raised by one on each
     * load-more while listMode is 101.
     */
    private var searchPage = 1
    private val myCourseAdapter by lazy {
        MyCourseAdapter(arrayListOf())
    }
    private val myCourseSearchAdapter by lazy {
        MyCourseSearchAdapter(arrayListOf())
    }

    /**
     * Reloads page 1 only when the search list is hidden and a list id was given. Reloading during
     * a search would replace the search results, because the normal-list observer switches the
     * screen back to the normal list.
     */
    override fun lazyLoadData() {
        if (binding.searchRecyclerview.visibility == View.GONE && courseListId != null) {
            page = 1
            viewModel.myCourseList(true, page, courseListId!!)
        }
    }

    /**
     * The two header buttons open the collection screen and the hidden-course screen, and nothing
     * else is handled here.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ll_layout -> {
                launchFromContext(requireContext(), MyCollectActivity::class.java)
            }
            R.id.ll_hide_layout -> {
                launchFromContext(requireContext(), HideCourseActivity::class.java)
            }
        }
    }

    override fun initObserver() {
        viewModel.apply {
            // Any normal-list result ends search mode: it clears the keyword and the search box,
            // swaps the visible list, sets NORMAL, closes an open swipe menu and stops both the
            // refresh and load-more indicators, even when the request failed.
            myCourseListResult.observe(this@MyCourseChildFragment) {
                keyword = ""
                binding.headerBinding.etSearch.setText("")
                binding.headerBinding.etSearch.hint = "我的搜索"
                binding.searchRecyclerview.setGone()
                binding.recyclerView.setVisible()
                listMode = NORMAL
                binding.recyclerView.smoothCloseMenu()
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                // The empty view is hidden as soon as any items arrive, even before success is
                // checked. Only a first page that comes back empty shows it again.
                if (it.listData.isNotEmpty()) binding.rootLayout.setGone()
                if (it.isSuccess) {
                    // Case order matters: a first empty page clears the list, a refresh replaces
                    // it, and anything else is a further page to append. For example, a refresh
                    // with 10 items gives 10 rows, and the next page of 10 makes 20.
                    when{
                        it.isFirstEmpty -> {//空
                            binding.rootLayout.setVisible()
                            myCourseAdapter.setList(arrayListOf())
                        }
                        it.isRefresh -> {//刷新
                            myCourseAdapter.setList(it.listData)
                        }
                        else -> {//更多
                            myCourseAdapter.addData(it.listData)
                        }
                    }
                }

            }
            // Search results set listMode to 101, so the next load-more pages the search instead
            // of the normal list.
            searchMyCourseResult.observe(this@MyCourseChildFragment) {
                binding.searchRecyclerview.setVisible()
                binding.recyclerView.setGone()
                listMode = 101
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                if (it.listData.isNotEmpty()) binding.rootLayout.setGone()
                if (it.isSuccess) {
                    when{
                        it.isFirstEmpty -> {//空
                            // An empty first search page hides the search list and shows the empty
                            // view. The search adapter keeps its previous items until the next
                            // non-empty search.
                            binding.searchRecyclerview.setGone()
                            binding.rootLayout.setVisible()
                        }
                        it.isRefresh -> {//刷新
                            myCourseSearchAdapter.setList(it.listData)
                        }
                        else -> {//更多
                            myCourseSearchAdapter.addData(it.listData)
                        }
                    }
                }
            }
            // After a pin succeeds, the normal list is fetched again from page 1, so the order
            // follows the new pin.
            topMyCourseResult.observe(this@MyCourseChildFragment) {
                //刷新我的课程
                page = 1
                courseListId?.let { it1 -> viewModel.myCourseList(true, page, it1) }
            }
            // Only a toast is shown here, because the swipe menu listener has already removed the
            // row from the adapter.
            hideMyCourseResult.observe(this@MyCourseChildFragment) {
                ToastUtils.showShort("课程已隐藏")
            }
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // The id decides whether refresh and load-more listeners are registered below. Without
            // it the list can be neither refreshed nor paged.
            courseListId = it.getString("id")
        }
        binding.headerBinding.llLayout.setOnClickListener(this)
        binding.headerBinding.llHideLayout.setOnClickListener(this)
        binding.recyclerView.setSwipeMenuCreator(swipeMenuCreator)
        binding.recyclerView.setOnItemMenuClickListener(itemMenuClickListener)
        binding.recyclerView.setupRecyclerView(LinearLayoutManager(context), myCourseAdapter)
        binding.searchRecyclerview.setupRecyclerView(LinearLayoutManager(context), myCourseSearchAdapter)
        courseListId?.let { id ->
            binding.smartRefreshLayout.setRefreshListener {
                activity?.let { it1 -> VibratorUtils.vibrate(it1) }
                page = 1
                viewModel.myCourseList(true, page, id)
            }
            binding.smartRefreshLayout.setLoadMoreListener {
                // Load-more follows listMode: NORMAL pages the course list and 101 pages the last
                // submitted search. Any other value does nothing.
                when(listMode){
                    NORMAL->{
                        page += 1
                        viewModel.myCourseList(false, page, id)
                    }
                    101->{
                        searchPage += 1
                        viewModel.searchMyCourse(false, searchPage, searchKeyword)
                    }
                }

            }
        }
        // Opens the lesson screen for the tapped row with its course id, category id, live state
        // and name, lessonId "0" and the normal view type. position indexes myCourseAdapter's
        // current data.
        myCourseAdapter.setOnItemClickListener { _, _, position ->
            val bundles = Bundle()
            bundles.putString("courseId", myCourseAdapter.data[position].courseId.toString())
            bundles.putString("courseCategoryId", myCourseAdapter.data[position].courseInfo.categoryId.toString())
            bundles.putInt("liveState", myCourseAdapter.data[position].courseInfo.liveStatus)
            bundles.putString("courseName",myCourseAdapter.data[position].courseInfo.courseName)
            bundles.putString("lessonId", "0")
            bundles.putInt("viewType", LiveLessonActivity.VIEW_TYPE_NORMAL)
            launchWithExtras(requireContext(), LiveLessonActivity::class.java, bundles)
        }
        // Same launch as the normal list, but the row is read from the search adapter's data.
        myCourseSearchAdapter.setOnItemClickListener { _, _, position ->
            val bundles = Bundle()
            bundles.putString("courseId", myCourseSearchAdapter.data[position].courseId.toString())
            bundles.putString("courseCategoryId", myCourseSearchAdapter.data[position].courseInfo.categoryId.toString())
            bundles.putInt("liveState", myCourseSearchAdapter.data[position].courseInfo.liveStatus)
            bundles.putString("courseName",myCourseSearchAdapter.data[position].courseInfo.courseName)
            bundles.putString("lessonId", "0")
            bundles.putInt("viewType", LiveLessonActivity.VIEW_TYPE_NORMAL)
            launchWithExtras(requireContext(), LiveLessonActivity::class.java, bundles)
        }
        binding.headerBinding.etSearch.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs for every edit, including the clearing done by the normal-list observer, which
            // empties keyword again.
            override fun afterTextChanged(s: Editable?) {
                // The keyword follows every edit. Search load-more uses the keyword of the last
                // submitted search.
                keyword = s.toString()
            }
        })
        // The search action starts a search from page 1 only when the keyword is non-empty, and it
        // hides the keyboard either way. Returning false leaves the editor's default action
        // handling in place.
        binding.headerBinding.etSearch.setOnEditorActionListener { textView, i, keyEvent ->
            when (i) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    if (keyword.isNotEmpty()) {
                        searchPage = 1
                        searchKeyword = keyword
                        viewModel.searchMyCourse(true, searchPage, searchKeyword)
                    }
                    activity?.let {
                        hideKeyboard(it)
                    }
                }
            }
            false
        }
    }
    //==============搜索列表================
    private var keyword = ""
    private var searchKeyword = ""

    companion object{
        /**
         * NORMAL (100) marks the normal list. The literal 101 marks search mode in listMode.
         */
        private const val NORMAL = 100
    }
    /**
     * Starts in NORMAL, so load-more pages the course list until a search result arrives.
     */
    private var listMode = NORMAL

    /**
     * Builds each row's right menu from myCourseAdapter's view type. Type 100 gets one item; type
     * 101 gets two items, with pin at menu position 0 and hide at position 1, which
     * itemMenuClickListener relies on. Any other type gets no menu.
     */
    private val swipeMenuCreator =
        SwipeMenuCreator { _, rightMenu, position ->
            val widths = resources.getDimensionPixelSize(R.dimen.side_button_width)
            when(myCourseAdapter.getItemViewType(position)){
                100->{
                    val topItem = SwipeMenuItem(context).apply {
                        setBackground(R.drawable.drawable_top_hide)
                        setText("取消置顶")
                        setTextColor(resources.getColor(R.color.c_ff0000))
                        setTextSize(14)
                        setWidth(widths)
                        setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    }
                    rightMenu.addMenuItem(topItem)
                }
                101->{
                    val topItem = SwipeMenuItem(context).apply {
                        setBackground(R.drawable.drawable_top_hide)
                        setText("置顶")
                        setTextColor(resources.getColor(R.color.c_ff0000))
                        setTextSize(14)
                        setWidth(widths)
                        setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    }
                    rightMenu.addMenuItem(topItem)
                    val hideItem = SwipeMenuItem(context).apply {
                        setBackground(R.drawable.drawable_top_delete)
                        setText("隐藏")
                        setTextColor(resources.getColor(R.color.c_ff0000))
                        setTextSize(14)
                        setWidth(widths)
                        setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    }
                    rightMenu.addMenuItem(hideItem)
                }
            }

        }

    /**
     * Handles only right-menu clicks (direction -1). A row whose topAt is non-empty always takes
     * the unpin branch, whichever item was tapped. On other rows, item 0 pins and item 1 hides, by
     * menu position.
     */
    private val itemMenuClickListener =
        OnItemMenuClickListener { menuBridge, position ->
            menuBridge.closeMenu()
            val direction = menuBridge.getDirection()
            // 菜单在Item中的Position.
            val menuPosition = menuBridge.getPosition()
            if (direction == -1){
                if (myCourseAdapter.data[position].topAt.isNotEmpty()) {
                    // 已置顶的课程只有取消置顶
                    if (courseListId != null){
                        // The unpin request and its toast depend on a non-null list id. The row is
                        // not moved here.
                        viewModel.downMyCourse(myCourseAdapter.data[position].id.toString(), false)
                        ToastUtils.showShort("课程已取消置顶")
                    }
                } else {
                    when(menuPosition){
                        0->{
                            viewModel.topMyCourse(myCourseAdapter.data[position].id.toString(), true)
                            val topModel = myCourseAdapter.data[position]
                            // Marks topAt as non-empty at once, so another menu click on this row
                            // takes the unpin branch without waiting for a reload.
                            topModel.topAt = "置顶"
                            // Moves the pinned row to the top. For example, pinning the row at
                            // index 3 removes it there and inserts it at 0, so the rows that were
                            // at 0–2 shift to 1–3.
                            myCourseAdapter.data.removeAt(position)
                            myCourseAdapter.data.add(0, topModel)
                            myCourseAdapter.notifyDataSetChanged()
                            ToastUtils.showShort("课程已置顶")
                        }
                        1->{
                            viewModel.hideMyCourse(
                                myCourseAdapter.data[position].courseId.toString(),
                                myCourseAdapter.data[position].id.toString(),
                                true
                            )
                            // Removes the hidden row from the adapter right after the request is
                            // made, and shows the empty view if that was the last row.
                            myCourseAdapter.data.removeAt(position)
                            myCourseAdapter.notifyDataSetChanged()
                            if (myCourseAdapter.data.isEmpty()) binding.rootLayout.setVisible()
                        }
                    }
                }
            }
        }
}
