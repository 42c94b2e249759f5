/*
 * Backs a RecyclerView of pen records, each shown as connected, connectable or unavailable.
 * setDevices rebuilds the rows from a list of records. It carries over BLE scan results from the
 * previous rows by upper-cased MAC and reads the live connection from PenConnectionManager.
 * attachBleDevice and markMissingDevices then promote or demote rows as scans find or lose
 * devices, and refreshConnectionStates applies the connection state again. Every state change ends
 * in sortAndNotify, which orders rows by state constant: connected first, then connectable, then
 * unavailable. Row buttons only pass the DeviceItem to whichever listener is set; the adapter
 * itself never connects, disconnects or upgrades.
 */
package com.valrelia.starway.app.device;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.clj.fastble.data.BleDevice;
import com.telrarix.module_bean.pen.PenRelatedData;
import com.valrelia.starway.R;
import com.valrelia.starway.app.widgets.BatteryView;

import app.dorlalio.PenConnectionManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pen.runtime.PenRuntimeProvider;

public class PenDeviceAdapter extends RecyclerView.Adapter<PenDeviceAdapter.ViewHolder> {

    public interface OnConnectClickListener { void onItemClick(DeviceItem item); }
    public interface OnDisconnectClickListener { void onItemClick(DeviceItem item); }
    public interface OnUpgradeClickListener { void onItemClick(DeviceItem item); }
    /**
     * colorDTO is the colour string that onColorClick picks: "#000000", "#FF1412", or the row's
     * current colour.
     */
    public interface OnColorClickListener { void onItemColorClick(DeviceItem item, String colorDTO); }

    // 设备状态：已连接（含电量）、可连接（蓝牙已扫描到）、不可连接（蓝牙未扫描到）
    public static class DeviceItem {
        /**
         * onBindViewHolder reads dto without a null check, so every item in the list must have
         * one.
         */
        public PenRelatedData.ListDTO dto;
        /**
         * The last scan result for this pen. Whether it is present decides connectable versus
         * unavailable in setDevices and refreshConnectionStates.
         */
        public BleDevice bleDevice;
        /**
         * The numeric order matters: sortAndNotify sorts by these values, so rows with state 1 are
         * listed first.
         */
        public static final int STATE_CONNECTED = 1;
        public static final int STATE_CONNECTABLE = 2;
        public static final int STATE_UNAVAILABLE = 3;
        /**
         * New items start unavailable until a scan or the connection says otherwise.
         */
        public int state = STATE_UNAVAILABLE;
        /**
         * Set only for connected rows, from PenConnectionManager.getBatteryLevel.
         */
        public int batteryPercent;
    }

    /**
     * Holds the rows in display order; the position passed to onBindViewHolder indexes into this
     * list.
     */
    public List<DeviceItem> items = new ArrayList<>();

    public OnConnectClickListener onConnectListener;
    public OnUpgradeClickListener onUpgradeListener;
    public OnDisconnectClickListener onDisconnectListener;
    public OnColorClickListener onColorListener;

    public void setDevices(List<PenRelatedData.ListDTO> scanResults) {
        // Scan matches are saved before the clear, because the incoming records don't carry them.
        // Keys are upper-cased so "aa:bb" and "AA:BB" match.
        Map<String, BleDevice> existingBleMap = new HashMap<>();
        for (DeviceItem item : items) {
            if (item.bleDevice != null && item.dto != null && item.dto.getMac() != null) {
                existingBleMap.put(item.dto.getMac().toUpperCase(), item.bleDevice);
            }
        }
        items.clear();
        // A null list leaves the adapter empty and skips sorting.
        if (scanResults == null) {
            notifyDataSetChanged();
            return;
        }

        // The connection is read once per rebuild, so every row is compared against the same
        // snapshot.
        String connMac = PenConnectionManager.getInstance().getConnectedMac();
        boolean isConn = PenConnectionManager.getInstance().isConnected();

        for (PenRelatedData.ListDTO dto : scanResults) {
            // Records without a MAC are dropped, since the MAC is the only key used.
            if (dto == null || dto.getMac() == null) continue;
            DeviceItem item = new DeviceItem();
            item.dto = dto;
            String mac = dto.getMac().toUpperCase();
            // Example: records with MACs A (connected), B (found in the last scan) and C (not
            // found) get states 1, 2 and 3. equalsIgnoreCase returns false for a null connMac.
            if (isConn && mac.equalsIgnoreCase(connMac)) {
                item.state = DeviceItem.STATE_CONNECTED;
                item.batteryPercent = PenConnectionManager.getInstance().getBatteryLevel();
                // A connected row keeps its scan result, so it can fall back to connectable after
                // a disconnect.
                item.bleDevice = existingBleMap.get(mac);
            } else {
                BleDevice bleDevice = existingBleMap.get(mac);
                if (bleDevice != null) {
                    item.state = DeviceItem.STATE_CONNECTABLE;
                    item.bleDevice = bleDevice;
                } else {
                    item.state = DeviceItem.STATE_UNAVAILABLE;
                }
            }
            items.add(item);
        }
        sortAndNotify();
    }

