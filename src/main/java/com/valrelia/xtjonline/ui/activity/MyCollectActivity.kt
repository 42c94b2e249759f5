/*
 * Shows the user's saved items in two swipeable tabs. initView builds both fragments and hands
 * them to the pager, then binds the tab indicator using the tab titles. The fragments list and
 * tabTitles are matched by position, so the first fragment goes with the first title.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.valrelia.xtjonline.databinding.ActivityMyCollectBinding
import com.valrelia.xtjonline.ext.bindScaleTitleLineIndicator
import com.valrelia.xtjonline.ext.setupFragmentPagerActivity
import com.valrelia.xtjonline.ui.fragment.CollectCourseFragment
import com.valrelia.xtjonline.ui.fragment.CollectLessonFragment
import com.valrelia.xtjonline.viewmodel.MyCollectViewModel

/**
 * 收藏
 */
class MyCollectActivity : BaseVmActivity<MyCollectViewModel, ActivityMyCollectBinding>() {

    /**
     * Filled once in initView; its order has to match tabTitles.
     */
    private var fragments: ArrayList<Fragment> = ArrayList()

    private var tabTitles = mutableListOf("收藏章节", "收藏课程")

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityMyCollectBinding {

        return ActivityMyCollectBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        super.initListener()
        subBinding.include.backBtn.setOnClickListener { onBackClick() }
    }

    override fun initView(savedInstanceState: Bundle?) {

        subBinding.include.title.text = "我的收藏"

        fragments.add(CollectLessonFragment.newInstance())
        fragments.add(CollectCourseFragment.newInstance())
        subBinding.viewpager.setupFragmentPagerActivity(
            this,
            fragments
        )
        // The final argument is passed through to the extension as given, with the pager and
        // titles already set up.
        subBinding.magicIndicator.bindScaleTitleLineIndicator(subBinding.viewpager, tabTitles, true)


        // With saving disabled, the pager does not store or restore its own view state across
        // recreation. The fragments and their order come only from this initView.
        subBinding.viewpager.isSaveEnabled = false

    }


    private fun onBackClick() {
        finish()
    }

}
