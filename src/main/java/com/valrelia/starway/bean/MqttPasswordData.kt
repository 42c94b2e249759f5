/*
 * Groups an MQTT password, its guid, a created flag and default ACL rules.
 */
package com.valrelia.starway.bean

data class MqttPasswordData(
    val guid: String? = null,
    val password: String? = null,
    val created: Boolean = false,
    val default_acls: List<MqttAcl>? = null
)
