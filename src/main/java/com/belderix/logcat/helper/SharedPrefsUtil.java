/*
 * Reads and writes string and float values in named SharedPreferences files through one stored
 * Context. Each call opens the named file again, and each write uses its own editor and commits at
 * once.
 */
package com.belderix.logcat.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class SharedPrefsUtil {
     private Context context;
    public SharedPrefsUtil(Context context) {

        this.context = context;
    }

    public void putValue(String sharedName,String key, String value) {
        SharedPreferences.Editor editor = getEditor(sharedName);
        editor.putString(key, value);
        // commit writes synchronously on the calling thread, and its boolean result is ignored.
        editor.commit();
    }
    public void putFloat(String sharedName,String key, float value) {
        SharedPreferences.Editor editor = getEditor(sharedName);
        editor.putFloat(key, value);
        editor.commit();
    }
    public float getFloat(String sharedName,String key ,float defvalue) {
        return getSharedPreferences(sharedName).getFloat(key, defvalue);
    }

    public String getValue(String sharedName,String key ,String defvalue) {
        String result = getSharedPreferences(sharedName).getString(key, defvalue);
        // Every read is logged at debug level with the file name, key and value.
        Log.d("getValue",sharedName+"=="+key+"==="+result);
        return result;
    }

    private SharedPreferences.Editor getEditor(String name) {
        return getSharedPreferences(name).edit();
    }


    private SharedPreferences getSharedPreferences(String name) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

}
