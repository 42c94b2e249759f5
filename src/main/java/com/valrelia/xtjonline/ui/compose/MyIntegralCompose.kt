/*
 * Renders the user's points screen from the view model's signInJiFenResult LiveData, which is
 * observed as Compose state so the screen recomposes whenever it emits. A header card stacks the
 * points total, a details link and a sign-in button over a background image. A points-mall section
 * is added below only when isRecommend() returns true. The three local functions are the click
 * handlers; each navigates through the hosting activity or a top-level launcher.
 */
package com.valrelia.xtjonline.ui.compose

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.library.common.ext.isRecommend
import com.library.common.ext.launchFromActivity
import com.library.common.ext.launchNewTask
import com.library.common.ext.launchWithExtras
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.ui.activity.IntegralDetailsActivity
import com.valrelia.xtjonline.ui.activity.ShoppingActivity
import com.valrelia.xtjonline.ui.activity.SignInActivity
import com.valrelia.xtjonline.ui.compose.widget.CenterTextToolBar
import com.valrelia.xtjonline.viewmodel.MyIntegralViewModel

@Composable
fun MyIntegral(model: MyIntegralViewModel = viewModel()) {
    // The cast throws ClassCastException unless this composable is hosted by
    // MyIntegralComposeActivity, so it must only be set as that activity's content.
    val activity = LocalLifecycleOwner.current as MyIntegralComposeActivity
    // The state value stays null until the LiveData first holds a value, so every read below goes
    // through safe calls.
    val result = model.signInJiFenResult.observeAsState()

    // Handler for the details link; sends the current total to IntegralDetailsActivity under the
    // "jf" key.
    fun openIntegralDetails(){
        val bundle = Bundle()
        // A missing result or missing points becomes 0, so the details screen always gets a
        // number: 120 points becomes "120", no data becomes "0".
        val points = result.value?.result?.points ?: 0
        bundle.putString("jf", "$points")
        activity.launchWithExtras(IntegralDetailsActivity::class.java, bundle)
    }

    fun openSignIn() {
        activity.launchFromActivity(SignInActivity::class.java)
    }

    // Handler for the mall image; starts ShoppingActivity through the top-level launcher, then
    // finishes the hosting activity.
    fun openShopping(){
        launchNewTask(ShoppingActivity::class.java)
        activity.finish()
    }

    // Vertical scrolling lets the optional mall section extend past the screen height on small
    // devices.
    Column(modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight()
        .background(Color(0xFFF9F9F9))
        .verticalScroll(
            rememberScrollState(), enabled = true),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        CenterTextToolBar("我的积分")
        // The Box overlays its children on the image, which is the only child with a fixed height
        // (152dp), so it sets the card's size for the aligned overlays.
        Box(modifier = Modifier
            .padding(start = 15.dp, top = 10.dp, end = 15.dp, bottom = 0.dp)
            , contentAlignment = Alignment.TopStart) {
            Image(
                painter = painterResource(id = R.mipmap.my_integral_icon),
                contentDescription = "",
                contentScale = ContentScale.Crop, modifier = Modifier
                    .fillMaxWidth()
                    .height(152.dp)
                    .clip(RoundedCornerShape(11.dp))
            )
            Column(modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 23.dp, top = 13.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                Text(text = "我的积分", fontSize = 13.sp, color = Color.White)
                // Unlike the details handler, this shows an empty string rather than 0 while no
                // result is loaded.
                Text(text = result.value?.result?.points?.toString()?:"",
                    fontSize = 40.sp, color = Color.White, fontWeight = FontWeight.W600)
            }
            // BottomStart alignment places the details link at the card's lower-left, below the
            // points column.
            Box(modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 23.dp, bottom = 20.dp)
                .clickable { openIntegralDetails() }) {
                Text(text = "积分明细",
                    modifier = Modifier.padding(top = 5.dp, bottom = 5.dp),
                    fontSize = 13.sp, color = Color.White)
            }
            // The border is applied after the padding, so it is drawn around the 95x36dp area
            // inside the padding. An 18dp corner radius, half the 36dp height, gives the button
            // fully rounded ends.
            Box(modifier = Modifier
                .padding(end = 15.dp, top = 23.dp)
                .align(Alignment.TopEnd)
                .width(95.dp)
                .height(36.dp)
                .border(
                    BorderStroke(1.dp, Color.White),
                    RoundedCornerShape(18.dp)
                )
                .fillMaxHeight()
                .clickable { openSignIn() }) {
                Text(text = "赚取更多", modifier = Modifier
                    .align(Alignment.Center),
                    fontSize = 14.sp, color = Color.White, textAlign = TextAlign.Center)
            }
        }

        // The heading, mall image and footer are composed only when isRecommend() is true.
        // Otherwise the screen ends after the header card.
        if (isRecommend()){
            Row(modifier = Modifier.padding(start = 15.dp, top = 10.dp),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
                // A 3x13dp colored bar drawn to the left of the section heading.
                Spacer(modifier = Modifier.width(3.dp).height(13.dp).background(color = Color(0xFF0054FF)).clip(
                    RoundedCornerShape(1.5.dp)))
                Text(text = "积分商城", modifier = Modifier
                    .padding(start = 8.dp).wrapContentHeight(),
                    fontSize = 17.sp, color = Color.Black, textAlign = TextAlign.Center)
            }
            // The whole image is the tap target that opens the shopping screen.
            Image(
                painter = painterResource(id = R.mipmap.ji_fen_bottom_icon),
                contentDescription = "",
                contentScale = ContentScale.Crop, modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 15.dp, top = 12.dp, end = 15.dp)
                    .clickable { openShopping() }
            )
            // Centered footer line with a 34dp hairline on each side of the text.
            Row(
                modifier = Modifier.padding(top = 40.dp).align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically ){
                Spacer(modifier = Modifier.width(34.dp).height(0.5.dp).background(color = Color(0xFF979797)))
                Text(text = "努力攒积分，更多优质商品正在赶来的路上哦",
                    modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                    fontSize = 12.sp, color = Color(0xFF999999)
                )
                Spacer(modifier = Modifier.width(34.dp).height(.5.dp).background(color = Color(0xFF979797)))
            }
        }

    }



}
