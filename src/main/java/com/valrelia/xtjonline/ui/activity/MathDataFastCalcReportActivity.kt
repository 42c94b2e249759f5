/*
 * Shows the result of a multiplier-feature fast-calculation practice and offers the next round.
 * initView reads the scores and practice settings from the intent extras. It shows the rounded
 * percentage, the time and a star image with evaluation text picked by threshold. It also asks the
 * view model for recommended material, which initObserver later binds when it arrives. The restart
 * button picks a practice screen from exerciseType and forwards the stored settings to it, then
 * closes this report.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.library.common.base.bean.MultiplierCharacteristicRecommandData
import com.library.common.base.bean.MultiplierCharacteristicRecommandDataBean
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityMathDataFastCalcReportBinding
import com.valrelia.xtjonline.utils.DataUtil
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.viewmodel.MultiplierCharacteristicReportViewModel
import kotlin.math.roundToInt

/**
 * 乘数特征数据快算报告
 */
class MathDataFastCalcReportActivity :
    BaseVmActivity<MultiplierCharacteristicReportViewModel, ActivityMathDataFastCalcReportBinding>() {

    /**
     * These four fields keep the values read from the intent so that startTargetActivity can pass
     * them on to the next practice screen.
     */
    private var exerciseType = 0  //数据快算题型
    private var recommendType = 2 //数据快算推荐资料类型
    private var moduleType = 0   //乘数特征数据快算模块类型
    private var questionTitle = ""  //题目内容


    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityMathDataFastCalcReportBinding {
        return ActivityMathDataFastCalcReportBinding.inflate(layoutInflater)
    }


    override fun initView(savedInstanceState: Bundle?) {

        val rightRate = intent.getDoubleExtra("rightRate", 0.00)
        val totalCostTime = intent.getIntExtra("totalCostTime", 0)
        moduleType = intent.getIntExtra("moduleType",0)
       // The request reads the recommendType extra directly, before the field is set a few lines
       // below. Both reads use the same key and the same default of 2, so they get the same value.
       mViewModel.getMutiplierCharacteristicRecommandData(intent.getIntExtra("recommendType", 2))
        subBinding.include.title.text = intent.getStringExtra("title")?:""
        exerciseType = intent.getIntExtra("exerciseType", 0)
        recommendType = intent.getIntExtra("recommendType", 2)
        questionTitle = intent.getStringExtra("questionTitle")?:""

        subBinding.include.backBtn.setOnClickListener {
            onBackClick()
        }

        // rightRate is a fraction. For example, 0.857 becomes 85.7 and then "86".
        subBinding.tvRightPercentNum.text = ((rightRate*100).toDouble()).roundToInt().toString()
        subBinding.tvFinishTime.text = totalCostTime.toString()
        // The ranges are checked in order: 0.2 gives zero stars, 0.5 one, 0.8 two, and exactly 1.0
        // three. A value above 1.0 matches no branch, so the layout's default image and text stay
        // in place.
        if (rightRate <= 0.33){
            subBinding.ivStars.setImageResource(R.drawable.icon_starts_three_zero)
            subBinding.tvEvaluate.text = "待提高"
        }else if (rightRate<=0.66){
            subBinding.ivStars.setImageResource(R.drawable.icon_starts_three_one)
            subBinding.tvEvaluate.text = "再接再厉"
        }else if (rightRate<1){
            subBinding.ivStars.setImageResource(R.drawable.icon_starts_three_two)
            subBinding.tvEvaluate.text = "再接再厉"
        }else if (rightRate==1.0){
            subBinding.ivStars.setImageResource(R.drawable.icon_starts_three_three)
            subBinding.tvEvaluate.text = "全对，太棒啦"
        }


        subBinding.tvStartNewPractice.setOnClickListener {
            onStartPracticeClick()
        }

    }

    override fun initObserver() {
        super.initObserver()
        // Each value the LiveData emits rebinds the recommendation block, replacing the cover,
        // texts and click target.
        mViewModel.multiplierCharacteristicRecommandDataBeanLiveData.observe(this) {
            bindRecommend(it)
        }
    }

    private fun bindRecommend(bean: MultiplierCharacteristicRecommandDataBean){

        subBinding.apply {
            // The block is shown only when code is 1 and the list is non-null and non-empty. Only
            // the first entry is used, and any other outcome hides the block.
            if (bean.code == 1&&bean.data!=null&&bean.data.isNotEmpty()){
                val recommandData = bean.data.first()
                layoutRecommandData.setVisible()
                ImageUtils.loadImage(recommandData.cover, ivDataImg)
                tvDataName.text = recommandData.title_name
                tvWatchPeopleNums.text  = "${recommandData.view_count}人浏览"
                
                tvWatchData.setOnClickListener {
                    openRecommendData(recommandData)
                }
                
            }else{
                layoutRecommandData.setGone()
            }
        }

    }

    private fun openRecommendData(data: MultiplierCharacteristicRecommandData) {

        // The resource URL, name, resource id and item id all come from the same recommendation
        // entry.
        DataUtil.openResource(data.res_url,data.title_name,data.res_id,this@MathDataFastCalcReportActivity,data.id)

    }


    private fun onBackClick() {
        finish()
    }

    /**
     * Types 1, 4, 10, 11 and 13–16 open MathDataFastCalcChildActivity, and types 2, 3 and 12 open
     * MathDataFastCalcInputChildActivity. Type 21 opens DataFindNumActivity without extras. Any
     * other value opens nothing.
     */
    private fun onStartPracticeClick() {
        //根据题型进入对应的练习页面
        when (exerciseType) {
            1 -> {
                startTargetActivity(MathDataFastCalcChildActivity::class.java)
            }
            2 -> {
                startTargetActivity(MathDataFastCalcInputChildActivity::class.java)
            }
            3 -> {
                startTargetActivity(MathDataFastCalcInputChildActivity::class.java)
            }
            4 -> {
                startTargetActivity(MathDataFastCalcChildActivity::class.java)
            }
            10,11,13,14,15,16 -> {
                startTargetActivity(MathDataFastCalcChildActivity::class.java)
            }
            12 -> {
              startTargetActivity(MathDataFastCalcInputChildActivity::class.java)
            }
            21 -> {
                startActivity(Intent(this@MathDataFastCalcReportActivity, DataFindNumActivity::class.java))

            }

        }
        // The report closes whatever branch ran, including when nothing was started.
        finish()

    }

    private fun startTargetActivity( clazz: Class<*>) {
        val intent = Intent(this, clazz)
        intent.putExtra("exerciseType", exerciseType)
        intent.putExtra("questionTitle",questionTitle)
        // The title sent is the one currently displayed, which initView set from the "title" extra
        // or an empty string.
        intent.putExtra("title",subBinding.include.title.text.toString())
        intent.putExtra("recommendType",recommendType)
        intent.putExtra("moduleType",moduleType)
        startActivity(intent)


    }


}
