package com.valrelia.xtjonline

import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.BackendState
import com.library.common.base.bean.Data
import com.library.common.base.bean.LoginByAccount
import com.library.common.base.bean.UserInfoBean
import com.library.common.ext.getUser
import com.library.common.ext.saveUser
import com.valrelia.xtjonline.ui.activity.MainActivity
import com.valrelia.xtjonline.ui.activity.SelectedAddressActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The older area screen: a province, then a city from the backend's list, sets the user's area there and opens the main page. */
@RunWith(RobolectricTestRunner::class)
class SelectedAddressScreenTest {
    /**
     * The same mobile keys the backend's user map and the saved login, so the two describe one
     * user.
     */
    private val mobile = "13800000003"

    @Before
    fun startBackend() = StartHost.startBackend()

    @After
    fun stopBackend() = StartHost.stopBackend()

    /**
     * Waits until the list has bound a view holder at that adapter position, then clicks its row.
     */
    private fun clickRow(list: RecyclerView, position: Int) =
        StartHost.waitFor { list.findViewHolderForAdapterPosition(position) }.itemView.performClick()

    @Test
    fun provinceThenCitySetsTheArea() {
        BackendServer.state.users[mobile] = BackendState.User(mobile, "g3")
        // The saved login carries the first token the backend itself issued for this mobile.
        val token = BackendServer.state.issueTokens(mobile).first
        saveUser(UserInfoBean(Data(LoginByAccount(0, "", "", "", "g3", "学员", "", token, 1, mobile))))
        // setup() takes the activity through create, start and resume before the first click.
        val screen = Robolectric.buildActivity(SelectedAddressActivity::class.java).setup().get()

        clickRow(screen.subBinding.addressList, 0)
        // After the first province row is chosen, the back text shows its name.
        assertEquals("北京", screen.subBinding.backText.text.toString())
        clickRow(screen.subBinding.secondList, 0)

        // The location permission request comes first; then the main page.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Reads started activities until it finds MainActivity. The sequence ends when
        // nextStartedActivity gives null, and waitFor then runs the looper again and retries.
        StartHost.waitFor { generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == MainActivity::class.java.name } }
        val user = BackendServer.state.users[mobile]!!
        // The backend's record holds province, city and area code.
        assertEquals(listOf("北京", "北京市", 110100), listOf(user.province, user.city, user.adCode))
        val saved = getUser()!!.data.loginByAccount
        // The saved login gets the same area code and province.
        assertEquals(110100 to "北京", saved.adCode to saved.province)
    }
}
