/*
 * Lets the user draw over an image whose path arrives in the "path" extra, then returns the
 * drawing as a saved file. onCreate reads the path and calls initViews, which binds the views and
 * loads the image with Glide. Once the board is laid out, the image is resized to it, nearby
 * controls are placed around the centred picture, and the bitmap goes to the board. Saving
 * captures the board, writes it to a file and finishes with result code 2331. On a configuration
 * change the current board is kept in oldBoardView so its strokes can be copied onto the
 * re-inflated one.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.request.target.CustomTarget

import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.library.common.base.AppGlobals
import com.library.common.ext.dpToPx
import com.library.common.ext.isHasClosedDoodleTouchHintMask
import com.library.common.ext.setGone
import com.library.common.ext.setHasClosedDoodleTouchHintMask
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.ViewCaptureHelper
import com.valrelia.xtjonline.widget.doodle.widget.ScrawlBoardView

import com.bumptech.glide.request.transition.Transition

/**
 * 涂鸦界面
 */
class DoodleActivity : AppCompatActivity(), View.OnClickListener {


    /**
     * Board in the currently inflated layout; initViews replaces it with the new layout's instance
     * each time it runs after setContentView.
     */
    var boardView: ScrawlBoardView? = null
    /**
     * 撤回
     */
    var cancel: ImageView? = null
    /**
     * 清除
     */
    private var rubbishButton: ImageView? = null
    /**
     * 橡皮
     */
    private var eraserButton: ImageView? = null
    /**
     * 关闭
     */
    private var closeButton: ImageView? = null
    /**
     * 保存
     */
    private var saveButton: ImageView? = null


    /**
     * Its checked-change listener in initViews maps each radio id to a fixed paint type number on
     * the board.
     */
    private var colorGroup: RadioGroup? = null
    private var purpleRadio: RadioButton? = null
    private var bluePurpleRadio: RadioButton? = null
    private var blueRadio: RadioButton? = null
    private var greenRadio: RadioButton? = null
    private var orangeRadio: RadioButton? = null
    private var yellowRadio: RadioButton? = null
    private var redRadio: RadioButton? = null
    private var blackRadio: RadioButton? = null
    private var whiteRadio: RadioButton? = null
    /**
     * Board from before the last configuration change; while non-null, the image callback copies
     * its path bitmap and drawPathList onto the new board instead of only setting a background. It
     * is never set back to null here, so it keeps the most recently replaced board.
     */
    var oldBoardView: ScrawlBoardView? = null
    var tvChangeOrientation: TextView? = null
    var rlMiddleButtons: RelativeLayout? = null
    /**
     * Hint overlay, hidden on the first touch and kept hidden on later inflations through a stored
     * flag.
     */
    var layoutTouchHint: ConstraintLayout? = null
    private var llRoot: LinearLayoutCompat? = null

    /**
     * onCreate overwrites this with the "path" extra before initViews, because the Glide request
     * reads it.
     */
    var imagePath: String? = ""

