/*
 * Turns a possibly null string into a Spanned, reading null as empty; flag only takes effect on
 * API 24 and above.
 */
package com.valrelia.starway.commonjetpackmvvm.ext.util

import android.os.Build
import android.text.Html
import android.text.Spanned

fun String?.toHtml(flag: Int = Html.FROM_HTML_MODE_LEGACY): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this ?: "", flag)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this ?: "")
    }
}
