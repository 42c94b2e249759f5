/*
 * Binds one level of catalogue children. For any child that has its own child_catalogue, it nests
 * another instance of itself, so the tree is shown to any depth. Each row shows the title, an
 * action button chosen by the same sets_id, log_id and log_status rules as the top-level menu, and
 * a title style picked from the number of hyphens in catalogue_id. Taps at any depth pass up
 * through each level's forwarding listener to the outermost one, and the last row of each list
 * gets a bottom margin.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.library.common.ext.dpToPx
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.WriteExamPaperExercisesMenuHandoutsCatalogue
import com.valrelia.xtjonline.databinding.LayoutRvItemWriteExamPagerExerciseMenuChildBinding

/**
 * description: 写作试卷目录子目录适配器
 */
class RvWriteExamPagerExerciseMenuChildAdapter(var beans: List<WriteExamPaperExercisesMenuHandoutsCatalogue>) :
    RecyclerView.Adapter<RvWriteExamPagerExerciseMenuChildAdapter.ViewHolder>() {



    /**
     * 按钮点击的监听
     */
    var onClickMenuItemButtonListener: OnClickMenuItemButtonListener? = null


    /**
     * 定义接口
     */
    interface OnClickMenuItemButtonListener {
        /**
         * Every caller shown here passes catalogue.log_status as the third argument.
         */
        fun onButtonClick(log_id: String, catalogueId: String, position: Int)
    }

    override fun getItemCount(): Int = beans.size

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.binding.apply {
            val catalogue = beans[position]
            tvTitle.text = catalogue.title
            fun notifyMenuButtonClick() {
                onClickMenuItemButtonListener?.onButtonClick(
                    catalogue.log_id,
                    catalogue.catalogue_id,
                    catalogue.log_status
                )
            }
            // No sets_id hides the button. Otherwise the label is "去答题" when there is no log_id,
            // "查看报告" for log_status 5, and "继续答题" for any other status.
            if (catalogue.question_sets.sets_id.isNullOrEmpty()) {
                tvGoToExam.setGone()
            } else {
                if (catalogue.log_id.isNullOrEmpty()) {
                    tvGoToExam.text = "去答题"
                } else {
                    if (catalogue.log_status == 5) {
                        tvGoToExam.text = "查看报告"
                    } else {
                        tvGoToExam.text = "继续答题"
                    }
                }

                // Rebinding replaces the click listener, so a recycled row reports only its
                // current entry.
                tvGoToExam.setOnClickListener {
                    notifyMenuButtonClick()
                }

                tvGoToExam.setVisible()
            }


            // 检查 catalogue_id 是否为 null 或空字符串
            val catalogueId = catalogue.catalogue_id

            // Only a non-empty id restyles the title. A null or empty id, like an id with zero
            // hyphens, leaves the color and size the view already has.
            if (catalogueId.isNullOrEmpty()) {
            } else {
                // 计算 catalogue_id 中 '-' 字符的个数
                val hyphenCount = catalogueId.count { it == '-' }

                // The style follows the hyphen count: an id such as "1-2" (one hyphen) gets black
                // at 16dp, "1-2-3" (two) gets color_666666 at 14dp, and three or more fall into
                // else with the same 14dp style.
                when (hyphenCount) {
                    1 -> {
                        // catalogue_id 中 '-' 字符的个数为 1
                        // 在这里处理 '-' 个数为 1 的情况，例如更新 UI 或执行其他逻辑
                        tvTitle.setTextColor(getColorById(R.color.black))
                        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    }

                    2 -> {
                        // catalogue_id 中 '-' 字符的个数为 2
                        // 在这里处理 '-' 个数为 2 的情况，例如更新 UI 或执行其他逻辑
                        tvTitle.setTextColor(getColorById(R.color.color_666666))
                        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    }

                    0 -> {
                        // 没有 '-' 时不做处理
                    }

                    else -> {
                        // catalogue_id 中 '-' 字符的个数不是 0、1 或 2
                        // 在这里处理 '-' 个数不是 0、1 或 2 的情况，例如更新 UI 或执行其他逻辑
                        tvTitle.setTextColor(getColorById(R.color.color_666666))
                        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    }
                }
            }


            if (catalogue.child_catalogue.isNullOrEmpty()) {
                rvChild.setGone()
            } else {
                // Nested rows scroll with the outer list and skip change animations; the cast
                // expects the animator to be a SimpleItemAnimator, as the default one is.
                rvChild.apply {
                    setHasFixedSize(true)
                    isNestedScrollingEnabled = false
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    setVisible()
                }
                rvChild.setVisible()
                rvChild.layoutManager = LinearLayoutManager(root.context)
                // The child list uses this same class, and its forwarding object reads this
                // level's listener at tap time, so taps at any depth reach the top.
                val adapter = RvWriteExamPagerExerciseMenuChildAdapter(catalogue.child_catalogue)
                //点击监听
                adapter.onClickMenuItemButtonListener = object :
                    OnClickMenuItemButtonListener {
                    override fun onButtonClick(logId: String, catalogueId: String, log_status: Int) {
                        onClickMenuItemButtonListener?.onButtonClick(logId, catalogueId, log_status)
                    }
                }
                rvChild.adapter = adapter
            }

            // The cast throws unless rvRoot's params are RecyclerView.LayoutParams. The else
            // branch clears any margin a recycled holder kept from being a last row; with three
            // rows, only position 2 gets 20dp converted to pixels.
            val rvSet = rvRoot.layoutParams as RecyclerView.LayoutParams
            if (position == beans.size - 1) {
                rvSet.setMargins(0, 0, 0, 20f.dpToPx())
            } else {
                rvSet.setMargins(0, 0, 0, 0)
            }
            // Assigning layoutParams again makes the view apply the changed margin.
            rvRoot.layoutParams = rvSet

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutRvItemWriteExamPagerExerciseMenuChildBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class ViewHolder(var binding: LayoutRvItemWriteExamPagerExerciseMenuChildBinding) :
        RecyclerView.ViewHolder(binding.root)
}
