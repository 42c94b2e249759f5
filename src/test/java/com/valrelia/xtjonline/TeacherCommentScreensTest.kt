/*
 * Drives three teacher-comment screens through Robolectric against the backend that StartHost
 * starts before each test and stops after it, then checks both what the screens show and what
 * BackendServer.state kept. Each test builds its screen from an Intent with teacherId and courseId
 * passed as string extras. The texts and row helpers walk the view tree, so a test can find a
 * RecyclerView row by the text it shows rather than by adapter position. Asynchronous loads are
 * awaited with StartHost.waitFor, fed lambdas that give null until the awaited value is there.
 */
package com.valrelia.xtjonline

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.library.common.core.bean.CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean
import com.valrelia.xtjonline.ui.activity.SubmitTeacherCommentActivity
import com.valrelia.xtjonline.ui.activity.TeacherDetailsActivity
import com.valrelia.xtjonline.ui.activity.TeacherEvaluateActivity
import com.valrelia.xtjonline.ui.dialogfragment.TeacherCommentDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.TeacherCommentSelectCourseDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The older teacher-comment screens: rate and comment a teacher, comment by labels, pick a lesson of a course. */
@RunWith(RobolectricTestRunner::class)
class TeacherCommentScreensTest {

    @Before
    fun startBackend() = StartHost.startBackend()

    @After
    fun stopBackend() = StartHost.stopBackend()

    /** The texts of the text views in [view]. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first row of [list] showing [text], once the list has laid it out. */
    private fun row(list: RecyclerView, text: String) = StartHost.waitFor {
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { v ->
            texts(v).contains(text)
        }
    }

    @Test
    fun evaluateSubmitsRatingAndComment() {
        // Signing in first makes the submitted comment carry a user; the selectCourse test below
        // opens its screen without signing in.
        StartHost.signIn("13800000001")
        val intent = Intent(RuntimeEnvironment.getApplication(), TeacherEvaluateActivity::class.java).putExtra("teacherId", "7")
        val screen = Robolectric.buildActivity(TeacherEvaluateActivity::class.java, intent).setup().get()
        // Rating and comment are set directly on the bound views, as a user's touch would leave
        // them.
        screen.subBinding.ratingBar.rating = 4f
        screen.subBinding.commentInput.setText("讲解透彻")
        // Both the four stars and the four characters of the comment equal 4, so this check alone
        // does not tell which of them the score text counts.
        assertEquals("4/120", screen.subBinding.scoreText.text.toString())
        screen.subBinding.submitText.performClick()
        // takeIf turns false into null, so waitFor keeps waiting until the screen has called
        // finish after the backend accepted the submit.
        StartHost.waitFor { screen.isFinishing.takeIf { it } }
        // The caller gets RESULT_OK with isCommit set to true, the pair it can use to tell a
        // comment was sent.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(shadowOf(screen).resultIntent.getBooleanExtra("isCommit", false))
        // The backend keeps the comment on the teacher.
        val kept = BackendServer.state.teacherScores.single()
        // The string extra "7" is stored as the integer tId 7, and the rating of 4 stars is stored
        // as score 40.
        assertEquals(listOf(7, "讲解透彻", 40), listOf(kept["tId"].asInt, kept["comment"].asString, kept["score"].asInt))
    }

    @Test
    fun labelDialogCommentsTheTeacher() {
        val user = StartHost.signIn("13800000001")
        val intent = Intent(RuntimeEnvironment.getApplication(), TeacherDetailsActivity::class.java)
            .putExtra("teacherId", "7").putExtra("courseId", "101")
        val host = Robolectric.buildActivity(TeacherDetailsActivity::class.java, intent).setup().get()
        // The dialog is shown only after the host's view model holds the label result, since the
        // rating tips and label rows checked below come from the backend.
        StartHost.waitFor { host.mViewModel.teacherCommentLabelResult.value }
        val dialog = TeacherCommentDialogFragment.newInstance()
        dialog.show(host.supportFragmentManager, "comment")
        // Draining the main looper runs the pending fragment transaction, so the dialog's view and
        // binding exist before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val binding = dialog.binding
        // Five stars show the backend's five-star labels.
        assertEquals("非常满意", binding.tvRatingTips.text.toString())
        // row waits until the label is laid out; clicking it selects that label for the comment
        // sent by tvCommit.
        row(binding.recyclerView, "方法实用").performClick()
        binding.tvCommit.performClick()
        StartHost.waitFor { host.mViewModel.commentResult.value }
        // The comment is kept on the teacher, under the user, and the teacher's comment list reads it back.
        val kept = BackendServer.state.teacherScores.single()
        // The stored score carries the signed-in user's guid, tying the comment to the account
        // that made it.
        assertEquals(listOf(7, user.guid), listOf(kept["tId"].asInt, kept["guid"].asString))
        // Reloading page 1 of teacher 7's scores and waiting for an entry with the stored id shows
        // the comment travels back through the list request.
        host.mViewModel.getTeacherScore(1, "7")
        StartHost.waitFor { host.mViewModel.teacherScoreData.value?.data?.teacherScoreList?.teacherScore?.singleOrNull { it.id == kept["id"].asInt } }
    }

    @Test
    fun selectCourseDialogPicksALesson() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SubmitTeacherCommentActivity::class.java)
            .putExtra("courseId", "101").putExtra("teacherId", "7")
        val host = Robolectric.buildActivity(SubmitTeacherCommentActivity::class.java, intent).setup().get()
        // Course 101 with lesson 10112 passed in, so the dialog opens the chapter that holds that
        // lesson.
        val dialog = TeacherCommentSelectCourseDialogFragment.newInstance(101, 10112)
        var picked: ChapterLessonBean? = null
        dialog.setSelectListener(object : TeacherCommentSelectCourseDialogFragment.LessonSelectListener {
            override fun onLessonSelected(bean: ChapterLessonBean?) {
                picked = bean
            }
        })
        dialog.show(host.supportFragmentManager, "course")
        shadowOf(Looper.getMainLooper()).idle()
        // The chapter of the lesson passed in opens with its lessons.
        val lesson = row(dialog.binding.rvSelectCourse, "逻辑填空")
        assertTrue(texts(dialog.binding.rvSelectCourse).contains("片段阅读"))
        lesson.performClick()
        // The row tapped has id 10111, not the 10112 passed in, so the listener reports the lesson
        // clicked rather than the one the dialog opened on.
        assertEquals(10111, picked!!.id)
        dialog.binding.ivClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After ivClose the dialog is either gone or no longer showing; both count as closed.
        assertTrue(dialog.dialog == null || !dialog.dialog!!.isShowing)
    }
}
