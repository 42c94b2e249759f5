/*
 * Dialog for choosing which dates of unsynced handwriting to sync. The AlertDialog and its
 * three-column date grid are built once, when the object is created. setItems fills the grid, the
 * sync button passes the adapter's selection at click time to onConfirm, and the skip button calls
 * onSkip. show and dismiss act on that same dialog, so it can be shown again.
 */
package com.valrelia.starway.app.ui.pen

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrelia.starway.adapter.UnboundHandwritingDateAdapter
import com.valrelia.starway.bean.UnboundHandwritingItem

/**
 * 未同步笔迹弹窗：按日期列出未同步笔迹，确定时同步选中的日期，暂不同步时不选任何日期。
 */
class UnboundHandwritingDialog(
    activity: Activity,
    onConfirm: (List<UnboundHandwritingItem>) -> Unit,
    onSkip: () -> Unit
) {
    private val dateAdapter = UnboundHandwritingDateAdapter()
    private val dialog = AlertDialog.Builder(activity)
        .setTitle("检测到未同步笔迹，请选择要同步的日期")
        .setView(RecyclerView(activity).apply {
            layoutManager = GridLayoutManager(activity, 3)
            adapter = dateAdapter
        })
        .setNegativeButton("暂不同步") { _, _ -> onSkip() }
        .setPositiveButton("同步") { _, _ -> onConfirm(dateAdapter.getSelectedItems()) }
        .create()

    fun setItems(items: List<UnboundHandwritingItem>) = dateAdapter.setItems(items)

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()
}
