/*
 * Builds HTML strings from written-exam beans and renders them into a TextView through
 * RichTextBuilder. toHtmlList and toHtml dispatch on the bean type, and appendContentHtml
 * dispatches on each sub-content type. All of them write into a shared StringBuilder through the
 * small append helpers, so the pieces are joined in list order. renderHtml then sizes each loaded
 * image against the available width and records the URLs of oversized images, which
 * openImagePreview uses when one of them is tapped.
 */
package com.valrelia.xtjonline.utils

import android.content.Context
import android.content.Intent
import android.widget.TextView
import callback.HtmlSegmentParser
import com.library.common.base.bean.WriteExamBean
import com.library.common.base.bean.WriteExamContent
import com.library.common.ext.dpToPx
import com.library.common.ext.dpToPxInt
import com.valrelia.xtjonline.ui.activity.ImageExamScalesActivity
import com.valrelia.xtjonline.widget.richtext.CacheType
import com.valrelia.xtjonline.widget.richtext.ImageHolder
import com.valrelia.xtjonline.widget.richtext.RichTextBuilder

/**
 * 将写作类试题内容转换为HTML，并渲染到TextView
 */
object ExamWriteRichTextUtil {
    
    /**
     * 渲染HTML内容到TextView
     *
     * @param htmlString HTML内容
     * @param context 上下文
     * @param availableWidth 可用宽度（像素）
     * @param textView 目标TextView
     * @param loadLazily 是否懒加载图片
     * @param marginDp 边距（dp）
     */
    fun renderHtml(
        htmlString: String,
        context: Context,
        availableWidth: Int,
        textView: TextView,
        loadLazily: Boolean = true,
        marginDp: Float = 32f
    ) {
        // Shared by the size callback and the click handler: it is filled only in onImageSuccess,
        // with URLs of images wider than the limit, and later read as the preview list. Each
        // renderHtml call gets its own list.
        val imageUrls = ArrayList<String>()
        
        RichTextBuilder.from(htmlString)
            .cacheType(CacheType.none)
            .lazyLoad(loadLazily)
            .onImageClick { urls, position ->
                openImagePreview(imageUrls, context, urls, position)
            }
            .parser(object : HtmlSegmentParser {
                // The start, progress, error and end callbacks do nothing; only onImageSuccess
                // changes image size.
                override fun onImageStart(holder: ImageHolder?) {}
                override fun onImageProgress(holder: ImageHolder?, progress: Int, max: Int) {}
                override fun onImageSuccess(
                    holder: ImageHolder?,
                    width: Int,
                    height: Int,
                    info: ImageHolder.ImageLoadInfo?
                ) {
                    // Both sides are compared in pixels: the reported width is converted from dp,
                    // and the limit is the available width minus the margin. Example: if
                    // dpToPx(marginDp) gives 64 and availableWidth is 1000, maxWidth is 936, so an
                    // image converting to 1200 is capped at 936.
                    val imageWidth = dpToPx(width.toFloat())
                    val maxWidth = availableWidth - dpToPx(marginDp)
                    
                    if (imageWidth > maxWidth) {
                        // 图片超过最大宽度，收集URL用于预览
                        holder?.url?.let { imageUrls.add(it) }
                        // Only the width is set on this branch; the height stays as the holder has
                        // it.
                        holder?.width = availableWidth - dpToPx(marginDp)
                    } else {
                        // 使用原始尺寸
                        holder?.height = dpToPxInt(height)
                        // Images within the limit get both dimensions converted from dp, so they
                        // keep their reported size.
                        holder?.width = dpToPx(width.toFloat())
                    }
                }
                override fun onImageError(holder: ImageHolder?, error: Exception?) {}
                override fun onImageEnd(holder: ImageHolder?) {}
            })
            .into(textView)
    }
    
    /**
     * 打开图片预览
     */
    private fun openImagePreview(
        allUrls: ArrayList<String>,
        context: Context,
        clickedUrls: List<String>,
        position: Int
    ) {
        // Only URLs collected as oversized open the preview, and tapping any other image does
        // nothing. The index sent is the URL's position in allUrls, not in clickedUrls, because
        // the two lists can differ.
        if (allUrls.contains(clickedUrls[position])) {
            val intent = Intent(context, ImageExamScalesActivity::class.java).apply {
                putExtra("imageUrls", allUrls)
                putExtra("imageIndex", allUrls.indexOf(clickedUrls[position]))
            }
            context.startActivity(intent)
        }
    }
    
    /**
     * 生成试题内容列表的HTML
     *
     * @param list 试题内容列表
     * @param indent 默认段落缩进
     * @param breakTag 默认换行
     * @return HTML字符串列表
     */
    fun toHtmlList(
        list: List<WriteExamBean>?,
        indent: Boolean = true,
        breakTag: Boolean = true
    ): ArrayList<String> {
        val htmlList = ArrayList<String>()
        // A null list yields an empty result. Paragraph indent defaults to true here, unlike in
        // toHtml.
        list?.forEach { bean ->
            htmlList.add(toHtml(bean, indent, breakTag))
        }
        return htmlList
    }
    
