/*
 * Turns an integer callback into an exam action: the reported position picks an entry of
 * bean.data, which is sent to the fragment as an AI question with the flag true.
 */
package com.valrelia.xtjonline.ui.fragment

import com.valrelia.xtjonline.data.model.bean.ExamWriteAiPrepareQuestionBean
import com.valrelia.xtjonline.utils.IntResultCallback

class OptionSelectCallback(
    private val fragment: BaseWriteExamSelectFragment<*, *>,
    private val bean: ExamWriteAiPrepareQuestionBean,
) : IntResultCallback {
    override fun onIntResult(pos: Int) {
        // A position outside bean.data throws instead of sending anything.
        fragment.sendAiQuestion(bean.data[pos], true)
    }
}
