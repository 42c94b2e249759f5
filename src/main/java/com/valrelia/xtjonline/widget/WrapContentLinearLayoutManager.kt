/*
 * A linear layout manager that catches IndexOutOfBoundsException thrown while laying out children
 * and logs it. Other exceptions still propagate.
 */
package com.valrelia.xtjonline.widget

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 数据与列表短暂不一致时（如后台线程改了数据）不崩溃，等下一次刷新
 */
class WrapContentLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("WrapContentLinearLayoutManager", "inconsistent list data", e)
        }
    }
}
