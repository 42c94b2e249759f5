/*
 * Robolectric shadows let PdfRenderer and its pages work on the host through PdfBox-Android. The
 * renderer's shadow loads the whole file descriptor into one PDDocument. openPage builds a real
 * Page, whose shadow takes that document from the renderer's shadow. The renderer must therefore
 * be built before any page, and only closing the renderer closes the document.
 */
package com.valrelia.xtjonline

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.rendering.PDFRenderer
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.FileInputStream

/**
 * Host stand-in for the framework's PDF renderer (registered in robolectric.properties): the host has no pdfium,
 * so the document is read and its pages drawn by PdfBox-Android, which the app already ships.
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    @RealObject
    private lateinit var real: PdfRenderer
    /**
     * This is public so the page shadow can read it through Shadow.extract.
     */
    lateinit var document: PDDocument

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        // The resource loader is set up before any document is loaded.
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication())
        // The descriptor is read to its end into memory.
        document = PDDocument.load(FileInputStream(input.fileDescriptor).readBytes())
    }

    @Implementation
    protected fun getPageCount(): Int = document.numberOfPages

    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(
        PdfRenderer.Page::class.java,
        ClassParameter.from(PdfRenderer::class.java, real), ClassParameter.from(Int::class.javaPrimitiveType, index))

    @Implementation
    protected fun close() = document.close()
}

/** A page of [ShadowPdfRenderer]'s document, in PDF points. */
@Implements(PdfRenderer.Page::class)
class ShadowPdfRendererPage {
    /**
     * The page borrows this document from the renderer and does not own it.
     */
    private lateinit var document: PDDocument
    private var index = 0

    @Implementation
    protected fun __constructor__(renderer: PdfRenderer, index: Int) {
        document = Shadow.extract<ShadowPdfRenderer>(renderer).document
        this.index = index
    }

    @Implementation
    protected fun getWidth(): Int = document.getPage(index).mediaBox.width.toInt()

    @Implementation
    protected fun getHeight(): Int = document.getPage(index).mediaBox.height.toInt()

    @Implementation
    protected fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {
        // The image is stretched over the whole destination, while destClip, transform and
        // renderMode are not read.
        val image = PDFRenderer(document).renderImage(index)
        Canvas(destination).drawBitmap(image, null, Rect(0, 0, destination.width, destination.height), null)
    }

    @Implementation
    protected fun close() {}
}
