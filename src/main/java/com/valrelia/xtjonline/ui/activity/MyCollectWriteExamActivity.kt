/*
 * Shows the user's collected questions and exam papers as two tabbed pages in a ViewPager2 and
 * runs an export selection mode over them. initView wires the click listeners and then builds the
 * pager. The buttons write select mode, select-all and download flags into the view model.
 * Switching pages resets select-all, leaves select mode and relabels both export buttons. The
 * select-all label follows isFragmentAllSelected, and onRestart asks the hosted fragments to
 * reload.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setInvisible
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityMyCollectWriteExamBinding
import com.valrelia.xtjonline.ui.fragment.ExamWriteMyCollectExamFragment
import com.valrelia.xtjonline.ui.fragment.ExamWriteMyCollectQuestionFragment
import com.valrelia.xtjonline.viewmodel.MyCollectWriteExamViewModel

/**
 * 我的收藏（试题、试卷）
 */
class MyCollectWriteExamActivity : BaseVmActivity<MyCollectWriteExamViewModel,ActivityMyCollectWriteExamBinding>(),View.OnClickListener{

    private var questionFragment: ExamWriteMyCollectQuestionFragment? = null//我的试题
    private var examFragment: ExamWriteMyCollectExamFragment? = null//我的试卷


    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Local copy of the select-all state. A click flips it, a page change resets it and the
     * isFragmentAllSelected observer overwrites it. It decides both the label text and the next
     * value sent to the view model.
     */
    private var allSelected = false

    val titles = arrayListOf("我的试题","我的试卷")

    /**
     * Order must match titles: index 0 is the question page and index 1 the exam page.
     * createFragment reads this list by position, so it needs at least titles.size entries.
     */
    var fragments = arrayListOf<Fragment>()

    private fun setupViewPager() {
        questionFragment = ExamWriteMyCollectQuestionFragment.newInstance()//我的试题
        examFragment = ExamWriteMyCollectExamFragment.createInstance()//我的试卷
        fragments.add(questionFragment!!)
        fragments.add(examFragment!!)
        subBinding.viewpager.apply {
            isSaveEnabled = true
            // Swiping is off, so pages change only through tab taps passed on by the mediator, or
            // from code.
            isUserInputEnabled = false
            // Keeping both pages alive means createFragment is never asked again while this
            // activity lives; after recreation the adapter restores its own saved instances.
            offscreenPageLimit = titles.size
            adapter = object : FragmentStateAdapter(this@MyCollectWriteExamActivity) {
                // This returns the prebuilt instances rather than new ones, so questionFragment
                // and examFragment point at what is on screen unless the pages were restored.
                override fun createFragment(position: Int): Fragment = fragments[position]

                override fun getItemCount(): Int = titles.size
            }
        }

        // The mediator makes one tab per adapter item, each with an inflated custom view that
        // starts grey. The selection listener below restyles it.
        TabLayoutMediator(subBinding.tablayout, subBinding.viewpager) { tab, position ->
            val customView = LayoutInflater.from(this).inflate(R.layout.item_tab_my_collect_exam_child_title, null)
            customView.findViewById<TextView>(R.id.tv_tab_text).apply {
                setTextColor(ColorUtils.getColor(R.color.color_999999))
                text = titles[position]
            }
            tab.text = titles[position]
            tab.customView = customView
        }.attach()

        subBinding.tablayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            /**
             * 当tab选中的时候触发
             */
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabStyle(tab,true)
            }

            /**
             * 当tab取消选中的时候触发
             */
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabStyle(tab,false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Drops any earlier callback before registering the new one, so only one onPageSelected
        // handler runs per page change.
        pageChangeCallback?.let { subBinding.viewpager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Example: on page 0 with everything selected, tapping the second tab clears
                // select-all (label becomes "全选"). It also ends select mode, hides the edit bar
                // and shows the start button as "导出试卷".
                mViewModel.isSelectOrUnSelectAllLiveData.value = false
                allSelected = false
                refreshSelectAllText()

                mViewModel.viewPagerCurrentIndex = position
                mViewModel.isInSelectModeLiveData.value = false
                subBinding.llEdit.setGone()
                subBinding.tvStartDownloadQuestions.setVisible()

                if (position == 0){
                    subBinding.tvStartDownloadQuestions.text = "导出试题"
                    subBinding.tvStartDownloadQuestionsNow.text = "导出试题"
                }else{
                    subBinding.tvStartDownloadQuestions.text = "导出试卷"
                    subBinding.tvStartDownloadQuestionsNow.text = "导出试卷"
                }
            }
        }
        subBinding.viewpager.registerOnPageChangeCallback(pageChangeCallback!!)

