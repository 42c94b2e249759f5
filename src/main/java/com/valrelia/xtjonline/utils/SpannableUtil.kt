/*
 * Builds styled, clickable text for TextViews by setting ImageSpan, SpaceSpan, color, size and
 * ClickableSpan objects on a SpannableString at computed or fixed indices. The image helpers first
 * pad the text with one placeholder character per icon or gap. They then set a span on each
 * placeholder, so the caller's text stays as it is and each image takes the place of exactly one
 * character. The chat builders join a name, an optional @ or reply marker and the message, work
 * out where each part starts and ends, and pass those ranges to applyAtUserSpans, which attaches
 * click spans that report through OnMessageClickListener. The remaining helpers copy matched text
 * to the clipboard, open a WebViewActivity page, or pull ids and numbers out of free text with
 * regular expressions.
 */
package com.valrelia.xtjonline.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import app.config.AppConfig
import com.library.common.base.AppGlobals
import com.library.common.base.bean.ChatQuickMultipleBean
import com.library.common.ext.dpToPx
import com.library.common.ext.getColorById
import com.library.common.ext.getUser
import com.library.common.ext.launchNewTask
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.ui.activity.WebViewActivity
import com.valrelia.xtjonline.ui.adapter.ChatMultipleItemQuickAdapter
import com.valrelia.xtjonline.widget.TagTextView
import java.util.regex.Pattern

object SpannableUtil {

