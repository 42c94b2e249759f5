/*
 * Turns a list of course categories from the launching intent into a tabbed pager. Each category
 * becomes one CountDownTimerCourseChildFragment, and also one tab title when its name is non-null.
 * initView does all the work in one pass: it reads the extra, fills fragments and mTitleList
 * together, then hands both to the pager and indicator helpers. If the extra is missing or empty,
 * neither helper is called, and only the back button and the force-dark setting apply.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.GuoKaoCountDownTimerBeanCourse
import com.valrelia.xtjonline.data.model.bean.GuoKaoCountDownTimerBeanDataDataX
import com.valrelia.xtjonline.databinding.ActivityGuokaoCountDownTimerCourseBinding
import com.valrelia.xtjonline.ext.setupLegacyPagerActivity
import com.valrelia.xtjonline.ext.bindLegacyViewPagerIndicator
import com.valrelia.xtjonline.ui.fragment.CountDownTimerCourseChildFragment
import com.valrelia.xtjonline.viewmodel.GuokaoCountDownTimerViewModel

class GuokaoCourseCountDownActivity : BaseVmActivity<GuokaoCountDownTimerViewModel,ActivityGuokaoCountDownTimerCourseBinding>() {

    override fun initStatusBar() {
        ImmersionBar.with(this).init()
    }
    /**
     * One page per category, in intent order; its size also sets offscreenPageLimit.
     */
    private val fragments = ArrayList<Fragment>()
    override fun getViewBinding(inflater: LayoutInflater): ActivityGuokaoCountDownTimerCourseBinding  = ActivityGuokaoCountDownTimerCourseBinding.inflate(inflater)
    /**
     * Tab titles, holding only the non-null category names.
     */
    var mTitleList: ArrayList<String> = arrayListOf()
    private var categoryDatas: ArrayList<GuoKaoCountDownTimerBeanDataDataX> = arrayListOf()

    override fun initView(savedInstanceState: Bundle?) {
        // API 33 and later use the typed overload, older releases the untyped one; a missing extra
        // leaves categoryDatas as its empty default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableArrayListExtra("courseCategoryDatas",GuoKaoCountDownTimerBeanDataDataX::class.java)?.let { categoryDatas = it }
        }else{
            intent?.getParcelableArrayListExtra<GuoKaoCountDownTimerBeanDataDataX>("courseCategoryDatas")?.let { categoryDatas = it }
        }
        if (categoryDatas.isNotEmpty()){
            for (categoryData in categoryDatas){
                categoryData.category?.let {
                    mTitleList.add(it)
                }
                // A null category becomes the string "null" here, while no tab title was added for
                // it.
                fragments.add(CountDownTimerCourseChildFragment.newInstance(categoryData.category.toString(), categoryData.course_list as ArrayList<GuoKaoCountDownTimerBeanCourse>))
            }
            subBinding.viewpager.setupLegacyPagerActivity(this,fragments)
            subBinding.magicIndicator.bindLegacyViewPagerIndicator(subBinding.viewpager,mTitleList, resId = R.color.count_down_tab_selected)
            // Keeps every page alive once built, so switching tabs does not recreate child
            // fragments; for example, three categories give a limit of three.
            subBinding.viewpager.offscreenPageLimit = fragments.size
        }
        subBinding.coverImage.setOnClickListener { view ->// 返回键
            onBackClick(view)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            subBinding.rootLayout.isForceDarkAllowed = false
        }
    }


    /**
     * 返回按钮点击事件
     */
    private fun onBackClick(ctx: View) {
        // The clicked view is ignored; the screen just closes.
        finish()
    }
}
