/*
 * Signs a phone number in through the repository's SMS-code calls and saves the returned session
 * as the current user. It then gives that user course 101 by adding it and course 102 by marking
 * it bought on the test backend. Only after that is the fragment hosted alone in a bare activity.
 * The list is awaited by each row's hours text, and a typed search is checked to leave one course
 * in a visible results list.
 */
package com.valrelia.xtjonline

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.library.common.base.bean.Data
import com.library.common.base.bean.LoginByAccount
import com.library.common.base.bean.UserInfoBean
import com.library.common.ext.saveUser
import com.valrelia.xtjonline.repository.DataRepository
import com.valrelia.xtjonline.ui.fragment.MyCourseChildFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The my-course list shows the signed-in user's courses from the backend, and its search box finds one of them. */
@RunWith(RobolectricTestRunner::class)
class MyCourseChildFragmentTest {
    private val mobile = "13800000001"

    @Before
    fun startBackend() = StartHost.startBackend()

    @After
    fun stopBackend() = StartHost.stopBackend()

    @Test
    fun listsMyCoursesAndSearchesThem() {
        runBlocking {
            // A code is requested first so that BackendServer.lastSmsCode has one to hand back for
            // the login that follows.
            DataRepository.setSmsCode(mobile, "0", "").await()
            val bean = DataRepository.smsLogin(BackendServer.lastSmsCode(mobile)!!, mobile).await()
            // The session is saved before the fragment is added, so its first load runs as this
            // signed-in user.
            saveUser(UserInfoBean(Data(LoginByAccount(bean.adCode, bean.area, bean.avatar, bean.city, bean.guid, bean.nickName,
                bean.province, bean.token, bean.userType, bean.mobile, bean.refreshToken, bean.sessionId))))
            DataRepository.addMyCourse("101").await()
        }
        BackendServer.markCourseBought(mobile, 102)

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MyCourseChildFragment().apply { arguments = Bundle().apply { putString("id", "0") } }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // A row shows its course's hours (the catalogue's 101 has 4, 102 has 3); the name shows only
        // with a live status, which the catalogue does not give.
        StartHost.waitFor { StartHost.visibleTexts().takeIf { it.containsAll(listOf("4课时", "3课时")) } }

        fragment.binding.headerBinding.etSearch.setText("申论")
        fragment.binding.headerBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The wait ends only when both hold: a search for 申论 keeps the 3-hour row of 102 and drops
        // the 4-hour row of 101.
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "3课时" in it && "4课时" !in it } }
        assertEquals(View.VISIBLE, fragment.binding.searchRecyclerview.visibility)
    }
}
