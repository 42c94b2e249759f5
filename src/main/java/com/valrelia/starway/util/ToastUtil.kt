/*
 * Shows app-styled toasts from the application context, using either a text-only layout or one
 * with an optional icon and background, placed at the center or near the bottom. The short, long
 * and Res wrappers drop null or blank text, resolve string resources and pick a duration, then
 * call one of four builders. Each builder cancels the toast held in currentToast, shows a new one
 * and stores it, so a new message replaces the previous one rather than queuing behind it.
 */
@file:JvmName("ToastUtil")

package com.valrelia.starway.util

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.valrelia.starway.R
import com.valrelia.starway.app.global.GlobalApplication

/**
 * The toast last shown by any builder here; it is cancelled and replaced on each call.
 */
private var currentToast: Toast? = null

const val CENTER_GRAVITY = Gravity.CENTER
const val BOTTOM_GRAVITY = Gravity.BOTTOM
const val DURATION_SHORT = Toast.LENGTH_SHORT
const val DURATION_LONG = Toast.LENGTH_LONG

/**
 * Default icon and background for the icon variants when the caller passes none.
 */
@DrawableRes
val infoIconRes = R.drawable.ic_toast_info

@DrawableRes
val toastBackgroundRes = R.drawable.bg_common_toast


fun showShortBottomToast(msg: String) {
    if (msg.isBlank()) return
    showBottomSimpleToast(msg, DURATION_SHORT)
}

fun showShortCenterResToast(@StringRes stringRes: Int,
                            @DrawableRes iconRes: Int = infoIconRes,
                            @DrawableRes bgRes: Int = toastBackgroundRes) {
    // Resolves the text through the application instance, then goes through the same blank check
    // as showShortCenterIconToast.
    showShortCenterIconToast(GlobalApplication.getInstance().getString(stringRes), iconRes, bgRes)
}

fun showShortCenterToast(msg: String) {
    if (msg.isBlank()) return
    showCenterSimpleToast(msg, DURATION_SHORT)
}

fun showShortCenterIconToast(msg: String?,
                             @DrawableRes iconRes: Int = infoIconRes,
                             @DrawableRes bgRes: Int = toastBackgroundRes) {
    if (msg.isNullOrBlank()) return
    showCenterCustomToast(msg, DURATION_SHORT, iconRes, bgRes)
}

fun showShortBottomIconToast(msg: String?,
                             yOffset: Int,
                             @DrawableRes iconRes: Int = infoIconRes,
                             @DrawableRes bgRes: Int = toastBackgroundRes) {
    if (msg.isNullOrBlank()) return
    showBottomCustomToast(msg, yOffset, DURATION_SHORT, iconRes, bgRes)
}


fun showLongCenterResToast(@StringRes stringRes: Int,
                           @DrawableRes iconRes: Int = infoIconRes,
                           @DrawableRes bgRes: Int = toastBackgroundRes) {
    showLongCenterIconToast(GlobalApplication.getInstance().getString(stringRes), iconRes, bgRes)
}

/**
 * Checks inline rather than returning early, with the same effect: null or blank text shows
 * nothing.
 */
fun showLongCenterToast(msg: String?) {
    if (!msg.isNullOrBlank()) {
        showCenterSimpleToast(msg, DURATION_LONG)
    }
}

fun showLongCenterIconToast(
    msg: String?,
    @DrawableRes iconRes: Int = infoIconRes,
    @DrawableRes bgRes: Int = toastBackgroundRes
) {
    if (msg.isNullOrBlank()) return
    showCenterCustomToast(msg, DURATION_LONG, iconRes, bgRes)
}


fun showLongBottomIconToast(msg: String?, yOffset: Int) {
    if (msg.isNullOrBlank()) return
    showBottomCustomToast(msg, yOffset, DURATION_LONG, infoIconRes, toastBackgroundRes)
}

/**
 * The builders don't check for blank text; the wrappers above do.
 */
