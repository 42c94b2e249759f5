/*
 * Gathers image helpers: saving bitmaps to the gallery through MediaStore or to an app-specific
 * screenshot folder, clearing that folder, and thin Glide wrappers that load paths, resources or
 * GIFs into an ImageView. A URL is saved by having Glide decode it into a BitmapSaveTarget, whose
 * ready callback passes the bitmap to saveBitmapToGallery. getScreenShotDir, clearScreenShots and
 * saveBitmapToFile all use the same "note/screenShot" folder under getExternalFilesDir.
 */
package com.valrelia.xtjonline.utils

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.library.common.base.AppGlobals
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object ImageUtils {

    /**
     * A CustomTarget receives the decoded bitmap without any view, so the image is only written
     * out, never displayed.
     */
    class BitmapSaveTarget : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // resource是网络获取到的图片
            saveBitmapToGallery(resource);
        }

        /**
         * Nothing to release, since the bitmap is not kept after onResourceReady saves it.
         */
        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    /**
     * Defaults name the file after the current millisecond and write JPEG at quality 100; mimeType
     * and compressFormat are set independently, so callers changing one should change the other. A
     * null Uri or stream skips the write, and any exception is swallowed, so the caller gets no
     * signal of failure.
     */
    fun saveBitmapToGallery(
        bitmap: Bitmap,
        displayName: String = "${System.currentTimeMillis()}.jpg",
        mimeType: String = "image/jpeg",
        compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    ) {
        try {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
                put(MediaStore.Images.Media.MIME_TYPE, mimeType)
                put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
                // From Android 10 RELATIVE_PATH places the image in DCIM itself and MediaStore
                // picks the file path; older versions need an absolute DATA path, so a
                // DCIM/xtjOnline folder is created first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
                } else {
                    val imagePath = File(
                        Environment.getExternalStorageDirectory().path + "/" + Environment.DIRECTORY_DCIM,
                        "xtjOnline"
                    )
                    if (!imagePath.exists()) imagePath.mkdirs()
                    put(MediaStore.Images.Media.DATA, "$imagePath/$displayName")
                }
            }
            AppGlobals.getApplication().contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )?.let { uri ->
                AppGlobals.getApplication().contentResolver.openOutputStream(uri)?.let { outputStream ->
                    bitmap.compress(compressFormat, 100, outputStream)
                    outputStream.close()
                }
            }
        } catch (e: Exception) {
            // 保存失败时忽略
        }
    }

    /**
     * Glide loads asynchronously, so this returns before the image is saved, and a failed load
     * never reaches the target's ready callback.
     */
    fun saveImageFromUrl(url: String?, context: Context) {
        if (url == null) return
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(BitmapSaveTarget())
    }

    /**
     * getExternalFilesDir returns null when external storage is unavailable, and that case yields
     * an empty string.
     */
    fun getScreenShotDir(): String {
        val screenShotDir = AppGlobals.getApplication().getExternalFilesDir("note/screenShot")
        return screenShotDir?.path.orEmpty()
    }

    // 清空笔记截图目录
    fun clearScreenShots() {
        val dirFile = AppGlobals.getApplication().getExternalFilesDir("note/screenShot")
        if (dirFile != null) {
            // This deletes the screenShot folder itself as well as its contents;
            // getExternalFilesDir creates it again on its next call.
            deleteRecursively(dirFile)
        }
    }

    /**
     * Depth-first: children are deleted before their folder because File.delete fails on a
     * non-empty directory; listFiles can return null on an I/O error, and then no children are
     * visited.
     */
    private fun deleteRecursively(file: File) {
        if (file.isDirectory) {
            file.listFiles()?.forEach { deleteRecursively(it) }
            // 文件夹自身也需要删除
            file.delete()
        } else {
            if (file.exists()) {
                file.delete()
            }
        }
    }

    /**
     * 检查 Context 是否有效
     */
    fun isContextAlive(context: Context?): Boolean {
        if (context == null) return false
        // Only an Activity can be judged dead here; any other non-null Context, such as the
        // Application, counts as alive.
        if (context is Activity) {
            if (context.isDestroyed || context.isFinishing) {
                return false
            }
        }
        return true
    }

    /**
     * 加载图片到ImageView，包含占位图
     * @param imagePath 图片路径
     * @param placeholderRes 占位图资源ID
     * @param iv 目标ImageView
     */
    fun loadImageWithPlaceholder(imagePath: String, placeholderRes: Int, iv: ImageView) {
        Glide.with(iv.context)
            .load(imagePath)
            .placeholder(placeholderRes)
            .into(iv)
    }

    /**
     * 加载图片到ImageView，不包含占位图
     * @param imagePath 图片路径
     * @param iv 目标ImageView
     */
    fun loadImage(imagePath: String, iv: ImageView) {
        Glide.with(iv.context)
            .load(imagePath)
            .into(iv)
    }

    /**
     * 加载图片到ImageView，包含错误图片
     * @param imagePath 图片路径
     * @param iv 目标ImageView
     * @param errorRes 错误图片资源ID
     */
    fun loadImageWithFallback(imagePath: String, iv: ImageView, errorRes: Int) {
        // fallback is shown when the model is null and error when the load fails; both use the
        // same drawable.
        Glide.with(iv.context)
            .load(imagePath)
            .fallback(errorRes)
            .error(errorRes)
            .into(iv)
    }

    /**
     * 加载drawable资源到ImageView
     * @param resourceId 图片资源ID
     * @param iv 目标ImageView
     */
    fun loadImageResource(resourceId: Int, iv: ImageView) {
        Glide.with(iv.context)
            .load(resourceId)
            .into(iv)
    }

    /**
     * 加载gif到ImageView
     * @param model 图片地址或drawable资源ID
     * @param iv 目标ImageView
     */
    fun loadGif(model: Any, iv: ImageView) {
        // asGif makes Glide decode the model as an animated GIF, so a still image source fails and
        // shows nothing.
        Glide.with(iv.context)
            .asGif()
            .load(model)
            .into(iv)
    }

    /**
     * Writes a PNG named by the current millisecond into the given folder, by default the
     * screenshot folder, and returns its absolute path; PNG is lossless, so the quality of 100 has
     * no effect.
     */
    fun saveBitmapToFile(bmp: Bitmap, externalFilesDirPath: String = getScreenShotDir()): String {
        var imagePath: String = ""
        val file = File(externalFilesDirPath + "/" + System.currentTimeMillis() + ".png")
        try {
            val fos = FileOutputStream(file)
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
            // The path is set only after the stream closes, so a failed open or write returns an
            // empty string.
            imagePath = file.absolutePath
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return imagePath
    }

    /**
     * 按比例缩放图片，使其刚好放进 view 的宽高内；view 还没有尺寸时原样返回
     */
    fun resizeBitmap(bitmap: Bitmap, view: View?): Bitmap {
        val width = view?.width ?: 0
        val height = view?.height ?: 0
        if (width <= 0 || height <= 0) return bitmap
        // The smaller ratio keeps the aspect ratio and fits both sides: a 400x200 bitmap in a
        // 100x100 view gives min(0.25, 0.5) = 0.25 and a 100x50 result. A scale above 1 enlarges
        // small bitmaps.
        val scale = minOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        // coerceAtLeast(1) avoids a zero width or height, which createScaledBitmap rejects.
        return Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width * scale).toInt().coerceAtLeast(1),
            (bitmap.height * scale).toInt().coerceAtLeast(1),
            true
        )
    }
}
