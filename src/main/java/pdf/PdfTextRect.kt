package pdf

import android.graphics.RectF

/**
 * 一个词及其在页面上的位置（PDF 点，左上角为原点）
 */
data class PdfTextRect(
    val text: String,
    val bounds: RectF,
    val pageIndex: Int
)
