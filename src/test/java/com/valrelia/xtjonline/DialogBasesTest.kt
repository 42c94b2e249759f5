/*
 * Shows NormalMessageDialogFragment and ExamWriteWrongDeleteTypeSelectDialogFragment on a bare
 * AppCompatActivity. Each test checks that its dialog is showing, closes it through its own button
 * and then checks that it is no longer added.
 */
package com.valrelia.xtjonline

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.valrelia.xtjonline.ui.dialogfragment.ExamWriteWrongDeleteTypeSelectDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The dialog bases through the app's own dialogs: BaseDialogFragment (the message dialog: binding,
 * arguments, click handler, dismiss) and BaseBottomSheetDialogFragment (the wrong-question removal sheet).
 */
@RunWith(RobolectricTestRunner::class)
class DialogBasesTest {

    /**
     * Depth-first search for a TextView with exactly this text.
     */
    private fun textView(root: View, text: String): TextView {
        if (root is TextView && root.text == text) return root
        // A subtree without the text throws; runCatching swallows that error so the loop moves on
        // to the next child, and only the first match returns.
        if (root is ViewGroup) for (i in 0 until root.childCount) runCatching { return textView(root.getChildAt(i), text) }
        error("no \"$text\" under $root")
    }

    @Test
    fun messageDialogShowsAndConfirms() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The counters prove that each listener runs exactly once.
        var sure = 0
        var dismissed = 0
        val dialog = NormalMessageDialogFragment.create("确定删除吗？")
        dialog.onClickSureListener = NormalMessageDialogFragment.OnSureClickListener { sure++ }
        dialog.onDismissListener = NormalMessageDialogFragment.OnDismissListener { dismissed++ }
        dialog.show(host.supportFragmentManager, "")
        StartHost.idle()
        assertEquals("确定删除吗？", dialog.binding.tvMessage.text.toString())
        assertTrue(dialog.dialog!!.isShowing)
        // The 确定 button is found by its text in the dialog window's decor view rather than through
        // the binding.
        textView(dialog.dialog!!.window!!.decorView, "确定").performClick()
        StartHost.idle()
        assertEquals(1, sure)
        assertEquals(1, dismissed)
        // isAdded being false shows the dialog removed itself after the click.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun bottomSheetShowsItsLayoutAndCloses() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = ExamWriteWrongDeleteTypeSelectDialogFragment.create()
        sheet.show(host.supportFragmentManager, "")
        StartHost.idle()
        assertTrue(sheet.dialog!!.isShowing)
        // The close icon alone must remove the sheet.
        sheet.binding.ivClose.performClick()
        StartHost.idle()
        assertFalse(sheet.isAdded)
    }
}
