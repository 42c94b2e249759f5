/*
 * Renders a chat between the user and the AI, where each message's type decides whether the row
 * shows question text, answer text or a loading animation. A shared darkMode flag is read once at
 * construction from isExamWriteIsNightMode() and changed through updateDarkMode. It picks the
 * answer and loading backgrounds and the answer text colour. Every bind first passes all three
 * views to setGone and then reveals only the one matching the type.
 */
package com.valrelia.xtjonline.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.ext.getColorById
import com.library.common.ext.isExamWriteIsNightMode
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.ExamWriteAiQuestionAndAnswerBean
import com.valrelia.xtjonline.databinding.LayoutRvItemExamWriteAiQuestionAndAnswerBinding
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.utils.ImageUtils

class RvExamWriteAiQuestionAndAnswerAdapter(beans: ArrayList<ExamWriteAiQuestionAndAnswerBean>) : RecyclerView.Adapter<RvExamWriteAiQuestionAndAnswerAdapter.ViewHolder>(){
    class ViewHolder(var binding: LayoutRvItemExamWriteAiQuestionAndAnswerBinding) :
        RecyclerView.ViewHolder(binding.root)

    //对话消息列表：用户问题、AI回答或加载中占位
    var chatMessages = beans

    var onItemClickListener: IntResultCallback? =null


    override fun getItemCount(): Int {
        return chatMessages.size
    }

    //是否为夜间模式
    var darkMode = isExamWriteIsNightMode()

    /**
     * Calls notifyDataSetChanged so rows already on screen are restyled, not only rows bound
     * later.
     */
    fun updateDarkMode(darkMode: Boolean) {
        this.darkMode = darkMode
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewBinding = holder.binding
        val item = chatMessages[position]
        // The reset is needed because a recycled holder may still show the view of another message
        // type. A type other than user, robot or loading leaves the row with nothing visible.
        viewBinding.tvQuestion.setGone()
        viewBinding.tvAnswer.setGone()
        viewBinding.layoutLoadingAnim.setGone()
        // Only the answer and loading views follow the mode, and the question view is not restyled
        // here.
        if (darkMode){
            viewBinding.tvAnswer.setBackgroundResource(R.drawable.drawable_353535_14)
            viewBinding.tvAnswer.setTextColor(getColorById(R.color.color_8c8c8c))
            viewBinding.layoutLoadingAnim.setBackgroundResource(R.drawable.drawable_353535_14)
        }else{
            viewBinding.tvAnswer.setBackgroundResource(R.drawable.drawable_white_14)
            viewBinding.layoutLoadingAnim.setBackgroundResource(R.drawable.drawable_white_14)
            viewBinding.tvAnswer.setTextColor(getColorById(R.color.color_333333))
        }
        when {
            item.type=="user" -> {
                viewBinding.tvQuestion.setVisible()
                viewBinding.tvQuestion.text=item.content
            }
            item.type=="robot" -> {
                viewBinding.tvAnswer.text=item.content
                viewBinding.tvAnswer.setVisible()

            }
            item.type=="loading"->{
                viewBinding.layoutLoadingAnim.setVisible()
                // The animation is loaded again on each bind of a loading row, because its holder
                // may have been showing text before.
                ImageUtils.loadImageResource(R.drawable.ai_answer_gif, viewBinding.ivLoading)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutRvItemExamWriteAiQuestionAndAnswerBinding = LayoutRvItemExamWriteAiQuestionAndAnswerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(layoutRvItemExamWriteAiQuestionAndAnswerBinding)
    }
}
