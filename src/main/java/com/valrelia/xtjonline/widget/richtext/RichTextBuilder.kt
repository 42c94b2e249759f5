/*
 * Renders HTML into a TextView: into parses it with Html.fromHtml, whose image getter returns an
 * empty ImageDrawable for each img and queues a Glide load for it. The builder's settings and
 * listeners are read when into runs and again when a load finishes or an image is tapped. For a
 * clickable text, link spans are wrapped to reach urlClick, each image gets an ImageClickSpan, and
 * the shared ClickMovementMethod turns long presses into image long clicks. Each finished load
 * sizes its ImageDrawable and sets the text again so the layout makes room for it.
 */
package com.valrelia.xtjonline.widget.richtext

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import callback.HtmlSegmentParser
import callback.ImageFixCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

/**
 * Rich text (HTML) rendering into a TextView through android.text.Html; the images are loaded with
 * Glide and drawn in place once loaded. init sets the folder where the images of rendered text are
 * cached.
 */
class RichTextBuilder private constructor(private val html: String) {

    /**
     * cacheDir stays null until init runs; init creates the folder under the app's cache directory
     * when absent.
     */
    companion object {

        var cacheDir: File? = null
            private set

        fun init(context: Context) {
            cacheDir = File(context.cacheDir, "richText").apply { mkdirs() }
        }

        /**
         * A null html renders as empty text.
         */
        fun from(html: String?) = RichTextBuilder(html ?: "")
    }

    /**
     * Defaults: images use Glide's caches, load at once, are scaled down to fit, and taps are not
     * handled.
     */
    private var cacheType = CacheType.all
    private var lazyLoad = false
    private var autoFix = true
    /**
     * Also turned on by urlClick, imageClick and imageLongClick, so a later clickable(false) turns
     * tap handling off again.
     */
    private var clickable = false
    private var urlClick: ((String) -> Boolean)? = null
    private var imageClick: ((List<String>, Int) -> Unit)? = null
    private var imageLongClick: ((List<String>, Int) -> Boolean)? = null
    private var imageFixCallback: ImageFixCallback? = null
    private var parser: HtmlSegmentParser? = null

    fun cacheType(type: CacheType) = apply { cacheType = type }

    /** Images start loading only once the TextView is laid out. */
    fun lazyLoad(lazy: Boolean) = apply { lazyLoad = lazy }

    /** Images wider than the TextView are scaled down to its width. */
    fun autoFix(fix: Boolean) = apply { autoFix = fix }

    fun clickable(clickable: Boolean) = apply { this.clickable = clickable }

    /** A link tap goes to the listener; when it returns false the link opens as usual. */
    fun urlClick(listener: (String) -> Boolean) = apply { urlClick = listener; clickable = true }

    /** The listener gets the urls of all images of the text and the tapped one's position. */
    fun imageClick(listener: (List<String>, Int) -> Unit) = apply { imageClick = listener; clickable = true }

    /**
     * Same as imageClick.
     */
    fun onImageClick(listener: (List<String>, Int) -> Unit) = imageClick(listener)

    fun imageLongClick(listener: (List<String>, Int) -> Boolean) = apply { imageLongClick = listener; clickable = true }

    fun imageFixCallback(callback: ImageFixCallback) = apply { imageFixCallback = callback }

    /**
     * The parser hears onImageStart, then onImageSuccess or onImageError, then onImageEnd for each
     * image.
     */
    fun parser(parser: HtmlSegmentParser) = apply { this.parser = parser }

