/*
 * Calls reLogin on the given activity when the login-clash dialog with the current IP is
 * dismissed.
 */
package com.valrelia.xtjonline.ui.activity

import com.valrelia.xtjonline.ui.dialogfragment.LoginClashHintDialogWithNowIpFragment

class NowIpClashDismissListener(private val activity: BaseVmActivity<*, *>) :
    LoginClashHintDialogWithNowIpFragment.OnDismissListener {
    override fun dismiss() {
        activity.reLogin()
    }
}
