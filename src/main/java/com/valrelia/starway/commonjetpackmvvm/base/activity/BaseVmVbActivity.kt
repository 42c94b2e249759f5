/*
 * Base activity that inflates its view binding and manages two kinds of dialogs. The first kind is
 * two reusable confirm/cancel dialogs, held in mIosDialog and mIosTwoDialog. The second kind is
 * keyed loading dialogs, stored in a concurrent map from a string key to the dialog plus a
 * coroutine job that closes it after ten seconds. Both hideLoadingDialog and that timeout remove
 * the map entry before dismissing, so whichever runs first closes the dialog and the other finds
 * nothing. onDestroy tears down the loading entries first, then the coroutine scope, then the
 * confirm dialogs.
 */
package com.valrelia.starway.commonjetpackmvvm.base.activity

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.LogUtils
import com.valrelia.starway.R
import com.valrelia.starway.commonjetpackmvvm.base.viewmodel.BaseViewModel
import com.valrelia.starway.commonjetpackmvvm.ext.inflateWithGeneric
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

abstract class BaseVmVbActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {
    /**
     * Assigned in initDataBind; reading it before that call throws because it is lateinit.
     */
    lateinit var mViewBind: VB
    /**
     * Created on the first showClearDialog and reused afterwards; each show replaces its content
     * view and listeners.
     */
    var mIosDialog: Dialog? = null
    var mIosTwoDialog: Dialog? = null

    // 使用一个协程生命周期的 CoroutineScope 管理对话框相关协程（在 onDestroy cancel）
    private val dialogScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    companion object {
        // Time a loading dialog stays open before the scheduled job removes and dismisses it.
        private const val DIALOG_AUTO_DISMISS_MS = 10_000L
    }

    // 使用 ConcurrentHashMap 存储键值对
    private val loadingDialogs = ConcurrentHashMap<String, LoadingDialogEntry>()

    /**
     * Pairs a shown loading dialog with its pending auto-dismiss job so hiding can cancel the job
     * as well as close the dialog.
     */
    data class LoadingDialogEntry(
        val dialog: Dialog,
        val timeoutJob: Job
    )

    override fun layoutId(): Int {
        return 0
    }

    override fun initDataBind(): View? {
        // The generic helper resolves the VB type and inflates it; the returned root becomes this
        // screen's view.
        mViewBind = this.inflateWithGeneric(layoutInflater)
        return mViewBind.root
    }


