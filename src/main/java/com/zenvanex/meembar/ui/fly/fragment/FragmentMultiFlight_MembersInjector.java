/*
 * Sets the storageManager field of FragmentMultiFlight from a Dagger provider, through
 * injectMembers or through the static injectStorageManager. Each injection calls get on the
 * provider afresh, and that provider's scope decides whether the instance is shared.
 */
package com.zenvanex.meembar.ui.fly.fragment;

import com.zenvanex.meembar.manager.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMultiFlight_MembersInjector implements MembersInjector<FragmentMultiFlight> {
    private final Provider<StorageManager> storageManagerProvider;

    public FragmentMultiFlight_MembersInjector(Provider<StorageManager> provider) {
        this.storageManagerProvider = provider;
    }

    public static MembersInjector<FragmentMultiFlight> create(Provider<StorageManager> provider) {
        return new FragmentMultiFlight_MembersInjector(provider);
    }

    /**
     * Rejects a null target with NullPointerException before the provider is asked for anything.
     */
    public void injectMembers(FragmentMultiFlight fragmentMultiFlight) {
        if (fragmentMultiFlight != null) {
            fragmentMultiFlight.storageManager = this.storageManagerProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    /**
     * Skips the null check that injectMembers makes, so a null fragment fails when the field is
     * assigned.
     */
    public static void injectStorageManager(FragmentMultiFlight fragmentMultiFlight, Provider<StorageManager> provider) {
        fragmentMultiFlight.storageManager = provider.get();
    }
}
