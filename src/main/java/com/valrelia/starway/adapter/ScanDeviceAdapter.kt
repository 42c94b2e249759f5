/*
 * Keeps the Bluetooth devices found during a scan as rows keyed by MAC address, each showing the
 * address and a connect button that hands the device to the constructor callback. Mutators look
 * devices up by address and pair each list change with a narrow RecyclerView notification (insert,
 * remove, move, change). updateDevices instead diffs against a whole new list. Methods taking a
 * position check it and return early, return null or fall back instead of throwing.
 */
package com.valrelia.starway.adapter

import android.bluetooth.BluetoothDevice
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.valrelia.starway.childbase.BaseRecyclerAdapter
import com.valrelia.starway.databinding.ItemScanDeviceBinding

/**
 * 扫描设备列表适配器
 */
class ScanDeviceAdapter(private val onConnectClick: (BluetoothDevice) -> Unit) :
    BaseRecyclerAdapter<ItemScanDeviceBinding>() {
    private val devices = mutableListOf<BluetoothDevice>()

    override fun bindItem(position: Int, binding: ItemScanDeviceBinding) {
        val device = devices[position]
        binding.tvMacAddress.text= "MAC:${device.address}"
        binding.btnConnect.setOnClickListener {
            // Looks the address up again at click time, so the callback gets the device now stored
            // for it, which setDeviceAt may have replaced since this bind. If the address is gone,
            // the bound device is used.
            val targetDevice = findDeviceByAddress(device.address) ?: device
            onConnectClick(targetDevice)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerHolder<ItemScanDeviceBinding> {
        val binding = ItemScanDeviceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BaseRecyclerHolder(binding)
    }

    override fun getItemCount(): Int = devices.size

    override fun getItemId(position: Int): Long {
        return devices[position].address.hashCode().toLong()
    }

    /**
     * Returns -1 when the address was already listed and its entry was replaced in place.
     * Otherwise it returns the new last position, e.g. 4 when 4 devices were present.
     */
    fun addOrUpdateDevice(device: BluetoothDevice): Int {
        val index = devices.indexOfFirst { it.address == device.address }
        if (index != -1) {
            setDeviceAt(index, device)
            return -1
        } else {
            val position = devices.size
            devices.add(device)
            notifyItemInserted(position)
            return position
        }
    }

    fun addNewDevices(devices: List<BluetoothDevice>) {
        // Drops devices whose address is already listed; entries within the given list are not
        // compared with each other.
        val newDevices = devices.filter { newDevice ->
            this.devices.none { it.address == newDevice.address }
        }
        if (newDevices.isEmpty()) return

        val startPosition = this.devices.size
        this.devices.addAll(newDevices)
        notifyItemRangeInserted(startPosition, newDevices.size)
    }

    fun clearDevices() {
        val size = devices.size
        if (size > 0) {
            devices.clear()
            notifyItemRangeRemoved(0, size)
        }
    }

    fun findDeviceByAddress(macAddress: String): BluetoothDevice? {
        return devices.firstOrNull { it.address == macAddress }
    }

    fun getDevices(): List<BluetoothDevice> {
        return devices.toList()
    }

    fun getDeviceAt(position: Int): BluetoothDevice? {
        return if (position in devices.indices) {
            devices[position]
        } else {
            null
        }
    }

    fun removeDevice(device: BluetoothDevice): Int {
        return removeDeviceByAddress(device.address)
    }

    fun insertDevice(position: Int, device: BluetoothDevice) {
        // A position equal to the size means append; any other value outside 0..size falls back to
        // addOrUpdateDevice.
        if (position !in 0..devices.size) {
            addOrUpdateDevice(device)
            return
        }

        val existingIndex = devices.indexOfFirst { it.address == device.address }
        if (existingIndex != -1) {
            // A listed address is moved rather than inserted, and the passed object is not stored.
            // With 3 devices and position 3, moveDevice rejects index 3, so nothing changes.
            if (existingIndex != position) {
                moveDevice(existingIndex, position)
            }
            return
        }

        devices.add(position, device)
        notifyItemInserted(position)
    }

    fun moveDevice(from: Int, to: Int) {
        if (from !in devices.indices || to !in devices.indices) return

        // Removing first shifts later items, so to indexes the shortened list: moving 0 to 2 in
        // [A,B,C] gives [B,C,A].
        val movingDevice = devices.removeAt(from)
        devices.add(to, movingDevice)
        notifyItemMoved(from, to)
    }

    fun removeDeviceAt(position: Int) {
        if (position !in devices.indices) return
        devices.removeAt(position)
        notifyItemRemoved(position)
    }

    fun removeDeviceByAddress(macAddress: String): Int {
        val index = devices.indexOfFirst { it.address == macAddress }
        if (index != -1) {
            devices.removeAt(index)
            notifyItemRemoved(index)
        }
        return index
    }

    fun setDeviceAt(position: Int, device: BluetoothDevice) {
        if (position !in devices.indices) return
        devices[position] = device
        notifyItemChanged(position)
    }

    fun updateDeviceByAddress(macAddress: String, device: BluetoothDevice): Int {
        val index = devices.indexOfFirst { it.address == macAddress }
        if (index != -1) {
            setDeviceAt(index, device)
        }
        return index
    }

    fun updateDevices(newList: List<BluetoothDevice>) {
        // The diff must be computed before the clear, because DiffCallback reads this same devices
        // list as its old list.
        val diff = DiffUtil.calculateDiff(DiffCallback(devices, newList))
        devices.clear()
        devices.addAll(newList)
        diff.dispatchUpdatesTo(this)
    }

    class DiffCallback(
        private val oldList: List<BluetoothDevice>,
        private val newList: List<BluetoothDevice>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].address == newList[newItemPosition].address
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
