/*
 * Renders the add/edit shipping-address form and sends the finished form to
 * NewAddressComposeViewModel. Each field keeps its own remembered MutableState, pre-filled from
 * the optional result. LiveData from the model can overwrite the name, mobile and region fields,
 * for example after a contact or region has been picked. The address-book and locate actions only
 * raise a flag; the flag composes a permission request, and that request calls back into the
 * hosting activity. Save checks that every field is filled, then calls addAddress or editAddress
 * depending on type. A non-null add, edit or delete result from the model closes the activity. The
 * extension functions at the end read or write a MutableState's value under field-specific names.
 */
package com.valrelia.xtjonline.ui.compose

import android.Manifest
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.bean.ShoppingAddressBeanResult
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.ui.compose.widget.CenterTextToolBar
import com.valrelia.xtjonline.ui.compose.widget.RequestMultiPermissionCompose
import com.valrelia.xtjonline.ui.compose.widget.RequestPermissionSingle
import com.valrelia.xtjonline.viewmodel.NewAddressComposeViewModel

/**
 * The two values accepted for NewAddressPage's type. MODE_ADD selects the "new" title and
 * addAddress. Any other value gets the edit title. MODE_EDIT alone also shows the delete row and
 * routes save to editAddress; any other type passes validation and then does nothing, because the
 * when has no else branch.
 */
const val MODE_ADD = 100
const val MODE_EDIT = 101

/**
 * Draws the form for type. A non-null result pre-fills the fields and supplies the id used by edit
 * and delete. When no model is passed, viewModel() returns the instance scoped to the current
 * ViewModelStoreOwner, so the page and its host share it.
 */
