/*
 * Gives an AttractionSearchFragment its StorageManager by taking one from the provider and writing
 * it into the fragment's storageManager field.
 */
package com.zenvanex.meembar.ui.place.views;

import com.zenvanex.meembar.manager.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttractionSearchFragment_MembersInjector
        implements MembersInjector<AttractionSearchFragment> {
    private final Provider<StorageManager> storageManagerProvider;

    public AttractionSearchFragment_MembersInjector(Provider<StorageManager> storageManagerProvider) {
        this.storageManagerProvider = storageManagerProvider;
    }

    public static MembersInjector<AttractionSearchFragment> create(Provider<StorageManager> storageManagerProvider) {
        return new AttractionSearchFragment_MembersInjector(storageManagerProvider);
    }

    @Override
    public void injectMembers(AttractionSearchFragment instance) {
        // A null fragment is rejected with a NullPointerException. The static injectStorageManager
        // below performs the same write without this check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.storageManager = storageManagerProvider.get();
    }

    public static void injectStorageManager(
            AttractionSearchFragment instance, Provider<StorageManager> storageManagerProvider) {
        instance.storageManager = storageManagerProvider.get();
    }
}
