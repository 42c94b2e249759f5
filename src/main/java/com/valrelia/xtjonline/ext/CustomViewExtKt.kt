package com.valrelia.xtjonline.ext

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kingja.loadsir.core.LoadService
import com.library.common.base.AppGlobals
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.starway.network.callback.EmptyCallback
import com.valrelia.starway.network.callback.ErrorCallback
import com.valrelia.starway.network.callback.LoadingCallback
import com.library.net.entity.base.ListDataUiState
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.utils.AnimUtils
import com.valrelia.xtjonline.widget.MainCourseCategoryChildPagerTitleView
import com.valrelia.xtjonline.widget.viewpager.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule

/**
 * Binds scaling 16dp titles and a fixed 23dp line to a ViewPager2 and keeps both in step with the
 * pager. action receives the index on tap and on page selection.
 */
fun MagicIndicator.bindScaleTitleLineIndicator(
    viewPager: ViewPager2,
    mStringList: MutableList<String> = mutableListOf(),
    adjustMode: Boolean = false,
    action: (Int) -> Unit = {}
) {
    val commonNavigator = CommonNavigator(AppGlobals.getApplication())
    // With false, a new layout pass does not apply the selection for the current index again.
    // Titles change state only on real page events.
    commonNavigator.isReselectWhenLayout = false
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            // Read live from the caller's list, not a copy. Its size must match the pager's page
            // count. Edits made after binding show only after the navigator's adapter is notified.
            return mStringList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            // Titles are built with the application context, so no activity theme applies. Size
            // and colors are therefore set explicitly.
            val colorTransitionPagerTitleView = ScaleTransitionPagerTitleView(AppGlobals.getApplication())
            colorTransitionPagerTitleView.text = mStringList[index]
            colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            colorTransitionPagerTitleView.normalColor = AppGlobals.getApplication().resources.getColor(R.color.color_606266)
            colorTransitionPagerTitleView.selectedColor = AppGlobals.getApplication().resources.getColor(R.color.color_0054FF)
            colorTransitionPagerTitleView.setOnClickListener {
                viewPager.currentItem = index
                // A tap runs action here and runs it again from onPageSelected when the page
                // actually changes. So action can see the same index twice for one tap. Tapping
                // the tab already shown runs it once.
                action.invoke(index)
            }
            return colorTransitionPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // MODE_EXACTLY draws a fixed-width line under the title instead of matching the
            // title's width.
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            // The line is 3dp tall, 23dp wide, with 6dp corners. At density 3.0 that is 9px by
            // 69px.
            indicator.lineHeight = UIUtil.dip2px(AppGlobals.getApplication(), 3.0).toFloat()
            indicator.lineWidth = UIUtil.dip2px(AppGlobals.getApplication(), 23.0).toFloat()
            indicator.roundRadius = UIUtil.dip2px(AppGlobals.getApplication(), 6.0).toFloat()
            // The two ends of the line follow different curves. During a swipe the line stretches
            // and shrinks instead of sliding as a rigid bar.
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(AppGlobals.getApplication().resources.getColor(R.color.color_0054FF))
            return indicator
        }
    }
    // This only ever turns adjust mode on, and false leaves the library default. In adjust mode
    // the titles share the available width instead of scrolling.
    if (adjustMode) {
        commonNavigator.isAdjustMode = true
    }
    this.navigator = commonNavigator

    // The indicator does not watch the pager by itself, and these three forwards are what move the
    // line and blend the titles. Each call registers one more callback and never removes it, so
    // binding the same pager twice drives both navigators.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindScaleTitleLineIndicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindScaleTitleLineIndicator.onPageScrolled(
                position,
                positionOffset,
                positionOffsetPixels
            )
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindScaleTitleLineIndicator.onPageSelected(position)
            action.invoke(position)
        }
    })
}

/**
 * Same wiring as bindScaleTitleLineIndicator, with color-only 17dp titles and a thinner 2dp by
 * 22dp line.
 */
