/*
 * Binds a list of fast-practice record beans into RecyclerView rows, one row per bean, each
 * showing the date, the question and a right, wrong or unanswered status. onBindViewHolder first
 * hides every optional question layout, then reveals only the ones that the bean's
 * quickExerciseType needs, so a recycled row never keeps another row's layout. Types 22 to 39 pass
 * the question content to a nested RecyclerView through setupSingleQuestion or
 * setupComplexQuestions. Both wrap the content in RvDataFastCalcComplexQuestionsAdapter after
 * setRvNotScrolling has given that list its layout manager. Row taps are forwarded to
 * onItemClickListener, which callers assign after construction.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.library.common.base.bean.FastExerciseRecordAdapterBean
import com.library.common.base.bean.WriteExamContent
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutRvFastExerciseRecordItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

/**
 * The adapter reads dataCategoryLists directly and never calls a notify method itself, so a caller
 * that replaces or edits the list must notify the adapter.
 */
class RvFastPracticeRecordAdapter(var dataCategoryLists: ArrayList<FastExerciseRecordAdapterBean>) :
    RecyclerView.Adapter<RvFastPracticeRecordAdapter.ViewHolder>() {

    /**
     * One row per bean; an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return dataCategoryLists.size
    }

    /**
     * Inflated with attachToParent false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LayoutRvFastExerciseRecordItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // Holders are reused, so every optional layout is hidden first and the branches below make
        // visible only what the current bean needs.
        binding.layoutQuestionTail.setGone()
        binding.layoutPercentToFraction.setGone()
        binding.layoutFractionToPercent.setGone()
        binding.rvDataFastCalcQuestion.setGone()
        binding.layoutTwoFraction.setGone()
        binding.rvMultiFractionCompare.setGone()
        binding.tvQuestionTitle.setGone()
        binding.tvTextQuestion.setGone()

        // The listener is read when the tap happens, so a listener set after binding still
        // receives taps; it gets the position captured at bind time.
        binding.viewForClick.setOnClickListener { view ->
            if (onItemClickListener != null) {
                onItemClickListener!!.onIntResult(position)
            }
        }
        // The date string is shown exactly as stored in create_time.
        val bean = dataCategoryLists[position]
        binding.tvDate.text = bean.create_time
        // Politics questions skip both type dispatches and show only the plain question text.
        if (bean.isPoliticsQuestion) {
            binding.tvTextQuestion.setVisible()
            binding.tvQuestionTitle.setGone()
            binding.tvTextQuestion.text = bean.question_content.text
        } else {
            binding.tvQuestionTitle.setVisible()
            // The title is chosen per quickExerciseType. Unknown types get an empty but visible
            // title; types 5, 6, 21, 22–39 and 40 hide it again below.
            binding.tvQuestionTitle.text = when (bean.quickExerciseType) {
                1 -> "请选择答案"
                2 -> "请输入答案个位"
                3 -> "请输入答案"
                4 -> "比较下列分数的大小"
                10 -> "下列式子能被整除吗？"
                11 -> "下面“____”处是奇数还是偶数？"
                12 -> "请输入答案"
                13 -> "根据下列式子，选择最接近的数字"
                14 -> "根据下列式子，选择最接近的数字"
                15 -> "比较下列分数的大小"
                16 -> "请选择下列分数中最大的一个"
                else -> ""
            }

            // This second dispatch picks the body layout. A type with no branch here, such as 7,
            // shows only the title.
            when (bean.quickExerciseType) {
                1, 10, 13, 14 -> {
                    binding.tvTextQuestion.text = bean.question_content.text
                    binding.tvTextQuestion.setVisible()
                }

                // Types 5 and 6 show the plain text with no title.
                5, 6 -> {
                    binding.tvQuestionTitle.setGone()
                    binding.tvTextQuestion.text = bean.question_content.text
                    binding.tvTextQuestion.setVisible()
                }

                // Type 2 needs exactly two content items, and the first item's text must split on
                // newline into exactly two lines (top line, second part); any other shape writes
                // neither view.
                2 -> {
                    binding.layoutQuestionTail.setVisible()
                    bean.question_content.content?.let {
                        if (it.size == 2) {
                            val content = it.first()
                            content.text?.split("\n")?.let {
                                if (it.size == 2) {
                                    binding.tvQuestionTop.text = it[0]
                                    binding.tvQuestionPart2.text = it[1]
                                }
                            }
                        }
                    }
                }

                3, 12 -> {
                    // The text of the first content item picks the layout. An empty string selects
                    // fraction-to-percent; null (including a null content list) or non-empty text
                    // selects percent-to-fraction.
                    val firstTime = bean.question_content.content?.let { it.first().text }
                    // size becomes the number of answer characters minus one decimal point, which
                    // is the count of digit blanks. Example: "12.5" gives pointIndex 2 and size 3,
                    // while "45" gives pointIndex -1 and size 2.
                    var size = bean.question_answer.length
                    // index of the last decimal point in the answer, -1 if none
                    var pointIndex = -1
                    // The loop keeps the index of the last '.', and only one character is ever
                    // subtracted from size.
                    bean.question_answer.forEachIndexed { index, c ->
                        if (c == '.') {
                            pointIndex = index
                        }
                    }
                    if (pointIndex != -1) {
                        size -= 1
                    }
                    if (firstTime != null && firstTime.isEmpty()) {
                        binding.layoutFractionToPercent.setVisible()
                        bean.question_content.content?.first()?.content?.let {
                            // The fraction's numerator and denominator are the two sub-items of
                            // the first content item; any other count writes neither view.
                            if (it.size == 2) {
                                binding.tvFractionToPercentNumerator.text = it.first().text
                                binding.tvFractionToPercentDenominator.text = it[1].text
                            }
                        }
                        // All blanks and point views are reset before the answer shape reveals the
                        // needed ones.
                        binding.layoutTvFractionToPercentFirstBlank.setGone()
                        binding.viewFractionToPercentSecondBlankPoint.setGone()
                        binding.layoutTvFractionToPercentSecondBlank.setGone()
                        binding.viewFractionToPercentThirdBlankPoint.setGone()
                        binding.layoutTvFractionToPercentThirdBlank.setGone()

                        // pointIndex 1 shows the second-blank point and 2 shows the third-blank
                        // point; -1 or 3 and higher show no point.
                        when (pointIndex) {
                            1 -> {
                                binding.viewFractionToPercentSecondBlankPoint.setVisible()
                            }

                            2 -> {
                                binding.viewFractionToPercentThirdBlankPoint.setVisible()
                            }
                        }

                        if (size >= 1) {
                            binding.layoutTvFractionToPercentFirstBlank.setVisible()
                        }
                        if (size >= 2) {
                            binding.layoutTvFractionToPercentSecondBlank.setVisible()
                        }
                        // The third blank appears only when size is exactly 3; with four or more
                        // digits only the first two blanks are shown.
                        if (size == 3) {
                            binding.layoutTvFractionToPercentThirdBlank.setVisible()
                        }
                        // The second content item supplies the equals text, empty when absent; the
                        // last item supplies the percent text.
                        binding.tvFractionToPercentEqual.text =
                            bean.question_content.content?.get(1)?.text ?: ""
                        binding.tvFractionToPercentPercent.text =
                            bean.question_content.content?.lastOrNull()?.text
                    } else {
                        // Percent-to-fraction: the first item's text is the percent and the first
                        // sub-item of the second item is the numerator. The denominator blanks
                        // follow the same size and pointIndex rules as above.
                        binding.layoutPercentToFraction.setVisible()
                        binding.tvPercentToFractionPercent.text =
                            bean.question_content.content?.first()?.text
                        binding.tvPercentToFractionNumerator.text =
                            bean.question_content?.content?.get(1)?.content?.first()?.text ?: ""
                        binding.tvPercentToFractionDenominatorFirst.setGone()
                        binding.viewPointPercentToFractionDenominatorFirst.setGone()
                        binding.tvPercentToFractionDenominatorSecond.setGone()
                        binding.viewPointPercentToFractionDenominatorSecond.setGone()
                        binding.tvPercentToFractionDenominatorThird.setGone()
                        when (pointIndex) {
                            1 -> {
                                binding.viewPointPercentToFractionDenominatorFirst.setVisible()
                            }

                            2 -> {
                                binding.viewPointPercentToFractionDenominatorSecond.setVisible()
                            }
                        }
                        if (size >= 1) {
                            binding.tvPercentToFractionDenominatorFirst.setVisible()
                        }
                        if (size >= 2) {
                            binding.tvPercentToFractionDenominatorSecond.setVisible()
                        }
                        if (size == 3) {
                            binding.tvPercentToFractionDenominatorThird.setVisible()
                        }
                    }
                }

                // Types 4 and 15 need exactly three items. The first and third are fractions with
                // numerator and denominator sub-items; this branch does not display the middle
                // item.
                4, 15 -> {
                    binding.tvTextQuestion.setGone()
                    binding.layoutTwoFraction.setVisible()
                    bean.question_content.content?.let {
                        if (it.size == 3) {
                            val firstContent = it.first()
                            firstContent.content?.let {
                                if (it.size == 2) {
                                    binding.tvFirstNumerator.text = it.first().text
                                    binding.tvFirstDenominator.text = it[1].text
                                }
                            }
                            val secondContent = it[2]
                            secondContent.content?.let {
                                if (it.size == 2) {
                                    binding.tvSecondNumerator.text = it.first().text
                                    binding.tvSecondDenominator.text = it[1].text
                                }
                            }
                        }
                    }
                }

                11 -> {
                    binding.tvTextQuestion.text = bean.question_content.text
                    binding.tvTextQuestion.setVisible()
                }

                // A new nested adapter is built on each bind from all content items, inside a
                // horizontal, non-scrolling list; with null or empty content neither the layout
                // manager nor the adapter is set.
                16 -> {
                    binding.tvTextQuestion.setGone()
                    val listDatas = arrayListOf<WriteExamContent>()
                    binding.rvMultiFractionCompare.setVisible()
                    listDatas.clear()
                    bean.question_content.content?.let {
                        if (it.isNotEmpty()) {
                            listDatas.addAll(it)
                            binding.rvMultiFractionCompare.setRvNotScrolling(true)
                            val questionsAdapter = RvMultiCompareQuestionAdapter(listDatas)
                            binding.rvMultiFractionCompare.adapter = questionsAdapter
                        }
                    }
                }

                // The text comes from the first question_content entry under
                // find_num_data_search.questions; a null or empty link anywhere in that chain
                // leaves the text unset.
                21 -> {
                    binding.tvTextQuestion.setVisible()
                    binding.tvQuestionTitle.setGone()
                    bean.find_num_data_search?.also {
                        it.questions?.also {
                            it.question_content?.also {
                                if (it.isNotEmpty()) {
                                    binding.tvTextQuestion.text = it.first().question_text
                                }
                            }
                        }
                    }

                }

                in 22..39 -> {
                    // Dispatches on question_content.type: 1 builds a single question (complex for
                    // type 38), 3 builds complex questions and 6 builds a single question. Any
                    // other type leaves the list visible with no adapter set in this bind.
                    binding.tvQuestionTitle.setGone()
                    binding.rvDataFastCalcQuestion.setVisible()
                    binding.rvDataFastCalcQuestion.setRvNotScrolling(true)
                    with(bean.question_content) {
                        when (type) {
                            1 -> {
                                // Type 38 shows the title again, using its own comparison prompt,
                                // and renders the content as complex questions.
                                if (bean.quickExerciseType == 38) {
                                    binding.tvQuestionTitle.text = "比较下列分数大小"
                                    binding.tvQuestionTitle.setVisible()
                                    setupComplexQuestions(
                                        bean.question_content,
                                        binding.rvDataFastCalcQuestion
                                    )
                                } else {
                                    setupSingleQuestion(
                                        bean.question_content,
                                        binding.rvDataFastCalcQuestion
                                    )
                                }
                            }

                            3 -> {
                                setupComplexQuestions(
                                    bean.question_content,
                                    binding.rvDataFastCalcQuestion
                                )
                            }

                            6 -> {
                                setupSingleQuestion(
                                    bean.question_content,
                                    binding.rvDataFastCalcQuestion
                                )
                            }
                        }
                    }
                }

                40 -> {
                    // Type 40 strips newlines so the question reads as a single line.
                    binding.tvTextQuestion.text = bean.question_content.text.replace("\n", "")
                    binding.tvQuestionTitle.setGone()
                    binding.tvTextQuestion.setVisible()
                }
            }
        }

        // Plain string equality decides the status. When the answers differ, a null or empty user
        // answer is shown as unanswered rather than wrong; an empty user answer counts as right
        // only when question_answer is also empty.
        if (bean.userAnswer == bean.question_answer) {
            binding.tvRightWrongStatus.text = "答对"
            binding.tvRightWrongStatus.setTextColor(getColorById(R.color.color_2ac798))
            binding.ivStatus.setImageResource(R.drawable.icon_fast_practice_record_right)
        } else {
            binding.tvRightWrongStatus.text = if (bean.userAnswer.isNullOrEmpty()) "未答" else "答错"
            binding.tvRightWrongStatus.setTextColor(getColorById(R.color.color_fe5a59))
            binding.ivStatus.setImageResource(R.drawable.icon_fast_practice_record_wrong)
        }
    }

    /**
     * While this is null, row taps do nothing.
     */
    var onItemClickListener: IntResultCallback? = null

    /**
     * Copies the items of dataContent.content into a new list and passes the parent's type to the
     * nested adapter; when content is null the RecyclerView's adapter is left unchanged.
     */
    fun setupComplexQuestions(dataContent: WriteExamContent, rvQuestion: RecyclerView) {
        val listDatas = arrayListOf<WriteExamContent>()
        dataContent.content?.let {
            listDatas.addAll(it)
            val questionsAdapter = RvDataFastCalcComplexQuestionsAdapter(
                listDatas,
                dataContent.type
            )
            rvQuestion.adapter = questionsAdapter
        }
    }

    /**
     * Wraps the whole question in one new WriteExamContent that copies latex, text, type and
     * content, with the first and sixth arguments empty and the third null, so the nested adapter
     * sees a one-item list.
     */
    fun setupSingleQuestion(dataContent: WriteExamContent, rvQuestion: RecyclerView) {
        val listDatas = arrayListOf<WriteExamContent>()
        val singleContent = WriteExamContent(
            "",
            dataContent.latex,
            null,
            dataContent.text,
            dataContent.type,
            "",
            dataContent.content
        )
        listDatas.add(singleContent)
        val questionsAdapter = RvDataFastCalcComplexQuestionsAdapter(
            listDatas,
            singleContent.type
        )
        rvQuestion.adapter = questionsAdapter
    }

    /**
     * 设置recyclerview不可滚动
     */
    fun RecyclerView.setRvNotScrolling(horizontal: Boolean = false) {
        // The horizontal flag chooses the orientation. Only vertical scrolling is switched off
        // here, so a horizontal manager keeps LinearLayoutManager's normal horizontal scrolling.
        layoutManager = object : LinearLayoutManager(
            this.context, if (horizontal) LinearLayoutManager.HORIZONTAL
            else LinearLayoutManager.VERTICAL, false
        ) {
            override fun canScrollVertically(): Boolean {
                return false
            }

        }
        // Fixed size, nested scrolling turned off and no focus keep the inner list from taking
        // part in the outer list's scrolling or from taking focus.
        setHasFixedSize(true)
        isNestedScrollingEnabled = false
        isFocusable = false
        (getItemAnimator() as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * The holder keeps the generated binding so binding can reach every row view directly.
     */
    class ViewHolder(var binding: LayoutRvFastExerciseRecordItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