fun showCenterCustomToast(
    sequence: CharSequence,
    duration: Int,
    @DrawableRes iconRes: Int,
    @DrawableRes bgRes: Int
) {
    val application = GlobalApplication.getInstance().applicationContext
    val view = LayoutInflater.from(application).inflate(R.layout.view_common_toast, null, false)
    val layoutToastContainer: View = view.findViewById(R.id.layoutToastContainer)
    val ivToastIcon: ImageView = view.findViewById(R.id.ivToastIcon)
    val tvToastText: TextView = view.findViewById(R.id.tvToastText)
    // A bgRes of -1 keeps the layout's own background; any other id replaces it.
    if (bgRes != -1) {
        layoutToastContainer.background =
            ContextCompat.getDrawable(application, bgRes)
    }

    // An iconRes of -1 hides the icon with GONE so the text takes its space; any other id shows
    // it.
    if (iconRes != -1) {
        ivToastIcon.visibility = View.VISIBLE
        ivToastIcon.setImageResource(iconRes)
    } else {
        ivToastIcon.visibility = View.GONE
    }
    tvToastText.text = sequence

    // Cancelling first keeps at most one of these toasts on screen.
    currentToast?.cancel()
    val toast = Toast(application).also {
        it.view = view
        it.setGravity(Gravity.CENTER, 0, 0)
        it.duration = duration
        it.show()
    }
    currentToast = toast
}

fun showBottomCustomToast(
    sequence: CharSequence,
    yOffset: Int,
    duration: Int,
    @DrawableRes iconRes: Int,
    @DrawableRes bgRes: Int
) {
    val application = GlobalApplication.getInstance().applicationContext
    val view = LayoutInflater.from(application).inflate(R.layout.view_common_toast, null, false)
    val layoutToastContainer: View = view.findViewById(R.id.layoutToastContainer)
    val ivToastIcon: ImageView = view.findViewById(R.id.ivToastIcon)
    val tvToastText: TextView = view.findViewById(R.id.tvToastText)
    if (bgRes != -1) {
        layoutToastContainer.background =
            ContextCompat.getDrawable(application, bgRes)
    }

    if (iconRes != -1) {
        ivToastIcon.visibility = View.VISIBLE
        ivToastIcon.setImageResource(iconRes)
    } else {
        ivToastIcon.visibility = View.GONE
    }
    tvToastText.text = sequence

    currentToast?.cancel()
    val toast = Toast(application).also {
        it.view = view
        // 底部固定偏移 200
        it.setGravity(Gravity.BOTTOM, 0, 200)
        it.duration = duration
        it.show()
    }
    currentToast = toast
}

fun showBottomSimpleToast(message: String, duration: Int) {
    val application = GlobalApplication.getInstance().applicationContext
    // The simple layout has only the text view, so there is no icon or background handling.
    val view = LayoutInflater.from(application).inflate(R.layout.view_common_toast_simple, null, false)
    val tvToastText: TextView = view.findViewById(R.id.tvToastText)
    tvToastText.text = message

    currentToast?.cancel()
    // The same cancel-and-replace step as in the custom builders, written with apply.
    currentToast = Toast(application).apply {
        this.view = view
        setGravity(Gravity.BOTTOM, 0, 200)
        this.duration = duration
        show()
    }
}

fun showCenterSimpleToast(message: String, duration: Int) {
    val application = GlobalApplication.getInstance().applicationContext
    val view = LayoutInflater.from(application).inflate(R.layout.view_common_toast_simple, null, false)
    val tvToastText: TextView = view.findViewById(R.id.tvToastText)
    tvToastText.text = message

    currentToast?.cancel()
    val toast = Toast(application).also {
        it.view = view
        // Centered with an x and y offset of zero.
        it.setGravity(Gravity.CENTER, 0, 0)
        it.duration = duration
        it.show()
    }
    currentToast = toast
}
