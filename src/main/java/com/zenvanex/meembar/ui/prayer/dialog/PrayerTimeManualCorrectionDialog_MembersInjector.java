/*
 * Fills the dialog's storageManager field from a provider held since construction. injectMembers
 * throws NullPointerException for a null dialog before touching it, while the static
 * injectStorageManager has no such check.
 */
package com.zenvanex.meembar.ui.prayer.dialog;

import com.zenvanex.meembar.manager.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrayerTimeManualCorrectionDialog_MembersInjector
    implements MembersInjector<PrayerTimeManualCorrectionDialog> {
    private final Provider<StorageManager> storageManagerProvider;

    public PrayerTimeManualCorrectionDialog_MembersInjector(
        Provider<StorageManager> storageManagerProvider) {
        this.storageManagerProvider = storageManagerProvider;
    }

    public static MembersInjector<PrayerTimeManualCorrectionDialog> create(
        Provider<StorageManager> storageManagerProvider) {
        return new PrayerTimeManualCorrectionDialog_MembersInjector(storageManagerProvider);
    }

    @Override
    public void injectMembers(PrayerTimeManualCorrectionDialog instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get is called on each injection, so the provider decides whether dialogs share one
        // StorageManager.
        instance.storageManager = storageManagerProvider.get();
    }

    public static void injectStorageManager(PrayerTimeManualCorrectionDialog instance,
        Provider<StorageManager> storageManagerProvider) {
        instance.storageManager = storageManagerProvider.get();
    }
}
