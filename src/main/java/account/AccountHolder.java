/*
 * Holds one shared account and pen session for the process. User info and login status are saved
 * as Gson JSON in the pen_account preferences, and small keyed values go through putString and
 * getString. The connected-pen fields and the request parameters are plain fields, so they are
 * lost when the process ends. init must run before any method that reads or writes preferences.
 */
package account;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.telrarix.module_bean.http.HttpParams;
import com.telrarix.module_bean.http.HttpRequestUrl;
import com.telrarix.module_bean.login.LoginStatus;
import com.telrarix.module_bean.user.UserInfo;

/**
 * 智能笔模块的账号与会话：登录状态、用户信息、请求公共参数，以及按键保存的小项
 * （笔颜色、MQTT 配置、当前讲义等），存于 SharedPreferences；连接中的笔的状态只在内存里。
 */
public final class AccountHolder {
    private static final String PREFS = "pen_account";
    private static final String KEY_USER = "user_info";
    private static final String KEY_LOGIN_STATUS = "login_status";
    private static final String KEY_LAST_MAC = "last_mac";

    /**
     * Created eagerly when the class loads, and every caller gets this same instance.
     */
    private static final AccountHolder INSTANCE = new AccountHolder();

    private final Gson gson = new Gson();
    /**
     * Null until init runs, so each preferences-backed method throws NullPointerException before
     * then.
     */
    private SharedPreferences prefs;
    private HttpParams httpParams;
    private HttpRequestUrl httpRequestUrl;

    // 当前连接的笔
    private int batteryLevel;
    private boolean connected;
    private boolean checked;
    /**
     * Starts as an empty string rather than null, so getConnectedMac returns "" until
     * setConnectedMac is called.
     */
    private String macAddress = "";
    private String manufacturer = "";
    private String deviceName = "";
    private boolean sync;

    private AccountHolder() {
    }

    public static AccountHolder getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Uses the application context, so this long-lived holder keeps no reference to an
        // Activity.
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, but getString sees the new value at once.
        prefs.edit().putString(key, value).apply();
    }

    public UserInfo getUserInfo() {
        String json = prefs.getString(KEY_USER, null);
        // A missing or empty entry skips parsing, and fromJson can still give null, for example
        // for stored "null".
        UserInfo user = TextUtils.isEmpty(json) ? null : gson.fromJson(json, UserInfo.class);
        // Never returns null: with nothing stored, a new empty UserInfo comes back.
        return user != null ? user : new UserInfo();
    }

    public UserInfo getCurrentUser() {
        return getUserInfo();
    }

    public void saveUserInfo(UserInfo userInfo) {
        // Saving null stores the JSON null, which getUserInfo later turns into an empty UserInfo.
        prefs.edit().putString(KEY_USER, gson.toJson(userInfo)).apply();
    }

    public String getGuid() {
        String guid = getUserInfo().getGuid();
        // A stored user without a guid, or no user at all, gives "".
        return guid != null ? guid : "";
    }

    public LoginStatus getLoginStatus() {
        String json = prefs.getString(KEY_LOGIN_STATUS, null);
        LoginStatus status = TextUtils.isEmpty(json) ? null : gson.fromJson(json, LoginStatus.class);
        return status != null ? status : new LoginStatus();
    }

    public LoginStatus getLoginState() {
        return getLoginStatus();
    }

    public LoginStatus getAccount() {
        return getLoginStatus();
    }

    public void setLoginStatus(LoginStatus loginStatus) {
        prefs.edit().putString(KEY_LOGIN_STATUS, gson.toJson(loginStatus)).apply();
    }

    /** 退出登录：清除用户信息与登录状态。 */
    public void clearAccount() {
        // Both keys are removed in one edit, but pen colours, the last mac and the in-memory pen
        // fields remain.
        prefs.edit().remove(KEY_USER).remove(KEY_LOGIN_STATUS).apply();
    }

    public HttpParams getHttpParams() {
        return httpParams;
    }

    public void setHttpParams(HttpParams httpParams) {
        this.httpParams = httpParams;
    }

    public void setHttpRequestUrl(HttpRequestUrl httpRequestUrl) {
        this.httpRequestUrl = httpRequestUrl;
    }

    /** 笔的颜色按 mac 保存，读取时以 mac 为键。 */
    public void saveColor(String mac, String color) {
        // The mac itself is the preference key, so getString(mac, default) reads the colour back.
        putString(mac, color);
    }

    public void savePenColor(String mac, String color) {
        saveColor(mac, color);
    }

    /** 最近一次连接的笔。 */
    public void setMacAddress(String mac) {
        // Stored under KEY_LAST_MAC and kept apart from the in-memory macAddress that
        // setConnectedMac sets.
        putString(KEY_LAST_MAC, mac);
    }

    public String getLastMac() {
        return getString(KEY_LAST_MAC, "");
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getConnectedMac() {
        return macAddress;
    }

    public void setConnectedMac(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }
}
