/*
 * Decodes raw pen packets into Dot objects, corrects them for pen tilt and passes them through
 * several filters before handing them to a TQLPenSignal listener. analysisDot sends a down packet
 * to downAnalysis and a move or up packet to moveUpAnalysis, then sends the result through
 * angleCorrect to SetDot. SetDot either forwards the dot at once or routes it through
 * sendMyLastDot, srcDot (duplicate and surplus removal over three dots), SetInvalidDot (outlier
 * removal over five dots) and SetlinearSmooth3Dot (Bezier smoothing), ending in setCallBackFunDot.
 * Each stage keeps its own buffer in the single shared instance between calls, so packets must
 * arrive in order: part 0x01 of a down packet, then part 0x02, then the move packets.
 */
package com.midera.tqlpencomm.pen;

import com.midera.tqlpencomm.Constants;
import com.midera.tqlpencomm.bean.Dot;
import com.midera.tqlpencomm.bean.PenStatus;
import com.midera.tqlpencomm.listener.TQLPenSignal;
import com.midera.tqlpencomm.util.BLELogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class PenDataV2 {
    private static final String TAG = "PenDataV2";

    /**
     * Zero-force move packets seen since the last down or up; it is not reset by a non-zero force,
     * so the zeros need not be consecutive.
     */
    private int upCount;

    /**
     * True from a fully decoded down packet until the synthesized pen-up; moveUpAnalysis ignores
     * packets while it is false.
     */
    private boolean IsDownfish;
    /**
     * The one dot that sendMyLastDot holds back; it is emitted when the next dot arrives or a
     * pen-up ends the stroke.
     */
    private Dot lastdot;
    /**
     * Force of the previous move dot, halved for the first two zero-force packets; sendMyLastDot
     * also stores non-zero forces here.
     */
    private int lastforce;
    /**
     * Copy of the pen-down dot: every move packet adds its deltas to this dot's x and y, not to
     * the previous dot's, and advances its timelong by the packet's tick.
     */
    private Dot downDot;
    /**
     * First 8 payload bytes of a two-part down packet, held until part 0x02 arrives.
     */
    private byte[] down;
    private long handleDownTimestamp;

    /**
     * Chooses the path in SetDot: false sends dots straight to the listener, true runs the filter
     * chain.
     */
    private boolean isSplitFiltration;
    /**
     * Set when a down dot is dropped by the 99-fraction rule, so that the next kept dot is
     * promoted to PEN_DOWN.
     */
    private boolean ISdownDot;

    /**
     * Tilt offsets in coordinate units; gCurAngle is the angle the offsets were computed for, and
     * gPAngle follows the most recent stable angle.
     */
    private double gAngleOffx = 0;
    private double gAngleOffy = 0;
    private int gCurAngle = 0;
    private int gPAngle = 0;

    /**
     * Sliding window for outlier tests, at most five dots; once a stroke is confirmed it keeps the
     * last four emitted dots as reference for each new one.
     */
    private List<Dot> thanFuncDots = new ArrayList<>();
    private static PenDataV2 mPenData;
    private TQLPenSignal penSignal;

    private List<Dot> doubtDots = new ArrayList<>();

    /**
     * Window of at most three dots; each SetRemoveSurplus call removes exactly one, so it drops
     * back to two.
     */
    private List<Dot> spotdots = new ArrayList<>();
    private List<Dot> smooths = new ArrayList<>();
    /**
     * Buffer of dots waiting for Bezier smoothing before output.
     */
    private List<Dot> linears = new ArrayList<>();

    /**
     * Running counter assigned to outgoing dots, cycling through 0..246.
     */
    private int dotCountNumber = 0;

    private PenDataV2() {
    }

    /**
     * Adds a dot to the outlier window: a pen-up flushes the window through checkup, and a full
     * window of five goes to checkdown if the stroke is still unconfirmed (first dot is PEN_DOWN),
     * otherwise to checksecond.
     */
    private void SetInvalidDot(Dot dot, boolean isOnline) {
        thanFuncDots.add(dot);
        if (dot.type == Dot.DotType.PEN_UP) {
            checkup(isOnline);
            thanFuncDots.clear();
        } else if (thanFuncDots.size() >= 5 && thanFuncDots.get(0).type != Dot.DotType.PEN_DOWN) {
            checksecond(isOnline);
        } else if (thanFuncDots.size() >= 5 && thanFuncDots.get(0).type == Dot.DotType.PEN_DOWN) {
            checkdown(isOnline);
        }
    }

    /**
     * 去除过点
     */
    private void SetRemoveSurplus(int nmubers, boolean isOnline) {
        // a1/a2 and b1/b2 are the x and y step sizes d0→d1 and d1→d2; |ax−a2| equals |a1−a2|/2, so
        // the tests below ask whether the two steps differ by more than twice SurplusDis.
        float a1 = Math.abs((spotdots.get(0).ab_x - spotdots.get(1).ab_x));
        float a2 = Math.abs((spotdots.get(1).ab_x - spotdots.get(2).ab_x));
        float ax = (a1 + a2) / 2;

        float b1 = Math.abs((spotdots.get(0).ab_y - spotdots.get(1).ab_y));
        float b2 = Math.abs((spotdots.get(1).ab_y - spotdots.get(2).ab_y));
        float ay = (b1 + b2) / 2;

        // Uneven first step at a pen-down: d0 is dropped and d1 becomes the pen-down. The
        // other-axis guard (b1 < 2·b2) must also hold, e.g. x steps 10 and 2 with y steps 1 and 1.
        if (spotdots.get(0).type == Dot.DotType.PEN_DOWN && (Math.abs(ax - a2) > Constants.SurplusDis && b1 < (b2 * 2) || Math.abs(ay - b2) > Constants.SurplusDis && a1 < (a2 * 2))) {//down
            Dot dot = spotdots.get(1);
            dot.type = Dot.DotType.PEN_DOWN;
            spotdots.set(1, dot);
            spotdots.remove(0);
        } else if (spotdots.get(2).type == Dot.DotType.PEN_UP && (Math.abs(ax - a1) > Constants.SurplusDis && b1 * 2 > b2 || Math.abs(ay - b1) > Constants.SurplusDis && a1 * 2 > a2)) {//up
            Dot dot = spotdots.get(1);
            dot.force = 0;
            dot.type = Dot.DotType.PEN_UP;
            spotdots.set(1, dot);
            spotdots.remove(2);
        } else if (spotdots.get(2).type == Dot.DotType.PEN_UP && (getAngle(spotdots.get(0).ab_x, spotdots.get(0).ab_y, spotdots.get(1).ab_x, spotdots.get(1).ab_y, spotdots.get(2).ab_x, spotdots.get(2).ab_y) > 20)) {
            Dot dot = spotdots.get(1);
            dot.force = 0;
            dot.type = Dot.DotType.PEN_UP;
            spotdots.set(1, dot);
            spotdots.remove(2);
        } else if ((PenStatus.getInstance().isOpenDeviation) && (Math.abs(spotdots.get(0).ab_x - spotdots.get(1).ab_x) < Constants.SurplusDisMax && Math.abs(spotdots.get(0).ab_x - spotdots.get(2).ab_x) < Constants.SurplusDisMax && Math.abs(spotdots.get(0).ab_y - spotdots.get(1).ab_y) < Constants.SurplusDisMin && Math.abs(spotdots.get(0).ab_y - spotdots.get(2).ab_y) < Constants.SurplusDisMin || Math.abs(spotdots.get(0).ab_y - spotdots.get(1).ab_y) < Constants.SurplusDisMax && Math.abs(spotdots.get(0).ab_y - spotdots.get(2).ab_y) < Constants.SurplusDisMax && Math.abs(spotdots.get(0).ab_x - spotdots.get(1).ab_x) < Constants.SurplusDisMin && Math.abs(spotdots.get(0).ab_x - spotdots.get(2).ab_x) < Constants.SurplusDisMin)) {
            spotdots.remove(1);
        } else {
            // No rule matched: the oldest dot is released to the outlier stage.
            SetInvalidDot(spotdots.get(0), isOnline);
            spotdots.remove(0);
        }
    }

    /**
     * 两段连线之间的转角（角度制）
     */
    private float getAngle(float x0, float y0, float x1, float y1, float x2, float y2) {
        // Returns the turn between segments p0→p1 and p1→p2 in degrees, e.g. (0,0),(1,0),(1,1)
        // gives 90 and a straight line gives 0.
        float dx1 = x1 - x0;
        float dy1 = y1 - y0;
        float dx2 = x2 - x1;
        float dy2 = y2 - y1;
        double len1 = Math.sqrt(Math.pow(dx1, 2.0) + Math.pow(dy1, 2.0));
        double len2 = Math.sqrt(Math.pow(dx2, 2.0) + Math.pow(dy2, 2.0));
        return (float) (Math.acos((dx1 * dx2 + dy1 * dy2) / (len1 * len2)) * 180.0 / 3.1415926);
    }

    /**
     * 线性平滑，点数足够时贝塞尔平滑后输出
     */
    private void SetlinearSmooth3Dot(Dot dot, boolean isOnline) {

        // Smoothing starts once six dots are buffered or a pen-up arrives.
        linears.add(dot);

        //点数超过5或抬笔时处理
        if (linears.size() > 5 || dot.type == Dot.DotType.PEN_UP) {
            // Fewer than three dots are too few for a curve; they are sent as they are and the
            // buffer is emptied, so the Bezier passes below see an empty list and return.
            if (linears.size() < 3) {
                for (Dot value : linears) {
                    setCallBackFunDot(value, isOnline);
                }
                linears.clear();
            }

            //贝塞尔画线
            for (int i = 0; i < Constants.JittelevelcoutMin / 5; i++) {
                draw_bezier_curves(linears.size() - 1, linears.size());
            }

            //超过最大点数则输出
            while (linears.size() > Constants.JittelevelcoutMax / 5 && linears.size() != 0) {
                setCallBackFunDot(linears.get(0), isOnline);
                linears.remove(0);
            }

            //如果是抬笔 直接输出
            if (dot.type == Dot.DotType.PEN_UP) {
                for (int i = 0; i < linears.size(); i++) {
                    setCallBackFunDot(linears.get(i), isOnline);
                }
                linears.clear();
            }
        }

    }

    /**
     * Extracts bits index_L..index_R, counting index 0 as the most significant bit. For temp 0xB4
     * (1011 0100), (0,3) gives 0xB, (4,7) gives 0x4 and (1,7) gives 0x34.
     */
    private int byteFetchBit(byte temp, int index_L, int index_R) {
        return (((0xff & temp) >> (7 - index_R)) & ((int) Math.pow(2, index_R - index_L + 1) - 1));
    }

    /**
     * Evaluates a Bezier curve at t with de Casteljau's method over linears[0..backPointCount−1]
     * and writes the point into dot's ab_x/ab_y. The scratch array of ten holds the intermediate
     * points; fewer than two control points leave dot unchanged.
     */
    private void bezier_interpolation_func(float t, int backPointCount, Dot dot) {
        if (backPointCount < 1) {
            return;
        }

        Dot[] dots = new Dot[10];
        for (int i = 0; i < 10; i++) {
            dots[i] = new Dot();
        }

        // Level j=1 interpolates between adjacent buffered dots; each later level interpolates the
        // previous level's results in place, until dots[0] holds the curve point.
        for (int j = 1; j < backPointCount; j++) {
            for (int i = 0; i < backPointCount - j; i++) {
                if (j == 1) {
                    dots[i].ab_x = linears.get(i).ab_x * (1.0f - t) + linears.get(i + 1).ab_x * t;
                    dots[i].ab_y = linears.get(i).ab_y * (1.0f - t) + linears.get(i + 1).ab_y * t;
                    continue;
                }
                dots[i].ab_x = dots[i].ab_x * (1.0f - t) + dots[i + 1].ab_x * t;
                dots[i].ab_y = dots[i].ab_y * (1.0f - t) + dots[i + 1].ab_y * t;
            }
        }
        dot.ab_x = dots[0].ab_x;
        dot.ab_y = dots[0].ab_y;
    }

    /**
     * Returns first followed by second in a new array.
     */
    private byte[] concat(byte[] first, byte[] second) {
        byte[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    /**
     * param[0] is the mean of the combined (x+y)/2 position over all window dots except index;
     * param[1] is the same mean including it. Positions use x + fx/100.
     */
    private void nOIndexAverage(int count, int index, float[] param) {
        float x = 0;
        float y = 0;
        for (int i = 0; i < count; i++) {
            if (i == index) {
                continue;
            }
            double x2 = (thanFuncDots.get(i).x + thanFuncDots.get(i).fx / 100.0);
            double y2 = (thanFuncDots.get(i).y + thanFuncDots.get(i).fy / 100.0);

            x += x2;
            y += y2;
        }
        // Mean x and mean y are averaged into one scalar, so a spike on one axis can be partly
        // hidden by the other axis.
        param[0] = (x / (count - 1) + y / (count - 1)) / 2;

        float t;
        if (index == 0) {
            t = (float) ((thanFuncDots.get(1).x + thanFuncDots.get(1).fx / 100.0 + thanFuncDots.get(1).y + thanFuncDots.get(1).fy / 100.0) / 2.0);
        } else {
            t = (float) ((thanFuncDots.get(0).x + thanFuncDots.get(0).fx / 100.0 + thanFuncDots.get(0).y + thanFuncDots.get(0).fy / 100.0) / 2.0);
        }
        // Writes the shared threshold: how far the reference dot (dot 1 when testing dot 0,
        // otherwise dot 0) sits from the leave-one-out mean, plus threshold/6.
        Constants.InvalidDis = Math.abs(param[0] - (t)) + Constants.threshold / 6.0F;

        double x2 = (thanFuncDots.get(index).x + thanFuncDots.get(index).fx / 100.0);
        double y2 = (thanFuncDots.get(index).y + thanFuncDots.get(index).fy / 100.0);
        // x and y still hold the sums without index, so adding x2/y2 gives the full-window sums.
        param[1] = ((float) (x + x2) / count + (float) (y + y2) / count) / 2;
    }

    /**
     * Confirms a stroke that starts with PEN_DOWN. The first outlier found is removed, and a
     * removed down dot hands PEN_DOWN to its successor. If no dot is an outlier, all five are sent
     * to smoothing and the down dot leaves the window, so later dots go through checksecond.
     */
    private void checkdown(boolean isOnline) {
        int count = thanFuncDots.size();

        for (int i = 0; i < count; i++) {
            if (thanFunc(i, true)) {
                //下笔过度
                if (thanFuncDots.get(i).type == Dot.DotType.PEN_DOWN) {
                    Dot dot = thanFuncDots.get(i + 1);
                    dot.type = Dot.DotType.PEN_DOWN;
                    thanFuncDots.set(i + 1, dot);
                }
                thanFuncDots.remove(i);

                break;
            } else if (i == (count - 1)) {
                for (int j = 0; j < count; j++) {
                    SetlinearSmooth3Dot(thanFuncDots.get(j), isOnline);
                }

                thanFuncDots.remove(0);
            }
        }
    }

    /**
     * Steady state: only the newest dot (index 4) is tested against the four already-sent dots. An
     * outlier is dropped; an accepted dot is sent and the oldest is discarded, keeping four in the
     * window.
     */
    private void checksecond(boolean isOnline) {
        if (thanFunc(4, true)) {
            thanFuncDots.remove(4);
        } else {
            SetlinearSmooth3Dot(thanFuncDots.get(4), isOnline);
            thanFuncDots.remove(0);
        }

    }

    /**
     * Runs when a pen-up enters the window. A confirmed stroke tests only the new up dot, while an
     * unconfirmed stroke tests every dot in the window.
     */
    private void checkup(boolean isOnline) {

        if (thanFuncDots.get(0).type != Dot.DotType.PEN_DOWN) {

            // With four dots already held, adding the up dot makes five, so this loop normally
            // runs once.
            while (thanFuncDots.size() >= 5) {
                if (thanFunc(4, true)) {

                    //抬笔过度
                    if (thanFuncDots.get(4).type == Dot.DotType.PEN_UP) {

                        // The rejected up is replaced by a copy of the last accepted dot with
                        // force 0, so the stroke still ends with PEN_UP, at a trusted position.
                        Dot dot = copyDot(thanFuncDots.get(3));
                        dot.type = Dot.DotType.PEN_UP;
                        dot.force = 0;
                        SetlinearSmooth3Dot(dot, isOnline);
                    }
                    thanFuncDots.remove(4);
                } else {
                    SetlinearSmooth3Dot(thanFuncDots.get(4), isOnline);
                    thanFuncDots.remove(0);
                }
            }
        } else {

            // The stroke was never confirmed: each dot is tested against the full window,
            // non-outliers are sent in order and outliers are skipped. A rejected up re-marks the
            // previous dot as the pen-up and re-sends it, and a rejected down promotes the next
            // dot.
            int count = thanFuncDots.size();
            for (int i = 0; i < count; i++) {
                if (thanFunc(i, true)) {
                    //抬笔过度
                    if (thanFuncDots.get(i).type == Dot.DotType.PEN_UP) {
                        Dot dot = thanFuncDots.get(i - 1);
                        dot.type = Dot.DotType.PEN_UP;
                        dot.force = 0;
                        SetlinearSmooth3Dot(dot, isOnline);

                    } else if (thanFuncDots.get(i).type == Dot.DotType.PEN_DOWN) {
                        if (i != count - 1) {
                            Dot dot = thanFuncDots.get(i + 1);
                            dot.type = Dot.DotType.PEN_DOWN;
                            thanFuncDots.set(i + 1, dot);
                        } else {
                            break;
                        }
                    }
                    continue;

                } else {
                    SetlinearSmooth3Dot(thanFuncDots.get(i), isOnline);
                }
            }
        }

    }

    /**
     * Rewrites linears[0..size−2] with samples taken at evenly spaced t, using the first size−1
     * dots as control points; the last dot is left as it is. Because the list is replaced in
     * place, later samples read already-smoothed earlier dots.
     */
    private void draw_bezier_curves(int count, int backPointCount) {

        if (linears == null || linears.size() == 0) {
            return;
        }
        float pointCount = 0;
        // For six buffered dots, count is 5 and the interval is 0.2, so the samples are taken at t
        // = 0, 0.2, 0.4, 0.6, 0.8.
        float interval = (float) (1.0 / (backPointCount - 1));

        for (int i = 0; i < backPointCount - 1; i++) {
            Dot dot = new Dot();
            bezier_interpolation_func(pointCount, count, dot);
            pointCount += interval;

            // The new dot takes over the original dot's page, time, force, angle and type; only
            // its position changes.
            dot.SectionID = linears.get(i).SectionID;
            dot.OwnerID = linears.get(i).OwnerID;
            dot.BookID = linears.get(i).BookID;
            dot.PageID = linears.get(i).PageID;
            dot.Counter = linears.get(i).Counter;
            dot.force = linears.get(i).force;
            dot.angle = linears.get(i).angle;
            dot.x = (int) dot.ab_x;
            dot.y = (int) dot.ab_y;
            // Splits the float position back into integer and hundredths, e.g. ab_x 12.345 gives x
            // 12 and fx 34.
            dot.fx = (int) ((dot.ab_x - dot.x) * 100);
            dot.fy = (int) ((dot.ab_y - dot.y) * 100);
            dot.timelong = linears.get(i).timelong;
            dot.type = linears.get(i).type;

            linears.set(i, dot);
        }
    }


    /**
     * Reports whether the dot at index is an outlier. Example with five dots whose (x+y)/2 values
     * are 10,10,10,10,20 and index 4: the leave-one-out mean is 10 and the full mean is 12, so the
     * dot is rejected when threshold/6 is below 2. The isbiggest argument is not read.
     */
    private boolean thanFunc(int index, boolean isbiggest) {
        int count = thanFuncDots.size();
        float[] listfloat = new float[2];
        nOIndexAverage(count, index, listfloat);
        if (Math.abs(listfloat[0] - listfloat[1]) > Constants.InvalidDis) {
            return true;
        }

        return false;
    }

    /**
     * Down packets arrive in two parts, told apart by the low nibble of byte 1; only part 0x02
     * yields a dot, built from both 8-byte payloads.
     */
    private Dot downAnalysis(byte[] data) {
        if (data == null) return null;
        Dot dot = null;
        switch (data[1] & 0x0f) {
            case 0x01:
                // Part one resets IsDownfish, so move packets are ignored until the down dot is
                // complete.
                down = new byte[8];
                IsDownfish = false;
                System.arraycopy(data, 2, down, 0, 8);
                break;
            case 0x02:
                byte[] down2 = new byte[8];
                System.arraycopy(data, 2, down2, 0, 8);
                // down must have been filled by a preceding part 0x01.
                byte[] full = concat(down, down2);

                byteFetchBit(full[0], 0, 3);
                byteFetchBit(full[0], 4, 7);
                int xHigh = byteFetchBit(full[1], 1, 7);
                byteFetchBit(full[1], 1, 1);
                int xMid = full[2] & 0xff;
                int xLow = full[3] & 0xff;
                int yHigh = byteFetchBit(full[4], 7, 7);
                int fx = byteFetchBit(full[4], 0, 6);
                int yMid = full[5] & 0xff;
                int yMidLow = full[6] & 0xff;
                int fyHigh = byteFetchBit(full[7], 6, 7);
                int yLow = byteFetchBit(full[7], 0, 5);
                int angleHigh = byteFetchBit(full[8], 5, 7);
                int fyLow = byteFetchBit(full[8], 0, 4);
                int forceHigh = byteFetchBit(full[9], 6, 7);
                int angleLow = byteFetchBit(full[9], 0, 5);
                int forceLow = full[10] & 0xff;
                int counter = full[11] & 0xff;
                int time0 = full[12] & 0xff;
                int time1 = full[13] & 0xff;
                int time2 = full[14] & 0xff;
                int time3 = full[15] & 0xff;

                // x is 23 bits: 7 high bits, then two full bytes.
                int x = xHigh << 16 | xMid << 8 | xLow;
                // y is assembled from four fields: one bit at 22, a byte at 14, a byte at 6 and
                // six low bits, 23 bits in all.
                int y = yMidLow << 6 | (yMid << 14 | yHigh << 22) | yLow;
                int fy = fyLow | fyHigh << 5;
                int angle = angleHigh << 6 | angleLow;
                int force = forceHigh << 8 | forceLow;
                // The four time bytes are little-endian seconds; multiplying by 1000 gives
                // milliseconds.
                long timestamp = (time1 << 8 | (time3 << 24 | time2 << 16) | time0) * 1000L;

                //坐标高位中携带码点的 Section/Owner/Book/Page 信息
                byte[] xBytes = hexStringToByteArray(complement(Integer.toHexString(x), 6));
                byte xb0 = xBytes[0];
                byte xb1 = xBytes[1];
                byte xb2 = xBytes[2];
                // Padding to six hex digits and parsing back yields the three big-endian bytes of
                // the value; x went through the same steps in the line above.
                byte[] yBytes = hexStringToByteArray(complement(Integer.toHexString(y), 6));
                byte yb0 = yBytes[0];
                byte yb1 = yBytes[1];
                byte yb2 = yBytes[2];

                // The top bits of x and y carry page addressing: the section comes from one bit of
                // each, and the owner from four bits of each.
                int bookHighX = byteFetchBit(xb0, 6, 7);
                int ownerLow = byteFetchBit(xb0, 2, 5);
                int sectionLow = byteFetchBit(xb0, 1, 1);
                byteFetchBit(xb0, 0, 0);
                int bookHighY = byteFetchBit(yb0, 6, 7);
                int ownerHigh = byteFetchBit(yb0, 2, 5);
                int sectionHigh = byteFetchBit(yb0, 1, 1);
                byteFetchBit(yb0, 0, 0);

                // For example, sectionLow 1 and sectionHigh 1 give section 3.
                int sectionID = sectionLow | sectionHigh << 1;
                int ownerID = ownerLow | ownerHigh << 4;
                int bookID;
                int pageID;
                // Sections 0–2 and section 3 pack the book bits differently. In both, the
                // coordinate shrinks to 9 bits: one top bit from the middle byte plus the low
                // byte.
                if (sectionID == 0 || sectionID == 1 || sectionID == 2) {
                    int xTop = byteFetchBit(xb1, 7, 7);
                    int pageLow = byteFetchBit(xb1, 3, 6);
                    int bookLowX = byteFetchBit(xb1, 0, 2);
                    int yTop = byteFetchBit(yb1, 7, 7);
                    int pageHigh = byteFetchBit(yb1, 3, 6);
                    bookID = (bookHighY << 3 | byteFetchBit(yb1, 0, 2)) << 5 | (bookLowX | bookHighX << 3);
                    pageID = pageLow | pageHigh << 4;
                    x = xb2 & 0xff | xTop << 8;
                    y = yTop << 8 | yb2 & 0xff;
                } else if (sectionID == 3) {
                    int xTop = byteFetchBit(xb1, 7, 7);
                    int pageLow = byteFetchBit(xb1, 3, 6);
                    int bookLowX = byteFetchBit(xb1, 0, 2);
                    int xLowByte = byteFetchBit(xb2, 0, 7);
                    int yTop = byteFetchBit(yb1, 7, 7);
                    int pageHigh = byteFetchBit(yb1, 3, 6);
                    int bookLowY = byteFetchBit(yb1, 0, 2);
                    int yLowByte = byteFetchBit(yb2, 0, 7);
                    x = xLowByte | xTop << 8;
                    bookID = (bookHighY << 1 | bookLowY) << 3 | (bookLowX | bookHighX << 1);
                    pageID = pageLow | pageHigh << 4;
                    y = yLowByte | yTop << 8;
                } else {
                    bookID = 0;
                    pageID = 0;
                }

                dot = new Dot();
                dot.type = Dot.DotType.PEN_DOWN;
                dot.SectionID = sectionID;
                dot.OwnerID = ownerID;
                dot.BookID = bookID;
                dot.PageID = pageID;
                dot.x = x;
                // Fractions arrive in 1/128 units and are rescaled to hundredths, e.g. 64 becomes
                // 50.
                dot.fx = fx * 100 / 128;
                dot.y = y;
                dot.fy = fy * 100 / 128;
                dot.force = force;
                dot.angle = angle;
                dot.Counter = counter;

                //设备时间以 2010-01-01 00:00 (UTC+8) 为起点
                dot.timelong = (timestamp >= dot.timelong ? timestamp : (dot.timelong + 10)) + 1262275200000L;
                handleDownTimestamp = new Date().getTime();
                // Stored as a copy so that the time accumulated by move packets does not alter the
                // dot already sent downstream.
                downDot = copyDot(dot);

                IsDownfish = true;
                lastforce = 0;
                upCount = 0;

                break;
        }
        return dot;
    }

    /**
     * The constructor does not take ab_x/ab_y, so they are copied separately.
     */
    private Dot copyDot(Dot originDot) {
        Dot dot = new Dot(
                originDot.Counter
                , originDot.SectionID
                , originDot.OwnerID
                , originDot.BookID
                , originDot.PageID
                , originDot.timelong
                , originDot.x
                , originDot.y
                , originDot.fx
                , originDot.fy
                , originDot.force
                , originDot.angle
                , originDot.type);
        dot.ab_x = originDot.ab_x;
        dot.ab_y = originDot.ab_y;
        return dot;
    }

    /**
     * Decodes a delta packet relative to downDot. Returns null when no down dot is active, which
     * includes every packet after the synthesized pen-up.
     */
    private Dot moveUpAnalysis(byte[] data) {

        if (downDot == null || !IsDownfish) return null;
        int diffTick = data[1] & 0xff;
        int dxHigh = byteFetchBit(data[2], 6, 7);
        int dxSign = byteFetchBit(data[2], 5, 5);
        byteFetchBit(data[2], 4, 4);
        byteFetchBit(data[2], 0, 3);
        int fxHigh = byteFetchBit(data[3], 6, 7);
        int dxLow = byteFetchBit(data[3], 0, 5);
        int dyHigh = byteFetchBit(data[4], 6, 7);
        int dySign = byteFetchBit(data[4], 5, 5);
        int fxLow = byteFetchBit(data[4], 0, 4);
        int fyHigh = byteFetchBit(data[5], 6, 7);
        int dyLow = byteFetchBit(data[5], 0, 5);
        int angleHigh = byteFetchBit(data[6], 5, 7);
        int fyLow = byteFetchBit(data[6], 0, 4);
        int forceHigh = byteFetchBit(data[7], 6, 7);
        int angleLow = byteFetchBit(data[7], 0, 5);
        int forceLow = data[8] & 0xff;
        int diffCount = data[9] & 0xff;

        // The magnitude is 8 bits (2 high, 6 low) and a sign bit of 1 means positive, e.g. dxHigh
        // 1, dxLow 5, sign 0 gives −69.
        int mdx = (dxHigh << 6) | dxLow;
        mdx = dxSign != 1 ? -mdx : mdx;
        int mdxx = fxLow | (fxHigh << 5);
        int mdy = dyLow | (dyHigh << 6);
        mdy = dySign != 1 ? -mdy : mdy;
        int mdyy = fyLow | (fyHigh << 5);
        int mdangle = angleLow | (angleHigh << 6);
        int mdforce = (forceHigh << 8) | forceLow;
        Dot dot = new Dot();

        dot.SectionID = downDot.SectionID;
        dot.OwnerID = downDot.OwnerID;
        dot.BookID = downDot.BookID;
        dot.PageID = downDot.PageID;
        dot.x = (downDot.x + mdx);
        dot.fx = (mdxx * 100 / 128);
        dot.y = (downDot.y + mdy);
        dot.fy = (mdyy * 100 / 128);
        dot.force = mdforce;
        dot.angle = mdangle;
        dot.Counter = diffCount;

        // Each tick is added to the running time, so the ticks are treated as increments from the
        // previous packet.
        downDot.timelong += (long) diffTick;
        dot.timelong = downDot.timelong;

        // Zero force fades the stroke out before ending it. Forces 200,0,0,0 yield moves with
        // forces 200, 100 and 50, then a PEN_UP that closes the stroke.
        if (mdforce != 0) {
            dot.type = Dot.DotType.PEN_MOVE;
        } else {
            upCount++;
            if (upCount < 3) {
                dot.force = lastforce / 2;
                dot.type = Dot.DotType.PEN_MOVE;
            } else {
                dot.type = Dot.DotType.PEN_UP;
                IsDownfish = false;
                upCount = 0;
            }
        }
        lastforce = dot.force;
        return dot;
    }

    /**
     * Converts each pair of hex digits into one byte; a trailing odd digit is ignored.
     */
    public static byte[] hexStringToByteArray(String hex) {
        int length = hex.length();
        byte[] bytes = new byte[length / 2];
        int j = 0;
        for (; ; ) {
            if (j >= length - 1) {
                return bytes;
            }
            bytes[(j / 2)] = ((byte) ((toByte(hex.charAt(j)) << 4) | toByte(hex.charAt(j + 1))));
            j += 2;
        }
    }

    /**
     * Left-pads with '0' to the given length and never truncates a longer value.
     */
    public static String complement(String value, int length) {
        for (; ; ) {
            if (value.length() >= length) return value;
            value = "0" + value;
        }
    }

    /**
     * Accepts either case; any other character throws.
     */
    public static int toByte(char c) {
        if ((c >= '0') && (c <= '9')) {
            return c - '0';
        }
        if ((c >= 'A') && (c <= 'F')) {
            return c - 'A' + 10;
        }
        if ((c >= 'a') && (c <= 'f')) {
            return c - 'a' + 10;
        }
        throw new RuntimeException("Invalid hex char '" + c + "'");
    }

    /**
     * Shortest difference between two angles around the circle, e.g. 350 and 10 give 20.
     */
    private int angleDifferent(int angle1, int angle2) {
        int angleAbs = Math.abs(angle1 - angle2);
        if (angleAbs > 180) angleAbs = 360 - angleAbs;
        return angleAbs;
    }

    /**
     * Converts a tilt angle into the x shift of the nib, in coordinate units: the pen length
     * projected opposite the tilt direction, divided by the distance per unit.
     */
    private double angleToOffx(int angle) {
        return Math.cos((angle + 180) % 360 * Math.PI / 180) * PenUtils.PENLEN_DISTANCE / Constants.getXdistPerunit();
    }

    private double angleToOffy(int angle) {
        return -1 * Math.sin((angle + 180) % 360 * Math.PI / 180) * PenUtils.PENLEN_DISTANCE / Constants.getXdistPerunit();
    }

    /**
     * Only the listed pen types get tilt compensation, but every dot leaves with ab_x/ab_y set,
     * which the later filters rely on.
     */
    public Dot angleCorrect(Dot dot) {
        if (PenUtils.penDotType == 1 || PenUtils.penDotType == 2 || PenUtils.penDotType == 3
                || PenUtils.penDotType == 4 || PenUtils.penDotType == 35 || PenUtils.penDotType == 36) {
            if (dot.type == Dot.DotType.PEN_DOWN) {
                gAngleOffx = angleToOffx(dot.angle);
                gAngleOffy = angleToOffy(dot.angle);
                gPAngle = gCurAngle = dot.angle;
            } else {
                int n360DiffC = angleDifferent(dot.angle, gCurAngle);
                int n360DiffP = angleDifferent(dot.angle, gPAngle);
                // A new offset is adopted only when the angle has moved more than 45° from the one
                // in use and has held within 5° of the previous stable reading, so a single noisy
                // angle does not shift the stroke.
                if (n360DiffC > 45 && n360DiffP < 5) {
                    gAngleOffx = angleToOffx(dot.angle);
                    gAngleOffy = angleToOffy(dot.angle);
                    gCurAngle = dot.angle;
                }
                if (n360DiffP < 10) {
                    gPAngle = dot.angle;
                }
            }
            // The offset is split into whole units and hundredths and subtracted with borrow and
            // carry. For example, x 10, fx 20 minus 1.5 gives x 9, fx −30, which is normalized to
            // x 8, fx 70 (10.20 − 1.50 = 8.70). Whole coordinates are clamped at 0.
            int xoff = (int) gAngleOffx;
            int yoff = (int) gAngleOffy;
            int fxoff = (int) ((gAngleOffx - xoff) * 100);
            int fyoff = (int) ((gAngleOffy - yoff) * 100);

            dot.x -= xoff;
            dot.fx -= fxoff;
            if (dot.fx < 0) {
                dot.fx += 100;
                dot.x -= 1;
                if (dot.x < 0) dot.x = 0;
            } else if (dot.fx >= 100) {
                dot.fx -= 100;
                dot.x += 1;
            }
            dot.y -= yoff;
            dot.fy -= fyoff;
            if (dot.fy < 0) {
                dot.fy += 100;
                dot.y -= 1;
                if (dot.y < 0) dot.y = 0;
            } else if (dot.fy >= 100) {
                dot.fy -= 100;
                dot.y += 1;
            }
        }
        dot.ab_x = dot.x + (float) dot.fx / 100;
        dot.ab_y = dot.y + (float) dot.fy / 100;

        return dot;
    }

    /**
     * Lazily creates the single shared instance, locking on the TAG string.
     */
    public static PenDataV2 getInstance() {
        if (mPenData == null) {
            synchronized (TAG) {
                if (mPenData == null) {
                    mPenData = new PenDataV2();
                }
            }
        }
        return mPenData;
    }

    public void setPenSignal(TQLPenSignal penSignal) {
        this.penSignal = penSignal;
    }

    /**
     * Byte 0 selects the decoder; any other packet type is ignored.
     */
    public void analysisDot(byte[] data, boolean isOnline) {
        switch (data[0]) {
            case (byte) 0xFE: {
                Dot dot = downAnalysis(data);
                if (dot != null) {
                    SetDot(angleCorrect(dot), isOnline);
                }
                break;
            }
            case (byte) 0xFC: {
                Dot dot = moveUpAnalysis(data);
                if (dot != null) {
                    SetDot(angleCorrect(dot), isOnline);
                }
                break;
            }
        }
    }

    /**
     * In test mode the raw dot is also copied to the native test sink before normal output.
     */
    public void SetDot(Dot dot, boolean isOnline) {

        if (Constants.openTestDot) {//测试模式
            sendPointDotNDK(dot, isOnline);
        }

        //去除动画
        if (!isSplitFiltration) {
            sendDot(dot, isOnline);
        } else {
            sendMyLastDot(dot, isOnline);
        }
    }

    /**
     * Delays output by one dot so that a new pen-down can first close an unfinished stroke. Always
     * returns true.
     */
    private boolean sendMyLastDot(Dot dot, boolean isOnline) {

        //去除过度
        if (PenUtils.penDotType == 18 || PenUtils.penDotType == 19 || PenUtils.penDotType == 51 || PenUtils.penDotType == 83 || PenUtils.penDotType == 115) {
            //去除异常 坐标 99 --- 断掉之后的点不要了
            if (dot.fy == 99 || dot.fx == 99) {
                //下笔点丢弃，标记后续点为下笔
                if (dot.type == Dot.DotType.PEN_DOWN) {
                    ISdownDot = true;
                    return true;
                }

                //最后点 加系统生成的抬笔输出
                if (dot.type == Dot.DotType.PEN_UP && lastdot != null) {
                    // A dropped up dot still ends the stroke: the held dot is emitted as PEN_UP
                    // with force 0.
                    lastdot.type = Dot.DotType.PEN_UP;
                    lastdot.force = 0;
                    srcDot(lastdot, isOnline);
                    lastdot = null;
                }
                return true;
            } else {
                if (ISdownDot) {
                    dot.type = Dot.DotType.PEN_DOWN;
                    ISdownDot = false;
                }
            }
        }


        //下笔过度
        if (dot.type == Dot.DotType.PEN_DOWN) {
            // The first dot of a session is only stored.
            if (lastdot == null) {
                lastdot = dot;
                return true;
            }

            //系统自动生成抬笔
            if (lastdot.type != Dot.DotType.PEN_UP) {
                // A new pen-down while the held dot is not an up means the previous stroke never
                // ended, so the held dot is turned into its pen-up.
                lastdot.type = Dot.DotType.PEN_UP;
                lastdot.force = 0;
            }
        }

        if (dot.force != 0) {
            lastforce = dot.force;
        }

        // Emits the previous dot; the current one is held until the next call.
        srcDot(lastdot, isOnline);//输出之前的点

        lastdot = dot;

        //抬笔结束
        if (dot.type == Dot.DotType.PEN_UP) {
            // A pen-up is emitted at once, since no later dot would release it.
            srcDot(lastdot, isOnline);
            lastdot = null;
        }
        return true;
    }

    /**
     * 发送过滤处理后的点位
     */
    private void sendDot(Dot dot, boolean isOnline) {
        sendSDKDot(dot, isOnline);
    }

    /**
     * 发送过滤处理后的点位
     */
    private void setCallBackFunDot(Dot dot, boolean isOnline) {
        // Outgoing dots are renumbered in sequence; after 246 is assigned the counter wraps to 0.
        dot.Counter = dotCountNumber;
        dotCountNumber += 1;
        if (dotCountNumber > 246) dotCountNumber = 0;
        sendDot(dot, isOnline);
    }

    /**
     * sdk外发点
     */
    private void sendSDKDot(Dot dot, boolean isOnline) {
        // The listener must be set through setPenSignal before dots reach this point outside test
        // mode.
        if (Constants.openTestDot) {
            TextDataUtil.getInstance().sendPointDotTest(dot, isOnline);
        } else {
            if (isOnline) {
                penSignal.onReceiveDot(dot);
            } else {
                penSignal.onReceiveOfflineStrokes(dot);
            }
        }
    }


    private void sendPointDotNDK(Dot dot, boolean isOnline) {
        TextDataUtil.getInstance().sendPointDotNDK(dot, isOnline);
    }


    /**
     * Drops a dot identical in position and type to the last buffered one. At a pen-up it flushes
     * the buffer into the outlier stage; otherwise it trims the three-dot window.
     */
    public void srcDot(Dot dot, boolean isOnline) {
        int nmubers = spotdots.size();
        //去除重复点
        if (nmubers > 0) {
            try {
                if (dot.x == spotdots.get(nmubers - 1).x && dot.fx == spotdots.get(nmubers - 1).fx && dot.y == spotdots.get(nmubers - 1).y && dot.fy == spotdots.get(nmubers - 1).fy && dot.type == spotdots.get(nmubers - 1).type) {
                    return;
                }
            } catch (Exception e) {
                BLELogUtil.e("排除重复点", "发生跳页 " + lastdot.toString());
                BLELogUtil.e("排除重复点", "发生跳页 " + dot.toString());
                // If the comparison throws, both dots are logged and the window is discarded.
                spotdots.clear();
            }
        }

        spotdots.add(dot);
        nmubers++;

        if (dot.type == Dot.DotType.PEN_UP) {

            if (nmubers < 3) {
                for (int i = 0; i < nmubers; i++) {
                    this.SetInvalidDot(spotdots.get(i), isOnline);
                }
            } else {
                // One trim pass leaves two dots, which are then flushed along with any dot the
                // pass already released.
                SetRemoveSurplus(nmubers, isOnline);
                for (int i = 0, c = spotdots.size(); i < c; i++) {
                    this.SetInvalidDot(spotdots.get(i), isOnline);
                }
            }
            spotdots.clear();
            return;
        }


        // Three dots are enough for the surplus rules; the pass always removes one, so the window
        // stays at most three.
        if (nmubers >= 3) {
            SetRemoveSurplus(nmubers, isOnline);
        }
    }

    /**
     * Takes effect from the next dot passed to SetDot.
     */
    public void setSplitFiltration(boolean splitFiltration) {
        isSplitFiltration = splitFiltration;
    }
}
