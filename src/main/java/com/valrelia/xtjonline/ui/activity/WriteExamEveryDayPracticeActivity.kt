/*
 * Shows the daily writing-exam practice screen: a horizontal row of categories above a list of
 * tasks, from which the user starts a new exam or reviews a finished one. initView builds both
 * adapters, registers their listeners, copies the intent extras into the view model and requests
 * categories and results. The observers in initObserver then fill the activity's lists and open
 * the exam or report screen. Both adapters hold the same list instances this activity owns, so
 * those lists are changed in place and followed by notifyDataSetChanged. The clickStart fields
 * record the chosen task before a start request, and the start observer reads them back.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.library.common.base.bean.EverydayPracticeCategoryItem
import com.library.common.base.bean.WriteExamEveryDayPracticeResultTask
import com.library.common.ext.dismissLoading
import com.library.common.ext.setVisible
import com.library.common.ext.showLoading
import com.valrelia.xtjonline.databinding.ActivityEveryDayWriteExamPracticeBinding
import com.valrelia.xtjonline.ui.adapter.RvEveryDayPracticeAdapter
import com.valrelia.xtjonline.ui.adapter.RvEveryDayPracticeCategoryAdapter
import com.valrelia.xtjonline.viewmodel.WriteExamEveryDayPracticeViewModel

class WriteExamEveryDayPracticeActivity :
    BaseVmActivity<WriteExamEveryDayPracticeViewModel, ActivityEveryDayWriteExamPracticeBinding>(),
    View.OnClickListener {

    companion object

    // 分类的adapter
    var rvEveryDayPracticeCategoryAdapter: RvEveryDayPracticeCategoryAdapter? = null

    // 每日一练的adapter
    var rvEveryDayPracticeAdapter: RvEveryDayPracticeAdapter? = null

    // 获取所有的每日任务list
    val taskArrayList = ArrayList<List<WriteExamEveryDayPracticeResultTask>>()

    // 分类的数据集合
    val everyDayPracticeCategories: ArrayList<EverydayPracticeCategoryItem> = ArrayList()

    /**
     * Registers every LiveData observer before calling the base implementation, which runs last.
     */
    override fun initObserver() {
        mViewModel.everydayPracticeCategoryBeanLiveData.observe(this, { everydayPracticeCategoryBean ->
            everyDayPracticeCategories.clear()
            // The category list is cleared on each emission but refilled only when code is 0 and
            // the list is non-empty.
            if (everydayPracticeCategoryBean.code == 0) {
                if (!everydayPracticeCategoryBean.data.list.isNullOrEmpty()) {
                    // 添加数据到队列
                    everyDayPracticeCategories.addAll(everydayPracticeCategoryBean.data.list)
                    rvEveryDayPracticeCategoryAdapter?.notifyDataSetChanged()
                }
            }
        })

        // 如果是空，则显示空白页面
        mViewModel.taskLineEmptyLiveData.observe(this, {
            subBinding.apply {
                // Shows the empty layout on every emission, whatever value is emitted.
                layoutEmpty.setVisible()
            }
        })

        // 每日一练答题报告
        mViewModel.writeExamingBeanLiveData.observe(this, {
            // Opens the report only on code 0, passing the log id, the review id and the
            // everyday-practice flag.
            if (it.code == 0) {
                val reportIntent = Intent(this, WriteExamReportActivity::class.java)
                reportIntent.putExtra("logId", it.data.log_id)
                reportIntent.putExtra("isFromEveryDayPractice", true)
                reportIntent.putExtra("reviewId", it.data.review_id)
                startActivity(reportIntent)
            }
        })

        // 每日一练，开始答题
        mViewModel.examWriteTestLogBeanLiveData.observe(this, {
            // reviewId comes from clickStartExamReviewId, so a click handler must have set it
            // before the request that feeds this observer.
            if (it.code == 0 && !it.data.log_id.isNullOrEmpty()) {
                clickStartExamLogId = it.data.log_id
                val intent = Intent(this, ExamingWriteActivity::class.java)
                intent.putExtra("logId", it.data.log_id)
                intent.putExtra("isFromEveryDayPractice", true)
                intent.putExtra("reviewId", clickStartExamReviewId)
                startActivity(intent)
            }
        })

        // 隐藏等待进度条
        mViewModel.hideProgressLiveData.observe(this, {
            // Closes the loading dialog opened by a category change, a restart or a completed-item
            // click.
            dismissLoading()
        })

        // 正常的刷新任务列表流程
        mViewModel.everyDayPracticeResultBeanLiveData.observe(this, {
            subBinding.apply {
                // The title is set before the code check, so it changes even on a failed response.
                tvTitleTop.text = it.data.name
                // Old rows are cleared and the adapter is told at once; on a nonzero code or an
                // empty task list the list stays empty.
                taskArrayList.clear()
                rvEveryDayPracticeAdapter?.notifyDataSetChanged()
                if (it.code == 0) {
                    if (it.data.tasks.isNullOrEmpty()) {
                        return@observe
                    }
                    // Splits tasks into groups of at most eight. With 17 tasks, indices 0–7 form
                    // group one; index 8 finds it full, so that group is stored and 8–15 form
                    // group two; index 16 starts group three, which is stored in the else branch
                    // because it is the last task.
                    var tempTaskList = mutableListOf<WriteExamEveryDayPracticeResultTask>()// 存放一个象限列表
                    // Stays true only if every task has is_complete equal to 1; an empty task list
                    // returns before this point.
                    var isGoldClub = true
                    it.data.tasks.forEachIndexed { index, singleDayItemBean ->
                        if (singleDayItemBean.is_complete != 1) {
                            isGoldClub = false
                        }
                        // 每组最多8个任务
                        if (tempTaskList.size < 8) {
                            // With exactly 8 tasks, index 7 fills the group and the last-index
                            // check below stores it, so the else branch never runs.
                            tempTaskList.add(singleDayItemBean)
                            // The final group is added here when the last task lands in a group
                            // that still has room, and below when it starts a new group.
                            if (index == it.data.tasks.size - 1) {
                                // 最后一轮遍历结束，将datas加入list
                                taskArrayList.add(tempTaskList)
                            }
                        } else {
                            // 新的item开始,就将之前的item存到原队列中
                            taskArrayList.add(tempTaskList)
                            // 将集合类清空,清空的是引用,而不是原队列中的
                            tempTaskList = mutableListOf()
                            tempTaskList.add(singleDayItemBean)
                            if (index == it.data.tasks.size - 1) {
                                taskArrayList.add(tempTaskList)
                            }
                        }
                        // The first detail of the last task becomes the adapter's default
                        // selection; a last task with no details leaves the selection unchanged.
                        if (index == it.data.tasks.size - 1) {
                            // 最后一个任务的第一个题目作为默认选中
                            if (!singleDayItemBean.detail.isNullOrEmpty()) {
                                rvEveryDayPracticeAdapter?.selectedId =
                                        singleDayItemBean.detail.first().detail_id
                            }
                        }
                        // 设置是否庆祝
                        rvEveryDayPracticeAdapter?.victoryMode = isGoldClub
                    }
                    // 刷新UI
                    rvEveryDayPracticeAdapter?.notifyDataSetChanged()
                    // 延时1s后再消失
                    rvEverydayPractice.postDelayed({
                        // The loading dialog closes one second after the list refresh.
                        dismissLoading()
                    }, 1000)
                }
            }
        })
        super.initObserver()
    }

    override fun initStatusBar() {
        // Sets up the status bar with ImmersionBar's default settings.
        ImmersionBar.with(this).init()
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityEveryDayWriteExamPracticeBinding {
        // Inflates the layout binding that the base class shows as subBinding.
        return ActivityEveryDayWriteExamPracticeBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.apply {
            ivClose.setOnClickListener {
                finish()
            }

            // 初始化分类的UI
            rvCategories.layoutManager = LinearLayoutManager(this@WriteExamEveryDayPracticeActivity, LinearLayoutManager.HORIZONTAL, false)
            // The adapter gets the same list that the category observer clears and refills.
            rvEveryDayPracticeCategoryAdapter = RvEveryDayPracticeCategoryAdapter(everyDayPracticeCategories)
            rvCategories.adapter = rvEveryDayPracticeCategoryAdapter
            rvEveryDayPracticeCategoryAdapter?.onCategoryChangedListener = object :
                    RvEveryDayPracticeCategoryAdapter.OnCategoryChangedListener {
                override fun onCategoryChanged(index: Int) {
                    // This dialog closes through hideProgressLiveData or the delayed dismiss in
                    // the results observer.
                    showLoading("加载中...")
                    // 变换了分类，刷新每日一练模块
                    val item = everyDayPracticeCategories[index]
                    mViewModel.getWriteExamEveryDayPracticeResultByInfoId(item.id)
                }

            }

            // 初始化每日一练的UI
            rvEverydayPractice.layoutManager = LinearLayoutManager(this@WriteExamEveryDayPracticeActivity)
            // The adapter reads the grouped taskArrayList, so each of its rows is one group of up
            // to eight tasks.
            rvEveryDayPracticeAdapter = RvEveryDayPracticeAdapter(taskArrayList)
            rvEverydayPractice.adapter = rvEveryDayPracticeAdapter
            // Here index is the position passed by the adapter; the start button below stores a
            // group index in the same field.
            rvEveryDayPracticeAdapter?.setOnClickDayPracticeButtonListener(object :
                    RvEveryDayPracticeAdapter.OnDayPracticeClickListener {
                override fun onPracticeClick(
                    detailId: String,
                    singleDayItemBean: WriteExamEveryDayPracticeResultTask,
                    index: Int
                ) {
                    // 点击了开始答题按钮
                    clickStartExamReviewId = detailId
                    clickStartExamDayItemBean = singleDayItemBean
                    clickStartExamAdapterPosition = index
                    // 开始答题
                    mViewModel.getExamWriteNewsWeekTestLog(detailId)
                }

                override fun onCompletedClick(detailId: String) {
                    // 点击了已经完成的item,去回顾，先显示loading框
                    showLoading("加载中...")
                    // The returned log id reaches writeExamingBeanLiveData, which opens the
                    // report.
                    mViewModel.getExamingWriteLogIdForEveryDayPractice(detailId)
                }
            })

            mViewModel.apply {

                // Missing extras become empty strings before the two initial requests are made.
                examCategory = intent.getStringExtra("examCategory") ?: ""
                examChildCategory = intent.getStringExtra("examChildCategory") ?: ""
                subjectCategory = intent.getStringExtra("subjectCategory") ?: ""
                getWriteExamEveryDayPracticeCategories()
                getWriteExamEveryDayPracticeResult()
            }

            // 开始答题(目前默认开始第一个未答题的任务)
            ivStartExam.setOnClickListener {
                // Scans groups in order and stops at the first task whose is_complete is not 1. If
                // that task has no details, nothing is requested and later tasks are not tried.
                // The stored position is the group index.
                taskArrayList.forEachIndexed { index, singleDayItemBeans ->
                    singleDayItemBeans.forEachIndexed { _, singleDayItemBean ->
                        if (singleDayItemBean.is_complete != 1) {
                            // 启动第一个未完成的任务
                            if (!singleDayItemBean.detail.isNullOrEmpty()) {
                                clickStartExamReviewId = singleDayItemBean.detail.first().detail_id
                                clickStartExamDayItemBean = singleDayItemBean
                                clickStartExamAdapterPosition = index
                                // 开始答题
                                mViewModel.getExamWriteNewsWeekTestLog(clickStartExamReviewId)
                            }
                            // Leaves the whole click handler, so at most one start request is sent
                            // per click.
                            return@setOnClickListener
                        }
                    }

                }
            }
        }
    }

    override fun onRestart() {
        // When the user comes back, this reloads the selected category's tasks; if no categories
        // are loaded yet, it requests the categories again.
        super.onRestart()
        // 回到页面时刷新当前分类的数据
        if (everyDayPracticeCategories.isNotEmpty()) {
            // Falls back to the first category when the adapter is null.
            val pos = rvEveryDayPracticeCategoryAdapter?.selectedPosition ?: 0
            // The size check keeps a stale selected position from indexing past the end of the
            // list.
            if (everyDayPracticeCategories.size > pos) {
                showLoading("加载中...")
                mViewModel.getWriteExamEveryDayPracticeResultByInfoId(everyDayPracticeCategories[pos].id)
            }
        } else {
            mViewModel.getWriteExamEveryDayPracticeCategories()
        }
    }

    // 开始答题的试卷的bean信息
    var clickStartExamDayItemBean: WriteExamEveryDayPracticeResultTask? = null

    // 每日一练开始答题生成的答题id
    var clickStartExamLogId = ""

    // 点击的具体试题的id
    var clickStartExamReviewId = ""

    // 点击的试题在adapter中的位置
    var clickStartExamAdapterPosition = 0

    override fun onClick(v: View?) {

    }
}
