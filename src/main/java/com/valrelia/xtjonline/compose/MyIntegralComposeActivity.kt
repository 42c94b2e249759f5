/*
 * Requests integral info from MyIntegralViewModel in onCreate, and so again after each recreation,
 * while the composed content stays an empty Surface that shows none of it.
 */
package com.valrelia.xtjonline.compose

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.valrelia.xtjonline.viewmodel.MyIntegralViewModel

class MyIntegralComposeActivity : BaseComponentActivity() {

    private val viewModel: MyIntegralViewModel by viewModels()

    @Composable
    override fun BuildContent() {

        Surface {

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.requestIntegralInfo()
    }
}
