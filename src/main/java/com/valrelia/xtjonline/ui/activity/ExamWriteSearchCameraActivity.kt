/*
 * Obtains a photo of an exam question, either from a CameraX capture or from the device gallery,
 * lets the user rotate and crop it, then uploads the crop and opens the search result screen.
 * initView reads three category extras and starts a permission flow whose launcher depends on the
 * SDK level; once camera access is granted, startCamera binds a preview and an ImageCapture to
 * this activity's lifecycle. Both the capture path and the gallery path end by loading an image
 * into the crop view, and setPreviewVisible swaps between the camera layout and the crop layout.
 * Crop completion hands the file to the view model, and a successful upload result forwards the
 * categories and the returned image url to the next activity.
 */
package com.valrelia.xtjonline.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.ActivityExamWriteSearchCameraBinding
import com.valrelia.xtjonline.ui.dialogfragment.RequestPermissionHintDialogFragment
import com.valrelia.xtjonline.utils.FileUtils
import com.valrelia.xtjonline.utils.PermissionUtils
import com.valrelia.xtjonline.utils.UriFileCopier
import com.valrelia.xtjonline.viewmodel.WriteExamQuestionImgSearchViewModel
import id.zelory.compressor.Compressor
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.launch

class ExamWriteSearchCameraActivity : BaseVmActivity<WriteExamQuestionImgSearchViewModel, ActivityExamWriteSearchCameraBinding>(){

    /**
     * Stays null until startCamera's listener builds it, so takePhoto returns early and the torch
     * toggle does nothing before the camera is ready.
     */
    private var imageCapture: ImageCapture? = null

    /**
     * Created at the end of initView and shut down in onDestroy; photo capture callbacks use the
     * main executor, not this one.
     */
    private lateinit var cameraExecutor: ExecutorService

    companion object {
        const val TAG = "CameraXApp"
        /**
         * Millisecond precision keeps MediaStore display names distinct for captures taken within
         * the same second.
         */
        const val TIMESTAMP_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
    }

    /**
     * Local record of the last torch request; the camera's actual torch state is never read back.
     */
    private var torchEnabled = false

