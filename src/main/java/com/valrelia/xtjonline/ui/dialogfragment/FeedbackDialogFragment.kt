/*
 * Collects user feedback in a bottom-anchored dialog and submits it through FeedBackViewModel,
 * along with up to four images and a device-info string. The user picks exactly one feedback type
 * from a grid and types advice text. A course must also be chosen for the two course-related
 * types. Images come from the camera or gallery: they are copied to a temp file, compressed and
 * uploaded one at a time, and each upload result inserts an image item ahead of the "add"
 * placeholder. Shared state holds the selected type, the selected course and the image list.
 * updateCommitButton recolours the submit button whenever that state changes, and submit re-checks
 * every rule before sending.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.ToastUtils
import com.efs.sdk.base.core.util.PackageUtil
import com.library.common.base.AppGlobals
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.dpToPx
import com.library.common.ext.getUser
import com.library.common.ext.getVersionName
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.library.common.ext.toDisplayString
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.FeedbackDeviceInfos
import com.valrelia.xtjonline.data.model.bean.FeedbackImgBean
import com.valrelia.xtjonline.data.model.bean.FeedbackTypeBean
import com.valrelia.xtjonline.data.model.bean.SimpleSelectCourseBean
import com.valrelia.xtjonline.databinding.LayoutFeedbackFragmentDialogBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.activity.ImageScaleActivity
import com.valrelia.xtjonline.ui.adapter.RvFeedBackImgsAdapter
import com.valrelia.xtjonline.ui.adapter.RvFeedBackTypesAdapter
import com.valrelia.xtjonline.utils.PermissionUtils
import com.valrelia.xtjonline.utils.UriFileCopier
import com.valrelia.xtjonline.utils.Md5Utils
import com.valrelia.xtjonline.viewmodel.FeedBackViewModel
import com.valrelia.xtjonline.widget.FeedbackTypesGridSpaceItemDecoration
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.launch
import network.NetworkUtils
import app.util.DeviceInfo

class FeedbackDialogFragment :
    BaseDialogFragment<FeedBackViewModel, LayoutFeedbackFragmentDialogBinding>() {
    /**
     * Holds the most recent photo-source dialog opened by showChangePhotoDialog. The choice made
     * there comes back through the app-wide changePhotoEvent rather than through this reference.
     */
    var changePhotoDialog: ChangePhotoDialogFragment? = null
    /**
     * Set only by the course-picker callback. It is kept even if the user later switches to a type
     * that needs no course; submit then ignores it and sends -1.
     */
    var selectedCourse: SimpleSelectCourseBean? = null
    /**
     * Read from the fragment arguments in initView and passed to the course picker so it can show
     * the current course.
     */
    var courseId: Int = 0
    /**
     * MediaStore row created by launchCamera for the camera app to write into. cameraLauncher
     * reads it, and on cancel deletes the row and clears the field.
     */
    var cameraImageUri: Uri? = null
    /**
     * Filled once in init, in typeNames order, with ids 1 to 5. Selection flags are mutated in
     * place by the type click handler, which keeps exactly one entry selected.
     */
    private val feedbackTypes = arrayListOf<FeedbackTypeBean>()
    /**
     * needsCourse compares against two of these exact strings, "课程问题" and "讲义问题". Renaming them
     * here without changing needsCourse would stop the course requirement from applying.
     */
    private val typeNames = arrayListOf<String>("APP使用问题", "课程问题", "讲义问题", "功能建议", "其他")

    /**
     * Passes index == 0 only for the first entry, so "APP使用问题" starts selected. This guarantees
     * findSelectedType has a selected entry from the start.
     */
    init {
        typeNames.forEachIndexed { index, s ->
            feedbackTypes.add(FeedbackTypeBean(index + 1, s, index == 0))
        }
    }

    private val typesAdapter by lazy { RvFeedBackTypesAdapter(arrayListOf()) }
    /**
     * Starts with a single itemType 101 entry, the "add" tile, with an empty URL. Items of type
     * 102 are uploaded images. The placeholder is kept last and is removed only when four images
     * are present.
     */
    private val imgs = arrayListOf(FeedbackImgBean(101, ""))
    private val imgsAdapter by lazy { RvFeedBackImgsAdapter(arrayListOf()) }
    private var courseName = ""
    private var coverImg = ""
    /**
     * Hands the shared type list and the image list to their adapters. Later in-place changes to
     * feedbackTypes are shown through notifyDataSetChanged.
     */
    override fun initData() {
        typesAdapter.setList(feedbackTypes)
        imgsAdapter.setNewInstance(imgs)
    }

    /**
     * The argument defaults fall back to the current field values (0 and empty strings) when a key
     * is missing. This happens before the course picker can use them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.run {
            courseId = this.getInt("courseId")
            courseName = this.getString("courseName", courseName)
            coverImg = this.getString("coverImg", coverImg)
        }
        // A three-column grid. The item decoration below uses the same span count of 3 with 12dp
        // horizontal and vertical spacing.
        binding.rvFeedbackType.setupRecyclerView(
            GridLayoutManager(this@FeedbackDialogFragment.context, 3),
            typesAdapter
        )
        binding.rvFeedbackType.addItemDecoration(
            FeedbackTypesGridSpaceItemDecoration(
                3,
                12f.dpToPx(),
                12f.dpToPx()
            )
        )
        binding.rvImgs.setupRecyclerView(
            LinearLayoutManager(
                this@FeedbackDialogFragment.context,
                LinearLayoutManager.HORIZONTAL,
                false
            ), imgsAdapter
        )
        // Opens the course picker as a child dialog. Its callback shows the chosen course's cover
        // and name, stores the course and refreshes the submit button colour.
        binding.layoutSelectCourse.setOnClickListener {
            FeedbackSelectCourseDialogFragment.newInstance(courseId, courseName, coverImg).apply {
                this.setOnSelectCourseListener(object :
                    FeedbackSelectCourseDialogFragment.OnSelectCourseListener {
                    override fun onSelectCourse(position: Int, courseInfo: SimpleSelectCourseBean) {
                        this@FeedbackDialogFragment.binding.layoutSelectedCourse.setVisible()
                        this@FeedbackDialogFragment.binding.ivSelectCourseImg.load(courseInfo.coverImg) {
                            transformations(RoundedCornersTransformation(5f, 5f, 5f, 5f))
                        }
                        this@FeedbackDialogFragment.binding.tvSelectCourseName.text = courseInfo.courseName
                        selectedCourse = courseInfo
                        updateCommitButton()
                    }
                })
            }.show(this@FeedbackDialogFragment.childFragmentManager, "")
        }
    }

    /**
     * Wires the data-binding click handler, then the listeners for type selection, text changes,
     * image taps and image deletion.
     */
    override fun initListener() {
        binding.setClick(FeedbackClickListener())
        // The course row's visibility is updated before the early return, so tapping the
        // already-selected type still shows or hides it correctly.
        typesAdapter.setOnItemClickListener { _, _, position ->
            val current = feedbackTypes[position]
            if (needsCourse(current)) {
                binding.layoutSelectCourse.setVisible()
            } else {
                binding.layoutSelectCourse.setGone()
            }
            if (current.isSelected) {
                return@setOnItemClickListener
            }
            // Selects the tapped type and clears every other one, so exactly one type is selected
            // at all times. Example: tapping id 2 while id 1 is selected leaves only id 2
            // selected.
            current.isSelected = true
            feedbackTypes.forEach {
                if (it.id != current.id) {
                    it.isSelected = false
                }
            }
            typesAdapter.notifyDataSetChanged()
            updateCommitButton()
        }

        binding.etAdvice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Shows the current length against 200, for example "37/200", and re-evaluates the
            // submit colour because hasText may have changed.
            override fun afterTextChanged(s: Editable?) {//内容变化后，s就是输入框中的最新内容
                binding.tvAdviceNums.text = "${s.toString().length}/200"
                updateCommitButton()
            }
        })
        // The view type decides the action. A 101 tile opens the photo-source dialog, and a 102
        // tile opens the uploaded URL full screen in ImageScaleActivity.
        imgsAdapter.setOnItemClickListener { _, _, position ->
            if (imgsAdapter.getItemViewType(position) == 101) {
                //点击了 加号
                showChangePhotoDialog()
            } else if (imgsAdapter.getItemViewType(
                    position
                ) == 102
            ) {
                //点击了 图片
                val intent = Intent(
                    activity,
                    ImageScaleActivity::class.java
                )
                intent.putExtra("imagePath", imgsAdapter.data[position].imageUrl)
                startActivity(
                    intent
                )
            }
        }
        imgsAdapter.onDeleteImageListener = object :
            RvFeedBackImgsAdapter.OnDeleteImageListener {
            override fun onDeleteImage(
                feedBackImageBean: FeedbackImgBean,
                index: Int
            ) {
                // After any deletion the list has fewer than four images. The placeholder is
                // therefore appended again at the end if it was dropped when the list was full.
                // Example: deleting one of four images leaves three images plus the "add" tile.
                imgsAdapter.removeAt(index)
                if (!hasAddPlaceholder()) {
                    imgsAdapter.addData(FeedbackImgBean(101, ""))
                }
                updateImgCount()
            }
        }
    }

    inner class FeedbackClickListener {
        /**
         * Checks run in this order: network, non-empty text, a selected type, then a course when
         * the type needs one. The first failure shows a toast and returns without calling the view
         * model.
         */
        fun submit() {
            if (!NetworkUtils.isConnected(requireContext())) {
                ToastUtils.showShort("当前没有网络，检查网络正常后再试")
                return
            } else {
                if (binding.etAdvice.text.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入反馈信息~")
                    return
                }
                // Gathers all selected types, although only the first one's id is sent. The click
                // handler keeps the selection to a single type.
                val selectedFeedbackTypes = arrayListOf<FeedbackTypeBean>()
                feedbackTypes.forEach {
                    if (it.isSelected) {
                        selectedFeedbackTypes.add(it)
                    }
                }
                if (selectedFeedbackTypes.isEmpty()) {
                    ToastUtils.showShort("请选择反馈类型~")
                    return
                }
                if (findSelectedType()?.let { needsCourse(it) } == true && selectedCourse == null) {
                    ToastUtils.showShort("请选择课程~")
                    return
                }
                // Only type 102 items carry uploaded URLs; the 101 placeholder is skipped.
                val imgUrls = arrayListOf<FeedbackImgBean>()
                imgsAdapter.data.forEach {
                    if (it.itemType == 102) {
                        imgUrls.add(it)
                    }
                }
                // Joins the URLs with commas and no trailing comma. Example: "a" and "b" become
                // "a,b", and no images produce an empty string.
                var imgUrlString = ""
                imgUrls.forEachIndexed { index, feedbackImgBean ->
                    if (index == imgUrls.size - 1) {
                        imgUrlString += feedbackImgBean.imageUrl
                    } else {
                        imgUrlString += "${feedbackImgBean.imageUrl},"
                    }
                }
                // For course-related types the course name is appended in brackets. Example: "卡顿"
                // with course "数学" becomes "卡顿[数学]".
                var result = ""
                val type = findSelectedType()
                result = if (type != null && needsCourse(type)) {
                    binding.etAdvice.text.toString()
                        .trim() + "[${selectedCourse?.courseName}]"
                } else {
                    binding.etAdvice.text.toString().trim()
                }
                // The content is prefixed with the app version, as in "[Android:V1.2.3]…". The
                // course id is sent only for course-related types and is -1 otherwise or when no
                // course is set. The outcome arrives through uploadFeedbackResult.
                viewModel.submitFeedback(
                    getUser()?.data?.loginByAccount?.guid.toString(),
                    "[Android:V${getVersionName(AppGlobals.getApplication())}]${result}",
                    selectedFeedbackTypes[0].id.toString(),
                    imgUrlString,
                    binding.etContact.text.toString(),
                    if (type != null && needsCourse(type)) selectedCourse?.courseId ?: -1 else -1,
                    buildDeviceInfo()
                )
            }
        }

        fun close() {
            this@FeedbackDialogFragment.dismiss()
        }
    }

    /**
     * Observes three sources. The app-wide photo event starts the camera or gallery flow, and the
     * two view-model results handle submission and each image upload.
     */
    override fun initObserver() {
        super.initObserver()
        // Observed with this fragment as owner, so events are handled only while the dialog is
        // alive. A value of 1 starts the camera path and 2 starts the gallery path.
        AppGlobals.getEventViewModel().changePhotoEvent.observe(
            this@FeedbackDialogFragment, Observer {
                val context = this@FeedbackDialogFragment.context ?: return@Observer
                if (it == 1) {
                    // From API 33 (TIRAMISU) only CAMERA is requested. Older versions also ask for
                    // WRITE_EXTERNAL_STORAGE through the multi-permission launcher. In both cases
                    // the system request starts only after PermissionUtils reports onConfirmed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        PermissionUtils.requestPermissions(
                            context,
                            childFragmentManager,
                            arrayOf(android.Manifest.permission.CAMERA),
                            "意见反馈拍照",
                            object : PermissionUtils.PermissionRequestListener {
                                override fun onConfirmed() {
                                    cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
                                }
                            }
                        )
                    } else {
                        PermissionUtils.requestPermissions(
                            context,
                            childFragmentManager,
                            arrayOf(
                                android.Manifest.permission.CAMERA,
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ),
                            "意见反馈拍照", object : PermissionUtils.PermissionRequestListener {
                                override fun onConfirmed() {
                                    multiplePermissionsLauncher.launch(
                                        arrayOf(
                                            android.Manifest.permission.CAMERA,
                                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                                        )
                                    )
                                }
                            }
                        )
                    }
                } else if (it == 2) {
                    // From API 33 the system photo picker is used, and it needs no storage
                    // permission. Older versions request storage first and then use the
                    // ACTION_PICK gallery intent.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        val request =
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        pickImageLauncher.launch(request)
                    } else {
                        PermissionUtils.requestPermissions(
                            context,
                            childFragmentManager,
                            arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            "意见反馈从相册中选择图片",
                            object : PermissionUtils.PermissionRequestListener {
                                override fun onConfirmed() {
                                    storagePermissionLauncher.launch(
                                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    )
                                }
                            }
                        )
                    }
                }
            }
        )
        viewModel.apply {
            uploadFeedbackResult.observe(this@FeedbackDialogFragment, Observer {
                // A code of 1 counts as success and closes the dialog. Any other code keeps the
                // dialog and its entered data so the user can retry.
                if (it.code == 1) {
                    ToastUtils.showShort("反馈成功~")
                    this@FeedbackDialogFragment.dismiss()
                } else {
                    ToastUtils.showShort("反馈失败，请稍后重试~")
                }
            })
            uploadImgResultBeanLiveData.observe(
                this@FeedbackDialogFragment,
                Observer {
                    if (it.code == 1) {
                        // 用上传后的图片替换添加按钮所在位置，满4张时去掉添加按钮
                        if (hasAddPlaceholder()) {
                            // The new image goes just before the placeholder. With only the
                            // placeholder present it goes at index 0; otherwise it goes at size −
                            // 1.
                            if (imgsAdapter.data.size == 1) {
                                imgsAdapter.addData(
                                    0,
                                    FeedbackImgBean(102, it.data)
                                )
                            } else {
                                imgsAdapter.addData(
                                    imgsAdapter.data.size - 1,
                                    FeedbackImgBean(102, it.data)
                                )
                            }

                        }
                        // Five items means four images plus the placeholder, so the last item, the
                        // placeholder, is dropped. Example: three images and "add" make 4 items,
                        // an upload makes 5, and removal leaves four images showing "(4/4)".
                        if (imgsAdapter.data.size == 5) {
                            imgsAdapter.removeAt(imgsAdapter.data.size - 1)
                        }
                        updateImgCount()
                    } else {
                        ToastUtils.showShort("上传图片失败")
                    }
                }
            )
        }
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. The same applies to the other launchers below.
     */
    private var cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val context = activity ?: return@registerForActivityResult
                // Runs in lifecycleScope because Compressor.compress is a suspend function. The
                // photo is copied out of the MediaStore URI to a temp file, compressed, then
                // uploaded.
                lifecycleScope.launch {
                    cameraImageUri?.let { uri ->
                        val imgFile =
                            UriFileCopier.copyUriToTempFile(context, uri)
                        val newfile = Compressor.compress(context, imgFile)
                        uploadImage(newfile)
                    }
                }
            } else {
                // A cancelled or failed capture leaves an empty MediaStore row from launchCamera.
                // The row is deleted here and the URI is cleared.
                cameraImageUri?.let { uri ->
                    activity?.contentResolver?.delete(uri, null, null)
                }
                cameraImageUri = null
            }
        }
    /**
     * Used only on API 33 and above. Denial shows a hint dialog instead of opening the camera.
     */
    private var cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                launchCamera()
            } else {
                RequestPermissionHintDialogFragment.newInstance("拍照功能需要您同意拍照权限").show(childFragmentManager, "")
            }
        }

    /**
     * 图片选择器，选择图片
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                val context = activity ?: return@registerForActivityResult
                lifecycleScope.launch {
                    val imgFile =
                        UriFileCopier.copyUriToTempFile(context, uri)
                    val compressedFile = Compressor.compress(context, imgFile)
                    uploadImage(compressedFile)
                }
            } else {
                ToastUtils.showShort("图片选择失败")
            }
        }
    /**
     * Collects the display names of denied permissions into isAllSuccess. An empty string
     * therefore means everything was granted. Example: only storage denied produces "读写存储 ", and
     * the hint dialog shows it.
     */
    private val multiplePermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            var isAllSuccess = ""
            for ((permission, isGranted) in permissions.entries) {
                if (!isGranted) {
                    when (permission) {
                        android.Manifest.permission.CAMERA -> {
                            isAllSuccess += "相机 "
                        }

                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                            isAllSuccess += "读写存储 "
                        }


                    }

                }
            }
            if (isAllSuccess.isNotEmpty()) {
                RequestPermissionHintDialogFragment.newInstance("拍照功能需要您同意 $isAllSuccess" + "权限")
                    .show(childFragmentManager, "")
            } else {
                launchCamera()
            }
        }
    /**
     * Used only below API 33 before opening the ACTION_PICK gallery.
     */
    private var storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                launchGalleryPicker()
            } else {
                RequestPermissionHintDialogFragment.newInstance("从相册中读取文件，需要您同意读写手机存储权限")
                    .show(childFragmentManager, "")
            }
        }
    /**
     * Handles the ACTION_PICK result with the same copy, compress and upload chain as the camera
     * and photo picker. A cancelled pick or a missing data URI does nothing.
     */
    private var galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && context != null) {
                result.data?.data?.let { uri ->
                    val context = activity ?: return@registerForActivityResult
                    lifecycleScope.launch {
                        val imgFile =
                            UriFileCopier.copyUriToTempFile(context, uri)
                        val newfile = Compressor.compress(context, imgFile)
                        uploadImage(newfile)
                    }
                }
            }
        }

    private fun launchGalleryPicker() {
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        galleryLauncher.launch(intent)
    }

    /**
     * Creates the MediaStore target first and stores it in cameraImageUri. The camera then writes
     * the full-size photo there through EXTRA_OUTPUT, and cameraLauncher reads it from the same
     * field.
     */
    private fun launchCamera() {
        val context = activity ?: return
        // 创建ContentValues来设置文件名和描述
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, "New Picture")
            put(MediaStore.Images.Media.DESCRIPTION, "From the Camera")
        }
        // 使用ContentResolver插入媒体内容并获取Uri
        cameraImageUri = context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        )
        // 创建拍照Intent
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
        }
        // 启动相机应用
        cameraLauncher.launch(intent)
    }


    /**
     * Names the upload after the MD5 of the temp file path plus ".jpg". The result comes back
     * through uploadImgResultBeanLiveData, which updates the image list.
     */
    private fun uploadImage(newfile: File) {

        viewModel.uploadImgs(
            Uri.fromFile(newfile),
            "${getUser()?.data?.loginByAccount?.guid}",
            "${Md5Utils.md5(newfile.path)}.jpg"
        )
    }

    /**
     * 收集设备信息，提交反馈时使用
     */
    private fun buildDeviceInfo(): String {
        // Missing values from DeviceInfo become empty strings, and the battery level is 0 when the
        // fragment has no context.
        val phoneModel = DeviceInfo.getDeviceModel() ?: ""
        val systemVersion = DeviceInfo.getOsVersion() ?: ""
        val appVersion = PackageUtil.getAppVersionName(AppGlobals.getApplication())
        val manufacturer = DeviceInfo.getBrand() ?: ""
        val batteryLevel = context?.let { DeviceInfo.getBatteryLevel(it) } ?: 0

        return FeedbackDeviceInfos(
            appVersion,
            -1,
            manufacturer,
            "Android",
            phoneModel,
            "Android",
            systemVersion,
            "--",
            batteryLevel
        ).toDisplayString()
    }


    /**
     * Each call creates a new instance. The user's choice is delivered through changePhotoEvent,
     * observed in initObserver.
     */
    private fun showChangePhotoDialog() {
        changePhotoDialog = ChangePhotoDialogFragment.newInstance()
        changePhotoDialog?.show(childFragmentManager, "")
    }

    /**
     * Window attributes are edited and then reassigned so the dialog spans the full width at the
     * bottom with a 0.6 dim. ADJUST_PAN shifts the window up when the keyboard opens.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT //占屏宽度
            height = WindowManager.LayoutParams.WRAP_CONTENT //占屏高度
            gravity = Gravity.BOTTOM  //设置位置
            dimAmount = 0.6f    //设置昏暗度
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }?.also {
            window.attributes = it
        }
    }

    /**
     * Returns the first selected type. The selection rules in the type click handler keep exactly
     * one selected.
     */
    private fun findSelectedType(): FeedbackTypeBean? {
        return feedbackTypes.filter { it.isSelected }.get(0)
    }

    private fun hasAddPlaceholder(): Boolean {
        return imgsAdapter.data.filter { it.itemType == 101 }.isNotEmpty()
    }

    /**
     * Matches by display name, so the course requirement applies only to "课程问题" and "讲义问题".
     */
    private fun needsCourse(bean: FeedbackTypeBean) =
        bean.name == "课程问题" || bean.name == "讲义问题"

    /**
     * Only changes the background. The button stays clickable, and submit re-checks every rule
     * itself.
     */
    private fun updateCommitButton() {
        val hasText = binding.etAdvice.text?.isNotEmpty() == true
        val needCourse = hasText && findSelectedType()?.let { needsCourse(it) } ?: false
        // Example: with "课程问题" selected and text entered but no course, needCourse is true and
        // selectedCourse is null, so the lighter background is used.
        val canCommit = hasText && (!needCourse || selectedCourse != null)

        binding.tvCommitFeedback.setBackgroundResource(
            if (canCommit) R.drawable.drawable_0054_185_bg
            else R.drawable.drawable_9bc1fa_185_bg
        )
    }

    /**
     * Counts images without the placeholder. Example: two images plus "add" show "(2/4)", and four
     * images with no placeholder show "(4/4)".
     */
    private fun updateImgCount() {
        if (imgsAdapter.data.size == 0) {
            binding.tvImgsNums.text = "(0/4)"
        } else {
            if (hasAddPlaceholder()) {
                binding.tvImgsNums.text = "(${imgsAdapter.data.size - 1}/4)"
            } else {
                binding.tvImgsNums.text = "(${imgsAdapter.data.size}/4)"
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.layout_feedback_fragment_dialog
    }

    companion object {
        /**
         * The three arguments are read back in initView. The style and cancelable flag are set
         * here, before the dialog is shown.
         */
        fun newInstance(courseId: Int, courseName: String, coverImg: String): FeedbackDialogFragment {
            val fragment = FeedbackDialogFragment()
            val args = Bundle().apply {
                putInt("courseId", courseId)
                putString("courseName", courseName)
                putString("coverImg", coverImg)
            }
            fragment.arguments = args
            fragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }
    }

}
