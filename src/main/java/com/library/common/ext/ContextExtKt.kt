/*
 * Starts activities, reads resources, shows toasts, opens the store page, shows or hides the
 * keyboard, toggles the fullscreen window flag, and offers small compare and JSON helpers. Most
 * functions take no Context and read AppGlobals.application instead, so that application must be
 * set before any of them run. All the launch* helpers end in startActivityWithIntent. Functions
 * that start from the application context set FLAG_ACTIVITY_NEW_TASK. launchWithExtras also raises
 * closePiPRealEvent on AppGlobals.eventViewModel before it opens either of two specific player
 * activities.
 */
package com.library.common.ext

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.util.GsonUtils

/**
 * Context / 资源 / 通用工具扩展。
 */
// ---- 生命周期 / 导航 ----

fun launchFromActivity(activity: Activity, clz: Class<*>) {
    // The activity is the context and no flags are added, so the target opens in the caller's
    // task.
    startActivityWithIntent(activity, Intent(activity, clz))
}

@JvmName("launchFromActivityOf")
fun Activity.launchFromActivity(clz: Class<*>) = launchFromActivity(this, clz)

fun launchFromContext(context: Context, clz: Class<*>) {
    startActivityWithIntent(context, Intent(context, clz))
}

/**
 * 启动 Activity 并携带 Bundle 参数。目标为直播页或本地播放页时，先通知关闭画中画窗口。
 */
@JvmName("launchWithExtrasFrom")
fun Context.launchWithExtras(clz: Class<*>, bundle: Bundle) = launchWithExtras(this, clz, bundle)

/**
 * Both overloads of launchWithExtras end here, so the picture-in-picture check covers each entry
 * point.
 */
fun launchWithExtras(context: Context, clz: Class<*>, bundle: Bundle) {
    // Matches on fully qualified class-name strings, so renaming or moving either activity stops
    // the event from firing without any compile error.
    if (clz.name == "com.valrelia.xtjonline.ui.activity.LiveLessonActivity"
        || clz.name == "com.valrelia.xtjonline.ui.activity.LocalPlayingActivity"
    ) {
        // The event is set before startActivity, so its observers receive it before the new
        // activity is launched.
        AppGlobals.eventViewModel.closePiPRealEvent.value = true
    }
    val intent = Intent(context, clz)
    // All entries in the bundle are copied into the intent's extras.
    intent.putExtras(bundle)
    startActivityWithIntent(context, intent)
}

/** 以新任务启动并清空原有任务栈。 */
fun launchClearTop(clz: Class<*>) {
    val intent = Intent(AppGlobals.application, clz)
    // An application context needs NEW_TASK to start an activity. CLEAR_TASK works only together
    // with NEW_TASK and finishes every activity already in the target task, so clz becomes its
    // root.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivityWithIntent(AppGlobals.application, intent)
}

/**
 * Every launch helper goes through this one call, which adds no flags of its own.
 */
fun startActivityWithIntent(context: Context, intent: Intent) {
    context.startActivity(intent)
}

// ---- UI 辅助 ----

/** Toast 展示任意对象的字符串形式（null 显示为 "null"）。 */
fun showToast(message: Any?) {
    ToastUtils.showShort(message.toString())
}

// ---- Resource accessors ----

fun getColorById(id: Int) = ContextCompat.getColor(AppGlobals.application, id)

@JvmName("getColorByIdOf")
fun Int.getColorById() = getColorById(this)

/**
 * Theme-dependent color attributes are resolved against the application's theme, not any
 * activity's theme.
 */
fun getColorLegacy(id: Int) = AppGlobals.application.resources.getColor(id, AppGlobals.application.theme)

fun getIntArrayById(id: Int): IntArray = AppGlobals.application.resources.getIntArray(id)

fun getStringArrayById(id: Int): Array<String> = AppGlobals.application.resources.getStringArray(id)

fun getStringById(id: Int): String = AppGlobals.application.resources.getString(id)

fun getDrawableById(id: Int): Drawable? = ContextCompat.getDrawable(AppGlobals.application, id)

fun getDimensionById(id: Int) = AppGlobals.application.resources.getDimension(id)

/**
 * Uses the default locale. Only one argument is supplied, so a string resource with more than one
 * format placeholder throws MissingFormatArgumentException.
 */
fun getFormattedString(id: Int, content: Any): String =
    String.format(AppGlobals.application.resources.getString(id), content)

// ---- Version / market ----