    /**
     * 显示带取消和确定按钮的弹出框
     */
    fun showClearDialog(
        title: String = "提示",
        msg: String = "确定这样操作吗？",
        btnLeft: String = "取消",
        btnRight: String = "确定",
        onConfirm: () -> Unit = {},
        onCancel: () -> Unit = {}
    ) {
        // The Dialog object is kept across calls, but a fresh layout is inflated every time, so
        // old labels and callbacks never carry over.
        if (mIosDialog == null) {
            mIosDialog =
                Dialog(this, R.style.customDialog)
        }
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_clear, null)
        val tvCancel: TextView = inflate.findViewById(R.id.tv_cancel)
        val tvTitle: TextView = inflate.findViewById(R.id.tv_title)
        val tvMsg: TextView = inflate.findViewById(R.id.tv_msg)
        val tvConfirm: TextView = inflate.findViewById(R.id.tv_ok)
        tvTitle.text = title
        tvMsg.text = msg
        tvCancel.text = btnLeft
        tvConfirm.text = btnRight
        tvCancel.setOnClickListener(object : View.OnClickListener {
            private var lastClick: Long = 0

            override fun onClick(v: View) {
                // Debounce: clicks less than 200 ms after the previous one are logged and ignored.
                // The first click compares against 0, so it always passes.
                val currentTimeMillis = System.currentTimeMillis()
                val timeD = currentTimeMillis - lastClick
                lastClick = System.currentTimeMillis()
                if (timeD < 200) {
                    LogUtils.e("切勿重复点击~~！")
                    return
                }
                onCancel()
                safeDismissDialog(mIosDialog)
            }
        })
        tvConfirm.setOnClickListener(object : View.OnClickListener {
            private var lastClick: Long = 0

            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                val timeD = currentTimeMillis - lastClick
                lastClick = System.currentTimeMillis()
                if (timeD < 200) {
                    LogUtils.e("切勿重复点击~~！")
                    return
                }
                onConfirm()
                safeDismissDialog(mIosDialog)
            }
        })
        // Both callbacks run before the dialog is dismissed, and only if the activity is still
        // alive.
        mIosDialog!!.setContentView(inflate)
        mIosDialog!!.setCancelable(false)
        mIosDialog!!.setCanceledOnTouchOutside(false)
        mIosDialog!!.show()
    }

    fun showClearTwoDialog(
        title: String = "温馨提示",
        msg: String = "确定这样操作吗？",
        btnLeft: String = "取消",
        btnRight: String = "确定",
        onConfirm: () -> Unit = {},
        onCancel: () -> Unit = {}
    ) {
        // Same flow as showClearDialog, but kept in a separate field so both dialogs can be open
        // at once.
        if (mIosTwoDialog == null) {
            mIosTwoDialog = Dialog(
                this,
                R.style.customDialog
            )
        }
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_clear, null)
        val tvCancel: TextView = inflate.findViewById<TextView>(R.id.tv_cancel)
        val tvTitle: TextView = inflate.findViewById<TextView>(R.id.tv_title)
        val tvMsg: TextView = inflate.findViewById<TextView>(R.id.tv_msg)
        val tvConfirm: TextView = inflate.findViewById<TextView>(R.id.tv_ok)
        tvTitle.text = title
        tvMsg.text = msg
        tvCancel.text = btnLeft
        tvConfirm.text = btnRight
        tvCancel.setOnClickListener(object : View.OnClickListener {
            private var lastClick: Long = 0

            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                val timeD = currentTimeMillis - lastClick
                lastClick = System.currentTimeMillis()
                if (timeD < 200) {
                    LogUtils.e("切勿重复点击~~！")
                    return
                }
                onCancel()
                safeDismissDialog(mIosTwoDialog)
            }
        })
        tvConfirm.setOnClickListener(object : View.OnClickListener {
            private var lastClick: Long = 0

            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                val timeD = currentTimeMillis - lastClick
                lastClick = System.currentTimeMillis()
                if (timeD < 200) {
                    LogUtils.e("切勿重复点击~~！")
                    return
                }
                onConfirm()
                safeDismissDialog(mIosTwoDialog)
            }
        })
        mIosTwoDialog!!.setContentView(inflate)
        mIosTwoDialog!!.setCancelable(false)
        mIosTwoDialog!!.setCanceledOnTouchOutside(false)
        mIosTwoDialog!!.show()
    }

    fun hideIosDialog() {
        // 检查Activity状态
        if (!CommonUtils.isActivityAlive(this)) {
            // When the activity is not alive, neither dialog is dismissed and both fields keep
            // their values.
            return
        }

        mIosDialog?.let {
            it.dismissSafely()
        }
        mIosTwoDialog?.let {
            it.dismissSafely()
        }
        // Cleared so the next show call builds a new Dialog rather than reusing this one.
        mIosDialog = null
        mIosTwoDialog = null
    }

    /**
     * Default key per activity class, e.g. a class named com.a.MainActivity gives
     * "com.a.MainActivity_loading"; every instance of that class shares it.
     */
    private fun dialogKey(activity: Activity): String = "${activity.javaClass.name}_loading"

    /**
     * 延时后在主线程自动关闭对应 key 的加载框
     */
    private fun scheduleAutoDismissFlow(key: String): Job {
        // The delay runs off the main thread; the scope's SupervisorJob keeps one failed job from
        // cancelling the others.
        return dialogScope.launch(Dispatchers.Default) {
            delay(DIALOG_AUTO_DISMISS_MS)
            withContext(Dispatchers.Main.immediate) {
                // remove returns null if hideLoadingDialog already took the entry, so a dialog is
                // never dismissed twice by this path.
                val entry = loadingDialogs.remove(key) // 原子移除
                if (entry != null) {
                    LogUtils.w("BaseVmVbActivity", "Auto dismiss triggered for key=$key after ${DIALOG_AUTO_DISMISS_MS}ms")
                    safeDismissDialog(entry.dialog)
                }
            }
        }
    }

    /**
     * The activity may differ from this one; the key still decides which earlier dialog gets
     * replaced.
     */
    fun showLoadingDialog(
        activity: Activity,
        message: String?,
        loadingKey: String = dialogKey(activity)
    ) {
        if (!CommonUtils.isActivityAlive(activity)) {
            LogUtils.w("BaseVmVbActivity", "Activity is not alive, cannot show dialog")
            return
        }

        // 隐藏相同 key 的对话框
        hideLoadingDialog(loadingKey)

        // The dialog cannot be cancelled by back or outside touch, so only hideLoadingDialog or
        // the timeout closes it.
        val dialog = Dialog(activity, R.style.customDialog)
        val dialogView = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_loading, null)
        val tvLoadingText = dialogView.findViewById<TextView>(R.id.tv_loading_text)

        // A null message falls back to the string resource R.string.jzz.
        tvLoadingText.text = "${message ?: activity.getString(R.string.jzz)}"
        dialog.setContentView(dialogView)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // Liveness is checked again because the activity may have finished while the view was
        // being built.
        if (!CommonUtils.isActivityAlive(activity)) {
            LogUtils.w("BaseVmVbActivity", "Activity became invalid before showing dialog")
            dialog.dismissSafely()
            return
        }
        try {
            // The timeout is scheduled only after show succeeds, and the entry is stored right
            // after. The 10 s delay means the job cannot look up the key before it is stored.
            dialog.show()
            // 启动自动关闭任务
            val job = scheduleAutoDismissFlow(loadingKey)
            loadingDialogs[loadingKey] = LoadingDialogEntry(dialog, job)
            LogUtils.d("BaseVmVbActivity", "Loading dialog shown with key=$loadingKey")
        } catch (e: Exception) {
            LogUtils.e("BaseVmVbActivity", "Error showing loading dialog: ${e.message}", e)
            // On failure nothing is stored in the map; if show threw after the job was scheduled,
            // that job finds no entry and does nothing.
            dialog.dismissSafely()
        }
    }

    fun hideLoadingDialog(loadingKey: String = dialogKey(this)) {
        // Atomic remove, so concurrent hides or the timeout cannot both get the same entry.
        val entry = loadingDialogs.remove(loadingKey)
        if (entry == null) {
            LogUtils.d("BaseVmVbActivity", "No loading dialog found for key=$loadingKey")
            return
        }
        // 取消自动关闭 job
        entry.timeoutJob.cancel()

        // 安全关闭 Dialog
        entry.dialog.dismissSafely()

        LogUtils.d("BaseVmVbActivity", "Loading dialog dismissed for key=$loadingKey")
    }

    /**
     * Routes the base class's loading request to this activity's default key, replacing any dialog
     * already under it.
     */
    override fun showLoading(message: String) {
        showLoadingDialog(this, message)
    }

    /**
     * Closes only the dialog under this activity's default key; dialogs with custom keys stay
     * open.
     */
    override fun dismissLoading() {
        hideLoadingDialog()
    }

    // 获取当前页面的加载框
    fun getDialog(): Dialog? {
        // Looks up only the default key, so a dialog shown with a custom key returns null here.
        return loadingDialogs[dialogKey(this)]?.dialog
    }

    fun safeDismissDialog(dialog: Dialog?) {
        // Returns without dismissing once the activity is not alive.
        if (!CommonUtils.isActivityAlive(this)) {
            return
        }
        try {
            if (dialog != null) {
                dialog.dismissSafely()
            }
        } catch (e: Exception) {
            LogUtils.e("BaseVmVbActivity", "Error dismissing dialog: ${e.message}", e)
        }
    }

    override fun onDestroy() {
        // 确保清理所有协程任务与dialog（避免泄漏）
        // 逐个取消并关闭
        for (key in loadingDialogs.keys.toList()) {
            hideLoadingDialog(key)
        }
        // Cancelling the scope stops any auto-dismiss job still waiting.
        dialogScope.cancel()
        mIosDialog?.let { it.dismissSafely() }
        mIosTwoDialog?.let { it.dismissSafely() }
        mIosDialog = null
        mIosTwoDialog = null
        // Called last so all dialogs are closed while the activity is still valid.
        super.onDestroy()
    }
}
