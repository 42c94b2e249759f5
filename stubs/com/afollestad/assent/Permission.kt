// Stands in for Assent's Permission (com.afollestad.assent, not served): the runtime permissions
// the app asks for, with their manifest names.
package com.afollestad.assent

import android.Manifest

enum class Permission(val value: String) {
    READ_CONTACTS(Manifest.permission.READ_CONTACTS),
    ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
    ACCESS_COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION),
    WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE)
}
