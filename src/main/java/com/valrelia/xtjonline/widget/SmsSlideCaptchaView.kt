/*
 * Shows a slide-to-match captcha: a background image scaled to the view's width, a tile image
 * drawn over it, and a slider bar beneath. configure decodes both base64 images and sets the
 * geometry in image units. layoutForWidth turns that geometry into a scale and view-pixel
 * positions, and it runs from configure, onMeasure, onSizeChanged and refreshLayout. A drag that
 * starts on the thumb moves the tile across the image in proportion, and on release the tile's x
 * and y in image units go to slideCallBack.
 */
package com.valrelia.xtjonline.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import com.library.common.ext.dpToPx
import com.library.common.ext.dpToPxFloat

class SmsSlideCaptchaView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    interface SlideCallback {
        fun onSlideComplete(moveX: Int, moveY: Int)
    }

    /**
     * Called when a drag ends, including on ACTION_CANCEL.
     */
    var slideCallBack: SlideCallback? = null

    private var backgroundBitmap: Bitmap? = null
    private var tileBitmap: Bitmap? = null

    /**
     * Tile position in image units, as given to configure. tileIndexY sets the tile's vertical
     * place and is passed back unchanged on release.
     */
    private var tileIndexX = 0
    private var tileIndexY = 0

    /**
     * trackWidth and trackHeight hold the scaled size of the background image area, not of the
     * slider bar. tileCenterX is the thumb's center x in view pixels.
     */
    private var trackWidth = 0F
    private var trackHeight = 0F
    private var tileStartX = 0F
    private var tileStartY = 0F
    private var tileLeft = 0F
    private var tileCenterX = 0F

    private var dragging = false
    private var touchDownX = 0F
    private var tileInitialX = 0F

    /**
     * Geometry in image units. A default stays in place for any non-positive value passed to
     * configure.
     */
    private var captchaWidth = 300
    private var captchaHeight = 220
    private var tileWidth = 60
    private var tileHeight = 60

    private val padding = 16f.dpToPxFloat()
    private var scale = 1F
    private val trackThickness = 6f.dpToPx()
    private val thumbWidth = 64f.dpToPx()
    private val thumbHeight = 32f.dpToPx()
    private val shadowRadius = 4f.dpToPxFloat()
    private val thumbBoxHeight = thumbHeight + shadowRadius * 2
    private val topPadding = 20f.dpToPx()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val trackColor = Color.parseColor("#ECECEC")
    private val thumbColor = Color.parseColor("#3E7CFF")
    private val shadowColor = Color.parseColor("#33000000")

    init {
        // A software layer lets the thumb's shadow layer draw on a rounded rectangle regardless of
        // hardware acceleration support.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    @SuppressLint("CheckResult")
    fun configure(
        backgroundBase64: String?,
        tileBase64: String?,
        displayWidth: Int,
        displayHeight: Int,
        pieceWidth: Int,
        pieceHeight: Int,
        tileX: Int,
        tileY: Int
    ) {
        // A null, empty or undecodable string leaves that bitmap null. The background then draws
        // as a plain gray box, and the tile is skipped.
        backgroundBitmap = decodeBase64Bitmap(backgroundBase64)
        tileBitmap = decodeBase64Bitmap(tileBase64)
        if (displayWidth > 0) captchaWidth = displayWidth
        if (displayHeight > 0) captchaHeight = displayHeight
        if (pieceWidth > 0) tileWidth = pieceWidth
        if (pieceHeight > 0) tileHeight = pieceHeight
        tileIndexX = tileX
        tileIndexY = tileY
        // Before the first layout, width is 0 and this returns at once; requestLayout then reaches
        // onMeasure, which lays out with the real width. Either way, the thumb goes back to the
        // left and the tile to tileIndexX.
        layoutForWidth(width.toFloat())
        requestLayout()
        postInvalidate()
    }

    fun decodeBase64Bitmap(base64: String?): Bitmap? {
        if (base64.isNullOrEmpty()) return null
        return try {
            // Drops everything up to the first comma, as in a data-URI header, and decodes the
            // rest. Bad base64 throws and is caught, and bytes that are not an image make
            // decodeByteArray return null.
            val payload = if (base64.contains(",")) base64.substring(base64.indexOf(",") + 1) else base64
            val decoded = Base64.decode(payload, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(decoded, 0, decoded.size)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Width is taken from the spec whatever its mode. Height is the scaled image plus the top
        // gap and the thumb box, ignoring the height spec.
        layoutForWidth(measuredWidth.toFloat())
        setMeasuredDimension(measuredWidth, (trackHeight + topPadding + thumbBoxHeight).toInt())
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutForWidth(w.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBackground(canvas)
        drawTile(canvas)
        drawSlider(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val thumbTop = trackHeight + topPadding
        val thumbBottom = thumbTop + thumbBoxHeight
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The hit box spans the thumb's width around tileCenterX and the whole thumb box
                // height, shadow margins included. Claiming the down event and blocking parent
                // interception keeps the following moves and the release with this view.
                if (
                    event.x >= (tileCenterX - thumbWidth / 2f) &&
                    event.x <= (tileCenterX + thumbWidth / 2f) &&
                    event.y >= thumbTop &&
                    event.y <= thumbBottom
                ) {
                    dragging = true
                    touchDownX = event.x
                    tileInitialX = tileCenterX
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    val delta = event.x - touchDownX
                    val limitLeft = padding + thumbWidth / 2f
                    val limitRight = width - padding - thumbWidth / 2f
                    // The thumb follows the finger's offset from where the drag began, clamped so
                    // it stays inside the padded track.
                    tileCenterX = (tileInitialX + delta).coerceIn(limitLeft, limitRight)

                    // progress runs 0..1 along the thumb's travel; the divisor is held at 1 or
                    // more for very narrow views. It maps the tile linearly from image x 0 to
                    // captchaWidth - tileWidth, so with the defaults progress 0.5 puts the tile at
                    // x 120.
                    val progress = (tileCenterX - limitLeft) / (limitRight - limitLeft).coerceAtLeast(1f)
                    val limitLeftTile = tileStartX
                    val limitRightTile = tileStartX + (captchaWidth - tileWidth) * scale
                    tileLeft = limitLeftTile + progress * (limitRightTile - limitLeftTile)
                    postInvalidate()
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false
                    // Converts back to image units: a tileLeft of tileStartX + 120 * scale reports
                    // 120.
                    val relativeX = ((tileLeft - tileStartX) / scale).toInt()
                    slideCallBack?.onSlideComplete(relativeX, tileIndexY)
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    fun drawBackground(canvas: Canvas) {
        val bitmap = backgroundBitmap
        if (bitmap == null) {
            paint.color = Color.parseColor("#EEEEEE")
            paint.style = Paint.Style.FILL
            canvas.drawRect(tileStartX, tileStartY, tileStartX + trackWidth, tileStartY + trackHeight, paint)
            return
        }
        val dst = RectF(tileStartX, tileStartY, tileStartX + trackWidth, tileStartY + trackHeight)
        canvas.drawBitmap(bitmap, null, dst, paint)
    }

    fun drawTile(canvas: Canvas) {
        val bitmap = tileBitmap ?: return
        val left = tileLeft
        val top = tileTop()
        val right = tileLeft + tileWidth * scale
        val bottom = tileTop() + tileHeight * scale
        canvas.drawBitmap(bitmap, null, RectF(left, top, right, bottom), paint)
    }

    fun drawSlider(canvas: Canvas) {
        val centerY = trackHeight + topPadding + thumbBoxHeight / 2f
        val trackLeft = padding
        val trackRight = width - padding

        paint.color = trackColor
        paint.style = Paint.Style.FILL
        // The paint is shared, so the shadow and style are reset around each part. The style goes
        // back to FILL at the end for the next draw.
        paint.clearShadowLayer()
        canvas.drawRoundRect(
            trackLeft,
            centerY - trackThickness / 2f,
            trackRight,
            centerY + trackThickness / 2f,
            trackThickness / 2f,
            trackThickness / 2f,
            paint
        )

        val thumbLeft = tileCenterX - thumbWidth / 2f
        val thumbRight = tileCenterX + thumbWidth / 2f
        val thumbTop = centerY - thumbHeight / 2f
        val thumbBottom = centerY + thumbHeight / 2f

        paint.color = thumbColor
        paint.setShadowLayer(shadowRadius, 0f, 1f.dpToPxFloat(), shadowColor)
        canvas.drawRoundRect(thumbLeft, thumbTop, thumbRight, thumbBottom, thumbHeight / 2f, thumbHeight / 2f, paint)
        paint.clearShadowLayer()

        paint.color = Color.WHITE
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2f.dpToPxFloat()
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeJoin = Paint.Join.ROUND

        val arrowLen = 7f.dpToPx()
        val arrowHalf = 5f.dpToPx()
        // The arrow is a horizontal stroke of 2 * arrowLen centered on the thumb, plus two short
        // strokes forming a right-pointing head.
        val arrowStartX = tileCenterX - arrowLen
        val arrowEndX = tileCenterX + arrowLen
        canvas.drawLine(arrowStartX, centerY, arrowEndX, centerY, paint)
        canvas.drawLine(arrowEndX, centerY, arrowEndX - arrowHalf, centerY - arrowHalf, paint)
        canvas.drawLine(arrowEndX, centerY, arrowEndX - arrowHalf, centerY + arrowHalf, paint)
        paint.style = Paint.Style.FILL
    }

    private fun tileTop(): Float {
        return tileStartY + tileIndexY * scale
    }

    fun refreshLayout() {
        // Recomputes the scale and resets the thumb to the left and the tile to tileIndexX, so a
        // call during a drag moves both back.
        layoutForWidth(width.toFloat())
        postInvalidate()
    }

    fun layoutForWidth(availableWidth: Float) {
        if (availableWidth <= 0f || captchaWidth <= 0) return
        val contentWidth = availableWidth - padding * 2
        // With a 984 px content width and the default captchaWidth of 300, scale is 3.28 and the
        // image area is 721.6 px high.
        scale = contentWidth / captchaWidth
        trackWidth = contentWidth
        trackHeight = captchaHeight * scale
        tileStartX = padding
        tileStartY = 0f
        tileLeft = tileStartX + tileIndexX * scale
        tileCenterX = padding + thumbWidth / 2f
    }
}
