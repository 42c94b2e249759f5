/*
 * Routes a tapped string by its shape. A phone number opens the dialer, an email address is copied
 * and handed to a mail app, a URL opens in the in-app WebViewActivity, and anything else is copied
 * to the clipboard. Checks run in that order, so a string matching more than one pattern takes the
 * first branch.
 */
package com.valrelia.xtjonline.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.blankj.utilcode.util.RegexUtils
import com.library.common.ext.launchNewTask
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.ui.activity.WebViewActivity

object LinkOpener {
    // 固定电话号码
    const val REGEX_TEL = "^0\\d{2,3}[\u2014]?\\d{7,8}$"

    fun openUrl(url: String, context: Context) {
        when {
            RegexUtils.isTel(url) || RegexUtils.isMobileSimple(url) || RegexUtils.isMatch(REGEX_TEL, url) -> {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$url"))
                // NEW_TASK lets the dialer start when the context is not an Activity, such as the
                // Application.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }

            RegexUtils.isEmail(url) -> {
                sendEmail(url, context)
            }

            RegexUtils.isURL(url) -> {
                with(Bundle()) {
                    putString("url", url)
                    //设置web调起系统浏览器图标可见
                    putBoolean("rightIvVisible", true)
                    //设置浏览器调用系统控件图片
                    putInt("rightIvDrawable", R.drawable.icon_office_viewer_share)
                    //设置头部title
                    putString("title","")
                    // Inside with, this is the Bundle passed as extras to WebViewActivity; the
                    // context parameter is not used in this branch.
                    launchNewTask(WebViewActivity::class.java, this)
                }
            }

            else -> {
                // 复制到剪贴板
                ClipboardUtils.copyToClipboard(url)
            }
        }
    }

    private fun sendEmail(emailAddress: String, context: Context) {
        // The address is copied first with a message, so the user keeps it even when no app
        // handles mailto and the ActivityNotFoundException below is swallowed.
        ClipboardUtils.copyToClipboard(emailAddress, "邮箱地址已复制到粘贴板")
        try {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:$emailAddress")
                putExtra(Intent.EXTRA_SUBJECT, "") // 设置邮件主题
                putExtra(Intent.EXTRA_TEXT, "") // 设置邮件内容
                // As in the dial branch, NEW_TASK lets this start from a context that is not an
                // Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // 未找到邮件应用程序时不做处理
        }
    }
}
