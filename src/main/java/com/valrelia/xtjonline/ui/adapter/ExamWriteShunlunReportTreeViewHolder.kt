/*
 * Draws one node of a keypoint report tree. createNodeView inflates the row, indents it by depth,
 * and shows the title with the question count and time used. toggle swaps the open/close icon when
 * the node expands or collapses. The icon view lives in a field so toggle can reach it.
 */
package com.valrelia.xtjonline.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.library.common.base.bean.KeypointsAnalyse
import com.library.common.ext.dpToPx
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.widget.treeview.model.TreeNode

class ExamWriteShunlunReportTreeViewHolder(context: Context?) : TreeNode.BaseNodeViewHolder<KeypointsAnalyse>(context) {

    /**
     * Null until createNodeView runs; toggle changes no icon before then.
     */
    var ivOpenClose: ImageView? = null

    /**
     * Leaves keep a fixed icon: a circle at level 4 and a minus otherwise. Branches show a minus
     * when open and a plus when closed.
     */
    override fun toggle(isExpanded: Boolean) {
        if (mNode.isLeaf) {
            if (mNode.level == 4) {
                ivOpenClose?.setImageResource(R.drawable.icon_exam_write_keypoint_circle)
            } else {
                ivOpenClose?.setImageResource(R.drawable.icon_exam_write_keypoint_minus)
            }
        } else if (isExpanded) {
            ivOpenClose?.setImageResource(R.drawable.icon_exam_write_keypoint_minus)
        } else {
            ivOpenClose?.setImageResource(R.drawable.icon_exam_write_keypoint_plus)
        }
        super.toggle(isExpanded)
    }

    override fun createNodeView(node: TreeNode, value: KeypointsAnalyse): View {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_rv_exam_write_report_keypoint_type_item, null, false)
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        val tvStatus = view.findViewById<TextView>(R.id.tv_status)
        ivOpenClose = view.findViewById<View>(R.id.iv_open_close) as ImageView
        val lp = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Adds 16dp of indent per level below the first, converted to pixels. Level 1 gets none
        // and level 4 gets 48dp.
        lp.setMargins((16f * (node.level - 1)).dpToPx(), 0, 0, 0)
        view.layoutParams = lp
        if (mNode.isLeaf) {
            if (mNode.level == 4) {
                ivOpenClose?.setImageResource(R.drawable.icon_exam_write_keypoint_circle)
            } else {
                ivOpenClose?.setImageResource(R.drawable.icon_exam_write_keypoint_minus)
            }
        }
        tvName.text = value.keypoints_title
        // Shows only the question total and the time used, with no correct count or accuracy.
        tvStatus.text = "共${value.question_count}道，用时${value.timed_str}"
        return view
    }
}
