/*
 * Immutable, serializable result for one message id: the Long ids it covered and whether it
 * succeeded. The list reference is stored and returned exactly as passed, so later changes to the
 * caller's list show through.
 */
package com.valrelia.starway.app.mqtt;

import java.io.Serializable;
import java.util.List;

public class MqttMessageAckEvent implements Serializable {
    private final List<Long> strokeIds;
    private final String messageId;
    private final boolean success; // 是否成功

    public MqttMessageAckEvent(List<Long> strokeIds, String messageId, boolean success) {
        this.strokeIds = strokeIds;
        this.messageId = messageId;
        this.success = success;
    }

    public String getMessageId() {
        return messageId;
    }

    public List<Long> getStrokeIds() {
        return strokeIds;
    }

    public boolean isSuccess() {
        return success;
    }
}
