/*
 * Exercises the preference helpers directly. Each test starts from empty storage, saves login data
 * as the sign-in path does, clears it, and checks the first-start and consent flags. Robolectric
 * gives each test fresh shared preferences, so the opening asserts hold whatever ran before.
 */
package com.talvono.fuyu_patient.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The login state kept in SharedPreferencesUtils, as LoginPresenter saves it and
 * AppApplication.outApp clears it, and the first-start and consent flags.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoginStateTest {

    @Test
    public void loginSavesUserAndLogoutClearsItButKeepsThePhone() {
        // Before anything is saved, the getters return empty strings, not null.
        assertFalse(SharedPreferencesUtils.getLoginState());
        assertEquals("", SharedPreferencesUtils.getUserId());
        assertEquals("", SharedPreferencesUtils.getUserPhone());

        SharedPreferencesUtils.saveString("TOKEN", "t-1");
        PromptManager.saveRegisterInfo(42, "13812345678");
        PromptManager.saveJIGuang("alias42", "im42", "pw42");

        // getLoginState turns true once the token and the register info are saved.
        assertTrue(SharedPreferencesUtils.getLoginState());
        // The int user id 42 comes back as the string "42".
        assertEquals("42", SharedPreferencesUtils.getUserId());
        assertEquals("13812345678", SharedPreferencesUtils.getUserPhone());
        assertEquals("t-1", SharedPreferencesUtils.getString("TOKEN", ""));
        assertEquals("alias42", SharedPreferencesUtils.getString("jpush_alias", ""));
        assertEquals("im42", SharedPreferencesUtils.getString("JMessage_Name", ""));
        assertEquals("pw42", SharedPreferencesUtils.getString("JMessage_pswd", ""));

        // clearUserInfo removes the token, the user id and the push and messaging keys, but the
        // phone is kept.
        PromptManager.clearUserInfo();

        assertFalse(SharedPreferencesUtils.getLoginState());
        assertEquals("", SharedPreferencesUtils.getUserId());
        assertEquals("", SharedPreferencesUtils.getString("TOKEN", ""));
        assertEquals("", SharedPreferencesUtils.getString("jpush_alias", ""));
        assertEquals("", SharedPreferencesUtils.getString("JMessage_pswd", ""));
        assertEquals("13812345678", SharedPreferencesUtils.getUserPhone());
    }

    @Test
    public void firstStartAndConsentFlagsHoldUntilCleared() {
        // Both flags read true on fresh storage and stay false once their setters run.
        assertTrue(SharedPreferencesUtils.isFirstIn());
        assertTrue(SharedPreferencesUtils.isonsent());
        SharedPreferencesUtils.setNoFirstIn();
        SharedPreferencesUtils.setNoConsent();
        assertFalse(SharedPreferencesUtils.isFirstIn());
        assertFalse(SharedPreferencesUtils.isonsent());
    }
}
