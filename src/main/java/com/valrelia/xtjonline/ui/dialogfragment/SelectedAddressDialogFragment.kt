/*
 * A bottom dialog that lists the user's shopping addresses and lets them pick, edit or add one. It
 * shares the host activity's ConfirmOrderViewModel and asks it to reload the list on each
 * onResume. The observer registered in initObserver then either fills the adapter or shows the
 * empty container. Picking a row publishes the address through AppGlobals.eventViewModel and
 * dismisses the dialog.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.common.base.AppGlobals
import com.library.common.base.bean.ShoppingAddressBean
import com.library.common.base.bean.ShoppingAddressBeanResult
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.NavigationBarHelper
import com.library.common.ext.setGone
import com.library.common.ext.launchFromActivity
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutShoppingSelectedAddressDialogFragmentBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.ConfirmOrderAddressDialogAdapter
import com.valrelia.xtjonline.ui.compose.NewAddressComposeActivity
import com.valrelia.xtjonline.viewmodel.ConfirmOrderViewModel

class SelectedAddressDialogFragment :
    BaseDialogFragment<ConfirmOrderViewModel, LayoutShoppingSelectedAddressDialogFragmentBinding>() {

    companion object {

        /**
         * Sets the style and cancelability before the dialog is created, so the DownTopDialogTheme
         * applies to it and back or outside taps can dismiss it.
         */
        fun newInstance(): SelectedAddressDialogFragment {
            val fragment = SelectedAddressDialogFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }
    }

    /**
     * Scoped to the host activity, so this dialog and the activity observe the same
     * shoppingAddressListResult.
     */
    private val viewModelDelegate = activityViewModels<ConfirmOrderViewModel>()
    /**
     * Starts with an empty list and is filled only by the observer below.
     */
    private val adapterDelegate = lazy { ConfirmOrderAddressDialogAdapter(arrayListOf()) }

    private val confirmOrderViewModel: ConfirmOrderViewModel
        get() = viewModelDelegate.value

    private val adapter: ConfirmOrderAddressDialogAdapter
        get() = adapterDelegate.value

    override fun layoutId(): Int {
        return R.layout.layout_shopping_selected_address_dialog_fragment
    }

    override fun initData() {
        // No-op: addresses are loaded in onResume.
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ProxyClick()
        binding.recyclerView.setupRecyclerView(
            LinearLayoutManager(activity),
            adapter = adapter
        )
        NavigationBarHelper.bindPaddingInsets(binding.rootView)
    }

    override fun initListener() {
        // The position indexes adapter.data directly, so the listener relies on the adapter's data
        // and the displayed rows staying in step.
        adapter.setOnItemClickListener { _, _, position ->
            val address = adapter.data[position]
            AppGlobals.eventViewModel.shoppingSelectedAddressEvent.value = address
            dismiss()
        }
        // The edit button fires child clicks only once its id is registered here.
        adapter.addChildClickViewIds(R.id.item_edit)
        adapter.setOnItemChildClickListener { _, _, position ->
            val address = adapter.data[position]
            activity?.let { currentActivity ->
                currentActivity.launchWithExtras(
                    NewAddressComposeActivity::class.java,
                    Bundle().apply {
                        // The address screen receives the code 101 under "type" and the chosen
                        // address as a Parcelable under "bean", so these keys must match what that
                        // screen reads.
                        putInt("type", 101)
                        putParcelable("bean", address)
                    }
                )
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        confirmOrderViewModel.shoppingAddressListResult.observe(
            this,
            object : Observer<ShoppingAddressBean> {
                override fun onChanged(data: ShoppingAddressBean) {
                    // A non-null but empty result still shows the list rather than the empty
                    // container. A null result hides the list without clearing the adapter's
                    // previous rows.
                    if (data.result != null) {
                        binding.recyclerView.setVisible()
                        binding.emptyContainer.setGone()
                        adapter.setNewInstance(data.result as? MutableList<ShoppingAddressBeanResult>)
                    } else {
                        binding.recyclerView.setGone()
                        binding.emptyContainer.setVisible()
                    }
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Fetching here instead of in initData reloads the list each time the dialog resumes, for
        // example after returning from adding or editing an address.
        confirmOrderViewModel.getShoppingAddressListData()
    }

    inner class ProxyClick {

        fun close() {
            dismiss()
        }

        /**
         * The dialog stays open, so the onResume reload picks up the new address.
         */
        fun addAddress() {
            activity?.launchFromActivity(NewAddressComposeActivity::class.java)
        }
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        val layoutParams = dialogWindow?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.dimAmount = 0.6f
        // Keeps the existing window flags and adds FLAG_DIM_BEHIND, which the 0.6 dimAmount needs
        // in order to take effect.
        layoutParams?.flags = (layoutParams?.flags ?: 0) or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        // The edited attributes take effect only when they are assigned back to the window.
        dialogWindow?.attributes = layoutParams
    }
}
