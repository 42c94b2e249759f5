/*
 * Keeps the course-conversion screen's Compose lambdas as object fields, so each one is created
 * once and reused: two white text labels, plus a body that renders CourseConversionPage.
 */
package com.valrelia.xtjonline.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * 课程兑换页面 Compose 单例 lambda
 */
internal object CourseConversionSingletons {
    /**
     * The two spaces in the text widen the gap between the two characters.
     */
    val exchangeLabel: (@Composable RowScope.() -> Unit) = {
        Text(
            text = "兑  换",
            color = Color.White,
            fontSize = 17.sp,
            fontWeight = FontWeight.W600
        )
    }

    val viewLabel: (@Composable RowScope.() -> Unit) = {
        Text(text = "查看", color = Color.White, fontSize = 12.sp)
    }

    /**
     * This is plain composable content with no receiver, unlike the row-scoped labels.
     */
    val bodyLambda: (@Composable () -> Unit) = {
        CourseConversionPage()
    }
}
