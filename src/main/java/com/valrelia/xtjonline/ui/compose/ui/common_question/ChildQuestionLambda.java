/*
 * Holds the nine arguments of one child-question call in final fields and replays them through
 * ChildQuestionKt.showChildQuestion on each invoke. The Composer and change value are not stored;
 * they are passed through from each caller, so every invoke reuses the same captured values with
 * fresh composition inputs.
 */
package com.valrelia.xtjonline.ui.compose.ui.common_question;

import androidx.compose.runtime.Composer;

import com.valrelia.xtjonline.viewmodel.CommonQuestionChildViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * 以捕获的参数重新调用子题目组合函数的重组回调。
 */
public final class ChildQuestionLambda implements Function2 {
   public final int questionId;
   public final String questionTitle;
   public final Function0 answerCallback;
   public final Function1 resultCallback;
   public final Function3 questionListener;
   public final Function2 content;
   public final CommonQuestionChildViewModel viewModel;
   public final int columnCount;
   public final int rowCount;

   public ChildQuestionLambda(int questionId, String questionTitle, Function0 answerCallback, Function1 resultCallback, Function3 questionListener, Function2 content, CommonQuestionChildViewModel viewModel, int columnCount, int rowCount) {
      this.questionId = questionId;
      this.questionTitle = questionTitle;
      this.answerCallback = answerCallback;
      this.resultCallback = resultCallback;
      this.questionListener = questionListener;
      this.content = content;
      this.viewModel = viewModel;
      this.columnCount = columnCount;
      this.rowCount = rowCount;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Casts the two untyped Function2 arguments to Composer and Integer, so any other argument
      // types throw ClassCastException. Whatever showChildQuestion returns is passed back
      // unchanged.
      return ChildQuestionKt.showChildQuestion(this.questionId, this.questionTitle, this.answerCallback, this.resultCallback, this.questionListener, this.content, this.viewModel, this.columnCount, this.rowCount, (Composer) composer, (Integer) changed);
   }
}
