/*
 * Both functions return a new SpannableStringBuilder that copies the receiver and appends text.
 * addSpan applies each non-null style in what, whether one style or a list, over only the appended
 * range. The spans are exclusive at both ends, so later appends stay unstyled.
 */
package spannable

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * 追加 text 并给它设置样式；what 为一个样式或样式列表
 */
fun CharSequence.addSpan(text: CharSequence, what: Any?): CharSequence {
    val builder = SpannableStringBuilder(this)
    val start = builder.length
    builder.append(text)
    val spans = if (what is List<*>) what else listOf(what)
    spans.filterNotNull().forEach {
        builder.setSpan(it, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return builder
}

/**
 * 追加不带样式的文字
 */
fun CharSequence.appendText(text: CharSequence?): CharSequence =
    SpannableStringBuilder(this).append(text ?: "")
