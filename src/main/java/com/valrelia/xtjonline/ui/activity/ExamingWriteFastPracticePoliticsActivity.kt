/*
 * Runs a paged practice session. loadExercise reads exerciseType from the intent, copies the saved
 * index for type 8 or 9 into the view model, and requests the questions. When the bean arrives
 * with code 0 and a non-empty list, the activity saves progress, rebuilds the fragments and the
 * ViewPager2 adapter, and re-registers the page callback. Events from the view model either move
 * to the next page or score every answer and launch the report activity. A RESULT_OK from the
 * report activity jumps back to the returned page. The fragments list and questionBeans stay
 * parallel by index.
 */
package com.valrelia.xtjonline.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.library.common.ext.getExamWriteFastPracticePoliticsExamIndex
import com.library.common.ext.getExamWriteFastPracticePoliticsQuestionsIndex
import com.library.common.ext.setExamWriteFastPracticePoliticsExamIndex
import com.library.common.ext.setExamWriteFastPracticePoliticsQuestionsIndex
import com.library.common.ext.getVisibleScreenWidth
import com.valrelia.xtjonline.data.model.bean.ExamWriteFastPracticePoliticsBean
import com.valrelia.xtjonline.databinding.ActivityExamingWriteFastPracticePoliticsBinding
import com.valrelia.xtjonline.ui.fragment.ExamingWriteFastPracticePoliticsChildFragment
import com.valrelia.xtjonline.viewmodel.ExamingWriteFastPracticePoliticsViewModel

/**
 * 快速做题机考页面
 */
class ExamingWriteFastPracticePoliticsActivity : BaseVmActivity<ExamingWriteFastPracticePoliticsViewModel, ActivityExamingWriteFastPracticePoliticsBinding>() {

