package request

import com.library.common.ext.getUser
import rxhttp.wrapper.param.RxHttp

/**
 * Headers every signed-in request carries: the bearer token and user id of the stored login. The
 * refresh interceptor reads Authorization back when the server answers 403.
 */
fun RxHttp.addCommonHeaders(): RxHttp {
    val account = getUser()?.data?.loginByAccount ?: return this
    if (account.token.isNotEmpty()) setHeader("Authorization", "Bearer " + account.token)
    if (account.guid.isNotEmpty()) setHeader("x-xtj-uid", account.guid)
    return this
}

/** The question bank answers only requests that name its mini-program app id. */
fun RxHttp.addQuestionBankHeaders(): RxHttp = this
    .setHeader("x-xtj-appid", "YOUR_MINI_PROGRAM_APP_ID")
    .setHeader("referer", "https://servicewechat.com/YOUR_MINI_PROGRAM_APP_ID/devtools/page-frame.html")
