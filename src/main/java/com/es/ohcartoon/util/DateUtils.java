/*
 * Formats either the current time or an epoch-millisecond timestamp as a date string or a
 * date-time string, using the device's default time zone. A new SimpleDateFormat is built on every
 * call.
 */
package com.es.ohcartoon.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateUtils {

    public static String today(){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(Calendar.getInstance().getTime());
    }

    public static String formatDate(long timestamp){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // format(Object) accepts the boxed long as a Number of milliseconds since the epoch; for
        // example, 0 in UTC gives "1970-01-01".
        return dateFormat.format(timestamp);
    }

    public static String formatDateTime(long timestamp){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return dateFormat.format(timestamp);
    }
}
