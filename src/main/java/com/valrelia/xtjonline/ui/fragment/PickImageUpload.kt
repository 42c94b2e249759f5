/*
 * Copies the picked image at uri to a temporary file, compresses it with Compressor and uploads
 * the compressed file via uploadCompressedImage.
 */
package com.valrelia.xtjonline.ui.fragment

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.valrelia.xtjonline.utils.UriFileCopier
import id.zelory.compressor.Compressor

internal suspend fun BaseWriteExamInputFragment<*, *>.uploadPickedImage(requireActivity: androidx.fragment.app.FragmentActivity, uri: Uri) {
    val tempPickFile = UriFileCopier.copyUriToTempFile(requireActivity, uri)
    val compressedImageFile = Compressor.compress(requireActivity, tempPickFile)
    uploadCompressedImage(compressedImageFile)
}
