/*
 * Fixed MQTT settings: the broker address, a debug switch set to off, a topic name, and two string
 * constants that name the connection states.
 */
package com.valrelia.starway.app.mqtt;

/**
 * MQTT 相关常量。
 */
public class MqttConfig {

    public static final String BROKER_URL = "tcp://mqtt.service.example:1883";
    public static final boolean DEBUG = false;
    public static final String TOPIC = "aaa";
    public static final String MQTT_CONNECTION_YES = "MQTT_CONNECTION_YES";
    public static final String MQTT_CONNECTION_NO = "MQTT_CONNECTION_NO";
}
