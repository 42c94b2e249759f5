/*
 * Payload of an image question search: matched questions, plus a similar-image list whose element
 * type is left as Any.
 */
package com.valrelia.xtjonline.data.model.bean

data class ExamWriteSearchImageQuestionData(
    val search_keyword_list: List<ExamWriteSearchImageQuestionSearchKeyword>,
    val similar_image_list: List<Any>
)
