/*
 * Manages one USB pen device on Android. A broadcast receiver reacts to attach, detach and
 * permission-result intents, and the connect methods either ask the user for permission or open
 * the device, claim interface 0 and pick its interrupt endpoints. Once connected, a receive task
 * reads packets from the IN endpoint into a bounded queue, and an output task drains that queue to
 * the listener; both run on a shared thread pool. Commands and periodic heartbeats go out as bulk
 * transfers on the OUT endpoint or as HID control transfers, chosen by penType, which getEndpoints
 * sets from the endpoint count. stop halts the worker loops and clears the queue, and close also
 * releases the interface and unregisters the receiver.
 */
package com.midera.tqlpencomm.util;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.hardware.usb.UsbRequest;
import android.os.Build;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Todo： USB连接帮助类
 */
public class UsbController {

    /**
     * The receiver filters on this action, and the permission PendingIntents restrict it to this
     * app's package with setPackage.
     */
    public static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
    private static final String TAG = "UsbController";
    //Usb 控制器
    private static UsbController instance;

    //队列数据缓存
    private ArrayBlockingQueue queueOnLine;
    private UsbManager mUsbManager;
    private UsbDevice mUsbDevice;
    private UsbInterface mUsbInterface;
    /**
     * mUsbEndpointIn is read by the receive loop and also serves as the "connected" check before
     * control transfers. mUsbEndpointOut is only assigned when the interface has more than one
     * endpoint.
     */
    private UsbEndpoint mUsbEndpointIn, mUsbEndpointOut;
    private UsbDeviceConnection mUsbDeviceConnection;
    /**
     * Both requests are created once in the constructor and rebound to each new connection by
     * initialize in getEndpoints. The receive loop compares requestWait's result against
     * mUsbRequestIn.
     */
    private UsbRequest mUsbRequestIn;
    private UsbRequest mUsbRequestOut;
    private Context mContext;
    /**
     * The pool is built with core size 0, no practical maximum and a SynchronousQueue. Each
     * execute either hands the task to an idle thread or starts a new one, so receive, output,
     * heartbeat and every send run concurrently. Idle threads end after 3 s.
     */
    private ThreadPoolExecutor mThreadPool;
    private ReceiveDataRunnable mReceiveDataRunnable;
    private HeartbeatRunnable mHeartbeatRunnable;
    private OutputDataRunnable mOutputDataRunnable;
    /**
     * The receiver and connect paths only connect to devices matching these IDs. setId replaces
     * them.
     */
    private int vendorId = 3141;
    private int productId = 28825;
    private UsbCallbackListener mUsbCallbackListener;
    /**
     * Only getEndpoints reassigns this. The heartbeat and send tasks transmit only when it equals
     * "130-T41A" or "TQL-Q01".
     */
    private String penType = "130-T41A";
    /**
     * usb是否注册
     */
    private boolean isRegister = false;
    /**
     * Written on every broadcast and by connectUsbDevice(UsbDevice). It is read by
     * connectUsbDevice() and disconnectionUsbDevice.
     */
    UsbDevice currentUsbDevice;
    private BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            UsbDevice device = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);

            // This is assigned before any ID check, so a broadcast for an unrelated device, or one
            // with no device extra, replaces the current device.
            currentUsbDevice = device;

            // Attach only leads to a connect when the IDs match. connectUsbDevice(device) may
            // request permission, and the answer returns to this same receiver as
            // ACTION_USB_PERMISSION.
            if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)
                    || UsbManager.ACTION_USB_ACCESSORY_ATTACHED.equals(action)) {
                if (device != null && device.getVendorId() == vendorId && device.getProductId() == productId) {
                    connectUsbDevice(device);
                }
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action) ||
                    UsbManager.ACTION_USB_ACCESSORY_DETACHED.equals(action)) {
                // On detach the listener is told first, then stop halts the worker loops. The
                // connection and claimed interface are left as they are.
                if (device != null && device.getVendorId() == vendorId && device.getProductId() == productId) {
                    if (mUsbCallbackListener != null) {
                        mUsbCallbackListener.disconnection();
                    }


                    stop();
                }

            } else if (action.equals(ACTION_USB_PERMISSION)) {
                // A missing extra reads as false, so it is handled like a denial.
                boolean permisson = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
                if (permisson) {
                    if (device != null && device.getVendorId() == vendorId && device.getProductId() == productId) {
                        connectUsbDevice(device);
                    }
                } else {

                    if (mUsbCallbackListener != null) {
                        // A denial is reported whatever device the intent names.
                        mUsbCallbackListener.connectionFailed("usb device no permission");
                    }
                }

            }


        }
    };


    /**
     * Registers the receiver, then creates the manager, queue, pool and requests. On Android O and
     * later the receiver is registered with RECEIVER_NOT_EXPORTED.
     */
    public UsbController(Context context) {
        this.mContext = context;

        if (!isRegister) {

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.registerReceiver(mUsbReceiver, makeUsbFilter(), Context.RECEIVER_NOT_EXPORTED);
            }else{
                context.registerReceiver(mUsbReceiver, makeUsbFilter());
            }

            isRegister = true;
        }

        if (mUsbManager == null) {
            BLELogUtil.i(TAG, "mUsbManager == null");
            mUsbManager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);
        }

        if (queueOnLine == null) {
            BLELogUtil.i(TAG, "queueOnLine == null");
            // Capacity 20, fair ordering. When 20 packets are waiting, the receive loop's put
            // blocks until the output task takes one.
            queueOnLine = new ArrayBlockingQueue(20, true);
        }


        if (mThreadPool == null) {
            mThreadPool = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 3L, TimeUnit.SECONDS, new SynchronousQueue<>());
        }

        if (mUsbRequestIn == null) {
            // These requests are created unbound. getEndpoints binds them once a connection
            // exists.
            mUsbRequestIn = new UsbRequest();
        }

        if (mUsbRequestOut == null) {
            mUsbRequestOut = new UsbRequest();
        }


    }


    /**
     * Lazy singleton with a synchronized second check. The context is used only on the first call;
     * later calls return the same instance and ignore the argument.
     */
    public static UsbController getInstance(Context context) {

        if (instance == null) {

            synchronized (UsbController.class) {
                if (instance == null) {
                    instance = new UsbController(context);
                }
            }

        }

        return instance;

    }



    /**
     * Covers device and accessory attach/detach plus the app's permission-result action.
     */
    private IntentFilter makeUsbFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(UsbManager.ACTION_USB_ACCESSORY_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_ACCESSORY_DETACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction(ACTION_USB_PERMISSION);
        return filter;
    }



    /**
     * 设置输入端点和输出端点
     */
    private void getEndpoints(UsbInterface usbInterface) {
        BLELogUtil.i(TAG, "getEndpoints: " + usbInterface.getEndpointCount());


        // More than one endpoint marks the "130-T41A" layout. Every interrupt endpoint is
        // examined, and the last IN and last OUT found are kept. For example, an interface with
        // one interrupt IN and one interrupt OUT gets both assigned and both requests initialized.
        // Other endpoint types are skipped.
        if (usbInterface.getEndpointCount() > 1) {
            penType = "130-T41A";

            for (int i = 0, n = usbInterface.getEndpointCount(); i < n; i++) {
                UsbEndpoint ep = usbInterface.getEndpoint(i);
                if (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_INT) {
                    if (ep.getDirection() == UsbConstants.USB_DIR_IN) {
                        mUsbEndpointIn = ep;
                        // initialize binds the request to mUsbDeviceConnection, so this must run
                        // after openDevice and claimInterface in connect. Its result is only
                        // logged.
                        boolean initialize = mUsbRequestIn.initialize(mUsbDeviceConnection, mUsbEndpointIn);
                        BLELogUtil.i(TAG, penType + " ep.getDirection() == UsbConstants.USB_DIR_IN initialize = " + initialize);
                    } else if (ep.getDirection() == UsbConstants.USB_DIR_OUT) {
                        mUsbEndpointOut = ep;
                        boolean initialize = mUsbRequestOut.initialize(mUsbDeviceConnection, mUsbEndpointOut);

                        BLELogUtil.i(TAG, penType + " ep.getDirection() == UsbConstants.USB_DIR_OUT initialize = " + initialize);
                    }

                }
            }
        } else {
            // A single endpoint marks the "TQL-Q01" layout. Only endpoint 0 is examined and no OUT
            // endpoint is set, so sends for this type use control transfers instead.
            penType = "TQL-Q01";

            UsbEndpoint ep = usbInterface.getEndpoint(0);
            //开始获取设备的数据输入端点
            if (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_INT) {

                if (ep.getDirection() == UsbConstants.USB_DIR_IN) {
                    mUsbEndpointIn = ep;
                    //初始化并打开输入通道的数据
                    boolean initialize = mUsbRequestIn.initialize(mUsbDeviceConnection, mUsbEndpointIn);
                    BLELogUtil.i(TAG, penType + " ep.getDirection() == UsbConstants.USB_DIR_IN initialize = " + initialize);
                }
            }

        }


    }

    /**
     * stopMe only clears a flag, so the previous tasks leave at their next loop check. The old
     * receive task may still be blocked in requestWait when the new pair starts.
     */
    private void receiveData(UsbDeviceConnection usbDeviceConnection) {
        if (mReceiveDataRunnable != null) {
            mReceiveDataRunnable.stopMe();
        }
        if (mOutputDataRunnable != null) {
            mOutputDataRunnable.stopMe();
        }
        mReceiveDataRunnable = new ReceiveDataRunnable(usbDeviceConnection);
        mOutputDataRunnable = new OutputDataRunnable();
        mThreadPool.execute(mReceiveDataRunnable);
        mThreadPool.execute(mOutputDataRunnable);

    }

    /**
     * 关闭USB设备连接
     */
    public void close() {
        // Loops are stopped first so they stop issuing reads before the interface is released and
        // the connection closed. The receiver is unregistered at most once, guarded by isRegister.
        stop();
        if (mUsbDeviceConnection != null && mUsbInterface != null) {
            mUsbDeviceConnection.releaseInterface(mUsbInterface);
            mUsbDeviceConnection.close();
            mUsbInterface = null;
        }

        if (isRegister) {
            mContext.unregisterReceiver(mUsbReceiver);
            isRegister = false;
        }


    }

    /**
     * Assumes permission is already granted; the connectUsbDevice methods check that first.
     * Returns true only when claimInterface succeeds and an IN endpoint exists, after which the
     * receive and output tasks are started. Failures are reported through connectionFailed.
     */
    public boolean connect(UsbDevice usbDevice) {
        boolean flag = false;
        BLELogUtil.i(TAG, "connectUsbDevices(UsbDevice device)");
        if (mUsbManager != null && usbDevice != null) {

            // Only interface 0 of the device is used.
            mUsbInterface = usbDevice.getInterface(0);

            if (mUsbInterface == null) {
                BLELogUtil.i(TAG, "mUsbInterface == null");
                if (mUsbCallbackListener != null) {
                    mUsbCallbackListener.connectionFailed("usbInterface == null");
                }
                return false;
            }
            try {

                if (mUsbDeviceConnection != null) {
                    mUsbDeviceConnection.close();
                }
                // Any earlier connection is closed before opening the new one. openDevice returns
                // null when the device cannot be opened; the claimInterface call then throws, and
                // the catch below reports the exception message.
                mUsbDeviceConnection = mUsbManager.openDevice(usbDevice);

                //这里过度参数 force  true 会强制中断现在与此设备通信进程
                flag = mUsbDeviceConnection.claimInterface(mUsbInterface, true);
                BLELogUtil.i(TAG, "打开传输端点" + flag);
                if (flag) {
                    //0 index Endpoint   1 output Endpoint
                    getEndpoints(mUsbInterface);

                    // connectionSuccess fires before the IN-endpoint check. A listener can
                    // therefore receive success followed by connectionFailed for the same attempt.
                    if (mUsbCallbackListener != null) {
                        mUsbCallbackListener.connectionSuccess(penType);
                    }


                    if (mUsbEndpointIn == null) {
                        BLELogUtil.i(TAG, "mUsbEndpointIn == null");
                        if (mUsbCallbackListener != null) {
                            mUsbCallbackListener.connectionFailed("usbEndpointIn == null");
                        }
                        return false;
                    }
                    //连接


                    receiveData(mUsbDeviceConnection);


                } else {

                    if (mUsbCallbackListener != null) {
                        mUsbCallbackListener.connectionFailed("claimInterface() is failed");
                    }

                }


            } catch (Exception e) {
                if (mUsbCallbackListener != null) {
                    mUsbCallbackListener.connectionFailed(e.getMessage());
                }

                e.printStackTrace();
                return false;
            }


        } else {
            BLELogUtil.i(TAG, "mUsbManager == null || device == null");
            if (mUsbCallbackListener != null) {
                mUsbCallbackListener.connectionFailed("usbManager == null || usbDevice == null");
            }

        }

        // Stays false when the manager or device is null, or when the claim fails.
        return flag;

    }

    /**
     * 连接特定id的设备
     */
    public void connectUsbDevice(int vendorId, int productId) {

        //通过设置USB设备的id ,不设置默认为静思码笔id
        setId(vendorId, productId);
        // Stores the lookup in mUsbDevice. If no matching device is attached, nothing happens and
        // no callback is made.
        mUsbDevice = findUsbDevice(vendorId, productId);
        if (mUsbDevice != null) {
            // With permission, it connects directly. Otherwise it asks the user. On Android 12 and
            // later the PendingIntent must be mutable so the system can add EXTRA_DEVICE and
            // EXTRA_PERMISSION_GRANTED, which the receiver reads.
            if (mUsbManager.hasPermission(mUsbDevice)) {
                // execute later operation
                //有usb权限，进行连接
                connect(mUsbDevice);


            } else {

                // sendUsbRequestPermission
                PendingIntent mPermissionIntent = PendingIntent.getBroadcast(mContext, 0, new Intent(ACTION_USB_PERMISSION).setPackage(mContext.getPackageName()),
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
                // 没有权限询问用户是否授予权限
                mUsbManager.requestPermission(mUsbDevice, mPermissionIntent); // 该代码执行后，系统弹出一个对话框，
            }

        }


    }


    /**
     * Looks up using the currently set IDs.
     */
    public UsbDevice findUsbDevice() {
        return findUsbDevice(vendorId, productId);
    }

    /**
     * 获取获取的UsbDevice
     */
    public UsbDevice findUsbDevice(int vendorId, int productId) {
        if (mUsbManager == null) {
            return null;
        }
        HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();
        Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();

        UsbDevice usbDevice = null;
        UsbDevice device;
        // Scans every attached device and keeps the last match. With two identical devices
        // attached, the result depends on HashMap iteration order.
        while (deviceIterator.hasNext()) {
            device = deviceIterator.next();

            if (device != null) {
                if (device.getVendorId() == vendorId && device.getProductId() == productId) {
                    //找到特定的设备
                    usbDevice = device;
                }

            }


        }
        return usbDevice;

    }

    /**
     * Connects to the device from the last broadcast or connectUsbDevice(UsbDevice) call without
     * comparing IDs. IDs are compared only after a permission request, in the receiver.
     */
    public void connectUsbDevice() {

        if (currentUsbDevice != null) {
            if (mUsbManager.hasPermission(currentUsbDevice)) {
                // execute later operation
                //有usb权限，进行连接
                BLELogUtil.i(TAG, "有权限");
                connect(currentUsbDevice);


            } else {

                // sendUsbRequestPermission
                BLELogUtil.i(TAG, "没权限");
                PendingIntent mPermissionIntent = PendingIntent.getBroadcast(mContext, 0, new Intent(ACTION_USB_PERMISSION).setPackage(mContext.getPackageName()),
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
                // 没有权限询问用户是否授予权限
                mUsbManager.requestPermission(currentUsbDevice, mPermissionIntent); // 该代码执行后，系统弹出一个对话框，
            }

        }

    }

    /**
     * 连接
     */
    public void connectUsbDevice(UsbDevice usbDevice) {


        // The device becomes current even when its IDs differ. With permission, a mismatch is
        // reported as "usb device id error". Without permission, the request is made for any
        // device, and the receiver connects on grant only if the IDs match.
        if (usbDevice != null) {

            currentUsbDevice = usbDevice;

            if (mUsbManager.hasPermission(usbDevice)) {
                // execute later operation
                //有usb权限，进行连接
                BLELogUtil.i(TAG, "有权限");

                //这里特别注意服务端广播发过来的设备与 默认设置的vid,pid 不一致也不会重新再去链接
                if (usbDevice.getVendorId() == vendorId && usbDevice.getProductId() == productId) {
                    connect(usbDevice);
                } else {
                    if (mUsbCallbackListener != null) {
                        mUsbCallbackListener.connectionFailed("usb device id error");
                    }
                }


            } else {

                // sendUsbRequestPermission
                BLELogUtil.i(TAG, "没权限");
                PendingIntent mPermissionIntent = PendingIntent.getBroadcast(mContext, 0, new Intent(ACTION_USB_PERMISSION).setPackage(mContext.getPackageName()),
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
                // 没有权限询问用户是否授予权限
                mUsbManager.requestPermission(usbDevice, mPermissionIntent); // 该代码执行后，系统弹出一个对话框，
            }

        }
    }

    /**
     * Acts only when the current device matches the set IDs. It notifies the listener and stops
     * the loops but does not close the connection.
     */
    public void disconnectionUsbDevice() {
        if (currentUsbDevice != null) {
            if (currentUsbDevice.getVendorId() == vendorId && currentUsbDevice.getProductId() == productId) {
                if (mUsbCallbackListener != null) {
                    mUsbCallbackListener.disconnection();
                }


                stop();

            }
        }

    }


    public UsbDevice getCurrentUsbDevice() {
        return currentUsbDevice;
    }

    /**
     * 发送数据
     */
    public synchronized void sendCommand(final byte[] command) {

        // The sleep runs while holding the monitor, so concurrent callers submit at least 150 ms
        // apart. The transfers themselves then run on separate pool threads. After an interrupt,
        // the command is still submitted.
        try {
            Thread.sleep(150);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


        mThreadPool.execute(new SendCommandRunnable(command));
    }

    /**
     * Returns this so calls can be chained. Only later matching is affected.
     */
    public UsbController setId(int vendorId, int productId) {
        this.vendorId = vendorId;
        this.productId = productId;

        return this;

    }


    /**
     * Callbacks arrive on the receiver's thread, the caller's thread for direct connects, and pool
     * threads for receiveData.
     */
    public void setUsbCallbackListener(UsbCallbackListener usbCallbackListener) {
        this.mUsbCallbackListener = usbCallbackListener;
    }

    /**
     * Replaces any running heartbeat task. The byte array is kept by reference and re-sent on each
     * tick.
     */
    public void startHeartbeat(byte[] bytes) {
        if (mHeartbeatRunnable != null) {
            mHeartbeatRunnable.stopMe();
        }
        mHeartbeatRunnable = new HeartbeatRunnable(bytes);
        mThreadPool.execute(mHeartbeatRunnable);
    }

    /**
     * 强制停止线程 停止接收数据 停止发送心跳
     */
    public void stop() {

        Log.i(TAG, "close USB Connection");

        // Each stopMe only clears a flag; threads exit at their next check. Clearing the queue
        // drops packets not yet delivered.
        if (mReceiveDataRunnable != null) {
            mReceiveDataRunnable.stopMe();
        }

        if (mHeartbeatRunnable != null) {
            mHeartbeatRunnable.stopMe();
        }

        if (mOutputDataRunnable != null) {
            mOutputDataRunnable.stopMe();
        }

        if (queueOnLine != null && !queueOnLine.isEmpty()) {
            queueOnLine.clear();
        }


    }

    public interface UsbCallbackListener {
        void connectionFailed(String msg);

        void connectionSuccess(String msg);

        void disconnection();

        /**
         * data is the whole read buffer, one max-packet-size array per packet.
         */
        void receiveData(byte[] data);


    }


    /**
     * 接收目标USB的数据
     */
    public class ReceiveDataRunnable implements Runnable {
        private UsbDeviceConnection mUsbDeviceConnection;

        /**
         * true while the loop should run; stopMe() sets it false. volatile makes the write from
         * another thread visible to the loop.
         */
        private volatile Boolean stopMe = true;

        public ReceiveDataRunnable(UsbDeviceConnection usbDeviceConnection) {
            this.mUsbDeviceConnection = usbDeviceConnection;
        }

        /**
         * Each pass allocates a new buffer, queues an asynchronous read and waits. A fresh array
         * per read is needed because the array itself is handed to the queue, and reusing one
         * would overwrite packets not yet delivered.
         */
        @Override
        public void run() {
            byte[] bytes;

            int data1;

            try {

                while (stopMe) {


                    // Together with put, this sleep is where an interrupt can end the task through
                    // the catch.
                    Thread.sleep(1);


                    // 初始化存放数据的缓冲区
                    ByteBuffer byteBuffer = ByteBuffer.allocate(mUsbEndpointIn.getMaxPacketSize());

                    mUsbRequestIn.queue(byteBuffer, byteBuffer.capacity());
                    //返回此请求完成的usbDeviceeConnection 或空如果有一个错误
                    if (mUsbDeviceConnection.requestWait() == mUsbRequestIn) {
                        bytes = byteBuffer.array();

                        data1 = bytes[0] & 0xFF;

                        // Only packets whose first byte is 0xd0, 0xd1 or 0xd2 are queued; all
                        // others are dropped. For example, byte -48 & 0xFF gives 208, which is
                        // 0xd0, so that packet is queued.
                        if (data1 == 0xd0 || data1 == 0xd1 || data1 == 0xd2) {
                            //存入缓存队列
                            queueOnLine.put(bytes);
                        }

                    }

                }


            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }

        public void stopMe() {
            stopMe = false;
        }

    }

    /**
     * Runs on a pool thread, so listeners must switch threads themselves for UI work. The private
     * constructor means only this controller creates it.
     */
    public class OutputDataRunnable implements Runnable {

        private volatile Boolean stopMe = true;

        private OutputDataRunnable() {
        }

        @Override
        public void run() {
            byte[] mBytes;


            try {

                while (stopMe) {

                    // Polls every 5 ms, then drains everything queued before sleeping again.
                    Thread.sleep(5);


                    while (!queueOnLine.isEmpty()) {


                        Object o1 = queueOnLine.take();

                        if (o1 != null) {
                            mBytes = (byte[]) o1;
                            synchronized (mBytes) {


                                if (mUsbCallbackListener != null) {
                                    mUsbCallbackListener.receiveData(mBytes);
                                }


                            }

                        }


                    }


                }


            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        public void stopMe() {
            stopMe = false;
        }
    }


    /**
     * 发送心跳（唤醒）
     */
    public class HeartbeatRunnable implements Runnable {
        /**
         * Same run flag convention as ReceiveDataRunnable.
         */
        private volatile Boolean stopMe = true;
        private byte[] mBytes;

        public HeartbeatRunnable(byte[] bytes) {
            this.mBytes = bytes;
        }

        @Override
        public void run() {
            try {

                while (stopMe) {
                    // The sleep comes first, so the first heartbeat goes out about 2 s after start
                    // and then roughly every 2 s plus transfer time.
                    Thread.sleep(2000);

                    if (penType.equals("TQL-Q01")) {
                        // mUsbEndpointIn only confirms a device was set up; control transfers use
                        // endpoint zero. 0x21 is host-to-device, class, interface recipient.
                        // wValue 0x200 has report type 2 (output) in the high byte and report ID 0
                        // in the low byte. Index 0 is interface 0.
                        if (mUsbDeviceConnection != null && mUsbEndpointIn != null && mBytes != null) {
                            // HID SET_REPORT 类请求（输出报告）
                            int result = mUsbDeviceConnection.controlTransfer(0x21, 0x09, 0x200, 0, mBytes, mBytes.length, 2000);
                            // A result above 0 is the number of bytes transferred; a negative
                            // value means failure.
                            BLELogUtil.i(TAG, result > 0 ? "发送心跳成功" : "发送心跳失败");
                        }
                    } else if (penType.equals("130-T41A")) {
                        if (mUsbDeviceConnection != null && mUsbEndpointOut != null) {
                            BLELogUtil.i(TAG, "发送心跳");
                            if (mBytes != null) {


                                // Bulk transfer on the OUT endpoint with a 2000 ms timeout. It
                                // needs the OUT endpoint, which only the multi-endpoint layout
                                // sets.
                                int result = mUsbDeviceConnection.bulkTransfer(mUsbEndpointOut, mBytes, mBytes.length, 2000);


                                BLELogUtil.i(TAG, result > 0 ? "发送心跳成功" : "发送心跳失败");
                            }
                        }


                    }


                }


            } catch (InterruptedException e) {
                e.printStackTrace();
            }


        }

        public void stopMe() {
            stopMe = false;
        }
    }

    /**
     * 得特定发送命令（获取配置信息，获取容量等等）
     */
    public class SendCommandRunnable implements Runnable {
        /**
         * Runs once per sendCommand call. Its array is held by reference until the transfer runs.
         */
        private byte[] bytes;

        public SendCommandRunnable(byte[] bytes) {
            this.bytes = bytes;
        }

        @Override
        public void run() {

            // Uses the same type split as the heartbeat, but with timeout 0, which makes the
            // transfer wait without limit.
            if (penType.equals("130-T41A")) {

                if (mUsbDeviceConnection != null && mUsbEndpointOut != null && bytes != null) {

                    int result = mUsbDeviceConnection.bulkTransfer(mUsbEndpointOut, bytes, bytes.length, 0);
                    BLELogUtil.i(TAG, result > 0 ? "发送指令成功" : "发送指令失败");
                }
            } else if (penType.equals("TQL-Q01")) {
                // This type has no OUT endpoint, so the IN endpoint serves as the setup check. The
                // command goes out as the same HID output report as the heartbeat.
                if (mUsbDeviceConnection != null && mUsbEndpointIn != null && bytes != null) {
                    // HID SET_REPORT 类请求（输出报告）
                    int result = mUsbDeviceConnection.controlTransfer(0x21, 0x09, 0x200, 0, bytes, bytes.length, 0);
                    BLELogUtil.i(TAG, result > 0 ? "发送指令成功" : "发送指令失败");
                }
            }


        }


    }


}
