package network;

/**
 * 网络变化状态: connected (a network with internet) and available (the system validated it).
 */
public class NetState {
    private final boolean connected;
    private final boolean available;

    public NetState(boolean connected, boolean available) {
        this.connected = connected;
        this.available = available;
    }

    public NetState(boolean connected) {
        this(connected, connected);
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isSuccess() {
        return connected;
    }
}
