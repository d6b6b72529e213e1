package com.belderix.logcat.helper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 压缩工具类
 */
public class MxZipTool {

    /**
     * Zips the file or folder src into the archive dest. With isCreateDir the entries keep the
     * folder's own name as their first path part. No password is passed in, so the archive is a
     * plain zip. Returns dest, or null when zipping failed.
     */
    public static String zipEncrypt(String src, String dest, boolean isCreateDir) {
        File srcFile = new File(src);
        ZipOutputStream zos = null;
        try {
            zos = new ZipOutputStream(new FileOutputStream(dest));
            if (srcFile.isDirectory() && !isCreateDir) {
                File[] files = srcFile.listFiles();
                if (files != null) {
                    for (File file : files) {
                        zipFile(zos, file, file.getName());
                    }
                }
            } else {
                zipFile(zos, srcFile, srcFile.getName());
            }
            zos.close();
            return dest;
        } catch (IOException e) {
            e.printStackTrace();
            if (zos != null) {
                try {
                    zos.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    private static void zipFile(ZipOutputStream zos, File file, String entryName) throws IOException {
        if (file.isDirectory()) {
            zos.putNextEntry(new ZipEntry(entryName + "/"));
            zos.closeEntry();
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    zipFile(zos, child, entryName + "/" + child.getName());
                }
            }
            return;
        }
        zos.putNextEntry(new ZipEntry(entryName));
        FileInputStream fis = new FileInputStream(file);
        try {
            byte[] buffer = new byte[4096];
            int len;
            while ((len = fis.read(buffer)) != -1) {
                zos.write(buffer, 0, len);
            }
        } finally {
            fis.close();
        }
        zos.closeEntry();
    }
}
