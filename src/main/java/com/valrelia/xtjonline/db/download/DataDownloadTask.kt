/*
 * Holds the mutable progress record of one download, including a file suffix.
 */
package com.valrelia.xtjonline.db.download

import io.reactivex.rxjava3.disposables.Disposable

/**
 * mDisposable keeps the Rx subscription so it can be disposed.
 */
data class DataDownloadTask(
    var url: String = "",
    var suffix: String = "",
    var localPath: String = "",
    var currentSize: Long = 0L,
    var totalSize: Long = 0L,
    var progress: Int = 0,
    var state: Int = 0,
    var mDisposable: Disposable? = null
)