fun MagicIndicator.bindScaleTitleThinIndicator(
    viewPager: ViewPager2,
    mStringList: MutableList<String> = mutableListOf(),
    adjustMode: Boolean = false,
    action: (Int) -> Unit = {}
) {
    val commonNavigator = CommonNavigator(AppGlobals.getApplication())
    commonNavigator.isReselectWhenLayout = false
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mStringList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(AppGlobals.getApplication())
            colorTransitionPagerTitleView.text = mStringList[index]
            colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17f)
            colorTransitionPagerTitleView.normalColor = AppGlobals.getApplication().resources.getColor(R.color.color_808080)
            colorTransitionPagerTitleView.selectedColor = AppGlobals.getApplication().resources.getColor(R.color.black)
            colorTransitionPagerTitleView.setOnClickListener {
                viewPager.currentItem = index
                action.invoke(index)
            }
            return colorTransitionPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = UIUtil.dip2px(AppGlobals.getApplication(), 2.0).toFloat()
            indicator.lineWidth = UIUtil.dip2px(AppGlobals.getApplication(), 22.0).toFloat()
            indicator.roundRadius = UIUtil.dip2px(AppGlobals.getApplication(), 6.0).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(AppGlobals.getApplication().resources.getColor(R.color.color_126EFD))
            return indicator
        }
    }
    if (adjustMode) {
        commonNavigator.isAdjustMode = true
    }
    this.navigator = commonNavigator

    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindScaleTitleThinIndicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindScaleTitleThinIndicator.onPageScrolled(
                position,
                positionOffset,
                positionOffsetPixels
            )
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindScaleTitleThinIndicator.onPageSelected(position)
            action.invoke(position)
        }
    })
}

/**
 * Tab-style titles whose background, weight and color switch on selection, with the line hidden.
 */
fun MagicIndicator.bindCommonTitleIndicator(
    viewPager: ViewPager2,
    mStringList: MutableList<String> = mutableListOf(),
    adjustMode: Boolean = false,
    action: (Int) -> Unit = {}
) {
    val commonNavigator = CommonNavigator(AppGlobals.getApplication())
    commonNavigator.isReselectWhenLayout = false
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mStringList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val commonPagerTitleView = CommonPagerTitleView(AppGlobals.getApplication())
            // Each title inflates its own copy of this layout. root_view and tv must exist in it,
            // or the lookups below return null.
            commonPagerTitleView.setContentView(R.layout.layout_second_cache_title)
            val rootView = commonPagerTitleView.findViewById<View>(R.id.root_view)
            val titleView = commonPagerTitleView.findViewById<TextView>(R.id.tv)
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            commonPagerTitleView.setOnPagerTitleChangeListener(object :
                CommonPagerTitleView.OnPagerTitleChangeListener {
                // The selected look switches fully as soon as a title starts entering, at any
                // enterPercent; there is no cross-fade.
                override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    rootView.setBackgroundResource(R.drawable.drawable_cache_tab_selected)
                    titleView.setTypeface(Typeface.DEFAULT_BOLD)
                    // Text is assigned again on every enter and leave from the live list.
                    titleView.text = mStringList[index]
                    titleView.setTextColor(
                        AppGlobals.getApplication().resources.getColor(
                            R.color.color_0054FF
                        )
                    )
                }

                override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    rootView.setBackgroundResource(R.drawable.drawable_cache_tab_unselected)
                    titleView.setTypeface(Typeface.DEFAULT)
                    titleView.text = mStringList[index]
                    titleView.setTextColor(
                        AppGlobals.getApplication().resources.getColor(
                            R.color.color_333333
                        )
                    )
                }

                // Selection state is carried only by onEnter and onLeave.
                override fun onSelected(index: Int, totalCount: Int) {}
                override fun onDeselected(index: Int, totalCount: Int) {}
            })
            commonPagerTitleView.setOnClickListener {
                viewPager.currentItem = index
                action.invoke(index)
            }
            return commonPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // Zero height and width hide the line, so the tab background swap is the only
            // selection mark.
            indicator.lineHeight = UIUtil.dip2px(AppGlobals.getApplication(), 0.0).toFloat()
            indicator.lineWidth = UIUtil.dip2px(AppGlobals.getApplication(), 0.0).toFloat()
            return indicator
        }
    }
    if (adjustMode) {
        commonNavigator.isAdjustMode = true
    }
    this.navigator = commonNavigator

    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindCommonTitleIndicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindCommonTitleIndicator.onPageScrolled(
                position,
                positionOffset,
                positionOffsetPixels
            )
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindCommonTitleIndicator.onPageSelected(position)
            action.invoke(position)
        }
    })
}

/**
 * Scaling 17dp titles with a 3dp by 23dp line.
 */
