/*
 * Single-method listener that the carrier sign-in calls once with two strings and a JSON object.
 */
package com.es.ohcartoon.net;

import org.json.JSONObject;

/**
 * Answer of the carrier's one-click sign-in: obj holds "msisdn" when a number was found.
 */
public interface SmsSendCallback {

    void onResult(String type, String msg, JSONObject obj);
}
