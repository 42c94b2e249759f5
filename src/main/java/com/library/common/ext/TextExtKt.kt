/*
 * Wraps EditText and TextView text as plain Strings, with trimmed versions, emptiness checks and a
 * text watcher that needs only one callback.
 */
package com.library.common.ext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

/** EditText 文本变化监听扩展（afterTextChanged 简化版）。 */
fun EditText.addAfterTextChangedListener(afterTextChanged: (String) -> Unit) {
    // Each call adds another watcher and never removes earlier ones. The callback runs after every
    // change, including changes made by setText in code.
    addTextChangedListener(object : TextWatcher {

        override fun afterTextChanged(editable: Editable?) {
            // If editable is null, Kotlin's toString on it passes the string "null" to the
            // callback.
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }
    })
}

/** EditText 是否为空。 */
fun EditText.isEmpty(): Boolean = getEditTextString().isEmpty()

/** TextView 是否为空。同 [isEmpty]。 */
fun TextView.isEmpty(): Boolean = getTextViewString().isEmpty()

/** EditText 是否为空（去空格后）。 */
fun EditText.isBlank(): Boolean = getTrimmedEditText().isEmpty()

/** TextView 是否为空（去空格后）。 */
fun TextView.isBlank(): Boolean = getTrimmedTextView().isEmpty()

/** 获取 EditText 文本。 */
fun EditText.getEditTextString(): String = text.toString()

/** 获取 TextView 文本。 */
fun TextView.getTextViewString(): String = text.toString()

/** 获取 EditText 文本（去空格）。 */
fun EditText.getTrimmedEditText(): String = getEditTextString().trim()

/** 获取 TextView 文本（去空格）。 */
fun TextView.getTrimmedTextView(): String = getTextViewString().trim()
