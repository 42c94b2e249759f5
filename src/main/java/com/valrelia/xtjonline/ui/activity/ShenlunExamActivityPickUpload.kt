/*
 * Copies a picked URI to a temp file, compresses it and uploads it; as a suspend function it must
 * be called from a coroutine.
 */
package com.valrelia.xtjonline.ui.activity

import android.net.Uri
import com.valrelia.xtjonline.utils.UriFileCopier
import id.zelory.compressor.Compressor

internal suspend fun ShenlunExamActivity.uploadPickedImage(context: ShenlunExamActivity, uri: Uri) {
    val file = UriFileCopier.copyUriToTempFile(context, uri)
    uploadCompressImg(Compressor.compress(context, file))
}
