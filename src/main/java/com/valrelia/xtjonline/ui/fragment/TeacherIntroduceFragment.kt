/*
 * Shows the lecturer's introduction text and turns gestures on the nested scroll view into a
 * global top-view event. The text comes from the activity-shared TeacherDetailsViewModel, so the
 * fragment shows whatever result that activity's model posts. Each scroll direction sets atTop and
 * may post true. Each touch restarts a 100 ms timer, and when it ends it posts false if atTop is
 * still set.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.library.common.base.AppGlobals
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.valrelia.xtjonline.data.model.bean.TeacherDetails
import com.valrelia.xtjonline.databinding.TeacherIntroduceFragmentBinding
import com.valrelia.xtjonline.viewmodel.MyOrderViewModel
import com.valrelia.xtjonline.viewmodel.TeacherDetailsViewModel
import com.valrelia.xtjonline.widget.TouchInterceptNestedScrollView

class TeacherIntroduceFragment :
    BaseVmFragment<MyOrderViewModel, TeacherIntroduceFragmentBinding>() {

    /**
     * 获取主讲老师详情viewmodel
     */
    private val teacherDetailsViewModel: TeacherDetailsViewModel by activityViewModels()

    companion object {
        fun newInstance(): TeacherIntroduceFragment {
            return TeacherIntroduceFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * 可滑动区域在顶部
     */
    var atTop: Boolean = false

    /**
     * 倒计时器
     */
    private var countDownTimer: CountDownTimer? = null

    override fun initObserver() {
        super.initObserver()
        // The fragment is the lifecycle owner, so updates stop when it is destroyed; each new
        // result replaces the text.
        teacherDetailsViewModel.teacherDetailsResult.observe(this) { data: TeacherDetails ->
            binding.text.text = data.data.teacherInfo.info
        }
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): TeacherIntroduceFragmentBinding {
        return TeacherIntroduceFragmentBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The scroll and touch callbacks feed a shared flag: scrolling writes atTop, and the timer
        // started by a touch reads it later.
        binding.let { binding ->
            binding.nestedScrollView
                .onDirectionListener = (object : TouchInterceptNestedScrollView.ScrollDirectionListener {
                    override fun onScroll(dir: Float) {
                        updateTopState(dir)
                    }

                    override fun onTouch(dir: Float) {
                        restartTimer()
                    }
                })
        }
    }

    /**
     * 根据滑动方向更新顶部状态
     */
    private fun updateTopState(dir: Float) {
        // atTop is true for any non-positive direction; examples: dir -2 or 0 gives true, 0.5
        // gives false with no event, 1.2 gives false and posts true.
        atTop = !(dir > 0)
        if (dir >= 1) {
            AppGlobals.eventViewModel.teacherDetailsTopViewEvent.value = true
        }
    }

    /**
     * 重置倒计时器
     */
    fun restartTimer() {
        // Cancelling first means a run of touches less than 100 ms apart only lets the last timer
        // fire.
        countDownTimer?.cancel()
        countDownTimer = object :
            CountDownTimer(100L, 100L) {


            override fun onFinish() {
                // Reads atTop at finish time, so a positive scroll after the touch stops the false
                // event.
                if (atTop) {
                    AppGlobals.eventViewModel.teacherDetailsTopViewEvent.value = false
                }
            }


            override fun onTick(millisUntilFinished: Long) {
            }  // do nothing


        }
        countDownTimer?.start()
    }

}
