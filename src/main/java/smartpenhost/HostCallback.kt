package smartpenhost

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.valrelia.xtjonline.ui.activity.ExamingWriteActivity
import smartpen.LearningReportNavigator

/**
 * Host pages the smart-pen module opens.
 */
class HostCallback : LearningReportNavigator.QuestionRouter {
    /**
     * Opens the host's answer page for an exam log. Composite (essay-type) reviews open in the
     * same page, which tells them apart from the log itself.
     */
    override fun openQuestionPage(context: Context, logId: String, reviewId: String, isComposite: Boolean) {
        val intent = Intent(context, ExamingWriteActivity::class.java)
        intent.putExtra("logId", logId)
        intent.putExtra("reviewId", reviewId)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
