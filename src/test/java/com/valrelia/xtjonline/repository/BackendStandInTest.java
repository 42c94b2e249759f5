package com.valrelia.xtjonline.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The backend stand-in over HTTP, as the repository calls it: SMS login, stale tokens, an unpaid course. */
public class BackendStandInTest {

    private static final String MOBILE = "13800000001";
    private final OkHttpClient client = new OkHttpClient();
    private String base;
    private int status;
    private String tokenExpired;

    @Before
    public void start() {
        base = BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    private JsonObject call(String path, String json, String token) throws Exception {
        Request.Builder b = new Request.Builder().url(base + "/" + path);
        if (json != null) b.post(RequestBody.create(json, MediaType.get("application/json")));
        if (token != null) b.header("Authorization", "Bearer " + token);
        try (Response r = client.newCall(b.build()).execute()) {
            status = r.code();
            tokenExpired = r.header("token-expired");
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    private JsonObject login() throws Exception {
        String random = call("user-center/sms-verification/sms/random", "{\"mobile\":\"" + MOBILE + "\"}", null)
                .getAsJsonObject("data").get("random").getAsString();
        assertFalse(call("user-center/sms-verification/sms/send", "{\"mobile\":\"" + MOBILE + "\",\"random\":\"x\"}", null).get("ok").getAsBoolean());
        random = call("user-center/sms-verification/sms/random", "{\"mobile\":\"" + MOBILE + "\"}", null)
                .getAsJsonObject("data").get("random").getAsString();
        assertTrue(call("user-center/sms-verification/sms/send", "{\"mobile\":\"" + MOBILE + "\",\"random\":\"" + random + "\"}", null).get("ok").getAsBoolean());
        String code = BackendServer.lastSmsCode(MOBILE);
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertNotEquals(0, call("xtjLogin/smsLogin", "{\"mobile\":\"" + MOBILE + "\",\"smsCode\":\"" + wrong + "\"}", null).get("code").getAsInt());
        JsonObject ok = call("xtjLogin/smsLogin", "{\"mobile\":\"" + MOBILE + "\",\"smsCode\":\"" + code + "\"}", null);
        assertEquals(0, ok.get("code").getAsInt());
        return ok.getAsJsonObject("data");
    }

    @Test
    public void smsLoginIssuesAndAcceptsItsCodeAndAStaleTokenGets403() throws Exception {
        JsonObject user = login();
        String token = user.get("token").getAsString();
        call("customer/api/user/category/list", null, token);
        assertEquals(200, status);

        JsonObject refreshed = call("xtjLogin/refreshToken", "{\"refreshToken\":\"" + user.get("refreshToken").getAsString() + "\"}", null);
        String newToken = refreshed.getAsJsonObject("data").get("token").getAsString();
        call("customer/api/user/category/list", null, token);
        assertEquals(403, status);
        assertEquals("YES", tokenExpired);
        call("customer/api/user/category/list", null, newToken);
        assertEquals(200, status);
        assertEquals(400, call("xtjLogin/refreshToken", "{\"refreshToken\":\"" + user.get("refreshToken").getAsString() + "\"}", null).get("code").getAsInt());
    }

    @Test
    public void aPaidCourseStaysLockedUntilATestMarksItBought() throws Exception {
        String token = login().get("token").getAsString();
        assertNotEquals(0, call("customer/api/user/course/add", "{\"courseId\":102}", token).get("code").getAsInt());
        assertNotEquals(0, call("unlock_course/api/course/pay", "{\"course_id\":102}", token).get("code").getAsInt());
        BackendServer.markCourseBought(MOBILE, 102);
        assertEquals(0, call("customer/api/user/course/add", "{\"courseId\":102}", token).get("code").getAsInt());
    }
}
