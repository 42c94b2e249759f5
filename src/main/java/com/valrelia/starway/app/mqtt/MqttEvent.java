/*
 * Serializable event that carries only a type code, meant to be one of the three constants below.
 * The constructor does not check that the value is one of them.
 */
package com.valrelia.starway.app.mqtt;

import java.io.Serializable;

public class MqttEvent implements Serializable {
    public static final int TYPE_CONNECTION = 1;
    public static final int TYPE_DISCONNECTION = 2;
    public static final int TYPE_MESSAGE = 3;

    private final int type;

    public MqttEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
