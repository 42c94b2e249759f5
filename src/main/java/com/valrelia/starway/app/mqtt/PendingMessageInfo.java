/*
 * Serializable record of an id list, a timestamp and a topic. Its fields are package-private and
 * have no getters, so only classes in this package can read them.
 */
package com.valrelia.starway.app.mqtt;

import java.io.Serializable;
import java.util.List;

public class PendingMessageInfo implements Serializable {
    final List<Long> strokeIds;
    final long timestamp;
    final String topic;

    public PendingMessageInfo(List<Long> strokeIds, long timestamp, String topic) {
        this.strokeIds = strokeIds;
        this.timestamp = timestamp;
        this.topic = topic;
    }
}
