/*
 * Renders a chat list with three row kinds, chosen by each bean's type: helper replies, the user's
 * own messages, and a loading row. Helper replies arrive as HTML-like text. onBindViewHolder
 * strips anchor and <br> markup for display, then rescans each <a> element, reads its attributes
 * with separate regexes and hands them to applyLinkSpan, which attaches a LinkSpan and a color. A
 * tapped LinkSpan dispatches on can_jump and the mini program app id: it reports to
 * onClickChatListener, starts an activity, or falls through to routeAction. Spans keep a reference
 * back to this adapter, so they read the listener at tap time.
 */
package com.valrelia.xtjonline.ui.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.library.common.base.bean.InfoHelperChatShowBean
import com.library.common.base.bean.InfoHelperToCalendarParamBean
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.RvInfoHelperChatFromHelperBinding
import com.valrelia.xtjonline.databinding.RvInfoHelperChatFromHelperLoadingBinding
import com.valrelia.xtjonline.databinding.RvInfoHelperChatFromMeBinding
import com.valrelia.xtjonline.ui.activity.InfoCalendarActivity
import com.valrelia.xtjonline.ui.activity.InfoCollectionDetailListActivity
import com.valrelia.xtjonline.utils.ClipboardUtils
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.WxMiniProgramShare

class RvInfoHelperChatAdapter(var beans: ArrayList<InfoHelperChatShowBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only when a row or link is tapped, so it can be set after binding; while it is null,
     * those taps do nothing.
     */
    var onClickChatListener: ChatActionListener? = null


    /**
     * Each bean's own type is the view type, so it must equal one of the three ItemSizes values
     * used below for the row to be filled in.
     */
    override fun getItemViewType(position: Int): Int {
        return beans[position].type
    }

    override fun getItemCount(): Int {
        return beans.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // An unknown type still inflates the helper layout, but the else branch of
        // onBindViewHolder leaves that row unfilled.
        return when (viewType) {
            ItemSizes.getFirstSize() -> {
                val binding = RvInfoHelperChatFromHelperBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolderInfoHelpHelper(binding)
            }

            ItemSizes.getSecondSize() -> {
                val binding = RvInfoHelperChatFromMeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolderInfoHelpMe(binding)
            }


            ItemSizes.getThirdSize() -> {
                val binding = RvInfoHelperChatFromHelperLoadingBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolderInfoHelperLoading(binding)

            }

            else -> {
                val binding = RvInfoHelperChatFromHelperBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolderInfoHelpHelper(binding)

            }
        }
    }


    class ViewHolderInfoHelperLoading(var rvInfoHelperChatFromHelperLoadingBinding: RvInfoHelperChatFromHelperLoadingBinding) :
        RecyclerView.ViewHolder(rvInfoHelperChatFromHelperLoadingBinding.root)

    class ViewHolderInfoHelpHelper(var layoutInfoHelperChatFromHelperBinding: RvInfoHelperChatFromHelperBinding) :
        RecyclerView.ViewHolder(layoutInfoHelperChatFromHelperBinding.root)

    class ViewHolderInfoHelpMe(var layoutInfoHelperChatFromMeBinding: RvInfoHelperChatFromMeBinding) :
        RecyclerView.ViewHolder(layoutInfoHelperChatFromMeBinding.root)


    // 自定义事件回调接口
    interface ChatActionListener {
        fun onCourseClick(courseUrl: String)
        fun onServiceClick()
        fun onHomeClick()
        fun onEditClick(content: String)
        fun onLinkClick(link: String)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val bean = beans[position]

        when (getItemViewType(position)) {


            ItemSizes.getThirdSize() -> {
                // The loading row only gets its animated drawable; the bean's content is not
                // shown.
                ImageUtils.loadImageResource(
                    R.drawable.info_chat_wait_anim,
                    (holder as ViewHolderInfoHelperLoading).rvInfoHelperChatFromHelperLoadingBinding.ivLoading
                )
            }

            // Helper row: the text is built in two passes, first a stripped copy for display, then
            // spans placed over that copy for each anchor found in the raw content.
            ItemSizes.getFirstSize() -> {
                (holder as ViewHolderInfoHelpHelper).layoutInfoHelperChatFromHelperBinding.tvContent.apply {
                    // 准备富文本
                    val html = bean.content


                    // Example: "Hi <a can_jump=\"2\">help</a><br>ok" becomes "Hi help\nok"; all
                    // span offsets below refer to this stripped text, not to html.
                    val cleanText = stripLinkTags(html)
                    val spannable = SpannableString(cleanText)

                    // 使用正则表达式解析
                    val regex = "<a[^>]*>(.*?)</a>".toRegex()
                    // The lazy group stops at the first </a>, and . does not cross line breaks, so
                    // an anchor whose text holds a real newline is not matched; its tags are still
                    // stripped, but its text stays plain.
                    regex.findAll(html).forEach { matchResult ->
                        val fullLink = matchResult.value
                        val linkText = matchResult.groupValues[1]

                        // 使用正则表达式单独提取属性
                        val canJump = "can_jump=\"(\\d+)\"".toRegex()
                            .find(fullLink)?.groupValues?.get(1) ?: "0"
                        // Only the first color: declaration in the tag is used, and without one
                        // the link gets 0054FF. The captured word characters are passed on
                        // unchecked; a value that cannot be parsed is handled in applyLinkSpan.
                        val color =
                            "color:\\s*#(\\w+)".toRegex().find(fullLink)?.groupValues?.get(1)
                                ?: "0054FF"
                        val className = "class=\"([^\"]*?)\"".toRegex()
                            .find(fullLink)?.groupValues?.get(1)
                        // appId and path drive navigation in LinkSpan.onClick; an absent attribute
                        // stays null.
                        val appId =
                            "data-miniprogram-appid=\"([^\"]*?)\"".toRegex()
                                .find(fullLink)?.groupValues?.get(1)
                        val path = "data-miniprogram-path=\"([^\"]*?)\"".toRegex()
                            .find(fullLink)?.groupValues?.get(1)
                        val nickname =
                            "data-miniprogram-nickname=\"([^\"]*?)\"".toRegex()
                                .find(fullLink)?.groupValues?.get(1)
                        val type =
                            "data-miniprogram-type=\"([^\"]*?)\"".toRegex()
                                .find(fullLink)?.groupValues?.get(1)
                        // The span goes on this link's own position in the stripped string, found
                        // by stripping the markup before it. If the inner text holds markup that
                        // the strip changes, it does not match there and stays plain text.
                        val linkStart = stripLinkTags(html.substring(0, matchResult.range.first)).length
                        val start = if (spannable.toString().startsWith(linkText, linkStart)) linkStart else -1
                        if (start != -1) {
                            // In the example, the prefix "Hi " strips to length 3, so linkStart is
                            // 3 and "help" spans 3 to 7.
                            val end = start + linkText.length
                            if (end <= spannable.length) {
                                applyLinkSpan(
                                    spannable = spannable,
                                    start = start,
                                    end = end,
                                    color = color,
                                    canJump = canJump,
                                    className = className,
                                    appId = appId,
                                    path = path,
                                    nickname = nickname,
                                    type = type,
                                    holder.layoutInfoHelperChatFromHelperBinding.tvContent.context
                                )
                            }
                        }
                    }

                    // 设置最终渲染结果
                    holder.layoutInfoHelperChatFromHelperBinding.tvContent.text = spannable
                    // Without LinkMovementMethod the TextView does not deliver touches to
                    // ClickableSpan, so no LinkSpan.onClick would run.
                    holder.layoutInfoHelperChatFromHelperBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
                    // Set again on every bind, so a recycled holder copies the current bean rather
                    // than the one it showed before.
                    holder.layoutInfoHelperChatFromHelperBinding.ivCopy.setOnClickListener {
                        // 使用正则表达式去除所有 HTML 标签
                        val html = bean.content
                        // The copy uses a broader cleanup than stripLinkTags: every tag is
                        // removed, not only anchors, and only <br> turns into a newline.
                        val plainText = html
                            .replace("<br>".toRegex(), "\n")
                            .replace("<[^>]+>".toRegex(), "")// 去除所有标签

                        ClipboardUtils.copyToClipboard(plainText, "内容已复制")
                    }
                }
            }

            ItemSizes.getSecondSize() -> {
                (holder as ViewHolderInfoHelpMe).layoutInfoHelperChatFromMeBinding.apply {
                    // User rows show the content as-is, without markup parsing, and the edit icon
                    // passes that raw content back to the listener.
                    tvContent.text = bean.content
                    ivEdit.setOnClickListener {
                        onClickChatListener?.onEditClick(bean.content)
                    }
                }
            }

            else -> {

            }
        }
    }


    /**
     * Holds one anchor's attributes plus its offsets into the shared spannable; the offsets are
     * valid only for that SpannableString.
     */
    class LinkSpan(
        private val spannable: SpannableString,
        private val start: Int,
        private val end: Int,
        private val canJump: String,
        private val className: String?,
        private val appId: String?,
        private val path: String?,
        private val nickname: String?,
        private val type: String?,
        private val adapter: RvInfoHelperChatAdapter,
        private val context: Context
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            val clickedText = spannable.subSequence(start, end)
            """
                    Clicked text: $clickedText
                    Can Jump: $canJump
                    Class: $className
                    AppID: $appId
                    Path: $path
                    Nickname: $nickname
                    Type: $type
                """.trimIndent()

            // A can_jump value other than 0, 1 or 2 makes the tap do nothing.
            when (canJump) {
                "0" -> {
                   // Passes the visible link text, since no href attribute is read.
                   adapter.onClickChatListener?.onLinkClick(spannable.subSequence(start,end).toString())
                }

                "1" -> {
                    // Each of the two named app ids has its own path handling and does nothing
                    // when path is null. Any other id goes straight to routeAction, even with a
                    // null path.
                    when (appId) {
                        "YOUR_CALENDAR_MINI_PROGRAM_APP_ID" -> {
                            // 模块
                            path?.let {
                                // 处理小程序导航
                                val path = it
                                when {
                                    // The data query parameter holds JSON for
                                    // InfoHelperToCalendarParamBean; getQueryParameter decodes it
                                    // before Gson reads it.
                                    path.contains("/pages/calendar/calendar") -> {
                                        // 解析查询参数
                                        val uri = Uri.parse(path)

                                        val data = uri.getQueryParameter("data")

                                        try {
                                            // 解析 JSON 到 InfoHelperToCalendarParamBean
                                            val gson = Gson()
                                            // With no data parameter, data is null and Gson
                                            // returns null, so nothing is started. Malformed JSON
                                            // or a missing btnObj throws, and the catch ends the
                                            // click silently.
                                            val bean = gson.fromJson(
                                                data,
                                                InfoHelperToCalendarParamBean::class.java
                                            )

                                            if (bean != null) {

                                                val intent = Intent(
                                                    context,
                                                    InfoCalendarActivity::class.java
                                                )

                                                intent.putExtra("examTypeName", bean.typeText);
                                                intent.putExtra("filterTypeName", bean.btnObj.name);
                                                intent.putExtra("filterTypeCode", bean.btnObj.code);

                                                context.startActivity(intent);
                                            }

                                            // Returning ends onClick here, whether or not an
                                            // activity was started.
                                            return
                                        } catch (e: Exception) {
                                            return
                                        }


                                    }

                                    path.contains("userCenter/transferPage/transferPage") -> {
                                        // 解析查询参数
                                        val uri = Uri.parse(path)

                                        val album_id = uri.getQueryParameter("album_id")
                                        try {

                                            val intent = Intent(
                                                context,
                                                InfoCollectionDetailListActivity::class.java
                                            )
                                            // A missing album_id puts a null extra. A non-numeric
                                            // one throws NumberFormatException before
                                            // startActivity, and the catch swallows it, so no
                                            // activity starts.
                                            intent.putExtra("albumId", album_id?.toInt())
                                            context.startActivity(intent)

                                            return
                                        } catch (e: Exception) {
                                            return
                                        }

                                    }

                                    else -> {
                                        // 处理其他或默认跳转逻辑
                                        adapter.routeAction(appId, path)
                                    }
                                }

                            }


                        }

                        "YOUR_COURSE_MINI_PROGRAM_APP_ID" -> {
                            //课程
                            path?.let {
                                // 处理小程序导航
                                val path = it
                                when {
                                    path.contains("/playPages/courseplay/courseplay") -> {
                                        // 课程
                                        // 处理 /courseplay/courseplay 路径跳转

                                        // 解析查询参数
                                        val uri = Uri.parse(path)
                                        // Only the id query value is passed on, so a courseplay
                                        // path without id does nothing.
                                        val courseId = uri.getQueryParameter("id")

                                        // 跳转到课程页面
                                        if (courseId != null) {
                                            adapter.onClickChatListener?.onCourseClick(courseId)
                                        }
                                    }
                                    // Home needs an exact match, unlike the substring checks
                                    // around it, so this path with any query string goes to
                                    // routeAction instead.
                                    path=="/pages/index/index"->{
                                        adapter.onClickChatListener?.onHomeClick()
                                    }
                                    else -> {
                                        // 处理其他或默认跳转逻辑
                                        adapter.routeAction(appId, path)
                                    }
                                }

                            }

                        }

                        else -> {
                            adapter.routeAction(appId, path)

                        }
                    }

                }

                "2" -> {
                    // 跳转到咨询客服
                    adapter.onClickChatListener?.onServiceClick()

                }
            }

        }
    }


    /**
     * The click span is set first and the color second. Both cover the same start to end range
     * with exclusive bounds, so text inserted at either edge does not extend them.
     */
    fun applyLinkSpan(
        spannable: SpannableString,
        start: Int,
        end: Int,
        color: String,
        canJump: String,
        className: String?,
        appId: String?,
        path: String?,
        nickname: String?,
        type: String?,
        context: Context
    ) {
        // 添加支持更多属性的点击事件
        spannable.setSpan(
            LinkSpan(
                spannable,
                start,
                end,
                canJump,
                className,
                appId,
                path,
                nickname,
                type,
                this,
                context
            ),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 将颜色值应用于超链接文本
        try {
            // Color.parseColor accepts #RRGGBB or #AARRGGBB and throws otherwise, for example on a
            // three-digit fff. The catch logs the error, and the link keeps its click span with
            // the default text color.
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#$color")),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            Log.e(
                "TAG",
                "Error parsing color: #$color",
                e
            )
        }
    }


    /**
     * Does nothing unless appId is a key of WxMiniProgramShare.miniProgramMap. When it is, the
     * entry's first element and the path, or an empty string, go to openMiniProgram.
     */
    private fun routeAction(appId: String?, path: String?) {
        // 根据 miniProgramMap 打开对应小程序
        if (WxMiniProgramShare.miniProgramMap.containsKey(appId)) {
            val appInfo = WxMiniProgramShare.miniProgramMap[appId]
            val originalID = appInfo?.get(0) ?: ""
            WxMiniProgramShare.openMiniProgram(originalID, path ?: "")
        }
    }



    /**
     * <a[^>]+> needs at least one character before >, so a bare <a> stays in the text even though
     * the anchor regex in onBindViewHolder matches it. It also removes any tag starting with <a,
     * such as <abbr title="x">. Only the exact lowercase <br> becomes a newline.
     */
    fun stripLinkTags(input: String): String {
        var output = input.replace("<a[^>]+>".toRegex(), "")
        output = output.replace("</a>", "")
        output = output.replace("<br>", "\n") // 替换 <br> 为换行符
        return output
    }
}