fun openMarket() {
    // Builds a store link to this app's own package.
    val uri = Uri.parse("market://details?id=" + AppGlobals.application.packageName)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    try {
        // NEW_TASK is needed because the launch uses the application context. If no installed app
        // handles the market: scheme, the caught exception makes the whole call do nothing.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        AppGlobals.application.startActivity(intent)
    } catch (_: ActivityNotFoundException) {
    }
}

// ---- Keyboard ----

fun EditText.hideKeyboard() {
    // The window token ties the hide request to the window that holds this field.
    val imm =
        AppGlobals.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun Activity.hideActivityKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Does nothing unless an input method is active and some view currently has focus with a
    // window token.
    if (imm.isActive && currentFocus != null) {
        if (currentFocus?.windowToken != null) {
            // HIDE_NOT_ALWAYS leaves the keyboard open if the user explicitly forced it open.
            imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}

fun EditText.showKeyboard() {
    // The view is made focusable first, because requestFocus fails on a view that is not
    // focusable. showSoftInput then acts on the view that has focus.
    isFocusable = true
    isFocusableInTouchMode = true
    requestFocus()
    val imm =
        AppGlobals.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, 0)
}

// ---- Fullscreen drawing window flag ----

fun enterFullScreen(activity: Activity) {
    val attrs = activity.window.attributes
    // OR sets only the fullscreen bit and leaves every other flag as it was.
    attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
    // The attributes are assigned back so the window applies the changed flags.
    activity.window.attributes = attrs
}

fun exitFullScreen(activity: Activity) {
    val attrs = activity.window.attributes
    // AND with the inverted flag clears only the fullscreen bit.
    attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
    activity.window.attributes = attrs
}

/**
 * Reads the application's configuration, not the one from the context argument.
 */
fun isLandscape(context: Context): Boolean =
    AppGlobals.application.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

// ---- Generic equals / formatting ----

fun equalInts(a: Int, b: Int): Boolean = a == b

/**
 * Both values must be non-empty to match, so ("a","a") gives true while ("","") and (null,null)
 * give false.
 */
fun equalStrings(a: String?, b: String?): Boolean =
    !a.isNullOrEmpty() && b.isNullOrEmpty().not() && TextUtils.equals(a, b)

/** 通过 [GsonUtils] 把任意对象（含 null）渲染成 JSON 字符串。 */
fun Any?.toDisplayString(): String = GsonUtils.toJson(this)

// ---- Activity result helpers ----

fun startActivityResult(activity: Activity, intent: Intent, requestCode: Int) {
    // The result goes to the activity's onActivityResult, tagged with requestCode.
    activity.startActivityForResult(intent, requestCode)
}

fun startActivityResult(
    activity: Activity,
    clz: Class<*>,
    requestCode: Int,
    bundle: Bundle,
) {
    // Here the application context only supplies the package for the component. The activity does
    // the actual launch, so no NEW_TASK flag is needed.
    val intent = Intent(AppGlobals.application, clz).putExtras(bundle)
    activity.startActivityForResult(intent, requestCode)
}

fun startActivityResult(
    fragment: Fragment,
    clz: Class<*>,
    requestCode: Int,
    bundle: Bundle,
) {
    val intent = Intent(AppGlobals.application, clz).putExtras(bundle)
    // The result goes to the fragment's onActivityResult, not the host activity's.
    fragment.startActivityForResult(intent, requestCode)
}

/** 按 [type] 是 Activity 还是 Fragment 选择对应的 startActivityForResult；其他类型不处理。 */
fun startActivityResultFrom(
    type: Any,
    clz: Class<*>,
    requestCode: Int,
    bundle: Bundle,
) {
    // Smart casts pick the matching overload. Any other type of object is ignored without an
    // error.
    if (type is Activity) {
        startActivityResult(type, clz, requestCode, bundle)
    } else if (type is Fragment) {
        startActivityResult(type, clz, requestCode, bundle)
    }
}

fun launchNewTask(clz: Class<*>) {
    val intent = Intent(AppGlobals.application, clz)
    // NEW_TASK is needed because this starts from the application context.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivityWithIntent(AppGlobals.application, intent)
}

fun launchNewTask(clz: Class<*>, bundle: Bundle) {
    val intent = Intent(AppGlobals.application, clz)
    intent.putExtras(bundle)
    // The extras are added before the flags are set, so the bundle and the NEW_TASK flag are both
    // present when the activity starts.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivityWithIntent(AppGlobals.application, intent)
}
