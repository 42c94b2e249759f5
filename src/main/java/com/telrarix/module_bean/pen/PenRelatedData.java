/*
 * Serializable wrapper around a list of ListDTO entries, where each entry bundles values for one
 * item: manufacturers, sid, mac, pen_type, student name and id, a bind time string, status,
 * mac_address, a color string and source. The outer class adds nothing beyond the list accessors,
 * and the list stays null until set.
 */
package com.telrarix.module_bean.pen;

import java.io.Serializable;
import java.util.List;

public class PenRelatedData implements Serializable {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * Static nested type, so entries can be created and deserialized on their own without an outer
     * instance.
     */
    public static class ListDTO implements Serializable {
        private String manufacturers;
        private int sid;
        private String mac;
        private String pen_type;
        private String student_name;
        private String student_id;
        private String bind_time;
        /**
         * The status and source fields are plain ints that default to 0, and this class defines no
         * meaning for their values.
         */
        private int status;
        /**
         * Held separately from mac; the class does not link or compare the two values.
         */
        private String mac_address;
        /**
         * Defaults to the hex string #000000 (black) when no color is supplied, but setColor may
         * replace it with null or any other string without validation.
         */
        private String color = "#000000";
        private int source;

        public String getBind_time() {
            return bind_time;
        }

        public String getColor() {
            return color;
        }

        public String getMac() {
            return mac;
        }

        public String getMac_address() {
            return mac_address;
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

        public int getSource() {
            return source;
        }

        public int getStatus() {
            return status;
        }

        public String getStudent_id() {
            return student_id;
        }

        public String getStudent_name() {
            return student_name;
        }

        public void setBind_time(String bind_time) {
            this.bind_time = bind_time;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public void setMac_address(String mac_address) {
            this.mac_address = mac_address;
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

        public void setSource(int source) {
            this.source = source;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStudent_id(String student_id) {
            this.student_id = student_id;
        }

        public void setStudent_name(String student_name) {
            this.student_name = student_name;
        }
    }
}
