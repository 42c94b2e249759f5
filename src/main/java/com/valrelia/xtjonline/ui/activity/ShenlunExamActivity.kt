/*
 * Runs an essay exam screen. initView copies the intent extras into the view model, wires the
 * buttons and asks for the paper. The paper observer then fills the flat question list, starts the
 * countdown and builds the two-page pager. The selected-question index LiveData is the hub:
 * setting it moves selectQuestionBean, the page counter, the word limit and the input text to that
 * question. An image upload result stores its URL on the current question and sends it to OCR, and
 * the recognised text is appended to the input. Download, share and submit each send a request
 * whose observer finishes the flow; submit opens the report and closes this screen.
 */
package com.valrelia.xtjonline.ui.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.bean.WriteExamUploadParamsBean
import com.library.common.base.bean.WriteExamUserAnswer
import com.library.common.ext.dismissLoading
import com.library.common.ext.dpToPx
import com.library.common.ext.getExamWriteTextSize
import com.library.common.ext.getVisibleScreenWidth
import com.library.common.ext.isExamWriteIsNightMode
import com.library.common.ext.setExamWriteIsNightMode
import com.library.common.ext.setExamWriteTextSize
import com.library.common.ext.setGone
import com.library.common.ext.showLoading
import com.valrelia.xtjonline.databinding.ActivityShenlunExamBinding
import com.valrelia.xtjonline.ui.dialogfragment.DownloadCollectionProgressDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.ExamWriteMoreSettingPopupWindow
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.ShenlunAnswerCardPopupWindow
import com.valrelia.xtjonline.ui.fragment.ShenlunMaterialsFragment
import com.valrelia.xtjonline.ui.fragment.ShenlunQuestionsFragment
import com.valrelia.xtjonline.utils.ClipboardUtils
import com.valrelia.xtjonline.utils.DataDownloadHelper
import com.valrelia.xtjonline.utils.ExamWriteUtil
import com.valrelia.xtjonline.utils.PermissionUtils
import com.valrelia.xtjonline.viewmodel.ShenLunExamActivityViewModel
import kotlinx.coroutines.launch
import java.io.File

/**
 * 申论考试：材料页和试题页切换，底部输入框作答当前试题（文字，或拍照/相册图片识别成文字），交卷后进入报告。
 * 带 isAnalysis 打开时只查看解析，不显示作答区和交卷。
 */
