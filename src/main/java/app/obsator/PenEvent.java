/*
 * Immutable event record for pen activity: one type plus whichever of device, point, battery
 * level, offline progress and error apply. The static factories fill only the fields their event
 * type uses and leave the rest null or 0, so readers should choose fields by getType.
 */
package app.obsator;

import com.valrelia.starway.app.device.runtime.model.PenEventType;

/**
 * 笔事件：类型、设备、点、电量、离线进度和错误。
 */
public final class PenEvent {

    public final PenEventType type;
    public final PenDevice device;
    public final PenPoint point;
    public final int battery;
    public final int progress;
    public final Throwable error;

    public PenEvent(
            PenEventType type,
            PenDevice device,
            PenPoint point,
            int battery,
            int progress,
            Throwable error
    ) {
        // The public constructor stores its arguments as given, with no null checks or defaults,
        // unlike PenDevice and PenPoint.
        this.type = type;
        this.device = device;
        this.point = point;
        this.battery = battery;
        this.progress = progress;
        this.error = error;
    }

    /**
     * 构造只带设备的事件。
     */
    public static PenEvent forDevice(PenEventType type, PenDevice device) {
        return new PenEvent(type, device, null, 0, 0, null);
    }

    /**
     * 连接失败事件，带上设备和错误实例。
     */
    public static PenEvent connectFailed(PenDevice device, Throwable error) {
        // Among the factories, only this one sets error; the others pass null.
        return new PenEvent(PenEventType.CONNECT_FAILED, device, null, 0, 0, error);
    }

    /**
     * 点事件。
     */
    public static PenEvent pointEvent(PenPoint point) {
        // Point events carry no device, so getDevice returns null for them.
        return new PenEvent(PenEventType.POINT, null, point, 0, 0, null);
    }

    /**
     * 电量事件。
     */
    public static PenEvent batteryEvent(PenDevice device, int battery) {
        return new PenEvent(PenEventType.BATTERY, device, null, battery, 0, null);
    }

    /**
     * 离线进度事件。
     */
    public static PenEvent offlineProgress(int progress) {
        // Progress is stored without bounds checking, and device and battery stay null and 0.
        return new PenEvent(PenEventType.OFFLINE_PROGRESS, null, null, 0, progress, null);
    }

    public PenEventType getType() {
        return type;
    }

    public PenDevice getDevice() {
        return device;
    }

    public PenPoint getPoint() {
        return point;
    }

    public int getBattery() {
        return battery;
    }

    public int getProgress() {
        return progress;
    }

    public Throwable getError() {
        return error;
    }
}
