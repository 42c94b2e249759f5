/*
 * Runs a points-based prize draw screen. On start it asks the view model for the prize list, the
 * user's points and recent winner messages, and the observers in initObserver send each result to
 * its update method. Tapping the draw button requests a draw only when points reach
 * minDrawIntegral and no spin is running; the result comes back through integralDrawResult,
 * rotateToPrize spins the wheel to the matched slot, and the end of the animation shows the result
 * dialog and reloads points and prizes. canDraw and isDrawing together gate the button. Winner
 * messages are stored once in danmakuItems, and a Timer thread replays them as scrolling danmaku
 * on the prepared DanmakuView until onDestroy cancels it.
 */
package com.valrelia.xtjonline.ui.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.library.common.ext.isLogin
import com.library.common.ext.launchNewTask
import com.library.common.ext.launchWhenResumed
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.IntegralDrawDanmuBean
import com.valrelia.xtjonline.data.model.bean.IntegralDrawDanmuItemBean
import com.valrelia.xtjonline.data.model.bean.IntegralDrawPrizeTypeBean
import com.valrelia.xtjonline.data.model.bean.IntegralDrawPrizeTypeItemBean
import com.valrelia.xtjonline.data.model.bean.IntegralDrawResultBean
import com.valrelia.xtjonline.data.model.bean.SignInBean
import com.valrelia.xtjonline.databinding.ActivityIntegralDrawBinding
import com.valrelia.xtjonline.ui.dialogfragment.DrawCurrentPrizesDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.DrawIntegralRulesDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.DrawResultDialogFragment
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.viewmodel.IntegralDrawViewModel
import com.valrelia.xtjonline.widget.DanmakuBackgroundStuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser

/**
 * 积分抽奖
 */
