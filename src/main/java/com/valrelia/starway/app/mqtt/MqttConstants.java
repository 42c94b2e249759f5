/*
 * Declares an empty, non-extendable class with no fields or methods.
 */
package com.valrelia.starway.app.mqtt;

public final class MqttConstants {
}
