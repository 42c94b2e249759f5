/*
 * Foreground service that keeps an MQTT connection up. onCreate creates a low-importance channel
 * on Android O and later, then enters the foreground with an ongoing notification. Each start
 * queues a connect on one worker thread, skipped when a connection already exists. onDestroy
 * queues a disconnect behind any pending connect and shuts the worker down, so connects and
 * disconnects run strictly in order.
 */
package com.valrelia.starway.app.mqtt;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Foreground service that holds the MQTT session of the logged-in user while a pen is in use, so
 * handwriting keeps reaching the server; started by the BBB controller, stopped on logout.
 */
public class SmartPenSyncService extends Service {
    private static final String TAG = "SmartPenSyncService";
    private static final String CHANNEL_ID = "smart_pen_sync";
    private static final int NOTIFICATION_ID = 1001;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "智慧笔同步", NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle("智慧笔")
                .setContentText("笔迹同步中")
                .setOngoing(true)
                .build();
        // The service enters the foreground as soon as it is created, within the short window the
        // platform allows after startForegroundService.
        startForeground(NOTIFICATION_ID, notification);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Connecting blocks on the network, so it runs off the main thread.
        executor.execute(() -> {
            MqttManager manager = MqttManager.getInstance(this);
            if (!manager.isConnected()) {
                Log.d(TAG, "connecting MQTT");
                manager.connectFromConfig();
            }
        });
        // START_STICKY asks the system to recreate the service after it is killed; the Intent,
        // which may then be null, is never read.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        executor.execute(() -> MqttManager.getInstance(this).disconnect());
        // shutdown lets the queued disconnect finish on the worker but accepts no new tasks;
        // onDestroy does not wait for it.
        executor.shutdown();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
