/*
 * Lists the image paths attached to a written answer as thumbnails, with an optional delete button
 * on each. Removing an image is left to the owner through OnDeleteImageListener. Tapping a
 * thumbnail opens ImageScaleForNoteActivity with that image's path.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.RvExamingWriteInputAnswerImgItemBinding
import com.valrelia.xtjonline.ui.activity.ImageScaleForNoteActivity
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.IntResultCallback
import java.util.ArrayList

class RvExamingWriteInputAnswerImgsAdapter(beans: ArrayList<String>, deletable: Boolean) :
    RecyclerView.Adapter<RvExamingWriteInputAnswerImgsAdapter.ViewHolder>() {
    /**
     * This is the constructor's list itself, not a copy, so paths the owner adds or removes appear
     * after a notify call.
     */
    var imagePaths: ArrayList<String> = ArrayList()
    var deletable = false
    var onItemClickListener: IntResultCallback? = null
    var onClickDeleteImageListener: OnDeleteImageListener? = null

    init {
        this.imagePaths = beans
        this.deletable = deletable
    }

    class ViewHolder(rvExamingWriteInputAnswerImgItemBinding: RvExamingWriteInputAnswerImgItemBinding) :
        RecyclerView.ViewHolder(rvExamingWriteInputAnswerImgItemBinding.root) {
        var binding = rvExamingWriteInputAnswerImgItemBinding
    }

    override fun getItemCount(): Int {
        return imagePaths.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val imagePath = imagePaths[position]
        ImageUtils.loadImage(imagePath, binding.ivSrc)
        // When deletable is false the close button is hidden, so no delete tap can reach the
        // listener.
        if (deletable) {
            binding.ivClose.setVisible()
            binding.ivClose.setOnClickListener {
                // Reports the position fixed at this bind. It matches imagePaths only while the
                // owner notifies the adapter after each removal, so that the rows rebind.
                onClickDeleteImageListener?.onDeleteImage(position)
            }
        } else binding.ivClose.setGone()
        binding.ivSrc.setOnClickListener {
            val intent = Intent(binding.ivSrc.context, ImageScaleForNoteActivity::class.java)
            // The path is looked up at tap time, using the position captured at bind, and passed
            // under the extra key "imagePath".
            intent.putExtra("imagePath", imagePaths[position])
            binding.ivSrc.context.startActivity(intent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RvExamingWriteInputAnswerImgItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Implemented by the owner, which decides how to remove the image at the given position from
     * the list.
     */
    interface OnDeleteImageListener {
        fun onDeleteImage(position: Int)
    }
}
