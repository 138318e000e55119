package com.es.ohcartoon.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateUtils {

    public static String today(){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String result = dateFormat.format(Calendar.getInstance().getTime());
        return result;
    }

    public static String formatDate(long timestamp){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String result = dateFormat.format(timestamp);
        return result;
    }

    public static String formatDateTime(long timestamp){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String result = dateFormat.format(timestamp);
        return result;
    }
}
