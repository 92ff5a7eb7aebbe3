/*
 * Declares the remote login contract, returning a raw RxJava Single.
 */
package com.zenvanex.meembar.network;

import io.reactivex.Single;

public interface RemoteSource {
    Single logIn();
}
