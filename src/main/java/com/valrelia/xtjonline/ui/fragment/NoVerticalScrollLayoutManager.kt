/*
 * LinearLayoutManager that always reports it cannot scroll vertically, so the RecyclerView does
 * not scroll its own content up or down.
 */
package com.valrelia.xtjonline.ui.fragment

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NoVerticalScrollLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
