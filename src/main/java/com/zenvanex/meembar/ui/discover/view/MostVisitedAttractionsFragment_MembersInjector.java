/*
 * Fills MostVisitedAttractionsFragment's storageManager field from a Provider. injectMembers
 * rejects a null instance with NullPointerException and otherwise calls the provider each time it
 * runs.
 */
package com.zenvanex.meembar.ui.discover.view;

import com.zenvanex.meembar.manager.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MostVisitedAttractionsFragment_MembersInjector implements MembersInjector<MostVisitedAttractionsFragment> {
    private final Provider<StorageManager> storageManagerProvider;

    public MostVisitedAttractionsFragment_MembersInjector(Provider<StorageManager> storageManagerProvider) {
        this.storageManagerProvider = storageManagerProvider;
    }

    @Override
    public void injectMembers(MostVisitedAttractionsFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.storageManager = this.storageManagerProvider.get();
        }
    }

    /**
     * Factory with the same effect as the constructor, typed as the MembersInjector interface.
     */
    public static MembersInjector<MostVisitedAttractionsFragment> create(Provider<StorageManager> storageManagerProvider) {
        return new MostVisitedAttractionsFragment_MembersInjector(storageManagerProvider);
    }

    /**
     * Sets the field from the given provider without the null check that injectMembers makes.
     */
    public static void injectStorageManager(MostVisitedAttractionsFragment instance, Provider<StorageManager> storageManagerProvider) {
        instance.storageManager = storageManagerProvider.get();
    }
}
