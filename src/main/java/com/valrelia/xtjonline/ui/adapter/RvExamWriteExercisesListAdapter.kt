/*
 * Lists practice handouts with their title, cover image, first key point and practice status, and
 * forwards two kinds of tap. A tap on the row sends its position to onItemClickListener, while a
 * tap on the share area sends the whole item to onShareClickListener. Each bind sets every text
 * and visibility it uses, so a recycled holder keeps nothing from its previous item.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.WriteExamPaperExercisesItem
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteExercisesListItemBinding
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.IntResultCallback

class RvExamWriteExercisesListAdapter(beans: ArrayList<WriteExamPaperExercisesItem>) : RecyclerView.Adapter<RvExamWriteExercisesListAdapter.ViewHolder>() {
    class ViewHolder(var binding: LayoutRvExamWriteExercisesListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    var exercises = beans
    var onItemClickListener: IntResultCallback? =null

    var onShareClickListener: OnShareClickListener?=null
        private set

    /**
     * The share listener's setter is private, so this is the only way to install or clear it.
     */
    fun setOnClickExamWriteExercisesShareListener(listener: OnShareClickListener?) {
        onShareClickListener = listener
    }

    interface OnShareClickListener{
        fun onExerciseShared(exercise: WriteExamPaperExercisesItem)
    }

    override fun getItemCount(): Int {
        return exercises.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewBinding = holder.binding
        holder.binding.root.setOnClickListener {
            onItemClickListener?.onIntResult(position) }
        val item = exercises[position]
        viewBinding.tvTitle.text=item.handouts_name
        ImageUtils.loadImage(item.handouts_cover, viewBinding.ivImg)
        //如果知识点列表不为空，显示知识点
        item.question_keypoints.takeUnless {
            it.isNullOrEmpty()
        }?.run {
            // This line runs only for a non-empty list, and only the first key point is shown, so
            // ["A","B"] displays A. A null or empty list makes takeUnless return null, and the
            // elvis branch then clears the text.
            viewBinding.tvKeyPoints.text=item.question_keypoints.first()
        } ?: run {
            viewBinding.tvKeyPoints.text = ""
        }


        //练习状态提示：练习过显示练习次数，否则显示未练习
        when (item.user_exercise_status) {
            //如果已经练习过，显示练习次数
            1 -> {
                // With exercise_count 3 the label reads 练习3次. Both branches set this view and
                // tvNotPractice, so a recycled row never shows both.
                viewBinding.tvPracticeTimes.text = "练习" + item.exercise_count + "次"
                viewBinding.tvPracticeTimes.setVisible()
                viewBinding.tvNotPractice.setGone()

            }
            else -> {
                //如果状态不为1进行未练习显示
                viewBinding.tvNotPractice.setVisible()
                viewBinding.tvPracticeTimes.setGone()
            }
        }
        // Captures the item bound here rather than a position, so the listener receives the
        // exercise object directly.
        viewBinding.llShare.setOnClickListener {
            onShareClickListener?.onExerciseShared(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutRvExamWriteExercisesListItemBinding = LayoutRvExamWriteExercisesListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(layoutRvExamWriteExercisesListItemBinding)
    }
}
