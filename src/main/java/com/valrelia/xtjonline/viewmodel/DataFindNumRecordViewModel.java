/*
 * Extends BaseActivityViewModel with one mutable question list, handed out directly to callers.
 */
package com.valrelia.xtjonline.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import com.library.common.base.bean.DataFindNumQuestionQuestion;

import java.util.ArrayList;

@StabilityInferred(parameters = 0)
public final class DataFindNumRecordViewModel extends BaseActivityViewModel {
    public static final int $stable = 8;
    /**
     * Starts empty; the getter returns this same instance rather than a copy, so callers fill and
     * change it in place.
     */
    private final ArrayList<DataFindNumQuestionQuestion> questionBeans = new ArrayList<>();

    public final ArrayList<DataFindNumQuestionQuestion> getQuestionBeans() {
        return this.questionBeans;
    }
}
