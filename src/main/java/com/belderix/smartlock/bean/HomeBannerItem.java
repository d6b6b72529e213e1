/*
 * Static banner data: titles, asset image URIs and a helper that picks one URI at random.
 */
package com.belderix.smartlock.bean;

public class HomeBannerItem {
    public static String[] TITLES = {"图片1", "图片2", "图片3"};
    public static String[] URIS = {"file:///android_asset/1.webp", "file:///android_asset/2.webp", "file:///android_asset/3.webp"};

    public static String randomImg() {
        // Math.random is in [0, 1), so with three URIs a draw of 0.7 gives (int) 2.1 = 2, and the
        // index stays within 0 to 2.
        int index = (int) (Math.random() * URIS.length);
        return URIS[index];
    }

    public static class BannerItem {
        public String title;
        public String image;


        @Override
        public String toString() {
            return title;
        }
    }

}
