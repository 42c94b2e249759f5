/*
 * Draws a rotation check: a round image inside a disc, with a track below it and a draggable thumb
 * whose position along the track sets the image's rotation from 0 to 360 degrees. The images
 * arrive as Base64 strings and are decoded into bitmaps, and onSizeChanged rescales them and uses
 * them to place the track. On each frame drawSeekBar clamps the touch x into thumbX, and drawThumb
 * turns thumbX into currentRotationAngle and rotates the image. When the finger lifts, the touch
 * handler compares that angle with offsetDegrees to pick SUCCESS or FAIL and reports the angle. A
 * drag can only start on the thumb's rest rectangle while the status is DEFAULT, so reset() must
 * run before another attempt.
 */
package com.valrelia.xtjonline.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import com.library.common.ext.dpToPx
import com.valrelia.xtjonline.R

/**
 * Vertical layout from the top, all derived from the measured width: a width/10 margin, then the
 * background disc, then another width/10, then the track with the thumb, whose upper edge is kept
 * in top.
 */
class GraphicsVerifyView : View {

    /**
     * Shared by all draw steps, and settings left by an earlier step carry over, so draw steps set
     * the color, style and stroke they rely on before drawing.
     */
    private lateinit var paint: Paint
    //滑条左右边距
    private var padding = 20f.dpToPx().toFloat()
    //拖动条初始顶部位置距离
    private var top = 0f
    //拖动条的宽度和高度
    var seekWidth = 60f.dpToPx().toFloat()
    /**
     * Also the height the track is centred on, and a term of the measured height in measureWidth.
     */
    var seekHeight = 50f.dpToPx().toFloat()
    //拖动条圆角大小
    var seekCornerRadius = 8f.dpToPx().toFloat()
    //拖动条颜色
    var seekColor = Color.parseColor("#3e7cff")
    //拖动条边框颜色
    var seekBorderColor = Color.parseColor("#3e7cff")
    //拖动条边框宽度
    var seekStrokeWidth = 2f
    //是否是拖动状态
    private var dragging = false
    //拖动条实时的位置
    private var touchX = 0f
    //滑条的实时位置
    private var thumbX = 0f
    //当前旋转角度
    var currentRotationAngle = 0f
        /**
         * Written only by drawThumb during a draw, so on release it holds the angle of the last
         * frame drawn, which can trail the latest ACTION_MOVE.
         */
        private set
    //上下滑动条边框宽度(config)
    var seekBorderWidth = 4f
    //允许的偏差角度(config)
    var offsetDegrees = 10f

    /**
     * Scaled square to backgroundFixedWidth; its height, or backgroundFixedWidth while it is null,
     * places both the disc centre and the track.
     */
    private var backgroundBitmap : Bitmap? = null
    /**
     * Drawn rotated and clipped to a circle in drawThumb; stays null until a decode succeeds.
     */
    private var imageBitmap : Bitmap? = null
    //图片固定宽度
    var circleFixedWidth = 160f.dpToPx()
    //背景图宽度
    var backgroundFixedWidth = 220f.dpToPx()
    //滑条底部颜色
    var seekBarBgColor = Color.parseColor("#F0F0F0")
    //滑条底部高度
    var seekBarHeight = 20f.dpToPx()
    //滑条底部圆角
    var seekBarCornerRadius = 10f.dpToPx().toFloat()
    //图片Base64数据
    private var imageBase64 : String? = null

