/*
 * Adds the update's note to a LazyListScope as rows, each with a drawn dot and a line of text. The
 * note is read from the same State both when counting the items and again when each row composes.
 */
package com.valrelia.xtjonline.ui.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valrelia.xtjonline.data.model.bean.UpdateAppBean

class NewVersionNoteList(
    private val state: State<UpdateAppBean?>
) : (LazyListScope) -> Unit {
    // Each comma-separated entry of the release note becomes one bulleted row
    override operator fun invoke(lazyColumn: LazyListScope) {
        // A null state, data or note gives zero items. An empty note still splits into one empty
        // entry, so one row appears. Example: "a,b" gives 2 rows.
        val size = state.value?.data?.note?.split(",")?.size ?: 0
        with(lazyColumn) {
            items(size) { index ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The radius is half the smaller side of the 5 dp canvas, so the circle
                    // exactly fills it.
                    Canvas(modifier = Modifier.size(5.dp), onDraw = {
                        drawCircle(
                            color = Color(0xFFF0054FF),
                            radius = this.size.minDimension / 2f,
                            style = Fill
                        )
                    })
                    Spacer(Modifier.width(2.dp))
                    // The note is split again for each row, so the text comes from the state's
                    // current value; a null lookup becomes the string "null" through toString.
                    Text(
                        text = state.value?.data?.note?.split(",")?.get(index).toString(),
                        color = Color(0xFF333333),
                        fontSize = 14.sp
                    )
                }
            }
        }
    }
}
