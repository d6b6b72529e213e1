package com.belderix.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BaseUtils {

    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");
    private static final Pattern UNICODE = Pattern.compile("\\\\u([0-9a-fA-F]{4})");

    // ------------ 时间 ------------

    /**
     * 当前时间, milliseconds since the epoch as text
     */
    public static String getTime() {
        return String.valueOf(System.currentTimeMillis());
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** yyyy-MM-dd HH:mm of a time in milliseconds */
    public static String getDateToString(long millis) {
        return format("yyyy-MM-dd HH:mm", new Date(millis));
    }

    /** yyyy-MM-dd of a time in milliseconds */
    public static String getDateString(long millis) {
        return format("yyyy-MM-dd", new Date(millis));
    }

    /** HH:mm of a time in milliseconds */
    public static String getTimeString(long millis) {
        return format("HH:mm", new Date(millis));
    }

    /** an hour of the day as two digits, e.g. "8" gives "08" */
    public static String getTimeString(String hour) {
        return String.format(Locale.US, "%02d", Integer.parseInt(hour));
    }

    /** the Date of a time in milliseconds given as text */
    public static Date getDateTime(String millis) {
        return new Date(Long.parseLong(millis));
    }

    /** {yyyy-MM-dd, HH:mm} */
    public static String[] getDateTime(Date date) {
        return new String[]{format("yyyy-MM-dd", date), format("HH:mm", date)};
    }

    public static String getDateTimeToDay(Date date) {
        return format("yyyy-MM-dd", date);
    }

    public static String getDateTimeToMin(Date date) {
        return format("yyyy-MM-dd HH:mm", date);
    }

    /** seconds since the epoch */
    public static long getDateTimeToSecond(Date date) {
        return date.getTime() / 1000;
    }

    /** the Calendar of a time in milliseconds given as text */
    public static Calendar timeSimpleToCalendar(String millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.parseLong(millis));
        return calendar;
    }

    // ------------ 校验 ------------

    /** null, and empty text, count as null */
    public static boolean isNotNull(Object object) {
        return object != null && !(object instanceof CharSequence && ((CharSequence) object).length() == 0);
    }

    /** 6 to 15 digits */
    public static boolean isPhone(String phone) {
        return phone != null && phone.matches("\\d{6,15}");
    }

    /** an international dialling code: 1 to 4 digits */
    public static boolean isCountryCode(String code) {
        return code != null && code.matches("\\d{1,4}");
    }

    /** 6 to 16 visible ASCII characters */
    public static boolean isPassword(String password) {
        return password != null && password.matches("[\\x21-\\x7e]{6,16}");
    }

    /** 4 to 6 digits */
    public static boolean isVerificationCode(String code) {
        return code != null && code.matches("\\d{4,6}");
    }

    /** a JSON object or array */
    public static boolean isValidJson(String text) {
        try {
            Object json = JSON.parse(text);
            return json instanceof com.alibaba.fastjson.JSONObject || json instanceof com.alibaba.fastjson.JSONArray;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isContainsChinese(String text) {
        return text != null && CHINESE.matcher(text).find();
    }

    public static String deleteChinese(String text) {
        return CHINESE.matcher(text).replaceAll("");
    }

    /** turns \\uXXXX escapes into their characters */
    public static String unicodeStringDecode(String text) {
        Matcher matcher = UNICODE.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(matcher.group(1), 16))));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    // ------------ 其它 ------------

    /** the app's versionName, "" when unknown */
    public static String getVersion(Context context) {
        try {
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return version == null ? "" : version;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void showShortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
