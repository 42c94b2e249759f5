/*
 * Shows a user's course coupons under four filter tabs and reloads them from the view model
 * whenever the screen resumes or the tab changes. The chosen tab lives in mViewModel.currentType
 * as one of the companion constants. Each select method in ClickHandler sets it, asks for coupons,
 * clears every tab's style through setTitleStyle and then highlights its own tab. The
 * courseCouponResult observer fills the list or shows the empty view. Tapping an item's button
 * starts a course lookup, and the courseInfoSearchResult observer answers it by opening
 * LiveLessonActivity.
 */
package com.valrelia.xtjonline.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.CourseCouponBeanResult
import com.valrelia.xtjonline.databinding.ActivityCourseCouponBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.CourseCouponAdapter
import com.valrelia.xtjonline.ui.dialogfragment.CourseCouponRuleDialogFragment
import com.valrelia.xtjonline.viewmodel.CourseCouponViewModel

class CourseCouponActivity : BaseVmActivity<CourseCouponViewModel, ActivityCourseCouponBinding>() {
    /**
     * Tab ids held in mViewModel.currentType. onResume and ClickHandler map them to
     * getCourseCoupon's second argument: 100→0, 101→1, 102→2 and 103→3. The third argument is
     * false only for 100.
     */
    companion object {
        const val ALL_TYPE = 100
        const val ALL_KAN_KE = 101
        const val ALL_SHI_YONG = 102
        const val ALL_GUO_QI = 103
    }

