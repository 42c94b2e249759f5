/*
 * Shows a bottom-aligned, dimmed dialog listing the user's clock-in activities and reports the
 * picked row's index. The constructor hands the list and the incoming position to the adapter. A
 * row tap first notifies the listener and then dismisses the dialog, while the close icon
 * dismisses without notifying.
 */
package com.valrelia.xtjonline.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.common.base.bean.ShoreClockInActivitiesMyListData
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutShoreClockInSelectActivityDialogFragmentBinding
import com.valrelia.xtjonline.ui.adapter.RvCalendarShoreClockInActivityAdapter

class ShoreClockInDialog : BaseDialog {
    private lateinit var binding: LayoutShoreClockInSelectActivityDialogFragmentBinding
    var adapter: RvCalendarShoreClockInActivityAdapter? = null

    constructor(
        context: Context, shoreClockInActivities: ArrayList<ShoreClockInActivitiesMyListData>,
        position: Int
    ) : this(context, R.style.normal_dialog_theme, shoreClockInActivities, position)

    constructor(
        context: Context, themeResId: Int, shoreClockInActivities: ArrayList<ShoreClockInActivitiesMyListData>,
        position: Int
    ) : super(context, themeResId) {
        binding =
            LayoutShoreClockInSelectActivityDialogFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        val params: WindowManager.LayoutParams? = window?.attributes
        if (null != params) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.BOTTOM
            params.dimAmount = 0.6f  //调节透明度
            params.flags =
                params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        window?.attributes = params
        binding.ivClose.setOnClickListener { onCloseClick() }
        binding.rvActivity.layoutManager = LinearLayoutManager(context)
        // The constructor's position goes only to the adapter; this class does not read it again.
        adapter = RvCalendarShoreClockInActivityAdapter(shoreClockInActivities, position)
        binding.rvActivity.adapter = adapter
        adapter?.onItemClickListener = object :
            RvCalendarShoreClockInActivityAdapter.ActivityItemClickListener {
            // This position parameter shadows the constructor's one and is the tapped row's index.
            override fun onItemClick(position: Int) {
                listener?.onActivityPicked(position)
                // The listener is called before dismissing. The qualified this is needed because a
                // plain this here refers to the anonymous listener object.
                this@ShoreClockInDialog.dismiss()
            }
        }
    }

    private fun onCloseClick() {
        this.dismiss()
    }

    /**
     * No setter method exists, so callers assign this property directly. A null value means picks
     * only dismiss the dialog.
     */
    var listener: ActivityPickListener? = null

    interface ActivityPickListener {
        fun onActivityPicked(position: Int)
    }
}
