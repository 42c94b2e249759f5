/*
 * Parcelable postal address with contact name, mobile number and a default-address flag.
 */
package com.valrelia.xtjonline.data.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    val city: String,
    val default: Boolean,
    val id: Int,
    val local: String,
    val mobile: String,
    val name: String,
    val post_code: Int,
    val province: String,
    val street: String
) : Parcelable
