/*
 * Hosts a PDF viewer under a collapsible toolbar and wires its controls: opening and closing a
 * file, three color themes, zoom buttons, a bookmark tree popup, a right-side menu, a
 * resume-reading prompt and long-press text selection. openPdf configures the PDFView and its
 * callbacks. Its onLoad step builds the bookmark tree and decides whether to offer a jump to the
 * page stored by savePlayPosition, while onPageChange updates the page counter and hides that
 * prompt. Every toolbar click goes through the single onClick, which compares the clicked view
 * against the fields filled in onFinishInflate. The chosen theme is persisted as 236, 237 or 238
 * and mapped back to a theme by setPdfModeStatus, and currentMode, set by setCombinePdfMode,
 * decides how a load error is handled.
 */
package com.valrelia.xtjonline.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.library.common.base.bean.LocalHandoutPlayPositionBean
import com.library.common.ext.getColorById
import com.library.common.ext.getHandoutBgColor
import com.library.common.ext.getLocalHandoutPlayingPositionBeans
import com.library.common.ext.getStringById
import com.library.common.ext.isVisible
import com.library.common.ext.setGone
import com.library.common.ext.setHandoutBgColor
import com.library.common.ext.setLocalHandoutPlayingPositionBeans
import com.library.common.ext.setVisible
import com.library.widget.pdfviewer.PDFView
import com.library.widget.pdfviewer.scroll.DefaultScrollHandle
import com.library.widget.pdfviewer.text.PdfWordExtractor
import com.shockwave.pdfium.PdfDocument
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.TreeBookMark
import com.valrelia.xtjonline.ui.dialogfragment.HandoutBookMarkPopupWindow
import com.valrelia.xtjonline.ui.dialogfragment.HandoutMenuRightPopupWindow
import com.valrelia.xtjonline.utils.FileUtils
import com.valrelia.xtjonline.utils.LevelColorUtils
import com.valrelia.xtjonline.utils.Md5Utils
import java.io.File
import okhttp3.internal.toNonNegativeInt

class CombinePdfView : ConstraintLayout, View.OnClickListener{
    companion object{
        /**
         * Mode values compared in setCombinePdfMode and in the load-error handler of openPdf; any
         * other value leaves the toolbar unchanged and matches neither error branch.
         */
        const val MODE_HANDOUT = 253
        const val MODE_PDF = 287
        const val TAG = "Compass_View_Kotlin"
    }

    /**
     * All view references below stay null until onFinishInflate looks them up in the inflated
     * layout, which is why every access goes through a null-safe call.
     */
    private var titleView: TextView? = null
    private var titleText: String = ""
    private var pdfView: PDFView? = null
    private var backButton: AppCompatImageView? = null
    private var darkModeButton: AppCompatImageView? = null
    private var shareButton: AppCompatImageView? = null
    private var protectEyesButton: AppCompatImageView? = null
    private var whiteModeButton: AppCompatImageView? = null
    private var titleContainer: ConstraintLayout? = null
    private var bookMarksButton: ImageView? = null
    private var bookMarkArrowRight: ImageView? = null
    private var zoomOutButton: ImageView? = null
    private var zoomInButton: ImageView? = null
    private var pdfScrollHandle: DefaultScrollHandle? = null
    private var centerPageLayout: LinearLayoutCompat? = null
    private var totalPageText: TextView? = null
    private var currentPageText: TextView? = null
    private var zoomDivider: View? = null
    private var progressIndicator: LinearProgressIndicator? = null
    private var bookMarkRootLayout: ConstraintLayout? = null
    private var fullscreenButton: AppCompatImageView? = null
    private var bookMarkTitleLeft: View? = null
    private var arrowTitleRight: View? = null
    private var appBarLayout: AppBarLayout? = null
    private var lastTimeWatchLayout: LinearLayoutCompat? = null
    private var lastTimeWatchHint: TextView? = null
    private var lastTimeJumpButton: TextView? = null
    private var lastTimeCancelButton: TextView? = null
    /**
     * Zero-based page index read from the stored play position; the prompt shows it plus one, and
     * the jump button passes it to jumpTo unchanged.
     */
    private var lastWatchPage = 1

