/*
 * Finds the device's first non-loopback IPv4 address, and reads single query parameters out of
 * URLs. getQueryParam parses the text after the first '?' into a map. It returns "" for missing or
 * empty values, and values are not URL-decoded.
 */
package com.es.ohcartoon.util;

import android.text.TextUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public class UrlUtils {
    /**
     * 获取当前设备IP(联网之后获取)
     */
    public static String getLocalIp() {
        try {
            // Walks the interfaces in enumeration order and returns the first IPv4 address that
            // isn't loopback. Any exception, or finding no match, yields "".
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddress = intf.getInetAddresses(); enumIpAddress.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddress.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (Exception ex) {
        }
        return "";
    }

    public static String getQueryParam(String url, String param) {
        Map<String, String> map = parseQuery(url);
        if (!TextUtils.isEmpty(map.get(param))) {
            return map.get(param);
        }
        return "";
    }

    /**
     * 从url的query字段中提取key-value对
     */
    private static Map<String, String> parseQuery(String url) {
        Map<String, String> data = new HashMap<>();
        String query = extractQueryString(url);
        if (query != null) {
            // Splits on & and then on =. For example, "a=1&b&c=x=y" gives a→1, b→"" and c→x,
            // because text after a second = is dropped. When a key repeats, the later value wins.
            String[] pairs = query.split("[&]");
            for (String pair : pairs) {
                String param[] = pair.split("[=]");

                if (param.length > 1) {
                    data.put(param[0], param[1]);
                } else if (!param[0].isEmpty()) {
                    data.put(param[0], "");
                }
            }
        }
        return data;
    }


    private static String extractQueryString(String url) {
        url = url.trim();

        String[] urlParts = url.split("[?]");

        // 截取到get请求参数部分
        if (url.length() > 1 && (urlParts.length > 1) && (urlParts[1] != null)) {
            return urlParts[1];
        }

        // 错误情况返回null
        return null;
    }
}
