/*
 * A name-entry field with no parameters that keeps its own text state, so a caller cannot set its
 * value or read it back. Each keystroke replaces the remembered string, and that recomposes the
 * TextField with the new value. The colours make the background and every indicator line
 * transparent, so only the text, hint and cursor are drawn inside whatever container holds the
 * field. The field fills the full width and height it is given.
 */
package com.valrelia.xtjonline.ui.compose.widget

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun TextInputFieldWithHint(){
    // Kept across recompositions; every edit from the field writes back here.
    var text by remember {
        mutableStateOf("")
    }
    // The hint is passed to the field as its placeholder and shows while the value is empty.
    run {
        TextField(
            value = text,
            onValueChange = { text = it },
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(),
            textStyle = TextStyle(
                fontSize = 15.sp, // 设置字体大小
                textAlign = TextAlign.Center // 设置文本对齐方式
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text // 设置键盘类型
            ),
            singleLine = true,
            placeholder = { Text(text = "请输入姓名", modifier = Modifier.padding(start = 10.dp),color =Color(0xFFBABABA),fontSize = 15.sp) },
            colors =TextFieldDefaults.textFieldColors(
                textColor= Color(0xFF333333),//输入文本的颜色
                backgroundColor=Color.Transparent,//背景颜色
                cursorColor=Color(0xFF0054FF),//游标的颜色
                focusedIndicatorColor= Color.Transparent,//选中时底部线条的颜色
                unfocusedIndicatorColor=Color.Transparent,//不选中时底部线条的颜色
                disabledIndicatorColor=Color.Transparent,//禁用时的底部线条的颜色
                errorIndicatorColor=Color.Transparent//错误时的底部线条的颜色
            )
        )
    }
}
