package navigation

import android.content.Context

/**
 * Opens the host app's question pages for the pen module: one question by id, or a practice
 * session by its log id.
 */
interface QuestionNavigator {

    fun openQuestion(context: Context, qid: String)

    fun openQuestionPage(context: Context, logId: String, title: String, isCompositeReview: Boolean)
}
