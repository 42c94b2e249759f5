package pdf

/**
 * 一页的全部词，以及页面宽高（PDF 点，已按页面旋转交换）
 */
data class PdfPageText(
    val words: List<PdfTextRect>,
    val pageWidth: Float,
    val pageHeight: Float
)
