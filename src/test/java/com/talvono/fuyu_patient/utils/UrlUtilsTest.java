/*
 * Checks UrlUtils.parse on addresses with and without a query. The part before '?' becomes
 * baseUrl, each name=value pair lands in params, and values keep their percent-encoding.
 */
package com.talvono.fuyu_patient.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * UrlUtils.parse reads the parameters the H5 pages hand to the app in their addresses.
 */
public class UrlUtilsTest {

    @Test
    public void parseReadsQueryOfPlainAndHashRouteAddresses() {
        // A hash-route address, where the '?' comes after '#/'. The expected baseUrl keeps the
        // whole route up to the '?'.
        UrlUtils.UrlEntity e = UrlUtils.parse(
                "https://h5.example/#/h52androidPay?doctorId=12&medClassName=%E5%86%85%E7%A7%91&type=normal");
        assertEquals("https://h5.example/#/h52androidPay", e.baseUrl);
        assertEquals("12", e.params.get("doctorId"));
        // left encoded: the caller decodes it
        assertEquals("%E5%86%85%E7%A7%91", e.params.get("medClassName"));
        assertEquals("normal", e.params.get("type"));
        assertEquals(3, e.params.size());

        // A plain path with a '#top' fragment after the query. 'price=' and a bare 'flag' both
        // give "". Only the first '=' splits 'sig=a=b', and the fragment does not end up in the
        // last value.
        UrlUtils.UrlEntity f = UrlUtils.parse("https://h5.example/pay?orderId=7&price=&flag&sig=a=b#top");
        assertEquals("7", f.params.get("orderId"));
        assertEquals("", f.params.get("price"));
        assertEquals("", f.params.get("flag"));
        assertEquals("a=b", f.params.get("sig"));

        // With no '?', the whole address is baseUrl and params is an empty map, not null.
        UrlUtils.UrlEntity none = UrlUtils.parse("https://h5.example/#/home");
        assertEquals("https://h5.example/#/home", none.baseUrl);
        assertTrue(none.params.isEmpty());
        assertNull(none.params.get("doctorId"));

        // A null address still gives an entity whose params is an empty map.
        assertTrue(UrlUtils.parse(null).params.isEmpty());
    }
}
