/*
 * Shows a bottom dialog where the user picks a province and then a city from two three-column
 * grids, and submits the chosen city's code. `initView` asks the view model for address data. The
 * `addressData` observer fills the province grid. A province tap pushes that province's `cits`
 * into `cityData`, and the `cityData` observer swaps the province grid for the city grid. A city
 * tap calls `joinQunLiao`, and that result's `url` is handed to the app-wide event view model
 * before the dialog closes. The stored `province` and `city` ids decide which entries start
 * selected.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.library.common.base.AppGlobals
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.getLocationId
import com.library.common.ext.getProvinceId
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.AddressBean
import com.valrelia.xtjonline.databinding.LayoutJoinQunLiaoAddressDialogFragmentBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.JoinQunLiaoAddressAdapter
import com.valrelia.xtjonline.ui.adapter.JoinQunLiaoCityAdapter
import com.valrelia.xtjonline.viewmodel.JoinQunLiaoAddressViewModel

class JoinQunLiaoAddressDialogFragment :
    BaseDialogFragment<JoinQunLiaoAddressViewModel, LayoutJoinQunLiaoAddressDialogFragmentBinding>(),
    View.OnClickListener {


    /**
     * Province id as text, captured once in `initView`; compared with `"${address.code}"` to
     * preselect a province on load and on reset.
     */
    private var province: String = ""
    /**
     * City id as text, compared with `"${city.code}"` to preselect an entry each time a city list
     * arrives.
     */
    private var city: String = ""


    /**
     * Both adapters start with empty lists; their contents come only from the observers in
     * `initObserver`.
     */
    private val addressAdapter: JoinQunLiaoAddressAdapter by lazy { JoinQunLiaoAddressAdapter(mutableListOf()) }
    private val cityAdapter: JoinQunLiaoCityAdapter by lazy {
        JoinQunLiaoCityAdapter(
            mutableListOf()
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ClickHandler()
        // The string templates make these ids comparable with the codes, which are also turned
        // into text before comparison.
        province = "${getProvinceId()}"
        city = "${getLocationId()}"
        // Both grids use three columns and share the same slot; the observers and the reset
        // handler toggle which one is visible.
        binding.recyclerView.setupRecyclerView(
            layoutManager = GridLayoutManager(context, 3),
            adapter = addressAdapter,
            canScroll = false
        )
        binding.recyclerViewCity.setupRecyclerView(
            layoutManager = GridLayoutManager(context, 3),
            adapter = cityAdapter,
            canScroll = false
        )
        // Only starts the load; nothing appears until `addressData` emits.
        viewModel.getAddressData()
    }

    override fun initData() {
    }

    override fun initListener() {
        // Single selection by code: the tapped entry becomes selected and every entry with a
        // different code is cleared. Example: tapping code 2 in codes [1, 2, 3] leaves only 2
        // selected. Other entries sharing the tapped code keep their previous flag.
        addressAdapter.setOnItemClickListener { adapter, view, position ->
            val item = addressAdapter.data[position]

            addressAdapter.data.forEach { address ->
                if (item.code == address.code) {
                    item.isSelected = true
                } else {
                    address.isSelected = false
                }
            }

            addressAdapter.notifyDataSetChanged()

            // After a 100 ms delay on the main looper, publishes the tapped province's `cits` to
            // `cityData`, which triggers the grid swap. The province label turns dark.
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.cityData.value = item.cits
                binding.selectedProvincialTv.text = "${item.shortName}"

                binding.selectedProvincialTv.setTextColor(
                    ContextCompat.getColor(
                        AppGlobals.getApplication(),
                        R.color.color_333333
                    )
                )
            }, 100)

        }

        // Applies the same single-selection-by-code rule to the city list.
        cityAdapter.setOnItemClickListener { _, _, position ->
            val item = cityAdapter.data[position]
            cityAdapter.data.forEach { city ->
                if (item.code == city.code) {
                    item.isSelected = true
                } else {
                    city.isSelected = false
                }
            }
            cityAdapter.notifyDataSetChanged()
            Handler(Looper.getMainLooper()).postDelayed({
                binding.selectedCityTv.text = "${item.name}"
                binding.selectedCityTv.setTextColor(
                    ContextCompat.getColor(
                        AppGlobals.getApplication(),
                        R.color.color_333333
                    )
                )
                // Sends the city code. The reply arrives through the `joinQunLiao` observer, which
                // closes the dialog.
                viewModel.joinQunLiao("${item.code}")
            }, 100)

        }
    }

    override fun initObserver() {
        // Each emission re-marks the selection from the saved province id, so a fresh list always
        // opens with that province highlighted.
        viewModel.addressData.observe(this) {
            it.forEach { address ->
                if ("${address.code}" == province) {
                    address.isSelected = true
                } else {
                    address.isSelected = false
                }
            }
            addressAdapter.setNewInstance(it as MutableList<AddressBean>)

            addressAdapter.notifyDataSetChanged()
        }

        viewModel.cityData.observe(this) {
            // Each new city list is preselected from the saved city id, not from the user's last
            // tap, then shown in place of the province grid.
            it.forEach { city ->
                if ("${city.code}" == this@JoinQunLiaoAddressDialogFragment.city) {
                    city.isSelected = true
                } else {
                    city.isSelected = false
                }
            }
            binding.recyclerView.setGone()
            binding.recyclerViewCity.setVisible()
            cityAdapter.setList(it)

        }

        // Forwards the returned `url` to the global event holder and closes this dialog; the page
        // that consumes the event is not handled here.
        viewModel.joinQunLiao.observe(this) {
            AppGlobals.getEventViewModel().joinQunLiaoErWerMaEvent.value = it.url
            dismiss()
        }
    }

    inner class ClickHandler {

        /**
         * Returns to the province step. Both labels get their fixed texts and grey colours back,
         * the selection reverts to the saved province rather than the last tap, and the city grid
         * is hidden. The city adapter's list is left as it was.
         */
        fun onResetClick() {
            binding.selectedProvincialTv.text = "请选择省份"
            binding.selectedCityTv.text = "地区"
            binding.selectedProvincialTv.setTextColor(
                ContextCompat.getColor(
                    AppGlobals.getApplication(),
                    R.color.gray999
                )
            )
            binding.selectedCityTv.setTextColor(
                ContextCompat.getColor(
                    AppGlobals.getApplication(),
                    R.color.gray_999999
                )
            )
            addressAdapter.data.forEach { address ->
                if ("${address.code}" == province) {
                    address.isSelected = true
                } else {
                    address.isSelected = false
                }
            }
            addressAdapter.notifyDataSetChanged()
            binding.recyclerViewCity.setGone()
            binding.recyclerView.setVisible()
        }

        fun onCloseClick() {
            dismiss()
        }
    }

    override fun layoutId(): Int {
        return R.layout.layout_join_qun_liao_address_dialog_fragment
    }

    override fun onClick(v: View?) {

    }

    /**
     * Builds the dialog with empty arguments, the `DownTopDialogTheme` style and cancelling
     * enabled.
     */
    companion object Factory {
        fun newInstance(): JoinQunLiaoAddressDialogFragment {
            val args = Bundle()
            val fragment = JoinQunLiaoAddressDialogFragment()
            fragment.arguments = args
            fragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }

    }

    /**
     * Runs once the dialog window exists. It sets full width, wrapped height, bottom gravity and
     * 60% dimming. The final assignment writes the edited attributes back, and the safe call skips
     * this when there is no window.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        var params: WindowManager.LayoutParams? = null
        if (window != null) {
            params = window.attributes

            if (params != null) {
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.BOTTOM
                params.dimAmount = 0.6f
                params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
        }

        // 将设置好的 LayoutParams 应用到 Window 上

        window?.attributes = params

    }

}
