/*
 * Extracts the JSESSIONID token from a raw cookie header string.
 */
package com.es.ohcartoon.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CookieUtils {
    /**
     * 从超文本头中，提取cookie session ID
     */
    public static String extractSessionId(String rawCookie) {
        // The pattern runs from JSESSIONID up to and including the next semicolon. For example,
        // "a=1; JSESSIONID=abc; b=2" yields "JSESSIONID=abc". A token with no trailing semicolon
        // doesn't match, and the result is then "".
        Pattern pattern = Pattern.compile("(JSESSIONID[^;]*;)");
        Matcher matcher = pattern.matcher(rawCookie);
        String sessionId = "";
        while (matcher.find()) {
            // 保留最后一个匹配项
            sessionId = matcher.group();
        }
        return sessionId.replace(";", "");
    }
}
