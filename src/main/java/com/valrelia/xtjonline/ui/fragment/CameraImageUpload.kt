/*
 * Copies the image at cameraImageUri to a temporary file, compresses it with Compressor and
 * uploads it via uploadCompressedImage; a null URI does nothing.
 */
package com.valrelia.xtjonline.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.valrelia.xtjonline.utils.UriFileCopier
import id.zelory.compressor.Compressor

internal suspend fun BaseWriteExamInputFragment<*, *>.uploadCameraImage(requireActivity: FragmentActivity) {
    cameraImageUri?.let { uri ->
        val tempPickFile = UriFileCopier.copyUriToTempFile(requireActivity, uri)
        val compressedImageFile = Compressor.compress(requireActivity, tempPickFile)
        uploadCompressedImage(compressedImageFile)
    }
}
