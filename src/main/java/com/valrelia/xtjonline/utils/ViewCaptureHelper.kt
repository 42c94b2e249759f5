/*
 * Copies what a view shows into a bitmap and hands it to a callback.
 */
package com.valrelia.xtjonline.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.PixelCopy
import android.view.View
import android.view.Window

object ViewCaptureHelper {

    private fun notifyCaptureResult(
        bitmapCallback: (Bitmap) -> Unit,
        bitmap: Bitmap,
        copyResult: Int,
    ) {
        if (copyResult == PixelCopy.SUCCESS) {
            Log.d("captureView", "captureView 获取到 bitmap")
            bitmapCallback.invoke(bitmap)
        } else {
            Log.d(
                "captureView",
                "captureView 未获取到 bitmap, copyResult = "
                        + copyResult
            )
        }
    }

    /**
     * On O and later it asks PixelCopy for the window rectangle under the view. The result arrives
     * later on the main thread, and the callback runs only on success; other results are just
     * logged. Below O the view draws itself synchronously and the callback runs at once on the
     * calling thread. Both paths use the view's current width and height, so a view with zero size
     * makes createBitmap throw.
     */
    fun captureView(view: View, window: Window, bitmapCallback: (Bitmap) -> Unit) {
        view.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 按窗口区域复制像素需要 O 及以上
                Log.d("captureView", "captureView version O 以上")
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val location = IntArray(2).also {
                    getLocationInWindow(it)
                }
                PixelCopy.request(
                    window,
                    Rect(
                        location[0], location[1],
                        location[0] + width, location[1] + height
                    ),
                    bitmap,
                    { copyResult ->
                        notifyCaptureResult(
                            bitmapCallback, bitmap, copyResult
                        )
                    }, Handler(Looper.getMainLooper())
                )
            } else {
                Log.d("captureView", "captureView version O 以下")
                // 将该 view 绘制到 bitmap 上
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                val c = Canvas(bitmap)
                draw(c)
                // Detaches the canvas from the bitmap before the bitmap is passed on.
                c.setBitmap(null)
                bitmapCallback.invoke(bitmap)
            }
        }
    }
}
