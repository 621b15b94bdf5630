/*
 * Calls the PromptManager checks as plain functions, with valid, boundary and malformed input.
 * Empty and null input give false or an empty list here rather than an exception.
 */
package com.talvono.fuyu_patient.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The input checks the forms rest on: phone numbers, ID numbers, comma-separated labels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PromptManagerTest {

    @Test
    public void checkMobileAcceptsOnlyElevenDigitMobileNumbers() {
        assertTrue(PromptManager.checkMobile("13812345678"));
        assertTrue(PromptManager.checkMobile("19900000000"));
        // Surrounding spaces are trimmed before the check, so this number passes.
        assertTrue(PromptManager.checkMobile(" 15012345678 "));
        // Eleven digits starting with 1 are not enough: a second digit of 2 is refused.
        assertFalse(PromptManager.checkMobile("12812345678"));
        assertFalse(PromptManager.checkMobile("1381234567"));
        assertFalse(PromptManager.checkMobile("138123456789"));
        assertFalse(PromptManager.checkMobile("1381234567a"));
        assertFalse(PromptManager.checkMobile(""));
        assertFalse(PromptManager.checkMobile(null));
    }

    @Test
    public void isLegalIdChecksFormatDateAndCheckDigit() {
        assertTrue(PromptManager.isLegalId("11010519491231002X"));
        // A lower-case x check digit is accepted just like X.
        assertTrue(PromptManager.isLegalId("11010519491231002x"));
        // A birth year as early as 1880 still passes the date check.
        assertTrue(PromptManager.isLegalId("440524188001010014"));
        // wrong check digit
        assertFalse(PromptManager.isLegalId("110105194912310021"));
        // Only the last digit differs from the valid number above, and that alone is refused.
        assertFalse(PromptManager.isLegalId("440524188001010015"));
        // month 13, 17 characters, letters, empty
        assertFalse(PromptManager.isLegalId("110105194913310028"));
        assertFalse(PromptManager.isLegalId("11010519491231002"));
        assertFalse(PromptManager.isLegalId("11010519491231A02X"));
        assertFalse(PromptManager.isLegalId(""));
        assertFalse(PromptManager.isLegalId(null));
    }

    @Test
    public void strToListSplitsOnCommasAndDropsBlanks() {
        // Both ASCII and full-width commas split the string, spaces around items are trimmed, and
        // the empty pieces from the double comma and the trailing comma are dropped.
        assertEquals(Arrays.asList("a.jpg", "b.jpg", "c"), PromptManager.strToList("a.jpg, b.jpg,，c,"));
        assertEquals(Collections.emptyList(), PromptManager.strToList(""));
        assertEquals(Collections.emptyList(), PromptManager.strToList(null));
    }
}
