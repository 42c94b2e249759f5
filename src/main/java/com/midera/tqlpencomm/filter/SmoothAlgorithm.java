/*
 * Smooths a pen stroke with a five-point sliding window over ab_x and ab_y, fed one dot per call
 * to smooth5Algorithm. PEN_DOWN starts a new buffer; each full window emits its middle dot
 * averaged and drops the oldest, and the first full window also emits the down dot and a weighted
 * second dot, tracked by downSend. PEN_UP extrapolates the last two dots. Positions are rewritten
 * in place on the caller's Dot objects, and each output goes through the stored callback.
 */
package com.midera.tqlpencomm.filter;

import com.midera.tqlpencomm.bean.Dot;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 简单平均法
 */
public class SmoothAlgorithm {

    /**
     * draw receives the isEraser flag given to smooth5Algorithm, and isdrawtype receives the
     * isTown field.
     */
    public interface SmoothAlgorithmCall {
        /**
         * 返回显示
         */
        void smoothAlgorithmCallBack(Dot dot, boolean draw,boolean isdrawtype);
    }

    private SmoothAlgorithmCall mSmoothAlgorithmCall;
    List<Dot> points = null;
    private boolean isTown;

    /**
     * 修改点的坐标并返回该点
     */
    private Dot copyDot(Dot point0, double mx, double my) {
        // Does not copy: it overwrites point0's coordinates and returns the same object, so later
        // reads of that dot see the new values.
        Dot point = point0;
        point.ab_x = (float) mx;
        point.ab_y = (float) my;
        return point;
    }

    /**
     * 获取开根号
     */
    private double getSqrt(Dot d1, Dot d2) {
        return Math.sqrt(
                (d1.ab_x - d2.ab_x) * (d1.ab_x - d2.ab_x)
                        + (d1.ab_y - d2.ab_y) * (d1.ab_y - d2.ab_y)
        );
    }

    /**
     * False until the first five-dot window has emitted the down dot; reset on each PEN_DOWN.
     */
    boolean downSend;

    /**
     * 发送1个按下点 + 4个移动点的数据
     */
    private void sendDownAndOneMove(List<Dot> _points, boolean isEraser) {
        Dot ts0 = _points.get(0);
        Dot ts1 = _points.get(1);
        Dot ts2 = _points.get(2);
        Dot te = _points.get(3);
        // Weights 4:3:2:1 toward the first dot, e.g. ab_x 0, 2, 2, 6 gives (0+6+4+6)/10 = 1.6; ts1
        // is rewritten before sendSmoothMove, so its average uses this value.
        double mx0 = (4d * ts0.ab_x + 3d * ts1.ab_x + 2 * ts2.ab_x + te.ab_x) / 10d;
        double my0 = (4d * ts0.ab_y + 3d * ts1.ab_y + 2 * ts2.ab_y + te.ab_y) / 10d;
        threePointCenter(copyDot(ts0, ts0.ab_x, ts0.ab_y), isEraser);
        threePointCenter(copyDot(ts1, mx0, my0), isEraser);
        sendSmoothMove(_points, isEraser);
        downSend = true;
    }

    /**
     * 普通平滑数值 只处理是移动后的普通的5点平均值
     */
    private void sendSmoothMove(List<Dot> _points, boolean isEraser) {
        Dot ts0 = _points.get(0);
        Dot ts1 = _points.get(1);
        Dot ts2 = _points.get(2);
        Dot te = _points.get(3);
        Dot tep = _points.get(4);
        // Plain mean centred on ts2, e.g. ab_x 0, 1, 2, 3, 9 gives 15/5 = 3, moving ts2 from 2 to
        // 3; because ts2 changes in place, later windows average the smoothed value.
        double x0 = (ts0.ab_x + ts1.ab_x + ts2.ab_x + te.ab_x + tep.ab_x) / 5d;
        double y0 = (ts0.ab_y + ts1.ab_y + ts2.ab_y + te.ab_y + tep.ab_y) / 5d;
        threePointCenter(copyDot(ts2, x0, y0), isEraser);
        // Dropping the oldest leaves four dots, so the next PEN_MOVE fills the window again.
        _points.remove(0);
    }