    /**
     * 生成单个试题内容的HTML
     *
     * @param t 试题内容
     * @param indent 默认段落缩进
     * @param breakTag 默认换行
     * @param canRemark 是否需要备注（如序号）
     * @param index 当前试题序号
     * @return HTML字符串
     */
    fun toHtml(
        t: WriteExamBean?,
        indent: Boolean = false,
        breakTag: Boolean = true,
        canRemark: Boolean = false,
        index: Int = -1
    ): String {
        val htmlString = StringBuilder()
        
        // A null bean, or a type other than 1, 2 or 3, leaves the builder empty, so the result is
        // an empty string.
        when (t?.type) {
            1 -> {
                // 文本内容
                if (!canRemark || index == -1) {
                    appendText(htmlString, t.text, indent, breakTag)
                } else {
                    // index is zero-based, so index 0 puts the prefix 1、 before the text.
                    appendText(htmlString, "${index + 1}、${t.text}", indent, breakTag)
                }
            }
            
            2 -> {
                // 图片内容
                appendImage(htmlString, t.text)
            }
            
            3 -> {
                // 包含子内容的混合类型
                if (canRemark && index != -1) {
                    appendText(htmlString, "${index + 1}、")
                    
                    var blankCount = 0
                    val blankIndexMap = mutableMapOf<Int, Int>()
                    t.content?.forEachIndexed { idx, content ->
                        if (content.type == 5) {
                            blankIndexMap[idx] = blankCount
                            blankCount++
                        }
                    }
                }
                
                // Sub-contents are appended in order into the same builder, and each gets the same
                // indent, breakTag, canRemark and index.
                t?.content?.forEach { content ->
                    appendContentHtml(content, htmlString, indent, breakTag, canRemark, index)
                }
            }
        }
        
        return htmlString.toString()
    }
    
    /**
     * 生成试题子内容的HTML
     *
     * @param content 当前子内容
     * @param htmlString StringBuilder 累积 HTML
     * @param indent 段落缩进
     * @param breakTag 是否换行
     * @param canRemark 是否带备注
     * @param index 当前题目索引
     */
    fun appendContentHtml(
        content: WriteExamContent?,
        htmlString: StringBuilder,
        indent: Boolean = false,
        breakTag: Boolean = true,
        canRemark: Boolean = false,
        index: Int = -1
    ): String {
        // Returns the whole accumulated builder content, not just the part added for this content.
        // A null content or an unhandled type appends nothing.
        when (content?.type) {
            1 -> {
                if (canRemark && index != -1) {
                    val text = content.text
                    // Only checked when numbering is on. Blank text with no escape characters
                    // becomes an answer blank: an empty string gives the underscore placeholder,
                    // while whitespace gives an underlined span. Indent and breakTag are not
                    // passed on this path, so their defaults apply.
                    if (!ExamWriteUtil.containsEscapeChars(text) && text.isBlank()) {
                        appendAnswerBlank(htmlString, text)
                    } else {
                        appendText(htmlString, text)
                    }
                } else {
                    appendContent(htmlString, content, indent, breakTag)
                }
            }
            
            2 -> {
                // 图片
                appendImage(htmlString, content.text)
            }
            
            4 -> {
                // 答案填空标签
                appendAnswerBlank(htmlString, content.text)
            }
            
            5 -> {
                // 填空占位符
                appendBlankFill(htmlString)
            }
            
            6 -> {
            }
            
            7 -> {
                // 勾号
                appendCheckMark(htmlString)
            }
        }
        return htmlString.toString()
    }
    
    /**
     * 追加正文文本，支持换行和段落缩进
     */
    fun appendText(
        htmlString: StringBuilder,
        text: String,
        indent: Boolean = false,
        breakTag: Boolean = true
    ) {
        htmlString.append("<span>")
        // Text without a newline goes in unchanged, so indent has no effect on single-line text.
        if (!text.contains("\n")) {
            htmlString.append(text)
        } else {
            // Example: "a\nb" with indent and breakTag gives "<span>a<br>&#8195;&#8195;b</span>".
            // The first line is never indented.
            val lines = text.split("\n")
            lines.forEachIndexed { index, line ->
                val prefix = if (breakTag && index != 0) "<br>" else ""
                if (indent && index != 0) {
                    htmlString.append("$prefix&#8195;&#8195;$line")
                } else {
                    htmlString.append("$prefix$line")
                }
            }
        }
        htmlString.append("</span>")
    }
    
    /**
     * 追加正文文本，支持样式（粗体、下划线等）和换行
     */
    fun appendContent(
        htmlString: StringBuilder,
        content: WriteExamContent,
        indent: Boolean = false,
        breakTag: Boolean = true
    ) {
        val stringBuilder = StringBuilder()
        appendText(stringBuilder, content.text, indent, breakTag)
        var formattedText = stringBuilder.toString()
        
        // Each style wraps everything built so far, so order matters: text "a" with styles u then
        // s gives <b><u><span>a</span></u></b>. Unknown style types are ignored.
        content.style?.forEach { item ->
            when (item.style_type) {
                "u" -> formattedText = "<u>$formattedText</u>"
                "s" -> formattedText = "<b>$formattedText</b>"
            }
        }
        htmlString.append(formattedText)
    }
    
    /**
     * 追加图片（HTML img 标签）
     */
    fun appendImage(htmlString: StringBuilder, src: String) {
        htmlString.append("<img src='$src' />")
    }
    
    /**
     * 追加用下划线包裹的文本，文本为空时显示下划线占位
     */
    fun appendAnswerBlank(htmlString: StringBuilder, text: String) {
        // Only a truly empty string gets the placeholder; whitespace-only text is underlined as it
        // is.
        if (text.isEmpty()) {
            htmlString.append("<span>____</span>")
        } else {
            htmlString.append("<u>$text</u>")
        }
    }
    
    /**
     * 追加填空标记（显示下划线占位）
     */
    fun appendBlankFill(htmlString: StringBuilder) {
        htmlString.append("<span>______</span>")
    }
    
    /**
     * 追加勾号标记
     */
    fun appendCheckMark(htmlString: StringBuilder) {
        htmlString.append("<span>√</span>")
    }
}
