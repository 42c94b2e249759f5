/*
 * Lets a user pick one of eight gifts to send, then locks that gift behind a one-minute countdown
 * that survives closing and reopening the dialog. A click posts the gift's code to an
 * activity-scoped ViewModel, saves an absolute expiry time under the gift's key, starts a
 * countdown and dismisses. On the next open, initView calls restoreTimers, which reads each key
 * and restarts the countdown for any expiry still in the future. Every timer is held in a field so
 * onDestroy can cancel it.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.getMmkv
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutSendGiftDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.InteractViewModel
import com.valrelia.xtjonline.viewmodel.LiveLessonInteractViewModel
import com.valrelia.xtjonline.widget.CountDownTextTimer

class SendGiftDialogFragment :
    BaseDialogFragment<InteractViewModel, LayoutSendGiftDialogFragmentBinding>() {

    /**
     * Scoped to the host activity, so the gift code set here is still seen by the activity's
     * observers after this dialog is dismissed.
     */
    private val liveLessonViewModel by activityViewModels<LiveLessonInteractViewModel>()

    override fun layoutId() = R.layout.layout_send_gift_dialog_fragment

    /**
     * One handle per gift, kept only so onDestroy can cancel it; startCountdown assigns these, and
     * onDestroy cancels and clears them.
     */
    var biShengCountdown: CountDownTimer? = null
    var gongKaoCountdown: CountDownTimer? = null
    var shangAnCountdown: CountDownTimer? = null
    var faLaLiCountdown: CountDownTimer? = null
    var xianHuaCountdown: CountDownTimer? = null
    var biXinCountdown: CountDownTimer? = null
    var zhangShengCountdown: CountDownTimer? = null
    var zhenBangCountdown: CountDownTimer? = null

    /**
     * restoreTimers must run after binding exists, because startCountdown hands binding views to
     * each new timer.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ClickHandler()
        restoreTimers()
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    /**
     * Cancelling stops tick callbacks from touching views of a destroyed dialog; the stored expiry
     * stays in the store, so a later instance resumes the countdown.
     */
    override fun onDestroy() {
        biShengCountdown?.cancel()
        biShengCountdown = null
        gongKaoCountdown?.cancel()
        gongKaoCountdown = null
        shangAnCountdown?.cancel()
        shangAnCountdown = null
        faLaLiCountdown?.cancel()
        faLaLiCountdown = null
        xianHuaCountdown?.cancel()
        xianHuaCountdown = null
        biXinCountdown?.cancel()
        biXinCountdown = null
        zhangShengCountdown?.cancel()
        zhangShengCountdown = null
        zhenBangCountdown?.cancel()
        zhenBangCountdown = null
        super.onDestroy()
    }

    // Stored values are expiry timestamps: resume unexpired countdowns, reset the rest
    private fun restoreTimers() {
        // One clock reading is used for all eight checks, so every remaining time is computed
        // against the same instant.
        val now = System.currentTimeMillis()
        // Despite the Remaining names, these hold absolute expiry times in milliseconds; 0 is the
        // default when a key was never written.
        val biShengRemaining = getMmkv().decodeLong("bi_sheng_flower", 0L)
        val gongKaoRemaining = getMmkv().decodeLong("gong_kao_flower", 0L)
        val shangAnRemaining = getMmkv().decodeLong("shang_an_flower", 0L)
        val faLaLiRemaining = getMmkv().decodeLong("fa_la_li_flower", 0L)
        val xianHuaRemaining = getMmkv().decodeLong("xian_hua_flower", 0L)
        val biXinRemaining = getMmkv().decodeLong("bi_xin_flower", 0L)
        val zhangShengRemaining = getMmkv().decodeLong("zhang_sheng_flower", 0L)
        val zhenBangRemaining = getMmkv().decodeLong("zhen_bang_flower", 0L)
        // For example, an expiry of now + 25,000 starts a 25,000 ms countdown, while an expiry at
        // or before now, or 0, resets the key to 0.
        if (biShengRemaining > now) startCountdown(
            biShengRemaining - now,
            "bi_sheng_flower"
        ) else getMmkv().encode("bi_sheng_flower", 0)
        if (gongKaoRemaining > now) startCountdown(
            gongKaoRemaining - now,
            "gong_kao_flower"
        ) else getMmkv().encode("gong_kao_flower", 0)
        if (shangAnRemaining > now) startCountdown(
            shangAnRemaining - now,
            "shang_an_flower"
        ) else getMmkv().encode("shang_an_flower", 0)
        if (faLaLiRemaining > now) startCountdown(
            faLaLiRemaining - now,
            "fa_la_li_flower"
        ) else getMmkv().encode("fa_la_li_flower", 0)
        if (xianHuaRemaining > now) startCountdown(
            xianHuaRemaining - now,
            "xian_hua_flower"
        ) else getMmkv().encode("xian_hua_flower", 0)
        if (biXinRemaining > now) startCountdown(
            biXinRemaining - now,
            "bi_xin_flower"
        ) else getMmkv().encode("bi_xin_flower", 0)
        if (zhangShengRemaining > now) startCountdown(
            zhangShengRemaining - now,
            "zhang_sheng_flower"
        ) else getMmkv().encode("zhang_sheng_flower", 0)
        if (zhenBangRemaining > now) startCountdown(
            zhenBangRemaining - now,
            "zhen_bang_flower"
        ) else getMmkv().encode("zhen_bang_flower", 0)
    }

    /**
     * Window attributes are applied here because the dialog's window exists by onStart;
     * reassigning attributes makes the window take the changed values.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        params?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            // FLAG_DIM_BEHIND is set but with a dim amount of 0, so the content behind stays fully
            // visible under the bottom sheet.
            dimAmount = 0.0f
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        window?.apply {
            attributes = params
        }
    }

    /**
     * Style and cancelability are set before the fragment is shown; arguments is an empty Bundle.
     */
    companion object Factory {
        fun create(): SendGiftDialogFragment {
            return SendGiftDialogFragment().apply {
                arguments = Bundle()
                setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
                isCancelable = true
            }
        }
    }

    /**
     * Bound to the layout through binding.click; each gift handler follows the same order: post
     * code, persist expiry, start countdown, dismiss.
     */
    inner class ClickHandler {
        fun onZhangShengClick() {
            // Each gift has its own code, from 100 to 107, which the ViewModel's observers
            // receive.
            liveLessonViewModel.sendGiftType.value = 106
            // The stored expiry is now + 60,000, which matches the 60,000 ms duration started on
            // the next line; change both together.
            getMmkv().encode("zhang_sheng_flower", computeExpiryTime())
            startCountdown(60_000, "zhang_sheng_flower")
            // Dismissing ends this instance, and onDestroy then cancels the timer just started;
            // reopening restores it from the saved expiry.
            dismiss()
        }

        fun onBiXinClick() {
            liveLessonViewModel.sendGiftType.value = 105
            getMmkv().encode("bi_xin_flower", computeExpiryTime())
            startCountdown(60_000, "bi_xin_flower")
            dismiss()
        }

        fun onFaLaLiClick() {
            liveLessonViewModel.sendGiftType.value = 103
            getMmkv().encode("fa_la_li_flower", computeExpiryTime())
            startCountdown(60_000, "fa_la_li_flower")
            dismiss()
        }

        fun onGongKaoClick() {
            liveLessonViewModel.sendGiftType.value = 101
            getMmkv().encode("gong_kao_flower", computeExpiryTime())
            startCountdown(60_000, "gong_kao_flower")
            dismiss()
        }

        fun onZhenBangClick() {
            liveLessonViewModel.sendGiftType.value = 107
            getMmkv().encode("zhen_bang_flower", computeExpiryTime())
            startCountdown(60_000, "zhen_bang_flower")
            dismiss()
        }

        fun onXianHuaClick() {
            liveLessonViewModel.sendGiftType.value = 104
            getMmkv().encode("xian_hua_flower", computeExpiryTime())
            startCountdown(60_000, "xian_hua_flower")
            dismiss()
        }

        fun onShangAnClick() {
            liveLessonViewModel.sendGiftType.value = 102
            getMmkv().encode("shang_an_flower", computeExpiryTime())
            startCountdown(60_000, "shang_an_flower")
            dismiss()
        }

        fun onBiShengClick() {
            liveLessonViewModel.sendGiftType.value = 100
            getMmkv().encode("bi_sheng_flower", computeExpiryTime())
            startCountdown(60_000, "bi_sheng_flower")
            dismiss()
        }

        fun onCloseClick() {
            dismiss()
        }
    }

    /**
     * Maps a store key to its gift's timer view and container and keeps the new timer in the
     * matching field; a key that matches no branch does nothing.
     */
    private fun startCountdown(duration: Long, type: String) {
        when (type) {
            "bi_sheng_flower" -> {
                val countdownTimer = createTimer(
                    duration,
                    binding.biShengTimer,
                    binding.biShengContainer
                )
                biShengCountdown = countdownTimer
                countdownTimer.start()
            }

            "gong_kao_flower" -> {
                val countdownTimer = createTimer(
                    duration,
                    binding.gongKaoTimer,
                    binding.gongKaoContainer
                )
                gongKaoCountdown = countdownTimer
                countdownTimer.start()
            }

            "shang_an_flower" -> {
                val countdownTimer = createTimer(
                    duration,
                    binding.shangAnTimer,
                    binding.shangAnContainer
                )
                shangAnCountdown = countdownTimer
                countdownTimer.start()
            }

            "fa_la_li_flower" -> {
                val countdownTimer = createTimer(
                    duration,
                    binding.faLaLiTimer,
                    binding.faLaLiContainer
                )
                faLaLiCountdown = countdownTimer
                countdownTimer.start()
            }

            "xian_hua_flower" -> {
                val countdownTimer = createTimer(
                    duration,
                    binding.xianHuaTimer,
                    binding.xianHuaContainer
                )
                xianHuaCountdown = countdownTimer
                countdownTimer.start()
            }

            "bi_xin_flower" -> {
                val countdownTimer = createTimer(
                    duration,
                    binding.biXinTimer,
                    binding.biXinContainer
                )
                biXinCountdown = countdownTimer
                countdownTimer.start()
            }

            "zhang_sheng_flower" -> {
                val countdownTimer = createTimer(
                    duration,
                    binding.zhangShengTimer,
                    binding.zhangShengContainer
                )
                zhangShengCountdown = countdownTimer
                countdownTimer.start()
            }

            "zhen_bang_flower" -> {
                val countdownTimer = createTimer(
                    duration,
                    binding.zhenBangTimer,
                    binding.zhenBangContainer
                )
                zhenBangCountdown = countdownTimer
                countdownTimer.start()
            }
        }
    }

    /**
     * Every timer ticks once per 1000 ms and gets the gift's text view and container to work on.
     */
    private fun createTimer(
        duration: Long,
        timer: TextView,
        container: View
    ): CountDownTimer {
        return CountDownTextTimer(duration, 1000L, timer, container)
    }

    /**
     * Absolute expiry one minute from now, so a restore can work out the remaining time from any
     * later clock reading.
     */
    private fun computeExpiryTime(): Long = System.currentTimeMillis() + 60_000
}
