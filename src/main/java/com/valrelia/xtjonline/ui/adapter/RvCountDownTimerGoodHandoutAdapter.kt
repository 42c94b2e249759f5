/*
 * Shows handout cards in a RecyclerView, one per DataPackX: each bind loads the cover with rounded
 * corners and sets the title. Clicks report the bound position to the listener set through
 * setOnItemClickListener, and clicks do nothing while no listener is set.
 */
package com.valrelia.xtjonline.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.valrelia.xtjonline.data.model.bean.DataPackX
import com.valrelia.xtjonline.databinding.LayoutCoutDownTimerRvHandoutItemBinding
import com.bumptech.glide.Glide

class RvCountDownTimerGoodHandoutAdapter(private val handoutLists: ArrayList<DataPackX>) :
    RecyclerView.Adapter<RvCountDownTimerGoodHandoutAdapter.ViewHolder>() {
    private var listener: OnItemClickListener? = null

    class ViewHolder(val layoutCoutDownTimerRvHandoutItemBinding: LayoutCoutDownTimerRvHandoutItemBinding) :
        RecyclerView.ViewHolder(layoutCoutDownTimerRvHandoutItemBinding.root) {
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutCoutDownTimerRvHandoutItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.layoutCoutDownTimerRvHandoutItemBinding) {
            root.setOnClickListener {
                listener?.onItemClick(position)
            }
            val data = handoutLists[position].data_info
            // When data_info is null, the image and title keep what an earlier bind set.
            data?.let {
                // Coil's corner order is top-left, top-right, bottom-left, bottom-right, so the
                // left corners get a radius of 10 and the right corners 20.
                ivHandoutImg.load(it.cover) {
                    transformations(RoundedCornersTransformation(10f, 20f, 10f, 20f))
                }
                // Glide loads the same cover a second time into its own cache only. The ImageView
                // shows Coil's result.
                Glide.with(ivHandoutImg).load(it.cover).preload()
                tvHandoutName.text = it.title_name
            }

        }
    }

    override fun getItemCount() = handoutLists.size

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
