/*
 * Runs one practice session for a single exercise type. On start it restores a stored question
 * offset for types 5, 6 or 40 and asks the view model to fetch questions from that offset. When
 * the result arrives, it advances the stored offset, builds one page fragment per question and
 * binds them to a ViewPager2. The view model's questionBeans list is the shared state: the pager's
 * item count, the next-question guard and the report gate all read it. Opening the report passes
 * the type and the fetched offset to the record screen and closes this one.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewpager2.widget.ViewPager2
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.library.common.ext.getExamWriteFastPracticeEnglishQuestionsIndex
import com.library.common.ext.getExamWriteFastPracticeIdiomQuestionsIndex
import com.library.common.ext.getExamWriteFastPracticeVocabularyQuestionsIndex
import com.library.common.ext.setExamWriteFastPracticeEnglishQuestionsIndex
import com.library.common.ext.setExamWriteFastPracticeIdiomQuestionsIndex
import com.library.common.ext.setExamWriteFastPracticeVocabularyQuestionsIndex
import com.valrelia.xtjonline.databinding.ActivityHighFrequencyChineseExerciseBinding
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.ui.fragment.HighFrequencyChineseExerciseFragment
import com.valrelia.xtjonline.viewmodel.HighFrequencyChineseExerciseViewModel

class HighFrequencyChineseExerciseActivity :
    BaseVmActivity<HighFrequencyChineseExerciseViewModel, ActivityHighFrequencyChineseExerciseBinding>() {

    /**
     * Holds one fragment per question, in the same order as questionBeans. The adapter returns
     * these instances instead of creating new ones, so this list must be filled before the adapter
     * is set.
     */
    var questionFragments =
        arrayListOf<HighFrequencyChineseExerciseFragment>()

    override fun getViewBinding(inflater: LayoutInflater): ActivityHighFrequencyChineseExerciseBinding {
        return ActivityHighFrequencyChineseExerciseBinding.inflate(inflater)
    }

    override fun initObserver() {
        super.initObserver()
        // The report opens only when no question has a null or empty user_anser; otherwise a
        // dialog is shown and nothing else happens. With an empty question list the count is zero,
        // so the report opens.
        mViewModel.toRecordActivityEvent.observe(this) {
            val enableClick =
                mViewModel.questionBeans.count { it.user_anser.isNullOrEmpty() } <= 0
            if (!enableClick) {
                NormalMessageDialogFragment.create("您需要答完试题才能查看报告")
                    .show(supportFragmentManager, "")
                return@observe
            }
            startActivity(
                Intent(this, HighFrequencyChineseExerciseRecordActivity::class.java).apply {
                    putExtra("exerciseType", mViewModel.exerciseType)
                    // nowIndex is the offset used for the fetch, not the advanced value that
                    // saveExerciseProgress stores.
                    putExtra("exerciseIndex", mViewModel.nowIndex)
                }
            )
            finish()
        }

        mViewModel.showNextQuestionEvent.observe(this) {
            //跳到下一题
            subBinding.vpQuestions.apply {
                // Stays on the last page instead of moving past it. For example, with 5 questions
                // item 4 is the last, so 4 + 1 < 5 fails and the page does not change.
                if (currentItem + 1 < mViewModel.questionBeans.size) {
                    currentItem++
                }
            }

        }

        mViewModel.highFrequencyChineseExerciseBeanLiveData.observe(this) { highFrequencyChineseExerciseBean ->
            if (highFrequencyChineseExerciseBean.code == 0) {
                val exerciseItems =
                    highFrequencyChineseExerciseBean.data.list?.takeIf { it.isNotEmpty() }
                if (exerciseItems != null) {
                    //能否继续的判断信息
                    val isLearnAll =
                        highFrequencyChineseExerciseBean.data.info?.takeIf { it.isNotEmpty() }
                            ?.first()?.is_learn_all
                    // The stored offset moves forward before the questions are shown, so the next
                    // launch fetches from the new offset even if this session is left unfinished.
                    saveExerciseProgress(highFrequencyChineseExerciseBean.data.exercise_index)
                    mViewModel.questionBeans.addAll(exerciseItems)

                    //初始化VP
                    subBinding.tvTotalQuestionNum.text = "/${mViewModel.questionBeans.size}"

                    // Only the last fragment gets the flag set to true; with 5 questions that is
                    // index 4.
                    mViewModel.questionBeans.forEachIndexed { index, _ ->
                        questionFragments.add(
                            HighFrequencyChineseExerciseFragment.newInstance(
                                index,
                                index == mViewModel.questionBeans.size - 1
                            )
                        )
                    }

                    subBinding.vpQuestions.apply {
                        // ViewPager2 does not save or restore its adapter's fragment states, so
                        // pages come only from questionFragments.
                        isSaveEnabled = false
                        isUserInputEnabled = mViewModel.questionBeans.size != 1
                        offscreenPageLimit = 1
                        adapter = object : FragmentStateAdapter(this@HighFrequencyChineseExerciseActivity) {
                            override fun getItemCount(): Int {
                                return mViewModel.questionBeans.size
                            }

                            override fun createFragment(position: Int): Fragment {
                                return questionFragments[position]
                            }
                        }
                        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                super.onPageSelected(position)
                                // Positions are zero-based, so the label shows position + 1, which
                                // reads with tvTotalQuestionNum as current/total.
                                subBinding.tvCurrentIndex.text = "${position + 1}"
                            }
                        })

                    }

                }
            }
        }
    }

    /**
     *  保存练习当前状态
     **/
    fun saveExerciseProgress(server_index: Int) {
        // Each of types 5, 6 and 40 has its own stored offset. When the server index is at or past
        // that offset, the offset grows by 5; otherwise it resets to 5. For example, stored 10
        // with server 12 stores 15, and stored 10 with server 3 stores 5. Any other type stores
        // nothing.
        when (mViewModel.exerciseType) {
            5 -> {
                setExamWriteFastPracticeIdiomQuestionsIndex(
                    if (server_index >= getExamWriteFastPracticeIdiomQuestionsIndex()
                    ) {
                        5 + getExamWriteFastPracticeIdiomQuestionsIndex()
                    } else {
                        5
                    }
                )
            }

            6 -> {
                setExamWriteFastPracticeVocabularyQuestionsIndex(
                    if (server_index >= getExamWriteFastPracticeVocabularyQuestionsIndex()
                    ) {
                        5 + getExamWriteFastPracticeVocabularyQuestionsIndex()
                    } else {
                        5
                    }
                )
            }

            40 -> {
                setExamWriteFastPracticeEnglishQuestionsIndex(
                    if (server_index >= getExamWriteFastPracticeEnglishQuestionsIndex()
                    ) {
                        5 + getExamWriteFastPracticeEnglishQuestionsIndex()
                    } else {
                        5
                    }
                )
            }
        }
    }

    fun restoreIndexAndFetch() {
        // Types other than 5, 6 and 40 leave nowIndex unchanged before the fetch.
        when (mViewModel.exerciseType) {
            5 -> {
                mViewModel.nowIndex = getExamWriteFastPracticeIdiomQuestionsIndex()
            }
            6 -> {
                mViewModel.nowIndex = getExamWriteFastPracticeVocabularyQuestionsIndex()
            }
            40 -> {
                mViewModel.nowIndex = getExamWriteFastPracticeEnglishQuestionsIndex()
            }
        }
        //加载试题
        mViewModel.getHighFrequencyChineseExercise(
            mViewModel.exerciseType,
            mViewModel.nowIndex
        )

    }

    override fun initView(savedInstanceState: Bundle?) {
        //获取数据
        mViewModel.exerciseType = intent.getIntExtra("exerciseType", 0)
        restoreIndexAndFetch()
        subBinding.ivBack.setOnClickListener {
            finish()
        }
    }

}
