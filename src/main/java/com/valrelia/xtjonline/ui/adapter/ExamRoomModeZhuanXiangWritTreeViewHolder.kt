/*
 * Draws one node of a collapsible tree of writing key points in the special-practice mode. Each
 * node shows a title, an answered/shown count, an expand icon and a selection icon. createNodeView
 * builds and indents the row and stores the two icons. toggle and toggleSelectionMode then swap
 * their images as the node is opened, closed or selected, and do nothing before the view exists
 * because the fields start out null.
 */
package com.valrelia.xtjonline.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.library.common.base.bean.ExamWriteKeyPointBeanData
import com.library.common.ext.dpToPx
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.widget.treeview.model.TreeNode

class ExamRoomModeZhuanXiangWritTreeViewHolder(context: Context?) :
    TreeNode.BaseNodeViewHolder<ExamWriteKeyPointBeanData>(context) {

    /**
     * Set in createNodeView and used by toggleSelectionMode. It stays null until the view is
     * built.
     */
    var selectedIcon: ImageView? = null
    /**
     * Set in createNodeView and used by toggle to show the plus, minus or circle image.
     */
    var openCloseIcon: ImageView? = null

    /**
     * The start margin grows with depth: a level-3 node gets 16 × 2 = 32dp, and a level-1 node
     * gets none. Every row gets a 20dp bottom margin.
     */
    override fun createNodeView(node: TreeNode, value: ExamWriteKeyPointBeanData): View {
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.layout_rv_exam_write_room_mode_keypoint_type_item, null, false)
        selectedIcon = view.findViewById<View>(R.id.iv_selected) as ImageView
        val name = view.findViewById<View>(R.id.tv_name) as TextView
        val nums = view.findViewById<View>(R.id.tv_nums) as TextView
        openCloseIcon = view.findViewById<View>(R.id.iv_open_close) as ImageView
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Indent each level below the first by 16dp
        layoutParams.setMargins((16f * (node.level - 1)).dpToPx(), 0, 0, 20f.dpToPx())
        view.layoutParams = layoutParams
        // Only leaves get an icon here: a circle at level 4, a minus elsewhere. Branch icons are
        // set in toggle.
        if (mNode.isLeaf) {
            if (mNode.level == 4) {
                openCloseIcon?.setImageResource(R.drawable.icon_exam_write_keypoint_circle)
            } else {
                openCloseIcon?.setImageResource(R.drawable.icon_exam_write_keypoint_minus)
            }
        }
        // Shows, for example, "0/5" when nothing has been answered out of 5 shown.
        nums.text = "${value.answered_count}/${value.show_count}"
        name.text = value.title
        // The selection icon forwards its click with the node and data. Selection state and the
        // icon image are updated elsewhere through toggleSelectionMode.
        selectedIcon?.setOnClickListener {
            node.clickListener.onClick(node, value, selectedIcon)
        }
        return view
    }

    /**
     * The expanded flag matters only for branch nodes. Leaves get their fixed circle at level 4 or
     * their fixed minus elsewhere, whichever way the call goes.
     */
    override fun toggle(expanded: Boolean) {
        if (mNode.isLeaf) {
            if (mNode.level == 4) {
                openCloseIcon?.setImageResource(R.drawable.icon_exam_write_keypoint_circle)
            } else {
                openCloseIcon?.setImageResource(R.drawable.icon_exam_write_keypoint_minus)
            }
        } else {
            if (expanded) {
                openCloseIcon?.setImageResource(R.drawable.icon_exam_write_keypoint_minus)
            } else {
                openCloseIcon?.setImageResource(R.drawable.icon_exam_write_keypoint_plus)
            }
        }
        // The base toggle is called only after the icon image is set.
        super.toggle(expanded)
    }

    /**
     * The icon follows mNode.isSelected, read after the base call has run.
     */
    override fun toggleSelectionMode(selected: Boolean) {
        super.toggleSelectionMode(selected)
        if (mNode.isSelected) {
            // When selected, the icon shows an orange check. When not selected, it shows the
            // shared not-selected image.
            selectedIcon?.setImageResource(R.drawable.icon_orange_right_circle)
        } else {
            selectedIcon?.setImageResource(R.drawable.icon_exam_room_mode_not_selected)
        }
    }
}
