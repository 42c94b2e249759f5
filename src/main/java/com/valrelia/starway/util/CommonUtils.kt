/*
 * Stateless helpers for an Android app: string cleanup and hashing, view and dialog extensions,
 * activity launching through reified types, Glide image loading, bitmap encoding, OkHttp multipart
 * bodies and a coroutine-based delayed callback. The functions share no state, and each can be
 * called on its own in any order. The only state kept between calls is the last-tap time that each
 * double-click listener captures. The image helpers choose between a drawable resource and a URL
 * by checking whether the resource id is non-zero.
 */
package com.valrelia.starway.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.valrelia.starway.R
import com.valrelia.starway.bean.CustomItem

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import java.io.ByteArrayOutputStream
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

import kotlin.Pair
import kotlin.text.Regex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object CommonUtils { // Kotlin 的 object 直接定义单例

    // 把一个字符转成 正则转义后的字符串
    private fun quoteChar(c: Char): CharSequence {
        // Escaping makes metacharacters such as '.' match literally instead of as wildcards.
        return Regex.escape(c.toString())
    }

    // String 的扩展函数：移除标点（含中文句号"。"和指定英文标点）
    // 可选参数 extraSymbols 让你传入额外要删除的字符，比如 ','，'-'，'*' 等等。
    fun String?.stripPunctuation(vararg extraSymbols: Char): String? {
        if (this == null) return null
        // The period and the ideographic full stop are always removed, and the extra symbols are
        // added after them; a repeated symbol only adds a redundant alternative.
        val symbols = mutableListOf('.', '。').apply { addAll(extraSymbols.toList()) }
        // Each symbol is escaped and joined with "|", so with ',' as an extra symbol the input
        // "a.b,c。" becomes "abc".
        val pattern = symbols.joinToString("|") { quoteChar(it) }
        return Regex(pattern).replace(this, "")
    }

    //String 的扩展函数：清理标点 + 设置默认值（为 null 时）
    fun String?.cleanOrDefault(vararg extraSymbols: Char, info: String = "未知错误"): String {
        // Only a null receiver gets the default; a non-null string is cleaned and returned even
        // when nothing is left, so "." yields "".
        return this?.stripPunctuation(*extraSymbols) ?: info
    }

    // Dialog的扩展函数,仅当dialog仍在显示且绑定在窗口上时dismiss,防止崩溃
    fun Dialog.dismissSafely() {
        try {
            // A dialog that is not showing, or whose decor view is detached from its window, is
            // left alone, and any exception thrown by dismiss is swallowed.
            if (!this.isShowing) return
            if (window?.decorView?.isAttachedToWindow != true) return
            dismiss()
        } catch (_: Exception) {
        }
    }
    // 扩展函数设置背景
    fun View.setBackgroundResource(
        @DrawableRes resId: Int
    ) {
        background = ContextCompat.getDrawable(context, resId)
    }

    /**
     * 双击间隔
     */
    fun View.setDoubleClickListener(
        doubleClickAction: () -> Unit
    ) {
        // The listener's closure captures this timestamp, so each call keeps its own timer, and
        // setting a new listener starts over.
        var lastClickTime = 0L
        val doubleClickInterval = 300
        setOnClickListener {
            val currentTime = SystemClock.elapsedRealtime()
            // Every tap updates the timestamp, so taps at 0, 200 and 400 ms fire the action at 200
            // and at 400. elapsedRealtime counts from boot, so the first tap only fires if it
            // lands within 300 ms of boot.
            if (currentTime - lastClickTime <= doubleClickInterval) {
                doubleClickAction()
            }
            lastClickTime = currentTime
        }
    }

    inline fun <reified T> String.parseList(): List<T> {
        // Reified T supplies the element class at runtime, which generic erasure would otherwise
        // hide.
        return GsonUtils.fromJson(this, ListParameterizedType(T::class.java))
    }

    //  计算文件哈希值
    fun File.computeFileHash(): String = HashUtils.md5File(this)

    // 计算字符串哈希值
    fun String.computeStringHash(isCut: Boolean = false): String {
        return HashUtils.md5Hex(this, isCut)
    }

    /**
     * 格式化时长为（时、分、秒）
     *
     * @param duration 时长，有小数
     * @return 格式后的字符串
     */
    fun formatDuration(duration: Float): String {
        // The fraction is truncated, so 3725.9 becomes 3725 seconds: 1 hour, 2 minutes, 5 seconds,
        // giving "1时2分5秒".
        val totalSeconds = duration.toInt()
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60

        return buildString {
            // Zero hours and zero minutes are left out, but seconds are always written, so 3600
            // gives "1时0秒".
            if (hours > 0) {
                append("${hours}时")
            }
            if (minutes > 0) {
                append("${minutes}分")
            }
            append("${seconds}秒")
        }
    }

    inline fun <reified T : AppCompatActivity> launchActivity(context: Context) {
        val intent = Intent(context, T::class.java)
        context.startActivity(intent)
    }

    inline fun <reified T : AppCompatActivity> launchActivityWithExtras(context: Context, bundle: Bundle) {
        val intent = Intent(context, T::class.java).apply {
            putExtras(bundle)
        }
        context.startActivity(intent)
    }

    /**
     * 将Bitmap转换为PNG格式的字节数组
     * @param quality 图片质量(0-100)，PNG格式会忽略此参数
     * @return PNG格式的字节数组
     */
    fun bitmapToPngBytes(
        bitmap: Bitmap,
        quality: Int = 100
    ): ByteArray {
        val out = ByteArrayOutputStream()
        // 强制使用PNG格式压缩
        bitmap.compress(
            Bitmap.CompressFormat.PNG,
            quality,
            out
        )
        return out.toByteArray()
    }

    /**
     * 创建上传图片的MultipartBody.Part
     * @param imageData 图片的字节数组
     * @param filename 文件名
     * @return Pair<文件部分, 设备类型部分>
     */
    fun createImagePart(imageData: ByteArray, filename: String = "avatar_${System.currentTimeMillis()}.jpg"): Pair<MultipartBody.Part, okhttp3.RequestBody> {
        // 创建文件请求体 (指定为PNG格式)
        val requestFile = imageData.toRequestBody("image/png".toMediaTypeOrNull())

        // 创建MultipartBody.Part,指定文件名和字段名
        val body = MultipartBody.Part.createFormData("file", filename, requestFile)

        // 添加设备类型
        val deviceType = "ios_15".let { it.toRequestBody("text/plain".toMediaTypeOrNull()) }

        // The second element is a plain-text body, which the caller attaches under a field name of
        // its own choosing.
        return Pair(body, deviceType)
    }
    /**
     * 倒计时（协程 Flow）：按 timeMillis 间隔等待 total + 1 次后回调一次
     *
     * @param total 倒计时次数
     * @param onActive 倒计时结束时在主线程回调，参数为 total
     * @param timeMillis 每次等待的毫秒数
     * @param scope 协程作用域（默认使用全局作用域）
     */
    fun countDownCoroutines(
        total: Int,
        onActive: (Int) -> Unit,
        timeMillis: Long = 1000L,
        scope: CoroutineScope = GlobalScope
    ): Job = flow {
        // The loop runs total + 1 times, so total 3 with 1000 ms waits about four seconds before
        // emitting. A negative total gives an empty range and emits at once.
        for (i in total downTo 0) {
            delay(timeMillis)
        }
        emit(total)
    }
        .flowOn(Dispatchers.IO)
        .onCompletion { }
        .onEach { onActive.invoke(it) }
        .flowOn(Dispatchers.Main)
        .launchIn(scope)

    /**
     * 创建 device_id 的 RequestBody
     */
    fun createDeviceIdBody(deviceId: String): RequestBody {
        return RequestBody.create("text/plain".toMediaType(), deviceId)
    }

    /**
     * 创建文件的 MultipartBody.Part
     */
    fun createFilePart(file: File, partName: String = "formFile"): MultipartBody.Part {
        // OkHttp reads the file when the body is written, so the file must still exist when the
        // request is sent.
        val requestBody = RequestBody.create("image/*".toMediaType(), file)
        return MultipartBody.Part.createFormData(partName, file.name, requestBody)
    }

    fun formatMinutes(minute: Int): String {
        // Only the remainder is kept, so 125 gives "5分钟" and whole hours are dropped.
        return (minute % 60).toString() + "分钟"
    }

    fun formatTwoDecimals(time: Float): String {
        // The default locale is used, so in locales with a decimal comma 1.5 is formatted as
        // "1,50".
        return String.format("%.2f", time)
    }

    fun buildCustomItems(context: Context): List<CustomItem> {
        // Four fixed entries in this order, each using the same string for both constructor
        // arguments.
        val customItems = ArrayList<CustomItem>()
        customItems.add(CustomItem("地址设置", "地址设置"))
        customItems.add(CustomItem("心跳设置", "心跳设置"))
        customItems.add(CustomItem("游戏地址设置", "游戏地址设置"))
        customItems.add(CustomItem("报告Web端地址", "报告Web端地址"))
        return customItems
    }

    // 安全地从 Bundle 中获取 Parcelable 对象
    inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? {
        // From API 33 the typed overload is used. Below that, the safe cast returns null on a type
        // mismatch instead of throwing.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelable(key, T::class.java)
        } else {
            @Suppress("DEPRECATION")
            getParcelable(key) as? T
        }
    }


    /**
     *判断当前Activity实例是否处于活动状态（未结束且未被销毁）
     *
     * @param activity 需要检查的Activity实例
     * @return true表示Activity有效且处于活动状态，false表示已销毁或结束
     * */
    fun isActivityAlive(activity: Activity?): Boolean {
        return when {
            // Null, finishing and destroyed all count as not alive.
            activity == null -> false
            activity.isFinishing -> false
            activity.isDestroyed -> false
            else -> true
        }
    }

    /**
     * 检查是否为强密码
     * level 为 0 时不做校验，直接返回 true；否则要求：
     * 1. 包含大写字母
     * 2. 包含小写字母
     * 3. 包含数字
     * 4. 包含特殊字符(!@#$%^&*(),.?":{}|<>)
     */
    fun isStrongPassword(password: String, level: Int = 0): Boolean {
        // Only level 0 skips the checks; any other value, including a negative one, applies all
        // four.
        if (level == 0) return true
        return password.contains(Regex("[A-Z]")) &&
                password.contains(Regex("[a-z]")) &&
                password.contains(Regex("\\d")) &&
                password.contains(Regex("[!@#\$%^&*(),.?\":{}|<>]"))
    }

    /**
     * 格式化为两位小数
     */

    fun Float.roundToTwoDecimals(): Float {
        // BigDecimal(Double) keeps the exact binary value of the float. HALF_UP rounds that value,
        // so 3.14159 becomes 3.14, but a value written as ending in 5 can round down when its
        // binary form falls just below the halfway point.
        return BigDecimal(this.toDouble()).setScale(2, RoundingMode.HALF_UP).toFloat()
    }

    /**
     * 加载图片扩展函数
     */

    fun ImageView.loadImage(
        imageUrl: String? = "",
        @DrawableRes imageRes: Int = 0,
        @DrawableRes plaImage: Int = 0,
        isCircle: Boolean = false
    ) {
        // When isCircle is set, a non-zero resource id wins over the URL, the image is
        // circle-cropped, and the default head image serves as both placeholder and error image.
        if (isCircle) {
            Glide.with(this)
                .load(if (imageRes != 0) imageRes else imageUrl)
                .placeholder(R.mipmap.default_headimg)
                .circleCrop()
                .error(R.mipmap.default_headimg)
                .into(this)
        } else {
            // Both non-circle paths centerCrop with the same placeholder and set no error image.
            if (imageRes != 0) {
                Glide.with(this)
                    .load(imageRes)
                    .centerCrop()
                    .placeholder(R.mipmap.ktlogo)
                    .into(this)
            } else {
                Glide.with(this)
                    .load(imageUrl)
                    .centerCrop()
                    .placeholder(R.mipmap.ktlogo)
                    .into(this)
            }
        }
    }

    /**
     * 加载头像扩展函数
     */

    fun ImageView.loadAvatar(
        imageUrl: String? = "",
        @DrawableRes imageRes: Int = 0,
        isCircle: Boolean = false
    ) {
        // Both isCircle branches apply centerCrop. They differ from the non-circle branches only
        // in the placeholder and in whether an error image is set.
        if (isCircle) {
            if (imageRes != 0) {
                Glide.with(this)
                    .load(imageRes)
                    .placeholder(R.mipmap.default_headimg)
                    .centerCrop()
                    .error(R.mipmap.default_headimg)
                    .into(this)
            } else {
                Glide.with(this)
                    .load(imageUrl)
                    .placeholder(R.mipmap.default_headimg)
                    .centerCrop()
                    .error(R.mipmap.default_headimg)
                    .into(this)
            }
        } else {
            if (imageRes != 0) {
                Glide.with(this)
                    .load(imageRes)
                    .centerCrop()
                    .placeholder(R.mipmap.app_logo)
                    .into(this)
            } else {
                Glide.with(this)
                    .load(imageUrl)
                    .centerCrop()
                    .placeholder(R.mipmap.app_logo)
                    .into(this)
            }
        }
    }
    /**
     * 加载压缩后的 Bitmap（基于 Glide 请求选项）
     */
    fun loadBitmapFromPath(
        context: Context,
        filePath: String,
        onSuccess: (Bitmap) -> Unit,
        onFail: (String) -> Unit
    ) {
        // An empty path or a missing or unreadable file is reported through onFail at once, before
        // any Glide request starts.
        if (filePath.isEmpty()) {
            onFail("图片路径为空")
            return
        }

        val file = File(filePath)

        if (!file.exists() || !file.canRead()) {
            onFail("文件不存在或无法读取：$filePath")
            return
        }
        // The decoded bitmap is scaled and cropped to 1080 by 1920, whatever the source's aspect
        // ratio.
        Glide.with(context)
            .asBitmap()
            .load(file)
            .override(1080, 1920)
            .centerCrop()
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    onSuccess(resource)
                }
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // No error drawable is set on this request, so this is normally null and the
                    // message falls back to the default text.
                    val msg = errorDrawable?.toString() ?: "未知错误"
                    onFail("加载失败：$msg")
                }
            })
    }
}
