/*
 * Renders the add-or-edit shipping address form and sends what the user entered to
 * NewAddressComposeViewModel. Fields start from the optional result passed in, and LiveData from
 * the view model then overrides the name, mobile and area when a contact or region is picked. The
 * contacts and location shortcuts set flags that compose permission request helpers, whose
 * callbacks clear the flags and call into the hosting activity. Save calls addAddress when mode is
 * 100 and updateAddress otherwise, mode 101 also shows a delete row, and any non-null add, edit or
 * delete result finishes the activity.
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
import androidx.compose.foundation.layout.padding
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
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

import com.library.common.base.bean.ShoppingAddressBeanResult
import com.valrelia.xtjonline.ui.compose.widget.CenterTextToolBar
import com.valrelia.xtjonline.ui.compose.widget.requestMultiPermissionCompose
import com.valrelia.xtjonline.ui.compose.widget.requestPermissionSingle
import com.valrelia.xtjonline.viewmodel.NewAddressComposeViewModel

/**
 * mode 100 selects the add title and addAddress on save, and any other value selects the edit
 * title and updateAddress; only 101 shows the delete row. result is the address being edited: when
 * it is null, the text fields start empty and the area shows its placeholder.
 */
@Composable
fun NewAddressPage(
    mode: Int, result: ShoppingAddressBeanResult?, viewModel: NewAddressComposeViewModel = viewModel()
) {
    // The cast throws ClassCastException unless the current lifecycle owner is
    // NewAddressComposeActivity, so this page works only when hosted by that activity, which it
    // uses for finish, contacts, location and the province picker.
    val activity = LocalLifecycleOwner.current as NewAddressComposeActivity
    // Each LiveData becomes Compose state that stays null until the view model posts a value, and
    // the code below reads null as nothing picked yet.
    val contactName by viewModel.getContactName().observeAsState()
    val contactMobile by viewModel.getContactMobile().observeAsState()
    val selectedProvince by viewModel.getSelectedProvince().observeAsState()
    val selectedCity by viewModel.getSelectedCity().observeAsState()
    val selectedRegion by viewModel.getSelectedRegion().observeAsState()
    val selectedArea by viewModel.getSelectedArea().observeAsState()
    // The three result streams are only checked for being non-null, and their contents are never
    // read here.
    val editResult by viewModel.getEditResult().observeAsState()
    val addResult by viewModel.getAddResult().observeAsState()
    val deleteResult by viewModel.getDeleteResult().observeAsState()
    // This check runs during composition, so the screen closes on the recomposition that follows
    // the view model posting an add, delete or edit result.
    if (addResult != null) {
        activity.finish()
    }
    if (deleteResult != null) {
        activity.finish()
    }
    if (editResult != null) {
        activity.finish()
    }
    // remember keeps typed text across recompositions, and result is read only on first
    // composition, so a later different result argument does not reset the fields.
    var nameText by remember {
        mutableStateOf(result?.name ?: "")
    }
    var mobileText by remember {
        mutableStateOf(result?.mobile ?: "")
    }
    // These run only when the picked contact changes. A newly picked name and mobile from the view
    // model are written into the fields once, so later typing is kept.
    LaunchedEffect(contactName) { contactName?.let { nameText = it } }
    LaunchedEffect(contactMobile) { contactMobile?.let { mobileText = it } }
    // For an edit, province, city and local are joined with commas, so "A", "B", "C" gives
    // "A,B,C". Without a result the placeholder string is used, and that exact string is what the
    // completeness check and the text colour test compare against.
    var areaText by remember {
        mutableStateOf(
            if (result != null) "${result.province},${result.city},${result.local}" else "请选择省市区"
        )
    }
    // This assignment runs on every recomposition while selectedArea is non-null, so once the view
    // model holds a picked area it replaces the seeded text. Only the displayed text comes from
    // it; the saved province, city and region come from the separate selected values.
    if (selectedArea != null) {
        areaText = selectedArea!!
    }
    var jStreet by remember {
        mutableStateOf(result?.street ?: "")
    }
    // The switch starts from result.default, or off for a new address, and is sent as 1 or 0 on
    // save.
    var isDefault by remember {
        mutableStateOf(result?.default ?: false)
    }
    // Any required field still empty (or area not picked yet)
    val isIncomplete =
        nameText.isEmpty() || mobileText.isEmpty() || areaText.isEmpty() || areaText == "请选择省市区" || jStreet.isEmpty()
    // Both colours follow isIncomplete, giving grey background and text while anything is missing
    // and blue with white text once name, mobile, area and street are filled. The button stays
    // clickable either way, and onClick repeats the check.
    val btnColor =
        if (isIncomplete) Color(0xFFF0F0F0) else Color(0xFF0054FF)
    val btnTextColor =
        if (isIncomplete) Color(0xFFBABABA) else Color.White
    // This flag controls a conditional composable. While it is true, requestPermissionSingle is in
    // the tree and makes the request, and resetting it to false removes the helper so a later tap
    // can request again.
    var isRequestContactPermission by remember {
        mutableStateOf(false)
    }
    if (isRequestContactPermission) {
        // Both callbacks clear the flag, and only the second goes on to intentToContact. A picked
        // contact reaches the fields only through the contact name and mobile LiveData observed
        // above.
        requestPermissionSingle(
            Manifest.permission.READ_CONTACTS,
            "获取联系人姓名、手机号",
            {
                isRequestContactPermission = false
            },
            {
                isRequestContactPermission = false
                activity.intentToContact()
            }
        )
    }
    var isRequestLocationPermission by remember {
        mutableStateOf(false)
    }
    if (isRequestLocationPermission) {
        // Fine and coarse location are requested together under one rationale text.
        val requestPermissionList = arrayListOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // This uses the same flag pattern as the contacts request, but here the second callback
        // calls getLocation before clearing the flag. A located area reaches the form only through
        // the view model's selected area values.
        requestMultiPermissionCompose(
            requestPermissionList,
            "获取地址",
            {
                isRequestLocationPermission = false
            },
            {
                activity.getLocation()
                isRequestLocationPermission = false
            }
        )
    }
    // The outer Box fills the screen so the save button can be aligned to its bottom edge, drawn
    // over the column of rows.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(Color(0xFFF9F9F9))
    ) {
        Column {
            // The title depends only on whether mode equals 100.
            CenterTextToolBar(
                title = if (mode == 100) {
                    "新增地址"
                } else {
                    "编辑地址"
                }
            )
            Column(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(start = 15.dp, end = 15.dp)
            ) {
                // Each field row is 50dp tall with a 60dp label. The input box takes the remaining
                // width through weight(1f), less its 10dp start padding and the trailing shortcut.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.width(60.dp),
                        text = "姓名",
                        fontSize = 15.sp,
                        color = Color(0xFF606266)
                    )
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .padding(start = 10.dp)
                    ) {
                        // BasicTextField draws no hint of its own, so the Box stacks a grey hint
                        // under the field and shows it only while the text is empty.
                        if (nameText.isEmpty()) {
                            Text(
                                modifier = Modifier.align(Alignment.CenterStart),
                                text = "请输入姓名",
                                fontSize = 15.sp,
                                color = Color(0xFFBABABA)
                            )
                        }
                        Box(
                            modifier = Modifier
                                .height(50.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            BasicTextField(
                                value = nameText,
                                onValueChange = {
                                    nameText = it
                                },
                                modifier = Modifier.fillMaxWidth(),
                                textStyle = TextStyle(
                                    color = Color(0xFF333333),
                                    fontSize = 15.sp,
                                    textAlign = TextAlign.Start
                                ),
                                keyboardOptions = KeyboardOptions.Default.copy(
                                    keyboardType = KeyboardType.Text
                                ),
                                singleLine = true
                            )
                        }
                    }
                    // A tap only raises the permission flag. The request and the contact intent
                    // happen on the next composition.
                    Row(
                        modifier = Modifier
                            .clickable {
                                isRequestContactPermission = true
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            modifier = Modifier
                                .width(14.dp)
                                .height(14.dp),
                            painter = painterResource(id = com.valrelia.xtjonline.R.drawable.xzdz_lxr),
                            contentDescription = null
                        )
                        Text(
                            modifier = Modifier.padding(start = 5.dp), text = "通讯录", fontSize = 14.sp,
                            color = Color(0xFF808080)
                        )
                    }
                }
                // Each 0.5dp spacer with a light background serves as the divider between two
                // rows.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .background(Color(0xFFF2F2F2))
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.width(60.dp),
                        text = "手机号",
                        fontSize = 15.sp,
                        color = Color(0xFF606266)
                    )
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .padding(start = 10.dp)
                    ) {
                        if (mobileText.isEmpty()) {
                            Text(
                                modifier = Modifier.align(Alignment.CenterStart),
                                text = "请输入手机号",
                                fontSize = 15.sp,
                                color = Color(0xFFBABABA)
                            )
                        }
                        Box(
                            modifier = Modifier
                                .height(50.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // KeyboardType.Phone only changes the soft keyboard. Any characters
                            // can still be entered, and the only check before saving is that the
                            // text is not empty.
                            BasicTextField(
                                value = mobileText,
                                onValueChange = {
                                    mobileText = it
                                },
                                modifier = Modifier.fillMaxWidth(),
                                textStyle = TextStyle(
                                    color = Color(0xFF333333),
                                    fontSize = 15.sp,
                                    textAlign = TextAlign.Start
                                ),
                                keyboardOptions = KeyboardOptions.Default.copy(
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
                        .height(0.5.dp)
                        .background(Color(0xFFF2F2F2))
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.width(60.dp),
                        text = "省市区",
                        fontSize = 15.sp,
                        color = Color(0xFF606266)
                    )
                    // The area text cannot be typed into; a tap opens the activity's province
                    // picker, and the chosen value comes back through selectedArea.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .padding(start = 10.dp)
                            .clickable {
                                activity.openProvincePickerView()
                            }
                    ) {
                        // The colour compares the text to the placeholder string, so the
                        // placeholder is grey and a real area is dark.
                        Text(
                            modifier = Modifier.align(Alignment.CenterStart),
                            text = areaText,
                            fontSize = 15.sp,
                            color = if (areaText == "请选择省市区") Color(0xFFBABABA) else Color(0xFF333333)
                        )

                    }
                    // A tap raises the location permission flag, and the request runs on the next
                    // composition.
                    Row(
                        modifier = Modifier
                            .clickable {
                                isRequestLocationPermission = true
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            modifier = Modifier
                                .width(13.dp)
                                .height(13.dp),
                            painter = painterResource(id = com.valrelia.xtjonline.R.drawable.settlement_icon_dw),
                            contentDescription = null
                        )
                        Text(
                            modifier = Modifier.padding(start = 5.dp), text = "定位", fontSize = 14.sp,
                            color = Color(0xFF105EFF)
                        )
                    }
                }
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .background(Color(0xFFF2F2F2))
                )
                // This row has no fixed height. The label and the hint each get 10dp of top
                // padding so they line up with the field, which sits in a 75dp box.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        modifier = Modifier
                            .width(60.dp)
                            .padding(top = 10.dp),
                        text = "详细地址",
                        fontSize = 15.sp,
                        color = Color(0xFF606266)
                    )
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 10.dp)
                    ) {
                        if (jStreet.isEmpty()) {
                            Text(
                                modifier = Modifier
                                    .align(Alignment.TopStart)
                                    .padding(top = 10.dp),
                                text = "请输入街道、门牌号信息",
                                fontSize = 15.sp,
                                color = Color(0xFFBABABA)
                            )
                        }
                        Box(
                            modifier = Modifier
                                .padding(top = 10.dp)
                                .height(75.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Without singleLine, maxLines = 5 lets the street text wrap and take
                            // line breaks inside the 75dp box.
                            BasicTextField(
                                value = jStreet,
                                onValueChange = {
                                    jStreet = it
                                },
                                modifier = Modifier.fillMaxWidth(),
                                textStyle = TextStyle(
                                    color = Color(0xFF333333),
                                    fontSize = 15.sp,
                                    textAlign = TextAlign.Start
                                ),
                                keyboardOptions = KeyboardOptions.Default.copy(
                                    keyboardType = KeyboardType.Text
                                ),
                                maxLines = 5
                            )
                        }
                    }
                }
            }
            // The default-address row sits 11dp below the field block, with the label and switch
            // pushed to opposite ends by SpaceBetween.
            Row(
                modifier = Modifier
                    .padding(top = 11.dp)
                    .fillMaxWidth()
                    .background(Color.White)
                    .height(55.dp)
                    .padding(start = 15.dp, end = 15.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "设置默认地址", fontSize = 15.sp, color = Color(0xFF606266))
                // Toggling only changes local state, and the value reaches the view model as 1 or
                // 0 when saving.
                Switch(
                    checked = isDefault,
                    onCheckedChange = {
                        isDefault = it
                    },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = Color(0xFF0054FF),
                        checkedTrackColor = Color(0xFF110054FF),
                        uncheckedThumbColor = MaterialTheme.colorScheme.secondary,
                        uncheckedTrackColor = MaterialTheme.colorScheme.secondaryContainer
                    )
                )
            }
            // If result is null the tap does nothing. Otherwise deleteAddress gets its id, and the
            // deleteResult that follows finishes the activity through the check near the top.
            if (mode == 101) {
                Box(
                    modifier = Modifier
                        .padding(top = 15.dp)
                        .fillMaxWidth()
                        .height(55.dp)
                        .background(Color.White)
                        .clickable {
                            result?.let {
                                viewModel.deleteAddress(it.id)
                            }
                        }
                ) {
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = "删除地址", color = Color(0xFFF33920),
                        fontSize = 15.sp
                    )
                }
            }
        }
        // The button is pinned 20dp above the bottom of the outer Box. Its 22dp corner radius is
        // half the 44dp height, so the ends are fully round, and elevation is null so no shadow is
        // drawn.
        Button(
            modifier = Modifier
                .padding(start = 15.dp, end = 15.dp, bottom = 20.dp)
                .fillMaxWidth()
                .height(44.dp)
                .clip(RoundedCornerShape(22.dp))
                .align(Alignment.BottomCenter),
            elevation = null,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = btnColor
            ),
            onClick = {
                if (!isIncomplete) {
                    // Province, city and region come from the view model's selections and fall
                    // back to empty strings when nothing was picked, while the displayed areaText
                    // is never sent.
                    if (mode == 100) {
                        viewModel.addAddress(
                            nameText,
                            mobileText,
                            jStreet,
                            if (isDefault) 1 else 0,
                            selectedProvince ?: "",
                            selectedCity ?: "",
                            selectedRegion ?: ""
                        )
                    } else {
                        // The update needs result.id, so in edit mode a null result makes Save do
                        // nothing.
                        if (result != null) {
                            viewModel.updateAddress(
                                result.id,
                                nameText,
                                mobileText,
                                jStreet,
                                if (isDefault) 1 else 0,
                                selectedProvince ?: "",
                                selectedCity ?: "",
                                selectedRegion ?: ""
                            )
                        }
                    }
                }
            },
            contentPadding = PaddingValues(0.dp)
        ) {
            // The label colour follows btnTextColor, so it turns white when the background turns
            // blue.
            Text(text = "保存", color = btnTextColor, fontSize = 14.sp)
        }
    }


}
