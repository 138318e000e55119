/*
 * Builds request signatures. Parameters are sorted by key and joined as key=value pairs with &,
 * without URL encoding. The secret key is then appended directly, and the whole string is hashed
 * with MD5 into lowercase hex.
 */
package com.es.ohcartoon.util;

import java.security.MessageDigest;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 签名帮助类
 *
 */
public class SignUtils {
    public static String md5(String str) {
        byte[] digest = null;
        try {
            // Any failure, including a null str, is caught, and the method then returns null
            // instead of throwing.
            byte[] data = str.getBytes("UTF-8");
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(data);
            digest = md.digest();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < digest.length; i++) {
            // Each byte is masked to 0–255 and zero-padded to two hex digits, so 0x0A becomes "0a"
            // and the full digest is 32 characters.
            int b = digest[i] & 0xFF;
            if (b < 16) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(b));
        }
        return sb.toString();
    }

    /**
     * 给定字符串加密key后在MD5
     */
    public static String md5Salted(String str, String salt) {
        // Plain concatenation: str "a=1" with salt "k" hashes the string "a=1k".
        return md5(str + salt);
    }

    /**
     * 将Map转化成key1=value1&key2=value2的形式
     *
     * @return key或value为null的参数在计算中忽略
     */
    public static String buildQueryString(Map<String, String> params) {
        StringBuilder content = new StringBuilder();

        // 按照key做升序
        Map<String, String> sortedParams = new TreeMap<String, String>(params);
        if (sortedParams != null) {
            for (Map.Entry<String, String> entry : sortedParams.entrySet()) {
                // Entries with a null value are skipped, so {b=2, a=1, c=null} becomes "a=1&b=2".
                if (entry.getKey() != null && entry.getValue() != null) {
                    content.append(entry.getKey())
                            .append("=")
                            .append(entry.getValue())
                            .append("&");
                }
            }
        }
        // 删除最后的&
        if (content.length() > 0) {
            content.deleteCharAt(content.length() - 1);
        }
        return content.toString();
    }

    /**
     * 签名算法：参与签名的数据不做URLEncode
     */
    public static String sign(Map<String, String> params, String key) {
        String content = buildQueryString(params);
        System.out.println("content:" + content);
        return md5Salted(content, key);
    }
}