@Composable
fun NewAddressPage(
    type: Int,
    result: ShoppingAddressBeanResult?,
    model :NewAddressComposeViewModel = viewModel()
) {
    // The page must be hosted by NewAddressComposeActivity. Any other lifecycle owner makes this
    // cast throw. The activity is used for finish, the contact intent, location and the province
    // picker.
    val activity = LocalLifecycleOwner.current as NewAddressComposeActivity

    // observeAsState yields null until each LiveData has been given a value. Every later use
    // therefore checks for null or falls back to an empty string.
    val userName = model.userName.observeAsState()
    val userMobile = model.userMobile.observeAsState()
    val userProvince = model.userProvince.observeAsState()
    val userCity = model.userCity.observeAsState()
    val userDistinct = model.userDistinct.observeAsState()
    val userProvinceCityDistinct = model.userProvinceCityDistinct.observeAsState()

    // The three result states exist only to close the page. Their contents are never read here;
    // only null versus non-null matters.
    val deleteAddressResult = model.deleteAddressResult.observeAsState()

    val addAddressResult = model.addAddressResult.observeAsState()
    val editAddressResult = model.editAddressResult.observeAsState()

    // These checks sit in the composition body, not in an effect. They run on every recomposition
    // while a value is non-null, so the activity may be asked to finish more than once before it
    // goes away.
    if(addAddressResult.value != null) {
        activity.finish()
    }

    if(editAddressResult.value != null) {
        activity.finish()
    }

    if(deleteAddressResult.value != null) {
        activity.finish()
    }

    // remember has no key, so the initial text comes from result only on the first composition. If
    // a different result is passed later, the field is not reset; only typing or the model's
    // userName changes it.
    val nameText = remember {
        mutableStateOf(result?.name ?: "")
    }
    val mobileText = remember {
        mutableStateOf(result?.mobile ?: "")
    }
    // A non-null name from the model replaces the local text. This check runs only when the
    // LiveData value changes, not on every recomposition.
    LaunchedEffect(userName.value) {
        if(userName.value != null) {
            nameText.setNameText(userName.value!!)
        }
    }

    // Same rule as the name: a non-null mobile from the model replaces the local text when the
    // LiveData value changes.
    LaunchedEffect(userMobile.value) {
        if(userMobile.value != null) {
            mobileText.setMobileText(userMobile.value!!)
        }
    }

    // With a result, the initial text joins province, city and local with commas; for example,
    // parts "A", "B" and "C" give "A,B,C". Without a result it starts as the placeholder string,
    // which the incomplete check treats the same as an empty field.
    val regionText = remember {
        mutableStateOf(
            if(result != null){
                result.province + "," + result.city + "," + result.local
            } else {
                "请选择省市区"
            }
        )
    }

    // This runs on every recomposition, not in a LaunchedEffect. Once the model holds a region
    // string, it replaces the local text each time the page recomposes.
    if(userProvinceCityDistinct.value != null) {
        regionText.setRegionText(userProvinceCityDistinct.value!!)
    }

    // The street text has no model-side source. After the initial value from result, only typing
    // changes it.
    val streetText = remember {
        mutableStateOf(result?.street ?: "")
    }

    // The switch starts from result's default flag, or off when there is no result.
    val defaultChecked = remember {
        mutableStateOf(result?.default ?: false)
    }

    // True while any required field is still missing
    val incomplete = nameText.getNameText().isEmpty()
            || mobileText.getMobileText().isEmpty()
            || regionText.getRegionText().isEmpty()
            || regionText.getRegionText() == "请选择省市区"
            || streetText.getStreetText().isEmpty()

    // While this flag is true, RequestPermissionSingle stays in the composition. Both callbacks
    // set it back to false so the request leaves the composition. The second callback also opens
    // the contact screen, after clearing the flag.
    val contactPermissionState = remember{mutableStateOf(false)}
    if(contactPermissionState.value){
        // The callbacks are passed by position. Only the second one calls intentToContact; the
        // first only clears the flag.
        RequestPermissionSingle(Manifest.permission.READ_CONTACTS,"获取联系人姓名、手机号",{
            contactPermissionState.value = false
        },{
            contactPermissionState.value = false

            activity.intentToContact()
        })
    }

    // Same pattern for location, but both fine and coarse permissions are requested together.
    // onAllGranted fires getLocation before clearing the flag, whereas the contact path clears its
    // flag first.
    val locationPermissionState = remember {mutableStateOf(false)}
    if(locationPermissionState.value){
        RequestMultiPermissionCompose(
            permissionNames = arrayListOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            permissionFuncName = "获取地址",
            onDismiss = { locationPermissionState.value = false },
            onAllGranted = {
                activity.getLocation()
                locationPermissionState.value = false
            }
        )
    }

    // The outer white background is drawn before the status and navigation bar padding, so only
    // the bar areas stay white. The inner light grey covers the remaining content area. The save
    // Button is a second child of this Box and is pinned to its bottom over the column.
    return Box(modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight()
        .background(color = Color.White)
        .statusBarsPadding()
        .navigationBarsPadding()
        .background(color = Color(0XFFF9F9F9)),
        contentAlignment = Alignment.TopStart
    ) {
        Column {
            // The title depends only on whether type equals MODE_ADD.
            CenterTextToolBar(title = if(type == MODE_ADD) "新增地址" else "编辑地址")
            Column(modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .background(color = Color.White)
                .padding(start = 15.dp, end = 15.dp)
            ) {
                // Name row: a fixed 60dp label, a weighted input area, then the address-book
                // action on the right.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.width(60.dp),
                        text = "姓名",
                        fontSize = 15.sp,
                        color= Color(0XFF606266)
                    )
                    Box(modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(start = 10.dp)
                        ,
                        contentAlignment = Alignment.TopStart,
                    ) {

                        // The hint is a separate Text stacked under the field in the same Box. It
                        // is shown only while the field is empty, because BasicTextField has no
                        // placeholder of its own.
                        if (nameText.getNameText().isEmpty()) {
                            Text(
                                modifier = Modifier.align(Alignment.CenterStart),
                                text = "请输入姓名",
                                fontSize = 15.sp,
                                color= Color(0XFFBABABA)
                            )
                        }

                        Box(modifier = Modifier.height(50.dp), contentAlignment = Alignment.Center) {
                            // Typing writes only to the local nameText. A later non-null userName
                            // from the model still overwrites what was typed, through the
                            // LaunchedEffect above.
                            BasicTextField(
                                value= nameText.getNameText(),
                                onValueChange = { nameText.onNameChanged(it) },
                                modifier = Modifier.fillMaxWidth(),
                                textStyle = TextStyle(textAlign = TextAlign.Start,fontSize = 15.sp, color= Color(0XFF333333)),
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Text
                                ),
                                singleLine = true
                            )
                        }
                    }
                    // Tapping does not open contacts directly. It sets the permission flag, and
                    // the permission request's second callback calls intentToContact.
                    Row(modifier = Modifier.clickable {
                        contactPermissionState.openContactPicker()
                    },horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                        Image (
                            painter = painterResource(id = R.mipmap.address_book_icon),
                            modifier = Modifier.width(14.dp).height(14.dp),
                            contentDescription = null
                        )
                        Text(
                            modifier = Modifier.padding(start = 5.dp),
                            text = "通讯录",
                            fontSize = 14.sp,
                            color= Color(0XFF808080)
                        )
                    }
                }
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(0.5f.dp)
                        .background(color = Color(0XFFF2F2F2))
                )
                // Mobile row. It follows the same layout and hint overlay as the name row, but
                // uses the phone keyboard type and has no side action.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.width(60.dp),
                        text = "手机号",
                        fontSize = 15.sp,
                        color= Color(0XFF606266)
                    )
                    Box(modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(start = 10.dp)
                        ,
                        contentAlignment = Alignment.TopStart,
                    ) {

                        // The hint shows only while the mobile text is empty, using the same
                        // stacked overlay as the name field.
                        if (mobileText.getMobileText().isEmpty()) {
                            Text(
                                modifier = Modifier.align(Alignment.CenterStart),
                                text = "请输入手机号",
                                fontSize = 15.sp,
                                color= Color(0XFFBABABA)
                            )
                        }

                        Box(modifier = Modifier.height(50.dp), contentAlignment = Alignment.Center) {
                            BasicTextField(
                                value= mobileText.getMobileText(),
                                onValueChange = { mobileText.onMobileChanged(it) },
                                modifier = Modifier.fillMaxWidth(),
                                textStyle = TextStyle(textAlign = TextAlign.Start,fontSize = 15.sp, color= Color(0XFF333333)),
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Phone
                                ),
                                singleLine = true
                            )
                        }
                    }
                }
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(0.5f.dp)
                        .background(color = Color(0XFFF2F2F2))
                )
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.width(60.dp),
                        text = "省市区",
                        fontSize = 15.sp,
                        color= Color(0XFF606266)
                    )
                    // The region is not typed. Tapping asks the activity to open its picker, and
                    // the displayed text changes only when userProvinceCityDistinct gets a value,
                    // which is applied above during composition.
                    Box(modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(start = 10.dp)
                        .clickable {
                            activity.openProvincePickerView();
                        },
                        contentAlignment = Alignment.TopStart,
                    ) {

                        // Grey is used only while the text still equals the placeholder string.
                        // Any other value, including one built from result, is drawn in the dark
                        // text colour.
                        Text(
                            modifier = Modifier.align(Alignment.CenterStart),
                            text = regionText.getRegionText(),
                            fontSize = 15.sp,
                            color= if(regionText.getRegionText() == "请选择省市区") Color(0XFFBABABA) else Color(0XFF333333)
                        )
                    }
                    // The locate action only sets the location permission flag. getLocation runs
                    // from onAllGranted, once both permissions are granted.
                    Row(modifier = Modifier.clickable {locationPermissionState.onLocationPermission()},horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                        Image (
                            painter = painterResource(id = R.mipmap.location_icon),
                            modifier = Modifier.width(13.dp).height(13.dp),
                            contentDescription = null
                        )
                        Text(
                            modifier = Modifier.padding(start = 5.dp),
                            text = "定位",
                            fontSize = 14.sp,
                            color= Color(0XFF105EFF)
                        )
                    }
                }
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(0.5f.dp)
                        .background(color = Color(0XFFF2F2F2))
                )
                // Street row is top-aligned rather than centred, because the field can grow to
                // several lines. It is multi-line, capped at 5 lines inside a 75dp-high box.
                Row(modifier = Modifier
                    .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        modifier = Modifier.width(60.dp).padding(top = 10.dp),
                        text = "详细地址",
                        fontSize = 15.sp,
                        color= Color(0XFF606266)
                    )
                    Box(modifier = Modifier
                        .weight(1f)
                        .padding(start = 10.dp)
                        ,
                        contentAlignment = Alignment.TopStart,
                    ) {

                        // The hint is offset 10dp from the top to line up with the input box,
                        // which has the same top padding.
                        if (streetText.getStreetText().isEmpty()) {
                            Text(
                                modifier = Modifier.align(Alignment.TopStart).padding(top = 10.dp),
                                text = "请输入街道、门牌号信息",
                                fontSize = 15.sp,
                                color= Color(0XFFBABABA)
                            )
                        }

                        Box(modifier = Modifier
                            .padding(top = 10.dp)
                            .height(75.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            BasicTextField(
                                value= streetText.getStreetText(),
                                onValueChange = { streetText.onStreetChanged(it) },
                                modifier = Modifier.fillMaxWidth(),
                                textStyle = TextStyle(textAlign = TextAlign.Start,fontSize = 15.sp, color= Color(0XFF333333)),
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Text
                                ),
                                singleLine = false,
                                maxLines = 5
                            )
                        }
                    }
                }
            }
            // Default-address row. SpaceBetween pushes the label to the left and the switch to the
            // right.
            Row(modifier = Modifier
                .padding(top = 11.dp)
                .fillMaxWidth()
                .background(color = Color.White)
                .height(55.dp)
                .padding(start = 15.dp, end = 15.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically) {
                val colorScheme = MaterialTheme.colorScheme
                // The unchecked colours come from the Material3 colour scheme, while the Switch
                // itself is from the material package.
                val colors = SwitchDefaults.colors(
                    checkedThumbColor = Color(0XFF0054FF), // 开启时滑块颜色
                    checkedTrackColor = Color(0XFF110054FF), // 开启时轨道颜色
                    uncheckedThumbColor = colorScheme.secondary, // 关闭时滑块颜色
                    uncheckedTrackColor = colorScheme.secondaryContainer // 关闭时轨道颜色
                )
                Text(
                    text = "设置默认地址",
                    fontSize = 15.sp,
                    color= Color(0XFF606266)
                )
                // Toggling only updates the local state. Its value is read when save builds the
                // add or edit call.
                Switch(checked = defaultChecked.getDefaultChecked(), onCheckedChange = {
                    defaultChecked.onDefaultCheckedChanged(it)
                }, colors = colors)
            }
            // The delete row exists only in MODE_EDIT. A tap with a null result does nothing.
            // Success arrives as deleteAddressResult, which closes the page above.
            if(type == MODE_EDIT){
                Box(modifier = Modifier
                    .padding(top = 15.dp)
                    .fillMaxWidth()
                    .height(55.
                    dp)
                    .background(color = Color.White)
                    .clickable {
                        if (result != null) {
                            model.deleteAddress(result.id)
                        }
                    }, contentAlignment = Alignment.TopStart) {
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = "删除地址",
                        fontSize = 15.sp,
                        color= Color(0XFFF33920)
                    )
                }
            }
        }

        // The button stays enabled even when fields are missing. Only its colours change, and
        // onClick shows a toast instead of saving.
        Button(
            onClick = {
                if(incomplete){
                    ToastUtils.showShort("信息未输全")
                } else {
                    when(type) {
                        MODE_ADD -> {
                            // Province, city and district are taken from the model's LiveData, not
                            // from regionText; a null value is sent as an empty string. The
                            // street, name, mobile and default values come from the local states.
                            model.addAddress(
                                userProvince.value ?: "",
                                userCity.value ?: "",
                                userDistinct.value ?: "",
                                streetText.getStreetText(),
                                0,
                                nameText.getNameText(),
                                mobileText.getMobileText(),
                                defaultChecked.getDefaultChecked(),
                            )
                        }
                        MODE_EDIT -> {
                            // Edit needs result for the address id. With a null result, a complete
                            // form makes no call and the page stays open.
                            if(result != null) {
                                val addressId = result.id
                                model.editAddress(
                                    addressId,
                                    userProvince.value ?: "",
                                    userCity.value ?: "",
                                    userDistinct.value ?: "",
                                    streetText.getStreetText(),
                                    0,
                                    nameText.getNameText(),
                                    mobileText.getMobileText(),
                                    defaultChecked.getDefaultChecked(),
                                )
                            }
                        }
                    }
                }
            },
            modifier = Modifier.padding(start = 15.dp, end = 15.dp, bottom = 20.dp)
                .fillMaxWidth()
                .height(44.dp)
                .clip(RoundedCornerShape(22.dp))
                .align(Alignment.BottomCenter),
            elevation = null,
            colors = ButtonDefaults.buttonColors(backgroundColor = if(incomplete) Color(0XFFF0F0F0) else Color(0XFF0054FF)),
            contentPadding = PaddingValues(0.dp)
        ) {
            Text(text = "保存",color=  if(incomplete) Color(0XFFBABABA) else Color.White,fontSize = 14.sp)
        }
    }
}

