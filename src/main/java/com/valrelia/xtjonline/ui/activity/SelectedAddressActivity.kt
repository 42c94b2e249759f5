/*
 * Lets the user pick a province and city, either by tapping through two lists or from device
 * location, then stores the choice in local settings and the user profile and opens MainActivity.
 * initView asks the view model for the province list, and its observer fills the province adapter
 * and then starts location. The area code that comes back through locationData is matched against
 * the loaded provinces to pre-fill the city and enable confirm. Tapping a province pushes its
 * cities into cityData, which swaps the lists, and tapping a city or confirming calls
 * updateUserInfoLocation, whose result observer rewrites the stored user.
 */
package com.valrelia.xtjonline.ui.activity

import android.location.Address
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.assent.Permission
import com.afollestad.assent.isAllGranted
import com.afollestad.assent.askForPermissions
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.bean.Data
import com.library.common.base.bean.LoginByAccount
import com.library.common.base.bean.UserInfoBean
import com.library.common.base.presentation.activity.BaseVmActivity
import com.library.common.ext.getLocationId
import com.library.common.ext.getLocationName
import com.library.common.ext.getUser
import com.library.common.ext.setGoneAll
import com.library.common.ext.isLocation
import com.library.common.ext.launchClearTop
import com.library.common.ext.launchFromActivity
import com.library.common.ext.setLocationId
import com.library.common.ext.setProvinceId
import com.library.common.ext.setLocationName
import com.library.common.ext.saveUser
import com.library.common.ext.setLocation
import com.library.common.ext.setLocationExit
import com.library.common.ext.addActivity
import com.library.common.ext.setVisibleAll
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.AddressBean
import com.valrelia.xtjonline.databinding.ActivitySelectedAddressBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.AddressAdapter
import com.valrelia.xtjonline.ui.adapter.CityAdapter
import com.valrelia.xtjonline.utils.LocationHelper
import com.valrelia.xtjonline.viewmodel.SelectedAddressViewModel

/**
 *  页面: 选择地区
 */
class SelectedAddressActivity : BaseVmActivity<SelectedAddressViewModel, ActivitySelectedAddressBinding>(), View.OnClickListener {
    /**
     * Six-digit area code of the located city, ending in "00"; cityCode, cityName and
     * parentProvinceName are written together by the locationData observer and read by
     * saveAndConfirm.
     */
    private var cityCode = ""
    private var cityName = ""
    private var parentProvinceName = ""
    /**
     * provinceName and provinceCode come from the last province tap, though the locationData
     * observer also overwrites provinceCode.
     */
    private var provinceName = ""
    private var provinceCode = ""

    /**
     * Handed to the layout binding through setListener in initView, so its methods are the
     * layout's click targets.
     */
    inner class ClickActions {
        fun backToProvinceList() {
            // While backText still holds the initial prompt, no province has been picked and the
            // city list is not showing, so there is nothing to go back from; showSelectedProvince
            // replaces that text.
            if (!subBinding.backText.text.equals("请选择所在省份")) {
                setGoneAll(subBinding.deleteText)
                setGoneAll(subBinding.secondList)
                setVisibleAll(subBinding.addressList)
            }
        }

        fun locate() {
            requestLocation()
        }

        fun saveAndConfirm() {
            // cityCode is assigned only by the area-code observer; until a located city has
            // matched, confirm does nothing.
            if (cityCode.isEmpty()) return
            // Saves the province found by location, whatever province was tapped since, while a
            // manual city tap saves the tapped provinceName.
            setLocationName(parentProvinceName)
            // Province id keeps the first two digits and pads with zeros, e.g. "123400" gives
            // "120000".
            setProvinceId(cityCode.substring(0, 2) + "0000")
            setLocationId(cityCode)
            setLocation(true)
            setLocationExit(false)
            mViewModel.updateUserInfoLocation(cityCode.toInt(), parentProvinceName, cityName)
        }
    }

    /**
     * Both adapters start empty and are filled by the addressData and cityData observers.
     */
    private val addressAdapter: AddressAdapter by lazy { AddressAdapter(arrayListOf()) }
    private val cityAdapter: CityAdapter by lazy { CityAdapter(arrayListOf()) }

    override fun getViewBinding(inflater: LayoutInflater) = ActivitySelectedAddressBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        addActivity(this)
        // Set true on entry; every path that stores a location or skips sets it back to false.
        setLocationExit(true)
        subBinding.setListener(ClickActions())
        subBinding.titleBinding.tvTitle.text = "所在地区"
        subBinding.titleBinding.rightBtn.text = "跳过"
        subBinding.titleBinding.rightBtn.setTextColor(ContextCompat.getColor(this, R.color.color_0052FE))
        // The title back button is hidden, and onBackPressed refuses to leave until a location has
        // been marked as set.
        setGoneAll(subBinding.titleBinding.backBtn)

        subBinding.addressList.setupRecyclerView(LinearLayoutManager(this), addressAdapter)
        subBinding.secondList.setupRecyclerView(LinearLayoutManager(this), cityAdapter)

