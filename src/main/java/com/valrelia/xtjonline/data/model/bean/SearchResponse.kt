/*
 * Holds one mutable name and is Parcelable, so it can travel inside Bundles or Intents.
 */
package com.valrelia.xtjonline.data.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchResponse(
    var name: String
):Parcelable
