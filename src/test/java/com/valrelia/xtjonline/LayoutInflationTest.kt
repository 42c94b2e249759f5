package com.valrelia.xtjonline

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import java.io.File

/**
 * Every layout of the app inflates in the app's theme: its view classes, attributes, includes
 * and resources all resolve (a <merge> root goes into a parent).
 */
@RunWith(RobolectricTestRunner::class)
class LayoutInflationTest {

    @Test
    fun everyLayoutInflates() {
        // Screens inflate their layouts under an activity in the app's theme.
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(context)
        // The app's own layouts (src/main/res/layout), not the libraries' that R also lists.
        val names = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()
        val failures = names.mapNotNull { name ->
            runCatching { inflater.inflate(R.layout::class.java.getField(name).getInt(null), FrameLayout(context), true) }
                .exceptionOrNull()?.let { "$name: ${generateSequence(it) { e -> e.cause }.last()}" }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
