/*
 * Checks two ways of editing the account: the older ChangeInformationActivity renames the user
 * through its nickname dialog, and the Compose settings screen reached from the 我的 tab takes a
 * gallery photo, crops it with uCrop and uploads it. Both tests sign in first and end by comparing
 * the account that signIn returned. Activity results are answered by hand through the Robolectric
 * shadow, first for the gallery pick and then for the crop. The private tap helper clicks Compose
 * nodes by text across every window, searching the topmost window first.
 */
package com.valrelia.xtjonline

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import com.library.common.ext.getUser
import com.valrelia.xtjonline.ui.activity.ChangeInformationActivity
import com.valrelia.xtjonline.ui.activity.MainActivity
import com.valrelia.xtjonline.ui.compose.ChangeInformationComposeActivity
import com.valrelia.xtjonline.ui.dialogfragment.ChangeNameDialogFragment
import com.valrelia.xtjonline.ui.fragment.MainPersonFragment
import com.yalantis.ucrop.UCropActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The personal-settings screen from 我的 takes a new avatar; the older one renames the account through its nickname dialog. */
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
        // The fifth row shows the phone number with its middle four digits masked: 13800000003
        // becomes 138****0003.
        assertEquals("138****0003", screen.subBinding.fifthValueText.text.toString())

        screen.subBinding.fourthRowLayout.performClick()
        // Running the main looper shows the dialog, so it can be found among the fragments and its
        // binding exists.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<ChangeNameDialogFragment>().single()
        dialog.binding.nameInput.setText("新昵称")
        dialog.binding.confirmText.performClick()

        // The stored user changes only after the backend answers. The wait polls it, and then the
        // row and the signed-in user must agree.
        StartHost.waitFor { (getUser()!!.data.loginByAccount.nickName == "新昵称").takeIf { it } }
        assertEquals("新昵称", screen.subBinding.fourthValueText.text.toString())
        assertEquals("新昵称", user.nickName)
    }

    @Test
    fun avatarPickedFromTheGalleryIsCroppedAndUploaded() {
        val user = StartHost.signIn(mobile)
        val main = StartHost.launchMain()
        // Selecting tab 4 creates the MainPersonFragment that is looked up next.
        main.subBinding.tablayoutMain.getTabAt(4)!!.select()
        StartHost.idle()
        main.supportFragmentManager.fragments.filterIsInstance<MainPersonFragment>().single().binding.personPhoto.performClick()
        val next = StartHost.nextStarted()
        assertEquals(ChangeInformationComposeActivity::class.java.name, next.component!!.className)
        // The screen is built from the intent the avatar click started, so it receives the same
        // extras the app sent.
        val screen = Robolectric.buildActivity(ChangeInformationComposeActivity::class.java, next).setup().get()
        StartHost.idle()
        tap("头像")
        tap("从相册选择")
        // The gallery answers with a photo; its bounds are read and uCrop crops it square.
        val pick = StartHost.waitFor { shadowOf(screen).nextStartedActivityForResult }
        // The cached photo is a byte copy of the backend's cover.png, so its bounds can be read
        // and it can be cropped like a real image.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo.png").apply { writeBytes(File(BackendServer.dir, "files/cover.png").readBytes()) }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val crop = StartHost.waitFor { shadowOf(screen).nextStartedActivityForResult }
        // Creating UCropActivity is enough for it to set its result; the RESULT_OK check confirms
        // the crop finished before that result is handed back to the screen.
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).create().get()
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).resultCode)
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).resultIntent)
        // The cropped file goes up, and the account keeps the URL it is served at.
        val uploaded = StartHost.waitFor { BackendServer.state.uploads.keys.singleOrNull() }
        // The avatar must be baseUrl, then /files/, then the single uploaded key.
        StartHost.waitFor { user.avatar.takeIf { it == "${BackendServer.baseUrl()}/files/$uploaded" } }
    }

    /** Clicks the shown Compose node (of the topmost window that has one) whose text is [word]. */
    private fun tap(word: String) {
        // Collects every Compose root in a view tree, depth first.
        fun roots(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Flattens a semantics tree with each parent before its children.
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        val node = StartHost.waitFor {
            // The windows are reversed so the topmost is searched first, and a node counts only if
            // it has both this exact text and an OnClick action.
            StartHost.windowRoots().reversed().flatMap { roots(it) }.flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }.firstOrNull { n ->
                n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == word } == true && n.config.getOrNull(SemanticsActions.OnClick) != null
            }
        }
        // The click action is invoked directly instead of through touch events, and idling then
        // runs whatever it posted.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        StartHost.idle()
    }
}
