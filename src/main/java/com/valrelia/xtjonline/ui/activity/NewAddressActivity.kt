/*
 * Lets the user create or edit a shipping address (name, mobile, province/city/district, street
 * and a default flag), sends it through NewAddressViewModel, and closes once the model reports a
 * result. On creation, a main-thread handler starts a background thread. That thread reads
 * province.json from assets and flattens it into three parallel lists (provinces, cities per
 * province, areas per city) for a three-column wheel picker. A companion flag keeps the picker
 * closed until that load posts success. The region can also come from the device location, and
 * name and mobile from a picked contact; every edit re-runs one check that enables or disables the
 * save button.
 */
package com.valrelia.xtjonline.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Address
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.afollestad.assent.isAllGranted
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.library.common.base.appContext
import com.library.common.base.eventViewModel
import com.library.common.base.presentation.activity.BaseVmActivity
import com.library.common.base.bean.ShoppingAddressBeanResult
import com.library.common.ext.hideActivityKeyboard
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.data.model.bean.JsonBean
import com.valrelia.xtjonline.databinding.ActivityNewAddressBinding
import com.valrelia.xtjonline.ui.dialogfragment.DeleteAddressDialogFragment
import com.valrelia.xtjonline.utils.AssetJsonReader
import com.valrelia.xtjonline.utils.LocationHelper
import com.valrelia.xtjonline.viewmodel.NewAddressViewModel
import com.valrelia.xtjonline.widget.pickerview.OptionsPickerBuilder
import com.valrelia.xtjonline.widget.pickerview.OptionsPickerView
import com.valrelia.xtjonline.widget.pickerview.WheelView

import org.json.JSONArray

/**
 * The intent extra "type" picks NEW_ADDRESS or EDIT_ADDRESS, and the extra "bean" supplies the
 * address being edited.
 */
class NewAddressActivity : BaseVmActivity<NewAddressViewModel, ActivityNewAddressBinding>() {

    /**
     * Rebuilt on each area click and kept so the custom layout's confirm and cancel buttons can
     * reach the current picker.
     */
    private var pickerView: OptionsPickerView<Any>? = null
    /**
     * Non-null once loading has started, so a repeated MSG_LOAD_DATA cannot start a second loader
     * thread.
     */
    private var loadThread: Thread? = null

    private var addressType: Int = NEW_ADDRESS
    /**
     * Mirrors defaultSwitch and is sent as the default flag on add or edit.
     */
    private var isDefaultAddress: Boolean = false
    /**
     * Holds the last contact row read in onContactPicked until it is copied into the view model.
     */
    private var contactName: String = ""
    private var phoneNumber: String = ""
    /**
     * These three hold the region pieces sent on submit and are set by the picker, the location
     * lookup or the edited address; an empty district blocks submit.
     */
    private var province: String = ""
    private var city: String = ""
    private var district: String = ""
    /**
     * Stays null for a new address; its id is what edit and delete send.
     */
    private var editingAddress: ShoppingAddressBeanResult? = null

    /**
     * Index i here matches index i of cityItems and areaItems, so picker indices address all three
     * lists at once.
     */
    private var provinceItems: List<JsonBean> = ArrayList()
    /**
     * cityItems[p][c] is the name of city c in province p.
     */
    private val cityItems = ArrayList<ArrayList<String>>()
    /**
     * areaItems[p][c][a] is area a of city c in province p.
     */
    private val areaItems = ArrayList<ArrayList<ArrayList<String>>>()

