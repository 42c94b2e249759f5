/*
 * Fills a lazy list with one row per release note from the update info held in a Compose state.
 * The state is untyped, so every read casts it to UpdateAppBean. The item count and each row both
 * split the note string on commas separately.
 */
package com.valrelia.xtjonline.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valrelia.xtjonline.data.model.bean.UpdateAppBean
import androidx.compose.ui.Modifier

/**
 * Lists the comma-separated release notes of the update, one row per note.
 */
class NewVersionListContent(val state: State<*>) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {

        // A null bean, data or note gives zero items. The note "Fix crash,Faster start" gives two
        // items, and row 1 shows "Faster start".
        lazyColumn.items(
            count = (state.value as UpdateAppBean?)?.data?.note?.split(",")?.size ?: 0,
            itemContent = {
                val notes =
                    (state.value as UpdateAppBean?)?.data?.note?.split(",")?.get(it)

                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Each row starts with a small filled dot in a 5dp box, followed by a 2dp gap
                    // and the note text.
                    Canvas(modifier = Modifier.size(5.dp)) {
                        drawCircle(
                            color = Color(0xFFF0054FF),
                            radius = 5f,
                            style = Fill
                        )
                    }
                    Spacer(Modifier.width(2.dp))
                    Text(
                        text = notes.toString(),
                        color = Color(0xFF333333),
                        fontSize = 14.sp
                    )
                }

            }
        )
    }

}