    // Text selection
    private var textSelectionView: PdfTextSelectionView? = null
    /**
     * Created once in onFinishInflate and used only from the background thread started in
     * handleTouchSelection; closePdf clears its cache.
     */
    private var wordExtractor: PdfWordExtractor? = null
    /**
     * Built lazily because the context is needed and the detector is only required once a touch
     * reaches onInterceptTouchEvent.
     */
    private val longPressDetector: GestureDetector by lazy {
        GestureDetector(context, LongPressListener())
    }

    private inner class LongPressListener : GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent) {
            val sv = textSelectionView
            // While a selection already holds words, a further long press is ignored, so an active
            // selection is not restarted from a new point.
            if (sv != null && sv.hasWords()) return
            handleTouchSelection(e)
        }
    }

    private var currentMode = MODE_PDF
    private var pdfPath = ""
    /**
     * When true, a failed open in MODE_PDF no longer deletes the file or asks for a new download,
     * so one failure cannot trigger an endless retry loop.
     */
    private var hasErrorDownloadOnce = false
    private var pdfUrl = ""
    private var pendingPage = -1  // 重新加载 PDF 后跳转到指定页，-1 表示不跳
    /**
     * Replaced as a whole on each load, with top-level entries titled with the blank-page literal
     * dropped; an empty list hides the bookmark button.
     */
    private var bookMarks: MutableList<TreeBookMark> = ArrayList()

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.layout_combine_pdf, this)
    }

    /**
     * Latest state reported by the listener below; it stays null until the AppBarLayout first
     * reports an offset change, and until then taps do not toggle the toolbar.
     */
    private var appBarState: AppBarStateChangeListener.State? = null
    private val appBarStateListener = object : AppBarStateChangeListener() {
        override fun onStateChanged(layout: AppBarLayout, state: AppBarStateChangeListener.State) {
            appBarState = state
        }
    }

    private var isShowOpenError: Boolean = true;
    var downloadPdfShowErrorListener: DownloadErrorListener? = null
    /**
     * Created once per view and reused for every open; its highlight flag is refreshed on each
     * openPdf call.
     */
    private val rightMenuPopup: HandoutMenuRightPopupWindow = HandoutMenuRightPopupWindow(context)
    /**
     * Cached popup; onLoad sets it to null so the next click rebuilds it from the new bookmark
     * list.
     */
    private var bookMarkPopup: HandoutBookMarkPopupWindow? = null

    var clickButtonListener: ClickButtonListener? = null

    interface ClickButtonListener {
        fun onBackClick()
        fun onShareClick()
        fun onFullscreenClick()
    }

    interface UpdateImmerBarListener {
        fun updateImmerBar(themeColor: Int)
    }

    interface DownloadErrorListener{
        fun onDownloadError(pdfUrl: String,pdfFilePath: String)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.layout_combine_pdf, this)
    }

    fun setHasErrorDownloadOnce(hasError: Boolean) {
        hasErrorDownloadOnce = hasError
    }

    fun setIsShowOpenError(isShow: Boolean) {
        isShowOpenError = isShow
    }

    fun setPdfUrl(pdfUrl: String) {
        this.pdfUrl = pdfUrl
    }

    /**
     * 选中某个按钮
     */
    fun selectModeButton(view: ImageView) {
        // In night theme the unselected mode, share and fullscreen icons are tinted white so they
        // remain visible on black; in the other themes the transparent filter leaves their own
        // drawable colors.
        if (darkModeButton == view) {
            protectEyesButton?.setColorFilter(getColorById(R.color.white))
            whiteModeButton?.setColorFilter(getColorById(R.color.white))
            darkModeButton?.setColorFilter(getColorById(R.color.white))
            shareButton?.setColorFilter(getColorById(R.color.white))
            fullscreenButton?.setColorFilter(getColorById(R.color.white))
        } else {
            protectEyesButton?.setColorFilter(getColorById(R.color.transparent))
            whiteModeButton?.setColorFilter(getColorById(R.color.transparent))
            darkModeButton?.setColorFilter(getColorById(R.color.transparent))
            shareButton?.setColorFilter(getColorById(R.color.transparent))
            fullscreenButton?.setColorFilter(getColorById(R.color.transparent))
        }
        // Runs last, so the chosen button keeps the highlight tint even though it was also reset
        // by the branch above.
        view.setColorFilter(getColorById(R.color.color_0054FF))
    }

    fun setProgress(progress: Int) {
        progressIndicator?.setProgress(progress)
    }

    var updateImmerBarListener: UpdateImmerBarListener? = null

    /**
     * 深色模式
     */
    fun applyNightTheme() {
        // Every theme runs the same four steps: toolbar colors, the page foreground overlay, the
        // page background and the renderer's night flag, then marks its mode button and tints the
        // icons.
        applyThemeColor(R.color.black)
        pdfView?.setForeground(ColorDrawable(getColorById(R.color.transparent)))
        pdfView?.setBackground(ColorDrawable(getColorById(R.color.black_75)))
        pdfView?.setNightMode(true)
        darkModeButton?.let { selectModeButton(it) }
        applyIconColor(R.color.white)
    }

    /**
     * 护眼模式
     */
    fun applyEyeProtectTheme() {
        applyThemeColor(R.color.color_e0dbc8)
        pdfView?.setBackground(ColorDrawable(getColorById(R.color.gray_f2f2f2)))
        // A tinted overlay drawn over the pages gives the warmer reading color; the other themes
        // reset this foreground to transparent.
        pdfView?.setForeground(ColorDrawable(LevelColorUtils.INSTANCE.levelColor(40)))
        pdfView?.setNightMode(false)
        protectEyesButton?.let { selectModeButton(it) }
        applyIconColor(R.color.black)
        // Only this theme forces a redraw after changing the overlay.
        pdfView?.redraw()
    }

    /**
     * Takes a color resource id and resolves it per view, so the prompt text, title, toolbar icons
     * and zoom divider all share one color.
     */
    fun applyIconColor(@ColorRes color: Int){
        lastTimeWatchHint?.setTextColor(getColorById(color))
        backButton?.setColorFilter(getColorById(color))
        titleView?.setTextColor(getColorById(color))
        bookMarksButton?.setColorFilter(getColorById(color))
        bookMarkArrowRight?.setColorFilter(getColorById(color))
        zoomInButton?.setColorFilter(getColorById(color))
        zoomOutButton?.setColorFilter(getColorById(color))
        zoomDivider?.setBackgroundColor(getColorById(color))
    }

    fun applyWhiteTheme() {
        applyThemeColor(R.color.white)
        pdfView?.setForeground(ColorDrawable(getColorById(R.color.transparent)))
        pdfView?.setBackground(ColorDrawable(getColorById(R.color.gray_f2f2f2)))
        pdfView?.setNightMode(false)
        whiteModeButton?.let { selectModeButton(it) }
        applyIconColor(R.color.black)
    }

    fun applyThemeColor(@ColorRes color: Int){
        // The listener receives the resource id, not a resolved color value, before the local
        // containers are recolored.
        updateImmerBarListener?.updateImmerBar(color)
        applyBackgroundColor(color)
    }

    fun applyBackgroundColor(@ColorRes color: Int){
        titleContainer?.setBackgroundColor(getColorById(color))
        bookMarkRootLayout?.setBackgroundColor(getColorById(color))
        lastTimeWatchLayout?.setBackgroundColor(getColorById(color))
        appBarLayout?.setBackgroundColor(getColorById(color))
    }

    fun openPdf(path: String, showlight:Boolean = false,enableLastTimeWatchHint:Boolean = true) {
        // A fresh scroll handle is built on every open; it shows the centered page counter while
        // it is visible and hides it when the handle hides.
        pdfScrollHandle = DefaultScrollHandle(context).apply {
            visibilityListener = object : DefaultScrollHandle.VisibilityListener {
                override fun hide() {
                    centerPageLayout.setGone()
                }

                override fun show() {
                    centerPageLayout.setVisible()
                }
            }
        }
        this.pdfPath = path
        // Keeps the menu's highlight toggle in step with the flag passed to the viewer, since
        // reopenPdfKeepingPage reopens with the flag chosen in that menu.
        rightMenuPopup.highlightScroll(showlight)
        pdfView?.apply {
                setMaxZoom(5F)
                fromFile(File(path))
                .enableSwipe(true)
                .highlightScroll(showlight)
                .enableDoubletap(true)
                .defaultPage(if (pendingPage == -1) 0 else pendingPage)
                .scrollHandle(pdfScrollHandle)
                .password(null)
                .nightMode(getHandoutBgColor() == 237)
                .spacing(2)
                .onError{
                    // A handout file that fails to open is deleted, so the next attempt cannot
                    // reuse the same broken file.
                    if (currentMode == MODE_HANDOUT) {
                        FileUtils.deleteFile(path)
                        ToastUtils.showLong(getStringById(R.string.string_pdf_watch_error))
                    }else if(currentMode == MODE_PDF){
                        if(isShowOpenError)
                        ToastUtils.showLong(getStringById(R.string.string_pdf_open_error))
                        // In PDF mode a broken local file is deleted and a new download is
                        // requested only once and only if a source URL was set through setPdfUrl.
                        if(!hasErrorDownloadOnce && pdfUrl.isNotEmpty()){
                            FileUtils.deleteFile(path)
                            downloadPdfShowErrorListener?.onDownloadError(pdfUrl,path)
                        }
                    }
                }
                .onPageChange{ currentPage,totalPageSize->
                    totalPageText?.text = totalPageSize.toString()
                    // The callback gives a zero-based index, so page index 0 shows as 1 against
                    // the total count.
                    currentPageText?.text = (currentPage + 1).toString()
                    // Moving off the first page dismisses an unanswered resume prompt, which also
                    // lets savePlayPosition record positions again.
                    if (currentPage != 0) {
                        if (lastTimeWatchLayout.isVisible()) {
                            lastTimeWatchLayout.setGone()
                        }
                    }
                    // 翻页时重置文本选择
                    textSelectionView?.reset()
                }
                .onLoad {
                    val marks = ArrayList<TreeBookMark>()
                    pdfView?.apply {
                        val contents: List<PdfDocument.Bookmark>? = tableOfContents
                        contents?.apply {
                            // Walks the document's outline recursively into marks, keeping nesting
                            // in each entry's children list.
                            buildBookMarkTree(this, marks, true)
                        }
                    }
                    val trueList = ArrayList<TreeBookMark>()
                    for (item in marks) {
                        // Only top-level entries are checked here; nested entries with this title
                        // remain inside their parent's children.
                        if (item.title != "空白页面") {
                            trueList.add(item)
                        }
                    }
                    bookMarks = trueList
                    bookMarkPopup = null
                    if (bookMarks.isEmpty()) {
                        bookMarksButton.setGone()
                    } else {
                        bookMarksButton.setVisible()
                    }
                    bookMarkRootLayout.setVisible()
                    // Runs after the document is loaded, so the comparison with getCurrentPage
                    // inside sees the page the viewer actually opened on.
                    setLastTimeWatchPositionHint(enableLastTimeWatchHint)
                    // 监听 AppBarLayout 的展开/折叠状态
                    appBarLayout?.addOnOffsetChangedListener(appBarStateListener)
                }
                .onTap {
                    // Each tap toggles the toolbar: an expanded bar collapses, an idle or
                    // collapsed bar expands, both animated.
                    appBarState?.apply {
                        when(this){
                            AppBarStateChangeListener.State.EXPANDED ->{
                                appBarLayout?.setExpanded(false, true)
                            }
                            AppBarStateChangeListener.State.IDLE,AppBarStateChangeListener.State.COLLAPSED ->{
                                appBarLayout?.setExpanded(true,true)
                            }
                        }
                    }
                    true
                }
                .load()
            // 缩放到极限时高亮对应的缩放按钮
            zoomChanged = {newZoom->
                if(newZoom == maxZoom){
                    zoomInButton?.setBackgroundResource(R.drawable.drawable_999_2_bg)
                    zoomOutButton?.setBackgroundColor(getColorById(R.color.transparent))
                }else if(newZoom == minZoom){
                    zoomOutButton?.setBackgroundResource(R.drawable.drawable_999_2_bg)
                    zoomInButton?.setBackgroundColor(getColorById(R.color.transparent))
                }else{
                    zoomOutButton?.setBackgroundColor(getColorById(R.color.transparent))
                    zoomInButton?.setBackgroundColor(getColorById(R.color.transparent))
                }
            }
        }
    }

    /**
     * Resets selection, cached page text, overlays and title, then returns to page 0 and releases
     * the document; the title is cleared rather than set to the default because expell is true.
     */
    fun closePdf(){
        textSelectionView?.reset()
        wordExtractor?.clearCache()
        lastTimeWatchLayout.setGone()
        centerPageLayout.setGone()
        bookMarkRootLayout.setGone()
        setTitleText("",true)
        pdfView?.jumpTo(0)
        pdfView?.recycle()
        pendingPage = -1
        // Pairs with the addOnOffsetChangedListener call in onLoad.
        appBarLayout?.removeOnOffsetChangedListener(appBarStateListener)
    }

    /**
     * Stores the current zero-based page as a string for the current file path in the local
     * position list, then writes the whole list back.
     */
    fun savePlayPosition(){
        // While the resume prompt is still showing, the reader has not chosen yet, so the stored
        // page is kept rather than overwritten with the page the file just opened on.
        if(lastTimeWatchLayout.isVisible())
            return
        getLocalHandoutPlayingPositionBeans().apply {
            // singleOrNull returns null both when no entry matches and when several do, so in
            // either case a new entry is appended instead of updating one.
            val playPosition = singleOrNull {
                it.localPath == pdfPath
            }
            playPosition?.apply {
                this.playingPosition = (pdfView?.getCurrentPage() ?: 0).toString()
            } ?: run {
                this.add(LocalHandoutPlayPositionBean(localPath = pdfPath, playingPosition = (pdfView?.getCurrentPage() ?: 0).toString()))
            }
            setLocalHandoutPlayingPositionBeans(this)
        }
    }

    /**
     * Expands the toolbar without animation so the prompt is in view; with the flag false only
     * that step and the reset of lastWatchPage run, and the prompt's visibility is left as it was.
     */
    fun setLastTimeWatchPositionHint(enableHandoutCache:Boolean = false){
        appBarLayout?.setExpanded(true,false)
        lastWatchPage = 1
        if(enableHandoutCache){
            getLocalHandoutPlayingPositionBeans().apply {
                val playPosition = singleOrNull {
                    it.localPath == pdfPath
                }
                if (playPosition == null) {
                    lastTimeWatchLayout.setGone()
                    return
                } else {
                    // A missing position counts as "0", and the parse falls back to 0, so no
                    // prompt is shown; a stored "4" gives index 4 and the text reads page 5.
                    lastWatchPage = (playPosition.playingPosition ?: "0").toNonNegativeInt(0)
                    // No prompt for page 0, or when the viewer already sits on the stored page,
                    // for example after reopenPdfKeepingPage.
                    if (lastWatchPage > 0 && (pdfView == null || lastWatchPage != pdfView?.getCurrentPage()) ) {
                        lastTimeWatchHint?.text = "上次看到" + (lastWatchPage + 1) + "页，是否跳转?"
                        lastTimeWatchLayout.setVisible()
                    }else {
                        lastTimeWatchLayout.setGone()
                    }
                }
            }
        }
    }

    /**
     * Converts the outline into TreeBookMark nodes depth-first; top-level nodes get an empty
     * parentId and children get the id of the node that contains them.
     */
    fun buildBookMarkTree(
        bookmarks: List<PdfDocument.Bookmark>, marks: ArrayList<TreeBookMark>,
        isTop: Boolean, pdi: String = ""
    ) {
        for (item in bookmarks) {
            val bookMark = TreeBookMark().apply {
                title = item.title
                pageIdx = item.pageIdx
                parentId = if (isTop) "" else pdi
                // The id is the MD5 of title plus page index, such as "Intro" on page 3 hashing
                // "Intro3", so two entries with the same title and page get the same id.
                id = Md5Utils.md5(item.title + item.pageIdx)
            }
            marks.add(bookMark)
            buildBookMarkTree(item.children, bookMark.children, false, bookMark.id)
        }
    }

    override fun onClick(view: View?) {
        if(view == lastTimeJumpButton){
            // lastWatchPage is never negative after parsing, so only the upper bound against the
            // page count is checked before jumping.
            if(lastWatchPage < (pdfView?.getPageCount() ?: 0))
                pdfView?.jumpTo(lastWatchPage)
            lastTimeWatchLayout.setGone()
        }else if(view == lastTimeCancelButton){
            // Hiding the prompt first is required: savePlayPosition returns early while the prompt
            // is visible, so this order makes declining store the current page in place of the old
            // one.
            lastTimeWatchLayout.setGone()
            savePlayPosition()
        }else if(view == bookMarksButton) {
            // The popup is built from the bookmark list current at the first click after each load.
            // Later clicks reuse it and re-attach the listeners.
            if (bookMarkPopup == null) {
                bookMarkPopup = HandoutBookMarkPopupWindow(context, bookMarks)
            }
            bookMarkPopup?.showAsDropDown(bookMarkTitleLeft, 0, 0)
            bookMarkPopup?.onBookMarkClickListener = object : HandoutBookMarkPopupWindow.OnBookMarkClickListener{
                override fun onBookMarkClick(pageIndex: Long) {
                    seekToPage(pageIndex)
                }
            }
            bookMarksButton?.setBackgroundResource(R.drawable.drawable_999_2_bg)
            bookMarkPopup?.setOnDismissListener {
                bookMarksButton?.setBackgroundColor(getColorById(R.color.transparent))
            }
        }else if(view == fullscreenButton){
            clickButtonListener?.onFullscreenClick()
        }else if(view == backButton){
            clickButtonListener?.onBackClick()
        }else if(view == shareButton){
            clickButtonListener?.onShareClick()
        }else if(view == zoomInButton){
            pdfView?.apply {
                // Each click changes the zoom by 0.2, clamped to the viewer's limits, so the
                // zoomChanged callback sees the exact limit value.
                var newZoom: Float = getZoom() + 0.2F
                if (newZoom > getMaxZoom()) {
                    newZoom = getMaxZoom()
                }
                zoomTo(newZoom)
            }
        }else if(view == zoomOutButton){
            pdfView?.apply {
                var newZoom: Float = getZoom() - 0.2F
                if (newZoom < getMinZoom()) {
                    newZoom = getMinZoom()
                }
                zoomTo(newZoom)
            }
        }else if(view == bookMarkArrowRight){
            // The menu listener is replaced on every open; a scroll toggle reopens the document at
            // the same page with the new highlight flag.
            rightMenuPopup.setOnClickMenuRightPopupWindow(object : HandoutMenuRightPopupWindow.OnMenuClickListener{
                override fun onScroll(showLight: Boolean) {
                    reopenPdfKeepingPage(showLight)
                }

                override fun onFirstLast(isFirst: Boolean) {
                    if(isFirst){
                        seekToPage(0)
                    }else{
                        // For a document with no pages this passes -1, which the bounds check in
                        // seekToPage ignores.
                        seekToPage((pdfView?.getPageCount() ?: 0) - 1L)
                    }
                }
            })
            rightMenuPopup.showAsDropDown(arrowTitleRight,0,0)
            bookMarkArrowRight?.setBackgroundResource(R.drawable.drawable_999_2_bg)
            rightMenuPopup.setOnDismissListener {
                bookMarkArrowRight?.setBackgroundColor(getColorById(R.color.transparent))
            }
        }else if(view == darkModeButton){
            // The value is persisted first and then applied, so a later openPdf reads the same
            // value when deciding night rendering.
            setHandoutBgColor(237)
            setPdfModeStatus(237)
        }else if(view == protectEyesButton){
            setHandoutBgColor(238)
            setPdfModeStatus(238)
        }else if(view == whiteModeButton){
            setHandoutBgColor(236)
            setPdfModeStatus(236)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        titleView = findViewById(R.id.title)
        pdfView = findViewById(R.id.pdfview)
        backButton = findViewById(R.id.back_btn)
        darkModeButton = findViewById(R.id.iv_dark_mode)
        shareButton = findViewById(R.id.iv_share)
        protectEyesButton = findViewById(R.id.iv_protect_eyes)
        whiteModeButton = findViewById(R.id.iv_white_mode)
        titleContainer = findViewById(R.id.common_title_container)
        bookMarksButton = findViewById(R.id.iv_book_marks)
        bookMarkArrowRight = findViewById(R.id.iv_book_mark_root_arrow_right)
        zoomInButton = findViewById(R.id.iv_add_zoom)
        zoomOutButton = findViewById(R.id.iv_minus_zoom)
        centerPageLayout = findViewById(R.id.ll_center_page)
        totalPageText = findViewById(R.id.tv_total_page_center)
        currentPageText = findViewById(R.id.tv_current_page_center)
        zoomDivider = findViewById(R.id.zoom_minus_add_divider)
        progressIndicator = findViewById(R.id.linear_progress_pdfview)
        bookMarkRootLayout = findViewById(R.id.layout_book_mark_root)
        fullscreenButton = findViewById(R.id.iv_handout_fullscreen)
        bookMarkTitleLeft = findViewById(R.id.view_bookmark_title_left)
        arrowTitleRight = findViewById(R.id.view_arrow_title_right)
        appBarLayout = findViewById(R.id.layout_appbar)
        lastTimeWatchLayout = findViewById(R.id.layout_last_time_watch)
        lastTimeWatchHint = findViewById(R.id.tv_last_time_wathch_hint)
        lastTimeJumpButton = findViewById(R.id.tv_last_time_jump_to)
        lastTimeCancelButton = findViewById(R.id.tv_last_time_cancel_jump)
        textSelectionView = findViewById(R.id.pdf_text_selection_view)
        // Force dark is available from Android Q; turning it off keeps the system's automatic
        // darkening from recoloring these views on top of the themes applied here.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            pdfView?.setForceDarkAllowed(false)
            backButton?.setForceDarkAllowed(false)
            titleView?.setForceDarkAllowed(false)
            darkModeButton?.setForceDarkAllowed(false)
            shareButton?.setForceDarkAllowed(false)
            protectEyesButton?.setForceDarkAllowed(false)
            whiteModeButton?.setForceDarkAllowed(false)
            titleContainer?.setForceDarkAllowed(false)
            lastTimeWatchLayout?.setForceDarkAllowed(false)
        }
        pdfView?.setNestedScrollingEnabled(true)
        // 初始化 PDF 文本提取器
        if (wordExtractor == null) {
            wordExtractor = PdfWordExtractor(context)
        }
        bindClickListeners()
    }

    /**
     * Only observes events so the detector can spot a long press; returning false leaves every
     * event to the children, so the PDF view still scrolls and zooms.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // 长按检测：用于文本选取
        longPressDetector.onTouchEvent(ev)
        return false // 不截走任何事件
    }

    /**
     * 重新打开 PDF，保持当前页码
     */
    private fun reopenPdfKeepingPage(showLight: Boolean) {
        pendingPage = pdfView?.getCurrentPage() ?: 0
        openPdf(pdfPath, showLight, false)
    }

    /**
     * The Long index is narrowed to Int, and out-of-range pages are ignored; any exception from
     * the viewer is swallowed, so a bad jump leaves the current page unchanged.
     */
    fun seekToPage(pageIndex: Long) {
        val page = pageIndex.toInt()
        try {
            pdfView?.apply {
                if (page < 0 || page >= getPageCount()) {
                    return@apply
                }
                jumpTo(page)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * 长按触发 PDF 文本选取
     */
    private fun handleTouchSelection(event: MotionEvent) {
        // Returns without action when no view or no file path is available, for example after the
        // path was never set.
        val pv = pdfView ?: return
        val sv = textSelectionView ?: return
        val path = pdfPath
        if (path.isEmpty()) return

        // Page and page rect are read on the main thread before the worker starts, so the worker
        // uses the page visible at the moment of the press.
        val page = pv.getCurrentPage()
        val pageHeight = pv.getPageRect(page)

        // 将触摸点换算到 textSelectionView 的坐标系
        val pvLoc = IntArray(2)
        val parentLoc = IntArray(2)
        sv.getLocationOnScreen(pvLoc)
        getLocationOnScreen(parentLoc)
        // Touch coordinates arrive relative to this layout; subtracting the selection view's
        // offset moves them into that view's space, e.g. view at screen y 300 and layout at 100
        // give an offset of 200, so a touch at y 500 becomes 300.
        val offsetX = pvLoc[0] - parentLoc[0]
        val offsetY = pvLoc[1] - parentLoc[1]

        val touchX = event.x - offsetX
        val touchY = event.y - offsetY

        // 在后台线程提取文本，避免阻塞主线程
        Thread {
            val extractor = wordExtractor ?: return@Thread
            val pageText = extractor.loadPage(path, page) ?: return@Thread
            if (pageText.words.isEmpty()) return@Thread

            // Results are posted back to the selection view's thread because view state may only
            // change on the UI thread; an empty or failed extraction ends silently.
            sv.post {
                sv.setPageWords(pageText.words, pageHeight!!, pageText.pageWidth, pageText.pageHeight)
                sv.startSelection(touchX, touchY)
            }
        }.start()
    }

    /**
     * 更新主题色 + 切换内容背景/夜间模式
     */
    fun setPdfModeStatus(colorMode: Int){
        // Maps the persisted value to a theme; any value other than 236, 237 or 238 changes
        // nothing.
        when(colorMode){
            236 -> applyWhiteTheme()
            237 -> applyNightTheme()
            238 -> applyEyeProtectTheme()
        }
    }

    /**
     * A non-empty title is always used; an empty one gives an empty title when expell is true and
     * the default title literal otherwise.
     */
    fun setTitleText(titleString:String,expell:Boolean = false){
        if(titleString.isNotEmpty()){
            titleText = titleString
        }else if(expell) {
            titleText = ""
        } else {
            titleText = "课程资料"
        }
        titleView?.text = titleText
    }

    /**
     * 切换 PDF 加载模式，调整工具栏按钮可见性
     */
    fun setCombinePdfMode(mode: Int) {
        when(mode){
            MODE_PDF -> {
                // PDF 模式显示分享按钮
                backButton?.setImageResource(R.mipmap.arrow_back_black)
                shareButton.setVisible()
                fullscreenButton?.setGone()
            }

            MODE_HANDOUT -> {
                // 讲义模式显示全屏按钮
                backButton?.setImageResource(R.mipmap.icon_quit_handout)
                fullscreenButton?.setVisible()
                shareButton.setGone()
            }
        }
        // Stored for the load-error handler in openPdf, which treats the two modes differently.
        currentMode = mode
    }

    fun setProgressVisible(isVisible: Boolean) {
        if (isVisible) {
            progressIndicator.setVisible()
        } else {
            progressIndicator.setGone()
        }
    }

    /**
     * Every listed control reports to this view's onClick, which tells them apart by identity; a
     * view missing from the layout just gets no listener.
     */
    fun bindClickListeners() {
        backButton?.setOnClickListener(this)
        shareButton?.setOnClickListener(this)
        darkModeButton?.setOnClickListener(this)
        protectEyesButton?.setOnClickListener(this)
        whiteModeButton?.setOnClickListener(this)
        bookMarkArrowRight?.setOnClickListener(this)
        bookMarksButton?.setOnClickListener(this)
        zoomInButton?.setOnClickListener(this)
        zoomOutButton?.setOnClickListener(this)
        fullscreenButton?.setOnClickListener(this)
        lastTimeJumpButton?.setOnClickListener(this)
        lastTimeCancelButton?.setOnClickListener(this)
    }

}
