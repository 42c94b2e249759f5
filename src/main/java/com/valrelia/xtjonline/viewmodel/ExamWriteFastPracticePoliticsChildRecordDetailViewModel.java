/*
 * Extends BaseActivityViewModel with one screen width, stored exactly as it is set.
 */
package com.valrelia.xtjonline.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class ExamWriteFastPracticePoliticsChildRecordDetailViewModel extends BaseActivityViewModel {
    public static final int $stable = 8;
    /**
     * Holds 0 until setScreenWidth is called, and no range check is applied.
     */
    private int screenWidth;

    public final int getScreenWidth() {
        return this.screenWidth;
    }

    /**
     * Overwrites any earlier value and accepts any int, including zero or negatives.
     */
    public final void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }
}