    /**
     * Created during activity construction on the main thread, so messages are handled there,
     * including the success message posted from the loader thread.
     */
    @SuppressLint("HandlerLeak")
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Posted from initView, so the loader thread starts only after initView has
                // returned and the message loop reaches it.
                MSG_LOAD_DATA -> {
                    if (loadThread == null) {
                        loadThread = Thread(Runnable { runLoadAddressData(this@NewAddressActivity) })
                        loadThread?.start()
                    }
                }
                // Marks the lists as ready, which lets onAreaClick open the picker.
                MSG_LOAD_SUCCESS -> {
                    setDataLoaded(true)
                }
            }
        }
    }

    /**
     * Each of the three text watchers re-checks the save button after its field changes; the back
     * button only finishes.
     */
    override fun initListener() {
        super.initListener()
        subBinding.titleBinding.backButton.setOnClickListener {
            finish()
        }
        subBinding.addressInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }

        })
        subBinding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }

        })
        subBinding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }

        })
        // Changing the switch only records the choice; nothing is sent until submit.
        subBinding.defaultSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            isDefaultAddress = isChecked
        }
    }

    /**
     * Add, edit and delete each close the screen once their result LiveData emits.
     */
    override fun initObserver() {
        super.initObserver()
        mViewModel.addAddressResult.observe(this) {
            finish()
        }
        mViewModel.editAddressResult.observe(this) {
            finish()
        }
        mViewModel.deleteAddressResult.observe(this) {
            finish()
        }
        // The delete dialog signals through the shared event view model, and the delete is sent
        // only in edit mode, where an address exists to supply the id.
        eventViewModel.deleteAddressEvent.observe(this) {
            if (editingAddress != null) {
                mViewModel.deleteAddress(editingAddress!!.id)
            }
        }
    }

    /**
     * Binds the view model and click handler, starts the region load, then prepares the screen for
     * the mode read from the intent.
     */
    override fun initView(savedInstanceState: Bundle?) {
        subBinding.viewModel = mViewModel
        subBinding.clickHandler = AddressClickHandler()
        // The flag lives in the companion object and is shared with earlier instances, so it is
        // reset before this instance starts its own load.
        setDataLoaded(false)
        handler.sendEmptyMessage(MSG_LOAD_DATA)

        addressType = intent.getIntExtra("type", NEW_ADDRESS)
        val shoppingAddress: ShoppingAddressBeanResult? = intent.getParcelableExtra("bean")
        if (shoppingAddress != null) {
            editingAddress = shoppingAddress
        }
        when (addressType) {
            NEW_ADDRESS -> {
                subBinding.titleBinding.titleText.text = "新建地址"
            }

            // Edit mode enables save at once because the fields are filled from the existing
            // address below.
            EDIT_ADDRESS -> {
                subBinding.titleBinding.titleText.text = "编辑地址"
                subBinding.tipText.setVisible()
                subBinding.saveButton.setBackgroundResource(com.valrelia.xtjonline.R.drawable.sub_button_bg)
                subBinding.saveButton.setTextColor(
                    ContextCompat.getColor(
                        appContext,
                        com.valrelia.xtjonline.R.color.white
                    )
                )
                subBinding.saveButton.isEnabled = true
                if (editingAddress != null) {
                    mViewModel.userName.set(editingAddress!!.name)
                    mViewModel.userMobile.set(editingAddress!!.mobile)
                    province = editingAddress!!.province
                    city = editingAddress!!.city
                    district = editingAddress!!.local
                    // The region field shows the three parts joined by commas, for example
                    // "P,C,D".
                    mViewModel.userProvince.set("$province,$city,$district")
                    mViewModel.userDetailsAddress.set(editingAddress!!.street)
                    // Sets both the field and the switch, so the switch shows the stored default
                    // flag.
                    if (editingAddress!!.default) {
                        isDefaultAddress = true
                        subBinding.defaultSwitch.isChecked = true
                    } else {
                        isDefaultAddress = false
                        subBinding.defaultSwitch.isChecked = false
                    }
                }
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityNewAddressBinding {
        return ActivityNewAddressBinding.inflate(inflater)
    }

    /**
     * Drops pending handler messages so none are handled after the activity is gone.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Maps each element of the JSON array to a JsonBean with Gson. If parsing fails partway, the
     * beans parsed so far are returned; an unparsable string gives an empty list.
     */
    fun parseData(result: String): ArrayList<JsonBean> {
        val detail: ArrayList<JsonBean> = ArrayList()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity: JsonBean =
                    gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Nothing is thrown to the caller; the failure is only posted as a message.
            handler.sendEmptyMessage(MSG_LOAD_FAILED)
        }
        return detail
    }

    /**
     * The three wheel indices select a province, a city in it and an area in that city. For
     * example, (2, 0, 1) gives provinceItems[2], cityItems[2][0] and areaItems[2][0][1]. Empty
     * levels leave that part as an empty string.
     */
    private fun onOptionsSelected(options1: Int, option2: Int, options3: Int, v: View?) {
        var province = ""
        if (!provinceItems.isEmpty()) {
            province = provinceItems[options1].pickerViewText
        }
        var city = ""
        if (cityItems.isNotEmpty() && cityItems[options1].isNotEmpty()) {
            city = cityItems[options1][option2]
        }
        var region = ""
        // A city with no areas leaves region empty, which later makes submit refuse the address.
        if (cityItems.isNotEmpty() && areaItems[options1].isNotEmpty() && areaItems[options1][option2].isNotEmpty()) {
            region = areaItems[options1][option2][options3]
        }

        this.province = province
        this.city = city
        this.district = region

        // Pushing the joined text also makes the region field non-empty for the save-button check
        // that follows.
        mViewModel.userProvince.set("$province,$city,$region")
        updateSubmitButton()
    }

    /**
     * Wires the confirm and cancel buttons of the custom picker layout to the current pickerView.
     */
    private fun bindPickerLayout(v: View) {
        v.findViewById<View>(com.valrelia.xtjonline.R.id.btnSubmit)
            .setOnClickListener { view -> onPickerConfirm(view) }
        v.findViewById<View>(com.valrelia.xtjonline.R.id.btnCancel)
            .setOnClickListener { view -> onPickerCancel(view) }
    }

    /**
     * Confirm calls returnData() on the picker before dismissing it.
     */
    private fun onPickerConfirm(v: View?) {
        pickerView?.returnData()
        pickerView?.dismiss()
    }

    private fun onPickerCancel(v: View?) {
        pickerView?.dismiss()
    }

    private fun runLoadAddressData(activity: NewAddressActivity) {
        activity.loadAddressData()
    }

    /**
     * Runs on the loader thread: it reads and parses the asset, then builds one city list and one
     * area list per province in index order, so the three lists stay aligned.
     */
    private fun loadAddressData() {
        val jsonData: String = AssetJsonReader().readAssetText(this, "province.json")
        val jsonBean: ArrayList<JsonBean> = parseData(jsonData)
        provinceItems = jsonBean
        for (i in jsonBean.indices) {
            val cityList = ArrayList<String>()
            val provinceAreaList = ArrayList<ArrayList<String>>()
            for (j in 0 until jsonBean[i].cityList.size) {
                val cityName: String = jsonBean[i].cityList[j].name
                cityList.add(cityName)
                val cityAreaList = ArrayList<String>()
                // Copies the areas into a new list so each city gets its own inner list.
                cityAreaList.addAll(jsonBean[i].cityList[j].area)
                provinceAreaList.add(cityAreaList)
            }
            cityItems.add(cityList)
            areaItems.add(provinceAreaList)
        }
        // Posted after the loop, so the lists are complete before the flag is set.
        handler.sendEmptyMessage(MSG_LOAD_SUCCESS)
    }

    /**
     * Bound to the layout as clickHandler; its methods are the screen's click targets.
     */
    inner class AddressClickHandler {
        fun showDeleteDialog() {
            DeleteAddressDialogFragment.createInstance().show(this@NewAddressActivity.supportFragmentManager, "")
        }

        fun onContactClick() {
            requestPermission()
        }

        fun onLocationClick() {
            requestLocationPermission()
        }

        /**
         * Clicks before the region data has loaded are ignored.
         */
        fun onAreaClick() {
            if (isDataLoaded()) {
                this@NewAddressActivity.hideActivityKeyboard()
                showPickerView()
            }
        }

        /**
         * Validates the input before the request is sent; the bound view-model fields supply name,
         * mobile and street.
         */
        fun onSubmitClick() {
            // Only the length is checked: a 10-character entry is refused and any entry of 11 or
            // more characters passes.
            if (subBinding.phoneInput.text.toString().length < 11) {
                ToastUtils.showShort("请输入有效手机号")
                return
            }
            // The district must be set, so a location lookup that found no sub-locality still
            // blocks submit.
            if (district.isEmpty()) {
                ToastUtils.showShort("请输入有效省市区")
                return
            }

            val model = mViewModel
            when (addressType) {
                NEW_ADDRESS -> {
                    // Sends 0 in the same argument position in both the add and the edit call.
                    model.addAddress(
                        this@NewAddressActivity.province,
                        this@NewAddressActivity.city,
                        this@NewAddressActivity.district,
                        model.userDetailsAddress.get(),
                        0,
                        model.userName.get(),
                        model.userMobile.get(),
                        isDefaultAddress
                    )
                }

                EDIT_ADDRESS -> {
                    // The edit call sends the stored id and is skipped when no address came with
                    // the intent.
                    if (editingAddress != null) {
                        model.editAddress(
                            editingAddress!!.id,
                            this@NewAddressActivity.province,
                            this@NewAddressActivity.city,
                            this@NewAddressActivity.district,
                            model.userDetailsAddress.get(),
                            0,
                            model.userName.get(),
                            model.userMobile.get(),
                            isDefaultAddress
                        )
                    }
                }
            }
        }
    }

    /**
     * Disables save if any of name, mobile, region or street is empty; when all four have text, it
     * turns the button active.
     */
    private fun updateSubmitButton() {
        val isDisabled =
            mViewModel.userName.get().isEmpty() || mViewModel.userMobile.get().isEmpty() || mViewModel.userProvince
                .get().isEmpty() || mViewModel.userDetailsAddress.get().isEmpty()

        if (isDisabled) {
            subBinding.saveButton.setBackgroundResource(com.valrelia.xtjonline.R.drawable.shape_button_disable_bg)
            subBinding.saveButton.setTextColor(
                ContextCompat.getColor(
                    appContext,
                    com.valrelia.xtjonline.R.color.txt_disable
                )
            )
            subBinding.saveButton.isEnabled = false
        } else {
            subBinding.saveButton.setBackgroundResource(com.valrelia.xtjonline.R.drawable.sub_button_bg)
            subBinding.saveButton.setTextColor(
                ContextCompat.getColor(
                    appContext,
                    com.valrelia.xtjonline.R.color.white
                )
            )
            subBinding.saveButton.isEnabled = true
        }
    }

    /**
     * Builds a new picker each time so it uses the custom layout and the current lists.
     */
    private fun showPickerView() {
        val builder = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            onOptionsSelected(options1, option2, options3, v)
        }
        builder.setLayoutRes(com.valrelia.xtjonline.R.layout.ali_pickerview_custom_options) { view -> bindPickerLayout(view) }
        builder.setBgColor(ContextCompat.getColor(appContext, com.valrelia.xtjonline.R.color.white))
        builder.setDividerColor(ContextCompat.getColor(appContext, com.valrelia.xtjonline.R.color.input_bg))
        builder.setContentTextSize(16)
        builder.setDividerType(WheelView.DividerType.FILL)
        builder.setLineSpacingMultiplier(3f)
        pickerView = builder.build()
        // The three lists go in as provinces, then cities per province, then areas per city,
        // matching the indices later given to onOptionsSelected.
        pickerView?.setPicker(provinceItems, cityItems, areaItems)
        pickerView?.show()
    }

    /**
     * Opens the system picker for phone-number rows, so the chosen URI points at one phone entry.
     */
    private fun launchContactPicker() {
        val intent = Intent()
        intent.action = Intent.ACTION_PICK
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.type = "vnd.android.cursor.dir/phone_v2"
        contactPickerLauncher.launch(intent)
    }

    /**
     * Registered when the field is initialized during construction, before the activity is
     * started.
     */
    private val contactPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onContactPicked(result)
        }

    /**
     * Ignores cancelled picks and results without a URI.
     */
    private fun onContactPicked(result: ActivityResult) {
        if (result.data == null || result.resultCode != RESULT_OK) return
        val uri: Uri? = result.data?.data
        if (uri == null) return

        val cursor = contentResolver.query(
            uri, arrayOf(
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
            ), null, null, null
        )
        if (cursor != null) {
            // If the cursor returns several rows, the last row's name and number win.
            while (cursor.moveToNext()) {
                contactName =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                phoneNumber =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
            }
            cursor.close()
        }

        // Removes dashes and spaces, so "138-1234 5678" becomes "13812345678".
        phoneNumber = phoneNumber.replace("-", " ").replace(" ", "")
        mViewModel.userName.set(contactName)
        mViewModel.userMobile.set(phoneNumber)
    }

    /**
     * Opens the contact picker directly when READ_CONTACTS is already granted; otherwise it asks
     * for it first and opens the picker from the callback.
     */
    fun requestPermission() {
        val readContactsPermission = Permission.READ_CONTACTS

        if (isAllGranted(readContactsPermission)) {
            launchContactPicker()
        } else {
            askForPermissions(
                readContactsPermission,
                callback = { result ->
                    launchContactPicker()
                }
            )
        }
    }

    /**
     * Needs both fine and coarse location before starting a lookup.
     */
    private fun requestLocationPermission() {
        val fineLocationPermission = Permission.ACCESS_FINE_LOCATION
        val coarseLocationPermission = Permission.ACCESS_COARSE_LOCATION

        if (isAllGranted(
                fineLocationPermission,
                coarseLocationPermission
            )
        ) {
            fetchLocation()
        } else {
            askForPermissions(
                fineLocationPermission, coarseLocationPermission,
                callback = { result ->
                    fetchLocation()
                }
            )
        }
    }

    /**
     * Only the resolved address is used; latitude and longitude are ignored.
     */
    private fun fetchLocation() {
        LocationHelper.getInstance(this).locate(object : LocationHelper.AddressCallback {
            override fun onLocationResolved(latitude: Double, longitude: Double) {

            }

            override fun onAddressResolved(address: Address) {
                // A missing admin area or locality becomes an empty string rather than null.
                province = address.adminArea ?: ""
                city = address.locality ?: ""
                // Without a sub-locality the region shows only "province,city" and district is
                // cleared, so submit will ask for a valid region.
                if (address.subLocality != null) {
                    district = address.subLocality
                    mViewModel.userProvince.set("$province,$city,$district")
                } else {
                    district = ""
                    mViewModel.userProvince.set("$province,$city")
                }
                updateSubmitButton()
            }

        })
    }

    /**
     * Message codes for the load handler and the two screen modes that the intent's "type" extra
     * is compared with.
     */
    companion object {
        const val MSG_LOAD_DATA = 0x0001
        const val MSG_LOAD_SUCCESS = 0x0002
        const val MSG_LOAD_FAILED = 0x0003

        const val NEW_ADDRESS = 100
        const val EDIT_ADDRESS = 101

        /**
         * Stored in the companion object, so it is shared by every instance of this activity for
         * the life of the process.
         */
        private var isDataLoaded = false

        fun isDataLoaded(): Boolean {
            return isDataLoaded
        }

        fun setDataLoaded(isDataLoaded: Boolean) {
            Companion.isDataLoaded = isDataLoaded
        }
    }
}
