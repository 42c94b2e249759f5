package com.valrelia.xtjonline.compose

import android.os.Bundle

import androidx.compose.runtime.Composable

class VerifyOldPhoneComposeActivity : BaseComponentActivity() {

    private var phoneText = ""

    @Composable
    override fun BuildContent() {
        VerifyOldPhoneCompose(phoneText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bean = intent.getStringExtra("phoneStr")
        // If the extra is missing, bean is null and the text reads "当前使用手机号：null".
        phoneText = "当前使用手机号：$bean"
    }
}