    /**
     * A null argument or a failed decode leaves the current bitmap on screen, and the redraw is
     * posted in every case.
     */
    fun setImageBase64(imgBase64: String?) {
        imageBase64 = imgBase64
        if (imgBase64 != null) {
            try {
                // Only the text after the first comma is decoded, so a header such as
                // "data:image/png;base64," is dropped before Base64.decode.
                val b64 = if (imgBase64.contains(",")) {
                    imgBase64.substring(imgBase64.indexOf(",") + 1)
                } else
                    imgBase64
                val decodedBytes = Base64.decode(b64, Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                bitmap?.let {
                    var scaled = it
                    // The decoded pixel width goes through dpToPx, so the drawn size grows with
                    // screen density; the scale is square, so a non-square image is stretched.
                    circleFixedWidth = it.width.toFloat().dpToPx()
                    // Before layout (width 0) the unscaled bitmap is stored and onSizeChanged
                    // scales it later.
                    if (width > 0) {
                        scaled =
                            Bitmap.createScaledBitmap(it, circleFixedWidth, circleFixedWidth, true)
                    }
                    imageBitmap = scaled
                }
            } catch (e : Exception) {
                e.printStackTrace()
            }
        }
        postInvalidate()
    }

    //背景图Base64数据
    private var backgroundBase64 : String? = null

    /**
     * Same decoding and failure rules as setImageBase64, but the result sets backgroundBitmap and
     * backgroundFixedWidth, and these also drive the view's height.
     */
    fun setBackgroundBase64(backgroundBase64: String?) {
        this.backgroundBase64 = backgroundBase64
        if (backgroundBase64 != null) {
            try {
                val b64 = if (backgroundBase64.contains(",")) {
                    backgroundBase64.substring(backgroundBase64.indexOf(",") + 1)
                } else
                    backgroundBase64
                val decodedBytes = Base64.decode(b64, Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                bitmap?.let {
                    var scaled = it
                    backgroundFixedWidth = it.width.toFloat().dpToPx()
                    if (width > 0) {
                        scaled =
                            Bitmap.createScaledBitmap(it, backgroundFixedWidth, backgroundFixedWidth, true)
                        // Height and track top follow backgroundFixedWidth: measure again.
                        requestLayout()
                    }
                    backgroundBitmap = scaled
                }
            } catch (e : Exception) {
                e.printStackTrace()
            }
        }
        postInvalidate()
    }

    var verifyCallBack : VerifyListener? = null
     set(value) {

    }

    /**
     * Gets the release angle after every ACTION_UP that reaches onTouchEvent.
     */
    var rotationCallBack : RotationListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The two shorter constructors chain here, so attributes are read and the paint is created
     * once, whichever constructor the framework calls.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        readAttributes(attrs)
        initPaint()
    }


    private fun initPaint() {
        // The whole view is drawn in software, including the saveLayer and SRC_ATOP masking in
        // drawThumb.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        // A view built in code has no attributes, so the field defaults stay.
        attrs ?: return
        val ta = context.obtainStyledAttributes(attrs, R.styleable.GraphicsVerifyView)
        // getDimension returns px, so circle_border_width is converted, while the 4f default is
        // used as raw px.
        seekBorderWidth = ta.getDimension(R.styleable.GraphicsVerifyView_circle_border_width, 4f)
        offsetDegrees =
            ta.getFloat(R.styleable.GraphicsVerifyView_verification_trends_line_angle, 10f)
        // The TypedArray must be recycled once the reads are done.
        ta.recycle()
    }

    enum class Status {
        DEFAULT, FAIL, SUCCESS
    }

    //当前验证状态
    private var status = Status.DEFAULT

    private val path = Path()

    /**
     * Rebuilds path as a rounded rectangle of thumb height across the full track width, offset
     * from top by (seekBarHeight - seekHeight) / 2; onSizeChanged calls it after top and width
     * change.
     */
    private fun updatePath() {
        val top = this.top + (seekBarHeight - seekHeight) / 2
        path.reset()
        path.addRoundRect(
            padding, top, width - padding, top + seekHeight, seekCornerRadius, seekCornerRadius, Path.Direction.CW)
    }

    /**
     * Returns the view height for a given width: width/10 + backgroundFixedWidth + width/20 +
     * seekHeight + seekHeight/2 + seekBorderWidth. For example, width 1000 px, background 660,
     * seekHeight 150 and border 4 give 100 + 660 + 50 + 150 + 79 = 1039.
     */
    private fun measureWidth(width : Int) : Int {
        return (width / 10f + backgroundFixedWidth + width / 20f + seekHeight + (seekHeight / 2 + seekBorderWidth)).toInt()
    }

    /**
     * The AT_MOST mode constant equals Int.MIN_VALUE, so AT_MOST gives a fixed 300 px, and EXACTLY
     * and UNSPECIFIED take the spec's size.
     */
    private fun measureSize(widthMeasureSpec: Int): Int {
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        val size = MeasureSpec.getSize(widthMeasureSpec)
        return if (Int.MIN_VALUE == mode) 300 else size
    }

    /**
     * touchX 0 is clamped to padding + seekWidth/2 at draw time, which puts the thumb back at
     * rest; DEFAULT lets a new drag start.
     */
    fun reset() {
        touchX = 0f
        status = Status.DEFAULT
        postInvalidate()
    }

    /**
     * Order matters: drawSeekBar sets thumbX, which drawThumb then turns into the angle, and the
     * track is drawn first so the thumb covers it.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawTrack(canvas)
        drawSeekBar(canvas)
        drawThumb(canvas)
    }

    /**
     * Draws a right-pointing arrow: a shaft of 0.64 × size centred on the point, plus two heads
     * 0.24 × size long meeting at its right tip. With size 144 the shaft runs from centerX-46 to
     * centerX+46, and each head starts 34.6 px left of the tip and 17.3 px above or below it.
     */
    private fun drawArrowIcon(canvas: Canvas, centerX: Float, centerY: Float, size: Float) {
        // Leaves the shared paint white, in STROKE style, with round caps.
        paint.color = Color.WHITE
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 3f.dpToPx().toFloat()
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeJoin = Paint.Join.ROUND

        val halfLength = 0.8f * (size * 0.8f) / 2

        canvas.drawLine(
            centerX - halfLength,
            centerY,
            centerX + halfLength,
            centerY,
            paint
        )

        val arrowLength = size * 0.8f * 0.3f
        canvas.drawLine(
            centerX + halfLength - arrowLength,
            centerY - arrowLength / 2,
            centerX + halfLength,
            centerY,
            paint
        )
        canvas.drawLine(
            centerX + halfLength - arrowLength,
            centerY + arrowLength / 2,
            centerX + halfLength,
            centerY,
            paint
        )
    }

    /**
     * Height is always derived from the width; heightMeasureSpec is never read.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val resultWidth = measureSize(widthMeasureSpec)
        setMeasuredDimension(resultWidth, measureWidth(resultWidth))
    }

    /**
     * Rescales the stored bitmaps to their fixed widths, then places the track below the
     * background and rebuilds path.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        imageBitmap ?.let {
            imageBitmap = Bitmap.createScaledBitmap(it, circleFixedWidth, circleFixedWidth, true)
        }
        backgroundBitmap ?.let {
            backgroundBitmap = Bitmap.createScaledBitmap(it, backgroundFixedWidth, backgroundFixedWidth, true)
        }
        // With width 1000 and a 660 px background, top = 100 + 660 + 100 = 860, and the disc
        // centre drawn by drawThumb is at 100 + 330 = 430.
        top = width / 10f + (backgroundBitmap?.height ?: backgroundFixedWidth) + width / 10f
        updatePath()
    }

    private fun drawTrack(canvas: Canvas) {
        // Centres the track on the thumb: with seekHeight 50dp and seekBarHeight 20dp the track
        // starts 15dp below top.
        val seekBarTop = top + (seekHeight - seekBarHeight) / 2
        val seekBarBottom = seekBarTop + seekBarHeight
        val left = padding
        val right = width - padding
        paint.color = seekBarBgColor
        paint.style = Paint.Style.FILL
        canvas.drawRoundRect(left, seekBarTop, right, seekBarBottom, seekBarCornerRadius, seekBarCornerRadius, paint)

        // The outline uses the fill color, so the 2 px stroke, centred on the edge, only widens
        // the bar by about 1 px on each side.
        paint.color = seekBarBgColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2f
        canvas.drawRoundRect(
            left,
            seekBarTop,
            right,
            seekBarBottom,
            seekBarCornerRadius,
            seekBarCornerRadius,
            paint
        )
    }

    private fun drawSeekBar(canvas: Canvas) {
        val sureWidth = width - padding
        // The clamp range is padding + half to width - padding - half, which keeps the whole thumb
        // on the track; width 1000, padding 60 and seekWidth 180 give 150..850.
        val half = seekWidth / 2f
        //把触摸位置限制在滑条范围内
        val newX = if (touchX < padding + half) {
            padding + half
        } else if (touchX > sureWidth - half) {
            sureWidth - half
        } else {
            touchX
        }
        // Published for drawThumb, which runs right after this in onDraw.
        thumbX = newX
        // t and b reduce to top and top + seekHeight; centerY also centres the arrow.
        val centerY = top + seekHeight / 2
        val l = newX - half
        val r = newX + half
        val t = centerY - seekHeight / 2
        val b = centerY + seekHeight / 2

        paint.color = seekColor
        paint.style = Paint.Style.FILL
        canvas.drawRoundRect(l, t, r, b, seekCornerRadius, seekCornerRadius, paint)
        paint.color = seekBorderColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = seekStrokeWidth
        canvas.drawRoundRect(l, t, r, b, seekCornerRadius, seekCornerRadius, paint)
        drawArrowIcon(canvas, thumbX, centerY, seekWidth * 0.8f)
    }

    /**
     * Maps the thumb's travel linearly to 0..360 degrees: with the numbers above, thumbX 150 gives
     * 0, thumbX 500 gives (500-150)/700 × 360 = 180, and thumbX 850 gives 360. It then draws the
     * disc and the rotated, circle-cropped image around the background's centre.
     */
    private fun drawThumb(canvas: Canvas) {
        //滑块在滑条上的比例换算成旋转角度
        currentRotationAngle = ((thumbX - seekWidth / 2 - padding) / (width - (seekWidth / 2 + padding) * 2)) * 360

        // The outer save pairs with the last restore; the inner save at the rotate isolates the
        // rotation.
        canvas.save()
        // Same vertical layout as top: width/10 down, plus half the background height.
        val heightTop = width / 10f + (backgroundBitmap?.height ?: backgroundFixedWidth) / 2f
        canvas.translate(width / 2f, heightTop)
        backgroundBitmap?.let { bitmap ->
            val shadowRadius = bitmap.width / 2f + 6f.dpToPx()
            // A grey disc with a radius 6dp larger than the background, drawn first so it shows as
            // a ring around it.
            paint.color = Color.parseColor("#e0e0e0")
            paint.style = Paint.Style.FILL
            canvas.drawCircle(0f, 0f, shadowRadius, paint)
        }
        backgroundBitmap?.let { bitmap ->
            canvas.drawBitmap(bitmap, -bitmap.width / 2f, -bitmap.height / 2f, paint)
        }
        canvas.save()
        // Rotates about the disc centre, because the origin was translated there.
        canvas.rotate(currentRotationAngle)

        imageBitmap?.let { bitmap ->
            val circleRadius = (circleFixedWidth / 2f) * 0.9f

            //先画圆，再用SRC_ATOP把图片裁剪成圆形
            val layer = canvas.saveLayer(-circleRadius, -circleRadius, circleRadius, circleRadius, null)
            // The mask circle has radius 0.9 × circleFixedWidth/2, so the outer tenth of the
            // image's radius is cut off; the circle's fill shows wherever the image is
            // transparent.
            paint.style = Paint.Style.FILL
            canvas.drawCircle(0f, 0f, circleRadius, paint)
            // SRC_ATOP keeps bitmap pixels only where the layer already holds the circle, which
            // gives the round crop.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
            canvas.drawBitmap(bitmap, -bitmap.width / 2f, -bitmap.height / 2f, paint)
            // Cleared before the layer is merged, so later draws with the shared paint are not
            // masked.
            paint.xfermode = null
            canvas.restoreToCount(layer)
        }

        canvas.restore()
        canvas.restore()
    }

    /**
     * The return value tells the framework whether to keep sending this gesture. A down outside
     * the rest rectangle, or a down while the status is not DEFAULT, returns false, so that
     * gesture's moves and up never arrive here.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null)  {
            return dragging
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                //判断状态是否为结束的
                if (status == Status.DEFAULT&&RectF(padding, top, seekWidth + padding, seekHeight + top).contains(event.x,event.y)) {
                    dragging = true
                    postInvalidate()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    // Only x is kept; clamping happens at draw time.
                    touchX = event.x
                    postInvalidate()
                }
            }

            MotionEvent.ACTION_UP -> {
                // Uses the angle from the last frame drawn. The angle is never negative, so in
                // practice only 0..offsetDegrees passes; with offset 10 and the numbers above,
                // thumbX must stay at or below 150 + 700 × 10/360 ≈ 169.
                status = if (currentRotationAngle <= offsetDegrees && currentRotationAngle >= -offsetDegrees) {
                    Status.SUCCESS
                } else {
                   Status.FAIL
                }
                // Uses the same formula as drawThumb, so the listener gets the angle for the
                // current thumbX whichever status was chosen.
                rotationCallBack ?. onRotate(((thumbX - seekWidth / 2 - padding) / (width - (seekWidth / 2 + padding) * 2)) * 360)
                // With dragging false the method returns false, and moves are ignored until a new
                // down lands on the thumb.
                dragging = false
                postInvalidate()
            }
        }
        return dragging
    }

        interface VerifyListener {

        }

        interface RotationListener {
            fun onRotate(angle : Float)
        }

}
