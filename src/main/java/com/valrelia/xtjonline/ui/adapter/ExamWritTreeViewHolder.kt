package com.valrelia.xtjonline.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.library.common.base.bean.ExamWriteKeyPointBeanData
import com.library.common.ext.dpToPx
import com.library.common.ext.setGone
import com.library.common.ext.setVisibleOrGone
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.widget.treeview.model.TreeNode

/**
 * Tree row for a key point in special practice. The write icon, name and count hand taps to the
 * tree's view listener; the continue group shows while the node holds a log_id and hands its tap on
 * as the name's.
 */
class ExamWritTreeViewHolder(context: Context?) :
    TreeNode.BaseNodeViewHolder<ExamWriteKeyPointBeanData>(context) {
    var openCloseIcon: ImageView? = null
    var continueGroup: View? = null

    override fun createNodeView(node: TreeNode, value: ExamWriteKeyPointBeanData): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_rv_exam_write_keypoint_type_item, null, false)
        val writeIcon = view.findViewById<ImageView>(R.id.iv_write)
        val name = view.findViewById<TextView>(R.id.tv_name)
        val nums = view.findViewById<TextView>(R.id.tv_nums)
        openCloseIcon = view.findViewById(R.id.iv_open_close)
        continueGroup = view.findViewById(R.id.layout_continue)
        // Indent each level below the first by 16dp
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins((16f * (node.level - 1)).dpToPx(), 0, 0, 20f.dpToPx())
        view.layoutParams = layoutParams
        name.text = value.title
        // Answered over shown count, e.g. "3/10".
        nums.text = "${value.answered_count}/${value.show_count}"
        for (clickable in listOf(writeIcon, name, nums)) {
            clickable.setOnClickListener { node.clickListener.onClick(node, value, clickable) }
        }
        continueGroup?.setOnClickListener { node.clickListener.onClick(node, value, name) }
        refreshContinueGroup()
        return view
    }

    fun refreshContinueGroup() {
        continueGroup.setVisibleOrGone(!(mNode.value as ExamWriteKeyPointBeanData).log_id.isNullOrEmpty())
    }

    fun hideContinueGroup() {
        continueGroup.setGone()
    }

    /**
     * Leaves show a circle at level 4 and a minus elsewhere. Branches show minus when expanded
     * and plus when collapsed.
     */
    override fun toggle(active: Boolean) {
        if (mNode.isLeaf) {
            if (mNode.level == 4) {
                openCloseIcon?.setImageResource(R.drawable.icon_exam_write_keypoint_circle)
            } else {
                openCloseIcon?.setImageResource(R.drawable.icon_exam_write_keypoint_minus)
            }
        } else if (active) {
            openCloseIcon?.setImageResource(R.drawable.icon_exam_write_keypoint_minus)
        } else {
            openCloseIcon?.setImageResource(R.drawable.icon_exam_write_keypoint_plus)
        }
    }
}
