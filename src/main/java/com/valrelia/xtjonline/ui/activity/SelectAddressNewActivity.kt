/*
 * Lets the user choose a home province and city from two three-column grids, or accept a city
 * found by device location, then saves that choice and returns to the main screen. initView asks
 * the view model for address data. The addressData observer sorts provinces into three letter
 * groups and builds the province grid. Picking a province pushes its cities into cityData, whose
 * observer fills the city grid. A picked city, or the confirmed located city, is written to local
 * storage and sent through updateUserInfoLocation. The updateUserInfoResult observer then rewrites
 * the stored user and opens MainActivity.
 */
package com.valrelia.xtjonline.ui.activity

import android.Manifest
import android.location.Address
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.Data
import com.library.common.base.bean.LoginByAccount
import com.library.common.base.bean.UserInfoBean
import com.library.common.ext.dpToPx
import com.library.common.ext.getColorById
import com.library.common.ext.getLocationId
import com.library.common.ext.getLocationName
import com.library.common.ext.launchClearTop
import com.library.common.ext.launchFromActivity
import com.library.common.ext.setGone
import com.library.common.ext.setLocation
import com.library.common.ext.setLocationExit
import com.library.common.ext.setLocationId
import com.library.common.ext.setLocationName
import com.library.common.ext.setProvinceId
import com.library.common.ext.saveUser
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.AddressBean
import com.valrelia.xtjonline.data.model.bean.Cit
import com.valrelia.xtjonline.databinding.ActivitySelectAddressNewBinding
import com.valrelia.xtjonline.ui.adapter.CitySelectAdapter
import com.valrelia.xtjonline.ui.adapter.ProvinceSelectAdapter
import com.valrelia.xtjonline.ui.dialogfragment.RequestPermissionHintDialogFragment
import com.valrelia.xtjonline.utils.LocationHelper
import com.valrelia.xtjonline.utils.PermissionUtils
import com.valrelia.xtjonline.viewmodel.SelectedAddressNewViewModel
import com.valrelia.xtjonline.widget.GridSpacingItemDecoration
import app.util.DeviceInfo
import network.NetState

