/*
 * A base fragment that builds its ViewBinding from the generic VB type and manages a keyed set of
 * loading dialogs plus two reusable confirm dialogs. Each loading dialog is stored in a concurrent
 * map together with a timeout job. Showing a dialog first replaces any dialog under the same key.
 * Hiding it, or the timeout firing, removes the entry and dismisses the dialog. The binding is
 * only valid between onCreateView and onDestroyView, and onDestroy tears down every dialog and the
 * coroutine scope.
 */
package com.valrelia.starway.commonjetpackmvvm.base.fragment

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.valrelia.starway.R
import com.valrelia.starway.commonjetpackmvvm.base.viewmodel.BaseViewModel
import com.valrelia.starway.commonjetpackmvvm.ext.inflateWithGeneric
import com.valrelia.starway.commonjetpackmvvm.util.setSafeListener
import com.valrelia.starway.util.CommonUtils
import com.valrelia.starway.util.CommonUtils.dismissSafely
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel + ViewBinding 基础 Fragment。
 *
 * 职责：
 * * 通过 `inflateWithGeneric` 自动生成 ViewBinding；
 * * 提供 Loading Dialog、iOS 风格确认框等通用交互。
 */
abstract class BaseVmVbFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmFragment<VM>() {

    companion object {
        /**
         * Ten seconds after a loading dialog is shown, the timeout job removes and dismisses it
         * even if hideLoadingDialog is never called.
         */
        private const val DIALOG_AUTO_DISMISS_MS = 10_000L
    }

    private var _binding: VB? = null

    /**
     * Throws NullPointerException before onCreateView and after onDestroyView, because _binding is
     * null outside that window.
     */
    val mViewBind: VB
        get() = _binding!!

    /**
     * The onCreateView override below inflates the binding itself and does not read this value.
     */
    override fun layoutId(): Int = 0

    /** 自定义警告确认框 */
    var mIosDialog: Dialog? = null
    var mIosTwoDialog: Dialog? = null

    data class LoadingDialogEntry(
        val dialog: Dialog,
        val timeoutJob: Job
    )

    /**
     * SupervisorJob keeps one failed timeout coroutine from cancelling the others.
     */
    private val dialogScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * With the default key, each activity class gets at most one loading dialog, because the key
     * is its class name plus "_loading".
     */
    private val loadingDialogs = ConcurrentHashMap<String, LoadingDialogEntry>()

    private fun dialogKey(activity: Activity): String = activity.javaClass.name + "_loading"


    /**
     * Returns null when the fragment is not added, since requireActivity would throw in that
     * state.
     */
    fun getDialog(): Dialog? {
        if (!isAdded) return null
        val key = dialogKey(requireActivity())
        return loadingDialogs[key]?.dialog
    }

