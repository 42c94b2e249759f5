/*
 * Gives a brief haptic pulse unless isOffVibrator reports vibration switched off. The Vibrator is
 * looked up once and cached in the object for later calls.
 */
package com.valrelia.xtjonline.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import com.library.common.ext.isOffVibrator

object VibratorUtils {
    /**
     * Fetched from the first activity passed in and reused afterwards, even for other activities.
     */
    private var vibrator: Vibrator? = null

    fun vibrate(activity: Activity) {
        if (isOffVibrator()) {
            return
        }
        // Errors are swallowed, for example a SecurityException when the VIBRATE permission is
        // missing.
        try {
            if (vibrator == null) {
                // API 31 and later go through VibratorManager.defaultVibrator; older versions use
                // VIBRATOR_SERVICE.
                vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val vibratorManager = activity.getSystemService(VibratorManager::class.java)
                    vibratorManager.defaultVibrator
                } else {
                    activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                }
            }
            vibrator?.let { currentVibrator ->
                if (currentVibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // A 50 ms pulse at amplitude 100 on the 1–255 scale; before API 26 only
                        // the duration can be set.
                        val effect = VibrationEffect.createOneShot(50, 100)
                        currentVibrator.vibrate(effect)
                    } else {
                        @Suppress("DEPRECATION")
                        currentVibrator.vibrate(50)
                    }
                }
            }
        } catch (_: Exception) {
            // 忽略震动错误，不影响主流程
        }
    }
}