class SelectAddressNewActivity :
    BaseVmActivity<SelectedAddressNewViewModel, ActivitySelectAddressNewBinding>() {
    override fun getViewBinding(inflater: LayoutInflater): ActivitySelectAddressNewBinding {
        return ActivitySelectAddressNewBinding.inflate(inflater)
    }

    /**
     * Registers four observers on the view model. The activity's own fields link them: the
     * province and city group lists, and the codes and names that the province pick or the
     * location result leaves behind.
     */
    override fun initObserver() {
        with(mViewModel) {
            addressData.observe(this@SelectAddressNewActivity) {
                allProvinces.clear()
                aToGProvinces.clear()
                hToQProvinces.clear()
                rToZProvinces.clear()
                allProvinces.addAll(it)
                // The ranges compare strings, not characters, so an initial such as "GA" sorts
                // above "G" and falls in no group. Empty or non-letter initials are skipped too.
                allProvinces.forEach { province ->
                    when (province.initials.uppercase()) {
                        in "A".."G" -> aToGProvinces.add(province)
                        in "H".."Q" -> hToQProvinces.add(province)
                        in "R".."Z" -> rToZProvinces.add(province)
                    }
                }

                // A new province adapter is built on every emission, unlike the city adapter
                // below.
                provinceAdapter = ProvinceSelectAdapter(aToGProvinces, hToQProvinces, rToZProvinces)
                // Only one decoration is ever added per list, so removing index 0 before adding
                // keeps at most one. Otherwise the spacing would stack on each reload.
                if (subBinding.rvProvince.itemDecorationCount > 0) {
                    subBinding.rvProvince.removeItemDecorationAt(0)
                }
                // buildSpanPositions reads the group sizes, so it must run after the lists above
                // are filled.
                setupItemDecoration(subBinding.rvProvince, buildSpanPositions(true))
                subBinding.rvProvince.adapter = provinceAdapter

                provinceAdapter?.setOnSelectProvinceListener(object :
                    ProvinceSelectAdapter.OnSelectProvinceListener {
                    override fun onProvinceSelected(province: AddressBean) {
                        selectedProvinceName = province.name
                        selectedProvinceCode = province.code.toString()
                        showSelectedProvince(province.name)
                        // Passes the province's cities to the cityData observer, which swaps the
                        // province grid for the city grid.
                        mViewModel.cityData.value = province.cits
                    }
                })
                // Location is requested only once provinces are loaded, because the locationData
                // observer looks up codes in allProvinces. Devices for which the DeviceInfo check
                // returns true skip the automatic request and rely on the locate button.
                if (!DeviceInfo.isHuaweiOrHonor()) {
                    requestLocationPermission()
                }
            }

            cityData.observe(this@SelectAddressNewActivity) {
                aToGCities.clear()
                hToQCities.clear()
                rToZCities.clear()
                // A null city list throws here.
                it!!.forEach { city ->
                    when (city.initials.uppercase()) {
                        in "A".."G" -> aToGCities.add(city)
                        in "H".."Q" -> hToQCities.add(city)
                        in "R".."Z" -> rToZCities.add(city)
                    }
                }
                if (subBinding.rvCity.itemDecorationCount > 0) {
                    subBinding.rvCity.removeItemDecorationAt(0)
                }
                setupItemDecoration(subBinding.rvCity, buildSpanPositions(false))
                // The city adapter is created once over the same three lists, which are cleared
                // and refilled in place, so a later update needs only notifyDataSetChanged.
                if (citySelectAdapter == null) {
                    citySelectAdapter = CitySelectAdapter(aToGCities, hToQCities, rToZCities)
                    subBinding.rvCity.adapter = citySelectAdapter
                } else {
                    citySelectAdapter!!.notifyDataSetChanged()
                }
                citySelectAdapter?.onSelectCityListener = object :
                    CitySelectAdapter.OnCitySelectListener {
                    override fun onCitySelected(city: Cit) {
                        subBinding.tvLocationCityName.text = city.name
                        // The province name, not the city name, is stored as the location name.
                        // The updateUserInfoResult observer later reads it back from storage.
                        setLocationName(selectedProvinceName)

                        setProvinceId(selectedProvinceCode)
                        // The stored location id must parse as an Int, because the
                        // updateUserInfoResult observer calls toInt on it.
                        setLocationId(city.code.toString())
                        setLocation(true)
                        setLocationExit(false)
                        mViewModel.updateUserInfoLocation(
                            city.code, selectedProvinceName, city.name
                        )
                    }
                }
                subBinding.rvProvince.setGone()
                subBinding.rvCity.setVisible()
            }

            locationData.observe(this@SelectAddressNewActivity) {
                // Derives province and city codes from the first two and four characters of the
                // located code, for example "123456" gives "120000" and "123400". A string shorter
                // than four characters throws.
                val provinceCode = it.substring(0, 2) + "0000"
                val cityCode = it.substring(0, 4) + "00"
                selectedProvinceCode = provinceCode
                allProvinces.forEach { province ->
                    if (provinceCode == province.code.toString()) {
                        province.cits.forEach { city ->
                            if (cityCode == city.code.toString()) {
                                subBinding.tvLocationCityName.text = city.name
                                subBinding.tvLocationSure.isEnabled = true
                                subBinding.tvLocationSure.setTextColor(getColorById(R.color.color_0054FF))
                                this@SelectAddressNewActivity.cityCode = cityCode
                                this@SelectAddressNewActivity.cityName = city.name
                                this@SelectAddressNewActivity.locatedProvinceName = province.name
                                // Stops at the first matching city. If nothing matches, the
                                // confirm button and the located fields stay unchanged, though
                                // selectedProvinceCode has already been overwritten.
                                return@observe
                            }
                        }
                    }
                }
            }

            updateUserInfoResult.observe(this@SelectAddressNewActivity) {
                // This throws if there is no stored user, or if location id or location name is
                // null. Only the location id and province change; the other fields are copied from
                // the stored account.
                val accountBean = com.library.common.ext.getUser()?.data?.loginByAccount!!
                // 创建新的 LoginByAccount 实例
                val updatedLoginBean = LoginByAccount(
                    getLocationId()!!.toInt(),
                    accountBean.area,
                    accountBean.avatar,
                    accountBean.city,
                    accountBean.guid,
                    accountBean.nickName,
                    getLocationName()!!,
                    accountBean.token,
                    accountBean.userType,
                    accountBean.mobile
                )
                // 更新原始数据结构
                val updatedData = Data(loginByAccount = updatedLoginBean)
                saveUser(UserInfoBean(updatedData))

                // Storage is updated before the main screen is opened, so MainActivity reads the
                // new location id.
                launchFromActivity(MainActivity::class.java)
                finish()
            }
        }
    }

    /**
     * Instances are handed to the layout binding as its click target.
     */
    inner class ClickHandler {
        /**
         * Uses the values the locationData observer saved. cityCode.toInt() throws while cityCode
         * is still empty, so this relies on a location having matched first.
         */
        fun onConfirmClick() {
            setLocationName(locatedProvinceName)
            setProvinceId(selectedProvinceCode)
            setLocationId(cityCode)
            setLocation(true)
            setLocationExit(false)
            mViewModel.updateUserInfoLocation(
                cityCode.toInt(), locatedProvinceName, cityName
            )
        }

        /**
         * Shows the province grid again and clears the city highlight. It leaves the selected
         * province fields and the city lists as they are.
         */
        fun onResetClick() {
            subBinding.rvProvince.setVisible()
            subBinding.rvCity.setGone()
            subBinding.tvProvince.text = ""
            subBinding.tvProvinceHint.setTextColor(getColorById(R.color.color_333333))
            subBinding.tvProvinceHint.text = "请选择所在省份"
            subBinding.tvProvince.setVisible()
            citySelectAdapter?.selectedPosition = -1 // 取消选中效果
        }

        /**
         * Sets the location flags without storing any id and without calling the server.
         */
        fun onSkipClick() {
            setLocation(true)
            setLocationExit(false)
            launchClearTop(MainActivity::class.java)
        }

        fun onLocateClick() {
            requestLocationPermission()
        }
    }

    /**
     * Both adapters are read lazily by the span lookup in createGridLayoutManager. While an
     * adapter is still null, every cell gets one span.
     */
    var provinceAdapter: ProvinceSelectAdapter? = null
    var citySelectAdapter: CitySelectAdapter? = null

    /**
     * Holds the full, unfiltered list used for code lookups. When it is empty,
     * onNetworkStateChanged reloads the data.
     */
    private val allProvinces: ArrayList<AddressBean> = arrayListOf()
    private val aToGProvinces: ArrayList<AddressBean?> = arrayListOf()
    private val hToQProvinces: ArrayList<AddressBean?> = arrayListOf()
    private val rToZProvinces: ArrayList<AddressBean?> = arrayListOf()

    private val aToGCities = arrayListOf<Cit>()
    private val hToQCities = arrayListOf<Cit>()
    private val rToZCities = arrayListOf<Cit>()

    /**
     * cityCode, cityName and locatedProvinceName come only from the located result.
     * selectedProvinceName comes only from a province tap. selectedProvinceCode is set by either
     * one.
     */
    private var cityCode = ""
    private var cityName = ""
    private var locatedProvinceName = ""
    private var selectedProvinceName = ""
    private var selectedProvinceCode = ""


    override fun initView(savedInstanceState: Bundle?) {
        subBinding.click = ClickHandler()
        // The load starts before the layout managers are attached. That works because the adapters
        // are set only when the observers run.
        mViewModel.loadAddressData()
        subBinding.rvProvince.layoutManager = createGridLayoutManager(true)
        subBinding.rvCity.layoutManager = createGridLayoutManager(false)
    }

    // 各字母分组标题所在的位置
    private fun buildSpanPositions(isProvince: Boolean): ArrayList<Int> {
        // Each letter group is preceded by one header row. So the headers sit at 0, sizeA+1 and
        // sizeA+2+sizeH. For example, 5 A–G items and 3 H–Q items give 0, 6 and 10.
        val topRow = ArrayList<Int>()
        topRow.add(0)
        topRow.add((if (isProvince) aToGProvinces.size else aToGCities.size) + 1)
        topRow.add(
            (if (isProvince) aToGProvinces.size else aToGCities.size) + 2 +
                    (if (isProvince) hToQProvinces.size else hToQCities.size)
        )
        return topRow
    }

    private fun createGridLayoutManager(isProvince: Boolean): GridLayoutManager {
        return GridLayoutManager(this, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Items of view type 253 are treated as group headers and span all 3 columns.
                    // Every other item takes one column.
                    val type = if (isProvince) provinceAdapter?.getItemViewType(position)
                    else citySelectAdapter?.getItemViewType(position)
                    // 分组标题占满整行
                    return if (type == 253) 3 else 1
                }
            }
        }
    }

    private fun setupItemDecoration(recyclerView: RecyclerView, positions: ArrayList<Int>) {
        val spacing = dpToPx(6f)
        // Six dp of spacing across 3 columns. The header positions let the decoration treat those
        // rows apart from the grid cells.
        recyclerView.addItemDecoration(GridSpacingItemDecoration(3, spacing, true, positions))
    }

    /**
     * PermissionUtils is given the activity, the fragment manager and the two location
     * permissions. Its onConfirmed callback launches the system request through locationLauncher.
     */
    private fun requestLocationPermission() {
        PermissionUtils.requestPermissions(
            this@SelectAddressNewActivity,
            supportFragmentManager,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            "获取地区匹配课程",
            object : PermissionUtils.PermissionRequestListener {
                override fun onConfirmed() {
                    locationLauncher.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    )
                }
            }
        )
    }


    /**
     * Registered in a property initializer, so it exists before the activity starts.
     * registerForActivityResult requires this.
     */
    private val locationLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val denied = permissions.filterValues { !it }.keys
        var missPermission = ""
        denied.forEach {
            when (it) {
                Manifest.permission.ACCESS_FINE_LOCATION -> missPermission += "获取详细位置 "
                Manifest.permission.ACCESS_COARSE_LOCATION -> missPermission += "获取大概位置 "
            }
        }
        // Any denied permission shows the hint dialog. missPermission only decides, through its
        // emptiness, whether the dialog appears.
        if (missPermission.isNotEmpty()) {
            RequestPermissionHintDialogFragment.newInstance("定位功能需要您同意定位权限")
                .show(supportFragmentManager, "")
        } else {
            // Only the coordinates are used. The view model receives them as strings through
            // getLocation.
            LocationHelper.getInstance(this).locate(object : LocationHelper.AddressCallback {
                override fun onAddressResolved(address: Address?) {

                }

                /**
                 * 定位成功，返回经纬度
                 */
                override fun onLocationResolved(latitude: Double, longitude: Double) {
                    mViewModel.getLocation(latitude.toString(), longitude.toString())
                }
            })
        }
    }

    /**
     * Shows the chosen province and changes the hint to ask for a city.
     */
    private fun showSelectedProvince(provinceName: String) {
        subBinding.tvProvince.text = provinceName
        subBinding.tvProvinceHint.setTextColor(getColorById(R.color.color_BABABA))
        subBinding.tvProvinceHint.text = "请选择所在市区"
        subBinding.tvProvince.setVisible()
    }

    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
        // Retries the address load when the connection comes back, but only if no provinces were
        // loaded before.
        if (netState.isConnected && allProvinces.isEmpty()) {
            mViewModel.loadAddressData()
        }
    }
}
