package com.valrelia.xtjonline

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.net.interceptor.API_HOST_PROPERTY
import backend.BackendServer
import backend.BackendState
import com.library.common.base.BaseApplication
import com.library.common.base.bean.Data
import com.library.common.base.bean.LoginByAccount
import com.library.common.base.bean.UserInfoBean
import com.library.common.ext.getMmkv
import com.library.common.ext.saveUser
import com.library.common.ext.setShow
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.valrelia.xtjonline.ui.activity.MainActivity
import com.valrelia.xtjonline.ui.dialogfragment.ChangePhotoDialogFragment
import com.valrelia.xtjonline.utils.LocalVideoManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * The host's part in a start under Robolectric: launch the activity the manifest names as the
 * launcher, let the main looper run, read the texts on screen and draw the screen.
 */
object StartHost {

    /** Launches the MAIN/LAUNCHER activity of the manifest and runs the main looper for [run]. */
    fun launchLauncher(run: Duration = Duration.ofSeconds(2)): Activity {
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(main, 0).firstOrNull()?.activityInfo
            ?: error("The manifest names no MAIN/LAUNCHER activity yet")
        val cls = try {
            Class.forName(info.name)
        } catch (e: ClassNotFoundException) {
            error("The launcher ${info.name} is not in the build yet (build-excludes.txt)")
        }
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(cls as Class<Activity>, main.setClassName(app, info.name)).setup().get()
        idle(run)
        return activity
    }

    /** A returning user's start (consent given before): the launcher routes on to MainActivity, which is built. */
    fun launchMain(): MainActivity {
        setShow(false)
        launchLauncher()
        return Robolectric.buildActivity(MainActivity::class.java, nextStarted()).setup().get()
    }

    /** Starts the backend stand-in and points the app's hosts at it, on a clean store and an online host. */
    fun startBackend() {
        System.setProperty(API_HOST_PROPERTY, BackendServer.start(0))
        getMmkv().clearAll()
        goOnline()
        // As on a phone, the app's external files lie under the external storage root (Robolectric
        // keeps them apart), and the app reads that root again as on a fresh start.
        ShadowEnvironment.setExternalStorageDirectory(RuntimeEnvironment.getTempDirectory().createIfNotExists("external-files"))
        LocalVideoManager.phoneDownloadPath = Environment.getExternalStorageDirectory().path
        // 2 GB of it free.
        ShadowStatFs.registerStats(LocalVideoManager.phoneDownloadPath, 1_000_000, 500_000, 500_000)
    }

    fun stopBackend() {
        BackendServer.stop()
        System.clearProperty(API_HOST_PROPERTY)
    }

    /** A user of Beijing signed in with the backend's own tokens for [mobile]. */
    fun signIn(mobile: String): BackendState.User {
        val user = BackendServer.state.user(mobile)
        val (token, refresh) = BackendServer.state.issueTokens(mobile)
        saveUser(UserInfoBean(Data(LoginByAccount(110000, "北京", "", "北京市", user.guid, user.nickName, "北京",
            token, 1, mobile, refresh, "s1"))))
        return user
    }

    /** The host is online, as a phone with a validated connection is. */
    fun goOnline() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    fun idle(run: Duration = Duration.ofSeconds(2)) {
        shadowOf(Looper.getMainLooper()).idleFor(run)
    }

