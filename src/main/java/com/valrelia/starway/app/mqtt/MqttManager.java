/*
 * Keeps one shared Paho MQTT v5 client per process, connects it with credentials and a server URI
 * read from AccountHolder, and turns its callbacks into EventBus events. clientRef holds the live
 * client, and connect, disconnect and the check after a blocking connect hand it over with atomic
 * swaps, so a disconnect during a connect makes that connect close its own client. publishTracked
 * queues stroke IDs per topic in pendingMessages before publishing at QoS 1. deliveryComplete
 * takes those entries back as acks arrive and posts an ack event and a message event. Connection
 * changes are posted as MqttEvent values, and missing credentials or a failed connect post
 * MqttEvent(3).
 */
package com.valrelia.starway.app.mqtt;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.SSLSession;

import org.eclipse.paho.mqttv5.client.IMqttToken;
import org.eclipse.paho.mqttv5.client.MqttCallback;
import org.eclipse.paho.mqttv5.client.MqttClient;
import org.eclipse.paho.mqttv5.client.MqttConnectionOptions;
import org.eclipse.paho.mqttv5.client.MqttDisconnectResponse;
import org.eclipse.paho.mqttv5.client.persist.MemoryPersistence;
import org.eclipse.paho.mqttv5.common.MqttException;
import org.eclipse.paho.mqttv5.common.MqttMessage;
import org.eclipse.paho.mqttv5.common.packet.MqttProperties;

import account.AccountHolder;
import org.greenrobot.eventbus.EventBus;

/**
 * MQTT 客户端管理器
 * <p>
 * 负责处理 MQTT 的连接、订阅、发布以及消息回调分发
 */
public class MqttManager {
    public static final String TAG = "MqttManager";
    /**
     * Preference keys read through AccountHolder.getString: connectFromConfig reads the username
     * and password, and getServerUri reads the server URL.
     */
    public static final String USERNAME_KEY = "smart_pen_mqtt_username";
    public static final String PASSWORD_KEY = "smart_pen_mqtt_password";
    public static final String SERVER_URL_KEY = "smart_pen_mqtt_server_url";

    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed manager rather than a partly published one.
     */
    public static volatile MqttManager instance;

    /**
     * Holds the current client, or null once disconnect has claimed it; connect and disconnect
     * swap it atomically so each can detect the other's change.
     */
    public final AtomicReference<MqttClient> clientRef = new AtomicReference<>();
    /**
     * In-memory persistence shared by every client this manager creates, so in-flight QoS 1 state
     * is never written to storage.
     */
    public final MemoryPersistence persistence = new MemoryPersistence();
    
    // 存储待确认的消息：messageId(topic) -> 按发布顺序排队的 PendingMessageInfo(strokeIds, timestamp, topic)
    // The blocking publish gives no token, so no per-publish id is known before its ack can land;
    // acks of one connection come back in the order the messages were sent, so each topic's
    // deliveries take its entries first in, first out.
    public final Map<String, Queue<PendingMessageInfo>> pendingMessages = new ConcurrentHashMap<>();

    /**
     * Application context, kept in place of the caller's context so the process-wide singleton
     * does not hold an Activity; connect passes it on to load the SSL assets.
     */
    public final Context appContext;

