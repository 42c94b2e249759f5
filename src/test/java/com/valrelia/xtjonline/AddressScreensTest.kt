/*
 * Robolectric tests for the shipping address screens, in both their View-based and Compose forms,
 * against BackendServer. Before each test the backend is started and the fixed number signed in.
 * Tests either seed an address in the backend or fill the new-address form. They then check what
 * the list shows, the intent that opens editing, or the record the backend stored. Compose pages
 * are awaited with compose.waitUntil, and the area picker is a classic dialog reached through
 * ShadowDialog in both forms.
 */
package com.valrelia.xtjonline

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import backend.BackendServer
import com.google.gson.JsonObject
import com.library.common.base.bean.ShoppingAddressBeanResult
import com.valrelia.xtjonline.ui.activity.NewAddressActivity
import com.valrelia.xtjonline.ui.activity.ShoppingAddressActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.valrelia.xtjonline.ui.compose.NewAddressComposeActivity
import com.valrelia.xtjonline.ui.compose.ShoppingAddressComposeActivity
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog

/** The shipping address list shows the user's addresses from the backend; a new address is saved there. */
@RunWith(RobolectricTestRunner::class)
class AddressScreensTest {
    private val mobile = "13800000003"

    /**
     * An empty compose rule finds the Compose content of activities that the tests build
     * themselves with Robolectric.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun startBackend() {
        StartHost.startBackend()
        // Signed in before every test, so BackendServer.state.user(mobile) is that user's record
        // throughout.
        StartHost.signIn(mobile)
    }

    @After
    fun stopBackend() = StartHost.stopBackend()

    @Test
    fun listShowsAddressesAndOpensOneToEdit() {
        // The seeded address has id 7 and is the default. The list must show its province, city,
        // district and street joined with no separator.
        BackendServer.state.user(mobile).addresses += JsonObject().apply {
            addProperty("id", 7); addProperty("province", "广东"); addProperty("city", "深圳市")
            addProperty("local", "南山区"); addProperty("street", "科技园1号"); addProperty("name", "张三")
            addProperty("mobile", "13900000000"); addProperty("post_code", 0); addProperty("default", true)
        }
        val list = Robolectric.buildActivity(ShoppingAddressActivity::class.java).setup().get()
        // Waits for the name because the list is filled from a reply that arrives later.
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "张三" in it } }
        assertTrue(StartHost.visibleTexts().containsAll(listOf("13900000000", "广东深圳市南山区科技园1号")))
        // With one address present, llNoShip must be gone.
        assertEquals(View.GONE, list.subBinding.llNoShip.visibility)

        // The first row's tv_edit must open NewAddressActivity in edit mode, carrying that row's
        // address as the bean extra.
        list.subBinding.addressList.getChildAt(0).findViewById<View>(R.id.tv_edit).performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(NewAddressActivity::class.java.name, next.component!!.className)
        assertEquals(NewAddressActivity.EDIT_ADDRESS, next.getIntExtra("type", 0))
        // The id 7 seeded above identifies which address is edited.
        assertEquals(7, next.getParcelableExtra<ShoppingAddressBeanResult>("bean")!!.id)
    }

    @Test
    fun newAddressIsSavedToTheBackend() {
        val intent = Intent(RuntimeEnvironment.getApplication(), NewAddressActivity::class.java)
            .putExtra("type", NewAddressActivity.NEW_ADDRESS)
        val controller = Robolectric.buildActivity(NewAddressActivity::class.java, intent).setup()
        val screen = controller.get()
        // Waits for the area data the picker needs before opening it.
        StartHost.waitFor { NewAddressActivity.isDataLoaded().takeIf { it } }
        // The area picker opens on the region text; its confirm takes the first province, city and district.
        screen.subBinding.regionText.performClick()
        // btnSubmit confirms the picker's current selection. idle runs the pending main-looper
        // work so the region text shows it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubmit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The three area parts are joined with commas in the region text.
        assertEquals("北京,北京市,东城区", screen.subBinding.regionText.text.toString())
        // Typed as a user types: the save button weighs the fields as they stood before each keystroke.
        screen.subBinding.nameInput.setText("李四")
        screen.subBinding.phoneInput.setText("13700000000")
        screen.subBinding.addressInput.setText("长安街1")
        // This extra keystroke gives the save check one more pass, and in that pass the street
        // already reads as after setText, i.e. non-empty.
        screen.subBinding.addressInput.append("号")
        assertTrue(screen.subBinding.saveButton.isEnabled)

        screen.subBinding.saveButton.performClick()
        StartHost.waitFor { screen.isFinishing.takeIf { it } }
        val saved = BackendServer.state.user(mobile).addresses.single()
        // The saved street includes the appended character, so both edits reached the stored
        // record.
        assertEquals(listOf("北京", "北京市", "东城区", "长安街1号", "李四", "13700000000"),
            listOf("province", "city", "local", "street", "name", "mobile").map { saved[it].asString })
    }

    @Test
    fun areaPickedLastEnablesSave() {
        val intent = Intent(RuntimeEnvironment.getApplication(), NewAddressActivity::class.java)
            .putExtra("type", NewAddressActivity.NEW_ADDRESS)
        val screen = Robolectric.buildActivity(NewAddressActivity::class.java, intent).setup().get()
        StartHost.waitFor { NewAddressActivity.isDataLoaded().takeIf { it } }
        screen.subBinding.nameInput.setText("李四")
        screen.subBinding.phoneInput.setText("13700000000")
        screen.subBinding.addressInput.setText("长安街1")
        screen.subBinding.addressInput.append("号")
        // The area comes last, from the picker.
        screen.subBinding.regionText.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubmit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With the region chosen last, picking alone must enable save, with no further keystroke.
        assertTrue(screen.subBinding.saveButton.isEnabled)
    }

    @Test
    fun addressAddedFromTheListIsSavedAndListed() {
        val list = Robolectric.buildActivity(ShoppingAddressComposeActivity::class.java).setup()
        // The add button's text appears once the list has loaded; the wait is bounded at 20 s.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("添加收货地址").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("添加收货地址").performClick()
        // The new-address page is built from the intent the list launched.
        val page = Robolectric.buildActivity(NewAddressComposeActivity::class.java, StartHost.nextStarted()).setup().get()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("请选择省市区").fetchSemanticsNodes().isNotEmpty() }
        // Filled top to bottom: name, mobile, the area picker's first province, city and district, street.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("李四")
        fields[1].performTextInput("13700000000")
        compose.onNodeWithText("请选择省市区").performClick()
        // The picker is a classic dialog even on the Compose page, so it is confirmed through
        // ShadowDialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubmit).performClick()
        // The area has no text field, so the street is the third text field, at index 2.
        fields[2].performTextInput("长安街1号")
        compose.onNodeWithText("北京,北京市,东城区").assertExists()
        compose.onNodeWithText("保存").performClick()
        // singleOrNull yields null until exactly one address is stored, so the wait ends on the
        // first save.
        val saved = StartHost.waitFor { BackendServer.state.user(mobile).addresses.singleOrNull() }
        assertEquals(listOf("北京", "北京市", "东城区", "长安街1号", "李四", "13700000000"),
            listOf("province", "city", "local", "street", "name", "mobile").map { saved[it].asString })
        // The page closes; the list, resumed, shows the new address.
        // The reply is handed to the main looper, which the compose clock alone doesn't run.
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); page.isFinishing }
        // Resuming the list is what the next wait relies on to show the new address.
        list.pause().resume()
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText("李四").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun contactPickedIntoANewAddressCanBeEdited() {
        // The phone's contacts hold one person; 通讯录 picks them.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, columns: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
                MatrixCursor(columns).apply { addRow(arrayOf("王五", "139-0000-0000")) }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        })
        // Granted up front so the page is not held up by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val page = Robolectric.buildActivity(NewAddressComposeActivity::class.java).setup().get()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("通讯录").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("通讯录").performClick()
        // Waits until the page has started the contact picker for a result.
        compose.waitUntil(20_000) { shadowOf(page).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(page).nextStartedActivityForResult
        // Answers that request with RESULT_OK and a contact data URI, which the page then queries
        // through the provider above.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://com.android.contacts/data/1")))
        compose.waitUntil(20_000) { compose.onAllNodesWithText("王五").fetchSemanticsNodes().isNotEmpty() }
        // The picked number must appear without its dashes.
        compose.onNodeWithText("13900000000").assertExists()
        // The picked name is the user's to change.
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("王六")
        compose.onNodeWithText("王六").assertExists()
    }
}