    /**
     * Click span for the main title text: a tap runs clickNormalTitle, and drawing keeps the
     * TextView's own default text color with no underline, so the title does not look like a link.
     */
    class ThemeTextClickSpan(
        private val clickNormalTitle: () -> Unit,
        private val textView:TextView
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            clickNormalTitle()
        }
        override fun updateDrawState(ds: TextPaint) {
            // super sets the link color and turns the underline on; both are overridden
            // afterwards, so these lines must stay after the super call.
            super.updateDrawState(ds)
            ds.isUnderlineText = false// 取消下划线
            ds.color = textView.textColors.defaultColor
        }
    }

    /**
     * Click span for the trailing course outline label; it keeps ClickableSpan's default drawing,
     * and buildCourseOutlineText adds its own color and size spans on top.
     */
    class CourseOutlineSpan (
        private val clickCourseOutLine: () -> Unit,
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            clickCourseOutLine()
        }
    }

    /**
     * Returns str, optionally followed by a gap and an icon for each entry of imgResources, and
     * then a fixed label whose visible part is a separate click target. Entries may be drawable
     * resource ids (Int) or Bitmaps; an entry of any other type leaves its placeholder character
     * without an image span.
     */
    fun buildCourseOutlineText(
        textView: TextView,
        str: String,
        imgResources: ArrayList<Any>,
        clickCourseOutLine: () -> Unit,
        clickNormalTitle: () -> Unit
    ): SpannableStringBuilder {
        var string: SpannableString
        if (imgResources.isNotEmpty()) {
            var prefix = "" // 定义在外层以便在后续闭包中使用
            // fold adds two placeholder characters per entry, one for the gap and one for the
            // icon, so three entries give a six-character prefix.
            imgResources.apply { prefix = fold(prefix) { acc, _ -> "$acc--" } }
            val jointContent = str + prefix  // 文本后追加占位字符
            string = SpannableString(jointContent)
            // Step it targets the character at str.length + it, because string.length -
            // (prefix.length - it) reduces to that. Example: str "abc" with two images gives
            // "abc----", and steps 0 to 3 put a SpaceSpan at 3, image 0 at 4, a SpaceSpan at 5 and
            // image 1 at 6.
            repeat(imgResources.size * 2) {
                when {
                    it % 2 == 0 -> { // 处理SpaceSpan（每个ImageSpan前一个）
                        string.setSpan(
                            SpaceSpan(5f.dpToPx()),
                            string.length - (prefix.length - it),
                            string.length - (prefix.length - it - 1),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    else -> { // 处理ImageSpan
                        // Odd steps 1, 3 and 5 map to image indices 0, 1 and 2.
                        val imageIndex = (it - 1) / 2
                        when (val resource = imgResources[imageIndex]) {
                            is Int -> string.setSpan(
                                ImageSpan(
                                    AppGlobals.getApplication(),
                                    resource,
                                    ImageSpan.ALIGN_BASELINE
                                ), string.length - (prefix.length - it),
                                string.length - (prefix.length - it - 1),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            is Bitmap -> string.setSpan(
                                ImageSpan(
                                    AppGlobals.getApplication(),
                                    resource,
                                    ImageSpan.ALIGN_BASELINE
                                ), string.length - (prefix.length - it),
                                string.length - (prefix.length - it - 1),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            }
        } else {
            // With no images the text is str alone, and the label follows it directly.
            string = SpannableString(str)
        }

        //给文字设置跳转点击事件
        string.setSpan(ThemeTextClickSpan(clickNormalTitle, textView), 0, str.length, SPAN_EXCLUSIVE_EXCLUSIVE)

        // The label is two leading spaces plus six visible characters. Every span on it starts at
        // index 2, so the spaces get neither the click, the color nor the smaller size.
        val courseOutlineTitle = "  课程纲要>>"
        val secondStr = SpannableString(courseOutlineTitle)
        secondStr.setSpan(
            CourseOutlineSpan(clickCourseOutLine),
            2,
            courseOutlineTitle.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        secondStr.setSpan(ForegroundColorSpan(Color.parseColor("#0054ff")),
            2,secondStr.length, SPAN_EXCLUSIVE_EXCLUSIVE)

        // 设置字体大小为 12sp
        val fontSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            12f,
            AppGlobals.getApplication().resources.displayMetrics
        )
        // applyDimension converts 12sp to pixels with the current display metrics, and
        // AbsoluteSizeSpan takes that pixel value truncated to Int.
        secondStr.setSpan(
            AbsoluteSizeSpan(fontSize.toInt()),
            2,
            secondStr.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 使用 SpannableStringBuilder 来拼接两个字符串
        val builder = SpannableStringBuilder()
        // The title click span covers only the first str.length characters, so the appended icons
        // trigger neither callback. append copies each part's spans into the builder, shifted to
        // where that part starts.
        builder.append(string)
        builder.append(secondStr)

        return builder
    }

    // 专门处理appendImage逻辑的函数
    fun appendImage(str: String, resId: Int): SpannableString {
        // Adds one placeholder character after str and draws resId over it; vertical alignment 2
        // is ImageSpan's center alignment (ALIGN_CENTER).
        val prefix = "$str-"
        val string = SpannableString(prefix)
        string.setSpan(
            ImageSpan(AppGlobals.getApplication(), resId, 2),
            string.length - 1,
            string.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return string
    }

    // 处理 prependImage 逻辑
    fun prependImage(str: String, resId: Int): SpannableString {
        // Two leading spaces are added. The image covers index 0, and index 1 stays a plain space
        // between the icon and the text.
        val prefix = "  $str"
        val string = SpannableString(prefix)
        string.setSpan(ImageSpan(AppGlobals.getApplication(), resId, 2), 0, 1, SPAN_EXCLUSIVE_EXCLUSIVE)
        return string
    }

    // 处理 prependImageWithSpace 逻辑
    fun prependImageWithSpace(str: String, resId: Int): SpannableString {
        // One leading space holds the image. The color span covers indices 1 to 6, which are the
        // first five characters of str, so str needs at least five characters or setSpan throws.
        val prefix = " $str"
        val colorSpan = ForegroundColorSpan(Color.parseColor("#126EFD"))
        val string = SpannableString(prefix)
        string.setSpan(colorSpan, 1, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        string.setSpan(
            ImageSpan(AppGlobals.getApplication(), resId, ImageSpan.ALIGN_BASELINE),
            0,
            1,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return string
    }

    // 处理 prependImageAlt 逻辑
    fun prependImageAlt(str: String, resId: Int): SpannableString {
        // Builds the same text and spans as prependImage.
        val prefix = "  $str"
        val string = SpannableString(prefix)
        string.setSpan(
            ImageSpan(AppGlobals.getApplication(), resId, 2),
            0,
            1,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return string
    }

    // 函数：构建双图标文本
    fun buildDoubleIconText(str: String, resId1: Int, resId2: Int): SpannableString {
        // Four placeholders follow str: gap, first icon, gap, second icon, each addressed from the
        // end of the string. Both icons are aligned to the bottom of the line.
        val prefix = "$str----"
        val string = SpannableString(prefix)

        val imageSpan1 = ImageSpan(AppGlobals.getApplication(), resId1, ImageSpan.ALIGN_BOTTOM)
        string.setSpan(SpaceSpan(5f.dpToPx()), string.length - 4, string.length - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(imageSpan1, string.length - 3, string.length - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(SpaceSpan(5f.dpToPx()), string.length - 2, string.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(
            ImageSpan(AppGlobals.getApplication(), resId2, ImageSpan.ALIGN_BOTTOM),
            string.length - 1,
            string.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return string
    }

    // 处理 suffixImages 逻辑，给图标之间留点空隙
    fun buildImageTextSuffix(str: String, imgResources: ArrayList<Int>): SpannableString {
        // Same layout as the icon part of buildCourseOutlineText, but for resource ids only and
        // with center alignment (2); each pair of placeholders after str becomes a SpaceSpan and
        // then an icon.
        var prefix = ""
        imgResources.apply { prefix = fold(prefix) { acc, _ -> "$acc--" } }
        val string = SpannableString(str + prefix)

        // Steps run from 0 to 2n - 1, and step it lands on index str.length + it.
        repeat(imgResources.size * 2) {
            when {
                // 添加隔开的间隔（每两个字符之间加一个空隙）
                it % 2 == 0 -> {
                    string.setSpan(
                        SpaceSpan(5f.dpToPx()),
                        string.length - (prefix.length - it),
                        string.length - (prefix.length - it - 1),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // 添加图标
                else -> {
                    string.setSpan(
                        ImageSpan(
                            AppGlobals.getApplication(), imgResources[(it - 1) / 2],
                            2
                        ),
                        string.length - (prefix.length - it),
                        string.length - (prefix.length - it - 1),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        return string
    }

    // 处理 prefixImages 逻辑，给图标之间留点空隙
    fun buildImageTextPrefix(str: String, imgResources: ArrayList<Int>): SpannableString {
        // Counterpart of the suffix form with the placeholders before str, so spans go at index it
        // directly. Two ids give "----" + str, with icons at 0 and 2 and SpaceSpans at 1 and 3, so
        // the last placeholder sits between the icons and str.
        var prefix = ""
        imgResources.apply { prefix = fold(prefix) { acc, _ -> "$acc--" } }
        val string = SpannableString(prefix + str)

        repeat(imgResources.size * 2) {
            when {
                // 添加隔开的间隔（每两个字符之间加一个空隙）
                it % 2 != 0 -> {
                    string.setSpan(
                        SpaceSpan(5f.dpToPx()),
                        it,
                        it + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // 添加图标
                else -> {
                    // (it + 1) / 2 maps the even step 0 to image 0 and step 2 to image 1. A negative
                    // id is a tag drawn by TagTextView.createTagId, not a resource.
                    val id = imgResources[(it + 1) / 2]
                    string.setSpan(
                        if (id < 0) ImageSpan(AppGlobals.getApplication(), TagTextView.getTagBitmap(id), 2)
                        else ImageSpan(AppGlobals.getApplication(), id, 2),
                        it,
                        it + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        return string
    }

    // 资源 id 或 Bitmap 图标追加在文本后
    fun buildMixedImagesSuffix(str: String, imgResources: ArrayList<Any>): SpannableString {
        // Same as buildImageTextSuffix, but each entry may be an Int resource id or a Bitmap,
        // aligned to the baseline; an entry of any other type leaves a bare placeholder character.
        var prefix = ""
        imgResources.apply { prefix = fold(prefix) { acc, _ -> "$acc--" } }
        val string = SpannableString(str + prefix)

        repeat(imgResources.size * 2) {
            when {
                // 添加隔开的间隔（每两个字符之间加一个空隙）
                it % 2 == 0 -> {
                    string.setSpan(
                        SpaceSpan(5f.dpToPx()),
                        string.length - (prefix.length - it),
                        string.length - (prefix.length - it - 1),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // 添加图标
                else -> {
                    when (val resource = imgResources[(it - 1) / 2]) {
                        is Int -> string.setSpan(
                            ImageSpan(AppGlobals.getApplication(), resource, ImageSpan.ALIGN_BASELINE),
                            string.length - (prefix.length - it), string.length - (prefix.length - it - 1),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        is Bitmap -> string.setSpan(
                            ImageSpan(AppGlobals.getApplication(), resource, ImageSpan.ALIGN_BASELINE),
                            string.length - (prefix.length - it), string.length - (prefix.length - it - 1),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }
        return string
    }

    // 资源 id 或 Bitmap 图标放在文本前
    fun buildMixedImagesPrefix(str: String, imgResources: ArrayList<Any>): SpannableString {
        // Prefix counterpart of buildMixedImagesSuffix with center alignment (2); Int and Bitmap
        // entries get an image, and entries of any other type leave a bare placeholder.
        var prefix = ""
        imgResources.apply { prefix = fold(prefix) { acc, _ -> "$acc--" } }
        val string = SpannableString(prefix + str)

        repeat(imgResources.size * 2) {
            when {
                // 添加隔开的间隔（每两个字符之间加一个空隙）
                it % 2 != 0 -> {
                    string.setSpan(
                        SpaceSpan(5f.dpToPx()),
                        it,
                        it + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // 添加图标
                else -> {
                    // Even step it reads entry (it + 1) / 2, so step 0 reads entry 0, step 2 reads
                    // entry 1 and step 4 reads entry 2.
                    val resource = imgResources[(it + 1) / 2]
                    if (resource is Int) {
                        string.setSpan(
                            ImageSpan(AppGlobals.getApplication(), resource, 2),
                            it,
                            it + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else if (resource is Bitmap) {
                        string.setSpan(
                            ImageSpan(AppGlobals.getApplication(), resource, 2),
                            it,
                            it + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }
        return string
    }

    /**
     * Colors every match of each non-empty argument in desc and makes it copyable; an empty
     * argument is skipped. Each argument is compiled as a regular expression, so characters such
     * as '.' or '+' act as pattern syntax, and the click span copies the argument string, not the
     * matched text.
     */
    fun buildNumberHighlights(desc: String, numStr: String, numStr2: String, wxStr: String): SpannableString {
        val string = SpannableString(desc)
        if (numStr.isNotEmpty()) {
            val matcher = Pattern.compile(numStr).matcher(desc)
            while (matcher.find()) {
                // A new ForegroundColorSpan is made for each match, because setting the same span
                // object again on a Spannable moves it instead of adding a second copy.
                val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#0054FF"))
                string.setSpan(
                    foregroundColorSpan,
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Matches of numStr copy through CopyMobileSpan; the two blocks below differ only
                // in the argument and the span class.
                string.setSpan(
                    CopyMobileSpan(numStr),
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
        if (numStr2.isNotEmpty()) {
            val matcher = Pattern.compile(numStr2).matcher(desc)
            while (matcher.find()) {
                val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#0054FF"))
                string.setSpan(
                    foregroundColorSpan,
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                string.setSpan(
                    CopyNoticeSpan(numStr2),
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
        if (wxStr.isNotEmpty()) {
            val matcher = Pattern.compile(wxStr).matcher(desc)
            while (matcher.find()) {
                val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#0054FF"))
                string.setSpan(
                    foregroundColorSpan,
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                string.setSpan(
                    CopyWeChatSpan(wxStr),
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
        return string
    }

    /**
     * Colors each regex match of mobile in desc; no click span is attached, so a tap copies
     * nothing.
     */
    fun buildMobileHighlight(desc: String, mobile: String): SpannableString {
        val string = SpannableString(desc)
        val matcher = Pattern.compile(mobile).matcher(desc)
        while (matcher.find()) {
            val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#0054FF"))
            string.setSpan(
                foregroundColorSpan,
                matcher.start(),
                matcher.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return string
    }

    /**
     * Colors and links three fixed ranges, 6 to 18, 19 to 27 and 28 to 34 (end exclusive), so text
     * must have at least 34 characters and place its three link titles exactly there. The ranges
     * open the disclaimer, the user agreement and the privacy page.
     */
    fun highlightLinks(text: String): SpannableString {
        val string = SpannableString(text)
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#126EFD"))
        val foregroundColorSpan2 = ForegroundColorSpan(Color.parseColor("#126EFD"))
        // One color span object per range, because setting a single object on three ranges would
        // only move it to the last one.
        val foregroundColorSpan3 = ForegroundColorSpan(Color.parseColor("#126EFD"))
        string.setSpan(
            foregroundColorSpan,
            6,
            18,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        string.setSpan(
            foregroundColorSpan2,
            19,
            27,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        string.setSpan(
            foregroundColorSpan3,
            28,
            34,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        string.setSpan(
            DisclaimerSpan(),
            6,
            18,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        string.setSpan(
            UserProtocolSpan(),
            19,
            27,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        string.setSpan(
            PrivacyPolicySpan(),
            28,
            34,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return string
    }

    /**
     * Same scheme with two fixed ranges, 8 to 12 for the user agreement and 13 to 17 for the
     * privacy page; text needs at least 17 characters.
     */
    fun highlightTwoLinks(text: String): SpannableString {
        val string = SpannableString(text)
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#126EFD"))
        val foregroundColorSpan2 = ForegroundColorSpan(Color.parseColor("#126EFD"))
        string.setSpan(
            foregroundColorSpan,
            8,
            12,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        string.setSpan(
            foregroundColorSpan2,
            13,
            17,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        string.setSpan(
            UserProtocolSpan(),
            8,
            12,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        string.setSpan(
            PrivacyPolicySpan(),
            13,
            17,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return string
    }

    /**
     * Colors characters 0 to 5; for a str shorter than six characters, setSpan throws.
     */
    fun highlightFirstSix(str: String): SpannableString {
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#126EFD"))
        val string = SpannableString(str)
        string.setSpan(foregroundColorSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return string
    }

    /**
     * The first seven characters take color_999999, and characters 7 to 17 take color_0054FF and
     * open the course notice page, so text needs at least 18 characters.
     */
    fun highlightCourseNotice(text: String): SpannableString {
        val string = SpannableString(text)
        val foregroundColorSpan = ForegroundColorSpan(getColorById(R.color.color_999999))
        val foregroundColorSpan2 = ForegroundColorSpan(getColorById(R.color.color_0054FF))
        string.setSpan(foregroundColorSpan, 0, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        string.setSpan(foregroundColorSpan2, 7, 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        string.setSpan(CourseNoticeSpan(), 7, 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return string
    }

    /**
     * Same ranges as highlightCourseNotice, but the clickable part opens the payment notice page.
     */
    fun highlightPayNotice(text: String): SpannableString {
        val string = SpannableString(text)
        val foregroundColorSpan = ForegroundColorSpan(getColorById(R.color.color_999999))
        val foregroundColorSpan2 = ForegroundColorSpan(getColorById(R.color.color_0054FF))
        string.setSpan(foregroundColorSpan, 0, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        string.setSpan(foregroundColorSpan2, 7, 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        string.setSpan(PayNoticeSpan(), 7, 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return string
    }

    // 用逗号分隔的三个参数依次填入公告文本中 "[:?]" 占位符的位置
    fun fillNoticeParams(noticeText: String, textParam: String): String {
        // An empty textParam returns the notice unchanged, placeholders included.
        if (textParam.isEmpty()) {
            return noticeText
        }
        // textParam needs at least three comma-separated parts, or the indexing below throws.
        val params = textParam.split(",")
        val first = params[0]
        val second = params[1]
        val third = params[2]
        // 截掉每个参数首尾的包裹字符
        val firstValue = first.substring(2, first.length - 1)
        // Example: for textParam ["a","b","c"] the parts are ["a" then "b" then "c"], and the
        // three substring cuts strip the bracket and quotes to give a, b and c. A part shorter
        // than its cut makes substring throw.
        val secondValue = second.substring(1, second.length - 1)
        val thirdValue = third.substring(1, third.length - 2)
        // split with a String argument treats "[:?]" as literal text, not a regex. Example:
        // "A[:?]B[:?]C[:?]D" gives A, B, C and D and the result AaBbCcD; with only one
        // placeholder, the second value lands after the last segment and the third is not used.
        val parts = noticeText.split("[:?]")
        val builder = StringBuilder()
        // The first three segments are each followed by its value; later segments are written as they are.
        for (index in 0 until parts.size) {
            when (index) {
                0 -> builder.append(parts[0] + firstValue)
                1 -> builder.append(parts[1] + secondValue)
                2 -> builder.append(parts[2] + thirdValue)
                else -> builder.append(parts[index])
            }
        }
        return builder.toString()
    }

    /**
     * Copies the stored text to the system clipboard under a fixed label and shows a short toast.
     * updateDrawState is empty, so no link color or underline is applied and the look comes from
     * the spans set next to it.
     */
    class CopyMobileSpan(private val text:String) : ClickableSpan() {
        override fun onClick(widget: View) {
            val cmb = AppGlobals.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("notive_mobile", text))
            ToastUtils.showShort("内容已复制")
        }

        override fun updateDrawState(ds: TextPaint) {

        }
    }

    /**
     * Same as CopyMobileSpan with a different clip label.
     */
    class CopyNoticeSpan(private val text:String) : ClickableSpan() {
        override fun onClick(widget: View) {
            val cmb = AppGlobals.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("notive_lala", text))
            ToastUtils.showShort("内容已复制")
        }

        override fun updateDrawState(ds: TextPaint) {

        }
    }

    /**
     * Same as CopyMobileSpan with a different clip label.
     */
    class CopyWeChatSpan(private val text:String) : ClickableSpan() {
        override fun onClick(widget: View) {
            val cmb = AppGlobals.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("notive_wx", text))
            ToastUtils.showShort("内容已复制")
        }

        override fun updateDrawState(ds: TextPaint) {

        }
    }

    /**
     * Opens WebViewActivity in a new task with url and title extras; the empty updateDrawState
     * leaves the link unstyled, and its color comes from the ForegroundColorSpan set over the same
     * range.
     */
    class UserProtocolSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            launchNewTask(
                WebViewActivity::class.java, Bundle().apply {
                    putString("url", "https://m.edu.example/protocol/")
                    putString("title", "用户服务协议")
                }
            )
        }

        override fun updateDrawState(ds: TextPaint) {

        }
    }

    /**
     * Same launch as UserProtocolSpan for the disclaimer page, with an empty title extra.
     */
    class DisclaimerSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            launchNewTask(
                WebViewActivity::class.java, Bundle().apply {
                    putString("url", "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true")
                    putString("title", "")
                }
            )
        }

        override fun updateDrawState(ds: TextPaint) {

        }
    }

    /**
     * Same launch, passing AppConfig.platformName as the url extra.
     */
    class PrivacyPolicySpan : ClickableSpan() {
        override fun onClick(widget: View) {
            launchNewTask(
                WebViewActivity::class.java, Bundle().apply {
                    putString("url", AppConfig.platformName)
                    putString("title", "隐私政策")
                }
            )
        }

        override fun updateDrawState(ds: TextPaint) {

        }
    }

    /**
     * Same launch pattern for the course notice page.
     */
    class CourseNoticeSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            launchNewTask(
                WebViewActivity::class.java, Bundle().apply {
                    putString("url", "https://m.edu.example/agreement/courseAgreement.html")
                    putString("title", "示例在线购课须知")
                }
            )
        }

        override fun updateDrawState(ds: TextPaint) {

        }
    }

    /**
     * Same launch pattern for the payment notice page.
     */
    class PayNoticeSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            launchNewTask(
                WebViewActivity::class.java, Bundle().apply {
                    putString("url", "https://m.edu.example/agreement/payAgreement.html")
                    putString("title", "示例在线付费须知")
                }
            )
        }

        override fun updateDrawState(ds: TextPaint) {

        }
    }

    /**
     * Returns every match of a letter followed by 6 to 20 letters, digits, '-' or '_' (7 to 21
     * characters in all), joined with commas; when nothing matches, the result is an empty string.
     */
    fun extractEnglishIds(sParam: String): String {
        if (sParam.isEmpty()) {
            return ""
        }

        // 提取字母开头、后接 6 到 20 个字母、数字、- 或 _ 的字符串
        val pattern = Pattern.compile("([a-zA-Z]([-_a-zA-Z0-9]{6,20}))")
        val matcher = pattern.matcher(sParam)

        val idBuilder = StringBuffer()
        // find scans left to right with no word boundaries and a greedy quantifier, so a 25-letter
        // run yields its first 21 characters, and the last 4 are too short to match.
        while (matcher.find()) {
            idBuilder.append(matcher.group()).append(",")
        }

        var result = idBuilder.toString()
        // Removes the comma left after the last match.
        if (result.isNotEmpty()) {
            result = result.substring(0, result.length - 1)
        }

        return result
    }

    /**
     * Same joining as extractEnglishIds, for runs of 400 followed by 6 to 20 digits (9 to 23
     * digits in all); for example, 4001234567 is returned whole.
     */
    fun extractHotlines(sParam: String): String {
        if (sParam.isEmpty()) {
            return ""
        }

        // 只提取 400 开头的连续数字
        val pattern = Pattern.compile("(400\\d{6,20})")
        val matcher = pattern.matcher(sParam)

        val idBuilder = StringBuffer()
        while (matcher.find()) {
            idBuilder.append(matcher.group()).append(",")
        }

        var result = idBuilder.toString()
        if (result.isNotEmpty()) {
            result = result.substring(0, result.length - 1)
        }

        return result
    }

    fun extractMobileNumbers(sParam: String): String {
        if (sParam.isEmpty()) return ""

        // Matches 1 or 861, then 3, 5 or 8, then nine more digits; for example, 13812345678
        // matches as 11 digits.
        val pattern = Pattern.compile("(1|861)(3|5|8)\\d{9}$*")
        val matcher = pattern.matcher(sParam)

        val idBuilder = StringBuffer()
        while (matcher.find()) {
            idBuilder.append(matcher.group()).append(",")
        }

        var result = idBuilder.toString()
        if (result.isNotEmpty()) {
            result = result.substring(0, result.length - 1)
        }

        return result
    }

    fun buildAtUserMessage(
        name: String,
        content: String,
        item: ChatQuickMultipleBean,
        onAtNameCallback: ChatMultipleItemQuickAdapter.OnMessageClickListener
    ): SpannableString {
        val atUserMsg = if (item.atUserMsg?.userName.isNullOrEmpty()) {
            ""
        } else {
            val userId = item.atUserMsg?.userId
            // guid goes through toString, so when the user or guid is null the comparison is
            // against the text "null".
            if (userId == getUser()?.data?.loginByAccount?.guid.toString()) {
                "回复了你"
            } else {
                "@" + item.atUserMsg?.userName + " "
            }
        }

        // Both branches give the same prefix.
        val prefixText = if (item.atUserMsg?.userName.isNullOrEmpty()) {
            "$name: "
        } else {
            "$name: "
        }

        // 最终拼接的文本
        val textStr = prefixText + atUserMsg + content
        // Example: name Ann, content hi and quoted user Bob give "Ann: @Bob hi", with the name
        // range 0 to 5, the @ range 5 to 10 and the message range 10 to 12.
        val nameStart = 0
        val nameEnd = prefixText.length

        val atUserStart = prefixText.length
        val atUserEnd = prefixText.length + atUserMsg.length  // @userName 部分的结束位置

        val messageTextStart = prefixText.length + atUserMsg.length   // 消息内容的起始
        val messageTextEnd = textStr.length

        // The size span covers only the "name: " prefix; the marker and the content keep the
        // TextView's size.
        val nameSpan = SpannableString(textStr).apply {
            setSpan(
                AbsoluteSizeSpan(12f.dpToPx()),
                0,
                prefixText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // 设置用户名称的点击事件
            applyAtUserSpans(
                nameStart,
                nameEnd,
                atUserStart,
                atUserEnd,
                messageTextStart,
                messageTextEnd,
                atUserMsg,
                this,
                item,
                onAtNameCallback,
                false
            )

            // 设置消息文本的样式
            if (atUserMsg == "回复了你") {
                // For the reply phrase, a second color span is set on top of the one covering both
                // the name and the phrase, over the phrase's characters only.
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#1360FF")),
                    0,
                    prefixText.length + atUserMsg.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#982700")),
                    prefixText.length,
                    prefixText.length + atUserMsg.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } else {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#1360FF")),
                    0,
                    prefixText.length + atUserMsg.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // The content, from the end of the marker to the end of the text, gets its own color
            // span.
            setSpan(
                ForegroundColorSpan(Color.parseColor("#000000")),
                prefixText.length + atUserMsg.length,
                textStr.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return nameSpan
    }

    /**
     * Like buildAtUserMessage, but index 0 of the text is drawn as imageResId, so the first
     * character of name is covered by the image and name must not be empty.
     */
    fun buildAtReplyText(
        imageResId: Int,
        name: String,
        content: String,
        item: ChatQuickMultipleBean,
        onAtNameCallback: ChatMultipleItemQuickAdapter.OnMessageClickListener
    ): SpannableString {
        var atUserSpanEnd = 0
        val messageStart: Int
        var isSelf = false
        val fullText: String
        // 如果 @userName 存在，处理 @userName 相关的逻辑
        val atUserMsg: ChatQuickMultipleBean? = if (!item.atUserMsg?.userName.isNullOrEmpty()) {
            // Reply case, taken when the quoted user id is non-empty and equals the logged-in
            // guid; messageStart then points just past the reply phrase.
            if (!item.atUserMsg?.userId.isNullOrEmpty() &&
                item.atUserMsg?.userId == getUser()?.data?.loginByAccount?.guid.toString()
            ) {
                //昵称: 回复了你内容
                fullText = "$name: 回复了你$content"
                messageStart = name.length + ": 回复了你".length
                isSelf = true
            } else {
                //昵称: @用户名 内容
                val atUserText = "@${item.atUserMsg?.userName} "
                fullText = "$name: $atUserText$content"
                messageStart = name.length + ": $atUserText".length
            }
            // atUserSpanEnd stays 0 when nobody is quoted; the empty atUserText passed below then
            // stops applyAtUserSpans from attaching AtUserClickSpan.
            atUserSpanEnd = messageStart
            item.atUserMsg
        } else {
            // 没有 @userName 的情况
            fullText = "$name: $content"
            // Here messageStart is name.length, so the message click range also covers the ": "
            // separator.
            messageStart = name.length
            null
        }

        // 创建 SpannableString
        val userImageItem = SpannableString(fullText).apply {
            // The size span starts at 1 because index 0 is the image.
            setSpan(
                AbsoluteSizeSpan(12f.dpToPx()),
                1,
                name.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ImageSpan(AppGlobals.getApplication(), imageResId, 2),
                0,
                1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Example: name "xAnn" with quoted user Bob gives "xAnn: @Bob hi"; the image covers x,
            // the name range is 0 to 4, the @ range is 4 to 11 and the message range is 11 to 13.
            applyAtUserSpans(
                0,
                name.length,
                name.length,
                atUserSpanEnd,
                messageStart,
                fullText.length,
                atUserMsg?.userName ?: "",
                this,
                item,
                onAtNameCallback,
                false
            )
            // The name color stops after the colon; the branches below color the rest of the text.
            setSpan(
                ForegroundColorSpan(Color.parseColor("#1360FF")),
                0,
                "$name:".length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            if (atUserMsg == null) {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#000000")),
                    "$name:".length,
                    fullText.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } else if (isSelf) {
                //回复了你
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF8600")),
                    "$name:".length,
                    "$name: 回复了你".length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#000000")),
                    "$name: 回复了你".length,
                    fullText.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } else {
                //@用户名
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#1360FF")),
                    "$name:".length,
                    "$name: @${item.atUserMsg?.userName} ".length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(ForegroundColorSpan(Color.parseColor("#000000")),"$name: @${item.atUserMsg?.userName} ".length,fullText.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

        // 返回最终拼接好的 SpannableString
        return userImageItem
    }

    // 提取应用 spans 的公共逻辑
    private fun applyAtUserSpans(
        nameStart: Int,
        nameEnd: Int,
        atUserStart: Int,
        atUserEnd: Int,
        messageTextStart: Int,
        messageTextEnd: Int,
        atUserText: String?,
        spannableString: SpannableString,
        item: ChatQuickMultipleBean,
        onAtNameCallback: ChatMultipleItemQuickAdapter.OnMessageClickListener,
        isSelf: Boolean
    ): SpannableString {
        // Attaches up to three click spans: AtNameSpan over the name range, AtUserClickSpan over
        // the @ range only when atUserText is non-empty, and AtMessageTextSpan over the message
        // range. It changes and returns the same spannableString it was given.
        spannableString.setSpan(
            AtNameSpan(onAtNameCallback, item), // 设置点击事件
            nameStart,
            nameEnd,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannableString.apply {
            if (!atUserText.isNullOrEmpty()) {
                setSpan(
                    AtUserClickSpan(item, onAtNameCallback),  // 传递 callback
                    atUserStart,
                    atUserEnd,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            setSpan(
                AtMessageTextSpan(item), // 设置点击事件
                messageTextStart,
                messageTextEnd,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    // 给用户名称设置点击事件，hasPrefix 时跳过前 3 个字符
    private fun setNameClickSpan(
        spannableString: SpannableString,
        item: ChatQuickMultipleBean,
        onAtNameCallback: ChatMultipleItemQuickAdapter.OnMessageClickListener,
        hasPrefix: Boolean
    ): SpannableString {
        // The end moves by the same 3 as the start, so the span always covers item.userName.length
        // characters; the text must reach that end or setSpan throws.
        val nameClickSpan = AtNameClickSpan(onAtNameCallback, item)
        val start = if (hasPrefix) 3 else 0
        val nameLength = item.userName.length
        spannableString.setSpan(
            nameClickSpan,
            start,
            if (hasPrefix) nameLength + 3 else nameLength,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }


    // 给 SpannableString 设置文本的点击事件
    class AtUserClickSpan(private val bean: ChatQuickMultipleBean,
                          private val callback: ChatMultipleItemQuickAdapter.OnMessageClickListener
    ) : ClickableSpan() {
        /**
         * Reports the quoted message bean atUserMsg, not the message itself; when atUserMsg is
         * null, nothing happens.
         */
        override fun onClick(textView: View) {
            val messageBean = bean.atUserMsg
            messageBean?.let { callback.onMessageClick(it) }

        }

        /**
         * Keeps the link color set by super but turns the underline off, as the other chat spans
         * do.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    /**
     * Reports the whole message bean, just as AtNameSpan does.
     */
    class AtNameClickSpan(
        private val callback: ChatMultipleItemQuickAdapter.OnMessageClickListener,
        private val bean: ChatQuickMultipleBean
    ) : ClickableSpan() {
        override fun onClick(textView: View) {
            callback.onMessageClick(bean)
        }
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false // 关键设置：禁用下划线
        }
    }

    class AtNameSpan(private val callback: ChatMultipleItemQuickAdapter.OnMessageClickListener,
                     private val bean:ChatQuickMultipleBean) : ClickableSpan() {
        override fun onClick(textView: View) {
            callback.onMessageClick(bean)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    class AtMessageTextSpan(private val bean:ChatQuickMultipleBean
    ) : ClickableSpan() {
        /**
         * A tap on the message body passes bean.textMsg to ClipboardUtils.copyToClipboard instead
         * of calling the listener.
         */
        override fun onClick(textView: View) {
            ClipboardUtils.copyToClipboard(bean.textMsg)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

}
