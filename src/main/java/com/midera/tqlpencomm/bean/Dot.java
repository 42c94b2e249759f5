/*
 * Represents one pen sample: page-location ids, a coordinate split into integer part and
 * hundredths, pressure, direction, time, stroke phase and drawing attributes. The full constructor
 * fills ab_x and ab_y through toAbsoluteAB, while the no-arg constructor leaves them 0. clone
 * copies every field, whereas copyDot copies only the sampled fields and resets ab_x, ab_y, width,
 * color and obsaTor to their defaults.
 */
package com.midera.tqlpencomm.bean;

import java.io.Serializable;

public class Dot implements Serializable, Cloneable {
    /**
     * 计数器
     */
    public int Counter;
    /**
     * x方向上的数据比例x = x+fx/100
     */
    public int fx;
    /**
     * y方向上的数据比例 y = y+fy/100
     */
    public int fy;
    /**
     * ab x
     */
    public float ab_x = 0;
    /**
     * ab y
     */
    public float ab_y = 0;
    /**
     * 采样点类型 0 - 按下 1 - 移动 2 - 抬起
     */
    public DotType type;
    /**
     * 书id
     */
    public int BookID;
    /**
     * 书上的页面id
     */
    public int PageID;
    /**
     * 页内的区域id如填空区域id
     */
    public int SectionID;
    /**
     * 书主人id
     */
    public int OwnerID;
    /**
     * 采集时间ms，相对起始时刻1262275200000
     */
    public long timelong;
    /**
     * y方向的坐标
     */
    public int y;
    /**
     * x方向坐标
     */
    public int x;
    /**
     * 力量 force
     */
    public int force;
    /**
     * 点方向
     */
    public int angle;
    /**
     * 线宽
     */
    public float width = 0;

    /**
     * 点的颜色
     */
    public int color = -16777216;

    /**
     * Defaults to 1 and is set back to 1 by copyDot.
     */
    public int obsaTor = 1;


    /**
     * Derives ab_x and ab_y from the integer and hundredths parts. Width, color and obsaTor keep
     * their defaults.
     */
    public Dot(int counter, int sectionID, int ownerID, int bookID, int pageID, long time, int x, int y, int xx, int yy, int force, int angle, DotType type) {
        super();
        this.Counter = counter;
        this.SectionID = sectionID;
        this.OwnerID = ownerID;
        this.BookID = bookID;
        this.PageID = pageID;
        this.timelong = time;
        this.x = x;
        this.y = y;
        this.fx = xx;
        this.fy = yy;
        this.force = force;
        this.angle = angle;
        this.type = type;
        this.ab_x = toAbsoluteAB(this.x, this.fx);
        this.ab_y = toAbsoluteAB(this.y, this.fy);
    }

    public Dot() {

    }

    /**
     * Dot implements Cloneable, so super.clone gives a field-by-field shallow copy; o stays null
     * only if that call throws.
     */
    @Override
    public Object clone() {
        Dot o = null;
        try {
            o = (Dot) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    /**
     * 复制出数据来
     */
    public Dot copyDot(Dot dot0) {
        Dot dot = new Dot();
        dot.Counter = dot0.Counter;
        dot.SectionID = dot0.SectionID;
        dot.OwnerID = dot0.OwnerID;
        dot.BookID = dot0.BookID;
        dot.PageID = dot0.PageID;
        dot.timelong = dot0.timelong;
        dot.x = dot0.x;
        dot.y = dot0.y;
        dot.fx = dot0.fx;
        dot.fy = dot0.fy;
        dot.force = dot0.force;
        dot.angle = dot0.angle;
        dot.type = dot0.type;
        //下面的是重新赋值变化的
        dot.ab_x = 0;
        dot.ab_y = 0;
        dot.color = -16777216;
        dot.width = 0;
        dot.obsaTor = 1;
        return dot;
    }

    /**
     * Enum constants are shared, so setValue changes the value seen by every Dot holding that
     * type.
     */
    public static enum DotType {
        PEN_DOWN(0), PEN_MOVE(1), PEN_UP(2), ;
        private int value;

        private DotType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * Compares by identity rather than getValue, so setValue does not change the result; a null
     * type yields an empty string.
     */
    public String getTypeStr() {
        if (this.type == DotType.PEN_DOWN) {
            return "0";
        } else if (this.type == DotType.PEN_MOVE) {
            return "1";
        } else if (this.type == DotType.PEN_UP) {
            return "2";
        } else {
            return "";
        }
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Scales the combined coordinate by 15: x=12, fx=34 gives 12.34 × 15 ≈ 185.1.
     */
    public static float toAbsolute(int x, int fx) {
        return (x + fx / 100f) * 15f;
    }

    /**
     * Adds hundredths to the integer part: x=12, fx=34 gives 12.34; a negative fx such as -50
     * gives 11.5.
     */
    public static float toAbsoluteAB(int x, int fx) {
        return (x + fx / 100f);
    }

    @Override
    public String toString() {
        // Adds the start offset back to timelong so the printed time is absolute milliseconds;
        // width, color and obsaTor are left out.
        return "{" + "Counter:" + Counter + ", SectionID:" + SectionID + ", OwnerID:" + OwnerID + ", BookID:" + BookID + ", PageID:" + PageID + ", timelong:" + (timelong + 1262275200000L) + ", x:" + x + ", y:" + y
                + ", fx:" + fx + ", fy:" + fy + ", ab_x:" + ab_x + ", ab_y:" + ab_y + ", force:" + force
                + ", type:" + type + ", angle:" + angle + '}';
    }
}
