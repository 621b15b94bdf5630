/*
 * Starts an ApiStubServer before each test and stops it after, then drives SMS sign-in over plain
 * HTTP form posts. The test requests a code and reads the issued code back from the server. It
 * then checks that a different code is refused, and that the right code returns a complete login
 * tied to the server's current account.
 */
package com.talvono.fuyu_patient;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvono.fuyu_patient.bean.BaseResultEntity;
import com.talvono.fuyu_patient.bean.LoginEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import stubserver.ApiStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The API stand-in server starts and answers SMS sign-in in the shape of LoginEntity (plain JUnit). */
public class ApiStubServerTest {
    private ApiStubServer server;

    /**
     * The paths in the test are appended to server.url().
     */
    @Before public void start() { server = ApiStubServer.start(0); }

    @After public void stop() { server.stop(); }

    /**
     * Sends a URL-encoded form and returns the body as UTF-8 text. HttpURLConnection throws on an
     * error status, so the refused login is read from a normal response.
     */
    private String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = c.getOutputStream()) { os.write(form.getBytes(StandardCharsets.UTF_8)); }
        try (InputStream in = c.getInputStream()) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }

    @Test public void smsSignIn() throws Exception {
        String phone = "13800000001";
        assertTrue(post("patient/sendCode", "patientMobile=" + phone).contains("\"code\":200"));
        String code = server.lastSmsCode(phone);
        assertTrue(code.matches("\\d{6}"));

        // Any six-digit code other than the issued one.
        String wrong = code.equals("000000") ? "111111" : "000000";
        BaseResultEntity<?> refused = new Gson().fromJson(post("patient/login", "patientMobile=" + phone + "&code=" + wrong), BaseResultEntity.class);
        assertNotEquals(200, refused.getCode());
        assertFalse(refused.getMessage().isEmpty());

        String json = post("patient/login", "patientMobile=" + phone + "&code=" + URLEncoder.encode(code, "UTF-8"));
        // The TypeToken keeps the generic type, so Gson builds the result as a LoginEntity and not
        // as a map.
        BaseResultEntity<LoginEntity> ok = new Gson().fromJson(json, new TypeToken<BaseResultEntity<LoginEntity>>() {}.getType());
        assertEquals(200, ok.getCode());
        LoginEntity login = ok.getResult();
        assertFalse(login.getToken().isEmpty());
        assertFalse(login.getPushAccountResp().getAlias().isEmpty());
        assertFalse(login.getJiGuangImResp().getUsername().isEmpty());
        assertFalse(login.getJiGuangImResp().getPassword().isEmpty());
        // The store is read while holding its lock, to check that the login belongs to the account
        // the server now has signed in.
        synchronized (server.store()) {
            assertEquals(login.getPatientId(), server.store().current.id);
            assertEquals(phone, server.store().current.mobile);
        }
    }
}