/**
 * Each String helper from here down only reads or writes MutableState.value. The field in the name
 * does not restrict which state it can be called on; the caller decides by which state it passes.
 */
fun MutableState<String>.getNameText():String{
    return this.value
}

fun MutableState<String>.setNameText(text:String) {
    this.value = text
}

fun MutableState<String>.getMobileText():String{
    return this.value
}

fun MutableState<String>.setMobileText(text:String) {
    this.value = text
}

fun MutableState<String>.getRegionText():String {
    return this.value
}

fun MutableState<String>.setRegionText(text:String) {
    this.value = text
}

fun MutableState<String>.getStreetText():String {
    return this.value
}

fun MutableState<String>.setStreetText(text:String) {
    this.value = text
}

/**
 * The on...Changed helpers are the onValueChange targets of the text fields. Each forwards the new
 * text unchanged to the matching setter, with no trimming or length check.
 */
fun MutableState<String>.onNameChanged(text:String){
    this.setNameText(text)
}

fun MutableState<String>.onMobileChanged(text:String){
    this.setMobileText(text)
}

fun MutableState<String>.onStreetChanged(text:String){
    this.setStreetText(text)
}

/**
 * Both of these set a permission flag to true. This puts the matching permission request into the
 * next composition, and that request's callbacks set the flag back to false.
 */
fun MutableState<Boolean>.openContactPicker() {
    this.value = true
}

fun MutableState<Boolean>.onLocationPermission() {
    this.value = true
}

/**
 * The Boolean helpers read and write the default-address switch state. onDefaultCheckedChanged
 * passes the new checked value straight to setDefaultChecked.
 */
fun MutableState<Boolean>.getDefaultChecked():Boolean {
    return this.value
}

fun MutableState<Boolean>.setDefaultChecked(b:Boolean) {
    this.value = b
}

fun MutableState<Boolean>.onDefaultCheckedChanged(checked:Boolean) {
    this.setDefaultChecked(checked)
}
