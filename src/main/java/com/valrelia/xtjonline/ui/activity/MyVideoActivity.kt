/*
 * Shows liked and collected videos as two tabbed fragments in a ViewPager2, bound to a scaling
 * title indicator. The back button finishes the activity. Titles and fragments are paired by their
 * position in the two lists.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.Fragment

import com.valrelia.xtjonline.databinding.ActivityMyVideoBinding
import com.valrelia.xtjonline.ext.bindScaleTitleLineIndicator
import com.valrelia.xtjonline.ext.setupFragmentPagerActivity
import com.valrelia.xtjonline.ui.fragment.MyVideoCollectFragment
import com.valrelia.xtjonline.ui.fragment.MyVideoLikeFragment
import com.valrelia.xtjonline.viewmodel.MyVideoViewModel

class MyVideoActivity : BaseVmActivity<MyVideoViewModel,ActivityMyVideoBinding>() {


    /**
     * Index order must match the fragments list: the first title belongs to the like fragment and
     * the second to the collect fragment.
     */
    private var tabTitles=mutableListOf("我的点赞","我的收藏")
    private var fragments:ArrayList<Fragment> = arrayListOf()


    override fun getViewBinding(inflater: LayoutInflater): ActivityMyVideoBinding  = ActivityMyVideoBinding.inflate(inflater)

    override fun initListener() {
        super.initListener()
        subBinding.include.backBtn.setOnClickListener {
           finish()
        }
    }



    override fun initView(savedInstanceState: Bundle?) {
        subBinding.include.title.text="我的视频"
        // Both fragments are added before setupFragmentPagerActivity runs, so no adapter refresh is needed
        // afterwards.
        fragments.add(MyVideoLikeFragment.newInstance())
        fragments.add(MyVideoCollectFragment.newInstance())

        // The indicator is bound only after the pager has been set up, since it takes the pager as
        // its source of pages.
        subBinding.viewpager.setupFragmentPagerActivity(this, fragments = fragments)
        subBinding.magicIndicator.bindScaleTitleLineIndicator(
            viewPager = subBinding.viewpager,
            mStringList = tabTitles,
            true
        )
    }




}
