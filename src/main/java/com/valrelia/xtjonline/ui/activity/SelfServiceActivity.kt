/*
 * Shows the user's express query rows and loads the detail for a row when it is expanded. initView
 * binds the click handler, sets the title and requests the list; the list observer then shows
 * either the empty container or the filled adapter. Expanding a row queues it in pendingRows and
 * requests its detail by expId. The detail observer takes the oldest queued row, so responses are
 * paired with rows in the order the requests were made. Collapsing only clears the flag and
 * redraws the row.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.StatusExpressQueryData
import com.valrelia.xtjonline.databinding.ActivitySelfServiceBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.SelfServiceAdapter
import com.valrelia.xtjonline.utils.CommonUtils
import com.valrelia.xtjonline.viewmodel.SelfServiceViewModel

class SelfServiceActivity :
    BaseVmActivity<SelfServiceViewModel, ActivitySelfServiceBinding>() {

    /**
     * Holds the row last clicked, and it starts at 0.
     */
    private var clickedPosition = 0
    /**
     * Rows whose detail requests are pending, in request order. The statusExpressInfoResult
     * observer writes into the first of them.
     */
    private val pendingRows = mutableListOf<StatusExpressQueryData>()
    /**
     * Built on the first getAdapter call, so initListener, initView and the observers share one
     * adapter whatever order they run in.
     */
    private val adapterLazy by lazy { createAdapter() }
    fun getAdapter(): SelfServiceAdapter = adapterLazy

    override fun getViewBinding(inflater: LayoutInflater) =
        ActivitySelfServiceBinding.inflate(inflater)


    override fun initListener() {
        super.initListener()
        subBinding.let {
            it.include.backBtn.setOnClickListener {
                finish()
            }
        }
        getAdapter().let {
            it.addChildClickViewIds(R.id.item_more_down_container)
            // Only clicks on the expand/collapse container are handled.
            it.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.item_more_down_container -> {
                        clickedPosition = position
                        val data = it.data[position]
                        // An expanded row is collapsed locally with no request. Expanding sets the
                        // flag at once, but the row is redrawn only when a matching detail
                        // response arrives.
                        if (data.isExpansion) {
                            data.isExpansion = false
                            it.notifyItemChanged(position)
                        } else {
                            data.isExpansion = true
                            pendingRows.add(data)
                            mViewModel.getStatusExpressQueryResult(data.expId.toString())
                        }
                    }
                }
            }
        }
    }


    override fun initObserver() {
        super.initObserver()
        mViewModel.let { vm ->
            vm.statusExpressInfoResult.observe(this) {
                // A response that arrives with nothing queued is dropped.
                if (pendingRows.isEmpty()) return@observe
                // The row is dequeued before the status check, so a response whose status is not
                // "200" uses up its row without updating or redrawing it.
                val pendingRow = pendingRows.removeAt(0)
                if (it.status == "200") {
                    pendingRow.let { e ->
                        if (it.result) {
                            e.queryResult = it.queryResult
                        } else {
                            e.queryResult = null
                        }
                        // The row is found by identity at redraw time because the list may have
                        // been replaced by setNewInstance since the click; a row that is gone
                        // gives -1 and nothing is redrawn.
                        val rowIndex = getAdapter().data.indexOfFirst { row -> row === e }
                        if (rowIndex >= 0) {
                            getAdapter().notifyItemChanged(rowIndex)
                        }
                    }
                }
            }
            vm.statusExpressQueryResult.observe(this) {
                // An empty list gives a white title bar and the empty view; otherwise the title
                // bar turns transparent and the new rows replace the adapter data.
                if (it.data.isEmpty()) {
                    subBinding.include.commonTitleContainer.setBackgroundColor(ContextCompat.getColor(this@SelfServiceActivity, R.color.white))
                    subBinding.emptyContainer.setVisible()
                    subBinding.wuLiuContainer.setGone()
                } else {
                    subBinding.include.commonTitleContainer.setBackgroundColor(ContextCompat.getColor(this@SelfServiceActivity, R.color.transparent))
                    subBinding.emptyContainer.setGone()
                    subBinding.wuLiuContainer.setVisible()
                    @Suppress("UNCHECKED_CAST")
                    getAdapter().setNewInstance(it.data as? MutableList<StatusExpressQueryData>)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.let { binding ->
            binding.click = ClickHandler()
            binding.include.let {
                it.title.text = "自助查询"
            }
        }
        subBinding.recyclerView.setupRecyclerView(LinearLayoutManager(this), getAdapter())
        mViewModel.getStatusExpressQuery()
    }

    private fun createAdapter(): SelfServiceAdapter {
        return SelfServiceAdapter(mutableListOf())
    }

    /**
     * Set as the binding's click variable in initView; onClick opens the common-question screen
     * through CommonUtils.
     */
    inner class ClickHandler {
        fun onClick() {
            CommonUtils.INSTANCE.openCommonQuestionActivity()
        }
    }
}
