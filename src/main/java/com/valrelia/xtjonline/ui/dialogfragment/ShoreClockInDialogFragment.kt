/*
 * Shows a bottom dialog for clocking in at a shore spot: it renders the spot's rich-text
 * description, gathers up to three photos, and submits them with the clock-in. A photo request
 * arrives as code 1 (camera) or 2 (gallery) on changePhotoEvent. It passes through a permission
 * step and an activity-result launcher, is copied to a temp file, compressed and uploaded through
 * the view model. The upload result observer then inserts the image into the adapter's list ahead
 * of the add item. The adapter's list is the shared state: refreshImgViews reads it for the
 * counter and the commit button, and submitClockIn turns its image URLs into a comma-separated
 * string. photoUri is shared between openCamera and cameraLauncher.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.WindowManager
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.FeedbackImgBean
import com.valrelia.xtjonline.databinding.LayoutShoreClockInFragmentDialogBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.activity.ImageScaleActivity
import com.valrelia.xtjonline.ui.adapter.RvShoreClockInImgsAdapter
import com.valrelia.xtjonline.utils.PermissionUtils
import com.valrelia.xtjonline.utils.UriFileCopier
import com.valrelia.xtjonline.viewmodel.ShoreClockInDialogViewModel
import id.zelory.compressor.Compressor
import java.io.File
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import network.NetworkUtils

class ShoreClockInDialogFragment :
    BaseDialogFragment<ShoreClockInDialogViewModel, LayoutShoreClockInFragmentDialogBinding>() {

    /**
     * Called after the server accepts the clock-in, just before the dialog dismisses itself. It
     * can only be assigned through setOnCommitShoreClockInSuccessListener.
     */
    var commitSuccessListener: CommitSuccessListener? = null
        private set

    /**
     * Starts with a single add item (type 101, empty URL), so the grid opens with only the add
     * tile; initData hands this list to the adapter.
     */
    private val feedbackImgs = arrayListOf(FeedbackImgBean(101, ""))
    private var changePhotoDialog: ChangePhotoDialogFragment? = null
    /**
     * These stay at -1 until initView reads the arguments. A key missing from the arguments then
     * yields 0, not -1.
     */
    private var shoreId = -1
    private var joinId = -1
    private var contact: String = ""

    companion object {
        /**
         * Puts the values into the fragment arguments, where initView reads them back, and applies
         * the bottom-up dialog theme.
         */
        fun newInstance(id: Int, joinId: Int, contact: String): ShoreClockInDialogFragment {
            val args = Bundle()
            args.putInt("shoreId", id)
            args.putInt("joinId", joinId)
            args.putString("contact", contact)

            val fragment = ShoreClockInDialogFragment()
            fragment.arguments = args
            fragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }
    }

    private fun showChangePhotoDialog() {
        changePhotoDialog = ChangePhotoDialogFragment.newInstance()
        changePhotoDialog?.show(childFragmentManager, "")
    }

    /**
     * Type 101 is the add tile; its presence means fewer than three images are held.
     */
    private fun hasAddButton(): Boolean {
        return imgsAdapter.data.any { it.itemType == 101 }
    }

    /**
     * Runs on every refresh and rebinds the click listener each time, so the button switches
     * between submitting and an empty listener that ignores taps.
     */
    private fun updateCommitButton() {
        // Only uploaded images count; the add item does not.
        val canCommit = imgsAdapter.data.any { it.itemType == 102 }
        if (canCommit) {
            binding.tvCommitFeedback.setBackgroundResource(R.drawable.drawable_0054_185_bg)
            binding.tvCommitFeedback.setOnClickListener { submitClockIn() }
        } else {
            binding.tvCommitFeedback.setBackgroundResource(R.drawable.drawable_9bc1fa_185_bg)
            binding.tvCommitFeedback.setOnClickListener {
            }
        }
    }

    /**
     * Only reached after the storage permission is granted; the chosen image comes back in
     * galleryLauncher.
     */
    private fun launchGalleryPicker() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        galleryLauncher.launch(intent)
    }

    /**
     * Set by openCamera and read by cameraLauncher, which deletes the row again if the capture is
     * cancelled.
     */
    private var photoUri: Uri? = null

    private fun openCamera() {
        activity?.let { context ->
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.TITLE, "New Picture")
                put(MediaStore.Images.Media.DESCRIPTION, "From the Camera")
            }
            // Creates an empty MediaStore row so the camera app writes the full-size photo into it
            // through EXTRA_OUTPUT; insert can return null.
            photoUri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )

            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            cameraLauncher.launch(intent)
        }
    }

    /**
     * The counter leaves out the add tile. For example, [image, image, add] shows (2/3), while
     * [image, image, image] has no add tile and shows (3/3).
     */
    private fun refreshImgViews() {
        updateCommitButton()

        if (imgsAdapter.data.size == 0) {
            binding.tvImgsNums.text = "(0/3)"
            return
        }
        if (hasAddButton()) {
            binding.tvImgsNums.text = "(${imgsAdapter.data.size - 1}/3)"
        } else {
            binding.tvImgsNums.text = "(${imgsAdapter.data.size}/3)"
        }

    }

    /**
     * Nothing is added to the list here; the image only appears once shoreClockInUploadImgResult
     * reports success.
     */
    private fun uploadImage(file: File) {
        val compressedUri = file.toUri()

        // 执行上传操作
        viewModel.getShoreClockInUploadImg(compressedUri)
    }

    /**
     * On success it copies the captured MediaStore entry to a temp file and compresses it inside a
     * lifecycle coroutine, because Compressor.compress suspends, then uploads the result. On
     * cancel it removes the placeholder row that openCamera inserted.
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            activity?.let { context ->
                lifecycleScope.launch {
                    photoUri?.let { uri ->
                        val inputFile = UriFileCopier.copyUriToTempFile(context, uri)

                        val compressedFileCamera = Compressor.compress(context, inputFile)
                        uploadImage(compressedFileCamera)

                    }
                }
            }
        } else {
            photoUri?.let { uri ->
                activity?.contentResolver?.delete(uri, null, null)
            }
            photoUri = null
        }
    }
    /**
     * Used on Android 13 and later, where only CAMERA is requested before opening the camera.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { cameraGranted ->
        if (cameraGranted) {
            openCamera()
        } else {
            RequestPermissionHintDialogFragment.newInstance("拍照功能需要您同意拍照权限")
                .show(childFragmentManager, "")
        }
    }

    // 相册选择器
    private val pickMediaLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            activity?.let { context ->
                // 使用协程进行图片压缩
                lifecycleScope.launch {
                    val inputFile = UriFileCopier.copyUriToTempFile(context, uri)

                    val compressedFilePickMedia = Compressor.compress(context, inputFile)
                    uploadImage(compressedFilePickMedia)

                }
            }
        } else {
            ToastUtils.showShort("图片选择失败")
        }
    }

    /**
     * Used below Android 13 to request camera and storage together. Each denied permission adds
     * its label to the hint, and the camera opens only when no label was collected. A denied
     * permission outside the two listed adds an empty label, so on its own it would not block the
     * camera.
     */
    private val multiPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissionsMap ->
        var deniedPermissionsStr = ""
        for ((permission, granted) in permissionsMap) {
            if (!granted) {
                val permissionsHint = when (permission) {
                    Manifest.permission.CAMERA -> {
                        "相机 "
                    }

                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                        "读写存储 "
                    }

                    else -> {
                        ""
                    }
                }
                deniedPermissionsStr += permissionsHint
            }
        }
        if (deniedPermissionsStr.isNotEmpty()) {
            RequestPermissionHintDialogFragment.newInstance("拍照功能需要您同意 ${deniedPermissionsStr}权限")
                .show(childFragmentManager, "")
        } else {
            openCamera()
        }
    }

    private val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { storagePermissionGranted ->
        if (storagePermissionGranted) {
            launchGalleryPicker()
        } else {
            RequestPermissionHintDialogFragment.newInstance("从相册中读取文件，需要您同意读写手机存储权限")
                .show(childFragmentManager, "")
        }
    }

    /**
     * Handles the ACTION_PICK result from launchGalleryPicker. A cancelled pick, or one with no
     * data uri, is ignored without any message.
     */
    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && context != null) {
            result.data?.data?.let { selectedImageUri ->
                activity?.let { context ->
                    lifecycleScope.launch {
                        val imageFile = UriFileCopier.copyUriToTempFile(context, selectedImageUri)
                        val compressedImageFile = Compressor.compress(context, imageFile)
                        uploadImage(compressedImageFile)
                    }
                }
            }
        }
    }

    /**
     * Created with an empty list; initData later swaps in feedbackImgs.
     */
    val imgsAdapter: RvShoreClockInImgsAdapter by lazy {
        RvShoreClockInImgsAdapter(arrayListOf())
    }

    override fun initData() {
        imgsAdapter.setNewInstance(feedbackImgs)
    }

    /**
     * Takes the first color declaration in the style. A three-digit shorthand is doubled out, so
     * "#f0a" becomes "#ff00aa". Other lengths go to Color.parseColor unchanged, and it accepts
     * #RRGGBB or #AARRGGBB.
     */
    fun parseColorFromHtml(htmlTag: String): Int {
        val colorPattern = Pattern.compile("color:\\s*(#[0-9a-fA-F]+)")
        val matcher = colorPattern.matcher(htmlTag)
        if (matcher.find()) {
            var color = matcher.group(1)
            if (color.length == 4) {
                val sb = StringBuilder("#")
                sb.append(color[1]).append(color[1])
                sb.append(color[2]).append(color[2])
                sb.append(color[3]).append(color[3])
                color = sb.toString()
            }
            return Color.parseColor(color)
        }
        // -1 means no color was found. White also parses to -1, so parseRichText checks the style
        // again before it leaves out the color span.
        return -1
    }

    /**
     * Only whole pixel values match: "font-size: 14px" gives 14, while "14.5px" or "1em" give -1.
     */
    fun parseFontSizeFromHtml(htmlTag: String): Int {
        val sizePattern = Pattern.compile("font-size:\\s*(\\d+)px")
        val matcher = sizePattern.matcher(htmlTag)
        return if (matcher.find()) {
            val size = matcher.group(1)
            size.toInt()
        } else {
            -1
        }
    }

    /**
     * Keeps only the contents of <text style="...">...</text> elements with double-quoted styles
     * and no nested tags, joins them, and drops any text between the elements. For example, <text
     * style="color:#f00">Hi</text><text style="font-size:12px">yo</text> yields "Hiyo". A red span
     * covers 0..2 and a 12dip size span covers 2..4.
     */
    fun parseRichText(htmlString: String): SpannableString {
        val textTagPattern = Pattern.compile("<text style=\"([^\"]+)\">([^<]+)</text>")
        val textMatcher = textTagPattern.matcher(htmlString)

        val builder = StringBuilder()
        val spansList = mutableListOf<Pair<IntRange, Any>>()

        var currentPosition = 0

        while (textMatcher.find()) {
            val styleAttr = textMatcher.group(1)
            val content = textMatcher.group(2)

            val color = parseColorFromHtml(styleAttr)
            val fontSize = parseFontSizeFromHtml(styleAttr)

            val startPos = currentPosition
            builder.append(content)
            // The end offset after appending becomes the span end and also the start of the next
            // element.
            currentPosition = builder.length

            if (color != -1 || Pattern.compile("color:\\s*(#[0-9a-fA-F]+)").matcher(styleAttr).find()) {
                spansList.add(
                    Pair(
                        IntRange(startPos, currentPosition),
                        ForegroundColorSpan(color)
                    )
                )
            }
            // The size span uses dip units (true), so it scales with screen density.
            if (fontSize != -1) {
                spansList.add(
                    Pair(
                        IntRange(startPos, currentPosition),
                        AbsoluteSizeSpan(fontSize, true)
                    )
                )
            }
        }

        // Spans are collected first and set once all the text is joined, because a
        // SpannableString's text is fixed when it is created. range.last is the exclusive end,
        // which matches SPAN_EXCLUSIVE_EXCLUSIVE.
        val spannableString = SpannableString(builder.toString())
        spansList.forEach { (range, span) ->
            spannableString.setSpan(
                span,
                range.first, range.last,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            shoreId = it.getInt("shoreId", 0)
            joinId = it.getInt("joinId", 0)
            contact = it.getString("contact") ?: ""
        }

        // contact is also sent unchanged as the clock-in content in submitClockIn, so only the
        // display is parsed.
        if (contact.isNotEmpty()) {
            val spannableString = parseRichText(contact)
            binding.tvClockInContent.text = spannableString
        }


        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.rvImgs.setupRecyclerView(
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false),
            imgsAdapter
        )
    }

    override fun initListener() {
        // The add tile opens the photo-source dialog; an uploaded image opens full-screen with its
        // server URL passed as "imagePath".
        imgsAdapter.setOnItemClickListener { _, _, position ->
            if (imgsAdapter.getItemViewType(position) == 101) {
                showChangePhotoDialog()
            } else {
                if (imgsAdapter.getItemViewType(position) == 102) {
                    val intent = Intent(activity, ImageScaleActivity::class.java)
                    val imgPath = imgsAdapter.data[position].imageUrl
                    intent.putExtra("imagePath", imgPath)
                    startActivity(intent)
                }
            }
        }

        imgsAdapter.onDeleteImageListener = object :
            RvShoreClockInImgsAdapter.OnDeleteImageListener {
            // After a removal the add tile is appended again if it was gone. Deleting b from [a,
            // b, c] gives [a, c, add] and shows (2/3).
            override fun onDelete(feedBackImageBean: FeedbackImgBean, position: Int) {
                imgsAdapter.removeAt(position)

                if (!hasAddButton()) {
                    imgsAdapter.addData(FeedbackImgBean(101, ""))
                }

                refreshImgViews()
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Code 1 starts the camera path and code 2 the gallery path; other codes are ignored. On
        // Android 13 and later only CAMERA is requested for the camera, and the gallery uses the
        // photo picker with no permission. Older versions also request WRITE_EXTERNAL_STORAGE.
        AppGlobals.eventViewModel.changePhotoEvent.observe(this) { code ->
            context?.let { c ->
                if (code == 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // The helper shows its own explanation first, and the system request runs
                        // only from onConfirmed.
                        PermissionUtils.requestPermissions(
                            c,
                            childFragmentManager,
                            arrayOf(Manifest.permission.CAMERA),
                            "意见反馈拍照",
                            object : PermissionUtils.PermissionRequestListener {
                                override fun onConfirmed() {
                                    cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                                }
                            }
                        )
                    } else {
                        PermissionUtils.requestPermissions(
                            c,
                            childFragmentManager,
                            arrayOf(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ),
                            "意见反馈拍照",
                            object : PermissionUtils.PermissionRequestListener {
                                override fun onConfirmed() {
                                    multiPermissionLauncher.launch(
                                        arrayOf(
                                            Manifest.permission.CAMERA,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                                        )
                                    )
                                }
                            }
                        )
                    }
                } else if (code == 2) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        pickMediaLauncher.launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        )
                    } else {
                        PermissionUtils.requestPermissions(
                            c,
                            childFragmentManager,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            "意见反馈从相册中选择图片",
                            object : PermissionUtils.PermissionRequestListener {
                                override fun onConfirmed() {
                                    storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                }
                            }
                        )
                    }
                }
            }
        }

        // Only code 1 counts as success here; any other result leaves the dialog open without a
        // message.
        viewModel.commitShoreClockInResultLiveData.observe(this) {
            if (it.code == 1) {
                ToastUtils.showShort("打卡成功")
                commitSuccessListener?.onCommitSuccess()
                dismiss()
            }
        }

        // Upload success is code 0. The new image goes just before the add tile: [a, add] becomes
        // [a, new, add]. If no add tile is present, the list is already full, so the image is not
        // added and only the counter refreshes.
        viewModel.shoreClockInUploadImgResult.observe(this) {
            if (it.code == 0) {
                // insert the uploaded image in front of the add button
                if (hasAddButton()) {
                    if (imgsAdapter.data.size == 1) {
                        imgsAdapter.addData(0, FeedbackImgBean(102, it.data.url))
                    } else {
                        imgsAdapter.addData(
                            imgsAdapter.data.size - 1,
                            FeedbackImgBean(102, it.data.url)
                        )
                    }
                }

                // three images reached: drop the add button
                if (imgsAdapter.data.size == 4) {
                    imgsAdapter.removeAt(imgsAdapter.data.size - 1)
                }

                // update nums
                refreshImgViews()
            } else {
                ToastUtils.showShort("上传图片失败")
            }
        }
    }

    /**
     * Only reachable while at least one uploaded image exists, because updateCommitButton binds it
     * only then.
     */
    private fun submitClockIn() {
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            ToastUtils.showShort("当前没有网络，检查网络正常后再试")
            return
        }

        val imgsList = imgsAdapter.data
            .filter { it.itemType == 102 }

        // Joins the image URLs with commas and no trailing comma: ["u1", "u2"] gives "u1,u2".
        var imgPaths = ""
        imgsList.forEachIndexed { index, imgsListBean ->
            if (index == imgsList.size - 1) {
                imgPaths += imgsListBean.imageUrl
            } else {
                imgPaths += imgsListBean.imageUrl + ","
            }
        }
        viewModel.commitShoreClockIn(shoreId, joinId, contact, imgPaths)
    }

    /**
     * The window exists only once the dialog is started. Here it is stretched to full width,
     * pinned to the bottom and dimmed behind at 0.6.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.window?.let { window ->
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            val attr: WindowManager.LayoutParams = window.attributes
            attr.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
                dimAmount = 0.6f
                flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
            window.attributes = attr
        }
    }

    override fun layoutId(): Int {
        return R.layout.layout_shore_clock_in_fragment_dialog
    }

    /**
     * Implemented by the host to react after a successful clock-in.
     */
    interface CommitSuccessListener {
        fun onCommitSuccess()
    }

    fun setOnCommitShoreClockInSuccessListener(listener: CommitSuccessListener?) {
        commitSuccessListener = listener
    }
}