    /**
     * Only one entry exists per key, because any existing entry is hidden first. The entry is
     * stored only after show() succeeds, so a show that throws leaves neither a map entry nor a
     * timer.
     */
    fun showLoadingDialog(activity: Activity, message: String?, loadingKey: String = dialogKey(activity)) {
        if (!CommonUtils.isActivityAlive(activity)) return
        hideLoadingDialog(loadingKey)
        val dialog = Dialog(activity, R.style.customDialog)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null)
        val tvLoading = view.findViewById<TextView>(R.id.tv_loading_text)
        tvLoading.text = message ?: activity.getString(R.string.jzz)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        if (!CommonUtils.isActivityAlive(activity)) {
            dialog.dismissSafely()
            return
        }
        try {
            dialog.show()
            val timeoutJob = scheduleAutoDismissFlow(loadingKey)
            loadingDialogs[loadingKey] = LoadingDialogEntry(dialog, timeoutJob)
        } catch (_: Exception) {
            dialog.dismissSafely()
        }
    }

    /**
     * When the fragment is detached, the default key is empty and the call does nothing.
     */
    fun hideLoadingDialog(loadingKey: String = if (isAdded) dialogKey(requireActivity()) else "") {
        if (loadingKey.isEmpty()) return
        // Whichever of this call and the timeout coroutine removes the entry first does the
        // dismissing, so a dialog is never dismissed twice through the map.
        loadingDialogs.remove(loadingKey)?.let { entry ->
            entry.timeoutJob.cancel()
            safeDismissDialog(entry.dialog)
        }
    }

    private fun safeDismissDialog(dialog: Dialog?) {
        if (dialog != null) {
            try {
                dialog.dismissSafely()
            } catch (_: Exception) {
            }
        }
    }

    /**
     * The delay runs on Default, and the switch back to Main is needed before touching the Dialog.
     * If the entry was already hidden, remove returns null and nothing happens.
     */
    private fun scheduleAutoDismissFlow(key: String): Job = dialogScope.launch(Dispatchers.Default) {
        delay(DIALOG_AUTO_DISMISS_MS)
        withContext(Dispatchers.Main.immediate) {
            val entry = loadingDialogs.remove(key) ?: return@withContext
            safeDismissDialog(entry.dialog)
        }
    }


    /**
     * iOS 风格弹框
     */
    fun showClearDialog(
        title: String = "温馨提示",
        msg: String = "确定这样操作吗？",
        btnLeft: String = "取消",
        btnRight: String = "确定",
        okColor: Int = R.color.login_btn,
        cancelColor: Int = R.color.text_dark_gray,
        onConfirm: () -> Unit = {},
        onCancel: () -> Unit = {}
    ) {
        // The Dialog is created once and reused, and its content view is replaced on every call.
        if (mIosDialog == null) {
            mIosDialog = Dialog(requireActivity(), R.style.customDialog)
        }
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_clear, null)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvMsg = view.findViewById<TextView>(R.id.tv_msg)
        val tvOk = view.findViewById<TextView>(R.id.tv_ok)

        // 设置字体颜色
        tvOk.setTextColor(ContextCompat.getColor(requireContext(), okColor))
        tvCancel.setTextColor(ContextCompat.getColor(requireContext(), cancelColor))
        tvTitle.text = title
        tvMsg.text = msg
        tvCancel.text = btnLeft
        tvOk.text = btnRight
        // Each button runs its callback before dismissing, so the callback still sees the dialog
        // showing.
        tvCancel.setSafeListener {
            onCancel()
            mIosDialog!!.dismiss()
        }
        tvOk.setSafeListener {
            onConfirm()
            mIosDialog!!.dismiss()
        }
        mIosDialog!!.setContentView(view)
        mIosDialog!!.setCancelable(false)
        mIosDialog!!.setCanceledOnTouchOutside(false)
        mIosDialog!!.show()
    }

    /**
     * Same as showClearDialog, but keeps the layout's own text colours and uses a separate Dialog
     * instance.
     */
    fun showClearTwoDialog(
        title: String = "温馨提示",
        msg: String = "确定这样操作吗？",
        btnLeft: String = "取消",
        btnRight: String = "确定",
        onConfirm: () -> Unit = {},
        onCancel: () -> Unit = {}
    ) {
        if (mIosTwoDialog == null) {
            mIosTwoDialog = Dialog(requireActivity(), R.style.customDialog)
        }
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_clear, null)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvMsg = view.findViewById<TextView>(R.id.tv_msg)
        val tvOk = view.findViewById<TextView>(R.id.tv_ok)
        tvTitle.text = title
        tvMsg.text = msg
        tvCancel.text = btnLeft
        tvOk.text = btnRight
        tvCancel.setSafeListener {
            onCancel()
            mIosTwoDialog!!.dismiss()
        }
        tvOk.setSafeListener {
            onConfirm()
            mIosTwoDialog!!.dismiss()
        }
        mIosTwoDialog!!.setContentView(view)
        mIosTwoDialog!!.setCancelable(false)
        mIosTwoDialog!!.setCanceledOnTouchOutside(false)
        mIosTwoDialog!!.show()
    }

    /**
     * 隐藏iOS对话框
     */
    fun hideIosDialog() {
        mIosDialog?.let { it.dismissSafely() }
        mIosTwoDialog?.let { it.dismissSafely() }
        // Clearing the fields makes the next show call build a fresh Dialog.
        mIosDialog = null
        mIosTwoDialog = null
    }

    open override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToParent false, because the fragment framework attaches the returned
        // root itself.
        _binding = inflateWithGeneric(this, inflater, container, false)
        return mViewBind.root
    }
    override fun onDestroy() {
        // Keys are copied into a list first, because hideLoadingDialog removes entries from the
        // map during the loop.
        loadingDialogs.keys.toList().forEach { hideLoadingDialog(it) }
        // Cancelling the scope stops any pending timeouts, and afterwards the scope can no longer
        // launch new ones.
        dialogScope.cancel()
        hideIosDialog()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    // Dropped here so the fragment does not hold the destroyed view hierarchy; mViewBind throws
    // until the next onCreateView.
    _binding = null
    }
}
