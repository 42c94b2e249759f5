/*
 * Drives an endless carousel of handout covers. getItemCount returns Int.MAX_VALUE, and every bind
 * maps its position back into courseImgUrls by modulo and loads the cover with Coil. Clicks are
 * forwarded, with that wrapped index, to the listener set via setOnItemClickListener.
 */
package com.valrelia.xtjonline.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.DataPackX
import coil.transform.RoundedCornersTransformation

class CountDownTimerHandoutRvAdapter(ctx: Context, private val courseImgUrls: List<DataPackX>) : RecyclerView.Adapter<CountDownTimerHandoutRvAdapter.MyViewHolder>() {
    private val inflater: LayoutInflater
    private var listener: OnItemClickListener? = null

    init {
        inflater = LayoutInflater.from(ctx)
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val coverImage: ImageView = itemView.findViewById(R.id.cover_image)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // For example, with 3 packs, position 8 maps to 2; an empty list throws
        // ArithmeticException here.
        val actualPosition = position % courseImgUrls.size // 获取实际数据位置
        val dataPack = courseImgUrls[actualPosition]
        holder.coverImage
            .load(dataPack.data_info?.cover?:""){
                transformations(RoundedCornersTransformation(topLeft = 10f,//左上
                    topRight = 20f,//右上
                    bottomLeft  = 10f,//左下
                    bottomRight = 20f //右下
                ))
            }
        // Passes the wrapped index, so it can index courseImgUrls directly; clicks are ignored
        // while no listener is set.
        holder.itemView.setOnClickListener { v -> // 调用点击事件
            listener?.onItemClick(actualPosition)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView: View = inflater.inflate(R.layout.item_count_down_timer_handout_rv, parent, false)
        return MyViewHolder(itemView)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        listener = onItemClickListener
    }

    override fun getItemCount(): Int {
        return Int.MAX_VALUE // 无限条目模拟
    }
}
