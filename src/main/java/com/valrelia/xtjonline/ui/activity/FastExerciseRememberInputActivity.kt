/*
 * Lists the knowledge-point types for one memorisation exercise and lets the user drill into one
 * of them. The view model loads the data and publishes it through
 * fastExerciseRememberInputBeanLiveData, and onBeanLoaded copies each successful load into
 * infoBeans, which backs the adapter. A load runs in initView and again in onRestart, so counts
 * refresh after returning from the questions screen. Each reload keeps the scroll position and
 * each type's expanded flag. A tap on an entry opens the questions screen with the exercise type,
 * the entry's index, the title and the progress counts.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.common.base.bean.FastExerciseRememberInputBean
import com.library.common.base.bean.FastExerciseRememberInputInfo
import com.valrelia.xtjonline.databinding.ActivityFastExerciseRememberInputLayoutBinding
import com.valrelia.xtjonline.ui.adapter.RvFastExerciseRememberInputTypesAdapter
import com.valrelia.xtjonline.viewmodel.FastExerciseRememberInputViewModel

class FastExerciseRememberInputActivity :
    BaseVmActivity<FastExerciseRememberInputViewModel, ActivityFastExerciseRememberInputLayoutBinding>() {

    override fun getViewBinding(inflater: LayoutInflater): ActivityFastExerciseRememberInputLayoutBinding =
        ActivityFastExerciseRememberInputLayoutBinding.inflate(inflater)

    override fun initObserver() {
        super.initObserver()

        // Observation is tied to this activity's lifecycle, so results arriving after destruction
        // are not delivered.
        mViewModel.fastExerciseRememberInputBeanLiveData.observe(this, ::onBeanLoaded)
    }

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.include.backBtn.setOnClickListener {
            onBackClicked(it)
        }
        mViewModel.apply {
            // A missing title becomes an empty string, and that string is also forwarded to the
            // questions screen.
            title = intent.getStringExtra("title") ?: ""
            exerciseType = intent.getIntExtra("exerciseType", 0)

            subBinding.include.title.text = title

            getFastExerciseRememberInputBean()

            subBinding.rvTypes.layoutManager = LinearLayoutManager(this@FastExerciseRememberInputActivity)
            // The adapter gets the same infoBeans list object that later reloads clear and refill.
            rvFastExerciseRememberInputTypesAdapter = RvFastExerciseRememberInputTypesAdapter(infoBeans)
            subBinding.rvTypes.adapter = rvFastExerciseRememberInputTypesAdapter
            rvFastExerciseRememberInputTypesAdapter?.clickCommonIndexListener = object : RvFastExerciseRememberInputTypesAdapter.OnClickCommonIndexListener{
                override fun onClickCommonIndex(
                    commonIndex: String,
                    answeredQuestionsNum: Int,
                    allQuestionsNum: Int,
                    keyPointTitle: String,
                ) {
                    val intent = Intent(this@FastExerciseRememberInputActivity, FastExerciseRememberInputQuestionsActivity::class.java)
                    intent.apply {
                        putExtra("exerciseType", exerciseType)
                        putExtra("commonIndex", commonIndex)
                        putExtra("title", title)
                        putExtra("answeredQuestionsNum", answeredQuestionsNum)
                        putExtra("allQuestionsNum", allQuestionsNum)
                        putExtra("keyPointTitle", keyPointTitle)
                    }
                    startActivity(intent)
                }
            }
        }
    }

    private fun onBeanLoaded(fastExerciseRememberInputBean: FastExerciseRememberInputBean) {
        // Only a code of 0 with a non-empty info list changes the screen. Any other response keeps
        // the current rows as they are.
        if (fastExerciseRememberInputBean.code == 0) {
            if (fastExerciseRememberInputBean.data.info.isNullOrEmpty()
                    .not()
            ) {
                val layoutManager = subBinding.rvTypes.layoutManager as? LinearLayoutManager
                // The first visible row and its top offset are recorded before the data changes.
                // For example, row 3 scrolled 40px above the top gives position 3 and offset -40.
                val firstVisiblePosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
                val firstVisibleView = layoutManager?.findViewByPosition(firstVisiblePosition)
                val offsetTop = firstVisibleView?.top ?: 0

                // Keep each type's expanded state across reloads
                val oldStates = infoBeans.associateBy({ it.type }, { it.isExpanded })
                infoBeans.clear()
                infoBeans.addAll(fastExerciseRememberInputBean.data.info)
                infoBeans.forEach {
                    it.isExpanded = oldStates[it.type] ?: false
                }
                rvFastExerciseRememberInputTypesAdapter?.notifyDataSetChanged()

                // Scrolling is posted so it runs after the RecyclerView has re-laid out the new
                // rows.
                subBinding.rvTypes.post {
                    restoreScrollPosition(layoutManager, firstVisiblePosition, offsetTop)
                }
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads whenever the activity comes back into view, such as after the questions screen
        // closes.
        mViewModel.getFastExerciseRememberInputBean()
    }

    private fun restoreScrollPosition(
        layoutManager: LinearLayoutManager?,
        position: Int,
        offsetTop: Int,
    ) {
        layoutManager?.scrollToPositionWithOffset(position, offsetTop)
    }

    var rvFastExerciseRememberInputTypesAdapter: RvFastExerciseRememberInputTypesAdapter? = null
    /**
     * Declared as val and refilled in place, so the list object handed to the adapter is never
     * replaced.
     */
    val infoBeans: ArrayList<FastExerciseRememberInputInfo> = arrayListOf()

    private fun onBackClicked(view: View) {
        finish()
    }
}
