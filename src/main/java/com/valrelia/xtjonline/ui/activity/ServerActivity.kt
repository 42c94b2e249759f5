/*
 * Shows the signed-in user's customer-service chat in a full-screen WebView below a title bar. It
 * opens a fixed HTTPS page with the user's display name and mobile number in the query, and
 * exposes the user's account record to page script as "userInfo". ServerWebViewClient keeps HTTPS
 * links to that page's host inside the WebView and sends every other link to an outside app. For
 * file uploads, the page's callback is stored and later answered from onActivityResult, using the
 * camera-or-gallery chooser built by take(). WebView timers follow the activity's pause and
 * resume, and onDestroy tears the WebView down.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ToastUtils
import com.library.common.ext.getUser
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.AndroidInterface

import java.io.File

class ServerActivity : AppCompatActivity() {

    /**
     * webView
     */
    private var webView: WebView? = null

    /**
     * 相机选择
     */
    private var uriCallback: ValueCallback<Uri>? = null
    /**
     * Set by onShowFileChooser. onActivityResult sets it back to null after each value it
     * delivers, so a later result cannot reach a callback that has already been answered.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Absolute path of the photo file chosen in take(). onActivityResult falls back to it when the
     * returned Intent has no data Uri, as when a camera app saved the image to EXTRA_OUTPUT.
     */
    private var photoPath: String? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With no callback waiting there is nothing to answer, so the result is ignored.
        if (uriCallback == null && filePathCallback == null) {
            return
        }
        // On a cancelled or failed result both callbacks get null and are cleared, so the page's
        // file input is released and a new pick can start.
        if (resultCode != RESULT_OK) {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
            uriCallback?.onReceiveValue(null)
            uriCallback = null
            return
        }
        when (requestCode) {
            FILE_CAMERA_RESULT_CODE -> {
                val results = if (data != null && data.data != null) {
                    data.data
                } else {
                    Uri.fromFile(File(photoPath))
                }
                // The array callback takes precedence. The single-Uri callback is answered only
                // when filePathCallback is null.
                filePathCallback?.let {
                    it.onReceiveValue(arrayOf(results!!))
                    filePathCallback = null
                } ?: uriCallback?.let {
                    it.onReceiveValue(results)
                    uriCallback = null
                }
            }
        }
    }

    /**
     * Back closes the chat screen outright instead of stepping back through the WebView's page
     * history.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_server)
        super.onCreate(savedInstanceState)
        val title: TextView = findViewById(R.id.title)
        val container: FrameLayout = findViewById(R.id.container)
        title.text = "在线客服"

        webView = WebView(this)
        webView?.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            // The margin equals the title bar height, so the WebView sits below the title instead
            // of covering it.
            topMargin = resources.getDimensionPixelSize(R.dimen.common_title_height)
        }
        container.addView(webView)
        // The chat page needs JavaScript and DOM storage. Wide viewport with overview mode scales
        // the page to fit the screen width.
        webView?.settings?.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            javaScriptEnabled = true
            defaultTextEncodingName = "UTF-8"
            allowContentAccess = true
            allowFileAccess = true
            cacheMode = WebSettings.LOAD_DEFAULT
            loadsImagesAutomatically = true
        }
        webView?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        var realName: String? = null
        // Without a user there is no name or phone to send. The activity shows a toast and closes
        // before anything loads, and the early return keeps the `!!` on the next lines from being
        // reached with null.
        if (com.library.common.ext.getUser() == null) {
            ToastUtils.showShort("无法获取用户信息，请稍后再试")
            finish()
            return
        }
        val loginByAccount = com.library.common.ext.getUser()?.data?.loginByAccount
        webView?.addJavascriptInterface(AndroidInterface(com.library.common.ext.getUser()!!.data.loginByAccount), "userInfo")
        // An empty or null nickName falls back to the mobile number. Both values are URL-encoded,
        // so a nickName of "A B" is sent as name=A%20B.
        realName = if (TextUtils.isEmpty(loginByAccount?.nickName)) {
            loginByAccount?.mobile
        } else {
            loginByAccount?.nickName
        }
        webView?.loadUrl("${SERVER_URL}?name=${Uri.encode(realName)}&phone=${Uri.encode(loginByAccount?.mobile)}")
        // Every navigation after the first load goes through ServerWebViewClient's host check.
        webView?.webViewClient = ServerWebViewClient()
        webView?.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                val message = consoleMessage.message()
                // Any console line containing "appendChild" triggers the long "service busy"
                // toast. The message is still passed on to the default handler.
                if (message.contains("appendChild")) {
                    ToastUtils.showLong("客服正忙，请稍候再试……")
                }
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onJsAlert(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {
                return super.onJsAlert(view, url, message, result)
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Returning true tells the WebView the app will answer this callback. The answer
                // is delivered in onActivityResult, after which the field is cleared.
                this@ServerActivity.filePathCallback = filePathCallback
                return true
            }

            fun openCaptureChooser(
                valueCallback: ValueCallback<Uri>,
                acceptType: String?,
                capture: String?
            ) {

            }

            fun openAcceptChooser(
                valueCallback: ValueCallback<*>,
                acceptType: String?
            ) {

            }

            fun openUriChooser(
                valueCallback: ValueCallback<Uri>
            ) {

            }
        }
        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
    }

    /**
     * The chrome client is detached and a blank page loaded before destroy(). Setting the field to
     * null turns the later null-safe calls on it into no-ops.
     */
    override fun onDestroy() {
        super.onDestroy()
        webView?.apply {
            webChromeClient = null
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()
            destroy()
            webView = null
        }
    }

    override fun onPause() {
        super.onPause()
        // pauseTimers() is process-wide, so it pauses JavaScript timers in every WebView of the
        // app, not only this one.
        webView?.pauseTimers()
    }

    override fun onResume() {
        super.onResume()
        webView?.resumeTimers()
    }

    /**
     * Builds one chooser that offers an image picker plus every installed camera app, with all
     * results returning under FILE_CAMERA_RESULT_CODE.
     */
    fun take() {
        // 应用外部存储图片目录下的MyApp目录，不存在就创建一个。
        val outputDir = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyApp")
        if (!outputDir.exists()) {
            outputDir.mkdirs()
        }

        // 将照片的名称设置为当前系统时间，可以保证永远不会重复
        photoPath = "$outputDir${File.separator}IMG_${System.currentTimeMillis()}.jpg"
        val outputImage = File(photoPath)
        val listItems: MutableList<Intent> = ArrayList()
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // For each activity that handles image capture, an explicit copy of the capture intent is
        // made so that it shows up as its own chooser entry.
        val listCap: List<ResolveInfo> = packageManager.queryIntentActivities(captureIntent, 0) //查询所有符合camera的app
        for (res in listCap) {
            val packageNameCam: String = res.activityInfo.packageName
            val i = Intent(captureIntent)
            val comp = ComponentName(res.activityInfo.packageName, res.activityInfo.name)
            i.component = comp
            i.setPackage(packageNameCam) //指定特定的app执行拍照 ，不指定可以自由选
            // Every camera entry writes to the same outputImage file, whose path photoPath keeps
            // for onActivityResult.
            i.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(outputImage)) //指定路径，不指定不会保存到用户指定dir
            listItems.add(i)
        }
        //加载三方图片选择器，使用uri方式时候指定加载本地Image
        val albumIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }
        val destIntent = Intent.createChooser(albumIntent, "选择模式")
        // The camera intents are added as extra initial entries beside the GET_CONTENT picker in
        // the same chooser.
        destIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, listItems.toTypedArray())
        startActivityForResult(destIntent, FILE_CAMERA_RESULT_CODE)
    }

    /**
     * As a nested class it holds no reference to the activity, so it uses the WebView's own
     * context to launch outside apps.
     */
    class ServerWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest
        ): Boolean {
            // Both overloads hand every link to open() and return true, so the WebView never
            // follows a link on its own.
            open(view, request.url)
            return true
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            open(view, Uri.parse(url!!))
            return true
        }

        private fun open(view: WebView?, uri: Uri) {
            if (view == null) return
            val serverHost = Uri.parse(SERVER_URL).host
            // Only https links whose host matches the chat page's host, ignoring case, load in
            // place. An http link to the same host or a mailto: link goes to an outside app
            // instead.
            if ("https".equals(uri.scheme, ignoreCase = true) &&
                uri.host != null && uri.host.equals(serverHost, ignoreCase = true)
            ) {
                view.loadUrl(uri.toString())
            } else {
                try {
                    // NEW_TASK is added because view.context is not assumed to be an Activity.
                    // When no app handles the link, the exception is caught and the tap does
                    // nothing.
                    view.context.startActivity(
                        Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                } catch (e: ActivityNotFoundException) {
                }
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
            // Any certificate error cancels the load, so no page loads over an invalid
            // certificate.
            handler.cancel()
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
        }
    }

    companion object {
        /**
         * Passed to startActivityForResult in take() and matched in onActivityResult.
         */
        const val FILE_CAMERA_RESULT_CODE = 0x81
        /**
         * The page loaded at start-up. Its host decides which links stay inside the WebView.
         */
        private const val SERVER_URL = "https://kf.service.example/im/text/18QhJ9.html"
    }
}