fun MagicIndicator.bindScaleTitleMediumIndicator(
    viewPager: ViewPager2,
    mStringList: MutableList<String> = mutableListOf(),
    adjustMode: Boolean = false,
    action: (Int) -> Unit = {}
) {
    val commonNavigator = CommonNavigator(AppGlobals.getApplication())
    // Unlike the other binders, this one leaves reselect-on-layout at the library default.
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mStringList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val colorTransitionPagerTitleView = ScaleTransitionPagerTitleView(AppGlobals.getApplication())
            colorTransitionPagerTitleView.text = mStringList[index]
            colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
            colorTransitionPagerTitleView.normalColor = AppGlobals.getApplication().resources.getColor(R.color.color_333333)
            colorTransitionPagerTitleView.selectedColor = AppGlobals.getApplication().resources.getColor(R.color.black)
            colorTransitionPagerTitleView.setOnClickListener {
                viewPager.currentItem = index
                action.invoke(index)
            }
            return colorTransitionPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = UIUtil.dip2px(AppGlobals.getApplication(), 3.0).toFloat()
            indicator.lineWidth = UIUtil.dip2px(AppGlobals.getApplication(), 23.0).toFloat()
            indicator.roundRadius = UIUtil.dip2px(AppGlobals.getApplication(), 6.0).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(AppGlobals.getApplication().resources.getColor(R.color.color_126EFD))
            return indicator
        }
    }
    if (adjustMode) {
        commonNavigator.isAdjustMode = true
    }
    this.navigator = commonNavigator
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindScaleTitleMediumIndicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindScaleTitleMediumIndicator.onPageScrolled(
                position,
                positionOffset,
                positionOffsetPixels
            )
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindScaleTitleMediumIndicator.onPageSelected(position)
            action.invoke(position)
        }
    })
}

/**
 * Color-only 17dp titles with a 2dp by 22dp line.
 */
fun MagicIndicator.bindColorTitleIndicator(
    viewPager: ViewPager2,
    mStringList: MutableList<String> = mutableListOf(),
    adjustMode: Boolean = false,
    action: (Int) -> Unit = {}
) {
    val commonNavigator = CommonNavigator(AppGlobals.getApplication())
    commonNavigator.isReselectWhenLayout = false
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mStringList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val colorTransitionPagerTitleView =
                ColorTransitionPagerTitleView(AppGlobals.getApplication())
            colorTransitionPagerTitleView.text = mStringList[index]
            colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17f)
            colorTransitionPagerTitleView.normalColor =
                AppGlobals.getApplication().resources.getColor(R.color.color_808080)
            colorTransitionPagerTitleView.selectedColor =
                AppGlobals.getApplication().resources.getColor(R.color.black)
            colorTransitionPagerTitleView.setOnClickListener {
                viewPager.currentItem = index
                action.invoke(index)
            }
            return colorTransitionPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = UIUtil.dip2px(AppGlobals.getApplication(), 2.0).toFloat()
            indicator.lineWidth = UIUtil.dip2px(AppGlobals.getApplication(), 22.0).toFloat()
            indicator.roundRadius = UIUtil.dip2px(AppGlobals.getApplication(), 6.0).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(AppGlobals.getApplication().resources.getColor(R.color.color_126EFD))
            return indicator
        }
    }
    if (adjustMode) {
        commonNavigator.isAdjustMode = true
    }
    this.navigator = commonNavigator

    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindColorTitleIndicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindColorTitleIndicator.onPageScrolled(
                position,
                positionOffset,
                positionOffsetPixels
            )
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindColorTitleIndicator.onPageSelected(position)
            action.invoke(position)
        }
    })
}

/**
 * Scaling 14dp titles with a 22dp line lifted 2dp from the bottom.
 */
fun MagicIndicator.bindScaleGrayTitleIndicator(
    viewPager: ViewPager2,
    mStringList: MutableList<String> = mutableListOf(),
    adjustMode: Boolean = false,
    action: (Int) -> Unit = {}
) {
    val commonNavigator = CommonNavigator(AppGlobals.getApplication())
    commonNavigator.isReselectWhenLayout = false
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mStringList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val colorTransitionPagerTitleView = ScaleTransitionPagerTitleView(AppGlobals.getApplication())
            colorTransitionPagerTitleView.text = mStringList[index]
            colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            // These colors come from literal hex values, not from resources, so resource overrides
            // do not reach them.
            colorTransitionPagerTitleView.normalColor = Color.parseColor("#606266")
            colorTransitionPagerTitleView.selectedColor = Color.parseColor("#0054FF")
            colorTransitionPagerTitleView.setOnClickListener {
                viewPager.currentItem = index
                action.invoke(index)
            }
            return colorTransitionPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = UIUtil.dip2px(AppGlobals.getApplication(), 3.0).toFloat()
            indicator.lineWidth = UIUtil.dip2px(AppGlobals.getApplication(), 22.0).toFloat()
            indicator.roundRadius = UIUtil.dip2px(AppGlobals.getApplication(), 6.0).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.yOffset = UIUtil.dip2px(AppGlobals.getApplication(), 2.0).toFloat()
            indicator.setColors(AppGlobals.getApplication().resources.getColor(R.color.color_0054FF))
            return indicator
        }
    }
    if (adjustMode) {
        commonNavigator.isAdjustMode = true
    }
    this.navigator = commonNavigator

    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindScaleGrayTitleIndicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindScaleGrayTitleIndicator.onPageScrolled(
                position,
                positionOffset,
                positionOffsetPixels
            )
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindScaleGrayTitleIndicator.onPageSelected(position)
            action.invoke(position)
        }
    })
}

