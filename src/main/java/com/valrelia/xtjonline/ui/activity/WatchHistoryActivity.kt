/*
 * Shows a watch-history screen: a ViewPager2 of WatchHistoryChildFragment pages, one per watched
 * course category, plus a manage mode for picking entries and deleting them. initView hands the
 * fragments and tabTitles lists to the pager and indicator, then starts a chain: the category
 * result triggers watchCourseCategoryList, whose result rebuilds both lists in place. Child pages
 * report item picks and clicks through AppGlobals.eventViewModel. This activity gathers the picks
 * in the shared selectedDeleteItems list and sends manage, cancel and select-all events back to
 * the pages. setManageLeftView runs after each change to the selection, so the button labels and
 * allSelectionState follow the counts.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.base.bean.WatchHistoryDeleteBean
import com.library.common.core.bean.WatchCourseHistoryItemSendBean
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.WatchCourseHistory
import com.valrelia.xtjonline.databinding.ActivityWatchHistoryBinding
import com.valrelia.xtjonline.ext.bindColorTitleWideIndicator
import com.valrelia.xtjonline.ext.setupFragmentPagerActivity
import com.valrelia.xtjonline.ui.fragment.WatchHistoryChildFragment
import com.valrelia.xtjonline.viewmodel.WatchHistoryViewModel

/**
 * Implements View.OnClickListener only for the toolbar back button; the layout's other buttons go
 * through ClickHandler.
 */
