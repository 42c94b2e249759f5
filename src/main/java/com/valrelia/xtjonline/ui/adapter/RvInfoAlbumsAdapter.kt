/*
 * Lists album titles as tappable rows, with the selected row drawn in a highlight colour and the
 * others in a second colour. A tap reports the row's position to the callback and makes that row
 * the selection. It then rebinds every row so the old highlight is removed.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.InfoDetailAlbum
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutRvInfAlbumsItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

//资讯页面全部专辑列表
class RvInfoAlbumsAdapter(tags: List<InfoDetailAlbum>) :
    RecyclerView.Adapter<RvInfoAlbumsAdapter.ViewHolder>() {

    private val albums = tags

    var itemClickListener: IntResultCallback? = null
        private set

    /**
     * Starts at 0, so the first album is highlighted before any tap. It is public, so the host can
     * change it, but the host must then refresh the adapter itself.
     */
    var selectedPosition = 0

    override fun getItemCount(): Int {
        return albums.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewBinding = holder.binding
        if (selectedPosition == position) {
            viewBinding.tvName.setTextColor(getColorById(R.color.color_0054FF))
            viewBinding.tvLeftTitle.setTextColor(getColorById(R.color.color_0054FF))
        } else {
            viewBinding.tvName.setTextColor(getColorById(R.color.color_333333))
            viewBinding.tvLeftTitle.setTextColor(getColorById(R.color.color_333333))
        }
        viewBinding.tvName.text = albums[position].album_title
        viewBinding.root.setOnClickListener {
            // The callback receives the position captured at bind time. It runs before
            // selectedPosition changes, so the previous row is still the selected one during the
            // call.
            itemClickListener?.onIntResult(position)
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding =
            LayoutRvInfAlbumsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    class ViewHolder(var binding: LayoutRvInfAlbumsItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    fun setOnItemClickListener(b: IntResultCallback?) {
        this.itemClickListener = b
    }

}
