/*
 * Decodes pen packets received as byte arrays into point records and readable text, keeping state
 * across calls. An 0xFE packet with subtype 0x01 sets the absolute base position and page
 * identifiers, and subtype 0x02 starts a stroke. 0xFC packets carry signed offsets from that base,
 * plus angle and force. split packs the current point into a shared 62-byte buffer and moves a
 * doubtful pen-up point back to the last moving point; getText unpacks that buffer into counter,
 * X, Y, force and angle, fills the list returned by getData and returns a text line. Packets must
 * arrive in order, since each one relies on state left by earlier ones.
 */
package com.midera.tqlpencomm.util;

import java.util.ArrayList;

public class SplitUtil {
    private final String TAG = "splitUtil";
    /**
     * gAbsX and gAbsY hold the base from the last absolute packet, gAbsXM and gAbsYM hold the
     * current point, and gAbsfx and gAbsfy hold its fractions in 1/128 units.
     */
    private int gAbsX, gAbsY, gAbsXM, gAbsYM, gAbsXT, gAbsYT, gAbsfx, gAbsfy;
    /**
     * Set once a stroke's pen up is recorded and cleared by pen down, so later zero-force points
     * of the same stroke are dropped.
     */
    private boolean gbPenUpGot = false;
    /**
     * gPenUpPtNo counts zero-force 0x70 packets since pen down; the book, page and sheet
     * identifiers come from the last absolute packet of kind 0xA0.
     */
    private int gPenUpPtNo = 0, gBID, gSID, gPID, gOID, gxSID, gySID, gxOID, gyOID, gxBID, gyBID, gxPID, gyPID;

    /**
     * The two most recent stroke points and the pen-up candidate, compared by the pen-up filter in
     * split.
     */
    private float gx1, gy1, gx2, gy2, gx3, gy3;
    /**
     * Last point with nonzero force, used as the fallback when a pen-up point is rejected.
     */
    private int gPreCX, gPreCY, gPreCfx, gPreCfy;

    public SplitUtil() {
        // split fills only indices 0 to 20 of this buffer.
        g_CompressData = new byte[62];
    }

    /**
     * Absolute difference folded into 0 to 180, e.g. 170 and -170 differ by 340, which is reported
     * as 20.
     */
    private int AngleDifferent(int angle1, int angle2) {
        int angleT = 0;
        angleT = Math.abs(angle1 - angle2);
        if (angleT > 180) angleT = 360 - angleT;
        return angleT;
    }

    /**
     * Direction from the first point to the second in degrees, from atan2 and truncated toward
     * zero, so it lies in -180 to 180; e.g. (0,0) to (0,1) gives 90.
     */
    private int PointsAngle(float x1, float y1, float x2, float y2) {
        double r1 = Math.atan2(y2 - y1, x2 - x1);
        int angle1 = (int) (r1 / Math.PI * 180);
        return (int) angle1;
    }

    /**
     * getData returns this same instance, so its contents change on every getText call.
     */
    private ArrayList<Float> list = new ArrayList<>();

    public ArrayList<Float> getData() {
        return list;
    }

    byte[] g_CompressData;
    private Boolean bIsDownFirstPackge = false;
    private Boolean bIsOID3 = false;
    /**
     * Mirrors isDeal from the last split call.
     */
    boolean bIsUp = false;

