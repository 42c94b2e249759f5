/*
 * Supplies an endless scrolling stream of share messages, with every virtual position wrapping
 * onto countDownTimerEndShareDanmuBeans. Each row shows a circle-cropped avatar and a line made of
 * the nickname, the time and a fixed slogan. Each bind also gives the row a fresh random left
 * indent, so the same entry shifts each time it scrolls back in.
 */
package com.valrelia.xtjonline.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.library.common.ext.dpToPx
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.CountDownTimerEndShareDanmuBeanData
import coil.transform.CircleCropTransformation
import kotlin.random.Random

class CountDownTimerEndDanmuRvAdapter(ctx: Context, private val countDownTimerEndShareDanmuBeans: List<CountDownTimerEndShareDanmuBeanData>) : RecyclerView.Adapter<CountDownTimerEndDanmuRvAdapter.MyViewHolder>() {
    private val inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(ctx)
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatarView: ImageView = itemView.findViewById(R.id.avatar_view)
        val nickView: TextView = itemView.findViewById(R.id.nick_view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // Modulo keeps any position inside the list; for example, 3 entries and position 7 give 1.
        // An empty list makes this divide by zero and throw.
        val actualPosition = position % countDownTimerEndShareDanmuBeans.size // 获取实际数据位置
        val item = countDownTimerEndShareDanmuBeans[actualPosition]
        holder.avatarView
            .load(if (item.avatar.isNullOrEmpty()) R.drawable.ic_default_header_v2 else item.avatar){
                transformations(CircleCropTransformation())
            }
        // A null nick_name is replaced by the fixed sample user name.
        holder.nickView.text = (item.nick_name ?: "示例用户")+" "+item.time+" 2024国考我必上岸"
        holder.itemView.setOnClickListener { v ->
        }
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // The upper bound of Random.nextInt is exclusive, so the indent is 10 to 49 dp. The params
        // are reassigned so the view picks up the new margin.
        params.setMargins(Random.nextInt(10,50).dpToPx(), 0, 0, 0) // 随机设置左边距
        holder.itemView.layoutParams = params


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView: View = inflater.inflate(R.layout.item_count_down_timer_end_danmu_rv, parent, false)
        return MyViewHolder(itemView)
    }



    override fun getItemCount(): Int {
        return Int.MAX_VALUE // 无限条目模拟
    }
}