    /**
     * Demotes connectable rows whose MAC is missing from the latest scan. Connected and
     * unavailable rows are left alone, and nothing is promoted here. A null list counts as empty,
     * so every connectable row becomes unavailable.
     */
    public void markMissingDevices(List<BleDevice> foundBleDevices) {
        Set<String> foundMacs = new HashSet<>();
        if (foundBleDevices != null) {
            for (BleDevice d : foundBleDevices) {
                // MACs are upper-cased to match how rows are compared.
                if (d.getMac() != null) foundMacs.add(d.getMac().toUpperCase());
            }
        }
        boolean changed = false;
        for (DeviceItem item : items) {
            if (item.state == DeviceItem.STATE_CONNECTABLE && item.dto != null && item.dto.getMac() != null) {
                if (!foundMacs.contains(item.dto.getMac().toUpperCase())) {
                    item.state = DeviceItem.STATE_UNAVAILABLE;
                    // Clearing bleDevice means a later disconnect drops this row to unavailable,
                    // not connectable.
                    item.bleDevice = null;
                    changed = true;
                }
            }
        }
        // Re-sorts and redraws only when at least one row changed.
        if (changed) sortAndNotify();
    }

    /**
     * Reads the live connection again. The matching row becomes connected with a fresh battery
     * level. A row that was connected but no longer matches becomes connectable if it still has a
     * scan result, otherwise unavailable. Always redraws.
     */
    public void refreshConnectionStates() {
        String connMac = PenConnectionManager.getInstance().getConnectedMac();
        boolean isConn = PenConnectionManager.getInstance().isConnected();
        for (DeviceItem item : items) {
            if (item == null || item.dto == null || item.dto.getMac() == null) continue;
            if (isConn && item.dto.getMac().equalsIgnoreCase(connMac)) {
                item.state = DeviceItem.STATE_CONNECTED;
                item.batteryPercent = PenConnectionManager.getInstance().getBatteryLevel();
            } else if (item.state == DeviceItem.STATE_CONNECTED) {
                // Example: B was connected and has a bleDevice, and the connection moves to A. B
                // becomes 2 and A becomes 1.
                item.state = item.bleDevice != null ? DeviceItem.STATE_CONNECTABLE : DeviceItem.STATE_UNAVAILABLE;
            }
        }
        sortAndNotify();
    }

    /**
     * Collections.sort is stable, so rows with the same state keep their relative order.
     */
    public final void sortAndNotify() {
        Collections.sort(items, new Comparator<DeviceItem>() {
            @Override
            public int compare(DeviceItem a, DeviceItem b) {
                return Integer.compare(a.state, b.state);
            }
        });
        // A full data-set change, since any row may have moved.
        notifyDataSetChanged();
    }

