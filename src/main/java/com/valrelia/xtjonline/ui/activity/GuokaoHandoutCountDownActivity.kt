/*
 * Builds a tabbed pager of handout packs from the DataPack list passed in the intent under
 * "handoutCategoryDatas". It makes one CountDownTimerHandoutChildFragment per pack and one tab
 * title per non-null category. initView reads the extra, fills fragments and mTitleList in the
 * same loop, then wires the pager and its indicator; with no packs it skips that setup entirely.
 * The cover image closes the screen, and the root layout opts out of forced dark mode on Android
 * 10 and later.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.DataPack
import com.valrelia.xtjonline.data.model.bean.DataPackX
import com.valrelia.xtjonline.databinding.ActivityGuokaoHandoutCountDownTimerCourseBinding
import com.valrelia.xtjonline.ext.setupLegacyPagerActivity
import com.valrelia.xtjonline.ext.bindLegacyViewPagerIndicator
import com.valrelia.xtjonline.ui.fragment.CountDownTimerHandoutChildFragment
import com.valrelia.xtjonline.viewmodel.GuokaoCountDownTimerViewModel

class GuokaoHandoutCountDownActivity : BaseVmActivity<GuokaoCountDownTimerViewModel,ActivityGuokaoHandoutCountDownTimerCourseBinding>() {

    override fun initStatusBar() {
        ImmersionBar.with(this).init()
    }
    private val fragments = ArrayList<Fragment>()
    override fun getViewBinding(inflater: LayoutInflater): ActivityGuokaoHandoutCountDownTimerCourseBinding  = ActivityGuokaoHandoutCountDownTimerCourseBinding.inflate(inflater)
    var mTitleList: ArrayList<String> = arrayListOf()
    /**
     * Nullable, but it is only ever replaced by a non-null list from the intent, and the !! below
     * runs only after the isNullOrEmpty check.
     */
    private var packDatas: ArrayList<DataPack>? = arrayListOf()

    override fun initView(savedInstanceState: Bundle?) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableArrayListExtra("handoutCategoryDatas",DataPack::class.java)?.let { packDatas = it }
        }else{
            intent?.getParcelableArrayListExtra<DataPack>("handoutCategoryDatas")?.let { packDatas = it }
        }
        if (!packDatas.isNullOrEmpty()){
            for (packData in packDatas!!){
                packData.category?.let {
                    mTitleList.add(it)
                }
                // Unlike the course screen, category is passed as is, so a null name reaches the
                // child fragment as null.
                fragments.add(CountDownTimerHandoutChildFragment.newInstance(packData.category, packData.data_pack_list as ArrayList<DataPackX>))
            }
            subBinding.viewpager.setupLegacyPagerActivity(this,fragments)
            subBinding.magicIndicator.bindLegacyViewPagerIndicator(subBinding.viewpager,mTitleList, resId = R.color.count_down_tab_selected)
            // With the limit equal to the page count, pages are kept rather than rebuilt when
            // switching tabs.
            subBinding.viewpager.offscreenPageLimit = fragments.size
        }
        subBinding.coverImage.setOnClickListener {view->// 返回键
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
        finish()
    }
}