class IntegralDrawActivity : BaseVmActivity<IntegralDrawViewModel, ActivityIntegralDrawBinding>(),
    View.OnClickListener {

    //定时器
    private var danmakuTimer: Timer? = null
    /**
     * Set only by updateIntegralPoints from the latest points result. It stays false until that
     * first result arrives, so taps before then only show the low-points toast.
     */
    private var canDraw: Boolean = false

    /**
     * 老虎机旋转核心参数
     */
    private var selectedIndex = 0 // 每次抽奖的高亮索引（0-5）
    private var targetRotation = 0f // 最终旋转角度（每次重新计算）
    private var animDuration = 0L // 最终旋转时间（每次重新计算）
    /**
     * Set on the draw tap and cleared only in rotateToPrize's early returns or when the spin
     * animation ends.
     */
    private  var isDrawing = false // 防重复抽奖（防止动画中再次点击）


    /**
     * Milliseconds per full turn used for animDuration: five turns give 5 * 800 = 4000 ms.
     */
    private val rotateStepDuration = 800 // 每格滚动时间（短时间，可调整）
    private val fullRotations = 5 // 固定完整转盘圈数（5圈，可调整）
    /**
     * Matches the six slot views bound in updatePrizeTypes; the wheel turns by the slot index
     * modulo this count.
     */
    private val prizeSlotCount = 6 // 奖位总数（6个）

    /**
     * 弹幕相关
     */
    private var danmakuContext: DanmakuContext? = null
    //弹幕状态监听
    private val danmakuListener: BaseCacheStuffer.Proxy =
        object : BaseCacheStuffer.Proxy() {
            // Both hooks are empty, so the proxy passed to setCacheStuffer in initView adds no
            // per-danmaku behaviour.
            override fun prepareDrawing(danmaku: BaseDanmaku, view: Boolean) {

            }
            override fun releaseResource(danmaku: BaseDanmaku) {

            }
        }

    /**
     * Points threshold: a balance of 99 disables drawing, and 100 or more enables it.
     */
    private val minDrawIntegral = 100
    /**
     * Last prize-type result, kept for the current-prizes dialog; null until the first result
     * arrives.
     */
    private var prizeTypeBean: IntegralDrawPrizeTypeBean? = null

    companion object {
        /**
         * Grows the target's hit rectangle by the given amount on every side and installs it as
         * the parent's touch delegate, replacing any earlier one. getHitRect gives pixel
         * coordinates in the parent, and the amount is added to them unchanged. For example, a
         * rect from (10,10) to (50,50) grown by 20 becomes (-10,-10) to (70,70).
         */
        fun applyTouchDelegate(
            target: View,
            expandedSizeDp: Int,
            parentView: View,
        ) {
            val hitRect = Rect()
            target.getHitRect(hitRect)
            hitRect.top -= expandedSizeDp
            hitRect.bottom += expandedSizeDp
            hitRect.left -= expandedSizeDp
            hitRect.right += expandedSizeDp
            val touchDelegate = TouchDelegate(hitRect, target)
            parentView.touchDelegate = touchDelegate
        }
    }

    /**
     * 设置积分
     */
    private fun updateIntegralPoints(pointsInfo: SignInBean) {
        subBinding.tvIntegrals.text = pointsInfo.result.points.toString()
        if (pointsInfo.result.points < minDrawIntegral) {
            updateDrawButtonState(false)
            canDraw = false
        } else {
            canDraw = true
            updateDrawButtonState(true)
        }
    }

    /**
     * 抽奖结果回调
     */
    private fun handleDrawResult(drawResult: IntegralDrawResultBean) {
        rotateToPrize(drawResult)
    }

    /**
     * 设置奖励列表
     */
    private fun updatePrizeTypes(prizeTypes: IntegralDrawPrizeTypeBean) {
        // The list is rebuilt on each result, including the refresh after every spin, so
        // rotateToPrize always matches ids against the latest prize order.
        if (prizeItems.isNotEmpty()) {
            prizeItems.clear()
        }
         // A null or empty result leaves prizeItems empty. No slot is rebound then, so the slot
         // views keep what they showed before.
         if (!prizeTypes.result.isNullOrEmpty()) {
            prizeItems.addAll(prizeTypes.result)
        }
        prizeTypeBean = prizeTypes

        // Positions 0 to 5 map to the six fixed slots. Extra items stay in prizeItems for id
        // matching but get no view.
        prizeItems.forEachIndexed { index, item ->
            when (index) {
                0 -> {
                    loadPrizeItem(
                        subBinding.ivPrizeNameFirst,
                        item.images,
                        subBinding.tvPrizeNameFirst,
                        item.name,
                        item.isBuy,
                        subBinding.firstPriceMask,
                        subBinding.tvFirstPrizeStatus,
                        item.type
                    )
                }
                1 -> {
                    loadPrizeItem(
                        subBinding.ivPrizeNameSecond,
                        item.images,
                        subBinding.tvPrizeNameSecond,
                        item.name,
                        item.isBuy,
                        subBinding.viewSecondPriceMask,
                        subBinding.tvSecondPrizeStatus,
                        item.type
                    )
                }
                2 -> {
                    loadPrizeItem(
                        subBinding.ivPrizeNameThird,
                        item.images,
                        subBinding.tvPrizeNameThird,
                        item.name,
                        item.isBuy,
                        subBinding.viewThirdPriceMask,
                        subBinding.tvThirdPrizeStatus,
                        item.type
                    )
                }
                3 -> {
                    loadPrizeItem(
                        subBinding.ivPrizeNameFourth,
                        item.images,
                        subBinding.tvPrizeNameFourth,
                        item.name,
                        item.isBuy,
                        subBinding.viewFourthPriceMask,
                        subBinding.tvFourthPrizeStatus,
                        item.type
                    )
                }
                4 -> {
                    loadPrizeItem(
                        subBinding.ivPrizeNameFifth,
                        item.images,
                        subBinding.tvPrizeNameFifth,
                        item.name,
                        item.isBuy,
                        subBinding.viewFifthPriceMask,
                        subBinding.tvFifthPrizeStatus,
                        item.type
                    )
                }
                5 -> {
                    loadPrizeItem(
                        subBinding.ivPrizeNameSixth,
                        item.images,
                        subBinding.tvPrizeNameSixth,
                        item.name,
                        item.isBuy,
                        subBinding.viewSixthPriceMask,
                        subBinding.tvSixthPrizeStatus,
                        item.type
                    )
                }
            }
        }
    }

    /**
     * 启动弹幕循环定时
     */
    private fun updateDanmakuList(danmu: IntegralDrawDanmuBean) {
        // Only the first non-empty list is kept, and only then is the timer started. Later danmu
        // results are ignored because danmakuItems is no longer empty, so a second Timer is never
        // created here.
        if (danmakuItems.isEmpty() && !danmu.result.isNullOrEmpty()) {
            danmakuItems.clear()
            danmakuItems.addAll(danmu.result)
            startDanmakuTimer()
        }
    }

    /**
     * 显示弹幕
     */
    private fun showDanmaku(bean: IntegralDrawDanmuItemBean) {
        // Runs on the Timer thread through AsyncAddDanmakuTimerTask. While there is no context,
        // nothing is created and the entry is skipped.
        val danmaku = danmakuContext?.mDanmakuFactory?.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL)
        danmaku?.let {
            // 初始化弹幕
            it.text = "${formatCreatedAt(bean.created_at)}用户 ${bean.mobile} 抽中:${bean.name}"
            //弹幕显示优先级
            it.priority = 0
            // Stamping the view's current time makes the entry start scrolling right away.
            it.setTime(subBinding.danmakuView.getCurrentTime())
            subBinding.danmakuView.addDanmaku(it)
        }
    }

    /**
     * 格式化创建时间
     */
    private fun formatCreatedAt(createdAt: String): String {
        // 源时间格式
        val sourceDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

        // 目标时间格式
        val targetDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // createdAt is a non-null String, so the empty-string fallback applies only when parse
        // returns null.
        return createdAt?.let {
            val date = sourceDateFormat.parse(it)
            date?.let {
                // 转换为目标格式后计算相对时间
                val beijingTimeStr = targetDateFormat.format(it)
                formatRelativeTime(beijingTimeStr)
            }
        } ?: ""
    }

    /**
     * 判断时间差
     */
    private fun formatRelativeTime(createdAt: String): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date = dateFormat.parse(createdAt)
        // A null parse falls back to epoch 0, which gives a very large day count.
        val createdTime = date?.time ?: 0
        // 获取当前时间（本地时区）
        val currentTimeStr = Date(System.currentTimeMillis())
        val currentTime = currentTimeStr.time
        // 时间差（秒）
        val diff = (currentTime - createdTime) / 1000
        return when {
            diff < 60 -> "刚刚"
            diff < 3600 -> "${diff / 60}分钟前"
            diff < 86400 -> "${diff / 3600}小时前"
            else -> "${diff / 86400}天前"
        }
    }


    /**
     * A null view is skipped; 20 is the growth on each side passed to expandTouchArea.
     */
    private fun expandClickArea(target: View?) {
        target?.run { expandTouchArea(target, 20) }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityIntegralDrawBinding {
        return ActivityIntegralDrawBinding.inflate(inflater)
    }

    /**
     * 启动弹幕循环动画
     */
    private fun startDanmakuTimer() {
        // 初始化定时器
        danmakuTimer = Timer()
        // 设置定时任务，间隔1秒执行一次
        danmakuTimer?.schedule(AsyncAddDanmakuTimerTask(), 0, 1000L)
    }

    /**
     * The Lottie views get both an animator listener and a click listener. onClick only plays the
     * animation, and navigation happens in the listener when the animation ends.
     */
    override fun initListener() {
        super.initListener()
        subBinding.lottieDrawRecords.addAnimatorListener(RecordsAnimListener())
        subBinding.lottieToEarnPoints.addAnimatorListener(EarnPointsAnimListener())
        subBinding.run {
            ivBack.setOnClickListener(this@IntegralDrawActivity)
            lottieDrawRecords.setOnClickListener(this@IntegralDrawActivity)
            lottieToEarnPoints.setOnClickListener(this@IntegralDrawActivity)
            ivStartDrawButton.setOnClickListener(this@IntegralDrawActivity)
            ivIntegralRules.setOnClickListener(this@IntegralDrawActivity)
            ivCurrentPrize.setOnClickListener(this@IntegralDrawActivity)
        }
    }

    /**
     * Each LiveData result goes to one update method. integralDrawResult starts the spin, and the
     * spin's end requests points and prizes again, so those two observers fire once more after
     * every draw.
     */
    override fun initObserver() {
        super.initObserver()
        //获取积分
        mViewModel.signInJiFenResult.observe(this) {
            updateIntegralPoints(it)
        }

        // -------------------------旋转抽奖结果回调-------------------------
        mViewModel.integralDrawResult.observe(this) {
            handleDrawResult(it)

        }

        // -------------------------奖励-------------------------
        mViewModel.priczeTypeResult.observe(this) {
            updatePrizeTypes(it)
        }

        // -------------------------弹幕-------------------------
        mViewModel.danmuBeanResult.observe(this) {
            updateDanmakuList(it)
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).init()
    }

    /**
     * Points, prizes and danmu are requested here, and the results come back through the observers
     * registered in initObserver.
     */
    override fun initView(savedInstanceState: Bundle?) {
        expandClickArea(subBinding.ivBack)
        subBinding.run {
            // 设置动画文件
            lottieDrawRecords.setAnimation("draw_records_anim.json")
            lottieToEarnPoints.setAnimation("draw_to_earn_points_anim.json")
        }
        //奖品列表
        mViewModel.getPrizeType()
        //积分
        mViewModel.getSignInJiFen()
        //获取弹幕
        mViewModel.getDanmu()


        // 设置重复计数(可滚屏弹幕的最大显示行数)
        val maxLinesPair = HashMap<Int, Int>()
        // Keys are danmaku types as the library defines them; the value 3 caps that type at three
        // lines.
        maxLinesPair[1] =
            3 // 滚动弹幕最大显示3行,你可调整你想要显示的行用value值
        // 设置防弹幕重叠(可滚屏弹幕防重叠，就是某一类弹幕的显示类型，或者说显示方式)
        val overlappingEnablePair = HashMap<Int, Boolean>()
        overlappingEnablePair[1] = true
        overlappingEnablePair[5] = true
        // Duplicate merging is off, so repeated winner lines each show separately.
        // DanmakuBackgroundStuffer draws each entry, and danmakuListener receives its hooks.
        danmakuContext = DanmakuContext.create()
        danmakuContext?.let {
            it.setDuplicateMergingEnabled(false) //是否展示
                .setScaleTextSize(1.2f) //设置弹幕的缩放比例
                .setCacheStuffer(DanmakuBackgroundStuffer(this), danmakuListener)//设置弹幕进入、结束的监听
                .setMaximumLines(maxLinesPair)//设置弹幕最大显示行数
                .preventOverlapping(overlappingEnablePair) //弹幕重叠时，是否覆盖之前的弹幕
        }


        // The parser yields an empty Danmakus, so the view starts with nothing and every entry
        // comes from addDanmaku in showDanmaku.
        val danmakuParser = createDanmakuParserFactory()

        subBinding.danmakuView.run {
            setCallback(object : DrawHandler.Callback {
                override fun updateTimer(timer: DanmakuTimer) {

                }

                override fun danmakuShown(danmaku: BaseDanmaku) {

                }

                override fun drawingFinished() {

                }

                // Playback starts only after prepare finishes. onPause and onResume check
                // isPrepared for the same reason.
                override fun prepared() {
                    subBinding.danmakuView.start()
                }

            })
            prepare(
                danmakuParser, danmakuContext
            )
            enableDanmakuDrawingCache(true)
            showFPS(false)
        }

        // Back releases the danmaku view before finishing, and onDestroy calls release again.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                subBinding.danmakuView.release()
                finish()
            }
        })

    }

    /**
     * Returns a new empty container on every parse and reads no source data.
     */
    class DanmakuParserFactory : BaseDanmakuParser() {
        override fun parse(): IDanmakus {
            return Danmakus()
        }
    }


    private fun createDanmakuParserFactory(): BaseDanmakuParser {
        return DanmakuParserFactory()
    }

    /**
     * A nested, not inner, class: it holds no activity reference and relies on the imported
     * helpers. When the records animation ends, a logged-out user goes to
     * OneKeyLoginUtil.switchLoginType(102) and a logged-in user goes to
     * IntegralDrawRecordActivity.
     */
    class RecordsAnimListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            if (!isLogin()) {
                OneKeyLoginUtil.switchLoginType(102)
            } else {
                launchNewTask(IntegralDrawRecordActivity::class.java)
            }
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }

    /**
     * Follows the same flow as RecordsAnimListener, but a logged-in user goes to SignInActivity.
     */
    class EarnPointsAnimListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            if (!isLogin()) {
                OneKeyLoginUtil.switchLoginType(102)
            } else {
                launchNewTask(SignInActivity::class.java)
            }
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    /**
     * Always animates from 0 degrees, so each spin first jumps back to the unrotated position
     * instead of continuing from where the last spin stopped. targetRotation and animDuration must
     * be set before the call. The animator is already started when it is returned, and
     * rotateToPrize attaches its end listener afterwards.
     */
    private fun startRotateAnimation(view: View): ObjectAnimator {
        val rotateHolder =
            PropertyValuesHolder.ofFloat("rotation", 0f, targetRotation)
        // 创建属性动画：作用在View上，执行旋转
        return ObjectAnimator.ofPropertyValuesHolder(view, rotateHolder).apply {
            duration = animDuration
            interpolator = DecelerateInterpolator() // 核心：减速插值器（模拟老虎机减速）
            repeatCount = 0
            start()
        }
    }

    /**
     * Kept so that onDestroy can end a running spin.
     */
    private var rotateAnimator: ObjectAnimator? = null // 持有动画引用（引用类型，可置null）

    // prizeItems是你的可变集合（List）：因为要支持add/clear，必须是可变类型！
    private val prizeItems = ArrayList<IntegralDrawPrizeTypeItemBean>()
    /**
     * Filled once on the main thread in updateDanmakuList before the timer starts; after that,
     * only the Timer thread reads it.
     */
    private val danmakuItems = ArrayList<IntegralDrawDanmuItemBean>()

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.lottie_draw_records -> {
                subBinding.lottieDrawRecords.playAnimation()
            }
            R.id.lottie_to_earn_points -> {
                subBinding.lottieToEarnPoints.playAnimation()
            }
            // canDraw is checked before isDrawing, so low points always show the toast. Otherwise
            // a tap during a spin is ignored, and the button is dimmed before the request is sent.
            R.id.iv_start_draw_button -> {
                if (!canDraw) {
                    ToastUtils.showShort("您的积分不足~")
                    return
                }
                if (!isDrawing) {
                    isDrawing = true
                    updateDrawButtonState(false)
                    mViewModel.startIntegralDraw()
                }
            }
            R.id.iv_back -> {
                finish()
            }
            R.id.iv_integral_rules -> {
                DrawIntegralRulesDialogFragment.newInstance().show(supportFragmentManager, "")
            }
            // Does nothing until the first prize-type result is stored.
            R.id.iv_current_prize -> {
                prizeTypeBean?.let {
                    DrawCurrentPrizesDialogFragment.newInstance(it).show(supportFragmentManager, "")
                }
            }
        }
    }

    /**
     * super.onDestroy runs first, so the fragment manager is already destroyed when end() fires
     * the spin listener's onAnimationEnd. That callback then returns before showing a dialog or
     * requesting data. Timer.cancel stops future runs but does not interrupt a run that is already
     * adding danmaku.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 清理核心动画资源
        rotateAnimator?.end() // 立即结束动画
        rotateAnimator = null // 置null释放动画引用，允许GC回收动画对象

        // 清理弹幕资源
        subBinding.danmakuView.release()
        // 清理定时器
        danmakuTimer?.cancel() // 取消未执行的定时任务
        danmakuTimer = null // 置null释放定时器引用，允许GC回收Timer对象
    }

    override fun onPause() {
        super.onPause()
        if (subBinding.danmakuView.isPrepared()) {
            subBinding.danmakuView.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (subBinding.danmakuView.isPrepared()) {
            subBinding.danmakuView.resume()
        }
    }

    /**
     * Inner so it can read danmakuItems and call showDanmaku. schedule uses a fixed delay of 1000
     * ms from the start of each run. A run over n items sleeps n * 300 ms, so with 5 items a run
     * takes about 1500 ms and the next one starts right after it. The same list replays until the
     * timer is cancelled.
     */
    inner class AsyncAddDanmakuTimerTask : TimerTask() {
        override fun run() {
            danmakuItems.forEach {
                showDanmaku(it)
                // 添加延迟
                SystemClock.sleep(300)
            }
        }
    }

    /**
     * The mask and status overlay appear only for type 2 items with isBuy true. Every other item
     * hides both, so a rebound slot does not keep an old overlay.
     */
    private fun loadPrizeItem(imageView: ImageView, image: String, nameView: TextView, name: String, isBuy: Boolean, maskView: View, statusView: TextView, type: Int) {
        Glide.with(this@IntegralDrawActivity)
            .load(image)
            .into(imageView)
        nameView.text = name
        if (type == 2 && isBuy) {
            com.library.common.ext.setVisible(maskView)
            com.library.common.ext.setVisible(statusView)
        } else {
            setGone(maskView)
            setGone(statusView)
        }
    }

    //更新抽奖按钮状态
    private fun updateDrawButtonState(isDrawable: Boolean) {
        // Only changes the image and the label alpha; the button stays clickable, and taps are
        // gated by canDraw and isDrawing in onClick.
        if (!isDrawable) {
            subBinding.ivStartDrawButton.setImageResource(R.mipmap.start_draw_button_unclickable_bg)
            subBinding.tvDrawOnceIntegralNums.alpha = 0.6f
        } else {
            subBinding.ivStartDrawButton.setImageResource(R.mipmap.start_draw_button_bg)
            subBinding.tvDrawOnceIntegralNums.alpha = 1f
        }
    }

    /**
     * Posting to the parent delays reading the rect until after layout, when getHitRect returns
     * the laid-out bounds. The target must have a View parent for the cast.
     */
    private fun expandTouchArea(target: View, expandedSizeDp: Int) {
        val parentView = target.parent as View
        parentView.post {
            applyTouchDelegate(target, expandedSizeDp, parentView)
        }
    }

    /**
     * 旋转到指定奖品索引
     * @param b 抽奖结果（含奖品信息）
     */
    private fun rotateToPrize(b: IntegralDrawResultBean) {
        // With no prizes loaded there is no slot to land on, so the draw flag is cleared and the
        // button returns to the state set by the points balance.
        if (prizeItems.size == 0) {
            isDrawing = false
            updateDrawButtonState(canDraw)
            return
        }
        // 匹配目标奖位索引（根据id匹配奖品→索引）
        val targetIdx = prizeItems.indexOfFirst { it.id == b.result.id }
        selectedIndex = targetIdx
        // An unknown prize id stops here with the same reset as the empty case, and no animation
        // or dialog runs.
        if (targetIdx == -1) {
            isDrawing = false
            updateDrawButtonState(canDraw)
            return
        }
        // Worked example: index 2 gives 2 * 300 + 5 * 360 = 2400 degrees, which ends at 240
        // degrees on the dial. Index 0 gives 1800, five full turns that end where the spin
        // started.
        val startRotateRemainder = targetIdx % prizeSlotCount
        val diffCount = startRotateRemainder
        targetRotation = (diffCount * 300 + (fullRotations * 360)).toFloat()
        // Integer division: diffCount is 0 to 5 here, so rotateTime is 0 and animDuration comes to
        // 5 * 800 = 4000 ms for every slot.
        val rotateTime = diffCount / 300 * rotateStepDuration
        animDuration = (fullRotations * rotateStepDuration + rotateTime).toLong()


        rotateAnimator = startRotateAnimation(subBinding.constraintRotaryTable).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {

                }

                override fun onAnimationEnd(p0: Animator) {
                    // When the activity is already destroyed, the callback returns here and
                    // isDrawing stays set.
                    if (supportFragmentManager.isDestroyed) {
                        return
                    }
                    // 弹出奖品弹窗（DialogFragment）
                    val dialog = DrawResultDialogFragment.newInstance(b.result.name)
                    // 通过 lifecycle 控制弹窗弹出时机
                    lifecycle.launchWhenResumed {
                        // launchWhenResumed holds the show until the activity is resumed, so a
                        // spin that ends while the screen is paused shows its dialog on return.
                        dialog.show(supportFragmentManager, "")
                    }
                    // Reloading points recomputes canDraw. If the new balance is under 100, that
                    // result replaces the enabled look set just below.
                    mViewModel.getSignInJiFen()
                    // 重置抽奖标记，允许再次点击
                    isDrawing = false
                    updateDrawButtonState(true)
                    // Prizes are reloaded so the isBuy overlays and the order used for id matching
                    // reflect the draw.
                    mViewModel.getPrizeType()
                    if (!b.result.text.isNullOrEmpty()) {
                        ToastUtils.showShort(b.result.text)
                    }
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }
            })

        }
    }
}
