/*
 * Shows the user's shipping addresses and opens NewAddressActivity to add one or to edit a tapped
 * one. Because the list is fetched again in onResume, coming back from that screen reloads it. The
 * observer shows the list when the result is non-null and shows the empty-state view otherwise.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.common.base.bean.ShoppingAddressBeanResult
import com.library.common.base.presentation.activity.BaseVmActivity
import com.library.common.ext.setGoneAll
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setVisibleAll
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityShippingAddressBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.ShippingAddressAdapter
import com.valrelia.xtjonline.viewmodel.ShippingAddressViewModel

class ShoppingAddressActivity : BaseVmActivity<ShippingAddressViewModel, ActivityShippingAddressBinding>() {
    /**
     * Bound to the layout through setListener in initView, so the layout can trigger
     * openNewAddress.
     */
    inner class NewAddressNavigator {

        fun openNewAddress() {
            val bundle = Bundle()
            // Type 100 with a null bean marks the add path, while the edit click below sends 101
            // with the chosen address.
            bundle.putInt("type", 100)
            bundle.putParcelable("bean", null)
            launchWithExtras(NewAddressActivity::class.java, bundle)
        }
    }

    private val shippingAddressAdapter: ShippingAddressAdapter by lazy { ShippingAddressAdapter(arrayListOf()) }
    override fun getViewBinding(inflater: LayoutInflater) = ActivityShippingAddressBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.setListener(NewAddressNavigator())
        subBinding.titleBinding.tvTitle.text = "收货地址"
        subBinding.addressList.setupRecyclerView(LinearLayoutManager(this), shippingAddressAdapter)
    }

    override fun initListener() {
        super.initListener()
        subBinding.titleBinding.backButton.setOnClickListener {
            finish()
        }
        shippingAddressAdapter.apply {
            // Only taps on the tv_edit child open the editor, and position indexes the adapter's
            // current data.
            addChildClickViewIds(R.id.tv_edit)
            setOnItemChildClickListener { adapter, view, position ->
                val bean = data[position]
                val bundle = Bundle()
                bundle.putInt("type", 101)
                bundle.putParcelable("bean", bean)
                launchWithExtras(NewAddressActivity::class.java, bundle)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetched on every resume, not only at creation, so edits made in NewAddressActivity show
        // up on return.
        mViewModel.getShippingAddress()
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.shippingAddressAllResult.observe(this) {
            if (null != it.result) {
                setVisibleAll(subBinding.addressList)
                setGoneAll(subBinding.llNoShip)
                // A non-null result always takes this branch, so an empty list still hides the
                // empty-state view; the safe cast yields null if the result is not a MutableList.
                shippingAddressAdapter.setNewInstance(it.result as? MutableList<ShoppingAddressBeanResult>)
            } else {
                setVisibleAll(subBinding.llNoShip)
                setGoneAll(subBinding.addressList)
            }
        }
    }
}
