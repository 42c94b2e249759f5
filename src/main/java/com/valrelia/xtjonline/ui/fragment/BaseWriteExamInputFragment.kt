/*
 * Base fragment for one answer page of a written exam. It reads its question from the
 * activity-scoped writeViewModel at the questionPosition argument, lets the user type, dictate or
 * attach photos to an answer, and fills an analysis card. A photo from the camera or gallery is
 * copied into the cache directory and uploaded through viewModel.examUploadImg; each uploaded URL
 * is then sent to viewModel.imgOcr, and the recognized text is appended to the answer box.
 * Subclasses assign the view fields and implement the abstract hooks; the views must be set before
 * initView and initInputViews run, or the steps that touch them are skipped. Because
 * writeViewModel is shared by every page, voice events are handled only by the page whose
 * showPosition equals currentQuestionPosition.
 */
package com.valrelia.xtjonline.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.bean.RelationDataPack
import com.library.common.base.bean.WriteExamVideoBean
import com.library.common.base.bean.WriteExamingBeanPaperQuestion
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.dpToPx
import com.library.common.ext.getExamWriteTextSize
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.isExamWriteModeIsNormal
import com.library.common.ext.isExamWriteIsNightMode
import com.library.common.ext.isVisible
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutWriteExamInputAnalysisRichtextBinding
import com.valrelia.xtjonline.databinding.LayoutWriteExamingInputBottomBinding
import com.valrelia.xtjonline.ui.activity.ExamingWriteActivity
import com.valrelia.xtjonline.ui.adapter.RvExamWriteAnalysisVideoAdapter
import com.valrelia.xtjonline.ui.adapter.RvExamWritePointDataAdapter
import com.valrelia.xtjonline.ui.adapter.RvExamingWriteInputAnswerImgsAdapter
import com.valrelia.xtjonline.ui.dialogfragment.ChangePhotoDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.RequestPermissionHintDialogFragment
import com.valrelia.xtjonline.utils.AnimUtils
import com.valrelia.xtjonline.utils.ExamWriteRichTextUtil
import com.valrelia.xtjonline.utils.ExamWriteUtil
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.utils.PermissionUtils
import com.valrelia.xtjonline.utils.PermissionUtils.PermissionRequestListener
import com.valrelia.xtjonline.viewmodel.ExamingQuestionViewModel
import com.valrelia.xtjonline.viewmodel.ExamingWriteViewModel
import app.util.ClickGuard
import java.io.File
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * VM must be an ExamingQuestionViewModel, which serves this page's analysis, upload and OCR
 * requests; the fragment itself is the click listener for every control it wires.
 */
