package com.valrelia.starway.adapter

/** The part of a row that was clicked. */
enum class ViewType {
    ITEM
}
