/*
 * Builds one settings row per key point group, where a seek bar chooses how many questions to take
 * from that group. Binding derives the bar's range from the bean's maxQuestionNum, fills in a
 * default selection and shows the bounds as labels. When the bar's stop-tracking listener fires,
 * it writes the bar's value back into the same bean, so beans itself holds the user's choices for
 * whoever reads it later.
 */
package com.valrelia.xtjonline.ui.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.valrelia.xtjonline.data.model.bean.ExamWriteRoomModeKeyPointBean
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteKeypointQuestionNumItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.widget.ChangeExamWritQuestionNumSeekBar

@StabilityInferred(parameters = 0)
class RvExamWriteKeyPointQuestionItemSettingAdapter(
    var beans: ArrayList<ExamWriteRoomModeKeyPointBean>
) : RecyclerView.Adapter<RvExamWriteKeyPointQuestionItemSettingAdapter.ViewHolder>() {
    var onItemClickListener: IntResultCallback? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val pointBean = beans[position]
        // joinToString uses ", " as its default separator, so the title lists all key point names
        // of this group.
        val name = pointBean.keypointList.joinToString()
        binding.tvTitle.text = name
        // The lower bound is 1 for groups with five or fewer questions and 5 otherwise; for
        // example, maxQuestionNum 30 gives a range of 5 to 30.
        val min = if (pointBean.maxQuestionNum <= 5) 1 else 5//最小值
        // The upper bound is capped at 50: maxQuestionNum 80 gives 50, and 12 gives 12.
        val max = if (pointBean.maxQuestionNum < 50) pointBean.maxQuestionNum else 50//最大值
        // The default min(10, max) is set only when no valid choice is stored yet, so a value
        // chosen earlier survives a rebind. For example, a max of 3 gives 3.
        if (pointBean.selectQuestionNum !in 1..max) {
            pointBean.selectQuestionNum = Math.min(10, max)//默认为10道题
        }
        binding.tvMaxQuestionNum.text = "${max}题"
        binding.tvMinQuestionNum.text = "${min}题"
        // The min setter needs API 26. On older devices the bar itself starts at 0 while the label
        // still shows min.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.seekBar.min = min
        }
        // max is set before progress, so the stored selection is not clamped by the old range left
        // on a recycled bar.
        binding.seekBar.max = max
        // Progress is assigned only when it differs from the stored choice, avoiding a redundant
        // update.
        if (binding.seekBar.progress != pointBean.selectQuestionNum) {
            binding.seekBar.progress = pointBean.selectQuestionNum
        }
        // The listener is replaced on every bind, so it writes to the bean at the current position
        // rather than to one from an earlier use of this recycled holder.
        binding.seekBar.onStopTrackingTouchListener =
            object : ChangeExamWritQuestionNumSeekBar.OnStopTrackingTouchListener {
                override fun onProgressSettled(progress: Int) {
                    pointBean.selectQuestionNum = binding.seekBar?.progress ?: 0
                }
            }
    }

    override fun getItemCount(): Int = beans.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutRvExamWriteKeypointQuestionNumItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    @StabilityInferred(parameters = 0)
    class ViewHolder(layoutRvExamWriteKeypointQuestionNumItemBinding: LayoutRvExamWriteKeypointQuestionNumItemBinding) :
        RecyclerView.ViewHolder(layoutRvExamWriteKeypointQuestionNumItemBinding.root) {
        var binding: LayoutRvExamWriteKeypointQuestionNumItemBinding

        init {
            binding = layoutRvExamWriteKeypointQuestionNumItemBinding
        }
    }
}
