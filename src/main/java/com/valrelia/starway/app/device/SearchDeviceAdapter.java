/*
 * Keeps the Bluetooth devices found in a scan as rows, one per MAC address (case ignored), sorted
 * by signal strength. Each row asks the PenConnectionManager singleton whether it is the connected
 * device, and shows either a connected status with a disconnect button or an available status with
 * a connect button. Button taps pass the row's device to whichever connect or disconnect listener
 * was set. With no listener set, taps do nothing.
 */
package com.valrelia.starway.app.device;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.clj.fastble.data.BleDevice;
import com.valrelia.starway.R;

import app.dorlalio.PenConnectionManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 设备信息适配器
 */
public class SearchDeviceAdapter extends RecyclerView.Adapter<SearchDeviceAdapter.ViewHolder> {
    /**
     * Public and mutable, so edits made directly skip the sorting and refresh done in
     * addOrUpdateDevice.
     */
    public final List<BleDevice> devices = new ArrayList<>();

    public void addOrUpdateDevice(BleDevice newDevice) {
        // A null device or MAC is dropped, so the entries added here always have a MAC for the
        // comparisons below.
        if (newDevice == null || newDevice.getMac() == null) {
            return;
        }

        // Linear scan for an entry with the same MAC ignoring case, so "aa:bb" and "AA:BB" count
        // as one device.
        int existingIndex = -1;
        for (int i = 0; i < devices.size(); i++) {
            if (devices.get(i).getMac().equalsIgnoreCase(newDevice.getMac())) {
                existingIndex = i;
                break;
            }
        }

        if (existingIndex != -1) {
            // Replacing the entry keeps the newest scan result, including its latest RSSI.
            devices.set(existingIndex, newDevice);
        } else {
            devices.add(newDevice);
        }
        // The whole list is re-sorted on every call. Example: RSSI -40 and -70 plus a new -55
        // gives the order -40, -55, -70.
        Collections.sort(devices, SearchDeviceAdapter::compareByRssi);
        // A full refresh is used because sorting can move any row.
        notifyDataSetChanged();
    }

    public void clearDevices() {
        devices.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_serach_device, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BleDevice device = devices.get(position);
        holder.macText.setText("MAC:" + device.getMac());

        // Connection state is read at bind time rather than stored, so a row changes only when the
        // adapter is next notified.
        String connectedMac = PenConnectionManager.getInstance().getConnectedMac();
        if (PenConnectionManager.getInstance().isConnected() && device.getMac().equalsIgnoreCase(connectedMac)) {
            holder.statusText.setText("已连接");
            holder.statusText.setTextColor(Color.parseColor("#3ABA74"));
            // Each branch sets the text, colour, background and click action, so a recycled row
            // never keeps the other state's look.
            holder.statusText.setBackgroundResource(R.drawable.shape_layout_e3fded_round_6);

            holder.actionButton.setText("断开");
            holder.actionButton.setTextColor(Color.parseColor("#FF6E5E"));
            holder.actionButton.setBackgroundResource(R.drawable.shape_btn_red_light_round_14);
            holder.actionButton.setOnClickListener(v -> onDisconnectClick(device, v));
        } else {
            holder.statusText.setText("可连接");
            holder.statusText.setTextColor(Color.parseColor("#2D9DFF"));
            holder.statusText.setBackgroundResource(R.drawable.shape_layout_d7f8ff_round_6);

            holder.actionButton.setText("连接");
            holder.actionButton.setTextColor(Color.parseColor("#3366FF"));
            holder.actionButton.setBackgroundResource(R.drawable.shape_btn_blue_light_round_14);
            holder.actionButton.setOnClickListener(v -> onConnectClick(device, v));
        }

        // The battery section is hidden on every row, whatever the connection state.
        holder.batteryLayout.setVisibility(View.GONE);
        holder.actionButton.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView macText;
        public TextView statusText;
        public TextView actionButton;
        public View batteryLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            macText = itemView.findViewById(R.id.tv_mac_address);
            statusText = itemView.findViewById(R.id.tv_status);
            actionButton = itemView.findViewById(R.id.btn_action);
            batteryLayout = itemView.findViewById(R.id.ll_battery);
        }
    }

    public interface OnConnectClickListener {
        void onConnect(BleDevice device);
    }

    public OnConnectClickListener connectListener;

    public void setOnConnectClickListener(OnConnectClickListener listener) {
        this.connectListener = listener;
    }

    /**
     * The device comes from the row that was bound, not from the view.
     */
    public final void onConnectClick(BleDevice device, View view) {
        if (connectListener != null) {
            connectListener.onConnect(device);
        }
    }

    public interface OnDisconnectClickListener {
        void onDisconnect(BleDevice device);
    }

    public OnDisconnectClickListener disconnectListener;

    public void setOnDisconnectClickListener(OnDisconnectClickListener listener) {
        this.disconnectListener = listener;
    }

    public final void onDisconnectClick(BleDevice device, View v) {
        if (disconnectListener != null) {
            disconnectListener.onDisconnect(device);
        }
    }

    // Sorts by signal strength, strongest first
    public static int compareByRssi(BleDevice dev1, BleDevice dev2) {
        // The arguments are swapped so the higher RSSI sorts first. Example: -45 against -80 gives
        // compare(-80, -45) = -1, so the -45 device comes first.
        return Integer.compare(dev2.getRssi(), dev1.getRssi());
    }
}
