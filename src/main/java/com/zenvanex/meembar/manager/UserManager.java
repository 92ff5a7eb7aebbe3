package com.zenvanex.meembar.manager;

import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * User data kept in storage as JSON. MainFragment receives it by injection.
 */
public class UserManager {
    private final StorageManager storageManager;
    private final Gson gson;

    @Inject
    public UserManager(StorageManager storageManager, Gson gson) {
        this.storageManager = storageManager;
        this.gson = gson;
    }
}
