/*
 * Edits or creates a shipping address: onCreate reads the "type" and "bean" extras, pre-fills the
 * view model's region fields from the bean, loads province.json into three index-aligned lists and
 * renders NewAddressPage. The public methods getLocation, intentToContact and
 * openProvincePickerView fill view-model fields from the device location, a picked contact or a
 * three-wheel region picker. The view model is the state they all share, and the picker needs the
 * lists that onCreate fills.
 */
package com.valrelia.xtjonline.ui.compose

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Address
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.material.Surface
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.library.common.base.AppGlobals
import com.library.common.base.bean.ShoppingAddressBeanResult
import com.library.common.ext.hideActivityKeyboard
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.AddressProvinceBean
import com.valrelia.xtjonline.utils.AssetJsonReader
import com.valrelia.xtjonline.utils.LocationHelper
import com.valrelia.xtjonline.viewmodel.NewAddressComposeViewModel
import com.valrelia.xtjonline.widget.pickerview.OptionsPickerBuilder
import com.valrelia.xtjonline.widget.pickerview.OptionsPickerView
import com.valrelia.xtjonline.widget.pickerview.WheelView
import org.json.JSONArray

class NewAddressComposeActivity : ComponentActivity() {
    /**
     * Screen mode taken from the "type" extra; it stays 100 when the extra is missing and is
     * passed unchanged to NewAddressPage.
     */
    private var type = 100
    /**
     * Existing address from the "bean" extra; null means nothing is pre-filled.
     */
    private var address: ShoppingAddressBeanResult? = null
    private val viewModel by viewModels<NewAddressComposeViewModel>()
    /**
     * Rebuilt on each showPicker call and kept in a field so the custom layout's buttons can reach
     * it.
     */
    private var pickerView: OptionsPickerView<Any>? = null
    private var phoneNumber = ""
    private var contactName = ""
    /**
     * Index-aligned lists: cities[i] holds the city names of provinces[i], and districts[i][k]
     * holds the area names of city k in province i.
     */
    private var provinces: List<AddressProvinceBean> = arrayListOf()
    private val cities = arrayListOf<ArrayList<String>>()
    private val districts = arrayListOf<ArrayList<ArrayList<String>>>()
    @SuppressLint("Range")
    private val contactLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only a successful pick that carries data is handled; a cancelled pick leaves the
            // name and mobile fields untouched.
            if (it.data != null && it.resultCode == RESULT_OK) {
                it.data?.data?.let { v ->
                    val cursor = contentResolver.query(v, arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)
                    if (cursor != null) {
                        // When several rows come back, each one overwrites the previous values, so
                        // the last row's name and number are kept.
                        while (cursor.moveToNext()) {
                            contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                            phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        }
                        cursor.close()
                    }
                    // Strip separators from the picked phone number
                    phoneNumber = phoneNumber.replace("-", " ").replace(" ", "")
                    // If the cursor was null, these keep the values from an earlier pick, or the
                    // empty strings they start with.
                    viewModel.userName.value = contactName
                    viewModel.userMobile.value = phoneNumber
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        type = intent.getIntExtra("type", 100)
        // Android 13 and later use the typed getParcelableExtra overload; older releases fall back
        // to the deprecated untyped one.
        address = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("bean", ShoppingAddressBeanResult::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra("bean")
        }
        // Only the three separate region fields are pre-filled; userProvinceCityDistinct is left
        // unset here.
        address?.let {
            viewModel.userProvince.value = it.province
            viewModel.userCity.value = it.city
            viewModel.userDistinct.value = it.local
        }
        // The lists are filled synchronously before setContent, so showPicker's empty check passes
        // as long as province.json has entries.
        loadProvinceData()
        setContent {
            Surface {
                NewAddressPage(
                    type = type,
                    result = address,
                )
            }
        }
    }

    private fun loadProvinceData() {
        val json = AssetJsonReader().readAssetText(this@NewAddressComposeActivity, "province.json")
        val list = parseProvinces(json)
        provinces = list
        // Example: a province with city A (areas x, y) and city B (area z) appends [A, B] to
        // cities and [[x, y], [z]] to districts.
        for (i in list.indices) {
            val cityList = arrayListOf<String>()
            val districtList = arrayListOf<ArrayList<String>>()
            for (k in list[i].cityList.indices) {
                val cityName = list[i].cityList[k].name
                cityList.add(cityName)
                val sub = arrayListOf<String>()
                sub.addAll(list[i].cityList[k].area)
                districtList.add(sub)
            }
            cities.add(cityList)
            districts.add(districtList)
        }
    }

    /**
     * The resolved Address maps adminArea to province, locality to city and subLocality to
     * district, and an empty string is used when subLocality is null.
     */
    fun getLocation() {
        LocationHelper.getInstance(this).locate(object : LocationHelper.AddressCallback {
            override fun onAddressResolved(address: Address) {
                viewModel.userProvince.value = address.adminArea
                viewModel.userCity.value = address.locality
                viewModel.userDistinct.value = address.subLocality ?: ""
                // Example: adminArea P and locality C with no subLocality give "P,C"; with
                // subLocality D the result is "P,C,D".
                if (address.subLocality.isNullOrEmpty()) {
                    viewModel.userProvinceCityDistinct.value = "${address.adminArea},${address.locality}"
                } else {
                    viewModel.userProvinceCityDistinct.value = "${address.adminArea},${address.locality},${address.subLocality}"
                }
            }

            // Coordinates are ignored; only the resolved address is used.
            override fun onLocationResolved(latitude: Double, longitude: Double) = Unit
        })
    }

    /**
     * Opens the system picker for phone entries; the result comes back through contactLauncher.
     */
    fun intentToContact() {
        val intent = Intent()
        intent.action = "android.intent.action.PICK"
        intent.addCategory("android.intent.category.DEFAULT")
        intent.type = "vnd.android.cursor.dir/phone_v2"
        contactLauncher.launch(intent)
    }

    /**
     * Each array element is serialized again with toString and mapped onto AddressProvinceBean by
     * Gson; text that is not a JSON array makes the JSONArray constructor throw.
     */
    private fun parseProvinces(content: String): ArrayList<AddressProvinceBean> {
        val list = arrayListOf<AddressProvinceBean>()
        val data = JSONArray(content)
        val gson = Gson()
        for (i in 0 until data.length()) {
            list.add(gson.fromJson(data.optJSONObject(i).toString(), AddressProvinceBean::class.java))
        }
        return list
    }

    private fun showPicker() {
        // Prevents index lookups on empty lists when no province data was loaded.
        if (provinces.isEmpty() || cities.isEmpty() || districts.isEmpty()) return
        // The callback gets the three wheel positions; for example (2, 0, 1) selects provinces[2],
        // cities[2][0] and districts[2][0][1], then writes each value and their comma-joined form
        // to the view model.
        pickerView = OptionsPickerBuilder(this) { options1: Int, option2: Int, options3: Int, _ ->
            viewModel.userProvince.value = provinces[options1].pickerViewText
            viewModel.userCity.value = cities[options1][option2]
            viewModel.userDistinct.value = districts[options1][option2][options3]
            viewModel.userProvinceCityDistinct.value = "${provinces[options1].pickerViewText},${cities[options1][option2]},${districts[options1][option2][options3]}"
        }
            .setLayoutRes(R.layout.pickerview_custom_layout) { v ->
                val tvSubmit = v.findViewById<View>(R.id.btnSubmit)
                val ivCancel = v.findViewById<View>(R.id.btnCancel)
                // Submit reports the current selection through the builder callback and then
                // closes the picker; cancel only closes it.
                tvSubmit.setOnClickListener {
                    pickerView?.returnData()
                    pickerView?.dismiss()
                }
                ivCancel.setOnClickListener { pickerView?.dismiss() }
            }
            .setBgColor(ContextCompat.getColor(AppGlobals.getApplication(), R.color.color_f9f9f9))
            .setTextColorCenter(ContextCompat.getColor(AppGlobals.getApplication(), R.color.color_333333))
            .setContentTextSize(16)
            .setDividerType(WheelView.DividerType.FILL)
            .setLineSpacingMultiplier(3f)
            .build()
        // The linked wheels index into these lists together, so they must stay aligned position by
        // position.
        pickerView?.setPicker(provinces, cities, districts)
        pickerView?.show()
    }

    fun openProvincePickerView() {
        // The soft keyboard is hidden before the picker is shown.
        hideActivityKeyboard()
        showPicker()
    }
}