/**
 * Titles spaced by fixed-width dividers, with the line hidden.
 */
fun MagicIndicator.bindBadgeActivityIndicator(
    viewPager: ViewPager2,
    mStringList: MutableList<String> = mutableListOf(),
    adjustMode: Boolean = false,
    action: (Int) -> Unit = {},
    activity: Activity
) {
    val commonNavigator = CommonNavigator(AppGlobals.getApplication())
    commonNavigator.isReselectWhenLayout = false
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mStringList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
           // Built with the activity instead of the application context, so this title view sees
           // the activity theme.
           val mainCourseCategoryChildPagerTitleView = MainCourseCategoryChildPagerTitleView(activity)
           mainCourseCategoryChildPagerTitleView.text = mStringList[index]
           mainCourseCategoryChildPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
           mainCourseCategoryChildPagerTitleView.setOnClickListener {
               viewPager.currentItem = index
               action.invoke(index)
           }
           return mainCourseCategoryChildPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            // Zero height and width hide the line, so selection shows only through the title view.
            indicator.lineHeight = 0f
            indicator.lineWidth = 0f
            indicator.roundRadius = UIUtil.dip2px(AppGlobals.getApplication(), 6.0).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.yOffset = UIUtil.dip2px(AppGlobals.getApplication(), 2.0).toFloat()
            indicator.setColors(AppGlobals.getApplication().resources.getColor(R.color.color_0054FF))
            return indicator
        }
    }
    if (adjustMode) {
        commonNavigator.isAdjustMode = true
    }
    navigator = commonNavigator
    // 标题之间用 8dp 宽的透明分隔
    val titleContainer = commonNavigator.titleContainer
    // The title container is built when the navigator is attached just above. These divider
    // settings must therefore come after navigator = commonNavigator.
    titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
    // This drawable has no color set, so only its intrinsic width counts. context here is the
    // MagicIndicator's. At density 3.0 the gap is 24px.
    titleContainer.dividerDrawable = object : ColorDrawable() {
        override fun getIntrinsicWidth(): Int {
            return UIUtil.dip2px(context, 8.0)
        }
    }
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindBadgeActivityIndicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindBadgeActivityIndicator.onPageScrolled(
                position,
                positionOffset,
                positionOffsetPixels
            )
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindBadgeActivityIndicator.onPageSelected(position)
            action.invoke(position)
        }
    })
}

fun RecyclerView.setupRecyclerView(
    layoutManager: RecyclerView.LayoutManager,
    adapter: RecyclerView.Adapter<*>,
    canScroll: Boolean = true
): RecyclerView {
    this.layoutManager = layoutManager
    // With a fixed size, adapter changes never resize the RecyclerView itself. A wrap_content list
    // does not grow with its data.
    setHasFixedSize(true)
    this.adapter = adapter
    // false turns off nested scrolling, so a scrolling parent handles the fling instead of this
    // list.
    isNestedScrollingEnabled = canScroll
    // Returns the same RecyclerView so calls can be chained.
    return this
}

/**
 * 设置 Fragment 版本的 ViewPager2
 */
fun ViewPager2.setupFragmentPager(
    fragment: Fragment,
    fragments: ArrayList<Fragment>,
    userInputEnable: Boolean = true
): ViewPager2 {
    // false blocks swiping only; setting currentItem still changes the page.
    this.isUserInputEnabled = userInputEnable
    // Tied to the given fragment, so pages live in its child fragment manager and follow its
    // lifecycle. Page n is fragments[n], and the list must not shrink while pages are on screen.
    this.adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.count()
        }
    }
    return this
}

