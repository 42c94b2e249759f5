package com.valrelia.xtjonline

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.library.common.base.BaseApplication
import com.valrelia.xtjonline.ui.dialogfragment.ExamWriteSelectCollectQuestionDownloadTypeDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.RequestPermissionHintDialogFragment
import com.valrelia.xtjonline.ui.fragment.GuideFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A fragment and dialogs of the app on each base class: each shows its layout and runs its set-up
 * hooks. Named so the default test run leaves it out until androidx.databinding.DataBinderMapperImpl
 * is in the build (run: mvn -B -q test -Dtest=BaseClassesCheck -Dsurefire.failIfNoSpecifiedTests=false).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BaseClassesCheck {

    @Test
    fun subclassesShowTheirLayoutsAndRunTheirHooks() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        // BaseVmFragment: the binding is the fragment's view and the ViewModel is created.
        val fragment = GuideFragment.newInstance(1)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertSame(fragment.binding.root, fragment.view)
        assertNotNull(fragment.viewModel)

        // BaseDialogFragment: initView has put the message from the arguments into the layout.
        val dialog = RequestPermissionHintDialogFragment.create("需要相机权限")
        dialog.show(host.supportFragmentManager, "hint")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("需要相机权限", (dialog.binding.tvMsg as TextView).text.toString())
        assertNotNull(dialog.binding.click)

        // BaseBottomSheetDialogFragment: the data binding layout is shown in the sheet and
        // initView has wired its buttons.
        val sheet = ExamWriteSelectCollectQuestionDownloadTypeDialogFragment.newInstance()
        sheet.show(host.supportFragmentManager, "sheet")
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(sheet.binding.root, sheet.view)
        assertNotNull(sheet.viewModel)
        assertEquals(true, sheet.binding.tvCancel.hasOnClickListeners())
    }
}
