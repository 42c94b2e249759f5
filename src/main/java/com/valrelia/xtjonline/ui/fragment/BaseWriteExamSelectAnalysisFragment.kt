package com.valrelia.xtjonline.ui.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrelia.xtjonline.data.model.bean.ExamWriteAiPrepareQuestionBean
import com.valrelia.xtjonline.utils.IntResultCallback
import kotlin.jvm.internal.FunctionAdapter

abstract class BaseWriteExamSelectAnalysisFragment : Fragment() {
    /**
     * 分析类型选中项点击事件
     * @property fragment 当前 Fragment 实例
     * @property bean 作文分析类型对象
     */
    class AnalysisItemSelectListener(
        private val fragment: BaseWriteExamSelectAnalysisFragment,
        private val bean: ExamWriteAiPrepareQuestionBean
    ) : IntResultCallback {
        override fun onIntResult(position: Int) {
            // The clicked position indexes bean.data and must lie within its bounds; the entry
            // found there, not the position, is passed as index.
            fragment.triggerAskAi(index = bean.data[position], isSelectAny = true)
        }
    }

    /**
     * 对 lifecycle liveData 的 Observer 进行封装
     */
    class LiveDataFunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = function

        override fun onChanged(value: Any?) {
            function(value)
        }

        override fun equals(other: Any?): Boolean {
            // Equal to any observer adapter that wraps the same function, whatever the wrapper
            // instance.
            return (other is Observer<*> && other is FunctionAdapter) && getFunctionDelegate() == other.getFunctionDelegate()
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }
    }

    class NonScrollingLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
        /**
         * Vertical scrolling is always refused.
         */
        override fun canScrollVertically(): Boolean {
            return false
        }
    }

}
