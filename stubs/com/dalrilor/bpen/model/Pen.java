package com.dalrilor.bpen.model;

/** Stand-in for the "BBB" smart-pen SDK (com.dalrilor.bpen, proprietary, not served): a pen. */
public class Pen {
    private final String name;
    private final String address;

    public Pen(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    /** The pen's Bluetooth MAC address. */
    public String getAddress() {
        return address;
    }
}
