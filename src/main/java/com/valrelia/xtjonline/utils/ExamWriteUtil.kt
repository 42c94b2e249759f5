/*
 * Builds HTML fragments for exam questions. buildQuestionHtml walks a question bean's content
 * items and appendContent sends each item by type to the text, underline, input or image
 * appenders. A script then reports all input values back through window.AndroidInterface as one
 * comma-joined string. buildHtmlStyle produces the surrounding page with a %s slot in the body,
 * keeping its last result in the object's fields keyed by font size, night mode and the enlarged
 * flag. The remaining helpers pick theme colours, format percentages and durations, join category
 * names and choose between beans.
 */
package com.valrelia.xtjonline.utils

import android.app.Activity
import com.library.common.base.bean.PaperQuestion
import com.library.common.base.bean.WriteExamBean
import com.library.common.base.bean.WriteExamContent
import com.library.common.ext.dpToPx
import com.library.common.ext.getColorById
import com.library.common.ext.getExamWriteTextSize
import com.library.common.ext.getVisibleScreenWidth
import com.library.common.ext.isExamWriteIsNightMode
import com.valrelia.xtjonline.R

object ExamWriteUtil {
    /**
     * These fields hold the last output of buildHtmlStyle and the three inputs it was built for.
     * The object state is shared by every caller and reused only while all three inputs match.
     */
    private var cachedHtml: String? = null
    private var cachedFontSize: Float = 0f
    private var cachedNightMode: Boolean = false
    private var cachedEnlarged: Boolean = false

    const val FONT_SIZE_SMALL = 15f
    const val FONT_SIZE_MEDIUM = 18f
    const val FONT_SIZE_LARGE = 20f
    const val TYPE_TEXT = 1
    const val TYPE_IMAGE = 2
    const val TYPE_3 = 3
    const val TYPE_BLANK = 4
    const val TYPE_5 = 5
    const val TYPE_6 = 6
    const val TYPE_7 = 7
    const val TYPE_8 = 8
    const val TYPE_9 = 9
    const val TYPE_10 = 10
    const val TYPE_11 = 11
    const val TYPE_12 = 12
    const val STATUS_0 = 0
    const val STATUS_1 = 1
    const val STATUS_2 = 2
    const val STATUS_3 = 3
    const val MODE_0 = 0
    const val MODE_5 = 5
    const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
    const val LEVEL_0 = 0
    const val LEVEL_1 = 1
    const val LEVEL_2 = 2

    /**
     * userAnswer holds comma-separated answers, one per blank, and the blankIndex-th one is taken
     * when it exists, otherwise the value is emptied. For example, "a,b" with index 1 gives b, and
     * with index 2 gives an empty value. With blankIndex null the whole userAnswer is kept,
     * because size > Int.MAX_VALUE never holds.
     */
    fun appendInputBlank(htmlString: StringBuilder, userAnswer: String? = "", blankIndex: Int? = 0) {
        var value = userAnswer
        val answers = userAnswer?.split(",")
        if (!answers.isNullOrEmpty()) {
            val size = answers.size
            if (size > (blankIndex ?: Int.MAX_VALUE)) {
                value = answers[blankIndex ?: 0]
            } else if (blankIndex != null) {
                value = ""
            }
        }
        // 转义属性值中的特殊字符
        val escapedValue = value?.replace("&", "&amp;")?.replace("\"", "&quot;")?.replace("<", "&lt;")
        // The id embeds blankIndex, so the first input becomes input0, and pressing Enter calls
        // sendOnEnter.
        htmlString.append("<input class=\"inputBlank\" enterkeyhint=\"send\" type=\"text\" " +
                "id=\"input$blankIndex\" value=\"$escapedValue\" placeholder=\"请填写答案\" " +
                "onkeydown=\"sendOnEnter(event)\"  /> ")
    }

