/*
 * Immutable description of a pen device: name, address, vendor, manufacturer text and pen type.
 * The constructor replaces null text with empty strings and a null vendor with UNKNOWN, so those
 * fields are never null. The address is mandatory and is the value matchesAddress compares
 * against.
 */
package app.obsator;

import com.valrelia.starway.app.device.runtime.model.PenVendor;

import java.util.Objects;

/**
 * 笔设备元数据。
 */
public final class PenDevice {

    public final String name;
    public final String address;
    public final PenVendor vendor;
    public final String manufacturers;
    public final String penType;

    public PenDevice(
            String name,
            String address,
            PenVendor vendor,
            String manufacturers,
            String penType
    ) {
        this.name = name == null ? "" : name;
        // A null address throws NullPointerException with the message "address", so every instance
        // has a non-null address.
        this.address = Objects.requireNonNull(address, "address");
        this.vendor = vendor == null ? PenVendor.UNKNOWN : vendor;
        this.manufacturers = manufacturers == null ? "" : manufacturers;
        this.penType = penType == null ? "" : penType;
    }

    /**
     * 返回设备名称，为空时是空字符串。
     */
    public String getName() {
        return name;
    }

    /**
     * 返回设备地址。
     */
    public String getAddress() {
        return address;
    }

    /**
     * 返回厂商标识，为空时是 UNKNOWN。
     */
    public PenVendor getVendor() {
        return vendor;
    }

    /**
     * 返回厂商描述，为空时是空字符串。
     */
    public String getManufacturers() {
        return manufacturers;
    }

    /**
     * 返回笔型描述，为空时是空字符串。
     */
    public String getPenType() {
        return penType;
    }

    /**
     * 按地址（忽略大小写）判断是否为同一设备。
     */
    public boolean matchesAddress(String otherAddress) {
        // Compares case-insensitively, so addresses that differ only in letter case match. A null
        // argument returns false rather than throwing.
        return otherAddress != null && address.equalsIgnoreCase(otherAddress);
    }

    @Override
    public String toString() {
        return "PenDevice{"
                + "name='" + name + '\''
                + ", address='" + address + '\''
                + ", vendor=" + vendor
                + ", manufacturers='" + manufacturers + '\''
                + ", penType='" + penType + '\''
                + '}';
    }
}