        subBinding.viewpager.currentItem = 0

        // The mediator selects tab 0 during attach, before the selection listener is added, so
        // that first tab never got onTabSelected. It is styled here by hand after the layout pass.
        subBinding.tablayout.post{
            updateTabStyle(subBinding.tablayout.getTabAt(0),true)
        }
    }

    /**
     * 更新tab标题的样式
     */
    private fun updateTabStyle(tab: TabLayout.Tab?,isSelect:Boolean){
        // A null tab or a tab without a custom view is left unchanged. Selected means blue text
        // with the underline shown; unselected means grey text with the underline hidden.
        tab?.let {
            it.customView?.let { customView->

                customView.findViewById<TextView>(R.id.tv_tab_text)?.let { textView->
                    if (isSelect){
                        textView.setTextColor(getColorById(R.color.color_0054FF))
                    }else{
                        textView.setTextColor(getColorById(R.color.color_999999))
                    }
                }

                customView.findViewById<View>(R.id.view_under_line)?.let { underView->
                    if (isSelect){
                        underView.setVisible()
                    }else{
                        underView.setInvisible()
                    }
                }
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityMyCollectWriteExamBinding {
        return ActivityMyCollectWriteExamBinding.inflate(inflater)
    }

    override fun initObserver() {
        super.initObserver()
        // Replaces the local flag with the value from the view model, so the label matches
        // whatever was last reported there, not only this activity's own toggles.
        mViewModel.isFragmentAllSelected.observe(this,{
            allSelected = it
            refreshSelectAllText()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.include.title.text = "我的收藏"
        subBinding.include.backBtn.setOnClickListener {
            finish()
        }
        subBinding.tvCancelDownloadQuestions.setOnClickListener(this)
        subBinding.tvSelectAll.setOnClickListener(this)
        subBinding.tvStartDownloadQuestions.setOnClickListener(this)
        subBinding.tvStartDownloadQuestionsNow.setOnClickListener(this)

        setupViewPager()
    }

    /**
     * 刷新全选按钮文字
     */
    fun refreshSelectAllText() {
        if (allSelected) {
            subBinding.tvSelectAll.text = "取消全选"
        } else {
            subBinding.tvSelectAll.text = "全选"
        }
    }

    /**
     * Matches the clicked view by identity against the bound views; clicks from any other view do
     * nothing.
     */
    override fun onClick(v: View?) {
        when (v) {
            subBinding.tvStartDownloadQuestions -> {//开始下载试题
                // Enters select mode: the edit bar appears and the start button hides. Cancel does
                // the reverse but leaves the select-all state untouched.
                mViewModel.isInSelectModeLiveData.value = true
                subBinding.llEdit.setVisible()
                subBinding.tvStartDownloadQuestions.setGone()
            }
            subBinding.tvCancelDownloadQuestions -> {//取消下载
                mViewModel.isInSelectModeLiveData.value = false
                subBinding.llEdit.setGone()
                subBinding.tvStartDownloadQuestions.setVisible()

            }
            subBinding.tvSelectAll -> {//全选
                // Sends the toggled value before flipping the local flag. Example: allSelected is
                // false, so true is sent and the label becomes "取消全选".
                mViewModel.isSelectOrUnSelectAllLiveData.value = !allSelected
                allSelected = !allSelected
                refreshSelectAllText()
            }
            subBinding.tvStartDownloadQuestionsNow -> {
                // Only raises the download event in the view model; no export work happens in this
                // activity.
                mViewModel.clickDownloadEvent.value = true
            }
        }
    }

    override fun onRestart() {
        // Looks fragments up through the fragment manager instead of the fields, so instances
        // restored by the adapter are refreshed too. Exam pages use refresh and question pages use
        // refreshContent, both before super.onRestart.
        supportFragmentManager.fragments.filterIsInstance<ExamWriteMyCollectExamFragment>().forEach { it.refresh() }
        supportFragmentManager.fragments.filterIsInstance<ExamWriteMyCollectQuestionFragment>().forEach { it.refreshContent() }
        super.onRestart()
    }
}
