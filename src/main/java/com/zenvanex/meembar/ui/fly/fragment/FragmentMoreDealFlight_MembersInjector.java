/*
 * Fills the storageManager field of FragmentMoreDealFlight from a Dagger provider, either through
 * injectMembers or through the static injectStorageManager. Each call asks the provider again, so
 * whether the same instance comes back depends on how the provider is scoped.
 */
package com.zenvanex.meembar.ui.fly.fragment;

import com.zenvanex.meembar.manager.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMoreDealFlight_MembersInjector implements MembersInjector<FragmentMoreDealFlight> {
    private final Provider<StorageManager> storageManagerProvider;

    public FragmentMoreDealFlight_MembersInjector(Provider<StorageManager> provider) {
        this.storageManagerProvider = provider;
    }

    public static MembersInjector<FragmentMoreDealFlight> create(Provider<StorageManager> provider) {
        return new FragmentMoreDealFlight_MembersInjector(provider);
    }

    /**
     * A null fragment throws NullPointerException here rather than being skipped quietly.
     */
    public void injectMembers(FragmentMoreDealFlight fragmentMoreDealFlight) {
        if (fragmentMoreDealFlight != null) {
            fragmentMoreDealFlight.storageManager = this.storageManagerProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    /**
     * Writes the field directly with no null check, so a null fragment fails on the field write
     * itself.
     */
    public static void injectStorageManager(FragmentMoreDealFlight fragmentMoreDealFlight, Provider<StorageManager> provider) {
        fragmentMoreDealFlight.storageManager = provider.get();
    }
}