    /**
     * Reads bytes up to index 9 of the packet. If the packet is skipped, the buffer keeps the
     * previous record and is returned as it is.
     */
    private byte[] split(byte[] data) {
        short force = 0;
        byte counter = 0;
        short angle = 0;
        byte penStatues = 0;

        // This default label matches none of the three labels tested after the switch, so packets
        // that keep it are written without smoothing.
        String keyTxtType = "Pen Up 000";
        int keyType = 0xFF & data[0];
        // Decides whether a record is written; the value is also copied to bIsUp.
        boolean isDeal = true;// 是否需要进行处理

        switch (keyType) {
            case 0xFC: {
                // Byte 1 is copied to record byte 13; for 0xFE packets it stays 0.
                penStatues = (byte) (data[1] & 0xFF);
                // The high nibble of byte 2 selects the kind of relative point.
                switch (data[2] & 0xF0) {
                    case 0x60: {
                        // Bit 0x04 of byte 2 is the sign of the X offset. The 8-bit size is the
                        // low 2 bits of byte 2 plus the top 6 of byte 3, applied to the base gAbsX
                        // rather than to the previous point; e.g. byte 2 = 0x05 and byte 3 = 0x08
                        // give +(1<<6)+2 = +66.
                        if ((data[2] & 0x04) == 0x04)
                            gAbsXM = gAbsX + ((data[2] & 0x03) << 6) + ((data[3] & 0xFC) >> 2);
                        else if ((data[2] & 0x04) == 0)
                            gAbsXM = gAbsX - (((data[2] & 0x03) << 6) + ((data[3] & 0xFC) >> 2));
                        // 7-bit fraction taken from the low 2 bits of byte 3 and the top 5 bits of
                        // byte 4.
                        gAbsfx = ((data[3] & 0x03) << 5) + ((data[4] & 0xF8) >> 3);

                        if ((data[4] & 0x04) == 0x04)
                            gAbsYM = gAbsY + ((data[4] & 0x03) << 6) + ((data[5] & 0xFC) >> 2);
                        else if ((data[4] & 0x04) == 0)
                            gAbsYM = gAbsY - (((data[4] & 0x03) << 6) + ((data[5] & 0xFC) >> 2));
                        gAbsfy = ((data[5] & 0x03) << 5) + ((data[6] & 0xF8) >> 3);

                        // Angle has 9 bits and force has 10, spread across bytes 6 to 8.
                        angle = (short) (((data[6] & 0x07) << 6) + ((data[7] & 0xFC) >> 2));

                        force = (short) (((data[7] & 0x03) << 8) + (data[8] & 0xFF));

                        counter = data[9];

                        // A nonzero force marks a moving point, kept in gPreC* as the fallback.
                        // The first zero-force point after a pen down becomes the pen up; later
                        // ones are dropped.
                        if (force != 0) {
                            gPreCX = gAbsXM;
                            gPreCY = gAbsYM;
                            gPreCfx = gAbsfx;
                            gPreCfy = gAbsfy;
                            keyTxtType = "Pen Move";
                        } else if (gbPenUpGot) {
                            keyTxtType = "";
                            isDeal = false;
                        } else {
                            gbPenUpGot = true;
                            // Puts the counter past the threshold of 2 that 0x70 packets check.
                            gPenUpPtNo = 3;
                            keyTxtType = "Pen Up";// pen up
                        }
                    }
                    break;

                    // These kinds leave isDeal true, so a record is still written with the last
                    // position and with counter, force and angle of zero.
                    case 0x40:
                    case 0x80: {
                        keyTxtType = "";
                        break;
                    }

                    // Same layout as 0x60, but a zero force always gives a pen up, whatever
                    // gbPenUpGot holds.
                    case 0xA0: {

                        if ((data[2] & 0x04) == 0x04)
                            gAbsXM = gAbsX + ((data[2] & 0x03) << 6) + ((data[3] & 0xFC) >> 2);
                        else if ((data[2] & 0x04) == 0)
                            gAbsXM = gAbsX - (((data[2] & 0x03) << 6) + ((data[3] & 0xFC) >> 2));
                        gAbsfx = ((data[3] & 0x03) << 5) + ((data[4] & 0xF8) >> 3);

                        if ((data[4] & 0x04) == 0x04)
                            gAbsYM = gAbsY + ((data[4] & 0x03) << 6) + ((data[5] & 0xFC) >> 2);
                        else if ((data[4] & 0x04) == 0)
                            gAbsYM = gAbsY - (((data[4] & 0x03) << 6) + ((data[5] & 0xFC) >> 2));
                        gAbsfy = ((data[5] & 0x03) << 5) + ((data[6] & 0xF8) >> 3);

                        angle = (short) (((data[6] & 0x07) << 6) + ((data[7] & 0xFC) >> 2));

                        force = (short) (((data[7] & 0x03) << 8) + (data[8] & 0xFF));

                        counter = data[9];

                        // 压力是0 认为是pen up
                        if (force == 0) {
                            BLELogUtil.e(TAG, "=============pen_up1===========" + gbPenUpGot + ", " + gPenUpPtNo);
                            keyTxtType = "Pen Up";
                        } else {
                            gPreCX = gAbsXM;
                            gPreCY = gAbsYM;
                            gPreCfx = gAbsfx;
                            gPreCfy = gAbsfy;
                            keyTxtType = "Pen Move";
                        }
                    }
                    break;

                    // Carries angle and force but no coordinates, so a written record reuses the
                    // last position. After a pen down, the first two zero-force packets only
                    // advance gPenUpPtNo. The third sets gbPenUpGot and is written with the
                    // default label, and any later one is dropped.
                    case 0x70: {
                        counter = data[9];
                        angle = (short) (((data[6] & 0x07) << 6) + ((data[7] & 0xFC) >> 2));
                        force = (short) (((data[7] & 0x03) << 8) + (data[8] & 0xFF));

                        if (force <= 0) {
                            if (force == 0) {
                                if (!gbPenUpGot) {
                                    if (gPenUpPtNo >= 2) {
                                        gbPenUpGot = true;
                                    } else {
                                        gPenUpPtNo += 1;
                                        isDeal = false;
                                    }
                                } else isDeal = false;
                            } else keyTxtType = "";
                        } else {
                            keyTxtType = "";
                            isDeal = false;
                        }
                    }
                    break;

                    // Has no coordinates, like 0x70. A zero-force packet is written only while no
                    // pen up has been recorded, and gbPenUpGot is left unchanged.
                    case 0xB0: {
                        counter = data[9];
                        angle = (short) (((data[6] & 0x07) << 6) + ((data[7] & 0xFC) >> 2));
                        force = (short) (((data[7] & 0x03) << 8) + (data[8] & 0xFF));

                        if (force <= 0) {
                            if (force == 0) {
                                BLELogUtil.e(TAG, "=============pen_up2=====" + gbPenUpGot + ", " + gPenUpPtNo);
                                if (gbPenUpGot) isDeal = false;
                            } else keyTxtType = "";
                        } else {
                            keyTxtType = "";
                            isDeal = false;
                        }
                    }
                    break;

                    default:
                        keyTxtType = "";
                        break;
                }
            }

            break;

            case 0xFE: {
                // The low nibble of byte 1 selects absolute position (0x01) or pen down (0x02).
                int keyType2 = 0x0F & data[1];
                switch (keyType2) {
                    case 0x01: {
                        switch (data[2] & 0xF0) {
                            case 0x60: {
                                // 14-bit absolute X and Y with a 7-bit X fraction; the Y fraction
                                // gets only its top two bits here. Page identifiers keep their old
                                // values.
                                gAbsX = ((data[4] & 0x3F) << 8) + (data[5] & 0xFF);
                                gAbsfx = (int) ((data[6] & 0xFE) >> 1);
                                gAbsY = ((data[8] & 0xFF) << 6) + ((data[9] & 0xFC) >> 2);
                                gAbsfy = (int) ((data[9] & 0x03) << 5);
                                // Resets the current point to the new base; nothing is written for
                                // this packet.
                                gAbsXM = gAbsX;
                                gAbsYM = gAbsY;
                                keyTxtType = "";
                                isDeal = false;
                            }
                            break;
                            case 0xA0: {
                                gAbsXT = ((data[3] & 0x7F) << 16) + ((data[4] & 0xFF) << 8) + (data[5] & 0xFF);
                                gAbsYT = ((data[6] & 0x01) << 22) + ((data[7] & 0xFF) << 14)
                                        + ((data[8] & 0xFF) << 6) + ((data[9] & 0xFC) >> 2);

                                // Bit 0x40 of byte 3 and bit 0x01 of byte 6 form gSID (0 to 3),
                                // and two 4-bit halves form gOID; gSID decides how the remaining
                                // bits split between book, page and coordinates.
                                gxSID = (int) (data[3] & 0x40) >> 6;// owner
                                gySID = (int) (data[6] & 0x01);
                                gxOID = (int) (data[3] & 0x3C) >> 2;// SHEETCODE
                                gyOID = (int) (data[7] & 0xF0) >> 4;// SHEETCODE
                                gOID = gyOID * 16 + gxOID;
                                gSID = gySID * 2 + gxSID;
                                // For gSID 0 to 2 the record has a 10-bit book made of two 5-bit
                                // halves, an 8-bit page, and 9-bit X and Y.
                                if (gSID == 0 || gSID == 1 || gSID == 2) {
                                    gxBID = (int) ((data[3] & 0x03) << 3) + ((data[4] & 0xE0) >> 5);// bookcode
                                    gyBID = (int) ((data[7] & 0x0F) << 1) + ((data[8] & 0x80) >> 7);// bookcode
                                    gxPID = (int) ((data[4] & 0x1E) >> 1);// pagecode
                                    gyPID = (int) ((data[8] & 0x78) >> 3);
                                    gBID = gyBID * 32 + gxBID;
                                    gPID = gyPID * 16 + gxPID;

                                    gAbsX = (int) ((data[4] & 0x01) << 8) + (data[5] & 0xFF);
                                    gAbsY = (int) ((data[8] & 0x07) << 6) + ((data[9] & 0xFC) >> 2);
                                } else if (gSID == 3) {
                                    // For gSID 3 the record has a 4-bit book, an 8-bit page, and
                                    // 12-bit X and Y.
                                    gxBID = (int) (data[3] & 0x03);// bookcode
                                    gyBID = (int) (data[7] & 0x0c) >> 2;// bookcode
                                    gxPID = (int) (data[4] & 0xF0) >> 4;
                                    gyPID = (int) ((data[7] & 0x03) << 2) + ((data[8] & 0xC0) >> 6);
                                    gBID = gyBID * 4 + gxBID;
                                    gPID = gyPID * 16 + gxPID;
                                    gAbsX = (int) ((data[4] & 0x0F) << 8) + (data[5] & 0xFF);
                                    gAbsY = (int) ((data[8] & 0x3f) << 6) + ((data[9] & 0xFC) >> 2);
                                }

                                gAbsfx = (int) ((data[6] & 0xFE) >> 1);
                                gAbsfy = (int) ((data[9] & 0x03) << 5);
                                gAbsXM = gAbsX;
                                gAbsYM = gAbsY;
                                keyTxtType = "";
                                isDeal = false;
                            }
                            break;

                            default:
                                keyTxtType = "";
                                break;
                        }
                    }
                    break;

                    case 0x02: {
                        long timeLong = 0;
                        keyTxtType = "Pen Down";

                        // Adds the low 5 bits of the Y fraction to the top 2 bits left by the
                        // absolute packet, so this packet depends on one coming first; only an
                        // absolute packet resets gAbsfy.
                        gAbsfy += ((data[2] & 0xF8) >> 3);
                        angle = (short) (((data[2] & 0x07) << 6) + ((data[3] & 0xFC) >> 2));
                        force = (short) (((data[3] & 0x03) << 8) + ((data[4] & 0xFF)));
                        counter = data[5];

                        // 32-bit time read low byte first from bytes 6 to 9, used only for the
                        // log.
                        timeLong = (long) (data[6] & 0XFF | data[7] << 8 & 0xFF00 | data[8] << 16 & 0xFF0000
                                | data[9] << 24 & 0xFF000000);
                        BLELogUtil.e(TAG, "timelong is " + timeLong);
                        // Starts a new stroke by clearing the pen-up tracking.
                        gbPenUpGot = false;
                        gPenUpPtNo = 0;
                    }
                    break;

                    default:
                        keyTxtType = "";
                        isDeal = false;
                        break;
                }
            }
            break;

            default:
                keyTxtType = "";
                isDeal = false;
                break;

        }

        // getText returns empty text when this is false.
        bIsUp = isDeal;
        if (isDeal) {// 生成百分数点

            // first point
            if ("Pen Down".equals(keyTxtType)) {
                // Position is the integer part plus the fraction over 128, e.g. 100 with fraction
                // 64 gives 100.5; at pen down both history points are set to it.
                gx2 = (float) (gAbsXM + (float) gAbsfx / 128);
                gy2 = (float) (gAbsYM + (float) gAbsfy / 128);

                gx1 = gx2;
                gy1 = gy2;
            }

            if ("Pen Move".equals(keyTxtType)) {
                // Shifts the history so that gx1 holds the previous point and gx2 the new one.
                gx1 = gx2;
                gy1 = gy2;

                gx2 = (float) (gAbsXM + (float) gAbsfx / 128);
                gy2 = (float) (gAbsYM + (float) gAbsfy / 128);
            }

            if ("Pen Up".equals(keyTxtType)) {
                // Pen-up filter. If the candidate's direction from gx1 differs from the last
                // segment by more than 30 degrees, or its distance from gx2 is over three times
                // that segment's length, the written position falls back to gPreC*. E.g.
                // gx1=(10,10), gx2=(11,10), gx3=(15,10): the angles match, but 4/1 > 3, so it
                // falls back.
                gx3 = (float) (gAbsXM + (float) gAbsfx / 128);
                gy3 = (float) (gAbsYM + (float) gAbsfy / 128);

                int a1 = PointsAngle(gx1, gy1, gx2, gy2);
                int a2 = PointsAngle(gx1, gy1, gx3, gy3);
                int a = AngleDifferent(a1, a2);
                if (a > 30) {
                    gAbsXM = gPreCX;
                    gAbsYM = gPreCY;
                    gAbsfx = gPreCfx;
                    gAbsfy = gPreCfy;
                } else {
                    // When gx1 equals gx2, as right after a pen down, l1 is zero, so any nonzero
                    // l2 gives an infinite ratio and the fallback.
                    double l1 = Math.sqrt((gx2 - gx1) * (gx2 - gx1) + (gy2 - gy1) * (gy2 - gy1));
                    double l2 = Math.sqrt((gx3 - gx2) * (gx3 - gx2) + (gy3 - gy2) * (gy3 - gy2));

                    if ((l2 / l1) > 3) {
                        gAbsXM = gPreCX;
                        gAbsYM = gPreCY;
                        gAbsfx = gPreCfx;
                        gAbsfy = gPreCfy;
                    }
                }
            }

            BLELogUtil.i(TAG, "---split---" + counter);
            // gSID is placed above bit 10 of the book field, and getText keeps only the value
            // modulo 1024; e.g. gSID 3 and gBID 5 give 3077, stored as bytes 12 and 5 and read
            // back as 5.
            int tmpValue = gSID * 1024 + gBID;

            g_CompressData[0] = counter;
            g_CompressData[0] = counter;
            g_CompressData[1] = (byte) (tmpValue / 256);
            g_CompressData[2] = (byte) gOID;
            g_CompressData[3] = (byte) (tmpValue % 256);
            g_CompressData[4] = (byte) gPID;
            BLELogUtil.i(TAG, "pageID is " + gPID);
            // Multi-byte values are stored low byte first: X at 5 and 6, Y at 8 and 9, force at 11
            // and 12, angle at 19 and 20. E.g. X = 300 is stored as 44 and 1.
            g_CompressData[5] = (byte) (gAbsXM % 256);
            g_CompressData[6] = (byte) (gAbsXM / 256);
            g_CompressData[7] = (byte) gAbsfx;
            g_CompressData[8] = (byte) (gAbsYM % 256);
            g_CompressData[9] = (byte) (gAbsYM / 256);
            g_CompressData[10] = (byte) gAbsfy;
            g_CompressData[11] = (byte) (force % 256);
            g_CompressData[12] = (byte) (force / 256);
            g_CompressData[13] = penStatues;
            // Bytes 14 to 18 are zeroed, and bytes above 20 are never written.
            g_CompressData[14] = (byte) 0;
            g_CompressData[15] = (byte) 0;
            g_CompressData[16] = (byte) 0;
            g_CompressData[17] = (byte) 0;
            g_CompressData[18] = (byte) 0;
            g_CompressData[19] = (byte) (angle % 256);
            g_CompressData[20] = (byte) (angle / 256);

            BLELogUtil.i("testUp", "----data replace----");
        }
        return g_CompressData;
    }

