/*
 * A non-cancelable, centred dialog shows a daily exam clock-in card: today's date, total clock-in
 * days, exam name, score, correct ratio, a mini code image and the logged-in user's avatar and
 * nickname. A long press on the card captures it as a bitmap and saves it to the gallery. On
 * Android 13 and later this happens directly. On older versions PermissionUtils first shows an
 * explanation, PermissionCallback then launches the system storage request through
 * permissionLauncher, and the launcher's result either lists the denied permissions in a hint
 * dialog or captures and saves the card. Once a capture has been started, the dialog dismisses
 * itself.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.Manifest
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import coil.load
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.getUser
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutWriteExamEverydayClockInShareDialogFragmentBinding
import com.valrelia.xtjonline.utils.DateUtil
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.PermissionUtils
import com.valrelia.xtjonline.utils.ViewCaptureHelper
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel
import coil.transform.CircleCropTransformation

/**
 * 考试打卡 分享
 */
class ExamWriteClockInShareDialogFragment :
        BaseDialogFragment<ChangeNameViewModel, LayoutWriteExamEverydayClockInShareDialogFragmentBinding>() {
    companion object {

        /**
         * isCancelable is false, so back and outside taps do not close the dialog; only the close
         * icon or a started capture dismisses it.
         */
        fun newInstance(totalClockInDays: Int, examName: String, score: Float, rightRatio: String): ExamWriteClockInShareDialogFragment {
            val mCompletionFragment = ExamWriteClockInShareDialogFragment()
            val bundle = Bundle()
            bundle.putInt("totalClockInDays", totalClockInDays)
            bundle.putString("examName", examName)
            bundle.putFloat("score", score)
            bundle.putString("rightRatio", rightRatio)
            mCompletionFragment.arguments = bundle
            mCompletionFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DownTopDialogTheme)
            mCompletionFragment.isCancelable = false
            return mCompletionFragment
        }
    }

    /**
     * These are filled from the arguments in initView; their defaults apply when a key is missing.
     */
    var clockInDays: Int = 0
    var examName = ""
    var score = 0f
    var rightRatio = ""

    override fun layoutId(): Int {
        return R.layout.layout_write_exam_everyday_clock_in_share_dialog_fragment
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            clockInDays = it.getInt("totalClockInDays", 0)
            examName = it.getString("examName") ?: ""
            score = it.getFloat("score", 0f)
            rightRatio = it.getString("rightRatio") ?: ""
        }

        binding.closeIcon.setOnClickListener {
            dismiss()
        }
        binding.tvDate.text = DateUtil.getToday()
        binding.tvClockInDays.text = clockInDays.toString()
        binding.tvExamName.text = examName
        // Float.toString always shows a decimal part, e.g. a score of 85f displays as "85.0".
        binding.tvPoints.text = score.toString()
        binding.tvRightPercent.text = rightRatio
        binding.ivMiniCode.load(R.drawable.exam_write_mini_code) {
            transformations(CircleCropTransformation())
        }
        // If there is no stored user or no loginByAccount, the avatar and name keep their layout
        // defaults.
        getUser()?.data?.loginByAccount?.let { user ->
            if (user.avatar.isEmpty()) {
                binding.ivHeadImg.load(R.mipmap.avater_default_icon)
            } else {
                binding.ivHeadImg.load(user.avatar) {
                    placeholder(R.mipmap.avater_default_icon)
                    transformations(CircleCropTransformation())
                }
            }
            // An empty nickname falls back to a fixed display name.
            if (user.nickName.isEmpty()) {
                binding.tvUserName.text = "晨光用户"
            } else {
                binding.tvUserName.text = user.nickName
            }
        }

        // Returning true consumes the long press so no click follows it.
        binding.layoutShareContent.setOnLongClickListener {
            // On API 33 and above no storage permission is requested; the capture is started and
            // dismiss is called right after captureView is invoked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { //安卓13相册权限
                dialog?.window?.let {
                    ViewCaptureHelper.captureView(binding.layoutShareContent, it) { bitmap ->
                        saveShareImage(bitmap)
                    }
                }
                dismiss()
            } else {
                // Below API 33 nothing is captured here; the capture only happens later, in
                // permissionLauncher's result, after the user confirms the explanation and the
                // system grants access.
                context?.let {
                    PermissionUtils.requestPermissions(
                            it,
                            childFragmentManager,
                            arrayOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                            ), "保存图片到系统相册",
                            PermissionCallback(this)
                    )
                }
            }
            true
        }
    }

    /**
     * Holds the fragment so that confirming the explanation launches the system request through
     * the fragment's own launcher.
     */
    class PermissionCallback(private val dialog: ExamWriteClockInShareDialogFragment) : PermissionUtils.PermissionRequestListener {
        override fun onConfirmed() {
            dialog.permissionLauncher.launch(arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            ))
        }

    }

    /**
     * The launcher is registered as a property initializer, during construction, because
     * registerForActivityResult has to be called before the fragment is started.
     */
    @Suppress("DEPRECATION")
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
        var deniedPermissions = ""
        // Builds space-separated labels for the refused permissions; e.g. only read refused gives
        // "读文件 ". Any other key adds nothing.
        grants.forEach {
            if (!it.value) {
                deniedPermissions += when (it.key) {
                    Manifest.permission.READ_EXTERNAL_STORAGE -> "读文件 "
                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> "写文件 "
                    else -> ""
                }
            }
        }
        // Any refusal shows the hint and keeps this dialog open; if every permission is granted,
        // the card is captured, saved and the dialog dismissed.
        if (deniedPermissions.isNotEmpty()) {
            RequestPermissionHintDialogFragment.newInstance("保存图片到本地需要您同意 ${deniedPermissions}权限").show(childFragmentManager, "")
        } else {
            dialog?.window?.let {
                ViewCaptureHelper.captureView(binding.layoutShareContent, it) { bitmap ->
                    saveBitmapToAlbum(bitmap)
                }
            }
            dismiss()
        }
    }

    /**
     * Used by the permission-result path; it saves the bitmap and shows the same toast as
     * saveShareImage.
     */
    private fun saveBitmapToAlbum(bitmap: Bitmap) {
        ImageUtils.saveBitmapToGallery(bitmap)
        ToastUtils.showShort("图片已保存到相册")
    }

    /**
     * Used by the Android 13+ path.
     */
    private fun saveShareImage(bitmap: Bitmap) {
        ImageUtils.saveBitmapToGallery(bitmap)
        ToastUtils.showShort("图片已保存到相册")
    }

    /**
     * Same window setup as the bottom dialogs, but centred: full width, wrap height, dimmed
     * background.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val params: WindowManager.LayoutParams? = dialog?.window?.attributes
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params?.gravity = Gravity.CENTER
            params?.dimAmount = 0.6f
            params?.let { p -> p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND }
            it.attributes = params
        }
    }

    override fun initListener() {
    }


    /**
     * Inner class, so dismiss reaches the enclosing fragment through the qualified this.
     */
    inner class DismissHandler {
        fun dismiss() {
            this@ExamWriteClockInShareDialogFragment.dismiss()
        }
    }
}
