package authpage

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

/** 一键登录授权页的辅助类：持有授权页所用的 PhoneNumberAuthHelper */
class LoginPageHelper(val authHelper: PhoneNumberAuthHelper?)
