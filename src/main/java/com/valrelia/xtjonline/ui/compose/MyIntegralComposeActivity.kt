/*
 * Shows the MyIntegral composable inside a Surface through BuildContent and, once the base
 * activity has run its own onCreate, starts the view model's getSignInJiFen load.
 */
package com.valrelia.xtjonline.ui.compose

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.valrelia.xtjonline.viewmodel.MyIntegralViewModel

class MyIntegralComposeActivity : BaseComponentActivity() {
    private val viewModel by viewModels<MyIntegralViewModel>()

    @Composable
    override fun BuildContent() {
        Surface {
            MyIntegral()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getSignInJiFen()
    }
}