    /**
     * 获取点去显示 xy保留两位小数
     *
     * @param data 百分比点
     * @return 显示字符串
     */
    public String getText(byte[] data) {

        // Runs split first, so every call moves the decoder state forward even when it returns
        // empty text.
        byte[] result = split(data);

        // bIsDownFirstPackge is only read here; while it is true, the result is "1" and the list
        // is left untouched.
        if (bIsDownFirstPackge) {
            return "1";
        }

        String showText = "";
        byte[] rcvDataBuffer = {0};

        rcvDataBuffer[0] = (byte) (result[0] & 0xFF);
        BLELogUtil.i("test", "------" + (0xFF & rcvDataBuffer[0]));

        // 获取counter值
        int CounterBuffer = 0xFF & rcvDataBuffer[0];

        // OID
        byte OIDBuffer = result[2];
        // BID
        int BIDBuffer = (((0xFF & result[1]) * 256) + (0xFF & result[3]));
        // Drops gSID, which split stored from bit 10 upward.
        BIDBuffer = BIDBuffer % 1024;

        // PID
        int PIDBuffer = 0xFF & result[4];

        // X
        int lgDotXInt = (0xFF & result[5]) + (0xFF & result[6]) * 256;
        // The 0 to 127 fraction is scaled to hundredths by integer division, e.g. 64 gives 50 and
        // 127 gives 99, so xx carries at most two decimals.
        int lgDotXLow = (0xFF & result[7]) * 100 / 128;

        // Y
        int lgDotYInt = (0xFF & result[8]) + (0xFF & result[9]) * 256;
        int lgDotYLow = (0xFF & result[10]) * 100 / 128;

        // Force
        int ForceDataBuffer = ((0xFF & result[12]) * 256) + (0xFF & result[11]);

        // 倾斜角度
        int AngleBuffer = (0xFF & result[19]) + (0xFF & result[20]) * 256;
        float xx = (float) lgDotXInt + (float) lgDotXLow / 100;
        float yy = (float) lgDotYInt + (float) lgDotYLow / 100;

        // 判断当前点的位置
        int CheckXYLocation = CheckXYLocation(xx, yy);
        BLELogUtil.i("splitUtil",
                "ACTION_OFFLINE_AVAILABLE---2---"
                        + lgDotXInt
                        + ", " + lgDotXLow
                        + ", " + lgDotYInt
                        + ", " + lgDotYLow + ", " + BIDBuffer
                        + ", " + PIDBuffer);

        // When bIsOID3 is set, the coordinates wrap into a single 221 by 217 cell and are rounded
        // to two decimals.
        if (bIsOID3) {
            xx = (float) (Math.round((xx % 221.0f) * 100)) / 100;
            yy = (float) (Math.round((yy % 217.0f) * 100)) / 100;
        }

        BLELogUtil.i("test", "origin data->" + CounterBuffer + ", "
                + lgDotXInt + ", " + lgDotYInt + ", " + ForceDataBuffer);

        // The list is refilled with counter, X, Y and force even when the packet was skipped; the
        // values then come from the last written record.
        list.clear();
        list.add((float) CounterBuffer);
        list.add(xx);
        list.add(yy);
        list.add((float) ForceDataBuffer);

        showText = " Counter=" + CounterBuffer + ", X=" + xx + ", Y=" + yy + ", Force=" + ForceDataBuffer + ", Angle=" + AngleBuffer;

        BLELogUtil.i("testUp", "----showText----" + showText);
        // Skipped packets give empty text.
        if (!bIsUp) {
            BLELogUtil.i("testUp", "----return----");
            return "";
        }
        return showText;
    }

    /**
     * Cell index in a grid of 221 by 217 cells with 74 cells per row; e.g. (500, 300) is row 1,
     * column 2, index 76.
     */
    private int CheckXYLocation(float x, float y) {
        return ((int) (y / 217.0f)) * 74 + ((int) (x / 221.0f));
    }

    /**
     * Has a void return type, so it is an ordinary method rather than a constructor, and it does
     * nothing.
     */
    public void splitUtil() {
    }

}
