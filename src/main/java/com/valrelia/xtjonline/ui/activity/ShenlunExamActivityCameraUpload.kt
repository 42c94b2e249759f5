/*
 * Copies the photo at the activity's camera URI to a temp file, compresses it and uploads it; a
 * null URI skips all three steps.
 */
package com.valrelia.xtjonline.ui.activity

import com.valrelia.xtjonline.utils.UriFileCopier
import id.zelory.compressor.Compressor

internal suspend fun ShenlunExamActivity.uploadCameraImage(context: ShenlunExamActivity) {
    cameraImageUri?.let {
        val file = UriFileCopier.copyUriToTempFile(context, it)
        val compressedFile = Compressor.compress(context, file)
        uploadCompressImg(compressedFile)
    }
}