    public void setOnColorClickListener(OnColorClickListener listener) { this.onColorListener = listener; }
    public void setOnConnectClickListener(OnConnectClickListener listener) { this.onConnectListener = listener; }
    public void setOnDisconnectClickListener(OnDisconnectClickListener listener) { this.onDisconnectListener = listener; }
    public void setOnUpgradeClickListener(OnUpgradeClickListener listener) { this.onUpgradeListener = listener; }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pen_center_device, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DeviceItem item = items.get(position);
        // Colons are stripped and letters upper-cased, so "aa:bb:cc" shows as "MAC:AABBCC".
        String mac = item.dto.getMac() == null ? "" : item.dto.getMac().replace(":", "").toUpperCase();
        holder.macView.setText("MAC:" + mac);

        if (item.state == DeviceItem.STATE_CONNECTED) {
            // ===== 已连接 =====
            holder.statusView.setText("已连接");
            holder.statusView.setTextColor(android.graphics.Color.parseColor("#3ABA74"));
            holder.statusView.setBackgroundResource(R.drawable.shape_layout_e3fded_round_6);

            // 显示电量
            holder.batteryLayout.setVisibility(View.VISIBLE);
            holder.batteryView.setBatteryPercent(item.batteryPercent);
            // Shown as a plain number; no percent sign is added here.
            holder.batteryPercentView.setText("" + item.batteryPercent);

            // 显示颜色
            holder.colorLayout.setVisibility(View.VISIBLE);
            // A missing colour counts as black. A colour string other than the two shown leaves
            // both dots unselected.
            String color = item.dto.getColor() == null ? "#000000" : item.dto.getColor();
            setColorDot(holder.colorBlackView, "#000000", "#000000".equalsIgnoreCase(color));
            setColorDot(holder.colorRedView, "#FF1412", "#FF1412".equalsIgnoreCase(color));
            // The same listener goes on the container and both dots; onColorClick tells them apart
            // by view id.
            View.OnClickListener colorListener = v -> onColorClick(item, color, v);
            holder.colorLayout.setOnClickListener(colorListener);
            holder.colorBlackView.setOnClickListener(colorListener);
            holder.colorRedView.setOnClickListener(colorListener);

            // The upgrade button depends on the manager's connected device, not on this item. It
            // shows only when a new version is reported and isTmatrixManufacturer is false for
            // that device type.
            boolean isTmatrixSubDevice = PenRuntimeProvider.isTmatrixManufacturer(
                    PenConnectionManager.getInstance().getDeviceType());
            holder.upgradeButton.setVisibility(
                    (PenConnectionManager.getInstance().isNewVersionAvailable() && !isTmatrixSubDevice)
                            ? View.VISIBLE : View.GONE);
            holder.upgradeButton.setOnClickListener(v -> onUpgradeClick(item, v));

            // 按钮：断开
            holder.actionButton.setVisibility(View.VISIBLE);
            holder.actionButton.setText("断开");
            holder.actionButton.setTextColor(android.graphics.Color.parseColor("#FF6E5E"));
            holder.actionButton.setBackgroundResource(R.drawable.shape_btn_red_light_round_14);
            holder.actionButton.setOnClickListener(v -> onDisconnectClick(item, v));

        } else if (item.state == DeviceItem.STATE_CONNECTABLE) {
            // ===== 可连接（蓝牙已扫描到）=====
            holder.statusView.setText("可连接");
            holder.statusView.setTextColor(android.graphics.Color.parseColor("#2D9DFF"));
            holder.statusView.setBackgroundResource(R.drawable.shape_layout_d7f8ff_round_6);
            // Each branch sets the visibility of every optional view, because holders are recycled
            // and would otherwise keep another row's views.
            holder.batteryLayout.setVisibility(View.GONE);
            holder.colorLayout.setVisibility(View.GONE);
            holder.upgradeButton.setVisibility(View.GONE);

            // 按钮：连接
            holder.actionButton.setVisibility(View.VISIBLE);
            holder.actionButton.setText("连接");
            holder.actionButton.setTextColor(android.graphics.Color.parseColor("#3366FF"));
            holder.actionButton.setBackgroundResource(R.drawable.shape_btn_blue_light_round_14);
            holder.actionButton.setOnClickListener(v -> onConnectClick(item, v));

        } else {
            // ===== 不可连接（蓝牙未扫描到）=====
            holder.statusView.setText("不可连接");
            holder.statusView.setTextColor(android.graphics.Color.parseColor("#666666"));
            holder.statusView.setBackgroundResource(R.drawable.shape_layout_ececec_round_6);
            holder.batteryLayout.setVisibility(View.GONE);
            holder.colorLayout.setVisibility(View.GONE);
            holder.upgradeButton.setVisibility(View.GONE);

            // 按钮：无
            holder.actionButton.setVisibility(View.GONE);
        }
    }

    public final void onColorClick(DeviceItem item, String color, View v) {
        if (onColorListener == null) return;
        // A dot tap sends that dot's fixed colour. A tap on the container sends the row's current
        // colour unchanged.
        if (v.getId() == R.id.tv_color_black) {
            onColorListener.onItemColorClick(item, "#000000");
        } else if (v.getId() == R.id.tv_color_red) {
            onColorListener.onItemColorClick(item, "#FF1412");
        } else {
            onColorListener.onItemColorClick(item, color);
        }
    }

    public static void setColorDot(TextView dot, String colorDTO, boolean isSelected) {
        // Only "#FF1412" (any case) picks the red drawables; every other string draws the black
        // dot.
        if ("#FF1412".equalsIgnoreCase(colorDTO)) {
            dot.setBackgroundResource(isSelected ? R.drawable.pen_dot_red_selected : R.drawable.pen_dot_red_normal);
        } else {
            dot.setBackgroundResource(isSelected ? R.drawable.pen_dot_black_selected : R.drawable.pen_dot_black_normal);
        }
        // Text is cleared so only the background drawable shows.
        dot.setText("");
    }

    public final void onUpgradeClick(DeviceItem item, View v) {
        if (onUpgradeListener != null) onUpgradeListener.onItemClick(item);
    }

    public final void onDisconnectClick(DeviceItem item, View v) {
        if (onDisconnectListener != null) onDisconnectListener.onItemClick(item);
    }

    public final void onConnectClick(DeviceItem item, View v) {
        if (onConnectListener != null) onConnectListener.onItemClick(item);
    }

    @Override
    public int getItemCount() { return items.size(); }

    /**
     * Stores a newly scanned device on the first row with the same MAC, ignoring case. Only an
     * unavailable row is promoted to connectable; a connected row just keeps the device. Devices
     * with no matching row are ignored, since this method never adds rows.
     */
    public void attachBleDevice(BleDevice device) {
        if (device == null || device.getMac() == null) return;
        for (DeviceItem item : items) {
            if (item != null && item.dto != null && item.dto.getMac() != null
                    && item.dto.getMac().equalsIgnoreCase(device.getMac())) {
                item.bleDevice = device;
                if (item.state == DeviceItem.STATE_UNAVAILABLE) {
                    item.state = DeviceItem.STATE_CONNECTABLE;
                    // Sorting changes the list in the middle of the loop. The break right after
                    // stops iteration before the iterator is used again.
                    sortAndNotify();
                }
                break;
            }
        }
    }

    /**
     * Holds a row's views, looked up once when the row is inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView macView;
        public TextView statusView;
        public TextView colorBlackView;
        public TextView colorRedView;
        public LinearLayout colorLayout;
        public TextView upgradeButton;
        public TextView actionButton;
        public LinearLayout batteryLayout;
        public BatteryView batteryView;
        public TextView batteryPercentView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            macView = itemView.findViewById(R.id.tv_mac_address);
            statusView = itemView.findViewById(R.id.tv_status);
            actionButton = itemView.findViewById(R.id.btn_action);
            batteryLayout = itemView.findViewById(R.id.ll_battery);
            batteryView = itemView.findViewById(R.id.battery_view);
            batteryPercentView = itemView.findViewById(R.id.tv_battery_percent);
            colorLayout = itemView.findViewById(R.id.tv_color);
            colorBlackView = itemView.findViewById(R.id.tv_color_black);
            colorRedView = itemView.findViewById(R.id.tv_color_red);
            upgradeButton = itemView.findViewById(R.id.btn_upgrade);
        }
    }
}
