/*
 * Checks how UrlUtils.getQueryParam reads one parameter of a pay return URL and how
 * CookieUtils.extractSessionId picks the session cookie out of joined Set-Cookie headers; every
 * miss gives an empty string.
 */
package com.es.ohcartoon.util;

import com.es.ohcartoon.constant.OhConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The pay return's trade id (UrlUtils) and the SMS session cookie (CookieUtils). */
@RunWith(RobolectricTestRunner.class)
public class UrlCookieRulesTest {

    @Test
    public void queryParamKeepsTheCaseOfNamesAndValues() {
        String url = OhConstants.serverUrl() + "basePay/return.e?flag&tradeId=1700000000123&sign=AbC";
        assertEquals("1700000000123", UrlUtils.getQueryParam(url, "tradeId"));
        assertEquals("AbC", UrlUtils.getQueryParam(url, "sign"));
        // Lowercase tradeid finds nothing: names match case-sensitively.
        assertEquals("", UrlUtils.getQueryParam(url, "tradeid"));
        // A parameter written without = has no value and reads as empty.
        assertEquals("", UrlUtils.getQueryParam(url, "flag"));
        assertEquals("", UrlUtils.getQueryParam(url, "amount"));
        // A URL with no query gives empty too.
        assertEquals("", UrlUtils.getQueryParam(OhConstants.serverUrl() + "basePay/return.e", "tradeId"));
    }

    @Test
    public void sessionIdIsTheLastJsessionCookie() {
        // ApiClient.sendSms joins the Set-Cookie headers, each followed by ';'.
        assertEquals("JSESSIONID=ab12", CookieUtils.extractSessionId("JSESSIONID=ab12; Path=/;"));
        // Of two JSESSIONID cookies the later wins, without its attributes or the other cookies.
        assertEquals("JSESSIONID=cd34", CookieUtils.extractSessionId("JSESSIONID=ab12; Path=/;lang=zh;JSESSIONID=cd34; HttpOnly;"));
        assertEquals("", CookieUtils.extractSessionId("lang=zh; Path=/;"));
    }
}
