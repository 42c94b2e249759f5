package com.umeng.message.entity;

import org.json.JSONObject;

/**
 * Stand-in for the Umeng push message (com.umeng.umsdk:push, not served): the raw message JSON.
 */
public class UMessage {
    private final JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw;
    }

    public JSONObject getRaw() {
        return raw;
    }
}
