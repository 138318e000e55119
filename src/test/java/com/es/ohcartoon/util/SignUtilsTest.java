/*
 * Checks SignUtils against md5 computed here with MessageDigest, so a change in key order, null
 * handling or hex padding shows as a mismatch.
 */
package com.es.ohcartoon.util;

import org.junit.Test;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * SignUtils: the query is sorted by key with null values left out, and the sign is the md5 of that
 * query followed by the key.
 */
public class SignUtilsTest {

    @Test
    public void signIsMd5OfTheSortedQueryAndTheKey() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("tradeId", "1700000000000123");
        params.put("amount", "10");
        params.put("mobile", "13800000001");
        params.put("returnUrl", "http://127.0.0.1:8866/basePay/return.e");
        // The null entry must be dropped, not written as note= or note=null.
        params.put("note", null);
        // Keys run amount, mobile, returnUrl, tradeId; values aren't URL-encoded, so the return
        // URL keeps its colon and slashes.
        String query = "amount=10&mobile=13800000001&returnUrl=http://127.0.0.1:8866/basePay/return.e"
                + "&tradeId=1700000000000123";
        assertEquals(query, SignUtils.buildQueryString(params));
        assertEquals(md5(query + "k"), SignUtils.sign(params, "k"));
        // Leading zero bytes keep their two hex digits: md5("a") starts with 0c.
        assertEquals("0cc175b9c0f1b6a831c399e269772661", SignUtils.md5("a"));
        // An empty map gives an empty query.
        assertEquals("", SignUtils.buildQueryString(new HashMap<>()));
    }

    private static String md5(String s) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        // Signum 1 reads the digest as positive; %032x pads to 32 hex digits so leading zeros
        // survive.
        return String.format("%032x", new BigInteger(1, digest));
    }
}
