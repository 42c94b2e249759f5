/*
 * Lists the user's hidden courses page by page, with pull-to-refresh and load-more driven by the
 * page counter. Each row has a right swipe menu that un-hides the course through the view model.
 * The row position is remembered in selectedPosition when the menu is tapped and is read back when
 * cancelHideResult fires to drop that row. An empty state is shown when the first page is empty or
 * when the last row is removed.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.presentation.activity.BaseVmActivity
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityHideCourseBinding
import com.valrelia.xtjonline.ext.setLoadMoreListener
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.HideCourseAdapter
import com.valrelia.xtjonline.utils.VibratorUtils
import com.valrelia.xtjonline.viewmodel.HideCourseViewModel
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.OnItemMenuClickListener

class HideCourseActivity : BaseVmActivity<HideCourseViewModel, ActivityHideCourseBinding>(),
    View.OnClickListener {

    /**
     * 1-based page index: refresh resets it to 1 and load-more increments it before requesting.
     */
    private var page = 1
    private val adapter by lazy { HideCourseAdapter(mutableListOf()) }
    /**
     * Written by onDeleteMenuClick and read by the cancelHideResult observer, so it must hold a
     * valid index by the time a result arrives.
     */
    private var selectedPosition: Int = -1

    override fun getViewBinding(inflater: LayoutInflater) = ActivityHideCourseBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.titleBinding.titleText.text = "隐藏课程"

        // The swipe creator and menu listener are property initializers, which run when the
        // activity is constructed, so they are already set when initView passes them to the
        // recycler.
        subBinding.recyclerView.setSwipeMenuCreator(swipeMenuCreator)
        subBinding.recyclerView.setOnItemMenuClickListener(itemMenuClickListener)
        subBinding.recyclerView.setupRecyclerView(LinearLayoutManager(this),adapter)

        mViewModel.getHideCourseList(firstInit = true, pageNum = page)
    }

    private fun onDeleteMenuClick(menuBridge: SwipeMenuBridge, position: Int) {
        menuBridge.closeMenu()
        // The menu is closed before the request so the row slides back while the call runs.
        val direction = menuBridge.direction // 左侧还是右侧菜单。
        selectedPosition = position
        // -1 为右侧菜单
        if (direction == -1) {
            val data = adapter.data[position]
            mViewModel.setCourseHidden(publicClass = data.courseId.toString(), courseId = data.id.toString(), isHide = false)
        }
    }

    private fun showEmptyView() {
        subBinding.emptyBinding.emptyLayout.setVisible()
        subBinding.emptyBinding.emptyImage.setImageResource(R.mipmap.hint_no_course_icon)
        subBinding.emptyBinding.emptyText.text = "暂无隐藏课程"
    }

    /**
     * 菜单创建器。
     */
    private val swipeMenuCreator =
        SwipeMenuCreator { leftMenu: SwipeMenu, rightMenu: SwipeMenu, position: Int ->
            val width = resources.getDimensionPixelSize(R.dimen.dp_84)

            // 1. MATCH_PARENT 自适应宽高。
            // 2. 指定具体的高，比如：60。
            // 3. WRAP_CONTENT，自身高度，不推荐。
            val height = LinearLayout.LayoutParams.MATCH_PARENT
            // Width is dp_84 in pixels, and MATCH_PARENT height makes the button as tall as the
            // row.
            val deleteItem = SwipeMenuItem(this) // 各种文字和图标属性设置。
                .setImage(R.mipmap.icon_cancel_hide_course)
                .setText("取消隐藏") // 文字。
                .setTextColor(resources.getColor(R.color.common_red)) // 文字颜色。
                .setTextSize(14) // 文字大小。
                .setWidth(width)
                .setHeight(height)
            rightMenu.addMenuItem(deleteItem) // 在右侧添加一个菜单。
        }

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private val itemMenuClickListener = OnItemMenuClickListener { menuBridge: SwipeMenuBridge, position: Int -> onDeleteMenuClick(menuBridge, position) }

    override fun initListener() {
        subBinding.titleBinding.titleBackTag.setOnClickListener(this)
        subBinding.smartRefreshLayout.setRefreshListener {
            VibratorUtils.vibrate(this)
            // Refresh restarts from page 1 with firstInit true, so the result replaces the list
            // instead of appending.
            page = 1
            mViewModel.getHideCourseList(firstInit = true, pageNum = page)
        }
        subBinding.smartRefreshLayout.setLoadMoreListener {
            page++
            mViewModel.getHideCourseList(firstInit = false, pageNum = page)
        }
    }

    override fun initObserver() {
        mViewModel.hideCourseListResult().observe(this) {
            // Both finishers are called whatever the result, which stops either loading indicator.
            subBinding.smartRefreshLayout.finishRefresh()
            subBinding.smartRefreshLayout.finishLoadMore()
            // The empty layout is hidden first, so a later page with data clears an earlier empty
            // state. On failure it stays hidden and the list is left as it was.
            subBinding.emptyBinding.emptyLayout.setGone()
            if (it.isSuccess) {
                if (it.isFirstEmpty) {
                    showEmptyView()
                } else {
                    if (it.isRefresh) {
                        adapter.setList(it.listData)
                    } else {
                        adapter.addData(it.listData)
                    }
                }
            }
        }

        mViewModel.cancelHideResult().observe(this) {
            // Removes the row remembered at menu tap. The full notify redraws every row because
            // positions after it shift up.
            adapter.data.removeAt(selectedPosition)
            adapter.notifyDataSetChanged()
            if(adapter.data.isEmpty()) {
                showEmptyView()
            }

            ToastUtils.showShort("课程已取消隐藏")
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.title_back_tag -> {
                finish()
            }
        }
    }

    companion object
}
