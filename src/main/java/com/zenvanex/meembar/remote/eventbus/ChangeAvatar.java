package com.zenvanex.meembar.remote.eventbus;

import android.net.Uri;

/**
 * The new avatar picture of the user (a local file uri).
 */
public class ChangeAvatar {

    private Uri status;

    public ChangeAvatar(Uri status) {
        this.status = status;
    }

    public Uri getStatus() {
        return status;
    }
}
