/*
 * Shows each image path or URL of a picture question as a page that can be zoomed and panned.
 * onBindViewHolder configures the SubsamplingScaleImageView, cancels any download still tied to
 * the recycled row, and starts a Glide request that downloads the image to a file. The
 * FutureTarget returned by submit is kept in the view's tag. ImageLoadListener compares that tag
 * with the finished request, so only the latest request for a row sets its image.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.library.common.base.AppGlobals
import com.valrelia.xtjonline.databinding.LayoutImageExamScaleItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback
import java.io.File

//看图题目滑动图片列表
class RvImageExamScalesAdapter(beans: ArrayList<String>) :
    RecyclerView.Adapter<RvImageExamScalesAdapter.ViewHolder>() {
    var itemClickListener: IntResultCallback? = null
        private set
    var imagePaths = beans
    private var selectedPosition: Int = -1;
    override fun getItemCount(): Int {
        return imagePaths.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewBinding = holder.binding

        var url = imagePaths[position]

        // 设置属性
        viewBinding.ivCourse.apply {
            isZoomEnabled = true // 启用缩放
            isPanEnabled = true // 启用移动
            // Double-tap-and-drag zoom is off, and the image can be enlarged up to fifteen times.
            // SCALE_TYPE_CUSTOM takes the minimum scale from the view's minScale value instead of
            // computing it from the view size.
            isQuickScaleEnabled = false
            maxScale = 15f
            setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
        }

        // The application context keeps the request off the hosting screen's lifecycle. The image
        // arrives as a File so SubsamplingScaleImageView can decode it itself. A recycled row's
        // earlier request is cleared, and only the request kept in the view's tag sets the image.
        (viewBinding.ivCourse.tag as? FutureTarget<*>)?.let {
            Glide.with(AppGlobals.getApplication()).clear(it)
        }
        // skipMemoryCache keeps the file out of Glide's memory cache, while the disk cache
        // strategy still lets Glide store the download on disk for reuse when a page is shown
        // again.
        viewBinding.ivCourse.tag = Glide.with(AppGlobals.getApplication())
            .asFile()
            .load(url)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .listener(ImageLoadListener(viewBinding))
            .submit()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding =
            LayoutImageExamScaleItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(viewBinding)
    }

    class ViewHolder(var binding: LayoutImageExamScaleItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Receives the result of one row's request and forwards the downloaded file to that row's
     * image view.
     */
    class ImageLoadListener(private val binding: LayoutImageExamScaleItemBinding) :
        RequestListener<File> {
        /**
         * Returning false leaves the failure unhandled by this listener, and no image is set for
         * the row.
         */
        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<File>,
            isFirstResource: Boolean
        ): Boolean = false

        override fun onResourceReady(
            resource: File, model: Any,
            target: Target<File>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            resource.absolutePath?.let { filePath ->
                val options = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                BitmapFactory.decodeFile(filePath, options)
                // 重新开启真正解析图片
                options.inJustDecodeBounds = false

                // 通过SubsamplingScaleImageView设置内部下载成功的文件进行设置展示图片
                val imageSource = ImageSource.uri(Uri.fromFile(resource))
                // post queues the update on the view's UI thread. The tag check drops a file whose
                // row has since been rebound to another path or cleared.
                binding.ivCourse.post {
                    if (binding.ivCourse.tag === target) binding.ivCourse.setImage(imageSource)
                }
            }
            // Returning false lets Glide complete the request normally, so the FutureTarget also
            // receives the file.
            return false
        }
    }

    fun setOnItemClickListener(c: IntResultCallback?) {
        this.itemClickListener = c
    }
}
