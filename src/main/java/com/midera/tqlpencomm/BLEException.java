package com.midera.tqlpencomm;

/**
 * Part of the TQL pen SDK that the tree lacks (the vendor AAR is not served): a Bluetooth failure.
 */
public class BLEException extends Exception {
    public BLEException(String message) {
        super(message);
    }
}
