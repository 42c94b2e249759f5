package com.valrelia.xtjonline.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Its content is currently an empty Surface with no children.
 */
class ChangeInformationComposeActivity : BaseComponentActivity() {

    @Composable
    override fun BuildContent() {
        Surface {
        }
    }

}
