/*
 * Shows shipment tracking for one order. initView reads orderId and appName from the launching
 * intent, attaches the adapter to the list and asks the view model for tracking data. Each value
 * posted to the view model's wuLiuResult goes to onWuLiuResultChanged, which fills the carrier and
 * tracking-number header and replaces the list rows. The copy button puts the tracking number
 * currently on screen onto the clipboard.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.data.model.bean.LogisticsBean
import com.valrelia.xtjonline.data.model.bean.LogisticsBeanData
import com.valrelia.xtjonline.databinding.ActivityLogisticsBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.LogisticsAdapter
import com.valrelia.xtjonline.utils.ClipboardUtils
import com.valrelia.xtjonline.viewmodel.LogisticsViewModel

class LogisticsActivity : BaseVmActivity<LogisticsViewModel, ActivityLogisticsBinding>(){

    /**
     * Becomes empty when the intent has no "orderId" extra, and is passed to getWuLiu unchanged.
     */
    private var orderId :String = ""

    private var appName :String = ""
    override fun getViewBinding(inflater: LayoutInflater): ActivityLogisticsBinding {
        return ActivityLogisticsBinding.inflate(inflater)
    }

    /**
     * The same lazy instance is attached in initView and refilled on every result, so later
     * results reach the visible list.
     */
    val adapter:LogisticsAdapter by lazy {
        createAdapter()
    }

    fun createAdapter(): LogisticsAdapter {
        return LogisticsAdapter(ArrayList())
    }

    fun onBackClick(v:View) {
        finish()
    }

    override fun initListener() {
        super.initListener()
        subBinding.include.backBtn.setOnClickListener(this::onBackClick)
    }

    fun onCopyOrderIdClick(v: View) {
        // Copies whatever the label shows, which is its layout text until a result with extra has
        // arrived.
        ClipboardUtils.copyToClipboard(subBinding.logisticsBianHaoTv.text.toString())
    }

    override fun initObserver() {
        super.initObserver()
        subBinding.logisticsBianHaoCopy.setOnClickListener(this::onCopyOrderIdClick)
        mViewModel.wuLiuResult.observe(this, this::onWuLiuResultChanged)
    }

    fun onWuLiuResultChanged(wuLiuResult: LogisticsBean?) {
        wuLiuResult?.extra?.run {
            subBinding.wuLiuNameContainer.setVisible()
            subBinding.orderTimeTv.text = expressCompany
            // Removes leading spaces, tabs, CR and LF, then trims both ends, so " \n SF123 " is
            // shown as "SF123".
            expressCode.replace(Regex("^[ \t\r\n]+"), "").trim().also {
                subBinding.logisticsBianHaoTv.text = it.trim()
            }
        }?:subBinding.wuLiuNameContainer.setGone()
        // The cast checks only that data is a MutableList, not its element type; a missing or
        // non-mutable list passes null to the adapter.
        adapter.setNewInstance(wuLiuResult?.data as? MutableList<LogisticsBeanData>)
    }

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.include.title.text = "物流状态"
        orderId = intent.getStringExtra("orderId") ?: ""
        appName = intent.getStringExtra("appName") ?: ""
        subBinding.recyclerView.setupRecyclerView(LinearLayoutManager(this), adapter)
        // Requested after the adapter is attached, so the observed result can fill it.
        mViewModel.getWuLiu(orderId, appName)

    }
}
