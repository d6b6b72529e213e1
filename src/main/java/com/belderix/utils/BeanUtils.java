package com.belderix.utils;

public class BeanUtils {

    /**
     * Whether the entity's property key compares to value by condition: "=", "!=", ">", ">=", "<"
     * or "<=". Numbers compare by value, anything else by its text. An unreadable property or an
     * unknown condition does not match.
     */
    public static boolean isCompareMatch(Object entity, String key, Object value, String condition) {
        Object property;
        try {
            property = readProperty(entity, key);
        } catch (Exception e) {
            return false;
        }
        int cmp;
        if (property == null || value == null) {
            cmp = property == value ? 0 : 1;
            if (!"=".equals(condition) && !"!=".equals(condition)) {
                return false;
            }
        } else if (property instanceof Number && value instanceof Number) {
            cmp = Double.compare(((Number) property).doubleValue(), ((Number) value).doubleValue());
        } else {
            cmp = String.valueOf(property).compareTo(String.valueOf(value));
        }
        switch (condition) {
            case "=":
                return cmp == 0;
            case "!=":
                return cmp != 0;
            case ">":
                return cmp > 0;
            case ">=":
                return cmp >= 0;
            case "<":
                return cmp < 0;
            case "<=":
                return cmp <= 0;
            default:
                return false;
        }
    }

    /** The value of the bean getter get<Key>() or is<Key>(). */
    private static Object readProperty(Object entity, String key) throws Exception {
        String name = Character.toUpperCase(key.charAt(0)) + key.substring(1);
        try {
            return entity.getClass().getMethod("get" + name).invoke(entity);
        } catch (NoSuchMethodException e) {
            return entity.getClass().getMethod("is" + name).invoke(entity);
        }
    }
}
