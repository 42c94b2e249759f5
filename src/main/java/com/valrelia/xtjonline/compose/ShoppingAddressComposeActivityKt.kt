/*
 * Renders one card of the shipping-address list from a ShoppingAddressBeanResult. The top row
 * holds the recipient name, the phone and an optional default tag beside an edit icon, and a
 * single line of full address sits below it. The item keeps no state of its own and reads
 * everything from the bean on each composition. Tapping the edit icon packs the same bean into a
 * Bundle and opens NewAddressComposeActivity through the hosting Activity, so the item must be
 * composed inside an Activity.
 */
package com.valrelia.xtjonline.compose

import android.app.Activity
import android.os.Bundle

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.BorderStroke

import com.library.common.base.bean.ShoppingAddressBeanResult
import com.library.common.ext.launchActivity
import com.valrelia.xtjonline.R

/**
 * 收货地址列表条目布局
 */
@Composable
fun ShoppingAddressItem(addressBean: ShoppingAddressBeanResult) {
    // The lifecycle owner is cast to Activity so the click handler can start another screen. If
    // this item is composed under an owner that is not an Activity, the cast throws
    // ClassCastException during composition.
    val context = LocalLifecycleOwner.current as Activity
    // Modifier order matters here. The first padding sits outside the card and gives 15dp side
    // margins and a 12dp gap above each item. Clip comes before background so the white fill gets
    // 10dp rounded corners. The last padding is inside the card and has only start and bottom, so
    // trailing space comes from the icon's 8dp end padding and the address text's 15dp end
    // padding.
    Column(
        modifier = Modifier
            .padding(start = 15.dp, end = 15.dp, top = 12.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(Color(0xffffffff))
            .padding(start = 15.dp, bottom = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top row adds its own 15dp top padding because the card's inner padding leaves the
        // top at zero.
        Row(
            modifier = Modifier
                .padding(top = 15.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the name, phone and tag all the width left after the 30dp edit
            // icon, which keeps the icon pinned to the end of the row.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                //收货人名字
                Text(
                    text = addressBean.name,
                    color = Color(0xff333333),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.W400
                )
                //手机号码
                Text(
                    text = addressBean.mobile,
                    modifier = Modifier.padding(start = 10.dp),
                    color = Color(0xff333333),
                    fontSize = 15.sp
                )
                // The explicit == true comparison shows the tag only for true. Any other value,
                // including null if the field is nullable, hides it.
                if (addressBean.default == true) {
                    //是否为默认地址
                    Text(
                        text = "默认",
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .border(
                                BorderStroke(
                                    0.5.dp,
                                    Color(0xFF0054FF)
                                ),
                                RoundedCornerShape(2)
                            )
                            .padding(start = 4.5.dp, end = 4.5.dp),
                        color = Color(0xFF0054FF),
                        fontSize = 13.sp
                    )
                }
            }
            Image(
                painter = painterResource(id = R.mipmap.edit_ic_2),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 8.dp)
                    .width(30.dp)
                    .clickable {
                        // The Bundle carries 101 under the key "type" and the whole bean under
                        // "bean". putParcelable only accepts the bean because its type is
                        // Parcelable.
                        val bundle = Bundle()
                        bundle.putInt("type", 101)
                        bundle.putParcelable("bean", addressBean)
                        context.launchActivity(NewAddressComposeActivity::class.java, bundle)
                    }
            )
        }
        //省份 城市 具体地址
        val address =
            "${addressBean.province}${addressBean.city}${addressBean.local}${addressBean.street}"
        // The four address parts are joined with no separator, so province "A", city "B", local
        // "C" and street "D" display as "ABCD".
        Text(
            text = address,
            modifier = Modifier.padding(top = 11.dp, end = 15.dp),
            color = Color(0xff606266),
            fontSize = 14.sp
        )
    }
}
