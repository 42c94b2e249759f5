/*
 * Shows the user's shipping addresses as a scrolling list under a titled toolbar, with a fixed
 * button that opens the screen for adding an address. The activity asks the view model to fetch
 * addresses when it is created and again whenever it restarts. The composable reads the result
 * from the view model's LiveData, so each new fetch redraws the list. Returning from the
 * add-address screen therefore refetches, and a newly added address appears without extra wiring.
 */
package com.valrelia.xtjonline.ui.compose

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.library.common.base.bean.ShoppingAddressBeanResult
import com.library.common.ext.launchWithExtras
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.ui.compose.widget.BothImageAndTextShow
import com.valrelia.xtjonline.ui.compose.widget.CenterTextToolBar
import com.valrelia.xtjonline.ui.compose.widget.EmptyWidget
import com.valrelia.xtjonline.viewmodel.ShippingAddressViewModel

class ShoppingAddressComposeActivity : BaseComponentActivity() {
    /**
     * Both this delegate and the composable's default `viewModel()` take the instance from the
     * activity's ViewModelStore under the default key, so the fetches and the UI share one view
     * model.
     */
    private val viewModel: ShippingAddressViewModel by viewModels()
    @Composable
    override fun BuildContent() {
        Surface {
            ShoppingAddressList()
        }
    }

    /**
     * The default argument resolves the view model from the composition, so callers need not pass
     * one.
     */
    @Composable
    fun ShoppingAddressList(viewModel: ShippingAddressViewModel = viewModel()) {
        // This is null until the LiveData first emits, and then only the add button is drawn.
        val shippingAddressAllData by viewModel.shippingAddressAllResult.observeAsState()
        // The lifecycle owner is cast to Activity only so that the button's click handler can
        // start another activity.
        val activity = LocalLifecycleOwner.current as Activity
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CenterTextToolBar("收货地址")
            // `weight(1f)` lets the box take all the height left below the toolbar, so the button
            // anchors to the screen bottom.
            Box(
                modifier = Modifier
                    .background(Color(0xfff9f9f9))
                    .weight(1f)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // Before any data arrives, neither the list nor the empty widget is shown.
                shippingAddressAllData?.let { addressAll ->
                    if (!addressAll.result.isNullOrEmpty()) {
                        addressAll.result?.let { result ->
                            LazyColumn(
                                modifier = Modifier
                                    .padding(bottom = 70.dp)
                                    .fillMaxWidth()
                            ) {
                                // Null entries are dropped so that each list item gets a non-null
                                // bean.
                                addressItems(result.filterNotNull())
                            }
                        }
                    } else {
                        // This shows for both a null and an empty result list.
                        EmptyWidget(R.mipmap.integral_empty_icon, "暂无收货地址哦～")

                    }
                }

                // The button is drawn after the list inside the Box, so it sits over the list's
                // bottom edge. That is why the list reserves 70dp, which is more than the button's
                // 44dp height plus its 20dp bottom margin.
                Button(
                    onClick = {
                        val bundle = Bundle().also {
                            // The add screen gets type 100 and a null "bean" parcelable.
                            it.putInt("type", 100)
                            it.putParcelable("bean", null)
                        }
                        activity.launchWithExtras(NewAddressComposeActivity::class.java, bundle)
                    },
                    modifier = Modifier
                        .padding(start = 15.dp, end = 15.dp, bottom = 20.dp)
                        .fillMaxWidth()
                        .height(44.dp)
                        .clip(shape = RoundedCornerShape(22.dp))
                        .align(Alignment.BottomCenter),
                    elevation = null,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(0xff0054ff)
                    ),
                    contentPadding = PaddingValues(0.dp),
                    content = {
                        BothImageAndTextShow(
                            imageId = R.mipmap.add_icon,
                            text = "添加收货地址",
                            space = 15.dp,
                            textColor = Color.White,
                            textSize = 16.sp
                        )
                    }
                )
            }
        }

    }

    /**
     * Each address becomes one `ShoppingAddressItem` row.
     */
    private fun LazyListScope.addressItems(shippingAddressAll: List<ShoppingAddressBeanResult>) {
        items(shippingAddressAll) {
            ShoppingAddressItem(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getShippingAddress()
    }

    /**
     * This refetches when the activity comes back to the foreground after being stopped, for
     * example after the add-address screen closes.
     */
    override fun onRestart() {
        super.onRestart()
        viewModel.getShippingAddress()
    }
}
