/*
 * Supplies the default SharedPreferences for the given Context and an editor obtained from them.
 * Neither provider is scoped, so every injection calls getDefaultSharedPreferences and edit()
 * again.
 */
package com.zenvanex.meembar.di.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import dagger.Module;
import dagger.Provides;

/**
 * The default SharedPreferences, because several screens read the same keys through
 * PreferenceManager.getDefaultSharedPreferences.
 */
@Module
public class StorageModule {

    @Provides
    SharedPreferences getSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The editor is always derived from the SharedPreferences provided just above, so writes
     * through it land in the same default file that reads come from.
     */
    @Provides
    SharedPreferences.Editor getEditor(SharedPreferences sharedPreferences) {
        return sharedPreferences.edit();
    }
}
