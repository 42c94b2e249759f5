package com.valrelia.starway.app.mqtt;

import android.content.Context;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * MQTT SSL 工具类
 * 用于创建 SSL Socket Factory，支持 ssl:// 连接
 */
public class MqttSslUtils {
    public static final String TAG = "MqttSslUtils";

    /**
     * 创建 SSL Socket Factory（信任 CA 证书验证模式，不需要客户端证书）
     * 
     * @param context Context
     * @param caCertAssetPath CA 证书在 assets 中的路径
     * @return SSLSocketFactory
     * @throws Exception 创建失败时抛出异常
     */
    public static SSLSocketFactory createSslSocketFactory(
            Context context,
            String caCertAssetPath,
            String clientCertAssetPath,
            String clientKeyAssetPath) throws Exception {
        
        // 加载 CA 证书
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        Certificate ca;
        // A missing asset throws to the caller. Try-with-resources closes the stream either way.
        try (InputStream caInput = context.getAssets().open(caCertAssetPath)) {
            ca = cf.generateCertificate(caInput);
        }

        // 创建 KeyStore 并添加 CA 证书
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // load(null, null) creates an empty keystore. setCertificateEntry throws if the keystore
        // was never loaded.
        keyStore.load(null, null);
        keyStore.setCertificateEntry("ca", ca);

        // 创建 TrustManagerFactory
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm());
        // Only this CA is trusted. The system CA store is not included.
        tmf.init(keyStore);

        // 创建 SSL Context
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is presented during the handshake.
        sslContext.init(null, tmf.getTrustManagers(), new SecureRandom());

        return sslContext.getSocketFactory();
    }
}
