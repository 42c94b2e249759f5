package com.valrelia.xtjonline.compose

import android.os.Bundle
import androidx.compose.runtime.Composable

class ChangePhoneComposeActivity : BaseComponentActivity() {
    @Composable
    override fun BuildContent() {
        ChangePhoneCompose()
    }

    /**
     * Adds nothing beyond the base onCreate; the content comes from BuildContent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