	/**
	 * This is registered as a property initializer so the Activity Result API sees the
	 * registration before the activity starts. A missing questionIndex extra becomes 0, and an
	 * index at or beyond fragments.size is ignored.
	 */
	val resultLauncher: ActivityResultLauncher<Intent> =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			if (result.resultCode == Activity.RESULT_OK) {
				val questionIndex = result.data?.getIntExtra("questionIndex", 0) ?: 0
				val binding = subBinding
				if (questionIndex < fragments.size) {
					binding.vpQuestions.currentItem = questionIndex
				}
			}
		}

	/**
	 * 保存练习序号：已全部学完则设为 5，否则在原序号上加 5
	 *
	 * @param isCompleted 是否已全部学完
	 */
	fun saveRemainingCount(isCompleted: Boolean) {
		// Types other than 8 and 9 save nothing. For example, a stored index of 10 becomes 15 when
		// the session is not completed, and resets to 5 when it is completed.
		if (mViewModel.exerciseType == 8) {
			val value: Int = if (!isCompleted) 5 + getExamWriteFastPracticePoliticsExamIndex() else 5
			setExamWriteFastPracticePoliticsExamIndex(value)
		} else if (mViewModel.exerciseType == 9) {
			val value: Int = if (!isCompleted) 5 + getExamWriteFastPracticePoliticsQuestionsIndex() else 5
			setExamWriteFastPracticePoliticsQuestionsIndex(value)
		}
	}

	val fragments = ArrayList<Fragment>()

	private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

	override fun getViewBinding(inflater: LayoutInflater): ActivityExamingWriteFastPracticePoliticsBinding {
		return ActivityExamingWriteFastPracticePoliticsBinding.inflate(inflater)
	}

	fun loadExercise(intent: Intent?) {
		val type: Int = intent?.getIntExtra("exerciseType", 0) ?: 0
		mViewModel.exerciseType = type
		// exerciseType is assigned first because getNewExamIndex branches on it. For any other
		// type, exerciseIndex keeps its previous value.
		getNewExamIndex()
		mViewModel.getExamWriteFastPracticePolitics()
	}

	fun getNewExamIndex() {
		if (mViewModel.exerciseType == 8) {
			mViewModel.exerciseIndex = getExamWriteFastPracticePoliticsExamIndex()
		} else if (mViewModel.exerciseType == 9) {
			mViewModel.exerciseIndex = getExamWriteFastPracticePoliticsQuestionsIndex()
		}
	}

	override fun initObserver() {
		super.initObserver()
		mViewModel.showNextQuestionEvent.observe(this, FunctionObserver { aBoolean: Boolean ->
			val binding = subBinding
			// On the last page nextItem equals fragments.size, so the pager stays where it is.
			val currentItem: Int = binding.vpQuestions.currentItem
			val nextItem: Int = currentItem + 1
			if (nextItem < fragments.size) {
				binding.vpQuestions.currentItem = nextItem
			}
		})
		mViewModel.showReportEvent.observe(this, FunctionObserver { aBoolean: Boolean ->
			var rightAnswers = 0
			val questionRightStatuses = ArrayList<Boolean>()

			mViewModel.apply {
				// Scoring works per question. For question_type 2, user_anser and question_answer
				// are each split on commas and compared as ordered lists, so "A,B" against "B,A"
				// counts as wrong. All other types need exact string equality.
				questionBeans.forEachIndexed { _, questionBean ->
					val currentRightStatus: Boolean = if (questionBean.question_type == 2) {
						val correctAnswersSet: List<String> = questionBean.user_anser.split(",")
						val chosenAnswersSet: List<String> =
							questionBean.question_answer.split(",")
						correctAnswersSet == chosenAnswersSet
					} else {
						(questionBean.user_anser == questionBean.question_answer)
					}
					questionRightStatuses.add(currentRightStatus)
					if (currentRightStatus) {
						++rightAnswers
					}
				}
			}

			val intent = Intent(
				this@ExamingWriteFastPracticePoliticsActivity,
				ExamingWriteFastPracticePoliticsReportActivity::class.java
			)
			intent.apply {
				putExtra("rightAnswers", rightAnswers)
				// The array follows questionBeans order, so entry i describes the same question as
				// fragment i.
				putExtra("questionRightStatus", questionRightStatuses.toBooleanArray())
				putExtra("exerciseType", mViewModel.exerciseType)
				putExtra("exerciseIndex", mViewModel.exerciseIndex)
			}
			resultLauncher.launch(intent)
		})
		mViewModel.fastPracticePoliticsBeanLiveData.observe(this, FunctionObserver { bean: ExamWriteFastPracticePoliticsBean ->
			bean.apply {
				if (this.code == 0 && data.list?.isNotEmpty() == true) {
					// Completion is true only when info is non-empty, its last entry has
					// is_learn_all, and fewer than 5 questions came back. For example, 3 questions
					// with the last info fully learned reset the saved index to 5.
					saveRemainingCount(data.info?.isNotEmpty() == true && data.info.last().is_learn_all && data.list.size < 5)
					mViewModel.apply {
						questionBeans.clear()
						questionBeans.addAll(data.list)
					}
					// Fragments are rebuilt on every load. Only the fragment for the last question
					// receives true as its second argument.
					fragments.clear()
					mViewModel.questionBeans.forEachIndexed { index, questionBean ->
						fragments.add(ExamingWriteFastPracticePoliticsChildFragment.newInstance(index, index == mViewModel.questionBeans.size-1))
					}
					subBinding.apply {
						tvQuestionTotalNum.text = mViewModel.questionBeans.size.toString()
						// Disabling state saving stops ViewPager2 from restoring old pages over
						// the freshly built list.
						vpQuestions.isSaveEnabled = false
						// Swiping is turned off when there is only one question.
						vpQuestions.isUserInputEnabled = mViewModel.questionBeans.size != 1
						vpQuestions.offscreenPageLimit = 1
						// A new adapter is created on each load and hands back the prebuilt
						// instances from fragments, so its item count always matches that list.
						vpQuestions.adapter = object : FragmentStateAdapter(this@ExamingWriteFastPracticePoliticsActivity) {
							override fun createFragment(position: Int): Fragment {
								return fragments[position]
							}

							override fun getItemCount(): Int {
								return fragments.size
							}
						}
						// The previous callback is unregistered first, so repeated loads through
						// onNewIntent do not stack duplicate page listeners.
						pageChangeCallback?.let { vpQuestions.unregisterOnPageChangeCallback(it) }
						val callback = object :
								ViewPager2.OnPageChangeCallback() {
								override fun onPageSelected(position: Int) {
									super.onPageSelected(position)
									// tvIndex shows a 1-based number: position 0 is displayed as
									// "1".
									tvIndex.text = (position + 1).toString()
								}
						}
						pageChangeCallback = callback
						vpQuestions.registerOnPageChangeCallback(callback)
					}
				}
			}
		})
	}

	override fun initView(savedInstanceState: Bundle?) {
		mViewModel.apply {
			screenWidth = getVisibleScreenWidth(this@ExamingWriteFastPracticePoliticsActivity)
		}
		loadExercise(intent)
		subBinding.apply {
			ivClose.setOnClickListener {
				finish()
			}
		}
	}

	override fun onNewIntent(intent: Intent) {
		loadExercise(intent)
		super.onNewIntent(intent)
	}
}
