/*
 * Supplies the StorageManager dependency to AccountSettingActivity. create wraps a Provider, and
 * injectMembers takes a value from it and assigns the activity's package-visible storageManager
 * field, throwing NullPointerException for a null activity. The static injectStorageManager makes
 * the same assignment without the null check. Each call asks the Provider again, so whether
 * callers share one instance depends on that Provider.
 */
package com.zenvanex.meembar.ui.account.views;

import com.zenvanex.meembar.manager.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSettingActivity_MembersInjector
        implements MembersInjector<AccountSettingActivity> {
    private final Provider<StorageManager> storageManagerProvider;

    public AccountSettingActivity_MembersInjector(Provider<StorageManager> storageManagerProvider) {
        this.storageManagerProvider = storageManagerProvider;
    }

    public static MembersInjector<AccountSettingActivity> create(
            Provider<StorageManager> storageManagerProvider) {
        return new AccountSettingActivity_MembersInjector(storageManagerProvider);
    }

    @Override
    public void injectMembers(AccountSettingActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.storageManager = storageManagerProvider.get();
    }

    public static void injectStorageManager(
            AccountSettingActivity instance, Provider<StorageManager> storageManagerProvider) {
        instance.storageManager = storageManagerProvider.get();
    }
}
