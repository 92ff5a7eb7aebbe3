/*
 * Wraps one SharedPreferences instance and its editor with typed getters and setters. Reads go
 * straight to SharedPreferences. Writes go through the one editor given at construction, and each
 * setter finishes with its own apply(). Doubles are stored as long bit patterns because the file
 * format has no double type.
 */
package com.zenvanex.meembar.manager;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * Typed access to one SharedPreferences file; each setter applies at once.
 */
public class StorageManager {
    private final Context context;
    private final SharedPreferences sharedPreferences;
    /**
     * A single editor shared by all the setters; every put is followed at once by apply(), so no
     * change is left pending between calls.
     */
    private final SharedPreferences.Editor editor;

    @Inject
    public StorageManager(Context context, SharedPreferences sharedPreferences, SharedPreferences.Editor editor) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.editor = editor;
    }

    public String getStringValue(String key) {
        return sharedPreferences.getString(key, null);
    }

    public String getStringValue(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public void setStringValue(String key, String value) {
        // apply() updates memory immediately and writes to disk in the background, so a read
        // straight after a set already sees the new value.
        editor.putString(key, value).apply();
    }

    public int getIntValue(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public void setIntValue(String key, int value) {
        editor.putInt(key, value).apply();
    }

    public boolean getBooleanValue(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public void setBooleanValue(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    /**
     * Doubles are kept as their long bits, since SharedPreferences has no double type.
     */
    public double getDoubleValue(String key, double defaultValue) {
        // contains is checked first because otherwise a missing key would come back as the long
        // fallback 0, which is 0.0 rather than the caller's default.
        if (!sharedPreferences.contains(key)) {
            return defaultValue;
        }
        // The bits are read back unchanged, so 1.5 stored as 0x3FF8000000000000 returns exactly
        // 1.5. The fallback 0 is never used here because contains already confirmed the key
        // exists.
        return Double.longBitsToDouble(sharedPreferences.getLong(key, 0));
    }

    public void setDoubleValue(String key, double value) {
        // Raw bits keep every value exactly, including NaN payloads and -0.0, which a float or
        // string encoding could alter.
        editor.putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    public void removeKey(String key) {
        editor.remove(key).apply();
    }
}