/**
 * 设置 Fragment 版本的 ViewPager2
 */
fun ViewPager2.setupFragmentPagerActivity(
    activity: FragmentActivity,
    fragments: ArrayList<Fragment>,
    userInputEnable: Boolean = true
): ViewPager2 {
    this.isUserInputEnabled = userInputEnable
    // Tied to the activity, so pages live in its supportFragmentManager and follow its lifecycle.
    // Page n is fragments[n].
    this.adapter = object : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.count()
        }
    }
    return this
}

/**
 * 设置 RefreshListener 的扩展函数
 */
fun SmartRefreshLayout.setRefreshListener(onRefreshListener: (() -> Unit)) {
    // Adapts the library listener to a plain lambda; the layout argument is dropped.
    this.setOnRefreshListener {
        onRefreshListener.invoke()
    }
}

/**
 * 设置 Fragment 版本的 ViewPager2
 */
fun ViewPager2.setupFragmentPagerAlt(
    fragment: Fragment,
    fragments: ArrayList<Fragment>,
    userInputEnable: Boolean = true
): ViewPager2 {
    this.isUserInputEnabled = userInputEnable
    this.adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.count()
        }
    }
    return this
}

/**
 * 设置 LoadMoreListener 的扩展函数
 */
fun SmartRefreshLayout.setLoadMoreListener(onLoadMoreListener: (() -> Unit)) {
    // Adapts the library listener to a plain lambda; the layout argument is dropped.
    this.setOnLoadMoreListener {
        onLoadMoreListener.invoke()
    }
}

/**
 * 设置 Fragment 版本的 ViewPager2
 */
fun ViewPager2.setupFragmentPagerNoSave(
    activity: FragmentActivity,
    fragments: ArrayList<Fragment>,
    userInputEnable: Boolean = true
): ViewPager2 {
    this.isUserInputEnabled = userInputEnable
    // The pager's state, including the adapter's saved fragment states, is left out of the
    // instance state. After recreation the pages come from the list again, and the pager starts at
    // page 0.
    this.isSaveEnabled = false
    this.adapter = object : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.count()
        }
    }
    return this
}

/**
 * 将带有数据的列表加载和错误状态返回给UI的通用函数
 */
fun <T> applyListState(data: ListDataUiState<T>, baseQuickAdapter: BaseQuickAdapter<T, *>, loadService: LoadService<*>, recyclerView: RecyclerView, smartRefreshLayout: SmartRefreshLayout) {
    smartRefreshLayout.finishRefresh()
    smartRefreshLayout.finishLoadMore()
    // An empty first page shows the empty state and leaves the adapter untouched, whatever
    // isRefresh says.
    if (data.isSuccess) {
        if (data.isFirstEmpty) {
            loadService.showEmptyState()
        } else {
            // A refresh replaces the adapter's list, and a load-more appends to it.
            if (data.isRefresh) {
                baseQuickAdapter.setList(data.listData)
                loadService.showSuccess()
            } else {
                baseQuickAdapter.addData(data.listData)
                loadService.showSuccess()
            }
        }
    } else {
        // A failed load-more changes nothing here. Only a failed refresh swaps in the error page,
        // so rows already loaded stay visible after a failed append.
        if (data.isRefresh) {
            loadService.showErrorState(data.errMessage)
        }
    }
}

/**
 * 将带有数据的列表加载和错误状态返回给UI的通用函数
 */
fun <T> applyListStateWithCategory(data: ListDataUiState<T>, baseQuickAdapter: BaseQuickAdapter<T, *>, loadService: LoadService<*>, recyclerView: RecyclerView, smartRefreshLayout: SmartRefreshLayout, courseCategoryId: String, courseCategoryName: String) {
    smartRefreshLayout.finishRefresh()
    smartRefreshLayout.finishLoadMore()
    // Same branches as applyListState.
    if (data.isSuccess) {
        if (data.isFirstEmpty) {
            loadService.showEmptyState()
        } else {
            if (data.isRefresh) {
                baseQuickAdapter.setList(data.listData)
                loadService.showSuccess()
            } else {
                baseQuickAdapter.addData(data.listData)
                loadService.showSuccess()
            }
        }
    } else {
        if (data.isRefresh) {
            loadService.showErrorState(data.errMessage)
        }
    }
}