    /**
     * 回调输出点
     */
    private void threePointCenter(Dot dot11, boolean isEraser) {
        if (mSmoothAlgorithmCall != null) {
            mSmoothAlgorithmCall.smoothAlgorithmCallBack(dot11, isEraser,this.isTown);
        }
    }

    /**
     * 五点平滑
     */
    public void smooth5Algorithm(Dot dotpoint, boolean isEraser, SmoothAlgorithmCall smoothAlgorithmCall) {
        this.mSmoothAlgorithmCall = smoothAlgorithmCall;
        // A move or up before any PEN_DOWN finds points null and throws NullPointerException.
        if (dotpoint.type == Dot.DotType.PEN_DOWN) {
            points = new CopyOnWriteArrayList<>();
            points.add(dotpoint);
            downSend = false;

        } else if (dotpoint.type == Dot.DotType.PEN_MOVE) {
            points.add(dotpoint);
            if (points.size() == 5) {
                if (downSend) {
                    sendSmoothMove(points, isEraser);
                } else {
                    sendDownAndOneMove(points, isEraser);
                }
            }
        } else if (dotpoint.type == Dot.DotType.PEN_UP) {
            points.add(dotpoint);
            if (points.size() == 5) {
                //ts0起点 ts1第2个点 tt1第3个点 tt0倒数第二个点 te最后一个点 延长线
                Dot ts0 = points.get(0);
                Dot ts1 = points.get(1);
                Dot tt1 = points.get(2);
                Dot tt0 = points.get(3);
                Dot te = points.get(4);
                if (downSend) {
                    Dot te1 = copyDot(tt0, (4d * te.ab_x + 3d * tt0.ab_x + 2 * tt1.ab_x + ts1.ab_x) / 10d,
                            (4d * te.ab_y + 3d * tt0.ab_y + 2 * tt1.ab_y + ts1.ab_y) / 10d);
                    copyDot(te, (3d * te.ab_x + 2d * tt0.ab_x + tt1.ab_x - ts0.ab_x) / 5d,
                            (3d * te.ab_y + 2d * tt0.ab_y + tt1.ab_y - ts0.ab_y) / 5d);
                    // With five dots this runs exactly once, emitting tt1 averaged and removing
                    // ts0, before the two end dots are sent.
                    for (int i = 2; i < points.size() - 2; i++) {
                        sendSmoothMove(points, isEraser);
                    }
                    threePointCenter(te1, isEraser);
                    threePointCenter(te, isEraser);
                    isTown = false;
                } else {
                    //只有5个点时：先修改末尾两点，再发送开始点
                    Dot te1 = copyDot(tt0, (4d * te.ab_x + 3d * tt0.ab_x + 2 * tt1.ab_x + ts1.ab_x) / 10d,
                            (4d * te.ab_y + 3d * tt0.ab_y + 2 * tt1.ab_y + ts1.ab_y) / 10d);
                    copyDot(te, (3d * te.ab_x + 2d * tt0.ab_x + tt1.ab_x - ts0.ab_x) / 5d,
                            (3d * te.ab_y + 2d * tt0.ab_y + tt1.ab_y - ts0.ab_y) / 5d);
                    // Emits ts0, the weighted ts1 and the averaged tt1, then the two adjusted end
                    // dots follow, five outputs in all.
                    sendDownAndOneMove(points, isEraser);
                    threePointCenter(te1, isEraser);
                    threePointCenter(te, isEraser);
                    isTown = false;
                }
            } else {
                //直接输出不满足平滑曲线
                for (int i = 0; i < points.size(); i++) {
                    threePointCenter(points.get(i), isEraser);
                }
            }
        }
    }
}
