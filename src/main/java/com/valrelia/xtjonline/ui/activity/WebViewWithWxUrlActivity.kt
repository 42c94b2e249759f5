package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.ActivityWebViewBinding
import com.valrelia.xtjonline.utils.ClipboardUtils
import com.valrelia.xtjonline.viewmodel.WebViewViewModel

// The screen callers open as WebViewActivity (url, title, rightIvVisible, rightIvDrawable).
typealias WebViewActivity = WebViewWithWxUrlActivity

class WebViewWithWxUrlActivity : BaseVmActivity<WebViewViewModel, ActivityWebViewBinding>() {

    private var agentWeb: AgentWeb? = null
    private var preAgentWeb: AgentWeb.PreAgentWeb? = null
    private var rightIvVisible: Boolean = false
    private var pageTitle: String = ""
    private var rightIvDrawable: Int = -1

    override fun getViewBinding(inflater: LayoutInflater): ActivityWebViewBinding {
        return ActivityWebViewBinding.inflate(inflater)
    }

    /**
     * Returns true even when no app can handle the URL. The WebView then never tries to load the
     * WeChat link itself, and the user only sees a toast.
     */
    private fun openExternalApp(url: String): Boolean {
        return try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
            true
        } catch (e: Exception) {
            Toast.makeText(this, "未安装微信或无法打开链接", Toast.LENGTH_SHORT).show()
            true
        }
    }

    private fun isWeChatUrl(url: String): Boolean {
        // 判断常见微信URL特征
        return url.startsWith("weixin://") ||
                url.startsWith("wechat://") ||
                url.contains("weixin.qq.com") ||
                url.contains("wechat.com")
    }

    /**
     * 拦截并覆盖 AgentWeb 的 WebViewClient 的方法，微信链接交由外部应用打开
     */
    private val webClient = object : WebViewClient() {
        // Android calls this overload on API 24 and above, and the String overload below on older
        // versions. Both must route WeChat links the same way.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url?.toString() ?: return super.shouldOverrideUrlLoading(view, request)
            return if (isWeChatUrl(url)) {
                openExternalApp(url)
            } else super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null && isWeChatUrl(url)) return openExternalApp(url)
            return super.shouldOverrideUrlLoading(view, url)
        }

        // The body is empty and super is not called, so the parent's page-start handling does not
        // run.
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        }
    }

    override fun initListener() {
        super.initListener()
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                agentWeb?.let {
                    if (it.webCreator.webView.canGoBack()) {
                        it.webCreator.webView.goBack()
                    } else {
                        finish()
                    }
                }
            }
        })
        subBinding.include.backBtn.setOnClickListener { onBackClick(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val url = intent.getStringExtra("url")
        pageTitle = intent.getStringExtra("title") ?: ""
        subBinding.include.title.text = pageTitle

        rightIvVisible = intent.getBooleanExtra("rightIvVisible", false)
        rightIvDrawable = intent.getIntExtra("rightIvDrawable", -1)
        // The right icon is shown only when the flag is set and a drawable was actually passed. -1
        // means none.
        if (rightIvVisible && rightIvDrawable != -1) {
            subBinding.include.run {
                setVisible(rightIv)
                rightIv.setImageResource(rightIvDrawable)
                // Copies the URL the page was opened with, not the page currently shown.
                rightIv.setOnClickListener { onRightIconClick(url, it) }
            }
        }

        try {
            val webParent = subBinding.webContent
            preAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(
                    webParent, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                ))
                .useDefaultIndicator()
                .setWebViewClient(webClient)
                .createAgentWeb()
                .ready()
            agentWeb = preAgentWeb?.go(url)
        } catch (e: Exception) {
            // If setup fails, agentWeb stays null. The lifecycle calls below use safe calls and
            // are skipped.
            return
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onRightIconClick(copyLink: String?, view: View) {
        copyLink?.let {
            ClipboardUtils.copyToClipboard(it)
        }
    }

    override fun onDestroy() {
        // The web view's lifecycle is forwarded before super in each callback.
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }
}
