/*
 * Fills the injected StorageManager field of a QuranAyahFragment from a Dagger provider, either
 * through an injector instance or through the static helper.
 */
package com.zenvanex.meembar.ui.quran.views;

import com.zenvanex.meembar.manager.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuranAyahFragment_MembersInjector
        implements MembersInjector<QuranAyahFragment> {
    private final Provider<StorageManager> storageManagerProvider;

    public QuranAyahFragment_MembersInjector(Provider<StorageManager> storageManagerProvider) {
        this.storageManagerProvider = storageManagerProvider;
    }

    public static MembersInjector<QuranAyahFragment> create(
            Provider<StorageManager> storageManagerProvider) {
        return new QuranAyahFragment_MembersInjector(storageManagerProvider);
    }

    @Override
    public void injectMembers(QuranAyahFragment instance) {
        // A null fragment is rejected here with a clear message instead of failing at the field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.storageManager = storageManagerProvider.get();
    }

    /**
     * Same field write without the null check, so a null instance fails with an ordinary
     * NullPointerException at the assignment.
     */
    public static void injectStorageManager(
            QuranAyahFragment instance, Provider<StorageManager> storageManagerProvider) {
        instance.storageManager = storageManagerProvider.get();
    }
}
