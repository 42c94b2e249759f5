/*
 * Holds one shopping-trolley line: goods identity, image and name, quantity, prices and point
 * values, and flags for existence, buy-type visibility and selection. Most fields are read-only,
 * but num, type, exist, buy_type_is_show and isSelected have setters so a list can change quantity
 * and selection on the same object.
 */
package com.valrelia.xtjonline.data.model.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.valrelia.xtjonline.utils.NumberFormatUtils;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShoppingTrolleyBeanResult {

    public static final int $stable = 8;

    private boolean buy_type_is_show = false;

    private int db_points = 0;

    private double db_price = 0.00d;

    private int db_type = 0;

    private boolean exist = false;

    private int goods_id = 0;

    @NotNull
    private final String id;

    @NotNull
    private final String img;

    @NotNull
    private final String name;

    /**
     * Quantity is kept as a double; getNumAsInt gives the integer form.
     */
    private double num = 0.00d;

    private int points = 0;

    private double price = 0.00d;

    private double std_price = 0.00d;

    private int type = 0;

    /**
     * Selection state for the trolley list; it starts false and changes only through setSelected.
     */
    private boolean isSelected = false;

    public ShoppingTrolleyBeanResult() {
        this.id="";
        this.img="";
        this.name="";
    }

    public final boolean getBuy_type_is_show() {
        return buy_type_is_show;
    }

    public final int getDb_points() {
        return db_points;
    }

    public final double getDb_price() {
        return db_price;
    }

    public final int getDb_type() {
        return db_type;
    }

    public final boolean getExist() {
        return exist;
    }

    public final int getGoods_id() {
        return goods_id;
    }

    @NotNull
    public final String getId() {
        return id;
    }

    @NotNull
    public final String getImg() {
        return img;
    }

    @NotNull
    public final String getName() {
        return name;
    }

    public final double getNum() {
        return num;
    }

    /**
     * Delegates to NumberFormatUtils.INSTANCE.toIntSafe instead of a plain cast, so the conversion
     * of num to an int is whatever that helper does.
     */
    public final int getNumAsInt() {
        return NumberFormatUtils.INSTANCE.toIntSafe(num);
    }

    public final int getPoints() {
        return points;
    }

    public final double getPrice() {
        return price;
    }

    public final double getStd_price() {
        return std_price;
    }

    public final int getType() {
        return type;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setBuy_type_is_show(boolean buy_type_is_show) {
        this.buy_type_is_show = buy_type_is_show;
    }

    public final void setExist(boolean exist) {
        this.exist = exist;
    }

    /**
     * Stores the value as given with no range check, so zero or negative quantities are kept.
     */
    public final void setNum(double num) {
        this.num = num;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