    fun into(textView: TextView) {
        val urls = ArrayList<String>()
        val loads = ArrayList<() -> Unit>()
        // The getter runs once per img in document order, so urls.size is the image's position:
        // the third image gets 2 and its url sits at urls[2].
        val text = SpannableStringBuilder(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, { source ->
            val holder = ImageHolder(source.orEmpty(), urls.size)
            val drawable = ImageDrawable(urls.size)
            urls.add(holder.url)
            imageFixCallback?.onInit(holder)
            loads.add { load(textView, holder, drawable) }
            drawable
        }, null))
        // Without clickable, links keep their own spans and no movement method is set here.
        if (clickable) {
            for (span in text.getSpans(0, text.length, URLSpan::class.java)) {
                // Without urlClick the link is left as it is.
                val click = urlClick ?: continue
                setSpanOver(text, span, object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (!click(span.url)) span.onClick(widget)
                    }
                })
                // Removed only after setSpanOver, which reads this span's range.
                text.removeSpan(span)
            }
            for (span in text.getSpans(0, text.length, ImageSpan::class.java)) {
                setSpanOver(text, span, ImageClickSpan(urls, (span.drawable as ImageDrawable).position))
            }
            // One ClickMovementMethod object serves every TextView.
            textView.movementMethod = ClickMovementMethod
        }
        textView.text = text
        // Loads run only after the text is set, since each finished load sets the TextView's text
        // again.
        if (lazyLoad) textView.post { loads.forEach { it() } } else loads.forEach { it() }
    }

    private fun setSpanOver(text: SpannableStringBuilder, span: Any, newSpan: Any) {
        text.setSpan(newSpan, text.getSpanStart(span), text.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun load(textView: TextView, holder: ImageHolder, drawable: ImageDrawable) {
        imageFixCallback?.onLoading(holder)
        parser?.onImageStart(holder)
        var request = Glide.with(textView).load(holder.url)
        // CacheType.none skips both the disk and the memory cache.
        if (cacheType == CacheType.none) {
            request = request.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
        }
        // CustomTarget without a size asks Glide for the image at its original size.
        request.into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // Starts at the image's own size; onSizeReady may change it, and holder.width or
                // height may be set by onInit or onSizeReady.
                val size = ImageHolder.SizeHolder(resource.intrinsicWidth, resource.intrinsicHeight)
                imageFixCallback?.onSizeReady(holder, resource.intrinsicWidth, resource.intrinsicHeight, size)
                parser?.onImageSuccess(holder, size.width, size.height, ImageHolder.ImageLoadInfo(resource))
                // A side the holder leaves at 0 follows the other one in the image's ratio.
                var width = when {
                    holder.width > 0 -> holder.width
                    // E.g. an 800x600 image with holder height 300 gets width 300*800/600 = 400;
                    // with neither side set it stays 800x600.
                    holder.height > 0 -> holder.height * size.width / size.height
                    else -> size.width
                }
                var height = if (holder.height > 0) holder.height else width * size.height / size.width
                // Before layout this is 0 or less, so no scaling happens then.
                val maxWidth = textView.width - textView.totalPaddingLeft - textView.totalPaddingRight
                // With maxWidth 400 an 800x600 image becomes 400 wide and 600*400/800 = 300 high;
                // images no wider than maxWidth are left alone.
                if (autoFix && maxWidth in 1 until width) {
                    height = height * maxWidth / width
                    width = maxWidth
                }
                drawable.setImage(resource, width, height)
                imageFixCallback?.onImageReady(holder, width, height)
                parser?.onImageEnd(holder)
                // The text is laid out again so that the image takes its size.
                textView.text = textView.text
            }

            // onImageEnd follows a failure too; the ImageDrawable stays empty.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                val e = Exception("Image load failed: ${holder.url}")
                imageFixCallback?.onFailure(holder, e)
                parser?.onImageError(holder, e)
                parser?.onImageEnd(holder)
            }

            // Nothing is released here; the ImageDrawable keeps its image.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /** Stands in the text for an image: empty until loaded, then the image at the size given. */
    private class ImageDrawable(val position: Int) : Drawable() {

        /**
         * Null until the load finishes; meanwhile nothing is drawn and the bounds stay empty, so
         * ImageSpan gives the image no room.
         */
        private var image: Drawable? = null

        fun setImage(image: Drawable, width: Int, height: Int) {
            this.image = image
            image.setBounds(0, 0, width, height)
            // ImageSpan takes the image's size from these bounds; the image's own bounds decide
            // where it draws.
            setBounds(0, 0, width, height)
            invalidateSelf()
        }

        override fun draw(canvas: Canvas) {
            image?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {
            // Alpha or filter set before the image arrives has no effect.
            image?.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            image?.colorFilter = colorFilter
        }

        /**
         * Reported as translucent whether or not an image is set.
         */
        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }

    /**
     * Inner so that taps read the builder's listeners at the time of the tap.
     */
    private inner class ImageClickSpan(private val urls: List<String>, private val position: Int) : ClickableSpan() {

        override fun onClick(widget: View) {
            imageClick?.invoke(urls, position)
        }

        /**
         * False without a listener, so the press goes on as an ordinary tap.
         */
        fun onLongClick() = imageLongClick?.invoke(urls, position) ?: false

        // An image is not drawn as a link.
        override fun updateDrawState(ds: TextPaint) {}
    }

    /** LinkMovementMethod that gives a press held past the long-press timeout on an image to its long click. */
    private object ClickMovementMethod : LinkMovementMethod() {

        /**
         * Shared by every TextView using this object; it holds the last ACTION_DOWN's time.
         */
        private var downTime = 0L

        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) downTime = event.eventTime
            // E.g. with a 500 ms timeout, a press released after 600 ms counts as long.
            if (event.action == MotionEvent.ACTION_UP && event.eventTime - downTime >= ViewConfiguration.getLongPressTimeout()) {
                val layout = widget.layout
                // Turns the touch point into a text offset, taking off padding and adding scroll.
                val line = layout.getLineForVertical(event.y.toInt() - widget.totalPaddingTop + widget.scrollY)
                val offset = layout.getOffsetForHorizontal(line, event.x - widget.totalPaddingLeft + widget.scrollX)
                val span = buffer.getSpans(offset, offset, ImageClickSpan::class.java).firstOrNull()
                // If the image's long click returns false, super handles the release and the
                // span's onClick runs as for a tap.
                if (span != null && span.onLongClick()) return true
            }
            return super.onTouchEvent(widget, buffer, event)
        }
    }
}
