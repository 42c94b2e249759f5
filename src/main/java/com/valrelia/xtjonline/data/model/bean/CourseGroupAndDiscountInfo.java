/*
 * Holds a course's discount price, its group-buy price and the number of buyers a group needs.
 */
package com.valrelia.xtjonline.data.model.bean;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class CourseGroupAndDiscountInfo {
    public static final int $stable = 8;
    /**
     * All three start at -1 and keep that value until a setter runs, so -1 marks a value never
     * supplied, as opposed to a real zero.
     */
    private int discountPrice = -1;
    private int groupBuyPrice = -1;
    private int groupBuyNeedNum = -1;

    public final int getDiscountPrice() {
        return this.discountPrice;
    }

    public final int getGroupBuyNeedNum() {
        return this.groupBuyNeedNum;
    }

    public final int getGroupBuyPrice() {
        return this.groupBuyPrice;
    }

    public final void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
    }

    public final void setGroupBuyNeedNum(int groupBuyNeedNum) {
        this.groupBuyNeedNum = groupBuyNeedNum;
    }

    public final void setGroupBuyPrice(int groupBuyPrice) {
        this.groupBuyPrice = groupBuyPrice;
    }
}