class ShenlunExamActivity :
    BaseVmActivity<ShenLunExamActivityViewModel, ActivityShenlunExamBinding>(),
    View.OnClickListener {

    /**
     * Where the camera writes the photo; set just before the camera opens.
     */
    var cameraImageUri: Uri? = null

    /**
     * Start of the stretch of time charged to the question on screen at submit. submitAnswers adds
     * the whole seconds since this moment to that question's timed and then resets it.
     */
    private var startTime = System.currentTimeMillis()

    /**
     * 倒计时定时器
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * 考试倒计时多少秒
     */
    private var timeLeftMillis = 0

    /**
     * The upload runs only when the camera reports the photo saved to the URI that openCamera gave
     * it. A cancelled shot does nothing.
     */
    private val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
            if (saved) lifecycleScope.launch { uploadCameraImage(this@ShenlunExamActivity) }
        }

    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) lifecycleScope.launch { uploadGalleryImage(this@ShenlunExamActivity, uri) }
        }

    /**
     * Photo picker used from Android 13 by requestAlbum. A null URI means the user backed out.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) lifecycleScope.launch { uploadPickedImage(this@ShenlunExamActivity, uri) }
        }

    /**
     * Single-permission variant: the camera opens only when the one requested permission is
     * granted.
     */
    val openCameraRequestPermissions33 =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) openCamera()
        }

    /**
     * Multi-permission variant: the camera opens only when every entry in the result map is
     * granted, so a single denial blocks it.
     */
    val openCameraRequestPermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.values.all { it }) openCamera()
        }

    /**
     * Opens the image gallery once the storage permission is granted; a denial leaves the screen
     * unchanged.
     */
    val writeExternalStorageLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) galleryLauncher.launch("image/*")
        }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityShenlunExamBinding {
        return ActivityShenlunExamBinding.inflate(layoutInflater)
    }

    /**
     * The intent extras are copied into the view model before the paper is requested. A missing id
     * becomes an empty string, and a missing isAnalysis means exam mode.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.logId = intent.getStringExtra("logId") ?: ""
        mViewModel.reviewId = intent.getStringExtra("reviewId") ?: ""
        mViewModel.isReportAnalysis = intent.getBooleanExtra("isAnalysis", false)
        mViewModel.screenWidth = getVisibleScreenWidth(this)
        val answer = subBinding.includeBottomAnswer
        if (mViewModel.isReportAnalysis) {
            // Analysis mode hides the answer input, submit, timer, download and share.
            // startCountDown also returns early there, so no timer ever runs.
            setGone(answer.layoutBottomAnswerInput, subBinding.ivSubmit, subBinding.tvSubmit, subBinding.layoutCountDownTimer,
                subBinding.ivDownload, subBinding.ivShare)
        }
        // The two pages are switched by the material/question buttons, so the inner question
        // pager keeps the horizontal swipes. Both pages are kept, so the answer card can turn the
        // question page before it was shown.
        subBinding.viewPager.isUserInputEnabled = false
        subBinding.viewPager.offscreenPageLimit = 1
        answer.etInputAnswerContent.doAfterTextChanged {
            // Live character count of the input; a null Editable counts as 0.
            answer.tvInputAnswerNum.text = (it?.length ?: 0).toString()
        }
        // Every listed view goes to onClick, which tells them apart by identity in its when
        // branch.
        for (view in listOf(
            subBinding.ivClose, subBinding.ivSubmit, subBinding.tvSubmit, subBinding.ivAnswerCard, subBinding.ivDownload,
            subBinding.ivMoreSetting, subBinding.ivShare, answer.tvModeMaterial,
            answer.tvModeQuestion, answer.ivBottomPhoto, answer.tvSaveYourAnswer
        )) {
            view.setOnClickListener(this)
        }
        // The paper comes back through writeExamingBeanLiveData, and that observer drives the rest
        // of the setup.
        mViewModel.getExamingWriteContent()
        initAAI()
    }

    override fun initObserver() {
        // Only code 0 is handled. Any other response leaves the pager empty and the timer
        // unstarted.
        mViewModel.writeExamingBeanLiveData.observe(this) {
            if (it.code == 0) {
                subBinding.tvExamName.text = it.data.paper_name
                //剩余答题秒数
                timeLeftMillis = it.data.answer_time - it.data.timed
                //开始计时
                startCountDown()
                // Flattens every struct's questions, in order, into one list, so a question's
                // index here is its page index. Clearing first keeps a second delivery from
                // duplicating them. For example, structs of 3 and 2 questions give indices 0 to 4
                // and a total of "5".
                mViewModel.paperQuestionBeans.clear()
                it.data.paper_structs.forEach { struct -> mViewModel.paperQuestionBeans.addAll(struct.paper_questions) }
                subBinding.tvTotalPage.text = mViewModel.paperQuestionBeans.size.toString()
                // The adapter hands back these same two instances: position 0 is materials and
                // position 1 is questions. This is the numbering that onClick and showAnswerCard
                // rely on.
                val pages = listOf<Fragment>(ShenlunMaterialsFragment.newInstance(), ShenlunQuestionsFragment.newInstance())
                subBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
                    override fun getItemCount(): Int = pages.size

                    override fun createFragment(position: Int): Fragment = pages[position]
                }
                // Selecting index 0 runs the index observer, which loads the first question's
                // limit and stored answer.
                mViewModel.questionSelectIndexLiveData.value = 0
            }
        }
        // An index outside the list is ignored. The page label is 1-based, so index 2 shows "3".
        // setText replaces the input with the new question's stored answer, so text not saved with
        // tvSaveYourAnswer is not carried over.
        mViewModel.questionSelectIndexLiveData.observe(this) { index ->
            val question = mViewModel.paperQuestionBeans.getOrNull(index) ?: return@observe
            mViewModel.selectQuestionBean = question
            subBinding.tvNowPage.text = (index + 1).toString()
            subBinding.includeBottomAnswer.tvLimitMaxNum.text = question.answer_limit_max.toString()
            subBinding.includeBottomAnswer.etInputAnswerContent.setText(question.user_answer)
        }
        mViewModel.examUploadImgResultBeanLiveData.observe(this) {
            if (it.code == 0) {
                // The URL is kept on the current question so that submitAnswers sends it as
                // user_answer_img. The same URL then goes to OCR.
                mViewModel.selectQuestionBean?.user_answer_img = it.data.url
                mViewModel.imgOcr(it.data.url)
            }
        }
        // The recognised text is added to the end of the answer being written.
        mViewModel.imgOcrResultLiveData.observe(this) {
            if (it.code == 0) {
                subBinding.includeBottomAnswer.etInputAnswerContent.append(it.data)
            }
        }
        // A ready file goes to the download confirm; a task is asked again each second until its file is there.
        mViewModel.questionDownloadTaskIdBeanLiveData.observe(this) {
            if (it.code == 0) {
                // A direct URL takes precedence over a task id. The server's tips show only when
                // both are empty.
                if (!it.data.down_load_url.isNullOrEmpty()) {
                    showDownloadConfirm(it.data.down_load_url)
                } else if (!it.data.task_id.isNullOrEmpty()) {
                    // The loading dialog stays up across every poll. It closes only when a file
                    // path arrives or the URL request fails.
                    showLoading("正在生成下载链接..", true)
                    mViewModel.makeQuestionDownloadUrl(it.data.task_id)
                } else {
                    ToastUtils.showShort(it.data.tips)
                }
            }
        }
        mViewModel.questionDownloadUrlBeanLiveData.observe(this) {
            if (it.code == 0) {
                if (!it.data.oss_file_path.isNullOrEmpty()) {
                    dismissLoading()
                    showDownloadConfirm(it.data.oss_file_path)
                } else {
                    // Each retry reads the task id again from questionDownloadTaskIdBeanLiveData,
                    // one second after an empty answer. The loop therefore continues until
                    // oss_file_path is non-empty or a response stops coming back with code 0.
                    subBinding.ivDownload.postDelayed({
                        mViewModel.questionDownloadTaskIdBeanLiveData.value?.data?.task_id?.let { id -> mViewModel.makeQuestionDownloadUrl(id) }
                    }, 1000)
                }
            }
        }
        // A failed URL request only closes the loading dialog. Polling stops because nothing posts
        // another retry.
        mViewModel.makeQuestionDownloadUrlErrorLiveData.observe(this) { dismissLoading() }
        // The paper's link, with its short id, goes to the clipboard.
        mViewModel.questionShortIdBeanLiveData.observe(this) {
            // Needs both code 0 and a non-empty short_id. The query part is already
            // percent-encoded, and the short id is appended at its very end.
            if (it.code == 0 && !it.data.short_id.isNullOrEmpty()) {
                ClipboardUtils.copyToClipboard(
                    "https://share.example/scheme.html?type=custom&uid=" + com.library.common.ext.getUser()?.data?.loginByAccount?.guid +
                        "&to=bsai&path=pages/test/test&env=release&query=e%3D1000%26i%3D" + it.data.short_id,
                    "分享链接已复制到粘贴板"
                )
            }
        }
        mViewModel.writeExamSubmitAnswerResultBeanLiveData.observe(this) {
            if (it.code == 0) {
                // The report receives the log_id returned by the submit, not the one this screen
                // opened with, together with the original reviewId. finish() keeps the exam screen
                // off the back stack.
                val intent = Intent(this, WriteExamShenLunReportActivity::class.java)
                intent.putExtra("logId", it.data.log_id)
                intent.putExtra("reviewId", mViewModel.reviewId)
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onClick(v: View?) {
        val answer = subBinding.includeBottomAnswer
        when (v) {
            subBinding.ivClose -> finish()
            subBinding.ivSubmit, subBinding.tvSubmit -> confirmSubmit()
            subBinding.ivAnswerCard -> showAnswerCard()
            subBinding.ivDownload -> mViewModel.makeQuestionDownloadTaskId(mViewModel.logId)
            subBinding.ivMoreSetting -> showMoreSetting()
            subBinding.ivShare -> mViewModel.getShortLogId(mViewModel.logId)
            // The outer pager takes no swipes, so these two buttons and the answer card are the
            // only ways to change page.
            answer.tvModeMaterial -> subBinding.viewPager.currentItem = 0
            answer.tvModeQuestion -> subBinding.viewPager.currentItem = 1
            answer.ivBottomPhoto -> choosePhoto()
            answer.tvSaveYourAnswer -> {
                // Saving writes the input into the selected question bean, and
                // updateSaveAnswerEvent then notifies its observers. With no selected question,
                // nothing is saved and no toast appears.
                val question = mViewModel.selectQuestionBean ?: return
                question.user_answer = answer.etInputAnswerContent.text.toString()
                mViewModel.updateSaveAnswerEvent.value = true
                ToastUtils.showShort("答案已保存")
            }
        }
    }

    /**
     * 开始倒计时
     */
    private fun startCountDown() {
        //分析模式
        if (mViewModel.isReportAnalysis) {
            return
        }
        // The old timer is cancelled first, so a resume never leaves two timers ticking.
        countDownTimer?.cancel()
        // timeLeftMillis holds seconds, so 90 gives a 90,000 ms timer that ticks every 1,000 ms.
        countDownTimer = object : CountDownTimer(timeLeftMillis * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                subBinding.tvTimeLeft.text = ExamWriteUtil.formatDuration(millisUntilFinished.toInt())
                //倒计时结束时自动提交
                if (timeLeftMillis == 0) {
                    onFinish()
                } else {
                    // The counter, not millisUntilFinished, carries the seconds left across onPause and onResume.
                    timeLeftMillis--
                }
            }

            // Submission waits 2 seconds after the toast; the delay is posted on the timer layout.
            override fun onFinish() {
                ToastUtils.showShort("交卷时间已到，2秒后为您自动提交试卷~")
                //时间到自动交卷
                subBinding.layoutCountDownTimer.postDelayed({ submitAnswers() }, 2000)
            }
        }.start()
    }

    /**
     * Pausing cancels the timer, while timeLeftMillis keeps the seconds counted so far.
     */
    override fun onPause() {
        //取消计时
        countDownTimer?.cancel()
        super.onPause()
    }

    /**
     * For example, paused with 50 seconds left, the increment makes 51, and the immediate first
     * tick brings it back to 50.
     */
    override fun onResume() {
        // A null timer means the paper has not loaded yet; the increment offsets the immediate first tick.
        if (countDownTimer != null) {
            //继续计时
            timeLeftMillis++
            startCountDown()
        }
        super.onResume()
    }

    /**
     * The paper's questions; a pick turns the question page to it.
     */
    private fun showAnswerCard() {
        // The card is rebuilt on each open with the current night-mode setting and the current
        // question list.
        val card = ShenlunAnswerCardPopupWindow(this, mViewModel.paperQuestionBeans, isExamWriteIsNightMode())
        card.setOnSelectQuestionListener(object : ShenlunAnswerCardPopupWindow.OnSelectQuestionListener {
            override fun onSelect(index: Int) {
                // The index passed to setCurrentPage is the paperQuestionBeans index that the card
                // reported.
                subBinding.viewPager.currentItem = 1
                supportFragmentManager.fragments.filterIsInstance<ShenlunQuestionsFragment>().first().setCurrentPage(index)
            }
        })
        card.showAsDropDown(subBinding.ivAnswerCard)
    }

    /**
     * Text size and day/night for the material and question pages; an essay has no restart.
     */
    private fun showMoreSetting() {
        val setting = ExamWriteMoreSettingPopupWindow(this, getExamWriteTextSize(), isExamWriteIsNightMode(), true)
        setting.setOnClickExamWriteMoreSettingListener(object : ExamWriteMoreSettingPopupWindow.OnClickExamWriteMoreSettingListener {
            override fun onTextSizeSelected(selectedSize: Float) {
                // Each setting is stored first, and changeQuestionFontOrBgEvent then tells its
                // observers to redraw with the new value.
                setExamWriteTextSize(selectedSize)
                mViewModel.changeQuestionFontOrBgEvent.value = true
            }

            override fun onNightModeChanged(nightMode: Boolean) {
                setExamWriteIsNightMode(nightMode)
                mViewModel.changeQuestionFontOrBgEvent.value = true
            }

            override fun onRestart() {
            }
        })
        // Drops 10dp below the settings icon.
        setting.showAsDropDown(subBinding.ivMoreSetting, 0, dpToPx(10f))
    }

    /**
     * Shared by the direct-URL path and the polled path. Confirming starts the download and shows
     * a progress dialog for the same url.
     */
    private fun showDownloadConfirm(url: String) {
        val dialog = NormalMessageDialogFragment.create("练习题已导出完毕，确定要下载吗?")
        dialog.onClickSureListener = object : NormalMessageDialogFragment.OnSureClickListener {
            override fun onSureClick() {
                DataDownloadHelper.startDownload(this@ShenlunExamActivity, url, "练习题")
                DownloadCollectionProgressDialogFragment.createInstance(url).show(supportFragmentManager, "")
            }
        }
        dialog.show(supportFragmentManager, "")
    }

    /**
     * Item 0 takes a photo; any other choice goes to the album.
     */
    private fun choosePhoto() {
        AlertDialog.Builder(this)
            .setItems(arrayOf("拍照", "从相册选择")) { _, which ->
                if (which == 0) requestCamera() else requestAlbum()
            }
            .show()
    }

    /**
     * From Android 13 only the camera permission is asked; before that, storage too.
     */
    private fun requestCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils.requestPermissions(
                this, supportFragmentManager, arrayOf(Manifest.permission.CAMERA), "拍照答题",
                CameraPermissionCallback(this)
            )
        } else {
            PermissionUtils.requestPermissions(
                this, supportFragmentManager,
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), "拍照答题",
                CameraStoragePermissionCallback(this)
            )
        }
    }

    /**
     * From Android 13 the system photo picker needs no permission; before that, the gallery needs
     * storage.
     */
    private fun requestAlbum() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else {
            PermissionUtils.requestPermissions(
                this, supportFragmentManager, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), "相册答题",
                WriteStoragePermissionCallback(this)
            )
        }
    }

    private fun openCamera() {
        // Each photo gets a new timestamped file, in the external cache when one exists and
        // otherwise in the internal cache. The authority "$packageName.fileProvider" must match
        // the FileProvider declared for the app.
        val file = File(externalCacheDir ?: cacheDir, "shenlun_${System.currentTimeMillis()}.jpg")
        val uri = FileProvider.getUriForFile(this, "$packageName.fileProvider", file)
        // Kept here because the TakePicture result only carries a Boolean, not the location of the
        // photo.
        cameraImageUri = uri
        takePictureLauncher.launch(uri)
    }

    /**
     * Uploads the compressed photo; its text comes back through the OCR observer.
     */
    fun uploadCompressImg(file: File) {
        mViewModel.examUploadImg(Uri.fromFile(file))
    }

    /**
     * A manual submit always asks for confirmation first; the timeout path calls submitAnswers
     * directly.
     */
    private fun confirmSubmit() {
        val dialog = NormalMessageDialogFragment.create("确定交卷吗？")
        dialog.onClickSureListener = object : NormalMessageDialogFragment.OnSureClickListener {
            override fun onSureClick() {
                submitAnswers()
            }
        }
        dialog.show(supportFragmentManager, "")
    }

    /**
     * The seconds since the screen opened go to the question on screen; with a logId the
     * reviewId is sent empty, as in the objective exam.
     */
    private fun submitAnswers() {
        val questions = mViewModel.paperQuestionBeans
        // A null index falls back to 0. The current input is copied into that question, so unsaved
        // text is still submitted.
        val current = mViewModel.questionSelectIndexLiveData.value ?: 0
        questions.getOrNull(current)?.let {
            it.user_answer = subBinding.includeBottomAnswer.etInputAnswerContent.text.toString()
            // For example, 125,000 ms since startTime adds 125 seconds to this question's timed.
            it.timed += ((System.currentTimeMillis() - startTime) / 1000).toInt()
        }
        // The reset keeps a second submit from charging the same seconds twice.
        startTime = System.currentTimeMillis()
        val answers = questions.map {
            WriteExamUserAnswer(it.user_answer, it.user_answer_img, it.question_id, it.timed)
        }
        // The first argument is the 1-based position of the question on screen. The total time is
        // the sum of every question's timed; for example, 30 and 125 give 155.
        mViewModel.submitWriteExamAnswer(
            WriteExamUploadParamsBean(
                current + 1,
                mViewModel.logId,
                if (mViewModel.logId.isEmpty()) mViewModel.reviewId else "",
                5,
                1,
                answers.sumOf { it.timed },
                answers
            )
        )
    }
}
