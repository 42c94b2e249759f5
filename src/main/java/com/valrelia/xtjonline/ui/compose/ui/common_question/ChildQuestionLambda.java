package com.valrelia.xtjonline.ui.compose.ui.common_question;

import androidx.compose.runtime.Composer;

import com.valrelia.xtjonline.viewmodel.CommonQuestionChildViewModel;

import kk.a_2;
import kk.l_2;
import kk.q;

/**
 * 以捕获的参数重新调用子题目组合函数的重组回调。
 */
public final class ChildQuestionLambda implements kk.p {
   public final int questionId;
   public final String questionTitle;
   public final a_2 answerCallback;
   public final l_2 resultCallback;
   public final q questionListener;
   public final kk.p content;
   public final CommonQuestionChildViewModel viewModel;
   public final int columnCount;
   public final int rowCount;

   public ChildQuestionLambda(int questionId, String questionTitle, a_2 answerCallback, l_2 resultCallback, q questionListener, kk.p content, CommonQuestionChildViewModel viewModel, int columnCount, int rowCount) {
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
      return ChildQuestionKt.showChildQuestion(this.questionId, this.questionTitle, this.answerCallback, this.resultCallback, this.questionListener, this.content, this.viewModel, this.columnCount, this.rowCount, (Composer) composer, (Integer) changed);
   }
}
