/*
 * Loads the country list from the bundled CSV once into a static cache, locking on that list, and
 * gives each caller its own copy. destroy() empties the cache, so the next getAll reads the file
 * again. toJson and fromJson turn one country into a JSON string and back, which is how a pick
 * travels in an intent extra.
 */
package com.belderix.country_code_selector.library.imp;

import android.content.Context;
import android.support.annotation.NonNull;

import com.belderix.country_code_selector.library.interfaces.PyEntity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A country with its dial code. The list ships as assets/country_codes.csv ("name,code,pinyin"
 * per line, sorted by pinyin) and is cached after the first read until destroy().
 */
public class MxCountry implements PyEntity {
    private static final ArrayList<MxCountry> countries = new ArrayList<>();

    public int code;
    public String name;
    public String pinyin;

    public MxCountry(int code, String name, String pinyin) {
        this.code = code;
        this.name = name;
        this.pinyin = pinyin;
    }

    /**
     * @param callback not used; every caller passes null
     */
    public static Collection<? extends MxCountry> getAll(Context context, Object callback) {
        synchronized (countries) {
            // The cache also stays empty after an IOException or a file with no valid lines, so
            // the next call tries to read the file again.
            if (countries.isEmpty()) {
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(
                            context.getAssets().open("country_codes.csv"), "UTF-8"));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // split drops trailing empty fields, so "Name,12," yields two parts and is
                        // skipped; fields past the third are ignored. Example: " Aaa , 12 , aaa "
                        // gives code 12, name "Aaa", pinyin "aaa".
                        String[] parts = line.split(",");
                        if (line.startsWith("#") || parts.length < 3) {
                            continue;
                        }
                        countries.add(new MxCountry(Integer.parseInt(parts[1].trim()), parts[0].trim(), parts[2].trim()));
                    }
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Returns a copy, so callers that filter or sort it in place leave the cache intact.
            return new ArrayList<>(countries);
        }
    }

    /**
     * 销毁本地保存的国家码缓存数据
     */
    public static void destroy() {
        synchronized (countries) {
            countries.clear();
        }
    }

    public String toJson() {
        try {
            return new JSONObject().put("code", code).put("name", name).put("pinyin", pinyin).toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Returns null when json is not a country made by toJson().
     */
    public static MxCountry fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            // Code and name must be present. A missing pinyin becomes "", which the adapter lists
            // under "#".
            return new MxCountry(object.getInt("code"), object.getString("name"), object.optString("pinyin"));
        } catch (JSONException e) {
            return null;
        }
    }

    @NonNull
    @Override
    public String getPinyin() {
        return pinyin;
    }
}
