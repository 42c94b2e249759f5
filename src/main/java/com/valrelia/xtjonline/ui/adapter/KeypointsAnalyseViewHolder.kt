/*
 * Builds and updates one row of a knowledge-point tree. createNodeView inflates the row, indents
 * it by depth, fills in the title and question count, and keeps the write, selection-status and
 * expand icons so later calls can change them. The checked flag from the constructor is stored
 * first and applied once the views exist. Every tapped part reports back through the node's click
 * listener.
 */
package com.valrelia.xtjonline.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.library.common.base.bean.KeypointsAnalyse
import com.library.common.ext.dpToPx
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.widget.treeview.model.TreeNode

class KeypointsAnalyseViewHolder(context: Context?, checked: Boolean) :
    TreeNode.BaseNodeViewHolder<KeypointsAnalyse>(context) {

    var writeIcon: ImageView? = null
    /**
     * Holds the flag last given to init or applyChecked. createNodeView reads it to pick the icons
     * for a newly built row.
     */
    var checked: Boolean = false
    var selectedStatusIcon: ImageView? = null
    var openCloseIcon: ImageView? = null

    override fun createNodeView(
        node: TreeNode,
        value: KeypointsAnalyse
    ): View {
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.layout_rv_exam_write_collect_question_keypoint_type_item, null, false)
        writeIcon = inflate.findViewById(R.id.iv_write)
        val tv_name: TextView = inflate.findViewById(R.id.tv_name)
        val tv_nums: TextView = inflate.findViewById(R.id.tv_nums)
        selectedStatusIcon = inflate.findViewById(R.id.iv_selected_status)
        openCloseIcon = inflate.findViewById(R.id.iv_open_close)

        // With the indent below, level 3 gets (3 - 1) × 16 = 32dp of left margin and level 1 gets
        // none. Every row gets 10dp above and below.
        val param = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        // Indent by 16dp per level below the first
        param.setMargins(
            (16f * (node.level - 1)).dpToPx(),
            (10f).dpToPx(),
            0,
            (10f).dpToPx()
        )

        inflate.layoutParams = param
        tv_nums.text = value.question_count.toString()
        tv_name.text = value.keypoints_title
        // Only leaves get an icon here: level-4 leaves a circle, other leaves a minus. Branch
        // nodes keep the layout's image until toggle sets plus or minus.
        if (mNode.isLeaf) {
            if (mNode.level == 4) {
                openCloseIcon?.setImageResource(R.drawable.icon_exam_write_keypoint_circle)
            } else {
                openCloseIcon?.setImageResource(R.drawable.icon_exam_write_keypoint_minus)
            }
        }
        // This is the stored property, not the constructor argument, so the value set in init or
        // by an earlier applyChecked decides the icons.
        applyChecked(checked)



        // Each listener passes the tapped view, so one node listener can tell title, count,
        // write-icon and status-icon taps apart.
        tv_name.setOnClickListener {
            onNameClicked(node,value,tv_name,it)
        }
        writeIcon?.setOnClickListener {
            onWriteIconClicked(node,value,this,it)
        }
        tv_nums.setOnClickListener {
            onCountClicked(node,value,tv_nums,it)
        }
        selectedStatusIcon?.setOnClickListener {
            onSelectedIconClicked(node,value,this,it)
        }
        return inflate
    }


    /**
     * Runs after the property initializer sets checked to false, so the constructor argument takes
     * effect.
     */
    init {
        this.checked = checked
    }

    /**
     * Shows exactly one of the two icons: the status icon when checked, the write icon otherwise.
     */
    fun applyChecked(checked: Boolean) {
        this.checked = checked
        if (checked) {
            writeIcon.setGone()
            selectedStatusIcon.setVisible()
        } else {
            selectedStatusIcon.setGone()
            writeIcon.setVisible()
        }
    }

    /**
     * Expanded branches show minus and collapsed ones plus. Leaves ignore active and keep their
     * creation icon. The icon changes before the base toggle runs.
     */
    override fun toggle(active: Boolean) {
        if (mNode.isLeaf) {
            if (mNode.level == 4) {
                openCloseIcon?.setImageResource(R.drawable.icon_exam_write_keypoint_circle)
            } else {
                openCloseIcon?.setImageResource(R.drawable.icon_exam_write_keypoint_minus)
            }
        } else {
            if (active) {
                openCloseIcon?.setImageResource(R.drawable.icon_exam_write_keypoint_minus)
            } else {
                openCloseIcon?.setImageResource(R.drawable.icon_exam_write_keypoint_plus)
            }
        }
        super.toggle(active)
    }

    /**
     * The base call runs first. Then the status icon follows the node's selection: a blue check
     * circle when selected, the not-selected image otherwise.
     */
    override fun toggleSelectionMode(enabled: Boolean) {
        super.toggleSelectionMode(enabled)
        if (mNode.isSelected) {
            selectedStatusIcon?.setImageResource(R.drawable.icon_blue_right_circle)
        } else {
            selectedStatusIcon?.setImageResource(R.drawable.icon_exam_room_mode_not_selected)
        }
    }

    companion object{
        protected fun onNameClicked(node: TreeNode , value: KeypointsAnalyse, titleView: TextView, view: View) {
            node.clickListener.onClick(node, value, titleView)
        }

        protected fun onWriteIconClicked(node: TreeNode , value: KeypointsAnalyse, holder: KeypointsAnalyseViewHolder, view: View) {
            node.clickListener.onClick(node, value, holder.writeIcon)
        }

        protected fun onCountClicked(node: TreeNode, value: KeypointsAnalyse,title: TextView, view: View) {
            node.clickListener.onClick(node, value, title)
        }

        protected fun onSelectedIconClicked(node: TreeNode, value: KeypointsAnalyse,holder: KeypointsAnalyseViewHolder, view: View) {
            node.clickListener.onClick(node, value, holder.selectedStatusIcon)
        }
    }
}
