/*
 * Shows hot-exam items as cards in a grid, setting title, content and extra text on each. A tap
 * opens a screen only for a logged-in user: "notice" items start InfoDetailActivity with infoId,
 * and "notice_collection" items start InfoCollectionDetailListActivity with albumId, both taken
 * from resource_data.id. Without login, the tap calls OneKeyLoginUtil.switchLoginType instead.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.InfoHotExamBeanItem
import com.library.common.ext.dpToPx
import com.library.common.ext.isLogin
import com.valrelia.xtjonline.databinding.LayoutItemRvInfoRecommendHotExamBinding
import com.valrelia.xtjonline.ui.activity.InfoCollectionDetailListActivity
import com.valrelia.xtjonline.ui.activity.InfoDetailActivity
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.utils.OneKeyLoginUtil

class RvInfoRecommendHotExamChildAdapter(dataBeans: MutableList<InfoHotExamBeanItem>) :
    RecyclerView.Adapter<RvInfoRecommendHotExamChildAdapter.ViewHolder>() {

    private var items: MutableList<InfoHotExamBeanItem> = dataBeans

    var itemClickListener: IntResultCallback? = null
        private set

    class ViewHolder(var binding: LayoutItemRvInfoRecommendHotExamBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutItemRvInfoRecommendHotExamBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder?.binding?.apply {
            // The cast requires the parent RecyclerView to use a GridLayoutManager, as the banner
            // adapter sets up. Any other layout manager would make this line throw
            // ClassCastException.
            val layoutParams = layoutRoot.layoutParams
            val gLayoutParams = layoutParams as GridLayoutManager.LayoutParams
            // Setting 5dp on both sides gives 10dp between the two columns and 5dp at each outer
            // edge.
            gLayoutParams.setMarginEnd(5f.dpToPx())
            gLayoutParams.setMarginStart(5f.dpToPx())

            val item = items[position]

            tvExamName.text = item.title
            tvExamTime.text = item.content
            tvExtra.text = item.extra

            layoutRoot.setOnClickListener {
                // Login is checked when the card is tapped, not when it is bound, so a user who
                // logs in later can open the same card without a rebind.
                if (isLogin()) {
                    // Any resource_type other than these two strings does nothing on tap.
                    if (item?.resource_type=="notice"){
                        val intent = Intent(root.context, InfoDetailActivity::class.java)
                        intent.putExtra("infoId", item.resource_data.id)
                        root.context.startActivity(intent)
                    }else if(item?.resource_type=="notice_collection"){
                        val intent = Intent(root.context, InfoCollectionDetailListActivity::class.java)
                        intent.putExtra("albumId", item.resource_data.id)
                        root.context.startActivity(intent)
                    }

                } else {
                    // Called with a fixed argument, and no screen is opened for the tapped item in
                    // this branch.
                    OneKeyLoginUtil.switchLoginType(101)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setOnItemClickListener(listener: IntResultCallback?) {
        this.itemClickListener = listener
    }
}
