/*
 * Shows practice questions as cards, each holding a full copy and a line-limited copy of the
 * question text plus a keypoint label. Binding fills both text views, then waits for layout to
 * learn from the full view's line count whether expand/collapse controls are needed. A one-shot
 * layout listener then measures the label and decides whether the toggle sits beside it or on a
 * row of its own. Taps on the card or the label report the bound position through the listener set
 * by setOnItemClickListener.
 */
package com.valrelia.xtjonline.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.ShenlunPickQuestionBeanItem
import com.library.common.ext.dpToPx
import com.library.common.ext.getColorById
import com.library.common.ext.isVisible
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutRvPickQuestionCategoryContentItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

/**
 * description  真题演练-分类显示
 */
class RvPickQuestionContentAdapter(resultBeans: ArrayList<ShenlunPickQuestionBeanItem>) :
    RecyclerView.Adapter<RvPickQuestionContentAdapter.ViewHolder>() {
    var items: ArrayList<ShenlunPickQuestionBeanItem> = resultBeans
    var listener: IntResultCallback? = null
        private set
    var selectedPosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutRvPickQuestionCategoryContentItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            // The lambdas capture the position passed to this bind, so a holder reports the index
            // it was last bound with.
            root.setOnClickListener { listener?.onIntResult(position) }
            layoutQuestionType.setOnClickListener { listener?.onIntResult(position) }
            val itemT = items[position]
            tvQuestionContent.text = itemT.question_content.text
            // Both views get the same text and only their visibility differs, so toggling never
            // has to reset text.
            tvQuestionContentLimit.text = itemT.question_content.text
            tvQuestionType.text = itemT.question_keypoints
            ivQuestionAllStatus.setColorFilter(getColorById(R.color.color_89a1d7))
            // lineCount is only known after layout, so the check runs in a posted block once the
            // view has measured its text.
            tvQuestionContent.post {
                // More than three lines starts in the short state with both toggle rows shown;
                // three or fewer shows the full text and hides every toggle.
                if (tvQuestionContent.lineCount > 3) {
                    setExpanded(holder.binding, true)
                    ivQuestionAllStatus.setVisible()
                    tvQuestionAllStatus.setVisible()
                    tvQuestionAllStatusAnotherLine.setVisible()
                    ivQuestionAllStatusAnotherLine.setVisible()
                } else {
                    tvQuestionContent.setVisible()
                    tvQuestionContentLimit.setGone()
                    ivQuestionAllStatus.setGone()
                    tvQuestionAllStatus.setGone()

                    tvQuestionAllStatusAnotherLine.setGone()
                    ivQuestionAllStatusAnotherLine.setGone()
                }
            }
            // If the full text is showing, passing true switches to the limited view; otherwise
            // false brings the full text back, so each tap flips the state.
            layoutCollopse.setOnClickListener {
                if (tvQuestionContent.isVisible()) {
                    setExpanded(holder.binding, true)
                } else {
                    setExpanded(holder.binding, false)
                }
            }
            layoutCollopseAnotherLine.setOnClickListener {
                if (tvQuestionContent.isVisible()) {
                    setExpanded(holder.binding, true)
                } else {
                    setExpanded(holder.binding, false)
                }
            }
            // Widths are zero until layout, so the check waits for a global layout pass and
            // removes itself on the first call, running once per bind.
            layoutQuestionType.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    layoutQuestionType.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Example: a 1000px rootView, a 120px toggle and 16dp measuring 48px give 500
                    // - 120 - 48 = 332px, so a label 332px or wider moves the toggle down.
                    val maxWidth =
                        rootView.width / 2 - layoutCollopse.width - dpToPx(
                            16f
                        )
                    // 类型标签过宽时，展开按钮换到下一行显示
                    if (layoutQuestionType.width >= maxWidth) {
                        layoutCollopse.setGone()
                        layoutCollopseAnotherLine.setVisible()
                        rootView.setPadding(0, 0, 0, 0)
                    } else {
                        layoutCollopse.setVisible()
                        layoutCollopseAnotherLine.setGone()
                        rootView.setPadding(0, 0, 0, dpToPx(14f))
                    }
                }
            })
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setOnItemClickListener(listener: IntResultCallback?) {
        this.listener = listener
    }


    class ViewHolder(var binding: LayoutRvPickQuestionCategoryContentItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * true hides the full text, shows the limited copy and gives both toggle rows the expand label
     * with a down arrow; false shows the full text with the collapse label and an up arrow. Both
     * rows are updated so whichever one is visible matches.
     */
    fun setExpanded(
        binding: LayoutRvPickQuestionCategoryContentItemBinding,
        isExpanded: Boolean
    ) {
        if (isExpanded) {
            binding.tvQuestionContent.setGone()
            binding.tvQuestionContentLimit.setVisible()
            binding.tvQuestionAllStatus.text = "展开"
            binding.ivQuestionAllStatus.setImageResource(R.drawable.icon_shenlun_arrow_down)
            binding.tvQuestionAllStatusAnotherLine.text = "展开"
            binding.ivQuestionAllStatusAnotherLine.setImageResource(R.drawable.icon_shenlun_arrow_down)

        } else {
            binding.tvQuestionContent.setVisible()
            binding.tvQuestionContentLimit.setGone()
            binding.tvQuestionAllStatus.text = "收起"
            binding.ivQuestionAllStatus.setImageResource(R.drawable.icon_shenlun_arrow_up)
            binding.tvQuestionAllStatusAnotherLine.text = "收起"
            binding.ivQuestionAllStatusAnotherLine.setImageResource(R.drawable.icon_shenlun_arrow_up)
        }

    }

}
