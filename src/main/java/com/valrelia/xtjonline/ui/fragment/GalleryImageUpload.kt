/*
 * Copies the gallery image at pickPath to a temporary file, compresses it with Compressor and
 * uploads the result through uploadCompressedImage.
 */
package com.valrelia.xtjonline.ui.fragment

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.valrelia.xtjonline.utils.UriFileCopier
import id.zelory.compressor.Compressor

internal suspend fun BaseWriteExamInputFragment<*, *>.uploadGalleryImage(requireActivity: FragmentActivity, pickPath: Uri) {
    val tempPickFile = UriFileCopier.copyUriToTempFile(requireActivity, pickPath)
    val compressedImageFile = Compressor.compress(requireActivity, tempPickFile)
    uploadCompressedImage(compressedImageFile)
}
