/*
 * Calls reLogin on the given activity when the login-clash dialog is dismissed.
 */
package com.valrelia.xtjonline.ui.activity

import com.valrelia.xtjonline.ui.dialogfragment.LoginClashHintDialogFragment

class LoginClashDismissListener(private val activity: BaseVmActivity<*, *>) :
    LoginClashHintDialogFragment.OnDismissListener {
    override fun dismiss() {
        this.activity.reLogin()
    }
}