class WatchHistoryActivity : BaseVmActivity<WatchHistoryViewModel, ActivityWatchHistoryBinding>(),
    View.OnClickListener {

    /** 全选状态 */
    private var allSelectionState = UNSELECTED_ALL_STATE
    /**
     * These exact list objects are given to the pager adapter and indicator in initView, so they
     * are changed in place and must stay the same length and order.
     */
    private val fragments = ArrayList<Fragment>()
    private var tabTitles = ArrayList<String>()

    /** 点击跳转所需参数 */
    private var itemBean: WatchCourseHistoryItemSendBean? = null

    override fun getViewBinding(inflater: LayoutInflater): ActivityWatchHistoryBinding {
        return ActivityWatchHistoryBinding.inflate(inflater)
    }

    override fun initListener() {
        subBinding.include.backBtn.setOnClickListener(this@WatchHistoryActivity)

        // Any page switch leaves manage mode and clears the selection, so picks made on one tab
        // never carry over to another.
        subBinding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                exitManageState()
            }
        })
    }

    override fun initObserver() {
        // A null event is ignored; isAdd true appends the item, and false removes the first entry
        // with the same id.
        AppGlobals.eventViewModel.historyItemSelectedOrUnSelectedEvent.observe(this@WatchHistoryActivity) {
            if (it == null) return@observe
            if (!it.isAdd) {
                run breaking@{
                    // Loops over a copy so removing from selectedDeleteItems inside the loop is
                    // allowed; return@breaking stops after the first match, so each event removes
                    // at most one entry.
                    ArrayList(selectedDeleteItems).forEach { item ->
                        if (item.id == it.id) {
                            selectedDeleteItems.remove(item)
                            return@breaking
                        }
                    }
                }
            } else {
                // There is no duplicate check, so the same id added twice is kept twice.
                selectedDeleteItems.add(it)
            }
            setManageLeftView()
        }

        // A refresh or load-more in a child page drops the whole selection.
        AppGlobals.eventViewModel.historyFragmentRefreshAndLoadMoreCancelGuanLiEvent.observe(this@WatchHistoryActivity) {
            selectedDeleteItems.clear()
            setManageLeftView()
        }

        // Saves the clicked bean in itemBean, which the courseDataResult observer later reads, and
        // opens LiveLessonActivity with its courseId and lessonId.
        AppGlobals.eventViewModel.watchHistoryItemClickEvent.observe(this@WatchHistoryActivity) {
            itemBean = it
            val bundle: Bundle = Bundle()
            bundle.putString("courseId", itemBean?.courseId)
            bundle.putString("lessonId", itemBean?.lessonId)
            launchWithExtras(this@WatchHistoryActivity, LiveLessonActivity::class.java, bundle)
        }

        mViewModel.run {
            // After a delete succeeds, the other pages are told to reload, and manage mode is
            // left, which also clears the selection.
            deleteHistoryResult.observe(this@WatchHistoryActivity) {
                // 标记需要刷新其他 Fragment
                AppGlobals.eventViewModel.deleteHistoryAfterRefreshEvent.value = true
                ToastUtils.showShort("删除成功")
                exitManageState()
            }
            // Looks through the course's chapters for the chapter and lesson ids saved in
            // itemBean, comparing them as strings. The first match opens the player and returns
            // from the observer; if nothing matches, nothing happens.
            courseDataResult.observe(this@WatchHistoryActivity) {
                //课程详情
                it.data.chapterList.chapter.forEach { item ->
                    if (item.id.toString() == itemBean?.chapterId) {
                        item.chapterLesson.forEach { lessonItem ->
                            if (lessonItem.id.toString() == itemBean?.lessonId) {
                                //跳转播放页
                                val bundle: Bundle = Bundle()
                                bundle.putString("courseId", itemBean?.courseId)
                                bundle.putString("lessonId", itemBean?.lessonId)
                                launchWithExtras(this@WatchHistoryActivity, LiveLessonActivity::class.java, bundle)
                                return@observe
                            }
                        }
                    }
                }
            }
            courseCategoryResult.observe(this@WatchHistoryActivity) {
                // The category list must arrive first, because the tab rebuild below reads
                // courseCategoryResult.value.
                watchCourseCategoryList()
            }
            watchCourseCategoryListResult.observe(this@WatchHistoryActivity) {
                // Rebuilds from scratch: the first tab is always the fragment for id "0". Each
                // watched id then gets a tab named after its category. Id 3 is skipped, and ids
                // with no category are dropped. For example, ids ["3","7"] with a category 7 give
                // two tabs: "全部" and category 7's name.
                tabTitles.clear()
                fragments.clear()
                tabTitles.add("全部")
                fragments.add(WatchHistoryChildFragment.newInstance("0"))
                it.data.watchCourseCategoryList.courseCategoryId.forEach { item ->
                    val idInt = item.toInt()
                    for (cat in courseCategoryResult.value!!) {
                        if (idInt != 3 && idInt == cat.id) {
                            tabTitles.add(cat.categoryName)
                            fragments.add(WatchHistoryChildFragment.newInstance(idInt.toString()))
                            break
                        }
                    }
                }
                // The lists were changed in place, so the indicator and adapter must be told to
                // redraw.
                subBinding.magicIndicator.navigator?.notifyDataSetChanged()
                subBinding.viewpager.adapter?.notifyDataSetChanged()
                subBinding.viewpager.offscreenPageLimit = 1
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.setClick(ClickHandler())
        subBinding.include.title.text = "观看历史"
        subBinding.viewpager.setupFragmentPagerActivity(this@WatchHistoryActivity, fragments)
        subBinding.magicIndicator.bindColorTitleWideIndicator(subBinding.viewpager, tabTitles)
        // Starts the category → watched-category request chain that fills the tabs.
        mViewModel.getCourseCategory()
    }

    private fun exitManageState() {
        // Tells every child page to leave manage mode, empties the selection, shows the manage
        // button again, hides the cancel/delete bar and resets the labels.
        AppGlobals.eventViewModel.historyCancelGuanLiEvent.value = true
        selectedDeleteItems.clear()
        com.library.common.ext.setVisible(subBinding.piLiangGuanLi)
        setGone(subBinding.cancelManagerContainer)
        setManageLeftView()
    }

    /**
     * Bound to the layout through setClick; its methods are the click targets of the manage bar.
     */
    inner class ClickHandler {
        /** 管理 */
        fun managerDelete() {
            setGone(subBinding.piLiangGuanLi)
            com.library.common.ext.setVisible(subBinding.cancelManagerContainer)
            // Child pages switch into select mode when they receive this event.
            AppGlobals.eventViewModel.historyPiLiangGuanLiEvent.value = true
            setManageLeftView()
        }

        /** 取消管理 */
        fun cancelManager() {
            exitManageState()
        }

        /** 删除 */
        fun deleteHistory() {
            if (selectedDeleteItems.size > 0) {
                // Sends only the ids; the deleteHistoryResult observer handles the success path.
                val ids: ArrayList<Long> = ArrayList()
                selectedDeleteItems.forEach {
                    ids.add(it.id)
                }
                mViewModel.deleteWatchHistoryData(ids)
            } else {
                ToastUtils.showShort("请选择要删除的数据!")
            }
        }

        /** 全选 */
        fun allSelect() {
            // Flips the state and broadcasts it, so each page selects or clears all of its items.
            when (allSelectionState) {
                SELECTED_ALL_STATE -> {
                    AppGlobals.eventViewModel.historyAllEvent.value = false
                    allSelectionState = UNSELECTED_ALL_STATE
                }
                UNSELECTED_ALL_STATE -> {
                    allSelectionState = SELECTED_ALL_STATE
                    AppGlobals.eventViewModel.historyAllEvent.value = true
                }
            }
            // setManageLeftView then derives allSelectionState again from the current counts.
            setManageLeftView()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_btn -> {
                finish()
            }
        }
    }

    /** 设置管理部分的文字 */
    private fun setManageLeftView() {
        // For example, 5 of 5 items picked gives "取消全选" and SELECTED_ALL_STATE; 0 of 0 counts as
        // not all selected, so the label stays "全选".
        if (selectedDeleteItems.size == allHistoryItems.size) {
            if (allHistoryItems.isNotEmpty()) {
                subBinding.selectedAll.text = "取消全选"
                allSelectionState =  SELECTED_ALL_STATE
            } else {
                subBinding.selectedAll.text = "全选"
                allSelectionState = UNSELECTED_ALL_STATE
            }
        } else {
            subBinding.selectedAll.text = "全选"
            allSelectionState =  UNSELECTED_ALL_STATE
        }
        if (selectedDeleteItems.isNotEmpty()) {
            // With 3 items picked, the count 3 is put into the string_delete_num_with_brackets
            // format.
            subBinding.delete.text =
                String.format(
                    getString(R.string.string_delete_num_with_brackets),
                    selectedDeleteItems.size
                )
        } else {
            subBinding.delete.text = "删除"
        }
    }

    /**
     * These lists live in the companion, so they are shared by every instance and outlast the
     * activity until cleared; exitManageState and the refresh event clear the selection.
     */
    companion object {
        /** 全选状态 */
        const val SELECTED_ALL_STATE = 100

        /** 未全选状态 */
        const val UNSELECTED_ALL_STATE = 101

        /** 观看历史的全部数据 */
        val allHistoryItems: MutableList<WatchCourseHistory> = ArrayList()

        /** 记录选中删除的数据集合 */
        val selectedDeleteItems: MutableList<WatchHistoryDeleteBean> = ArrayList()
    }
}
