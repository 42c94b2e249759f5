package smartpenhost

import android.content.Context
import android.content.Intent
import com.valrelia.xtjonline.ui.activity.ExamWriteAnalysisActivity
import com.valrelia.xtjonline.ui.activity.ExamingWriteActivity
import navigation.QuestionNavigator

/**
 * Opens the host app's question pages for the pen module: the analysis page of one question, or
 * the practice page of a log.
 */
class HostCallback : QuestionNavigator {

    override fun openQuestion(context: Context, qid: String) {
        val intent = Intent(context, ExamWriteAnalysisActivity::class.java)
        intent.putExtra("questionIds", arrayListOf(qid))
        context.startActivity(intent)
    }

    override fun openQuestionPage(context: Context, logId: String, title: String, isCompositeReview: Boolean) {
        val intent = Intent(context, ExamingWriteActivity::class.java)
        intent.putExtra("logId", logId)
        context.startActivity(intent)
    }
}