    /**
     * Sees every touch before any child view. On the first finger-down anywhere, the hint is
     * hidden and the closed flag is stored, so initViews keeps it hidden from then on. The event
     * is still passed on, so the same touch also reaches the board or a button.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            layoutTouchHint.setGone()
            setHasClosedDoodleTouchHintMask(true)
        }
        return super.dispatchTouchEvent(ev)
    }


    /**
     * Must run after setContentView, because every field is re-read from the current layout.
     * onCreate calls it, and so does onConfigurationChanged; each call starts a new image load and
     * registers listeners on the new views.
     */
    fun initViews() {
        llRoot = findViewById<View>(R.id.ll_root) as LinearLayoutCompat?
        layoutTouchHint = findViewById<View>(R.id.layout_touch_hint) as ConstraintLayout?
        boardView = findViewById<View>(R.id.board_view) as ScrawlBoardView?
        cancel = findViewById<View>(R.id.cancel)as ImageView?
        rubbishButton = findViewById<View>(R.id.rubbish)as ImageView?
        eraserButton = findViewById<View>(R.id.eraser)as ImageView?
        closeButton = findViewById<View>(R.id.iv_close)as ImageView?
        saveButton = findViewById<View>(R.id.iv_save)as ImageView?
        colorGroup = findViewById<View>(R.id.color_group)as RadioGroup?
        purpleRadio = findViewById<View>(R.id.purple_radio) as RadioButton?
        bluePurpleRadio = findViewById<View>(R.id.blue_purple_radio)as RadioButton?
        blueRadio = findViewById<View>(R.id.blue_radio)as RadioButton?
        greenRadio = findViewById<View>(R.id.green_radio)as RadioButton?
        orangeRadio = findViewById<View>(R.id.orange_radio)as RadioButton?
        yellowRadio = findViewById<View>(R.id.yellow_radio) as RadioButton?
        redRadio = findViewById<View>(R.id.red_radio)as RadioButton?
        blackRadio = findViewById<View>(R.id.black_radio)as RadioButton?
        whiteRadio = findViewById<View>(R.id.white_radio)as RadioButton?
        rlMiddleButtons = findViewById<View>(R.id.rl_middle_buttons) as RelativeLayout?
        tvChangeOrientation = findViewById<View>(R.id.tv_change_orientation)as TextView?
        Glide.with(this).asBitmap().load(imagePath).into(object : CustomTarget<Bitmap>() {
            // Posting to boardView defers the work until after layout, so the board's width and
            // height used in adjustMargins are measured values rather than zero.
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                boardView?.post {
                    adjustMargins(resource, this@DoodleActivity)
                }
            }

            // resizeBitmap fits the bitmap to the board, and each margin is half the space left
            // over on that axis, i.e. the gap around a centred picture. Example: a 1080×1600 board
            // and a 1080×810 resized bitmap give leftMargin 0 and topMargin (1600-810)/2 = 395.
            private fun adjustMargins(bitmap: Bitmap, activity: DoodleActivity) {
                val newBitmap = ImageUtils.resizeBitmap(bitmap, boardView)
                //计算从x轴左边到绘制涂鸦视图的x轴左边的距离
                val leftMargin = ((boardView?.width ?: 0) - newBitmap.width) / 2
                //计算从y轴的顶部到绘制涂鸦视图的y轴顶部的距离
                val topMargin = ((boardView?.height ?: 0) - newBitmap.height) / 2
                // Controls are placed by orientation; if the value is neither landscape nor
                // portrait, both branches are skipped but the bitmap is still shown.
                val orientation =
                    AppGlobals.getApplication().resources.configuration.orientation
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    //横屏
                    val layoutChangeOrientation =
                        tvChangeOrientation?.layoutParams as ConstraintLayout.LayoutParams
                    // In landscape the orientation toggle sits near the picture's right and top
                    // edges. Positive margins get 20 and 54 raw pixels added; a picture touching
                    // the edges falls back to 20 px right and 27 dp top. Example: leftMargin 100
                    // and topMargin 0 give a right margin of 120 and a top margin of 27 dp.
                    layoutChangeOrientation.setMargins(
                        0,
                        0,
                        if (leftMargin > 0) leftMargin + 20 else 20,
                        if (topMargin > 0) topMargin + 54 else 27f.dpToPx()
                    )
                    tvChangeOrientation?.layoutParams = layoutChangeOrientation
                    // When the picture leaves 43.5 dp or less on the left, the middle button strip
                    // gets a 43.5 dp left margin; otherwise its layout params stay as inflated.
                    if (leftMargin <= 43.5f.dpToPx()) {
                        val mempRlMiddleButtons =
                            rlMiddleButtons?.layoutParams as LinearLayout.LayoutParams
                        mempRlMiddleButtons.setMargins(43.5f.dpToPx(), 0, 0, 0)
                        rlMiddleButtons?.layoutParams = mempRlMiddleButtons
                    }
                } else if (AppGlobals.getApplication().resources.configuration.orientation ==
                    Configuration.ORIENTATION_PORTRAIT
                ) {
                    // In portrait the touch hint is inset top and bottom by the picture's vertical
                    // gap, so it spans the same band as the picture.
                    val layoutParams =
                        layoutTouchHint?.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.setMargins(0, topMargin, 0, topMargin)
                    layoutTouchHint?.layoutParams = layoutParams
                }
                // This code already runs on the main thread through post, so runOnUiThread runs
                // the block at once rather than queueing it.
                runOnUiThread {
                    showBitmapOnBoard(activity, newBitmap)
                }
            }

            // With a previous board, the new board gets the picture, the old path bitmap resized
            // to the new board, and the old drawPathList, so strokes carry over. The null check
            // keeps the !! from running when no path bitmap exists, and null is passed on instead.
            // Without a previous board, only the background is set.
            private fun showBitmapOnBoard(
                activity: DoodleActivity,
                bitmap: Bitmap
            ) {
                if (activity.oldBoardView != null) {
                    if (activity.oldBoardView?.pathBitMap != null) {
                        activity.boardView?.setBitmaps(
                            bitmap,
                            ImageUtils.resizeBitmap(activity.oldBoardView?.pathBitMap!!, activity.boardView)
                        )
                    } else {
                        activity.boardView?.setBitmaps(bitmap, activity.oldBoardView?.pathBitMap)
                    }
                    activity.boardView?.drawPathList = activity.oldBoardView?.drawPathList
                } else {
                    activity.boardView?.setBackgroud(bitmap)
                }

            }

            // Left empty, so clearing the request changes nothing on the board.
            override fun onLoadCleared(errorDrawable: Drawable?) {
            }

        })

        // Each colour radio sets one paint type number; type 7 is set by the eraser button in
        // onClick instead.
        colorGroup?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.purple_radio -> boardView?.setPaintType(6)
                R.id.blue_purple_radio -> boardView?.setPaintType(8)
                R.id.blue_radio -> boardView?.setPaintType(5)
                R.id.green_radio -> boardView?.setPaintType(4)
                R.id.orange_radio -> boardView?.setPaintType(2)
                R.id.yellow_radio -> boardView?.setPaintType(3)
                R.id.red_radio -> boardView?.setPaintType(1)
                R.id.black_radio -> boardView?.setPaintType(10)
                R.id.white_radio -> boardView?.setPaintType(9)
            }
        }
        // All buttons share this activity's onClick, which dispatches on the view id.
        cancel?.setOnClickListener(this)
        rubbishButton?.setOnClickListener(this)
        closeButton?.setOnClickListener(this)
        saveButton?.setOnClickListener(this)
        eraserButton?.setOnClickListener(this)
        tvChangeOrientation?.setOnClickListener(this)

        // The hint in a freshly inflated layout must be set again, so its visibility is restored
        // from the stored flag on every initViews call.
        if (isHasClosedDoodleTouchHintMask()) {
            layoutTouchHint.setGone()
        } else {
            layoutTouchHint.setVisible()
        }

    }

    /**
     * Locks the requested orientation, so after a toggle the screen stays in the chosen
     * orientation instead of following the device.
     */
    fun setLandscape(landscape: Boolean) {
        requestedOrientation = if (!landscape) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel -> {
                boardView?.undo()
            }
            R.id.rubbish -> {
                boardView?.clearDrawing()
            }
            R.id.iv_close -> {
                finish()
            }
            R.id.iv_save -> {
                boardView?.let {
                    // saveDoodle runs inside the capture callback with the captured bitmap, so the
                    // result is set only after a capture arrives.
                    ViewCaptureHelper.captureView(it, window) { bitmap ->
                        saveDoodle(this, bitmap)
                    }
                }
            }
            R.id.eraser -> {
                boardView?.setPaintType(7)
            }
            R.id.tv_change_orientation -> {
                val orientation = AppGlobals.getApplication().resources.configuration.orientation
                // isLandscape is true when the screen is currently portrait, so each tap requests
                // the opposite orientation: portrait leads to setLandscape(true), landscape to
                // setLandscape(false).
                val isLandscape = orientation == Configuration.ORIENTATION_PORTRAIT
                setLandscape(isLandscape)
            }
        }
    }

    private companion object {
        /**
         * Returns the saved file path under "doodleFilePath" with result code 2331, which the
         * calling screen has to match, then finishes the activity.
         */
        private fun saveDoodle(activity: DoodleActivity, bitmap: Bitmap) {
            val doodlePath = ImageUtils.saveBitmapToFile(bitmap)
            val intent = Intent()
            intent.putExtra("doodleFilePath", doodlePath)
            activity.setResult(2331, intent)
            activity.finish()
        }
    }

    /**
     * The old board must be stored before setContentView replaces the layout, because initViews
     * then reads its strokes from oldBoardView when the new image load completes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        oldBoardView = boardView
        setContentView(R.layout.activity_doodle)
        initViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_doodle)
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.bottomBackground)
            .init()
        // Read before initViews, which starts the Glide load with this value.
        imagePath = intent.getStringExtra("path")

        initViews()
    }
}
