/*
 * Holds the same download record without a suffix, with mutable fields that default to empty, zero
 * or null.
 */
package com.valrelia.xtjonline.db.download

import io.reactivex.rxjava3.disposables.Disposable

data class DownloadTask(
    var url: String = "",
    var localPath: String = "",
    var currentSize: Long = 0L,
    var totalSize: Long = 0L,
    var progress: Int = 0,
    var state: Int = 0,
    var mDisposable: Disposable? = null
)
