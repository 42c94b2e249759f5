/*
 * Lets the user pick a province, or the whole country, and returns that choice to the calling
 * screen. Provinces are shown in three letter-grouped grids, and a located province can be picked
 * instead. initView reads the preselected name and asks the view model for address data. The
 * addressData observer groups the provinces, builds one adapter per group and then starts the
 * permission and location flow. Coordinates go through ProvinceLocationCallback to the view model,
 * and the locationData observer maps the result back to a province. The selectedProvince field is
 * shared state that refreshSelection pushes to every adapter.
 */
package com.valrelia.xtjonline.ui.activity

import android.Manifest
import android.content.Intent
import android.location.Address
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.AppGlobals
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.AddressBean
import com.valrelia.xtjonline.databinding.ActivitySelectDataAreaBinding
import com.valrelia.xtjonline.ui.adapter.RvDataSelectProvinceAdapter
import com.valrelia.xtjonline.ui.dialogfragment.RequestPermissionHintDialogFragment
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.utils.LocationHelper
import com.valrelia.xtjonline.utils.PermissionUtils
import com.valrelia.xtjonline.viewmodel.SelectDataAreaViewModel

class SelectDataAreaActivity : BaseVmActivity<SelectDataAreaViewModel, ActivitySelectDataAreaBinding>(), View.OnClickListener {


    /**
     * Current choice from a grid tap, the whole-country block or a preselected name match; stays
     * null until one of these sets it.
     */
    private var selectedProvince: AddressBean? = null

    /**
     * Set only when the located code matches a loaded province, and read only by the tv_determine
     * button.
     */
    private var locatedAddress: AddressBean? = null


    private var adapterAToG: RvDataSelectProvinceAdapter? = null
    private var adapterHToQ: RvDataSelectProvinceAdapter? = null
    private var adapterRToZ: RvDataSelectProvinceAdapter? = null

    // 按首字母分组保存数据，用于Adapter显示
    private val provincesAToG = ArrayList<AddressBean>()
    private val provincesHToQ = ArrayList<AddressBean>()
    private val provincesRToZ = ArrayList<AddressBean>()

    // 全部省份数据
    private val allProvinces = ArrayList<AddressBean>()

    // 已选省份名称
    private var selectedProvinceName: String = ""

    /**
     * Collects a hint for each denied location permission. Any denial shows the hint dialog and
     * skips locating; doLocation runs only when no hint was collected.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        var permissionHints = ""
        result.forEach { (permission, granted) ->
            if (!granted) {
                when (permission) {
                    Manifest.permission.ACCESS_FINE_LOCATION -> permissionHints += "获取详细位置 "
                    Manifest.permission.ACCESS_COARSE_LOCATION -> permissionHints += "获取大概位置 "
                }
            }
        }
        if (permissionHints.isNotEmpty()) {
            RequestPermissionHintDialogFragment.newInstance("定位功能需要您同意定位权限")
                .show(supportFragmentManager, "")
            return@registerForActivityResult
        }
        doLocation()
    }

    /**
     * 点击列表中的省份时回到此处，改变adapter样式
     */
    private fun setItemClickListeners() {
        // Each callback maps the tapped position to its own group list, so that list must keep the
        // order its adapter was built with.
        adapterAToG?.onItemClickListener = (object : IntResultCallback {
            override fun onIntResult(t: Int) {
                selectedProvince = provincesAToG[t]
                refreshSelection()
            }
        })
        adapterHToQ?.onItemClickListener = (object : IntResultCallback {
            override fun onIntResult(t: Int) {
                selectedProvince = provincesHToQ[t]
                refreshSelection()
            }
        })
        adapterRToZ?.onItemClickListener = (object : IntResultCallback {
            override fun onIntResult(t: Int) {
                selectedProvince = provincesRToZ[t]
                refreshSelection()
            }
        })
    }

    // 刷新所有Adapter的选中状态
    private fun refreshSelection() {
        // The same bean goes to all three adapters so that at most one item is highlighted across
        // the grids; the whole-country block is restyled last.
        adapterHToQ?.selectedAddress = selectedProvince
        adapterAToG?.selectedAddress = selectedProvince
        adapterRToZ?.selectedAddress = selectedProvince
        updateWholeCountryStyle()
    }

    /**
     * 观察地址变化来填充数据资源
     */
    override fun initObserver() {
        super.initObserver()
        // The bean lists and adapters are filled here and not in initView, since they depend on
        // the loaded data.
        mViewModel.addressData.observe(this) { data ->
            // 合并所有省份数据
            allProvinces.addAll(data)

            // 按首字母分组
            allProvinces.forEach {
                // The ranges use string comparison, so an initial "k" uppercases to "K" and lands
                // in the H–Q group. A bean whose initial fits no range appears in none of the
                // grids.
                val t = it.initials.uppercase()
                when {
                    t >= "A" && t <= "G" -> provincesAToG.add(it)
                    t >= "H" && t <= "Q" -> provincesHToQ.add(it)
                    t >= "R" && t <= "Z" -> provincesRToZ.add(it)
                }
            }


            // 创建Adapter
            adapterAToG = RvDataSelectProvinceAdapter(provincesAToG, selectedProvince)
            subBinding.rvAToG.adapter = adapterAToG

            adapterHToQ = RvDataSelectProvinceAdapter(provincesHToQ, selectedProvince)
            subBinding.rvHToQ.adapter = adapterHToQ

            adapterRToZ = RvDataSelectProvinceAdapter(provincesRToZ, selectedProvince)
            subBinding.rvRToZ.adapter = adapterRToZ

            // 设置点击监听器
            setItemClickListeners()

            subBinding.tvRelocate.setOnClickListener(this)

            // Location is requested only after address data exists, because the locationData
            // observer looks provinces up in addressData.value.
            requestLocationPermission()

            // 检查是否有选中的省份数据，需在Adapter创建之后进行
            data.singleOrNull { it.name == selectedProvinceName }.let { p ->
                p?.let {
                    selectedProvince = it
                    refreshSelection()
                }
            }
        }
        mViewModel.locationData.observe(this) {
            // Keeps the first two characters and appends "0000" to get a province-level code. For
            // example, "440305" becomes "440000", which is compared against each bean's code as a
            // string. Input shorter than two characters makes substring throw.
            val s = it.substring(0, 2).plus("0000")
            mViewModel.addressData.value?.singleOrNull { p -> p.code.toString() == s }?.let { p ->
                locatedAddress = p
                subBinding.tvLocationResult.text = p.shortName
            }
        }


    }

