/*
 * Declares an activity whose content inside BaseComponentActivity is an empty Material Surface.
 */
package com.valrelia.xtjonline.compose

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

class CourseConversionComposeActivity : BaseComponentActivity() {
    @Composable
    override fun BuildContent() {
        Surface {

        }
    }
}
