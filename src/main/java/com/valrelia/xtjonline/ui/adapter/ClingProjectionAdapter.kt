/*
 * Lists Cling UPnP devices, one row per device, showing only the friendly name taken from each
 * device's details.
 */
package com.valrelia.xtjonline.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrelia.xtjonline.R
import org.fourthline.cling.model.meta.Device

class ClingProjectionAdapter(data: MutableList<Device<*, *, *>>) : BaseQuickAdapter<Device<*, *, *>, BaseViewHolder>(
    R.layout.layut_projection_item, data
) {

    override fun convert(holder: BaseViewHolder, item: Device<*, *, *>) {
        // 使用 details 来获取设备名称
        val deviceName = item.details?.friendlyName
        // When details is null, deviceName is null, and that null is what the title receives.
        holder.setText(R.id.device_title, deviceName)
    }
}