    /**
     * Read from the intent in initView. A missing extra falls back to 0, which takes the
     * empty-screen path.
     */
    var couponNum = 0
    /**
     * Starts with an empty list. The observer replaces the whole list with setNewInstance rather
     * than appending to it.
     */
    val adapter by lazy {
        CourseCouponAdapter(ArrayList())
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityCourseCouponBinding {
        return ActivityCourseCouponBinding.inflate(inflater)
    }

    override fun initListener() {
        super.initListener()
        subBinding.include.backBtn.setOnClickListener {
            finish()
        }
        // Child clicks fire only for ids registered here, and each one needs a branch in the when
        // below.
        adapter.addChildClickViewIds(R.id.item_rule, R.id.btn)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position]
            when (view.id) {
                R.id.btn -> {
                    // Items whose state is 2 or 3 ignore the tap. Any other state starts a lookup
                    // whose answer arrives in the courseInfoSearchResult observer.
                    if (item.state != 2 && item.state != 3) {
                        mViewModel.courseInfoSearch(item.course_id)
                    }
                }
                R.id.item_rule -> {
                    // The dialog receives only the item's title and is shown with an empty tag.
                    CourseCouponRuleDialogFragment.newInstance(item.title)
                        .show(supportFragmentManager, "")
                }

            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.courseCouponResult.observe(this) {
            // A null or empty result shows the empty view and clears the list; any other result
            // hides the empty view.
            if (!it.result.isNullOrEmpty()) {
                subBinding.emptyInclude.emptyContainer.setGone()
                // The safe cast yields null when the result list is not a MutableList.
                adapter.setNewInstance(it.result as? MutableList<CourseCouponBeanResult>)
            } else {
                subBinding.emptyInclude.emptyContainer.setVisible()
                subBinding.emptyInclude.emptyIv.setImageResource(R.drawable.empty_page_icon)
                subBinding.emptyInclude.emptyTv.text = "暂无优惠券"
                adapter.setNewInstance(ArrayList())
            }
        }

        mViewModel.courseInfoSearchResult.observe(this) {
            val courseInfo = it.data.courseInfoSearch

            val bundle = Bundle()
            // The id is passed as a string under the key "courseId". For example, id 42 becomes
            // "42".
            bundle.putString("courseId", courseInfo.id.toString())
            launchWithExtras(this@CourseCouponActivity, LiveLessonActivity::class.java, bundle)


        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Bound into the layout so its views can call the ClickHandler methods.
        subBinding.click = ClickHandler()

        subBinding.include.title.text = "优惠券"
        couponNum = intent.getIntExtra("couponNum", 0)
        // With couponNum 0 or less, the top container is hidden and the empty view is shown at
        // once. onResume can still load coupons afterwards.
        if (couponNum <= 0) {
            subBinding.topContainer.setGone()
            subBinding.emptyInclude.emptyContainer.setVisible()
            subBinding.emptyInclude.emptyIv.setImageResource(R.drawable.empty_page_icon)
            subBinding.emptyInclude.emptyTv.text = "暂无优惠券"
        }
        subBinding.recyclerView.setupRecyclerView(LinearLayoutManager(this), adapter)
    }

    override fun onResume() {
        super.onResume()
        // Reload the coupons of the currently selected tab
        when (mViewModel.currentType) {
            ALL_TYPE -> mViewModel.getCourseCoupon(1, 0, false)
            ALL_KAN_KE -> mViewModel.getCourseCoupon(1, 1, true)
            ALL_SHI_YONG -> mViewModel.getCourseCoupon(1, 2, true)
            ALL_GUO_QI -> mViewModel.getCourseCoupon(1, 3, true)
        }
    }

    inner class ClickHandler {
        fun selectAll() {
            // Returning early when the tab is already active avoids a repeat request and a
            // restyle.
            if (mViewModel.currentType == ALL_TYPE) return
            mViewModel.currentType = ALL_TYPE
            mViewModel.getCourseCoupon(1, 0, false)
            // All tabs are reset before this tab is highlighted, so only one tab ever looks
            // selected.
            setTitleStyle()
            subBinding.allTv.setBackgroundResource(R.drawable.drawable_yhj_title_selected_item)
            subBinding.allTv.setTextColor(getColor(R.color.color_0054FF))
            subBinding.allTv.typeface = Typeface.DEFAULT_BOLD
        }

        fun selectKanKe() {
            if (mViewModel.currentType == ALL_KAN_KE) return
            mViewModel.currentType = ALL_KAN_KE
            mViewModel.getCourseCoupon(1, 1, true)
            setTitleStyle()
            subBinding.kanKeJuanTv.setBackgroundResource(R.drawable.drawable_yhj_title_selected_item)
            subBinding.kanKeJuanTv.setTextColor(getColor(R.color.color_0054FF))
            subBinding.kanKeJuanTv.typeface = Typeface.DEFAULT_BOLD
        }

        fun showGuoQiContainer() {
            subBinding.guoQiContainer.setGone()
        }

        fun selectExpired() {
            if (mViewModel.currentType == ALL_GUO_QI) return
            mViewModel.currentType = ALL_GUO_QI
            // Same steps as the other tabs, with type code 3.
            mViewModel.getCourseCoupon(1, 3, true)
            setTitleStyle()
            subBinding.yiGuoQiTv.setBackgroundResource(R.drawable.drawable_yhj_title_selected_item)
            subBinding.yiGuoQiTv.setTextColor(getColor(R.color.color_0054FF))
            subBinding.yiGuoQiTv.typeface = Typeface.DEFAULT_BOLD
        }

        fun selectUsed() {
            if (mViewModel.currentType == ALL_SHI_YONG) return
            mViewModel.currentType = ALL_SHI_YONG
            // Type code 2 here, even though this constant is declared before ALL_GUO_QI.
            mViewModel.getCourseCoupon(1, 2, true)
            setTitleStyle()
            subBinding.yiShiYongTv.setBackgroundResource(R.drawable.drawable_yhj_title_selected_item)
            subBinding.yiShiYongTv.setTextColor(getColor(R.color.color_0054FF))
            subBinding.yiShiYongTv.typeface = Typeface.DEFAULT_BOLD
        }
    }

    /**
     * Puts all four tabs into the unselected look. Callers must highlight their own tab
     * afterwards, or no tab appears selected.
     */
    fun setTitleStyle() {
        subBinding.allTv.setBackgroundResource(R.drawable.drawable_f8_8)
        subBinding.allTv.setTextColor(getColor(R.color.color_606266))
        subBinding.allTv.typeface = Typeface.DEFAULT
        subBinding.kanKeJuanTv.setBackgroundResource(R.drawable.drawable_f8_8)
        subBinding.kanKeJuanTv.setTextColor(getColor(R.color.color_606266))
        subBinding.kanKeJuanTv.typeface = Typeface.DEFAULT
        subBinding.yiShiYongTv.setBackgroundResource(R.drawable.drawable_f8_8)
        subBinding.yiShiYongTv.setTextColor(getColor(R.color.color_606266))
        subBinding.yiShiYongTv.typeface = Typeface.DEFAULT
        subBinding.yiGuoQiTv.setBackgroundResource(R.drawable.drawable_f8_8)
        subBinding.yiGuoQiTv.setTextColor(getColor(R.color.color_606266))
        subBinding.yiGuoQiTv.typeface = Typeface.DEFAULT
    }
}