abstract class BaseWriteExamInputFragment<VM : ExamingQuestionViewModel, VB : ViewBinding> :
    BaseVmFragment<VM, VB>(), View.OnClickListener {

    /**
     * Views and bindings start null and are assigned only by subclasses; most steps here reach
     * them through safe calls and are skipped while they are null.
     */
    var bottomBinding: LayoutWriteExamingInputBottomBinding? = null
    var analysisBinding: LayoutWriteExamInputAnalysisRichtextBinding? = null
    /**
     * Both recyclers draw the same imageUrls list. The first adapter is built with the flag true
     * and gets the delete listener, the second with false, so any change to the list is announced
     * to both adapters.
     */
    var answerImgsRecycler: RecyclerView? = null
    var answerImgsRecycler2: RecyclerView? = null
    /**
     * answerText is overwritten with the editor's text after every change, so it repeats the
     * editor's content.
     */
    var answerEditText: EditText? = null
    var answerText: TextView? = null
    var photoIcon: ImageView? = null
    var saveText: TextView? = null
    var dragHandle: ImageView? = null
    /**
     * Its visibility tells showAnswerInput whether the input area is already open; AnimUtils
     * slides it in and out.
     */
    var inputContainer: ConstraintLayout? = null
    var questionText: TextView? = null
    var bottomContainer: ConstraintLayout? = null
    var hintText: TextView? = null
    var dividerView: View? = null

    /**
     * Activity-scoped, so every page of the exam shares its question list, voice events and mode
     * flags.
     */
    val writeViewModel: ExamingWriteViewModel by activityViewModels()

    /**
     * Uploaded image URLs for this answer in attach order; it backs both image adapters and is
     * joined with commas on save.
     */
    var imageUrls: ArrayList<String> = arrayListOf()
    var videoBeans: ArrayList<WriteExamVideoBean> = arrayListOf()
    /**
     * Set by openCamera to the MediaStore entry the camera writes into, then read by
     * cameraLauncher once the capture returns.
     */
    var cameraImageUri: Uri? = null

    /**
     * Stays null unless questionPosition indexes writeExamingBeanPaperQuestions; several steps
     * then fall back to empty strings.
     */
    var paperQuestion: WriteExamingBeanPaperQuestion? = null
    var imgsAdapter: RvExamingWriteInputAnswerImgsAdapter? = null
    var imgsAdapter2: RvExamingWriteInputAnswerImgsAdapter? = null
    var videoAdapter: RvExamWriteAnalysisVideoAdapter? = null
    /**
     * Backing list of pointDataAdapter; it is refilled in place when analysis data arrives, so the
     * adapter keeps the same list.
     */
    var pointDataPacks: ArrayList<RelationDataPack> = arrayListOf()
    var pointDataAdapter: RvExamWritePointDataAdapter? = null
    /**
     * Both come from the fragment arguments and stay -1 when absent. showPosition is compared with
     * writeViewModel.currentQuestionPosition and passed as the render index; questionPosition
     * picks the question and is matched against changeExamModeEvent.
     */
    var showPosition = -1
    var questionPosition = -1
    /**
     * Copy of the stored answer, loaded in initInputViews.
     */
    var userAnswer: String = ""
    var userAnswerImages: String = ""
    /**
     * Last HTML built from the question content by showQuestionContent.
     */
    var formattedContent = ""

    /**
     * Height of the answer box at the first drag; 0 means not yet recorded, and adjustEditHeight
     * only accepts heights near it.
     */
    var baseHeight = 0
    /**
     * Raw screen coordinates and box height captured on ACTION_DOWN; every move is measured from
     * them.
     */
    var touchStartY = 0
    var touchStartX = 0
    var dragStartHeight = 0


    /**
     * Called before the analysis card is refilled from new data, so subclasses can clear what a
     * previous result left behind.
     */
    abstract fun resetAnalysisViews()

    /**
     * Called by the save button with the editor text and the comma-joined image URLs, or "" when
     * no image is attached.
     */
    abstract fun saveAnswer(answer: String, image: String = "")

    /**
     * Called at the start of initView and again whenever changeQuestionFontOrBgEvent fires.
     */
    abstract fun refreshView()

    /**
     * Called after initView finds paperQuestion, and again on clearAnswerEvent.
     */
    abstract fun initData()

    /**
     * Applies a new height only when it lies strictly within dpToPx(100f) of baseHeight. With
     * baseHeight 600 and dpToPx(100f) 300, heights 301 to 899 are applied; any other drag position
     * leaves the box unchanged.
     */
    private fun adjustEditHeight(height: Int) {
        if (height > baseHeight - dpToPx(100f) && height < (baseHeight + dpToPx(100f))) {
            val params = answerEditText?.layoutParams as ConstraintLayout.LayoutParams
            //设置编辑框的高度
            params.height = height
            answerEditText?.layoutParams = params
        }
    }

    /**
     * Order matters: refreshView runs first, then the analysis lists are wired, then the arguments
     * are read and the question is looked up. initData runs only when the lookup succeeds.
     */
    override fun initView(savedInstanceState: Bundle?) {
        refreshView()
        // Pan mode shifts the window so the focused field stays visible above the keyboard, rather
        // than resizing the layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // The relation-data list does no scrolling of its own; tapping a pack requests its data by
        // the pack's id.
        analysisBinding?.rvQuestionPointData?.apply {
            setRvNotScrolling(this)
            pointDataAdapter = RvExamWritePointDataAdapter(pointDataPacks)
            adapter = pointDataAdapter
            pointDataAdapter?.onItemClickListener = object : IntResultCallback {
                override fun onIntResult(position: Int) {
                    viewModel.getExamWriteDataInfo(pointDataPacks[position].id)
                }
            }
        }

        // The video list shares videoBeans with its adapter; the analysis observer refills that
        // list.
        analysisBinding?.rvVideo?.apply {
            setRvNotScrolling(this)
            videoAdapter =
                RvExamWriteAnalysisVideoAdapter(
                    context,
                    videoBeans
                )
            adapter = videoAdapter
        }

        questionPosition = arguments?.getInt("questionPosition", -1) ?: -1
        showPosition = arguments?.getInt("showPosition", -1) ?: -1

        // Both checks are needed: -1 means the argument is missing, and a position at or beyond
        // the list size would throw. With 5 questions, positions 0 to 4 load and 5 leaves
        // paperQuestion null.
        if (questionPosition != -1 && !writeViewModel.writeExamingBeanPaperQuestions.isNullOrEmpty() && writeViewModel.writeExamingBeanPaperQuestions.size > questionPosition) {
            paperQuestion = writeViewModel.writeExamingBeanPaperQuestions[questionPosition]
            initData()
        }

        bottomBinding?.apply {
            // The voice button shows only outside report-analysis mode.
            if (!writeViewModel.isReportAnalysis) {
                ivBottomVoice.setVisible()
            } else {
                ivBottomVoice.setGone()
            }
            ivBottomVoice.setOnClickListener(this@BaseWriteExamInputFragment)
            ivBottomKeyboard.setOnClickListener(this@BaseWriteExamInputFragment)
            ivBottomVoiceBlueCircle.setOnClickListener(this@BaseWriteExamInputFragment)
        }
    }

    /**
     * Wires the input area and fills it from the stored answer. It reads paperQuestion, which
     * initView sets, so calling it earlier leaves the editor and the image lists empty.
     */
    fun initInputViews() {
        refreshAnalysisVisibility()
        answerImgsRecycler?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            imgsAdapter = RvExamingWriteInputAnswerImgsAdapter(imageUrls, true)
            adapter = imgsAdapter
            imgsAdapter?.onClickDeleteImageListener = object :
                RvExamingWriteInputAnswerImgsAdapter.OnDeleteImageListener {
                // Removing by position, then notifying the removal and the shifted range, keeps
                // the first adapter's positions right; the second adapter is simply redrawn. With
                // 4 URLs and position 1, item 1 is removed and positions 1 to 2 are rebound.
                override fun onDeleteImage(position: Int) {
                    imageUrls.removeAt(position)
                    imgsAdapter?.notifyItemRemoved(position)
                    imgsAdapter?.notifyItemRangeChanged(position, imageUrls.size - position)
                    imgsAdapter2?.notifyDataSetChanged()
                }
            }
        }
        answerImgsRecycler2?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            imgsAdapter2 = RvExamingWriteInputAnswerImgsAdapter(imageUrls, false)
            adapter = imgsAdapter2
        }
        answerEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // 显示已输入的字数，并同步到答案文本
                if (!answerEditText?.text.isNullOrEmpty()) {
                    bottomBinding?.tvBottomInputAnswerContentTextNums?.text =
                        answerEditText?.text?.length.toString()
                } else {
                    bottomBinding?.tvBottomInputAnswerContentTextNums?.text = "0"
                }
                answerText?.text = answerEditText?.text
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // A missing stored answer becomes "", which leaves the editor untouched.
        userAnswer = paperQuestion?.user_answer ?: ""
        if (userAnswer.isNotEmpty()) {
            answerEditText?.setText(userAnswer)
            answerText?.text = userAnswer
        }
        val userAnswerImg = paperQuestion?.user_answer_img ?: ""
        if (userAnswerImg.isNotEmpty()) {
            // The stored images are one comma-separated string, so "a.png,b.png" becomes two
            // entries; they are added to whatever imageUrls already holds.
            imageUrls.addAll(userAnswerImg.split(","))
            imgsAdapter?.notifyDataSetChanged()
            imgsAdapter2?.notifyDataSetChanged()
        }

        bottomBinding?.ivBottomVoice?.setOnClickListener(this)
        bottomBinding?.ivBottomKeyboard?.setOnClickListener(this)
        bottomBinding?.tvBottomInputAnswerHint?.setOnClickListener(this)
        photoIcon?.setOnClickListener(this)
        bottomBinding?.ivBottomPhoto?.setOnClickListener(this)
        saveText?.setOnClickListener(this)
        // The drag handle consumes its whole touch sequence and uses it to resize the answer box.
        dragHandle?.setOnTouchListener { view, event -> onEditTouch(view, event) }
    }

    /**
     * Turns off the list's own vertical scrolling and its change animations, so the list moves
     * with the page and changed items are rebound without the change animation.
     */
    private fun setRvNotScrolling(recyclerView: RecyclerView) {
        recyclerView.apply {
            layoutManager = object : LinearLayoutManager(this@BaseWriteExamInputFragment.context) {
                override fun canScrollVertically(): Boolean = false
            }
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            isFocusable = false
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Every page observes the shared view model, so only the page on screen (showPosition
        // equal to currentQuestionPosition) reacts to recording state and recognized text.
        writeViewModel.isRecognizingLiveData.observe(
            this
        ) { isRecognizing: Boolean ->
            // 根据录音状态更新UI
            if (writeViewModel.currentQuestionPosition == showPosition) {
                updateVoiceState(isRecognizing)
            }

        }
        // Recognized text is appended to the existing answer and never replaces it.
        writeViewModel.recognizeResultLiveData.observe(this) { data: String? ->
            if (writeViewModel.currentQuestionPosition == showPosition) {
                // 将识别结果添加到编辑框中
                answerEditText?.text?.append(data)
            }
        }
        writeViewModel.changeQuestionFontOrBgEvent.observe(this) {
            refreshView()
        }
        // Any non-normal mode hides the analysis card on every page; in normal mode only the page
        // whose questionPosition equals the event value recomputes its visibility.
        writeViewModel.changeExamModeEvent.observe(this) {
            if (!isExamWriteModeIsNormal()) {
                analysisBinding?.layoutAnswerAnalysis?.setGone()
            } else if (it == questionPosition) {
                refreshAnalysisVisibility()
            }
        }

        // Refills the analysis card on a code 0 result. resetAnalysisViews runs first, and a
        // missing correct answer shows "暂无". Each section (source, key points, analysis text,
        // videos, data packs) is shown or hidden depending on whether it has content.
        viewModel.layoutAnalysisBeanLiveData.observe(this) {
            if (it.code == 0) {
                analysisBinding?.apply {
                    val data = it.data
                    var fromText = ""
                    var questionFrom = ""
                    var examPoint = ""
                    var relationVideos = data.relation_video
                    var relationPoints = data.relation_data_pack
                    var rightAnswer = data.question_answer
                    var analysisBean = data.xtj_analysis
                    var oldAnalysis = data.question_analysis
                    //重置
                    resetAnalysisViews()
                    //正确答案
                    tvRightAnswer.text = if (!rightAnswer.isNullOrEmpty()) rightAnswer else "暂无"
                    //题目来源
                    if (data.question_source_list != null) {
                        // Paper names are joined with a trailing space after each, so papers P1
                        // and P2 give "P1 P2 ".
                        data.question_source_list.forEach { source ->
                            questionFrom += source.paper_name + " "
                        }
                        fromText = questionFrom
                    }
                    //考点
                    val recyclerViewExamPointList: ArrayList<String> = arrayListOf()
                    // Only the last three key points are kept, so [a, b, c, d] shows "b-c-d".
                    if (data.question_keypoints.size > 3) {
                        recyclerViewExamPointList.addAll(
                            data.question_keypoints.subList(
                                data.question_keypoints.size - 3,
                                data.question_keypoints.size
                            )
                        )
                    } else {
                        recyclerViewExamPointList.addAll(data.question_keypoints)
                    }
                    if (fromText.isNotEmpty()) {
                        ivQuestionFromIcon.setVisible()
                        tvQuestionFrom.setVisible()
                        tvQuestionFrom.text = fromText
                        // From here on, questionFrom and examPoint only mark which sections exist
                        // and pick the combined title below. When neither exists the block is
                        // hidden and the title keeps its earlier text.
                        questionFrom = "题目来源"
                    } else {
                        ivQuestionFromIcon.setGone()
                        tvQuestionFrom.setGone()
                        questionFrom = ""
                    }

                    if (recyclerViewExamPointList.isEmpty()) {
                        layoutExamPoint.setGone()
                        examPoint = ""
                    } else {
                        layoutExamPoint.setVisible()
                        tvExamPoint.text = recyclerViewExamPointList.joinToString("-")
                        examPoint = "考点"
                    }

                    //题目来源及考点
                    if (fromText.isNotEmpty() || recyclerViewExamPointList.isNotEmpty()) {
                        layoutQuestionFromExamPoint.setVisible()
                    } else {
                        layoutQuestionFromExamPoint.setGone()
                    }

                    if (questionFrom.isNotEmpty() && examPoint.isNotEmpty()) {
                        tvQuestionFromExamPointTitle.text =
                            "题目来源及考点"
                    } else if (questionFrom.isNotEmpty()) {
                        tvQuestionFromExamPointTitle.text = "题目来源"
                    } else if (examPoint.isNotEmpty()) {
                        tvQuestionFromExamPointTitle.text = "考点"
                    }
                    // chooseValidBean selects between xtj_analysis and question_analysis. The
                    // result is rendered as HTML at the shared screen width, and only while the
                    // fragment is attached to an activity.
                    val bean = ExamWriteUtil.chooseValidBean(analysisBean, oldAnalysis)
                    activity?.let { activity ->
                        val content = ExamWriteRichTextUtil.toHtml(bean)
                        if (!content.isNullOrEmpty()) {
                            ExamWriteRichTextUtil.renderHtml(
                                content,
                                activity,
                                writeViewModel.screenWidth,
                                tvAnalysis
                            )
                        } else {
                            tvAnalysis.text = "暂无相关解析"
                        }
                    }

                    // The video list is rebuilt from scratch so that videos from an earlier result
                    // don't linger; an empty result only hides the section.
                    if (!relationVideos.isNullOrEmpty()) {
                        videoBeans.clear()
                        relationVideos.forEach {
                            videoBeans.add(WriteExamVideoBean(it.video_url))
                        }
                        videoAdapter?.notifyDataSetChanged()
                        layoutPointVideo.setVisible()
                    } else {
                        layoutPointVideo.setGone()
                    }

                    //关联资料包
                    if (!relationPoints.isNullOrEmpty()) {
                        // The relation data packs are rebuilt the same way; their ids drive the
                        // click request set in initView.
                        layoutPointData.setVisible()
                        pointDataPacks.clear()
                        pointDataPacks.addAll(relationPoints)
                        pointDataAdapter?.notifyDataSetChanged()
                    } else {
                        layoutPointData.setGone()
                    }
                }
            }
        }


        // A clear event re-runs initData so the subclass reloads its answer state.
        writeViewModel.clearAnswerEvent.observe(this) {
            initData()
        }


        // A successful upload appends the URL, redraws both image lists and then requests OCR for
        // that same image, so every successful upload also starts text recognition.
        viewModel.examUploadImgResultBeanLiveData.observe(this) {
            if (it.code == 0) {
                imageUrls.add(it.data.url)
                imgsAdapter?.notifyDataSetChanged()
                imgsAdapter2?.notifyDataSetChanged()
                //调用ocr接口
                viewModel.imgOcr(it.data.url)
            }
        }

        viewModel.imgOcrResultLiveData.observe(this) {
            if (it.code == 0) {
                answerEditText?.apply {
                    // Recognized text is added after the current content, so "abc" plus "def"
                    // gives "abcdef", and the input area is opened to show it.
                    setText("$text${it.data}")
                }
                showAnswerInput()
            }
        }
    }

    /**
     * While recording, the blue button shows a stop icon and the status GIF plays; when idle, the
     * normal icon returns and the GIF view is hidden.
     */
    fun updateVoiceState(isRecognizing: Boolean) {
        bottomBinding?.apply {
            if (isRecognizing) {
                ivBottomVoiceBlueCircle.setImageResource(R.drawable.icon_info_helper_voice_stop)
                ImageUtils.loadGif(R.drawable.info_helper_speech_anim, ivVoiceStatus)
                ivVoiceStatus.setVisible()
                tvVoiceStatus.text = "点击结束"
            } else {
                ivBottomVoiceBlueCircle.setImageResource(R.drawable.icon_info_helper_voice_normal)
                ivVoiceStatus.setGone()
                tvVoiceStatus.text = "点击按钮，输入语音"
            }
        }
    }

    /**
     * Re-reads the theme colours from ExamWriteUtil and the text size, then paints the analysis
     * card, the input area and the bottom bar. The bottom shadow layout gets one of two fixed
     * colours, depending on night mode.
     */
    fun applyColorTheme() {
        analysisBinding?.run {
            val textColor: Int = ExamWriteUtil.getSecondaryTextColor()
            val backColor: Int = ExamWriteUtil.getCardColor()
            val nightColor: Int = ExamWriteUtil.getBackgroundColor()
            questionText?.textSize = getExamWriteTextSize().toFloat()
            questionText?.setTextColor(ExamWriteUtil.getSecondaryTextColor())
            layoutAnswerAnalysis.setBackgroundColor((nightColor))
            layoutAnalysis.setLayoutBackground(backColor)
            tvAnswerTitle.setTextColor(textColor)

            layoutRightAnswer.setLayoutBackground(backColor)
            tvRightAnswer.setTextColor(textColor)
            layoutQuestionFromExamPoint.setLayoutBackground(backColor)
            tvQuestionFromExamPointTitle.setTextColor(textColor)
            tvQuestionFrom.setTextColor(textColor)

            layoutAnalysis.setLayoutBackground(backColor)
            tvQuestionAnalysisTitle.setTextColor(textColor)
            tvAnalysis.run {
                setTextColor(textColor)
                textSize = getExamWriteTextSize().toFloat()
            }
            layoutPointVideo.setLayoutBackground(backColor)
            tvQuestionPointVideoTitle.setTextColor(textColor)
            layoutPointData.setLayoutBackground(backColor)
            tvQuestionPointDataTitle.setTextColor(textColor)

            answerEditText?.setBackgroundColor(backColor)
            inputContainer?.setBackgroundColor(backColor)
            bottomContainer?.setBackgroundColor(backColor)
            bottomBinding?.layoutBottomAnswer?.setBackgroundColor(backColor)
            dragHandle?.setColorFilter(backColor)
            answerEditText?.setTextColor(textColor)
            hintText?.setTextColor(textColor)
            answerText?.setTextColor(textColor)
            bottomBinding?.viewBottomMiddleWhite?.setBackgroundColor(backColor)
            dividerView?.setBackgroundColor(backColor)
            if (isExamWriteIsNightMode()) {
                bottomBinding?.shadowLayoutMaterialAndQuestionBottom?.setLayoutBackground(
                    getColorById(
                        R.color.color_515253
                    )
                )
            } else {
                bottomBinding?.shadowLayoutMaterialAndQuestionBottom?.setLayoutBackground(
                    getColorById(
                        R.color.color_F4F6FC
                    )
                )
            }
        }
    }

    /**
     * Open hook for subclasses; it does nothing by default.
     */
    open fun fragmentOnResume() {}

    /**
     * Activity-result launchers must be registered before the fragment is created, so they are
     * built as property initializers. A denied permission only shows the hint dialog.
     */
    var cameraPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                openCamera()
            } else {
                RequestPermissionHintDialogFragment.newInstance("拍照功能需要您同意拍照权限")
                    .show(childFragmentManager, "")
            }
        }
    var galleryPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                openGallery()
            } else {
                RequestPermissionHintDialogFragment.newInstance("从相册中读取文件，需要您同意读写手机存储权限")
                    .show(childFragmentManager, "")
            }
        }
    /**
     * The camera writes into cameraImageUri. On success that entry is copied to the cache in a
     * coroutine and uploaded; a failed copy shows a toast.
     */
    var cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                activity?.let {
                    lifecycleScope.launch {
                        val imageUri = cameraImageUri
                        val imageFile = if (imageUri != null) copyToCacheFile(it, imageUri) else null
                        if (imageFile != null) {
                            uploadCompressedImage(imageFile)
                        } else {
                            ToastUtils.showShort("相机拍照出错")
                        }
                    }
                }
            } else {
                // A cancelled photo leaves the empty entry made in openCamera; it is removed.
                cameraImageUri?.let { activity?.contentResolver?.delete(it, null, null) }
                cameraImageUri = null
            }
        }

    /**
     * Wraps the file in a file Uri for examUploadImg; the launchers here pass in the cache copy
     * made by copyToCacheFile.
     */
    fun uploadCompressedImage(compressedImage: File) {
        viewModel.examUploadImg(
            Uri.fromFile(compressedImage)
        )
    }

    /**
     * Needs a successful result, an attached context and a returned image Uri; if any is missing,
     * the flow ends silently.
     */
    var galleryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK && context != null) {
                val data = result.data
                if (data != null) {
                    val selectedImage = data.data
                    if (selectedImage != null) {
                        activity?.let {
                            lifecycleScope.launch {
                                val imageFile = copyToCacheFile(it, selectedImage)
                                if (imageFile != null) {
                                    uploadCompressedImage(imageFile)
                                } else {
                                    ToastUtils.showShort("图片选择失败")
                                }
                            }
                        }
                    }
                }
            }
        }

    // 创建 ActivityResultLauncher 来请求多个权限
    val permissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionsMap: Map<String, Boolean> ->
            var permissionDesc =
                ""
            // Collects the names of denied permissions among CAMERA and WRITE_EXTERNAL_STORAGE;
            // other denied keys are ignored. If both are denied, the text is "相机 读写存储 " and the
            // hint dialog shows; if nothing is denied, the camera opens.
            for ((key, value) in permissionsMap) {
                if (!value) {
                    if (key == Manifest.permission.CAMERA) {
                        permissionDesc =
                            "${permissionDesc}相机 "
                    } else if (key == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                        permissionDesc =
                            "${permissionDesc}读写存储 "
                    }
                }
            }
            if (permissionDesc.isNotEmpty()) {
                RequestPermissionHintDialogFragment.newInstance("拍照功能需要您同意 ${permissionDesc}权限")
                    .show(childFragmentManager, "")
            } else {
                openCamera()
            }
        }

    // 创建 ActivityResultLauncher 来选择图片（Android 13 及以上）
    val pickImageLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            if (uri != null) {
                // A null Uri means no image was picked, and a toast is shown; otherwise the image
                // is copied and uploaded like the other sources.
                activity?.let { context ->
                    lifecycleScope.launch {
                        val imageFile = copyToCacheFile(context, uri)
                        if (imageFile != null) {
                            uploadCompressedImage(imageFile)
                        } else {
                            ToastUtils.showShort("图片加载失败")
                        }
                    }
                }
            } else {
                ToastUtils.showShort("图片选择失败")
            }
        }

    /**
     * Copies the content at uri into cacheDir on the IO dispatcher, naming the file with the
     * current time in milliseconds plus ".png" whatever the source format. Returns null if the
     * stream can't be opened or the copy throws; callers treat null as a failed pick.
     */
    private suspend fun copyToCacheFile(context: Context, uri: Uri): File? =
        // 使用 IO 线程处理文件操作
        withContext(Dispatchers.IO) {
            val outputFile = File(
                context.cacheDir,
                System.currentTimeMillis().toString() + ".png"
            )
            try {
                // If openInputStream returns null, the function ends with null instead of leaving
                // an empty file to upload.
                context.contentResolver.openInputStream(uri)?.use { inputStream ->
                    outputFile.outputStream().use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                } ?: return@withContext null
                outputFile
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    /**
     * Decisions run in order. Report analysis always requests the analysis; exam-room mode or a
     * non-normal write mode hides it; a missing stored answer hides it. A question_type 2 answer
     * needs more than one comma-separated key ("A,C" but not "A") and then only reveals an
     * analysis already loaded. Every other answered question requests the analysis.
     */
    fun refreshAnalysisVisibility() {
        if (writeViewModel.isReportAnalysis) {
            resetAnalysisViewsAndUpdate()
        } else if (writeViewModel.isExamRoomMode || !isExamWriteModeIsNormal()) {
            analysisBinding?.layoutAnswerAnalysis.setGone()
            return
        } else if (paperQuestion?.user_answer.isNullOrEmpty()) {
            analysisBinding?.layoutAnswerAnalysis.setGone()
        } else {
            if (paperQuestion != null && paperQuestion!!.question_type == 2) {
                val arr = paperQuestion?.user_answer?.split(",")
                if (arr != null && arr.size > 1) {
                    if (viewModel.layoutAnalysisBeanLiveData.value != null) {
                        analysisBinding?.layoutAnswerAnalysis?.setVisible()
                    }
                }
            } else {
                resetAnalysisViewsAndUpdate()
            }
        }
    }

    /**
     * Requests the analysis for the current question; a null paperQuestion sends "".
     */
    fun resetAnalysisViewsAndUpdate() {
        viewModel.getExamAnalysis(
            paperQuestion?.question_id ?: "",
            true
        )
    }

    /**
     * Closes the input area, returns the bottom bar to its hint state, hides the keyboard and
     * stops recognition. The host activity must be ExamingWriteActivity, or the cast throws.
     */
    fun resetAnswerState() {
        inputContainer?.let { AnimUtils.slideOutDown(it) }
        bottomBinding?.groupVoiceInputBottomBlue.setGone()
        bottomBinding?.tvBottomInputAnswerHint.setVisible()
        bottomBinding?.tvBottomInputAnswerContentTextNums.setGone()
        bottomBinding?.ivBottomVoice.setVisible()
        bottomBinding?.ivBottomKeyboard.setGone()
        answerEditText?.let { KeyboardUtils.hideSoftInput(it) }
        (activity as ExamingWriteActivity).stopAudioRecognize()
    }

    fun showAnswerInput() {
        // Returns early so an input area that is already open isn't animated in again.
        if (inputContainer.isVisible()) {
            return
        }
        bottomBinding?.tvBottomInputAnswerHint.setGone()
        bottomBinding?.tvBottomInputAnswerContentTextNums.setVisible()
        inputContainer?.let { AnimUtils.slideInFromBottom(it) }
    }

    /**
     * Creates an empty MediaStore image entry first and passes its Uri as EXTRA_OUTPUT, so the
     * camera saves the full image there instead of returning a thumbnail.
     */
    fun openCamera() {
        activity?.let { context ->
            val values = ContentValues()
            values.put(MediaStore.Images.Media.TITLE, "New Picture")
            values.put(MediaStore.Images.Media.DESCRIPTION, "From the Camera")
            cameraImageUri =
                context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )

            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
            cameraLauncher.launch(intent)
        }
    }

    /**
     * Used before Android 13: the system picker returns the chosen image Uri to galleryLauncher.
     */
    fun openGallery() {
        val intent = Intent(
            Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        galleryLauncher.launch(intent)
    }

    /**
     * Requires paperQuestion to be set, since the !! throws otherwise. Renders the question HTML
     * with remarks enabled and showPosition as its index, and applies the current text size and
     * colour to the question and analysis text.
     */
    open fun showQuestionContent() {
        if (activity != null) {
            formattedContent = ExamWriteRichTextUtil.toHtml(
                paperQuestion!!.question_content,
                canRemark = true,
                index = showPosition
            )
            questionText?.textSize = getExamWriteTextSize().toFloat()
            questionText?.setTextColor(ExamWriteUtil.getSecondaryTextColor())
            analysisBinding?.tvAnalysis?.textSize = getExamWriteTextSize().toFloat()
            analysisBinding?.tvAnalysis?.setTextColor(ExamWriteUtil.getSecondaryTextColor())
            context?.let { context ->
                questionText?.let { view ->
                    ExamWriteRichTextUtil.renderHtml(
                        formattedContent,
                        context,
                        writeViewModel.screenWidth,
                        view
                    )
                }
            }
        }
    }

    /**
     * Each control is matched by identity against the bound views; a branch whose binding is null
     * can never match.
     */
    override fun onClick(v: View?) {
        if (v == bottomBinding?.ivBottomVoiceBlueCircle) {
            // Rapid taps on the record button are dropped before the activity checks audio
            // permission.
            if (ClickGuard.isFastClick()) {
                return
            }
            (activity as ExamingWriteActivity).checkAudioPermission()
        } else if (v == bottomBinding?.ivBottomVoice) {
            // Voice mode opens the input area, shows the blue voice group and swaps the voice icon
            // for the keyboard icon; the keyboard branch reverses the swap.
            showAnswerInput()

            bottomBinding?.groupVoiceInputBottomBlue.setVisible()
            bottomBinding?.ivBottomVoice.setGone()
            bottomBinding?.ivBottomKeyboard.setVisible()
        } else if (v == bottomBinding?.ivBottomKeyboard) {
            bottomBinding?.groupVoiceInputBottomBlue.setGone()
            bottomBinding?.ivBottomVoice.setVisible()
            bottomBinding?.ivBottomKeyboard.setGone()
        } else if (v == saveText) {
            // An empty editor blocks saving even when images are attached. With text "x" and
            // images ["a", "b"], saveAnswer receives ("x", "a,b").
            if (answerEditText?.text.isNullOrEmpty()) {
                ToastUtils.showShort("请输入答案")
            } else {
                //保存文字
                val res = if (imageUrls.isNotEmpty()) imageUrls.joinToString(separator = ",") else ""
                saveAnswer(answerEditText?.text.toString(), res)
                resetAnswerState()
                ToastUtils.showShort("已保存")

                answerEditText?.let { KeyboardUtils.hideSoftInput(it) }
            }
        } else if (v == bottomBinding?.tvBottomInputAnswerHint) {
            showAnswerInput()
        } else if (v == photoIcon) {
            resetAnswerState()
        } else if (v == bottomBinding?.ivBottomPhoto) {
            // The dialog chooses the source. On Android 13 and later, the gallery uses the system
            // photo picker without a storage permission and the camera asks only for CAMERA; older
            // versions also ask for WRITE_EXTERNAL_STORAGE. Once confirmed, each callback launches
            // the matching launcher, which opens the camera or gallery when the permission is
            // granted.
            val changePhotoDialogFragment =
                ChangePhotoDialogFragment.newInstance()
            changePhotoDialogFragment.show(childFragmentManager, "")
            changePhotoDialogFragment.setOnSelectGetPhotoTypeListener(object :
                ChangePhotoDialogFragment.OnPhotoTypeSelectListener {
                override fun onGallerySelected() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        pickImageLauncher.launch(
                            PickVisualMediaRequest(
                                ActivityResultContracts.PickVisualMedia.ImageOnly
                            )
                        )
                    } else {
                        context?.let { context ->
                            PermissionUtils.requestPermissions(
                                context,
                                childFragmentManager,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                "从相册中选择图片",
                                StoragePermissionCallback(this@BaseWriteExamInputFragment)
                            )
                        }
                    }
                }

                override fun onCameraSelected() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        //针对android13兼容性
                        context?.let { context ->
                            PermissionUtils.requestPermissions(
                                context,
                                childFragmentManager,
                                arrayOf(Manifest.permission.CAMERA),
                                "拍照",
                                CameraPermissionCallback(this@BaseWriteExamInputFragment)
                            )
                        }
                    } else {
                        context?.let { context ->
                            PermissionUtils.requestPermissions(
                                context,
                                childFragmentManager,
                                arrayOf(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ),
                                "拍照",
                                CameraStoragePermissionCallback(this@BaseWriteExamInputFragment)
                            )
                        }
                    }
                }
            })
        }
    }

    /**
     * Returns true for every event, so the handle keeps receiving MOVE and UP after DOWN; the view
     * argument is not used.
     */
    private fun onEditTouch(
        view: View,
        event: MotionEvent
    ): Boolean {
        onTouchEvent(event)
        return true
    }

    private fun onTouchEvent(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartY = event.rawY.toInt()
                touchStartX = event.rawX.toInt()
                // 记录拖动开始时编辑框的高度
                dragStartHeight =
                    answerEditText?.height ?: 0
                // baseHeight is taken only once, from the first drag, so later drags stay within
                // the same band.
                if (baseHeight == 0) baseHeight = dragStartHeight
                // The shared view model's input flag is off during the drag and is set back on at
                // UP or CANCEL.
                writeViewModel.isUserInputEnabledLiveData.value = false
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = (event.rawX - touchStartX).toInt()
                // Only mostly vertical moves resize the box, and dragging up makes it taller.
                // Starting at height 500 and rawY 1200, moving to rawY 1100 asks for 600.
                val deltaY = (event.rawY - touchStartY).toInt()

                // 判断是否主要是垂直移动
                if (Math.abs(deltaX) <= Math.abs(deltaY)) {
                    // 计算拖动引起的高度变化
                    val settledHeight = touchStartY - event.rawY
                    // 更新编辑框高度
                    adjustEditHeight((dragStartHeight + settledHeight).toInt())
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                writeViewModel.isUserInputEnabledLiveData.value = true
                val params = inputContainer?.layoutParams as ConstraintLayout.LayoutParams
            }
        }
    }

    /**
     * Clears the video adapter's items when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        videoAdapter?.clearItems()
    }

    /**
     * The analysis visibility is recomputed on every resume.
     */
    override fun onResume() {
        super.onResume()
        refreshAnalysisVisibility()
    }

    /**
     * 相机权限申请监听
     */
    class CameraPermissionCallback(private val fragment: BaseWriteExamInputFragment<*, *>) : PermissionRequestListener {
        override fun onConfirmed() {
            // Confirming starts the system CAMERA request; cameraPermissionLauncher handles the
            // result.
            fragment.cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
        }
    }

    /**
     * 相机、SD卡权限申请监听
     * 同时触发两个权限的申请。
     */
    class CameraStoragePermissionCallback(private val fragment: BaseWriteExamInputFragment<*, *>) :
        PermissionRequestListener {
        /**
         * Asks for both permissions at once; permissionsLauncher opens the camera only when
         * neither is denied.
         */
        override fun onConfirmed() {
            fragment.permissionsLauncher.launch(
                arrayOf(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        }
    }

    /**
     * SD卡权限申请监听
     */
    class StoragePermissionCallback(private val fragment: BaseWriteExamInputFragment<*, *>) : PermissionRequestListener {
        /**
         * A grant opens the gallery; a denial shows the storage hint.
         */
        override fun onConfirmed() {
            fragment.galleryPermissionLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * 对 lifecycle liveData 的 Observer 进行封装
     */
    class LiveDataFunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
        /**
         * Equality and hash code go by the wrapped function, so two wrappers around the same
         * function count as the same observer.
         */
        override fun getFunctionDelegate(): Function<*> = function

        override fun onChanged(value: Any?) {
            function(value)
        }

        override fun equals(other: Any?): Boolean {
            return (other is Observer<*> && other is FunctionAdapter) && getFunctionDelegate() == other.getFunctionDelegate()
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }
    }

    /**
     * Lays items out vertically but refuses vertical scrolling, so the list doesn't scroll by
     * itself.
     */
    class NonScrollingLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
        override fun canScrollVertically(): Boolean {
            return false
        }
    }
}
