/*
 * Shows a memorise-and-write exercise as a list in which type 1 items are plain text and type 5
 * items are blanks driven by a per-bean state. Each bind draws the blank from its current state,
 * and every transition changes the bean's state and then calls notifyItemChanged so the row is
 * redrawn. Tapping an EMPTY blank makes it the ACTIVE one. A CORRECT blank becomes ANSWERED after
 * one second and hands activity to the next EMPTY blank after it. An INCORRECT blank returns to
 * ACTIVE after two seconds. The blinking input line keeps its animator in a view tag so that later
 * binds can cancel it.
 */
package com.valrelia.xtjonline.ui.adapter

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.FastExerciseRememberInputQuestionRvBean
import com.valrelia.xtjonline.data.model.bean.FastExerciseRememberInputQuestionRvBlankState
import com.valrelia.xtjonline.databinding.RvItemFastExerciseRememberInputQuestionItemBinding

/**
 * 速记默写题RecyclerView适配器
 */
class RvExerciseRememberInputQuestionsAdapter(val dataBeans: ArrayList<FastExerciseRememberInputQuestionRvBean>) :
    RecyclerView.Adapter<RvExerciseRememberInputQuestionsAdapter.ViewHolder>() {

    /**
     * Called from advanceAfterCorrect once no type 5 item is left in any state other than
     * ANSWERED.
     */
    var finishAllBlankListener: FinishAllBlankListener? = null


    override fun getItemCount(): Int = dataBeans.size

    /**
     * 生成指定长度的全角空格占位符字符串
     */
    fun makeBlankPlaceholder(length: Int): String {
        // Uses one full-width space per character, so a three-character answer becomes three
        // spaces and a length of 0 gives an empty string.
        return "\u3000".repeat(length)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RvItemFastExerciseRememberInputQuestionItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val dataBean = dataBeans[position]
        // Holders are reused, so the icon, click listener and clickability are cleared first. Only
        // the EMPTY branch attaches a listener again, which also makes the row clickable.
        binding.ivAnswerRightWrongStatus.setGone()
        binding.rootView.setOnClickListener(null)
        binding.rootView.isClickable = false
        // Only types 1 and 5 are drawn; any other type gets just the reset above.
        if (dataBean.type == 1) {
            binding.groupAnswers.setGone()
            binding.tvQuestionText.setVisible()

            binding.tvQuestionText.text = dataBean.content
        } else if (dataBean.type == 5) {
            binding.groupAnswers.setVisible()
            binding.tvQuestionText.setGone()

            binding.tvAnswerText.text = dataBean.content

            when (dataBean.state) {
                FastExerciseRememberInputQuestionRvBlankState.DEFAULT -> {
                    //默认状态
                    setInputLineBlinking(binding.viewInputLine, false)

                    binding.tvAnswerText.text = dataBean.content

                    binding.tvAnswerText.setTextColor(getColorById(R.color.black))

                    binding.viewInputLine.setVisible()
                    binding.viewInputLine.setBackgroundColor(getColorById(R.color.color_9ba3ad))
                }

                FastExerciseRememberInputQuestionRvBlankState.EMPTY -> {
                    //未填充状态
                    setInputLineBlinking(binding.viewInputLine, false)

                    binding.tvAnswerText.text = makeBlankPlaceholder(dataBean.content.length)
                    binding.tvAnswerText.setTextColor(getColorById(R.color.black))

                    binding.viewInputLine.setBackgroundColor(getColorById(R.color.color_9ba3ad))
                    binding.viewInputLine.setVisible()

                    // The position captured here is the one from this bind and is passed on to
                    // selectBlank.
                    binding.rootView.setOnClickListener {
                        //选中
                        selectBlank(dataBean, position, it)
                    }
                }

                // No click listener is set here, so tapping the already active blank does nothing.
                FastExerciseRememberInputQuestionRvBlankState.ACTIVE -> {
                    //已选中但未填充状态
                    binding.tvAnswerText.text = makeBlankPlaceholder(dataBean.content.length)
                    binding.viewInputLine.setBackgroundColor(getColorById(R.color.color_0054FF))
                    binding.viewInputLine.setVisible()

                    setInputLineBlinking(binding.viewInputLine, true)
                }

                FastExerciseRememberInputQuestionRvBlankState.CORRECT -> {
                    //填充正确状态
                    binding.tvAnswerText.text = makeBlankPlaceholder(dataBean.content.length)

                    binding.ivAnswerRightWrongStatus.setVisible()
                    binding.ivAnswerRightWrongStatus.setImageResource(R.drawable.icon_fast_exercise_answer_right)

                    binding.viewInputLine.setBackgroundColor(getColorById(R.color.color_2ac798))
                    binding.viewInputLine.setVisible()
                    setInputLineBlinking(binding.viewInputLine, true)

                    // 先闪烁一段时间，然后进入下一个未填充状态
                    binding.tvAnswerText.postDelayed({
                        // The callback holds the bean, not the view. It only advances if the state
                        // is still CORRECT after the one-second delay, so a state that changed
                        // meanwhile is left alone.
                        if (dataBean.state == FastExerciseRememberInputQuestionRvBlankState.CORRECT) {
                            advanceAfterCorrect(dataBean, position)
                        }
                    }, 1000L)
                }

                FastExerciseRememberInputQuestionRvBlankState.INCORRECT -> {
                    //填充错误状态
                    binding.tvAnswerText.text = makeBlankPlaceholder(dataBean.content.length)

                    binding.ivAnswerRightWrongStatus.setVisible()
                    binding.ivAnswerRightWrongStatus.setImageResource(R.drawable.icon_fast_exercise_answer_wrong)

                    binding.viewInputLine.setBackgroundColor(getColorById(R.color.color_fe5a59))
                    binding.viewInputLine.setVisible()

                    setInputLineBlinking(binding.viewInputLine, true)

                    // 2秒后回到该空位"已选中但未填充状态"
                    binding.tvAnswerText.postDelayed({
                        // Unlike the CORRECT case, this runs without checking whether the state
                        // changed during the two seconds.
                        reactivateAfterWrong(dataBean, position)
                    }, 2000L)
                }

                FastExerciseRememberInputQuestionRvBlankState.ANSWERED -> {
                    //已填充状态
                    setInputLineBlinking(binding.viewInputLine, false)
                    binding.tvAnswerText.text = dataBean.content
                    binding.tvAnswerText.setTextColor(getColorById(R.color.color_0054FF))
                    binding.viewInputLine.setGone()
                }
            }

        }

    }

    /**
     * Before a new animator starts, the one kept in the tag is cancelled, so repeated binds of a
     * reused view do not stack animations. Each cycle fades alpha 1 to 0.2 and back over one
     * second and repeats until the false branch cancels it.
     */
    fun setInputLineBlinking(view: View, blinking: Boolean) {
        if (blinking) {
            (view.getTag(R.id.view_input_line_anim_tag) as? ObjectAnimator)?.cancel()
            val anim = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.2f, 1f).apply {
                duration = 1000L
                repeatCount = ValueAnimator.INFINITE
            }
            anim.start()
            view.setTag(R.id.view_input_line_anim_tag, anim)
        } else {
            (view.getTag(R.id.view_input_line_anim_tag) as? ObjectAnimator)?.apply {
                cancel()
                view.setTag(R.id.view_input_line_anim_tag, null)
            }
            // Cancelling can stop at any alpha in between, so the line is reset to fully opaque.
            view.alpha = 1f
        }
    }


    class ViewHolder(var binding: RvItemFastExerciseRememberInputQuestionItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface FinishAllBlankListener {
        fun onAllBlankFinished()
    }
}

