/*
 * Decides whether a reply author counts as anonymous, and builds the masked form shown for a name.
 */
package com.es.ohcartoon.util;

import android.text.TextUtils;

/**
 * How a reply's author is shown: a user without a name of its own (empty, or the bare mobile
 * number) is shown masked.
 */
public class NameUtils {

    /**
     * True for an empty name or a name that is only digits (a mobile number).
     */
    public static boolean isAnonymous(String name) {
        return TextUtils.isEmpty(name) || name.matches("\\d+");
    }

    /**
     * Keeps the first 3 and last 4 characters, e.g. "13812345678" gives "138****5678". Short or
     * empty names give "匿名用户".
     */
    public static String maskName(String name) {
        // Eight is the shortest length at which the kept 3 + 4 characters leave at least one
        // hidden: "12345678" gives "123****5678". Any name of 8 or more characters is masked,
        // digits or not.
        if (TextUtils.isEmpty(name) || name.length() < 8) {
            return "匿名用户";
        }
        return name.substring(0, 3) + "****" + name.substring(name.length() - 4);
    }
}
