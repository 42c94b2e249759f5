/*
 * Tab title for a MagicIndicator navigator: a centred text chip 28dp high whose colour and
 * background flip between two styles in onSelected and onDeselected.
 */
package com.valrelia.xtjonline.widget

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.library.common.ext.dpToPx
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class MainCourseCategoryChildPagerTitleView(context: Context) : AppCompatTextView(context),
    IPagerTitleView {
    /**
     * These are the starting looks, with background drawable_f5_bg rather than the
     * drawable_f5_8_bg that onDeselected sets, so a tab shows them until one of the hooks is first
     * called.
     */
    init {
        // COMPLEX_UNIT_DIP sizes the text in dp, so it does not follow the user's font scale.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        setTextColor(getColorById(R.color.black))
        setBackgroundResource(R.drawable.drawable_f5_bg)
        height = dpToPx(28f)
        gravity = Gravity.CENTER
        setPadding(dpToPx(12f), 0, dpToPx(12f), 0)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    }

    /**
     * onDeselected sets black text on drawable_f5_8_bg. onSelected sets 0054FF text on
     * drawable_eff4ff_8_bg. Neither is animated, because onEnter and onLeave are left empty.
     */
    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(getColorById(R.color.black))
        setBackgroundResource(R.drawable.drawable_f5_8_bg)

    }

    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(getColorById(R.color.color_0054FF))
        setBackgroundResource(R.drawable.drawable_eff4ff_8_bg)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    }


}