private fun RvExerciseRememberInputQuestionsAdapter.selectBlank(
    dataBean: FastExerciseRememberInputQuestionRvBean,
    position: Int,
    view: View?,
) {
    // Only the first ACTIVE bean is returned to EMPTY. When selection only goes through here, at
    // most one blank stays active.
    val indexOfPreviousActiveFirst = dataBeans.indexOfFirst {
        it.state == FastExerciseRememberInputQuestionRvBlankState.ACTIVE
    }
    if (indexOfPreviousActiveFirst != -1) {
        dataBeans[indexOfPreviousActiveFirst].state =
            FastExerciseRememberInputQuestionRvBlankState.EMPTY
    }
    notifyItemChanged(indexOfPreviousActiveFirst)
    dataBean.state = FastExerciseRememberInputQuestionRvBlankState.ACTIVE
    notifyItemChanged(position)
}

/**
 * 答对后，进入下一个未填充空位
 */
private fun RvExerciseRememberInputQuestionsAdapter.advanceAfterCorrect(
    dataBean: FastExerciseRememberInputQuestionRvBean,
    attachedPosition: Int,
) {
    dataBean.state = FastExerciseRememberInputQuestionRvBlankState.ANSWERED
    notifyItemChanged(attachedPosition)
    // Any state that is not ANSWERED, including ACTIVE, CORRECT or INCORRECT, counts as unfilled,
    // so the listener waits for all of them.
    val existsUnfilled = dataBeans.any {
        it.type == 5 && (it.state != FastExerciseRememberInputQuestionRvBlankState.ANSWERED)
    }
    if (existsUnfilled) {
        // Only EMPTY blanks after the answered one are searched. For example, with blanks at 2, 4
        // and 6 where 2 was just answered and 4 is EMPTY, 4 becomes ACTIVE. If the only EMPTY
        // blank is at 0, nothing is activated and the listener is not called.
        val targetPosition = dataBeans.indexOfFirst {
            it.type == 5 && it.state == FastExerciseRememberInputQuestionRvBlankState.EMPTY && dataBeans.indexOf(
                it
            ) > attachedPosition
        }
        if (targetPosition != -1) {
            dataBeans[targetPosition].state = FastExerciseRememberInputQuestionRvBlankState.ACTIVE
            notifyItemChanged(targetPosition)
        }
    } else {
        finishAllBlankListener?.onAllBlankFinished()
    }
}

/**
 * 答错后，回到该空位已选中但未填充状态
 */
private fun RvExerciseRememberInputQuestionsAdapter.reactivateAfterWrong(
    dataBean: FastExerciseRememberInputQuestionRvBean, position: Int
) {
    dataBean.state = FastExerciseRememberInputQuestionRvBlankState.ACTIVE
    notifyItemChanged(position)
}