    private fun requestLocationPermission() {
        // PermissionUtils gets the purpose text; the system request starts only when its
        // onConfirmed callback fires.
        PermissionUtils.requestPermissions(this, supportFragmentManager, arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ), "筛选对应地区资料", object : PermissionUtils.PermissionRequestListener {
            override fun onConfirmed() {
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
        })
    }

    private fun doLocation() {
        // Uses the application context, and the callback passes the coordinates on to the view
        // model.
        LocationHelper.getInstance(AppGlobals.getApplication())
            .locate(ProvinceLocationCallback(this))
    }

    override fun initView(savedInstanceState: Bundle?) {
        // With no extra the name is empty, so the later name match finds only a bean with an empty
        // name.
        selectedProvinceName = intent.getStringExtra("selectProvince") ?: ""
        // Runs before any data loads; selectedProvince is still null here, so the block starts in
        // its unselected style.
        updateWholeCountryStyle()
        mViewModel.loadAddressData()
        subBinding.ivBack.setOnClickListener { this.finish() }
        subBinding.layoutWholeCountry.setOnClickListener(this)
        setupGrid(subBinding.rvAToG)
        setupGrid(subBinding.rvHToQ)
        setupGrid(subBinding.rvRToZ)
        subBinding.tvDetermine.setOnClickListener(this)
        subBinding.layoutDetermineBottom.setOnClickListener(this)


    }

    private fun setupGrid(rv: RecyclerView) {
        // Three columns with vertical scrolling turned off, so each grid does not scroll on its
        // own.
        rv.layoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically(): Boolean = false
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivitySelectDataAreaBinding {
        return ActivitySelectDataAreaBinding.inflate(inflater)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_relocate -> {
                // 重新定位省市区
                requestLocationPermission()
            }

            R.id.layout_whole_country -> {
                // 全国，特殊处理，Code:100000
                selectedProvince = AddressBean(mutableListOf(), 100000, "", "全国", "", "", false)
                refreshSelection()
            }

            R.id.tv_determine -> {
                // 确定
                locatedAddress?.let {
                    // Returns the located province only if one was matched and it differs from the
                    // incoming name. Otherwise the screen finishes without setting a result.
                    if (it.name != selectedProvinceName) {
                        val data = Intent()
                        data.putExtra("provinceName", it.name ?: "全国") // 为避免出现null（全国时），此处也加一次null处理
                        data.putExtra("provinceShortCode", it.code ?: 10000)
                        setResult(RESULT_OK, data)
                    }
                }
                finish()
            }

            R.id.layout_determine_bottom -> {
                // 确定
                if (selectedProvince?.name != selectedProvinceName) {
                    val data = Intent()
                    data.putExtra("provinceName", selectedProvince?.name ?: "全国") // 为避免出现null（全国时），此处也加一次null处理
                    data.putExtra("provinceShortCode", selectedProvince?.code ?: -1)
                    setResult(RESULT_OK, data)
                }
                finish()
            }
        }
    }

    private fun updateWholeCountryStyle() {
        // Selection is detected by name alone, so any bean named "全国" highlights this block.
        if (selectedProvince?.name == "全国") {
            subBinding.layoutWholeCountry.setLayoutBackground(
                getColorById(R.color.color_F7FAFF)
            )
            subBinding.layoutWholeCountry.setStrokeWidth(0f)
            subBinding.layoutWholeCountry.setStrokeColor(getColorById(R.color.transparent))
            subBinding.tvWholeCountry.setTextColor(getColorById(R.color.color_0054FF))
        } else {
            subBinding.layoutWholeCountry.setLayoutBackground(
                getColorById(R.color.white))
            subBinding.layoutWholeCountry.setStrokeWidth(0.5f)
            subBinding.layoutWholeCountry.setStrokeColor(getColorById(R.color.color_E6E6E6))
            subBinding.tvWholeCountry.setTextColor(getColorById(R.color.color_303030))
        }
    }


    /**
     * Holds the activity directly and sends coordinates to the view model as strings; a resolved
     * Address is ignored.
     */
    class ProvinceLocationCallback(private val activity: SelectDataAreaActivity) : LocationHelper.AddressCallback {
        override fun onLocationResolved(latitude: Double, longitude: Double) {
            activity.mViewModel.getLocation(latitude.toString(), longitude.toString())
        }

        override fun onAddressResolved(address: Address?) {}

    }

}