        mViewModel.loadAddressData()
    }

    override fun initObserver() {
        mViewModel.addressData.observe(this) {
            addressAdapter.setList(it)
            // Location starts only once the province list is loaded, because the locationData
            // observer matches against addressAdapter.data.
            requestLocation()
        }
        mViewModel.cityData.observe(this) {
            setGoneAll(subBinding.addressList)
            setVisibleAll(subBinding.secondList)
            cityAdapter.setList(it)
        }
        mViewModel.locationData.observe(this) {
            // For an area code "123456" this gives province "120000" and city "123400"; a code
            // shorter than four characters makes substring throw.
            val getProvinceCode = it.substring(0, 2) + "0000"
            val getCityCode = it.substring(0, 4) + "00"
            this.provinceCode = getProvinceCode
            // Stops at the first city whose code matches; when none matches, the labels and the
            // city fields keep their previous values, though provinceCode has already been
            // replaced.
            addressAdapter.data.forEach { innerProv ->
                val bean = innerProv
                if (getProvinceCode == bean.code.toString()) {
                    bean.cits.forEach { cit ->
                        if (getCityCode == cit.code.toString()) {
                            subBinding.saveText.text = cit.name
                            subBinding.confirmText.isEnabled = true
                            subBinding.confirmText.setBackgroundResource(R.drawable.q_finish)
                            this.cityCode = getCityCode
                            this.cityName = cit.name
                            this.parentProvinceName = bean.name
                            return@observe
                        }
                    }
                }
            }
        }
        // Rebuilds the stored user from the location id and name written just before
        // updateUserInfoLocation, keeping the other fields of the saved account; the non-null
        // assertions throw if there is no stored user or those values are unset.
        mViewModel.updateUserInfoResult.observe(this) {
            val u = com.library.common.ext.getUser()
            val data = u?.data
            val user = if (u != null && data != null) data.loginByAccount else null
            val beans = LoginByAccount(getLocationId()!!.toInt(),user!!.area,user.avatar,user.city,user.guid,user.nickName,getLocationName()!!,user.token,user.userType,user.mobile)
            val userbean = UserInfoBean(Data(beans))
            saveUser(userbean)
            // MainActivity is started first and then this screen is closed.
            launchFromActivity(MainActivity::class.java)
            finish()
        }
    }

    override fun initListener() {
        super.initListener()

        subBinding.titleBinding.rightBtn.setOnClickListener(this)

        // A province tap records its name and code for a later city tap and shows its cities.
        addressAdapter.setOnItemClickListener { _, _, position ->
            val bean = addressAdapter.data[position]
            provinceName = bean.name
            provinceCode = bean.code.toString()
            showSelectedProvince(bean.name)
            // Setting the value fires the cityData observer, which swaps the province list for the
            // city list.
            mViewModel.cityData.value = bean.cits.toMutableList()
        }

        // A city tap saves at once with the tapped province, without needing the confirm button.
        cityAdapter.setOnItemClickListener { _, _, position ->
            val bean = cityAdapter.data[position]
            subBinding.saveText.text = bean.name
            setLocationName(provinceName)
            setProvinceId(provinceCode)
            setLocationId(bean.code.toString())
            setLocation(true)
            setLocationExit(false)
            mViewModel.updateUserInfoLocation(bean.code, provinceName, bean.name)
        }
    }

    /**
     * Turns the back chip into a label of the chosen province; backToProvinceList relies on this
     * text no longer being the prompt.
     */
    private fun showSelectedProvince(provinceName: String) {//选定了省
        subBinding.backText.setBackgroundResource(R.drawable.bg_stroke_15a2fe_100)
        subBinding.backText.setTextColor(ContextCompat.getColor(this, R.color.color_15a2fe))
        subBinding.backText.text = provinceName
        setVisibleAll(subBinding.deleteText)
    }

    private fun requestLocation() {
        // With both permissions granted the lookup starts at once; otherwise it runs in the
        // askForPermissions callback. Only the coordinates are used, and onAddressResolved does
        // nothing.
        if (isAllGranted(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)) {
            LocationHelper.getInstance(this).locate(object : LocationHelper.AddressCallback {
                override fun onLocationResolved(latitude: Double, longitude: Double) {
                    mViewModel.getLocation(latitude.toString(), longitude.toString())
                }

                override fun onAddressResolved(address: Address) {

                }
            })
        } else {
            askForPermissions(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION) {
                LocationHelper.getInstance(this).locate(object : LocationHelper.AddressCallback {
                    override fun onLocationResolved(latitude: Double, longitude: Double) {
                        mViewModel.getLocation(latitude.toString(), longitude.toString())
                    }

                    override fun onAddressResolved(address: android.location.Address) {}
                })
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.right_btn -> {
                // Skipping marks the location as set without storing any area code, then opens
                // MainActivity with clear-top.
                setLocation(true)
                setLocationExit(false)
                launchClearTop(MainActivity::class.java)
            }
        }
    }

    override fun onBackPressed() {
        // Back works only after a location has been marked set, so until then the user must
        // choose, confirm or skip.
        if (isLocation()) {
            super.onBackPressed()
        } else ToastUtils.showShort("请选择地区")
    }
}
