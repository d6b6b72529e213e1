package com.belnedex.mvp.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Every call opens the named preferences file in private mode, so it is readable only by this app.
 * Nothing is held between calls except the context.
 */
public class SharedPrefsUtil {
    private Context mContext;

    public SharedPrefsUtil(Context context) {
        mContext = context;
    }

    /**
     * @param prefsName name of the file that stores shared preference(s)
     * @param key always save the value with this key
     * @param value value to save
     */
    public void putValue(String prefsName, String key, String value){
        SharedPreferences.Editor editor = getEditor(prefsName);
        editor.putString(key, value);
        // commit writes to disk synchronously on the calling thread and returns a success flag
        // that is not checked.
        editor.commit();
    }

    public void putFloat(String prefsName, String key, float value){
        SharedPreferences.Editor editor = getEditor(prefsName);
        editor.putFloat(key, value);
        editor.commit();
    }

    /**
     * Reading a key stored under another type throws ClassCastException.
     */
    public float getFloat(String prefsName, String key, float defValue) {
        return getSharedPrefs(prefsName).getFloat(key, defValue);
    }

    /**
     * get value by prefsName and key
     * @param prefsName name of the file that stores shared preference(s)
     * @param key always get the value with this key
     * @param defValue default value when no value is stored under the key
     * @return value by prefsName and key from storage
     */
    public String getValue(String prefsName, String key, String defValue) {
        String value = getSharedPrefs(prefsName).getString(key, defValue);
        // The logged value is defValue whenever nothing is stored under the key.
        Log.d("getValue", prefsName + "==" + key + "===" + value);
        return value;
    }

    /**
     * get editor of the file that stores shared preference(s)
     * @param prefsName name of the file that stores shared preference(s)
     * @return editor of the file that stores shared preference(s)
     */
    private SharedPreferences.Editor getEditor(String prefsName) {
        return getSharedPrefs(prefsName).edit();
    }

    /**
     * get shared preferences by name
     * @param prefsName name of the file that stores shared preference(s)
     * @return shared preferences by name
     */
    private SharedPreferences getSharedPrefs(String prefsName) {
        // Android keeps one instance per file name, so these repeated lookups share cached
        // contents.
        return mContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }
}
