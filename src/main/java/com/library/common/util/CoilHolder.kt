/*
 * Installs a single Coil image loader as the process-wide default, so images Coil loads afterwards
 * share its caches and HTTP client. Calling init again replaces the loader set by the previous
 * call.
 */
package com.library.common.util

import android.app.Application
import app.net.interceptor.placeholderHostInterceptor
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.Coil
import okhttp3.OkHttpClient

object CoilHolder {
    fun init(application: Application) {
        Coil.setImageLoader(
            ImageLoader.Builder(application)
                .memoryCache {
                    MemoryCache.Builder(application)
                        .maxSizePercent(0.25)
                        .build()
                }
                .diskCache {
                    val diskCache = application.cacheDir
                    DiskCache.Builder()
                        .directory(diskCache.resolve("image_cache"))
                        .maxSizePercent(0.02)
                        .build()
                }
                // Placeholder hosts go to the server the app's requests go to.
                .okHttpClient { OkHttpClient.Builder().addInterceptor(placeholderHostInterceptor()).build() }
                .build()
        )
    }
}
