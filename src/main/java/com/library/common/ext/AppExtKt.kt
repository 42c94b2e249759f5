/*
 * Keeps a process-wide list of live activities and reads the app's package, version and process
 * details. Activities join the list only through addActivity. The three finish helpers each finish
 * an activity and also drop it from the list, so the list stays accurate only if every activity is
 * added and closed through these calls. Version lookups use the PackageManager call that suits the
 * API level and turn any failure into null.
 */
package com.library.common.ext

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import com.library.common.base.AppGlobals
import java.util.LinkedList

/**
 * 对Activity的栈管理
 * 增加一个Activity
 * 关闭指定Activity
 * 关闭所有Activity
 */
@JvmField
val activityStack = LinkedList<Activity>()
fun addActivity(activity: Activity) {
    activityStack.add(activity)
}

/**
 * 获取版本名称
 */
fun getVersionName(context: Context) :String = getAppVersion(context)?.versionName ?: ""
/**
 * On API 33 and above this uses the PackageInfoFlags overload, and below that the int overload.
 * Any exception, such as a missing package, yields null, which getVersionName turns into an empty
 * string.
 */
fun getAppVersion(context: Context):AppVersion?= try {
    val packageManager = context.packageManager
    val packageName = context.packageName
    // 根据不同版本调用不同的方法
    val packageInfo
            : PackageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Android 13+ (API 33+)
        packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
    } else {
        // Android 13 以下直接使用 getPackageInfo(String, int)
        @Suppress("DEPRECATION")
        packageManager.getPackageInfo(packageName, 0)
    }
    // A null versionName becomes an empty string.
    AppVersion(packageInfo.versionName?:"",versionNumber = PackageInfoCompat.getLongVersionCode(packageInfo))
} catch (e: Exception) {
    null
}
/**
 * The last element is the newest entry, because addActivity appends to the end.
 */
fun getTopActivity():Activity?=if(activityStack.isEmpty()) null else activityStack.last
fun getProcessName(): String? {
    val pid = android.os.Process.myPid()
    // 当前进程名=ProcessName
    val activityManager = AppGlobals.getApplication()
        .getSystemService( Context.ACTIVITY_SERVICE) as ActivityManager
    // Matches this process's pid against the running processes. It returns null when nothing
    // matches.
    for (appProcess in activityManager.runningAppProcesses) {
        if (appProcess.pid == pid) {
            return appProcess.processName
        }
    }
    return null
}
fun getAppPackageName(context: Context) :String = context.packageName

fun finishActivity(activity: Activity){
    activity.finish()
    activityStack.remove(activity)
}
/**
 * 关闭指定类的第一个Activity
 */
fun finishActivityByClass(cls: Class<*>) {
    // Compares exact runtime classes, so a subclass of cls does not match. Only the earliest-added
    // match is finished.
    val index = activityStack.indexOfFirst { it::class.java == cls }
    if (index == -1) return
    activityStack[index].finish()
    activityStack.removeAt(index)
}

/**
 * 关闭所有Activity
 */
fun finishAllActivities() {
    // Activities that are already finishing are not finished again. The list is cleared after the
    // loop, so nothing is removed while it is being iterated.
    activityStack.forEach {
        if (!it.isFinishing) {
            it.finish()
        }
    }
    activityStack.clear()
}
