/*
 * Binds question materials into list rows, showing text-type materials as rich text and image-type
 * materials as a loaded image. Tapping the image opens an image viewer with just that material's
 * URL. The last row gets extra bottom padding, and every other row has its padding reset, so
 * recycled holders never keep the wrong spacing.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.DataFindNumQuestionMaterial
import com.library.common.ext.dpToPx
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.RvDataFindNumMaterialsItemLayoutBinding
import com.valrelia.xtjonline.ui.activity.ImageExamScalesActivity
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.widget.richtext.RichTextBuilder

class RvDataFindNumMaterialsAdapter(
    var materials: ArrayList<DataFindNumQuestionMaterial>
) : RecyclerView.Adapter<RvDataFindNumMaterialsAdapter.ViewHolder>() {

    var onItemClickListener: IntResultCallback? = null

    override fun getItemCount(): Int = materials.size

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val material = this.materials[position]
        // Type 1 is treated as rich text and type 2 as an image address held in the same text
        // field. Any other type binds neither view, so the row keeps whatever a recycled holder
        // last showed.
        when (material.question_material_type) {
            1 -> {
                RichTextBuilder.from(material.question_material_text)
                    .into(binding.tvMaterial)
            }
            2 -> {
                // The drawable shown while the image loads or when it fails comes from the
                // placeholder argument.
                ImageUtils.loadImageWithPlaceholder(material.question_material_text,R.drawable.icon_data_find_num_img_error,binding.ivMaterial)
            }
        }

        // The listener is replaced on every bind, so a recycled holder always previews the
        // material it is bound to now.
        binding.ivMaterial.setOnClickListener { openImagePreview(binding, material, it) }

        // 最后一项底部留出空白
        if (position == this.materials.size - 1) {
            // 400 dp is converted to pixels by dpToPx. The else branch is needed because a holder
            // that was once the last row can be reused mid-list.
            binding.rootView.setPadding(0, 0, 0, 400f.dpToPx())
        } else {
            binding.rootView.setPadding(0, 0, 0, 0)
        }
    }

    private companion object {
        /**
         * Builds the intent from the image view's context. The viewer receives a list with only
         * this material's address, and index 0 selects that single entry.
         */
        fun openImagePreview(
            binding: RvDataFindNumMaterialsItemLayoutBinding,
            material: DataFindNumQuestionMaterial,
            view: View
        ) {
            val intent = Intent(binding.ivMaterial.context, ImageExamScalesActivity::class.java)
            // 表示要传递的图片链接列表
            intent.putExtra("imageUrls", arrayListOf(material.question_material_text))

            // 表示初始显示的图片在图片链接列表中的索引（从0开始）
            intent.putExtra("imageIndex", 0)
            binding.ivMaterial.context.startActivity(intent)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = ViewHolder(
        RvDataFindNumMaterialsItemLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    )
    /**
     * Holds the inflated row binding so onBindViewHolder can reach its views directly.
     */
    class ViewHolder(var binding: RvDataFindNumMaterialsItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
