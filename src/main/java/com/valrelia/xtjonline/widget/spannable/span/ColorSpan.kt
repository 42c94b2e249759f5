package com.valrelia.xtjonline.widget.spannable.span

import android.text.style.ForegroundColorSpan

/**
 * 文字颜色
 */
class ColorSpan(color: Int) : ForegroundColorSpan(color)
