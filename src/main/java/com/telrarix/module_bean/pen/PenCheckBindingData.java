/*
 * Serializable record of four values (manufacturers, mac, pen_type and sid), read and written
 * through plain accessors with no checks.
 */
package com.telrarix.module_bean.pen;

import java.io.Serializable;

public class PenCheckBindingData implements Serializable {
    private String manufacturers;
    /**
     * Stored exactly as given, with no format check or normalization here.
     */
    private String mac;
    private String pen_type;
    /**
     * Primitive int, so an unset sid reads as 0.
     */
    private int sid;

    public String getMac() {
        return mac;
    }

    public String getManufacturers() {
        return manufacturers;
    }

    public String getPen_type() {
        return pen_type;
    }

    public int getSid() {
        return sid;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setManufacturers(String manufacturers) {
        this.manufacturers = manufacturers;
    }

    public void setPen_type(String pen_type) {
        this.pen_type = pen_type;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }
}
