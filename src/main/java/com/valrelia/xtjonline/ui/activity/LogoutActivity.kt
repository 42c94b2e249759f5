/*
 * Deletes the user's account after a confirmation. The logout case of onClick opens
 * LogoutDialogFragment, and the activity then waits on the app-wide logoutEvent. When that event
 * is true, mViewModel.logout is called, and its result resets the stored location to a default
 * name and id, clears the saved user, sets the exam-type and exit flags, and returns to
 * MainActivity with the back stack cleared.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.getAppViewModel
import com.library.common.base.presentation.activity.BaseVmActivity
import com.library.common.ext.launchClearTop
import com.library.common.ext.saveUser
import com.library.common.ext.setExamType
import com.library.common.ext.setExitKillApp
import com.library.common.ext.setLocationId
import com.library.common.ext.setLocationName
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityLogoutBinding
import com.valrelia.xtjonline.ui.dialogfragment.LogoutDialogFragment
import com.valrelia.xtjonline.viewmodel.LogoutViewModel

/**
 * @Description 注销账号
 */
class LogoutActivity : BaseVmActivity<LogoutViewModel, ActivityLogoutBinding>(),
    View.OnClickListener {
    override fun getViewBinding(inflater: LayoutInflater) =
        ActivityLogoutBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.titleBinding.titleText.text = "注销账号"
    }

    override fun initListener() {
        super.initListener()
        subBinding.titleBinding.titleBackTag.setOnClickListener(this)
        subBinding.logoutButton.setOnClickListener(this)
    }

    override fun initObserver() {
        super.initObserver()
        // The event is shared app-wide, so only a true value starts the request. A false value
        // leaves the account alone.
        getAppViewModel().logoutEvent.observe(this) {
            if (it) {
                mViewModel.logout()
            }
        }

        mViewModel.logoutResult().observe(this) {
            //注销成功之后
            setLocationName("全国")
            // The location name and id are reset together so that they always describe the same
            // default location.
            setLocationId("100000")
            saveUser(null)
            // Launched before finish so that MainActivity, on a cleared stack, takes over once
            // this screen closes.
            launchClearTop(MainActivity::class.java)
            setExamType(false)
            setExitKillApp(true)
            finish()
            ToastUtils.showShort("注销成功")
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.title_back_tag -> {
                finish()
            }
            R.id.logout -> {
                //注销账号确定
                LogoutDialogFragment.newInstance().show(supportFragmentManager, "")
            }
            else -> {

            }
        }
    }
}
