/*
 * Shows a read-only record of a finished "资料找数" exercise. initView takes the exercise record from
 * AppGlobals.eventViewModel, puts its materials into a list and builds one question bean in
 * mViewModel.questionBeans from the record's timing, correct answer and user answer. It then makes
 * one DataFindNumFragment per question bean and shows them in a ViewPager2. The bottom panel opens
 * and closes when the arrow background is tapped, and it closes whenever the page changes.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.library.common.base.AppGlobals
import com.library.common.base.bean.DataFindNumQuestionMaterial
import com.library.common.base.bean.DataFindNumQuestionQuestion
import com.library.common.base.bean.FastExerciseRecordAdapterBean
import com.library.common.ext.dpToPx
import com.valrelia.xtjonline.databinding.ActivityDataFindNumRecordLayoutBinding
import com.valrelia.xtjonline.ui.adapter.RvDataFindNumMaterialsAdapter
import com.valrelia.xtjonline.ui.fragment.DataFindNumFragment
import com.valrelia.xtjonline.viewmodel.DataFindNumViewModel

class DataFindNumRecordActivity: BaseVmActivity<DataFindNumViewModel,ActivityDataFindNumRecordLayoutBinding>(),
    View.OnClickListener {

    /**
     * Filled from the shared record in initView; if that record or its find_num_data_search is
     * null, no materials or questions are added and the pager has zero pages.
     */
    var fastExerciseRecordAdapterBean: FastExerciseRecordAdapterBean?=null

    // 资料
    val resultMaterials: ArrayList<DataFindNumQuestionMaterial> = arrayListOf()
    /**
     * Wraps resultMaterials by reference, so rows added to that list show only after a notify
     * call.
     */
    private var materialsAdapter: RvDataFindNumMaterialsAdapter?=null

    private lateinit var title:String
    init {
        title = "资料找数"
    }

    /**
     * Built once, in the same order as questionBeans, so fragment i shows question i.
     */
    var questionFragments = arrayListOf<DataFindNumFragment>()

    override fun getViewBinding(inflater: LayoutInflater): ActivityDataFindNumRecordLayoutBinding  =
        ActivityDataFindNumRecordLayoutBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        fastExerciseRecordAdapterBean = AppGlobals.eventViewModel.fastExerciseRecordAdapterBean

        subBinding.include.title.text = title
        subBinding.include.backBtn.setOnClickListener { finish() }

        subBinding.rvQuestionMaterials.layoutManager = LinearLayoutManager(this)
        materialsAdapter = RvDataFindNumMaterialsAdapter(resultMaterials)
        subBinding.rvQuestionMaterials.adapter = materialsAdapter

        subBinding.viewArrowBg.setOnClickListener(this)

        // 用练习记录里的资料和答案构建题目
        fastExerciseRecordAdapterBean?.find_num_data_search?.apply {
            // Materials are appended, so initView must run only once for this list to hold one
            // record's data.
            resultMaterials.addAll(materials)
            // A missing cost time becomes 0 and missing answers become empty strings, so the bean
            // can always be built.
            mViewModel.questionBeans.add(
                DataFindNumQuestionQuestion(
                    fastExerciseRecordAdapterBean?.cost_time?:0,
                    fastExerciseRecordAdapterBean?.question_answer?:"",
                    fastExerciseRecordAdapterBean?.userAnswer?:"",
                    questions.question_content,
                    questions.question_options
                )
            )
        }
        // Needed because the adapter was attached before the materials were added.
        materialsAdapter?.notifyDataSetChanged()

        // Only the final index gets true as the second argument; with a single bean, index 0 is
        // also the last.
        mViewModel.questionBeans.forEachIndexed { index, _ ->
            questionFragments.add(DataFindNumFragment.newInstance(index,index==mViewModel.questionBeans.size-1,true))
        }

        // Pairs with tvQuestionIndex to read, for example, "1" and "/1".
        subBinding.tvTotalQuestionNums.text = "/" + mViewModel.questionBeans.size

        // 设置答题页 ViewPager
        subBinding.vpAnswers.apply {
            // Stops ViewPager2 from saving and restoring its own state, such as the current page.
            isSaveEnabled = false
            // 只有一道题时不允许用户手动滑动
            isUserInputEnabled = (mViewModel.questionBeans.size != 1) || (false)
            // 预加载相邻页面
            offscreenPageLimit = 1
            // 设置ViewPage的适配器
            adapter = object : FragmentStateAdapter(this@DataFindNumRecordActivity){
                override fun createFragment(position: Int): Fragment {
                    // Returns the prebuilt instance instead of a new one; this works because
                    // questionFragments has one entry per bean, the same count as getItemCount.
                    return questionFragments[position]
                }
                override fun getItemCount(): Int {
                    return mViewModel.questionBeans.size
                }
            }
            // 页面切换监听
            this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // 关闭底部答题 View
                    slideBottomPanel(false)
                    // 更新现在是哪一题
                    subBinding.tvQuestionIndex.text = "${position + 1}"
                }
            })
        }
    }

    /**
     * 设置底部答题面板弹出、收起动画
     */
    private fun slideBottomPanel(show: Boolean) {
        // show=true turns the arrow to 180° and moves layoutBottom down by 100dp; false undoes
        // both. Each move is a 300 ms animation.
        if (show) {
            subBinding.ivArrow.apply {
                rotation = 180f
            }
            // 向下滑动
            subBinding.layoutBottom.animate().translationY(dpToPx(100f).toFloat())
                .setDuration(300).start()
        } else {
            subBinding.ivArrow.apply {
                rotation = 0f
            }
            // 向上滑动
            subBinding.layoutBottom.animate().translationY(0f)
                .setDuration(300).start()
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            subBinding.viewArrowBg -> {
                // The arrow's rotation is the only open/closed state. It changes at once while the
                // panel animates, so a quick second tap still reverses the move.
                if (subBinding.ivArrow.rotation == 0f) {
                    slideBottomPanel(true)
                } else {
                    slideBottomPanel(false)
                }
            }
        }
    }
}