fun ViewPager.setupLegacyPagerActivity(
    activity: AppCompatActivity,
    fragments: ArrayList<Fragment>
) :ViewPager {
    // Pages live in the activity's supportFragmentManager. For a pager inside a fragment,
    // setupLegacyPagerFragment uses the child manager instead.
    this.adapter = object: FragmentStatePagerAdapter(activity.supportFragmentManager) {
        override fun getCount(): Int {
            return fragments.count()
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        // POSITION_NONE marks every page as stale. notifyDataSetChanged then destroys and rebuilds
        // all pages instead of keeping them.
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }
    }
    return this
}

fun MagicIndicator.bindLegacyViewPagerIndicator(
    viewPager: ViewPager,
    mStringList: MutableList<String> = mutableListOf(),
    adjustMode: Boolean = false,
    action: (Int) -> Unit = {},
    @ColorRes resId: Int = R.color.color_0054FF
) {
    val commonNavigator = CommonNavigator(AppGlobals.getApplication())
    commonNavigator.isReselectWhenLayout = false
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mStringList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val colorTransitionPagerTitleView = ScaleTransitionPagerTitleView(AppGlobals.getApplication())
            colorTransitionPagerTitleView.text = mStringList[index]
            colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            colorTransitionPagerTitleView.normalColor = AppGlobals.getApplication().resources.getColor(R.color.color_606266)
            // resId sets only the selected title color; the line keeps its fixed color.
            colorTransitionPagerTitleView.selectedColor = AppGlobals.getApplication().resources.getColor(resId)
            colorTransitionPagerTitleView.setOnClickListener {
                viewPager.currentItem = index
                action.invoke(index)
            }
            return colorTransitionPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = UIUtil.dip2px(AppGlobals.getApplication(), 3.0).toFloat()
            indicator.lineWidth = UIUtil.dip2px(AppGlobals.getApplication(), 23.0).toFloat()
            indicator.roundRadius = UIUtil.dip2px(AppGlobals.getApplication(), 6.0).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(AppGlobals.getApplication().resources.getColor(R.color.color_126EFD))
            return indicator
        }
    }
    if (adjustMode) {
        commonNavigator.isAdjustMode = true
    }
    this.navigator = commonNavigator
    // ViewPager's listener is an interface with no super calls. Events go straight to the
    // indicator, and action runs on selection as well as on tap.
    viewPager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            this@bindLegacyViewPagerIndicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            this@bindLegacyViewPagerIndicator.onPageScrolled(
                position,
                positionOffset,
                positionOffsetPixels
            )
        }

        override fun onPageSelected(position: Int) {
            this@bindLegacyViewPagerIndicator.onPageSelected(position)
            action.invoke(position)
        }
    })
}

fun ViewPager.setupLegacyPagerFragment(
    fragment: Fragment,
    fragments: ArrayList<Fragment>
) :ViewPager {
    // Pages live in the fragment's child manager, so they belong to that fragment.
    this.adapter = object: FragmentStatePagerAdapter(fragment.childFragmentManager) {
        override fun getCount(): Int {
            return fragments.count()
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        // POSITION_NONE makes notifyDataSetChanged rebuild every page.
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }
    }
    return this
}

/**
 *  显示空白状态
 */
fun LoadService<*>.showEmptyState() {
    showCallback(EmptyCallback::class.java)
}

/**
 *  显示错误状态
 */
fun LoadService<*>.showErrorState(message: String = "") {
    showCallback(ErrorCallback::class.java)
}

/**
 * Scaling 17dp titles that fade between a light gray and black, with a 23dp line.
 */
fun MagicIndicator.bindScaleTitleFadeIndicator(
    viewPager: ViewPager2,
    mStringList: MutableList<String> = mutableListOf(),
    adjustMode: Boolean = false,
    action: (Int) -> Unit = {}
){
    val commonNavigator = CommonNavigator(AppGlobals.getApplication())
    commonNavigator.isReselectWhenLayout = false
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mStringList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val colorTransitionPagerTitleView = ScaleTransitionPagerTitleView(AppGlobals.getApplication())
            colorTransitionPagerTitleView.text = mStringList[index]
            colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17f)
            colorTransitionPagerTitleView.normalColor = AppGlobals.getApplication().resources.getColor(R.color.color_AFAFAF)
            colorTransitionPagerTitleView.selectedColor = AppGlobals.getApplication().resources.getColor(R.color.black)
            colorTransitionPagerTitleView.setOnClickListener {
                viewPager.currentItem = index
                action.invoke(index)
            }
            return colorTransitionPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = UIUtil.dip2px(AppGlobals.getApplication(), 3.0).toFloat()
            indicator.lineWidth = UIUtil.dip2px(AppGlobals.getApplication(), 23.0).toFloat()
            indicator.roundRadius = UIUtil.dip2px(AppGlobals.getApplication(), 6.0).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(AppGlobals.getApplication().resources.getColor(R.color.color_126EFD))
            return indicator
        }
    }
    if (adjustMode) {
        commonNavigator.isAdjustMode = true
    }
    this.navigator = commonNavigator

    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindScaleTitleFadeIndicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindScaleTitleFadeIndicator.onPageScrolled(
                position,
                positionOffset,
                positionOffsetPixels
            )
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindScaleTitleFadeIndicator.onPageSelected(position)
            action.invoke(position)
        }
    })
}

