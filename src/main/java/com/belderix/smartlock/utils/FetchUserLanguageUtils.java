/*
 * Converts between the language strings in ConstansUtils and numeric codes, 2 for Chinese and 3
 * for English.
 */
package com.belderix.smartlock.utils;

/**
 * @Description: 获取用户登录的语言，提交给平台进行相应的通知操作
 */
public class FetchUserLanguageUtils {
    /**
     * @param language
     * @return 0 - 未知语言
     * 2 - 中文
     * 3 - 英文
     */
    public static int getLanguage(String language) {
        // Any other string, including null, yields 0, since equals is called on the constant
        // rather than on the argument.
        int langueStatus = 0;
        if (ConstansUtils.LANGUAGE_CHINESE.equals(language)) langueStatus = 2;
        else if (ConstansUtils.LANGUAGE_ENGLISH.equals(language)) langueStatus = 3;
        return langueStatus;
    }

    public static String getLanguage(int language) {
        // Every code other than 3, including 0, returns the Chinese string.
        String langueStatus = ConstansUtils.LANGUAGE_CHINESE;
        if (2 == language) langueStatus = ConstansUtils.LANGUAGE_CHINESE;
        else if (3 == language) langueStatus = ConstansUtils.LANGUAGE_ENGLISH;
        return langueStatus;
    }

}
