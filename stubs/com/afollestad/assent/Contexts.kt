// Stands in for Assent's permission checks (com.afollestad.assent, not served), answered by
// Android's permission API.
package com.afollestad.assent

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

fun Context.isAllGranted(vararg permissions: Permission): Boolean = permissions.all {
    ContextCompat.checkSelfPermission(this, it.value) == PackageManager.PERMISSION_GRANTED
}
