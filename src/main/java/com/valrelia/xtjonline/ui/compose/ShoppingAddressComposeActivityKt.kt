/*
 * Renders one shipping-address card from a ShoppingAddressBeanResult and lets the user open it for
 * editing. ShoppingAddressItem lays out the name, the mobile number, an optional default tag and
 * the joined address text. Tapping the edit icon calls openEditAddress, which packs the bean into
 * a Bundle and launches NewAddressComposeActivity with it. The Activity used for the launch comes
 * from the composition's lifecycle owner, so the item has to be hosted directly by an Activity.
 */
package com.valrelia.xtjonline.ui.compose

import android.app.Activity
import android.os.Bundle
import androidx.compose.foundation.BorderStroke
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
import com.library.common.base.bean.ShoppingAddressBeanResult
import com.library.common.ext.launchWithExtras
import com.valrelia.xtjonline.R

@Composable
fun ShoppingAddressItem(addressBean: ShoppingAddressBeanResult){
    // The cast throws ClassCastException when the current lifecycle owner is not an Activity; ctx
    // is captured here so the click handler can start the edit screen.
    val ctx = LocalLifecycleOwner.current as Activity
    // The modifier order builds the card: the first padding is the outer margin, clip and
    // background then paint the rounded white area, and the last padding insets the content inside
    // it.
    Column(Modifier.padding(start = 15.dp, end = 15.dp, top = 12.dp)
        .fillMaxWidth()
        .clip(RoundedCornerShape(10.dp))
        .background(Color.White)
        .padding(start = 15.dp, bottom = 15.dp)
        , verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(Modifier.padding(top = 15.dp).fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // weight(1f) gives the text row all remaining width, which keeps the 30dp edit icon
            // pinned at the right end.
            Row(Modifier.weight(1f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Text(addressBean.name, color= Color(0xFF333333), fontSize = 15.sp, fontWeight = FontWeight.W400)
                Text(addressBean.mobile, color= Color(0xFF333333), fontSize = 15.sp, modifier = Modifier.padding(start = 10.dp))
                if(addressBean.default) {
                    Text("默认", color= Color(0xFF0054FF), fontSize = 13.sp, modifier = Modifier.padding(start = 6.dp)
                        .border(BorderStroke(0.5.dp, Color(0xFF0054FF)), RoundedCornerShape(2))
                        .padding(start = 4.5.dp, end = 4.5.dp))
                }
            }
            Image(painterResource(R.mipmap.address_edit_icon), contentDescription = "",
                modifier = Modifier.padding(end = 8.dp)
                    .width(30.dp).clickable(onClick = {
                        openEditAddress(ctx, addressBean)
                    }))
        }
        // The four parts are joined with no separator, so they run together unless the values
        // themselves contain spacing.
        Text(addressBean.province + addressBean.city + addressBean.local + addressBean.street,
            modifier = Modifier.padding(top = 11.dp, end = 15.dp)
            , color= Color(0xFF606266), fontSize = 14.sp)
    }
}

fun openEditAddress(activity: Activity, result: ShoppingAddressBeanResult){

    val bundle = Bundle()
    bundle.putInt("type", 101)
    // ShoppingAddressBeanResult has to be Parcelable for this call.
    bundle.putParcelable("bean", result)

    launchWithExtras(activity, NewAddressComposeActivity::class.java, bundle)
}