    /**
     * Each item becomes text, an image, a check mark (TYPE_7), a fixed underline (TYPE_BLANK) or
     * an editable input (TYPE_5). Any other type adds nothing. userAnswer and blankIndex are used
     * only for TYPE_5.
     */
    fun appendContent(
        htmlString: StringBuilder,
        eachContent: WriteExamContent,
        activity: Activity,
        userAnswer: String,
        blankIndex: Int = -1,
    ) {
        when (eachContent.type) {
            TYPE_TEXT -> {
                val fixText = eachContent.text
                // Whitespace-only text with none of the checked escape characters becomes an
                // underline. Text such as "\n" is blank too, but it contains an escape character
                // and so stays text.
                if (!containsEscapeChars(fixText)) {
                    if (fixText.isNotBlank()) {
                        ExamWriteUtil.appendText(htmlString, fixText)
                    } else {
                        ExamWriteUtil.appendBlank(htmlString)
                    }
                } else {
                    ExamWriteUtil.appendText(htmlString, fixText)
                }
            }

            TYPE_IMAGE -> {
                ExamWriteUtil.appendScaledImage(htmlString, eachContent, activity)
            }

            TYPE_7 -> {
                appendText(htmlString, "√")
            }

            TYPE_BLANK -> {
                appendBlank(htmlString)
            }

            TYPE_5 -> {
                appendInputBlank(htmlString, userAnswer, blankIndex)
            }

        }
    }

    /**
     * 添加图片
     */
    fun appendImage(
        htmlString: StringBuilder,
        imageUrl: String,
        width: Int,
        isAmplification: Boolean,
    ) {
        // The two branches differ only in the onclick that calls imageClick(this), which is added
        // when the image was clamped to screen width.
        if(isAmplification){
            htmlString.append("<img class=\"imageWrapper\" src=\"$imageUrl\"" + " width=\"$width\"" +
                    " " + " height: auto; onclick=\"imageClick(this)\"; " +
                    "style=\"display: inline; vertical-align: baseline;\" />")
        } else {
            htmlString.append("<img class=\"imageWrapper\" src=\"$imageUrl\"" + " width=\"$width\"" +
                    " " + " height: auto; " +
                    "style=\"display: inline; vertical-align: baseline;\" />")
        }
    }

    /**
     * 添加文本
     */
    fun appendText(htmlString: StringBuilder, content: String) {
        // content is inserted without escaping, so any markup in it is rendered as HTML.
        htmlString.append("<span class=\"textStyle\" >$content</span>")
    }

    /**
     * 添加空位
     */
    fun appendBlank(htmlString: StringBuilder) {
        htmlString.append("<span class=\"textStyle\" >______</span>")
    }

    /**
     * 缩放图片，并自适应屏幕
     */
    fun appendScaledImage(
        htmlString: StringBuilder,
        eachContent: WriteExamContent,
        activity: Activity,
    ) {
        // The width comes from the item's own width when both width and height are set. Failing
        // that, it comes from the first style's Attr width when both of its sizes are set, and
        // otherwise from dpToPx(20). A width string that fails to parse gives the visible screen
        // width plus one.
        val actualWidth = eachContent.width
        val actualHeight = eachContent.height
        val oldWidth = try {
            if(actualWidth != null && actualHeight != null){
                (actualWidth ?: "1").toFloat()
            } else {
                val style = eachContent.style
                if (!style.isNullOrEmpty()) {
                    if (style.firstOrNull()?.Attr?.width != null && style.firstOrNull()?.Attr?.height != null) {
                        (style.firstOrNull()?.Attr?.width ?: "1").toFloat()
                    } else {
                        dpToPx(20F).toFloat()
                    }
                } else {
                    dpToPx(20F).toFloat()
                }
            }
        } catch (e: Exception) {
            getVisibleScreenWidth(activity).toFloat() + 1
        }
        val normalWidth = oldWidth
        val dp10 = dpToPx(10F)
        // Widths under 10 are multiplied by dpToPx(10), so 2 becomes 2 × dpToPx(10), while 300
        // stays 300.
        val realWidth = if (normalWidth < 10F) {
            normalWidth * dp10
        } else {
            normalWidth
        }
        // The result goes through dpToPx once more before it is compared with the visible screen
        // width.
        var newWidth = dpToPx(realWidth)
        val maxWidth = getVisibleScreenWidth(activity)
        // A width over the screen width, or zero, is clamped to the screen width. For example, a
        // screen of 1080 and a computed width of 1500 gives 1080.
        val scaledWidth = if (newWidth > maxWidth || newWidth == 0) {
            (maxWidth)
        } else {
            newWidth
        }
        // This is true exactly when the width was clamped. It must be read before newWidth is
        // overwritten on the next line.
        val isAmplification = if (newWidth > scaledWidth || newWidth == 0) {
            true
        } else {
            false
        }
        newWidth = scaledWidth
        // The item's text is used as the image source URL.
        ExamWriteUtil.appendImage(htmlString, eachContent.text, newWidth, isAmplification)
    }

