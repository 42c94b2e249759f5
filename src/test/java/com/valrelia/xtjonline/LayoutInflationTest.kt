/*
 * Checks every layout XML under src/main/res/layout inside a set-up AppCompatActivity, so theme
 * attributes resolve as they do on real screens. The first test inflates each layout plainly. The
 * second goes through DataBindingUtil for files that carry a "layout/" tag. The third calls the
 * generated binding class's static inflate for the remaining files that have such a class. Each
 * test gathers failures as "name: root cause" lines instead of stopping at the first, then asserts
 * the count is zero with the list as the message. The relative path assumes the tests run from the
 * module directory.
 */
package com.valrelia.xtjonline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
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
        // The id is read reflectively from R.layout by file name. Attaching to a fresh FrameLayout
        // lets <merge> roots inflate, since LayoutInflater rejects a merge without a parent and
        // attachToRoot. Each failure reports the last cause in the chain, so a view class that
        // cannot be found is named rather than the InflateException wrapping it.
        val failures = names.mapNotNull { name ->
            runCatching { inflater.inflate(R.layout::class.java.getField(name).getInt(null), FrameLayout(context), true) }
                .exceptionOrNull()?.let { "$name: ${generateSequence(it) { e -> e.cause }.last()}" }
        }
        // A zero count passes; otherwise the message lists every failing layout, one per line.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }

    @Test
    fun everyDataBindingLayoutGetsItsBinding() {
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(context)
        val files = File("src/main/res/layout").listFiles()!!.filter { it.readText().contains("android:tag=\"layout/") }
            .sortedBy { it.name }
        val failures = files.mapNotNull { file ->
            val name = file.name.removeSuffix(".xml")
            runCatching {
                // Only a <merge> root is attached to its parent; other layouts are inflated
                // unattached.
                val merge = file.readText().contains("<merge")
                // DataBindingUtil.inflate returns null when no binding class exists, which is
                // turned into a failure.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater,
                    R.layout::class.java.getField(name).getInt(null), FrameLayout(context), merge) ?: error("no binding")
                // Its views, as the generated class holds them.
                binding.javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) }
                    .firstOrNull { it.get(binding) == null }?.let { error("${it.name} is null") }
            }.exceptionOrNull()?.let { "$name: ${generateSequence(it) { e -> e.cause }.last()}" }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }

    @Test
    fun everyViewBindingLayoutInflatesThroughItsBinding() {
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(context)
        // Files without the "layout/" tag are mapped to a binding class name by capitalising each
        // underscore-separated part, so item_search_result.xml becomes ItemSearchResultBinding.
        val failures = File("src/main/res/layout").listFiles()!!.filter { !it.readText().contains("android:tag=\"layout/") }
            .mapNotNull { f ->
                val cls = f.name.removeSuffix(".xml").split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
                // Both packages are tried in order; a file whose class is found in neither is
                // skipped rather than counted as a failure.
                listOf("com.valrelia.xtjonline", "com.valrelia.starway").firstNotNullOfOrNull { pkg ->
                    runCatching { Class.forName("$pkg.databinding.${cls}Binding") }.getOrNull()
                }?.let { f.name to it }
            }.sortedBy { it.first }
            .mapNotNull { (name, cls) ->
                runCatching {
                    // The three-argument inflate is called with attachToParent false; a binding
                    // that offers only inflate(inflater, parent), as generated for <merge> roots,
                    // is called through that form instead.
                    val binding = cls.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                        ?.invoke(null, inflater, FrameLayout(context), false)
                        ?: cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, FrameLayout(context))
                    // Every public View field of the binding must be filled, so a view missing
                    // from the layout shows up as a null field.
                    cls.fields.filter { View::class.java.isAssignableFrom(it.type) }
                        .firstOrNull { it.get(binding) == null }?.let { error("${it.name} is null") }
                }.exceptionOrNull()?.let { "$name: ${generateSequence(it) { e -> e.cause }.last()}" }
            }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
