package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.WriteExamContent
import com.library.common.core.bean.DataFastCalcQuestionsItem
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutRvItemDataFastCalcResultBinding
import com.valrelia.xtjonline.utils.IntResultCallback
import java.util.Locale

/**
 * 数据快算结果适配器
 *
 */
class RvDataFastCalcResultAdapter(var beans: ArrayList<DataFastCalcQuestionsItem>) :
    RecyclerView.Adapter<RvDataFastCalcResultAdapter.ViewHolder>() {

    var onItemClickListener: IntResultCallback? = null

    override fun getItemCount(): Int {
        return beans.size
    }

    /**
     * 绑定简单题题目内容
     */
    private fun bindSingleContent(position: Int, viewHolder: RecyclerView) {
        // The one question_content is wrapped in a one-element list, so the same complex-questions
        // adapter can render simple and complex questions alike.
        val simpleContents = arrayListOf<WriteExamContent>()
        beans[position].question_content.let {
            simpleContents.add(
                WriteExamContent(
                    "",
                    it.latex,
                    null,
                    it.text,
                    it.type,
                    "",
                    it.content
                )
            )
        }
        viewHolder.adapter = RvDataFastCalcComplexQuestionsAdapter(
            simpleContents,
            beans[position].question_content.type
        )
    }

    /**
     * 绑定复杂题题目内容
     */
    private fun bindComplexContent(position: Int, viewHolder: RecyclerView) {
        with(beans[position].question_content) {
            // When content is null, no adapter is assigned for this bind.
            this.content?.let {
                val content = arrayListOf<WriteExamContent>().apply {
                    addAll(it)
                }
                viewHolder.adapter =
                    RvDataFastCalcComplexQuestionsAdapter(
                        content,
                        beans[position].question_content.type
                    )
            }
        }
    }

    /**
     * Hours appear only when non-zero. For example, 3725 gives "01:02:05" and 125 gives "02:05".
     */
    private fun formatTime(seconds: Int): String {
        val hours: Int = seconds / 3600
        val minutes: Int = seconds % 3600 / 60
        val remainingSeconds: Int = seconds % 60
        return if (hours > 0) {
            String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, remainingSeconds)
        } else {
            String.format(Locale.getDefault(), "%02d:%02d", minutes, remainingSeconds)
        }
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val bean = beans[position]
        // The label is the first keypoint. When the list is null or empty, the text is cleared.
        binding.tvQuestionType.text = ""
        bean.question_keypoints?.let {
            if (it.isNotEmpty()) binding.tvQuestionType.text = it.first()
        }
        // The 1-based index and the total are shown separately. Position 0 of 10 items shows "1"
        // and "/10".
        binding.tvQuestionNums.text = "/${beans.size}"
        binding.tvCurrentIndex.text = "${position + 1}"
        // Correctness is exact string equality between user_anser and question_answer, so any
        // difference in case or spacing counts as wrong.
        if (bean.user_anser == bean.question_answer) {
            binding.ivRightWrongStatus.setImageResource(R.drawable.icon_data_fast_calc_answer_right)
            binding.tvRightWrongStatus.text = "回答正确"
            binding.tvRightWrongStatus.setTextColor(getColorById(R.color.color_36d176))
        } else {
            binding.ivRightWrongStatus.setImageResource(R.drawable.icon_data_fast_calc_answer_wrong)
            binding.tvRightWrongStatus.text = "回答错误"
            binding.tvRightWrongStatus.setTextColor(getColorById(R.color.color_ff0000))
        }
        binding.tvUsedTime.text = formatTime(bean.questionUsedSeconds)
        binding.tvRightAnswer.text = bean.question_answer
        binding.tvYourAnswer.text = bean.user_anser
        // Layout managers and adapters are created again on every bind.
        binding.rvQuestionContent.layoutManager =
            LinearLayoutManager(
                binding.rvQuestionContent.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        binding.rvQuestionAnswers.layoutManager =
            GridLayoutManager(binding.rvQuestionAnswers.context, 2)
        val answerAdapter = RvDataFastCalcResultAnswerAdapter(
            bean.question_options,
            bean.question_answer,
            bean.user_anser
        )
        binding.rvQuestionAnswers.adapter = answerAdapter
        // Type 1 uses the complex binding only when question_type is 38, and the single binding
        // otherwise. Type 3 always uses the complex binding and type 6 the single one.
        binding.rvQuestionContent.adapter = null
        when (beans[position].question_content.type) {
            1 -> {
                if (beans[position].question_type == 38) {
                    bindComplexContent(position, binding.rvQuestionContent)
                } else {
                    bindSingleContent(position, binding.rvQuestionContent)
                }
            }
            3 -> {
                bindComplexContent(position, binding.rvQuestionContent)
            }
            6 -> {
                bindSingleContent(position, binding.rvQuestionContent)
            }
        }
    }

    /**
     * Called when RecyclerView needs a new [ViewHolder] of the given type to represent
     * an item.
     *
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     *
     * The new ViewHolder will be used to display items of the adapter using
     * [.onBindViewHolder]. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary [View.findViewById] calls.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutRvItemDataFastCalcResultBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    /**
    ViewHolder
     * */
    class ViewHolder(var binding: LayoutRvItemDataFastCalcResultBinding) :
        RecyclerView.ViewHolder(binding.root)
}