    public MqttManager(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * Only the first call's context is used; later calls return the existing instance whatever
     * context they pass.
     */
    public static MqttManager getInstance(Context context) {
        // 双重检查锁定实现线程安全的单例模式
        if (instance == null) {
            synchronized (MqttManager.class) {
                if (instance == null) {
                    instance = new MqttManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Connects with hostname verification left on. An empty username or password posts
     * MqttEvent(3) and returns without touching the current client.
     */
    public void connectFromConfig() {
        String uri = getServerUri();
        String guid = AccountHolder.getInstance().getUserInfo().getGuid();
        String uuid = AccountHolder.getInstance().getString("HTTP_PARAMS_UUID_KEY", UUID.randomUUID().toString());
        // The client ID is the user GUID plus the last six characters of the stored UUID; GUID g1
        // with a UUID ending 4f2a9c gives g1@4f2a9c. With no stored UUID a fresh random one is
        // drawn on each call, so the ID changes between calls.
        String clientId = guid + "@" + uuid.substring(uuid.length() - 6);
        String userName = AccountHolder.getInstance().getString(USERNAME_KEY, "");
        String password = AccountHolder.getInstance().getString(PASSWORD_KEY, "");
        android.util.Log.d(TAG, "MQTT config ready, userName:" + userName + " uri:" + uri);

        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            android.util.Log.w(TAG, "MQTT username or password is empty, skip connect");
            EventBus.getDefault().post(new MqttEvent(3));
            return;
        }
        connect(uri, clientId, userName, password, false);
    }

    /**
     * 连接到 MQTT Broker
     */
    public void connect(String broker, String clientId, String username, String password, boolean skipHostnameVerify) {
        MqttClient client = null;
        try {
            // 已连接则直接返回
            MqttClient existing = clientRef.get();
            if (existing != null && existing.isConnected()) {
                Log.d(TAG, "MQTT已连接");
                return;
            }
            // The compareAndSet lets only one thread close a stale, unconnected client; if another
            // caller already swapped it out, this one skips the close.
            if (existing != null && clientRef.compareAndSet(existing, null)) {
                try { existing.close(); } catch (Exception ignore) {}
            }

            client = new MqttClient(broker, clientId, persistence);
            MqttConnectionOptions options = new MqttConnectionOptions();
            options.setUserName(username);
            options.setPassword(password.getBytes());
            // Connection timeout and keep-alive are in seconds. With automatic reconnect off, a
            // dropped connection stays down until connect runs again.
            options.setConnectionTimeout(30);
            options.setKeepAliveInterval(60);
            options.setAutomaticReconnect(false);
            // An MQTT 5 session expiry of 60 seconds lets the broker keep the session state,
            // including subscriptions, for a minute after a drop.
            options.setSessionExpiryInterval((long) 60);

            // SSL 配置（如果使用 ssl://）
            if (broker.startsWith("ssl://")) {
                try {
                    // The factory trusts the CA certificate bundled in assets. If building it
                    // fails, the error is only logged and the connect still proceeds without this
                    // socket factory.
                    options.setSocketFactory(
                            MqttSslUtils.createSslSocketFactory(appContext, "emqxcloud-ca.crt", "client.crt", "client.key")
                    );
                    // 跳过主机名验证（如果需要）
                    if (skipHostnameVerify) {
                        options.setSSLHostnameVerifier((hostname, session) -> trustAllHostnames(hostname, session));
                        options.setHttpsHostnameVerificationEnabled(false);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "SSL初始化失败", e);
                }
            }

            // 设置消息回调
            client.setCallback(new MqttCallback() {

                @Override
                public void authPacketArrived(int reasonCode, MqttProperties properties) {
                    Log.e(TAG, "收到认证包:" + properties.getReasonString());
                }

                @Override
                public void connectComplete(boolean reconnect, String serverURI) {
                    // 连接成功
                    Log.d(TAG, "已连接（重连：" + reconnect + "）");
                    // 事件总线
                    EventBus.getDefault().post(new MqttEvent(MqttEvent.TYPE_CONNECTION));
                }

                // Runs on Paho's callback thread when a QoS 1 publish is acknowledged. Each topic
                // on the token removes the oldest queued entry for that topic, and an ack with no
                // queued entry is only logged.
                @Override
                public void deliveryComplete(IMqttToken token) {
                    // 消息已成功投递到 Broker
                    // token.getTopics() 返回本次投递的消息主题；主题即作为消息 ID
                    if (token != null) {
                        try {
                            // 使用主题链接到待确认的消息
                            String[] topics = token.getTopics();
                            
                            for (int i = 0; i < topics.length; i++) {
                                String messageId = topics[i];
                                Log.e(TAG, "投递完成 - 消息 ID: " + messageId);
                                
                                // 查找对应的待确认消息
                                Queue<PendingMessageInfo> queue = pendingMessages.get(messageId);
                                PendingMessageInfo pending = queue == null ? null : queue.poll();
                                if (pending != null) {
                                    Log.e(TAG, "✓ 收到 " + pending.strokeIds.size() + " 条笔迹的确认");
                                    // 发送确认事件
                                    EventBus.getDefault().post(new MqttMessageAckEvent(pending.strokeIds, messageId, true));
                                    EventBus.getDefault().post(new MqttMessageEvent(pending.topic));
                                }
                                else {
                                    Log.e(TAG, "投递完成，未找到消息 ID: " + messageId + " 的待处理消息");

                                }
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "投递完成 - 错误：" + e.getMessage());
                        }
                    } else {
                        Log.e(TAG, "投递完成，token 为空");
                    }
                }

                @Override
                public void disconnected(MqttDisconnectResponse disconnectResponse) {
                    // 连接已断开
                    Log.e(TAG, "已断开:" + disconnectResponse.getReasonString());
                    EventBus.getDefault().post(new MqttEvent(MqttEvent.TYPE_DISCONNECTION));
                }

                // Errors are posted as disconnection events, the same as a real disconnect.
                @Override
                public void mqttErrorOccurred(MqttException exception) {
                    // 发生错误
                    Log.e(TAG, "MQTT 错误:" + exception.getCause());
                    EventBus.getDefault().post(new MqttEvent(MqttEvent.TYPE_DISCONNECTION));
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    // 收到消息
                    Log.d(TAG, "消息到达：" + topic);
                }
            });

            // Set before the blocking connect so that a disconnect call in the meantime can take
            // this client and trigger the check below.
            clientRef.set(client);
            client.connect(options);
            // 若连接完成后已被要求下线，立即关闭（游离 client）
            if (clientRef.get() != client) {
                Log.w(TAG, "连接完成时已被要求下线，关闭游离 client");
                // A quiesce timeout of 0 disconnects at once, without waiting for in-flight work.
                try { client.disconnect(0); } catch (Exception ignore) {}
                try { client.close(); } catch (Exception ignore) {}
                return;
            }
        } catch (Exception e) {
            Log.e(TAG, "连接失败", e);
            // The compareAndSet clears the reference only if it still points to this client,
            // leaving a client set by a newer connect in place.
            if (client != null) {
                clientRef.compareAndSet(client, null);
                try { client.close(); } catch (Exception ignore) {}
            }
            // Failure posts MqttEvent(3), the same event connectFromConfig posts for missing
            // credentials.
            EventBus.getDefault().post(new MqttEvent(3));
        }
    }

    /**
     * 订阅主题
     */
    public void subscribe(String topic) {
        // Does nothing while not connected; subscriptions use QoS 1, and failures are only logged.
        MqttClient client = clientRef.get();
        if (client != null && client.isConnected()) {
            try {
                client.subscribe(topic, 1);
            } catch (Exception e) {
                Log.e(TAG, "订阅失败", e);
            }
        }
    }

    /**
     * 发布消息
     */
    public void publish(String topic, byte[] payload) {
        // Blocking QoS 1 publish that records nothing in pendingMessages. The not-connected case
        // and any failure are only logged and never reported to the caller.
        MqttClient client = clientRef.get();
        try {
            if (client == null || !client.isConnected()) {
                Log.w(TAG, "无法发布，未连接");
                return;
            }

            MqttMessage message = new MqttMessage(payload);
            message.setQos(1);

            client.publish(topic, message);
            Log.d(TAG, "发布消息 - 主题：" + topic);
        } catch (Exception e) {
            Log.e(TAG, "发布失败", e);
        }
    }

    /**
     * 发布消息并记录笔迹 ID 用于确认
     *
     * @param topic    发布主题（也将作为消息 ID）
     * @param payload  消息体
     * @param strokeIds 此消息包含的笔迹 ID 列表
     * @return true 如果成功发布，false 否则
     */
    public boolean publishTracked(String topic, byte[] payload, List<Long> strokeIds) {
        MqttClient client = clientRef.get();
        // Created before the try so the catch can remove exactly this object from its topic queue.
        PendingMessageInfo pending = new PendingMessageInfo(strokeIds, System.currentTimeMillis(), topic);
        try {
            if (client == null || !client.isConnected()) {
                Log.w(TAG, "无法发布，未连接");
                return false;
            }

            MqttMessage message = new MqttMessage(payload);
            message.setQos(1);

            // 使用 topic 作为消息标识
            String messageId = topic;

            // 记录待确认的消息，用 messageId
            pendingMessages.computeIfAbsent(messageId, key -> new ConcurrentLinkedQueue<>()).add(pending);
            // 发布消息
            client.publish(topic, message);
            Log.d(TAG, "发布跟踪消息 - 主题：" + topic + ", 消息 ID: " + messageId + ", 笔迹数：" + strokeIds.size());
            return true;
        } catch (Exception e) {
            Log.e(TAG, "发布失败", e);
            // Only this publish's entry is dropped; other publishes on the same topic keep theirs.
            Queue<PendingMessageInfo> queue = pendingMessages.get(topic);
            if (queue != null) queue.remove(pending);
            return false;
        }
    }

    /**
     * 清空待确认消息列表（用于清理）
     */
    public void clearPendingMessages() {
        // Acks arriving after this find no entry and are only logged, so their stroke IDs never
        // get an ack event.
        pendingMessages.clear();
    }

    public boolean isConnected() {
        MqttClient client = clientRef.get();
        return client != null && client.isConnected();
    }

    /**
     * 主动断开与 MQTT 的连接（在独立线程执行，避免阻塞调用线程）
     */
    public void disconnect() {
        // getAndSet claims the client exactly once, so concurrent disconnect calls close it only
        // once. A connect that is still blocking then sees null and closes its own client.
        MqttClient current = clientRef.getAndSet(null);
        if (current == null) {
            return;
        }
        Runnable task = () -> disconnectQuietly(current);
        // A new thread is started for each call because the 3000 ms quiesce timeout in
        // disconnectQuietly would otherwise block the caller.
        new Thread(task, "MQTT-Disconnect").start();
    }

    /**
     * close runs even if disconnect throws, so the client is closed in either case.
     */
    public static void disconnectQuietly(MqttClient client) {
        try {
            Log.d(TAG, "正在断开 MQTT 客户端...");
            client.disconnect(3000);
            Log.d(TAG, "MQTT 客户端已断开");
        } catch (Exception e) {
            Log.e(TAG, "断开连接失败", e);
        }
        try {
            client.close();
        } catch (Exception e) {
            Log.e(TAG, "关闭客户端失败", e);
        }
    }

    public final String getServerUri() {
        // A configured URL is trimmed and used as it is; only an empty or missing value falls back
        // to the built-in TLS address.
        String configured = AccountHolder.getInstance().getString(SERVER_URL_KEY, "");
        if (!TextUtils.isEmpty(configured)) {
            return configured.trim();
        }
        // 未配置时使用默认地址（TLS，用户名和密码不以明文发送）
        return "ssl://smart-pen-mqtt.example:8883";
    }
    
    /**
     * 信任所有主机名（用于自签名证书）
     */
    public static boolean trustAllHostnames(String hostname, SSLSession sslSession) {
        return true;
    }
}
