package com.belderix.utils;

import java.util.ArrayList;
import java.util.List;

public class StringUtils {

    private static final String SEPARATOR = ",";

    /**
     * Joins the items with ",".
     */
    public static String ListToString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (String item : list) {
            if (sb.length() > 0) {
                sb.append(SEPARATOR);
            }
            sb.append(item);
        }
        return sb.toString();
    }

    /**
     * Splits a ListToString text back into its items; empty text gives an empty list.
     */
    public static List<Object> StringToList(String text) {
        List<Object> list = new ArrayList<>();
        for (String item : text.split(SEPARATOR)) {
            if (item.length() > 0) {
                list.add(item);
            }
        }
        return list;
    }
}
