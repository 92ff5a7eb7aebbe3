/*
 * Reads and writes string and int values in a private SharedPreferences file named after the app's
 * package.
 */
package com.zenvanex.meembar.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtil {
    private SharedPreferences sharedPreferences = null;

    public PreferenceUtil(Context con) {
        // A non-null context is required. With null, sharedPreferences stays null for the object's lifetime.
        if (con != null)
            sharedPreferences = con.getSharedPreferences(con.getApplicationInfo().packageName, Context.MODE_PRIVATE);
    }

    public void setValueString(String key, String value) {
        // commit() writes synchronously on the calling thread.
        sharedPreferences.edit().putString(key, value).commit();
    }

    public String getValueString(String key) {
        // A missing key yields "", and stored text comes back with surrounding whitespace trimmed.
        return sharedPreferences.getString(key, "").trim().toString();
    }

    public void setValueInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).commit();
    }

    public int getValueInt(String key) {
        // A missing key and a stored 0 both read as 0.
        return sharedPreferences.getInt(key, 0);
    }
}