    /**
     * 计算百分比
     */
    fun formatPercent(part: Int, total: Int): String {
        // Integer division truncates, so 1 of 3 gives 33%. A total of 0 returns 0% without
        // dividing.
        if (total == 0) return "0%"
        val percentage = part * 100 / total
        return "$percentage%"
    }

    /**
     * 将毫秒转换为时间格式 00:00:00
     */
    fun formatDuration(millis: Int): String {
        // Only whole seconds count and hours do not wrap. For example, 3,725,000 ms gives
        // 01:02:05.
        val totalSeconds = millis / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return "%02d:".format(hours) + "%02d:".format(minutes) + "%02d".format(seconds)
    }

    /**
     * 根据主题色获取背景颜色
     */
    fun getBackgroundColor(): Int {
        return if (isExamWriteIsNightMode()) {
            getColorById(R.color.color_171819)
        } else {
            getColorById(R.color.color_f6f7fb)
        }
    }

    /**
     * 拼接分类
     */
    fun joinCategories(examCategory: String, examChildCategory: String, subjectCategory: String): String {
        // Only non-empty parts are joined with "-", so empty parts leave no stray separators:
        // ("A", "", "C") gives A-C.
        val builder = StringBuilder()
        if (examCategory.isNotEmpty()) {
            builder.append(examCategory)
        }
        if (examChildCategory.isNotEmpty()) {
            if (builder.isNotEmpty()) {
                builder.append("-")
            }
            builder.append(examChildCategory)
        }
        if (subjectCategory.isNotEmpty()) {
            if (builder.isNotEmpty()) {
                builder.append("-")
            }
            builder.append(subjectCategory)
        }
        return builder.toString()
    }

    /**
     * bean is kept when its type is TYPE_3, or when its type is not 0 and its text is non-empty;
     * otherwise fallbackBean is returned. A null bean also yields fallbackBean, because its text
     * counts as empty.
     */
    fun chooseValidBean(bean: WriteExamBean?, fallbackBean: WriteExamBean?): WriteExamBean? {
        return if (bean?.type == TYPE_3) {
            bean
        } else if (bean?.type != STATUS_0 && !bean?.text.isNullOrEmpty()) {
            bean
        } else {
            fallbackBean
        }
    }

    fun getPlaceholderColor(): Int {
        return if (isExamWriteIsNightMode()) {
            getColorById(R.color.color_999999)
        } else {
            getColorById(R.color.transparent)
        }
    }

    fun getCardColor(): Int {
        return if (isExamWriteIsNightMode()) {
            getColorById(R.color.color_171819)
        } else {
            getColorById(R.color.white)
        }
    }

    fun getSecondaryTextColor(): Int {
        return if (isExamWriteIsNightMode()) {
            getColorById(R.color.color_8a9095)
        } else {
            getColorById(R.color.black)
        }
    }