/**
 *  显示loading状态
 */
fun LoadService<*>.showLoadingState() {
    showCallback(LoadingCallback::class.java)
}

/**
 * Scaling titles where the second tab can carry a free or trial mark.
 */
fun MagicIndicator.bindBadgeCountIndicator(
    viewPager: ViewPager2,
    mStringList: MutableList<String> = mutableListOf(),
    adjustMode: Boolean = false,
    isShowFreeTag: Boolean,
    isShowTrialTag: Boolean
) {
    val commonNavigator = CommonNavigator(AppGlobals.getApplication())
    // Reselect-on-layout follows the tablet flag here, while the other binders turn it off. When
    // it is on, a relayout applies the current selection to the titles again.
    commonNavigator.isReselectWhenLayout = AppGlobals.getEventViewModel().isTablet()
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mStringList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
           val badgePagerTitleView = BadgePagerTitleView(AppGlobals.getApplication())
           // The inner title and the badge are attached in a posted task. getTitleView returns an
           // empty BadgePagerTitleView, and the text appears only after the main looper runs that
           // task. Code that reads the title view right after binding runs before that.
           badgePagerTitleView.post {
               val clickPagerTitleView = ScaleTransitionPagerTitleView(context)
               clickPagerTitleView.text = mStringList[index]
               clickPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17f)
               clickPagerTitleView.normalColor = getColorById(R.color.color_AFAFAF)
               clickPagerTitleView.selectedColor = Color.BLACK
               // A tap here only moves the pager. This binder takes no action callback, and
               // onPageSelected below forwards to the indicator alone.
               clickPagerTitleView.setOnClickListener {
                   viewPager.currentItem = index
               }
               badgePagerTitleView.innerPagerTitleView = clickPagerTitleView
               // Only the second tab (index 1) carries a mark. The free tag wins when both flags
               // are set. With neither flag, the mark layout is gone but still set as the badge
               // view. The flags are read once, so a change needs a new bind.
               if (index == 1) { // 设置标记
                   // Inflated without a parent, so layout params declared on the XML root are not
                   // applied.
                   val mark_layout = LayoutInflater.from(context).inflate(R.layout.magic_indicator_mark_layout, null) as ConstraintLayout
                   val tv_type = mark_layout.findViewById<TextView>(R.id.tv_type)
                   if (isShowFreeTag) {
                       mark_layout.setVisible()
                       tv_type.text = "免费"
                       AnimUtils.pulse(tv_type)
                   } else if (isShowTrialTag) {
                       mark_layout.setVisible()
                       tv_type.text = "试听"
                       AnimUtils.pulse(tv_type)
                   } else {
                       mark_layout.setGone()
                   }
                   badgePagerTitleView.setBadgeView(mark_layout)
               }
               // Badge offsets for index 1 are 2dp right of the title content and 4dp above its
               // top. At density 2.0 that is x = +4px and y = -8px.
               if (index == 1) { // 设置图标的角标偏移
                   badgePagerTitleView.xBadgeRule = BadgeRule(BadgeAnchor.CONTENT_RIGHT, UIUtil.dip2px(context, 2.0))
                   badgePagerTitleView.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, -UIUtil.dip2px(context, 4.0))
               }
               // Keeps the mark after its tab is selected; otherwise the badge would be cancelled
               // on the first visit.
               badgePagerTitleView.isAutoCancelBadge = false
           }
           return badgePagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = UIUtil.dip2px(AppGlobals.getApplication(), 3.0).toFloat()
            indicator.lineWidth = UIUtil.dip2px(AppGlobals.getApplication(), 23.0).toFloat()
            indicator.roundRadius = UIUtil.dip2px(AppGlobals.getApplication(), 6.0).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(AppGlobals.getApplication().resources.getColor(R.color.color_126EFD))
            return indicator
        }
    }

    if (adjustMode) {
        commonNavigator.isAdjustMode = true
    }
    this.navigator = commonNavigator

    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindBadgeCountIndicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindBadgeCountIndicator.onPageScrolled(
                position,
                positionOffset,
                positionOffsetPixels
            )
        }

        // No callback runs here; the caller learns of a selection only through the pager itself.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindBadgeCountIndicator.onPageSelected(position)
        }
    })
}

