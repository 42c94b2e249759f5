package com.valrelia.xtjonline.widget.doodle.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * 涂鸦画板：单指书写，双指滑动交给 OnTwoFingerScrollListener 滚动下面的内容。
 * 笔迹按内容坐标保存，随上下两个滚动区域的偏移一起移动。
 */
class ScrawlBoardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * 一笔笔迹：inSecondRegion 为 true 时跟随第二（下半）滚动区域
     */
    class DrawPath(val path: Path, val paint: Paint, val inSecondRegion: Boolean)

    fun interface OnTwoFingerScrollListener {
        fun onTwoFingerScroll(distanceY: Float, fingersInLowerRegion: Boolean, y: Float)
    }

    private var backgroundBitmap: Bitmap? = null

    /**
     * 由 setBitmaps 传入的已有笔迹图层，画在背景之上
     */
    var pathBitMap: Bitmap? = null
        private set

    var drawPathList: MutableList<DrawPath>? = mutableListOf()
    private val redoList = mutableListOf<DrawPath>()
    private var currentPath: DrawPath? = null
    private var onTwoFingerScrollListener: OnTwoFingerScrollListener? = null

    private val density = resources.displayMetrics.density
    private var paint = createPaint(Color.parseColor("#FF9500"), false)

    private var scrollOffsetY = 0f
    private var secondScrollOffsetY = 0f
    private var hasSecondScrollRegion = false
    private var secondRegionTop = 0f
    private var secondRegionClipTop = 0f
    private var contentTopOffset = 0f

    private var lastX = 0f
    private var lastY = 0f
    private var lastScrollY = 0f

    fun setBackgroud(bitmap: Bitmap?) {
        backgroundBitmap = bitmap
        invalidate()
    }

    fun setBitmaps(background: Bitmap?, path: Bitmap?) {
        backgroundBitmap = background
        pathBitMap = path
        invalidate()
    }

    /**
     * 1 红 2 橙 3 黄 4 绿 5 蓝 6 紫 7 橡皮擦 8 蓝紫 9 白 10 黑
     */
    fun setPaintType(type: Int) {
        paint = when (type) {
            1 -> createPaint(Color.parseColor("#FF3B30"), false)
            2 -> createPaint(Color.parseColor("#FF9500"), false)
            3 -> createPaint(Color.parseColor("#FFCC00"), false)
            4 -> createPaint(Color.parseColor("#34C759"), false)
            5 -> createPaint(Color.parseColor("#007AFF"), false)
            6 -> createPaint(Color.parseColor("#AF52DE"), false)
            7 -> createPaint(Color.TRANSPARENT, true)
            8 -> createPaint(Color.parseColor("#5856D6"), false)
            9 -> createPaint(Color.WHITE, false)
            else -> createPaint(Color.BLACK, false)
        }
    }

    private fun createPaint(color: Int, eraser: Boolean) = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        this.color = color
        strokeWidth = (if (eraser) 20 else 3) * density
        if (eraser) xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    fun undo() {
        val list = drawPathList ?: return
        if (list.isEmpty()) return
        redoList.add(list.removeAt(list.size - 1))
        invalidate()
    }

    fun redo() {
        if (redoList.isEmpty()) return
        drawPathList?.add(redoList.removeAt(redoList.size - 1))
        invalidate()
    }

    fun clearDrawing() {
        drawPathList?.clear()
        redoList.clear()
        currentPath = null
        pathBitMap = null
        invalidate()
    }

    fun setOnTwoFingerScrollListener(listener: OnTwoFingerScrollListener?) {
        onTwoFingerScrollListener = listener
    }

    fun applyScrollOffsetY(offsetY: Float) {
        scrollOffsetY = offsetY
        invalidate()
    }

    fun applySecondScrollOffsetY(offsetY: Float) {
        secondScrollOffsetY = offsetY
        invalidate()
    }

    fun setHasSecondScrollRegion(hasSecond: Boolean) {
        hasSecondScrollRegion = hasSecond
        invalidate()
    }

    /**
     * 从这里往下的触摸属于第二滚动区域
     */
    fun setSecondRegionTop(top: Float) {
        secondRegionTop = top
    }

    /**
     * 第二滚动区域的笔迹只画在这里以下，第一区域的只画在这里以上
     */
    fun setSecondRegionClipTop(top: Float) {
        secondRegionClipTop = top
        invalidate()
    }

    /**
     * 内容区域顶部在画布中的位置，第一区域的笔迹不画到它上面
     */
    fun setContentTopOffset(offset: Float) {
        contentTopOffset = offset
        invalidate()
    }

    private fun isInSecondRegion(y: Float) = hasSecondScrollRegion && y >= secondRegionTop

    private fun offsetOf(drawPath: DrawPath) =
        if (drawPath.inSecondRegion) secondScrollOffsetY else scrollOffsetY

    private fun averageY(event: MotionEvent): Float {
        var sum = 0f
        for (i in 0 until event.pointerCount) sum += event.getY(i)
        return sum / event.pointerCount
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val drawPath = DrawPath(Path(), paint, isInSecondRegion(event.y))
                drawPath.path.moveTo(event.x, event.y + offsetOf(drawPath))
                currentPath = drawPath
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // 第二根手指按下后变为滚动，第一根手指刚开始的笔迹作废
                currentPath = null
                lastScrollY = averageY(event)
            }
            MotionEvent.ACTION_MOVE -> {
                if (event.pointerCount >= 2) {
                    val y = averageY(event)
                    onTwoFingerScrollListener?.onTwoFingerScroll(lastScrollY - y, isInSecondRegion(y), y)
                    lastScrollY = y
                } else {
                    currentPath?.let {
                        val offset = offsetOf(it)
                        it.path.quadTo(lastX, lastY + offset, (event.x + lastX) / 2, (event.y + lastY) / 2 + offset)
                        lastX = event.x
                        lastY = event.y
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                currentPath?.let {
                    it.path.lineTo(event.x, event.y + offsetOf(it))
                    drawPathList?.add(it)
                    redoList.clear()
                }
                currentPath = null
            }
            MotionEvent.ACTION_CANCEL -> currentPath = null
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        backgroundBitmap?.let {
            canvas.drawBitmap(it, (width - it.width) / 2f, (height - it.height) / 2f, null)
        }
        // 笔迹画在单独的图层上，橡皮擦只擦笔迹，不擦背景
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        pathBitMap?.let {
            canvas.drawBitmap(it, (width - it.width) / 2f, (height - it.height) / 2f, null)
        }
        drawPathList?.forEach { drawStroke(canvas, it) }
        currentPath?.let { drawStroke(canvas, it) }
        canvas.restoreToCount(layer)
    }

    private fun drawStroke(canvas: Canvas, drawPath: DrawPath) {
        canvas.save()
        if (drawPath.inSecondRegion) {
            canvas.clipRect(0f, secondRegionClipTop, width.toFloat(), height.toFloat())
        } else {
            val bottom = if (hasSecondScrollRegion) secondRegionClipTop else height.toFloat()
            canvas.clipRect(0f, contentTopOffset, width.toFloat(), bottom)
        }
        canvas.translate(0f, -offsetOf(drawPath))
        canvas.drawPath(drawPath.path, drawPath.paint)
        canvas.restore()
    }
}
