/*
 * Copies the chosen gallery URI to a temp file, compresses that copy and hands the result to the
 * activity's upload method.
 */
package com.valrelia.xtjonline.ui.activity

import android.net.Uri
import com.valrelia.xtjonline.utils.UriFileCopier
import id.zelory.compressor.Compressor

internal suspend fun ShenlunExamActivity.uploadGalleryImage(
    context: ShenlunExamActivity,
    pickPath: Uri,
) {
    val file = UriFileCopier.copyUriToTempFile(context, pickPath)
    uploadCompressImg(Compressor.compress(context, file))
}