/**
 * Fixed-color titles over a wide 4dp by 70dp line.
 */
fun MagicIndicator.bindColorTitleWideIndicator(
    viewPager: ViewPager2,
    mStringList: MutableList<String> = mutableListOf(),
    adjustMode: Boolean = false,
    action: (Int) -> Unit = {}
) {
    val commonNavigator = CommonNavigator(AppGlobals.getApplication())
    commonNavigator.isReselectWhenLayout = false
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mStringList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(AppGlobals.getApplication())
            colorTransitionPagerTitleView.text = mStringList[index]
            colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17f)
            colorTransitionPagerTitleView.normalColor = AppGlobals.getApplication().resources.getColor(R.color.color_333333)
            // Normal and selected colors are the same, so titles never change color. Only the 70dp
            // line marks the selection.
            colorTransitionPagerTitleView.selectedColor = AppGlobals.getApplication().resources.getColor(R.color.color_333333)
            colorTransitionPagerTitleView.setOnClickListener {
                viewPager.currentItem = index
                action.invoke(index)
            }
            return colorTransitionPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = UIUtil.dip2px(AppGlobals.getApplication(), 4.0).toFloat()
            // 70dp wide, which is 210px at density 3.0.
            indicator.lineWidth = UIUtil.dip2px(AppGlobals.getApplication(), 70.0).toFloat()
            indicator.roundRadius = UIUtil.dip2px(AppGlobals.getApplication(), 6.0).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(AppGlobals.getApplication().resources.getColor(R.color.color_126EFD))
            return indicator
        }
    }
    if (adjustMode) {
        commonNavigator.isAdjustMode = true
    }
    this.navigator = commonNavigator

    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindColorTitleWideIndicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindColorTitleWideIndicator.onPageScrolled(
                position,
                positionOffset,
                positionOffsetPixels
            )
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindColorTitleWideIndicator.onPageSelected(position)
            action.invoke(position)
        }
    })
}

/**
 * Scaling 15dp titles with a 4dp by 22dp line lifted 2dp from the bottom.
 */
fun MagicIndicator.bindScaleTitleSmallIndicator(
    viewPager: ViewPager2,
    mStringList: MutableList<String> = mutableListOf(),
    adjustMode: Boolean = false,
    action: (Int) -> Unit = {}
) {
    val commonNavigator = CommonNavigator(AppGlobals.getApplication())
    commonNavigator.isReselectWhenLayout = false
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mStringList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val colorTransitionPagerTitleView = ScaleTransitionPagerTitleView(AppGlobals.getApplication())
            colorTransitionPagerTitleView.text = mStringList[index]
            colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            colorTransitionPagerTitleView.normalColor =
                AppGlobals.getApplication().resources.getColor(R.color.gray_999999)
            colorTransitionPagerTitleView.selectedColor =
                AppGlobals.getApplication().resources.getColor(R.color.gray333)
            colorTransitionPagerTitleView.setOnClickListener {
                viewPager.currentItem = index
                action.invoke(index)
            }
            return colorTransitionPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = UIUtil.dip2px(AppGlobals.getApplication(), 4.0).toFloat()
            indicator.lineWidth = UIUtil.dip2px(AppGlobals.getApplication(), 22.0).toFloat()
            indicator.roundRadius = UIUtil.dip2px(AppGlobals.getApplication(), 6.0).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(AppGlobals.getApplication().resources.getColor(R.color.color_0054FF))
            indicator.yOffset = UIUtil.dip2px(AppGlobals.getApplication(), 2.0).toFloat()
            return indicator
        }
    }

    if (adjustMode) {
        commonNavigator.isAdjustMode = true
    }
    this.navigator = commonNavigator

    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindScaleTitleSmallIndicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindScaleTitleSmallIndicator.onPageScrolled(
                position,
                positionOffset,
                positionOffsetPixels
            )
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindScaleTitleSmallIndicator.onPageSelected(position)
            action.invoke(position)
        }
    })
}
