/*
 * Describes one MQTT access rule for a topic; every field has a default, so partial data still
 * constructs.
 */
package com.valrelia.starway.bean

data class MqttAcl(
    val id: Int = 0,
    val topic: String? = null,
    val permission: String? = null,
    val action: String? = null,
    val qos: String? = null,
    val retain: Any? = null,
    val status: String? = null,
    val priority: Int = 0,
    val metadata: String? = null
)
