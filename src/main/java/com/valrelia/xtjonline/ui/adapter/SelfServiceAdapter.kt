/*
 * Binds each express query record to one list row. The courier code picks a round remote icon and
 * a label placed before the tracking number. Recipient, cargo and remark fields are copied into
 * text views. The item's isExpansion flag and its queryResult decide which of the tracking-history
 * views show. When an expanded row has result data, it builds a nested SelfServiceSecondAdapter
 * over that data and attaches it to the row's inner RecyclerView. All display state is read from
 * the item, so a row only changes when its item is changed and rebound.
 */
package com.valrelia.xtjonline.ui.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.transform.CircleCropTransformation
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.AppGlobals
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.StatusExpressQueryData
import com.valrelia.xtjonline.data.model.bean.StatusExpressQueryResultData
import com.valrelia.xtjonline.ext.setupRecyclerView

/**
 * Single-layout adapter: every view id used in convert belongs to layout_self_service_item, and
 * the rows come from the list passed to the constructor.
 */
class SelfServiceAdapter(data: MutableList<StatusExpressQueryData>) :
    BaseQuickAdapter<StatusExpressQueryData, BaseViewHolder>(
        R.layout.layout_self_service_item,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: StatusExpressQueryData) {
        // The icon view is fetched once, and every branch of the courier switch enqueues its
        // request into it.
        val itemIv = holder.getView<ImageView>(R.id.item_iv)
        // kuaidiCom selects both the icon and the label shown before kuaidiNum. Each listed branch
        // loads its icon through Coil with CircleCropTransformation, so every icon appears round.
        when (item.kuaidiCom) {
            "zhongtong" -> {
                //圆形
                itemIv.context.imageLoader.enqueue(ImageRequest.Builder(itemIv.context)
                    .data("https://cdn.kuaidi100.com/images/all/56/zhongtong.png")
                    .target(itemIv)
                    .apply { transformations(CircleCropTransformation()) }
                    .build())
                holder.setText(R.id.item_code, "中通速运 ${item.kuaidiNum}")
            }

            "yuantong" -> {
                itemIv.context.imageLoader.enqueue(ImageRequest.Builder(itemIv.context)
                    .data("https://cdn.kuaidi100.com/images/all/56/yuantong.png")
                    .target(itemIv)
                    .apply { transformations(CircleCropTransformation()) }
                    .build())
                holder.setText(R.id.item_code, "圆通速运 ${item.kuaidiNum}")
            }

            "shunfeng" -> {
                itemIv.context.imageLoader.enqueue(ImageRequest.Builder(itemIv.context)
                    .data("https://cdn.kuaidi100.com/images/all/56/shunfeng.png")
                    .target(itemIv)
                    .apply { transformations(CircleCropTransformation()) }
                    .build())
                holder.setText(R.id.item_code, "顺丰速运 ${item.kuaidiNum}")
            }

            "jd" -> {
                itemIv.context.imageLoader.enqueue(ImageRequest.Builder(itemIv.context)
                    .data("https://cdn.kuaidi100.com/images/all/56/jd.png")
                    .target(itemIv)
                    .apply { transformations(CircleCropTransformation()) }
                    .build())
                holder.setText(R.id.item_code, "京东速运 ${item.kuaidiNum}")
            }

            "yunda" -> {
                itemIv.context.imageLoader.enqueue(ImageRequest.Builder(itemIv.context)
                    .data("https://cdn.kuaidi100.com/images/all/56/yunda.png")
                    .target(itemIv)
                    .apply { transformations(CircleCropTransformation()) }
                    .build())
                holder.setText(R.id.item_code, "韵达速运 ${item.kuaidiNum}")
            }

            else -> {
                // Any courier code not listed above still enqueues a request for this view, but
                // with null data and no transformation, so the row gets no courier icon.
                itemIv.context.imageLoader.enqueue(ImageRequest.Builder(itemIv.context)
                    .data(null)
                    .target(itemIv)
                    .build())
                // The label here is just the tracking number with no courier prefix; for example,
                // code "yunda" shows a prefix before the number, while any other code shows the
                // number alone.
                holder.setText(R.id.item_code, "${item.kuaidiNum}")
            }
        }
        //名字
        holder.setText(R.id.item_name, item.recName.toString())
        //电话
        holder.setText(R.id.item_mobile, item.recMobile.toString())
        //地址
        holder.setText(R.id.item_address, item.recAddr.toString())
        //物品名字
        holder.setText(R.id.item_wu_pin_name, item.cargo.toString())
        //物品的备注
        if (item.comment != null && (item.comment?.length ?: 0) > 0) {
            holder.setText(R.id.item_bei_zhu,item.comment.toString())
        } else {
            // Both a null remark and a zero-length remark end up here, and the field is set to an
            // empty string so a recycled holder drops a remark from an earlier item.
            holder.setText(R.id.item_bei_zhu,"")
        }
        // Every detail view is given a visibility in both branches, because holders are reused and
        // a view left untouched would keep the state of the item bound before.
        if (item.isExpansion) {
            //展开的
            holder.setGone(R.id.line2, false)
            // Expanded with no query result: the history list is hidden, the no-tracking container
            // is shown, and the toggle text and arrow switch to the collapse form.
            if (item.queryResult == null) {
                holder.setGone(R.id.content_container, false)
                holder.setGone(R.id.recyclerView, true)
                holder.setGone(R.id.no_wu_liu_container, false)

                holder.setText(R.id.item_more_down_tv, "收起")
                holder.setImageResource(R.id.item_more_down_iv, R.mipmap.wu_liu_more_up)

            } else {
                // Expanded with a result: the history list is shown in place of the no-tracking
                // container.
                holder.setGone(R.id.content_container, false)
                holder.setGone(R.id.recyclerView, false)
                holder.setGone(R.id.no_wu_liu_container, true)

                holder.setText(R.id.item_more_down_tv, "收起")
                holder.setImageResource(R.id.item_more_down_iv, R.mipmap.wu_liu_more_up)

                // queryResult can be present while lastResult or its data is null; in that case
                // the list stays visible but its adapter is removed, so no history from a reused
                // holder remains.
                val lastResultData = item.queryResult?.lastResult?.data
                if (lastResultData != null) {
                    val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)

                    // A new nested adapter and a new LinearLayoutManager on the application
                    // context are created on every bind of an expanded row, so each rebind
                    // rebuilds the list from the current item's data.
                    val selfServiceSecondAdapter =
                        SelfServiceSecondAdapter(lastResultData as MutableList<StatusExpressQueryResultData>)

                    recyclerView.setupRecyclerView(
                        LinearLayoutManager(AppGlobals.getApplication()),
                        selfServiceSecondAdapter
                    )
                } else {
                    holder.getView<RecyclerView>(R.id.recyclerView).adapter = null
                }

            }
        } else {
            //关闭的
            holder.setGone(R.id.content_container, true)
            // Collapsed rows hide the whole details area, the divider and both history
            // alternatives, and the toggle switches to the expand text and arrow.
            holder.setGone(R.id.line2, true)
            holder.setGone(R.id.recyclerView, true)
            holder.setGone(R.id.no_wu_liu_container, true)

            holder.setText(R.id.item_more_down_tv, "查看更多物流详情")
            holder.setImageResource(R.id.item_more_down_iv, R.mipmap.wu_liu_more_down)
        }
    }
}
