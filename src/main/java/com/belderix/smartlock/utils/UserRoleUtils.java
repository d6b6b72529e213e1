/*
 * Maps the admin flag to a fixed Chinese label, not a localized resource.
 */
package com.belderix.smartlock.utils;

public class UserRoleUtils {

    /**
     * 根据isAdmin判断
     */
    public static String getUserRole(boolean isAdmin) {
        return isAdmin ? "管理员" : "普通用户";
    }

}