    /** Runs the main looper until [done] gives a value (a reply from the backend has come in), at most 20 s; the clock moves on as it waits, so a player's own thread goes on too. */
    fun <T> waitFor(done: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(50)
            SystemClock.sleep(50)
        }
        error("timed out")
    }

    /**
     * Taps [row] (a picture slot), picks 从相册 in the photo dialog it opens in [dialogs], answers the gallery with
     * the stand-in's cover picture (as a file named [name]) and gives the name the backend keeps the upload under.
     */
    fun pickPhoto(host: Activity, row: View, dialogs: FragmentManager, name: String = "photo.png"): String {
        row.performClick()
        val photos = waitFor { dialogs.fragments.filterIsInstance<ChangePhotoDialogFragment>().singleOrNull() }
        idle()
        photos.binding.photoAlbum.performClick()
        val pick = waitFor { shadowOf(host).nextStartedActivityForResult }
        val photo = File(host.cacheDir, name).apply { writeBytes(File(BackendServer.dir, "files/cover.png").readBytes()) }
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val uploaded = waitFor { BackendServer.state.uploads.keys.singleOrNull() }
        idle()
        return uploaded
    }

    /** WeChat on the phone while [block] runs: it is handed the requests the app sends WeChat, in order. */
    fun <T> withWeChat(block: (sent: List<BaseReq>) -> T): T {
        val sent = ArrayList<BaseReq>()
        val before = BaseApplication.wxApi
        BaseApplication.wxApi = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
            if (method.name == "sendReq") sent.add(args[0] as BaseReq)
            when (method.returnType) { Boolean::class.javaPrimitiveType -> true; Int::class.javaPrimitiveType -> 0; else -> null }
        } as IWXAPI
        try {
            return block(sent)
        } finally {
            BaseApplication.wxApi = before
        }
    }

    /** The next activity the app starts, once it has started one. */
    fun nextStarted(): Intent = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }

    /** Builds the activity [intent] names, as the host does when the app starts it. */
    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** Clicks the shown text view whose text contains [text] (in [on]'s window, else the topmost that has one), or its nearest clickable parent. */
    fun click(text: String, on: Activity? = null) {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.contains(text) -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v: View = waitFor { (on?.let { listOf(it.window.decorView) } ?: windowRoots().reversed()).firstNotNullOfOrNull { find(it) } }
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
    }

    /** Taps the screen at the middle of the shown text view reading [text] (topmost window first): the view under the finger takes the tap. */
    fun tap(text: String) {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text && v.getGlobalVisibleRect(Rect()) -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        val (root, word) = waitFor { windowRoots().reversed().firstNotNullOfOrNull { r -> find(r)?.let { r to it } } }
        val at = IntArray(2).also { word.getLocationInWindow(it) }
        val x = at[0] + word.width / 2f
        val y = at[1] + word.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(time, time, action, x, y, 0).also { root.dispatchTouchEvent(it) }.recycle()
        }
        idle()
    }

    /** The root views of every window on screen (activities and dialogs), bottom first. */
    fun windowRoots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val roots = global.getDeclaredField("mRoots").apply { isAccessible = true }.get(instance) as List<*>
        return roots.mapNotNull { root -> root?.javaClass?.getMethod("getView")?.invoke(root) as View? }
            .filter { it.isShown }
    }

    /** The texts of the visible text views on screen (or under [roots] alone), in drawing order. */
    fun visibleTexts(roots: List<View> = windowRoots()): List<String> {
        val texts = ArrayList<String>()
        fun collect(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        roots.forEach { collect(it) }
        return texts
    }

    /** Draws every window at its place on screen into one PNG. */
    fun writeScreen(file: File) {
        val roots = windowRoots()
        val width = roots.maxOf { it.width }.coerceAtLeast(1)
        val height = roots.maxOf { it.height }.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.BLACK)
        for (root in roots) {
            val at = IntArray(2)
            root.getLocationOnScreen(at)
            // Robolectric leaves every window at 0,0: a dialog's window is placed by its gravity, over its dim.
            val lp = root.layoutParams as? WindowManager.LayoutParams
            if (root !== roots.first() && lp != null) {
                if (lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
                if (at[0] == 0 && at[1] == 0) {
                    val place = Rect()
                    Gravity.apply(lp.gravity, root.width, root.height, Rect(0, 0, width, height), lp.x, lp.y, place)
                    at[0] = place.left
                    at[1] = place.top
                }
            }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
