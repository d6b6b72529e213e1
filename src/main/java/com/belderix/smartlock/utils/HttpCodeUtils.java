/*
 * Declares an empty class with no fields or methods.
 */
package com.belderix.smartlock.utils;

public class HttpCodeUtils {
}
