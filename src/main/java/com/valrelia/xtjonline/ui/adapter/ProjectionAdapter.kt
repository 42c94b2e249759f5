/*
 * Lists LelinkServiceInfo entries from the Lelink SDK browse API, binding only each entry's name
 * into socket_name.
 */
package com.valrelia.xtjonline.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.valrelia.xtjonline.R

class ProjectionAdapter(data: MutableList<LelinkServiceInfo>) :
    BaseQuickAdapter<LelinkServiceInfo,BaseViewHolder>(R.layout.adapter_projection, data) {
    override fun convert(holder: BaseViewHolder, item: LelinkServiceInfo) {
        holder.setText(R.id.socket_name,item.name)
    }
}