    /**
     * 动态生成 HTML 样式
     */
    fun buildHtmlStyle(enlarged: Boolean = false): String {
        val inputBackgroundColor: String
        val backgroundColor: String
        // Enlarged adds 4 to the configured text size, so 18 becomes 22. The cache comparison uses
        // this adjusted size.
        var fontSize = getExamWriteTextSize()
        if(enlarged){
            fontSize += 4
        }
        val isNightMode = isExamWriteIsNightMode()
        // The cache holds one entry. Any change in size, night mode or the enlarged flag rebuilds
        // the string and replaces that entry.
        if (cachedHtml != null &&
            cachedFontSize == fontSize &&
            cachedNightMode == isNightMode &&
            cachedEnlarged == enlarged
        ) {
            return cachedHtml!!
        }
        val textColor: String
        // In night mode the image wrapper gets a white background; by day it is transparent.
        if (isNightMode) {
            textColor = "white"
            backgroundColor = "rgb(23, 24, 25)"
            inputBackgroundColor = "white"
        } else {
            textColor = "black"
            backgroundColor = "white"
            inputBackgroundColor = "transparent"
        }
        // The body contains a %s placeholder where the question markup goes.
        val htmlContent = " <html><head><style>\n        .textStyle {\n            font-size: ${dpToPx(fontSize)};\n            color: $textColor;\n            user-select: none;\n            pointer-events: none;\n            background-color: $backgroundColor;\n            line-height: 1.6;\n            vertical-align: middle;\n        }\n        .inputBlank {\n            border-top: 0px;\n            border-left: 0px;\n            border-right: 0px;\n            outline: none;\n            line-height: ${
            dpToPx(
                fontSize

            )
        }px;\n            vertical-align: middle;\n            font-size: ${
            dpToPx(
                fontSize
            )
        }px;\n            color: $textColor;\n            background-color: $backgroundColor;\n        }\n        body {\n            background-color: $backgroundColor;\n        }\n        .imageWrapper {\n            display: inline-block;\n            background-color: $inputBackgroundColor;\n            padding: 5px;\n        }\n        img {\n            display: block;\n        }\n    </style></head><body>%s</body></html>"
        cachedHtml = htmlContent
        cachedFontSize = fontSize
        cachedNightMode = isNightMode
        cachedEnlarged = enlarged
        return htmlContent
    }

    /**
     * 判断字符串中是否包含转义字符
     */
    fun containsEscapeChars(str: String): Boolean = str.contains("\\") ||
            str.contains("\n") ||
            str.contains("\r") ||
            str.contains("\t") ||
            str.contains("\b")

    /**
     * 根据作答状态和题型判断
     */
    fun isAnswerReviewable(paperQuestion: PaperQuestion): Boolean {
        // Answer statuses 2 and 3 return true. Status 0 returns true unless question_type is 5, 6
        // or 7. Every other status returns false.
        return paperQuestion.user_answer_status == 2 ||
        paperQuestion.user_answer_status == 3 ||
        (paperQuestion.user_answer_status == 0 && paperQuestion.question_type != 6 && paperQuestion.question_type != 7 && paperQuestion.question_type != 5)
    }

    /**
     * 生成特定题目的HTML内容
     */
    fun buildQuestionHtml(index: Int, bean: WriteExamBean?, userAnswer: String, activity: Activity): String {
        // Text questions get a one-based number prefix, so index 0 gives "1、", and a null text
        // adds nothing. Image questions render each item as a scaled image with no number. TYPE_3
        // questions add the number and then their mixed content. Any other type yields only the
        // script.
        val htmlString = StringBuilder()
        val type = bean?.type
        if(type == TYPE_TEXT){
            val text = bean?.text
            if (text != null) {
                ExamWriteUtil.appendText(htmlString, "${index + 1}、$text")
            }
        } else if(type == TYPE_IMAGE) {
            bean?.content?.forEach { eachContent ->
                ExamWriteUtil.appendScaledImage(htmlString, eachContent, activity)
            }
        } else if(type == TYPE_3) {
            ExamWriteUtil.appendText(htmlString, "${(index + 1)}、")
            val contents = bean?.content ?: emptyList()
            // Each TYPE_5 item's position is mapped to its order among the inputs. For contents
            // [text, input, text, input] this gives {1→0, 3→1}, so input ids and answer slots run
            // 0, 1, and so on. Other items get -1.
            val indexMap = contents.withIndex()
                .filter { it.value.type == TYPE_5 }
                .mapIndexed { idx, indexedValue -> indexedValue.index to idx }
                .toMap()
            contents.forEachIndexed { idx, eachContent ->
                val blankIndex = indexMap[idx] ?: -1
                ExamWriteUtil.appendContent(htmlString, eachContent, activity, userAnswer, blankIndex)
            }
        }
        // On each input event the script joins all input values with commas in document order. It
        // passes them to window.AndroidInterface.onInputChange when that object exists, in the
        // same form appendInputBlank splits.
        val script = """<script>
        const inputs = document.querySelectorAll('input');
        inputs.forEach(input => {
            input.addEventListener('input', () => {
                const allValues = Array.from(inputs).map(i => i.value).join(',');
                if (window.AndroidInterface) {
                    window.AndroidInterface.onInputChange(allValues); // 调用 Android 方法
                }
            });
        });
    </script>"""
        return htmlString.append(script).toString()
    }

    /**
     * A trailing 省 or 市 is removed first. Otherwise the first listed region name found inside
     * fullName is returned, so any name containing 广西 gives just 广西. With no match fullName comes
     * back unchanged.
     */
    fun stripProvinceSuffix(fullName: String): String = when {
        fullName.endsWith("省") -> fullName.removeSuffix("省")
        fullName.endsWith("市") -> fullName.removeSuffix("市")
        else -> {
            listOf("广西", "内蒙古", "宁夏", "新疆", "西藏")
                .firstOrNull { fullName.contains(it) } ?: fullName
        }
    }
}
