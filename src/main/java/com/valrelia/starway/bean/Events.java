/*
 * Defines one holder class per kind of device notification: connection changes, pen binding, pen
 * points and dots, offline data counts and progress, battery level, new version info, firmware
 * update progress and result, and the offline sync progress and flow end. The outer class has a
 * private constructor and only groups the nested classes. The empty classes carry no data, so
 * their type alone is the message. Some holders use final fields set once in the constructor,
 * while others expose public fields that receivers can still change.
 */
package com.valrelia.starway.bean;

import app.obsator.PenPoint;

import com.dalrilor.bpen.model.PointData;

public final class Events {

    private Events() {
    }

    public static final class DeviceConnected { }

    public static final class DeviceDisconnected { }

    public static final class PenBound { }

    public static final class ReceivePenPoint {
        public final PenPoint point;

        public ReceivePenPoint(PenPoint point) {
            this.point = point;
        }
    }

    public static final class ReceiveOffline {
        public float offlineNum;
        public final boolean tmatrix;

        /**
         * Treats a count received without the flag as tmatrix false, by delegating to the
         * two-argument constructor.
         */
        public ReceiveOffline(float offlineNum) {
            this(offlineNum, false);
        }

        public ReceiveOffline(float offlineNum, boolean tmatrix) {
            this.offlineNum = offlineNum;
            this.tmatrix = tmatrix;
        }
    }

    public static final class ReceiveOfflineProgress {
        public boolean finished;
        public int progress;

        public ReceiveOfflineProgress(boolean finished, int progress) {
            this.finished = finished;
            this.progress = progress;
        }
    }

    public static final class ReceiveDot {
        public PointData dot;
        public boolean online;

        public ReceiveDot(PointData dot, boolean online) {
            this.dot = dot;
            this.online = online;
        }

        /**
         * Only dot is printed; online is left out of the text.
         */
        @Override
        public String toString() {
            return "ReceiveDot{" +
                    "dot=" + dot +
                    '}';
        }
    }

    public static final class ReceiveStatus {
        public int battery;

        public ReceiveStatus(int battery) {
            this.battery = battery;
        }
    }

    public static final class ReceiveNewVersion {
        public String versionName;
        public String versionUrl;

        public ReceiveNewVersion(String versionName, String versionUrl) {
            this.versionName = versionName;
            this.versionUrl = versionUrl;
        }
    }

    public static final class FirmwareUpdateProgress {
        public int progress;

        public FirmwareUpdateProgress(int progress) {
            this.progress = progress;
        }
    }

    public static final class FirmwareUpdateComplete { }

    public static final class FirmwareUpdateError {
        public String message;

        public FirmwareUpdateError(String message) {
            this.message = message;
        }
    }

    /** 离线同步统一进度事件：区分接收阶段与上传阶段。 */
    public static final class OfflineSyncProgress {
        /**
         * The stage decides how current and total are read: a percentage out of 100 while
         * receiving, a count of items while uploading.
         */
        public static final int STAGE_RECEIVING = 0;
        public static final int STAGE_UPLOADING = 1;

        public final int stage;
        public final int current;
        public final int total;
        public final boolean finished;

        public OfflineSyncProgress(int stage, int current, int total, boolean finished) {
            this.stage = stage;
            this.current = current;
            this.total = total;
            this.finished = finished;
        }

        /**
         * Fixes total at 100, so current is a percentage: receiving(40, false) yields stage 0,
         * current 40, total 100. Percent is not clamped, so values outside 0 to 100 pass through
         * unchanged.
         */
        public static OfflineSyncProgress receiving(int percent, boolean finished) {
            int normalizedTotal = 100;
            return new OfflineSyncProgress(STAGE_RECEIVING, percent, normalizedTotal, finished);
        }

        /**
         * Start marker for the receiving stage, the same as receiving(0, false).
         */
        public static OfflineSyncProgress receivingStarted() {
            return receiving(0, false);
        }

        /**
         * Passes the caller's counts through unchanged, so uploading(3, 10, false) reports 3 of
         * 10. Nothing checks that current stays within total.
         */
        public static OfflineSyncProgress uploading(int current, int total, boolean finished) {
            return new OfflineSyncProgress(STAGE_UPLOADING, current, total, finished);
        }
    }

    public static final class OfflineSyncFlowFinished {
        public final boolean canceled;
        public final String macAddress;

        /**
         * Every constructor ends in the two-argument one, with canceled defaulting to false and
         * macAddress to null when not given.
         */
        public OfflineSyncFlowFinished() {
            this(false, null);
        }

        public OfflineSyncFlowFinished(boolean canceled) {
            this(canceled, null);
        }

        public OfflineSyncFlowFinished(String macAddress) {
            this(false, macAddress);
        }

        public OfflineSyncFlowFinished(boolean canceled, String macAddress) {
            this.canceled = canceled;
            this.macAddress = macAddress;
        }
    }
}
