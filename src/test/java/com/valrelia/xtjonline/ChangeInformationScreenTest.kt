package com.valrelia.xtjonline

import android.os.Looper
import com.library.common.ext.getUser
import com.valrelia.xtjonline.ui.activity.ChangeInformationActivity
import com.valrelia.xtjonline.ui.dialogfragment.ChangeNameDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The older personal-settings screen shows the account and renames it through its nickname dialog. */
@RunWith(RobolectricTestRunner::class)
class ChangeInformationScreenTest {
    private val mobile = "13800000003"

    @Before
    fun startBackend() = StartHost.startBackend()

    @After
    fun stopBackend() = StartHost.stopBackend()

    @Test
    fun nicknameDialogRenamesTheAccount() {
        val user = StartHost.signIn(mobile)
        val screen = Robolectric.buildActivity(ChangeInformationActivity::class.java).setup().get()
        assertEquals("138****0003", screen.subBinding.fifthValueText.text.toString())

        screen.subBinding.fourthRowLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<ChangeNameDialogFragment>().single()
        dialog.binding.nameInput.setText("新昵称")
        dialog.binding.confirmText.performClick()

        StartHost.waitFor { (getUser()!!.data.loginByAccount.nickName == "新昵称").takeIf { it } }
        assertEquals("新昵称", screen.subBinding.fourthValueText.text.toString())
        assertEquals("新昵称", user.nickName)
    }
}
