/*
 * Extracts the words on one PDF page, each with its text and a bounding rectangle, using PDFBox
 * text stripping, and caches results per file path and page. loadPage initializes the PDFBox
 * resource loader on first use, opens the file and runs a WordCollector limited to that page. It
 * then wraps the collected words with the page size, swapping width and height for rotated pages.
 * WordCollector buffers glyph positions until a blank glyph, a separator or a page boundary, then
 * merges the buffer into one rectangle per word.
 */
package com.library.widget.pdfviewer.text

import android.content.Context
import android.graphics.RectF
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.text.PDFTextStripper
import com.tom_roush.pdfbox.text.TextPosition
import pdf.PdfPageText
import pdf.PdfTextRect
import java.io.File
import kotlin.math.max
import kotlin.math.min

class PdfWordExtractor(context: Context) {
    private val appContext = context.applicationContext
    /**
     * Keyed by "path#pageIndex"; it holds only successful loads and grows until clearCache is
     * called.
     */
    private val resultCache = HashMap<String, PdfPageText>()

    private var initialized = false
    fun clearCache() {
        resultCache.clear()
    }

    private fun ensureInitialized() {
        if (initialized) return

        PDFBoxResourceLoader.init(appContext)
        initialized = true
    }

    /**
     * pageIndex is only stored on each PdfTextRect; the stripper's own start and end pages decide
     * which page is read.
     */
    private class WordCollector(private val pageIndex: Int) : PDFTextStripper() {
        val words = ArrayList<PdfTextRect>()
        private val pendingPositions = ArrayList<TextPosition>()

        init {
            // Glyphs arrive in reading order by position, so neighbouring glyphs of a word are
            // buffered together.
            setSortByPosition(true)
        }

        override fun writeWordSeparator() {
            // Flushing first turns the buffered glyphs into a finished word before the stripper
            // writes its boundary.
            flushPending()
            super.writeWordSeparator()
        }

        override fun writeLineSeparator() {
            flushPending()
            super.writeLineSeparator()
        }

        override fun startPage(page: PDPage) {
            // Keeps glyphs left over from a previous page from merging into this page's first
            // word.
            flushPending()
            super.startPage(page)
        }

        override fun endPage(page: PDPage) {
            flushPending()
            super.endPage(page)
        }

        override fun writeString(text: String, textPositions: List<TextPosition>) {
            // Glyphs with null unicode are skipped without ending the current word; blank glyphs
            // end it.
            textPositions.forEach { position ->
                val unicode = position.unicode ?: return@forEach

                if (unicode.isBlank()) {
                    flushPending()
                } else {
                    pendingPositions.add(position)
                }
            }
        }

        private fun flushPending() {
            if (pendingPositions.isEmpty()) return

            addWordBox(pendingPositions)
            pendingPositions.clear()
        }

        private fun addWordBox(positions: List<TextPosition>) {
            val text = positions.joinToString("") { it.unicode ?: "" }
                .trim()

            // A buffer that trims to empty text adds no word.
            if (text.isBlank()) return

            // Starting from the extreme values lets the first glyph set every edge.
            var left = Float.MAX_VALUE
            var right = -Float.MAX_VALUE
            var top = Float.MAX_VALUE
            var bottom = -Float.MAX_VALUE

            positions.forEach { position ->
                val x = position.x
                val y = position.y
                // The floor of 1 keeps zero-size glyphs from producing an empty box.
                val w = position.width.coerceAtLeast(1f)
                val h = position.height.coerceAtLeast(1f)

                // For glyphs at x=10 with w=5 and at x=15 with w=6, left becomes 10 and right
                // becomes 21.
                left = min(left, x)
                right = max(right, x + w)

                // y is the baseline: extend the box above it by 1.8 and below it by 0.2 glyph heights
                top = min(top, y - h * 1.8f)
                bottom = max(bottom, y + h * 0.2f)
            }

            words.add(
                PdfTextRect(
                    text,
                    RectF(left, top, right, bottom),
                    pageIndex
                )
            )
        }
    }

    fun loadPage(pdfPath: String, pageIndex: Int): PdfPageText {
        val cacheKey = "$pdfPath#$pageIndex"
        resultCache[cacheKey]?.let {
            return it
        }

        ensureInitialized()

        var document: PDDocument? = null
        return try {
            document = PDDocument.load(File(pdfPath))
            val page = document.getPage(pageIndex)
            val mediaBox = page.mediaBox
            val rotation = page.rotation

            // At 90 or 270 degrees the displayed width is the media box height.
            val pageWidth = when (rotation) {
                90, 270 -> mediaBox.height
                else -> mediaBox.width
            }

            val pageHeight = when (rotation) {
                90, 270 -> mediaBox.width
                else -> mediaBox.height
            }

            val collector = WordCollector(pageIndex)
            // PDFTextStripper counts pages from 1, so pageIndex 0 selects stripper page 1.
            val oneBasedPage = pageIndex + 1

            collector.setStartPage(oneBasedPage)
            collector.setEndPage(oneBasedPage)
            collector.getText(document)

            PdfPageText(collector.words, pageWidth, pageHeight).also {
                resultCache[cacheKey] = it
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The fallback has a 1 by 1 size and is not cached, so the next call tries the load
            // again.
            PdfPageText(emptyList(), 1f, 1f)
        } finally {
            // document is still null if loading failed, and errors while closing are ignored.
            runCatching { document?.close() }
        }
    }

    /**
     * Goes through loadPage, so it shares the same cache.
     */
    fun getWords(pdfPath: String, pageIndex: Int): List<PdfTextRect> {
        return loadPage(pdfPath, pageIndex).words
    }
}
