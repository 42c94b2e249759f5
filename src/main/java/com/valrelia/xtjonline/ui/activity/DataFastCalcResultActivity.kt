/*
 * Shows the summary of one finished fast-calculation round. It takes the answered questions from
 * the shared global event view model, counts the right answers and the total seconds, and fills in
 * the count, score, percentage and time labels. It also lists every question through a
 * RecyclerView adapter. initView copies the shared list and then clears it, so the results are
 * read only once; a later screen built from that list finds it empty.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.library.common.base.AppGlobals
import com.library.common.core.bean.DataFastCalcQuestionsItem
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.ActivityDataFastCalcResultBinding
import com.valrelia.xtjonline.ui.adapter.RvDataFastCalcResultAdapter
import com.valrelia.xtjonline.viewmodel.DataFastCalcQuestionResultViewModel
import java.util.Locale
import kotlin.math.roundToInt

class DataFastCalcResultActivity : BaseVmActivity<DataFastCalcQuestionResultViewModel, ActivityDataFastCalcResultBinding>() {

    //答题列表
    val questionBeans = arrayListOf<DataFastCalcQuestionsItem>()
    var rvDataFastCalcResultAdapter: RvDataFastCalcResultAdapter?=null

    var isShowStartNextExerciseButton = true

    override fun initView(savedInstanceState: Bundle?) {
        // Copy first, then clear on the next line, so this screen keeps its own list while the
        // global holder is emptied.
        questionBeans.addAll(AppGlobals.eventViewModel.dataFastCalcQuestionResultBean)
        AppGlobals.eventViewModel.dataFastCalcQuestionResultBean.clear()

        var rightAnswerNums = 0
        var userAnswerTotalTimes = 0
        for(questionBean in questionBeans){
            // A question counts as right only when the stored user answer equals the expected
            // answer.
            if(questionBean.user_anser==questionBean.question_answer){
                rightAnswerNums++
            }
            userAnswerTotalTimes+=questionBean.questionUsedSeconds
        }

        // The percentage is rounded to a whole number, and an empty list yields "0" instead of
        // dividing by zero; for example, 7 right of 9 gives 77.7… and shows 78.
        var rightAnswerRatio = if(questionBeans.isEmpty()) "0" else "${((rightAnswerNums*1.0/questionBeans.size.toFloat())*100).roundToInt()}"


        subBinding.apply {

            ivBack.setOnClickListener { finish() }

            //是否显示开始下一次练习按钮
            isShowStartNextExerciseButton = intent.getBooleanExtra("isShowStartNextExerciseButton",true)
            if(!isShowStartNextExerciseButton) layoutStartNewCalc.setGone() else layoutStartNewCalc.setVisible()

            //显示总题目
            tvTotalQuestionNums.text = "共${questionBeans.size}道"
            //显示答对（个）数
            tvRightQuestionNums.text = "答对${rightAnswerNums}道"
            //显示正确率
            tvRightRatio.text = "正确率:${rightAnswerRatio}%"
            //显示用时
            showUseTime(userAnswerTotalTimes)

            rvDetails.apply {
                layoutManager = LinearLayoutManager(this@DataFastCalcResultActivity)
                // apply stores the new adapter in the field as well as on the list.
                adapter = RvDataFastCalcResultAdapter(questionBeans).apply { rvDataFastCalcResultAdapter = this }
            }

            // Starting a new round simply closes this screen, the same as the back arrow.
            tvStartNewCalc.setOnClickListener { finish() }
        }

    }

    //显示用时
    fun showUseTime(seconds:Int){
        // For example, 3725 seconds splits into 1 hour, 2 minutes and 5 seconds.
        val hour = seconds/3600
        val minute = seconds%3600/60
        val second = seconds%60

        // The format is picked by the largest non-zero unit, so 3605 shows "1时0分5秒", 125 shows
        // "2分5秒" and 0 shows "0秒".
        var useTimeText = if(hour>0){
            String.format(Locale.getDefault(),"%d时%d分%d秒",hour,minute,second)
        }else if(minute>0){
            String.format(Locale.getDefault(),"%d分%d秒",minute,second)
        }else{
            String.format(Locale.getDefault(),"%d秒",second)
        }


        subBinding.tvUseTime.text = "用时：$useTimeText"
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).init()
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityDataFastCalcResultBinding {
        return ActivityDataFastCalcResultBinding.inflate(inflater)
    }
}
