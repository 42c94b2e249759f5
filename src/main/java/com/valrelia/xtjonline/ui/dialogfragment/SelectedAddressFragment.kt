/*
 * Shows a dialog for picking the user's area, either by tapping a province and then one of its
 * cities, or by locating the device and matching the result against the loaded province list.
 * initData loads the provinces, and their arrival starts the location permission request; a
 * granted request asks for coordinates, which the view model turns into a location code for the
 * locationData observer. Choosing an area stores the location name, province id and location id,
 * fetches courses for that province and asks the view model to update the user. The update result
 * rebuilds and saves the stored user from those stored values, notifies the main page and closes
 * the dialog.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.Manifest
import android.location.Address
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.common.base.AppGlobals
import com.library.common.base.bean.Data
import com.library.common.base.bean.LoginByAccount
import com.library.common.base.bean.UserInfoBean
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.isLogin
import com.library.common.ext.getLocationId
import com.library.common.ext.getProvinceId
import com.library.common.ext.getUser
import com.library.common.ext.setLocationId
import com.library.common.ext.setLocationName
import com.library.common.ext.setProvinceId
import com.library.common.ext.saveUser
import com.library.common.ext.getLocationName
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.AddressBean
import com.valrelia.xtjonline.data.model.bean.Cit
import com.valrelia.xtjonline.databinding.LayoutSelectedAddressDialogFragmentBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.AddressAdapter
import com.valrelia.xtjonline.ui.adapter.CityAdapter
import com.valrelia.xtjonline.utils.AnalyticsTracker
import com.valrelia.xtjonline.utils.LocationHelper
import com.valrelia.xtjonline.utils.PermissionUtils
import com.valrelia.xtjonline.viewmodel.SelectedAddressViewModel

class SelectedAddressFragment :
    BaseDialogFragment<SelectedAddressViewModel, LayoutSelectedAddressDialogFragmentBinding>() {

    private val addressAdapter by lazy { AddressAdapter(arrayListOf()) }

    private val cityAdapter by lazy { CityAdapter(arrayListOf()) }

    /**
     * Name of the last tapped province; a city tap stores it as the location name.
     */
    private var provinceName = ""

    /**
     * Code of the city matched from the device location; it stays empty until a match is found,
     * and onConfirmClick tests it for that reason.
     */
    private var areaCode = ""

    /**
     * Holds the located province's name, taken from the matched AddressBean rather than from the
     * city.
     */
    private var cityName = ""

    /**
     * Holds the located city's name; it is passed third to updateUserInfoLocation, as a tapped
     * city's name is.
     */
    private var areaName = ""

    /**
     * Set from the tapped province's code, and overwritten with the two-digit province prefix plus
     * "0000" whenever a location code arrives.
     */
    private var provinceCode = ""


    /**
     * Bound to the layout through binding.click, so these methods are called from the layout's
     * click handlers.
     */
    inner class ClickHandler {
        fun onCancelClick() {
            dismiss()
        }

        /**
         * setProvinceId must run before fetchCourseInfos, which reads the stored provinceId.
         * areaCode is empty until a located city has matched, and then confirm only closes the
         * dialog. The stored province is the located city's, whatever province was tapped.
         */
        fun onConfirmClick() {
            if (areaCode.isEmpty()) {
                dismiss()
                return
            }
            setLocationName(cityName)
            setProvinceId("${areaCode.substring(0, 2)}0000")
            fetchCourseInfos()
            setLocationId(areaCode)
            AnalyticsTracker.trackAreaSelected(areaCode, cityName)
            if (areaCode.isNotEmpty()) {
                viewModel.updateUserInfoLocation(areaCode.toInt(), cityName, areaName)
            }
        }

        fun onBackClick() {
            // The province label still shows its initial prompt until a province is tapped, so
            // going back does nothing before that. After a tap it hides the city label and list
            // and shows the province list again.
            if (binding.selectedProvincialTv.text != "请选择所在省份") {
                binding.selectedCityTv.setGone()
                binding.recyclerViewCity.setGone()
                binding.recyclerView.setVisible()
            }
        }

        fun onLocateClick() {
            requestLocationPermission()
        }
    }

    /**
     * Registered as a field initializer so that the launcher exists before the fragment starts, as
     * registerForActivityResult requires. Each permission the user refused adds a label, and any
     * refusal shows a hint dialog instead of locating.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            var deniedPermissions = ""
            permissions.forEach { (permission, isShow) ->
                if (!isShow) {
                    when (permission) {
                        Manifest.permission.ACCESS_FINE_LOCATION -> {
                            deniedPermissions += "获取详细位置 "
                        }

                        Manifest.permission.ACCESS_COARSE_LOCATION -> {
                            deniedPermissions += "获取大概位置 "
                        }
                    }
                }
            }
            if (deniedPermissions.isNotEmpty()) {
                RequestPermissionHintDialogFragment.newInstance("定位功能需要您同意定位权限")
                    .show(childFragmentManager, "")
            } else {
                LocationHelper.getInstance(AppGlobals.application)
                    .locate(object : LocationHelper.AddressCallback {
                        override fun onAddressResolved(address: Address) {

                        }

                        // Only the coordinates are used; they are passed as strings, and the
                        // resulting code comes back through locationData.
                        override fun onLocationResolved(latitude: Double, longitude: Double) {
                            viewModel.getLocation(latitude.toString(), longitude.toString())
                        }
                    })
            }
        }


    /**
     * Does nothing if the fragment has no context. The system request is launched only from
     * onConfirmed, so the listener's confirmation has to come first.
     */
    private fun requestLocationPermission() {
        context?.let {
            PermissionUtils.requestPermissions(
                it,
                childFragmentManager,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                "筛选对应地区课程",
                object : PermissionUtils.PermissionRequestListener {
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
    }


    /**
     * Switches the province label to its selected background and text colour and shows the city
     * label.
     */
    private fun showSelectedProvince(text: String) {
        binding.selectedProvincialTv.setBackgroundResource(R.drawable.drawable_selected_provincial_bg)
        binding.selectedProvincialTv.setTextColor(
            ContextCompat.getColor(
                AppGlobals.application,
                R.color.color_262626
            )
        )
        binding.selectedProvincialTv.text = text
        binding.selectedCityTv.setVisible()
    }

    /**
     * Reads the province id back from storage, so callers must call setProvinceId first; a missing
     * id or "-1" fetches nothing.
     */
    private fun fetchCourseInfos() {
        getProvinceId()?.let { id ->
            if (id != "-1") {
                viewModel.getCourseInfosByArea(id)
            }
        }
    }

    companion object {
        /**
         * Builds the dialog with an empty argument bundle and the top-down theme, and lets it be
         * cancelled.
         */
        fun create(): SelectedAddressFragment {
            val bundle = Bundle()
            return SelectedAddressFragment().apply {
                arguments = bundle
                setStyle(STYLE_NORMAL, R.style.TopDownDialogTheme)
                isCancelable = true
            }
        }

    }

    /**
     * Its result reaches the addressData observer, which also starts the location request.
     */
    override fun initData() {
        viewModel.loadAddressData()
    }

    override fun layoutId(): Int = R.layout.layout_selected_address_dialog_fragment

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ClickHandler()

        binding.recyclerView.setupRecyclerView(LinearLayoutManager(activity), addressAdapter)
        binding.recyclerViewCity.setupRecyclerView(LinearLayoutManager(activity), cityAdapter)
    }

    override fun initListener() {
        // Saves the tapped province for a later city tap and publishes its cities, which makes the
        // cityData observer swap in the city list.
        addressAdapter.setOnItemClickListener { _, _, position ->
            val addressBean = addressAdapter.data[position]
            showSelectedProvince(addressBean.name)
            provinceName = addressBean.name
            provinceCode = addressBean.code.toString()
            viewModel.cityData.value = addressBean.cits.toMutableList()
        }

        cityAdapter.setOnItemClickListener { _, _, position ->
            val cit = cityAdapter.data[position]
            binding.currentLocationTv.text = cit.name
            // The province's name and id are stored before fetchCourseInfos reads the id. The
            // location id is stored before the update call, since the updateUserInfoResult
            // observer reads both stored values back.
            setLocationName(provinceName)
            setProvinceId(provinceCode)
            fetchCourseInfos()
            setLocationId(cit.code.toString())
            AnalyticsTracker.trackAreaSelected(cit.code.toString(), provinceName)
            viewModel.updateUserInfoLocation(cit.code, provinceName, cit.name)
        }
    }


    override fun initObserver() {
        // An empty or missing course map still publishes an empty map, so listeners are cleared
        // rather than left with the previous area's courses.
        viewModel.getCourseInfosByAreaJsonObject.observe(this) {
            if (!it.data.isNullOrEmpty()) {
                AppGlobals.eventViewModel.courseInfoByAreaBeanItemData.value = it.data
            } else {
                AppGlobals.eventViewModel.courseInfoByAreaBeanItemData.value = hashMapOf()
            }
        }

        viewModel.updateUserInfoResult.observe(this) {
            // Copies every field of the stored login except the location id and name, which come
            // from storage as written by the last selection. The user is then saved before the
            // main page is told to refresh.
            getUser()?.data?.loginByAccount!!.apply {
                val loginByAccount = LoginByAccount(
                    getLocationId()!!.toInt(), area, avatar, city, guid,
                    nickName, getLocationName()!!, token, userType, mobile
                )
                val data = Data(loginByAccount)
                val userBean = UserInfoBean(data)
                saveUser(userBean)
                AppGlobals.eventViewModel.selectedAddressToMainPage.value = true
                dismiss()
            }
        }

        viewModel.addressData.observe(this) {
            addressAdapter.setList(it)
            // Each new province list, including one reloaded after the network returns, triggers
            // another location permission request.
            requestLocationPermission()
        }

        // Shows the city list in place of the province list whenever new cities are published.
        viewModel.cityData.observe(this) {
            binding.recyclerView.setGone()
            binding.recyclerViewCity.setVisible()
            cityAdapter.setList(it)
        }

        // The location code's first two digits identify the province, the first four the city
        viewModel.locationData.observe(this) {
            // For example, the code "123456" gives the province code "120000" and the city code
            // "123400", which are compared with the bean codes as strings.
            val sheng = "${it!!.substring(0, 2)}0000"
            val shi = "${it.substring(0, 4)}00"
            provinceCode = sheng
            // Only a province whose code equals the prefix is searched. When nothing matches,
            // areaCode and the city label keep their earlier values, and provinceCode still
            // changes.
            for (i in addressAdapter.data.indices) {
                addressAdapter.data[i].apply {
                    if (sheng == this.code.toString()) {
                        val cit = this.cits
                        for (j in cit.indices) {
                            val city = cit[j]
                            if (shi == city.code.toString()) {
                                binding.currentLocationTv.text = city.name
                                areaCode = city.code.toString()
                                cityName = this.name
                                areaName = city.name
                                // Stops at the first matching city, leaving the rest of the
                                // province list unchecked.
                                return@observe
                            }
                        }
                    }
                }
            }
        }

        // Reloads the provinces when the network event fires true for a logged-in user and the
        // list is still empty, for instance after a first load that failed.
        AppGlobals.eventViewModel.networkEvent.observe(this) {
            if (it && isLogin()) {
                if (addressAdapter.data.isEmpty()) {
                    viewModel.loadAddressData()
                }
            }
        }
    }
}
