/*
 * Menu of quick-calculation drills. Each tapped entry is passed to startChildActivity with a
 * numeric exercise type, a question prompt and a target screen. The tapped entry's own label
 * becomes the child screen's title. The tail-calculation and two percent-to-fraction entries open
 * MathDataFastCalcInputChildActivity, and all the others open MathDataFastCalcChildActivity.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.valrelia.xtjonline.databinding.ActivityMathDataFastCalcBinding
import com.valrelia.xtjonline.viewmodel.MathDataFastCalcViewModel

class MathDataFastCalcActivity : BaseVmActivity<MathDataFastCalcViewModel, ActivityMathDataFastCalcBinding>(),
    View.OnClickListener {
    override fun getViewBinding(inflater: LayoutInflater): ActivityMathDataFastCalcBinding {
        return ActivityMathDataFastCalcBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.include.title.text = "数资速算"
        // Back only finishes this screen.
        subBinding.include.backBtn.setOnClickListener(this::onBackClick)
        subBinding.tvMultiplierCharacteristic.setOnClickListener(this)
        subBinding.tvOddEvenJudgment.setOnClickListener(this)
        subBinding.tvFistNumCalc.setOnClickListener(this)
        subBinding.tvSecondNumCalc.setOnClickListener(this)
        subBinding.tvMorePreciseCalc.setOnClickListener(this)
        subBinding.tvSimpleFractionCompare.setOnClickListener(this)
        subBinding.tvAdvancedFractionCompare.setOnClickListener(this)
        subBinding.tvMultiFractionCompare.setOnClickListener(this)
        subBinding.tvTailCalc.setOnClickListener(this)
        subBinding.tvPercentToFractionBasicAccumulation.setOnClickListener(this)
        subBinding.tvPercentToFractionRank.setOnClickListener(this)
    }
    fun onBackClick(v:View) {
        finish()
    }
    /**
     * The view must be a TextView, because its label is read as the title; a null or other view
     * makes the cast throw. moduleType 1 and recommendType 2 are the same for every entry.
     */
    fun startChildActivity(view: View?, exerciseType: Int, questionTitle: String, clazz: Class<*>) {
        Intent(this, clazz).also {
            it.putExtra("exerciseType", exerciseType)
            it.putExtra("moduleType", 1)
            it.putExtra("questionTitle", questionTitle)
            it.putExtra("title", (view as TextView).text.toString())
            it.putExtra("recommendType", 2)
            startActivity(it)
        }
    }

    /**
     * The exercise type numbers don't follow button order, so the number passed here is what the
     * child screen gets. For example, tvTailCalc sends type 2 and "请输入答案个位" to the input screen,
     * titled with its own text. A view not listed does nothing.
     */
    override fun onClick(v: View?) {
        when (v) {
            subBinding.tvMultiplierCharacteristic -> startChildActivity(v,10, "下列式子能被整除吗？", MathDataFastCalcChildActivity::class.java)
            subBinding.tvOddEvenJudgment -> startChildActivity(v,11,"下面“____”处是奇数还是偶数？", MathDataFastCalcChildActivity::class.java)
            subBinding.tvFistNumCalc -> startChildActivity(v, 1, "请选择答案", MathDataFastCalcChildActivity::class.java)
            subBinding.tvSecondNumCalc -> startChildActivity(v,13, "根据下列式子，选择最接近的数字", MathDataFastCalcChildActivity::class.java)
            subBinding.tvMorePreciseCalc -> startChildActivity(v,14, "根据下列式子，选择最接近的数字", MathDataFastCalcChildActivity::class.java)
            subBinding.tvSimpleFractionCompare -> startChildActivity(v,4,"比较下列分数的大小",MathDataFastCalcChildActivity::class.java)
            subBinding.tvAdvancedFractionCompare -> startChildActivity(v,15,"比较下列分数的大小",MathDataFastCalcChildActivity::class.java)
            subBinding.tvMultiFractionCompare -> startChildActivity(v,16,"请选择下列分数中最大的一个",MathDataFastCalcChildActivity::class.java)
            subBinding.tvTailCalc -> startChildActivity(v, 2, "请输入答案个位", MathDataFastCalcInputChildActivity::class.java)
            subBinding.tvPercentToFractionBasicAccumulation -> startChildActivity(v, 3, "请输入答案", MathDataFastCalcInputChildActivity::class.java)
            subBinding.tvPercentToFractionRank -> startChildActivity(v,12,"请输入答案", MathDataFastCalcInputChildActivity::class.java)
        }
    }
}
