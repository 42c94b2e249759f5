/*
 * Sealed set of singleton question kinds, each carrying a matching text tag.
 */
package com.valrelia.xtjonline.ui.compose

/**
 * Because the class is sealed, a when over these three objects can be exhaustive.
 */
sealed class QuestionType(val text : String){
    object ParentQuestion : QuestionType(text = "ParentQuestion")
    object ChildQuestion : QuestionType(text = "ChildQuestion")
    object QuestionAnswerDetail : QuestionType(text = "QuestionAnswerDetail")
}
