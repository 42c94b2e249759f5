/*
 * Serializable event that carries only a topic string, set once in the constructor.
 */
package com.valrelia.starway.app.mqtt;

import java.io.Serializable;

public class MqttMessageEvent implements Serializable {
    private final String topic;

    public MqttMessageEvent(String topic) {
        this.topic = topic;
    }

    public String getTopic() {
        return topic;
    }
}
