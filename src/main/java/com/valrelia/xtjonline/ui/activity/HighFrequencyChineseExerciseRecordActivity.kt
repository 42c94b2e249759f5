/*
 * Shows the result screen after a round of high-frequency exercises. It reads the exercise type
 * and index from the intent, asks the view model for the answered items and, for some types, also
 * asks for one recommended resource. Results come back through the three LiveData observers
 * registered in initObserver. The item list fills the RecyclerView, and either recommendation
 * stream fills one shared panel of image, title and view count. Both recommendation binders write
 * to the same views, but initView requests only one of them per type; continue practice reopens
 * the exercise screen with the same type and closes this one.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.library.common.base.bean.HighFrequencyChineseExerciseBean
import com.library.common.base.bean.HighFrequencyChineseExerciseItem
import com.library.common.base.bean.HighFrequencyChineseExerciseRecommandBean
import com.library.common.base.bean.HighFrequencyChineseExerciseRecommandData
import com.library.common.base.bean.MultiplierCharacteristicRecommandData
import com.library.common.base.bean.MultiplierCharacteristicRecommandDataBean
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.ActivityHighFrequencyChineseExerciseRecordBinding
import com.valrelia.xtjonline.ui.adapter.RvHighFrequencyChineseExerciseRecordAdapter
import com.valrelia.xtjonline.utils.DataUtil
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.viewmodel.HighFrequencyChineseExerciseRecordViewModel

class HighFrequencyChineseExerciseRecordActivity :
    BaseVmActivity<HighFrequencyChineseExerciseRecordViewModel, ActivityHighFrequencyChineseExerciseRecordBinding>() {

    /**
     * Read from the intent in initView and passed to both the view model request and the adapter,
     * so the adapter renders items for the same type that was fetched.
     */
    private var exerciseType = 0
    /**
     * Defaults to 5 when the intent carries no exerciseIndex; it is only forwarded to the view
     * model request.
     */
    private var exerciseIndex = 0
    private var adapter: RvHighFrequencyChineseExerciseRecordAdapter? = null
    /**
     * Backing list handed to the adapter; it is appended to and never cleared, so each list
     * emission adds its items after any earlier ones.
     */
    val questionBeans: ArrayList<HighFrequencyChineseExerciseItem> = arrayListOf()
    override fun getViewBinding(inflater: LayoutInflater): ActivityHighFrequencyChineseExerciseRecordBinding {
        return ActivityHighFrequencyChineseExerciseRecordBinding.inflate(inflater)
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.highFrequencyChineseExerciseBeanLiveData.observe(this) {
            handleExerciseList(it)
        }
        mViewModel.highFrequencyChineseExerciseRecommandBeanLiveData.observe(this) {
            bindRecommandData(it)
        }
        mViewModel.multiplierCharacteristicRecommandDataBeanLiveData.observe(this){
            bindMultiplierRecommand(it)
        }
    }

    private fun handleExerciseList(bean: HighFrequencyChineseExerciseBean) {
        // A list response counts as successful only with code 0, while the recommendation
        // responses below use code 1; any other code or an empty list leaves the RecyclerView
        // without an adapter.
        if (bean.code == 0) {
            if (!bean.data.list.isNullOrEmpty()) {
                questionBeans.addAll(bean.data.list)
                // A new adapter is built on every non-empty emission, each wrapping the same
                // shared list.
                adapter = RvHighFrequencyChineseExerciseRecordAdapter(questionBeans, exerciseType)
                subBinding.rvContent.adapter = adapter
            }
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .init()
    }

    override fun initView(bundle: Bundle?) {
        exerciseType = intent.getIntExtra("exerciseType", 0)
        exerciseIndex = intent.getIntExtra("exerciseIndex", 5)
        // The list is requested for every type, before the type-specific title and recommendation
        // setup below.
        mViewModel.getHighFrequencyChineseExercise(exerciseType, exerciseIndex)
        subBinding.ivBack.setOnClickListener(this::onBackClicked)
        // Types 5 and 6 each request one recommendation source and show the panel up front, and
        // the matching binder hides it again if the response fails or is empty. Type 40 hides the
        // panel, and any other type keeps the layout's own title and panel state.
        if (exerciseType == 5) {
            subBinding.tvTitle.text = "成语积累"
            subBinding.tvFinishNum.text = "已完成5个成语"
            mViewModel.getHighFrequencyChineseExerciseRecommandData(3)
            subBinding.layoutRecommandData.setVisible()
        } else if (exerciseType == 6) {
            subBinding.tvTitle.text = "实词积累"
            subBinding.tvFinishNum.text = "已完成5个实词"
            mViewModel.getMutiplierCharacteristicRecommandData(4)
            subBinding.layoutRecommandData.setVisible()
        } else if (exerciseType == 40) {
            subBinding.tvTitle.text = "英语积累"
            subBinding.tvFinishNum.text = "已完成5个单词"
            subBinding.layoutRecommandData.setGone()
        }

        subBinding.rvContent.layoutManager = LinearLayoutManager(this)


        subBinding.tvContinuePractice.setOnClickListener(this::onContinuePracticeClicked)
    }

    /**
     * 点击了继续练习
     */
    private fun onContinuePracticeClicked(view: View) {
        // Only the type is passed on, not exerciseIndex, and finish() removes this result screen
        // from the back stack.
        val intent = Intent(this, HighFrequencyChineseExerciseActivity::class.java)
        intent.putExtra("exerciseType", exerciseType)
        startActivity(intent)
        finish()
    }

    /**
     * 绑定精选数据
     */
    private fun bindRecommandData(bean: HighFrequencyChineseExerciseRecommandBean) {
        val data = bean.data
        // Example: code 1 with three items shows only the first one; code 1 with an empty list, or
        // any other code, collapses the panel.
        if (bean.code == 1 && !data.isNullOrEmpty()) {
            // The inner val shadows the list so the click listener captures the single displayed
            // item.
            val data = bean.data.first()
            subBinding.layoutRecommandData.setVisible()
            ImageUtils.loadImage(data.share_url, subBinding.ivDataImg)
            subBinding.tvDataName.text = data.title
            subBinding.tvWatchPeopleNums.text = "${data.view_count}人浏览"
            subBinding.tvWatchData.setOnClickListener {
                openDataCollectionDetail(data, it)
            }
        } else {
            subBinding.layoutRecommandData.setGone()
        }
    }

    /**
     * 打开资料详情
     */
    private fun openDataCollectionDetail(data: HighFrequencyChineseExerciseRecommandData, view: View) {
        val intent = Intent(this, DataCollectionDetailActivity::class.java)
        // The detail screen receives only the item's id, under the boxId key.
        intent.putExtra("boxId", data.id)
        startActivity(intent)
    }
    private fun bindMultiplierRecommand(bean: MultiplierCharacteristicRecommandDataBean) {
        // Same flow as bindRecommandData but for the other bean type, which supplies its image
        // from cover and its name from title_name.
        val data = bean.data
        if (bean.code == 1 && !data.isNullOrEmpty()) {
            val data = bean.data.first()
            subBinding.layoutRecommandData.setVisible()
            ImageUtils.loadImage(data.cover, subBinding.ivDataImg)
            subBinding.tvDataName.text = data.title_name
            subBinding.tvWatchPeopleNums.text = "${data.view_count}人浏览"
            subBinding.tvWatchData.setOnClickListener {
                openMultiplierData(data, it)
            }
        } else {
            subBinding.layoutRecommandData.setGone()
        }
    }

    private fun openMultiplierData(data: MultiplierCharacteristicRecommandData, view: View) {
        // Opening goes through DataUtil.openResource rather than a fixed activity, passing the
        // resource URL, title, resource id and record id in that order with this activity.
        DataUtil.openResource(
            data.res_url,
            data.title_name,
            data.res_id,
            this,
            data.id
        )
    }


    private fun onBackClicked(view: View) {
        finish()
    }
}
