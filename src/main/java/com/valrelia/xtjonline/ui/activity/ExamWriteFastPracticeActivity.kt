/*
 * Builds the quick-practice menu for the exam category passed in the intent, and sends each tap to
 * a practice screen. initView first copies three string extras onto the view model. It then fills
 * buttonBeans by category, sets the list heading and the visibility of the politics row, and hands
 * that same list to RvFastPracticeWriteExamButtonsAdapter. A tapped bean is dispatched by its
 * name, which is one of the TITLE_ constants, so those constants serve both as labels and as
 * routing keys. The two politics images are not part of the list; they are routed separately
 * through onClick, which this activity implements for them.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.gyf.immersionbar.ImmersionBar
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.ExamWriteFastPracticeButtonBean
import com.valrelia.xtjonline.databinding.ActivityWriteExamFastPracticeBinding
import com.valrelia.xtjonline.ui.adapter.RvFastPracticeWriteExamButtonsAdapter
import com.valrelia.xtjonline.viewmodel.WriteExamFastPracticeViewModel

class ExamWriteFastPracticeActivity : BaseVmActivity<WriteExamFastPracticeViewModel, ActivityWriteExamFastPracticeBinding>(),
    View.OnClickListener {

    /**
     * Created in initView once buttonBeans is filled. It is nullable only because it is assigned
     * after construction, which is why the click listener is attached with a safe call.
     */
    var rvFastPracticeWriteExamButtonsAdapter: RvFastPracticeWriteExamButtonsAdapter? = null
    /**
     * Each TITLE_ value is shown as a button name and matched again in onItemClick, so editing one
     * constant keeps label and route in step; two equal values would send both buttons to the
     * first matching branch.
     */
    val TITLE_MATH_DATA_FAST_CALC = "数资速算"
    val TITLE_DATA_RANK_FAST_CALC = "资料速算进阶版"
    val TITLE_DATA_FIND_NUM = "资料找数"

    val TITLE_PUBLIC_BASIC_EXAM_POINT = "公基考点"

    val TITLE_CHINESE_HIGH_FREQUENCY_IDIOM = "言语高频成语"
    val TITLE_CHINESE_HIGH_FREQUENCY_WORD = "言语高频词汇"

    val TITLE_PEDAGOGY = "教育学"
    val TITLE_PSYCHOLOGY = "心理学"
    val TITLE_SUBJECT = "学科"
    val TITLE_ENGLISH = "英语"


    /**
     * Passed by reference to the adapter, and filled before the adapter is built, so no change
     * notification is needed after construction.
     */
    val buttonBeans: ArrayList<ExamWriteFastPracticeButtonBean> = ArrayList()

    override fun initToolbar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.color_f7f8fd)
            .init()
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityWriteExamFastPracticeBinding = ActivityWriteExamFastPracticeBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, which matches no category branch below. The
        // list then stays empty, and the heading and politics row keep whatever the layout
        // defines.
        mViewModel.examCategory = intent.getStringExtra("exam_category") ?: ""
        mViewModel.examChildCategory = intent.getStringExtra("exam_child_category") ?: ""
        mViewModel.subjectCategory = intent.getStringExtra("subject_category") ?: ""

        val binding = subBinding
        binding.title.text = "快练模式"
        binding.backBtn.setOnClickListener { finish() }
        // 设置不同的按钮数据

        when (mViewModel.examCategory) {
            "事业单位", "公务员" -> {
                // Both civil-service categories get the same six buttons, and the order of these
                // add calls is the order of the list given to the adapter.
                buttonBeans.add(
                    ExamWriteFastPracticeButtonBean(
                        TITLE_MATH_DATA_FAST_CALC,
                        "提升计算速度",
                        R.drawable.icon_math_data_fast_calc
                    )
                )
                buttonBeans.add(
                    ExamWriteFastPracticeButtonBean(
                        TITLE_DATA_RANK_FAST_CALC,
                        "刷题一切都简单",
                        R.drawable.icon_data_rank_fast_calc
                    )
                )
                buttonBeans.add(
                    ExamWriteFastPracticeButtonBean(
                        TITLE_DATA_FIND_NUM,
                        "数资得分超简单",
                        R.drawable.icon_data_find_num
                    )
                )

                buttonBeans.add(
                    ExamWriteFastPracticeButtonBean(
                        TITLE_PUBLIC_BASIC_EXAM_POINT,
                        "考点背诵全面掌握",
                        R.drawable.icon_public_basic_exam_point
                    )
                )
                buttonBeans.add(
                    ExamWriteFastPracticeButtonBean(
                        TITLE_CHINESE_HIGH_FREQUENCY_IDIOM,
                        "常考成语积累",
                        R.drawable.icon_high_frequency_idiom
                    )
                )
                buttonBeans.add(
                    ExamWriteFastPracticeButtonBean(
                        TITLE_CHINESE_HIGH_FREQUENCY_WORD,
                        "常考实词积累",
                        R.drawable.icon_high_frequency_word
                    )
                )

                binding.tvRvTitle.text = "公考快练"
                // The politics row is shown here and in the teacher branch, and hidden only in the
                // third branch.
                binding.llPolitics.setVisible()
            }
            "教师招聘","教师资格证" -> {
                // Both teacher categories share these three buttons, all of which open
                // FastExerciseRememberInputActivity.
                buttonBeans.add(
                    ExamWriteFastPracticeButtonBean(
                        TITLE_PEDAGOGY,
                        "重难考点全面掌握",
                        R.drawable.icon_pedagogy
                    )
                )
                buttonBeans.add(
                    ExamWriteFastPracticeButtonBean(
                        TITLE_PSYCHOLOGY,
                        "高频考点一键背诵",
                        R.drawable.icon_psychology
                    )
                )
                buttonBeans.add(
                    ExamWriteFastPracticeButtonBean(
                        TITLE_SUBJECT,
                        "各学科考点全通晓",
                        R.drawable.icon_subject
                    )
                )

                binding.tvRvTitle.text = "教考快练"
                binding.llPolitics.setVisible()
            }
            "专升本"->{
                // Hiding the row leaves both politics images unreachable for this category, even
                // though their click listeners are still set at the end of initView.
                binding.llPolitics.setGone()
                buttonBeans.add(
                    ExamWriteFastPracticeButtonBean(
                        TITLE_ENGLISH,
                        "精选核心释义",
                        R.drawable.icon_zxb_english
                    )
                )

                binding.tvRvTitle.text = "学科快练"
            }
        }

        (binding.rvButtons.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The animator cast above expects RecyclerView's default animator, which is a
        // SimpleItemAnimator. Turning off change animations stops the crossfade when a single row
        // is updated in place.
        rvFastPracticeWriteExamButtonsAdapter = RvFastPracticeWriteExamButtonsAdapter(buttonBeans)
        binding.rvButtons.layoutManager = LinearLayoutManager(binding.rvButtons.context)
        // Fixed size lets the RecyclerView skip relayout of itself when adapter contents change.
        binding.rvButtons.setHasFixedSize(true)
        // With nested scrolling off, this list does not hand its scroll events to a
        // nested-scrolling parent.
        binding.rvButtons.isNestedScrollingEnabled = false
        binding.rvButtons.adapter = rvFastPracticeWriteExamButtonsAdapter

        // Routing depends only on bean.name, so a bean whose name matches no TITLE_ constant is
        // silently ignored.
        rvFastPracticeWriteExamButtonsAdapter?.onClickWriteExamFastPracticeButtonListener = object :
            RvFastPracticeWriteExamButtonsAdapter.OnItemClickListener {
            override fun onItemClick(bean: ExamWriteFastPracticeButtonBean) {
                when (bean.name) {
                    TITLE_MATH_DATA_FAST_CALC -> {
                        val intent =
                            Intent(this@ExamWriteFastPracticeActivity, MathDataFastCalcActivity::class.java)
                        startActivity(intent)
                    }

                    // Opens the selector with no extras, unlike the exercise screens further down.
                    TITLE_DATA_RANK_FAST_CALC -> {
                        val intent = Intent(
                            this@ExamWriteFastPracticeActivity,
                            DataFastCalcSelectorActivity::class.java
                        )
                        startActivity(intent)
                    }

                    TITLE_DATA_FIND_NUM -> {
                        val intent =
                            Intent(this@ExamWriteFastPracticeActivity, DataFindNumActivity::class.java)
                        startActivity(intent)
                    }

                    // The idiom and word drills share one activity and are told apart only by
                    // exerciseType, 5 here versus 6 below.
                    TITLE_CHINESE_HIGH_FREQUENCY_IDIOM -> {
                        val intent = Intent(
                            this@ExamWriteFastPracticeActivity,
                            HighFrequencyChineseExerciseActivity::class.java
                        )
                        intent.putExtra("exerciseType", 5)
                        startActivity(intent)
                    }

                    TITLE_CHINESE_HIGH_FREQUENCY_WORD -> {
                        val intent = Intent(
                            this@ExamWriteFastPracticeActivity,
                            HighFrequencyChineseExerciseActivity::class.java
                        )
                        intent.putExtra("exerciseType", 6)
                        startActivity(intent)
                    }
                    // The English button reuses the same exercise activity, distinguished only by
                    // exerciseType 40.
                    TITLE_ENGLISH ->{
                        val intent = Intent(
                            this@ExamWriteFastPracticeActivity,
                            HighFrequencyChineseExerciseActivity::class.java
                        )
                        intent.putExtra("exerciseType", 40)
                        startActivity(intent)
                    }
                    // The four topics routed to FastExerciseRememberInputActivity differ only in
                    // their exerciseType and title extras.
                    TITLE_PUBLIC_BASIC_EXAM_POINT -> {
                        val intent = Intent(
                            this@ExamWriteFastPracticeActivity,
                            FastExerciseRememberInputActivity::class.java
                        )
                        intent.putExtra("exerciseType", 7)
                        intent.putExtra("title", "公基")
                        startActivity(intent)
                    }

                    TITLE_PEDAGOGY -> {
                        val intent = Intent(
                            this@ExamWriteFastPracticeActivity,
                            FastExerciseRememberInputActivity::class.java
                        )
                        intent.putExtra("exerciseType", 17)
                        intent.putExtra("title", "教育学")
                        startActivity(intent)
                    }

                    TITLE_PSYCHOLOGY -> {
                        val intent = Intent(
                            this@ExamWriteFastPracticeActivity,
                            FastExerciseRememberInputActivity::class.java
                        )
                        intent.putExtra("exerciseType", 18)
                        intent.putExtra("title", "心理学")
                        startActivity(intent)
                    }

                    TITLE_SUBJECT -> {
                        val intent = Intent(
                            this@ExamWriteFastPracticeActivity,
                            FastExerciseRememberInputActivity::class.java
                        )
                        intent.putExtra("exerciseType", 19)
                        intent.putExtra("title", "学科")
                        startActivity(intent)
                    }
                }

            }

        }

        // Registers the activity itself as the listener, so both images are handled in onClick.
        binding.ivCurrentPoliticsExam.setOnClickListener(this)
        binding.ivCurrentPoliticsQuestion.setOnClickListener(this)
    }

    /**
     * Compares the clicked view by identity with the two politics images; a null view or any other
     * view matches neither and does nothing. Both images open the same activity and differ only in
     * exerciseType, 8 or 9.
     */
    override fun onClick(v: View?) {
        val binding = subBinding
        if (v == binding.ivCurrentPoliticsExam) {
            val intent =
                Intent(this@ExamWriteFastPracticeActivity, ExamingWriteFastPracticePoliticsActivity::class.java)
            intent.putExtra("exerciseType", 8)
            startActivity(intent)
        } else if (v == binding.ivCurrentPoliticsQuestion) {
            val intent =
                Intent(this@ExamWriteFastPracticeActivity, ExamingWriteFastPracticePoliticsActivity::class.java)
            intent.putExtra("exerciseType", 9)
            startActivity(intent)
        }
    }
}