    /**
     * 以下为拍照申请权限框架
     */
    var openCameraRequestPermissions33 : ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()){
        // Used only on API 33 and above, where just CAMERA is requested; a denial shows the hint
        // dialog instead of starting the camera.
        if (it){
            startCamera()
        }else{
            RequestPermissionHintDialogFragment.newInstance("拍照功能需要您同意拍照权限").show(supportFragmentManager, "")
        }
    }

    /**
     * Used below API 33, requesting camera and storage together; the result map is reduced to a
     * label string naming each denied permission.
     */
    private val requestMultiplePermissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        var deniedLabels =""
        // Example: camera denied and storage granted leaves only the camera label in deniedLabels,
        // which is non-empty, so the dialog lists it and the camera is not started.
        permissions.entries.forEach{
            if (!it.value){
                when(it.key){
                    Manifest.permission.CAMERA -> {
                        deniedLabels += "相机 "
                    }
                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                        deniedLabels += "读写存储 "
                    }
                }
            }
        }
        // The camera starts only when no requested permission was denied.
        if (deniedLabels.isNotEmpty()){
            RequestPermissionHintDialogFragment.newInstance("拍照功能需要您同意 ${deniedLabels}权限").show(supportFragmentManager, "")
        }else{
            startCamera()
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .init()

    }

    @SuppressLint("RestrictedApi")
    override fun initView(savedInstanceState: Bundle?) {
        // Missing extras default to empty strings; these values are passed unchanged to the result
        // activity once the upload succeeds.
        selectParentExamType = intent.getStringExtra("examCategory") ?: ""
        selectChildExamType = intent.getStringExtra("examChildCategory") ?: ""
        selectSubjectCategory = intent.getStringExtra("subjectCategory") ?: ""
        // In both branches the system permission request is launched only from onConfirmed, after
        // PermissionUtils has been given the hint text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils.requestPermissions(
                this,
                supportFragmentManager,
                arrayOf(Manifest.permission.CAMERA),
                "拍照",
                object : PermissionUtils.PermissionRequestListener{
                    override fun onConfirmed() {
                        openCameraRequestPermissions33.launch(Manifest.permission.CAMERA)
                    }
                }
            )
        } else {// 获取拍照权限
            PermissionUtils.requestPermissions(
                this,
                supportFragmentManager,
                arrayOf(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE),
                "拍照",
                object : PermissionUtils.PermissionRequestListener{
                    override fun onConfirmed() {
                        requestMultiplePermissionsLauncher.launch(
                            arrayOf(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            )
                        )
                    }
                }
            )
        }
        subBinding.ivBack.setOnClickListener {
            finish()
        }
        // 拍照
        subBinding.ivTakePicture.setOnClickListener {
            takePhoto()
        }
        // 照明
        subBinding.layoutLight.setOnClickListener {
            // The if-expression both toggles the torch and returns the new flag value; while
            // imageCapture is null only the flag changes.
            torchEnabled = if (!torchEnabled) {
                imageCapture?.camera?.cameraControl?.enableTorch(true)
                true
            } else {
                imageCapture?.camera?.cameraControl?.enableTorch(false)
                false
            }
        }
        // 相册
        subBinding.layoutGallery.setOnClickListener {
            // 获取外部存储权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The photo picker on API 33+ needs no storage permission, so it launches directly
                // without a request.
                pickImageAboveSdk33.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            } else {
                this@ExamWriteSearchCameraActivity?.let { activity ->
                    PermissionUtils.requestPermissions(
                        activity,
                        activity.supportFragmentManager,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        "从相册中选择图片",
                        object : PermissionUtils.PermissionRequestListener{
                            override fun onConfirmed() {
                                activity.writeExternalStorageLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            }
                        }
                    )
                }
            }
        }
        // 重新启动相机
        subBinding.tvReStartCamera.setOnClickListener {
            // Only swaps layouts back to the camera; the camera stays bound, so no rebinding is
            // needed.
            setPreviewVisible(true)
        }
        // 旋转裁切图片
        subBinding.layoutRotatePreviewView.setOnClickListener {
            // Each tap rotates the crop image a further 90 degrees counterclockwise; four taps
            // return it to the original orientation.
            subBinding.ivCrop.rotateImage(-90)
        }
        // 保存裁切图片，完成后在回调中上传
        subBinding.layoutSelectPicture.setOnClickListener {
            // Writes the crop to a fresh file path; the outcome arrives asynchronously in the
            // listener registered just below.
            subBinding.ivCrop.croppedImageAsync(customOutputUri = Uri.fromFile(File(FileUtils.createImageFilePath(this))))
        }
        subBinding.ivCrop.setOnCropImageCompleteListener { _, result ->
            if (result.error == null){
                result.uriContent?.let{
                    mViewModel.examUploadImg(it)
                }
            }else{
                ToastUtils.showShort("剪裁图片失败，请稍后重试~")
            }
        }
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityExamWriteSearchCameraBinding {
        return ActivityExamWriteSearchCameraBinding.inflate(inflater)
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.examUploadImgResultBeanLiveData.observe(this){
            // Only code 0 navigates; this observer does nothing for any other result code.
            if (it.code == 0){
                val intent = Intent(this,ExamWriteSearchImgQuestionResultActivity::class.java)
                intent.putExtra("imagePath", it.data.url)
                intent.putExtra("examCategory", selectParentExamType)
                intent.putExtra("examChildCategory", selectChildExamType)
                intent.putExtra("subjectCategory", selectSubjectCategory)
                startActivity(intent)
                // Finishing means that going back from the result screen skips this capture
                // screen.
                finish()
            }
        }
    }

    private fun takePhoto() {
        // Shadows the field with a non-null local, so the rest of the method can use it without
        // null checks.
        val imageCapture = imageCapture ?: return

        // Create time stamped name and MediaStore entry.
        val name = SimpleDateFormat(TIMESTAMP_FORMAT, Locale.US)
            .format(System.currentTimeMillis())
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH is only supported from API 29, which is above P; older devices save
            // without a subfolder.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/CameraX-Image")
            }
        }

        // Create output options object which contains file + metadata
        val outputOptions = ImageCapture.OutputFileOptions
            .Builder(contentResolver,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues)
            .build()
        // Set up image capture listener, which is triggered after photo has
        // been taken
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                // Runs on the main executor, so the view changes here are made on the UI thread.
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    //裁切展示部分
                    setPreviewVisible(false)
                    // Loads the saved MediaStore uri into the crop view; the crop itself happens
                    // later, when the select button is tapped.
                    subBinding.ivCrop.setImageUriAsync(output.savedUri)
                }
                override fun onError(exc: ImageCaptureException) {
                    Log.e(TAG, "Photo capture failed: ${exc.message}", exc)
                    ToastUtils.showShort("拍照失败，请稍后重试~")
                }
            }
        )
    }

    private fun setPreviewVisible(isCamera: Boolean) {
        val binding = subBinding
        if (isCamera) {
            com.library.common.ext.setVisible(binding.layoutCameraRoot)
            setGone(binding.layoutPreviewRoot)
        } else {
            setGone(binding.layoutCameraRoot)
            com.library.common.ext.setVisible(binding.layoutPreviewRoot)
        }
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // The listener runs on the main thread after the provider future has completed, so get()
        // returns without blocking.
        cameraProviderFuture.addListener({
            // Used to bind the lifecycle of cameras to the lifecycle owner
            val cameraProvider = cameraProviderFuture.get()

            // Preview
            val preview = Preview.Builder()
                .build()
                .also {
                    it.setSurfaceProvider(subBinding.viewFinder.surfaceProvider)
                }

            // Each call replaces imageCapture, and unbindAll below releases the old use cases
            // before the new ones are bound.
            imageCapture = ImageCapture.Builder()
                .build()

            // Select back camera as a default
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            try {
                // Unbind use cases before rebinding
                cameraProvider.unbindAll()
                // Bind use cases to camera
                cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, imageCapture
                )
            } catch(exc: Exception) {
                // A binding failure is only logged, and no message is shown to the user.
                Log.e(TAG, "Use case binding failed", exc)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }
    /**
     * 以下为相册选图片申请权限框架，Android13即API33以上及以下
     */
    private var galleryLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Pre-API 33 gallery result: a missing intent or uri is ignored, and the crop layout
            // is shown only once a uri exists.
            val data = result.data
            data?.data?.let {
                lifecycleScope.launch {
                    setPreviewVisible(false)
                    // The copy and compression run inside lifecycleScope, so they are cancelled
                    // with the activity; the compressed file, not the original, is what reaches
                    // the crop view.
                    val file = UriFileCopier.copyUriToTempFile(this@ExamWriteSearchCameraActivity, it)
                    val compressedImageFile = Compressor.compress(this@ExamWriteSearchCameraActivity, file)
                    subBinding.ivCrop.setImageUriAsync(Uri.fromFile(compressedImageFile))
                }
            }
        }
    }
    /**
     * Reached only after the storage permission result comes back granted.
     */
    fun pickPhoto() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        galleryLauncher.launch(intent)
    }

    // 获取相册权限框架
    var writeExternalStorageLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        // On a grant the ACTION_PICK gallery opens; on a denial the hint dialog explains why the
        // storage permission is needed.
        if (it) {
            pickPhoto()
        } else {
            RequestPermissionHintDialogFragment.newInstance("从相册中读取文件，需要您同意读写手机存储权限").show(supportFragmentManager, "")
        }
    }
    // Android13及以上，API33+
    val pickImageAboveSdk33 = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            // Same copy, compress and crop sequence as the pre-33 gallery path, driven by the
            // picker's returned uri.
            this@ExamWriteSearchCameraActivity?.let { activity ->
                lifecycleScope.launch {
                    setPreviewVisible(false)
                    val file = UriFileCopier.copyUriToTempFile(activity, uri)
                    val compressedImageFile = Compressor.compress(activity, file)
                    subBinding.ivCrop.setImageUriAsync(Uri.fromFile(compressedImageFile))
                }
            }

        } else {
            // A null uri also arrives when the user leaves the picker without choosing anything,
            // which shows this failure toast.
            ToastUtils.showShort("图片选择失败")
        }
    }

    /**
     * Initialized empty at construction and overwritten in initView from the intent extras before
     * any upload can finish.
     */
    var selectParentExamType: String = ""
    var selectChildExamType: String = ""
    var selectSubjectCategory: String = ""
}
