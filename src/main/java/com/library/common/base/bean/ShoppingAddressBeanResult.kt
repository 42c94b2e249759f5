/*
 * Holds one shipping address. @Parcelize generates the Parcel code from the constructor
 * properties, so it can pass through Bundles.
 */
package com.library.common.base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShoppingAddressBeanResult(
    val city: String,
    val default: Boolean,
    val id: Int,
    val local: String,
    val mobile: String,
    val name: String,
    val post_code: Int,
    val province: String,
    val street: String
):Parcelable
