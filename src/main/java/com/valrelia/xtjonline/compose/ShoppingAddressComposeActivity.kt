/*
 * Shows the user's shipping addresses in a Compose screen and links to the screen for adding one.
 * The activity asks its ShippingAddressViewModel for the list when it is created and again on each
 * restart. The composable observes the view model's LiveData, so each new response recomposes the
 * screen. Until the first response arrives, only the toolbar, the background and the button are
 * drawn. A response whose result is null or empty shows the empty-state widget in place of the
 * list.
 */
package com.valrelia.xtjonline.compose

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.library.common.ext.startActivity
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.compose.widget.CenterTextToolBar
import com.valrelia.xtjonline.compose.widget.EmptyWidget
import com.valrelia.xtjonline.viewmodel.ShippingAddressViewModel

class ShoppingAddressComposeActivity : BaseComponentActivity() {
    //=============================================View&Data Area======================================================

    private val viewModel by viewModels<ShippingAddressViewModel>()

    //=============================================视图组件初始化区======================================================

    @Composable
    override fun BuildContent() {
        Surface {
            ShoppingAddressList()
        }
    }

    /**
     * Because model defaults to viewModel(), the list takes its view model from the composition's
     * ViewModelStoreOwner rather than from the activity field, and a caller may pass one in
     * directly.
     */
    @Composable
    fun ShoppingAddressList(
        model: ShippingAddressViewModel = viewModel()
    ) {
        val addressResult by model.getShoppingAddressLiveData().observeAsState()
        // The lifecycle owner is cast to Activity because startActivity in the button handler
        // needs one, and the cast throws if the owner is not an Activity.
        val context = LocalLifecycleOwner.current as Activity

        Column {
            CenterTextToolBar(title = "收货地址")
            // weight(1f) gives the Box all the Column height left under the toolbar, so the button
            // aligned to the Box's bottom ends up at the bottom of the screen.
            Box(modifier = Modifier
                .background(Color(color = 0xFFF9F9F9))
                .weight(1f)
                .fillMaxWidth(), contentAlignment = Alignment.TopStart){

                addressResult?.let {

                    // A null result fails this check just as an empty list does, so both cases
                    // show the empty widget.
                    if (it.result?.isNotEmpty() == true){
                        // The 70 dp of bottom padding keeps the last row clear of the button,
                        // which takes 44 dp of height plus 20 dp of bottom padding, 64 dp in all.
                        addressResult?.result?.let { data ->
                            LazyColumn(modifier = Modifier
                                .padding(bottom = 70.dp)
                                .fillMaxWidth(), reverseLayout = false) {
                                items(data){

                                    ShoppingAddressItem(addressBean = it)
                                }
                            }
                        }
                    }else{
                        EmptyWidget(emptyRes = R.drawable.image_empty_address, emptyHint = "暂无收货地址哦～")
                    }
                }

                // Opens NewAddressComposeActivity with type 100 and a null bean, and this list is
                // fetched again in onRestart when the user comes back to it.
                Button(onClick = {
                    val bundle = Bundle()
                    bundle.putInt("type", 100)
                    bundle.putParcelable("bean", null)

                    startActivity(context, NewAddressComposeActivity::class.java, bundle)
                },
                    modifier = Modifier
                        .padding(start = 15.dp, end = 15.dp, bottom = 20.dp)
                        .fillMaxWidth()
                        .height(44.dp)
                        .clip(RoundedCornerShape(22.dp))
                        .align(Alignment.BottomCenter),
                    elevation = null,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(0xFF0054FF)
                    ),
                    contentPadding = PaddingValues(0.dp)
                ) {
                    Text("新建地址", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Medium)
                }
            }
        }

    }

    //=============================================业务逻辑处理区======================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.requestShoppingAddressList()
    }

    /**
     * onRestart runs when the activity returns from the stopped state, for example after the
     * new-address screen closes, so the list is requested again there.
     */
    override fun onRestart() {
        super.onRestart()
        viewModel.requestShoppingAddressList()
    }
}
