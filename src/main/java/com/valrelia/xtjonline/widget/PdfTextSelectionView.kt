/*
 * Overlays a PDF page and lets the user select whole words, drag start and end handles to resize
 * the selection, and copy the text. setPageWords supplies word rectangles in page units plus the
 * page's on-screen rectangle, and getWordBounds maps each word to view pixels for hit testing,
 * drawing, handle detection and popup placement. The selection is an inclusive index range into
 * words, with -1 meaning none. startSelection starts a selection from a gesture the view did not
 * handle itself, onTouchEvent moves the handles, and lifting the finger shows a copy popup.
 * Copying puts the text on the clipboard, calls onCopy and clears the selection.
 */
package com.valrelia.xtjonline.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import pdf.PdfTextRect

/**
 * PDF 选词覆盖层。
 * 支持按单词粒度选择、拖拽扩选、复制。
 */
class PdfTextSelectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var words: List<PdfTextRect> = emptyList()
    private var selectionStart = -1  // words 列表中的选中起始索引
    private var selectionEnd = -1    // words 列表中的选中结束索引
    private var dragging = false
    private var draggingEnd = false  // true=拖拽终点把手, false=拖拽起点把手

    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#550054FF")
        style = Paint.Style.FILL
    }
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#0054FF")
        style = Paint.Style.FILL
    }
    private val handleRadius = 14f * resources.displayMetrics.density
    private var copyPopup: PopupWindow? = null

    /** 当前页面在 View 中显示的区域 */
    private var pageBounds = RectF()
    /**
     * Despite the name, these hold the page width and height in page units, not ratios;
     * getWordBounds divides the pageBounds size by them.
     */
    private var scaleX: Float = 1f
    private var scaleY: Float = 1f

    var onCopy: ((String) -> Unit)? = null

    /** 设置当前页面的文字数据 */
    fun setPageWords(words: List<PdfTextRect>, pageScreenBounds: RectF, ptWidth: Float, ptHeight: Float) {
        this.words = words
        this.pageBounds.set(pageScreenBounds)
        // Clamping to at least 1 keeps getWordBounds from dividing by zero or a negative size when
        // the page size is 0.
        this.scaleX = ptWidth.coerceAtLeast(1f)
        this.scaleY = ptHeight.coerceAtLeast(1f)
        // Old indices refer to the previous word list, so any selection is dropped.
        clearSelection()
    }

    fun hasWords(): Boolean = words.isNotEmpty()

    /** 判断点击位置是否在拖拽把手上 */
    fun isTouchingHandle(x: Float, y: Float): Boolean {
        if (selectionStart < 0 || selectionEnd < 0) return false
        return isNearStartHandle(x, y) || isNearEndHandle(x, y)
    }

    /** 公开的起点把手碰撞检测 */
    fun isNearStartHandle(x: Float, y: Float): Boolean {
        val startRect = getWordBounds(selectionStart) ?: return false
        val dx = x - startRect.left
        val dy = y - (startRect.bottom + handleRadius)
        // The hit zone is a circle 2.5 times handleRadius around the drawn dot at (left, bottom +
        // handleRadius); at density 2, handleRadius is 28px, so touches within 70px count.
        return (dx * dx + dy * dy) <= (handleRadius * 2.5f) * (handleRadius * 2.5f)
    }

    /** 公开的终点把手碰撞检测 */
    fun isNearEndHandle(x: Float, y: Float): Boolean {
        val endRect = getWordBounds(selectionEnd) ?: return false
        val dx = x - endRect.right
        val dy = y - (endRect.bottom + handleRadius)
        return (dx * dx + dy * dy) <= (handleRadius * 2.5f) * (handleRadius * 2.5f)
    }

    /** 从外部接管手势后启动选择（将起点设在指定坐标） */
    fun startSelection(x: Float, y: Float) {
        if (words.isEmpty()) return
        val idx = findWordIndex(x, y)
        if (idx >= 0) {
            selectionStart = idx
            selectionEnd = idx
            invalidate()
            // Posting defers the popup until the current event handling has returned.
            post { showCopyMenu() }
        }
    }

    /** 清除选择 */
    fun clearSelection() {
        selectionStart = -1
        selectionEnd = -1
        dragging = false
        dismissCopyMenu()
        invalidate()
    }

    /** 清除选择和文字数据 */
    fun reset() {
        words = emptyList()
        clearSelection()
    }

    /** 隐藏复制弹窗但不清除选择覆盖层 */
    fun dismissCopyMenu() {
        copyPopup?.dismiss()
        copyPopup = null
    }

    /** 已选中的文本 */
    fun getSelectedText(): String {
        if (selectionStart < 0 || selectionEnd < 0 || selectionStart > selectionEnd) return ""
        // subList's end is exclusive, hence the +1; words are joined with single spaces whatever
        // their spacing on the page.
        return words.subList(selectionStart, selectionEnd + 1).joinToString(" ") { it.text }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (selectionStart < 0 || selectionEnd < 0 || selectionStart > selectionEnd) return

        // 绘制选中区域背景
        for (i in selectionStart..selectionEnd) {
            // Indices outside the current words give no bounds and are skipped.
            val rect = getWordBounds(i) ?: continue
            canvas.drawRoundRect(rect, 4f, 4f, highlightPaint)
        }

        // 绘制拖动把手（起点在左下方，终点在右下方）
        val startRect = getWordBounds(selectionStart)
        if (startRect != null) {
            // 竖线
            canvas.drawRect(startRect.left - 2f, startRect.top, startRect.left + 2f, startRect.bottom, handlePaint)
            // 底部圆点
            canvas.drawCircle(startRect.left, startRect.bottom + handleRadius, handleRadius, handlePaint)
        }

        val endRect = getWordBounds(selectionEnd)
        if (endRect != null) {
            canvas.drawRect(endRect.right - 2f, endRect.top, endRect.right + 2f, endRect.bottom, handlePaint)
            canvas.drawCircle(endRect.right, endRect.bottom + handleRadius, handleRadius, handlePaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no words, touches are not consumed and go to the parent.
        if (words.isEmpty()) return false

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                dismissCopyMenu()
                val touchX = event.x
                val touchY = event.y
                // 检查是否在已有选择的把手上
                if (selectionStart >= 0 && selectionEnd >= 0) {
                    if (isNearStartHandle(touchX, touchY)) {
                        dragging = true
                        draggingEnd = false
                        return true
                    }
                    if (isNearEndHandle(touchX, touchY)) {
                        dragging = true
                        draggingEnd = true
                        return true
                    }
                }
                // 不在把手上，清除现有选择，放行给父级处理
                reset()
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging) return false
                // findWordIndex snaps to the nearest word, so idx is -1 only when no word has
                // bounds.
                val idx = findWordIndex(event.x, event.y)
                if (idx >= 0) {
                    if (draggingEnd) {
                        // Dragging the end handle before the start swaps the two ends: the old
                        // start becomes the end, which keeps selectionStart <= selectionEnd.
                        // draggingEnd is flipped so the dragged handle keeps moving.
                        if (idx < selectionStart) {
                            selectionEnd = selectionStart
                            selectionStart = idx
                            draggingEnd = false
                        } else {
                            selectionEnd = idx
                        }
                    } else {
                        // This mirrors the end-handle case: passing the end swaps the ends and
                        // hands the drag over to the end handle.
                        if (idx > selectionEnd) {
                            selectionStart = selectionEnd
                            selectionEnd = idx
                            draggingEnd = true
                        } else {
                            selectionStart = idx
                        }
                    }
                    invalidate()
                }
                // The move is consumed while dragging even when no word was found.
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                // The popup appears only for a valid range; invalidate redraws the handles either
                // way.
                if (selectionStart >= 0 && selectionEnd >= 0 && selectionStart <= selectionEnd) {
                    showCopyMenu()
                }
                invalidate()
                return true
            }
        }
        // Other actions, such as secondary pointers, get the default View handling.
        return super.onTouchEvent(event)
    }

    private fun showCopyMenu() {
        val text = getSelectedText()
        // If the selected words have only blank text, no popup is shown.
        if (text.isBlank()) return
        // Only one popup exists at a time; an earlier one is dismissed first.
        dismissCopyMenu()
        val menuLabel = "复制"
        val menuPadding = 20

        val btn = TextView(context).apply {
            this.text = menuLabel
            setTextColor(Color.WHITE)
            textSize = 14f
            setPadding(48, menuPadding, 48, menuPadding)
            setBackgroundColor(Color.parseColor("#CC333333"))
            gravity = Gravity.CENTER
        }

        // The false argument makes the popup non-focusable.
        val popup = PopupWindow(btn, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, false).apply {
            elevation = 8f
        }
        copyPopup = popup

        // The copied text is the selection captured when the menu was built, not re-read on click.
        btn.setOnClickListener {
            val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(ClipData.newPlainText("PDF文字", text))
            onCopy?.invoke(text)
            popup.dismiss()
            clearSelection()  // 复制后清除选择覆盖层
        }

        // 定位到选区上方
        val startRect = getWordBounds(selectionStart)
        val endRect = getWordBounds(selectionEnd)
        // If either end has no bounds, the popup stays in copyPopup but is not shown.
        if (startRect != null && endRect != null) {
            // Example: view at screen (0,200), start left 100, end right 300, word tops 50 and 60
            // give cx=200 and cy=38, so the popup is placed at (140,158).
            val cx = ((startRect.left + endRect.right) / 2).toInt()
            val cy = kotlin.math.min(startRect.top, endRect.top).toInt() - 12
            val loc = IntArray(2)
            getLocationOnScreen(loc)
            popup.showAtLocation(this, Gravity.NO_GRAVITY, loc[0] + cx - 60, loc[1] + cy - 80)
        }
    }

    // ==================== 坐标转换 ====================

    private fun findWordIndex(viewX: Float, viewY: Float): Int {
        // This is a fixed pixel margin and is not scaled by screen density.
        val hitRadius = 12f  // 扩大命中区域(px)
        // 先尝试精确命中（带容差）
        for (i in words.indices) {
            val rect = getWordBounds(i) ?: continue
            // A negative inset grows each side by hitRadius; getWordBounds returns a new RectF, so
            // nothing shared is changed.
            rect.inset(-hitRadius, -hitRadius)
            if (rect.contains(viewX, viewY)) return i
        }
        // 没命中任何词，吸附到最近的词（基于中心点距离）
        var bestIdx = -1
        var bestDist = Float.MAX_VALUE
        // Squared distances are enough for comparison; on a tie the earlier index is kept.
        for (i in words.indices) {
            val rect = getWordBounds(i) ?: continue
            val dx = viewX - rect.centerX()
            val dy = viewY - rect.centerY()
            val dist = dx * dx + dy * dy
            if (dist < bestDist) {
                bestDist = dist
                bestIdx = i
            }
        }
        return bestIdx
    }

    private fun getWordBounds(index: Int): RectF? {
        // Out-of-range indices, including -1, return null.
        val w = words.getOrNull(index) ?: return null
        // PDF 页面坐标 → View 像素
        // pageBounds 尺寸与 scaleX/Y 之比即 View 像素/页面单位的比例因子
        val scaleFactorX = pageBounds.width() / scaleX
        val scaleFactorY = pageBounds.height() / scaleY
        return RectF(
            pageBounds.left + w.bounds.left * scaleFactorX,
            pageBounds.top + w.bounds.top * scaleFactorY,
            pageBounds.left + w.bounds.right * scaleFactorX,
            pageBounds.top + w.bounds.bottom * scaleFactorY
        )
    }
}
